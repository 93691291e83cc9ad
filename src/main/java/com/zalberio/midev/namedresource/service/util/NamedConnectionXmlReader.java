package com.zalberio.midev.namedresource.service.util;

import com.zalberio.midev.namedresource.service.NamedResourceType;
import com.zalberio.midev.repository.Session;

import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * This class is used to extract connection info from an XmlReader
 */
public final class NamedConnectionXmlReader
{
    private final NamedResourceXmlReader resXml;

    /**
     * constructor that takes a XML stream containing a NamedConnection.
     *
     * @param resourcePath of resource to read
     * @param in the stream to read
     */
    public NamedConnectionXmlReader(String resourcePath, InputStream in)
    {
        this.resXml = new NamedResourceXmlReader(resourcePath, in);
    }

    /**
     * constructor that takes a Session and resource path.
     *
     * @param session to use to read resource
     * @param resourcePath of resource to read
     */
    public NamedConnectionXmlReader(String resourcePath, Session session)
    {
        this.resXml = new NamedResourceXmlReader(resourcePath, session, NamedResourceType.NAMED_CONNECTION );
    }

    /**
     * constructor that takes an XmlReader.
     */
    public NamedConnectionXmlReader(NamedResourceXmlReader xmlReader)
    {
        this.resXml = xmlReader;
    }

    public NamedResourceXmlReader getResourceXmlReader()
    {
        return resXml;
    }

    /**
     * get the name of the connection type (or as much of it as available)
     */
    public String getConnectionType()
    {
        // Fails with NullPointerException when the document root has no child element;
        // getConnectionTypeNS checks for that case instead.
        return getConnectionNode().getLocalName();
    }

    /**
     * get the namespace of the connection type if it is available, otherwise throws an exception.
     */
    public String getConnectionTypeNS()
    {
        Node connectionNode = getConnectionNode();
        if (connectionNode == null) throw new MissingElementException("ConnectionNode");
        return connectionNode.getNamespaceURI();
    }

    /**
     * get the top level connection node (or as much of it as available).
     */
    public Node getConnectionNode()
    {
        // The connection is the first child element of the document root, whatever its name.
        return resXml.queryNode("*[1]", resXml.getDocumentElement());
    }

    /**
     * get the connection name for top level connection. Throws MissingElementException if connectionNameNode not found.
     */
    public String getConnectionName(Node connectionNode)
    {
        Node connectionNameNode = resXml.queryNode("mxp:ConnectionName", connectionNode);
        if (connectionNameNode == null) throw new MissingElementException("ConnectionName");
        // Reached only when ConnectionName exists, so its text is read from a real node.
        return resXml.textContent(connectionNameNode);
    }

    /**
     * get the FilePath. Assumes the top level connection is a FileConnection and connection node selector is unnecessary.
     */
    public String getFilePath()
    {
        // Checks no type; gives no node if the root has no FileConnection child.
        return resXml.queryString("mxp:FileConnection/mxp:FilePath", resXml.getDocumentElement());
    }

    /**
     * get the FilePath for the specified node. Throws MissingElementException if FilePathNode not found.
     */
    public String getFilePath(Node connectionNode)
    {
        Node filePathNode = resXml.queryNode("mxp:FilePath", connectionNode);
        if (filePathNode == null) throw new MissingElementException("FilePath");
        return resXml.textContent(filePathNode);
    }

    /**
     * get the DbType. This is the @dbType attribute in the connectionNode.
     */
    public String getDbType(Node connectionNode)
    {
        // Reads the attribute through XPath, so a missing dbType yields whatever queryString
        // returns for no match.
        return resXml.queryString("@dbType", connectionNode);
    }

    /**
     * get the JDBCUrl for the specified node.
     */
    public String getJdbcUrl(Node connectionNode)
    {
        return resXml.queryString("mxp:JDBCDriverParameters/mxp:JDBCUrl", connectionNode);
    }

    /**
     * get the DriverPropertySet for the specified node.
     */
    public Map<String, String> getDriverProperties(Node connectionNode)
    {
        Map<String, String> params = new HashMap<String, String>();
        NodeList paramNodes = resXml.queryNodeList("mxp:JDBCDriverParameters/mxp:DriverPropertySet/mxp:Property", connectionNode);
        // Every Property needs both name and value attributes; a missing one causes a
        // NullPointerException. A repeated name keeps the last value.
        for (int i=0; i<paramNodes.getLength(); i++)
        {
            NamedNodeMap attrs = paramNodes.item(i).getAttributes();
            String name = attrs.getNamedItem("name").getTextContent();
            String value = attrs.getNamedItem("value").getTextContent();
            params.put(name, value);
        }
        return params;
    }
}
