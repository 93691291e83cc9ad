package com.zalberio.midev.namedresource.service.definition.analyst.functionalityprofile;

import java.io.Serializable;
import java.util.List;

/**
 * POJO class to represent print settings in the Analyst functionality profile.
 *
 */
public final class PrintSettings implements Serializable
{
    /**
     * Null when unset, which is distinct from DISABLE.
     */
    private PrintControlOptionsType m_printControl;
    private Boolean m_layerEnabled;
    /**
     * Unlike the other fields, this one has no m_ prefix, but the bean property name still comes
     * from the getter and setter.
     */
    private List<String> printTemplates;

    /**
     * Get the print control setting which controls if printing is disabled,
     * enabled without print scaling, or enabled with print scaling.
     * @return Printing option
     */
    public PrintControlOptionsType getPrintControl()
    {
        return m_printControl;
    }

    /**
     * Set the print options to use.
     *
     * @param printControl Printing option.
     */
    public void setPrintControl(PrintControlOptionsType printControl)
    {
        m_printControl = printControl;
    }

    /**
     * Returns whether the screen capture layer printing is enabled.
     *
     * @return Whether the screen capture layer printing is enabled.
     */
    public Boolean isLayerEnabled()
    {
        return m_layerEnabled;
    }

    /**
     * Set whether screen capture layer printing is enabled or not.
     *
     * @param layerEnabled Whether layer printing is enabled/disabled.
     */
    public void setLayerEnabled(Boolean layerEnabled)
    {
        m_layerEnabled = layerEnabled;
    }


    /**
     * Returns the stored list itself, not a copy, so changes made by the caller show up in this
     * object; it may also be null.
     */
    public List<String> getPrintTemplates() {
        return printTemplates;
    }

    public void setPrintTemplates(List<String> templates) {
        // Keeps the caller's list reference, so later changes to that list affect these settings.
        this.printTemplates = templates;
    }
}
