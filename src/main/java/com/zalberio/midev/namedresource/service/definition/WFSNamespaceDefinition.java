/*
 * Wraps a WFS Namespace for JSON binding: prefix and uri are required by the JSON creator and have
 * no setters, and only the identifier can be changed afterwards. Properties are written in prefix,
 * uri, identifier order.
 */
package com.zalberio.midev.namedresource.service.definition;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.zalberio.midev.service.wfs.configuration.Namespace;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonPropertyOrder(value = {"prefix", "uri", "identifier"})
public class WFSNamespaceDefinition
    implements Serializable
{
    // Each instance builds its own Namespace, which all the accessors here read and write.
    private Namespace m_namespace = new Namespace(); // wrap class

    @JsonCreator
    public WFSNamespaceDefinition(
            @JsonProperty(value = "prefix", required = true) String prefix,
            @JsonProperty(value = "uri", required = true) String uri) {
        m_namespace.setPrefix(prefix);
        m_namespace.setUri(uri);
    }

    public String getIdentifier() {
        return m_namespace.getIdentifier();
    }
    public void setIdentifier(String identifier) {
        m_namespace.setIdentifier(identifier);
    }

    public String getUri() {
        return m_namespace.getUri();
    }

    public String getPrefix() {
        return m_namespace.getPrefix();
    }

    // internal use
    @JsonIgnore
    public Namespace getNamespace()
    {
        // Returns the same wrapped object, so changes made to it show up in the getters;
        // @JsonIgnore keeps it out of the JSON.
        return m_namespace;
    }
}
