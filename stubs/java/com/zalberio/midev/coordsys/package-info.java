// Small working replacement of the platform's coordsys package: its XML binding.
/** JAXB binding of the coordinate systems: fields, in the mxp namespace. */
@XmlSchema(namespace = "http://www.zalberio.com/mxp", elementFormDefault = XmlNsForm.QUALIFIED)
@XmlAccessorType(XmlAccessType.FIELD)
package com.zalberio.midev.coordsys;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
