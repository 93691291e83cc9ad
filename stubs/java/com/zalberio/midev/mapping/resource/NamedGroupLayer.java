// Small working replacement of the platform's stored group layer.
package com.zalberio.midev.mapping.resource;

import java.util.Iterator;

import javax.xml.bind.annotation.XmlRootElement;

import com.zalberio.midev.mapping.GroupLayer;
import com.zalberio.midev.mapping.IGroupLayer;
import com.zalberio.midev.mapping.ILayer;
import com.zalberio.midev.mapping.ILayerList;

/** A group layer stored as a resource; its layers are loaded again after a read. */
@XmlRootElement(name = "NamedGroupLayer")
public class NamedGroupLayer extends NamedLayerResource<GroupLayer> implements IGroupLayer {

    private static final long serialVersionUID = 1L;

    private NamedGroupLayer() {
    }

    public NamedGroupLayer(GroupLayer layer, String name) {
        super(layer, name);
    }

    @Override
    public int size() {
        return layer().size();
    }

    @Override
    public ILayer get(int index) {
        return layer().get(index);
    }

    @Override
    public ILayer get(String layerId) {
        return layer().get(layerId);
    }

    @Override
    public ILayerList getGroupLayerList() {
        return layer().getGroupLayerList();
    }

    @Override
    public Iterator<ILayer> iterator() {
        return layer().iterator();
    }
}
