/*
 * Root type for styles. Jackson writes a type key naming the concrete class and uses it on read to
 * choose LineStyle, AreaStyle, PointStyle or CompositeStyle.
 */
package com.zalberio.midev.namedresource.service.definition.analyst.project.style;

import com.fasterxml.jackson.annotation.JsonSubTypes;
import com.fasterxml.jackson.annotation.JsonTypeInfo;

import java.io.Serializable;

@JsonTypeInfo(property="type", use = JsonTypeInfo.Id.NAME)
@JsonSubTypes({
        @JsonSubTypes.Type(value=LineStyle.class, name="lineStyle"),
        @JsonSubTypes.Type(value=AreaStyle.class, name="areaStyle"),
        @JsonSubTypes.Type(value=PointStyle.class, name="pointStyle"),
        @JsonSubTypes.Type(value=CompositeStyle.class, name="compositeStyle") })
public interface IStyle extends Serializable {}
