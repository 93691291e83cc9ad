// Small working replacement of the platform's symbol drawn with a font character.
package com.zalberio.midev.style;

import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/** The symbol drawn with a font character. */
@XmlJavaTypeAdapter(AnyTypeAdapter.class)
public interface IFontSymbol extends ISymbol {

    void setFont(IFont font);

    void setChars(String chars);

    void setRotation(com.zalberio.midev.unit.Angle rotation);
}
