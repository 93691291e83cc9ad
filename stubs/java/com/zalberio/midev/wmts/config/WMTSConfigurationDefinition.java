// Plain stand-in for the platform's WMTS configuration definition: the project's definition extends it and adds every property.
package com.zalberio.midev.wmts.config;

import java.io.Serializable;

/** Base of the WMTS configuration definition; it has no properties of its own. */
public class WMTSConfigurationDefinition implements Serializable {
}
