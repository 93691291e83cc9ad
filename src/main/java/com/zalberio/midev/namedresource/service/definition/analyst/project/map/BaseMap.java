package com.zalberio.midev.namedresource.service.definition.analyst.project.map;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.zalberio.midev.namedresource.service.definition.analyst.Extents;
import com.zalberio.midev.namedresource.service.definition.analyst.ImageTileMimeType;
import com.zalberio.midev.util.ArgumentValidator;

import java.io.Serializable;
import java.util.Objects;

@JsonIgnoreProperties(ignoreUnknown=true)
@JsonPropertyOrder({ "name", 
                     "copyright", 
                     "visible",
                     "opacity", 
                     "tileHeight", 
                     "tileWidth", 
                     "resourceID", 
					 "friendlyName", 
					 "service",
                     "cacheAge", 
                     "projection", 
                     "maxZoom", 
                     "imageMimeType", 
                     "bounds"})
public final class BaseMap implements Serializable {

	// Created in the constructor and never replaced; the projection, cache age, max zoom and MIME
	// type setters change this same object, so callers holding the result of getMapProperties see
	// those changes.
	private final MapProperties m_properties;
	private final String m_friendlyName;
	private final MapServiceType m_service;
	private String m_copyright;
	private Extents m_bounds;
	// Not part of the constructor; null until setResourceID runs, which Jackson calls when the
	// resourceID key is present.
	private String m_resourceID;

	 @JsonCreator
	public BaseMap(@JsonProperty(value = "visible", required = true) boolean visible,
			       @JsonProperty(value = "name", required = true) String name,
			       @JsonProperty(value = "opacity", required = true) float opacity,
			       @JsonProperty(value = "tileHeight", required = true) int tileHeight,
			       @JsonProperty(value = "tileWidth", required = true) int tileWidth,
                   @JsonProperty(value = "friendlyName", required = true) String friendlyName, 
                   @JsonProperty(value = "service", required = true) MapServiceType service
	) {
		// A null service throws NullPointerException with this message; both checks run before
		// MapProperties is built.
		ArgumentValidator.assertNotEmptyString("friendlyName", friendlyName);
		Objects.requireNonNull(service, "service can not be null");
		m_properties = new MapProperties(visible, name, opacity, tileHeight, tileWidth); 
		m_friendlyName = friendlyName;
		m_service = service;
	}

	public String getResourceID() {
		return m_resourceID;
	}

	public void setResourceID(final String resourcePath) {
		m_resourceID = resourcePath;
	}

	public MapServiceType getService() {
		return m_service;
	}

	public String getFriendlyName() {
		return m_friendlyName;
	}

	public String getCopyright() {
		return m_copyright;
	}

	public void setCopyright(final String copyright) {
		m_copyright = copyright;
	}

	public Extents getBounds() {
		return m_bounds;
	}

	public void setBounds(final Extents envelope) {
		m_bounds = envelope;
	}

	public boolean isVisible() {
		return m_properties.isVisible();
	}

	public String getName() {
		return m_properties.getName();
	}

	public float getOpacity() {
		return m_properties.getOpacity();
	}

	public int getTileHeight() {
		return m_properties.getTileHeight();
	}

	public int getTileWidth() {
		return m_properties.getTileWidth();
	}

	public String getProjection() {
		return m_properties.getProjection();
	}

	public void setProjection(final String projection) {
		m_properties.setProjection(projection);
	}

	public Integer getCacheAge() {
		return m_properties.getCacheAge();
	}

	public void setCacheAge(final Integer cacheAge) {
		m_properties.setCacheAge(cacheAge);
	}

	public Integer getMaxZoom() {
		return m_properties.getMaxZoom();
	}

	public void setMaxZoom(final Integer maxZoom) {
		m_properties.setMaxZoom(maxZoom);
	}

	public ImageTileMimeType getImageMimeType() {
		return m_properties.getImageMimeType();
	}

	public void setImageMimeType(final ImageTileMimeType imageMimeType) {
		m_properties.setImageMimeType(imageMimeType);
	}

	// Its values already appear as flat keys through the getters above, so the JSON carries no
	// nested mapProperties object.
	@JsonIgnore
	public MapProperties getMapProperties() {
		return m_properties;
	}
   
}
