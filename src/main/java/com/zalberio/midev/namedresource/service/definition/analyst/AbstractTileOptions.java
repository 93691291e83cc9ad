package com.zalberio.midev.namedresource.service.definition.analyst;

import com.fasterxml.jackson.annotation.JsonSubTypes;
import com.fasterxml.jackson.annotation.JsonTypeInfo;

import java.io.Serializable;

/**
 * Base class for all the Analyst Serializable tiling options. Supports polymorphic serialization and
 * deserialization using the "type" key: 'imageTileOptions' or 'vectorTileOptions'.
 */
@JsonTypeInfo(
    use = JsonTypeInfo.Id.NAME,
    property = "type")
@JsonSubTypes(
        { @JsonSubTypes.Type(value = ExternalImageTileOptions.class, name = "imageTileOptions"),
                @JsonSubTypes.Type(value = ExternalVectorTileOptions.class,
                        name = "vectorTileOptions") })
public abstract class AbstractTileOptions implements Serializable
{
}
