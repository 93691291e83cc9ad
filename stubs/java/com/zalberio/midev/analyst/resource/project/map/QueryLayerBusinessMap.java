// Plain stand-in for the Analyst client's QueryLayerBusinessMap: a value holder that is stored as XML, nothing here runs it.
package com.zalberio.midev.analyst.resource.project.map;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import com.zalberio.midev.analyst.resource.ResourceRefAdapter;

/**
 * A business map of a query.
 */
@XmlType(name = "AnalystQueryLayerBusinessMap", propOrder = {"m_properties", "m_resourceID", "m_searchWidth",
        "m_queryDetails", "m_envelope", "m_copyright", "m_tableRef"})
public class QueryLayerBusinessMap extends AbstractBusinessMap {

    @XmlAttribute(name = "searchWidth")
    private int m_searchWidth;
    @XmlElement(name = "QueryDetails")
    private QueryDetails m_queryDetails;
    @XmlElement(name = "TableRef")
    @XmlJavaTypeAdapter(ResourceRefAdapter.class)
    private String m_tableRef;

    private QueryLayerBusinessMap() {
    }

    public QueryLayerBusinessMap(MapProperties properties,
            String resourceID,
            int searchWidth,
            QueryDetails queryDetails) {
        super(properties, resourceID);
        m_searchWidth = searchWidth;
        m_queryDetails = queryDetails;
    }

    public void setTableRef(String tableRef) {
        m_tableRef = tableRef;
    }
}
