// Small working replacement of the platform's ranges builder: it keeps the ranges it is given.
package com.zalberio.midev.data.range;

import java.util.List;

import com.zalberio.midev.data.ITable;

/**
 * The ranges of a range theme over an expression of a table. No breaks are computed: the given ranges
 * are kept in their order.
 */
public class SimpleRangesBuilder {

    private final ITable m_table;
    private final String m_expression;
    private final List<Range> m_ranges;

    public SimpleRangesBuilder(ITable table, String expression, List<Range> ranges) {
        m_table = table;
        m_expression = expression;
        m_ranges = ranges;
    }

    public String getExpression() {
        return m_expression;
    }
}
