/*
 * Label theme holding one set of label properties, with no bins or expression; JSON input selects
 * it through LabelTheme's type property, unknown fields ignored.
 */
package com.zalberio.midev.namedresource.service.definition.theme;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.zalberio.midev.namedresource.service.definition.label.LabelProperties;

@JsonIgnoreProperties(
  ignoreUnknown = true)
public class LabelOverrideTheme extends LabelTheme {

    protected LabelProperties labelProperties;

    public LabelProperties getLabelProperties() {
        return labelProperties;
    }

    public void setLabelProperties(LabelProperties value) {
        this.labelProperties = value;
    }

}
