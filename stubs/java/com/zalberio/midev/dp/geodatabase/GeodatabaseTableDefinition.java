// Plain stand-in for the platform's Esri file geodatabase table definition: no Java reader of the format is served.
package com.zalberio.midev.dp.geodatabase;

import com.zalberio.midev.coordsys.CoordSys;
import com.zalberio.midev.dp.common.BaseTableDefinition;

/**
 * A table of a file geodatabase, by its path ({@code a.gdb/roads}).
 */
public class GeodatabaseTableDefinition extends BaseTableDefinition {

    private final CoordSys m_coordSys;

    public GeodatabaseTableDefinition(String tablePath, CoordSys coordSys, boolean isVolatile, Object options) {
        super(tablePath, isVolatile, true);
        m_coordSys = coordSys;
    }

    public CoordSys getCoordSys() {
        return m_coordSys;
    }
}
