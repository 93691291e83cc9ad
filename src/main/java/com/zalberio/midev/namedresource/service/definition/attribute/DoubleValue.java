/*
 * Extends the raw AttributeValue, so its value is typed Object; the deserializer stores a Double.
 */
package com.zalberio.midev.namedresource.service.definition.attribute;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonTypeName;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonTypeName("DoubleValue")
public final class DoubleValue extends AttributeValue {
}
