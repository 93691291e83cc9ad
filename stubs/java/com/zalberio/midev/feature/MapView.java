// Plain stand-in for the platform's map view: nothing here renders, so it only keeps what a renderer would need.
package com.zalberio.midev.feature;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;

import com.zalberio.midev.geometry.DirectPosition;
import com.zalberio.midev.geometry.Envelope;
import com.zalberio.midev.geometry.IPoint;
import com.zalberio.midev.geometry.impl.Point;
import com.zalberio.midev.style.AreaStyle;
import com.zalberio.midev.style.IAreaStyle;
import com.zalberio.midev.unit.Length;
import com.zalberio.midev.unit.PaperDimension;

/**
 * A view of a map: bounds or centre and zoom, the paper size and resolution, display and raster
 * options. Made from bounds, its centre is the centre of the bounds.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class MapView {

    @XmlElement(name = "Bounds")
    private Envelope m_bounds;
    @XmlElement(name = "Center", type = Point.class)
    private IPoint m_center;
    @XmlElement(name = "Zoom")
    private Length m_zoom;
    @XmlElement(name = "Paper")
    private PaperDimension m_paper;
    @XmlAttribute(name = "dpi")
    private Integer m_dpi;
    @XmlElement(name = "DisplayOptions")
    private DisplayOptions m_displayOptions = new DisplayOptions();
    @XmlElement(name = "RasterConditions")
    private RasterConditions m_rasterConditions = new RasterConditions();

    private MapView() {
    }

    public MapView(Envelope bounds, PaperDimension paper) {
        m_bounds = bounds;
        m_paper = paper;
        DirectPosition lower = bounds.getLowerCorner();
        DirectPosition upper = bounds.getUpperCorner();
        m_center = new Point(bounds.getSpatialInfo(), lower == null || upper == null ? new DirectPosition(0, 0)
                : new DirectPosition((lower.getX() + upper.getX()) / 2, (lower.getY() + upper.getY()) / 2));
    }

    public MapView(IPoint center, Length zoom, PaperDimension paper, int dpi) {
        m_center = center;
        m_zoom = zoom;
        m_paper = paper;
        m_dpi = dpi;
    }

    public IPoint getCenter() {
        return m_center;
    }

    public DisplayOptions getDisplayOptions() {
        return m_displayOptions;
    }

    public RasterConditions getRasterConditions() {
        return m_rasterConditions;
    }

    /** Display options of a view. */
    @XmlAccessorType(XmlAccessType.FIELD)
    public static class DisplayOptions {

        @XmlElement(name = "BackgroundStyle", type = AreaStyle.class)
        private IAreaStyle m_backgroundStyle;

        public void setBackgroundStyle(IAreaStyle backgroundStyle) {
            m_backgroundStyle = backgroundStyle;
        }
    }
}
