// Plain stand-in for the platform's label override theme: a value holder, since nothing here renders.
package com.zalberio.midev.mapping.labeling.thematics;

import java.io.Serializable;

import com.zalberio.midev.mapping.IVisibilityConstraint;
import com.zalberio.midev.mapping.labeling.LabelProperties;

/** Other label properties under a visibility constraint. */
public class LabelStyleOverride implements Serializable {

    private static final long serialVersionUID = 1L;

    private String m_name;
    private LabelProperties m_properties;
    private IVisibilityConstraint m_constraint;

    private LabelStyleOverride() {
    }

    public LabelStyleOverride(String name, LabelProperties properties, IVisibilityConstraint constraint) {
        m_name = name;
        m_properties = properties;
        m_constraint = constraint;
    }
}
