// Plain stand-in for the platform's line chart layer: a value holder, since nothing here renders.
package com.zalberio.midev.mapping.layers.linechart;

import com.zalberio.midev.data.ITable;
import com.zalberio.midev.mapping.AbstractChartLayer;
import com.zalberio.midev.style.IStyle;
import com.zalberio.midev.unit.PaperLength;

/** Draws a line chart of the categories per row. */
public class LineChartLayer extends AbstractChartLayer implements ILineChartLayer {

    private static final long serialVersionUID = 1L;

    private IStyle m_lineStyle;
    private ChartAxis m_domainAxis;
    private ChartAxis m_rangeAxis;
    private PaperLength m_chartHeight;
    private PaperLength m_chartWidth;
    private ChartPlot m_plot = new ChartPlot();

    private LineChartLayer() {
    }

    public LineChartLayer(ITable table, String name, String spatialExpression) {
        super(table, name, spatialExpression);
    }

    public void setLineStyle(IStyle style) {
        m_lineStyle = style;
    }

    public void setDomainAxis(ChartAxis axis) {
        m_domainAxis = axis;
    }

    public void setRangeAxis(ChartAxis axis) {
        m_rangeAxis = axis;
    }

    public void setChartHeight(PaperLength height) {
        m_chartHeight = height;
    }

    public void setChartWidth(PaperLength width) {
        m_chartWidth = width;
    }

    /** @return the plot, a default one until set */
    public ChartPlot getPlot() {
        return m_plot;
    }

    public void setPlot(ChartPlot plot) {
        m_plot = plot;
    }
}
