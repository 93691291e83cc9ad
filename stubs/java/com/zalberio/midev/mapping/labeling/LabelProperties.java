// Plain stand-in for the platform's label properties base: a value holder, since nothing here renders.
package com.zalberio.midev.mapping.labeling;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlSeeAlso;

/** How labels are drawn and placed. */
@XmlSeeAlso(TextLabelProperties.class)
public abstract class LabelProperties implements Serializable {

    private static final long serialVersionUID = 1L;
}
