// Small working replacement of the platform's pull XML reader.
package com.zalberio.midev.xml.read;

/**
 * Reads an XML document element by element.
 */
public interface IXmlReader extends AutoCloseable {

    /** Consumes the next start tag, which must be the named element. */
    void readStartElement(String localName, String namespace) throws Exception;

    /** @return whether the next element to come is a start tag of the named element */
    boolean isStartElement(String localName, String namespace) throws Exception;

    /** Consumes the named element and returns its text. */
    String readElementString(String localName, String namespace) throws Exception;
}
