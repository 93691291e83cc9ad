// Plain stand-in for the platform's interior: a value holder, since nothing here renders.
package com.zalberio.midev.style;

import java.awt.Color;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlElement;

/** Brush of an area: fill renditions, or a pattern with two colours and their opacities. */
public class Interior implements IInterior {

    private static final long serialVersionUID = 1L;

    @XmlElement(name = "FillRendition")
    private final List<IFillRendition> m_renditions = new ArrayList<>();
    private Integer m_pattern;
    private Color m_foreground;
    private Color m_background;
    private Double m_foregroundOpacity;
    private Double m_backgroundOpacity;

    public Interior() {
    }

    Interior(int pattern, Color foreground, Color background, Number backgroundOpacity, Number foregroundOpacity) {
        m_pattern = pattern;
        m_foreground = foreground;
        m_background = background;
        m_backgroundOpacity = backgroundOpacity == null ? null : backgroundOpacity.doubleValue();
        m_foregroundOpacity = foregroundOpacity == null ? null : foregroundOpacity.doubleValue();
    }

    @Override
    public boolean add(IFillRendition rendition) {
        return m_renditions.add(rendition);
    }
}
