// Small working replacement of the platform's bar chart layer contract.
package com.zalberio.midev.mapping.layers.bar;

import java.util.List;

import com.zalberio.midev.mapping.ILayer;
import com.zalberio.midev.mapping.thematics.Category;

/** A layer that draws a bar chart per row. */
public interface IBarLayer extends ILayer {

    /** @return the live list of categories */
    List<Category> getCategoryList();
}
