// Plain stand-in for the Analyst client's FMNInfo: a value holder that is stored as XML, nothing here runs it.
package com.zalberio.midev.analyst.resource.project.layer;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

import com.zalberio.midev.analyst.resource.project.style.BitmapSymbol;

/**
 * Find-my-nearest settings of a layer.
 */
@XmlType(name = "AnalystFMNInfo")
public class FMNInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    @XmlElement(name = "Marker")
    private BitmapSymbol m_marker;
    @XmlAttribute(name = "enabled")
    private boolean m_enabled;
    @XmlAttribute(name = "friendlyName")
    private String m_friendlyName;

    private FMNInfo() {
    }

    public FMNInfo(BitmapSymbol marker, boolean enabled) {
        m_marker = marker;
        m_enabled = enabled;
    }

    public void setFriendlyName(String friendlyName) {
        m_friendlyName = friendlyName;
    }
}
