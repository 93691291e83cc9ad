// Small working replacement of the platform's named tile: a repository resource in the form NamedTileXmlReader reads.
package com.zalberio.midev.tile.resource;

import javax.xml.namespace.QName;

import com.zalberio.midev.maptiling.ITileDefinition;
import com.zalberio.midev.maptiling.TileDefinition;
import com.zalberio.midev.ogc.ElementResource;

/**
 * A tile source stored in the repository as {@code NamedTile} in the tile resource namespace, with the content
 * of the {@link TileDefinition} (its unprefixed {@code <ResourceLocation>} is rewritten on a move). Its XML
 * is read with {@code NamedTileXmlReader}, not rebuilt into this class.
 */
public class NamedTile extends ElementResource<TileDefinition> {

    private static final QName ROOT = new QName("http://www.zalberio.com/midev/service/maptiling/resource/v1", "NamedTile");

    /**
     * @param tileDefinition the tile source, a {@link TileDefinition}
     * @param name           the resource name
     */
    public NamedTile(ITileDefinition tileDefinition, String name) {
        super(name, ROOT, TileDefinition.class, tileDefinition);
    }
}
