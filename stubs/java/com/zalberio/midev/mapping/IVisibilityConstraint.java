// Small working replacement of the platform's visibility constraint.
package com.zalberio.midev.mapping;

import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import com.zalberio.midev.style.AnyTypeAdapter;

/** A condition under which a layer, theme or label is shown: a marker. */
@XmlJavaTypeAdapter(AnyTypeAdapter.class)
public interface IVisibilityConstraint extends java.io.Serializable {
}
