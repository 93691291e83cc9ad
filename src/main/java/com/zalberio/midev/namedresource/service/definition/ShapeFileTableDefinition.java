package com.zalberio.midev.namedresource.service.definition;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Fields are optional and default to null when the JSON omits them.
 */
@JsonIgnoreProperties(ignoreUnknown=true)
public class ShapeFileTableDefinition extends FileTableDefinition {

    private String m_srsName;
    private String m_charSet;
    /**
     * Boxed Boolean, so it is three-valued: null means not specified, as distinct from false.
     */
    private Boolean m_generateSpatialIndex;
    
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
     * @return the charSet
     */
    public String getCharSet() {
        return m_charSet;
    }

    /**
     * @param charSet the charSet to set
     */
    public void setCharSet(String charSet) {
        m_charSet = charSet;
    }

    /**
     * @return the generateSpatialIndex
     */
    public Boolean getGenerateSpatialIndex() {
        return m_generateSpatialIndex;
    }

    /**
     * @param generateSpatialIndex the generateSpatialIndex to set
     */
    public void setGenerateSpatialIndex(Boolean generateSpatialIndex) {
        m_generateSpatialIndex = generateSpatialIndex;
    }
}
