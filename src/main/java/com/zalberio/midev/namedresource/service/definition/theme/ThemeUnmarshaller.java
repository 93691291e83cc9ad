/*
 * Converts a theme definition bean into a runtime feature style modifier for the mapping layer.
 * The public unmarshal(Theme, ITable) dispatches on the concrete theme subtype to a private
 * builder. Each builder checks the definition and converts styles through the shared
 * StyleUnmarshaller. It then copies the renderable flag, legend row overrides and visibility
 * constraints onto the new runtime theme. Range-based themes first convert their bins through the
 * public unmarshal(List<RangeBin>), then derive plain Range objects for a SimpleRangesBuilder
 * bound to the table and expression. The only state is the StyleUnmarshaller given at
 * construction.
 */
package com.zalberio.midev.namedresource.service.definition.theme;

import com.zalberio.midev.data.ITable;
import com.zalberio.midev.data.range.Range;
import com.zalberio.midev.data.range.SimpleRangesBuilder;
import com.zalberio.midev.feature.IAttributeValue;
import com.zalberio.midev.feature.impl.AttributeFactory;
import com.zalberio.midev.mapping.IVisibilityConstraint;
import com.zalberio.midev.mapping.MappingRuntimeException;
import com.zalberio.midev.mapping.thematics.AllOthers;
import com.zalberio.midev.mapping.thematics.AttributeMap;
import com.zalberio.midev.mapping.thematics.BinMapFactory;
import com.zalberio.midev.mapping.thematics.DefaultIndividualStyleProvider;
import com.zalberio.midev.mapping.thematics.FeatureStyleOverride;
import com.zalberio.midev.mapping.thematics.IFeatureStyleModifier;
import com.zalberio.midev.mapping.thematics.MXTStyleSpreader;
import com.zalberio.midev.namedresource.service.definition.attribute.AttributeUnmarshaller;
import com.zalberio.midev.namedresource.service.definition.attribute.AttributeValue;
import com.zalberio.midev.namedresource.service.definition.mappingcommon.ConstraintsUnmarshaller;
import com.zalberio.midev.namedresource.service.definition.style.LegendRowOverride;
import com.zalberio.midev.namedresource.service.definition.style.Style;
import com.zalberio.midev.namedresource.service.definition.style.StyleUnmarshaller;
import com.zalberio.midev.style.ICompositeStyle;
import com.zalberio.midev.style.IPointStyle;
import com.zalberio.midev.style.IStyle;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Utility class that translates a com.zalberio.midev.namedresource.service.definition.theme.Theme to an
 * IFeatureStyleModifier object.
 */
public final class ThemeUnmarshaller {
    /**
     * Used for every style conversion in this class; it is set only by the constructor but is
     * neither private nor final.
     */
    StyleUnmarshaller m_styleUnmarshaller;

    /**
     * A null argument is not rejected here; it surfaces as a NullPointerException at the first
     * style conversion.
     */
    public ThemeUnmarshaller(StyleUnmarshaller styleUnmarshaller) {
        m_styleUnmarshaller = styleUnmarshaller;
    }

    /**
     * The type tests run in a fixed order and the first match wins. Only the range and individual
     * value builders receive the table. A null theme fails every instanceof test and then throws
     * NullPointerException at theme.getClass().
     */
    public IFeatureStyleModifier unmarshal(Theme theme, ITable table){
        IFeatureStyleModifier result;
        if(theme instanceof OverrideTheme){
            result = unmarshal((OverrideTheme)theme);
        }else if(theme instanceof CustomRangeTheme){
            result = unmarshal((CustomRangeTheme) theme, table);
        }else if(theme instanceof RangeTheme){
            result = unmarshal((RangeTheme) theme, table);
        }else if(theme instanceof IndividualValueTheme){
            result = unmarshal((IndividualValueTheme) theme, table);
        }else if(theme instanceof DotDensityTheme){
            result = unmarshal((DotDensityTheme) theme);
        }else{
            // Any Theme subtype not listed above ends here, with its class name passed as the
            // message argument.
            throw new MappingRuntimeException("E033009", new Object[]{theme.getClass().getName()});
        }

        return result;
    }

    /**
     * builds the feature style override from a OverrideTheme
     *
     * @param theTheme theTheme
     * @return the feature style modifier
     */
    private IFeatureStyleModifier unmarshal(OverrideTheme theTheme) {
        // The style is the only required part of an override theme; it becomes the single style
        // the FeatureStyleOverride applies.
        Style theStyle = theTheme.getStyle();

        // if style is null error
        if (theStyle == null)
            throw new MappingRuntimeException("E032030");

        FeatureStyleOverride newTheme = new FeatureStyleOverride("OverrideTheme",
                m_styleUnmarshaller.unmarshal(theStyle));

        // Copying only a non-null value leaves the runtime object's own default in place when the
        // definition omits the flag.
        if (theTheme.getRenderable() != null)
            newTheme.setRenderable(theTheme.getRenderable());

        // create visibility constraints
        List<IVisibilityConstraint> vcList = ConstraintsUnmarshaller.unmarshalVisibilityConstraints(theTheme.getVisibilityConstraintList());
        // Converted constraints are appended to the list the new theme already holds rather than
        // replacing it.
        newTheme.getVisibilityConstraints().addAll(vcList);

        return newTheme;
    }

    /**
     * builds the com.zalberio.midev.mapping.thematics.RangeTheme from a CustomRangeTheme
     *
     * @param crTheme the custom range theme
     * @return the feature style modifier
     */
    private IFeatureStyleModifier unmarshal(CustomRangeTheme crTheme, ITable table) {
        // Only null and zero length are rejected here, so an expression of just spaces passes this
        // check, unlike the trimmed checks for individual value and dot density themes.
        String theExpression = crTheme.getExpression();
        // if expression is empty or null error
        if (theExpression == null || theExpression.length() == 0)
            throw new MappingRuntimeException("E032028");

        // get RangeBinList from crTheme
        RangeBinList rbl = crTheme.getRangeBinList();
        // Bins are converted and checked first, since both the ranges and the spreader size come
        // from them. A missing bin list yields an empty RangeBinList, so the theme ends up with no
        // ranges and a spreader of size zero.
        com.zalberio.midev.data.range.RangeBinList<IStyle> requestedCustomRangeBinList = unmarshal(rbl == null ? null : rbl.getRangeBin());

        // create range for Theme
        List<Range> ranges = new ArrayList<Range>(requestedCustomRangeBinList.size());
        // The range list mirrors the converted bins one to one and in order; bins bounded 0 to 10
        // and 10 to 20 give two Range objects in that order, each without its style.
        for (com.zalberio.midev.data.range.RangeBin<IStyle> rb : requestedCustomRangeBinList) {
            ranges.add(new Range(rb.getLowerBound(), rb.getUpperBound()));
        }
        // create RangesBuilder
        SimpleRangesBuilder rangesBuilder = new SimpleRangesBuilder(table, theExpression, ranges);

        // A missing spread-by value maps to COLOR (see unmarshall below).
        com.zalberio.midev.mapping.thematics.SpreadBy spreadBy = unmarshall(crTheme.getSpreadBy());
        // The spreader is sized to the number of bins, for example 3 bins give a spreader for 3
        // styles.
        MXTStyleSpreader styler = new MXTStyleSpreader(requestedCustomRangeBinList.size());
        styler.setSpreadBy(spreadBy);
        // The base style is cast to ICompositeStyle, so a definition whose style converts to
        // another IStyle kind fails here with ClassCastException.
        if (crTheme.getBaseStyle() != null) {
            styler.setModelStyle((ICompositeStyle) m_styleUnmarshaller.unmarshal(crTheme.getBaseStyle()));
        }
        // create the com.zalberio.midev.mapping.thematics.RangeTheme
        com.zalberio.midev.mapping.thematics.RangeTheme newRangeTheme = new com.zalberio.midev.mapping.thematics.RangeTheme("RangeTheme", rangesBuilder, styler, requestedCustomRangeBinList);

        // populate legend override map
        if (rbl != null) {
            // Bounds are known to be non-null here because the bin conversion above already threw
            // for any missing bound. Each override is keyed by a new Range built from that bin's
            // bounds converted again; bins without an override are skipped.
            for (RangeBin bin : rbl.getRangeBin()) {
                LegendRowOverride legendRowOverride = bin.getLegendRowOverride();
                if (legendRowOverride != null) {
                    Map<Range, com.zalberio.midev.mapping.legend.LegendRowOverride> legendRowOverrideMap = newRangeTheme.getLegendRowOverride();
                    com.zalberio.midev.mapping.legend.LegendRowOverride newLegendOverride =
                            new com.zalberio.midev.mapping.legend.LegendRowOverride();
                    newLegendOverride.setDescription(legendRowOverride.getDescription());
                    newLegendOverride.setVisible(legendRowOverride.isVisible());
                    IAttributeValue lowerBound = AttributeUnmarshaller.unmarshal(bin.getLowerBound());
                    IAttributeValue upperBound = AttributeUnmarshaller.unmarshal(bin.getUpperBound());
                    legendRowOverrideMap.put(new Range(lowerBound, upperBound), newLegendOverride);
                }
            }
        }

        // only set the value if it's not null
        if (crTheme.getRenderable() != null)
            newRangeTheme.setRenderable(crTheme.getRenderable());

        // AllOthers is set even when the definition has neither an all-others style nor a legend
        // override, giving an AllOthers with two null parts.
        newRangeTheme.setAllOthers(unmarshalAllOthers(crTheme.getAllOthers(), crTheme.getLegendRowOverride()));

        // only set the value if it's not null
        if (crTheme.getApplyStylePart() != null)
            newRangeTheme.setThemeStylePart(unmarshal(crTheme.getApplyStylePart()));

        // create visibility constraints and add them to the dest theme
        if (crTheme.getVisibilityConstraintList() != null) {
            // Constraints are converted only when the definition carries a list; otherwise the
            // theme keeps its existing constraint list.
            List<IVisibilityConstraint> vcl = ConstraintsUnmarshaller.unmarshalVisibilityConstraints(crTheme.getVisibilityConstraintList());
            newRangeTheme.getVisibilityConstraints().addAll(vcl);
        }

        return newRangeTheme;
    }

    /**
     * builds the com.zalberio.midev.mapping.thematics.RangeTheme from a RangeTheme
     *
     * @param rangeTheme the range theme
     * @param table      the table the theme applies to
     * @return the feature style modifier
     */
    private IFeatureStyleModifier unmarshal(RangeTheme rangeTheme, ITable table) {

        // Unlike the custom range theme, expression, spread-by and style part come from the
        // properties object, so a theme without properties fails with NullPointerException here.
        String theExpression = rangeTheme.getRangeThemeProperties().getExpression();
        // if expression is empty or null error
        if (theExpression == null || theExpression.length() == 0)
            throw new MappingRuntimeException("E032028");

        // get RangeBinList from rangeTheme
        RangeBinList rbl = rangeTheme.getRangeBinList();
        // Same bin conversion as for custom ranges: each bin must have both bounds and a style,
        // and a missing list gives no ranges.
        com.zalberio.midev.data.range.RangeBinList<IStyle> requestedRangeBinList = unmarshal(rbl == null ? null : rbl.getRangeBin());

        // create range for Theme
        List<Range> ranges = new ArrayList<Range>(requestedRangeBinList.size());
        // Plain ranges without styles, in bin order, are what the SimpleRangesBuilder matches the
        // expression values against.
        for (com.zalberio.midev.data.range.RangeBin<IStyle> rb : requestedRangeBinList) {
            ranges.add(new Range(rb.getLowerBound(), rb.getUpperBound()));
        }
        // create RangesBuilder
        SimpleRangesBuilder rangesBuilder = new SimpleRangesBuilder(table, theExpression, ranges);

        // No base style is applied to this spreader, unlike the custom range theme.
        com.zalberio.midev.mapping.thematics.SpreadBy spreadBy = unmarshall(rangeTheme.getRangeThemeProperties().getSpreadBy());
        MXTStyleSpreader styler = new MXTStyleSpreader(requestedRangeBinList.size());
        styler.setSpreadBy(spreadBy);
        // create the com.zalberio.midev.mapping.thematics.RangeTheme
        com.zalberio.midev.mapping.thematics.RangeTheme newRangeTheme = new com.zalberio.midev.mapping.thematics.RangeTheme("RangeTheme", rangesBuilder, styler, requestedRangeBinList);

        // Legend overrides are rebuilt per bin and keyed by a Range made from that bin's bounds;
        // bins without an override add nothing.
        if (rbl != null) {
            for (RangeBin bin : rbl.getRangeBin()) {
                LegendRowOverride legendRowOverride = bin.getLegendRowOverride();
                if (legendRowOverride != null) {
                    Map<Range, com.zalberio.midev.mapping.legend.LegendRowOverride> legendRowOverrideMap = newRangeTheme.getLegendRowOverride();
                    com.zalberio.midev.mapping.legend.LegendRowOverride newLegendOverride =
                            new com.zalberio.midev.mapping.legend.LegendRowOverride();
                    newLegendOverride.setDescription(legendRowOverride.getDescription());
                    newLegendOverride.setVisible(legendRowOverride.isVisible());
                    IAttributeValue lowerBound = AttributeUnmarshaller.unmarshal(bin.getLowerBound());
                    IAttributeValue upperBound = AttributeUnmarshaller.unmarshal(bin.getUpperBound());
                    legendRowOverrideMap.put(new Range(lowerBound, upperBound), newLegendOverride);
                }
            }
        }

        // only set the value if it's not null
        if (rangeTheme.getRenderable() != null)
            newRangeTheme.setRenderable(rangeTheme.getRenderable());

        // AllOthers combines the theme-level all-others style and legend override, either of which
        // may be null.
        newRangeTheme.setAllOthers(unmarshalAllOthers(rangeTheme.getAllOthers(), rangeTheme.getLegendRowOverride()));

        // only set the value if it's not null
        if (rangeTheme.getRangeThemeProperties().getApplyStylePart() != null)
            newRangeTheme.setThemeStylePart(unmarshal(rangeTheme.getRangeThemeProperties().getApplyStylePart()));

        // create visibility constraints and add them to the dest theme
        if (rangeTheme.getVisibilityConstraintList() != null) {
            // Appends converted constraints only when the definition supplies a list.
            List<IVisibilityConstraint> vcl = ConstraintsUnmarshaller.unmarshalVisibilityConstraints(rangeTheme.getVisibilityConstraintList());
            newRangeTheme.getVisibilityConstraints().addAll(vcl);
        }

        return newRangeTheme;
    }

    /**
     * UnMarshalls an IndividualValueTheme into an valueTheme
     *
     * @param indivTheme the individual value theme
     * @return the feature style modifier
     */
    private IFeatureStyleModifier unmarshal(IndividualValueTheme indivTheme, ITable table) {

        // The expression is trimmed before the length check, so blank expressions are rejected as
        // well as null or empty ones.
        String expression = indivTheme.getExpression();
        // if expression is empty or null error
        if (expression == null || expression.trim().length() == 0)
            throw new MappingRuntimeException("E032028");

        // The factory ties the table and expression to a DefaultIndividualStyleProvider.
        BinMapFactory<IStyle> binMapFactory = new BinMapFactory<IStyle>(table, expression, new DefaultIndividualStyleProvider());
        com.zalberio.midev.mapping.thematics.IndividualValueTheme newNGTheme;

        BinList binList = indivTheme.getBinList();
        // With no bins the theme is built without a value map; otherwise an empty map is passed
        // and filled by populateBins.
        if (binList == null || binList.getBin().isEmpty()) {
            newNGTheme = new com.zalberio.midev.mapping.thematics.IndividualValueTheme("IndividualValueTheme", binMapFactory);
        } else {
            AttributeMap<IStyle> bins = new AttributeMap<IStyle>();
            newNGTheme = new com.zalberio.midev.mapping.thematics.IndividualValueTheme("IndividualValueTheme", binMapFactory, bins);
            populateBins(newNGTheme, binList);
        }

        if (indivTheme.getRenderable() != null)
            newNGTheme.setRenderable(indivTheme.getRenderable());

        // A numeric null marker is wrapped as an attribute only when present.
        if (indivTheme.getNumericNull() != null) {
            newNGTheme.setNullValue(AttributeFactory.createAttribute(indivTheme.getNumericNull()));
        }

        // Copied unconditionally, so the definition's boolean always overrides the runtime
        // default.
        newNGTheme.setAllowEmptyString(indivTheme.isAllowEmptyString());

        if (indivTheme.getAllOthers() != null) {

            newNGTheme.setAllOthers(new AllOthers(m_styleUnmarshaller.unmarshal(indivTheme.getAllOthers()), null));
        }
        // only set the value if it's not null
        if (indivTheme.getApplyStylePart() != null)
            newNGTheme.setThemeStylePart(unmarshal(indivTheme.getApplyStylePart()));

        // create visibility constraints and add them to the dest theme
        if (indivTheme.getVisibilityConstraintList() != null) {
            List<IVisibilityConstraint> vcl = ConstraintsUnmarshaller.unmarshalVisibilityConstraints(indivTheme.getVisibilityConstraintList());
            newNGTheme.getVisibilityConstraints().addAll(vcl);
        }

        // Sets AllOthers from both the all-others style and the theme-level legend override, so
        // the result carries the legend override when one is defined.
        newNGTheme.setAllOthers(unmarshalAllOthers(indivTheme.getAllOthers(), indivTheme.getLegendRowOverride()));

        return newNGTheme;
    }

    /**
     * Fills the theme's value-to-style map and its per-value legend overrides from the definition
     * bins, in bin order.
     */
    private void populateBins(com.zalberio.midev.mapping.thematics.IndividualValueTheme theme, BinList binList) {
        AttributeMap<IStyle> valueBinMap = theme.getValueBinMap();
        // Clearing first means the map ends up holding only the values from this bin list.
        valueBinMap.clear();

        for (Bin bin : binList.getBin()) {
            AttributeValue binValue = bin.getValue();
            // Every bin must name a value; the first bin without one aborts the whole conversion
            // with E032031.
            if (binValue == null)
                throw new MappingRuntimeException("E032031");

            IAttributeValue value = AttributeUnmarshaller.unmarshal(binValue);

            // The same converted value object is the key for both the style map and, below, the
            // legend override map.
            valueBinMap.put(value, m_styleUnmarshaller.unmarshal(bin.getStyle()));

            LegendRowOverride legendRowOverride = bin.getLegendRowOverride();
            if (legendRowOverride != null) {
                Map<IAttributeValue, com.zalberio.midev.mapping.legend.LegendRowOverride> legendRowOverrideMap = theme.getLegendRowOverride();
                com.zalberio.midev.mapping.legend.LegendRowOverride newLegendOverride =
                        new com.zalberio.midev.mapping.legend.LegendRowOverride();
                newLegendOverride.setDescription(legendRowOverride.getDescription());
                newLegendOverride.setVisible(legendRowOverride.isVisible());
                legendRowOverrideMap.put(value, newLegendOverride);
            }
        }
    }

    /**
     * Dot density themes need no table; the expression, value per dot and optional point style are
     * enough.
     */
    private IFeatureStyleModifier<IStyle> unmarshal(DotDensityTheme ddTheme) {
        String expression = ddTheme.getExpression();
        // if expression is empty or null error
        if (expression == null || expression.trim().length() == 0)
            throw new MappingRuntimeException("E032028");

        // A missing description falls back to "DotDensityTheme" as the theme name; the fourth
        // constructor argument is passed as null.
        com.zalberio.midev.mapping.thematics.DotDensityTheme newTheme = new com.zalberio.midev.mapping.thematics.DotDensityTheme(
                ddTheme.getDescription() != null ? ddTheme.getDescription() : "DotDensityTheme", expression, ddTheme.getValuePerDot(), null);

        // apply the point style used to draw the dots
        if (ddTheme.getPointStyle() != null) {
            // The converted style is cast to IPointStyle, so a definition whose style converts to
            // another kind fails with ClassCastException.
            IPointStyle style = (IPointStyle) m_styleUnmarshaller.unmarshal(ddTheme.getPointStyle());
            newTheme.setPointStyle(style);

            // Adds legend overiddes for dot density
            if (ddTheme.getLegendRowOverride() != null) {
                LegendRowOverride legendRowOverride = ddTheme.getLegendRowOverride();
                Map<IStyle, com.zalberio.midev.mapping.legend.LegendRowOverride> legendRowOverrideMap = newTheme.getLegendRowOverride();
                com.zalberio.midev.mapping.legend.LegendRowOverride newLegendOverride = new com.zalberio.midev.mapping.legend.LegendRowOverride();
                newLegendOverride.setDescription(legendRowOverride.getDescription());
                newLegendOverride.setVisible(legendRowOverride.isVisible());
                legendRowOverrideMap.put(style, newLegendOverride);
            }
        }

        if (ddTheme.getRenderable() != null)
            newTheme.setRenderable(ddTheme.getRenderable());

        // create visibility constraints and add them to the dest theme
        if (ddTheme.getVisibilityConstraintList() != null) {
            List<IVisibilityConstraint> vcl = ConstraintsUnmarshaller.unmarshalVisibilityConstraints(ddTheme.getVisibilityConstraintList());
            newTheme.getVisibilityConstraints().addAll(vcl);
        }

        return newTheme;
    }

    /**
     * Converts definition range bins to runtime bins holding bounds and style; a null list gives
     * an empty result.
     */
    public com.zalberio.midev.data.range.RangeBinList<IStyle> unmarshal(List<RangeBin> rangeBins) {
        com.zalberio.midev.data.range.RangeBinList<IStyle> ranges = new com.zalberio.midev.data.range.RangeBinList<IStyle>();
        if (rangeBins != null) {
            for (RangeBin bin : rangeBins) {
                // A bin with all three parts missing gets its own error, E032032, before the
                // per-part checks.
                if (bin.getLowerBound() == null && bin.getStyle() == null && bin.getUpperBound() == null) {
                    throw new MappingRuntimeException("E032032");
                }

                // The checks run lower bound, upper bound, then style, so a bin with a lower bound
                // but neither upper bound nor style reports E032034, not E032035.
                if (bin.getLowerBound() == null) {
                    throw new MappingRuntimeException("E032033");
                }
                if (bin.getUpperBound() == null) {
                    throw new MappingRuntimeException("E032034");
                }
                if (bin.getStyle() == null) {
                    throw new MappingRuntimeException("E032035");
                }

                // Bounds and style are converted only after all checks pass, so a bad bin throws
                // before any conversion for it.
                IAttributeValue lowerBound = AttributeUnmarshaller.unmarshal(bin.getLowerBound());
                IAttributeValue upperBound = AttributeUnmarshaller.unmarshal(bin.getUpperBound());
                IStyle style = m_styleUnmarshaller.unmarshal(bin.getStyle());
                com.zalberio.midev.data.range.RangeBin<IStyle> result = new com.zalberio.midev.data.range.RangeBin<IStyle>(lowerBound, upperBound, style);
                ranges.add(result);
            }
        }

        return ranges;
    }

    /**
     * translate a com.zalberio.midev.namedresource.service.definition.theme.ApplyStylePart
     * into com.zalberio.midev.mapping.thematics.ApplyStylePart
     *
     * @param theASP the apply style part to translate
     * @return com.zalberio.midev.mapping.thematics.ApplyStylePart
     */
    private com.zalberio.midev.mapping.thematics.ApplyStylePart unmarshal(ApplyStylePart theASP) {
        // Maps the three known constants one to one; any other constant raises E033015 with its
        // name, and a null argument throws NullPointerException at the switch.
        switch (theASP) {

            case ALL:
                return com.zalberio.midev.mapping.thematics.ApplyStylePart.ALL;
            case COLOR:
                return com.zalberio.midev.mapping.thematics.ApplyStylePart.COLOR;
            case SIZE:
                return com.zalberio.midev.mapping.thematics.ApplyStylePart.SIZE;
            default:
                throw new MappingRuntimeException("E033015", new Object[]{theASP.name()});
        }
    }

    /**
     * convert a com.zalberio.midev.namedresource.service.definition.theme.SpreadBy
     * into a com.zalberio.midev.mapping.thematics.SpreadBy
     *
     * @param rsSpreader the spread by value, null means COLOR
     * @return com.zalberio.midev.mapping.thematics.SpreadBy
     */
    private com.zalberio.midev.mapping.thematics.SpreadBy unmarshall(SpreadBy rsSpreader) {
        // Null and COLOR map to COLOR, SIZE maps to SIZE, and any other value maps to NONE.
        if (rsSpreader != null && !rsSpreader.equals(SpreadBy.COLOR)) {
            if (rsSpreader.equals(SpreadBy.SIZE))
                return com.zalberio.midev.mapping.thematics.SpreadBy.SIZE;
            else
                return com.zalberio.midev.mapping.thematics.SpreadBy.NONE;
        }
        return com.zalberio.midev.mapping.thematics.SpreadBy.COLOR;
    }

    /**
     * Builds the fallback entry for values matching no bin; each part is converted only when
     * present and otherwise left null.
     */
    private AllOthers unmarshalAllOthers(com.zalberio.midev.namedresource.service.definition.style.Style style, LegendRowOverride legend) {
        IStyle allOthersStyle = null;
        if (style != null) {
            allOthersStyle = m_styleUnmarshaller.unmarshal(style);
        }

        com.zalberio.midev.mapping.legend.LegendRowOverride legendRowOverride = null;
        if (legend != null) {
            // A new runtime override is made with the definition's description and visibility
            // copied over.
            legendRowOverride = new com.zalberio.midev.mapping.legend.LegendRowOverride();
            legendRowOverride.setDescription(legend.getDescription());
            legendRowOverride.setVisible(legend.isVisible());
        }

        return new AllOthers(allOthersStyle, legendRowOverride);
    }
}
