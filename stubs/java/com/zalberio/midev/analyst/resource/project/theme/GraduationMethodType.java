// Plain stand-in for the Analyst client's GraduationMethodType: the constants its callers name.
package com.zalberio.midev.analyst.resource.project.theme;

import javax.xml.bind.annotation.XmlType;

/**
 * How graduated symbols grow with the value.
 */
@XmlType(name = "AnalystGraduationMethodType")
public enum GraduationMethodType {
    CONSTANT,
    LOGARITHM,
    SQUARE_ROOT;
}
