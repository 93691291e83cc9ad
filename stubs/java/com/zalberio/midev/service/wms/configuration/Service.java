// Small working replacement of the platform's WMS configuration bean: the service description.
package com.zalberio.midev.service.wms.configuration;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

import com.zalberio.midev.ogc.ServiceDescription;

/** Description of a WMS service. */
@XmlType(propOrder = {"m_title", "m_abstract", "m_keywordList", "m_onlineResource", "m_contactInformation", "m_fees",
        "m_accessConstraints", "m_mimeTypes", "m_defaultPixelSearchRadius", "m_returnGeometry", "m_logoURLPath",
        "m_disableGetFeatureInfo"})
public class Service extends ServiceDescription {

    @XmlElement(name = "KeywordList")
    private KeywordList m_keywordList;
    @XmlElement(name = "ContactInformation")
    private ContactInformation m_contactInformation;
    @XmlElement(name = "MIMETypes")
    private MIMETypes m_mimeTypes;
    @XmlElement(name = "DefaultPixelSearchRadius")
    private Integer m_defaultPixelSearchRadius;
    @XmlElement(name = "ReturnGeometry")
    private Boolean m_returnGeometry;
    @XmlElement(name = "LogoURLPath")
    private String m_logoURLPath;
    @XmlElement(name = "DisableGetFeatureInfo")
    private Boolean m_disableGetFeatureInfo;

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

    public MIMETypes getMIMETypes() {
        return m_mimeTypes;
    }

    public void setMIMETypes(MIMETypes mimeTypes) {
        m_mimeTypes = mimeTypes;
    }

    public Integer getDefaultPixelSearchRadius() {
        return m_defaultPixelSearchRadius;
    }

    public void setDefaultPixelSearchRadius(Integer defaultPixelSearchRadius) {
        m_defaultPixelSearchRadius = defaultPixelSearchRadius;
    }

    public Boolean isReturnGeometry() {
        return m_returnGeometry;
    }

    public void setReturnGeometry(Boolean returnGeometry) {
        m_returnGeometry = returnGeometry;
    }

    public String getLogoURLPath() {
        return m_logoURLPath;
    }

    public void setLogoURLPath(String logoURLPath) {
        m_logoURLPath = logoURLPath;
    }

    public Boolean isDisableGetFeatureInfo() {
        return m_disableGetFeatureInfo;
    }

    public void setDisableGetFeatureInfo(Boolean disableGetFeatureInfo) {
        m_disableGetFeatureInfo = disableGetFeatureInfo;
    }
}
