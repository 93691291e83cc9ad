// Small working replacement of the platform's WMTS layers: their XML namespaces.
/** WMTS layers, written in the WMTS resource namespace with OWS identifier and title. */
@XmlSchema(namespace = "http://www.zalberio.com/midev/service/wmts/resource/v1", elementFormDefault = XmlNsForm.QUALIFIED,
        xmlns = {@XmlNs(prefix = "layer", namespaceURI = "http://www.zalberio.com/midev/service/wmts/resource/v1"),
                @XmlNs(prefix = "ows", namespaceURI = "http://www.opengis.net/ows/1.1")})
@XmlAccessorType(XmlAccessType.FIELD)
package com.zalberio.midev.wmts.layer;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlNs;
import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
