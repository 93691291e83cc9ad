package com.zalberio.midev.namedresource.service.definition.geometries;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.fasterxml.jackson.databind.JsonNode;

import java.io.IOException;

/**
 * Reads a coordinate either as a GeoJSON position {@code [longitude, latitude(, altitude)]} or as the
 * object {@code {"longitude": .., "latitude": .., "altitude": ..}} that Coordinate's getters write.
 */
public class CoordinateDeserializer extends JsonDeserializer<Coordinate> {

    @Override
    public Coordinate deserialize(JsonParser parser, DeserializationContext context) throws IOException {
        JsonNode node = parser.getCodec().readTree(parser);
        if (node.isArray()) {
            if (node.size() < 2) {
                return (Coordinate) context.handleUnexpectedToken(Coordinate.class, parser);
            }
            return node.size() > 2 ? new Coordinate(node.get(0).asDouble(), node.get(1).asDouble(), node.get(2).asDouble())
                    : new Coordinate(node.get(0).asDouble(), node.get(1).asDouble());
        }
        // An absent altitude (or null) stays NaN, i.e. no altitude.
        JsonNode altitude = node.get("altitude");
        return altitude == null || altitude.isNull() || !altitude.isNumber()
                ? new Coordinate(node.path("longitude").asDouble(), node.path("latitude").asDouble())
                : new Coordinate(node.path("longitude").asDouble(), node.path("latitude").asDouble(), altitude.asDouble());
    }
}
