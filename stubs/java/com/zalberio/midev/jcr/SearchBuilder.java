// Small working replacement of the platform's resource search.
package com.zalberio.midev.jcr;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import javax.jcr.Node;
import javax.jcr.NodeIterator;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import com.zalberio.midev.repository.JCRUtilities;
import com.zalberio.midev.repository.Session;
import com.zalberio.midev.repository.utils.RepositoryUtilities;
import com.zalberio.midev.repository.utils.TenantUtilities;

/**
 * Finds the resources under a path whose name, metadata description or metadata keywords hold a
 * phrase, and whose data sources have a name or a type. The criteria that are set must all hold; the
 * phrase holds when it is in any of the places chosen with {@link #inName()}, {@link #inDescription()}
 * and {@link #inKeywords()}. Matches ignore case.
 */
public class SearchBuilder {

    private String m_path = "/";
    private boolean m_inName;
    private boolean m_inDescription;
    private boolean m_inKeywords;
    private String m_phrase;
    private String m_dataSourceName;
    private String m_dataSourceType;

    public SearchBuilder withinPath(String path) {
        m_path = path == null || path.isEmpty() ? "/" : path;
        return this;
    }

    public SearchBuilder inName() {
        m_inName = true;
        return this;
    }

    public SearchBuilder inDescription() {
        m_inDescription = true;
        return this;
    }

    public SearchBuilder inKeywords() {
        m_inKeywords = true;
        return this;
    }

    public SearchBuilder withPhrase(String phrase) {
        m_phrase = phrase.toLowerCase(Locale.ROOT);
        return this;
    }

    public SearchBuilder inDataSourceName() {
        return this;
    }

    public SearchBuilder withDataSourceName(String name) {
        m_dataSourceName = name.toLowerCase(Locale.ROOT);
        return this;
    }

    public SearchBuilder inDataSourceType() {
        return this;
    }

    public SearchBuilder withDataSourceType(String type) {
        m_dataSourceType = type.toLowerCase(Locale.ROOT);
        return this;
    }

    /**
     * @return the tenant relative paths of the resources found
     */
    public List<String> searchForPaths(Session session) throws Exception {
        String root = session.getTenantRoot();
        String escaped = RepositoryUtilities.jcrSearchPathEscaping(TenantUtilities.prependTenantRoot(root, m_path));
        Map<String, Document> resources = new LinkedHashMap<>();
        Set<String> metadataHits = new HashSet<>();
        NodeIterator nodes = JCRUtilities.searchNodes(session.getJCRSession(), escaped.length() > 1 && escaped.endsWith("/")
                ? escaped.substring(0, escaped.length() - 1) : escaped, "mi:resource");
        while (nodes.hasNext()) {
            Node node = nodes.nextNode();
            Document xml = parse(JCRUtilities.getContentData(node));
            if (node.isNodeType("mi:NamedResourceMetadata")) {
                if (m_phrase != null && metadataMatches(xml)) {
                    metadataHits.add(xml.getDocumentElement().getElementsByTagNameNS("*", "ResourceMetadata").getLength() > 0
                            ? ((Element) xml.getDocumentElement().getElementsByTagNameNS("*", "ResourceMetadata").item(0)).getAttribute("resourceID")
                            : xml.getDocumentElement().getAttribute("resourceID"));
                }
            } else {
                resources.put(TenantUtilities.removeTenantRoot(root, node.getPath()), xml);
            }
        }
        List<String> paths = new ArrayList<>();
        for (Map.Entry<String, Document> e : resources.entrySet()) {
            String path = e.getKey();
            boolean phrase = m_phrase == null || metadataHits.contains(path)
                    || m_inName && JCRUtilities.getName(path).toLowerCase(Locale.ROOT).contains(m_phrase);
            if (phrase && dataSourceMatches(e.getValue())) {
                paths.add(path);
            }
        }
        return paths;
    }

    private boolean metadataMatches(Document xml) {
        return m_inDescription && anyContains(xml.getElementsByTagNameNS("*", "Description"))
                || m_inKeywords && anyContains(xml.getElementsByTagNameNS("*", "Keyword"));
    }

    private boolean anyContains(NodeList elements) {
        for (int i = 0; i < elements.getLength(); i++) {
            if (elements.item(i).getTextContent().toLowerCase(Locale.ROOT).contains(m_phrase)) {
                return true;
            }
        }
        return false;
    }

    private boolean dataSourceMatches(Document xml) {
        if (m_dataSourceName == null && m_dataSourceType == null) {
            return true;
        }
        NodeList sets = xml.getElementsByTagNameNS("*", "DataSourceDefinitionSet");
        for (int s = 0; s < sets.getLength(); s++) {
            for (org.w3c.dom.Node child = sets.item(s).getFirstChild(); child != null; child = child.getNextSibling()) {
                if (child instanceof Element) {
                    Element definition = (Element) child;
                    NodeList names = definition.getElementsByTagNameNS("*", "DataSourceName");
                    String name = names.getLength() == 0 ? "" : names.item(0).getTextContent().toLowerCase(Locale.ROOT);
                    if ((m_dataSourceName == null || name.contains(m_dataSourceName))
                            && (m_dataSourceType == null || definition.getLocalName().toLowerCase(Locale.ROOT).equals(m_dataSourceType))) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    private static Document parse(String xml) throws Exception {
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        factory.setNamespaceAware(true);
        factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
        return factory.newDocumentBuilder().parse(new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8)));
    }
}
