// Small working replacement of the platform's WMS configuration bean: a live list of Keyword elements.
package com.zalberio.midev.service.wms.configuration;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlElement;

/** Keywords of a WMS service or layer. */
public class KeywordList implements Serializable {

    @XmlElement(name = "Keyword")
    private List<String> m_keywords = new ArrayList<>();

    /** @return the live list */
    public List<String> getKeyword() {
        return m_keywords;
    }
}
