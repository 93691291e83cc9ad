// Small working replacement of the platform's ordered column set.
package com.zalberio.midev.feature.util;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import com.zalberio.midev.feature.IAttributeDefinition;

/**
 * The columns of a table in order, looked up by exact name.
 */
public class AttributeDefinitionCollection implements Iterable<IAttributeDefinition> {

    private final List<IAttributeDefinition> m_definitions = new ArrayList<>();

    public AttributeDefinitionCollection(List<? extends IAttributeDefinition> definitions) {
        m_definitions.addAll(definitions);
    }

    public int size() {
        return m_definitions.size();
    }

    public boolean contains(String name) {
        return get(name) != null;
    }

    /** @return the column of that exact name, or null */
    public IAttributeDefinition get(String name) {
        for (IAttributeDefinition definition : m_definitions) {
            if (definition.getName().equals(name)) {
                return definition;
            }
        }
        return null;
    }

    public IAttributeDefinition get(int index) {
        return m_definitions.get(index);
    }

    @Override
    public Iterator<IAttributeDefinition> iterator() {
        return m_definitions.iterator();
    }
}
