/*
 * Wraps the list of label range bins for JSON input.
 */
package com.zalberio.midev.namedresource.service.definition.theme;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@JsonIgnoreProperties(
  ignoreUnknown = true)
public class LabelRangeBinList implements Serializable {

    protected List<LabelRangeBin> labelRangeBin;

    /**
     * Creates an empty list on first access, so it never returns null; with no setter, this getter
     * is the only public way to reach or fill the list.
     */
    public List<LabelRangeBin> getLabelRangeBin() {
        if (labelRangeBin == null) {
            labelRangeBin = new ArrayList<LabelRangeBin>();
        }
        return this.labelRangeBin;
    }

}
