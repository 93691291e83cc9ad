package com.zalberio.midev.namedresource.service.util;

import java.io.InputStream;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * This class is used to extract label source info from an XmlReader for a standalone NamedFeatureLabelSource.
 */
public class NamedFeatureLabelSourceXmlReader
{
    private final NamedResourceXmlReader resXml;

    /**
     * constructor that takes the resource path and stream for a resourceXml instance document.
     */
    public NamedFeatureLabelSourceXmlReader(String resourcePath, InputStream in)
    {
        this.resXml = new NamedResourceXmlReader(resourcePath, in);
    }

    public NamedResourceXmlReader getResourceXmlReader()
    {
        return resXml;
    }

    /**
     * get the top-level LabelSource node.
     */
    public Node getLabelSourceNode( )
    {
        Element rootElement = resXml.getDocumentElement();
        // The LabelSource must be a direct child of the document root.
        return resXml.queryNode("mxp:LabelSource", rootElement);
    }

}
