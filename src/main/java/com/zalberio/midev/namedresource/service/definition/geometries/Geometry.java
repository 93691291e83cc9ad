/*
 * Abstract base for JSON geometries that holds the Crs and the type string shared by subclasses
 * such as Point; Jackson ignores unknown properties when binding it.
 */
package com.zalberio.midev.namedresource.service.definition.geometries;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public abstract class Geometry implements Serializable {

    private Crs m_crs;

    private String m_type;

    public Geometry() {
    }

    public Crs getCrs() {
        return m_crs;
    }

    public void setCrs(Crs value) {
        this.m_crs = value;
    }

    public String getType() {
        return m_type;
    }

    public void setType(String value) {
        this.m_type = value;
    }

}
