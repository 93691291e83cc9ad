// Small working replacement of the platform's column definition contract.
package com.zalberio.midev.feature;

/**
 * A column: its name and data type.
 */
public interface IAttributeDefinition {

    String getName();

    AttributeType getDataType();
}
