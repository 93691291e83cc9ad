package com.zalberio.midev.namedresource.service.definition;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.Collections;
import java.util.Map;

@JsonIgnoreProperties(ignoreUnknown = true)
public class JDBCConnectionDefinition extends ConnectionDefinition {

    /**
     * Type and URL stay null until set; nothing here checks that they agree.
     */
    private String m_dbType;
    private String m_jdbcUrl;
    /**
     * Starts as an empty immutable map, so getDriverProperties is non-null until a setter call
     * passes null; putting entries into that default throws.
     */
    private Map<String, String> m_driverProperties = Collections.emptyMap();
    
    
    /**
     * @return the dbType
     */
    public String getDbType() {
        return m_dbType;
    }

    /**
     * @param dbType the dbType to set
     */
    public void setDbType(String dbType) {
        m_dbType = dbType;
    }

    /**
     * @return the jdbcUrl
     */
    public String getJdbcUrl() {
        return m_jdbcUrl;
    }

    /**
     * @param jdbcUrl the jdbcUrl to set
     */
    public void setJdbcUrl(String jdbcUrl) {
        m_jdbcUrl = jdbcUrl;
    }

    /**
     * @return the driverProperties
     */
    public Map<String, String> getDriverProperties() {
        return m_driverProperties;
    }

    /**
     * @param driverProperties the driverProperties to set
     */
    public void setDriverProperties(Map<String, String> driverProperties) {
        m_driverProperties = driverProperties;
    }

}
