/*
 * Pairs a required marker symbol and a required enabled flag, both fixed at construction, with an
 * optional friendly name that Jackson sets straight into its field after the constructor runs.
 */
package com.zalberio.midev.namedresource.service.definition.analyst.project.layer;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.zalberio.midev.namedresource.service.definition.analyst.project.style.BitmapSymbol;

import java.io.Serializable;
import java.util.Objects;

@JsonIgnoreProperties(ignoreUnknown=true)
@JsonPropertyOrder({"marker", 
                    "friendlyName", 
                    "enabled"})
public final class FMNInfo implements Serializable {

	private final BitmapSymbol m_bitmapSymbol;
	private final boolean m_enabled;
	
	@JsonProperty("friendlyName")
	private String m_friendlyName;

	@JsonCreator
	public FMNInfo(@JsonProperty(value = "marker", required = true) BitmapSymbol marker, 
			       @JsonProperty(value = "enabled", required = true) boolean fmnCategoryEnabled
	) {
		// A null marker throws NullPointerException with this message, so getMarker never returns
		// null; the enabled flag is primitive and required, so it cannot be absent either.
		Objects.requireNonNull(marker, "marker can not be null");
		m_bitmapSymbol = marker;
		m_enabled = fmnCategoryEnabled;
	}

	public BitmapSymbol getMarker() {
		return m_bitmapSymbol;
	}

	public void setFriendlyName(String friendlyName) {
		m_friendlyName = friendlyName;
	}

	public String getFriendlyName() {
		return m_friendlyName;
	}

	public boolean isEnabled() {
		return m_enabled;
	}
   
}
