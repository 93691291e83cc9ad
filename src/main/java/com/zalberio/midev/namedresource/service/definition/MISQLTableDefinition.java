package com.zalberio.midev.namedresource.service.definition;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.zalberio.midev.language.BoundParameter;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown=true)
public class MISQLTableDefinition extends TableDefinition {

    private String m_query;
    /**
     * Null by default, unlike the empty-list defaults elsewhere; callers must handle null.
     */
    private List<BoundParameter> m_boundParameters;
    
    /**
     * @return the query
     */
    public String getQuery() {
        return m_query;
    }

    /**
     * @param query the query to set
     */
    public void setQuery(String query) {
        m_query = query;
    }

    /**
     * @return the boundParameters
     */
    public List<BoundParameter> getBoundParameters() {
        return m_boundParameters;
    }

    /**
     * @param boundParameters the boundParameters to set
     */
    public void setBoundParameters(List<BoundParameter> boundParameters) {
        m_boundParameters = boundParameters;
    }
}
