// Plain stand-in for the Analyst client's resource references: a path written as resourceID="<path>".
package com.zalberio.midev.analyst.resource;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlAdapter;

/**
 * Writes a repository path as an element with the attribute {@code resourceID}, the form the move of a
 * resource rewrites, so that lists of paths and second references of an element follow a move too.
 */
public final class ResourceRefAdapter extends XmlAdapter<ResourceRefAdapter.Ref, String> {

    @Override
    public String unmarshal(Ref ref) {
        return ref == null ? null : ref.m_resourceID;
    }

    @Override
    public Ref marshal(String path) {
        if (path == null) {
            return null;
        }
        Ref ref = new Ref();
        ref.m_resourceID = path;
        return ref;
    }

    /** The element written for one path. */
    @XmlType(name = "AnalystResourceRef")
    public static final class Ref {
        @XmlAttribute(name = "resourceID")
        private String m_resourceID;
    }
}
