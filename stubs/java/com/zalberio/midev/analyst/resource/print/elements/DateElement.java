// Plain stand-in for the Analyst client's DateElement: a value holder that is stored as XML, nothing here runs it.
package com.zalberio.midev.analyst.resource.print.elements;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * The printing date.
 */
@XmlType(name = "AnalystDateElement")
public class DateElement extends AbstractTextElement {

    private static final long serialVersionUID = 1L;

    @XmlAttribute(name = "format")
    private DateFormatType m_format;

    private DateElement() {
    }

    public DateElement(Position position, Size size) {
        super(position, size);
    }

    public void setFormat(DateFormatType format) {
        m_format = format;
    }
}
