package com.zalberio.midev.namedresource.service.definition;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.zalberio.midev.maptiling.TileLayerList.TileLayerDefinition;
import com.zalberio.midev.namedresource.service.NamedResourceType;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Unknown properties are ignored, so an input with extra fields still loads; a misspelled field is
 * silently dropped and left null.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class TileDefinition
        implements IResourceDefinition
{
    private String m_resourceLocation;
    private String m_displayName;

    /**
     * Every setting below is a boxed type, so null means unset and is distinct from zero or false;
     * readers must check for null before unboxing.
     */
    private String m_projection;
    private Integer m_minimumLevel;
    private Integer m_maximumLevel;
    private Integer m_tileWidth;
    /**
     * Kept as one string in the order minX,minY,maxX,maxY; nothing here parses or checks it, so a
     * bad value survives until it is used.
     */
    private String m_bounds; // [minX,minY,maxX,maxY]
    private List<String> m_mimeTypes;
    /**
     * Kept as a mutable Date and returned as the same object, so a change by the caller alters
     * this definition.
     */
    private Date m_expirationDate;
    private Integer m_maxAge;
    /**
     * Only the listed words are expected, but any string is accepted and stored unchanged.
     */
    private String m_rasterRendering; // [Color|Transparent|Shade]
    private Integer m_mapResolution;
    private String m_mapRendering;
    private Boolean m_renderLabels; // [false|true]
    /**
     * Stored as given; no range is enforced here, so a negative or zero pad factor is kept.
     */
    private Float m_padFactor;
    /**
     * No range check; a value outside the opacity range is stored as given.
     */
    private Float m_backgroundOpacity;
    /**
     * Declared as ArrayList rather than List, so the setter and getter need that concrete type.
     */
    private ArrayList<TileLayerDefinition> m_layerList;


    /**
     * Gets the projection EPSG code to use in the map request.
     */
    public String getProjection() {
        return m_projection;
    }
    /**
     * Sets the projection EPSG code to use in the map request.
     */
    public void setProjection(String projection) {
        m_projection = projection;
    }

    /**
     * Gets the minimum zoom level to render from the tile source.
     */
    public Integer getMinimumLevel() {
        return m_minimumLevel;
    }
    /**
     * Sets the minimum zoom level to render from the tile source.
     */
    public void setMinimumLevel(Integer minimumLevel) {
        m_minimumLevel = minimumLevel;
    }

    /**
     * Gets the maximum zoom level to render from the tile source.
     */
    public Integer getMaximumLevel() {
        return m_maximumLevel;
    }
    /**
     * Sets the maximum zoom level to render from the tile source.
     */
    public void setMaximumLevel(Integer maximumLevel) {
        m_maximumLevel = maximumLevel;
    }

    /**
     * Gets the tile width in pixels to render.
     */
    public Integer getTileWidth() {
        return m_tileWidth;
    }
    /**
     * Sets the tile width in pixels to render.
     */
    public void setTileWidth(Integer tileWidth) {
        m_tileWidth = tileWidth;
    }

    /**
     * Gets the bounds to render from the tile source.
     */
    public String getBounds() {
        return m_bounds;
    }
    /**
     * Sets the bounds [minX,minY,maxX,maxY] to render from the tile source.
     */
    public void setBounds(String bounds) {
        m_bounds = bounds;
    }

    /**
     * Gets the list of mime types for the TileSources.Tile generated.
     */
    public List<String> getMimeTypes() {
        return m_mimeTypes;
    }
    /**
     * Sets the list of mime types for the TileSources.Tile generated.
     */
    public void setMimeTypes(List<String> mimeTypes) {
        m_mimeTypes = mimeTypes;
    }

    /**
     * Gets the last date that the underlying data layers of the TileSources.TileSet were modified.
     */
    public Date getExpirationDate() {
        return m_expirationDate;
    }
    /**
     * Sets the last date that the underlying data layers of the TileSources.TileSet were modified.
     */
    public void setExpirationDate(Date expirationDate) {
        m_expirationDate = expirationDate;
    }

    /**
     * Gets the controls how transparency is rendered for the Tilesets.
     */
    public String getRasterRendering() {
        return m_rasterRendering;
    }
    /**
     * Sets the controls how transparency is rendered for the Tilesets.
     */
    public void setRasterRendering(String rasterRendering) {
        m_rasterRendering = rasterRendering;
    }

    /**
     * Gets the resolution of the map to use when rendering from the tile source features.
     */
    public Integer getMapResolution() {
        return m_mapResolution;
    }
    /**
     * Sets the resolution of the map to use when rendering from the tile source features.
     */
    public void setMapResolution(Integer mapResolution) {
        m_mapResolution = mapResolution;
    }

    /**
     * Gets the map rendering strategy to use when caching the tile source features. [FastCache|Buffered]
     */
    public String getMapRendering() {
        return m_mapRendering;
    }
    /**
     * Sets the map rendering strategy to use when caching the tile source features. [FastCache|Buffered]
     */
    public void setMapRendering(String mapRendering) {
        m_mapRendering = mapRendering;
    }

    /**
     * Gets whether label are rendered.
     */
    public Boolean getRenderLabels() {
        return m_renderLabels;
    }
    /**
     * Sets whether label are rendered.
     */
    public void setRenderLabels(Boolean renderLabels) {
        m_renderLabels = renderLabels;
    }

    /**
     * Gets the pad factor used when rendering.
     */
    public Float getPadFactor() {
        return m_padFactor;
    }
    /**
     * Sets the pad factor used when rendering.
     */
    public void setPadFactor(Float padFactor) {
        m_padFactor = padFactor;
    }

    /**
     * Gets the background opacity used when rendering.
     */
    public Float getBackgroundOpacity() {
        return m_backgroundOpacity;
    }
    /**
     * Sets the background opacity used when rendering.
     */
    public void setBackgroundOpacity(Float backgroundOpacity) {
        m_backgroundOpacity = backgroundOpacity;
    }

    // IResourceDefinition
    @Override
    public NamedResourceType getNamedResourceType() {
        // Fixed per class; always reports a named tile whatever the fields hold.
        return NamedResourceType.NAMED_TILE;
    }


    public String getResourceLocation() {
        return m_resourceLocation;
    }
    public void setResourceLocation(String resourceLocation) {
        m_resourceLocation = resourceLocation;
    }

    public String getDisplayName() {
        return m_displayName;
    }
    public void setDisplayName(String displayName) {
        m_displayName = displayName;
    }

    public Integer getMaxAge() {
        return m_maxAge;
    }
    public void setMaxAge(Integer maxAge) {
        m_maxAge = maxAge;
    }

    public ArrayList<TileLayerDefinition> getLayerList() {
        return m_layerList;
    }

    public void setLayerList(ArrayList<TileLayerDefinition> layerList) {
        // Stores the caller's list itself, so later changes to that list show up here.
        m_layerList = layerList;
    }

}
