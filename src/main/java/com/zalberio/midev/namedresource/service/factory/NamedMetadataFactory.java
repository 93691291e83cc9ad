/*
 * Builds a repository resource from a metadata definition: its description and keywords form a
 * record, that record is paired with the definition's resource id, and the result is wrapped under
 * the given path.
 */
package com.zalberio.midev.namedresource.service.factory;

import com.zalberio.midev.metadata.MetadataRecord;
import com.zalberio.midev.metadata.ResourceMetadata;
import com.zalberio.midev.metadata.resource.NamedResourceMetadata;
import com.zalberio.midev.namedresource.service.definition.MetadataDefinition;
import com.zalberio.midev.repository.Resource;

public final class NamedMetadataFactory
{
    public static Resource getNamedMetadata(MetadataDefinition metadata, String path)
    {
        MetadataRecord record = new MetadataRecord(metadata.getDescription(), metadata.getKeywords());

        ResourceMetadata resourceMetadata = new ResourceMetadata(metadata.getResourceId(), record);

        return new NamedResourceMetadata(resourceMetadata, path);
    }
}
