/*
 * Immutable request pairing a table's attribute definitions with a data source name; both are
 * stored as given, with no null check.
 */
package com.zalberio.midev.namedresource.service;

import com.zalberio.midev.feature.util.AttributeDefinitionCollection;

public final class FindDataSourceRequest {
    private final AttributeDefinitionCollection m_metadata;
    private final String m_dataSource;

    public FindDataSourceRequest(AttributeDefinitionCollection tableSchema, String dataSource){
        m_metadata = tableSchema;
        m_dataSource = dataSource;
    }

    public AttributeDefinitionCollection getMetadata() {
        return m_metadata;
    }

    public String getDataSourceName() {
        return m_dataSource;
    }
}
