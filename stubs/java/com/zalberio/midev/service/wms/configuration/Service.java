// Small working replacement of the platform's WMS configuration bean: the service description.
package com.zalberio.midev.service.wms.configuration;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlElement;

/** Description of a WMS service. */
public class Service implements Serializable {

    @XmlElement(name = "Title")
    private String m_title;
    @XmlElement(name = "Abstract")
    private String m_abstract;
    @XmlElement(name = "KeywordList")
    private KeywordList m_keywordList;
    @XmlElement(name = "OnlineResource")
    private String m_onlineResource;
    @XmlElement(name = "ContactInformation")
    private ContactInformation m_contactInformation;
    @XmlElement(name = "Fees")
    private String m_fees;
    @XmlElement(name = "AccessConstraints")
    private String m_accessConstraints;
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

    public String getTitle() {
        return m_title;
    }

    public void setTitle(String title) {
        m_title = title;
    }

    public String getAbstract() {
        return m_abstract;
    }

    public void setAbstract(String value) {
        m_abstract = value;
    }

    public KeywordList getKeywordList() {
        return m_keywordList;
    }

    public void setKeywordList(KeywordList keywordList) {
        m_keywordList = keywordList;
    }

    public String getOnlineResource() {
        return m_onlineResource;
    }

    public void setOnlineResource(String onlineResource) {
        m_onlineResource = onlineResource;
    }

    public ContactInformation getContactInformation() {
        return m_contactInformation;
    }

    public void setContactInformation(ContactInformation contactInformation) {
        m_contactInformation = contactInformation;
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
