// Small working replacement of the platform's NamedProject: the repository resource that stores a project as XML.
package com.zalberio.midev.analyst.resource.project;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.annotation.XmlAnyElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

import com.zalberio.midev.repository.Resource;

/**
 * A project stored in the repository. The project is kept as its XML element
 * ({@code NamedProject/Project}), so that a project read back keeps all it was written with; the
 * thumbnail is the first child of the project, {@code Project/Thumbnail/Base64String}.
 */
@XmlRootElement(name = "NamedProject")
public class NamedProject extends Resource {

    private static final String MXP = "http://www.zalberio.com/mxp";

    @XmlAnyElement
    private Element m_project;

    private NamedProject() {
    }

    /**
     * @param project what is stored
     * @param name the node name (or path) of the resource
     */
    public NamedProject(Project project, String name) {
        super(name);
        try {
            Document document = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
            JAXBContext.newInstance(Project.class).createMarshaller().marshal(project, document);
            m_project = document.getDocumentElement();
        } catch (JAXBException | ParserConfigurationException e) {
            throw new IllegalStateException("Cannot write the project " + name + ": " + e, e);
        }
    }

    /**
     * Sets the thumbnail image of the project, replacing any earlier one.
     *
     * @param base64Image the image, Base64 encoded
     */
    public void setThumbnail(String base64Image) {
        Document document = m_project.getOwnerDocument();
        Node first = m_project.getFirstChild();
        while (first != null && first.getNodeType() != Node.ELEMENT_NODE) {
            first = first.getNextSibling();
        }
        Element thumbnail;
        if (first != null && "Thumbnail".equals(first.getLocalName())) {
            thumbnail = (Element) first;
            thumbnail.setTextContent(null);
        } else {
            thumbnail = document.createElementNS(MXP, "Thumbnail");
            m_project.insertBefore(thumbnail, m_project.getFirstChild());
        }
        Element image = document.createElementNS(MXP, "Base64String");
        image.setTextContent(base64Image);
        thumbnail.appendChild(image);
    }
}
