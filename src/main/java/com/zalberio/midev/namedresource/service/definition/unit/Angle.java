/*
 * Serializable holder for an angular measurement that pairs a numeric value with its AngularUnit;
 * unknown JSON properties are ignored when it is bound.
 */
package com.zalberio.midev.namedresource.service.definition.unit;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.zalberio.midev.unit.AngularUnit;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown=true)
public class Angle implements Serializable {

    protected double value;

    protected AngularUnit uom;

    public double getValue() {
        return value;
    }

    public void setValue(double value) {
        this.value = value;
    }

    public AngularUnit getUom() {
        return this.uom;
    }

    public void setUom(AngularUnit value) {
        this.uom = value;
    }
}
