// Plain stand-in for the platform's legend row override: a value holder, since nothing here renders.
package com.zalberio.midev.mapping.legend;

import java.io.Serializable;

/** The description and visibility of one legend row. */
public class LegendRowOverride implements Serializable {

    private static final long serialVersionUID = 1L;

    private String m_description;
    private boolean m_visible = true;

    public void setDescription(String description) {
        m_description = description;
    }

    public void setVisible(boolean visible) {
        m_visible = visible;
    }
}
