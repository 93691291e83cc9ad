/*
 * Fixes the value type to String, taken from the JSON value as text.
 */
package com.zalberio.midev.namedresource.service.definition.attribute;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonTypeName;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonTypeName("StringValue")
public final class StringValue extends AttributeValue<String> {
}
