// Small working replacement of the platform's named resources stored as their value under a root element of their own.
package com.zalberio.midev.ogc;

import java.io.StringWriter;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;
import javax.xml.namespace.QName;

import com.zalberio.midev.repository.Resource;

/**
 * A named resource stored as the JAXB content of its value under a root element (named tile, named WMTS
 * layer). Its XML is read with a util/ reader, not rebuilt into the resource.
 *
 * @param <T> the JAXB-bound class of the value
 */
public abstract class ElementResource<T> extends Resource {

    private final QName m_root;
    private final Class<T> m_type;
    private final Object m_value;

    /**
     * @param name  the resource name
     * @param root  the root element
     * @param type  the class the value is written as
     * @param value the value, an instance of {@code type}
     */
    protected ElementResource(String name, QName root, Class<T> type, Object value) {
        super(name);
        m_root = root;
        m_type = type;
        m_value = value;
    }

    @Override
    public String toXml() {
        try {
            Marshaller marshaller = JAXBContext.newInstance(m_type).createMarshaller();
            marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, Boolean.TRUE);
            StringWriter out = new StringWriter();
            marshaller.marshal(new JAXBElement<>(m_root, m_type, m_type.cast(m_value)), out);
            return out.toString();
        } catch (JAXBException e) {
            throw new IllegalStateException("Cannot write " + m_root.getLocalPart() + ": " + e, e);
        }
    }
}
