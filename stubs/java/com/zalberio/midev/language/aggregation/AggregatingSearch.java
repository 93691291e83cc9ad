// Plain stand-in for the platform's aggregating search: nothing here runs searches (see ITable.search).
package com.zalberio.midev.language.aggregation;

/**
 * A search that aggregates rows.
 */
public final class AggregatingSearch {

    private AggregatingSearch() {
    }

    /** @return a search counting the rows of a table */
    public static AggregatingSearch createRowCountSearch() {
        return new AggregatingSearch();
    }
}
