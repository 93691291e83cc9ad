// Small working replacement of the platform's attribute map.
package com.zalberio.midev.mapping.thematics;

import java.util.LinkedHashMap;

import com.zalberio.midev.feature.IAttributeValue;

/** Items by attribute value, in insertion order. */
public class AttributeMap<T> extends LinkedHashMap<IAttributeValue, T> {

    private static final long serialVersionUID = 1L;
}
