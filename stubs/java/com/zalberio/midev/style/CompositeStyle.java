// Plain stand-in for the platform's composite style: a value holder, since nothing here renders.
package com.zalberio.midev.style;

/** One style per kind of geometry; each part may be null. */
public class CompositeStyle implements ICompositeStyle {

    private static final long serialVersionUID = 1L;

    private IPointStyle m_pointStyle;
    private ILineStyle m_lineStyle;
    private IAreaStyle m_areaStyle;
    private ITextStyle m_textStyle;
    private IRasterStyle m_rasterStyle;
    private IGridStyle m_gridStyle;

    @Override
    public void setPointStyle(IPointStyle style) {
        m_pointStyle = style;
    }

    @Override
    public IPointStyle getPointStyle() {
        return m_pointStyle;
    }

    @Override
    public void setLineStyle(ILineStyle style) {
        m_lineStyle = style;
    }

    @Override
    public void setAreaStyle(IAreaStyle style) {
        m_areaStyle = style;
    }

    @Override
    public void setTextStyle(ITextStyle style) {
        m_textStyle = style;
    }

    @Override
    public void setRasterStyle(IRasterStyle style) {
        m_rasterStyle = style;
    }

    @Override
    public void setGridStyle(IGridStyle style) {
        m_gridStyle = style;
    }
}
