// Plain stand-in for the Analyst client's ActionProfile: a value holder that is stored as XML, nothing here runs it.
package com.zalberio.midev.analyst.resource.functionalityprofile;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * Which actions the client allows.
 */
@XmlType(name = "AnalystActionProfile")
public class ActionProfile implements Serializable {

    private static final long serialVersionUID = 1L;

    @XmlAttribute(name = "editingInTables")
    private TableEditingOptionsType m_editingInTables;
    @XmlAttribute(name = "annotationKmlImportExportEnabled")
    private Boolean m_annotationKmlImportExportEnabled;
    @XmlAttribute(name = "mapProjectSwitcherEnabled")
    private Boolean m_mapProjectSwitcherEnabled;
    @XmlAttribute(name = "saveMapProjectEnabled")
    private Boolean m_saveMapProjectEnabled;
    @XmlAttribute(name = "mapLegendInitiallyCollapsedEnabled")
    private Boolean m_mapLegendInitiallyCollapsedEnabled;
    @XmlAttribute(name = "signInEnabled")
    private Boolean m_signInEnabled;
    @XmlAttribute(name = "summarizeDataInAnnotationsEnabled")
    private Boolean m_summarizeDataInAnnotationsEnabled;

    public ActionProfile() {
    }

    public void setEditingInTables(TableEditingOptionsType editingInTables) {
        m_editingInTables = editingInTables;
    }

    public void setAnnotationKmlImportExportEnabled(Boolean annotationKmlImportExportEnabled) {
        m_annotationKmlImportExportEnabled = annotationKmlImportExportEnabled;
    }

    public void setMapProjectSwitcherEnabled(Boolean mapProjectSwitcherEnabled) {
        m_mapProjectSwitcherEnabled = mapProjectSwitcherEnabled;
    }

    public void setSaveMapProjectEnabled(Boolean saveMapProjectEnabled) {
        m_saveMapProjectEnabled = saveMapProjectEnabled;
    }

    public void setMapLegendInitiallyCollapsedEnabled(Boolean mapLegendInitiallyCollapsedEnabled) {
        m_mapLegendInitiallyCollapsedEnabled = mapLegendInitiallyCollapsedEnabled;
    }

    public void setSignInEnabled(Boolean signInEnabled) {
        m_signInEnabled = signInEnabled;
    }

    public void setSummarizeDataInAnnotationsEnabled(Boolean summarizeDataInAnnotationsEnabled) {
        m_summarizeDataInAnnotationsEnabled = summarizeDataInAnnotationsEnabled;
    }
}
