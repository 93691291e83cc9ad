// Small working replacement of the platform's value range.
package com.zalberio.midev.data.range;

import java.util.Objects;

import com.zalberio.midev.feature.IAttributeValue;

/**
 * A range of values from a lower bound (inclusive) to an upper bound (exclusive); ranges with equal
 * bounds are equal, so a range can be a map key.
 */
public final class Range {

    private final IAttributeValue m_lower;
    private final IAttributeValue m_upper;

    public Range(IAttributeValue lower, IAttributeValue upper) {
        m_lower = lower;
        m_upper = upper;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Range && Objects.equals(m_lower, ((Range) o).m_lower) && Objects.equals(m_upper, ((Range) o).m_upper);
    }

    @Override
    public int hashCode() {
        return Objects.hash(m_lower, m_upper);
    }
}
