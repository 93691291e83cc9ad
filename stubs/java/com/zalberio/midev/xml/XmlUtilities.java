// Small working replacement of the platform's XML text helpers.
package com.zalberio.midev.xml;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * Helpers for XML text.
 */
public final class XmlUtilities {

    private XmlUtilities() {
    }

    /**
     * @param in UTF-8 XML
     * @return the text without its leading XML declaration
     */
    public static String removeXmlProlog(InputStream in) throws IOException {
        String xml = new String(in.readAllBytes(), StandardCharsets.UTF_8).trim();
        if (xml.startsWith("<?xml")) {
            xml = xml.substring(xml.indexOf("?>") + 2).trim();
        }
        return xml;
    }
}
