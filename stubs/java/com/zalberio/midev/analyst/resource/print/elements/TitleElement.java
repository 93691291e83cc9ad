// Plain stand-in for the Analyst client's TitleElement: a value holder that is stored as XML, nothing here runs it.
package com.zalberio.midev.analyst.resource.print.elements;

import javax.xml.bind.annotation.XmlType;

/**
 * The title of the page.
 */
@XmlType(name = "AnalystTitleElement")
public class TitleElement extends AbstractTextElement {

    private static final long serialVersionUID = 1L;

    private TitleElement() {
    }

    public TitleElement(Position position, Size size) {
        super(position, size);
    }
}
