// Small working replacement of the platform's attribute value factory.
package com.zalberio.midev.feature.impl;

import com.zalberio.midev.feature.IAttributeValue;

/**
 * Makes attribute values.
 */
public final class AttributeFactory {

    private AttributeFactory() {
    }

    /** @return a DOUBLE value (ALL when null) */
    public static IAttributeValue createAttribute(Double value) {
        return new AllType(value);
    }
}
