// Plain stand-in for the platform's range style spreader: a value holder, since nothing here renders.
package com.zalberio.midev.mapping.thematics;

import java.io.Serializable;

import com.zalberio.midev.style.ICompositeStyle;

/** How a range theme would spread a model style over its bins; nothing is computed. */
public class MXTStyleSpreader implements Serializable {

    private static final long serialVersionUID = 1L;

    private int m_binCount;
    private SpreadBy m_spreadBy;
    private ICompositeStyle m_modelStyle;

    private MXTStyleSpreader() {
    }

    public MXTStyleSpreader(int binCount) {
        m_binCount = binCount;
    }

    public void setSpreadBy(SpreadBy spreadBy) {
        m_spreadBy = spreadBy;
    }

    public void setModelStyle(ICompositeStyle modelStyle) {
        m_modelStyle = modelStyle;
    }
}
