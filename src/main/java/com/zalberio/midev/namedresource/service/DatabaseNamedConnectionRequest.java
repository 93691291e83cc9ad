package com.zalberio.midev.namedresource.service;

import com.zalberio.midev.util.ArgumentValidator;

import java.util.Properties;

/**
 * Request for a named database connection; type, url and properties are required.
 */
public class DatabaseNamedConnectionRequest extends NamedConnectionRequest {

    private final String m_name;
    private final String m_dbType;
    private final String m_url;
    private final Properties m_properties;

    /**
     * Create a connection in the named resource service
     *
     * @param path the path of the named connection
     * @param name name of internally used connection key
     * @param dbType the database type to use
     * @param url url string to pass to the provider
     * @param props properties dependent on database type
     */
    public DatabaseNamedConnectionRequest(String path, String name, String dbType, String url, Properties props) {
        // The path and name are checked by the superclass constructor, if at all; this class only
        // checks its own arguments.
        super(path, name);

        // Empty or null type or url, or null properties, are rejected before any field is set.
        ArgumentValidator.assertNotEmptyString("dbType", dbType);
        ArgumentValidator.assertNotEmptyString("url", url);
        ArgumentValidator.assertNotNullReference("props", props);
        m_name = name;

        m_dbType = dbType;
        m_url = url;
        m_properties = props;
    }


    /**
     * Get the db type to use with the specific Connection class
     * @return the database type
     */
    public String getDbType() {
        return m_dbType;
    }

    /**
     * Get the url string for this connection
     * @return the url string
     */
    public String getUrl() {
        return m_url;
    }

    /**
     * Get the properties for this connection
     * @return the connection properties
     */
    public Properties getProperties() {
        // Returns the same Properties object the caller passed in, so later changes to it are seen
        // here.
        return m_properties;
    }
}
