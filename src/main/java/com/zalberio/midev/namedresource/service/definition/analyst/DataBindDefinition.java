package com.zalberio.midev.namedresource.service.definition.analyst;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.zalberio.midev.namedresource.service.NamedResourceType;
import com.zalberio.midev.namedresource.service.definition.IResourceDefinition;

/**
 * Databind definition holds the parameters associating a table and column with a spatial
 * table and column.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonPropertyOrder(
{ "namedResourceType", "spatialTablePath", "spatialBindColumnName", "spatialBindColumnDataType",
        "associatedTablePath", "associatedBindColumnName", "associatedBindColumnDataType" })
public final class DataBindDefinition implements IResourceDefinition
{

    // spatial properties
    private String m_spatialTablePath;
    // The spatial and associated sides each keep the same three values, a table path, a column
    // name and a column data type, and the two sets pair up with each other.
    private String m_spatialBindColumnName;
    // This stays null until setSpatialBindColumnDataType is called.
    private String m_spatialBindColumnDataType;

    // associated properties
    private String m_associatedTablePath;
    private String m_associatedBindColumnName;
    // This stays null until setAssociatedBindColumnDataType is called, just like the spatial data
    // type.
    private String m_associatedBindColumnDataType;

    // Only the two table paths and the two column names come from the constructor. The data types
    // are optional and can be set after creation. None of the four required values is checked, so
    // present-but-null or empty values from JSON are accepted.
    @JsonCreator
    public DataBindDefinition(
            @JsonProperty(value = "spatialTablePath", required = true) String spatialTablePath,
            @JsonProperty(value = "spatialBindColumnName",
                    required = true) String spatialBindColumnName,
            @JsonProperty(value = "associatedTablePath",
                    required = true) String associatedTablePath,
            @JsonProperty(value = "associatedBindColumnName",
                    required = true) String associatedBindColumnName)
    {
        m_spatialTablePath = spatialTablePath;
        m_spatialBindColumnName = spatialBindColumnName;
        m_associatedTablePath = associatedTablePath;
        m_associatedBindColumnName = associatedBindColumnName;
    }

    /**
     * @return The path of the spatial table that is currently associated with the data.
     */
    public String getSpatialTablePath()
    {
        return m_spatialTablePath;
    }

    /**
     * @return Returns the name of the spatial column that is currently associated with the data.
     */
    public String getSpatialBindColumnName()
    {
        return m_spatialBindColumnName;
    }

    /**
     * @return Returns the data type of the spatial column that is currently associated with the
     *         data.
     */
    public String getSpatialBindColumnDataType()
    {
        return m_spatialBindColumnDataType;
    }

    /**
     * Sets the data type of the spatial column that is currently associated with the data.
     * 
     * @param spatialBindColumnDataType The data type of the spatial column that is currently
     *            associated with the data.
     */
    public void setSpatialBindColumnDataType(String spatialBindColumnDataType)
    {
        m_spatialBindColumnDataType = spatialBindColumnDataType;
    }

    /**
     * @return Returns the path of the table that will be associated with the spatial column.
     */
    public String getAssociatedTablePath()
    {
        return m_associatedTablePath;
    }

    /**
     * @return Returns the name of the column that will be associated with the spatial column.
     */
    public String getAssociatedBindColumnName()
    {
        return m_associatedBindColumnName;
    }

    /**
     * @return Returns the data type of the column that will be associated with the spatial column.
     */
    public String getAssociatedBindColumnDataType()
    {
        return m_associatedBindColumnDataType;
    }

    /**
     * Sets the data type of the column that will be associated with the spatial column.
     * 
     * @param associatedBindColumnDataType The data type of the column that will be associated with
     *            the spatial column.
     */
    public void setAssociatedBindColumnDataType(String associatedBindColumnDataType)
    {
        m_associatedBindColumnDataType = associatedBindColumnDataType;
    }

    @Override
    public NamedResourceType getNamedResourceType()
    {
        return NamedResourceType.NAMED_DATA_BIND;
    }
}
