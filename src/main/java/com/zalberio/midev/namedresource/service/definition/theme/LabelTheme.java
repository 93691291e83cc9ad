/*
 * Base of the label theme types: it holds a visibility constraint list, and its Jackson
 * annotations pick the concrete subclass from the JSON type property when reading input.
 */
package com.zalberio.midev.namedresource.service.definition.theme;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonSubTypes;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.zalberio.midev.namedresource.service.definition.mappingcommon.VisibilityConstraintList;

import java.io.Serializable;

/**
 * Id.NAME with no explicit names matches each subtype by its unqualified class name, so "type":
 * "LabelRangeTheme" yields a LabelRangeTheme.
 */
@JsonTypeInfo(
  use = JsonTypeInfo.Id.NAME,
  property = "type")
@JsonSubTypes({
  @JsonSubTypes.Type(LabelRangeTheme.class),
  @JsonSubTypes.Type(LabelCustomRangeTheme.class),
  @JsonSubTypes.Type(LabelOverrideTheme.class),
  @JsonSubTypes.Type(LabelIndividualValueTheme.class)
    })
@JsonIgnoreProperties(
  ignoreUnknown = true)
public class LabelTheme implements Serializable {

    private VisibilityConstraintList visibilityConstraintList;

    public VisibilityConstraintList getVisibilityConstraintList() {
        return this.visibilityConstraintList;
    }

    public void setVisibilityConstraintList(VisibilityConstraintList value) {
        visibilityConstraintList = value;
    }


}
