// Small working replacement of the platform's feature layer contract.
package com.zalberio.midev.mapping;

import com.zalberio.midev.coordsys.CoordSys;
import com.zalberio.midev.geometry.Envelope;

/** A layer that draws the features of a table. */
public interface IFeatureLayer extends ILayer {

    /** @return the extent of the table's default geometry column */
    Envelope getBounds();

    /** @return the name of the table's raster column, or null */
    String getRasterColumn();

    /** @return the coordinate system of the table's data */
    CoordSys getCoordSys();
}
