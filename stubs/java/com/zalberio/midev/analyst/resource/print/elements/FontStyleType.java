// Plain stand-in for the Analyst client's FontStyleType: the constants its callers name.
package com.zalberio.midev.analyst.resource.print.elements;

import javax.xml.bind.annotation.XmlType;

/**
 * Font style of printed text.
 */
@XmlType(name = "AnalystFontStyleType")
public enum FontStyleType {
    BOLD,
    ITALIC,
    NORMAL,
    BOLD_ITALIC;
}
