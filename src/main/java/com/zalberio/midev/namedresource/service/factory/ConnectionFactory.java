/*
 * Turns a connection definition into a named connection resource. File definitions become a native
 * data source over the given path. JDBC definitions become a JDBC data source whose provider comes
 * from the database type and whose driver properties are taken from the definition or, on update,
 * merged over those stored at the resource path. The connection takes the definition's name, or
 * "connection1" when that is null or empty, and a missing required field raises
 * IllegalArgumentException.
 */
package com.zalberio.midev.namedresource.service.factory;

import com.zalberio.midev.connection.resource.NamedConnection;
import com.zalberio.midev.data.Connection;
import com.zalberio.midev.data.IDataSourceDefinition;
import com.zalberio.midev.dbms.jdbc.IJDBCConnectionDefinition;
import com.zalberio.midev.dbms.jdbc.JDBCConnectionDefinitionFactory;
import com.zalberio.midev.dp.jdbc.IJDBCDataProvider;
import com.zalberio.midev.dp.jdbc.JDBCDataSourceDefinition;
import com.zalberio.midev.dp.jdbc.generic.GenericJDBCDataProvider;
import com.zalberio.midev.dp.jdbc.hana.SAPHanaDataProvider;
import com.zalberio.midev.dp.jdbc.oracle.OracleDataProvider;
import com.zalberio.midev.dp.jdbc.postgis.PostGISDataProvider;
import com.zalberio.midev.dp.jdbc.sqlserver.SQLServerDataProvider;
import com.zalberio.midev.dp.tab.NativeDataSourceDefinition;
import com.zalberio.midev.namedresource.service.NamedConnectionOperations;
import com.zalberio.midev.namedresource.service.definition.ConnectionDefinition;
import com.zalberio.midev.namedresource.service.definition.FileConnectionDefinition;
import com.zalberio.midev.namedresource.service.definition.JDBCConnectionDefinition;
import com.zalberio.midev.repository.Session;

import java.io.File;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

import org.apache.commons.lang3.StringUtils;

public final class ConnectionFactory {

  private ConnectionFactory() {
  }

  /**
   * With isUpdate false the path and session are never read, so null is passed for both.
   */
  public static NamedConnection getNamedConnection(ConnectionDefinition connectionInfo, String resourceName) {
    return getNamedConnection(connectionInfo, resourceName, false, null, null);
  }

  public static NamedConnection getNamedConnection(ConnectionDefinition connectionInfo, String resourceName, boolean isUpdate, String path, Session session) {
    IDataSourceDefinition dataSourceDefinition;

    // Only the two concrete definition types are handled; any other subtype is rejected with its
    // connection type in the message.
    if (connectionInfo instanceof FileConnectionDefinition) {
      dataSourceDefinition = getFilePathConnection((FileConnectionDefinition) connectionInfo);
    } else if (connectionInfo instanceof JDBCConnectionDefinition) {
      dataSourceDefinition = getJdbcConnection((JDBCConnectionDefinition) connectionInfo, isUpdate, path, session);
    } else {
      throw new IllegalArgumentException("Unrecognized connection type: " + connectionInfo.getConnectionType());
    }

    return new NamedConnection(
        new Connection(StringUtils.defaultIfEmpty(connectionInfo.getName(), "connection1"), dataSourceDefinition),
        resourceName);
  }

  private static NativeDataSourceDefinition getFilePathConnection(FileConnectionDefinition connectionInfo) {
    // StringUtils.isEmpty treats null and "" alike, so either fails here; this method does not
    // check that the file exists.
    if (StringUtils.isEmpty(connectionInfo.getFilePath())) {
      throw new IllegalArgumentException("Path not specified");
    }
    return new NativeDataSourceDefinition(
        new com.zalberio.midev.dp.file.FileConnectionDefinition(new File(connectionInfo.getFilePath())));
  }

  private static JDBCDataSourceDefinition getJdbcConnection(JDBCConnectionDefinition connectionInfo, boolean isUpdate,
      String path, Session session) {
    if (StringUtils.isEmpty(connectionInfo.getJdbcUrl())) {
      throw new IllegalArgumentException("JDBC Url not specified");
    }

    Properties driverProperties = new Properties();
    // On update a property given with a null value means removal, applied against the stored
    // properties by mergeDriverProperties.
    if (isUpdate) {
      driverProperties = mergeDriverProperties(connectionInfo.getDriverProperties(), path, session);
    } else {
      Map<String, String> propertiesWithoutNulls = connectionInfo.getDriverProperties();
      // Removing nulls through the values view deletes those entries from the definition's own
      // map; this is needed because Properties, a Hashtable, rejects null values in putAll.
      propertiesWithoutNulls.values().removeAll(Collections.singleton(null));
      driverProperties.putAll(propertiesWithoutNulls);
    }

    IJDBCConnectionDefinition connDef = JDBCConnectionDefinitionFactory
        .createByUrl(connectionInfo.getJdbcUrl(), driverProperties);

    // The provider is chosen after the URL-based definition is built, so an empty URL is reported
    // before an empty or unknown database type.
    IJDBCDataProvider provider = getDataProvider(connectionInfo.getDbType());
    return new JDBCDataSourceDefinition(provider, connDef);
  }

  private static IJDBCDataProvider getDataProvider(String dbType) {
    if (StringUtils.isEmpty(dbType)) {
      throw new IllegalArgumentException("Datasource not specified");
    }

    // Lower-casing makes the match case-insensitive, so "PostGIS" and "POSTGIS" both select the
    // PostGIS provider.
    String dbTypeLower = dbType.toLowerCase();
    switch (dbTypeLower) {
      case "oracle":
        return OracleDataProvider.getInstance();
      case "sqlserver":
        return SQLServerDataProvider.getInstance();
      case "postgis":
        return PostGISDataProvider.getInstance();
      case "jdbc":
        return GenericJDBCDataProvider.getInstance();
        case  "saphana":
            return SAPHanaDataProvider.getInstance();
      default:
        throw new IllegalArgumentException("Invalid Datasource: " + dbType);
    }
  }

  /**
   * Starts from the properties stored at path, then applies each new entry: a null value deletes
   * the key and any other value adds or replaces it. For stored {user=a, timeout=30} and new
   * {timeout=null, ssl=true} the result is {user=a, ssl=true}.
   */
  public static Properties mergeDriverProperties(Map<String, String> newDriverProperties, String path, Session session) {
    HashMap<String, String> mergedDriverProperties = new HashMap<>();
    mergedDriverProperties.putAll(new NamedConnectionOperations(session)
        .getDriverProperties(path));
    for (Map.Entry<String, String> entry : newDriverProperties.entrySet()) {
      if (entry.getValue() == null) {
        mergedDriverProperties.remove(entry.getKey());
      } else {
        mergedDriverProperties.put(entry.getKey(), entry.getValue());
      }
    }
    Properties driverProperties = new Properties();
    driverProperties.putAll(mergedDriverProperties);

    return driverProperties;
  }

}
