// Small working replacement of the platform's parsed MISQL SELECT.
package com.zalberio.midev.language.misql;

import java.util.List;

/**
 * The clauses of a SELECT; each is null when absent.
 */
public class MISqlSearch {

    private final List<ColumnSpecification> m_selectList;
    private final IExpression m_where;
    private final List<IExpression> m_groupBy;
    private final List<IExpression> m_orderBy;
    private final IExpression m_limit;
    private final IExpression m_offset;
    private final List<IExpression> m_scale;

    public MISqlSearch(List<ColumnSpecification> selectList, IExpression where, List<IExpression> groupBy,
            List<IExpression> orderBy, IExpression limit, IExpression offset, List<IExpression> scale) {
        m_selectList = selectList;
        m_where = where;
        m_groupBy = groupBy;
        m_orderBy = orderBy;
        m_limit = limit;
        m_offset = offset;
        m_scale = scale;
    }

    public List<ColumnSpecification> getSelectList() {
        return m_selectList;
    }

    public IExpression getWhereClause() {
        return m_where;
    }

    public List<IExpression> getGroupBy() {
        return m_groupBy;
    }

    public List<IExpression> getOrderBy() {
        return m_orderBy;
    }

    public IExpression getLimit() {
        return m_limit;
    }

    public IExpression getOffset() {
        return m_offset;
    }

    public List<IExpression> getScale() {
        return m_scale;
    }
}
