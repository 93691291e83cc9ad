package com.zalberio.midev.namedresource.service.definition;

import java.io.Serializable;

/**
 * IMidevJson is an interface for a class that represents a Midev object within
 * JSON.
 *
 */
public interface IMidevJson extends Serializable {
    /**
     * Returns the type used to identify the class identifier in JSON
     * representations of this object.
     * 
     * @return A string representing the JSON typename
     */
    String getType();
}
