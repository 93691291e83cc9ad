// Small working replacement of the platform's style storage: binds interface-typed values by their class.
package com.zalberio.midev.style;

import javax.xml.bind.annotation.adapters.XmlAdapter;

/**
 * Lets JAXB store a value of an interface type as xs:anyType, i.e. with the xsi:type of its class
 * (which must be known to the context through XmlSeeAlso).
 */
public final class AnyTypeAdapter extends XmlAdapter<Object, Object> {

    @Override
    public Object unmarshal(Object value) {
        return value;
    }

    @Override
    public Object marshal(Object value) {
        return value;
    }
}
