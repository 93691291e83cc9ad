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

/**
 * A business map of a theme.
 */
@XmlType(name = "AnalystThematicLayerBusinessMap", propOrder = {"m_properties", "m_resourceID", "m_searchWidth",
        "m_theme", "m_envelope", "m_copyright", "m_tableRef"})
public class ThematicLayerBusinessMap extends AbstractBusinessMap {

    @XmlAttribute(name = "searchWidth")
    private int m_searchWidth;
    @XmlElements({
            @XmlElement(name = "RangeTheme", type = RangeTheme.class),
            @XmlElement(name = "IndividualValueTheme", type = IndividualValueTheme.class),
            @XmlElement(name = "GraduatedTheme", type = GraduatedTheme.class)})
    private ITheme m_theme;
    @XmlElement(name = "TableRef")
    @XmlJavaTypeAdapter(ResourceRefAdapter.class)
    private String m_tableRef;

    private ThematicLayerBusinessMap() {
    }

    public ThematicLayerBusinessMap(MapProperties properties,
            String resourceID,
            int searchWidth,
            ITheme theme) {
        super(properties, resourceID);
        m_searchWidth = searchWidth;
        m_theme = theme;
    }

    public void setTableRef(String tableRef) {
        m_tableRef = tableRef;
    }
}
