// Small working replacement of the platform's WMS configuration bean: a live list of Format elements.
package com.zalberio.midev.service.wms.configuration;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlElement;

/** Image formats of a WMS service. */
public class MIMETypes implements Serializable {

    @XmlElement(name = "Format")
    private List<String> m_formats = new ArrayList<>();

    /** @return the live list */
    public List<String> getFormat() {
        return m_formats;
    }
}
