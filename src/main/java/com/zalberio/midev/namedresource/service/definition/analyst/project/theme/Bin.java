package com.zalberio.midev.namedresource.service.definition.analyst.project.theme;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.zalberio.midev.namedresource.service.definition.analyst.project.style.IStyle;

import java.io.Serializable;
import java.util.Objects;

/**
 * Theme level bin for {@link IndividualValueTheme}.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonPropertyOrder(value = { "expressionValue", "style" })
public final class Bin implements Serializable
{

    /**
     * Style to be applied to the values matching this bin.
     */
    private final IStyle m_style;

    /**
     * The value for this bin.
     */
    private String m_expressionValue;

    /**
     * Creates the instance.
     *
     * @param style
     *         style to be applied to the values matching this bin; can not be null
     */
    @JsonCreator
    public Bin(@JsonProperty(value = "style", required = true) IStyle style)
    {
        // Jackson already rejects a missing "style" property because it is required, but an
        // explicit JSON null or a direct constructor call would still get through, so this check
        // keeps the style non-null for every instance.
        Objects.requireNonNull(style, "style can not be null");
        m_style = style;
    }

    /**
     * Sets an expression value for the bin.
     *
     * @param expressionValue
     *         a string representing the expression value; may be null
     */
    public void setExpressionValue(String expressionValue)
    {
        // The value is the only mutable state of a bin; it is set after construction, so a bin
        // without an expression value keeps it null.
        m_expressionValue = expressionValue;
    }

    /**
     * Gets the expression value for this bin.
     *
     * @return gets the expression value for this bin
     */
    public String getExpressionValue()
    {
        return m_expressionValue;
    }

    /**
     * @return the style for this bin
     */
    public IStyle getStyle()
    {
        return m_style;
    }

}
