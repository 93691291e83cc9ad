// Plain stand-in for the Analyst client's ExternalTileConfiguration: a value holder that is stored as XML, nothing here runs it.
package com.zalberio.midev.analyst.resource.tiling;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlType;

import com.zalberio.midev.geometry.Envelope;

/**
 * Connection to an external tile service.
 */
@XmlType(name = "AnalystExternalTileConfiguration")
public class ExternalTileConfiguration implements Serializable {

    private static final long serialVersionUID = 1L;

    @XmlElement(name = "TilingService")
    private TilingService m_tilingService;
    @XmlElements({
            @XmlElement(name = "ImageTileOptions", type = ImageTileOptions.class),
            @XmlElement(name = "VectorTileOptions", type = VectorTileOptions.class)})
    private ITileOptions m_tileOptions;
    @XmlElement(name = "Extents")
    private Envelope m_extents;

    private ExternalTileConfiguration() {
    }

    public ExternalTileConfiguration(TilingService tilingService,
            ITileOptions tileOptions,
            Envelope extents) {
        m_tilingService = tilingService;
        m_tileOptions = tileOptions;
        m_extents = extents;
    }
}
