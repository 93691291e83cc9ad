package com.zalberio.midev.namedresource.service.definition.analyst.project.map;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.zalberio.midev.namedresource.service.definition.analyst.Extents;
import com.zalberio.midev.namedresource.service.definition.analyst.ImageTileMimeType;
import com.zalberio.midev.namedresource.service.definition.analyst.project.layer.BusinessFeatureLayer;
import com.zalberio.midev.util.ArgumentValidator;

import java.util.Collections;
import java.util.List;

/**
 * Represents a mapping group definition within a mapping business service.
 * <p/>
 * For reference information on <code>IBusinessMap</code> properties, see <code>IBusinessMap</code>.
 * <p/>
 * For reference information on map properties, see <code>MappingBusinessMap</code>.
 * <p/>
 *
 * @see IBusinessMap
 * @see ServiceDefinition
 */
@JsonPropertyOrder({
        "type",
        "name",
        "copyright",
        "visible",
        "opacity",
        "tileHeight",
        "tileWidth",
        "resourceID",
        "friendlyName",
        "fmnCategory",
        "searchWidth",
        "cacheAge",
        "projection",
        "maxZoom",
        "imageMimeType",
        "bounds",
        "layers"
})
@JsonIgnoreProperties(ignoreUnknown = true)
public final class MappingBusinessMap implements IBusinessMap {

    // Stored exactly as passed in; no copy is taken.
    private final List<BusinessFeatureLayer> m_layers;
    private final String m_resourceID;
    private final String m_friendlyName;
    private final BusinessMapSupport m_support;
    // Excluded from JSON; the flat accessors below expose its values instead.
    @JsonIgnore
    private final MapProperties m_properties;


    @JsonCreator
    public MappingBusinessMap(
            @JsonProperty(value = "visible", required = true) boolean visible,
            @JsonProperty(value = "name", required = true) String name,
            @JsonProperty(value = "opacity", required = true) float opacity,
            @JsonProperty(value = "tileHeight", required = true) int tileHeight,
            @JsonProperty(value = "tileWidth", required = true) int tileWidth,
            @JsonProperty(value = "resourceID", required = true) String resourceID,
            @JsonProperty(value = "friendlyName", required = true) String friendlyName,
            @JsonProperty(value = "layers", required = true) List<BusinessFeatureLayer> layers ) {

        // The checks run first, in this order: layers, name, resource ID, friendly name. Only then
        // is MapProperties built, which adds the opacity and tile size checks.
        ArgumentValidator.assertNotEmptyIterable("layers", layers );
        ArgumentValidator.assertNotEmptyString("name", name);
        ArgumentValidator.assertNotEmptyString("resourceID", resourceID);
        ArgumentValidator.assertNotEmptyString("friendlyName", friendlyName);
        // Assigned ahead of m_support because that constructor receives this object.
        this.m_properties = new MapProperties( visible, name, opacity, tileHeight, tileWidth);
        this.m_support = new BusinessMapSupport(m_properties);
        this.m_resourceID = resourceID;
        this.m_friendlyName = friendlyName;
        this.m_layers = layers;
    }

    @Override
    public Extents getBounds() {
        return m_support.getBounds();
    }

    public void setBounds(Extents extents) {
        m_support.setBounds(extents);
    }

    @Override
    public String getCopyright() {
        return m_support.getCopyright();
    }

    public void setCopyright( String copyright ) {
        m_support.setCopyright(copyright);
    }
    // Returns null only when no list is held. Otherwise it returns a read-only view over the
    // stored list, so callers cannot change the layers through it.
    public List<BusinessFeatureLayer> getLayers() {
        if( m_layers == null ) {
            return null;
        }
        return Collections.unmodifiableList( m_layers );
    }

    public String getFriendlyName() {
        return m_friendlyName;
    }

    public String getResourceID() {
        return m_resourceID;
    }

    // Marked ignored so Jackson does not emit the settings as a nested object on top of the flat
    // fields.
    @Override
    @JsonIgnore
    public MapProperties getMapProperties() {
        return m_support.getMapProperties();
    }

    // Each accessor from here on passes straight through to m_properties, and the optional ones
    // return null until they have been set.
    public boolean isVisible() {
        return m_properties.isVisible();
    }

    public String getName() {
        return m_properties.getName();
    }

    public float getOpacity() {
        return m_properties.getOpacity();
    }

    public int getTileHeight() {
        return m_properties.getTileHeight();
    }

    public int getTileWidth() {
        return m_properties.getTileWidth();
    }

    public String getFmnCategory() {
        return m_properties.getFmnCategory();
    }

    public void setFmnCategory(String fmnCategory) {
        m_properties.setFmnCategory(fmnCategory);
    }

    public String getProjection() {
        return m_properties.getProjection();
    }

    public void setProjection(String projection) {
        m_properties.setProjection(projection);
    }

    public Integer getCacheAge() {
        return m_properties.getCacheAge();
    }

    public void setCacheAge(Integer cacheAge) {
        m_properties.setCacheAge(cacheAge);
    }

    public ImageTileMimeType getImageMimeType() {
        return m_properties.getImageMimeType();
    }

    public void setImageMimeType(ImageTileMimeType imageMimeType) {
        m_properties.setImageMimeType(imageMimeType);
    }

    public Integer getMaxZoom() {
        return m_properties.getMaxZoom();
    }

    public void setMaxZoom(Integer maxZoom) {
        m_properties.setMaxZoom(maxZoom);
    }

}
