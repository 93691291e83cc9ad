/*
 * Bitmap point symbol given by a URI and a size, unchangeable once built and read from JSON only
 * through its constructor.
 */
package com.zalberio.midev.namedresource.service.definition.analyst.project.style;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.zalberio.midev.util.ArgumentValidator;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonPropertyOrder({"uri", "size" })
public final class BitmapSymbol implements ISymbol {
    private final String m_uri;
    private final double m_size;

    // The uri goes through ArgumentValidator's empty-string check, and size is checked with 0
    // passed as its strict minimum before either value is stored.
    @JsonCreator
    public BitmapSymbol(@JsonProperty(value="uri", required=true) String uri,
                        @JsonProperty(value="size", required=true) double size) {
        ArgumentValidator.assertNotEmptyString("uri", uri);
        ArgumentValidator.assertNotOutOfRangeStrictMinimum("size", size, 0.);
        m_uri = uri;
        m_size = size;
    }

    public String getUri() {
        return m_uri;
    }

    public double getSize() {
        return m_size;
    }
}
