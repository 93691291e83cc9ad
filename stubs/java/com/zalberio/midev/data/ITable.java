// Small working replacement of the platform's table contract.
package com.zalberio.midev.data;

import com.zalberio.midev.language.aggregation.AggregatingSearch;
import com.zalberio.midev.language.misql.IResolver;

/**
 * A table as mapping and MISQL see it; as a resolver it turns its column names into typed column
 * expressions.
 */
public interface ITable extends IResolver {

    ITableMetadata getMetadata();

    /**
     * Plain stand-in: nothing here runs searches.
     *
     * @throws UnsupportedOperationException always
     */
    default ICursor search(AggregatingSearch search, Object parameters) {
        throw new UnsupportedOperationException("Searching tables is not supported");
    }
}
