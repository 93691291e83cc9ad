// Plain stand-in for the platform's raster rendering options: nothing here renders, the values are only kept.
package com.zalberio.midev.feature;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;

/**
 * Raster and vector rendering options of a map view.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class RasterConditions {

    private String m_ditherMethod;
    private String m_polygonHoleHandling;
    private String m_rasterLayerOptimization;
    private String m_rasterReprojection;
    private String m_vectorLayerOptimization;
    private String m_rasterReprojectionResampling;
    private boolean m_trueColor;
    private boolean m_scaleBitmapFillPatterns;

    public String getDitherMethod() {
        return m_ditherMethod;
    }

    public void setDitherMethod(String value) {
        m_ditherMethod = value;
    }

    public String getPolygonHoleHandling() {
        return m_polygonHoleHandling;
    }

    public void setPolygonHoleHandling(String value) {
        m_polygonHoleHandling = value;
    }

    public String getRasterLayerOptimization() {
        return m_rasterLayerOptimization;
    }

    public void setRasterLayerOptimization(String value) {
        m_rasterLayerOptimization = value;
    }

    public String getRasterReprojection() {
        return m_rasterReprojection;
    }

    public void setRasterReprojection(String value) {
        m_rasterReprojection = value;
    }

    public String getVectorLayerOptimization() {
        return m_vectorLayerOptimization;
    }

    public void setVectorLayerOptimization(String value) {
        m_vectorLayerOptimization = value;
    }

    public String getRasterReprojectionResampling() {
        return m_rasterReprojectionResampling;
    }

    public void setRasterReprojectionResampling(String value) {
        m_rasterReprojectionResampling = value;
    }

    public boolean isTrueColor() {
        return m_trueColor;
    }

    public void setTrueColor(boolean value) {
        m_trueColor = value;
    }

    public boolean isScaleBitmapFillPatterns() {
        return m_scaleBitmapFillPatterns;
    }

    public void setScaleBitmapFillPatterns(boolean value) {
        m_scaleBitmapFillPatterns = value;
    }
}
