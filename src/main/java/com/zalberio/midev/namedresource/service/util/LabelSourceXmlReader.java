package com.zalberio.midev.namedresource.service.util;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * This class is used to extract label source info from an XmlReader
 */
public class LabelSourceXmlReader
{
    private final NamedResourceXmlReader resXml;

    /**
     * constructor that takes an XmlReader.
     */
    public LabelSourceXmlReader(NamedResourceXmlReader xmlReader)
    {
        this.resXml = xmlReader;
    }

    public NamedResourceXmlReader getResourceXmlReader()
    {
        return resXml;
    }

    /**
     * get the resourceID attribute from the LabelSource node or as much of  it as available.
     */
    public String getResourceId(Node datasourceNode)
    {
        // getAttribute returns an empty string, not null, when resourceID is absent.
        return ((Element)datasourceNode).getAttribute("resourceID");
    }

    /**
     * get the datasource referenced in this labelSource. Does not check that the attribute is present
     */
    public String getDataSourceRefId(Node labelSourceNode)
    {
        // If DataSourceRef is missing, the cast of a null node leads to a NullPointerException
        // rather than a clear error.
        Node dataSourceRef = resXml.queryNode("mxp:DataSourceRef", labelSourceNode);
        return ((Element)dataSourceRef).getAttribute("ref");
    }

    /**
     * get the Name attribute from the LabelSource node.
     */
    public String getName(Node labelSourceNode)
    {
        return ((Element)labelSourceNode).getAttribute("name");
    }
}
