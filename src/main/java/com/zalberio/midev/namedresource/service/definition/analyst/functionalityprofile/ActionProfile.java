package com.zalberio.midev.namedresource.service.definition.analyst.functionalityprofile;

import java.io.Serializable;

/**
 * POJO class to represent actions available to an Analyst user.
 *
 */
public final class ActionProfile implements Serializable
{
	/**
	 * Every field is a boxed type with no initializer, so each value starts as null until set, and
	 * a null means the setting was never supplied rather than false.
	 */
	private Boolean m_annotationKmlImportExportEnabled;
	/**
	 * Holds one of the three TableEditingOptionsType levels, or null when not set.
	 */
	private TableEditingOptionsType m_editingInTables;
    /**
     * The getters return the stored Boolean as is, so callers that unbox it into a primitive
     * boolean get a NullPointerException when it was never set.
     */
    private Boolean m_mapProjectSwitcherEnabled;
    private Boolean m_signInEnabled;
    private Boolean m_saveMapProjectEnabled;
    private Boolean m_summarizeDataInAnnotationsEnabled;
    private Boolean m_mapLegendInitiallyCollapsedEnabled;

    /**
     * Returns whether the import and export of a .kml annotation file feature is enabled.
     *
     * @return Whether KML annotation import and export is enabled.
     */
    public Boolean isAnnotationKmlImportExportEnabled()
    {
        // May return null; only a value explicitly set to true or false says whether the feature
        // is on.
        return m_annotationKmlImportExportEnabled;
    }

    /**
     * Whether import and export of a .kml annotation file feature is enabled.
     *
     * @param annotationKmlImportExportEnabled Whether KML annotation import and export is enabled.
     */
    public void setAnnotationKmlImportExportEnabled(Boolean annotationKmlImportExportEnabled)
    {
        // No checks here; null is accepted and restores the unset state.
        m_annotationKmlImportExportEnabled = annotationKmlImportExportEnabled;
    }

    /**
     * Returns the editing that is enabled in the table window.
     *
     * @return The options for editing in table windows.
     */
    public TableEditingOptionsType getEditingInTables()
    {
        // Returns null when no table editing level was set, which differs from DISABLE.
        return m_editingInTables;
    }

    /**
     * Sets the editing that is enabled in the table window.
     *
     * @param editingInTables The options for editing in table windows.
     */
    public void setEditingInTables(TableEditingOptionsType editingInTables)
    {
        m_editingInTables = editingInTables;
    }

    /**
     * Returns whether the map project switcher is enabled.
     *
     * @return Whether the map project switcher is enabled.
     */
    public Boolean isMapProjectSwitcherEnabled()
    {
        return m_mapProjectSwitcherEnabled;
    }

    /**
     * Sets whether the map project switcher is enabled.
     *
     * @param mapProjectSwitcherEnabled Whether the map project switcher is enabled.
     */
    public void setMapProjectSwitcherEnabled(Boolean mapProjectSwitcherEnabled)
    {
        m_mapProjectSwitcherEnabled = mapProjectSwitcherEnabled;
    }

    /**
     * Returns whether user sign in is enabled.
     *
     * @return whether user sign in is enabled.
     */
    public Boolean isSignInEnabled()
    {
        return m_signInEnabled;
    }

    /**
     * Sets whether user sign in is enabled.
     *
     * @param signInEnabled whether user sign in is enabled.
     */
    public void setSignInEnabled(Boolean signInEnabled)
    {
        m_signInEnabled = signInEnabled;
    }

    /**
     * Returns whether saving/updating map project is enabled or not.
     *
     * @return Whether saving/updating map project is enabled.
     */
    public Boolean isSaveMapProjectEnabled()
    {
        return m_saveMapProjectEnabled;
    }

    /**
     * Sets whether saving/updating map project is enabled or not.
     *
     * @param saveMapProjectEnabled Whether saving/updating map project is enabled.
     */
    public void setSaveMapProjectEnabled(Boolean saveMapProjectEnabled)
    {
        m_saveMapProjectEnabled = saveMapProjectEnabled;
    }

    /**
     * Returns whether summarize data in annotations feature is enabled.
     *
     * @return Whether summarize data in annotations is enabled.
     */
    public Boolean isSummarizeDataInAnnotationsEnabled()
    {
        return m_summarizeDataInAnnotationsEnabled;
    }

    /**
     * Sets whether summarize data in annotations feature is enabled.
     *
     * @param summarizeDataInAnnotationsEnabled Whether summarize data in annotations is enabled.
     */
    public void setSummarizeDataInAnnotationsEnabled(Boolean summarizeDataInAnnotationsEnabled)
    {
        m_summarizeDataInAnnotationsEnabled = summarizeDataInAnnotationsEnabled;
    }

    /**
     * Returns whether the map legend will be collapsed initially when the application starts.
     *
     * @return Whether the map legend will be collapsed initially.
     */
    public Boolean isMapLegendInitiallyCollapsedEnabled()
    {
    	// The accessor uses the "is" prefix over a Boolean wrapper, which some bean tools only
    	// recognise for primitive booleans; the matching setter keeps the property name
    	// consistent.
    	return m_mapLegendInitiallyCollapsedEnabled;
    }

    /**
     * Sets whether the map legend will be collapsed initially when the application starts.
     *
     * @param mapLegendInitiallyCollapsedEnabled Whether the map legend will be collapsed initially.
     */
    public void setMapLegendInitiallyCollapsedEnabled(Boolean mapLegendInitiallyCollapsedEnabled)
    {
    	// Stored without validation, like every other setter in this class.
    	m_mapLegendInitiallyCollapsedEnabled = mapLegendInitiallyCollapsedEnabled;
    }
}
