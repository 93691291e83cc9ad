// Small working replacement of the platform's part of a theme style that is applied.
package com.zalberio.midev.mapping.thematics;

/** The part of a theme style that is applied. */
public enum ApplyStylePart {
    ALL, COLOR, SIZE
}
