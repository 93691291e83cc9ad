// Small working replacement of the platform's metadata record.
package com.zalberio.midev.metadata;

import java.io.Serializable;
import java.util.List;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;

/** A description and keywords (either may be null); stored as Description and KeywordSet/Keyword. */
public class MetadataRecord implements Serializable {

    private static final long serialVersionUID = 1L;

    @XmlElement(name = "Description")
    private String m_description;
    @XmlElementWrapper(name = "KeywordSet")
    @XmlElement(name = "Keyword")
    private List<String> m_keywords;

    private MetadataRecord() {
    }

    public MetadataRecord(String description, List<String> keywords) {
        m_description = description;
        m_keywords = keywords;
    }
}
