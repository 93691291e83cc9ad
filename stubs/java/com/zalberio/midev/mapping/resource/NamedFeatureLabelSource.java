// Small working replacement of the platform's stored feature label source.
package com.zalberio.midev.mapping.resource;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

import com.zalberio.midev.data.ITable;
import com.zalberio.midev.mapping.labeling.FeatureLabelSource;
import com.zalberio.midev.mapping.labeling.IFeatureLabelSource;
import com.zalberio.midev.repository.Resource;
import com.zalberio.midev.repository.Session;
import com.zalberio.midev.tabledepot.TableDepot;

/** A feature label source stored as a resource (child element LabelSource); its table is loaded again after a read. */
@XmlRootElement(name = "NamedFeatureLabelSource")
public class NamedFeatureLabelSource extends Resource implements IFeatureLabelSource {

    private static final long serialVersionUID = 1L;

    @XmlElement(name = "LabelSource")
    private FeatureLabelSource m_source;

    private NamedFeatureLabelSource() {
    }

    /**
     * @param source a {@link FeatureLabelSource}
     * @param name   the resource name
     */
    public NamedFeatureLabelSource(IFeatureLabelSource source, String name) {
        super(name);
        m_source = (FeatureLabelSource) source;
    }

    @Override
    public ITable getTable() {
        return m_source.getTable();
    }

    @Override
    protected void afterLoad(Session session, TableDepot depot) {
        m_source.link(session, depot);
    }
}
