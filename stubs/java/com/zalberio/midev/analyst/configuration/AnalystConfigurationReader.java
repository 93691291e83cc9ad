// Small working replacement of the platform's analyst configuration reader: JAXB, the inverse of NamedAnalystConfiguration.
package com.zalberio.midev.analyst.configuration;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.transform.stream.StreamSource;

import com.zalberio.midev.analyst.resource.config.NamedAnalystConfiguration;
import com.zalberio.midev.configuration.IConfigurationReader;
import com.zalberio.midev.service.analyst.configuration.Configuration;

/**
 * Reads the stored XML of a {@link NamedAnalystConfiguration} back into its configuration bean.
 */
public final class AnalystConfigurationReader {

    private AnalystConfigurationReader() {
    }

    /**
     * @param reader gives the stored XML document
     * @return the configuration written in it
     * @throws JAXBException when the document is not a stored analyst configuration
     */
    public static Configuration read(IConfigurationReader reader) throws JAXBException {
        return JAXBContext.newInstance(NamedAnalystConfiguration.class).createUnmarshaller()
                .unmarshal(new StreamSource(reader.getInputStream()), NamedAnalystConfiguration.class)
                .getValue().getConfiguration();
    }
}
