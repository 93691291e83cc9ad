// Plain stand-in for the Analyst client's FeatureLayerBusinessMap: a value holder that is stored as XML, nothing here runs it.
package com.zalberio.midev.analyst.resource.project.map;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

import com.zalberio.midev.analyst.resource.project.layer.AbstractFeatureLayer;

/**
 * A business map of one feature layer.
 */
@XmlType(name = "AnalystFeatureLayerBusinessMap", propOrder = {"m_properties", "m_resourceID", "m_searchWidth",
        "m_queryEnabled", "m_csvExportEnabled", "m_mapInformationEnabled", "m_caseSensitiveSearchEnabled",
        "m_labelVisibilityEnabled", "m_envelope", "m_copyright", "m_fmnInfo", "m_labelSource", "m_tableRef"})
public class FeatureLayerBusinessMap extends AbstractFeatureLayer implements IBusinessMap {

    @XmlElement(name = "Properties")
    private MapProperties m_properties;
    @XmlAttribute(name = "copyright")
    private String m_copyright;

    private FeatureLayerBusinessMap() {
    }

    public FeatureLayerBusinessMap(MapProperties properties,
            String resourceID,
            int searchWidth,
            boolean queryEnabled,
            boolean csvExportEnabled,
            boolean mapInformationEnabled,
            boolean caseSensitiveSearchEnabled,
            boolean labelVisibilityEnabled) {
        super(resourceID, searchWidth, queryEnabled, csvExportEnabled, mapInformationEnabled,
                caseSensitiveSearchEnabled, labelVisibilityEnabled);
        m_properties = properties;
    }

    public void setCopyright(String copyright) {
        m_copyright = copyright;
    }
}
