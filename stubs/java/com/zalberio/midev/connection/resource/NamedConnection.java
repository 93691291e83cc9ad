// Small working replacement of the platform's named connection resource.
package com.zalberio.midev.connection.resource;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlTransient;

import com.zalberio.midev.data.Connection;
import com.zalberio.midev.data.IConnection;
import com.zalberio.midev.data.IDataSourceDefinition;
import com.zalberio.midev.dbms.jdbc.DriverManagerConnectionDefinition;
import com.zalberio.midev.dbms.jdbc.IJDBCConnectionDefinition;
import com.zalberio.midev.dp.file.FileConnectionDefinition;
import com.zalberio.midev.dp.file.FileDataSourceDefinition;
import com.zalberio.midev.dp.jdbc.JDBCDataSourceDefinition;
import com.zalberio.midev.dp.jdbc.generic.GenericJDBCDataProvider;
import com.zalberio.midev.dp.tab.NativeDataSourceDefinition;
import com.zalberio.midev.repository.Resource;

/**
 * A connection stored in the repository. Its XML holds either
 * {@code FileConnection/{ConnectionName, FilePath}} or
 * {@code JDBCConnection[@dbType]/{ConnectionName, JDBCDriverParameters/{JDBCUrl, DriverPropertySet/Property[@name, @value]}}};
 * read back, a file connection gives a {@link NativeDataSourceDefinition}, as it was made.
 */
@XmlRootElement(name = "NamedConnection")
public class NamedConnection extends Resource implements IConnection {

    @XmlElement(name = "FileConnection")
    private FileXml m_file;
    @XmlElement(name = "JDBCConnection")
    private JdbcXml m_jdbc;
    @XmlTransient
    private IDataSourceDefinition m_definition;

    private NamedConnection() {
    }

    /**
     * @param connection a file or JDBC connection
     * @param name       the resource name
     */
    public NamedConnection(Connection connection, String name) {
        super(name);
        m_definition = connection.getDataSourceDefinition();
        if (m_definition instanceof FileDataSourceDefinition) {
            m_file = new FileXml();
            m_file.m_name = connection.getName();
            m_file.m_path = ((FileDataSourceDefinition) m_definition).getConnectionDefinition().getDirectory().getPath();
        } else if (m_definition instanceof JDBCDataSourceDefinition) {
            JDBCDataSourceDefinition jdbc = (JDBCDataSourceDefinition) m_definition;
            m_jdbc = new JdbcXml();
            m_jdbc.m_name = connection.getName();
            m_jdbc.m_dbType = jdbc.getDataProvider().getDbType();
            m_jdbc.m_driver.m_url = jdbc.getConnectionDefinition().getUrl();
            m_jdbc.m_driver.m_properties = new ArrayList<>();
            jdbc.getConnectionDefinition().getProperties().forEach((k, v) -> m_jdbc.m_driver.m_properties.add(new PropertyXml(k, v)));
        } else {
            throw new IllegalArgumentException("Unsupported connection: " + m_definition);
        }
    }

    @Override
    public IDataSourceDefinition getDataSourceDefinition() {
        if (m_definition == null && m_file != null) {
            m_definition = new NativeDataSourceDefinition(new FileConnectionDefinition(new File(m_file.m_path)));
        } else if (m_definition == null) {
            Properties properties = new Properties();
            if (m_jdbc.m_driver.m_properties != null) {
                m_jdbc.m_driver.m_properties.forEach(p -> properties.setProperty(p.m_name, p.m_value));
            }
            IJDBCConnectionDefinition connection = new DriverManagerConnectionDefinition(m_jdbc.m_driver.m_url, properties);
            m_definition = new JDBCDataSourceDefinition(GenericJDBCDataProvider.forDbType(m_jdbc.m_dbType), connection);
        }
        return m_definition;
    }

    /** XML of a file connection. */
    private static final class FileXml {
        @XmlElement(name = "ConnectionName")
        private String m_name;
        @XmlElement(name = "FilePath")
        private String m_path;
    }

    /** XML of a JDBC connection. */
    private static final class JdbcXml {
        @XmlAttribute(name = "dbType")
        private String m_dbType;
        @XmlElement(name = "ConnectionName")
        private String m_name;
        @XmlElement(name = "JDBCDriverParameters")
        private DriverXml m_driver = new DriverXml();
    }

    /** JDBCDriverParameters. */
    private static final class DriverXml {
        @XmlElement(name = "JDBCUrl")
        private String m_url;
        @XmlElementWrapper(name = "DriverPropertySet")
        @XmlElement(name = "Property")
        private List<PropertyXml> m_properties;
    }

    /** One driver property. */
    private static final class PropertyXml {
        @XmlAttribute(name = "name")
        private String m_name;
        @XmlAttribute(name = "value")
        private String m_value;

        private PropertyXml() {
        }

        PropertyXml(Object name, Object value) {
            m_name = String.valueOf(name);
            m_value = String.valueOf(value);
        }
    }
}
