// Small working replacement of the platform's tile definitions: their XML namespace.
/** Tile definitions, written in the tile resource namespace with unprefixed elements. */
@XmlSchema(namespace = "http://www.zalberio.com/midev/service/maptiling/resource/v1", elementFormDefault = XmlNsForm.QUALIFIED,
        xmlns = @XmlNs(prefix = "", namespaceURI = "http://www.zalberio.com/midev/service/maptiling/resource/v1"))
@XmlAccessorType(XmlAccessType.FIELD)
package com.zalberio.midev.maptiling;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlNs;
import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
