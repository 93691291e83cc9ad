// Small working replacement of the platform's resource references: a path kept as resourceID.
package com.zalberio.midev.mapping;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAttribute;

import com.zalberio.midev.repository.Session;
import com.zalberio.midev.resource.INamedResource;
import com.zalberio.midev.tabledepot.TableDepot;

/**
 * A reference to a stored resource, written as the attribute resourceID="path"; for a layer, also its
 * renderable flag, which a group may set apart from the stored layer.
 */
public final class ResourceRef implements Serializable {

    private static final long serialVersionUID = 1L;

    @XmlAttribute(name = "resourceID")
    private String m_path;
    @XmlAttribute(name = "renderable")
    private Boolean m_renderable;

    private ResourceRef() {
    }

    /**
     * @param resources stored resources
     * @return a reference to each
     */
    public static List<ResourceRef> of(List<?> resources) {
        List<ResourceRef> refs = new ArrayList<>();
        for (Object resource : resources) {
            ResourceRef ref = new ResourceRef();
            ref.m_path = pathOf(resource);
            ref.m_renderable = resource instanceof ILayer ? ((ILayer) resource).isRenderable() : null;
            refs.add(ref);
        }
        return refs;
    }

    /**
     * @param resource an object
     * @return its repository path if it is a named resource, else null
     */
    public static String pathOf(Object resource) {
        return resource instanceof INamedResource ? ((INamedResource) resource).getPath() : null;
    }

    /**
     * Loads referenced resources through a session.
     *
     * @param refs    the references
     * @param into    the list that receives the resources, in order
     * @param type    the type the resources must have
     * @param session the session
     * @param depot   the table depot of the read
     */
    public static <T> void load(List<ResourceRef> refs, List<? super T> into, Class<T> type, Session session, TableDepot depot) {
        for (ResourceRef ref : refs == null ? List.<ResourceRef>of() : refs) {
            T resource = type.cast(session.getResource(ref.m_path, depot));
            if (ref.m_renderable != null && resource instanceof ILayer) {
                ((ILayer) resource).setRenderable(ref.m_renderable);
            }
            into.add(resource);
        }
    }
}
