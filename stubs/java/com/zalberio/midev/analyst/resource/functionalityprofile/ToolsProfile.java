// Plain stand-in for the Analyst client's ToolsProfile: a value holder that is stored as XML, nothing here runs it.
package com.zalberio.midev.analyst.resource.functionalityprofile;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * Which tools the client offers.
 */
@XmlType(name = "AnalystToolsProfile")
public class ToolsProfile implements Serializable {

    private static final long serialVersionUID = 1L;

    @XmlAttribute(name = "addSpectrumSpatialLayersEnabled")
    private Boolean m_addSpectrumSpatialLayersEnabled;
    @XmlAttribute(name = "annotationToolsEnabled")
    private Boolean m_annotationToolsEnabled;
    @XmlAttribute(name = "addVectorLayersEnabled")
    private Boolean m_addVectorLayersEnabled;
    @XmlAttribute(name = "measuringToolsEnabled")
    private Boolean m_measuringToolsEnabled;
    @XmlAttribute(name = "searchBarEnabled")
    private Boolean m_searchBarEnabled;
    @XmlAttribute(name = "travelBoundaryEnabled")
    private Boolean m_travelBoundaryEnabled;
    @XmlAttribute(name = "addSpectrumSpatialMapsEnabled")
    private Boolean m_addSpectrumSpatialMapsEnabled;
    @XmlAttribute(name = "zoomLabelsEnabled")
    private Boolean m_zoomLabelsEnabled;
    @XmlAttribute(name = "quickSearchEnabled")
    private Boolean m_quickSearchEnabled;
    @XmlAttribute(name = "endUserThematicEnabled")
    private Boolean m_endUserThematicEnabled;
    @XmlAttribute(name = "featureInfoMaxCount")
    private Integer m_featureInfoMaxCount;

    public ToolsProfile() {
    }

    public void setAddSpectrumSpatialLayersEnabled(Boolean addSpectrumSpatialLayersEnabled) {
        m_addSpectrumSpatialLayersEnabled = addSpectrumSpatialLayersEnabled;
    }

    public void setAnnotationToolsEnabled(Boolean annotationToolsEnabled) {
        m_annotationToolsEnabled = annotationToolsEnabled;
    }

    public void setAddVectorLayersEnabled(Boolean addVectorLayersEnabled) {
        m_addVectorLayersEnabled = addVectorLayersEnabled;
    }

    public void setMeasuringToolsEnabled(Boolean measuringToolsEnabled) {
        m_measuringToolsEnabled = measuringToolsEnabled;
    }

    public void setSearchBarEnabled(Boolean searchBarEnabled) {
        m_searchBarEnabled = searchBarEnabled;
    }

    public void setTravelBoundaryEnabled(Boolean travelBoundaryEnabled) {
        m_travelBoundaryEnabled = travelBoundaryEnabled;
    }

    public void setAddSpectrumSpatialMapsEnabled(Boolean addSpectrumSpatialMapsEnabled) {
        m_addSpectrumSpatialMapsEnabled = addSpectrumSpatialMapsEnabled;
    }

    public void setZoomLabelsEnabled(Boolean zoomLabelsEnabled) {
        m_zoomLabelsEnabled = zoomLabelsEnabled;
    }

    public void setQuickSearchEnabled(Boolean quickSearchEnabled) {
        m_quickSearchEnabled = quickSearchEnabled;
    }

    public void setEndUserThematicEnabled(Boolean endUserThematicEnabled) {
        m_endUserThematicEnabled = endUserThematicEnabled;
    }

    public void setFeatureInfoMaxCount(Integer featureInfoMaxCount) {
        m_featureInfoMaxCount = featureInfoMaxCount;
    }
}
