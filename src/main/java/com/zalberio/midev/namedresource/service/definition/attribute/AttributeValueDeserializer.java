/*
 * Reads one JSON attribute value into the matching AttributeValue subclass. The whole object is
 * loaded as a tree, and its "type" text picks a switch branch. That branch creates the subclass,
 * copies the type name and converts the "value" node to the subclass's Java type. Unrecognized
 * type names fail the read.
 */
package com.zalberio.midev.namedresource.service.definition.attribute;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.core.ObjectCodec;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.fasterxml.jackson.databind.JsonNode;
import com.zalberio.midev.type.MIDate;
import com.zalberio.midev.type.MIDateTime;
import com.zalberio.midev.type.MITime;

import java.io.IOException;

/**
 * Custom Jackson deserializer for AttributeValue, choosing the subclass by the "type" field.
 */
public class AttributeValueDeserializer extends JsonDeserializer<AttributeValue> {

    /**
     * Raw types let one variable hold every subclass and accept each branch's value.
     */
    @SuppressWarnings({ "unchecked", "rawtypes" })
    @Override
    public AttributeValue deserialize(JsonParser jp, DeserializationContext ctxt) throws IOException, JsonProcessingException {
        ObjectCodec oc = jp.getCodec();
        JsonNode node = oc.readTree(jp);
        // A missing "type" field gives an empty type, which the switch below refuses.
        String type = node.path("type").asText();

        AttributeValue attrValue = null;
        switch(type) {
        case "StringValue":
            attrValue = new StringValue();
            attrValue.setType(type);
            // If the value field is missing, get returns null and this call throws a
            // NullPointerException; the date branches below catch that instead.
            attrValue.setValue(node.get("value").asText());
            break;
        case "BooleanValue":
            attrValue = new BooleanValue();
            attrValue.setType(type);
            // asBoolean also converts text and numbers, so "true" or 1 give true.
            attrValue.setValue(node.get("value").asBoolean());
            break;
        case "DecimalValue":
            attrValue = new DecimalValue();
            attrValue.setType(type);
            attrValue.setValue(node.get("value").decimalValue());
            break;
        case "IntValue":
        // IntegerValue is read as an alias, and the stored type keeps that spelling.
        case "IntegerValue":
            attrValue = new IntValue();
            attrValue.setType(type);
            // intValue reads only numeric nodes and gives 0 otherwise, so a quoted "42" becomes 0
            // while 42 stays 42; the long, short and decimal branches behave alike.
            attrValue.setValue(Integer.valueOf(node.get("value").intValue()));
            break;
        case "LongValue":
            attrValue = new LongValue();
            attrValue.setType(type);
            attrValue.setValue(Long.valueOf(node.get("value").longValue()));
            break;
        case "ShortValue":
            attrValue = new ShortValue();
            attrValue.setType(type);
            // A number outside the short range wraps: 70000 becomes 70000 - 65536 = 4464.
            attrValue.setValue(Short.valueOf(node.get("value").shortValue()));
            break;
        case "DoubleValue":
            attrValue = new DoubleValue();
            attrValue.setType(type);
            attrValue.setValue(node.get("value").asDouble());
            break;
        case "DateValue":
            attrValue = new DateValue();
            attrValue.setType(type);
            try {
                // A missing value or text that does not parse as ISO 8601 leaves the value null
                // rather than failing the read; the next two branches do the same.
                attrValue.setValue(MIDate.fromISO8601FormattedString(node.get("value").asText()));
            } catch (Exception e) {
                attrValue.setValue(null);
            }
            break;
        case "DateTimeValue":
            attrValue = new DateTimeValue();
            attrValue.setType(type);
            try {
                attrValue.setValue(MIDateTime.fromISO8601FormattedString(node.get("value").asText()));
            } catch (Exception e) {
                attrValue.setValue(null);
            }
            break;
        case "TimeValue":
            attrValue = new TimeValue();
            attrValue.setType(type);
            try {
                attrValue.setValue(MITime.fromISO8601FormattedString(node.get("value").asText()));
            } catch (Exception e) {
                attrValue.setValue(null);
            }
            break;
        default:
            // Reached for an empty or unknown type name, such as FloatValue.
            throw ctxt.mappingException("Unexpected type (" + type + ") found when deserializing Attribute Value");
        }
        return attrValue;
    }

}
