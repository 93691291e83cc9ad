package com.zalberio.midev.namedresource.service.definition.analyst.printtemplate;

import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.zalberio.midev.namedresource.service.definition.analyst.printtemplate.elements.OrientationType;
import com.zalberio.midev.namedresource.service.definition.analyst.printtemplate.elements.PageSizeType;

import java.io.Serializable;

/**
 * Class to represent the page properties used to create the print template.
 *
 */
@JsonPropertyOrder({"size", "unit", "orientation", "width", "height", "marginLeft", "marginRight", "marginTop", "marginBottom", "showFMNResults", "showCalloutInfo"})
public final class PageProperties implements Serializable
{

    // JsonPropertyOrder fixes the JSON field order to match the annotation list, whatever order
    // the fields are declared in.
    private PageSizeType m_size;
    // Free-form string with no validation; it applies to the margin values, so the margins only
    // make sense read together with it.
    private String m_unit;
    private OrientationType m_orientation;
    // Width and height are boxed Floats that stay null until set; nothing checks them against
    // m_size or m_orientation.
    private Float m_width;
    private Float m_height;
    // The four margins have no range checks, so negative values, or margins wider than the page,
    // are stored unchanged.
    private Float m_marginLeft;
    private Float m_marginRight;
    private Float m_marginTop;
    private Float m_marginBottom;
    // Both display flags may be null, and null is distinct from false.
    private Boolean m_showFMNResults;
    private Boolean m_showCalloutInfo;

    /**
     * Returns the ability to show labels for the FMN results features.
     *
     * @return Whether to show FMN labels or not.
     */
    public Boolean isShowFMNResults() {
        // May return null when the FMN setting was never supplied.
        return m_showFMNResults;
    }

    /**
     * Sets the ability to show labels for the FMN results features.
     *
     * @param showFMNResults Whether to show labels for the FMN results features.
     */
    public void setShowFMNResults(Boolean showFMNResults) {
        m_showFMNResults = showFMNResults;
    }

    /**
     * Returns whether to show callout info.
     *
     * @return Whether to show callout info or not.
     */
    public Boolean isShowCalloutInfo() {
        // May return null when the callout setting was never supplied.
        return m_showCalloutInfo;
    }

    /**
     * Sets whether to show callout info.
     *
     * @param showCalloutInfo Set to true to show callout info.
     */
    public void setShowCalloutInfo(Boolean showCalloutInfo) {
        m_showCalloutInfo = showCalloutInfo;
    }
    /**
     * Returns the page size.
     *
     * @return a PageSizeType representing the page size.
     */
    public PageSizeType getSize()
    {
        // Returns null when no page size was set; width and height are not derived from it here.
        return m_size;
    }

    /**
     * Sets the page size.
     *
     * @param size a PageSizeType representing the page size.
     */
    public void setSize(PageSizeType size)
    {
        m_size = size;
    }

    /**
     * Returns the unit of measure to be used for the margins.
     *
     * @return The unit of measure used for the margins.
     */
    public String getUnit()
    {
        return m_unit;
    }

    /**
     * Sets the unit of measure to be used for the margins.
     *
     * @param unit The unit of measure used for the margins.
     */
    public void setUnit(String unit)
    {
        // Kept as given; changing the unit does not rescale margin values already stored.
        m_unit = unit;
    }

    /**
     * Returns the orientation (portrait or landscape).
     *
     * @return The orientation.
     */
    public OrientationType getOrientation()
    {
        return m_orientation;
    }

    /**
     * Sets the orientation (portrait or landscape).
     *
     * @param orientation The orientation.
     */
    public void setOrientation(OrientationType orientation)
    {
        // Nothing here swaps width and height when the orientation changes.
        m_orientation = orientation;
    }

    /**
     * Returns the page width.
     *
     * @return The page width.
     */
    public Float getWidth()
    {
        return m_width;
    }

    /**
     * Sets the page width.
     *
     * @param width The page width.
     */
    public void setWidth(Float width)
    {
        // Stored as given, with no check against the page size or orientation.
        m_width = width;
    }

    /**
     * Returns the page height.
     *
     * @return The page height.
     */
    public Float getHeight()
    {
        return m_height;
    }

    /**
     * Sets the page height.
     *
     * @param height The page height.
     */
    public void setHeight(Float height)
    {
        // Stored as given, with no check against the page size or orientation.
        m_height = height;
    }

    /**
     * Returns the left margin size.
     *
     * @return The left margin size
     */
    public Float getMarginLeft()
    {
        return m_marginLeft;
    }

    /**
     * Sets the left margin size.
     *
     * @param marginLeft The left margin size.
     */
    public void setMarginLeft(Float marginLeft)
    {
        // The margin setters store values unchecked; all four margins are expressed in m_unit.
        m_marginLeft = marginLeft;
    }

    /**
     * Returns the right margin size.
     *
     * @return The right margin size.
     */
    public Float getMarginRight()
    {
        return m_marginRight;
    }

    /**
     * Sets the right margin size.
     *
     * @param marginRight The right margin size.
     */
    public void setMarginRight(Float marginRight)
    {
        m_marginRight = marginRight;
    }

    /**
     * Returns the top margin size.
     *
     * @return The top margin size.
     */
    public Float getMarginTop()
    {
        return m_marginTop;
    }

    /**
     * Sets the top margin size.
     *
     * @param marginTop The top margin size.
     */
    public void setMarginTop(Float marginTop)
    {
        m_marginTop = marginTop;
    }

    /**
     * Returns the bottom margin size.
     *
     * @return The bottom margin size.
     */
    public Float getMarginBottom()
    {
        return m_marginBottom;
    }

    /**
     * Sets the bottom margin size.
     *
     * @param marginBottom The bottom margin size.
     */
    public void setMarginBottom(Float marginBottom)
    {
        m_marginBottom = marginBottom;
    }
}
