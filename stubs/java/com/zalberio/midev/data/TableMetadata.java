// Small working replacement of the platform's table metadata.
package com.zalberio.midev.data;

import java.util.List;
import java.util.Map;

import com.zalberio.midev.feature.IAttributeDefinition;
import com.zalberio.midev.feature.IGeometryAttributeDefinition;
import com.zalberio.midev.feature.PrimaryKeyMetadata;
import com.zalberio.midev.feature.util.AttributeDefinitionCollection;
import com.zalberio.midev.geometry.Envelope;

/**
 * Metadata read by a provider: columns, key, bounds per geometry column, one charset, row count (-1 if unknown).
 */
public class TableMetadata implements ITableMetadata {

    private final AttributeDefinitionCollection m_columns;
    private final PrimaryKeyMetadata m_key;
    private final Map<String, Envelope> m_bounds;
    private final String m_charSet;
    private final long m_count;

    public TableMetadata(List<? extends IAttributeDefinition> columns, PrimaryKeyMetadata key, Map<String, Envelope> bounds,
            String charSet, long count) {
        m_columns = new AttributeDefinitionCollection(columns);
        m_key = key;
        m_bounds = bounds;
        m_charSet = charSet;
        m_count = count;
    }

    @Override
    public AttributeDefinitionCollection getAttributeDefinitions() {
        return m_columns;
    }

    @Override
    public Envelope getEnvelope(String column) {
        IAttributeDefinition definition = m_columns.get(column);
        if (!(definition instanceof IGeometryAttributeDefinition)) {
            return null;
        }
        Envelope bounds = m_bounds.get(column);
        return bounds != null ? bounds : new Envelope(((IGeometryAttributeDefinition) definition).getSpatialInfo());
    }

    @Override
    public String getCharSet(String column) {
        return m_charSet;
    }

    @Override
    public PrimaryKeyMetadata getPrimaryKeyMetadata() {
        return m_key;
    }

    @Override
    public boolean isCountKnown() {
        return m_count >= 0;
    }

    @Override
    public long getCount() {
        return m_count;
    }
}
