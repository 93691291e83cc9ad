/*
 * Turns a JSON array of two or three values into a Coordinate, reading the whole value as a tree
 * first, and hands anything else to the context as an unexpected token.
 */
package com.zalberio.midev.namedresource.service.definition.geometries;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.fasterxml.jackson.databind.JsonNode;

import java.io.IOException;

/**
 * Reads a coordinate as a GeoJSON position {@code [longitude, latitude(, altitude)]}.
 */
public class CoordinateDeserializer extends JsonDeserializer<Coordinate> {

    @Override
    public Coordinate deserialize(JsonParser parser, DeserializationContext context) throws IOException {
        JsonNode node = parser.getCodec().readTree(parser);
        // A non-array, or an array that is too short such as [5], goes to the context's
        // unexpected-token handling instead of being read.
        if (!node.isArray() || node.size() < 2) {
            return (Coordinate) context.handleUnexpectedToken(Coordinate.class, parser);
        }
        // A third entry gives the three-argument Coordinate, and entries past the third are
        // ignored. asDouble parses text, so ["1.5", 2] gives 1.5 and 2.
        return node.size() > 2 ? new Coordinate(node.get(0).asDouble(), node.get(1).asDouble(), node.get(2).asDouble())
                : new Coordinate(node.get(0).asDouble(), node.get(1).asDouble());
    }
}
