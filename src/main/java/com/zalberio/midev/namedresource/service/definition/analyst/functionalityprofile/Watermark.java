package com.zalberio.midev.namedresource.service.definition.analyst.functionalityprofile;

import java.io.Serializable;

/**
 * Watermark settings stored as boxed values, all null until set and never validated here.
 */
public final class Watermark implements Serializable {

    /**
     * Stored as given with no range check, so values outside any expected opacity range are kept
     * unchanged.
     */
    private Double m_opacity;
    /**
     * Tile width and height are independent boxed Integers; either one may be null or
     * non-positive, since nothing checks them.
     */
    private Integer m_tileWidth;
    private Integer m_tileHeight;
    /**
     * Indicates whether the image is external; nothing here checks it against m_url, so any
     * combination of the two can be stored.
     */
    private Boolean m_external;
    /**
     * Kept as a plain String with no parsing, so malformed URLs are accepted.
     */
    private String m_url;
    /**
     * May stay null, which is distinct from false; readers must decide what an unset flag means.
     */
    private Boolean m_enable;

    /**
     * Gets the opacity.
     *
     * @return The opacity.
     */
    public Double getOpacity()
    {
        return m_opacity;
    }


    /**
     * Sets the opacity.
     *
     * @param opacity The opacity.
     */
    public void setOpacity(Double opacity)
    {
        m_opacity = opacity;
    }


    /**
     * Gets the tile width.
     *
     * @return The width of a tile.
     */
    public Integer getTileWidth()
    {
        return m_tileWidth;
    }


    /**
     * Sets the width to be used for a tile.
     *
     * @param tileWidth The width of a tile.
     */
    public void setTileWidth(Integer tileWidth)
    {
        m_tileWidth = tileWidth;
    }


    /**
     * Gets the tile height.
     *
     * @return The height of a tile.
     */
    public Integer getTileHeight()
    {
        return m_tileHeight;
    }


    /**
     * Sets the height to be used for a tile.
     *
     * @param tileHeight The height of a tile.
     */
    public void setTileHeight(Integer tileHeight)
    {
        m_tileHeight = tileHeight;
    }


    /**
     * Gets whether the image is external or not.
     *
     * @return Whether the image is external or not.
     */
    public Boolean isExternal()
    {
        return m_external;
    }


    /**
     * Sets whether the image is external or not.
     *
     * @param external Whether the image is external or not.
     */
    public void setExternal(Boolean external)
    {
        m_external = external;
    }


    /**
     * Gets the URL to the image.
     *
     * @return The URL the image.
     */
    public String getUrl()
    {
        return m_url;
    }


    /**
     * Sets the URL to the image.
     *
     * @param url The URL to the image.
     */
    public void setUrl(String url)
    {
        m_url = url;
    }

    /**
     * Returns whether the watermark is enabled.
     *
     * @return Whether the watermark is enabled.
     */
    public Boolean isEnable() {
        // May return null when no enable flag was set.
        return m_enable;
    }

    /**
     * Sets whether the watermark is enabled.
     * @param enable Whether the watermark is enabled.
     */

    public void setEnable(Boolean enable) {
        // Stored as given, including null.
        this.m_enable = enable;
    }
}
