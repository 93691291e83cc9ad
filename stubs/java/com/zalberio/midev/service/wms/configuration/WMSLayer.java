// Small working replacement of the platform's WMS configuration bean: one layer.
package com.zalberio.midev.service.wms.configuration;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

import com.zalberio.midev.ogc.TitledBean;

/** A layer of a WMS service, found in the layer tree by its title. */
@XmlType(propOrder = {"m_name", "m_title", "m_abstract", "m_keywordList", "m_queryable", "m_srsList", "m_namedResourceList",
        "m_namedStyleList", "m_latLonBoundingBox", "m_defaultPixelSearchRadius"})
public class WMSLayer extends TitledBean {

    @XmlElement(name = "Name")
    private String m_name;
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
