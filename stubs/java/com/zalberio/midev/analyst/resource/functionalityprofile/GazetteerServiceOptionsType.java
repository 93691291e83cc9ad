// Plain stand-in for the Analyst client's GazetteerServiceOptionsType: the constants its callers name.
package com.zalberio.midev.analyst.resource.functionalityprofile;

import javax.xml.bind.annotation.XmlType;

/**
 * The gazetteer used to locate places.
 */
@XmlType(name = "AnalystGazetteerServiceOptionsType")
public enum GazetteerServiceOptionsType {
    BING,
    LOCATE,
    EGM,
    GGM,
    LIAPI;
}
