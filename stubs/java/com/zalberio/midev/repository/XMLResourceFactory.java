// Small working replacement of the platform's XML resource factory and resource type registry.
package com.zalberio.midev.repository;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.StringReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Enumeration;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.xml.bind.JAXBException;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;
import javax.xml.transform.stream.StreamSource;

import com.zalberio.midev.tabledepot.TableDepot;

/**
 * Makes resources from XML text. The typed resource classes are registered by the name of their root
 * element: every class named in a {@code META-INF/midev/resource-types} file of the class path (one a line),
 * and every class passed to {@link #register(Class)}.
 */
public final class XMLResourceFactory {

    private static final String REGISTRY_FILE = "META-INF/midev/resource-types";
    private static final Map<String, Class<? extends Resource>> TYPES = new ConcurrentHashMap<>();
    private static volatile boolean s_loaded;

    private XMLResourceFactory() {
    }

    /**
     * @param xml the XML of a resource
     * @return the node type of the resource, "mi:" followed by the local name of the root element
     */
    public static String getResourceType(InputStream xml) {
        return "mi:" + rootName(xml);
    }

    /**
     * @param xml  XML text, kept verbatim
     * @param name the node name (or a path)
     * @return a resource holding the text, of the type of its root element
     */
    public static Resource newResource(String xml, String name) {
        return new XmlTextResource(xml, getResourceType(new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8))), name);
    }

    /**
     * Registers a typed resource class under the local name of its root element.
     *
     * @param type a JAXB bound resource class
     */
    public static void register(Class<? extends Resource> type) {
        XmlRootElement root = type.getAnnotation(XmlRootElement.class);
        String name = root == null || "##default".equals(root.name()) ? type.getSimpleName() : root.name();
        TYPES.put(name, type);
    }

    /**
     * Rebuilds the typed resource of a stored XML text; a root element with no registered class gives the
     * text itself.
     */
    static Resource read(String xml, String path, Session session, TableDepot depot) {
        loadRegistry();
        Class<? extends Resource> type = TYPES.get(rootName(new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8))));
        Resource resource;
        if (type == null) {
            resource = newResource(xml, path);
        } else {
            try {
                resource = type.cast(Resource.context(type).createUnmarshaller().unmarshal(new StreamSource(new StringReader(xml))));
            } catch (JAXBException e) {
                throw new IllegalStateException("Cannot read " + path + ": " + e, e);
            }
        }
        resource.setPath(path);
        resource.afterLoad(session, depot);
        return resource;
    }

    @SuppressWarnings("unchecked")
    private static void loadRegistry() {
        if (s_loaded) {
            return;
        }
        synchronized (TYPES) {
            if (s_loaded) {
                return;
            }
            try {
                Enumeration<URL> files = XMLResourceFactory.class.getClassLoader().getResources(REGISTRY_FILE);
                while (files.hasMoreElements()) {
                    try (BufferedReader in = new BufferedReader(new InputStreamReader(files.nextElement().openStream(), StandardCharsets.UTF_8))) {
                        String line;
                        while ((line = in.readLine()) != null) {
                            line = line.trim();
                            if (!line.isEmpty() && !line.startsWith("#")) {
                                register((Class<? extends Resource>) Class.forName(line));
                            }
                        }
                    }
                }
            } catch (IOException | ClassNotFoundException e) {
                throw new IllegalStateException("Cannot read " + REGISTRY_FILE + ": " + e, e);
            }
            s_loaded = true;
        }
    }

    private static String rootName(InputStream xml) {
        try {
            XMLInputFactory factory = XMLInputFactory.newInstance();
            factory.setProperty(XMLInputFactory.SUPPORT_DTD, false);
            factory.setProperty(XMLInputFactory.IS_SUPPORTING_EXTERNAL_ENTITIES, false);
            XMLStreamReader reader = factory.createXMLStreamReader(xml);
            try {
                reader.nextTag();
                return reader.getLocalName();
            } finally {
                reader.close();
            }
        } catch (XMLStreamException e) {
            throw new IllegalArgumentException("Not an XML resource: " + e.getMessage(), e);
        }
    }

    /** A resource whose XML is kept as given. */
    private static final class XmlTextResource extends Resource {
        private final String m_xml;
        private final String m_type;

        XmlTextResource(String xml, String type, String name) {
            super(name);
            m_xml = xml;
            m_type = type;
        }

        @Override
        public String getType() {
            return m_type;
        }

        @Override
        public String toXml() {
            return m_xml;
        }
    }
}
