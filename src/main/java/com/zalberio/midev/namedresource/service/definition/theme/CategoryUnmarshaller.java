/*
 * Converts definition categories into the mapping library's thematic categories and attaches them
 * to a chart layer, turning each definition style into a runtime style through the
 * StyleUnmarshaller passed to the constructor. The list form chooses per layer: line chart layers
 * get categories wrapping a DataPoint, other layers get plain categories. Each conversion throws
 * MappingRuntimeException for a category without an expression, and the list form throws one for
 * an empty list.
 */
package com.zalberio.midev.namedresource.service.definition.theme;

import com.zalberio.midev.mapping.ILayer;
import com.zalberio.midev.mapping.MappingRuntimeException;
import com.zalberio.midev.mapping.layers.bar.IBarLayer;
import com.zalberio.midev.mapping.layers.linechart.DataPoint;
import com.zalberio.midev.mapping.layers.linechart.ILineChartLayer;
import com.zalberio.midev.mapping.layers.pie.IPieLayer;
import com.zalberio.midev.namedresource.service.definition.style.StyleUnmarshaller;

import java.util.List;

public class CategoryUnmarshaller {
    StyleUnmarshaller m_styleUnmarshaller;

    public CategoryUnmarshaller(StyleUnmarshaller styleUnmarshaller) {
        m_styleUnmarshaller = styleUnmarshaller;
    }

    /**
     * A null list throws NullPointerException. If the layer is none of the three chart types, each
     * category is still converted and checked, but nothing is added.
     */
    public void unmarshal(List<Category> categoryList, ILayer layer) {
        if (!categoryList.isEmpty()) {
            for (Category category : categoryList) {
                com.zalberio.midev.mapping.thematics.Category tCategory;
                if (layer instanceof ILineChartLayer) {
                    tCategory = unmarshalLineChartCategory(category);
                } else {
                    tCategory = unmarshal(category);
                }
                // Separate ifs, not else-if: a layer implementing several of these interfaces
                // receives the same category object in each list.
                if (layer instanceof ILineChartLayer)
                    ((ILineChartLayer) layer).getCategoryList().add(tCategory);
                if (layer instanceof IBarLayer)
                    ((IBarLayer) layer).getCategoryList().add(tCategory);
                if (layer instanceof IPieLayer)
                    ((IPieLayer) layer).getCategoryList().add(tCategory);
            }
        } else {
            throw new MappingRuntimeException("E032073");
        }
    }

    public com.zalberio.midev.mapping.thematics.Category unmarshalLineChartCategory(Category category) {
        if (category.getExpression() != null) {
            DataPoint dp = new DataPoint();
            // The category's apply-style flag decides whether the data point is visible.
            dp.setVisible(category.getApplyStyle());
            dp.setDataPointStyle(m_styleUnmarshaller.unmarshal(category.getStyle()));
            // Data point first and expression second, the reverse of the argument order used for
            // plain categories below.
            com.zalberio.midev.mapping.thematics.Category tCategory = new com.zalberio.midev.mapping.thematics.Category(dp, category.getExpression());
            tCategory.setDescription(category.getDescription());

            return tCategory;

        } else {
            throw new MappingRuntimeException("E032074");
        }
    }

    public com.zalberio.midev.mapping.thematics.Category unmarshal(Category category) {
        if (category.getExpression() != null) {
            com.zalberio.midev.mapping.thematics.Category lcategory =
                    new com.zalberio.midev.mapping.thematics.Category(category.getExpression(), m_styleUnmarshaller.unmarshal(category.getStyle()));
            lcategory.setDescription(category.getDescription());
            return lcategory;
        } else {
            throw new MappingRuntimeException("E032059");
        }
    }
}
