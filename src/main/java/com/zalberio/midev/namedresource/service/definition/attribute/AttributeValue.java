/*
 * Holds one attribute value as a type name plus a value of type T, with each subclass fixing T.
 * JSON is written type first and without null fields, and read through AttributeValueDeserializer,
 * which picks the subclass from the type name.
 */
package com.zalberio.midev.namedresource.service.definition.attribute;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.annotation.JsonSubTypes;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.zalberio.midev.namedresource.service.definition.IMidevJson;

/**
 * An attribute value.
 * <p>
 * Subclasses represent the primitive attribute value types such as
 * {@link StringValue}, {@link DateTimeValue}, etc.
 */

@JsonDeserialize(using = AttributeValueDeserializer.class)
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonSubTypes({ @JsonSubTypes.Type(value = TimeValue.class, name = "TimeValue"),
    @JsonSubTypes.Type(value = DoubleValue.class, name = "DoubleValue"),
    @JsonSubTypes.Type(value = DateTimeValue.class, name = "DateTimeValue"),
    @JsonSubTypes.Type(value = DateValue.class, name = "DateValue"),
    @JsonSubTypes.Type(value = DecimalValue.class, name = "DecimalValue"),
    @JsonSubTypes.Type(value = ShortValue.class, name = "ShortValue"),
    @JsonSubTypes.Type(value = IntValue.class, name = "IntValue"),
    @JsonSubTypes.Type(value = LongValue.class, name = "LongValue"),
    @JsonSubTypes.Type(value = StringValue.class, name = "StringValue"),
    @JsonSubTypes.Type(value = BooleanValue.class, name = "BooleanValue") })
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({ "type", "value" })
public class AttributeValue<T> implements IMidevJson {
    // The attribute value type.
    private String type;

    /*
     * The attribute value.
     */
    private T value;

    // Satisfies IMidevJson with the stored name, which stays null until setType or the
    // deserializer sets it, and is then left out of JSON.
    @Override
    public String getType() {
        return type;
    }

    // Nothing here checks that the name matches the subclass; the deserializer sets both from the
    // same JSON field.
    public void setType(String type) {
        this.type = type;
    }

    // Null means no value; AttributeUnmarshaller turns that into a null attribute.
    public T getValue() {
        return value;
    }

    public void setValue(T value) {
        this.value = value;
    }

}
