// Plain stand-in for the Analyst client's DeploymentType: the constants its callers name.
package com.zalberio.midev.analyst.resource;

import javax.xml.bind.annotation.XmlType;

/**
 * Where an external service runs. The set is this stand-in's own: "cloud" or "onPremise".
 */
@XmlType(name = "AnalystDeploymentType")
public enum DeploymentType {
    CLOUD("cloud"),
    ON_PREMISE("onPremise");

    private final String m_value;

    DeploymentType(String value) {
        m_value = value;
    }

    /**
     * @param value the value or the constant name, in any case
     * @return the matching constant
     * @throws IllegalArgumentException for a null or unknown value
     */
    public static DeploymentType fromValue(String value) {
        for (DeploymentType type : values()) {
            if (type.m_value.equalsIgnoreCase(value) || type.name().equalsIgnoreCase(value)) {
                return type;
            }
        }
        throw new IllegalArgumentException("Unknown DeploymentType: " + value);
    }
}
