// Small working replacement of the platform's table metadata contract.
package com.zalberio.midev.data;

import com.zalberio.midev.feature.PrimaryKeyMetadata;
import com.zalberio.midev.feature.util.AttributeDefinitionCollection;
import com.zalberio.midev.geometry.Envelope;

/**
 * What a table holds: columns, key, bounds, charset and row count.
 */
public interface ITableMetadata {

    AttributeDefinitionCollection getAttributeDefinitions();

    /** @return the bounds of a geometry column (empty when unknown), or null for another column */
    Envelope getEnvelope(String column);

    /** @return the character set of a column, or null */
    String getCharSet(String column);

    /** @return the key, or null when the table has none */
    PrimaryKeyMetadata getPrimaryKeyMetadata();

    boolean isCountKnown();

    long getCount();
}
