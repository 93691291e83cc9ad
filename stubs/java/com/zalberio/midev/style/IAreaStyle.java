// Small working replacement of the platform's area style: border and interior.
package com.zalberio.midev.style;

import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/** The area style: border and interior. */
@XmlJavaTypeAdapter(AnyTypeAdapter.class)
public interface IAreaStyle extends IStyle {
}
