// Plain stand-in for the Analyst client's BorderStyleType: the constants its callers name.
package com.zalberio.midev.analyst.resource.print.elements;

import javax.xml.bind.annotation.XmlType;

/**
 * Line of an element border.
 */
@XmlType(name = "AnalystBorderStyleType")
public enum BorderStyleType {
    SOLID,
    NONE;
}
