// Plain stand-in for the Analyst client's GeometryType: the constants its callers name.
package com.zalberio.midev.analyst.resource.project.theme;

import javax.xml.bind.annotation.XmlType;

/**
 * Geometry kind a theme draws.
 */
@XmlType(name = "AnalystGeometryType")
public enum GeometryType {
    POINT,
    LINE,
    POLYGON;
}
