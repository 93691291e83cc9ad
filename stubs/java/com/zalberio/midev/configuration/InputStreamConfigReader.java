// Small working replacement of the platform's stream configuration source.
package com.zalberio.midev.configuration;

import java.io.InputStream;

/**
 * A configuration read from a stream.
 */
public class InputStreamConfigReader implements IConfigurationReader {

    private final InputStream m_in;

    public InputStreamConfigReader(InputStream in) {
        m_in = in;
    }

    @Override
    public InputStream getInputStream() {
        return m_in;
    }
}
