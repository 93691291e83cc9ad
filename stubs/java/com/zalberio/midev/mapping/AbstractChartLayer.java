// Plain stand-in for the platform's chart layer base: a value holder, since nothing here renders.
package com.zalberio.midev.mapping;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.bind.annotation.XmlElement;

import com.zalberio.midev.data.ITable;
import com.zalberio.midev.mapping.legend.LegendRowOverride;
import com.zalberio.midev.mapping.thematics.Category;
import com.zalberio.midev.style.HorizontalAlignment;
import com.zalberio.midev.style.VerticalAlignment;

/** Base of the chart layers: one chart per row of a table, placed by a spatial expression. */
public abstract class AbstractChartLayer extends AbstractTableLayer implements IObjectThemeLayer {

    private static final long serialVersionUID = 1L;

    private String m_spatialExpression;
    @XmlElement(name = "Category")
    private List<Category> m_categories = new ArrayList<>();
    private Map<String, LegendRowOverride> m_legendRowOverride = new HashMap<>();
    private Boolean m_useScale;
    private double m_mapScale;
    private HorizontalAlignment m_horizontalAlignment;
    private VerticalAlignment m_verticalAlignment;
    private Double m_opacity;

    protected AbstractChartLayer() {
    }

    protected AbstractChartLayer(ITable table, String name, String spatialExpression) {
        super(table, name);
        m_spatialExpression = spatialExpression;
    }

    @Override
    public String getGeometryColumn() {
        return m_spatialExpression;
    }

    /** @return the live list of categories */
    public List<Category> getCategoryList() {
        return m_categories;
    }

    /** @return the live legend overrides, by category expression */
    public Map<String, LegendRowOverride> getLegendRowOverride() {
        return m_legendRowOverride;
    }

    public void setUseScale(Boolean useScale) {
        m_useScale = useScale;
    }

    public void setMapScale(double scale) {
        m_mapScale = scale;
    }

    public void setHorizontalAlignment(HorizontalAlignment alignment) {
        m_horizontalAlignment = alignment;
    }

    public void setVerticalAlignment(VerticalAlignment alignment) {
        m_verticalAlignment = alignment;
    }

    public void setOpacity(Double opacity) {
        m_opacity = opacity;
    }
}
