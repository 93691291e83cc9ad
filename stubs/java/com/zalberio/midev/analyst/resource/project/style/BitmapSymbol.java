// Plain stand-in for the Analyst client's BitmapSymbol: a value holder that is stored as XML, nothing here runs it.
package com.zalberio.midev.analyst.resource.project.style;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * An image symbol.
 */
@XmlType(name = "AnalystBitmapSymbol")
public class BitmapSymbol implements Serializable {

    private static final long serialVersionUID = 1L;

    @XmlAttribute(name = "uri")
    private String m_uri;
    @XmlAttribute(name = "size")
    private double m_size;

    private BitmapSymbol() {
    }

    public BitmapSymbol(String uri, double size) {
        m_uri = uri;
        m_size = size;
    }
}
