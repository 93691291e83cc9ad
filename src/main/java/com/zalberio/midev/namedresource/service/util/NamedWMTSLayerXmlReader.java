package com.zalberio.midev.namedresource.service.util;

import com.zalberio.midev.namedresource.service.NamedResourceType;
import com.zalberio.midev.repository.Session;

import java.io.InputStream;

import org.w3c.dom.Node;

/**
 * Utility class which handles the reading of named WMTS layer resources.
 */
public final class NamedWMTSLayerXmlReader {
    /**
     * The resource XML reader.
     */
    private final NamedResourceXmlReader m_xmlReader;
    /**
     * Constructor for reading from an InputStream.
     *
     * @param resourcePath resource path for error messages.
     * @param rsrcStream a rsrcStream containing an XML version of a named WMTS layer resource.
     */
    public NamedWMTSLayerXmlReader(final String resourcePath,
			final InputStream rsrcStream) {
		m_xmlReader = new NamedResourceXmlReader(resourcePath, rsrcStream);
		registerNamespace();
	}

    /**
     * Constructor for reading from a repository Session.
     *
     * @param resourcePath the namedresource path
     * @param session repository session
     */
    public NamedWMTSLayerXmlReader(final String resourcePath, final Session session) {
		m_xmlReader = new NamedResourceXmlReader(resourcePath, session, NamedResourceType.NAMED_WMTS_LAYER);
		registerNamespace();
	}

    private void registerNamespace() {
		// Both prefixes must be registered before the absolute paths below can be evaluated.
		m_xmlReader.registerNamespace("ows",  "http://www.opengis.net/ows/1.1");
		m_xmlReader.registerNamespace("layer", "http://www.zalberio.com/midev/service/wmts/resource/v1");
	}

    /**
     * Constructor for an already parsed named resource.
     * @param xmlReader an already parsed named resource reader
     */
	public NamedWMTSLayerXmlReader(final NamedResourceXmlReader xmlReader) {
    	// As with the other readers, a reader passed in here must already have ows and layer
    	// registered.
    	m_xmlReader = xmlReader;
    }

	public NamedResourceXmlReader getResourceXmlReader() {
			return m_xmlReader;
		}

    /**
     * Gets the identifier.
     *
     * @return the identifier.
     */
    public String getIdentifier() {
		Node rootElement = m_xmlReader.getDocumentElement();
		// The path is absolute, so it is evaluated from the document root whatever the context
		// node.
		return m_xmlReader.queryString("/layer:NamedWMTSLayer/ows:Identifier", rootElement);
	}

    /**
     * Gets the title.
     *
     * @return the title.
     */
    public String getTitle() {
		Node rootElement = m_xmlReader.getDocumentElement();
		return m_xmlReader.queryString("/layer:NamedWMTSLayer/ows:Title", rootElement);
	}

    /**
     * Gets NamedTile path.
     *
     * @return NamedTile path.
     */
    public String getNamedTilePath() {
		Node rootElement = m_xmlReader.getDocumentElement();
		return m_xmlReader.queryString("/layer:NamedWMTSLayer/layer:NamedTileRef/@resourceID", rootElement);
	}

}
