// Plain stand-in for the platform's theme base: a value holder, since nothing here renders.
package com.zalberio.midev.mapping.thematics;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;

import com.zalberio.midev.feature.IAttributeValue;
import com.zalberio.midev.mapping.IVisibilityConstraint;
import com.zalberio.midev.style.IStyle;

/** Base of the themes: a name, a renderable flag and visibility constraints. */
public abstract class AbstractStyleModifier implements IFeatureStyleModifier<IStyle> {

    private static final long serialVersionUID = 1L;

    @XmlAttribute(name = "name")
    private String m_name;
    private boolean m_renderable = true;
    @XmlElement(name = "VisibilityConstraint")
    private List<IVisibilityConstraint> m_visibilityConstraints = new ArrayList<>();

    protected AbstractStyleModifier() {
    }

    protected AbstractStyleModifier(String name) {
        m_name = name;
    }

    @Override
    public void setRenderable(boolean renderable) {
        m_renderable = renderable;
    }

    @Override
    public List<IVisibilityConstraint> getVisibilityConstraints() {
        return m_visibilityConstraints;
    }

    /**
     * @param value an attribute value, may be null
     * @return its text, for storage
     */
    static String text(IAttributeValue value) {
        if (value == null) {
            return null;
        }
        return value.getType().isNumeric() ? String.valueOf(value.getDouble()) : value.getString();
    }
}
