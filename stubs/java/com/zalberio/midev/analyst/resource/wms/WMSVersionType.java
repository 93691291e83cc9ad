// Plain stand-in for the Analyst client's WMSVersionType: the constants its callers name.
package com.zalberio.midev.analyst.resource.wms;

import javax.xml.bind.annotation.XmlType;

/**
 * Version of an external WMS.
 */
@XmlType(name = "AnalystWMSVersionType")
public enum WMSVersionType {
    V_1_1_1("1.1.1"),
    V_1_3_0("1.3.0");

    private final String m_value;

    WMSVersionType(String value) {
        m_value = value;
    }

    /**
     * @param value the value or the constant name, in any case
     * @return the matching constant
     * @throws IllegalArgumentException for a null or unknown value
     */
    public static WMSVersionType fromValue(String value) {
        for (WMSVersionType type : values()) {
            if (type.m_value.equalsIgnoreCase(value) || type.name().equalsIgnoreCase(value)) {
                return type;
            }
        }
        throw new IllegalArgumentException("Unknown WMSVersionType: " + value);
    }
}
