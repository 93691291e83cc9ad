/*
 * Converts a print template definition into a named print template the print module can use.
 * getNamedPrintTemplate drives the conversion: createPrintTemplate looks for the map frame to
 * start a PrintTemplate.Builder, then sends each remaining element through the matching converter,
 * which builds the position and size and copies any border, background or font that is present.
 * The enum mappers translate definition constants into print constants by name and throw on any
 * constant they don't handle. Every method is static and keeps no shared state, so calls can
 * happen in any order and from any thread.
 */
package com.zalberio.midev.namedresource.service.factory.analyst;

import com.zalberio.midev.analyst.resource.print.NamedPrintTemplate;
import com.zalberio.midev.analyst.resource.print.PageProperties;
import com.zalberio.midev.analyst.resource.print.PrintTemplate;
import com.zalberio.midev.analyst.resource.print.elements.Background;
import com.zalberio.midev.analyst.resource.print.elements.BackgroundStyleType;
import com.zalberio.midev.analyst.resource.print.elements.Border;
import com.zalberio.midev.analyst.resource.print.elements.BorderStyleType;
import com.zalberio.midev.analyst.resource.print.elements.DateElement;
import com.zalberio.midev.analyst.resource.print.elements.DateFormatType;
import com.zalberio.midev.analyst.resource.print.elements.Font;
import com.zalberio.midev.analyst.resource.print.elements.FontFamilyType;
import com.zalberio.midev.analyst.resource.print.elements.FontStyleType;
import com.zalberio.midev.analyst.resource.print.elements.GraphicElement;
import com.zalberio.midev.analyst.resource.print.elements.LegendElement;
import com.zalberio.midev.analyst.resource.print.elements.MapElement;
import com.zalberio.midev.analyst.resource.print.elements.NorthArrowElement;
import com.zalberio.midev.analyst.resource.print.elements.OrientationType;
import com.zalberio.midev.analyst.resource.print.elements.PageSizeType;
import com.zalberio.midev.analyst.resource.print.elements.Position;
import com.zalberio.midev.analyst.resource.print.elements.Size;
import com.zalberio.midev.analyst.resource.print.elements.TextAlignType;
import com.zalberio.midev.analyst.resource.print.elements.TitleElement;
import com.zalberio.midev.namedresource.service.definition.analyst.PrintTemplateDefinition;
import com.zalberio.midev.namedresource.service.definition.analyst.printtemplate.elements.AbstractPrintElement;
import com.zalberio.midev.namedresource.service.definition.analyst.printtemplate.elements.AbstractTextElement;
import com.zalberio.midev.namedresource.service.definition.analyst.printtemplate.elements.DateTextElement;
import com.zalberio.midev.namedresource.service.definition.analyst.printtemplate.elements.GraphicImageElement;
import com.zalberio.midev.namedresource.service.definition.analyst.printtemplate.elements.HorizontalLineElement;
import com.zalberio.midev.namedresource.service.definition.analyst.printtemplate.elements.LegendFrameElement;
import com.zalberio.midev.namedresource.service.definition.analyst.printtemplate.elements.MapFrameElement;
import com.zalberio.midev.namedresource.service.definition.analyst.printtemplate.elements.NorthArrowImageElement;
import com.zalberio.midev.namedresource.service.definition.analyst.printtemplate.elements.RectangleElement;
import com.zalberio.midev.namedresource.service.definition.analyst.printtemplate.elements.ScaleBarElement;
import com.zalberio.midev.namedresource.service.definition.analyst.printtemplate.elements.ScaleTextElement;
import com.zalberio.midev.namedresource.service.definition.analyst.printtemplate.elements.StaticTextElement;
import com.zalberio.midev.namedresource.service.definition.analyst.printtemplate.elements.TitleTextElement;
import com.zalberio.midev.namedresource.service.definition.analyst.printtemplate.elements.VerticalLineElement;
import com.zalberio.midev.util.ColorUtilities;

import java.util.List;
import java.util.Objects;

import org.springframework.util.StringUtils;

/**
 * Service definition objects to Print template objects.
 */
public final class PrintTemplateFactory {

    /**
     * Throwing here means the class cannot be instantiated, even through reflection, so it only
     * works as a holder for static converters.
     */
    private PrintTemplateFactory() {
        throw new AssertionError();
    }

    /**
     * The elements are converted first, so a definition with no map frame fails with
     * IllegalArgumentException before its page properties are read. Page properties are applied
     * only when the definition has them; otherwise the template keeps the defaults that
     * PrintTemplate sets itself. The resource name is passed to NamedPrintTemplate unchanged.
     */
    public static NamedPrintTemplate getNamedPrintTemplate(PrintTemplateDefinition definition, String resourceName) {

        PrintTemplate template = createPrintTemplate(definition.getElements());
        if (Objects.nonNull(definition.getPageProperties())) {
            template.setPageProperties(toPageProperties(definition.getPageProperties()));
        }

        return new NamedPrintTemplate(template, resourceName);

    }

    /**
     * Only the size always ends up set. Color, align, family and style are copied only when they
     * are non-null, so any left out keep the Font constructor's defaults. Example: a definition
     * font with a null size and the color set, called with defaultSize 12, gives a Font of size 12
     * that has the parsed color and default align, family and style.
     */
    private static Font toFont(com.zalberio.midev.namedresource.service.definition.analyst.printtemplate.elements.Font from, short defaultSize) {

        // The caller takes defaultSize from the target element's current font, so leaving the size
        // out of the definition keeps the size that element's constructor chose.
        short size = Objects.nonNull(from.getSize()) ? from.getSize().shortValue() : defaultSize;

        Font to = new Font(size);

        if (Objects.nonNull(from.getColor())) {
            to.setColor(ColorUtilities.createColor(from.getColor()));
        }
        if (Objects.nonNull(from.getAlign())) {
            to.setAlign(toTextAlignType(from.getAlign()));
        }
        if (Objects.nonNull(from.getFamily())) {
            to.setFamily(toFontFamilyType(from.getFamily()));
        }
        if (Objects.nonNull(from.getStyle())) {
            to.setStyle(toFontStyleType(from.getStyle()));
        }

        return to;

    }

    /**
     * The check reads the style of the new Background, not the definition's style. So when the
     * definition leaves the style out, the Background's own default style decides whether a color
     * is required. Transparent backgrounds may leave out the color. Any other style needs a
     * non-empty color string, since StringUtils.isEmpty is true for both null and "", and
     * otherwise fails with IllegalArgumentException("backgroundColor").
     */
    private static Background toBackground(com.zalberio.midev.namedresource.service.definition.analyst.printtemplate.elements.Background from) {

        Background to = new Background();

        if (Objects.nonNull(from.getStyle())) {
            to.setStyle(toBackgroundStyleType(from.getStyle()));
        }
        if (to.getStyle() == BackgroundStyleType.TRANSPARENT) {
            if (Objects.nonNull(from.getColor())) {
                to.setColor(ColorUtilities.createColor(from.getColor()));
            }
        } else {
            if (StringUtils.isEmpty(from.getColor())) {
                throw new IllegalArgumentException("backgroundColor");
            } else {
                to.setColor(ColorUtilities.createColor(from.getColor()));
            }
        }

        return to;

    }

    /**
     * This follows the same rule as toBackground, keyed on the resolved border style. With NONE,
     * color and width are optional and copied only if present. With any other style, both are
     * required. Color is checked first, so a border with neither color nor width reports
     * "borderColor", not "borderWidth".
     */
    private static Border toBorder(com.zalberio.midev.namedresource.service.definition.analyst.printtemplate.elements.Border from) {

        Border to = new Border();

        if (Objects.nonNull(from.getStyle())) {
            to.setStyle(toBorderStyleType(from.getStyle()));
        }
        if (to.getStyle() == BorderStyleType.NONE) {
            if (Objects.nonNull(from.getColor())) {
                to.setColor(ColorUtilities.createColor(from.getColor()));
            }
            if (Objects.nonNull(from.getWidth())) {
                to.setWidth(from.getWidth());
            }
        } else {
            if (StringUtils.isEmpty(from.getColor())) {
                throw new IllegalArgumentException("borderColor");
            } else {
                to.setColor(ColorUtilities.createColor(from.getColor()));
            }
            if (Objects.isNull(from.getWidth())) {
                throw new IllegalArgumentException("borderWidth");
            } else {
                to.setWidth(from.getWidth());
            }
        }

        return to;

    }

    /**
     * Size takes height before width, the reverse of what the getter names might suggest. Swapping
     * these arguments would transpose every element's dimensions without any error.
     */
    private static Size toSize(com.zalberio.midev.namedresource.service.definition.analyst.printtemplate.elements.Size from) {
        return new Size(from.getHeight(), from.getWidth());
    }

    /**
     * Position takes top before left, so the vertical offset comes first.
     */
    private static Position toPosition(com.zalberio.midev.namedresource.service.definition.analyst.printtemplate.elements.Position from) {
        return new Position(from.getTop(), from.getLeft());
    }

    /**
     * Each page field is copied only when it is non-null, so one missing value never clears a
     * default that PageProperties already holds. The two show flags are checked for null before
     * being set, which means they are boxed values that may be left out. Page size goes through
     * toPageSizeType and orientation through toOrientationType, so a constant those mappers don't
     * handle fails the whole conversion.
     */
    private static PageProperties toPageProperties(com.zalberio.midev.namedresource.service.definition.analyst.printtemplate.PageProperties from) {

        PageProperties to = new PageProperties();

        if (Objects.nonNull(from.getOrientation())) {
            to.setOrientation(toOrientationType(from.getOrientation()));
        }
        if (Objects.nonNull(from.isShowFMNResults())) {
            to.setShowFMNResults(from.isShowFMNResults());
        }
        if (Objects.nonNull(from.isShowCalloutInfo())) {
            to.setShowCalloutInfo(from.isShowCalloutInfo());
        }
        if (Objects.nonNull(from.getWidth())) {
            to.setWidth(from.getWidth());
        }
        if (Objects.nonNull(from.getHeight())) {
            to.setHeight(from.getHeight());
        }
        if (Objects.nonNull(from.getUnit())) {
            to.setUnit(from.getUnit());
        }
        if (Objects.nonNull(from.getSize())) {
            to.setSize(toPageSizeType(from.getSize()));
        }
        if (Objects.nonNull(from.getMarginBottom())) {
            to.setMarginBottom(from.getMarginBottom());
        }
        if (Objects.nonNull(from.getMarginTop())) {
            to.setMarginTop(from.getMarginTop());
        }
        if (Objects.nonNull(from.getMarginLeft())) {
            to.setMarginLeft(from.getMarginLeft());
        }
        if (Objects.nonNull(from.getMarginRight())) {
            to.setMarginRight(from.getMarginRight());
        }

        return to;

    }

    /**
     * The map frame is the one element the builder needs at construction. Only the first
     * MapFrameElement in the list is used, and later ones are skipped by the loop. An empty list,
     * or one with no map frame, throws IllegalArgumentException("mapElement not found"). Static
     * texts, lines, graphics and rectangles go through add methods, while title, legend, scale
     * bar, scale text, north arrow and date go through single-value builder methods.
     */
    private static PrintTemplate createPrintTemplate(List<AbstractPrintElement> elements) {

        AbstractPrintElement mapElement = elements.stream()
                .filter(e -> e instanceof MapFrameElement)
                .findFirst()
                .orElseThrow(() -> new IllegalArgumentException("mapElement not found"));

        // This cast cannot fail, because the stream above kept only MapFrameElement instances.
        PrintTemplate.Builder builder = new PrintTemplate.Builder(
                toMapElement((MapFrameElement) mapElement));

        for (AbstractPrintElement element : elements) {
            // This empty branch is needed so the map frame does not fall through to the final
            // else, which would throw UnsupportedOperationException for it.
            if (element instanceof MapFrameElement) {
                // handled above
            } else if (element instanceof StaticTextElement) {
                builder.addStaticText(toStaticTextElement((StaticTextElement) element));
            } else if (element instanceof VerticalLineElement) {
                builder.addVerticalLine(toVerticalLineElement((VerticalLineElement) element));
            } else if (element instanceof HorizontalLineElement) {
                builder.addHorizontalLine(toHorizontalLineElement((HorizontalLineElement) element));
            } else if (element instanceof GraphicImageElement) {
                builder.addGraphic(toGraphicElement((GraphicImageElement) element));
            } else if (element instanceof RectangleElement) {
                builder.addRectangle(toRectangleElement((RectangleElement) element));
            } else if (element instanceof TitleTextElement) {
                builder.title(toTitleElement((TitleTextElement) element));
            } else if (element instanceof LegendFrameElement) {
                builder.legend(toLegendElement((LegendFrameElement) element));
            } else if (element instanceof ScaleBarElement) {
                builder.scaleBar(toScaleBarElement((ScaleBarElement) element));
            } else if (element instanceof ScaleTextElement) {
                builder.scaleText(toScaleTextElement((ScaleTextElement) element));
            } else if (element instanceof NorthArrowImageElement) {
                builder.northArrow(toNorthArrowElement((NorthArrowImageElement) element));
            } else if (element instanceof DateTextElement) {
                builder.date(toDateElement((DateTextElement) element));
            } else {
                // Any element class without its own branch here stops the whole template build,
                // and the exception message carries the class name to show which type needs a
                // converter.
                throw new UnsupportedOperationException(element.getClass().getName());
            }
        }

        return builder.build();

    }

    /**
     * The date element gets the shared text styling first, then its format. With no format in the
     * definition, DateElement keeps whatever format its constructor set.
     */
    private static DateElement toDateElement(DateTextElement from) {

        DateElement to = new DateElement(
                toPosition(from.getPosition()),
                toSize(from.getSize()));

        convertCommonElements(from, to);

        if (Objects.nonNull(from.getDateFormat())) {
            to.setFormat(toDateFormatType(from.getDateFormat()));
        }

        return to;

    }

    /**
     * The north arrow carries only position, size and image source. The source string is passed
     * through as is, with no border, background or font.
     */
    private static NorthArrowElement toNorthArrowElement(NorthArrowImageElement from) {

        String src = from.getSrc();

        return new NorthArrowElement(
                toPosition(from.getPosition()),
                toSize(from.getSize()),
                src);

    }

    /**
     * Scale text has no fields of its own beyond the common text attributes, so its conversion is
     * just construction plus convertCommonElements.
     */
    private static com.zalberio.midev.analyst.resource.print.elements.ScaleTextElement toScaleTextElement(ScaleTextElement from) {

        com.zalberio.midev.analyst.resource.print.elements.ScaleTextElement to = new com.zalberio.midev.analyst.resource.print.elements.ScaleTextElement(
                toPosition(from.getPosition()),
                toSize(from.getSize()));

        convertCommonElements(from, to);

        return to;

    }

    /**
     * This applies the optional border, background and font that text elements share, and each one
     * is converted only when present. It has to run after the target is constructed, because the
     * font's default size is read from the font the target already holds.
     */
    private static void convertCommonElements(AbstractTextElement from,
            com.zalberio.midev.analyst.resource.print.elements.AbstractTextElement to) {

        if (Objects.nonNull(from.getBorder())) {
            to.setBorder(toBorder(from.getBorder()));
        }

        if (Objects.nonNull(from.getBackground())) {
            to.setBackground(toBackground(from.getBackground()));
        }

        if (Objects.nonNull(from.getFont())) {
            // Reading the size before setFont matters, since setFont replaces the font this size
            // comes from. Example: a title built with size 14, with a definition font giving only
            // a color, ends up with size 14 in the new color.
            short defaultSize = to.getFont().getSize();
            to.setFont(toFont(from.getFont(), defaultSize));
        }

    }

    /**
     * A scale bar is placed by position and a single width, with no Size. It takes border and font
     * using the same default-size rule as text elements, but no background is copied.
     */
    private static com.zalberio.midev.analyst.resource.print.elements.ScaleBarElement toScaleBarElement(ScaleBarElement from) {

        com.zalberio.midev.analyst.resource.print.elements.ScaleBarElement to = new com.zalberio.midev.analyst.resource.print.elements.ScaleBarElement(
                toPosition(from.getPosition()),
                from.getWidth());

        if (Objects.nonNull(from.getBorder())) {
            to.setBorder(toBorder(from.getBorder()));
        }

        if (Objects.nonNull(from.getFont())) {
            short defaultSize = to.getFont().getSize();
            to.setFont(toFont(from.getFont(), defaultSize));
        }

        return to;

    }

    /**
     * Only the font family is carried over for legends. Border, background and other font settings
     * on the definition are not read here.
     */
    private static LegendElement toLegendElement(LegendFrameElement from) {

        LegendElement to = new LegendElement(
                toPosition(from.getPosition()),
                toSize(from.getSize()));

        if (Objects.nonNull(from.getFontFamily())) {
            to.setFontFamily(toFontFamilyType(from.getFontFamily()));
        }

        return to;

    }

    /**
     * A title uses the shared text conversion only, and there is no text value to copy from the
     * definition.
     */
    private static TitleElement toTitleElement(TitleTextElement from) {

        TitleElement to = new TitleElement(
                toPosition(from.getPosition()),
                toSize(from.getSize()));

        convertCommonElements(from, to);

        return to;

    }

    /**
     * The map frame can only receive a border. Its position and size are what place the map on the
     * page.
     */
    private static MapElement toMapElement(MapFrameElement from) {

        MapElement to = new MapElement(
                toPosition(from.getPosition()),
                toSize(from.getSize()));

        if (Objects.nonNull(from.getBorder())) {
            to.setBorder(toBorder(from.getBorder()));
        }

        return to;

    }

    /**
     * Rectangles take an optional border and background but no font, so both style rules from
     * toBorder and toBackground apply and can throw for a solid style with no color.
     */
    private static com.zalberio.midev.analyst.resource.print.elements.RectangleElement toRectangleElement(
            RectangleElement from) {

        com.zalberio.midev.analyst.resource.print.elements.RectangleElement to = new com.zalberio.midev.analyst.resource.print.elements.RectangleElement(
                toPosition(from.getPosition()),
                toSize(from.getSize()));

        if (Objects.nonNull(from.getBorder())) {
            to.setBorder(toBorder(from.getBorder()));
        }

        if (Objects.nonNull(from.getBackground())) {
            to.setBackground(toBackground(from.getBackground()));
        }

        return to;

    }

    /**
     * Graphics carry only placement and the source string, which is passed through with no check.
     */
    private static GraphicElement toGraphicElement(GraphicImageElement fromGraphic) {

        return new GraphicElement(
                toPosition(fromGraphic.getPosition()),
                toSize(fromGraphic.getSize()),
                fromGraphic.getSrc());

    }

    /**
     * A horizontal line is defined by its left end position and a width. The border setting is
     * what gives it a visible style.
     */
    private static com.zalberio.midev.analyst.resource.print.elements.HorizontalLineElement toHorizontalLineElement(
            HorizontalLineElement from) {

        com.zalberio.midev.analyst.resource.print.elements.HorizontalLineElement to = new com.zalberio.midev.analyst.resource.print.elements.HorizontalLineElement(
                toPosition(from.getPosition()),
                from.getWidth());

        if (Objects.nonNull(from.getBorder())) {
            to.setBorder(toBorder(from.getBorder()));
        }

        return to;

    }

    /**
     * A vertical line mirrors the horizontal one, using the height as its length.
     */
    private static com.zalberio.midev.analyst.resource.print.elements.VerticalLineElement toVerticalLineElement(
            VerticalLineElement from) {

        com.zalberio.midev.analyst.resource.print.elements.VerticalLineElement to = new com.zalberio.midev.analyst.resource.print.elements.VerticalLineElement(
                toPosition(from.getPosition()),
                from.getHeight());

        if (Objects.nonNull(from.getBorder())) {
            to.setBorder(toBorder(from.getBorder()));
        }

        return to;

    }

    /**
     * Static text is the only text element that takes literal text at construction, and after that
     * it gets the same shared styling.
     */
    private static com.zalberio.midev.analyst.resource.print.elements.StaticTextElement toStaticTextElement(StaticTextElement from) {

        com.zalberio.midev.analyst.resource.print.elements.StaticTextElement to = new com.zalberio.midev.analyst.resource.print.elements.StaticTextElement(
                toPosition(from.getPosition()),
                toSize(from.getSize()),
                from.getText());

        convertCommonElements(from, to);

        return to;

    }

    /**
     * Each mapper converts constants one to one by name. The default branch throws
     * IllegalArgumentException with the constant's name, so a definition constant added without a
     * case here fails at conversion time instead of being dropped. Switching on a null enum throws
     * NullPointerException, which is why callers check for null first.
     */
    private static FontStyleType toFontStyleType(com.zalberio.midev.namedresource.service.definition.analyst.printtemplate.elements.FontStyleType styleType) {
        switch (styleType) {
            case BOLD:
                return FontStyleType.BOLD;
            case ITALIC:
                return FontStyleType.ITALIC;
            case NORMAL:
                return FontStyleType.NORMAL;
            case BOLD_ITALIC:
                return FontStyleType.BOLD_ITALIC;
            default:
                throw new IllegalArgumentException(styleType.name());
        }
    }

    /**
     * Only the four listed families are handled, and toFont and toLegendElement share this
     * mapping.
     */
    private static FontFamilyType toFontFamilyType(com.zalberio.midev.namedresource.service.definition.analyst.printtemplate.elements.FontFamilyType familyType) {
        switch (familyType) {
            case ARIAL:
                return FontFamilyType.ARIAL;
            case COURIER:
                return FontFamilyType.COURIER;
            case MS_GOTHIC:
                return FontFamilyType.MS_GOTHIC;
            case TIMES_NEW_ROMAN:
                return FontFamilyType.TIMES_NEW_ROMAN;
            default:
                throw new IllegalArgumentException(familyType.name());
        }
    }

    private static TextAlignType toTextAlignType(com.zalberio.midev.namedresource.service.definition.analyst.printtemplate.elements.TextAlignType alignType) {
        switch (alignType) {
            case LEFT:
                return TextAlignType.LEFT;
            case RIGHT:
                return TextAlignType.RIGHT;
            case CENTER:
                return TextAlignType.CENTER;
            default:
                throw new IllegalArgumentException(alignType.name());
        }
    }

    /**
     * The TRANSPARENT result is what toBackground compares against to decide whether a color is
     * required.
     */
    private static BackgroundStyleType toBackgroundStyleType(com.zalberio.midev.namedresource.service.definition.analyst.printtemplate.elements.BackgroundStyleType styleType) {
        switch (styleType) {
            case SOLID:
                return BackgroundStyleType.SOLID;
            case TRANSPARENT:
                return BackgroundStyleType.TRANSPARENT;
            default:
                throw new IllegalArgumentException(styleType.name());
        }
    }

    /**
     * NONE is the value that lets toBorder accept a border with no color or width.
     */
    private static BorderStyleType toBorderStyleType(com.zalberio.midev.namedresource.service.definition.analyst.printtemplate.elements.BorderStyleType styleType) {
        switch (styleType) {
            case SOLID:
                return BorderStyleType.SOLID;
            case NONE:
                return BorderStyleType.NONE;
            default:
                throw new IllegalArgumentException(styleType.name());
        }
    }

    /**
     * Only A3 and A4 are handled. Other page dimensions can still be set through the width, height
     * and unit in toPageProperties.
     */
    private static PageSizeType toPageSizeType(com.zalberio.midev.namedresource.service.definition.analyst.printtemplate.elements.PageSizeType sizeType) {
        switch (sizeType) {
            case A3:
                return PageSizeType.A3;
            case A4:
                return PageSizeType.A4;
            default:
                throw new IllegalArgumentException(sizeType.name());
        }
    }

    /**
     * Orientation is copied only when the definition gives one, so the PageProperties default
     * applies otherwise.
     */
    private static OrientationType toOrientationType(com.zalberio.midev.namedresource.service.definition.analyst.printtemplate.elements.OrientationType orientationType) {
        switch (orientationType) {
            case PORTRAIT:
                return OrientationType.PORTRAIT;
            case LANDSCAPE:
                return OrientationType.LANDSCAPE;
            default:
                throw new IllegalArgumentException(orientationType.name());
        }
    }

    /**
     * The five date formats are mapped by name only, and this conversion does not read or check
     * any pattern text.
     */
    private static DateFormatType toDateFormatType(com.zalberio.midev.namedresource.service.definition.analyst.printtemplate.elements.DateFormatType dateFormatType) {
        switch (dateFormatType) {
            case DDMMYY:
                return DateFormatType.DDMMYY;
            case DDMMYYYY:
                return DateFormatType.DDMMYYYY;
            case YYYYMMDD:
                return DateFormatType.YYYYMMDD;
            case DDMMMYYYY:
                return DateFormatType.DDMMMYYYY;
            case DDMMMMYYYY:
                return DateFormatType.DDMMMMYYYY;
            default:
                throw new IllegalArgumentException(dateFormatType.name());
        }
    }

}
