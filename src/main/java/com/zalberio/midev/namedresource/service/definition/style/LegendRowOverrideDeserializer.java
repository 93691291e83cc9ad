package com.zalberio.midev.namedresource.service.definition.style;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.core.ObjectCodec;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.fasterxml.jackson.databind.JsonNode;

import java.io.IOException;

public class LegendRowOverrideDeserializer extends JsonDeserializer<LegendRowOverride>
{

    @Override
    public LegendRowOverride deserialize(JsonParser jp, DeserializationContext ctxt) throws IOException,
                                                                                            JsonProcessingException
    {
        final ObjectCodec oc = jp.getCodec() ;
        // The whole object is read into a tree first so fields can be looked up by name in any
        // order.
        final JsonNode node = oc.readTree(jp) ;

        // An absent or null description stays null.
        final String description = node.hasNonNull("description") ? node.get("description").asText() : null ;
        // asBoolean gives false for an absent key or any value that is not a boolean true or the
        // text "true".
        final boolean isVisible = node.path("visible").asBoolean() ;

        final LegendRowOverride legendRowOverride = new LegendRowOverride() ;
        legendRowOverride.setDescription(description);
        legendRowOverride.setVisible(isVisible);

        return legendRowOverride ;
    }

}
