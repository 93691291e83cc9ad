// Small working replacement of the platform's MISQL FROM clause.
package com.zalberio.midev.language.misql;

import java.util.Iterator;
import java.util.List;

/**
 * The tables of a FROM clause, in order.
 */
public class TableSpecificationList implements Iterable<TableSpecification> {

    private final List<TableSpecification> m_tables;

    public TableSpecificationList(List<TableSpecification> tables) {
        m_tables = List.copyOf(tables);
    }

    public int size() {
        return m_tables.size();
    }

    @Override
    public Iterator<TableSpecification> iterator() {
        return m_tables.iterator();
    }
}
