/*
 * Area style pairing a border line style with an interior fill. Both parts are fixed at
 * construction and serialized as lineStyle, then interior.
 */
package com.zalberio.midev.namedresource.service.definition.analyst.project.style;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.Objects;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonPropertyOrder({"lineStyle", "interior" })
public final class AreaStyle implements IStyle {
    private final LineStyle m_lineStyle;
    private final Interior m_interior;

    // Jackson's required flag only checks that a key is present. An explicit null passes that
    // check and is rejected here with a NullPointerException instead.
    @JsonCreator
    public AreaStyle(@JsonProperty(value="lineStyle", required=true) LineStyle lineStyle,
                     @JsonProperty(value="interior", required=true) Interior interior) {
        Objects.requireNonNull(lineStyle, "lineStyle can not be null");
        Objects.requireNonNull(interior, "interior can not be null");
        m_lineStyle = lineStyle;
        m_interior = interior;
    }

    public LineStyle getLineStyle() {
        return m_lineStyle;
    }

    public Interior getInterior() {
        return m_interior;
    }
}
