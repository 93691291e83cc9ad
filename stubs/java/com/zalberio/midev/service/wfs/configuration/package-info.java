// Small working replacement of the platform's WFS configuration beans: their XML namespace.
/** WFS service configuration beans, written in the mxp namespace with unprefixed elements. */
@XmlSchema(namespace = "http://www.zalberio.com/mxp", elementFormDefault = XmlNsForm.QUALIFIED,
        xmlns = @XmlNs(prefix = "", namespaceURI = "http://www.zalberio.com/mxp"))
@XmlAccessorType(XmlAccessType.FIELD)
package com.zalberio.midev.service.wfs.configuration;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlNs;
import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
