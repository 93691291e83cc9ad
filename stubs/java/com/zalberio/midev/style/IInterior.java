// Small working replacement of the platform's interior (brush) of an area.
package com.zalberio.midev.style;

import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/** The interior (brush) of an area. */
@XmlJavaTypeAdapter(AnyTypeAdapter.class)
public interface IInterior extends IStyle {

    boolean add(IFillRendition rendition);
}
