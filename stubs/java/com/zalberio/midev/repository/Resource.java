// Small working replacement of the platform's repository resource: a typed object stored as XML.
package com.zalberio.midev.repository;

import java.io.StringWriter;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;
import javax.xml.bind.annotation.XmlTransient;

import com.zalberio.midev.resource.INamedResource;
import com.zalberio.midev.tabledepot.TableDepot;

/**
 * Base of every named resource. A resource is stored as the XML text of {@link #toXml()} in a node of
 * type {@link #getType()}; by default the XML is the JAXB form of the subclass, whose root element is
 * the type name. {@link Session#getResource} rebuilds it with JAXB and then calls {@link #afterLoad}.
 */
@XmlTransient
public abstract class Resource implements INamedResource {

    private static final Map<Class<?>, JAXBContext> CONTEXTS = new ConcurrentHashMap<>();

    @XmlTransient
    private String m_name;
    @XmlTransient
    private String m_path;

    protected Resource() {
    }

    /**
     * @param nameOrPath the node name, or a path whose last segment is the node name
     */
    protected Resource(String nameOrPath) {
        setNameOrPath(nameOrPath);
    }

    void setNameOrPath(String nameOrPath) {
        if (nameOrPath != null && nameOrPath.contains("/")) {
            m_path = nameOrPath;
            m_name = JCRUtilities.getName(nameOrPath);
        } else {
            m_name = nameOrPath;
        }
    }

    void setPath(String path) {
        m_path = path;
        m_name = JCRUtilities.getName(path);
    }

    /** @return the node name of the resource */
    public String getName() {
        return m_name;
    }

    @Override
    public String getPath() {
        return m_path;
    }

    /** @return the JCR node type, "mi:" followed by the simple class name unless overridden */
    public String getType() {
        return "mi:" + getClass().getSimpleName();
    }

    /** @return the XML text that is stored; by default the JAXB form of this object */
    public String toXml() {
        try {
            Marshaller marshaller = context(getClass()).createMarshaller();
            marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, Boolean.TRUE);
            StringWriter out = new StringWriter();
            marshaller.marshal(this, out);
            return out.toString();
        } catch (JAXBException e) {
            throw new IllegalStateException("Cannot write " + getClass().getSimpleName() + ": " + e, e);
        }
    }

    /**
     * Called once the resource has been read from the repository, so that a subclass can load the
     * resources that its XML refers to through the same session.
     *
     * @param session the session that read the resource
     * @param depot   the table depot of the read
     */
    protected void afterLoad(Session session, TableDepot depot) {
    }

    static JAXBContext context(Class<?> type) {
        return CONTEXTS.computeIfAbsent(type, t -> {
            try {
                return JAXBContext.newInstance(t);
            } catch (JAXBException e) {
                throw new IllegalStateException("Cannot bind " + t.getName() + ": " + e, e);
            }
        });
    }
}
