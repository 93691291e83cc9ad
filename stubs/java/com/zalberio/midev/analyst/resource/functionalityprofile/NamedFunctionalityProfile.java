// Small working replacement of the platform's NamedFunctionalityProfile: the repository resource that stores it as XML.
package com.zalberio.midev.analyst.resource.functionalityprofile;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

import com.zalberio.midev.repository.Resource;

/**
 * A functionality profile stored in the repository.
 */
@XmlRootElement(name = "NamedFunctionalityProfile")
public class NamedFunctionalityProfile extends Resource {

    @XmlElement(name = "FunctionalityProfile")
    private FunctionalityProfile m_profile;

    private NamedFunctionalityProfile() {
    }

    /**
     * @param profile what is stored
     * @param name the node name (or path) of the resource
     */
    public NamedFunctionalityProfile(FunctionalityProfile profile, String name) {
        super(name);
        m_profile = profile;
    }
}
