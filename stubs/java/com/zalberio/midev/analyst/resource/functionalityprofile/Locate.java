// Plain stand-in for the Analyst client's Locate: a value holder that is stored as XML, nothing here runs it.
package com.zalberio.midev.analyst.resource.functionalityprofile;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * How places and addresses are located.
 */
@XmlType(name = "AnalystLocate")
public class Locate implements Serializable {

    private static final long serialVersionUID = 1L;

    @XmlAttribute(name = "gazetteerService")
    private GazetteerServiceOptionsType m_gazetteerService;
    @XmlAttribute(name = "gazetteerName")
    private String m_gazetteerName;
    @XmlAttribute(name = "addressSearchMaxResultsCount")
    private Integer m_addressSearchMaxResultsCount;
    @XmlAttribute(name = "geocoderTargetCountry")
    private String m_geocoderTargetCountry;
    @XmlAttribute(name = "wildCardSearchEnabled")
    private Boolean m_wildCardSearchEnabled;

    public Locate() {
    }

    public void setGazetteerService(GazetteerServiceOptionsType gazetteerService) {
        m_gazetteerService = gazetteerService;
    }

    public void setGazetteerName(String gazetteerName) {
        m_gazetteerName = gazetteerName;
    }

    public void setAddressSearchMaxResultsCount(Integer addressSearchMaxResultsCount) {
        m_addressSearchMaxResultsCount = addressSearchMaxResultsCount;
    }

    public void setGeocoderTargetCountry(String geocoderTargetCountry) {
        m_geocoderTargetCountry = geocoderTargetCountry;
    }

    public void setWildCardSearchEnabled(Boolean wildCardSearchEnabled) {
        m_wildCardSearchEnabled = wildCardSearchEnabled;
    }
}
