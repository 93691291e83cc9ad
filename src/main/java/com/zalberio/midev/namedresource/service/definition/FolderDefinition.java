package com.zalberio.midev.namedresource.service.definition;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.zalberio.midev.namedresource.service.NamedResourceType;

/**
 * A definition implementation for a folder-only node
 * (i.e. it is a container of objects and not a real resource in itself)
 */
@JsonIgnoreProperties(ignoreUnknown=true)
public class FolderDefinition implements IResourceDefinition {
    
    /**
     * A folder only groups other resources, so it carries no data beyond its type.
     */
    @Override
    public NamedResourceType getNamedResourceType() {
        return NamedResourceType.FOLDER;
    }
    
}
