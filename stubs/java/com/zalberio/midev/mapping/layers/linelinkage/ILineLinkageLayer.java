// Small working replacement of the platform's line linkage layer contract.
package com.zalberio.midev.mapping.layers.linelinkage;

import com.zalberio.midev.data.ITable;
import com.zalberio.midev.mapping.ILayer;

/** A layer that draws lines between linked rows. */
public interface ILineLinkageLayer extends ILayer {

    ITable getGeometryTable();

    String getReferenceGeometryExpression();
}
