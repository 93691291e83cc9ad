package com.zalberio.midev.namedresource.service.definition.analyst.project.theme;

import com.fasterxml.jackson.annotation.JsonSubTypes;
import com.fasterxml.jackson.annotation.JsonTypeInfo;

import java.io.Serializable;

/**
 * Base theme definition, concrete instances can be one of the following:
 * <ul>
 *     <li>{@link GraduatedTheme}, it's a theme which scales the size of a feature based on the value of a number column's data</li>
 *     <li>{@link IndividualValueTheme},  it's a theme which provides the definitions for the styles based on column attribute value</li>
 *     <li>{@link RangeTheme}, it's a theme based on value range, applied on number column</li>
 * </ul>
 */
@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, property = "type")
@JsonSubTypes({
        // The "type" property selects the subclass by these names, and each concrete theme lists
        // "type" first in its property order; renaming a name breaks JSON stored under the old
        // one.
        @JsonSubTypes.Type(value = RangeTheme.class, name = "rangeTheme"),
        @JsonSubTypes.Type(value = IndividualValueTheme.class, name = "individualValueTheme"),
        @JsonSubTypes.Type(value = GraduatedTheme.class, name = "graduatedTheme")
})
public interface ITheme extends Serializable
{
}
