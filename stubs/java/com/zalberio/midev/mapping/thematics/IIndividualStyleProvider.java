// Small working replacement of the platform's individual value style provider contract.
package com.zalberio.midev.mapping.thematics;

import java.io.Serializable;

/** Gives a style to each distinct value of an individual value theme. */
public interface IIndividualStyleProvider<T> extends Serializable {
}
