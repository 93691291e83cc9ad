// Small working replacement of the platform's which duplicate labels are allowed.
package com.zalberio.midev.mapping.labeling;

/** The which duplicate labels are allowed. */
public enum AllowDuplicate {
    ALL, INTERLAYER, INTRALAYER
}
