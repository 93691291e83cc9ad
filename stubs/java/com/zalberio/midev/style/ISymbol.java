// Small working replacement of the platform's point symbol.
package com.zalberio.midev.style;

import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/** The point symbol. */
@XmlJavaTypeAdapter(AnyTypeAdapter.class)
public interface ISymbol extends java.io.Serializable {
}
