// Small working replacement of the platform's general coded runtime exception.
package com.zalberio.midev.util;

/**
 * A coded runtime exception of the platform.
 */
public class MapInfoRuntimeException extends AbstractMapInfoRuntimeException {

    private static final long serialVersionUID = 1L;

    public MapInfoRuntimeException(String code, Object[] args) {
        super(code, null, args);
    }

    @Override
    protected String getMessagePattern(String code) {
        return "ComEx_InvalidEnumValue".equals(code) ? "Invalid enumeration value: {0}" : null;
    }
}
