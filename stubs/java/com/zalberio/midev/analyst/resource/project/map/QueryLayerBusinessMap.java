// Plain stand-in for the Analyst client's QueryLayerBusinessMap: a value holder that is stored as XML, nothing here runs it.
package com.zalberio.midev.analyst.resource.project.map;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import com.zalberio.midev.analyst.resource.ResourceRefAdapter;
import com.zalberio.midev.geometry.Envelope;

/**
 * A business map of a query.
 */
@XmlType(name = "AnalystQueryLayerBusinessMap")
public class QueryLayerBusinessMap implements IBusinessMap {

    @XmlElement(name = "Properties")
    private MapProperties m_properties;
    @XmlAttribute(name = "resourceID")
    private String m_resourceID;
    @XmlAttribute(name = "searchWidth")
    private int m_searchWidth;
    @XmlElement(name = "QueryDetails")
    private QueryDetails m_queryDetails;
    @XmlElement(name = "Envelope")
    private Envelope m_envelope;
    @XmlAttribute(name = "copyright")
    private String m_copyright;
    @XmlElement(name = "TableRef")
    @XmlJavaTypeAdapter(ResourceRefAdapter.class)
    private String m_tableRef;

    private QueryLayerBusinessMap() {
    }

    public QueryLayerBusinessMap(MapProperties properties,
            String resourceID,
            int searchWidth,
            QueryDetails queryDetails) {
        m_properties = properties;
        m_resourceID = resourceID;
        m_searchWidth = searchWidth;
        m_queryDetails = queryDetails;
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
