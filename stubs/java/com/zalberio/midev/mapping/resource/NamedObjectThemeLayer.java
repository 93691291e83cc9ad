// Small working replacement of the platform's stored object theme layer base.
package com.zalberio.midev.mapping.resource;

import javax.xml.bind.annotation.XmlTransient;

import com.zalberio.midev.data.ITable;
import com.zalberio.midev.mapping.AbstractLayer;
import com.zalberio.midev.mapping.IObjectThemeLayer;

/**
 * A stored layer that draws one object (chart, symbol) per row of a table; the table is loaded again after a read.
 *
 * @param <L> the type of the wrapped layer
 */
@XmlTransient
public abstract class NamedObjectThemeLayer<L extends AbstractLayer & IObjectThemeLayer> extends NamedLayerResource<L>
        implements IObjectThemeLayer {

    private static final long serialVersionUID = 1L;

    protected NamedObjectThemeLayer() {
    }

    protected NamedObjectThemeLayer(L layer, String name) {
        super(layer, name);
    }

    @Override
    public ITable getTable() {
        return layer().getTable();
    }

    @Override
    public String getGeometryColumn() {
        return layer().getGeometryColumn();
    }
}
