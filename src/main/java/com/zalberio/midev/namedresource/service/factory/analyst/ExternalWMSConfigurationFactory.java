/*
 * Builds a named external WMS configuration from its definition. Private helpers convert the map,
 * capabilities, layer list and optional feature-info sections, which together with the version
 * form a WebMappingService; the CORS flag and feature info are then set on it. The extents become
 * an envelope through CommonFactory, and credentials, when present, are converted through
 * AuthFactory. Unlike the geocoding and routing factories, this one accepts any authentication
 * type AuthFactory supports, including the URI variant.
 */
package com.zalberio.midev.namedresource.service.factory.analyst;

import com.zalberio.midev.analyst.resource.wms.ExternalWMSConfiguration;
import com.zalberio.midev.analyst.resource.wms.GetCapabilities;
import com.zalberio.midev.analyst.resource.wms.GetFeatureInfo;
import com.zalberio.midev.analyst.resource.wms.GetMap;
import com.zalberio.midev.analyst.resource.wms.NamedExternalWMSConfiguration;
import com.zalberio.midev.analyst.resource.wms.WMSLayer;
import com.zalberio.midev.analyst.resource.wms.WMSLegend;
import com.zalberio.midev.analyst.resource.wms.WMSVersionType;
import com.zalberio.midev.analyst.resource.wms.WebMappingService;
import com.zalberio.midev.geometry.Envelope;
import com.zalberio.midev.namedresource.service.definition.analyst.ExternalWMSConfigurationDefinition;
import com.zalberio.midev.namedresource.service.definition.analyst.wms.WMSCapabilities;
import com.zalberio.midev.namedresource.service.definition.analyst.wms.WMSFeatureInfo;
import com.zalberio.midev.namedresource.service.definition.analyst.wms.WMSMap;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;

public final class ExternalWMSConfigurationFactory {

    private ExternalWMSConfigurationFactory() {

    }

    public static NamedExternalWMSConfiguration getNamedExternalWMSConfig(
            final ExternalWMSConfigurationDefinition definition,
            final String resourceName) {
        // Constructor arguments are evaluated left to right, so the map and capabilities sections
        // are converted before the layer list is checked for emptiness.
        WebMappingService wms = new WebMappingService(WMSVersionType.fromValue(definition.getVersion().value()),
                toMap(definition),
                toCapabilities(definition),
                toLayerList(definition));
        wms.setCorsEnabled(definition.isCorsEnabled());
        // Feature info is optional: toFeatureInfo returns null when the section is absent, and
        // that null is passed to the setter.
        wms.setFeatureInfo(toFeatureInfo(definition));
        Envelope envelope = CommonFactory.toEnvelope(definition.getExtents());
        ExternalWMSConfiguration config = new ExternalWMSConfiguration(wms, envelope);
        // Auth is optional here, so a null auth definition is skipped rather than reaching
        // AuthFactory, where it would fail.
        if (Objects.nonNull(definition.getAuth())) {
            config.setAuth(AuthFactory.getAuth(definition.getAuth()));
        }
        return new NamedExternalWMSConfiguration(config, resourceName);
    }

    private static GetFeatureInfo toFeatureInfo(final ExternalWMSConfigurationDefinition definition) {
        WMSFeatureInfo wmsFeatureInfo = definition.getFeatureInfo();
        GetFeatureInfo getFeatureInfo = null;
        if (Objects.nonNull(wmsFeatureInfo)) {
            getFeatureInfo = new GetFeatureInfo(wmsFeatureInfo.getUrl(), wmsFeatureInfo.getFormat());
            getFeatureInfo.setExceptionFormat(wmsFeatureInfo.getExceptionFormat());
        }
        return getFeatureInfo;
    }

    /**
     * The capabilities section is required, since a null section fails with NullPointerException
     * at getUrl; the format is passed through as is.
     */
    private static GetCapabilities toCapabilities(final ExternalWMSConfigurationDefinition definition) {
        WMSCapabilities wmsCapabilities = definition.getCapabilities();
        GetCapabilities getCapabilities = new GetCapabilities(wmsCapabilities.getUrl());
        getCapabilities.setFormat(wmsCapabilities.getFormat());
        return getCapabilities;
    }

    /**
     * The map section is required in the same way. The single-image flag and exception format are
     * copied as is, and subdomains are copied only when the list is non-empty.
     */
    private static GetMap toMap(final ExternalWMSConfigurationDefinition definition) {
        WMSMap wmsMap = definition.getMap();
        GetMap getMap = new GetMap(wmsMap.getUrl(), wmsMap.getFormat(), wmsMap.getImageSize());
        getMap.setSingleImage(wmsMap.isSingleImage());
        getMap.setExceptionFormat(wmsMap.getExceptionFormat());
        if (CollectionUtils.isNotEmpty(wmsMap.getUrlSubDomains())) {
            getMap.setSubdomainList(wmsMap.getUrlSubDomains());
        }
        return getMap;
    }

    private static List<WMSLayer> toLayerList(final ExternalWMSConfigurationDefinition definition) {
        List<WMSLayer> layerList = new ArrayList<>();
        // A null or empty layer list is rejected with UnsupportedOperationException rather than
        // IllegalArgumentException.
        if (CollectionUtils.isEmpty(definition.getLayers())) {
            throw new UnsupportedOperationException("layers cannot be empty");
        }
        for (com.zalberio.midev.namedresource.service.definition.analyst.wms.WMSLayer inputLayer : definition.getLayers()) {
            WMSLayer layer = new WMSLayer(inputLayer.getName(), inputLayer.getTitle());
            layer.setFeatureInfoEnabled(inputLayer.isFeatureInfoEnabled());
            layer.setLegendGraphicEnabled(inputLayer.isLegendGraphicEnabled());
            layer.setStyle(inputLayer.getStyle());
            // A legend is attached only when both format and URL are non-empty. For example, a URL
            // with an empty format gives a layer with no legend, though its legend-graphic flag is
            // still copied.
            if (StringUtils.isNotEmpty(inputLayer.getLegendFormat()) &&
                    StringUtils.isNotEmpty(inputLayer.getLegendUrl())) {
                layer.setLegend(new WMSLegend(inputLayer.getLegendFormat(), inputLayer.getLegendUrl()));
            }
            layerList.add(layer);
        }
        return layerList;
    }
}
