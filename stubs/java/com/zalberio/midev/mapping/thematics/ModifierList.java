// Small working replacement of the platform's modifier list: an ordered map from identifier to item.
package com.zalberio.midev.mapping.thematics;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;

/** Themes (or label overrides) by identifier, in the order they were added. */
public class ModifierList<T> implements Serializable {

    private static final long serialVersionUID = 1L;

    @XmlElement(name = "Modifier")
    private final List<Entry> m_entries = new ArrayList<>();

    public void add(String id, T item) {
        Entry entry = new Entry();
        entry.m_id = id;
        entry.m_item = item;
        m_entries.add(entry);
    }

    /** One item with its identifier. */
    private static final class Entry implements Serializable {
        private static final long serialVersionUID = 1L;

        @XmlAttribute(name = "id")
        private String m_id;
        @XmlElement(name = "Item")
        private Object m_item;
    }
}
