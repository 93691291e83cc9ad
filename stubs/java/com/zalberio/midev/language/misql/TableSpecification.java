// Small working replacement of the platform's MISQL FROM item.
package com.zalberio.midev.language.misql;

/**
 * A table of a FROM clause: the repository path of a named table and its alias (or null).
 */
public class TableSpecification {

    private final String m_table;
    private final String m_alias;

    public TableSpecification(String table, String alias) {
        m_table = table;
        m_alias = alias;
    }

    /** @return the repository path, unquoted */
    public String getTable() {
        return m_table;
    }

    public String getAlias() {
        return m_alias;
    }
}
