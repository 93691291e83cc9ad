// Small working replacement of the platform's fill of an interior.
package com.zalberio.midev.style;

import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/** The fill of an interior. */
@XmlJavaTypeAdapter(AnyTypeAdapter.class)
public interface IFillRendition extends java.io.Serializable {

    void setFill(java.awt.Color fill);
}
