// Small working replacement of the platform's column hint of database tables.
package com.zalberio.midev.dp.common;

import java.util.List;

import com.zalberio.midev.feature.AttributeType;
import com.zalberio.midev.geometry.SpatialInfo;
import com.zalberio.midev.style.IStyle;

/**
 * What a database table does not tell about one column: that it is the X or Y of point geometries,
 * the geometry (with its SRS and SRID), the style column, read-only, the geohash index (precision)
 * or the key (unique).
 */
public class ColumnHint {

    private final String m_name;
    private boolean m_xColumn;
    private boolean m_yColumn;
    private SpatialInfo m_spatialInfo;
    private IStyle m_style;
    private String m_styleColumn;
    private StyleType m_styleType;
    private AttributeType m_attributeType;
    private boolean m_readOnly;
    private Integer m_precision;
    private boolean m_unique;
    private String m_srid;

    public ColumnHint(String name) {
        m_name = name;
    }

    /** @return the hint of that column, or null */
    public static ColumnHint getColumnHint(List<ColumnHint> hints, String name) {
        for (ColumnHint hint : hints) {
            if (hint.getName().equals(name)) {
                return hint;
            }
        }
        return null;
    }

    public String getName() {
        return m_name;
    }

    public boolean isXColumn() {
        return m_xColumn;
    }

    public void setXColumn(boolean xColumn) {
        m_xColumn = xColumn;
    }

    public boolean isYColumn() {
        return m_yColumn;
    }

    public void setYColumn(boolean yColumn) {
        m_yColumn = yColumn;
    }

    public SpatialInfo getSpatialInfo() {
        return m_spatialInfo;
    }

    public void setSpatialInfo(SpatialInfo spatialInfo) {
        m_spatialInfo = spatialInfo;
    }

    public IStyle getStyle() {
        return m_style;
    }

    public void setStyle(IStyle style) {
        m_style = style;
    }

    public void setStyleColumn(String styleColumn) {
        m_styleColumn = styleColumn;
    }

    public void setStyleType(StyleType styleType) {
        m_styleType = styleType;
    }

    public AttributeType getAttributeType() {
        return m_attributeType;
    }

    public void setAttributeType(AttributeType attributeType) {
        m_attributeType = attributeType;
    }

    public boolean isReadOnly() {
        return m_readOnly;
    }

    public void setReadOnly(boolean readOnly) {
        m_readOnly = readOnly;
    }

    public Integer getPrecision() {
        return m_precision;
    }

    public void setPrecision(int precision) {
        m_precision = precision;
    }

    public boolean isUnique() {
        return m_unique;
    }

    public void setUnique(boolean unique) {
        m_unique = unique;
    }

    public String getSrid() {
        return m_srid;
    }

    public void setSrid(String srid) {
        m_srid = srid;
    }
}
