// Small working replacement of the platform's WFS configuration reader: the inverse of NamedWFSConfiguration.
package com.zalberio.midev.wfs.config;

import java.io.IOException;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;

import com.zalberio.midev.configuration.IConfigurationReader;
import com.zalberio.midev.service.wfs.configuration.Configuration;
import com.zalberio.midev.wfs.resource.NamedWFSConfiguration;

/** Reads the configuration bean back from the stored XML of a named WFS configuration. */
public final class WFSConfigurationReader {

    private WFSConfigurationReader() {
    }

    /**
     * @param reader the source of the stored {@code NamedWFSConfiguration} XML
     * @return its configuration bean
     * @throws IOException if the XML cannot be read
     */
    public static Configuration read(IConfigurationReader reader) throws IOException {
        try {
            Object named = JAXBContext.newInstance(NamedWFSConfiguration.class).createUnmarshaller()
                    .unmarshal(reader.getInputStream());
            return ((NamedWFSConfiguration) named).getConfiguration();
        } catch (JAXBException e) {
            throw new IOException("Not a WFS configuration: " + e, e);
        }
    }
}
