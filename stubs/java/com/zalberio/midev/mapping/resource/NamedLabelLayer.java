// Small working replacement of the platform's stored label layer.
package com.zalberio.midev.mapping.resource;

import java.util.List;

import javax.xml.bind.annotation.XmlRootElement;

import com.zalberio.midev.mapping.labeling.ILabelLayer;
import com.zalberio.midev.mapping.labeling.ILabelSource;
import com.zalberio.midev.mapping.labeling.LabelLayer;

/** A label layer stored as a resource; its label sources are loaded again after a read. */
@XmlRootElement(name = "NamedLabelLayer")
public class NamedLabelLayer extends NamedLayerResource<LabelLayer> implements ILabelLayer {

    private static final long serialVersionUID = 1L;

    private NamedLabelLayer() {
    }

    /**
     * @param layer a {@link LabelLayer}
     * @param name  the resource name
     */
    public NamedLabelLayer(ILabelLayer layer, String name) {
        super((LabelLayer) layer, name);
    }

    @Override
    public List<ILabelSource> getLabelSources() {
        return layer().getLabelSources();
    }
}
