// Small working replacement of the platform's label layer contract.
package com.zalberio.midev.mapping.labeling;

import java.util.List;

import com.zalberio.midev.mapping.ILayer;

/** A layer that draws the labels of its sources. */
public interface ILabelLayer extends ILayer {

    /** @return the live list of label sources */
    List<ILabelSource> getLabelSources();
}
