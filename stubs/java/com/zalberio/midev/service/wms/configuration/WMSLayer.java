// Small working replacement of the platform's WMS configuration bean: one layer.
package com.zalberio.midev.service.wms.configuration;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlElement;

/** A layer of a WMS service, found in the layer tree by its title. */
public class WMSLayer implements Serializable {

    @XmlElement(name = "Name")
    private String m_name;
    @XmlElement(name = "Title")
    private String m_title;
    @XmlElement(name = "Abstract")
    private String m_abstract;
    @XmlElement(name = "KeywordList")
    private KeywordList m_keywordList;
    @XmlElement(name = "Queryable")
    private Boolean m_queryable;
    @XmlElement(name = "SRSList")
    private SRSList m_srsList;
    @XmlElement(name = "NamedResourceList")
    private NamedResourceList m_namedResourceList;
    @XmlElement(name = "NamedStyleList")
    private NamedStyleList m_namedStyleList;
    @XmlElement(name = "LatLonBoundingBox")
    private String m_latLonBoundingBox;
    @XmlElement(name = "DefaultPixelSearchRadius")
    private Integer m_defaultPixelSearchRadius;

    public String getName() {
        return m_name;
    }

    public void setName(String name) {
        m_name = name;
    }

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

    public Boolean isQueryable() {
        return m_queryable;
    }

    public void setQueryable(Boolean queryable) {
        m_queryable = queryable;
    }

    public SRSList getSRSList() {
        return m_srsList;
    }

    public void setSRSList(SRSList srsList) {
        m_srsList = srsList;
    }

    public NamedResourceList getNamedResourceList() {
        return m_namedResourceList;
    }

    public void setNamedResourceList(NamedResourceList namedResourceList) {
        m_namedResourceList = namedResourceList;
    }

    public NamedStyleList getNamedStyleList() {
        return m_namedStyleList;
    }

    public void setNamedStyleList(NamedStyleList namedStyleList) {
        m_namedStyleList = namedStyleList;
    }

    public String getLatLonBoundingBox() {
        return m_latLonBoundingBox;
    }

    public void setLatLonBoundingBox(String latLonBoundingBox) {
        m_latLonBoundingBox = latLonBoundingBox;
    }

    public Integer getDefaultPixelSearchRadius() {
        return m_defaultPixelSearchRadius;
    }

    public void setDefaultPixelSearchRadius(Integer defaultPixelSearchRadius) {
        m_defaultPixelSearchRadius = defaultPixelSearchRadius;
    }
}
