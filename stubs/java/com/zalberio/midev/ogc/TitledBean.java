// Small working replacement of the platform's OGC configuration beans' common part: title and abstract.
package com.zalberio.midev.ogc;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlTransient;

/**
 * Base of the OGC configuration beans with a {@code Title} and an {@code Abstract}. It is transient to JAXB:
 * its elements are written in the subclass's namespace, at the places its {@code propOrder} gives.
 */
@XmlTransient
@XmlAccessorType(XmlAccessType.FIELD)
public abstract class TitledBean implements Serializable {

    @XmlElement(name = "Title")
    private String m_title;
    @XmlElement(name = "Abstract")
    private String m_abstract;

    public String getTitle() {
        return m_title;
    }

    public void setTitle(String title) {
        m_title = title;
    }

    public String getAbstract() {
        return m_abstract;
    }

    public void setAbstract(String value) {
        m_abstract = value;
    }
}
