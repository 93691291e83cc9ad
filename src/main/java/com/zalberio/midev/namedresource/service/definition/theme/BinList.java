/*
 * Wraps the list of bins for JSON input.
 */
package com.zalberio.midev.namedresource.service.definition.theme;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@JsonIgnoreProperties(
  ignoreUnknown = true)
public class BinList implements Serializable {

    private List<Bin> bin;

    /**
     * Creates an empty list on first access, even after setBin(null), so callers never get null
     * and can add to the result directly.
     */
    public List<Bin> getBin() {
        if (bin == null) {
            bin = new ArrayList<>();
        }
        return this.bin;
    }

    public void setBin(List<Bin> bin) {
        this.bin = bin;
    }

}
