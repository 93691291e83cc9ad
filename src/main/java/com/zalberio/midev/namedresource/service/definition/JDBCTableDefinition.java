package com.zalberio.midev.namedresource.service.definition;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.Collections;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class JDBCTableDefinition extends TableDefinition {

    /**
     * Every string field defaults to null; no field is required by this class.
     */
    private String m_xAttribute;
    private String m_yAttribute;
    private String m_srsName;
    private String m_styleReference;
    private String m_styleAttribute;
    private String m_tableName;
    private String m_schemaName;
    private String m_geohashIndexAttribute;
    private String m_spatialIndexPrecision;
    /**
     * Starts as an empty immutable list, so adding to the default throws; a setter call can
     * replace it with null.
     */
    private List<String> m_readOnlyAttributes = Collections.emptyList();
    
    private String m_keyAttribute;
    
    /**
     * A query and a table or schema name can both be set; this class does not choose between them.
     */
    private String m_query;
    private String m_featureGeometryAttribute;
    /**
     * Kept as a string, not a number, and not checked against srsName.
     */
    private String m_srid;
    
    

    /**
     * @return the keyAttribute
     */
    public String getKeyAttribute() {
        return m_keyAttribute;
    }

    /**
     * @param keyAttribute the keyAttribute to set
     */
    public void setKeyAttribute(String keyAttribute) {
        m_keyAttribute = keyAttribute;
    }

    /**
     * @return the srid
     */
    public String getSrid() {
        return m_srid;
    }

    /**
     * @param srid the srid to set
     */
    public void setSrid(String srid) {
        m_srid = srid;
    }

    /**
     * @return the query
     */
    public String getQuery() {
        return m_query;
    }

    /**
     * @param query the query to set
     */
    public void setQuery(String query) {
        m_query = query;
    }

    /**
     * @return the featureGeometryAttribute
     */
    public String getFeatureGeometryAttribute() {
        return m_featureGeometryAttribute;
    }

    /**
     * @param featureGeometryAttribute
     *            the featureGeometryAttribute to set
     */
    public void setFeatureGeometryAttribute(String featureGeometryAttribute) {
        m_featureGeometryAttribute = featureGeometryAttribute;
    }    
    
    /**
     * @return the tableName
     */
    public String getTableName() {
        return m_tableName;
    }

    /**
     * @param tableName the tableName to set
     */
    public void setTableName(String tableName) {
        m_tableName = tableName;
    }

    /**
     * @return the schemaName
     */
    public String getSchemaName() {
        return m_schemaName;
    }

    /**
     * @param schemaName the schemaName to set
     */
    public void setSchemaName(String schemaName) {
        m_schemaName = schemaName;
    }

    /**
     * @return the xAttribute
     */
    public String getxAttribute() {
        return m_xAttribute;
    }

    /**
     * @param xAttribute the xAttribute to set
     */
    public void setxAttribute(String xAttribute) {
        m_xAttribute = xAttribute;
    }

    /**
     * @return the yAttribute
     */
    public String getyAttribute() {
        return m_yAttribute;
    }

    /**
     * @param yAttribute the yAttribute to set
     */
    public void setyAttribute(String yAttribute) {
        m_yAttribute = yAttribute;
    }

    /**
     * @return the srsName
     */
    public String getSrsName() {
        return m_srsName;
    }

    /**
     * @param srsName the srsName to set
     */
    public void setSrsName(String srsName) {
        m_srsName = srsName;
    }

    /**
     * @return the styleReference
     */
    public String getStyleReference() {
        return m_styleReference;
    }
    
    /**
     * @param styleReference the styleReference to set
     */
    public void setStyleReference(String styleReference) {
        m_styleReference = styleReference;
    }
    
    /**
     * @return the styleAttribute
     */
    public String getStyleAttribute() {
        return m_styleAttribute;
    }
    
    /**
     * @param styleAttribute the styleAttribute to set
     */
    public void setStyleAttribute(String styleAttribute) {
        m_styleAttribute = styleAttribute;
    }

    /**
     * Replaces the list reference; the caller's list is kept, not copied.
     */
    public void setReadOnlyAttributes(List<String> readOnlyAttributes) {
        m_readOnlyAttributes = readOnlyAttributes;
    }

    public List<String> getReadOnlyAttributes() {
        return m_readOnlyAttributes;
    }

    public String getGeohashIndexAttribute() {
        return m_geohashIndexAttribute;
    }

    public void setGeohashIndexAttribute(String geohashIndexAttribute) {
        m_geohashIndexAttribute = geohashIndexAttribute;
    }

    /**
     * Stored as a string; no numeric range is enforced here.
     */
    public String getSpatialIndexPrecision() {
        return m_spatialIndexPrecision;
    }

    public void setSpatialIndexPrecision(String spatialIndexPrecision) {
        m_spatialIndexPrecision = spatialIndexPrecision;
    }
}
