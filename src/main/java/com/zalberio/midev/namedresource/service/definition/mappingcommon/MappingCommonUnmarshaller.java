/*
 * Turns the JSON definition's label settings and enum values into the mapping library's runtime
 * types. Each overloaded unmarshal maps one JSON enum constant to its runtime counterpart by name.
 * Any constant that has no case ends in a MapInfoRuntimeException with the key
 * ComEx_InvalidEnumValue. unmarshalLabelProperties is the main path: it runs these conversions on
 * each optional field and converts the text style through the session held by the instance.
 * getLabelSource wraps its result with a table.
 */
package com.zalberio.midev.namedresource.service.definition.mappingcommon;

import com.zalberio.midev.data.ITable;
import com.zalberio.midev.geometry.IPoint;
import com.zalberio.midev.mapping.MappingRuntimeException;
import com.zalberio.midev.mapping.labeling.AllowDuplicate;
import com.zalberio.midev.mapping.labeling.FeatureLabelInfoBuilder;
import com.zalberio.midev.mapping.labeling.FeatureLabelSource;
import com.zalberio.midev.mapping.labeling.LabelRelativeOrientationType;
import com.zalberio.midev.mapping.labeling.RecalculationType;
import com.zalberio.midev.mapping.labeling.TextLabelProperties;
import com.zalberio.midev.mapping.thematics.GraduationMethod;
import com.zalberio.midev.namedresource.service.definition.geometries.GeometryUnmarshaller;
import com.zalberio.midev.namedresource.service.definition.label.AllowDuplicateType;
import com.zalberio.midev.namedresource.service.definition.label.LabelProperties;
import com.zalberio.midev.namedresource.service.definition.style.StyleUnmarshaller;
import com.zalberio.midev.repository.Session;
import com.zalberio.midev.style.HorizontalAlignment;
import com.zalberio.midev.style.IStyle;
import com.zalberio.midev.style.ITextStyle;
import com.zalberio.midev.style.Justification;
import com.zalberio.midev.style.VerticalAlignment;
import com.zalberio.midev.unit.Angle;
import com.zalberio.midev.unit.AngularUnit;
import com.zalberio.midev.unit.PaperLength;
import com.zalberio.midev.unit.PaperUnit;
import com.zalberio.midev.util.MapInfoRuntimeException;

/**
 * Class which deserializes mapping common objects.
 */
public final class MappingCommonUnmarshaller {

    /**
     * Kept for the life of the instance and passed to every StyleUnmarshaller created while
     * converting label styles.
     */
    private final Session m_session;

    public MappingCommonUnmarshaller(Session session) {
        this.m_session = session;
    }

    /**
     * Converts json {@link com.zalberio.midev.namedresource.service.definition.theme.GraduationMethod } value to {@link GraduationMethod } value
     *
     * @param graduationMethod json {@link com.zalberio.midev.namedresource.service.definition.theme.GraduationMethod }
     * @return {@link com.zalberio.midev.mapping.thematics.GraduationMethod } value
     */
    public GraduationMethod unmarshal(com.zalberio.midev.namedresource.service.definition.theme.GraduationMethod graduationMethod) {
        // A switch on a null enum throws NullPointerException before any case is tried, so callers
        // check for null first, as unmarshalLabelProperties does.
        switch (graduationMethod) {
            case SQUARE_ROOT:
                return GraduationMethod.SQUARE_ROOT;
            case LOGARITHM:
                return GraduationMethod.LOGARITHM;
            case CONSTANT:
                return GraduationMethod.CONSTANT;
        }
        // Reached when the constant matches none of the three cases, so any new JSON graduation
        // method needs its own case here.
        throw new MapInfoRuntimeException("ComEx_InvalidEnumValue", new Object[]{graduationMethod});

    }

    /**
     * Converts json {@link com.zalberio.midev.namedresource.service.definition.label.LabelRelativeOrientationType } value to {@link LabelRelativeOrientationType } value
     *
     * @param labelRelativeOrientation json {@link com.zalberio.midev.namedresource.service.definition.label.LabelRelativeOrientationType }
     * @return {@link LabelRelativeOrientationType } value
     */
    public LabelRelativeOrientationType unmarshal(com.zalberio.midev.namedresource.service.definition.label.LabelRelativeOrientationType labelRelativeOrientation) {
        LabelRelativeOrientationType labelRelativeOrientationType;
        // The other conversions use a default branch instead of falling out of the switch; either
        // way an unmapped constant is reported with the same message key.
        switch (labelRelativeOrientation) {
            case FOLLOW_PATH:
                labelRelativeOrientationType = LabelRelativeOrientationType.FOLLOW_PATH;
                break;
            case PARALLEL:
                labelRelativeOrientationType = LabelRelativeOrientationType.PARALLEL;
                break;
            default:
                throw new MapInfoRuntimeException("ComEx_InvalidEnumValue", new Object[]{labelRelativeOrientation});
        }
        return labelRelativeOrientationType;
    }

    /**
     * Converts json {@link AllowDuplicateType } value to {@link AllowDuplicate } value
     *
     * @param allowDuplicate json {@link AllowDuplicateType }
     * @return {@link AllowDuplicate } value
     */
    public AllowDuplicate unmarshal(AllowDuplicateType allowDuplicate) {
        AllowDuplicate allowDuplicateType;
        // Each of the three JSON constants has a runtime constant of the same name.
        switch (allowDuplicate) {
            case ALL:
                allowDuplicateType = AllowDuplicate.ALL;
                break;
            case INTERLAYER:
                allowDuplicateType = AllowDuplicate.INTERLAYER;
                break;
            case INTRALAYER:
                allowDuplicateType = AllowDuplicate.INTRALAYER;
                break;
            default:
                throw new MapInfoRuntimeException("ComEx_InvalidEnumValue", new Object[]{allowDuplicate});
        }
        return allowDuplicateType;
    }

    /**
     * Converts json {@link com.zalberio.midev.namedresource.service.definition.label.RecalculationType } value to {@link RecalculationType } value
     *
     * @param recalculationType json {@link com.zalberio.midev.namedresource.service.definition.label.RecalculationType }
     * @return {@link RecalculationType } value
     */
    public RecalculationType unmarshal(com.zalberio.midev.namedresource.service.definition.label.RecalculationType recalculationType) {
        RecalculationType recalculationTypeObj;
        // OUT_OF_VIEW maps across unchanged, just like ALWAYS and NEVER.
        switch (recalculationType) {
            case ALWAYS:
                recalculationTypeObj = RecalculationType.ALWAYS;
                break;
            case NEVER:
                recalculationTypeObj = RecalculationType.NEVER;
                break;
            case OUT_OF_VIEW:
                recalculationTypeObj = RecalculationType.OUT_OF_VIEW;
                break;
            default:
                throw new MapInfoRuntimeException("ComEx_InvalidEnumValue", new Object[]{recalculationType});
        }
        return recalculationTypeObj;
    }

    /**
     * Converts json {@link VerticalAlignmentType } value to {@link VerticalAlignment } value
     *
     * @param verticalAlignment json {@link VerticalAlignmentType }
     * @return {@link VerticalAlignment } value
     */
    public VerticalAlignment unmarshal(VerticalAlignmentType verticalAlignment) {
        VerticalAlignment verticalAlignmentObj;
        // BASELINE has no horizontal counterpart, so vertical alignment has four cases against
        // three in the horizontal switch below.
        switch (verticalAlignment) {
            case BASELINE:
                verticalAlignmentObj = VerticalAlignment.BASELINE;
                break;
            case BOTTOM:
                verticalAlignmentObj = VerticalAlignment.BOTTOM;
                break;
            case MIDDLE:
                verticalAlignmentObj = VerticalAlignment.MIDDLE;
                break;
            case TOP:
                verticalAlignmentObj = VerticalAlignment.TOP;
                break;
            default:
                throw new MapInfoRuntimeException("ComEx_InvalidEnumValue", new Object[]{verticalAlignment});
        }
        return verticalAlignmentObj;
    }

    /**
     * Converts json {@link HorizontalAlignmentType } value to {@link HorizontalAlignment } value
     *
     * @param horizontalAlignment json {@link HorizontalAlignmentType }
     * @return {@link HorizontalAlignment } value
     */
    public HorizontalAlignment unmarshal(HorizontalAlignmentType horizontalAlignment) {
        HorizontalAlignment horizontalAlignmentObj;
        switch (horizontalAlignment) {
            case CENTER:
                horizontalAlignmentObj = HorizontalAlignment.CENTER;
                break;
            case LEFT:
                horizontalAlignmentObj = HorizontalAlignment.LEFT;
                break;
            case RIGHT:
                horizontalAlignmentObj = HorizontalAlignment.RIGHT;
                break;
            default:
                throw new MapInfoRuntimeException("ComEx_InvalidEnumValue", new Object[]{horizontalAlignment});
        }
        return horizontalAlignmentObj;
    }


    /**
     * Converts json {@link com.zalberio.midev.namedresource.service.definition.label.Justification } value to {@link Justification } value
     *
     * @param justification json {@link com.zalberio.midev.namedresource.service.definition.label.Justification }
     * @return {@link Justification } value
     */
    public Justification unmarshal(com.zalberio.midev.namedresource.service.definition.label.Justification justification) {
        Justification justificationObj;
        // Justification is a separate setting from horizontal alignment, although both use CENTER,
        // LEFT and RIGHT.
        switch (justification) {
            case CENTER:
                justificationObj = Justification.CENTER;
                break;
            case LEFT:
                justificationObj = Justification.LEFT;
                break;
            case RIGHT:
                justificationObj = Justification.RIGHT;
                break;
            default:
                throw new MapInfoRuntimeException("ComEx_InvalidEnumValue", new Object[]{justification});
        }
        return justificationObj;
    }


    /**
     * Converts json {@link com.zalberio.midev.namedresource.service.definition.unit.Angle } value to {@link Angle } value
     *
     * @param angle json {@link com.zalberio.midev.namedresource.service.definition.unit.Angle }
     * @return {@link Angle } value, or null if the angle, its unit or its value is missing
     */
    public Angle unmarshal(com.zalberio.midev.namedresource.service.definition.unit.Angle angle) {
        // Unlike the enum conversions, this one accepts null and returns null.
        Angle angleObj = null;
        // A missing angle, a missing unit or a NaN value gives null instead of an error. For
        // example, a value of 45 with DEGREE becomes Angle(45, DEGREE).
        if ((angle != null) && (angle.getUom() != null) && (!Double.isNaN(angle.getValue()))) {
            AngularUnit jsonUnit = angle.getUom();
            AngularUnit unit;
            switch (jsonUnit) {
                case DEGREE:
                    unit = AngularUnit.DEGREE;
                    break;
                case MINUTE:
                    unit = AngularUnit.MINUTE;
                    break;
                case RADIAN:
                    unit = AngularUnit.RADIAN;
                    break;
                case SECOND:
                    unit = AngularUnit.SECOND;
                    break;
                default:
                    // The whole angle object is passed as the message argument, not just its unit.
                    throw new MapInfoRuntimeException("ComEx_InvalidEnumValue", new Object[]{angle});
            }
            angleObj = new Angle(angle.getValue(), unit);
        }
        return angleObj;
    }

    /**
     * Gets labelsource info
     *
     * @param jsonLabelProperties label properties
     * @param table               table object
     * @return labelsource instance
     */
    public FeatureLabelSource getLabelSource(LabelProperties jsonLabelProperties, ITable table) {
        // The label expression is given to the builder here and is stored again on the properties
        // at the end of unmarshalLabelProperties.
        FeatureLabelInfoBuilder builder = new FeatureLabelInfoBuilder(jsonLabelProperties.getExpression(), null);
        FeatureLabelSource labelSource = new FeatureLabelSource(table, builder);
        // The table's labels take their base settings from the converted properties.
        labelSource.setBaseProperties(unmarshalLabelProperties(jsonLabelProperties));
        return labelSource;
    }

    /**
     * Converts json label properties object to {@link TextLabelProperties }
     *
     * @param jsonLabelProperties json label properties
     * @return label properties object
     */
    public com.zalberio.midev.mapping.labeling.LabelProperties unmarshalLabelProperties(LabelProperties jsonLabelProperties) {
        // Each optional field is converted only when present and stays null otherwise, which
        // avoids the NullPointerException the enum switches would raise on null.
        VerticalAlignment verticalAlignment = null;
        if (jsonLabelProperties.getVerticalAlignment() != null) {
            verticalAlignment = unmarshal(jsonLabelProperties.getVerticalAlignment());
        }
        HorizontalAlignment horizontalAlignment = null;
        if (jsonLabelProperties.getHorizontalAlignment() != null) {
            horizontalAlignment = unmarshal(jsonLabelProperties.getHorizontalAlignment());
        }
        RecalculationType recalculationType = null;
        if (jsonLabelProperties.getRecalculationType() != null) {
            recalculationType = unmarshal(jsonLabelProperties.getRecalculationType());
        }
        IPoint anchor = null;
        if (jsonLabelProperties.getReferenceGeometry() != null) {
            anchor = GeometryUnmarshaller.unmarshal(jsonLabelProperties.getReferenceGeometry());
        }
        AllowDuplicate allowDuplicate = null;
        if (jsonLabelProperties.getAllowDuplicate() != null) {
            allowDuplicate = unmarshal(jsonLabelProperties.getAllowDuplicate());
        }
        ITextStyle style = null;
        if (jsonLabelProperties.getStyle() != null) {
            // A new StyleUnmarshaller is built on each call, using the session given to the
            // constructor.
            StyleUnmarshaller styleUnmarshaller = new StyleUnmarshaller(this.m_session);
            IStyle istyle = styleUnmarshaller.unmarshal(jsonLabelProperties.getStyle());
            // A label needs a text style, so any other style kind is rejected with error E032042
            // naming the style's class.
            if (istyle instanceof ITextStyle) {
                style = (ITextStyle) istyle;
            } else {
                throw new MappingRuntimeException("E032042", new Object[]{istyle.getClass()});
            }
        }

        // Apply the translucency to both the text and its effect (halo).
        if ((jsonLabelProperties.getTranslucencyFactor() != null) && (!jsonLabelProperties.getTranslucencyFactor().isNaN()) && (jsonLabelProperties.getTranslucencyFactor() >= 0) && (style != null)) {
            style.getFont().setOpacity(jsonLabelProperties.getTranslucencyFactor());
            style.getFont().setEffectOpacity(jsonLabelProperties.getTranslucencyFactor());
        }

        TextLabelProperties textLabelProperties = new TextLabelProperties();

        textLabelProperties.setStyle(style);
        // Zero is treated like absent, so no offset is set. For example, an xOffset of 3.0 becomes
        // a PaperLength of 3 points.
        if (jsonLabelProperties.getxOffset() != null && jsonLabelProperties.getxOffset() != 0.0D && !jsonLabelProperties.getxOffset().isNaN()) {
            textLabelProperties.setXOffset(new PaperLength(jsonLabelProperties.getxOffset(), PaperUnit.POINT));
        }

        if (jsonLabelProperties.getyOffset() != null && jsonLabelProperties.getyOffset() != 0.0D && !jsonLabelProperties.getyOffset().isNaN()) {
            textLabelProperties.setYOffset(new PaperLength(jsonLabelProperties.getyOffset(), PaperUnit.POINT));
        }


        // Needs no null check, since the Angle conversion returns null for a missing or invalid
        // angle.
        Angle rotation = unmarshal(jsonLabelProperties.getAngle());
        LabelRelativeOrientationType labelRelativeOrientationType = null;
        if (jsonLabelProperties.getLabelRelativeOrientation() != null) {
            labelRelativeOrientationType = unmarshal(jsonLabelProperties.getLabelRelativeOrientation());
        }
        // Rotation, overlap, out-of-view and anchor are set only when present; otherwise
        // TextLabelProperties keeps whatever it had.
        if (rotation != null) {
            textLabelProperties.setRotation(rotation);
        }

        // The Boolean is unboxed only after the null check, so an omitted flag is never forced to
        // false.
        if (jsonLabelProperties.getAllowOverlap() != null) {
            textLabelProperties.setAllowOverlap(jsonLabelProperties.getAllowOverlap());
        }

        if (jsonLabelProperties.getAllowOutOfView() != null) {
            textLabelProperties.setAllowOutOfView(jsonLabelProperties.getAllowOutOfView());
        }

        Justification justification = null;
        if (jsonLabelProperties.getJustification() != null) {
            justification = unmarshal(jsonLabelProperties.getJustification());
        }
        String expression = jsonLabelProperties.getExpression();

        // These setters are called even when the value is null, so an omitted field is explicitly
        // cleared to null rather than left untouched.
        textLabelProperties.setJustification(justification);
        textLabelProperties.setHorizontalAlignment(horizontalAlignment);
        textLabelProperties.setVerticalAlignment(verticalAlignment);
        textLabelProperties.setRelativeOrientation(labelRelativeOrientationType);
        textLabelProperties.setRecalculationType(recalculationType);
        textLabelProperties.setAllowDuplicate(allowDuplicate);
        textLabelProperties.setExpression(expression);

        if (anchor != null) {
            textLabelProperties.setReferenceGeometry(anchor);
        }

        // Returned as the general LabelProperties type, although it is always a
        // TextLabelProperties.
        return textLabelProperties;
    }

}
