// Plain stand-in for the Analyst client's FunctionalityProfile: a value holder that is stored as XML, nothing here runs it.
package com.zalberio.midev.analyst.resource.functionalityprofile;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * What the client offers its users; unset sections stay null.
 */
@XmlType(name = "AnalystFunctionalityProfile")
public class FunctionalityProfile implements Serializable {

    private static final long serialVersionUID = 1L;

    @XmlElement(name = "ToolsProfile")
    private ToolsProfile m_toolsProfile;
    @XmlElement(name = "ActionProfile")
    private ActionProfile m_actionProfile;
    @XmlElement(name = "PrintSettings")
    private PrintSettings m_printSettings;
    @XmlElement(name = "Watermark")
    private Watermark m_watermark;
    @XmlElement(name = "Locate")
    private Locate m_locate;
    @XmlAttribute(name = "globalCopyright")
    private String m_globalCopyright;
    @XmlAttribute(name = "resourceID")
    private String m_travelBoundaryRef;

    public FunctionalityProfile() {
    }

    public void setToolsProfile(ToolsProfile toolsProfile) {
        m_toolsProfile = toolsProfile;
    }

    public void setActionProfile(ActionProfile actionProfile) {
        m_actionProfile = actionProfile;
    }

    public void setPrintSettings(PrintSettings printSettings) {
        m_printSettings = printSettings;
    }

    public void setWatermark(Watermark watermark) {
        m_watermark = watermark;
    }

    public void setLocate(Locate locate) {
        m_locate = locate;
    }

    public void setGlobalCopyright(String globalCopyright) {
        m_globalCopyright = globalCopyright;
    }

    public void setTravelBoundaryRef(String travelBoundaryRef) {
        m_travelBoundaryRef = travelBoundaryRef;
    }
}
