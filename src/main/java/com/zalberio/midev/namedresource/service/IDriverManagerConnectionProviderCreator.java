/*
 * Hook for building a JDBC connection provider from a driver manager connection definition.
 */
package com.zalberio.midev.namedresource.service;

import com.zalberio.midev.dbms.jdbc.DriverManagerConnectionDefinition;
import com.zalberio.midev.dbms.jdbc.IJDBCConnectionProvider;

public interface IDriverManagerConnectionProviderCreator {
    IJDBCConnectionProvider create(DriverManagerConnectionDefinition definition);
}
