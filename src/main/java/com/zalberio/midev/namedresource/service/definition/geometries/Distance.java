/*
 * Pairs a numeric distance value with its DistanceUnit as plain bean properties read from JSON,
 * ignoring unknown properties; an instance left unset holds 0.0 and a null unit.
 */
package com.zalberio.midev.namedresource.service.definition.geometries;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.zalberio.midev.namedresource.service.definition.unit.DistanceUnit;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class Distance implements Serializable {

    private double value;

    private DistanceUnit uom;

    public double getValue() {
        return value;
    }

    public void setValue(double value) {
        this.value = value;
    }

    public DistanceUnit getUom() {
        return uom;
    }

    public void setUom(DistanceUnit value) {
        this.uom = value;
    }

}
