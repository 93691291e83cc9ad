package com.zalberio.midev.namedresource.service.definition.analyst.functionalityprofile;

import java.io.Serializable;

/**
 * Each tool flag is a boxed Boolean left null until set, so a missing setting can be told apart
 * from an explicit false.
 */
public final class ToolsProfile  implements Serializable {

    /**
     * Accessors use the "is" prefix on wrapper types; unboxing any of them without a null check
     * throws when the flag was never set.
     */
    private Boolean m_searchBarEnabled;
    private Boolean m_addSpectrumSpatialLayersEnabled;
    private Boolean m_addVectorLayersEnabled;
    private Boolean m_measuringToolsEnabled;
    private Boolean m_annotationToolsEnabled;
    private Boolean m_travelBoundaryEnabled;
    private Boolean m_addSpectrumSpatialMapsEnabled;
    private Boolean m_zoomLabelsEnabled;
    private Boolean m_quickSearchEnabled;
    private Boolean m_endUserThematicEnabled;
    /**
     * Boxed Integer with no bounds check; null, zero and negative values are all stored unchanged.
     */
    private Integer m_featureInfoMaxCount;

    /**
     * Whether the search bar is enabled or disabled.
     *
     * @return Whether the search bar is enabled or disabled.
     */
    public Boolean isSearchBarEnabled()
    {
        // May return null when the search bar setting was never supplied.
        return m_searchBarEnabled;
    }

    /**
     * Setting to control whether the search bar functionality is enabled.
     *
     * @param searchBarEnabled Whether the search bar is enabled or disabled.
     */
    public void setSearchBarEnabled(Boolean searchBarEnabled)
    {
        m_searchBarEnabled = searchBarEnabled;
    }

    /**
     * Whether the adding spectrum spatial layers is enabled or disabled.
     *
     * @return Whether the adding spectrum spatial layers is enabled or disabled.
     */
    public Boolean isAddSpectrumSpatialLayersEnabled()
    {
        return m_addSpectrumSpatialLayersEnabled;
    }

    /**
     * Setting to control whether the adding of spectrum spatial layers functionality is enabled.
     *
     * @param addSpectrumSpatialLayersEnabled Whether the adding spectrum spatial layers is enabled/disabled.
     */
    public void setAddSpectrumSpatialLayersEnabled(Boolean addSpectrumSpatialLayersEnabled)
    {
        m_addSpectrumSpatialLayersEnabled = addSpectrumSpatialLayersEnabled;
    }

    /**
     * Whether the adding vector layers is enabled or disabled.
     *
     * @return Whether the adding vector layers is enabled or disabled.
     */
    public Boolean isAddVectorLayersEnabled()
    {
        return m_addVectorLayersEnabled;
    }

    /**
     * Sets whether the adding vector layers  functionality is enabled.
     *
     * @param addVectorLayersEnabled Whether the adding vector layers is enabled or disabled.
     */
    public void setAddVectorLayersEnabled(Boolean addVectorLayersEnabled)
    {
        m_addVectorLayersEnabled = addVectorLayersEnabled;
    }

    /**
     * Whether measuring tools is enabled or disabled.
     *
     * @return Whether measuring tools are enabled/disabled.
     */
    public Boolean isMeasuringToolsEnabled()
    {
        return m_measuringToolsEnabled;
    }

    /**
     * Setting to control whether the measuring toolset functionality is enabled.
     *
     * @param measuringToolsEnabled Whether the measuring tools are enabled or disabled.
     */
    public void setMeasuringToolsEnabled(Boolean measuringToolsEnabled)
    {
        m_measuringToolsEnabled = measuringToolsEnabled;
    }

    /**
     * Whether annotation tools is enabled or disabled.
     *
     * @return Whether annotation tools are enabled/disabled.
     */
    public Boolean isAnnotationToolsEnabled() {

        // Returns the stored value, which may be null.
        return m_annotationToolsEnabled;
    }

    /**
     * Setting to control whether the annotation toolset functionality is enabled.
     *
     * @param annotationToolsEnabled Whether the annotation tools are enabled or disabled.
     */
    public void setAnnotationToolsEnabled(Boolean annotationToolsEnabled) {

        m_annotationToolsEnabled = annotationToolsEnabled;
    }

    /**
     * Whether travel boundary is enabled or disabled.
     *
     * @return Whether travel boundary is enabled/disabled.
     */
    public Boolean isTravelBoundaryEnabled()
    {
        return m_travelBoundaryEnabled;
    }

    /**
     * Sets whether showing info about nearby travel time for one or more locations is enabled or not.
     *
     * @param travelBoundaryEnabled Whether travel boundaries are enabled or disabled.
     */
    public void setTravelBoundaryEnabled(Boolean travelBoundaryEnabled)
    {
        m_travelBoundaryEnabled = travelBoundaryEnabled;
    }

    /**
     * Whether the adding of spectrum spatial maps is enabled or disabled.
     *
     * @return Whether the adding of spectrum spatial maps is enabled/disabled.
     */
    public Boolean isAddSpectrumSpatialMapsEnabled()
    {
        return m_addSpectrumSpatialMapsEnabled;
    }

    /**
     * Sets whether the adding of spectrum spatial maps is enabled or disabled.
     *
     * @param addSpectrumSpatialMapsEnabled Whether the adding spectrum spatial maps is enabled or disabled.
     */
    public void setAddSpectrumSpatialMapsEnabled(Boolean addSpectrumSpatialMapsEnabled) {
        // Null is accepted and clears the setting.
        m_addSpectrumSpatialMapsEnabled = addSpectrumSpatialMapsEnabled;
    }

    /**
     * Whether the ability to zoom to enlarge the label size is enabled or disabled.
     *
     * @return Whether the ability to zoom to enlarge the label size is enabled/disabled.
     */
    public Boolean isZoomLabelsEnabled() { return m_zoomLabelsEnabled; }


    /**
     * Sets the ability to zoom to enlarge the label size.
     *
     * @param zoomLabelsEnabled Whether the ability to zoom to enlarge the label size is enabled or disabled.
     */
    public void setZoomLabelsEnabled(Boolean zoomLabelsEnabled) { m_zoomLabelsEnabled = zoomLabelsEnabled; }
    
    
    /**
     * Whether the ability to show features of interest near a user specified click location is enabled or disabled.
     *
     * @return Whether the ability to show features of interest near a user specified click location is enabled or disabled.
     */
    public Boolean isQuickSearchEnabled() {
        // May return null; only an explicit true or false reflects a configured choice.
        return m_quickSearchEnabled;
    }

    /**
     * Sets the ability to show features of interest near a user specified click location.
     *
     * @param enableQuickSearch Whether the ability to show features of interest near a user specified click location is enabled or disabled.
     */
    public void setQuickSearchEnabled(Boolean enableQuickSearch) {
        this.m_quickSearchEnabled = enableQuickSearch;
    }


    /**
     * Gets the maximum number of results that can be returned when performing a select.
     *
     * @return The maximum number of results that can be returned when performing a select.
     */
    public Integer getFeatureInfoMaxCount()
    {
        // Returns null when no limit was configured; callers need their own default in that case.
        return m_featureInfoMaxCount;
    }


    /**
     * Sets the maximum number of results that can be returned when performing a select.
     *
     * @param featureInfoMaxCount The maximum number of results that can be returned when performing a select.
     */
    public void setFeatureInfoMaxCount(Integer featureInfoMaxCount)
    {
        // No validation; any limit is applied by the code that reads this value.
        m_featureInfoMaxCount = featureInfoMaxCount;
    }


    /**
     * Whether enabling the link to interactive thematic provided by end-users is enabled or disabled
     * 
     * @return whether this link is enabled or disabled
     */
    public Boolean isEndUserThematicEnabled() {
        // Returns null when this link setting was never configured.
        return m_endUserThematicEnabled;
    }


    /**
     * Sets the ability to show the link to interactive thematic provided by end-users.
     *
     * @param endUserThematicEnabled A boolean value to indicate whether the link is enabled or disabled.
     */
    public void setEndUserThematicEnabled(Boolean endUserThematicEnabled) {
        this.m_endUserThematicEnabled = endUserThematicEnabled;
    }
}
