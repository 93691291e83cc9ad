/*
 * Fixes the value type to Boolean, which the deserializer fills through asBoolean.
 */
package com.zalberio.midev.namedresource.service.definition.attribute;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonTypeName;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonTypeName("BooleanValue")
public final class BooleanValue extends AttributeValue<Boolean> {
}
