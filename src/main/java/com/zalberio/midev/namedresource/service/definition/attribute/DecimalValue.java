/*
 * Fixes the value type to BigDecimal, which the deserializer reads with decimalValue from numeric
 * nodes.
 */
package com.zalberio.midev.namedresource.service.definition.attribute;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonTypeName;

import java.math.BigDecimal;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonTypeName("DecimalValue")
public final class DecimalValue extends AttributeValue<BigDecimal> {
}
