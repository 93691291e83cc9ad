/*
 * Wraps the list of label bins for JSON input.
 */
package com.zalberio.midev.namedresource.service.definition.theme;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@JsonIgnoreProperties(
  ignoreUnknown = true)
public class LabelBinList implements Serializable {

    protected List<LabelBin> labelBin;

    /**
     * No setter exists, so callers fill the list through this getter, which creates it empty on
     * first access and never returns null.
     */
    public List<LabelBin> getLabelBin() {
        if (labelBin == null) {
            labelBin = new ArrayList<LabelBin>();
        }
        return this.labelBin;
    }

}
