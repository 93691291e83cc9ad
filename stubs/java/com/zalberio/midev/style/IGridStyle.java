// Small working replacement of the platform's grid style.
package com.zalberio.midev.style;

import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/** The grid style. */
@XmlJavaTypeAdapter(AnyTypeAdapter.class)
public interface IGridStyle extends IStyle {
}
