/*
 * Label theme pairing attribute values with label properties through its label bin list, with
 * allOthers as fallback properties, plus an expression and the style part to apply; unknown JSON
 * properties are ignored.
 */
package com.zalberio.midev.namedresource.service.definition.theme;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.zalberio.midev.namedresource.service.definition.label.LabelProperties;

@JsonIgnoreProperties(
  ignoreUnknown = true)
public class LabelIndividualValueTheme extends LabelTheme {

    protected LabelBinList labelBinList;
    protected LabelProperties allOthers;

    protected String expression;
    protected ApplyStylePart applyStylePart;

    public LabelBinList getLabelBinList() {
        return labelBinList;
    }

    public void setLabelBinList(LabelBinList value) {
        this.labelBinList = value;
    }

    public LabelProperties getAllOthers() {
        return allOthers;
    }

    public void setAllOthers(LabelProperties value) {
        this.allOthers = value;
    }

    public String getExpression() {
        return expression;
    }

    public void setExpression(String value) {
        this.expression = value;
    }


    /**
     * Falls back to ALL when unset, so callers never see null here, and setting null restores that
     * default.
     */
    public ApplyStylePart getApplyStylePart() {
        if (applyStylePart == null) {
            return ApplyStylePart.ALL;
        }
        return applyStylePart;
    }

    public void setApplyStylePart(ApplyStylePart value) {
        this.applyStylePart = value;
    }

}
