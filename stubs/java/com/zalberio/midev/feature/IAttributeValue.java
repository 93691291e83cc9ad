// Small working replacement of the platform's typed attribute value.
package com.zalberio.midev.feature;

import com.zalberio.midev.geometry.IFeatureGeometry;
import com.zalberio.midev.type.MIDate;
import com.zalberio.midev.type.MIDateTime;
import com.zalberio.midev.type.MITime;

/**
 * A typed value that converts to other types on request; each getter throws
 * {@link InconvertableTypeException} when the value cannot be converted. Values compare by value.
 */
public interface IAttributeValue {

    /** @return the type of the value, {@link AttributeType#ALL} when it has none */
    AttributeType getType();

    boolean getBoolean();

    char getChar();

    byte getByte();

    short getShort();

    int getInt();

    long getLong();

    float getFloat();

    double getDouble();

    String getString();

    MIDate getDate();

    MIDateTime getDateTime();

    MITime getTime();

    IFeatureGeometry getFeatureGeometry();
}
