// Plain stand-in for the Analyst client's project: a value holder that is stored as XML, nothing here runs it.
package com.zalberio.midev.analyst.resource.project;

import java.io.Serializable;
import java.util.List;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

import com.zalberio.midev.analyst.resource.project.map.BaseMap;
import com.zalberio.midev.analyst.resource.project.map.Group;

/**
 * An analyst project: settings, base maps, groups of business maps and annotations (JSON text).
 */
@XmlRootElement(name = "Project")
@XmlType(name = "AnalystProject")
public class Project implements Serializable {

    private static final long serialVersionUID = 1L;

    @XmlElement(name = "Settings")
    private ProjectSettings m_settings;
    @XmlElement(name = "BaseMap")
    private List<BaseMap> m_baseMaps;
    @XmlElement(name = "Group")
    private List<Group> m_businessMapGroups;
    @XmlElement(name = "Annotations")
    private String m_annotations;

    private Project() {
    }

    public Project(ProjectSettings settings, List<BaseMap> baseMaps) {
        m_settings = settings;
        m_baseMaps = baseMaps;
    }

    public void setBusinessMapGroups(List<Group> businessMapGroups) {
        m_businessMapGroups = businessMapGroups;
    }

    public void setAnnotations(String annotations) {
        m_annotations = annotations;
    }
}
