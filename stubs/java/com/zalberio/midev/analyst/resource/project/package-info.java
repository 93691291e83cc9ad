// Plain stand-in for the Analyst client's package com.zalberio.midev.analyst.resource.project: its XML binding.
/** JAXB binding of the stored analyst resources: fields, in the mxp namespace. */
@XmlSchema(namespace = "http://www.zalberio.com/mxp", elementFormDefault = XmlNsForm.QUALIFIED,
        xmlns = @XmlNs(prefix = "", namespaceURI = "http://www.zalberio.com/mxp"))
@XmlAccessorType(XmlAccessType.FIELD)
package com.zalberio.midev.analyst.resource.project;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlNs;
import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
