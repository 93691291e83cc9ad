// Small working replacement of the platform's WFS configuration bean: the service description.
package com.zalberio.midev.service.wfs.configuration;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

import com.zalberio.midev.ogc.ServiceDescription;

/** Description of a WFS service. */
@XmlType(propOrder = {"m_title", "m_abstract", "m_keywordList", "m_onlineResource", "m_contactInformation", "m_fees",
        "m_accessConstraints", "m_maximumFeatures"})
public class Service extends ServiceDescription {

    @XmlElement(name = "KeywordList")
    private KeywordList m_keywordList;
    @XmlElement(name = "ContactInformation")
    private ContactInformation m_contactInformation;
    @XmlElement(name = "MaximumFeatures")
    private Long m_maximumFeatures;

    public KeywordList getKeywordList() {
        return m_keywordList;
    }

    public void setKeywordList(KeywordList keywordList) {
        m_keywordList = keywordList;
    }

    public ContactInformation getContactInformation() {
        return m_contactInformation;
    }

    public void setContactInformation(ContactInformation contactInformation) {
        m_contactInformation = contactInformation;
    }

    public Long getMaximumFeatures() {
        return m_maximumFeatures;
    }

    public void setMaximumFeatures(Long maximumFeatures) {
        m_maximumFeatures = maximumFeatures;
    }
}
