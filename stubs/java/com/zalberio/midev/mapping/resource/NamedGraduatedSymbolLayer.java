// Small working replacement of the platform's stored graduated symbol layer.
package com.zalberio.midev.mapping.resource;

import javax.xml.bind.annotation.XmlRootElement;

import com.zalberio.midev.mapping.GraduatedSymbolLayer;

/** A graduated symbol layer stored as a resource; its table is loaded again after a read. */
@XmlRootElement(name = "NamedGraduatedSymbolLayer")
public class NamedGraduatedSymbolLayer extends NamedObjectThemeLayer<GraduatedSymbolLayer> {

    private static final long serialVersionUID = 1L;

    private NamedGraduatedSymbolLayer() {
    }

    public NamedGraduatedSymbolLayer(GraduatedSymbolLayer layer, String name) {
        super(layer, name);
    }
}
