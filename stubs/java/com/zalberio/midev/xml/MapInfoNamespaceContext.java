// Small working replacement of the platform's XPath namespace context.
package com.zalberio.midev.xml;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;

import javax.xml.XMLConstants;
import javax.xml.namespace.NamespaceContext;

/**
 * Namespace context over a live map from prefix to namespace URI: prefixes added to the map later count.
 */
public class MapInfoNamespaceContext implements NamespaceContext {

    private final Map<String, String> m_prefixToUri;

    public MapInfoNamespaceContext(Map<String, String> prefixToUri) {
        m_prefixToUri = prefixToUri;
    }

    @Override
    public String getNamespaceURI(String prefix) {
        String uri = m_prefixToUri.get(prefix);
        return uri == null ? XMLConstants.NULL_NS_URI : uri;
    }

    @Override
    public String getPrefix(String namespaceURI) {
        for (Map.Entry<String, String> e : m_prefixToUri.entrySet()) {
            if (e.getValue().equals(namespaceURI)) {
                return e.getKey();
            }
        }
        return null;
    }

    @Override
    public Iterator<String> getPrefixes(String namespaceURI) {
        String prefix = getPrefix(namespaceURI);
        return prefix == null ? Collections.emptyIterator() : Collections.singletonList(prefix).iterator();
    }
}
