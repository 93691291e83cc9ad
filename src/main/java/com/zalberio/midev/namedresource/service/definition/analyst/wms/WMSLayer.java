package com.zalberio.midev.namedresource.service.definition.analyst.wms;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.util.Objects;

/**
 * Identifies a layer that is available in a WMS.
 */
public final class WMSLayer implements Serializable {

    private final String m_name;
    private final String m_title;
    /**
     * Style, legend format and legend URL are optional and stay null unless set.
     */
    private String m_style;
    private String m_legendFormat;
    private String m_legendUrl;
    /**
     * Both flags default to false, so a layer is not queryable and has no legend graphic until the
     * flags are set.
     */
    private boolean m_featureInfoEnabled;
    private boolean m_legendGraphicEnabled;

    /**
     * Creates a instance of WMSLayer
     * @param name The name associated with the layer.
     * @param title The title associated with the layer.
     * @throws NullPointerException if parameters are null.
     */
    public @JsonCreator WMSLayer(
        @JsonProperty(value = "name", required = true)String name,
        @JsonProperty(value = "title", required = true)String title) {
           // Only null is rejected here; empty names and titles are accepted, unlike the other WMS
           // types, which use assertNotEmptyString.
           m_name = Objects.requireNonNull(name, "name");
           m_title = Objects.requireNonNull(title, "title");
    }

    /**
     * Returns whether the layer is queryable.
     *
     * @return <code>true</code> if the layer is queryable.
     */
    public boolean isFeatureInfoEnabled() {
        return m_featureInfoEnabled;
    }

    /**
     * Returns whether the LegendGraphic operation is enabled a legend graphic
     * is available for the layer.
     *
     *  @return <code>true</code> if enabled
     */
    public boolean isLegendGraphicEnabled() {
        return m_legendGraphicEnabled;
    }

    /**
     * Returns the name of the layer.
     *
     * @return The name of the layer.
     */
    public String getName() {
        return m_name;
    }

    /**
     * Returns the title of the layer.
     *
     * @return The title of the layer.
     */
    public String getTitle() {
        return m_title;
    }

    /**
     * Returns the name of the style.
     *
     * @return The name of the style, or null.
     */
    public String getStyle() {
        return m_style;
    }

    /**
     * @return the MIME type of the legend format.
     */
    public String getLegendFormat() {
        return m_legendFormat;
    }

    /**
     * @return the legend URL
     */
    public String getLegendUrl() {
        return m_legendUrl;
    }

    /**
     * Sets the MIME type in which the WMS Legend Graphic output
     * for this layer is available.
     *
     * @param legendFormat The MIME type, not validated
     */
    public void setLegendFormat(String legendFormat) {
        m_legendFormat = legendFormat;
    }

    /**
     * Sets whether a legend graphic is available for this layer.
     *
     * @param legendGraphicEnabled <code>true</code> if legend graphis is available.
     */
    public void setLegendGraphicEnabled(boolean legendGraphicEnabled) {
        m_legendGraphicEnabled = legendGraphicEnabled;
    }

    /**
     * Sets whether the layer is queryable.
     *
     * @param featureInfoEnabled <code>true</code> if the layer is queryable.
     */
    public void setFeatureInfoEnabled(boolean featureInfoEnabled) {
        m_featureInfoEnabled = featureInfoEnabled;
    }

    /**
     * Sets the name of the style to associate with the layer.
     *
     * @param style The name of the style.
     */
    public void setStyle(String style) {
        m_style = style;
    }

    /**
     * The legend URL is stored unvalidated and is independent of the legendGraphicEnabled flag.
     */
    public void setLegendUrl(String legendUrl) {
        m_legendUrl = legendUrl;
    }
}
