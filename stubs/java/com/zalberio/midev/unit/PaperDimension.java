// Small working replacement of the platform's paper dimension.
package com.zalberio.midev.unit;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAttribute;

/** Width and height of a paper (display) area in one unit. */
public class PaperDimension implements Serializable {

    private static final long serialVersionUID = 1L;

    @XmlAttribute(name = "width")
    private double m_width;
    @XmlAttribute(name = "height")
    private double m_height;
    @XmlAttribute(name = "uom")
    private PaperUnit m_unit;

    private PaperDimension() {
    }

    public PaperDimension(double width, double height, PaperUnit unit) {
        m_width = width;
        m_height = height;
        m_unit = unit;
    }
}
