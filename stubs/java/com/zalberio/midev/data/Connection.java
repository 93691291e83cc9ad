// Small working replacement of the platform's connection.
package com.zalberio.midev.data;

/**
 * A connection: a name and the definition of the store it opens.
 */
public class Connection implements IConnection {

    private final String m_name;
    private final IDataSourceDefinition m_definition;

    public Connection(String name, IDataSourceDefinition definition) {
        m_name = name;
        m_definition = definition;
    }

    @Override
    public String getName() {
        return m_name;
    }

    @Override
    public IDataSourceDefinition getDataSourceDefinition() {
        return m_definition;
    }
}
