// Small working replacement of the platform's stored chart layer base.
package com.zalberio.midev.mapping.resource;

import java.util.List;

import javax.xml.bind.annotation.XmlTransient;

import com.zalberio.midev.mapping.AbstractChartLayer;
import com.zalberio.midev.mapping.thematics.Category;

/**
 * A stored chart layer (bar, pie, line): a chart of the categories per row of a table.
 *
 * @param <L> the type of the wrapped layer
 */
@XmlTransient
public abstract class NamedChartLayer<L extends AbstractChartLayer> extends NamedObjectThemeLayer<L> {

    private static final long serialVersionUID = 1L;

    protected NamedChartLayer() {
    }

    protected NamedChartLayer(L layer, String name) {
        super(layer, name);
    }

    /** @return the live list of categories */
    public List<Category> getCategoryList() {
        return layer().getCategoryList();
    }
}
