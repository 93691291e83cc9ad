package com.zalberio.midev.namedresource.service;

import java.io.Serializable;

/**
 * A search of the resources under a path by a phrase (in the name, description or keywords) and by
 * the name and type of their data sources; empty criteria are not applied.
 */
public class SearchRequest implements Serializable {

    private final String m_path;
    private final String m_searchPhrase;
    private final String m_dataSourceName;
    private final String m_dataSourceType;

    /**
     * Values are stored as given. The path is where the search starts, and an empty phrase, data
     * source name or data source type leaves that criterion out.
     */
    public SearchRequest(String path, String searchPhrase, String dataSourceName, String dataSourceType) {
        m_path = path;
        m_searchPhrase = searchPhrase;
        m_dataSourceName = dataSourceName;
        m_dataSourceType = dataSourceType;
    }

    public String getPath() {
        return m_path;
    }

    public String getSearchPhrase() {
        return m_searchPhrase;
    }

    public String getDataSourceName() {
        return m_dataSourceName;
    }

    public String getDataSourceType() {
        return m_dataSourceType;
    }
}
