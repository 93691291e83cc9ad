package com.zalberio.midev.namedresource.service.definition.analyst.project.map;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.zalberio.midev.namedresource.service.definition.analyst.Extents;
import com.zalberio.midev.namedresource.service.definition.analyst.ImageTileMimeType;
import com.zalberio.midev.util.ArgumentValidator;

import java.util.Objects;

/**
 * A hierarchical querying system for applying search conditions at each level and logically combining the results into a final set of
 * search results. This map type is created from a list of query regions — the tables that will feed the query — and a list of search
 * conditions that will filter the results of the query. The query details are represented by key/value pairs.
 * <p/>
 * For reference information on <code>IBusinessMap</code> properties, see <code>IBusinessMap</code>.
 * <p/>
 * For reference information on map properties, see <code>QueryLayerBusinessMap</code>.
 * <p/>
 * For reference information on query details, see <code>QueryDetails</code>
 * <p/>
 * For reference information on search conditions, see <code>Condition</code>
 * <p/>
 *
 * @see IBusinessMap
 * @see QueryDetails
 */
@JsonPropertyOrder({
        "type",
        "name",
        "copyright",
        "visible",
        "opacity",
        "tileHeight",
        "tileWidth",
        "resourceID",
        "tableRef",
        "searchWidth",
        "cacheAge",
        "projection",
        "maxZoom",
        "imageMimeType",
        "bounds",
        "queryDetails"

})
@JsonIgnoreProperties(ignoreUnknown = true)
public final class QueryLayerBusinessMap implements IBusinessMap {

    private final QueryDetails m_queryDetails;

    private final BusinessMapSupport m_support;

    @JsonIgnore
    private final MapProperties m_properties;

    private final int m_searchWidth;

    private final String m_resourceID;

    // The annotation binds the JSON property "tableRef" directly to this field, so it can be read
    // without calling the setter. It is optional and may stay null.
    @JsonProperty("tableRef")
    private String m_tableRef;

    // This constructor has no JsonCreator annotation, unlike the other map types, while its
    // parameters still carry JsonProperty names.
    public QueryLayerBusinessMap(
            @JsonProperty(value = "visible", required = true) boolean visible,
            @JsonProperty(value = "name", required = true) String name,
            @JsonProperty(value = "opacity", required = true) float opacity,
            @JsonProperty(value = "tileHeight", required = true) int tileHeight,
            @JsonProperty(value = "tileWidth", required = true) int tileWidth,
            @JsonProperty(value = "resourceID", required = true) String resourceID,
            @JsonProperty(value = "searchWidth", required = true) int searchWidth,
            @JsonProperty(value = "queryDetails", required = true) QueryDetails queryDetails ) {

        // Opacity and tile sizes are checked inside MapProperties, but searchWidth is not checked,
        // so zero or a negative value is accepted.
        ArgumentValidator.assertNotEmptyString("name", name);
        ArgumentValidator.assertNotEmptyString("resourceID", resourceID);
        // Only a null queryDetails is rejected here; its own constructor has already checked the
        // regions and the color.
        Objects.requireNonNull(queryDetails, "queryDetails can not be null");
        this.m_properties = new MapProperties( visible, name, opacity, tileHeight, tileWidth);
        this.m_resourceID = resourceID;
        // The support object shares this same MapProperties instance, so setters on this class are
        // seen through getMapProperties.
        this.m_support = new BusinessMapSupport(m_properties);
        this.m_queryDetails = queryDetails;
        this.m_searchWidth = searchWidth;

    }

    public int getTileWidth() {
        return m_properties.getTileWidth();
    }

    public int getSearchWidth() {
        return m_searchWidth;
    }

    public String getResourceID() {
        return m_resourceID;
    }

    @Override
    public String getCopyright() {
        return m_support.getCopyright();
    }

    public void setCopyright(String copyright) {
        m_support.setCopyright(copyright);
    }

    @Override
    public Extents getBounds() {
        return m_support.getBounds();
    }

    public void setBounds(Extents envelope) {
        m_support.setBounds( envelope );
    }

    public QueryDetails getQueryDetails() {
        return m_queryDetails;
    }

    // The nested properties object is excluded from JSON; its values are written through the flat
    // getters listed in the property order.
    @Override
    @JsonIgnore
    public MapProperties getMapProperties() {
        return m_support.getMapProperties();
    }

    public String getProjection() {
        return m_properties.getProjection();
    }

    public void setProjection(String projection) {
        m_properties.setProjection( projection);
    }

    public Integer getCacheAge() {
        return m_properties.getCacheAge();
    }

    public void setCacheAge(Integer cacheAge) {
        m_properties.setCacheAge( cacheAge );
    }

    public ImageTileMimeType getImageMimeType() {
        return m_properties.getImageMimeType();
    }

    public void setImageMimeType(ImageTileMimeType mimeType) {
        m_properties.setImageMimeType( mimeType );
    }

    public Integer getMaxZoom() {
        return m_properties.getMaxZoom();
    }

    public void setMaxZoom(Integer maxZoom) {
        m_properties.setMaxZoom( maxZoom );
    }

    public boolean isVisible(){
        return m_properties.isVisible();
    }

    public String getName(){
        return m_properties.getName();
    }

    public float getOpacity(){
        return m_properties.getOpacity();
    }

    public int getTileHeight(){
        return m_properties.getTileHeight();
    }

    public String getTableRef() {
        return m_tableRef;
    }

    public void setTableRef(String tableRef) {
        this.m_tableRef = tableRef;
    }

}
