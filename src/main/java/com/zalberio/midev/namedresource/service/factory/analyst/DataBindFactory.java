/*
 * Builds a named data bind resource that links a spatial table to an associated table through one
 * bind column in each. Each table is loaded from the repository session, its bind column is
 * checked against the table metadata, and the column's attribute type is turned into a type label.
 * The two resulting DataBindTable values feed a DataBind, which is wrapped with the resource name.
 * Missing tables, unknown columns and unsupported column types are reported as
 * IllegalArgumentException before any resource object is built.
 */
package com.zalberio.midev.namedresource.service.factory.analyst;

import com.zalberio.midev.analyst.resource.databind.DataBind;
import com.zalberio.midev.analyst.resource.databind.DataBindTable;
import com.zalberio.midev.analyst.resource.databind.IDataBind;
import com.zalberio.midev.analyst.resource.databind.NamedDataBind;
import com.zalberio.midev.data.ITable;
import com.zalberio.midev.feature.AttributeType;
import com.zalberio.midev.feature.util.AttributeDefinitionCollection;
import com.zalberio.midev.namedresource.service.definition.analyst.DataBindDefinition;
import com.zalberio.midev.repository.Session;
import com.zalberio.midev.tabledepot.TableDepot;

/**
 * Utility class for DataBind
 *
 * Does the following:
 * 1. Validates nameTable paths and bind column names
 * 2. translates from object in definition to actual bind column data type
 *
 */
public final class DataBindFactory {


    private DataBindFactory() {
        // Throwing here means even reflective construction cannot produce an instance.
        throw new AssertionError();
    }

    public static NamedDataBind getNamedDataBind(final DataBindDefinition definition, final String resourceName, final Session session) {
        String spatialTablePath = definition.getSpatialTablePath();
        ITable spatialTable = getTable(spatialTablePath, session);

        String spatialBindColumnName = definition.getSpatialBindColumnName();
        // Validation must come before getColumnDataType, which reads the column's definition and
        // its data type without its own presence check.
        validateColumn(spatialBindColumnName, spatialTable, spatialTablePath);

        String associatedTablePath = definition.getAssociatedTablePath();
        // The spatial table is loaded and validated in full before the associated one is loaded,
        // so a bad spatial path or column is reported first.
        ITable associatedTable = getTable(associatedTablePath, session);

        String associatedBindColumnName = definition.getAssociatedBindColumnName();
        validateColumn(associatedBindColumnName, associatedTable, associatedTablePath);

        AttributeType spatialBindColumnDataType = getColumnDataType(spatialBindColumnName, spatialTable);
        AttributeType associatedBindColumnDataType = getColumnDataType(associatedBindColumnName, associatedTable);

        DataBindTable dbSpatialTable = new DataBindTable(spatialTablePath, spatialBindColumnName, DataBindFactory.toString(spatialBindColumnDataType, spatialBindColumnName));
        DataBindTable dbAssociatedTable = new DataBindTable(associatedTablePath, associatedBindColumnName, DataBindFactory.toString(associatedBindColumnDataType, associatedBindColumnName));

        IDataBind dataBind = new DataBind(dbSpatialTable, dbAssociatedTable);

        return new NamedDataBind(dataBind, resourceName);
    }


    /**
     * Each call uses a fresh TableDepot. Any exception thrown by the session lookup, or by the
     * cast to ITable, is rethrown as IllegalArgumentException naming the normalised path, with the
     * original as its cause; for example, "tables/parcels" is looked up as "/tables/parcels". A
     * null path fails with NullPointerException at startsWith, outside the try block.
     */
    private static ITable getTable (final String path, final Session session) {
        /*
         * Resource paths are looked up with a leading "/", so prepend one if it is missing
         */
        String newPath = path;
        if (!path.startsWith("/")) {
            newPath = "/" + path;
        }

        ITable table;
        try {
            table = (ITable) session.getResource(newPath, new TableDepot());
        } catch (Exception ex) {
            throw new IllegalArgumentException("NamedTable: " + newPath + " was not found", ex);
        }
        return table;
    }

    private static void validateColumn(final String columnName, final ITable table, final String tablePath) {
        AttributeDefinitionCollection attributeDefinitions = table.getMetadata().getAttributeDefinitions();
        if (!attributeDefinitions.contains(columnName)) {
            throw new IllegalArgumentException("Column: " + columnName + " was not found in table with path: " + tablePath);
        }
    }

    /**
     * Assumes the column exists, which validateColumn has already confirmed for each call made
     * from getNamedDataBind.
     */
    private static AttributeType getColumnDataType(final String columnName, final ITable table) {
        AttributeDefinitionCollection attributeDefinitions = table.getMetadata().getAttributeDefinitions();
        return attributeDefinitions.get(columnName).getDataType();
    }

    /**
     * Maps each supported attribute type to the label stored on the DataBindTable; for example,
     * LONG_INTEGER gives "Long" and DBASE_DECIMAL gives "Decimal". Any other type is rejected with
     * a message that includes the column name.
     */
    private static String toString(final AttributeType dataType, final String columnName) {
        switch (dataType) {
            case BOOLEAN: return "Boolean";
            case INTEGER: return "Integer";
            case SHORT_INTEGER: return "Short";
            case LONG_INTEGER: return "Long";
            case FLOAT: return "Float";
            case DOUBLE: return "Double";
            case DBASE_DECIMAL: return "Decimal";
            case STRING: return "String";
            case BINARY: return "Binary";
            case CHAR: return "Char";
            case BYTE: return "Byte";
            case DATE: return "Date";
            case TIME: return "Time";
            case DATE_TIME: return "DateTime";
            case DATE_TIME_ZONE: return "DateTimeZone";
            case TIMESPAN: return "TimeSpan";
            case FEATURE_GEOMETRY: return "Geometry";
            case STYLE: return "Style";
            default: throw new IllegalArgumentException("Invalid Data Type: " + dataType + " for Column: " + columnName);
        }
    }
}
