/*
 * Holds a column's name and an optional data type, written with name first. Unknown JSON
 * properties are skipped on read.
 */
package com.zalberio.midev.namedresource.service.definition.analyst.project;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.zalberio.midev.util.ArgumentValidator;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonPropertyOrder({ "name", "dataType" })
public final class ColumnInfo implements Serializable {
    private final String m_name;
    // The annotation lets Jackson fill dataType straight into the field, because the constructor
    // takes only name; it stays null when the JSON omits it.
    @JsonProperty ("dataType")
    private String m_dataType;    

    @JsonCreator
    public ColumnInfo(
            @JsonProperty(value = "name", required = true) final String name) {
        // The name must be non-empty in the sense ArgumentValidator uses.
        ArgumentValidator.assertNotEmptyString("name", name);
        this.m_name = name;
    }

    public String getName() {
        return m_name;
    }

    public String getDataType() {
        return m_dataType;
    }

    public void setDataType(final String newDataType) {
        this.m_dataType = newDataType;
    }   
}
