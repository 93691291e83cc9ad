// Plain stand-in for the Analyst client's BusinessFeatureLayer: a value holder that is stored as XML, nothing here runs it.
package com.zalberio.midev.analyst.resource.project.layer;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * A feature layer of a business map.
 */
@XmlType(name = "AnalystBusinessFeatureLayer", propOrder = {"m_name", "m_visible", "m_searchWidth", "m_resourceID",
        "m_queryEnabled", "m_csvExportEnabled", "m_mapInformationEnabled", "m_caseSensitiveSearchEnabled",
        "m_labelVisibilityEnabled", "m_envelope", "m_fmnInfo", "m_labelSource", "m_tableRef"})
public class BusinessFeatureLayer extends AbstractFeatureLayer {

    private static final long serialVersionUID = 1L;

    @XmlAttribute(name = "name")
    private String m_name;
    @XmlAttribute(name = "visible")
    private boolean m_visible;

    private BusinessFeatureLayer() {
    }

    public BusinessFeatureLayer(String name,
            boolean visible,
            int searchWidth,
            String resourceID,
            boolean queryEnabled,
            boolean csvExportEnabled,
            boolean mapInformationEnabled,
            boolean caseSensitiveSearchEnabled,
            boolean labelVisibilityEnabled) {
        super(resourceID, searchWidth, queryEnabled, csvExportEnabled, mapInformationEnabled,
                caseSensitiveSearchEnabled, labelVisibilityEnabled);
        m_name = name;
        m_visible = visible;
    }
}
