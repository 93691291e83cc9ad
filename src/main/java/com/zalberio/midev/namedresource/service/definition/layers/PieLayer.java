/*
 * Holds the JSON definition of a pie chart layer as a bean that Jackson fills through its setters.
 * Most properties are passed through as stored, so they stay null when the JSON omits them. Eight
 * getters instead substitute a fixed default while their field is null: wedge direction, start
 * angle, chart type, chart effect, both alignments, depth factor and the graduated flag. Because
 * every setter stores its argument as given, setting one of these back to null brings its default
 * back.
 */
package com.zalberio.midev.namedresource.service.definition.layers;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.zalberio.midev.namedresource.service.definition.mappingcommon.HorizontalAlignmentType;
import com.zalberio.midev.namedresource.service.definition.mappingcommon.VerticalAlignmentType;
import com.zalberio.midev.namedresource.service.definition.style.LegendRowOverrideList;
import com.zalberio.midev.namedresource.service.definition.style.Style;
import com.zalberio.midev.namedresource.service.definition.table.NamedTable;
import com.zalberio.midev.namedresource.service.definition.theme.BaseSize;
import com.zalberio.midev.namedresource.service.definition.theme.CategoryList;
import com.zalberio.midev.namedresource.service.definition.theme.ChartEffectType;
import com.zalberio.midev.namedresource.service.definition.theme.Graduation;
import com.zalberio.midev.namedresource.service.definition.theme.PieChartType;
import com.zalberio.midev.namedresource.service.definition.theme.WedgeRenderDirection;
import com.zalberio.midev.namedresource.service.definition.unit.PaperLength;

/**
 * Properties in the JSON that have no matching setter are skipped rather than failing the whole
 * layer, and that applies to the inherited ones too.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class PieLayer extends Layer {
    private NamedTable table;
    private CategoryList categoryList;
    private Style border;
    private PaperLength diameter;
    /**
     * Nullable with no fallback, so callers must handle a missing opacity themselves.
     */
    private Double opacity;
    private Graduation graduation;
    private String spatialExpression;
    private BaseSize pieBaseSize;
    private WedgeRenderDirection wedgeRenderDirection;
    /**
     * Boxed so an absent angle can be told apart from an explicit 0.0; the same holds for
     * depthFactor and graduated.
     */
    private Double startAngle;
    private PieChartType chartType;
    private ChartEffectType chartEffectType;
    private HorizontalAlignmentType horizontalAlignment;
    private VerticalAlignmentType verticalAlignment;
    private Double depthFactor;
    private Boolean graduated;
    private LegendRowOverrideList legendRowOverrideList;

    public NamedTable getTable() {
        return table;
    }

    public void setTable(NamedTable value) {
        this.table = value;
    }

    public CategoryList getCategoryList() {
        return categoryList;
    }

    public void setCategoryList(CategoryList value) {
        this.categoryList = value;
    }

    public Style getBorder() {
        return border;
    }

    public void setBorder(Style value) {
        this.border = value;
    }

    public PaperLength getDiameter() {
        return diameter;
    }

    public void setDiameter(PaperLength value) {
        this.diameter = value;
    }

    public Double getOpacity() {
        return opacity;
    }

    public void setOpacity(Double value) {
        this.opacity = value;
    }

    public Graduation getGraduation() {
        return graduation;
    }

    public void setGraduation(Graduation value) {
        this.graduation = value;
    }

    public String getSpatialExpression() {
        return spatialExpression;
    }

    public void setSpatialExpression(String value) {
        this.spatialExpression = value;
    }

    public BaseSize getPieBaseSize() {
        return pieBaseSize;
    }

    public void setPieBaseSize(BaseSize value) {
        this.pieBaseSize = value;
    }

    /**
     * Returns CLOCKWISE until a direction has been set, so callers never receive null from this
     * getter.
     */
    public WedgeRenderDirection getWedgeRenderDirection() {
        if (this.wedgeRenderDirection == null) {
            return WedgeRenderDirection.CLOCKWISE;
        } else {
            return this.wedgeRenderDirection;
        }
    }

    public void setWedgeRenderDirection(WedgeRenderDirection value) {
        this.wedgeRenderDirection = value;
    }

    /**
     * Unboxes to a primitive, giving 180.0 when unset; an explicit 0.0 is kept and is not replaced
     * by the default.
     */
    public double getStartAngle() {
        if (this.startAngle == null) {
            return 180.0;
        } else {
            return this.startAngle;
        }
    }

    /**
     * Passing null here makes getStartAngle report 180.0 again.
     */
    public void setStartAngle(Double value) {
        this.startAngle = value;
    }

    /**
     * FULL is used when no chart type was given.
     */
    public PieChartType getChartType() {
        if (this.chartType == null) {
            return PieChartType.FULL;
        } else {
            return this.chartType;
        }
    }

    public void setChartType(PieChartType value) {
        this.chartType = value;
    }

    /**
     * FLAT is used when no effect was given; depthFactor is read whether or not the effect is
     * flat.
     */
    public ChartEffectType getChartEffectType() {
        if (this.chartEffectType == null) {
            return ChartEffectType.FLAT;
        } else {
            return this.chartEffectType;
        }
    }

    public void setChartEffectType(ChartEffectType value) {
        this.chartEffectType = value;
    }

    /**
     * Falls back to CENTER, and getVerticalAlignment below falls back to MIDDLE, so a pie with no
     * alignment set is centred on both axes.
     */
    public HorizontalAlignmentType getHorizontalAlignment() {
        if (this.horizontalAlignment == null) {
            return HorizontalAlignmentType.CENTER;
        } else {
            return this.horizontalAlignment;
        }
    }

    public void setHorizontalAlignment(HorizontalAlignmentType value) {
        this.horizontalAlignment = value;
    }

    public VerticalAlignmentType getVerticalAlignment() {
        if (this.verticalAlignment == null) {
            return VerticalAlignmentType.MIDDLE;
        } else {
            return verticalAlignment;
        }
    }

    public void setVerticalAlignment(VerticalAlignmentType value) {
        this.verticalAlignment = value;
    }

    /**
     * Defaults to 0.12 when unset; any stored value, including 0 or a negative, is returned as is.
     */
    public double getDepthFactor() {
        if (this.depthFactor == null) {
            return 0.12;
        } else {
            return depthFactor;
        }
    }

    public void setDepthFactor(Double value) {
        this.depthFactor = value;
    }

    /**
     * Graduation is on by default, so only an explicit false turns it off; a JSON null leaves it
     * on.
     */
    public boolean getGraduated() {
        if (this.graduated == null) {
            return true;
        } else {
            return graduated;
        }
    }

    public void setGraduated(Boolean value) {
        this.graduated = value;
    }

    public LegendRowOverrideList getLegendRowOverrideList() {
        return legendRowOverrideList;
    }

    public void setLegendRowOverrideList(LegendRowOverrideList value) {
        this.legendRowOverrideList = value;
    }
}
