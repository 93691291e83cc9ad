/*
 * Fixes the value type to MIDate, parsed from ISO 8601 text or left null.
 */
package com.zalberio.midev.namedresource.service.definition.attribute;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonTypeName;
import com.zalberio.midev.type.MIDate;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonTypeName("DateValue")
public final class DateValue extends AttributeValue<MIDate> {
}
