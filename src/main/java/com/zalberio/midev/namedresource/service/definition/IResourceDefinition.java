package com.zalberio.midev.namedresource.service.definition;

import com.zalberio.midev.namedresource.service.NamedResourceType;

import java.io.Serializable;

/**
 * Defines the interface for all server recognized types of named resource
 * definitions.
 */

public interface IResourceDefinition extends Serializable {

    /**
     * Return the type of the resource definition.
     * 
     * @return the Named Resource type of the resource definition.
     */
    NamedResourceType getNamedResourceType();
}
