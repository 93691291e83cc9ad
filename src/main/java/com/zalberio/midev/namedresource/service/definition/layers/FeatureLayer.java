package com.zalberio.midev.namedresource.service.definition.layers;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.zalberio.midev.namedresource.service.definition.label.LabelProperties;
import com.zalberio.midev.namedresource.service.definition.label.LabelSource;
import com.zalberio.midev.namedresource.service.definition.table.NamedTable;
import com.zalberio.midev.namedresource.service.definition.theme.ThemeList;

/**
 * Represents a Mapinfo FeatureLayer.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public final class FeatureLayer extends Layer
{
    /**
     * The label source can be held either as an object in labelSourceRef or by name in
     * m_namedLabelSourceRef. Nothing here keeps the two consistent, and both may be set at once.
     */
    private NamedTable table;
    private ThemeList themeList;
    private LabelProperties labelProperties;
    private Boolean showLineDirection;
    private LabelSource labelSourceRef;
    private String m_namedLabelSourceRef;

    /**
     * Retrieves the Theme List.
     *
     * @return The <b>theme list</b>.
     */
    public ThemeList getThemeList()
    {
        return themeList;
    }

    /**
     * Sets the theme list.
     *
     * @param themeList The <b>theme list</b> to be set.
     */
    public void setThemeList(ThemeList themeList)
    {
        this.themeList = themeList;
    }

    /**
     * Retrieves the label properties for this layer.
     *
     * @return The <b>label properties</b>.
     */
    public LabelProperties getLabelProperties()
    {
        return labelProperties;
    }

    /**
     * Sets the label properties.
     *
     * @param labelProperties The <b>label properties</b> to be set.
     */
    public void setLabelProperties(LabelProperties labelProperties)
    {
        this.labelProperties = labelProperties;
    }

    /**
     * Retrieves the table.
     *
     * @return The <b>table</b>.
     */
    public NamedTable getTable()
    {
        return table;
    }

    /**
     * Sets the table.
     *
     * @param table The <b>table</b> to be set.
     */
    public void setTable(NamedTable table)
    {
        this.table = table;
    }

    /**
     * Retrieves the line direction flag.
     *
     * @return The <b>line direction</b> flag.
     */
    public Boolean isShowLineDirection()
    {
        // The flag is boxed and null when unset; this getter applies no default.
        return showLineDirection;
    }

    /**
     * Sets the line direction flag.
     *
     * @param showLineDirection The <b>show line direction</b> flag to be set.
     */
    public void setShowLineDirection(Boolean showLineDirection)
    {
        this.showLineDirection = showLineDirection;
    }

    /**
     * Returns the label source.
     * @return The <b>label source</b>.
     */
    public LabelSource getLabelSourceRef ()
    {
        return labelSourceRef;
    }

    /**
     * Set the label source.
     * @param labelSource The <b>label source</b> to be set.
     */
    public void setLabelSourceRef (LabelSource labelSource)
    {
        labelSourceRef = labelSource;
    }

  /**
   * Get the name for the reference to a label source object that is stored in some other location (ie: a service
   * object model session).
   * 
   * @return The <b>reference name</b> to the labelSource.
   */
    public String getNamedLabelSourceRef()
    {
        // Returns only the stored name and never resolves it to a LabelSource.
        return  m_namedLabelSourceRef;
    }

    /**
   * Set the name for the reference to a label source object that is stored in some other location (ie: a service
   * object model session).
     * @param namedLabelSourceRef The name to be set for the reference.
     */
    public void setNamedLabelSourceRef( String namedLabelSourceRef )
    {
        m_namedLabelSourceRef = namedLabelSourceRef;
    }
}
