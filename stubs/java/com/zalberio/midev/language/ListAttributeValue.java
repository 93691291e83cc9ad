// Small working replacement of the platform's list value (of an IN list bound parameter).
package com.zalberio.midev.language;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import com.zalberio.midev.feature.AttributeType;
import com.zalberio.midev.feature.InconvertableTypeException;
import com.zalberio.midev.feature.impl.AllType;
import com.zalberio.midev.geometry.IFeatureGeometry;
import com.zalberio.midev.type.MIDate;
import com.zalberio.midev.type.MIDateTime;
import com.zalberio.midev.type.MITime;

/**
 * A list of values; its type is the type of its elements. It converts to no single value.
 */
public class ListAttributeValue extends AllType {

    private final List<AllType> m_values = new ArrayList<>();

    public ListAttributeValue() {
    }

    /** Adds a value of a type that AllType accepts. */
    public void add(Object value) {
        m_values.add(new AllType(value));
    }

    public void addChar(char value) {
        add(value);
    }

    public void addByte(byte value) {
        add(value);
    }

    public void addShort(short value) {
        add(value);
    }

    public void addInt(int value) {
        add(value);
    }

    public void addLong(long value) {
        add(value);
    }

    public void addFloat(float value) {
        add(value);
    }

    public void addDouble(double value) {
        add(value);
    }

    public void addString(String value) {
        add(value);
    }

    public void addDate(MIDate value) {
        add(value);
    }

    public void addDateTime(MIDateTime value) {
        add(value);
    }

    public void addTime(MITime value) {
        add(value);
    }

    /** @return the element values (each an IAttributeValue) */
    public List<?> getValues() {
        return m_values;
    }

    @Override
    public Object getValue() {
        List<Object> values = new ArrayList<>();
        m_values.forEach(v -> values.add(v.getValue()));
        return values;
    }

    @Override
    public void setValue(Object value) {
        throw new UnsupportedOperationException("Use add");
    }

    @Override
    public AttributeType getType() {
        return m_values.isEmpty() ? AttributeType.ALL : m_values.get(0).getType();
    }

    @Override
    public String getString() {
        throw notScalar();
    }

    @Override
    public MIDate getDate() {
        throw notScalar();
    }

    @Override
    public MIDateTime getDateTime() {
        throw notScalar();
    }

    @Override
    public MITime getTime() {
        throw notScalar();
    }

    @Override
    public IFeatureGeometry getFeatureGeometry() {
        throw notScalar();
    }

    private InconvertableTypeException notScalar() {
        return new InconvertableTypeException("A list cannot be converted to a single value");
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ListAttributeValue && m_values.equals(((ListAttributeValue) o).m_values);
    }

    @Override
    public int hashCode() {
        return Objects.hash(m_values);
    }
}
