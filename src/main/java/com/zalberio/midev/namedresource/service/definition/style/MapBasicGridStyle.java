/*
 * Holds a grid map style: opacity, brightness, contrast and grayscale adjustments, a list of color
 * inflections, hillshade and null-cell settings, and a render style. Every scalar field is boxed,
 * so a setting the JSON omits stays null and can be told apart from an explicit false or zero.
 * Unknown JSON keys are ignored.
 */
package com.zalberio.midev.namedresource.service.definition.style;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.zalberio.midev.persistence.json.jackson.style.mrr.RenderStyle;

import java.util.ArrayList;
import java.util.List;

/**
 * There is no JsonNaming annotation here, so Jackson matches the default names derived from the
 * accessors. For example, getIsGrayScale maps to isGrayScale and getNullColor to nullColor, not to
 * the upper-camel keys the line or text styles use.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public final class MapBasicGridStyle extends MapBasicStyle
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

    public List<Inflection> getInflectionList()
    {
        return m_inflectionList ;
    }

    public void setInflectionList(List<Inflection> inflectionList)
    {
        m_inflectionList = inflectionList ;
    }

    public Boolean getShowHillshade()
    {
        return m_showHillshade ;
    }

    public void setShowHillshade(Boolean showHillshade)
    {
        m_showHillshade = showHillshade ;
    }

    public String getNullColor()
    {
        return m_nullColor ;
    }

    public void setNullColor(String nullColor)
    {
        m_nullColor = nullColor ;
    }

    public Boolean getIsNullTransparent()
    {
        return m_isNullTransparent ;
    }

    public void setIsNullTransparent(Boolean isNullTransparent)
    {
        m_isNullTransparent = isNullTransparent ;
    }

    public RenderStyle getRenderStyle()
    {
        return m_renderStyle ;
    }

    public void setRenderStyle(RenderStyle renderStyle)
    {
        m_renderStyle = renderStyle ;
    }

    private Double m_opacity ;
    private Double m_brightness ;
    private Double m_contrast ;
    private Boolean m_isGrayScale ;
    /**
     * The only field given a starting value, so a grid with no inflections in its JSON still
     * returns an empty list rather than null.
     */
    private List<Inflection> m_inflectionList = new ArrayList<Inflection>() ;
    private Boolean m_showHillshade ;
    private String m_nullColor ;
    private Boolean m_isNullTransparent ;
    private RenderStyle m_renderStyle ;
}
