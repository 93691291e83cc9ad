// Small working replacement of the platform's unit package: its XML binding.
/** JAXB binding of the stored mapping resources: fields, in the mxp namespace. */
@XmlSchema(namespace = "http://www.zalberio.com/mxp", elementFormDefault = XmlNsForm.QUALIFIED)
@XmlAccessorType(XmlAccessType.FIELD)
package com.zalberio.midev.unit;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
