/*
 * Line style with a required pattern and width plus an optional color, written as color, pattern,
 * width. It can stand alone or sit inside an AreaStyle or a CompositeStyle.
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

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonPropertyOrder({"color", "pattern", "width" })
public final class LineStyle implements IStyle {
    private final String m_pattern;
    private final double m_width;
    // Absent from the constructor, so a line read without a color key keeps null here.
    @JsonProperty("color")
    @JsonDeserialize(using = ColorDeserializer.class)
    private Color m_color;

    // The pattern is validated before it is stored, while width is taken as given, with no check
    // for zero or negative values.
    @JsonCreator
    public LineStyle(@JsonProperty(value="pattern", required=true) String pattern,
                     @JsonProperty(value="width", required=true) double width) {
        ArgumentValidator.assertNotEmptyString("pattern", pattern);
        m_pattern = pattern;
        m_width = width;
    }

    // Serialized via ColorSerializer; the matching ColorDeserializer sits on the field.
    @JsonSerialize(using = ColorSerializer.class)
    public Color getColor() {
        return m_color;
    }

    public void setColor(Color color) {
        m_color = color;
    }

    public String getPattern() {
        return m_pattern;
    }

    public double getWidth() {
        return m_width;
    }
}
