/*
 * Default IDriverManagerConnectionProviderCreator that wraps the given definition in a new
 * DriverManagerConnectionProvider, so each call yields a separate provider.
 */
package com.zalberio.midev.namedresource.service;

import com.zalberio.midev.dbms.jdbc.DriverManagerConnectionDefinition;
import com.zalberio.midev.dbms.jdbc.DriverManagerConnectionProvider;

public class DefaultDriverManagerCreator implements IDriverManagerConnectionProviderCreator {
    @Override
    public DriverManagerConnectionProvider create(DriverManagerConnectionDefinition definition) {
        return new DriverManagerConnectionProvider(definition);
    }
}
