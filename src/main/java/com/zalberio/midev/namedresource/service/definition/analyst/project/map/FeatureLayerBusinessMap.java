package com.zalberio.midev.namedresource.service.definition.analyst.project.map;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.zalberio.midev.namedresource.service.definition.analyst.Extents;
import com.zalberio.midev.namedresource.service.definition.analyst.ImageTileMimeType;
import com.zalberio.midev.namedresource.service.definition.analyst.project.layer.FMNInfo;
import com.zalberio.midev.namedresource.service.definition.label.LabelSource;
import com.zalberio.midev.util.ArgumentValidator;

/**
 * Unknown keys are ignored on read; the order list fixes key order on write, while the type value
 * itself is written by the IBusinessMap type handling.
 */
@JsonIgnoreProperties(ignoreUnknown=true)
@JsonPropertyOrder({"type",
					"name", 
					"copyright", 
					"visible", 
					"opacity", 
					"tileHeight", 
					"tileWidth", 
                    "resourceID", 
                    "tableRef", 
                    "queryEnabled",
                    "csvExportEnabled",
                    "mapInformationEnabled", 
                    "caseSensitiveSearchEnabled",
					"labelVisibilityEnabled",
					"fmnCategory", 
					"searchWidth", 
					"cacheAge", 
					"projection", 
					"maxZoom", 
					"imageMimeType", 
					"bounds", 
					"fmnOptions", 
					"labelOptions"
					})
public final class FeatureLayerBusinessMap implements IBusinessMap {

	private final BusinessMapSupport m_support;
	private final int m_searchWidth;
	private final String m_resourceID;
	private final boolean m_queryEnabled;
	private final boolean m_csvExportEnabled;
	private final boolean m_mapInformationEnabled;
	private final boolean m_caseSensitiveSearchEnabled;
	private final boolean m_labelVisibilityEnabled;

	// Ignored so the nested object is not written; its values reach JSON through the flat
	// delegating getters such as getName and getOpacity.
	@JsonIgnore
	private final MapProperties m_properties;
	
	@JsonProperty("fmnOptions")
	private FMNInfo m_fmnOptions;
	
	// Read and written under the key labelOptions, although its accessors are named for
	// labelSource.
	@JsonProperty("labelOptions")
	private LabelSource labelSource;
	
	@JsonProperty("tableRef")
	private String m_tableRef;

	@JsonCreator
	public FeatureLayerBusinessMap(@JsonProperty(value = "visible", required = true) boolean visible,
			           @JsonProperty(value = "name", required = true) String name,
			           @JsonProperty(value = "opacity", required = true) float opacity,
			           @JsonProperty(value = "tileHeight", required = true) int tileHeight,
			           @JsonProperty(value = "tileWidth", required = true) int tileWidth,
			           @JsonProperty(value = "resourceID", required = true) String resourceID,
			           @JsonProperty(value = "searchWidth", required = true) int searchWidth,
			           @JsonProperty(value = "queryEnabled", required = true) boolean queryEnabled,
			           @JsonProperty(value = "csvExportEnabled", required = true) boolean csvExportEnabled,
			           @JsonProperty(value = "mapInformationEnabled", required = true) boolean mapInformationEnabled,
			           @JsonProperty(value = "caseSensitiveSearchEnabled", required = true) boolean caseSensitiveSearchEnabled,
			           @JsonProperty(value = "labelVisibilityEnabled", required = true) boolean labelVisibilityEnabled
			           ) {
		// Name and resource ID are checked before MapProperties is created; opacity, tile sizes
		// and searchWidth pass through here without range checks.
		ArgumentValidator.assertNotEmptyString("name", name);
		ArgumentValidator.assertNotEmptyString("resourceID", resourceID);
		m_properties = new MapProperties(visible, name, opacity, tileHeight, tileWidth);
		// The support object must receive this same MapProperties; passing a separate one would
		// let the flat setters and getMapProperties drift apart.
		m_support = new BusinessMapSupport(m_properties);
		m_resourceID = resourceID;
		m_searchWidth = searchWidth;
		m_queryEnabled = queryEnabled;
		m_csvExportEnabled = csvExportEnabled;
		m_mapInformationEnabled = mapInformationEnabled;
		m_caseSensitiveSearchEnabled = caseSensitiveSearchEnabled;
		m_labelVisibilityEnabled = labelVisibilityEnabled;
	}

	public String getResourceID() {
		return m_resourceID;
	}

	public int getSearchWidth() {
		return m_searchWidth;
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

	public boolean isQueryEnabled() {
		return m_queryEnabled;
	}

	public boolean isCsvExportEnabled() {
		return m_csvExportEnabled;
	}

	public boolean isCaseSensitiveSearchEnabled() {
		return m_caseSensitiveSearchEnabled;
	}

	public boolean isMapInformationEnabled() {
		return m_mapInformationEnabled;
	}

	public boolean isLabelVisibilityEnabled() {
		return m_labelVisibilityEnabled;
	}

	@Override
	public String getCopyright() {
		return m_support.getCopyright();
	}

	public void setCopyright(final String copyright) {
		m_support.setCopyright(copyright);
	}

	// Returns the instance held by the support object, which is the same one the display setters
	// below change, so a caller sees fmnCategory, projection and the other values after they are
	// set.
	@Override
	@JsonIgnore
	public MapProperties getMapProperties() {
		return m_support.getMapProperties();
	}

	@Override
	public Extents getBounds() {
		return m_support.getBounds();
	}

	public void setBounds(final Extents extents) {
		m_support.setBounds(extents);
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

	// Stored in MapProperties rather than in this class, so it also shows through
	// getMapProperties.
	public String getFmnCategory() {
		return m_properties.getFmnCategory();
	}

	public void setFmnCategory(final String fmnCategory) {
		m_properties.setFmnCategory(fmnCategory);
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

	public ImageTileMimeType getImageMimeType() {
		return m_properties.getImageMimeType();
	}

	public void setImageMimeType(final ImageTileMimeType imageMimeType) {
		m_properties.setImageMimeType(imageMimeType);
	}

	public Integer getMaxZoom() {
		return m_properties.getMaxZoom();
	}

	public void setMaxZoom(final Integer maxZoom) {
		m_properties.setMaxZoom(maxZoom);
	}

	public String getTableRef() {
		return m_tableRef;
	}

	public void setTableRef(final String tableRef) {
		this.m_tableRef = tableRef;
	}

}
