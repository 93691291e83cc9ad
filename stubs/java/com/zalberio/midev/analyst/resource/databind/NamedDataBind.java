// Small working replacement of the platform's NamedDataBind: the repository resource that stores it as XML.
package com.zalberio.midev.analyst.resource.databind;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlRootElement;

import com.zalberio.midev.repository.Resource;

/**
 * A data bind stored in the repository.
 */
@XmlRootElement(name = "NamedDataBind")
public class NamedDataBind extends Resource {

    @XmlElements({
            @XmlElement(name = "DataBind", type = DataBind.class)})
    private IDataBind m_dataBind;

    private NamedDataBind() {
    }

    /**
     * @param dataBind what is stored
     * @param name the node name (or path) of the resource
     */
    public NamedDataBind(IDataBind dataBind, String name) {
        super(name);
        m_dataBind = dataBind;
    }
}
