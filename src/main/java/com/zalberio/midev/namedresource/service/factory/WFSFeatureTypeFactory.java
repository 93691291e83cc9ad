/*
 * Wraps the WFS feature type held by the definition in a NamedWFSFeatureType under the given name,
 * with no further conversion or checks.
 */
package com.zalberio.midev.namedresource.service.factory;

import com.zalberio.midev.namedresource.service.definition.WFSFeatureTypeDefinition;
import com.zalberio.midev.wfs.resource.NamedWFSFeatureType;

public class WFSFeatureTypeFactory
{
  public static NamedWFSFeatureType getNamedFeatureType(WFSFeatureTypeDefinition definition,
                                                        String name)
  {
    return new NamedWFSFeatureType(definition.getWFSFeatureType(), name);
  }
}
