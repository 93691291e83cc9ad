/*
 * Reads and edits a named table resource's DOM through one wrapped NamedResourceXmlReader, which
 * each constructor sets once and every method shares. Callers usually start with
 * getActiveDataSourceDefinitionNode or getDataSourceDefinitionNode. They then pass the returned
 * definition node to the per-field getters, which run mxp-prefixed XPath queries relative to it
 * and return element text, attribute values or nodes. Connection lookups instead query the
 * ConnectionSet under the document element. updateDataSourceToUseConnection and
 * addNamedConnectionRef change the document in place, and the name returned by
 * addNamedConnectionRef is the one that getConnectionNode matches.
 */
package com.zalberio.midev.namedresource.service.util;

import com.zalberio.midev.namedresource.service.NamedResourceType;
import com.zalberio.midev.repository.Session;

import java.io.InputStream;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Utility class which handles the reading of named table elements.
 */
public final class NamedTableXmlReader {

    // Private member variables:

    /**
     * The resource XML reader.
     */
private final NamedResourceXmlReader resXml;

    /**
     * Constructor for reading from an InputStream.
     * @param resourcePath resource path for error messages.
     * @param rsrcStream the XML input stream
     */
public NamedTableXmlReader(final String resourcePath, final InputStream rsrcStream) {
	resXml = new NamedResourceXmlReader(resourcePath, rsrcStream);
}

    /**
     * Constructor for reading from a repository Session.
     * @param resourcePath the namedresource path
     * @param session repository session
     */
public NamedTableXmlReader(final String resourcePath, final Session session) {
	// Loads the resource through the repository session as a NAMED_TABLE resource rather than
	// parsing a caller-supplied stream.
	resXml = new NamedResourceXmlReader(resourcePath, session, NamedResourceType.NAMED_TABLE);
}

    /**
     * Constructor for an already parsed named resource.
     * @param xmlReader an already created named resource XML reader
     */
public NamedTableXmlReader(final NamedResourceXmlReader xmlReader) {
	// Stores the given reader itself, so edits made through this object land in that reader's
	// document, and edits made through the reader show here.
	resXml = xmlReader;
}

/**
 * Returns the same reader every query here uses, so changes made by the update methods are visible
 * through it.
 */
public NamedResourceXmlReader getResourceXmlReader() {
		return resXml;
	}

    /**
     * Gets the active data source node.
     * @return the data source node
     * @throws IllegalStateException if no data source definition can be found
     */
	public Node getActiveDataSourceDefinitionNode() {
		Element rootElement = resXml.getDocumentElement();
		// The ref attribute of the root's DataSourceRef child holds the id of the definition to
		// use.
		String dsRefId = resXml.queryString("mxp:DataSourceRef/@ref", rootElement);
		Node dsNode = getDataSourceDefinitionNode(dsRefId);
		/* No DataSourceRef... use first DataSourceDefinitionSet child node. */
		if (dsNode == null) {
			// Fallback when the ref matches no definition: the [1] step takes the first
			// mxp-namespace child element of DataSourceDefinitionSet, whatever its kind.
			dsNode = resXml.queryNode("mxp:DataSourceDefinitionSet/mxp:*[1]", rootElement);
		}
		// Reached when the set is absent or has no matching children; failing here means callers
		// never receive a null definition node from this method.
		if (dsNode == null) {
			throw new IllegalStateException("Unable to determine DataSourceDefinition");
		}
		return dsNode;
	}

	public Node getDataSourceDefinitionNode(String refId) {
		Element rootElement = resXml.getDocumentElement();
		// Matches a definition element of any kind by its id attribute and returns null when none
		// matches; with refId ds1 the path becomes mxp:DataSourceDefinitionSet/mxp:*[@id='ds1'].
		return resXml.queryNode("mxp:DataSourceDefinitionSet/mxp:*[@id='"
				+ refId + "']", rootElement);
	}

	public String getDataSourceType(Node dsNode) {
		// The element's local name, without any prefix, tells which kind of definition this is, so
		// each definition element kind yields its own type string.
		return dsNode.getLocalName();
	}

	public Node getDataSourceConnectionMemberNode(Node dsNode) {
		return resXml.queryNode("mxp:ConnectionMember", dsNode);
	}

	public Node getInlineDBConnectionNode(Node dsNode) {
		return resXml.queryNode("mxp:ConnectionMember/mxp:InlineDBConnection", dsNode);
	}

	public Node getDataSourceFileNameNode(Node dsNode) {
		return resXml.queryNode("mxp:FileName", dsNode);
	}

	public String getDataSourceFileName(Node dsNode) {
		// Reuses getDataSourceFileNameNode, so this read and updateDataSourceToUseConnection
		// address the same FileName element.
		return resXml.textContent(getDataSourceFileNameNode(dsNode));
	}

	public String getDataSourceDBTable(Node dsNode) {
		return resXml.textContent(resXml.queryNode("mxp:DBTable", dsNode));
	}

	public String getDataSourceDBTableOwner(Node dsNode) {
		// The @owner step reads the owner attribute of DBTable, not its text.
		return resXml.textContent(resXml.queryNode("mxp:DBTable/@owner", dsNode));
	}

	public String getDataSourceTableName(Node dsNode) {
		return resXml.textContent(resXml.queryNode("mxp:TableName", dsNode));
	}

	public String getDataSourceSchema(Node dsNode) {
		return resXml.textContent(resXml.queryNode("mxp:Schema", dsNode));
	}

	public String getDataSourceSchemaName(Node dsNode) {
		return resXml.textContent(resXml.queryNode("mxp:SchemaName", dsNode));
	}

	public String getDataSourceMapinfoSQLQuery(Node dsNode) {
		return resXml.textContent(resXml.queryNode("mxp:MapinfoSQLQuery/mxp:Query", dsNode));
	}

	public Node getDataSourceMapinfoSQLBindParameterList(Node dsNode) {
		return resXml.queryNode("mxp:MapinfoSQLQuery/mxp:BindParameterList", dsNode);
	}

	public String getDataSourceDBQuery(Node dsNode) {
		return resXml.textContent(resXml.queryNode("mxp:DBQuery/mxp:Query", dsNode));
	}

	public Node getFeatureGeometryAttributeNode(Node dsNode) {
		return resXml.queryNode("mxp:DBDataSourceMetadata/mxp:FeatureGeometryAttribute", dsNode);
	}

	public Node getFeatureKeyAttributeNode(Node dsNode) {
		return resXml.queryNode("mxp:DBDataSourceMetadata/mxp:KeyAttributes", dsNode);
	}

	public String getSrsName(Node dsNode) {
		// Reads an attribute of the definition element itself rather than a child, so dsNode must
		// be an Element; under DOM an absent attribute yields an empty string, not null.
		return ((Element) dsNode).getAttribute("srsName");
	}
	
	public String getSRID(Node dsNode) {
		return ((Element) dsNode).getAttribute("srid");
	}
	
	public String getFeatureXYsrsCode(Node dsNode) {
		// Unlike getSrsName, which reads srsName on the definition element, this reads it from the
		// nested FeatureXYAttributes element.
		return resXml.textContent(resXml.queryNode("mxp:DBDataSourceMetadata/mxp:FeatureXYAttributes/@srsName", dsNode));
	}
	
	public String getFeatureXYxAttribute(Node dsNode) {
		return resXml.textContent(resXml.queryNode("mxp:DBDataSourceMetadata/mxp:FeatureXYAttributes/mxp:XAttribute", dsNode));
	}
	
	public String getFeatureXYyAttribute(Node dsNode) {
		return resXml.textContent(resXml.queryNode("mxp:DBDataSourceMetadata/mxp:FeatureXYAttributes/mxp:YAttribute", dsNode));
	}

	public String getGeohashIndexAttribute(Node dsNode) {
		return resXml.textContent(resXml.queryNode("mxp:DBDataSourceMetadata/mxp:GeohashAttribute", dsNode));
	}

	public String getGeohashPrecision(Node dsNode) {
		// Precision is returned as raw text; no numeric parsing happens here.
		return resXml.textContent(resXml.queryNode("mxp:DBDataSourceMetadata/mxp:GeohashAttribute/@precision", dsNode));
	}

	
	public String getFeatureStyleNamedStyleRef(Node dsNode) {
		// Returns the resourceID of the referenced named style, not the style definition.
		return resXml.textContent(resXml.queryNode("mxp:DBDataSourceMetadata/mxp:FeatureStyle/mxp:NamedStyleRef/@resourceID", dsNode));
	}

	public String getFeatureStyleAttribute(Node dsNode) {
		return resXml.textContent(resXml.queryNode("mxp:DBDataSourceMetadata/mxp:FeatureStyleAttribute", dsNode));
	}

	public String getShapeFileSrsName(Node dsNode) {
		return resXml.textContent(resXml.queryNode("mxp:ShapeFileDataSourceMetadata/mxp:SRSName", dsNode));
	}
	
	public String getShapeFileCharSet(Node dsNode) {
		return resXml.textContent(resXml.queryNode("mxp:ShapeFileDataSourceMetadata/mxp:FileCharset", dsNode));
	}

	public Boolean getShapeFileGenerateSpatialIndex(Node dsNode) {
		// Three-way result: an empty or absent attribute gives null, so callers can tell "not set"
		// from false. Otherwise only a case-insensitive "true" gives true, so "yes" gives false.
		String generateSpatialIndex = ((Element) dsNode).getAttribute("generateSpatialIndex");
		if (StringUtils.isNotEmpty(generateSpatialIndex))
			return Boolean.parseBoolean(generateSpatialIndex);
		else
			return null;
	}

	public String getGeodatabaseSrsName(Node dsNode) {
		// Queries SRSName directly under the definition, whereas getShapeFileSrsName looks inside
		// ShapeFileDataSourceMetadata.
		return resXml.textContent(resXml.queryNode("mxp:SRSName", dsNode));
	}

	public String getDataSourceConnectionName(Node dsNode) {
		return resXml.textContent(resXml.queryNode("mxp:ConnectionMember/mxp:ConnectionName", dsNode));
	}

	public String getDataSourceId(Node dsNode) {
		return ((Element) dsNode).getAttribute("id");
	}

	public String getReadOnly(Node dsNode) {
		// Like getSrsName, this returns an empty string when the attribute is absent and leaves
		// the text unparsed rather than turning it into a boolean.
		return ((Element) dsNode).getAttribute("readOnly");
	}

	public String getVolatile(Node dsNode) {
		return ((Element) dsNode).getAttribute("volatile");
	}

	public String getDataSourceName(Node dsNode) {
		return resXml.textContent(resXml.queryNode("mxp:DataSourceName", dsNode));
	}

	public Node getConnectionNode(String connectionName) {
		// Matches ConnectionSet entries of any element kind whose ConnectionName text equals
		// connectionName exactly; for example, the name returned by addNamedConnectionRef finds
		// the NamedConnectionRef that call created.
		return resXml.queryNode("mxp:ConnectionSet/*[mxp:ConnectionName[text()='"
				+ connectionName + "']]", resXml.getDocumentElement());
	}

	public String getConnectionResourceID(Node connectionNode) {
		return ((Element) connectionNode).getAttribute("resourceID");
	}

	public String getConnectionResourceID(String connectionName) {
		// Resolves a connection name, as held in a definition's ConnectionMember/ConnectionName,
		// to the resourceID of the matching ConnectionSet entry.
		return getConnectionResourceID(getConnectionNode(connectionName));
	}
	
	/**
	 * The leading .// searches dsNode alone, so only its own read-only attributes are returned.
	 */
	public List<String> getReadOnlyAttributes(Node dsNode) {
		// The .// path matches ReadOnlyAttribute elements at any depth below dsNode, in document
		// order, and returns their text.
		return resXml.textContentList(".//mxp:ReadOnlyAttribute", dsNode);
	}
	
	public void updateDataSourceToUseConnection(Node dsNode, String connectionRefName, String relativePath) {
		Node dsFileNameNode = getDataSourceFileNameNode(dsNode);
		// Passing FileName as the reference child places the new ConnectionMember immediately
		// before it, keeping the other children of the definition in their order.
		Node connectionMemberNode = dsNode.insertBefore(resXml.createElement("ConnectionMember"), dsFileNameNode);
		Node connectionNameNode = connectionMemberNode.appendChild(resXml.createElement("ConnectionName"));
		connectionNameNode.setTextContent(connectionRefName);
		// FileName then holds relativePath in place of its previous value, alongside the
		// ConnectionMember naming connectionRefName.
		dsFileNameNode.setTextContent(relativePath);
	}

    /**
	 * Add namedConnectionResource reference to the new Table XML file.
	 */
	public String addNamedConnectionRef(final String connectionPath) {
		Node rootElement = resXml.getDocumentElement();
		String newConnectionRefName = "namedConnection";
		Node connectionSetNode = resXml.queryNode("mxp:ConnectionSet", rootElement);
		if (connectionSetNode == null) {
			// A newly created ConnectionSet goes before the root's first child; being empty, it
			// cannot clash, so the base name is kept without probing.
			connectionSetNode = rootElement.insertBefore(resXml.createElement("ConnectionSet"), rootElement.getFirstChild());
		} else {
			Node existingRef;
			String connectionBaseName = newConnectionRefName;
			int uniqueNameIdx = 0;
			// Probes the entries' ConnectionName text and appends an increasing index until the
			// name is unused. With namedConnection and namedConnection1 taken, it tries those two
			// and settles on namedConnection2.
			do {
				existingRef = resXml.queryNode("*/mxp:ConnectionName[text()='" + newConnectionRefName + "']", connectionSetNode);
				if (existingRef != null) {
					newConnectionRefName = connectionBaseName + ++uniqueNameIdx;
				}
			} while (existingRef != null);
		}
	    // The new reference is appended as the last entry of ConnectionSet.
	    Element connectionRefNode = (Element) connectionSetNode.appendChild(resXml.createElement("NamedConnectionRef"));
	    // resourceID is unqualified, as getConnectionResourceID reads it; the elements themselves are
	    // created by createElement.
	    connectionRefNode.setAttributeNS(null, "resourceID", connectionPath);
	    Node connectionNameNode = connectionRefNode.appendChild(resXml.createElement("ConnectionName"));
	    connectionNameNode.setTextContent(newConnectionRefName);
	    // The returned name may carry a numeric suffix, and it is the value that getConnectionNode
	    // and getConnectionResourceID(String) match on.
	    return newConnectionRefName;
	}

}
