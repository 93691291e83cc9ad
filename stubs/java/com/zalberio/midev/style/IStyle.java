// Small working replacement of the platform's style of a map feature: a marker.
package com.zalberio.midev.style;

import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/** The style of a map feature: a marker. */
@XmlJavaTypeAdapter(AnyTypeAdapter.class)
public interface IStyle extends java.io.Serializable {
}
