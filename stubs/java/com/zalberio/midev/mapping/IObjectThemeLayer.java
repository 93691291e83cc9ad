// Small working replacement of the platform's object theme layer contract.
package com.zalberio.midev.mapping;

import com.zalberio.midev.data.ITable;

/** A layer that draws one thematic object (chart, symbol) per row of a table. */
public interface IObjectThemeLayer extends ILayer {

    ITable getTable();

    /** @return the expression that places the objects */
    String getGeometryColumn();
}
