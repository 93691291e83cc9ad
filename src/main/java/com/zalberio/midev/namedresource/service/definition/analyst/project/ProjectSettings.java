/*
 * Project settings with a required functionality profile and map view set at construction, plus
 * optional data binds, queries and brand set afterwards. Jackson fills the two required values
 * through the constructor and the rest through the setters. The list getters return unmodifiable
 * views, or null when the list was never set. Output follows the property-order annotation, with
 * brand last.
 */
package com.zalberio.midev.namedresource.service.definition.analyst.project;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.zalberio.midev.util.ArgumentValidator;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * Definition of 'settings' object which belongs to 'Project' object.<br/>
 * 
 * Example:
 * 
 *  "settings": {
 *     "functionalityProfile": "PRM_profile",
 *     "brand": "",
 *      "mapView": {
 *          "entireBounds": {
 *              "northWest": {
 *                  "x": 1393878.43350,
 *                  "y": 6025333.737999
 *              },
 *              "southEast": {
 *                  "x": 1557595.900002,
 *                  "y": 5944741.723217
 *              }
 *          },
 *          "restrictedBounds": {
 *              "northWest": {
 *                  "x": 1393878.43350,
 *                  "y": 6025333.737999
 *              },
 *              "southEast": {
 *                  "x": 1557595.900002,
 *                  "y": 5944741.723217
 *              }
 *          },
 *          "unit": "meters",
 *          "initialCentre": {
 *              "x": 1393878.43350,
 *              "y": 6025333.737999
 *          },
 *          "initialZoom": 14,
 *          "searchZoom": 13,
 *          "minZoomLevel": 3,
 *          "maxZoomLevel": 20
 *      },
 *      "dataBinds": [
 *          "northAmericaKittyCatSales",
 *          "vennDiagramData"
 *      ],
 *      "queries": [
 *      ]
 *  }    
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonPropertyOrder({ "functionalityProfile", "mapView", "dataBinds", "queries", "brand" })
public final class ProjectSettings implements Serializable {
    private final String m_functionalityProfile;
    private final MapView m_mapView;
    private List<String> m_dataBinds;
    private List<String> m_queries;
    private String m_brand;
    
    
    @JsonCreator
    public ProjectSettings(
            @JsonProperty(value = "functionalityProfile", required = true) final String functionalityProfile,
            @JsonProperty(value = "mapView", required = true) final MapView mapView) {
        // The profile must be non-empty as ArgumentValidator defines it, and the map view must not
        // be null. Neither can be replaced later.
        ArgumentValidator.assertNotEmptyString("functionalityProfile", functionalityProfile);        
        Objects.requireNonNull(mapView, "MapView can not be null");
  
        this.m_functionalityProfile = functionalityProfile;
        this.m_mapView = mapView;
    }

    public String getFunctionalityProfile() {
        return m_functionalityProfile;
    }    

    public List<String> getDataBinds() {
        // Null signals that data binds were never set, keeping that apart from an empty list; it
        // also avoids passing null to Collections.unmodifiableList, which would throw.
        if (this.m_dataBinds == null) {
            return null;
        }
        
        return Collections.unmodifiableList(m_dataBinds);
    }

    // The list is stored without copying, so changes the caller makes to it afterwards show
    // through the view that getDataBinds returns.
    public void setDataBinds(final List<String> dataBinds) {
        this.m_dataBinds = dataBinds;
    }

    public List<String> getQueries() {
        // As with data binds, queries that were never set come back as null rather than an empty
        // list.
        if (this.m_queries == null) {
            return null;
        }
        
        return Collections.unmodifiableList(m_queries);
    }

    // The parameter name differs, but the JSON property stays "queries" because it comes from the
    // getter and setter names.
    public void setQueries(final List<String> namedQueries) {
        this.m_queries = namedQueries;
    }

    public MapView getMapView() {
        return m_mapView;
    }   
    
    public String getBrand() {
        return this.m_brand;
    }

    // Brand is not validated, so null, "" or any other string is accepted and returned unchanged.
    public void setBrand(final String brand) {
        this.m_brand = brand;
    }
    
}
