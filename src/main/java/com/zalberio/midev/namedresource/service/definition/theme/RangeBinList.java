package com.zalberio.midev.namedresource.service.definition.theme;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Java class for RangeBinList complex type.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class RangeBinList implements Serializable {
    protected List<RangeBin> rangeBin;

    /**
     * Gets the value of the rangeBin property.
     */
    public List<RangeBin> getRangeBin() {
        // Created on first access so callers always get a live list to add to. A list that is
        // absent from the input reads as empty, never null.
        if (rangeBin == null) {
            rangeBin = new ArrayList<>();
        }
        return this.rangeBin;
    }
}
