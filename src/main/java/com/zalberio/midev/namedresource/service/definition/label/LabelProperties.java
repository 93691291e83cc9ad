/*
 * Gathers label drawing settings as independent bean properties bound from JSON, with unknown
 * properties ignored; no method reads or checks another, so any combination can be set. Every
 * field is an object type that starts null, so null stands for a setting that was not supplied
 * rather than a default such as 0 or false.
 */
package com.zalberio.midev.namedresource.service.definition.label;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.zalberio.midev.namedresource.service.definition.geometries.Point;
import com.zalberio.midev.namedresource.service.definition.mappingcommon.HorizontalAlignmentType;
import com.zalberio.midev.namedresource.service.definition.mappingcommon.VerticalAlignmentType;
import com.zalberio.midev.namedresource.service.definition.style.Style;
import com.zalberio.midev.namedresource.service.definition.unit.Angle;

import java.io.Serializable;

/**
 * Contains properties of labels
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class LabelProperties implements Serializable {

    private Style style;

    /**
     * Only a Point is accepted here; GeometryUnmarshaller.unmarshal turns it into a geometry point
     * and requires both its coordinates and a Crs with a name.
     */
    private Point referenceGeometry;

    /**
     * Angle comes from the unit package, and its value and units are not interpreted in this
     * class.
     */
    private Angle angle;

    /**
     * Stored as given; nothing here parses or validates the expression text, so an empty string is
     * kept unchanged.
     */
    private String expression;

    private HorizontalAlignmentType horizontalAlignment;

    private VerticalAlignmentType verticalAlignment;

    /**
     * Boxed Double: null means no offset was given, and unboxing a null into a double throws
     * NullPointerException.
     */
    private Double xOffset;

    private Double yOffset;

    /**
     * Boxed like the offsets, so callers must check for null before using it as a number.
     */
    private Double translucencyFactor;

    /**
     * Boolean rather than boolean, so there are three states: true, false, and null for unset.
     */
    private Boolean allowOverlap;

    /**
     * The same three-state Boolean as allowOverlap.
     */
    private Boolean allowOutOfView;

    private AllowDuplicateType allowDuplicate;

    private RecalculationType recalculationType;

    /**
     * A null here leaves the choice between PARALLEL and FOLLOW_PATH unset.
     */
    private LabelRelativeOrientationType labelRelativeOrientation;

    private Justification justification;

    public Style getStyle() {
        return style;
    }

    public void setStyle(Style value) {
        this.style = value;
    }

    public Point getReferenceGeometry() {
        return referenceGeometry;
    }

    public void setReferenceGeometry(Point value) {
        this.referenceGeometry = value;
    }

    public Angle getAngle() {
        return angle;
    }

    public void setAngle(Angle value) {
        this.angle = value;
    }

    public String getExpression() {
        return expression;
    }

    public void setExpression(String value) {
        this.expression = value;
    }

    /**
     * The horizontal alignment for the reference point.
     */
    public HorizontalAlignmentType getHorizontalAlignment() {
        return horizontalAlignment;
    }

    /**
     * Sets the horizontal alignment for the reference point.
     */
    public void setHorizontalAlignment(HorizontalAlignmentType horizontalAlignment) {
        this.horizontalAlignment = horizontalAlignment;
    }

    /**
     * The vertical alignment for the reference point.
     */
    public VerticalAlignmentType getVerticalAlignment() {
        return verticalAlignment;
    }

    /**
     * Sets the vertical alignment for the reference point.
     */
    public void setVerticalAlignment(VerticalAlignmentType verticalAlignment) {
        this.verticalAlignment = verticalAlignment;
    }

    /**
     * The horizontal offset from the point
     */
    public Double getxOffset() {
        return xOffset;
    }

    /**
     * Sets the horizontal offset from the point
     */
    public void setxOffset(Double xOffset) {
        // Accepts null, which clears an offset set earlier.
        this.xOffset = xOffset;
    }

    /**
     * The vertical offset from the point
     */
    public Double getyOffset() {
        return yOffset;
    }

    /**
     * Sets the vertical offset from the point
     */
    public void setyOffset(Double yOffset) {
        this.yOffset = yOffset;
    }

    public Double getTranslucencyFactor() {
        return translucencyFactor;
    }

    public void setTranslucencyFactor(Double value) {
        this.translucencyFactor = value;
    }

    public Boolean getAllowOverlap() {
        return allowOverlap;
    }

    public void setAllowOverlap(Boolean value) {
        this.allowOverlap = value;
    }

    public Boolean getAllowOutOfView() {
        return allowOutOfView;
    }

    public void setAllowOutOfView(Boolean value) {
        this.allowOutOfView = value;
    }

    public AllowDuplicateType getAllowDuplicate() {
        return allowDuplicate;
    }

    public void setAllowDuplicate(AllowDuplicateType value) {
        this.allowDuplicate = value;
    }

    public RecalculationType getRecalculationType() {
        return recalculationType;
    }

    public void setRecalculationType(RecalculationType value) {
        this.recalculationType = value;
    }

    public LabelRelativeOrientationType getLabelRelativeOrientation() {
        return labelRelativeOrientation;
    }

    public void setLabelRelativeOrientation(LabelRelativeOrientationType value) {
        this.labelRelativeOrientation = value;
    }

    public Justification getJustification() {
        return justification;
    }

    public void setJustification(Justification value) {
        this.justification = value;
    }

}
