// Small working replacement of the platform's range bin.
package com.zalberio.midev.data.range;

import com.zalberio.midev.feature.IAttributeValue;

/**
 * A range and the value (e.g. a style) given to it.
 *
 * @param <T> the type of the value
 */
public class RangeBin<T> {

    private final IAttributeValue m_lower;
    private final IAttributeValue m_upper;
    private final T m_value;

    public RangeBin(IAttributeValue lower, IAttributeValue upper, T value) {
        m_lower = lower;
        m_upper = upper;
        m_value = value;
    }

    public IAttributeValue getLowerBound() {
        return m_lower;
    }

    public IAttributeValue getUpperBound() {
        return m_upper;
    }

    public T getValue() {
        return m_value;
    }
}
