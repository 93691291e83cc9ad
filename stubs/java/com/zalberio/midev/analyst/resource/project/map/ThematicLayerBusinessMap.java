// Plain stand-in for the Analyst client's ThematicLayerBusinessMap: a value holder that is stored as XML, nothing here runs it.
package com.zalberio.midev.analyst.resource.project.map;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import com.zalberio.midev.analyst.resource.ResourceRefAdapter;
import com.zalberio.midev.analyst.resource.project.theme.GraduatedTheme;
import com.zalberio.midev.analyst.resource.project.theme.ITheme;
import com.zalberio.midev.analyst.resource.project.theme.IndividualValueTheme;
import com.zalberio.midev.analyst.resource.project.theme.RangeTheme;
import com.zalberio.midev.geometry.Envelope;

/**
 * A business map of a theme.
 */
@XmlType(name = "AnalystThematicLayerBusinessMap")
public class ThematicLayerBusinessMap implements IBusinessMap {

    @XmlElement(name = "Properties")
    private MapProperties m_properties;
    @XmlAttribute(name = "resourceID")
    private String m_resourceID;
    @XmlAttribute(name = "searchWidth")
    private int m_searchWidth;
    @XmlElements({
            @XmlElement(name = "RangeTheme", type = RangeTheme.class),
            @XmlElement(name = "IndividualValueTheme", type = IndividualValueTheme.class),
            @XmlElement(name = "GraduatedTheme", type = GraduatedTheme.class)})
    private ITheme m_theme;
    @XmlElement(name = "Envelope")
    private Envelope m_envelope;
    @XmlAttribute(name = "copyright")
    private String m_copyright;
    @XmlElement(name = "TableRef")
    @XmlJavaTypeAdapter(ResourceRefAdapter.class)
    private String m_tableRef;

    private ThematicLayerBusinessMap() {
    }

    public ThematicLayerBusinessMap(MapProperties properties,
            String resourceID,
            int searchWidth,
            ITheme theme) {
        m_properties = properties;
        m_resourceID = resourceID;
        m_searchWidth = searchWidth;
        m_theme = theme;
    }

    public void setEnvelope(Envelope envelope) {
        m_envelope = envelope;
    }

    public void setCopyright(String copyright) {
        m_copyright = copyright;
    }

    public void setTableRef(String tableRef) {
        m_tableRef = tableRef;
    }
}
