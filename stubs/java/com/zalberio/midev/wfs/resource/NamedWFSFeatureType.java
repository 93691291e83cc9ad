// Small working replacement of the platform's named WFS feature type: a repository resource and its namespace search.
package com.zalberio.midev.wfs.resource;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

import javax.jcr.Node;
import javax.jcr.NodeIterator;
import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

import org.apache.jackrabbit.commons.iterator.NodeIteratorAdapter;

import com.zalberio.midev.repository.JCRUtilities;
import com.zalberio.midev.repository.Resource;
import com.zalberio.midev.repository.Session;
import com.zalberio.midev.wfs.featuretype.WFSFeatureType;

/**
 * A WFS feature type stored in the repository as {@code <NamedWFSFeatureType><WFSFeatureType>}. The
 * feature types of a namespace are found by reading the stored XML of every node of this type.
 */
@XmlRootElement(name = "NamedWFSFeatureType")
public class NamedWFSFeatureType extends Resource {

    @XmlElement(name = "WFSFeatureType")
    private WFSFeatureType m_featureType;

    private NamedWFSFeatureType() {
    }

    /**
     * @param featureType the feature type
     * @param name        the resource name
     */
    public NamedWFSFeatureType(WFSFeatureType featureType, String name) {
        super(name);
        m_featureType = featureType;
    }

    /**
     * @param session             the repository session
     * @param namespaceIdentifier the identifier of a WFS namespace
     * @return the nodes of the feature types of that namespace
     */
    public static NodeIterator search(Session session, String namespaceIdentifier) {
        NodeIterator nodes = JCRUtilities.searchNodes(session.getJCRSession(), "/", "mi:NamedWFSFeatureType");
        List<Node> found = new ArrayList<>();
        while (nodes.hasNext()) {
            Node node = nodes.nextNode();
            if (namespaceIdentifier.equals(read(node).getNamespaceIdentifier())) {
                found.add(node);
            }
        }
        return new NodeIteratorAdapter(found);
    }

    /**
     * @param node a node of a named WFS feature type
     * @return the name the feature type is published under
     */
    public static String getName(Node node) {
        return read(node).getName();
    }

    private static WFSFeatureType read(Node node) {
        try {
            return ((NamedWFSFeatureType) JAXBContext.newInstance(NamedWFSFeatureType.class).createUnmarshaller()
                    .unmarshal(new StringReader(JCRUtilities.getContentData(node)))).m_featureType;
        } catch (JAXBException e) {
            throw new IllegalStateException("Cannot read feature type " + JCRUtilities.getPath(node) + ": " + e, e);
        }
    }
}
