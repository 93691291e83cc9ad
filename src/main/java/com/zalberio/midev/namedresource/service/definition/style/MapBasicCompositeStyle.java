package com.zalberio.midev.namedresource.service.definition.style;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.databind.PropertyNamingStrategy;
import com.fasterxml.jackson.databind.annotation.JsonNaming;

/**
 * UpperCamelCase naming makes the JSON keys "PointStyle", "LineStyle", "AreaStyle", "TextStyle",
 * "RasterStyle" and "GridStyle", taken from the getter names rather than the field names.
 */
@JsonNaming(PropertyNamingStrategy.UpperCamelCaseStrategy.class)
@JsonIgnoreProperties(ignoreUnknown = true)
public final class MapBasicCompositeStyle extends MapBasicStyle
{
    /**
     * Gets the value of the PointStyle property.
     *
     */
    public MapBasicPointStyle getPointStyle() {
        return mapBasicPointStyle;
    }

    /**
     * Sets the value of the PointStyle property.
     *
     */
    public void setPointStyle(MapBasicPointStyle value) {
        this.mapBasicPointStyle = value;
    }

    /**
     * Gets the value of the LineStyle property.
     *
     */
    public MapBasicLineStyle getLineStyle() {
        return mapBasicLineStyle;
    }

    /**
     * Sets the value of the LineStyle property.
     *
     */
    public void setLineStyle(MapBasicLineStyle value) {
        this.mapBasicLineStyle = value;
    }

    /**
     * Gets the value of the AreaStyle property.
     *
     */
    public MapBasicAreaStyle getAreaStyle() {
        return mapBasicAreaStyle;
    }

    /**
     * Sets the value of the AreaStyle property.
     *
     */
    public void setAreaStyle(MapBasicAreaStyle value) {
        this.mapBasicAreaStyle = value;
    }

    /**
     * Gets the value of the TextStyle property.
     *
     */
    public MapBasicTextStyle getTextStyle() {
        return mapBasicTextStyle;
    }

    /**
     * Sets the value of the TextStyle property.
     *
     */
    public void setTextStyle(MapBasicTextStyle value) {
        this.mapBasicTextStyle = value;
    }

    /**
     * Gets the value of the RasterStyle property.
     *
     */
    public MapBasicRasterStyle getRasterStyle() {
        return mapBasicRasterStyle;
    }

    /**
     * Sets the value of the RasterStyle property.
     *
     */
    public void setRasterStyle(MapBasicRasterStyle value) {
        this.mapBasicRasterStyle = value;
    }

    /**
     * Gets the value of the GridStyle property.
     *
     */
    public MapBasicGridStyle getGridStyle() {
        return mapBasicGridStyle;
    }

    /**
     * Sets the value of the GridStyle property.
     *
     */
    public void setGridStyle(MapBasicGridStyle value) {
        this.mapBasicGridStyle = value;
    }

    /**
     * Every part is optional and stays null when absent; a composite may carry any mix of them.
     */
    private MapBasicPointStyle mapBasicPointStyle ;
    private MapBasicLineStyle mapBasicLineStyle ;
    private MapBasicAreaStyle mapBasicAreaStyle ;
    private MapBasicTextStyle mapBasicTextStyle ;
    private MapBasicRasterStyle mapBasicRasterStyle ;
    private MapBasicGridStyle mapBasicGridStyle ;

}
