// Small working replacement of the platform's font.
package com.zalberio.midev.style;

import java.awt.Color;

import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import com.zalberio.midev.unit.PaperLength;

/** A font of a text or a font symbol. */
@XmlJavaTypeAdapter(AnyTypeAdapter.class)
public interface IFont extends java.io.Serializable {

    /** Weight of the font. */
    enum FontWeight { NORMAL, BOLD }

    /** Effect drawn around the text. */
    enum TextEffect { NONE, HALO, BOX }

    void setFamily(String family);

    void setSize(PaperLength size);

    void setPaint(Color paint);

    void setFontWeight(FontWeight weight);

    void setTextEffect(TextEffect effect);

    TextEffect getTextEffect();

    void setEffectPaint(Color paint);

    void setShadow(boolean shadow);

    void setOpacity(double opacity);

    void setEffectOpacity(double opacity);
}
