// Small working replacement of the platform's persistence.json.jackson.style.mrr package: its XML binding.
/** JAXB binding of the render style: fields, in the mxp namespace. */
@XmlSchema(namespace = "http://www.zalberio.com/mxp", elementFormDefault = XmlNsForm.QUALIFIED)
@XmlAccessorType(XmlAccessType.FIELD)
package com.zalberio.midev.persistence.json.jackson.style.mrr;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
