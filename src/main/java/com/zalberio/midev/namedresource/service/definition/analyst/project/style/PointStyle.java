/*
 * Point style holding exactly one font symbol, read from and written to the pointSymbol key.
 */
package com.zalberio.midev.namedresource.service.definition.analyst.project.style;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Objects;

@JsonIgnoreProperties(ignoreUnknown = true)
public final class PointStyle implements IStyle {
    private final FontSymbol m_pointSymbol;

    /**
     * Only a FontSymbol is accepted here, not a BitmapSymbol. An explicit null passes Jackson's
     * required check and is rejected here with a NullPointerException.
     */
    @JsonCreator
    public PointStyle(@JsonProperty(value="pointSymbol", required=true) FontSymbol pointSymbol) {
        Objects.requireNonNull(pointSymbol, "pointSymbol can not be null");
        m_pointSymbol = pointSymbol;
    }

    public FontSymbol getPointSymbol() {
        return m_pointSymbol;
    }
}
