package com.zalberio.midev.namedresource.service.definition.mappingcommon;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonSubTypes;
import com.fasterxml.jackson.annotation.JsonTypeInfo;

import java.io.Serializable;

/**
 * Base of the visibility constraints; the JSON "type" property names the subclass by its simple name
 * ("ZoomVisibilityConstraint", "ScaleVisibilityConstraint").
 */
@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, property = "type")
@JsonSubTypes({
        // No name is given, so each subtype's id is its simple class name; renaming a subclass
        // changes the JSON it accepts.
        @JsonSubTypes.Type(value = ZoomVisibilityConstraint.class),
        @JsonSubTypes.Type(value = ScaleVisibilityConstraint.class)
})
@JsonIgnoreProperties(ignoreUnknown = true)
public abstract class VisibilityConstraint implements Serializable {
}
