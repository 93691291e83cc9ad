/*
 * Label theme carrying an expression, a label range bin list, fallback allOthers label properties
 * and the style part to apply; LabelTheme's type property selects it on JSON input, with unknown
 * properties ignored.
 */
package com.zalberio.midev.namedresource.service.definition.theme;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.zalberio.midev.namedresource.service.definition.label.LabelProperties;

@JsonIgnoreProperties(
  ignoreUnknown = true)
public class LabelCustomRangeTheme extends LabelTheme {

    protected LabelRangeBinList labelRangeBinList;
    protected LabelProperties allOthers;

    protected String expression;
    protected ApplyStylePart applyStylePart;

    public LabelRangeBinList getLabelRangeBinList() {
        return labelRangeBinList;
    }

    public void setLabelRangeBinList(LabelRangeBinList value) {
        this.labelRangeBinList = value;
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
     * Returns ALL when nothing was set; the field itself stays null until setApplyStylePart is
     * called with a value.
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
