package com.zalberio.midev.namedresource.service.util;

import java.io.InputStream;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * This class is used to extract labelLayer info from an XmlReader.
 */
public class NamedLabelLayerXmlReader
{
    private final NamedResourceXmlReader resXml;

    /**
     * constructor that takes the resource path and stream for a resourceXml instance document.
     */
    public NamedLabelLayerXmlReader(String resourcePath, InputStream in )
    {
        this.resXml = new NamedResourceXmlReader(resourcePath, in);
    }

    public NamedResourceXmlReader getResourceXmlReader()
    {
        return resXml;
    }

    /**
     * get the labelSources. Returns the child nodes of the LabelSourceList.
     */
    public NodeList getLabelSources( )
    {
        Element rootElement = resXml.getDocumentElement();
        Node labelSourceList = resXml.queryNode("mxp:LabelLayer/mxp:LabelSourceList", rootElement);
        // The list may hold text nodes such as whitespace as well as elements; callers must filter
        // by node type.
        return labelSourceList.getChildNodes();
    }

    /**
     * get the resourceID attribute of the namedLabelSourceRef node.
     */
    public String getNamedLabelSourceRefResourceId(Node namedLabelSourceRef)
    {
        return ((Element)namedLabelSourceRef).getAttribute("resourceID");
    }
}
