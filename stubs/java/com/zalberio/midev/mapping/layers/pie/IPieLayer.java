// Small working replacement of the platform's pie chart layer contract.
package com.zalberio.midev.mapping.layers.pie;

import java.util.List;

import com.zalberio.midev.mapping.ILayer;
import com.zalberio.midev.mapping.thematics.Category;

/** A layer that draws a pie chart per row. */
public interface IPieLayer extends ILayer {

    /** @return the live list of categories */
    List<Category> getCategoryList();
}
