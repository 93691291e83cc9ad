// Plain stand-in for the platform's grid inflection: a value holder, since nothing here renders.
package com.zalberio.midev.style;

import java.awt.Color;
import java.io.Serializable;

/** A colour of a grid at a value, with a name. */
public class Inflection implements Serializable {

    private static final long serialVersionUID = 1L;

    private InflectionValue m_value;
    private Color m_color;
    private String m_name;

    private Inflection() {
    }

    public Inflection(InflectionValue value, Color color, String name) {
        m_value = value;
        m_color = color;
        m_name = name;
    }
}
