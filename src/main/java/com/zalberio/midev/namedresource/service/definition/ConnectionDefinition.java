/*
 * Abstract base for connection definitions that holds a name and a connection-type string. It
 * reports NAMED_CONNECTION as the resource type, so callers tell kinds of connection apart by
 * getConnectionType or by the concrete class rather than by resource type.
 */
package com.zalberio.midev.namedresource.service.definition;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.zalberio.midev.namedresource.service.NamedResourceType;

@JsonIgnoreProperties(ignoreUnknown=true)
public abstract class ConnectionDefinition implements IResourceDefinition {

    private String m_name;
    /**
     * A free-form string; nothing here checks it against the concrete subclass.
     */
    private String m_connectionType;
    
    protected ConnectionDefinition() {
        
    }

    
    /**
     * @return the name
     */
    public String getName() {
        return m_name;
    }

    /**
     * @param name the name to set
     */
    public void setName(String name) {
        m_name = name;
    }

    /**
     * @return the connectionType
     */
    public String getConnectionType() {
        return m_connectionType;
    }

    /**
     * @param connectionType the connectionType to set
     */
    public void setConnectionType(String connectionType) {
        m_connectionType = connectionType;
    }


    /**
     * FileConnectionDefinition inherits this without overriding it, so it shares the same resource
     * type.
     */
    @Override
    public NamedResourceType getNamedResourceType() {
        return NamedResourceType.NAMED_CONNECTION;
    }
    
}
