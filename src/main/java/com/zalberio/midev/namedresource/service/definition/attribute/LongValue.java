/*
 * Fixes the value type to Long, which the deserializer reads from numeric JSON nodes.
 */
package com.zalberio.midev.namedresource.service.definition.attribute;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonTypeName;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonTypeName("LongValue")
public final class LongValue extends AttributeValue<Long> {
}
