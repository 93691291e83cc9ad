// Plain stand-in for the part the Analyst client's feature layers and feature layer business maps share: a value holder that is stored as XML, nothing here runs it.
package com.zalberio.midev.analyst.resource.project.layer;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlTransient;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import com.zalberio.midev.analyst.resource.ResourceRefAdapter;
import com.zalberio.midev.geometry.Envelope;
import com.zalberio.midev.mapping.labeling.FeatureLabelSource;
import com.zalberio.midev.mapping.labeling.IFeatureLabelSource;

/**
 * Base of a feature layer as the client shows it: its resource, search and export flags, bounds, marker,
 * label source and table. Each subclass puts these in its own XML order ({@code propOrder}).
 */
@XmlTransient
public abstract class AbstractFeatureLayer implements Serializable {

    private static final long serialVersionUID = 1L;

    @XmlAttribute(name = "resourceID")
    private String m_resourceID;
    @XmlAttribute(name = "searchWidth")
    private int m_searchWidth;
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

    protected AbstractFeatureLayer() {
    }

    protected AbstractFeatureLayer(String resourceID,
            int searchWidth,
            boolean queryEnabled,
            boolean csvExportEnabled,
            boolean mapInformationEnabled,
            boolean caseSensitiveSearchEnabled,
            boolean labelVisibilityEnabled) {
        m_resourceID = resourceID;
        m_searchWidth = searchWidth;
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
