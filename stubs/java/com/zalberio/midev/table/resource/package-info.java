// Small working replacement of the platform's table.resource package: its XML binding.
/** JAXB binding of the named tables: fields, in the mxp namespace. */
@XmlSchema(namespace = "http://www.zalberio.com/mxp", elementFormDefault = XmlNsForm.QUALIFIED)
@XmlAccessorType(XmlAccessType.FIELD)
package com.zalberio.midev.table.resource;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
