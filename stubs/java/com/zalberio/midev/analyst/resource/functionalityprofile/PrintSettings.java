// Plain stand-in for the Analyst client's PrintSettings: a value holder that is stored as XML, nothing here runs it.
package com.zalberio.midev.analyst.resource.functionalityprofile;

import java.io.Serializable;
import java.util.List;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import com.zalberio.midev.analyst.resource.ResourceRefAdapter;

/**
 * Printing options and the print templates offered.
 */
@XmlType(name = "AnalystPrintSettings")
public class PrintSettings implements Serializable {

    private static final long serialVersionUID = 1L;

    @XmlAttribute(name = "layerEnabled")
    private Boolean m_layerEnabled;
    @XmlAttribute(name = "printControl")
    private PrintControlOptionsType m_printControl;
    @XmlElement(name = "PrintTemplate")
    @XmlJavaTypeAdapter(ResourceRefAdapter.class)
    private List<String> m_printTemplates;

    public PrintSettings() {
    }

    public void setLayerEnabled(Boolean layerEnabled) {
        m_layerEnabled = layerEnabled;
    }

    public void setPrintControl(PrintControlOptionsType printControl) {
        m_printControl = printControl;
    }

    public void setPrintTemplates(List<String> printTemplates) {
        m_printTemplates = printTemplates;
    }
}
