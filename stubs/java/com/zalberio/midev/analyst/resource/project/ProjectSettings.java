// Plain stand-in for the Analyst client's ProjectSettings: a value holder that is stored as XML, nothing here runs it.
package com.zalberio.midev.analyst.resource.project;

import java.io.Serializable;
import java.util.List;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import com.zalberio.midev.analyst.resource.ResourceRefAdapter;

/**
 * Project settings: functionality profile, map view, data binds, named queries and brand.
 */
@XmlType(name = "AnalystProjectSettings")
public class ProjectSettings implements Serializable {

    private static final long serialVersionUID = 1L;

    @XmlAttribute(name = "resourceID")
    private String m_functionalityProfile;
    @XmlElement(name = "MapView")
    private MapView m_mapView;
    @XmlElement(name = "DataBind")
    @XmlJavaTypeAdapter(ResourceRefAdapter.class)
    private List<String> m_dataBinds;
    @XmlElement(name = "NamedQuery")
    @XmlJavaTypeAdapter(ResourceRefAdapter.class)
    private List<String> m_namedQueries;
    @XmlAttribute(name = "brand")
    private String m_brand;

    private ProjectSettings() {
    }

    public ProjectSettings(String functionalityProfile, MapView mapView) {
        m_functionalityProfile = functionalityProfile;
        m_mapView = mapView;
    }

    public void setDataBinds(List<String> dataBinds) {
        m_dataBinds = dataBinds;
    }

    public void setNamedQueries(List<String> namedQueries) {
        m_namedQueries = namedQueries;
    }

    public void setBrand(String brand) {
        m_brand = brand;
    }
}
