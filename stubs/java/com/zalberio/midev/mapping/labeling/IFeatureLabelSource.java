// Small working replacement of the platform's feature label source contract.
package com.zalberio.midev.mapping.labeling;

import com.zalberio.midev.data.ITable;

/** Labels the features of a table. */
public interface IFeatureLabelSource extends ILabelSource {

    ITable getTable();
}
