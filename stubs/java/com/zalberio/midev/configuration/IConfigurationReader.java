// Small working replacement of the platform's configuration source.
package com.zalberio.midev.configuration;

import java.io.InputStream;

/**
 * A source of a configuration document.
 */
public interface IConfigurationReader {

    /** @return the configuration document */
    InputStream getInputStream();
}
