// Small working replacement of the platform's OGC service description beans' common part.
package com.zalberio.midev.ogc;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlTransient;

/**
 * Base of the WFS and WMS service descriptions: title, abstract, online resource, fees and access
 * constraints. The subclass adds its keyword list and contact information, and orders the elements.
 */
@XmlTransient
public abstract class ServiceDescription extends TitledBean {

    @XmlElement(name = "OnlineResource")
    private String m_onlineResource;
    @XmlElement(name = "Fees")
    private String m_fees;
    @XmlElement(name = "AccessConstraints")
    private String m_accessConstraints;

    public String getOnlineResource() {
        return m_onlineResource;
    }

    public void setOnlineResource(String onlineResource) {
        m_onlineResource = onlineResource;
    }

    public String getFees() {
        return m_fees;
    }

    public void setFees(String fees) {
        m_fees = fees;
    }

    public String getAccessConstraints() {
        return m_accessConstraints;
    }

    public void setAccessConstraints(String accessConstraints) {
        m_accessConstraints = accessConstraints;
    }
}
