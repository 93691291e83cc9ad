// Plain stand-in for the Analyst client's TextAlignType: the constants its callers name.
package com.zalberio.midev.analyst.resource.print.elements;

import javax.xml.bind.annotation.XmlType;

/**
 * Alignment of printed text.
 */
@XmlType(name = "AnalystTextAlignType")
public enum TextAlignType {
    LEFT,
    RIGHT,
    CENTER;
}
