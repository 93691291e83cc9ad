// Plain stand-in for the Analyst client's BusinessFeatureLayer: a value holder that is stored as XML, nothing here runs it.
package com.zalberio.midev.analyst.resource.project.layer;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import com.zalberio.midev.analyst.resource.ResourceRefAdapter;
import com.zalberio.midev.geometry.Envelope;
import com.zalberio.midev.mapping.labeling.FeatureLabelSource;
import com.zalberio.midev.mapping.labeling.IFeatureLabelSource;

/**
 * A feature layer of a business map.
 */
@XmlType(name = "AnalystBusinessFeatureLayer")
public class BusinessFeatureLayer implements Serializable {

    private static final long serialVersionUID = 1L;

    @XmlAttribute(name = "name")
    private String m_name;
    @XmlAttribute(name = "visible")
    private boolean m_visible;
    @XmlAttribute(name = "searchWidth")
    private int m_searchWidth;
    @XmlAttribute(name = "resourceID")
    private String m_resourceID;
    @XmlAttribute(name = "queryEnabled")
    private boolean m_queryEnabled;
    @XmlAttribute(name = "csvExportEnabled")
    private boolean m_csvExportEnabled;
    @XmlAttribute(name = "mapInformationEnabled")
    private boolean m_mapInformationEnabled;
    @XmlAttribute(name = "caseSensitiveSearchEnabled")
    private boolean m_caseSensitiveSearchEnabled;
    @XmlAttribute(name = "labelVisibilityEnabled")
    private boolean m_labelVisibilityEnabled;
    @XmlElement(name = "Envelope")
    private Envelope m_envelope;
    @XmlElement(name = "FMNInfo")
    private FMNInfo m_fmnInfo;
    @XmlElement(name = "LabelSource", type = FeatureLabelSource.class)
    private IFeatureLabelSource m_labelSource;
    @XmlElement(name = "TableRef")
    @XmlJavaTypeAdapter(ResourceRefAdapter.class)
    private String m_tableRef;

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
        m_name = name;
        m_visible = visible;
        m_searchWidth = searchWidth;
        m_resourceID = resourceID;
        m_queryEnabled = queryEnabled;
        m_csvExportEnabled = csvExportEnabled;
        m_mapInformationEnabled = mapInformationEnabled;
        m_caseSensitiveSearchEnabled = caseSensitiveSearchEnabled;
        m_labelVisibilityEnabled = labelVisibilityEnabled;
    }

    public void setEnvelope(Envelope envelope) {
        m_envelope = envelope;
    }

    public void setFMNInfo(FMNInfo fmnInfo) {
        m_fmnInfo = fmnInfo;
    }

    public void setLabelSource(IFeatureLabelSource labelSource) {
        m_labelSource = labelSource;
    }

    public void setTableRef(String tableRef) {
        m_tableRef = tableRef;
    }
}
