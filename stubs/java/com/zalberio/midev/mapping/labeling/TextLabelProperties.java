// Plain stand-in for the platform's text label properties: a value holder, since nothing here renders.
package com.zalberio.midev.mapping.labeling;

import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import com.zalberio.midev.geometry.IPoint;
import com.zalberio.midev.style.AnyTypeAdapter;
import com.zalberio.midev.style.HorizontalAlignment;
import com.zalberio.midev.style.ITextStyle;
import com.zalberio.midev.style.Justification;
import com.zalberio.midev.style.VerticalAlignment;
import com.zalberio.midev.unit.Angle;
import com.zalberio.midev.unit.PaperLength;

/** Text labels: style, offsets, rotation, alignment and placement rules. */
public class TextLabelProperties extends LabelProperties {

    private static final long serialVersionUID = 1L;

    private ITextStyle m_style;
    private PaperLength m_xOffset;
    private PaperLength m_yOffset;
    private Angle m_rotation;
    private boolean m_allowOverlap;
    private boolean m_allowOutOfView;
    private Justification m_justification;
    private HorizontalAlignment m_horizontalAlignment;
    private VerticalAlignment m_verticalAlignment;
    private LabelRelativeOrientationType m_relativeOrientation;
    private RecalculationType m_recalculationType;
    private AllowDuplicate m_allowDuplicate;
    private String m_expression;
    @XmlJavaTypeAdapter(AnyTypeAdapter.class)
    private IPoint m_referenceGeometry;

    public void setStyle(ITextStyle style) {
        m_style = style;
    }

    public void setXOffset(PaperLength offset) {
        m_xOffset = offset;
    }

    public void setYOffset(PaperLength offset) {
        m_yOffset = offset;
    }

    public void setRotation(Angle rotation) {
        m_rotation = rotation;
    }

    public void setAllowOverlap(boolean allow) {
        m_allowOverlap = allow;
    }

    public void setAllowOutOfView(boolean allow) {
        m_allowOutOfView = allow;
    }

    public void setJustification(Justification justification) {
        m_justification = justification;
    }

    public void setHorizontalAlignment(HorizontalAlignment alignment) {
        m_horizontalAlignment = alignment;
    }

    public void setVerticalAlignment(VerticalAlignment alignment) {
        m_verticalAlignment = alignment;
    }

    public void setRelativeOrientation(LabelRelativeOrientationType orientation) {
        m_relativeOrientation = orientation;
    }

    public void setRecalculationType(RecalculationType type) {
        m_recalculationType = type;
    }

    public void setAllowDuplicate(AllowDuplicate allow) {
        m_allowDuplicate = allow;
    }

    public void setExpression(String expression) {
        m_expression = expression;
    }

    public void setReferenceGeometry(IPoint anchor) {
        m_referenceGeometry = anchor;
    }
}
