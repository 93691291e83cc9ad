// Plain stand-in for the Analyst client's VectorTileOptions: a value holder that is stored as XML, nothing here runs it.
package com.zalberio.midev.analyst.resource.tiling;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Options of vector tiles; the style text is kept as given.
 */
@XmlType(name = "AnalystVectorTileOptions")
public class VectorTileOptions implements ITileOptions {

    @XmlAttribute(name = "pixelRatio")
    private byte m_pixelRatio;
    @XmlAttribute(name = "mimeType")
    private VectorTileMimeType m_mimeType;
    @XmlAttribute(name = "styleType")
    private VectorStyleType m_styleType;
    @XmlElement(name = "Style")
    private String m_style;

    private VectorTileOptions() {
    }

    public VectorTileOptions(byte pixelRatio, VectorTileMimeType mimeType, VectorStyleType styleType) {
        m_pixelRatio = pixelRatio;
        m_mimeType = mimeType;
        m_styleType = styleType;
    }

    public void setStyle(String style) {
        m_style = style;
    }
}
