// Small working replacement of the platform's line style (pen).
package com.zalberio.midev.style;

import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/** The line style (pen). */
@XmlJavaTypeAdapter(AnyTypeAdapter.class)
public interface ILineStyle extends IStyle {

    void setWidth(com.zalberio.midev.unit.PaperLength width);

    void setPattern(int pattern);

    void setColor(java.awt.Color color);
}
