/*
 * Root type for symbols. The JSON type key selects FontSymbol for fontSymbol and BitmapSymbol for
 * bitmapSymbol, and any other value fails deserialization.
 */
package com.zalberio.midev.namedresource.service.definition.analyst.project.style;

import com.fasterxml.jackson.annotation.JsonSubTypes;
import com.fasterxml.jackson.annotation.JsonTypeInfo;

import java.io.Serializable;

@JsonTypeInfo(property="type", use = JsonTypeInfo.Id.NAME)
@JsonSubTypes({
        @JsonSubTypes.Type(value=FontSymbol.class, name="fontSymbol"),
        @JsonSubTypes.Type(value=BitmapSymbol.class, name="bitmapSymbol") })
public interface ISymbol extends Serializable {}
