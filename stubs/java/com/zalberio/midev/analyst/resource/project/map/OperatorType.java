// Plain stand-in for the Analyst client's OperatorType: the constants its callers name.
package com.zalberio.midev.analyst.resource.project.map;

import javax.xml.bind.annotation.XmlType;

/**
 * Comparison of a query condition.
 */
@XmlType(name = "AnalystOperatorType")
public enum OperatorType {
    EQUALS,
    NOT_EQUALS,
    LIKE,
    LESS_THAN,
    GREATER_THAN,
    LESS_THAN_EQUALS,
    GREATER_THAN_EQUALS;
}
