// Plain stand-in for the platform's WFS contact information: no field of it is named by the callers.
package com.zalberio.midev.service.wfs.configuration;

import com.zalberio.midev.ogc.PropertyBag;

/** Contact information of a WFS service, kept as free name/value pairs. */
public class ContactInformation extends PropertyBag {
}
