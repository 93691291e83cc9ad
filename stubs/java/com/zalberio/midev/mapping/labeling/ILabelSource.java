// Small working replacement of the platform's label source contract.
package com.zalberio.midev.mapping.labeling;

import java.io.Serializable;

/** A source of labels of a label layer: a marker. */
public interface ILabelSource extends Serializable {
}
