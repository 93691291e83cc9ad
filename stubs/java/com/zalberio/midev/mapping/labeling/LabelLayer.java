// Small working replacement of the platform's label layer.
package com.zalberio.midev.mapping.labeling;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.Marshaller;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlTransient;

import com.zalberio.midev.mapping.AbstractLayer;
import com.zalberio.midev.mapping.ResourceRef;
import com.zalberio.midev.repository.Session;
import com.zalberio.midev.tabledepot.TableDepot;

/**
 * Draws the labels of stored label sources, kept as references (LabelSourceList/LabelSource/@resourceID)
 * and loaded again after a read.
 */
public class LabelLayer extends AbstractLayer implements ILabelLayer {

    private static final long serialVersionUID = 1L;

    @XmlTransient
    private final List<ILabelSource> m_labelSources = new ArrayList<>();
    @XmlElementWrapper(name = "LabelSourceList")
    @XmlElement(name = "LabelSource")
    private List<ResourceRef> m_refs;

    public LabelLayer() {
    }

    public LabelLayer(String name) {
        super(name);
    }

    @Override
    public List<ILabelSource> getLabelSources() {
        return m_labelSources;
    }

    @Override
    public void link(Session session, TableDepot depot) {
        ResourceRef.load(m_refs, m_labelSources, ILabelSource.class, session, depot);
    }

    private void beforeMarshal(Marshaller marshaller) {
        m_refs = ResourceRef.of(m_labelSources);
    }
}
