// Plain stand-in for the Analyst client's MapProperties: a value holder that is stored as XML, nothing here runs it.
package com.zalberio.midev.analyst.resource.project.map;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

import com.zalberio.midev.analyst.resource.tiling.ImageTileMimeType;

/**
 * Display properties of a map; optional values stay null.
 */
@XmlType(name = "AnalystMapProperties")
public class MapProperties implements Serializable {

    private static final long serialVersionUID = 1L;

    @XmlAttribute(name = "visible")
    private boolean m_visible;
    @XmlAttribute(name = "name")
    private String m_name;
    @XmlAttribute(name = "opacity")
    private float m_opacity;
    @XmlAttribute(name = "tileHeight")
    private int m_tileHeight;
    @XmlAttribute(name = "tileWidth")
    private int m_tileWidth;
    @XmlAttribute(name = "imageMimeType")
    private ImageTileMimeType m_imageMimeType;
    @XmlAttribute(name = "cacheAge")
    private Integer m_cacheAge;
    @XmlAttribute(name = "maxZoom")
    private Integer m_maxZoom;
    @XmlAttribute(name = "projection")
    private String m_projection;
    @XmlAttribute(name = "fmnCategory")
    private String m_fmnCategory;

    private MapProperties() {
    }

    public MapProperties(boolean visible, String name, float opacity, int tileHeight, int tileWidth) {
        m_visible = visible;
        m_name = name;
        m_opacity = opacity;
        m_tileHeight = tileHeight;
        m_tileWidth = tileWidth;
    }

    public void setImageMimeType(ImageTileMimeType imageMimeType) {
        m_imageMimeType = imageMimeType;
    }

    public void setCacheAge(Integer cacheAge) {
        m_cacheAge = cacheAge;
    }

    public void setMaxZoom(Integer maxZoom) {
        m_maxZoom = maxZoom;
    }

    public void setProjection(String projection) {
        m_projection = projection;
    }

    public void setFmnCategory(String fmnCategory) {
        m_fmnCategory = fmnCategory;
    }
}
