package com.zalberio.midev.namedresource.service.definition.attribute;

import com.zalberio.midev.feature.IAttributeValue;
import com.zalberio.midev.feature.impl.AllType;

/**
 * Converts attribute value wrappers to MI OAPI attribute values.
 */
public final class AttributeUnmarshaller
{
    // Prevent instantiation.
    private AttributeUnmarshaller(){}

    // This method converts from the wrappers around
    // MI OAPI types to the MI OAPI types.
    public static IAttributeValue unmarshal(AttributeValue av)
    {
        // A fresh value is always returned, never null; a null wrapper or a null inner value both
        // become an explicit null value.
        AllType result = new AllType();
        if (av == null || av.getValue() == null) {
            result.setNull();
        } else {
            // The raw inner value is passed on as is, so its Java type must be one that AllType
            // accepts.
            result.setValue(av.getValue());
        }
        return result;
    }
}
