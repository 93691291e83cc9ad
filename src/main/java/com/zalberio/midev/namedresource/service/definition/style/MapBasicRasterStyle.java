/*
 * A raster map style holding opacity, brightness, contrast and grayscale adjustments, plus a
 * transparent color and a flag for it. With no JsonNaming annotation, Jackson uses default names,
 * so getIsTransparentColorEnabled maps to isTransparentColorEnabled.
 */
package com.zalberio.midev.namedresource.service.definition.style;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public final class MapBasicRasterStyle extends MapBasicStyle
{
    public Double getOpacity()
    {
        return m_opacity ;
    }

    public void setOpacity(Double opacity)
    {
        m_opacity = opacity ;
    }

    public Double getBrightness()
    {
        return m_brightness ;
    }

    public void setBrightness(Double brightness)
    {
        m_brightness = brightness ;
    }

    public Double getContrast()
    {
        return m_contrast ;
    }

    public void setContrast(Double contrast)
    {
        m_contrast = contrast ;
    }

    public Boolean getIsGrayScale()
    {
        return m_isGrayScale ;
    }

    public void setIsGrayScale(Boolean isGrayScale)
    {
        m_isGrayScale = isGrayScale ;
    }

    public String getTransparentColor()
    {
        return m_transparentColor ;
    }

    public void setTransparentColor(String transparentColor)
    {
        m_transparentColor = transparentColor ;
    }

    public Boolean getIsTransparentColorEnabled()
    {
        return m_isTransparentColorEnabled ;
    }

    public void setIsTransparentColorEnabled(Boolean isTransparentColorEnabled)
    {
        m_isTransparentColorEnabled = isTransparentColorEnabled ;
    }

    /**
     * All fields are boxed and start null, so a setting missing from the JSON stays null rather
     * than becoming zero or false.
     */
    private Double m_opacity ;
    private Double m_brightness ;
    private Double m_contrast ;
    private Boolean m_isGrayScale ;
    /**
     * Stored separately from m_isTransparentColorEnabled; the two are set independently, and
     * nothing in this class ties one to the other.
     */
    private String m_transparentColor ;
    private Boolean m_isTransparentColorEnabled ;
}
