package com.zalberio.midev.namedresource.service.util;

import com.zalberio.midev.namedresource.service.NamedResourceRuntimeException;
import com.zalberio.midev.namedresource.service.NamedResourceType;
import com.zalberio.midev.repository.JCRUtilities;
import com.zalberio.midev.repository.Repository;
import com.zalberio.midev.repository.Session;
import com.zalberio.midev.repository.utils.RepositoryUtilities;
import com.zalberio.midev.repository.utils.TenantUtilities;
import com.zalberio.midev.util.ArgumentValidator;
import com.zalberio.midev.xml.read.IXmlReader;
import com.zalberio.midev.xml.read.XmlReaderImpl;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.StringWriter;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import javax.jcr.AccessDeniedException;
import javax.jcr.Node;
import javax.jcr.NodeIterator;
import javax.jcr.RepositoryException;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerConfigurationException;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.apache.commons.io.IOUtils;
import org.apache.commons.lang3.StringEscapeUtils;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.xml.sax.SAXException;

/**
 * Utility class.
 *
 */
public class NamedResourceServiceUtilities {

	/**
	 * Transform XML String to XML Document Element.
	 * @param xml The XML input string.
	 * @return The document element of the parsed XML.
	 * @throws ParserConfigurationException if fails to create the DocumentBuilder.
	 * @throws IOException if Error parsing XML.
	 * @throws SAXException if Cannot convert XML string to document.
	 * @see javax.xml.parsers.DocumentBuilder
	 * @see javax.xml.parsers.DocumentBuilderFactory
	 * @see org.w3c.dom.Document
	 */
	public static Element getXmlDocElement(String xml)
		throws ParserConfigurationException, SAXException, IOException {
		// Namespace awareness is needed so callers can match elements by namespace URI rather than
		// by prefix.
		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		factory.setNamespaceAware(true);
		// do not resolve external entities or DTDs
		factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
		// External parameter entities are disabled as well, so a DTD cannot pull in outside
		// content through parameter references.
		factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		// With DTD loading off, a DOCTYPE that points at an external DTD is parsed without
		// fetching it.
		factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
		DocumentBuilder builder = factory.newDocumentBuilder();
		// The string is encoded as UTF-8 bytes, so the parser's own encoding detection sees UTF-8
		// input.
		Document doc = builder.parse(new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8)));
		return doc.getDocumentElement();
	}

	/**
	 * Transforms the specified DOM tree that rooted at namedresourceXML into a
     * string that has the prolog removed
	 *
	 * @param namedresourceXML XML Element (recommended to be <i>Named Resource</i>).
     * @return xml string representaion
	 * @throws TransformerException if Invalid namedresourceXML.
	 */
    public static String xmlToString(Element namedresourceXML)
        throws IllegalArgumentException, TransformerException
    {
        return xmlToString(namedresourceXML, true);
    }

    /**
     * Transforms the specified DOM tree that rooted at namedresourceXML into a
     * string. To generate a similar result as {@link #xmlToString(Element) }
     * set <code>omitProlog</code> to <code>true</code>.
     *
     * @param namedresourceXML XML Element (recommended to be <i>Named Resource</i>).
     * @param omitProlog setting {@code true} would  remove the prolog,
     *      <code>&lt;?xml version="1.0" encoding="UTF-8" standalone="no"?&gt;</code>
     * @return xml string representaion
     * @throws TransformerException if Invalid namedresourceXML.
     */
    public static String xmlToString(Element namedresourceXML, boolean omitProlog)
        throws IllegalArgumentException, TransformerException, TransformerConfigurationException
    {
        StringWriter buffer = null;
        try {
            TransformerFactory transFactory = TransformerFactory.newInstance();
            Transformer transformer = transFactory.newTransformer();
            buffer = new StringWriter();
            if (omitProlog) {
              transformer.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");
            }
            transformer.transform(new DOMSource(namedresourceXML), new StreamResult(buffer));
            return buffer.toString();
        } catch (ArrayIndexOutOfBoundsException ex) {
            // The exception is rethrown unchanged, so the catch alters nothing; the finally block
            // does the real work.
            throw ex;
        } finally {
            if (buffer != null) {
                // Closing a StringWriter has no effect on its content, so buffer.toString() has
                // already been read safely before this runs.
                IOUtils.closeQuietly(buffer);
            }
        }
    }

	/**
	 * Find the reference path by parsing the raw XML.
	 * <br>
	 * The reference path must be in one of the following forms:
	 * <ul>
	 * <li>Named Resource Reference
	 *    <ol>
	 *      <li> <code>&lt;foo&gt;SomeRepositoryPath&lt;/foo&gt;</code><br>
	 *           Example: <code>&lt;foo&gt;/resource/shared/DataConfig.mxpconfig&lt;/foo&gt;</code>
	 *      <li> <code>&lt fooRef="SomeRepositoryPath" /&gt;</code><br>
	 *           Example: <code>&lt fooRef="/resource/shared/DataConfig.mxpconfig" /&gt;</code>
	 *   </ol>
	 * </li>
	 * <li>DataAdapterConfig Reference
	 *    <ol>
	 *      <li> <code>&lt;DataAdapterConfigPath&gt;SomeRepositoryPath&lt;/DataAdapterConfigPath&gt;</code></li><br>
	 *           Example: <code>&lt;DataAdapterConfigPath&gt;/resource/shared/DataConfig.mxpconfig&lt;/DataAdapterConfigPath&gt;</code>
	 *   </ol>
	 * </li>
	 * <li>Legend Reference
	 *    <ol>
	 *      <li> <code>&lt;legendName&gt;SomeRepositoryPath&lt;/legendName&gt;</code></li><br>
	 *           Example: <code>&lt;legendName&gt;/resource/shared/DataConfig.mxpconfig&lt;/legendName&gt;</code>
	 *   </ol>
	 * </li>
	 * </ul>
	 *
	 * @param content The content to search for the reference path.
	 * @param refPath The reference path string.
	 * @return {@code true} if contains the reference path string, otherwise {@code false}.
	 */
	static boolean hasReference(String content, String refPath) {
		// Entities are unescaped first, so "&lt;" and "<" in paths compare alike; the tag and
		// quote positions below are then found in the unescaped text.
		content = StringEscapeUtils.unescapeXml(content);

		int indx = content.indexOf(refPath);
		if (indx < 0) {
			return false;
		}
		int indx_s1, indx_s2, indx_e;

		while (indx >= 0) {
			String closer = "<";
			// The value starts after the nearest '>' (element text) or the nearest '"' (attribute
			// value), whichever lies closer before the match.
			indx_s1 = content.substring(0, indx).lastIndexOf('>');
			indx_s2 = content.substring(0, indx).lastIndexOf('"');
			// A quote closer than a '>' means the match sits inside an attribute, so the value
			// must end at the next quote instead of the next '<'.
			if (indx_s2 > indx_s1) {
				closer = "\"";
				indx_s1 = indx_s2;
			}

			indx_e = content.indexOf(closer, indx);
			if (indx_e < 0) {
				return false;
			}
			// Only an exact, trimmed match counts; "/a/b" found inside "/a/bc" fails here and the
			// search moves on.
			if (content.substring(indx_s1 + 1, indx_e).trim().equals(refPath)) {
				return true;
			}
			// The search resumes after the closer, so each candidate value is checked once.
			indx = content.indexOf(refPath, indx_e);
		}

		return false;
	}

	/**
     * Finds the escaped form, as it appears in the XML content between a start and
     * an end token, of the given unescaped string.
     *
     * @param unescapedString the string to look for
     * @param xmlContent the XML content to search
     * @param startToken the token preceding each candidate value
     * @param endToken the token following each candidate value
     * @return the matching escaped string, or <code>unescapedString</code> if none matches
     */
    public static String findEscapedXMLStringForUnescapedString(String unescapedString, String xmlContent, String startToken, String endToken) {
          // Each pass cuts the content past the next candidate and its end token, so the loop ends
          // once no start token is left.
          while (xmlContent.contains(startToken)) {
             xmlContent = xmlContent.substring(xmlContent.indexOf(startToken) + startToken.length());
             // An endToken missing after a startToken gives indexOf -1, and substring then throws.
             String escaped = xmlContent.substring(0, xmlContent.indexOf(endToken));
             if (StringEscapeUtils.unescapeXml(escaped).equals(unescapedString)) {
                  return escaped;
             }
             xmlContent = xmlContent.substring(escaped.length() + endToken.length());
          }
          // When no escaped candidate matches, the unescaped input is returned as is.
          return unescapedString;
    }

	/**
	 * Gets the mime type from the specified byte array.
	 *
	 * @param data The data to consider.
	 * @return The mime type for the specified data.
	 */
    public static String getMimeType(byte[] data) {
    	// An empty array gives null at once, without probing a stream.
    	if (data.length == 0) {
    		return null;
    	}

        // The stream is buffered because guessContentTypeFromStream needs mark/reset support.
        InputStream is = new BufferedInputStream(new ByteArrayInputStream(data));
        String mimeType = null;
        try {
            mimeType = URLConnection.guessContentTypeFromStream(is);
        } catch (IOException ex) {
        	// A read failure falls back to "image/png"; an unrecognised type still yields null.
        	return "image/png";
        }
	return mimeType;
    }

    /**
     * Ensure that the resource is of the given type.
     *
     * @param resourcePath The repository path to the resource.
     * @param type The type of the resource.
     * @param session The repository session.
     * @throws RepositoryException If an error occurs talking to the repository.
     * @throws IllegalArgumentException If the resource is not in the required type.
     */
    public static void validateResourceType(String resourcePath, NamedResourceType type, Session session)
    	throws RepositoryException
    {
    	Node node = session.getNode(resourcePath);
    	NamedResourceType resourceType = null;
    	String nodeTypeName = node.getPrimaryNodeType().getName();
    	// The repository root has its own node type; it is treated as a folder.
    	if (nodeTypeName.equalsIgnoreCase("rep:root")) {
    		resourceType = NamedResourceType.FOLDER;
    	} else {
    		// fromValue may return null for an unknown node type; resourceType.getSimpleName() in
    		// the message would then throw.
    		resourceType = NamedResourceType.fromValue(nodeTypeName);
    	}
    	if (resourceType != type) {
    		throw new IllegalArgumentException("The type " +
        			"("+resourceType.getSimpleName()+") for " +
        			"'" + resourcePath + "' is not a valid " +
        			type.getSimpleName() + " type.");
    	}

    }


    /**
     * Reads the Base64 thumbnail string of a named project.
     *
     * @param namedResourcePath The repository path to the named project.
     * @param session The repository session.
     * @return The Base64 thumbnail string, or an empty string if the project has none.
     */
    public static String getThumbnail(String namedResourcePath,
    		Session session) {
    	String thumbnail = "";
        Node node = session.getNode(namedResourcePath);
    	try(InputStream in = IOUtils.toInputStream(JCRUtilities.getContentData(node), StandardCharsets.UTF_8);
    			IXmlReader xmlReader = new XmlReaderImpl(in, false)){

    		// The reader expects NamedProject as the first element; any other root fails and is
    		// wrapped below.
    		xmlReader.readStartElement("NamedProject",
 							    NamedResourceXmlReader.MXP_URI);
    		// Each level is checked before it is read, so a missing Project, Thumbnail or
    		// Base64String yields the empty string instead of an error.
    		if (xmlReader.isStartElement("Project",
 							     NamedResourceXmlReader.MXP_URI))
    		{
    			xmlReader.readStartElement("Project",
    					NamedResourceXmlReader.MXP_URI);
    			if (xmlReader.isStartElement("Thumbnail",
						     NamedResourceXmlReader.MXP_URI)){
	    			xmlReader.readStartElement("Thumbnail",
	    					NamedResourceXmlReader.MXP_URI);
	    			if (xmlReader.isStartElement("Base64String",
							     NamedResourceXmlReader.MXP_URI)){
	    				return	(xmlReader.readElementString("Base64String",
						     NamedResourceXmlReader.MXP_URI));
	    			}
	    				
    			}
    		}
			return thumbnail;
		} catch (Exception ex) {
        	// Every failure, including repository and XML errors, is wrapped in the same runtime
        	// exception.
        	throw new NamedResourceRuntimeException("NamedResourceEx", ex);
		}
    }

    public static List<String> searchNamedResource(String namedResource,
    		NamedResourceType namedResourceType) {
    	try {
    		// The session is opened and closed here, so the names are taken from the iterator
    		// before the session closes.
    		try (Session session = Repository.login()){
                NodeIterator iter =
                		searchNodes(namedResource, namedResourceType, session);
                return JCRUtilities.extractNames(iter);
            }
    	} catch (AccessDeniedException adex) {
            // this exception is thrown when no permission
        	throw new NamedResourceRuntimeException("NamedResourceEx_JCRAccessDenied", adex);
        } catch (Exception ex) {
        	// Access denial gets its own message key; every other failure shares the generic one.
        	throw new NamedResourceRuntimeException("NamedResourceEx", ex);
		}
    }

    /**
     * Search for nodes of a certain type.
     *
     * @param namedResource resource path.
     * @param namedResourceType The named resource type
     * @param session The repository session.
     * @throws IllegalArgumentException if <code>namedResource</code> is {@code null} or empty,
     *  or <code>namedResourceType</code> is {@code null}.
     * @return node iterator to the nodes of interest
     */
    public static NodeIterator searchNodes(String namedResource,
    		NamedResourceType namedResourceType, Session session) {
    	JCRUtilities.assertAbsolutePath(namedResource);
    	ArgumentValidator.assertNotNullReference(
	    	"NamedResourceType", namedResourceType);

    	// Existence is checked on the path as given, before the tenant root is prepended.
    	if (!session.pathExists(namedResource)) {
            throw new NamedResourceRuntimeException("NamedResourceEx_InvalidPathNotExists", namedResource);

    	}

    	//account for tenant
        namedResource = TenantUtilities.prependTenantRoot(session.getTenantRoot(), namedResource);

        // Normalizing follows tenant prefixing, so a trailing slash added by either step is
        // dropped too.
        namedResource = normalizePath(namedResource);
        // Escaping comes last, after every other change to the path.
        namedResource =
        		RepositoryUtilities.jcrSearchPathEscaping(namedResource);
        return JCRUtilities.searchNodes(session.getJCRSession(), namedResource, namedResourceType.value());
    }

    /**
     * Normalize a path for searching in the repository
     * @param path path to normalize
     * @return normalized path
     */
    public static String normalizePath(String path) {
    	if ("/".equals(path)) {
    		return path;
    	} else {
    		// Each doubled slash becomes one; "/a/" becomes "/a" on the next line.
    		path = path.trim().replaceAll("//", "/");
    		path = path.endsWith("/") ? path.substring(0, path.lastIndexOf('/')) : path;
    	}
    	return path;
    }

    /**
     * Convert List to ArrayList if it isn't already in that form
     *
     * @param il the List to be converted
     * @return  an ArrayList
     */
    public static <T> ArrayList<T> toArrayList(List<T> il)
    {
	    // The list passed in is returned as is, not copied, so changes to the result reach the
	    // caller's list.
	    if (il instanceof ArrayList) return (ArrayList<T>)il;
		return new ArrayList<T>(il);
    }
}
