/*
 * Fill of an area, made of a required pattern fixed at construction and an optional fill color set
 * later.
 */
package com.zalberio.midev.namedresource.service.definition.analyst.project.style;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.zalberio.midev.persistence.json.jackson.style.ColorDeserializer;
import com.zalberio.midev.persistence.json.jackson.style.ColorSerializer;
import com.zalberio.midev.util.ArgumentValidator;

import java.awt.Color;
import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonPropertyOrder({"pattern", "fillColor" })
public final class Interior implements Serializable {
    private final String m_pattern;
    // Set only after construction, so it is null when the JSON omits fillColor; incoming values
    // are read through ColorDeserializer.
    @JsonProperty("fillColor")
    @JsonDeserialize(using = ColorDeserializer.class)
    private Color m_fillColor;

    // Only pattern is needed to construct. It is validated before being stored, and fillColor
    // comes later through the setter.
    @JsonCreator
    public Interior(@JsonProperty(value="pattern", required=true) String pattern) {
        ArgumentValidator.assertNotEmptyString("pattern", pattern);
        m_pattern = pattern;
    }

    public String getPattern() {
        return m_pattern;
    }

    public void setFillColor(Color fillColor) {
        m_fillColor = fillColor;
    }

    // Written through ColorSerializer instead of Jackson's default bean form of Color.
    @JsonSerialize(using = ColorSerializer.class)
    public Color getFillColor() {
        return m_fillColor;
    }
}
