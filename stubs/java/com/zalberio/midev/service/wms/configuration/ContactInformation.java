// Plain stand-in for the platform's WMS contact information: no field of it is named by the callers.
package com.zalberio.midev.service.wms.configuration;

import com.zalberio.midev.ogc.PropertyBag;

/** Contact information of a WMS service, kept as free name/value pairs. */
public class ContactInformation extends PropertyBag {
}
