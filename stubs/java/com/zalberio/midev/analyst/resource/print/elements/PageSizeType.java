// Plain stand-in for the Analyst client's PageSizeType: the constants its callers name.
package com.zalberio.midev.analyst.resource.print.elements;

import javax.xml.bind.annotation.XmlType;

/**
 * Paper size.
 */
@XmlType(name = "AnalystPageSizeType")
public enum PageSizeType {
    A3,
    A4;
}
