// Small working replacement of the platform's point style.
package com.zalberio.midev.style;

import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/** The point style. */
@XmlJavaTypeAdapter(AnyTypeAdapter.class)
public interface IPointStyle extends IStyle {
}
