// Small working replacement of the platform's line chart layer contract.
package com.zalberio.midev.mapping.layers.linechart;

import java.util.List;

import com.zalberio.midev.mapping.ILayer;
import com.zalberio.midev.mapping.thematics.Category;

/** A layer that draws a line chart per row. */
public interface ILineChartLayer extends ILayer {

    /** @return the live list of categories */
    List<Category> getCategoryList();
}
