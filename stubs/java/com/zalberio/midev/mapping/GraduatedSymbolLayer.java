// Plain stand-in for the platform's graduated symbol layer: a value holder, since nothing here renders.
package com.zalberio.midev.mapping;

import java.util.HashMap;
import java.util.Map;

import com.zalberio.midev.data.ITable;
import com.zalberio.midev.mapping.legend.LegendRowOverride;
import com.zalberio.midev.mapping.thematics.GraduationMethod;
import com.zalberio.midev.style.IStyle;

/** Draws a symbol per row, sized by a value; positive and negative values have their own symbol. */
public class GraduatedSymbolLayer extends AbstractTableLayer implements IObjectThemeLayer {

    private static final long serialVersionUID = 1L;

    private String m_valueExpression;
    private Double m_valueAtSize;
    private String m_spatialExpression;
    private GraduationMethod m_graduationMethod = GraduationMethod.SQUARE_ROOT;
    private double m_ignoredValue;
    private boolean m_ignoreEnabled;
    private IStyle m_negativeSymbol;
    private IStyle m_positiveSymbol;
    private boolean m_negativeSymbolVisible;
    private boolean m_positiveSymbolVisible = true;
    private Boolean m_referenceScaleEnabled;
    private double m_referenceScale;
    private Map<Integer, LegendRowOverride> m_legendRowOverride = new HashMap<>();

    private GraduatedSymbolLayer() {
    }

    public GraduatedSymbolLayer(ITable table, String name, String valueExpression, Double valueAtSize,
            String spatialExpression) {
        super(table, name);
        m_valueExpression = valueExpression;
        m_valueAtSize = valueAtSize;
        m_spatialExpression = spatialExpression;
    }

    @Override
    public String getGeometryColumn() {
        return m_spatialExpression;
    }

    public void setGraduationMethod(GraduationMethod method) {
        m_graduationMethod = method;
    }

    public void setIgnoredValue(double value) {
        m_ignoredValue = value;
    }

    public void setIgnoreEnabled(boolean enabled) {
        m_ignoreEnabled = enabled;
    }

    public void setNegativeSymbol(IStyle symbol) {
        m_negativeSymbol = symbol;
    }

    public void setPositiveSymbol(IStyle symbol) {
        m_positiveSymbol = symbol;
    }

    public void setNegativeSymbolVisible(boolean visible) {
        m_negativeSymbolVisible = visible;
    }

    public void setPositiveSymbolVisible(boolean visible) {
        m_positiveSymbolVisible = visible;
    }

    public void setReferenceScaleEnabled(Boolean enabled) {
        m_referenceScaleEnabled = enabled;
    }

    public void setReferenceScale(double scale) {
        m_referenceScale = scale;
    }

    /** @return the live legend overrides, keyed by row (from 1) */
    public Map<Integer, LegendRowOverride> getLegendRowOverride() {
        return m_legendRowOverride;
    }
}
