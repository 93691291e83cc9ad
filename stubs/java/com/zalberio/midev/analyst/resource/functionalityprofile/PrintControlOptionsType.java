// Plain stand-in for the Analyst client's PrintControlOptionsType: the constants its callers name.
package com.zalberio.midev.analyst.resource.functionalityprofile;

import javax.xml.bind.annotation.XmlType;

/**
 * How printing is offered.
 */
@XmlType(name = "AnalystPrintControlOptionsType")
public enum PrintControlOptionsType {
    DISABLE,
    ENABLE,
    ENABLE_PRINT_SCALING;
}
