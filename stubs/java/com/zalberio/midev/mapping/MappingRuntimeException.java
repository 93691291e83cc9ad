// Small working replacement of the platform's mapping exception.
package com.zalberio.midev.mapping;

import com.zalberio.midev.util.MapInfoRuntimeException;

/** A coded mapping error; its message is the code. */
public class MappingRuntimeException extends MapInfoRuntimeException {

    private static final long serialVersionUID = 1L;

    public MappingRuntimeException(String code) {
        super(code, (Object[]) null);
    }

    public MappingRuntimeException(String code, Object[] args) {
        super(code, args);
    }
}
