// Small working replacement of the platform's tile source definition: the values NamedTile writes, nothing is rendered.
package com.zalberio.midev.maptiling;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;

import com.zalberio.midev.util.DoubleRect;

/**
 * A tile source, written as the children of {@code NamedTile}: bounds as "minX,minY,maxX,maxY", mime types
 * in {@code MimeList/Mime}, the expiration date as yyyy-MM-dd, the vector layers in {@code LayerList/Layer}.
 */
public class TileDefinition implements ITileDefinition {

    @XmlElement(name = "DisplayName")
    private String m_displayName;
    @XmlElement(name = "ResourceLocation")
    private String m_resourceLocation;
    @XmlElement(name = "Projection")
    private String m_projection;
    @XmlElement(name = "MinimumLevel")
    private Integer m_minimumLevel;
    @XmlElement(name = "MaximumLevel")
    private Integer m_maximumLevel;
    @XmlElement(name = "TileWidth")
    private Integer m_tileWidth;
    @XmlElement(name = "Bounds")
    private String m_bounds;
    @XmlElementWrapper(name = "MimeList")
    @XmlElement(name = "Mime")
    private List<String> m_mimeTypes;
    @XmlElement(name = "ExpirationDate")
    private String m_expirationDate;
    @XmlElement(name = "MaxAge")
    private Integer m_maxAge;
    @XmlElement(name = "RenderLabels")
    private Boolean m_renderLabels;
    @XmlElement(name = "PadFactor")
    private float m_padFactor;
    @XmlElement(name = "BackgroundOpacity")
    private Double m_backgroundOpacity;
    @XmlElementWrapper(name = "LayerList")
    @XmlElement(name = "Layer")
    private List<TileLayerList.TileLayerDefinition> m_layers;

    private TileDefinition() {
    }

    /**
     * @param displayName       the display name
     * @param unused2           not kept (the callers pass null)
     * @param projection        the projection code
     * @param bounds            the bounds
     * @param minimumLevel      the lowest level
     * @param maximumLevel      the highest level
     * @param tileWidth         the tile width in pixels
     * @param mimeTypes         the mime types of the tiles
     * @param resourceLocation  the path of the drawn resource
     * @param unused10          not kept (the callers pass null)
     * @param renderLabels      whether labels are drawn
     * @param padFactor         the pad factor
     * @param backgroundOpacity the background opacity, or null
     */
    public TileDefinition(String displayName, String unused2, String projection, DoubleRect bounds,
            Integer minimumLevel, Integer maximumLevel, Integer tileWidth, List<String> mimeTypes,
            String resourceLocation, String unused10, Boolean renderLabels, float padFactor, Double backgroundOpacity) {
        m_displayName = displayName;
        m_projection = projection;
        m_bounds = bounds.getMinX() + "," + bounds.getMinY() + "," + bounds.getMaxX() + "," + bounds.getMaxY();
        m_minimumLevel = minimumLevel;
        m_maximumLevel = maximumLevel;
        m_tileWidth = tileWidth;
        m_mimeTypes = mimeTypes;
        m_resourceLocation = resourceLocation;
        m_renderLabels = renderLabels;
        m_padFactor = padFactor;
        m_backgroundOpacity = backgroundOpacity;
    }

    @Override
    public void setMapExpirationDate(Calendar expirationDate) {
        m_expirationDate = new SimpleDateFormat("yyyy-MM-dd").format(expirationDate.getTime());
    }

    @Override
    public void setMaxAge(Integer maxAge) {
        m_maxAge = maxAge;
    }

    @Override
    public void setVectorLayerList(List<TileLayerList.TileLayerDefinition> layers) {
        m_layers = layers;
    }
}
