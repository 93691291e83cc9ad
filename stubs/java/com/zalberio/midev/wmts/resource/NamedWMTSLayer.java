// Small working replacement of the platform's named WMTS layer: a repository resource in the form NamedWMTSLayerXmlReader reads.
package com.zalberio.midev.wmts.resource;

import javax.xml.namespace.QName;

import com.zalberio.midev.ogc.ElementResource;
import com.zalberio.midev.wmts.layer.IWMTSLayer;
import com.zalberio.midev.wmts.layer.WMTSLayer;

/**
 * A WMTS layer stored in the repository as {@code layer:NamedWMTSLayer} with the content of the
 * {@link WMTSLayer}. Its XML is read with {@code NamedWMTSLayerXmlReader}, not rebuilt into this class.
 */
public class NamedWMTSLayer extends ElementResource<WMTSLayer> {

    private static final QName ROOT = new QName("http://www.zalberio.com/midev/service/wmts/resource/v1", "NamedWMTSLayer");

    /**
     * @param layer the layer, a {@link WMTSLayer}
     * @param name  the resource name
     */
    public NamedWMTSLayer(IWMTSLayer layer, String name) {
        super(name, ROOT, WMTSLayer.class, layer);
    }
}
