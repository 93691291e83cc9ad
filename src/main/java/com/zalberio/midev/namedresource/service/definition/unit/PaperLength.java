/*
 * Serializable bean that pairs a length value with a PaperUnit for paper-space sizes; unknown JSON
 * properties are ignored when binding, and the unit stays null until set.
 */
package com.zalberio.midev.namedresource.service.definition.unit;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown=true)
public class PaperLength implements Serializable {

  private double value;
  private PaperUnit uom;

  public double getValue() {
    return value;
  }

  public void setValue(double value) {
    this.value = value;
  }

  public PaperUnit getUom() {
    return uom;
  }

  public void setUom(PaperUnit uom) {
    this.uom = uom;
  }
}
