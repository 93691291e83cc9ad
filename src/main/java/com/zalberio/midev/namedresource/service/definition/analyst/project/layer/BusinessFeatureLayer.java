/*
 * Holds the settings of one feature layer as a fixed core plus a few mutable extras, built by
 * Jackson from JSON or by direct construction. The constructor takes nine required values (name,
 * resource ID, visibility, search width and five feature flags) and fixes them in final fields.
 * Bounds, FMN options, table reference and label source stay null until their setters run, which
 * Jackson does after the constructor. Getters expose every value, and the property order
 * annotation fixes the key order when the object is written back to JSON.
 */
package com.zalberio.midev.namedresource.service.definition.analyst.project.layer;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.zalberio.midev.namedresource.service.definition.analyst.Extents;
import com.zalberio.midev.namedresource.service.definition.label.LabelSource;
import com.zalberio.midev.util.ArgumentValidator;

import java.io.Serializable;

/**
 * Unknown JSON keys are skipped rather than failing the read, so extra properties in stored
 * definitions do not stop loading.
 */
@JsonIgnoreProperties(ignoreUnknown=true)
@JsonPropertyOrder({"type",
                    "name", 
                    "visible", 
                    "opacity", 
                    "searchWidth", 
                    "resourceID", 
                    "tableRef",
                    "queryEnabled", 
                    "csvExportEnabled",
                    "mapInformationEnabled",
                    "caseSensitiveSearchEnabled",
                    "labelVisibilityEnabled", 
                    "fmnOptions",
                    "bounds"})
public final class BusinessFeatureLayer implements Serializable {

	private final String m_name;
	private final String m_resourceID;
	private final boolean m_visible;
	private final int m_searchWidth;
	private final boolean m_queryEnabled;
	private final boolean m_csvExportEnabled;
	private final boolean m_mapInformationEnabled;
	private final boolean m_caseSensitiveSearchEnabled;
	private final boolean m_labelVisibilityEnabled;

	// Not a constructor argument; Jackson fills it through setBounds after construction, and it
	// stays null when the JSON has no bounds key.
	private Extents m_bounds;

	@JsonProperty("fmnOptions")
	private FMNInfo m_fmnOptions;
	
	@JsonProperty("tableRef")
	private String m_tableRef;
	
	// Read and written under the JSON key labelOptions, although the accessors are named for
	// labelSource.
	@JsonProperty("labelOptions")
	private LabelSource labelSource;
	
	// Every parameter is required, so Jackson fails the read when a key is missing instead of
	// defaulting a boolean to false or searchWidth to 0.
	@JsonCreator
	public BusinessFeatureLayer(@JsonProperty(value = "name", required = true) String name,
								@JsonProperty(value = "visible", required = true) boolean visible,
			                	@JsonProperty(value = "searchWidth", required = true) int searchWidth,
			                	@JsonProperty(value = "resourceID", required = true) String resourceID,
			                	@JsonProperty(value = "queryEnabled", required = true) boolean queryEnabled,
			                	@JsonProperty(value = "csvExportEnabled", required = true) boolean csvExportEnabled,
			                	@JsonProperty(value = "mapInformationEnabled", required = true) boolean mapInformationEnabled, 
			                	@JsonProperty(value = "caseSensitiveSearchEnabled", required = true) boolean caseSensitiveSearchEnabled,
			                	@JsonProperty(value = "labelVisibilityEnabled", required = true) boolean labelVisibilityEnabled
			                	) {
		// Name and resource ID are checked before any field is assigned; searchWidth gets no range
		// check, so zero or negative values are kept as given.
		ArgumentValidator.assertNotEmptyString("name", name);
		ArgumentValidator.assertNotEmptyString("resourceID", resourceID);
		m_name = name;
		m_visible = visible;
		m_searchWidth = searchWidth;
		m_resourceID = resourceID;
		m_queryEnabled = queryEnabled;
		m_csvExportEnabled = csvExportEnabled;
		m_mapInformationEnabled = mapInformationEnabled;
		m_caseSensitiveSearchEnabled = caseSensitiveSearchEnabled;
		m_labelVisibilityEnabled = labelVisibilityEnabled;
	}

	public Extents getBounds() {
		return m_bounds;
	}

	public void setBounds(final Extents bounds) {
		m_bounds = bounds;
	}

	public LabelSource getLabelSource() {
		return labelSource;
	}

	public void setLabelSource(LabelSource labelSource) {
		this.labelSource = labelSource;
	}

	public FMNInfo getFmnOptions() {
		return m_fmnOptions;
	}

	public void setFmnOptions(final FMNInfo fmnInfo) {
		m_fmnOptions = fmnInfo;
	}

	public String getName() {
		return m_name;
	}

	public boolean isVisible() {
		return m_visible;
	}

	public boolean isMapInformationEnabled() {
		return m_mapInformationEnabled;
	}

	public int getSearchWidth() {
		return m_searchWidth;
	}

	public String getResourceID() {
		return m_resourceID;
	}

	public boolean isQueryEnabled() {
		return m_queryEnabled;
	}

	public boolean isCsvExportEnabled() {
		return m_csvExportEnabled;
	}

	public boolean isCaseSensitiveSearchEnabled() {
		return m_caseSensitiveSearchEnabled;
	}

	public boolean isLabelVisibilityEnabled() {
		return m_labelVisibilityEnabled;
	}

	public String getTableRef() {
		return m_tableRef;
	}

	public void setTableRef(String tableRef) {
		this.m_tableRef = tableRef;
	}

}
