// Plain stand-in for the Analyst client's RangeValueType: the constants its callers name.
package com.zalberio.midev.analyst.resource.project.theme;

import javax.xml.bind.annotation.XmlType;

/**
 * How range bounds are chosen.
 */
@XmlType(name = "AnalystRangeValueType")
public enum RangeValueType {
    EQUAL_RANGE,
    EQUAL_COUNT,
    STANDARD_DEVIATION;
}
