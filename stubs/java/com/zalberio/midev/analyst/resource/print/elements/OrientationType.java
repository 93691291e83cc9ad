// Plain stand-in for the Analyst client's OrientationType: the constants its callers name.
package com.zalberio.midev.analyst.resource.print.elements;

import javax.xml.bind.annotation.XmlType;

/**
 * Paper orientation.
 */
@XmlType(name = "AnalystOrientationType")
public enum OrientationType {
    PORTRAIT,
    LANDSCAPE;
}
