// Small working replacement of the platform's MISQL bound parameter.
package com.zalberio.midev.language;

import java.util.List;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.zalberio.midev.feature.AttributeType;
import com.zalberio.midev.feature.IAttributeValue;
import com.zalberio.midev.feature.impl.AllType;
import com.zalberio.midev.geometry.IFeatureGeometry;
import com.zalberio.midev.type.MIDate;
import com.zalberio.midev.type.MIDateTime;
import com.zalberio.midev.type.MITime;

/**
 * A named parameter of a query ({@code @name}) and its value. Its JSON form is
 * {@code {"name": "@p", "dataType": "INTEGER", "value": 0}}, with a JSON array as the value of a list
 * (IN) parameter.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class BoundParameter {

    private final String m_name;
    private IAttributeValue m_value;

    public BoundParameter(String name) {
        m_name = name;
        m_value = new AllType();
    }

    public BoundParameter(String name, IAttributeValue value) {
        m_name = name;
        m_value = value;
    }

    /**
     * Makes a parameter from a plain value (JSON or XML text), converted to the type; a list gives a list parameter.
     *
     * @param name  the name, with its {@code @}
     * @param type  the data type, or null to keep the value as it is
     * @param value a value, or a list of values
     * @return the parameter
     */
    @JsonCreator
    public static BoundParameter of(@JsonProperty("name") String name, @JsonProperty("dataType") AttributeType type,
            @JsonProperty("value") Object value) {
        if (value instanceof List) {
            ListAttributeValue list = new ListAttributeValue();
            for (Object element : (List<?>) value) {
                list.add(convert(type, element));
            }
            return new BoundParameter(name, list);
        }
        return new BoundParameter(name, new AllType(convert(type, value)));
    }

    private static Object convert(AttributeType type, Object value) {
        AllType raw = new AllType(value instanceof Integer || value instanceof Long || value instanceof Double
                || value instanceof Boolean || value == null ? value : String.valueOf(value));
        if (value == null || type == null) {
            return raw.getValue();
        }
        switch (type) {
            case BOOLEAN: return raw.getBoolean();
            case CHAR: return raw.getChar();
            case BYTE: return raw.getByte();
            case SHORT_INTEGER: return raw.getShort();
            case INTEGER: return raw.getInt();
            case LONG_INTEGER: return raw.getLong();
            case FLOAT: return raw.getFloat();
            case DOUBLE: return raw.getDouble();
            case STRING: return raw.getString();
            case DATE: return raw.getDate();
            case DATE_TIME: return raw.getDateTime();
            case TIME: return raw.getTime();
            default: throw new IllegalArgumentException("type not supported: " + type);
        }
    }

    public String getName() {
        return m_name;
    }

    /** @return the type of the value (of its elements for a list) */
    public AttributeType getDataType() {
        return m_value.getType();
    }

    @JsonIgnore
    public IAttributeValue getValue() {
        return m_value;
    }

    @JsonProperty("value")
    private Object getJsonValue() {
        return m_value instanceof AllType ? ((AllType) m_value).getValue() : m_value.getString();
    }

    public void setBoolean(boolean value) {
        m_value = new AllType(value);
    }

    public void setChar(char value) {
        m_value = new AllType(value);
    }

    public void setByte(byte value) {
        m_value = new AllType(value);
    }

    public void setShort(short value) {
        m_value = new AllType(value);
    }

    public void setInt(int value) {
        m_value = new AllType(value);
    }

    public void setLong(long value) {
        m_value = new AllType(value);
    }

    public void setFloat(float value) {
        m_value = new AllType(value);
    }

    public void setDouble(double value) {
        m_value = new AllType(value);
    }

    public void setString(String value) {
        m_value = new AllType(value);
    }

    public void setDate(MIDate value) {
        m_value = new AllType(value);
    }

    public void setDateTime(MIDateTime value) {
        m_value = new AllType(value);
    }

    public void setTime(MITime value) {
        m_value = new AllType(value);
    }

    public void setFeatureGeometry(IFeatureGeometry value) {
        m_value = new AllType(value);
    }
}
