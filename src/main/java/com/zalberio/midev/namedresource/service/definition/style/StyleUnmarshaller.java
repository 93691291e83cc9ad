/*
 * Turns parsed JSON style descriptions into the program's IStyle objects, either by looking up a
 * stored style by name or by building one from MapBasic-style fields. unmarshal is the entry
 * point: it hands named styles to a NamedResourceUnmarshaller tied to the session and sends
 * MapBasic styles to unmarshalMapBasicStyle, which picks a builder for each kind (area, line,
 * point, composite, text, raster, grid). The builders share the pen, brush, symbol, font and color
 * helpers, so an area border and a line style go through the same pen rules. Each numeric input is
 * checked against the range constants below, and any bad value raises IllegalArgumentException
 * naming the JSON element. The only shared state is the session, which is read and never changed.
 */
package com.zalberio.midev.namedresource.service.definition.style;

import com.zalberio.midev.namedresource.service.resource.NamedResourceUnmarshaller;
import com.zalberio.midev.persistence.json.jackson.style.mrr.JSONToRenderStyleConverter;
import com.zalberio.midev.repository.Session;
import com.zalberio.midev.resource.INamedResource;
import com.zalberio.midev.style.AreaStyle;
import com.zalberio.midev.style.BitmapSymbol;
import com.zalberio.midev.style.ColorAdjustment;
import com.zalberio.midev.style.ColorAdjustmentSet;
import com.zalberio.midev.style.CompositeStyle;
import com.zalberio.midev.style.FillRendition;
import com.zalberio.midev.style.FontImpl;
import com.zalberio.midev.style.FontSymbol;
import com.zalberio.midev.style.GridStyle;
import com.zalberio.midev.style.IAreaStyle;
import com.zalberio.midev.style.IBitmapSymbol;
import com.zalberio.midev.style.ICompositeStyle;
import com.zalberio.midev.style.IFillRendition;
import com.zalberio.midev.style.IFont;
import com.zalberio.midev.style.IFontSymbol;
import com.zalberio.midev.style.IGridStyle;
import com.zalberio.midev.style.IInterior;
import com.zalberio.midev.style.ILineStyle;
import com.zalberio.midev.style.IPointStyle;
import com.zalberio.midev.style.IRasterStyle;
import com.zalberio.midev.style.IStyle;
import com.zalberio.midev.style.ISymbol;
import com.zalberio.midev.style.ITextStyle;
import com.zalberio.midev.style.InflectionValue;
import com.zalberio.midev.style.Interior;
import com.zalberio.midev.style.LineStyle;
import com.zalberio.midev.style.PointStyle;
import com.zalberio.midev.style.RasterStyle;
import com.zalberio.midev.style.SimpleStyleFactory;
import com.zalberio.midev.style.TextStyle;
import com.zalberio.midev.style.mapbasic.MapBasicStyleConvertor;
import com.zalberio.midev.unit.Angle;
import com.zalberio.midev.unit.AngularUnit;
import com.zalberio.midev.unit.PaperLength;
import com.zalberio.midev.unit.PaperUnit;
import com.zalberio.midev.util.ColorUtilities;

import java.awt.Color;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

/**
 * Converts the different types of Style (as defined by the JSON structures) to IStyle objects.
 */
public class StyleUnmarshaller {

    /**
     * Range limits used to check the incoming numbers. The first two mark pen widths treated as
     * pixels; the point-width minimum applies to the MapBasic point encoding that unmarshalPen
     * converts.
     */
    final static short MAPBASIC_PEN_PIXEL_WIDTH_MIN = 1;
    final static short MAPBASIC_PEN_PIXEL_WIDTH_MAX = 7;
    final static short MAPBASIC_PEN_POINT_WIDTH_MIN = 10;
    final static short MAPBASIC_PEN_PATTERN_MIN = 0;
    final static short MAPBASIC_PEN_PATTERN_MAX = 255;
    final static short MAPBASIC_BRUSH_PATTERN_MIN = 0;
    final static short MAPBASIC_BRUSH_PATTERN_MAX = 255;
    /**
     * Shape codes for the 3.0 symbol set are checked as an inclusive range, and each code becomes
     * a single character of the fixed compatibility font.
     */
    final static short MAPINFO_30_SYMBOL_SHAPE_MIN = 31;
    final static short MAPINFO_30_SYMBOL_SHAPE_MAX = 67;
    final static short MAPINFO_30_SYMBOL_SIZE_MIN = 1;
    final static short MAPINFO_30_SYMBOL_SIZE_MAX = 255;
    /**
     * Font symbol shapes have only a lower bound; rotation is checked in degrees and both ends are
     * allowed.
     */
    final static short MAPBASIC_FONT_SYMBOL_SHAPE_MIN = 32;
    final static short MAPBASIC_FONT_SYMBOL_SIZE_MIN = 1;
    final static short MAPBASIC_FONT_SYMBOL_SIZE_MAX = 255;
    final static float MAPBASIC_FONT_SYMBOL_ROTATION_MIN = 0;
    final static float MAPBASIC_FONT_SYMBOL_ROTATION_MAX = 360;
    final static short MAPBASIC_BITMAP_SYMBOL_SIZE_MIN = 1;
    final static short MAPBASIC_BITMAP_SYMBOL_SIZE_MAX = 255;

    /**
     * Session passed to NamedResourceUnmarshaller so that a NamedStyle can be resolved to a stored
     * style; the MapBasic builders do not use it.
     */
    private final Session m_session;

    public StyleUnmarshaller(Session session) {
        m_session = session;
    }

    /**
     * Returns null for a null style, so callers can pass an optional style straight through. Any
     * Style subtype other than NamedStyle or MapBasicStyle raises IllegalArgumentException instead
     * of being ignored.
     */
    public IStyle unmarshal(Style style) {
        if (style == null) {
            return null;
        }
        if (style instanceof NamedStyle) {
            return unmarshalNamedStyle((NamedStyle) style);
        }
        else if (style instanceof MapBasicStyle) {
            return unmarshalMapBasicStyle((MapBasicStyle) style);
        }

        throw new IllegalArgumentException("Unsupported style: " + style.getClass().getName());
    }

    /**
     * Picks the builder from the runtime subtype. The cases do not overlap, so their order only
     * matters if a new subtype extends one of the listed ones. An unlisted subtype throws.
     */
    public IStyle unmarshalMapBasicStyle(MapBasicStyle mbStyle) {
        if (mbStyle instanceof MapBasicAreaStyle) {
            return unmarshalAreaStyle((MapBasicAreaStyle) mbStyle);
        }
        else if (mbStyle instanceof MapBasicLineStyle) {
            return unmarshalLineStyle((MapBasicLineStyle) mbStyle);
        }
        else if (mbStyle instanceof MapBasicPointStyle) {
            return unmarshalPointStyle((MapBasicPointStyle) mbStyle);
        }
        else if (mbStyle instanceof MapBasicCompositeStyle) {
            return unmarshalMapBasicCompositeStyle((MapBasicCompositeStyle) mbStyle);
        }
        else if (mbStyle instanceof MapBasicTextStyle) {
            return unmarshalMapBasicTextStyle((MapBasicTextStyle) mbStyle);
        }
        else if (mbStyle instanceof MapBasicRasterStyle) {
            return unmarshalMapBasicRasterStyle((MapBasicRasterStyle) mbStyle);
        }
        else if (mbStyle instanceof MapBasicGridStyle) {
            return unmarshalMapBasicGridStyle((MapBasicGridStyle) mbStyle);
        }

        throw new IllegalArgumentException("Unsupported MapBasicStyle type: " + mbStyle.getClass().getName());
    }

    /**
     * Starts from a default RasterStyle and copies only the fields present in the JSON, so an
     * absent field keeps whatever default RasterStyle has. The same default is returned for a null
     * input.
     */
    private IStyle unmarshalMapBasicRasterStyle(MapBasicRasterStyle rasterStyle) {
        if (rasterStyle == null) {
            return new RasterStyle();
        }

        RasterStyle result = new RasterStyle();

        if (rasterStyle.getBrightness() != null) {
            result.setBrightness(rasterStyle.getBrightness());
        }

        if (rasterStyle.getOpacity() != null) {
            result.setOpacity(rasterStyle.getOpacity());
        }

        if (rasterStyle.getContrast() != null) {
            result.setContrast(rasterStyle.getContrast());
        }

        if (rasterStyle.getIsGrayScale() != null) {
            result.setRenderGrayscale(rasterStyle.getIsGrayScale());
        }

        // The transparent color and its enabled flag are set on their own. A color can be given
        // without enabling it, and the flag can be set with no color.
        String colorVal = rasterStyle.getTransparentColor();
        if (colorVal != null) {
            Color color = unmarshalColor(colorVal, "TransparentColor");
            result.setTransparentColor(color);
        }

        if (rasterStyle.getIsTransparentColorEnabled() != null) {
            result.setTransparentColorEnabled(rasterStyle.getIsTransparentColorEnabled());
        }

        return result;

    }

    /**
     * Same copy-if-present approach as the raster builder, with grid-only fields added: hillshade,
     * the null-cell color and whether it is transparent, the inflection list, and a render style
     * converted by JSONToRenderStyleConverter.
     */
    private IStyle unmarshalMapBasicGridStyle(MapBasicGridStyle gridStyle) {
        if (gridStyle == null) {
            return new GridStyle();
        }

        GridStyle result = new GridStyle();

        if (gridStyle.getBrightness() != null) {
            result.setBrightness(gridStyle.getBrightness());
        }

        if (gridStyle.getOpacity() != null) {
            result.setOpacity(gridStyle.getOpacity());
        }

        if (gridStyle.getContrast() != null) {
            result.setContrast(gridStyle.getContrast());
        }

        if (gridStyle.getIsGrayScale() != null) {
            result.setGrayscale(gridStyle.getIsGrayScale());
        }

        if (gridStyle.getShowHillshade() != null) {
            result.setShowHillshade(gridStyle.getShowHillshade());
        }

        String nullColor = gridStyle.getNullColor();
        if (nullColor != null) {
            Color color = unmarshalColor(nullColor, "NullColor");
            result.setNullColor(color);
        }

        if (gridStyle.getIsNullTransparent() != null) {
            result.setNullTransparent(gridStyle.getIsNullTransparent());
        }

        // An absent list leaves the grid's default inflections alone. An empty list is still
        // passed on and replaces them with an empty list.
        if (gridStyle.getInflectionList() != null) {
            result.setInflectionList(unmarshalInflectionList(gridStyle.getInflectionList()));
        }

        if (gridStyle.getRenderStyle() != null) {
            result.setRenderStyle(JSONToRenderStyleConverter.convert(gridStyle.getRenderStyle()));
        }

        return result;
    }

    /**
     * Builds the domain inflections in input order. Each entry must have a color and a value, and
     * the name may be null. The color is checked first, so an entry missing both is reported as
     * missing its color.
     */
    private List<com.zalberio.midev.style.Inflection> unmarshalInflectionList(List<Inflection> inflectionList) {
        List<com.zalberio.midev.style.Inflection> result = new ArrayList<com.zalberio.midev.style.Inflection>();

        for (Inflection inflection : inflectionList) {
            if (inflection.getColor() != null) {
                Color color = unmarshalColor(inflection.getColor(), "color");
                String name = null;
                if (inflection.getName() != null) {
                    name = inflection.getName();
                }
                if (inflection.getValue() != null) {
                    Double value = inflection.getValue();

                    result.add(new com.zalberio.midev.style.Inflection(new InflectionValue(value), color, name));
                } else {
                    throw new IllegalArgumentException("The inflection value was missing.");
                }
            } else {
                throw new IllegalArgumentException("The inflection color was missing.");
            }
        }

        return result;
    }

    /**
     * A null, empty or whitespace-only name is rejected before any lookup. For example, a name of
     * " " trims to length 0 and throws.
     */
    private IStyle unmarshalNamedStyle(NamedStyle nstyle) {
        if (nstyle == null || nstyle.getName() == null || nstyle.getName().trim().length() == 0) {
            throw new IllegalArgumentException("The style name was missing.");
        }

        // A new unmarshaller is built for each lookup and shares this instance's session; the
        // style found under the name is returned as is.
        NamedResourceUnmarshaller<INamedResource> unmarshaller = new NamedResourceUnmarshaller<INamedResource>(m_session);
        return unmarshaller.unmarshalStyles(nstyle.getName());
    }

    /**
     * Text styles carry only a font style, so this delegates to unmarshalFontStyle, which returns
     * a default TextStyle when the font style is absent.
     */
    private ITextStyle unmarshalMapBasicTextStyle(MapBasicTextStyle mapTextStyle) {
        MapBasicFontStyle fontStyle = mapTextStyle.getMapBasicFontStyle();
        return unmarshalFontStyle(fontStyle);
    }

    /**
     * Fills only the parts present in the JSON; each absent part is left as CompositeStyle's
     * default.
     */
    private ICompositeStyle unmarshalMapBasicCompositeStyle(MapBasicCompositeStyle mbCompStyle) {
        ICompositeStyle result = new CompositeStyle();

        if (mbCompStyle.getPointStyle() != null) {
            result.setPointStyle(unmarshalPointStyle(mbCompStyle.getPointStyle()));
        }

        if (mbCompStyle.getLineStyle() != null) {
            result.setLineStyle(unmarshalLineStyle(mbCompStyle.getLineStyle()));
        }

        if (mbCompStyle.getAreaStyle() != null) {
            result.setAreaStyle(unmarshalAreaStyle(mbCompStyle.getAreaStyle()));
        }

        if (mbCompStyle.getTextStyle() != null) {
            result.setTextStyle(unmarshalMapBasicTextStyle(mbCompStyle.getTextStyle()));
        }

        if (mbCompStyle.getRasterStyle() != null) {
            // The raster and grid builders are declared to return IStyle but always build
            // RasterStyle and GridStyle, so these casts hold.
            result.setRasterStyle((IRasterStyle) unmarshalMapBasicRasterStyle(mbCompStyle.getRasterStyle()));
        }

        if (mbCompStyle.getGridStyle() != null) {
            result.setGridStyle((IGridStyle) unmarshalMapBasicGridStyle(mbCompStyle.getGridStyle()));
        }
        return result;
    }

    /**
     * A missing pen or brush is passed to AreaStyle as null, not as a default line style or
     * interior.
     */
    private IAreaStyle unmarshalAreaStyle(MapBasicAreaStyle mbAreaStyle) {
        // unmarshal pen
        MapBasicPen mbPen = mbAreaStyle.getMapBasicPen();
        ILineStyle border = null;
        if (mbPen != null) {
            border = unmarshalPen(mbPen);
        }

        // unmarshal brush
        MapBasicBrush mbBrush = mbAreaStyle.getMapBasicBrush();
        IInterior interior = null;
        if (mbBrush != null) {
            interior = unmarshalBrush(mbBrush);
        }

        return new AreaStyle(border, interior);
    }

    /**
     * Needs a non-null line style. A missing pen inside it becomes a default LineStyle through
     * unmarshalPen's null check.
     */
    private ILineStyle unmarshalLineStyle(MapBasicLineStyle mbLineStyle) {
        MapBasicPen mbPen = mbLineStyle.getMapBasicPen();
        return unmarshalPen(mbPen);
    }

    /**
     * The symbol subtype decides the builder: 3.0 symbols and font symbols both become font
     * symbols, and bitmaps become bitmap symbols.
     */
    private IPointStyle unmarshalPointStyle(MapBasicPointStyle mbPointStyle) {
        ISymbol symbol;
        MapBasicSymbol mbSymbol = mbPointStyle.getMapBasicSymbol();

        // Note: All three of these symbol styles (BitmapSymbol, MapBasic30Symbol, MapBasicFontSymbol) extend ISymbol

        if (mbSymbol instanceof MapBasic30Symbol) {
            symbol = unmarshalMapBasic30Symbol((MapBasic30Symbol) mbSymbol);
        }
        else if (mbSymbol instanceof MapBasicFontSymbol) {
            symbol = unmarshalFontSymbol((MapBasicFontSymbol) mbSymbol);
        }
        else if (mbSymbol instanceof MapBasicBitmapSymbol) {
            symbol = unmarshalBitmapSymbol((MapBasicBitmapSymbol) mbSymbol);
        }
        else {
            // unknown or missing symbol: default point style
            return new PointStyle();
        }
        return new PointStyle(symbol);
    }

    /**
     * Builds a bitmap symbol whose URI, height and color adjustments come from the JSON; the unit
     * is always POINT. A malformed URI is reported as IllegalArgumentException carrying the
     * parser's message.
     */
    private IBitmapSymbol unmarshalBitmapSymbol(MapBasicBitmapSymbol mbBitmapSymbol) {
        IBitmapSymbol symbol = new BitmapSymbol();
        ColorAdjustmentSet cas = new ColorAdjustmentSet();

        String uriVal = mbBitmapSymbol.getUri();
        if (uriVal != null) {
            URI uri;
            try {
                uri = new URI(uriVal);
                symbol.setURI(uri);
            } catch (URISyntaxException e) {
                throw new IllegalArgumentException("<URI> value (" + uriVal + ") is invalid: " + e.getMessage());
            }
        }
        // NATIVE stays in place unless a valid Size is given. Some CustomStyle values below reset
        // it to NATIVE anyway.
        IBitmapSymbol.Length size = IBitmapSymbol.Length.NATIVE; // default height
        if (mbBitmapSymbol.getSize() != null) {
            // The size is narrowed to short before the range check, so the check applies to the
            // narrowed value.
            short sizeVal = mbBitmapSymbol.getSize().shortValue();
            if ((sizeVal < MAPBASIC_BITMAP_SYMBOL_SIZE_MIN) || (sizeVal > MAPBASIC_BITMAP_SYMBOL_SIZE_MAX)) {
                throw new IllegalArgumentException("<Size> value (" + sizeVal + ") is not in the valid range of "
                        + MAPBASIC_BITMAP_SYMBOL_SIZE_MIN + " to " + MAPBASIC_BITMAP_SYMBOL_SIZE_MAX + ".");
            }
            size = new IBitmapSymbol.Length(sizeVal);
        }

        // <Color> is the color applied to non-white pixels in the bitmap
        String colorVal = mbBitmapSymbol.getColor();
        // Left null when Color is absent; CustomStyle values that set non-white pixels then pass
        // this null on.
        Color color = null;
        if (colorVal != null) {
            color = unmarshalColor(colorVal, "Color");
        }

        // <CustomStyle> tells how the bitmap is to be displayed
        if (mbBitmapSymbol.getCustomStyle() != null) {
            // Even values (0, 2, 4, 6) give white pixels a ColorAdjustment of 0.0 and odd values
            // give 1.0. Values 2, 3, 6 and 7 also set non-white pixels to the Color, and 4 to 7
            // force the native size. For example, CustomStyle 6 with Size 20 gives a NATIVE
            // height, white at 0.0 and non-white at Color. Any other value leaves the adjustment
            // set empty and keeps the given size.
            switch (mbBitmapSymbol.getCustomStyle()) {
            case 0:
                cas.add(Color.WHITE, new ColorAdjustment(0.0));
                break;
            case 1:
                cas.add(Color.WHITE, new ColorAdjustment(1.0));
                break;
            case 2:
                // non white pixels set to color
                cas.setNonWhite(color);
                cas.add(Color.WHITE, new ColorAdjustment(0.0));
                break;
            case 3:
                // non white pixels set to color
                cas.add(Color.WHITE, new ColorAdjustment(1.0));
                cas.setNonWhite(color);
                break;
            case 4:
                // use native size
                size = IBitmapSymbol.Length.NATIVE;
                cas.add(Color.WHITE, new ColorAdjustment(0.0));
                break;
            case 5:
                // use native size
                cas.add(Color.WHITE, new ColorAdjustment(1.0));
                size = IBitmapSymbol.Length.NATIVE;
                break;
            case 6:
                // non white pixels set to color AND use native size
                cas.setNonWhite(color);
                size = IBitmapSymbol.Length.NATIVE;
                cas.add(Color.WHITE, new ColorAdjustment(0.0));
                break;
            case 7:
                // non white pixels set to color AND use native size
                cas.setNonWhite(color);
                cas.add(Color.WHITE, new ColorAdjustment(1.0));
                size = IBitmapSymbol.Length.NATIVE;
                break;
            }
        }

        // Applied after the switch, so a size forced there wins over Size. The adjustment set is
        // always attached, even when empty.
        symbol.setHeight(size);
        symbol.setColorAdjustments(cas);
        symbol.setUnit(PaperUnit.POINT);

        return symbol;
    }

    /**
     * Builds a font symbol that uses the fixed compatibility family for 3.0 symbols. Shape, color
     * and size are each optional and checked only when given.
     */
    private IFontSymbol unmarshalMapBasic30Symbol(MapBasic30Symbol mb30Symbol) {
        IFontSymbol fontSymbol = new FontSymbol();
        IFont font = new FontImpl();
        fontSymbol.setFont(font);

        // Shape - the MapInfo 3.0 symbol character
        Short shape = mb30Symbol.getShape();
        if (shape != null) {
            if ((shape < MAPINFO_30_SYMBOL_SHAPE_MIN) || (shape > MAPINFO_30_SYMBOL_SHAPE_MAX)) {
                throw new IllegalArgumentException("<Shape> value (" + shape + ") is not in the valid range of "
                        + MAPINFO_30_SYMBOL_SHAPE_MIN + " to " + MAPINFO_30_SYMBOL_SHAPE_MAX + ".");
            }
            // The shape code is used as a character code. For example, shape 35 gives the
            // one-character string "#".
            fontSymbol.setChars(String.valueOf((char) shape.intValue()));
        }

        // Color
        String colorVal = mb30Symbol.getColor();
        if (colorVal != null) {
            Color color = unmarshalColor(colorVal, "Color");
            font.setPaint(color);
        }

        // Size
        Short size = mb30Symbol.getSize();
        if (size != null) {
            if ((size < MAPINFO_30_SYMBOL_SIZE_MIN) || (size > MAPINFO_30_SYMBOL_SIZE_MAX)) {
                throw new IllegalArgumentException("<Size> value (" + size + ") is not in the valid range of "
                        + MAPINFO_30_SYMBOL_SIZE_MIN + " to " + MAPINFO_30_SYMBOL_SIZE_MAX + ".");
            }
            // The size is taken directly as points, so a size of 12 becomes 12 pt.
            font.setSize(new PaperLength(size.shortValue(), PaperUnit.POINT));
        }

        // For compatibility with 3.0
        font.setFamily("MapInfo 3.0 Compatible");

        return fontSymbol;
    }

    /**
     * Creates a FontSymbol from a MapBasic font symbol.
     */
    private IFontSymbol unmarshalFontSymbol(MapBasicFontSymbol mbFontSymbol) {
        IFontSymbol fontSymbol = new FontSymbol();
        IFont font = new FontImpl();
        fontSymbol.setFont(font);

        // Shape
        Integer shape = mbFontSymbol.getShape();
        if (shape != null) {
            // Shape must be 32 or greater, with no upper limit
            if (shape < MAPBASIC_FONT_SYMBOL_SHAPE_MIN) {
                throw new IllegalArgumentException("<Shape> value (" + shape + ") must be greater than or equal to "
                        + MAPBASIC_FONT_SYMBOL_SHAPE_MIN + ".");
            }
            // Any shape from 32 upward is accepted and cast straight to a char.
            fontSymbol.setChars(String.valueOf((char) shape.intValue()));
        }

        // Color
        String colorVal = mbFontSymbol.getColor();
        if (colorVal != null) {
            Color color = unmarshalColor(colorVal, "Color");
            font.setPaint(color);
        }

        // Size
        Short size = mbFontSymbol.getSize();
        if (size != null) {
            if ((size < MAPBASIC_FONT_SYMBOL_SIZE_MIN) || (size > MAPBASIC_FONT_SYMBOL_SIZE_MAX)) {
                throw new IllegalArgumentException("<Size> value (" + size + ") is not in the valid range of "
                        + MAPBASIC_FONT_SYMBOL_SIZE_MIN + " to " + MAPBASIC_FONT_SYMBOL_SIZE_MAX + ".");
            }
            font.setSize(new PaperLength(size.shortValue(), PaperUnit.POINT));
        }

        // Font Name
        String fontName = mbFontSymbol.getFontName();
        if (fontName != null) {
            font.setFamily(fontName);
        }

        // Bold
        if (mbFontSymbol.getBold() != null) {
            // A present false sets NORMAL explicitly instead of leaving the default weight.
            if (mbFontSymbol.getBold() == true) {
                font.setFontWeight(IFont.FontWeight.BOLD);
            }
            else {
                font.setFontWeight(IFont.FontWeight.NORMAL);
            }
        }

        // Border
        if (!StringUtils.isEmpty(mbFontSymbol.getBorder())) {
            // "halo" and "border" both become a HALO effect, ignoring case. "border" uses a black
            // effect paint and "halo" a white one. Any other non-empty value clears the effect to
            // NONE, and a null or empty Border leaves it untouched.
            if (mbFontSymbol.getBorder().equalsIgnoreCase("halo") || mbFontSymbol.getBorder().equalsIgnoreCase("border")) {
                font.setTextEffect(IFont.TextEffect.HALO);
                font.setEffectPaint(mbFontSymbol.getBorder().equalsIgnoreCase("border") ? Color.black : Color.white);
            }
            else {
                font.setTextEffect(IFont.TextEffect.NONE);
            }
        }

        // Drop Shadow
        if (mbFontSymbol.getDropShadow() != null) {
            font.setShadow(mbFontSymbol.getDropShadow());
        }

        // Rotation
        if (mbFontSymbol.getRotation() != null) {
            // Checked in degrees on the float value, so 360 is accepted and 360.5 throws.
            float rotation = mbFontSymbol.getRotation().floatValue();
            if ((rotation < MAPBASIC_FONT_SYMBOL_ROTATION_MIN) || (rotation > MAPBASIC_FONT_SYMBOL_ROTATION_MAX)) {
                throw new IllegalArgumentException("<Rotation> value (" + rotation + ") is not in the valid range of "
                        + MAPBASIC_FONT_SYMBOL_ROTATION_MIN + " to " + MAPBASIC_FONT_SYMBOL_ROTATION_MAX + ".");
            }
            fontSymbol.setRotation(new Angle(rotation, AngularUnit.DEGREE));
        }

        return fontSymbol;
    }

    /**
     * A null pen gives a default LineStyle. Otherwise the unit decides both how Width is checked
     * and how it is converted.
     */
    private ILineStyle unmarshalPen(MapBasicPen mbPen) {
        if (mbPen == null) {
            return new LineStyle();
        }
        ILineStyle result = new LineStyle();

        Short width = mbPen.getWidth();

        // determine the unit
        if ((mbPen.getUnit() == null) && (width != null)) {
            // if <Unit> is left blank then we need to check the width.
            if ((width >= MAPBASIC_PEN_PIXEL_WIDTH_MIN) && (width <= MAPBASIC_PEN_PIXEL_WIDTH_MAX)) {
                // if the width is in the range 1 to 7 then assume it is in pixel units
                mbPen.setUnit(MapBasicPenUnitType.PIXEL);
            }
            else {
                mbPen.setUnit(MapBasicPenUnitType.POINT);
            }
        }

        // A null unit here (no unit and no width) falls to the points branch, which does nothing
        // because the width is null.
        if (mbPen.getUnit() == MapBasicPenUnitType.PIXEL) {
            if (width != null) {
                // Width in pixels:
                if ((width < MAPBASIC_PEN_PIXEL_WIDTH_MIN) || (width > MAPBASIC_PEN_PIXEL_WIDTH_MAX)) {
                    throw new IllegalArgumentException("<Width> value in pixels (" + width
                            + ") is not in the valid range of " + MAPBASIC_PEN_PIXEL_WIDTH_MIN + " to "
                            + MAPBASIC_PEN_PIXEL_WIDTH_MAX + ".");
                }
                result.setWidth(new PaperLength(width.shortValue(), PaperUnit.PIXEL));
            }
        }
        else {
            // Width in JSON is specified in MapBasic Points
            // M = (P + 1.0) * 10.0
            // P = (M / 10.0) - 1.0
            if (width != null) {
                // Width in Points:
                if (width < MAPBASIC_PEN_POINT_WIDTH_MIN) {
                    throw new IllegalArgumentException("<Width> value in points (" + width
                            + ") must be greater than " + MAPBASIC_PEN_POINT_WIDTH_MIN);
                }
                // Converts MapBasic points to real points and rounds half-up to one decimal. For
                // example, 15 gives 1.5 - 1 = 0.5 pt, and 23 gives about 1.2999…, which rounds to
                // 1.3 pt.
                double widthInPoints = (width / 10d) - 1;
                Double roundedWidth = new BigDecimal(widthInPoints).setScale(1, RoundingMode.HALF_UP).doubleValue();
                result.setWidth(new PaperLength(roundedWidth, PaperUnit.POINT));
            }
        }

        // Pattern
        Short pattern = mbPen.getPattern();
        if (pattern != null) {
            if ((pattern < MAPBASIC_PEN_PATTERN_MIN) || (pattern > MAPBASIC_PEN_PATTERN_MAX)) {
                throw new IllegalArgumentException("<Pattern> value (" + pattern
                        + ") is not in the valid range of " + MAPBASIC_PEN_PATTERN_MIN + " to "
                        + MAPBASIC_PEN_PATTERN_MAX + ".");
            }
            // The pattern number is stored unchanged after the 0 to 255 range check.
            result.setPattern(pattern.intValue());
        }

        // Color

        String colorVal = mbPen.getColor();
        if (colorVal != null) {
            Color color = unmarshalColor(colorVal, "Color");
            result.setColor(color);
        }

        return result;
    }

    /**
     * With no pattern, the brush becomes a single solid fill of the foreground color. With a
     * pattern, the pattern is range-checked and the brush is built by SimpleStyleFactory from both
     * colors and their opacities.
     */
    private IInterior unmarshalBrush(MapBasicBrush mbBrush) {
        Short patternVal = mbBrush.getPattern();
        if (patternVal == null) {
            // solid fill with the foreground color
            IInterior interior = new Interior();
            IFillRendition fillRendition = new FillRendition();
            interior.add(fillRendition);

            String fgColorVal = mbBrush.getForegroundColor();
            // The foreground color is parsed even when it is null; the solid-fill path has no
            // presence check.
            fillRendition.setFill(unmarshalColor(fgColorVal, "ForegroundColor"));

            return interior;
        }
        else {
            int pattern = patternVal.intValue();
            if ((pattern < MAPBASIC_BRUSH_PATTERN_MIN) || (pattern > MAPBASIC_BRUSH_PATTERN_MAX)) {
                throw new IllegalArgumentException("<Pattern> value (" + pattern
                        + ") is not in the valid range of " + MAPBASIC_BRUSH_PATTERN_MIN + " to "
                        + MAPBASIC_BRUSH_PATTERN_MAX + ".");
            }

            String fgColorVal = mbBrush.getForegroundColor();
            Color fgColor = null;
            // The foreground opacity stays null when no foreground color is given and becomes 1
            // when one is. The background opacity defaults to 0 and becomes 1 only when a
            // background color is given. For example, pattern 2 with only a foreground color
            // yields fgOpacity 1, no background color and bgOpacity 0.
            Number fgOpacity = null;
            if (fgColorVal != null) {
                fgColor = unmarshalColor(fgColorVal, "ForegroundColor");
                fgOpacity = 1;
            }

            String bgColorVal = mbBrush.getBackgroundColor();
            Color bgColor = null;
            Number bgOpacity = 0;
            if (bgColorVal != null) {
                bgColor = unmarshalColor(bgColorVal, "BackgroundColor");
                bgOpacity = 1;
            }

            return SimpleStyleFactory.createBrush(pattern, fgColor, bgColor, bgOpacity, fgOpacity);
        }

    }

    /**
     * A null font style gives a default TextStyle. Otherwise one FontImpl is built and attached
     * before its fields are set, so every later setter changes the font the result holds.
     */
    private ITextStyle unmarshalFontStyle(MapBasicFontStyle fontStyle) {
        if (fontStyle == null) {
            return new TextStyle();
        }
        TextStyle result = new TextStyle();
        FontImpl font = new FontImpl();
        result.setFont(font);

        // font family
        font.setFamily(fontStyle.getFontName());

        // size
        if (fontStyle.getSize() != null) {
            // The size is narrowed to an int before becoming a point length, so any fraction is
            // dropped.
            font.setSize(new PaperLength(fontStyle.getSize().intValue(), PaperUnit.POINT));
        }

        // foreground color
        if (fontStyle.getForegroundColor() != null) {
            font.setPaint(unmarshalColor(fontStyle.getForegroundColor(), "ForegroundColor"));
        }


        // The background color is read only when a Style value is present; without one,
        // BackgroundColor is ignored.
        if (fontStyle.getStyle() != null) {
            // background color
            Color backgroundColor = null;
            if (fontStyle.getBackgroundColor() != null) {
                backgroundColor = unmarshalColor(fontStyle.getBackgroundColor(), "BackgroundColor");
            }

            // MapBasicStyleConvertor applies the Style value to the font, and the background color
            // goes in as its MapBasic integer, or null when absent.
            MapBasicStyleConvertor.setTextStyle(fontStyle.getStyle(), font,
                                                backgroundColor == null ? null : Integer.valueOf(MapBasicStyleConvertor.getMapBasicColor(backgroundColor)));

            // Runs after setTextStyle so it can adjust the effect that call chose. With a
            // background color, an effect still NONE becomes BOX, a HALO takes the background
            // color as its paint, and any other effect is left alone.
            if (backgroundColor != null) {
                if ( font.getTextEffect()==IFont.TextEffect.NONE ) {
                    font.setTextEffect(IFont.TextEffect.BOX);
                } else if ( font.getTextEffect()== IFont.TextEffect.HALO ){
                    font.setEffectPaint(backgroundColor);
                }
            }
        }
        return result;
    }

    // Parses the color with ColorUtilities, falling back to a decimal RGB integer.
    private Color unmarshalColor(String colorVal, String elemName) {
        // Any exception from ColorUtilities triggers the fallback, not only a format error. For
        // example, "16711680" that ColorUtilities rejects still becomes pure red.
        Color color;
        try {
            color = ColorUtilities.createColor(colorVal);
        } catch (Exception e1) {
            try {
                // java.awt.Color(int) reads the low 24 bits as RGB with full alpha, so "255" gives
                // pure blue. Only when the decimal parse also fails does the error name the
                // element.
                color = new Color(Integer.parseInt(colorVal));
            } catch (Exception e2) {
                throw new IllegalArgumentException("<" + elemName + "> value (" + colorVal + ") is invalid.");
            }
        }
        return color;
    }
}
