// Plain stand-in for the platform's bar chart layer: a value holder, since nothing here renders.
package com.zalberio.midev.mapping.layers.bar;

import com.zalberio.midev.data.ITable;
import com.zalberio.midev.mapping.AbstractChartLayer;
import com.zalberio.midev.mapping.thematics.ChartEffectType;
import com.zalberio.midev.mapping.thematics.GraduationMethod;
import com.zalberio.midev.style.IStyle;
import com.zalberio.midev.unit.PaperLength;

/** Draws a bar chart of the categories per row. */
public class BarLayer extends AbstractChartLayer implements IBarLayer {

    private static final long serialVersionUID = 1L;

    private IStyle m_borderStyle;
    private BarChartType m_chartType;
    private ChartEffectType m_chartEffectType;
    private PaperLength m_chartHeight;
    private PaperLength m_chartWidth;
    private boolean m_independentScale;
    private boolean m_graduated;
    private GraduationMethod m_graduationMethod;
    private double m_sumForSize;
    private double m_xOffset;
    private double m_yOffset;

    private BarLayer() {
    }

    public BarLayer(ITable table, String name, String spatialExpression) {
        super(table, name, spatialExpression);
    }

    public void setBorderStyle(IStyle style) {
        m_borderStyle = style;
    }

    public void setChartType(BarChartType type) {
        m_chartType = type;
    }

    public void setChartEffectType(ChartEffectType type) {
        m_chartEffectType = type;
    }

    public void setChartHeight(PaperLength height) {
        m_chartHeight = height;
    }

    public void setChartWidth(PaperLength width) {
        m_chartWidth = width;
    }

    public void setIndependentScale(boolean independentScale) {
        m_independentScale = independentScale;
    }

    public void setGraduated(boolean graduated) {
        m_graduated = graduated;
    }

    public void setGraduationMethod(GraduationMethod method) {
        m_graduationMethod = method;
    }

    public void setSumForSize(double value) {
        m_sumForSize = value;
    }

    public void setXOffset(double value) {
        m_xOffset = value;
    }

    public void setYOffset(double value) {
        m_yOffset = value;
    }
}
