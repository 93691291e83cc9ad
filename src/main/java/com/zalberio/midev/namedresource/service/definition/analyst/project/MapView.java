/*
 * Immutable map-view settings: full and restricted extents, an initial centre, a distance unit and
 * four zoom values. Jackson builds it through the one constructor, which requires all eight
 * properties. The constructor rejects null object values and a maximum zoom below the minimum,
 * then stores the values as given. The getters return the stored values directly, and unknown JSON
 * properties are skipped.
 */
package com.zalberio.midev.namedresource.service.definition.analyst.project;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.zalberio.midev.namedresource.service.definition.analyst.Extents;
import com.zalberio.midev.namedresource.service.definition.analyst.Point;

import java.io.Serializable;
import java.util.Objects;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonPropertyOrder({ "initialCentre", "entireBounds", "restrictedBounds", "initialZoom",
        "searchZoom", "minZoomLevel", "maxZoomLevel", "unit" })
public class MapView implements Serializable  {    
    private final Extents m_entireBounds;
    private final Extents m_restrictedBounds;
    private final UnitType m_unit;
    private final Point m_initialCentre;
    // Only the relation between minimum and maximum zoom is checked; initialZoom and searchZoom
    // are stored as given, whatever their value.
    private final int m_initialZoom;
    private final int m_searchZoom;
    private final int m_minZoomLevel;
    private final int m_maxZoomLevel;

    // The four zoom parameters are primitive ints, so they can never be null. Marking them
    // required makes a JSON object that leaves one out fail to deserialize.
    @JsonCreator
    public MapView(
            @JsonProperty(value = "entireBounds", required = true) final Extents entireBounds,
            @JsonProperty(value = "restrictedBounds", required = true) final Extents restrictedBounds,
            @JsonProperty(value = "initialCentre", required = true) final Point centre,
            @JsonProperty(value = "unit", required = true) final UnitType unit,
            @JsonProperty(value = "initialZoom", required = true) final int initialZoom,
            @JsonProperty(value = "searchZoom", required = true) final int searchZoom,
            @JsonProperty(value = "minZoomLevel", required = true) final int minZoomLevel,
            @JsonProperty(value = "maxZoomLevel", required = true) final int maxZoomLevel) {
        // Each NullPointerException message names the JSON property. For example, a null centre
        // reports "initialCentre can not be null".
        Objects.requireNonNull(entireBounds, "entireBounds can not be null");
        Objects.requireNonNull(restrictedBounds, "restrictedBounds can not be null");
        Objects.requireNonNull(centre, "initialCentre can not be null");
        Objects.requireNonNull(unit, "unit can not be null");
        
        Objects.requireNonNull(entireBounds, "entireBounds can not be null");
        Objects.requireNonNull(restrictedBounds, "restrictedBounds can not be null");
        Objects.requireNonNull(unit, "unit can not be null");
            
        // Equal levels pass, so min 5 with max 5 gives a single allowed level. Min 5 with max 3
        // throws an IllegalArgumentException reading "Max Zoom: 3 can't be less than Min zoom 5
        // level ".
        if(maxZoomLevel < minZoomLevel){
            throw new IllegalArgumentException(String.format(
                    "Max Zoom: %d can't be less than Min zoom %d level ",
                    maxZoomLevel, minZoomLevel));
        }

        this.m_entireBounds = entireBounds;
        this.m_restrictedBounds = restrictedBounds;
        this.m_unit = unit;
        this.m_initialCentre = centre;
        this.m_initialZoom = initialZoom;
        this.m_searchZoom = searchZoom;
        this.m_minZoomLevel = minZoomLevel;
        this.m_maxZoomLevel = maxZoomLevel;
    }

    public Extents getEntireBounds() {
        return m_entireBounds;
    }

    public Extents getRestrictedBounds() {
        return m_restrictedBounds;
    }

    public UnitType getUnit() {
        return m_unit;
    }

    public Point getInitialCentre() {
        return m_initialCentre;
    }

    public int getInitialZoom() {
        return m_initialZoom;
    }

    public int getSearchZoom() {
        return m_searchZoom;
    }

    public int getMinZoomLevel() {
        return m_minZoomLevel;
    }

    public int getMaxZoomLevel() {
        return m_maxZoomLevel;
    }       
}
