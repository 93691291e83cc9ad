package com.zalberio.midev.namedresource.service.definition.analyst.project.map;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.zalberio.midev.namedresource.service.definition.analyst.Extents;
import com.zalberio.midev.namedresource.service.definition.analyst.ImageTileMimeType;
import com.zalberio.midev.util.ArgumentValidator;

/**
 * Unknown JSON keys are skipped instead of failing deserialization, and written properties follow
 * the listed order.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonPropertyOrder({"type", "name", "copyright", "mapInformationEnabled", "visible", "opacity",
        "tileHeight", "tileWidth", "resourceID", "friendlyName", "fmnCategory", "searchWidth", "cacheAge",
        "projection", "maxZoom", "imageMimeType", "bounds" })
public final class ThirdPartyTileServiceBusinessMap implements IBusinessMap {
    private final BusinessMapSupport m_support;
    // Kept out of the JSON form; its values reach the output through the delegating getters such
    // as getName and getProjection instead.
    @JsonIgnore
    private final MapProperties m_properties;
    private final String m_friendlyName;
    private final int m_searchWidth;
    private final String m_resourceID;
    private final boolean m_mapInformationEnabled;

    // Jackson rejects input that lacks any of these keys. The three strings are passed to
    // ArgumentValidator before anything is stored, while the ints, float and booleans are stored
    // as given, with no range check here.
    @JsonCreator
    public ThirdPartyTileServiceBusinessMap(
            @JsonProperty(value="visible", required=true) boolean visible,
            @JsonProperty(value="name", required=true) String name,
            @JsonProperty(value="opacity", required=true) float opacity,
            @JsonProperty(value="tileHeight", required=true) int tileHeight,
            @JsonProperty(value="tileWidth", required=true) int tileWidth,
            @JsonProperty(value="resourceID", required=true) String resourceID,
            @JsonProperty(value="friendlyName", required=true) String friendlyName,
            @JsonProperty(value="searchWidth", required=true) int searchWidth,
            @JsonProperty(value="mapInformationEnabled", required=true) boolean mapInformationEnabled) {
        ArgumentValidator.assertNotEmptyString("name", name);
        ArgumentValidator.assertNotEmptyString("resourceID", resourceID);
        ArgumentValidator.assertNotEmptyString("friendlyName", friendlyName);
        // The same MapProperties reference is stored here and passed to BusinessMapSupport, so
        // setProjection and the other setters below change the instance the support object was
        // built with.
        m_properties = new MapProperties(visible, name, opacity, tileHeight, tileWidth);
        m_support = new BusinessMapSupport(m_properties);
        m_searchWidth = searchWidth;
        m_resourceID = resourceID;
        m_friendlyName = friendlyName;
        m_mapInformationEnabled = mapInformationEnabled;
    }

    public int getSearchWidth() {
        return m_searchWidth;
    }

    public boolean isMapInformationEnabled() {
        return m_mapInformationEnabled;
    }

    public String getResourceID() {
        return m_resourceID;
    }

    public String getFriendlyName() {
        return m_friendlyName;
    }

    @Override
    public String getCopyright() {
        return m_support.getCopyright();
    }

    public void setCopyright(String value) {
        m_support.setCopyright(value);
    }

    // Without this annotation Jackson would also write a nested mapProperties object alongside the
    // flat properties below.
    @JsonIgnore
    @Override
    public MapProperties getMapProperties() {
        return m_support.getMapProperties();
    }

    @Override
    public Extents getBounds() {
        return m_support.getBounds();
    }

    public void setBounds(Extents extents) {
        m_support.setBounds(extents);
    }

    public String getProjection() {
        return m_properties.getProjection();
    }

    public void setProjection(String projection) {
        m_properties.setProjection(projection);
    }

    // Boxed Integer, so cache age and max zoom can carry null; the value comes straight from
    // MapProperties.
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

}
