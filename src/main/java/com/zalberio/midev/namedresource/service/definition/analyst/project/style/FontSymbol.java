/*
 * Point symbol drawn from a font, described by font name, shape, size, border and an optional
 * color. The name, shape, size and border are required and fixed by the constructor. Color is set
 * afterwards and passes through the project's own color serializer and deserializer rather than
 * Jackson's default handling.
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
@JsonPropertyOrder({"name", "shape", "size", "color", "border" })
public final class FontSymbol implements ISymbol {
    private final String m_name;
    private final String m_shape;
    private final double m_size;
    private final String m_border;
    // Not a constructor argument, so it stays null when the JSON has no color key;
    // ColorDeserializer handles the incoming value.
    @JsonProperty("color")
    @JsonDeserialize(using = ColorDeserializer.class)
    private Color m_color;

    // The name, shape and border go through ArgumentValidator, while size is stored without any
    // check, so zero or negative values are kept.
    @JsonCreator
    public FontSymbol(@JsonProperty(value="name", required=true) String name,
                      @JsonProperty(value="shape", required=true) String shape,
                      @JsonProperty(value="size", required=true) double size,
                      @JsonProperty(value="border", required=true) String border) {
        ArgumentValidator.assertNotEmptyString("name", name);
        ArgumentValidator.assertNotEmptyString("shape", shape);
        ArgumentValidator.assertNotEmptyString("border", border);
        m_name = name;
        m_shape = shape;
        m_size = size;
        m_border = border;
    }

    public String getName() {
        return m_name;
    }

    public String getShape() {
        return m_shape;
    }

    public double getSize() {
        return m_size;
    }

    public void setColor(Color color) {
        m_color = color;
    }

    // Output goes through ColorSerializer rather than Jackson's default bean handling of Color.
    @JsonSerialize(using = ColorSerializer.class)
    public Color getColor() {
        return m_color;
    }

    public String getBorder() {
        return m_border;
    }
}
