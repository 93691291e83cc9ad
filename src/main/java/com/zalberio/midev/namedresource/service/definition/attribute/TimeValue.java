/*
 * Fixes the value type to MITime, parsed from ISO 8601 text or left null.
 */
package com.zalberio.midev.namedresource.service.definition.attribute;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonTypeName;
import com.zalberio.midev.type.MITime;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonTypeName("TimeValue")
public final class TimeValue extends AttributeValue<MITime> {
}
