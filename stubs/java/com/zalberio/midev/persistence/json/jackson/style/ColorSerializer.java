// Small working replacement of the platform's Jackson colour serializer.
package com.zalberio.midev.persistence.json.jackson.style;

import java.awt.Color;
import java.io.IOException;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.zalberio.midev.style.ColorAdapter;

/** Writes a colour as "#RRGGBB", or "#AARRGGBB" when it is not opaque; {@link ColorDeserializer} reads it. */
public class ColorSerializer extends JsonSerializer<Color> {

    @Override
    public void serialize(Color value, JsonGenerator gen, SerializerProvider serializers) throws IOException {
        gen.writeString(ColorAdapter.toHex(value));
    }
}
