// Small working replacement of the platform's stored style.
package com.zalberio.midev.style;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSeeAlso;

import com.zalberio.midev.mapping.AbstractLayer;
import com.zalberio.midev.repository.Resource;
import com.zalberio.midev.repository.Session;
import com.zalberio.midev.tabledepot.TableDepot;

/**
 * A style stored as a resource (child element Style, of the style's own type), used where a style is
 * named. Where a layer holds it, it also keeps its path as the attribute resourceID.
 */
@XmlRootElement(name = "NamedStyle")
@XmlSeeAlso(AbstractLayer.class)
public class NamedStyle extends Resource implements IStyle {

    private static final long serialVersionUID = 1L;

    @XmlAttribute(name = "resourceID")
    private String m_resourceID;
    @XmlElement(name = "Style")
    private IStyle m_style;

    private NamedStyle() {
    }

    @Override
    protected void afterLoad(Session session, TableDepot depot) {
        m_resourceID = getPath();
    }
}
