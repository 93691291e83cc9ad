/*
 * Fixes the value type to Short; wider numbers wrap when the deserializer narrows them.
 */
package com.zalberio.midev.namedresource.service.definition.attribute;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonTypeName;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonTypeName("ShortValue")
public final class ShortValue extends AttributeValue<Short> {
}
