// Plain stand-in for the Analyst client's QueryDetails: a value holder that is stored as XML, nothing here runs it.
package com.zalberio.midev.analyst.resource.project.map;

import java.awt.Color;
import java.io.Serializable;
import java.util.List;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import com.zalberio.midev.geometry.Envelope;
import com.zalberio.midev.style.ColorAdapter;

/**
 * Regions, colour, bounds and conditions of a query layer.
 */
@XmlType(name = "AnalystQueryDetails")
public class QueryDetails implements Serializable {

    private static final long serialVersionUID = 1L;

    @XmlElement(name = "QueryRegion")
    private List<String> m_queryRegions;
    @XmlAttribute(name = "color")
    @XmlJavaTypeAdapter(ColorAdapter.class)
    private Color m_color;
    @XmlElement(name = "Envelope")
    private Envelope m_envelope;
    @XmlElement(name = "Condition")
    private List<Condition> m_conditions;

    private QueryDetails() {
    }

    public QueryDetails(List<String> queryRegions, Color color) {
        m_queryRegions = queryRegions;
        m_color = color;
    }

    public void setEnvelope(Envelope envelope) {
        m_envelope = envelope;
    }

    public void setConditions(List<Condition> conditions) {
        m_conditions = conditions;
    }
}
