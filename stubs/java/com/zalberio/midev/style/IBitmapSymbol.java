// Small working replacement of the platform's bitmap symbol.
package com.zalberio.midev.style;

import java.net.URI;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import com.zalberio.midev.unit.PaperUnit;

/** A symbol drawn from an image. */
@XmlJavaTypeAdapter(AnyTypeAdapter.class)
public interface IBitmapSymbol extends ISymbol {

    /** Height of a bitmap symbol; {@link #NATIVE} keeps the image's own size. */
    @XmlType(name = "bitmapLength")
    final class Length implements java.io.Serializable {
        private static final long serialVersionUID = 1L;

        /** The image's own size. */
        public static final Length NATIVE = new Length((short) -1);

        @XmlAttribute(name = "size")
        private short m_size;

        private Length() {
        }

        public Length(short size) {
            m_size = size;
        }
    }

    void setURI(URI uri);

    void setHeight(Length height);

    void setColorAdjustments(ColorAdjustmentSet adjustments);

    void setUnit(PaperUnit unit);
}
