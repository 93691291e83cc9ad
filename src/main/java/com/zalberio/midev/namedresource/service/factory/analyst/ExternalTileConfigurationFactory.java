/*
 * Builds a named external tiling configuration from its definition. A TilingService is made from
 * the URL, tile scheme, zero-based flag and CORS flag, with max zoom and subdomains added when
 * given. The tile options become image or vector options depending on the definition's runtime
 * class, and the extents become an envelope through CommonFactory. All three parts then form the
 * ExternalTileConfiguration, which is wrapped with the resource name.
 */
package com.zalberio.midev.namedresource.service.factory.analyst;

import com.zalberio.midev.analyst.resource.tiling.ExternalTileConfiguration;
import com.zalberio.midev.analyst.resource.tiling.ITileOptions;
import com.zalberio.midev.analyst.resource.tiling.ImageTileMimeType;
import com.zalberio.midev.analyst.resource.tiling.ImageTileOptions;
import com.zalberio.midev.analyst.resource.tiling.NamedExternalTilingConfiguration;
import com.zalberio.midev.analyst.resource.tiling.TileSchemeType;
import com.zalberio.midev.analyst.resource.tiling.TilingService;
import com.zalberio.midev.analyst.resource.tiling.VectorStyleType;
import com.zalberio.midev.analyst.resource.tiling.VectorTileMimeType;
import com.zalberio.midev.analyst.resource.tiling.VectorTileOptions;
import com.zalberio.midev.geometry.Envelope;
import com.zalberio.midev.namedresource.service.definition.analyst.ExternalImageTileOptions;
import com.zalberio.midev.namedresource.service.definition.analyst.ExternalTilingConfigurationDefinition;
import com.zalberio.midev.namedresource.service.definition.analyst.ExternalVectorTileOptions;

import java.util.Objects;

import org.apache.commons.collections4.CollectionUtils;

public final class ExternalTileConfigurationFactory {

    private ExternalTileConfigurationFactory() {

    }

    public static NamedExternalTilingConfiguration getNamedExternalTilingConfig(
            final ExternalTilingConfigurationDefinition definition,
            final String resourceName) {
        // The tile scheme is carried across by its string value, so the definition and resource
        // enums must share values; the same holds for the mime and style types below.
        TilingService tilingService = new TilingService(definition.getUrl(),
                TileSchemeType.fromValue(definition.getTileScheme().value()),
                definition.isZeroBased(),
                definition.isCorsEnabled());
        // An absent max zoom, or a null or empty subdomain list, leaves the service without those
        // settings.
        if (Objects.nonNull(definition.getMaxZoom())) {
            tilingService.setMaxZoom(definition.getMaxZoom());
        }
        if (CollectionUtils.isNotEmpty(definition.getUrlSubDomains())) {
            tilingService.setSubdomainList(definition.getUrlSubDomains());
        }
        ITileOptions tileOptions;
        // The options type is chosen by runtime class, so a null tile options value matches
        // neither branch and fails with NullPointerException at getClass in the else branch.
        if (definition.getTileOptions() instanceof ExternalImageTileOptions) {
            final ExternalImageTileOptions externalImageTileOptions = (ExternalImageTileOptions)definition.getTileOptions();
            tileOptions = new ImageTileOptions(externalImageTileOptions.getTileSize(),
                    ImageTileMimeType.fromValue(externalImageTileOptions.getMimeType().value()));
        } else if (definition.getTileOptions() instanceof ExternalVectorTileOptions) {
            final ExternalVectorTileOptions externalVectorTileOptions = (ExternalVectorTileOptions)definition.getTileOptions();
            VectorTileOptions vectorTileOptions = new VectorTileOptions(externalVectorTileOptions.getPixelRatio(),
                    VectorTileMimeType.fromValue(externalVectorTileOptions.getMimeType().value()),
                    VectorStyleType.fromValue(externalVectorTileOptions.getStyleType().value()));
            // The style is not a constructor argument and is set afterwards, passed through as is.
            vectorTileOptions.setStyle(externalVectorTileOptions.getStyle());
            tileOptions = vectorTileOptions;
        } else {
            throw new UnsupportedOperationException(definition.getTileOptions().getClass().getName());
        }
        // Extents are converted only after the tile options are built, so unsupported tile options
        // are reported before any projection lookup.
        Envelope envelope = CommonFactory.toEnvelope(definition.getExtents());
        final ExternalTileConfiguration config = new ExternalTileConfiguration(tilingService, tileOptions, envelope);
        return new NamedExternalTilingConfiguration(config, resourceName);
    }
}
