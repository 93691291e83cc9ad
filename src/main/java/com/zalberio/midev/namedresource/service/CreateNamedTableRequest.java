package com.zalberio.midev.namedresource.service;

import com.zalberio.midev.util.ArgumentValidator;

import java.util.Properties;

/**
 * Request to create a named table; it holds either a connection and schema or a query, with name
 * and file in both forms.
 */
public class CreateNamedTableRequest extends NamedResourceRequest {

    private final String m_connection;
    private final String m_schema;
    private final String m_query;
    private final String m_name;
    private final String m_file;
    private final Properties m_properties;
    /**
     * Tables are volatile unless setVolatile(false) is called.
     */
    private boolean m_isVolatile = true;

    /**
     * Create a create named layer request for a table or feature type
     *
     * @param path       path to store the resource
     * @param connection the named connection containing the table
     * @param schema     the schema containing the table
     * @param name       the feature name stored against the table
     * @param file       the file to create if an mi table layer is to be created
     */
    public CreateNamedTableRequest(String path, String connection, String schema, String name, String file) {
        // Table form with no query and no connection parameters.
        this(path, connection, schema, null, name, file, null);
    }

    /**
     * Create a create named layer request for a table or feature type
     *
     * @param path       path to store the resource
     * @param connection the named connection containing the table
     * @param schema     the schema containing the table
     * @param name       the feature name stored against the table
     * @param file       the file to create if an mi table layer is to be created
     * @param parameters connection parameters
     */
    public CreateNamedTableRequest(String path, String connection, String schema, String name, String file, Properties parameters) {
        this(path, connection, schema, null, name, file, parameters);
    }

    /**
     * Create a create named query request
     *
     * @param path  the path to store the resource
     * @param query the query
     * @param name  the feature name stored against the table
     * @param file  the file to create if an mi table layer is to be created
     */
    public CreateNamedTableRequest(String path, String query, String name, String file) {
        // Query form; connection and schema are null.
        this(path, null, null, query, name, file, null);
    }

    /**
     * Only the path is checked; every other value, including connection parameters, may be null.
     */
    private CreateNamedTableRequest(String path, String connection, String schema, String query, String name, String file, Properties parameters) {
        super(path, NamedResourceType.NAMED_TABLE);
        ArgumentValidator.assertNotEmptyString("path", path);
        m_connection = connection;
        m_schema = schema;
        m_query = query;
        m_name = name;
        m_file = file;
        m_properties = parameters;
    }

    /**
     * Get the feature type name that will be stored against the table
     *
     * @return the name
     */
    public String getName() {
        return m_name;
    }

    /**
     * Get the path to the file for mitab files
     *
     * @return the filepath
     */
    public String getFile() {
        return m_file;
    }

    /**
     * Get the schema of the table
     *
     * @return the schema
     */
    public String getSchema() {
        return m_schema;
    }

    /**
     * Get the name of the connection containing the table
     *
     * @return the connection name
     */
    public String getConnection() {
        return m_connection;
    }

    /**
     * Get the query to execute for named queries
     *
     * @return the query
     */
    public String getQuery() {
        return m_query;
    }

    /**
     * Get connection parameters
     *
     * @return the properties to pass to the connection
     */
    public Properties getProperties() {
        return m_properties;
    }

    /**
     * Set whether the table should be volatile
     *
     * @param isVolatile true to make the table volatile
     */
    public void setVolatile(boolean isVolatile) {
        m_isVolatile = isVolatile;
    }

    /**
     * Get whether the table should be volatile
     *
     * @return true if the table is volatile
     */
    public boolean isVolatile() {
        return m_isVolatile;
    }
}
