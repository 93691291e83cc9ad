// Small working replacement of the platform's text style.
package com.zalberio.midev.style;

import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/** The text style. */
@XmlJavaTypeAdapter(AnyTypeAdapter.class)
public interface ITextStyle extends IStyle {

    IFont getFont();
}
