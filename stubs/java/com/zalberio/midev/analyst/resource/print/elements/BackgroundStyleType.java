// Plain stand-in for the Analyst client's BackgroundStyleType: the constants its callers name.
package com.zalberio.midev.analyst.resource.print.elements;

import javax.xml.bind.annotation.XmlType;

/**
 * Fill of an element background.
 */
@XmlType(name = "AnalystBackgroundStyleType")
public enum BackgroundStyleType {
    SOLID,
    TRANSPARENT;
}
