// Plain stand-in for the Analyst client's DateFormatType: the constants its callers name.
package com.zalberio.midev.analyst.resource.print.elements;

import javax.xml.bind.annotation.XmlType;

/**
 * Format of a printed date.
 */
@XmlType(name = "AnalystDateFormatType")
public enum DateFormatType {
    DDMMYY,
    DDMMYYYY,
    YYYYMMDD,
    DDMMMYYYY,
    DDMMMMYYYY;
}
