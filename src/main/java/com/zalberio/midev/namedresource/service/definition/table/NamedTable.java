package com.zalberio.midev.namedresource.service.definition.table;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

/**
 * A reference to a stored table: name is its repository path.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class NamedTable implements Serializable
{
    public String getName() {
        return name;
    }

    public void setName(String value) {
        this.name = value;
    }

    /**
     * Repository path of the table; null until set, and its form is not checked.
     */
    private String name;
}
