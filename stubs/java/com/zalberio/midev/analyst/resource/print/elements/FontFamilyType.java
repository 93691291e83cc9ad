// Plain stand-in for the Analyst client's FontFamilyType: the constants its callers name.
package com.zalberio.midev.analyst.resource.print.elements;

import javax.xml.bind.annotation.XmlType;

/**
 * Font family of printed text.
 */
@XmlType(name = "AnalystFontFamilyType")
public enum FontFamilyType {
    ARIAL,
    COURIER,
    MS_GOTHIC,
    TIMES_NEW_ROMAN;
}
