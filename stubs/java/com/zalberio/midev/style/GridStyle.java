// Plain stand-in for the platform's grid style: a value holder, since nothing here renders.
package com.zalberio.midev.style;

import java.awt.Color;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlElement;

import com.zalberio.midev.persistence.json.jackson.style.mrr.RenderStyle;

/** Display settings of a grid: colours by inflection, shading and a render style. */
public class GridStyle implements IGridStyle {

    private static final long serialVersionUID = 1L;

    private double m_brightness;
    private double m_opacity = 1;
    private double m_contrast;
    private boolean m_grayscale;
    private boolean m_showHillshade;
    private Color m_nullColor;
    private boolean m_nullTransparent;
    @XmlElement(name = "Inflection")
    private List<Inflection> m_inflections = new ArrayList<>();
    private RenderStyle m_renderStyle;

    public void setBrightness(double v) {
        m_brightness = v;
    }

    public void setOpacity(double v) {
        m_opacity = v;
    }

    public void setContrast(double v) {
        m_contrast = v;
    }

    public void setGrayscale(boolean v) {
        m_grayscale = v;
    }

    public void setShowHillshade(boolean v) {
        m_showHillshade = v;
    }

    public void setNullColor(Color c) {
        m_nullColor = c;
    }

    public void setNullTransparent(boolean v) {
        m_nullTransparent = v;
    }

    public void setInflectionList(List<Inflection> inflections) {
        m_inflections = inflections;
    }

    public void setRenderStyle(RenderStyle renderStyle) {
        m_renderStyle = renderStyle;
    }
}
