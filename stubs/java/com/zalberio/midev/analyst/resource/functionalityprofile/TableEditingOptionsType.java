// Plain stand-in for the Analyst client's TableEditingOptionsType: the constants its callers name.
package com.zalberio.midev.analyst.resource.functionalityprofile;

import javax.xml.bind.annotation.XmlType;

/**
 * How tables may be edited.
 */
@XmlType(name = "AnalystTableEditingOptionsType")
public enum TableEditingOptionsType {
    ENABLE,
    DISABLE,
    ATTRIBUTE_ONLY;
}
