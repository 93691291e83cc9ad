// Plain stand-in for the Analyst client's ImageTileOptions: a value holder that is stored as XML, nothing here runs it.
package com.zalberio.midev.analyst.resource.tiling;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * Options of image tiles.
 */
@XmlType(name = "AnalystImageTileOptions")
public class ImageTileOptions implements ITileOptions {

    @XmlAttribute(name = "tileSize")
    private short m_tileSize;
    @XmlAttribute(name = "mimeType")
    private ImageTileMimeType m_mimeType;

    private ImageTileOptions() {
    }

    public ImageTileOptions(short tileSize, ImageTileMimeType mimeType) {
        m_tileSize = tileSize;
        m_mimeType = mimeType;
    }
}
