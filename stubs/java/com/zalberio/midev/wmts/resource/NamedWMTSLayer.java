// Small working replacement of the platform's named WMTS layer: a repository resource in the form NamedWMTSLayerXmlReader reads.
package com.zalberio.midev.wmts.resource;

import java.io.StringWriter;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;
import javax.xml.namespace.QName;

import com.zalberio.midev.repository.Resource;
import com.zalberio.midev.wmts.layer.IWMTSLayer;
import com.zalberio.midev.wmts.layer.WMTSLayer;

/**
 * A WMTS layer stored in the repository as {@code layer:NamedWMTSLayer} with the content of the
 * {@link WMTSLayer}. Its XML is read with {@code NamedWMTSLayerXmlReader}, not rebuilt into this class.
 */
public class NamedWMTSLayer extends Resource {

    private static final QName ROOT = new QName("http://www.zalberio.com/midev/service/wmts/resource/v1", "NamedWMTSLayer");

    private final IWMTSLayer m_layer;

    /**
     * @param layer the layer, a {@link WMTSLayer}
     * @param name  the resource name
     */
    public NamedWMTSLayer(IWMTSLayer layer, String name) {
        super(name);
        m_layer = layer;
    }

    @Override
    public String toXml() {
        try {
            Marshaller marshaller = JAXBContext.newInstance(WMTSLayer.class).createMarshaller();
            marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, Boolean.TRUE);
            StringWriter out = new StringWriter();
            marshaller.marshal(new JAXBElement<>(ROOT, WMTSLayer.class, (WMTSLayer) m_layer), out);
            return out.toString();
        } catch (JAXBException e) {
            throw new IllegalStateException("Cannot write NamedWMTSLayer: " + e, e);
        }
    }
}
