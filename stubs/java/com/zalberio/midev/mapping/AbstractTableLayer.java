// Small working replacement of the platform's table-backed layer base.
package com.zalberio.midev.mapping;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlTransient;

import com.zalberio.midev.data.ITable;
import com.zalberio.midev.repository.Session;
import com.zalberio.midev.tabledepot.TableDepot;

/**
 * A layer over a stored table: the table is kept as its path (attribute resourceID) and loaded again
 * after a read.
 */
public abstract class AbstractTableLayer extends AbstractLayer {

    private static final long serialVersionUID = 1L;

    @XmlAttribute(name = "resourceID")
    private String m_tablePath;
    @XmlTransient
    private ITable m_table;

    protected AbstractTableLayer() {
    }

    protected AbstractTableLayer(ITable table, String name) {
        super(name);
        m_table = table;
        m_tablePath = ResourceRef.pathOf(table);
    }

    public ITable getTable() {
        return m_table;
    }

    @Override
    public void link(Session session, TableDepot depot) {
        m_table = (ITable) session.getResource(m_tablePath, depot == null ? new TableDepot() : depot);
    }
}
