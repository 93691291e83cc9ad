// Small working replacement of the platform's Jackson colour deserializer.
package com.zalberio.midev.persistence.json.jackson.style;

import java.awt.Color;
import java.io.IOException;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.zalberio.midev.util.ColorUtilities;

/** Reads a colour as ColorUtilities does ("#RRGGBB", "#AARRGGBB", "0x…", "r,g,b[,a]"). */
public class ColorDeserializer extends JsonDeserializer<Color> {

    @Override
    public Color deserialize(JsonParser parser, DeserializationContext context) throws IOException {
        return ColorUtilities.createColor(parser.getValueAsString());
    }
}
