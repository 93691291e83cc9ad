// Plain stand-in for the Analyst client's Watermark: a value holder that is stored as XML, nothing here runs it.
package com.zalberio.midev.analyst.resource.functionalityprofile;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * A watermark image drawn over the map.
 */
@XmlType(name = "AnalystWatermark")
public class Watermark implements Serializable {

    private static final long serialVersionUID = 1L;

    @XmlAttribute(name = "url")
    private String m_url;
    @XmlAttribute(name = "opacity")
    private Double m_opacity;
    @XmlAttribute(name = "tileHeight")
    private Integer m_tileHeight;
    @XmlAttribute(name = "tileWidth")
    private Integer m_tileWidth;
    @XmlAttribute(name = "enabled")
    private Boolean m_enabled;
    @XmlAttribute(name = "external")
    private Boolean m_external;

    public Watermark() {
    }

    public void setUrl(String url) {
        m_url = url;
    }

    public void setOpacity(Double opacity) {
        m_opacity = opacity;
    }

    public void setTileHeight(Integer tileHeight) {
        m_tileHeight = tileHeight;
    }

    public void setTileWidth(Integer tileWidth) {
        m_tileWidth = tileWidth;
    }

    public void setEnabled(Boolean enabled) {
        m_enabled = enabled;
    }

    public void setExternal(Boolean external) {
        m_external = external;
    }
}
