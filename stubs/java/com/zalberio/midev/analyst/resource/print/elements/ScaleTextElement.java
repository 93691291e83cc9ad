// Plain stand-in for the Analyst client's ScaleTextElement: a value holder that is stored as XML, nothing here runs it.
package com.zalberio.midev.analyst.resource.print.elements;

import javax.xml.bind.annotation.XmlType;

/**
 * The map scale as text.
 */
@XmlType(name = "AnalystScaleTextElement")
public class ScaleTextElement extends AbstractTextElement {

    private static final long serialVersionUID = 1L;

    private ScaleTextElement() {
    }

    public ScaleTextElement(Position position, Size size) {
        super(position, size);
    }
}
