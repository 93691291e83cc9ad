package com.zalberio.midev.namedresource.service.util;

import com.zalberio.midev.namedresource.service.NamedResourceRuntimeException;
import com.zalberio.midev.namedresource.service.NamedResourceType;
import com.zalberio.midev.repository.JCRUtilities;
import com.zalberio.midev.repository.Session;
import com.zalberio.midev.xml.MapInfoNamespaceContext;

import java.io.IOException;
import java.io.InputStream;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.jcr.Node;
import javax.jcr.RepositoryException;
import javax.xml.namespace.QName;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathExpressionException;
import javax.xml.xpath.XPathFactory;

import org.apache.tika.io.IOUtils;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

/**
 * Supports Xpath reading of Named Resources.
 *
 *
 */
public class NamedResourceXmlReader {
	public static final String MXP_URI = "http://www.zalberio.com/mxp";
	private final Document m_doc;
	private final XPath m_xpath;
	private final Map<String, String> m_namespaceMappings;

	/**
	 * Constructor for NamedResourceXmlReader.
	 *
	 * @param resourcePath Repository path of named resource.
	 * @param session JCR repository session object.
	 * @param resourceType Expected type of the named resource.
	 */
	public NamedResourceXmlReader(String resourcePath, Session session, NamedResourceType resourceType) {
		// Loading checks the node type first; a mismatch throws before any parsing.
		this(resourcePath, loadResourceContent(resourcePath, session, resourceType));
	}

	/**
	 * Constructor for NamedResourceXmlReader.
	 *
	 * @param resourcePath Repository path of named resource.
	 * @param in Raw resource content.
	 */
	public NamedResourceXmlReader(String resourcePath, InputStream in) {
		// The XML factory is set up as in NamedResourceServiceUtilities, namespace-aware and
		// without external DTD or entity loading.
		DocumentBuilderFactory factory = DocumentBuilderFactory .newInstance();
        factory.setNamespaceAware(true);

		try {
			// do not resolve external entities or DTDs
			factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
			factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
			DocumentBuilder documentBuilder = factory.newDocumentBuilder();
			// m_doc is final, so every catch branch below must throw for the constructor to
			// compile.
			m_doc = documentBuilder.parse(in);
		} catch (ParserConfigurationException e) {
			throw new NamedResourceRuntimeException("NamedResourceEx", e);
		} catch (SAXException | IOException e) {
			// The resource path goes into the message, so a bad definition names its source.
			throw new NamedResourceRuntimeException("NamedResourceEx_InvalidResourceDefinition", e, new Object[]{resourcePath});
		} finally
		{
			// The stream is closed whether parsing succeeds or fails; the reader owns it from here
			// on.
			IOUtils.closeQuietly(in);
		}

		// The map is held by the namespace context, so registerNamespace calls made later still
		// take effect.
		m_namespaceMappings = new HashMap<String, String>();
		// XPath queries must use the "mxp" prefix to match elements in the MXP namespace.
		m_namespaceMappings.put("mxp", MXP_URI);
		m_xpath = XPathFactory.newInstance().newXPath();
		m_xpath.setNamespaceContext(new MapInfoNamespaceContext(m_namespaceMappings));
	}

	/**
	 * Registers a namespace mapping.
	 *
	 * @param prefix Prefix.
	 * @param uri URI.
	 */
	public void registerNamespace(String prefix, String uri)
	{
		m_namespaceMappings.put(prefix, uri);
	}

	/**
	 * Loads resource definition content from the repository.
	 *
	 * @param resourcePath Repository path of object to load.
	 * @param session Session object used to talk to repository.
	 * @param resourceType Expected type of the resource.
	 *
	 * @return Input stream for reading definition.
	 */
	private static InputStream loadResourceContent(String resourcePath, Session session, NamedResourceType resourceType)
	{
		Node resourceRepositoryNode = session.getNode(resourcePath);

		// The type check runs before any content is read, so a wrong node type never reaches the
		// parser.
		if (!JCRUtilities.isNodeType(resourceRepositoryNode, resourceType.value()))
		{
			try {
				// Reading the node's type name can itself fail, hence the inner catch.
				throw new NamedResourceRuntimeException("NamedResourceEx_InvalidNodeType", resourceRepositoryNode.getPrimaryNodeType().getName());
			} catch (RepositoryException e1) {
				throw new NamedResourceRuntimeException("NamedResourceEx", e1);
			}
		}

		return JCRUtilities.getContentDataAsStream(resourceRepositoryNode);
 }

	/**
	 * Retrieves root element from XML document.
	 *
	 * @return Root element node.
	 */
	public Element getDocumentElement()
	{
		return m_doc.getDocumentElement();
	}

	/**
	 * Gets XML for reference document object via string.
	 *
	 * @return Contents of reference document object as an XML string.
	 */
	public String getXml()
	{
		try {
			TransformerFactory tFactory = TransformerFactory.newInstance();
			Transformer transformer = tFactory.newTransformer();
			StringWriter stringWriter = new StringWriter();
			StreamResult result = new StreamResult(stringWriter);
			DOMSource source = new DOMSource(m_doc);
			// Unlike xmlToString, no output property is set, so the XML declaration stays in the
			// output.
			transformer.transform(source, result);

			return stringWriter.toString();
		} catch (TransformerException e) {
			throw new NamedResourceRuntimeException("NamedResourceEx", e);
		}
	}

	/**
	 * Does an Xpath query fetching a node.
	 *
	 * @param xpathQuery	Xpath query.
	 * @param targetNode	Target node for invoking the query.
	 * @return First node that matches the query, null if no match.
	 */
	public org.w3c.dom.Node queryNode(String xpathQuery, org.w3c.dom.Node targetNode)
	{
		return (org.w3c.dom.Node)xpathEval(xpathQuery, targetNode, XPathConstants.NODE);
	}

	/**
	 * Does an Xpath query for a text string.
	 *
	 * @param xpathQuery	Xpath query.
	 * @param targetNode	Target node for invoking the query.
	 * @return Retrieved text value, empty string if nothing found.
	 */
	public String queryString(String xpathQuery, org.w3c.dom.Node targetNode)
	{
		// XPath STRING never yields null; when nothing matches it gives an empty string.
		return (String)xpathEval(xpathQuery, targetNode, XPathConstants.STRING);
	}

	/**
	 * Does an Xpath query for string values for a group of nodes.
	 *
	 * @param xpathQuery	Xpath query.
	 * @param targetNode	Target node for invoking the query.
	 * @return Retrieved text values, empty list if nothing found.
	 */
	public List<String> queryStrings(String xpathQuery, org.w3c.dom.Node targetNode)
	{
		List<String> result = new ArrayList<String>();
		NodeList nodes = queryNodeList(xpathQuery, targetNode);

		for (int i = 0; i < nodes.getLength(); i++) {
			result.add(textContent(nodes.item(i)));
		}
		return result;
	}

	/**
	 * Does an Xpath query fetching a node list.
	 *
	 * @param xpathQuery	Xpath query.
	 * @param targetNode	Target node for invoking the query.
	 * @return Node list that matches the query.
	 */
	public NodeList queryNodeList(String xpathQuery, org.w3c.dom.Node targetNode)
	{
		return (NodeList)xpathEval(xpathQuery, targetNode, XPathConstants.NODESET);
	}

	/**
	 * Queries for a group of nodes and fetches their text content values.
	 *
	 * @param xpathQuery Xpath query.
	 * @param targetNode Target node for invoking the query.
	 * @return List of text content values found, empty list if nothing found.
	 */
	public List<String> textContentList(String xpathQuery, org.w3c.dom.Node targetNode)
	{
		NodeList valueNodes = queryNodeList(xpathQuery, targetNode);

		// An empty result returns an immutable list, so callers must not add to it.
		if (valueNodes.getLength() == 0)
			return Collections.emptyList();

		List<String> textContents = new ArrayList<String>();

		for (int i = 0; i < valueNodes.getLength(); i++)
			textContents.add(textContent(valueNodes.item(i)));

		return textContents;
	}

	/**
	 * Generic Xpath evaluation.
	 *
	 * @param xpathQuery	Xpath query.
	 * @param targetNode	Target node for invoking the query.
	 * @param qName	QName for specific return type of the query.
	 * @return Result of the evaluation.
	 */
	public Object xpathEval(String xpathQuery, org.w3c.dom.Node targetNode,
							QName qName)
	{
		try {
			// Queries are evaluated against the given node, not always the document, so relative
			// paths resolve from targetNode.
			return m_xpath.evaluate(xpathQuery, targetNode, qName);
		} catch (XPathExpressionException e) {
			throw new NamedResourceRuntimeException("NamedResourceEx", e);
		}
	}

	/**
	 * Retrieves the text content value of a node.
	 *
	 * @param node	Node to retrieve text content for.
	 * @return Text content of node or null if node is null.
	 */
	public String textContent(org.w3c.dom.Node node)
	{
		// Text content is trimmed, so whitespace around the value is dropped.
		return node == null ? null : node.getTextContent().trim();
	}

	/**
	 * Creates a new node to be added to the document.
	 *
	 * @param name The element name to give to the new node.
	 * @return Un-attached node that belongs to the document; caller must attach to a parent node.
	 */
	public org.w3c.dom.Node createElement(String name)
	{
		return createElement(MXP_URI, name);
	}

	/**
	 * Creates a new node with namespace URI to be added to the document.
	 *
	 * @param ns The namespace URI of the new node.
	 * @param name The element name to give to the new node.
	 * @return Un-attached node that belongs to the document; caller must attach to a parent node.
	 */
	public org.w3c.dom.Node createElement(String ns, String name)
	{
		// The node is created in the document but left unattached; it shows up in getXml only
		// after the caller appends it.
		return m_doc.createElementNS(ns, name);
	}
}
