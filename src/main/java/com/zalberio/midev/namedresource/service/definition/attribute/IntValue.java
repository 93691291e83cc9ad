/*
 * Fixes the value type to Integer; the deserializer also builds it for the IntegerValue type name.
 */
package com.zalberio.midev.namedresource.service.definition.attribute;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonTypeName;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonTypeName("IntValue")
public final class IntValue extends AttributeValue<Integer> {
}
