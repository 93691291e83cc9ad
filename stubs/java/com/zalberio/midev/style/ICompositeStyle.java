// Small working replacement of the platform's composite style: one style per geometry kind.
package com.zalberio.midev.style;

import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/** The composite style: one style per geometry kind. */
@XmlJavaTypeAdapter(AnyTypeAdapter.class)
public interface ICompositeStyle extends IStyle {

    void setPointStyle(IPointStyle style);

    IPointStyle getPointStyle();

    void setLineStyle(ILineStyle style);

    void setAreaStyle(IAreaStyle style);

    void setTextStyle(ITextStyle style);

    void setRasterStyle(IRasterStyle style);

    void setGridStyle(IGridStyle style);
}
