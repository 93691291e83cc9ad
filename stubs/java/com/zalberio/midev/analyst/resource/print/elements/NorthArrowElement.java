// Plain stand-in for the Analyst client's NorthArrowElement: a value holder that is stored as XML, nothing here runs it.
package com.zalberio.midev.analyst.resource.print.elements;

import javax.xml.bind.annotation.XmlType;

/**
 * A north arrow image; its source is not checked.
 */
@XmlType(name = "AnalystNorthArrowElement")
public class NorthArrowElement extends GraphicElement {

    private static final long serialVersionUID = 1L;

    private NorthArrowElement() {
    }

    public NorthArrowElement(Position position, Size size, String src) {
        super(position, size, src);
    }
}
