package com.zalberio.midev.namedresource.service.util;

import java.io.InputStream;
import java.util.List;

/**
 * This class is used to extract resource metadata info from an XmlReader
 */
public final class NamedMetadataXmlReader
{
    private final NamedResourceXmlReader m_namedResourceXmlReader;

    /**
     * constructor that takes a XML stream containing resource metadata.
     *
     * @param resourcePath of resource to read
     * @param in the stream to read
     */
    public NamedMetadataXmlReader(String resourcePath, InputStream in)
    {
         this.m_namedResourceXmlReader = new NamedResourceXmlReader(resourcePath, in);
    }

    /**
     * return the metadata resourceID attribute
     */
    public String getResourceId()
    {
        // The resourceID is an attribute node, read through textContent like any element.
        return m_namedResourceXmlReader.textContent(m_namedResourceXmlReader.queryNode("mxp:ResourceMetadata/@resourceID",
                                                           m_namedResourceXmlReader.getDocumentElement()));
    }

    /**
     * return the metadata description
     */
    public String getDescription()
    {
        // Only the Description of the first MetadataRecord reached by the path is returned.
        return m_namedResourceXmlReader.textContent(m_namedResourceXmlReader.queryNode("mxp:ResourceMetadata/mxp:MetadataRecord/mxp:Description",
                                                           m_namedResourceXmlReader.getDocumentElement()));
    }

    /**
     * return a list of the text content of all keyword elements
     */
    public List<String> getKeywords()
    {
        // All matching Keyword elements are returned in document order.
        return m_namedResourceXmlReader.textContentList("mxp:ResourceMetadata/mxp:MetadataRecord/mxp:KeywordSet/mxp:Keyword",
                m_namedResourceXmlReader.getDocumentElement());
    }
}
