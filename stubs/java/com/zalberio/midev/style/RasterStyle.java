// Plain stand-in for the platform's raster style: a value holder, since nothing here renders.
package com.zalberio.midev.style;

import java.awt.Color;

/** Display settings of a raster image. */
public class RasterStyle implements IRasterStyle {

    private static final long serialVersionUID = 1L;

    private double m_brightness;
    private double m_opacity = 1;
    private double m_contrast;
    private boolean m_renderGrayscale;
    private Color m_transparentColor;
    private boolean m_transparentColorEnabled;

    public void setBrightness(double v) {
        m_brightness = v;
    }

    public void setOpacity(double v) {
        m_opacity = v;
    }

    public void setContrast(double v) {
        m_contrast = v;
    }

    public void setRenderGrayscale(boolean v) {
        m_renderGrayscale = v;
    }

    public void setTransparentColor(Color c) {
        m_transparentColor = c;
    }

    public void setTransparentColorEnabled(boolean v) {
        m_transparentColorEnabled = v;
    }
}
