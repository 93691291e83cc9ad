// Small working replacement of the platform's named tile: a repository resource in the form NamedTileXmlReader reads.
package com.zalberio.midev.tile.resource;

import java.io.StringWriter;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;
import javax.xml.namespace.QName;

import com.zalberio.midev.maptiling.ITileDefinition;
import com.zalberio.midev.maptiling.TileDefinition;
import com.zalberio.midev.repository.Resource;

/**
 * A tile source stored in the repository as {@code NamedTile} in the tile resource namespace, with the content
 * of the {@link TileDefinition} (its unprefixed {@code <ResourceLocation>} is rewritten on a move). Its XML
 * is read with {@code NamedTileXmlReader}, not rebuilt into this class.
 */
public class NamedTile extends Resource {

    private static final QName ROOT = new QName("http://www.zalberio.com/midev/service/maptiling/resource/v1", "NamedTile");

    private final ITileDefinition m_definition;

    /**
     * @param tileDefinition the tile source, a {@link TileDefinition}
     * @param name           the resource name
     */
    public NamedTile(ITileDefinition tileDefinition, String name) {
        super(name);
        m_definition = tileDefinition;
    }

    @Override
    public String toXml() {
        try {
            Marshaller marshaller = JAXBContext.newInstance(TileDefinition.class).createMarshaller();
            marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, Boolean.TRUE);
            StringWriter out = new StringWriter();
            marshaller.marshal(new JAXBElement<>(ROOT, TileDefinition.class, (TileDefinition) m_definition), out);
            return out.toString();
        } catch (JAXBException e) {
            throw new IllegalStateException("Cannot write NamedTile: " + e, e);
        }
    }
}
