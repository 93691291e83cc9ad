// Small working replacement of the platform's pull XML reader, over StAX.
package com.zalberio.midev.xml.read;

import java.io.InputStream;
import java.util.Objects;

import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLStreamConstants;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;

/**
 * {@link IXmlReader} over a StAX stream reader.
 */
public class XmlReaderImpl implements IXmlReader {

    private final XMLStreamReader m_reader;

    /**
     * @param in        the document
     * @param coalesce  whether adjacent text is joined by the parser
     */
    public XmlReaderImpl(InputStream in, boolean coalesce) throws XMLStreamException {
        XMLInputFactory factory = XMLInputFactory.newInstance();
        factory.setProperty(XMLInputFactory.SUPPORT_DTD, false);
        factory.setProperty(XMLInputFactory.IS_COALESCING, coalesce);
        m_reader = factory.createXMLStreamReader(in);
    }

    @Override
    public void readStartElement(String localName, String namespace) throws XMLStreamException {
        if (!isStartElement(localName, namespace)) {
            throw new XMLStreamException("Expected element " + localName + " at " + m_reader.getLocation());
        }
        m_reader.next();
    }

    @Override
    public boolean isStartElement(String localName, String namespace) throws XMLStreamException {
        while (m_reader.getEventType() != XMLStreamConstants.START_ELEMENT && m_reader.getEventType() != XMLStreamConstants.END_ELEMENT
                && m_reader.hasNext()) {
            m_reader.next();
        }
        return m_reader.isStartElement() && m_reader.getLocalName().equals(localName)
                && Objects.equals(namespace == null ? "" : namespace, m_reader.getNamespaceURI() == null ? "" : m_reader.getNamespaceURI());
    }

    @Override
    public String readElementString(String localName, String namespace) throws XMLStreamException {
        if (!isStartElement(localName, namespace)) {
            throw new XMLStreamException("Expected element " + localName + " at " + m_reader.getLocation());
        }
        String text = m_reader.getElementText();
        m_reader.next();
        return text;
    }

    @Override
    public void close() throws XMLStreamException {
        m_reader.close();
    }
}
