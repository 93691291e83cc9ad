// Plain stand-in for the platform's pie chart layer: a value holder, since nothing here renders.
package com.zalberio.midev.mapping.layers.pie;

import com.zalberio.midev.data.ITable;
import com.zalberio.midev.mapping.AbstractChartLayer;
import com.zalberio.midev.mapping.thematics.ChartEffectType;
import com.zalberio.midev.mapping.thematics.GraduationMethod;
import com.zalberio.midev.style.IStyle;
import com.zalberio.midev.unit.PaperLength;

/** Draws a pie chart of the categories per row. */
public class PieLayer extends AbstractChartLayer implements IPieLayer {

    private static final long serialVersionUID = 1L;

    private GraduationMethod m_graduationMethod;
    private double m_sumForDiameter;
    private boolean m_graduated;
    private IStyle m_borderStyle;
    private PieChartType m_chartType;
    private ChartEffectType m_chartEffectType;
    private PaperLength m_diameter;
    private double m_depthFactor;
    private double m_startAngle;
    private WedgeRenderDirection m_wedgeRenderDirection;

    private PieLayer() {
    }

    public PieLayer(ITable table, String name, String spatialExpression) {
        super(table, name, spatialExpression);
    }

    public void setGraduationMethod(GraduationMethod method) {
        m_graduationMethod = method;
    }

    public void setSumForDiameter(double value) {
        m_sumForDiameter = value;
    }

    public void setGraduated(boolean graduated) {
        m_graduated = graduated;
    }

    public void setBorderStyle(IStyle style) {
        m_borderStyle = style;
    }

    public void setChartType(PieChartType type) {
        m_chartType = type;
    }

    public void setChartEffectType(ChartEffectType type) {
        m_chartEffectType = type;
    }

    public void setDiameter(PaperLength diameter) {
        m_diameter = diameter;
    }

    public void setDepthFactor(double factor) {
        m_depthFactor = factor;
    }

    public void setStartAngle(double angle) {
        m_startAngle = angle;
    }

    public void setWedgeRenderDirection(WedgeRenderDirection direction) {
        m_wedgeRenderDirection = direction;
    }
}
