/*
 * Pairs one attribute value with the label properties for it, as one entry of a LabelBinList; the
 * label counterpart of Bin, with LabelProperties in place of a style.
 */
package com.zalberio.midev.namedresource.service.definition.theme;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.zalberio.midev.namedresource.service.definition.attribute.AttributeValue;
import com.zalberio.midev.namedresource.service.definition.label.LabelProperties;

import java.io.Serializable;

@JsonIgnoreProperties(
  ignoreUnknown = true)
public class LabelBin implements Serializable {

    protected AttributeValue value;
    protected LabelProperties labelProperties;

    public AttributeValue getValue() {
        return value;
    }

    public void setValue(AttributeValue value) {
        this.value = value;
    }

    public LabelProperties getLabelProperties() {
        return labelProperties;
    }

    /**
     * The parameter is named value but it sets labelProperties, not the value field.
     */
    public void setLabelProperties(LabelProperties value) {
        this.labelProperties = value;
    }

}
