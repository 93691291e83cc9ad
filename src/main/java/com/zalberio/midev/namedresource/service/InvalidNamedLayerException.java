/*
 * Runtime exception carrying a message key and the invalid named layer.
 */
package com.zalberio.midev.namedresource.service;

public final class InvalidNamedLayerException extends NamedResourceRuntimeException {
    public InvalidNamedLayerException(String layer) {
        super("NamedResourceEx_InvalidNamedLayer", layer);
    }
}
