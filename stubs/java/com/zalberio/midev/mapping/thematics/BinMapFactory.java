// Plain stand-in for the platform's bin map factory: it keeps its inputs, since no caller asks for bins.
package com.zalberio.midev.mapping.thematics;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlTransient;

import com.zalberio.midev.data.ITable;

/** Would make one bin per distinct value of an expression over a table. */
public class BinMapFactory<T> implements Serializable {

    private static final long serialVersionUID = 1L;

    @XmlTransient
    private ITable m_table;
    private String m_expression;
    @XmlTransient
    private IIndividualStyleProvider<T> m_provider;

    private BinMapFactory() {
    }

    public BinMapFactory(ITable table, String expression, IIndividualStyleProvider<T> provider) {
        m_table = table;
        m_expression = expression;
        m_provider = provider;
    }
}
