// Small working replacement of the platform's WMTS layer: the values NamedWMTSLayer writes.
package com.zalberio.midev.wmts.layer;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;

/**
 * A WMTS layer, written as {@code ows:Identifier}, {@code ows:Title} and
 * {@code layer:NamedTileRef/@resourceID} (the path of its named tile).
 */
public class WMTSLayer implements IWMTSLayer {

    private static final String OWS = "http://www.opengis.net/ows/1.1";

    @XmlElement(name = "Identifier", namespace = OWS)
    private String m_identifier;
    @XmlElement(name = "Title", namespace = OWS)
    private String m_title;
    @XmlElement(name = "NamedTileRef")
    private TileRef m_namedTileRef;

    private WMTSLayer() {
    }

    /**
     * @param namedTilePath the path of the named tile
     * @param identifier    the layer identifier
     * @param title         the layer title
     */
    public WMTSLayer(String namedTilePath, String identifier, String title) {
        m_namedTileRef = new TileRef();
        m_namedTileRef.m_resourceID = namedTilePath;
        m_identifier = identifier;
        m_title = title;
    }

    /** Reference to the named tile of the layer. */
    private static class TileRef {
        @XmlAttribute(name = "resourceID")
        private String m_resourceID;
    }
}
