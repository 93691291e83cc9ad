// Plain stand-in for the platform's default style provider: it gives no style, since nothing here renders.
package com.zalberio.midev.mapping.thematics;

import com.zalberio.midev.style.IStyle;

/** The default provider of individual value styles. */
public class DefaultIndividualStyleProvider implements IIndividualStyleProvider<IStyle> {

    private static final long serialVersionUID = 1L;
}
