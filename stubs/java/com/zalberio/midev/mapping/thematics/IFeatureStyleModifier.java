// Small working replacement of the platform's feature style modifier (theme) contract.
package com.zalberio.midev.mapping.thematics;

import java.io.Serializable;
import java.util.List;

import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import com.zalberio.midev.mapping.IVisibilityConstraint;
import com.zalberio.midev.style.AnyTypeAdapter;

/** A theme: changes the style of features. */
@XmlJavaTypeAdapter(AnyTypeAdapter.class)
public interface IFeatureStyleModifier<T> extends Serializable {

    void setRenderable(boolean renderable);

    /** @return the live list of visibility constraints */
    List<IVisibilityConstraint> getVisibilityConstraints();
}
