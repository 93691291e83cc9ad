// Small working replacement of the platform's value of any type.
package com.zalberio.midev.feature.impl;

import java.math.BigDecimal;
import java.util.Map;
import java.util.Objects;

import com.zalberio.midev.feature.AttributeType;
import com.zalberio.midev.feature.IAttributeValue;
import com.zalberio.midev.feature.InconvertableTypeException;
import com.zalberio.midev.geometry.IFeatureGeometry;
import com.zalberio.midev.type.MIDate;
import com.zalberio.midev.type.MIDateTime;
import com.zalberio.midev.type.MITime;

/**
 * A value of any supported Java type (Boolean, Character, Byte, Short, Integer, Long, Float, Double,
 * BigDecimal, String, MIDate, MIDateTime, MITime, a feature geometry). Its type follows the held value;
 * with no value (or a null one) it is {@link AttributeType#ALL}, the wildcard that matches any argument type.
 */
public class AllType implements IAttributeValue {

    private static final Map<Class<?>, AttributeType> TYPES = Map.ofEntries(
            Map.entry(Boolean.class, AttributeType.BOOLEAN), Map.entry(Character.class, AttributeType.CHAR),
            Map.entry(Byte.class, AttributeType.BYTE), Map.entry(Short.class, AttributeType.SHORT_INTEGER),
            Map.entry(Integer.class, AttributeType.INTEGER), Map.entry(Long.class, AttributeType.LONG_INTEGER),
            Map.entry(Float.class, AttributeType.FLOAT), Map.entry(Double.class, AttributeType.DOUBLE),
            Map.entry(BigDecimal.class, AttributeType.DBASE_DECIMAL), Map.entry(String.class, AttributeType.STRING),
            Map.entry(MIDate.class, AttributeType.DATE), Map.entry(MIDateTime.class, AttributeType.DATE_TIME),
            Map.entry(MITime.class, AttributeType.TIME));

    private Object m_value;

    public AllType() {
    }

    /**
     * @param value a value of a supported type, or null
     */
    public AllType(Object value) {
        setValue(value);
    }

    public void setNull() {
        m_value = null;
    }

    /**
     * @param value a value of a supported type, or null
     * @throws IllegalArgumentException for another type
     */
    public void setValue(Object value) {
        if (value != null && !(value instanceof IFeatureGeometry) && !TYPES.containsKey(value.getClass())) {
            throw new IllegalArgumentException("Unsupported value type: " + value.getClass().getName());
        }
        m_value = value;
    }

    /** @return the held value, or null */
    public Object getValue() {
        return m_value;
    }

    @Override
    public AttributeType getType() {
        if (m_value instanceof IFeatureGeometry) {
            return AttributeType.FEATURE_GEOMETRY;
        }
        return m_value == null ? AttributeType.ALL : TYPES.get(m_value.getClass());
    }

    @Override
    public boolean getBoolean() {
        if (m_value instanceof Boolean) {
            return (Boolean) m_value;
        }
        if (m_value instanceof Number) {
            return ((Number) m_value).doubleValue() != 0;
        }
        if ("true".equalsIgnoreCase(String.valueOf(m_value)) || "false".equalsIgnoreCase(String.valueOf(m_value))) {
            return Boolean.parseBoolean((String) m_value);
        }
        throw inconvertable(AttributeType.BOOLEAN);
    }

    @Override
    public char getChar() {
        if (m_value instanceof Character) {
            return (Character) m_value;
        }
        if (m_value instanceof String && ((String) m_value).length() == 1) {
            return ((String) m_value).charAt(0);
        }
        throw inconvertable(AttributeType.CHAR);
    }

    @Override
    public byte getByte() {
        return number(AttributeType.BYTE).byteValue();
    }

    @Override
    public short getShort() {
        return number(AttributeType.SHORT_INTEGER).shortValue();
    }

    @Override
    public int getInt() {
        return number(AttributeType.INTEGER).intValue();
    }

    @Override
    public long getLong() {
        return number(AttributeType.LONG_INTEGER).longValue();
    }

    @Override
    public float getFloat() {
        return number(AttributeType.FLOAT).floatValue();
    }

    @Override
    public double getDouble() {
        return number(AttributeType.DOUBLE).doubleValue();
    }

    @Override
    public String getString() {
        if (m_value instanceof IFeatureGeometry) {
            throw inconvertable(AttributeType.STRING);
        }
        return m_value == null ? null : m_value.toString();
    }

    @Override
    public MIDate getDate() {
        return m_value instanceof MIDate ? (MIDate) m_value : parse(AttributeType.DATE, MIDate::fromISO8601FormattedString);
    }

    @Override
    public MIDateTime getDateTime() {
        return m_value instanceof MIDateTime ? (MIDateTime) m_value
                : parse(AttributeType.DATE_TIME, MIDateTime::fromISO8601FormattedString);
    }

    @Override
    public MITime getTime() {
        return m_value instanceof MITime ? (MITime) m_value : parse(AttributeType.TIME, MITime::fromISO8601FormattedString);
    }

    @Override
    public IFeatureGeometry getFeatureGeometry() {
        if (m_value == null || m_value instanceof IFeatureGeometry) {
            return (IFeatureGeometry) m_value;
        }
        throw inconvertable(AttributeType.FEATURE_GEOMETRY);
    }

    private Number number(AttributeType type) {
        if (m_value instanceof Number) {
            return (Number) m_value;
        }
        if (m_value instanceof String) {
            try {
                return new BigDecimal(((String) m_value).trim());
            } catch (NumberFormatException e) {
                throw inconvertable(type);
            }
        }
        throw inconvertable(type);
    }

    private <T> T parse(AttributeType type, java.util.function.Function<String, T> parser) {
        if (m_value == null) {
            return null;
        }
        if (m_value instanceof String) {
            try {
                return parser.apply((String) m_value);
            } catch (RuntimeException e) {
                throw inconvertable(type);
            }
        }
        throw inconvertable(type);
    }

    private InconvertableTypeException inconvertable(AttributeType type) {
        return new InconvertableTypeException(getType() + " value " + m_value + " cannot be converted to " + type);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof AllType && Objects.equals(m_value, ((AllType) o).m_value);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(m_value);
    }

    @Override
    public String toString() {
        return String.valueOf(m_value);
    }
}
