// Small working replacement of the platform's WFS feature type: a value bean, no feature is served.
package com.zalberio.midev.wfs.featuretype;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlType;

import com.zalberio.midev.ogc.TitledBean;

/**
 * A feature type of a WFS namespace: a named resource published under a name. Equal when all its values
 * are equal. The resource path is written as the attribute {@code resourceID}, which a move rewrites.
 */
@XmlType(propOrder = {"m_name", "m_namespaceIdentifier", "m_title", "m_abstract", "m_keywords", "m_latLonBoundingBox",
        "m_columns", "m_writeFeatureBounds"})
public class WFSFeatureType extends TitledBean {

    @XmlElement(name = "Name")
    private String m_name;
    @XmlAttribute(name = "resourceID")
    private String m_resourcePath;
    @XmlElement(name = "NamespaceIdentifier")
    private String m_namespaceIdentifier;
    @XmlElementWrapper(name = "Keywords")
    @XmlElement(name = "Keyword")
    private List<String> m_keywords = new ArrayList<>();
    @XmlElement(name = "LatLonBoundingBox")
    private String m_latLonBoundingBox;
    @XmlElementWrapper(name = "Columns")
    @XmlElement(name = "Column")
    private List<WFSColumnDefinition> m_columns = new ArrayList<>();
    @XmlElement(name = "WriteFeatureBounds")
    private boolean m_writeFeatureBounds;

    private WFSFeatureType() {
    }

    /**
     * @param name                the published name
     * @param resourcePath        the path of the published resource
     * @param namespaceIdentifier the identifier of the WFS namespace
     */
    public WFSFeatureType(String name, String resourcePath, String namespaceIdentifier) {
        m_name = name;
        m_resourcePath = resourcePath;
        m_namespaceIdentifier = namespaceIdentifier;
    }

    public String getName() {
        return m_name;
    }

    public List<String> getKeywords() {
        return m_keywords;
    }

    public void setKeywords(List<String> keywords) {
        m_keywords = keywords;
    }

    public String getNamespaceIdentifier() {
        return m_namespaceIdentifier;
    }

    public String getLatLongBoundingBox() {
        return m_latLonBoundingBox;
    }

    public void setLatLonBoundingBox(String bbox) {
        m_latLonBoundingBox = bbox;
    }

    public List<WFSColumnDefinition> getColumns() {
        return m_columns;
    }

    public void setColumns(List<WFSColumnDefinition> columns) {
        m_columns = columns;
    }

    public boolean shouldWriteFeatureBounds() {
        return m_writeFeatureBounds;
    }

    public void setWriteFeatureBounds(boolean value) {
        m_writeFeatureBounds = value;
    }

    /** @return the path of the published resource */
    public String getResourceURL() {
        return m_resourcePath;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof WFSFeatureType)) {
            return false;
        }
        WFSFeatureType that = (WFSFeatureType) o;
        return m_writeFeatureBounds == that.m_writeFeatureBounds && Objects.equals(m_name, that.m_name)
                && Objects.equals(m_resourcePath, that.m_resourcePath)
                && Objects.equals(m_namespaceIdentifier, that.m_namespaceIdentifier)
                && Objects.equals(getTitle(), that.getTitle()) && Objects.equals(getAbstract(), that.getAbstract())
                && Objects.equals(m_keywords, that.m_keywords)
                && Objects.equals(m_latLonBoundingBox, that.m_latLonBoundingBox)
                && Objects.equals(m_columns, that.m_columns);
    }

    @Override
    public int hashCode() {
        return Objects.hash(m_name, m_resourcePath, m_namespaceIdentifier, getTitle(), getAbstract(), m_keywords,
                m_latLonBoundingBox, m_columns, m_writeFeatureBounds);
    }
}
