package com.zalberio.midev.namedresource.service.definition.analyst.project.map;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.zalberio.midev.namedresource.service.definition.analyst.Extents;
import com.zalberio.midev.namedresource.service.definition.analyst.ImageTileMimeType;
import com.zalberio.midev.namedresource.service.definition.analyst.project.theme.ITheme;
import com.zalberio.midev.util.ArgumentValidator;

import java.util.Objects;

/**
 * This implementation of <code>IBusinessMap</code> wraps a configured theme and installs it in a map service.
 * <p/>
 * For reference information on <code>IBusinessMap</code>
 * properties, see <code>IBusinessMap</code>. For reference information on map
 * properties, see <code>MappingBusinessMap</code>. For reference information
 * on map inheritance, see <code>MapInheritanceBusinessMap</code>
 * <p/>
 *
 * @see IBusinessMap
 * @see MapInheritanceBusinessMap
 * @see ITheme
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
        "fmnCategory",
        "searchWidth",
        "cacheAge",
        "projection",
        "maxZoom",
        "imageMimeType",
        "bounds",
        "theme"
})
@JsonIgnoreProperties(ignoreUnknown = true)
public final class ThematicLayerBusinessMap implements IBusinessMap {

    // Required and non-null after construction; getTheme returns it as is, with no copy.
    private final ITheme m_theme;
    private final BusinessMapSupport m_support;
    private final String m_resourceID;
    private final int m_searchWidth;

    // Kept out of JSON; its values appear only through the delegating getters.
    @JsonIgnore
    private final MapProperties m_properties;

    // Not a constructor argument, so it is optional: the annotation lets Jackson fill it from the
    // tableRef field of the JSON, and it stays null otherwise.
    @JsonProperty("tableRef")
    private String m_tableRef;

    // All eight parameters are required in JSON, and searchWidth is kept exactly as given; unknown
    // JSON fields are ignored.
    @JsonCreator
    public ThematicLayerBusinessMap(
            @JsonProperty(value = "visible", required = true) boolean visible,
            @JsonProperty(value = "name", required = true) String name,
            @JsonProperty(value = "opacity", required = true) float opacity,
            @JsonProperty(value = "tileHeight", required = true) int tileHeight,
            @JsonProperty(value = "tileWidth", required = true) int tileWidth,
            @JsonProperty(value = "resourceID", required = true) String resourceID,
            @JsonProperty(value = "searchWidth", required = true) int searchWidth,
            @JsonProperty(value = "theme", required = true) ITheme theme) {

        // Name and resource ID must be non-empty and theme non-null; requireNonNull throws
        // NullPointerException with the given message. MapProperties then repeats the name check
        // and adds the opacity and tile size checks.
        ArgumentValidator.assertNotEmptyString("name", name);
        ArgumentValidator.assertNotEmptyString("resourceID", resourceID);
        Objects.requireNonNull(theme, "theme can not be null");
        // Built before m_support because the support object is constructed from it.
        this.m_properties = new MapProperties( visible, name, opacity, tileHeight, tileWidth);
        this.m_support = new BusinessMapSupport(m_properties);
        this.m_resourceID = resourceID;
        this.m_theme = theme;
        this.m_searchWidth = searchWidth;
    }

    public int getSearchWidth() {
        return m_searchWidth;
    }

    public String getResourceID() {
        return m_resourceID;
    }

    public ITheme getTheme() {
        return m_theme;
    }

    @Override
    public String getCopyright() {
        return m_support.getCopyright();
    }

    public void setCopyright(String copyright) {
        m_support.setCopyright(copyright);
    }

    // Ignored so the settings are not serialized a second time as a nested object.
    @Override
    @JsonIgnore
    public MapProperties getMapProperties() {
        return m_support.getMapProperties();
    }

    @Override
    public Extents getBounds() {
        return m_support.getBounds();
    }

    public void setBounds(Extents extents) {
        m_support.setBounds( extents);
    }

    // The display accessors below keep no state in this class. Each one delegates to the
    // MapProperties built in the constructor, and the optional ones return null until their
    // setters run.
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

    public int getTileWidth() {
        return m_properties.getTileWidth();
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

    public String getTableRef() {
        return m_tableRef;
    }

    // Stores the value as given, null included; apart from JSON binding, this is the only way to
    // change the table reference.
    public void setTableRef(String tableRef) {
        this.m_tableRef = tableRef;
    }
}
