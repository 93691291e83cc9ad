// Small working replacement of the platform's raster style.
package com.zalberio.midev.style;

import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/** The raster style. */
@XmlJavaTypeAdapter(AnyTypeAdapter.class)
public interface IRasterStyle extends IStyle {
}
