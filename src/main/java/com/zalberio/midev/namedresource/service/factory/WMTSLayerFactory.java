/*
 * Builds a named WMTS layer resource: the definition's named tile path, identifier and title
 * become a WMTSLayer, which is then wrapped together with the caller's resource name.
 */
package com.zalberio.midev.namedresource.service.factory;

import com.zalberio.midev.namedresource.service.definition.WMTSLayerDefinition;
import com.zalberio.midev.wmts.layer.IWMTSLayer;
import com.zalberio.midev.wmts.layer.WMTSLayer;
import com.zalberio.midev.wmts.resource.NamedWMTSLayer;

public final class WMTSLayerFactory {

    private WMTSLayerFactory() {

    }

    public static NamedWMTSLayer getNamedWMTSLayer(
            final WMTSLayerDefinition definition,
            final String resourceName) {
        IWMTSLayer wmtsLayer = new WMTSLayer(definition.getNamedTilePath(),
                definition.getIdentifier(), definition.getTitle());
        return new NamedWMTSLayer(wmtsLayer, resourceName);
    }
}
