/*
 * Runtime exception carrying a message key and the two layers whose identifiers clash when a named
 * map is created.
 */
package com.zalberio.midev.namedresource.service;

public final class DuplicateLayerIdentifierException extends NamedResourceRuntimeException {
    public DuplicateLayerIdentifierException(String layer1, String layer2) {
        super("NamedResourceEx_UnableToCreateNamedMapDuplicateLayerIdentifier", layer1, layer2);
    }
}
