// Small working replacement of the platform's named layer base: a stored layer.
package com.zalberio.midev.mapping.resource;

import java.util.List;

import javax.xml.bind.annotation.XmlTransient;

import com.zalberio.midev.mapping.AbstractLayer;
import com.zalberio.midev.mapping.ILayer;
import com.zalberio.midev.mapping.IVisibilityConstraint;
import com.zalberio.midev.repository.Resource;
import com.zalberio.midev.repository.Session;
import com.zalberio.midev.tabledepot.TableDepot;

/** A layer stored as a resource: it delegates to the layer it wraps and loads its references after a read. */
@XmlTransient
public abstract class NamedLayerResource extends Resource implements ILayer {

    private static final long serialVersionUID = 1L;

    protected NamedLayerResource() {
    }

    protected NamedLayerResource(String name) {
        super(name);
    }

    /** @return the wrapped layer */
    protected abstract AbstractLayer layer();

    @Override
    public String getLayerId() {
        return layer().getLayerId();
    }

    @Override
    public List<IVisibilityConstraint> getVisibilityConstraints() {
        return layer().getVisibilityConstraints();
    }

    @Override
    public void setRenderable(boolean renderable) {
        layer().setRenderable(renderable);
    }

    @Override
    public boolean isRenderable() {
        return layer().isRenderable();
    }

    @Override
    public void setDescription(String description) {
        layer().setDescription(description);
    }

    @Override
    public String getDescription() {
        return layer().getDescription();
    }

    @Override
    protected void afterLoad(Session session, TableDepot depot) {
        layer().link(session, depot);
    }
}
