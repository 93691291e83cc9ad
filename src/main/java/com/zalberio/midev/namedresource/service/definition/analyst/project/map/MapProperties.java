/*
 * Holds the display settings shared by the business map classes. The visibility flag, name,
 * opacity and tile sizes are fixed and checked when the object is built. Projection, maximum zoom,
 * cache age, image MIME type and category stay null until their setters are called. Map classes
 * create one instance in their constructors and forward their own getters and setters to it, so
 * each of them checks these values the same way.
 */
package com.zalberio.midev.namedresource.service.definition.analyst.project.map;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.zalberio.midev.namedresource.service.definition.analyst.ImageTileMimeType;
import com.zalberio.midev.util.ArgumentValidator;

import java.io.Serializable;

/**
 * The <code>MapProperties</code> encapsulates the basic properties of a <code>BusinessMap</code>.
 * It centralizes property validation and ensures all subtypes of <code>BusinessMap</code>
 * validate map properties in the same manner.
 */
public final class MapProperties implements Serializable {

    /**
     * The first five fields are final and are set only by the constructor; the remaining fields
     * are mutable and start as null.
     */
    private final boolean m_visible;
    private final String m_name;
    private final float m_opacity;
    private final int m_tileHeight;
    private final int m_tileWidth;
    /**
     * Optional and null until setFmnCategory is called; no check is applied to it.
     */
    private String m_fmnCategory;

    /**
     * Boxed Integer rather than int so that null can mean not set, which a primitive could not
     * express.
     */
    private Integer m_maxZoom;
    private String m_projection;
    private Integer m_cacheAge;
    private ImageTileMimeType m_imageMimeType;

    public MapProperties(@JsonProperty(value = "visible", required = true) boolean visible,
                         @JsonProperty(value = "name", required = true) String name,
                         @JsonProperty(value = "opacity", required = true) float opacity,
                         @JsonProperty(value = "tileHeight", required = true) int tileHeight,
                         @JsonProperty(value = "tileWidth", required = true) int tileWidth) {

        // All four checks run before any field is assigned: a non-empty name, opacity with bounds
        // 0.0 and 1.0, and each tile size against a strict minimum of 1.0.
        ArgumentValidator.assertNotEmptyString("name", name);
        ArgumentValidator.assertNotOutOfRange("opacity", opacity, 0.0, 1.0);
        ArgumentValidator.assertNotOutOfRangeStrictMinimum("tileHeight", tileHeight, 1.0);
        ArgumentValidator.assertNotOutOfRangeStrictMinimum("tileWidth", tileWidth, 1.0);
        m_visible = visible;
        m_name = name;
        m_opacity = opacity;
        m_tileHeight = tileHeight;
        m_tileWidth = tileWidth;
    }

    public boolean isVisible() {
        return m_visible;
    }

    public String getFmnCategory() {
        return m_fmnCategory;
    }

    /**
     * This setter and the other optional setters store the value as given, null included, without
     * the checks the constructor applies to its arguments.
     */
    public void setFmnCategory(String fmnCategory) {
        this.m_fmnCategory = fmnCategory;
    }

    public String getName() {
        return m_name;
    }

    public float getOpacity() {
        return m_opacity;
    }

    public int getTileHeight() {
        return m_tileHeight;
    }

    public int getTileWidth() {
        return m_tileWidth;
    }

    public Integer getMaxZoom() {
        return m_maxZoom;
    }

    public void setMaxZoom(Integer maxZoom) {
        this.m_maxZoom = maxZoom;
    }

    public String getProjection() {
        return m_projection;
    }

    public void setProjection(String projection) {
        this.m_projection = projection;
    }

    public Integer getCacheAge() {
        return m_cacheAge;
    }

    public void setCacheAge(Integer cacheAge) {
        this.m_cacheAge = cacheAge;
    }

    public ImageTileMimeType getImageMimeType() {
        return m_imageMimeType;
    }

    public void setImageMimeType(ImageTileMimeType imageMimeType) {
        this.m_imageMimeType = imageMimeType;
    }
}
