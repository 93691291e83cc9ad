/*
 * Exposes a WFSFeatureType as a JSON resource definition, passing each property through to the
 * wrapped object. Name, resource path and namespace identifier come in through the JSON creator
 * and have no setters here. Getters turn empty collections, empty bounding boxes and a false
 * bounds flag into null, which NON_EMPTY inclusion then leaves out, and properties are written in
 * a fixed order. Equality and hashing rest only on the wrapped feature type.
 */
package com.zalberio.midev.namedresource.service.definition;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.zalberio.midev.namedresource.service.NamedResourceType;
import com.zalberio.midev.ogc.BoundingBox;
import com.zalberio.midev.wfs.featuretype.WFSColumnDefinition;
import com.zalberio.midev.wfs.featuretype.WFSFeatureType;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.StringJoiner;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(value = JsonInclude.Include.NON_EMPTY)
@JsonPropertyOrder(value = {"namedResourceType", "name", "title", "abstract", "namespaceIdentifier", "columns",
        "keywords", "latLonBoundingBox", "writeFeatureBounds", "resourcePath"})
public final class WFSFeatureTypeDefinition
        implements IResourceDefinition
{
    private final WFSFeatureType m_featureType;

    // All three parameters are declared required and are passed unchanged to the WFSFeatureType
    // constructor.
    @JsonCreator
    public WFSFeatureTypeDefinition(
            @JsonProperty(value = "name", required = true) String name,
            @JsonProperty(value = "resourcePath", required = true) String resourcePath,
            @JsonProperty(value = "namespaceIdentifier", required = true) String namespaceIdentifier)
    {
        m_featureType = new WFSFeatureType(name, resourcePath, namespaceIdentifier);
    }
    public WFSFeatureTypeDefinition(WFSFeatureType featureType)
    {
        m_featureType = featureType;
    }

    /**
     * Gets the underlying WFSFeatureType instance wrapped by this definition object.
     */
    @JsonIgnore
    public WFSFeatureType getWFSFeatureType()
    {
        return m_featureType;
    }

    @Override
    public NamedResourceType getNamedResourceType() {
        return NamedResourceType.NAMED_WFS_FEATURE_TYPE;
    }

    public String getName() {
        return m_featureType.getName();
    }

    public String getTitle() {
        return m_featureType.getTitle();
    }

    public void setTitle(String title) {
        m_featureType.setTitle(title);
    }

    public String getAbstract() {
        return m_featureType.getAbstract();
    }
    public void setAbstract(String value) {
        m_featureType.setAbstract(value);
    }

    public List<String> getKeywords() {
        List<String> keywords = m_featureType.getKeywords();
        // A null or empty keyword list becomes null, so the property is left out of the JSON.
        if (CollectionUtils.isEmpty(keywords))
            return null;
        // An ArrayList is returned as the same object, so edits reach the feature type; any other
        // List type is copied, so edits to the copy do not.
        return keywords instanceof ArrayList ? (ArrayList<String>) keywords : new ArrayList<>(keywords);
    }
    public void setKeywords(List<String> keywords) {
        m_featureType.setKeywords(keywords);
    }

    public String getNamespaceIdentifier() {
        return m_featureType.getNamespaceIdentifier();
    }

    public BoundingBox getLatLonBoundingBox() {
        String bbox = m_featureType.getLatLongBoundingBox();
        // An empty or null stored string yields null instead of calling the BoundingBox parser.
        if (StringUtils.isEmpty(bbox)) {
            return null;
        }
        return new BoundingBox(bbox);
    }
    public void setLatLonBoundingBox(BoundingBox boundingBox) {
        // Null is ignored, so this setter cannot clear a bounding box that is already set.
        if (boundingBox != null) {
            m_featureType.setLatLonBoundingBox(boundingBox.toString());
        }
    }

    public List<WFSColumnDefinition> getColumns() {
        List<WFSColumnDefinition> columns = m_featureType.getColumns();
        if (CollectionUtils.isEmpty(columns))
            return null;
        return columns instanceof ArrayList ? (ArrayList<WFSColumnDefinition>) columns : new ArrayList<>(columns);
    }
    public void setColumns(List<WFSColumnDefinition> columns) {
        m_featureType.setColumns(columns);
    }

    public Boolean getWriteFeatureBounds() {
        // Returns TRUE or null, never FALSE, so a false flag is left out of the JSON.
        return m_featureType.shouldWriteFeatureBounds() ? Boolean.TRUE : null;
    }
    public void setWriteFeatureBounds(Boolean value) {
        // Only true is applied; for example, JSON with writeFeatureBounds false leaves the current
        // value as it is, so this setter cannot turn the flag off.
        if (value != null && value) {
            m_featureType.setWriteFeatureBounds(value);
        }
    }

    public String getResourcePath() {
        // Written under the name resourcePath so that it matches the JSON creator parameter of
        // that name.
        return m_featureType.getResourceURL();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;
        WFSFeatureTypeDefinition that = (WFSFeatureTypeDefinition)o;
        // Two definitions are equal exactly when their wrapped feature types are equal; hashCode
        // below follows the same rule.
        return m_featureType.equals(that.m_featureType);
    }

    @Override
    public int hashCode() {
        return Objects.hash(m_featureType);
    }

    @Override
    public String toString() {
        return new StringJoiner(", ", WFSFeatureTypeDefinition.class.getSimpleName() + "[", "]")
                .add("m_featureType=" + m_featureType)
                .toString();
    }
}
