package com.zalberio.midev.namedresource.service.definition.theme;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.zalberio.midev.namedresource.service.definition.attribute.AttributeValue;

import java.io.Serializable;

/**
 * Java class for RangeThemeProperties complex type.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class RangeThemeProperties implements Serializable {
    /**
     * Optional bounds that may be null. Nothing here checks that the lower bound is below the
     * upper bound.
     */
    protected AttributeValue customLowerBound;
    protected AttributeValue customUpperBound;
    protected AttributeValue numericNull;
    protected RangeThemeType rangeType;
    /**
     * Stored as given, with no parsing or validation in this class.
     */
    protected String expression;
    protected String quantileExpression;
    /**
     * Primitive, so an absent value reads as 0 and cannot be told apart from an explicit 0. No
     * range is enforced here, and negative values are stored as given.
     */
    protected int numRanges;
    /**
     * Boxed, so null means not given. Unlike the fields below it, this one has no getter default.
     */
    protected Double roundBy;
    /**
     * These four fields stay null when unset. Their getters substitute defaults, so the stored
     * value and the returned value can differ.
     */
    protected SpreadBy spreadBy;
    protected SpreadBySizeMethod spreadBySizeMethod;
    protected Boolean noEmptyRanges;
    protected ApplyStylePart applyStylePart;

    /**
     * Gets the value of the customLowerBound property.
     *
     * @return
     * possible object is
     * {@link AttributeValue }
     */
    public AttributeValue getCustomLowerBound() {
        return customLowerBound;
    }

    /**
     * Sets the value of the customLowerBound property.
     *
     * @param value
     * allowed object is
     * {@link AttributeValue }
     */
    public void setCustomLowerBound(AttributeValue value) {
        this.customLowerBound = value;
    }

    /**
     * Gets the value of the customUpperBound property.
     *
     * @return
     * possible object is
     * {@link AttributeValue }
     */
    public AttributeValue getCustomUpperBound() {
        return customUpperBound;
    }

    /**
     * Sets the value of the customUpperBound property.
     *
     * @param value
     * allowed object is
     * {@link AttributeValue }
     */
    public void setCustomUpperBound(AttributeValue value) {
        this.customUpperBound = value;
    }

    /**
     * Gets the value of the numericNull property.
     *
     * @return
     * possible object is
     * {@link AttributeValue }
     */
    public AttributeValue getNumericNull() {
        return numericNull;
    }

    /**
     * Sets the value of the numericNull property.
     *
     * @param value
     * allowed object is
     * {@link AttributeValue }
     *
     */
    public void setNumericNull(AttributeValue value) {
        this.numericNull = value;
    }

    /**
     * Gets the value of the rangeType property.
     *
     * @return
     * possible object is
     * {@link RangeThemeType }
     */
    public RangeThemeType getRangeType() {
        return rangeType;
    }

    /**
     * Sets the value of the rangeType property.
     *
     * @param value
     * allowed object is
     * {@link RangeThemeType }
     */
    public void setRangeType(RangeThemeType value) {
        this.rangeType = value;
    }

    /**
     * Gets the value of the expression property.
     *
     * @return
     * possible object is
     * {@link String }
     */
    public String getExpression() {
        return expression;
    }

    /**
     * Sets the value of the expression property.
     *
     * @param value
     * allowed object is
     * {@link String }
     */
    public void setExpression(String value) {
        this.expression = value;
    }

    /**
     * Gets the value of the quantileExpression property.
     *
     * @return
     * possible object is
     * {@link String }
     */
    public String getQuantileExpression() {
        return quantileExpression;
    }

    /**
     * Sets the value of the quantileExpression property.
     *
     * @param value
     * allowed object is
     * {@link String }
     */
    public void setQuantileExpression(String value) {
        this.quantileExpression = value;
    }

    /**
     * Gets the value of the numRanges property.
     */
    public int getNumRanges() {
        return numRanges;
    }

    /**
     * Sets the value of the numRanges property.
     */
    public void setNumRanges(int value) {
        this.numRanges = value;
    }

    /**
     * Gets the value of the roundBy property.
     *
     * @return
     * possible object is
     * {@link Double }
     */
    public Double getRoundBy() {
        return roundBy;
    }

    /**
     * Sets the value of the roundBy property.
     *
     * @param value
     * allowed object is
     * {@link Double }
     */
    public void setRoundBy(Double value) {
        this.roundBy = value;
    }

    /**
     * Gets the value of the spreadBy property.
     *
     * @return
     * possible object is
     * {@link SpreadBy }
     */
    public SpreadBy getSpreadBy() {
        // Never returns null, because an unset value reads as COLOR. A serializer that goes
        // through this getter therefore writes COLOR even when nothing was set.
        if (spreadBy == null) {
            return SpreadBy.COLOR;
        } else {
            return spreadBy;
        }
    }

    /**
     * Sets the value of the spreadBy property.
     *
     * @param value
     * allowed object is
     * {@link SpreadBy }
     */
    public void setSpreadBy(SpreadBy value) {
        // Passing null brings back the COLOR default on the next read.
        this.spreadBy = value;
    }

    /**
     * Gets the value of the spreadBySizeMethod property.
     *
     * @return
     * possible object is
     * {@link SpreadBySizeMethod }
     */
    public SpreadBySizeMethod getSpreadBySizeMethod() {
        // An unset value reads as SQUARE_ROOT, so this getter never returns null.
        if (spreadBySizeMethod == null) {
            return SpreadBySizeMethod.SQUARE_ROOT;
        } else {
            return spreadBySizeMethod;
        }
    }

    /**
     * Sets the value of the spreadBySizeMethod property.
     *
     * @param value
     * allowed object is
     * {@link SpreadBySizeMethod }
     */
    public void setSpreadBySizeMethod(SpreadBySizeMethod value) {
        this.spreadBySizeMethod = value;
    }

    /**
     * Gets the value of the noEmptyRanges property.
     * This field is optional and has default value "false".
     */
    public boolean isNoEmptyRanges() {
        // The primitive return with null handled first means unboxing cannot throw. An unset value
        // reads as false.
        if (noEmptyRanges == null) {
            return false;
        } else {
            return noEmptyRanges;
        }
    }

    /**
     * Sets the value of the noEmptyRanges property.
     *
     */
    public void setNoEmptyRanges(Boolean value) {
        this.noEmptyRanges = value;
    }

    /**
     * Gets the value of the applyStylePart property.
     * This field determines which part of the style to apply, {@link ApplyStylePart}.
     */
    public ApplyStylePart getApplyStylePart() {
        // An unset value reads as ALL, so by default every part of the style is applied.
        if (applyStylePart == null) {
            return ApplyStylePart.ALL;
        }
        return applyStylePart;
    }

    /**
     * Sets the value of the applyStylePart property.
     */
    public void setApplyStylePart(ApplyStylePart value) {
        this.applyStylePart = value;
    }
}
