/*
 * Image tile settings, the "imageTileOptions" subtype of AbstractTileOptions, holding a tile size
 * and a mime type decoded from its string form.
 */
package com.zalberio.midev.namedresource.service.definition.analyst;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Objects;

/**
 * Pojo with present all options for consuming images tile sets.
 */
public final class ExternalImageTileOptions extends AbstractTileOptions
{
    private final short m_tileSize;
    private final ImageTileMimeType m_mimeType;

    @JsonCreator
    public ExternalImageTileOptions(
            @JsonProperty(value = "tileSize", required = true) short tileSize,
            @JsonProperty(value = "mimeType", required = true) String mimeType)
    {
        m_tileSize = Objects.requireNonNull(tileSize, "tileSize");
        // The mime type string is checked for null and then converted through
        // ImageTileMimeType.fromValue, so the field holds the ImageTileMimeType form rather than
        // the raw string.
        m_mimeType = ImageTileMimeType.fromValue(Objects.requireNonNull(mimeType, "mimeType"));
    }

    public short getTileSize()
    {
        return m_tileSize;
    }

    public ImageTileMimeType getMimeType()
    {
        return m_mimeType;
    }
}
