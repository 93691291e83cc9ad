// Plain stand-in for the Analyst client's StaticTextElement: a value holder that is stored as XML, nothing here runs it.
package com.zalberio.midev.analyst.resource.print.elements;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * A fixed text.
 */
@XmlType(name = "AnalystStaticTextElement")
public class StaticTextElement extends AbstractTextElement {

    private static final long serialVersionUID = 1L;

    @XmlAttribute(name = "text")
    private String m_text;

    private StaticTextElement() {
    }

    public StaticTextElement(Position position, Size size, String text) {
        super(position, size);
        m_text = text;
    }
}
