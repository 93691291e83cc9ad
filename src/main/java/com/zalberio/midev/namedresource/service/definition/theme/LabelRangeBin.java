/*
 * One label range bin: lower and upper bounds as attribute values and the label properties for
 * that range, held as entries of a LabelRangeBinList.
 */
package com.zalberio.midev.namedresource.service.definition.theme;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.zalberio.midev.namedresource.service.definition.attribute.AttributeValue;
import com.zalberio.midev.namedresource.service.definition.label.LabelProperties;

import java.io.Serializable;

@JsonIgnoreProperties(
  ignoreUnknown = true)
public class LabelRangeBin implements Serializable {

    /**
     * Either bound may be null, and this class enforces no ordering between the two.
     */
    protected AttributeValue upperBound;
    protected AttributeValue lowerBound;
    protected LabelProperties labelProperties;


    public AttributeValue getUpperBound() {
        return upperBound;
    }

    public void setUpperBound(AttributeValue value) {
        this.upperBound = value;
    }

    public AttributeValue getLowerBound() {
        return lowerBound;
    }

    public void setLowerBound(AttributeValue value) {
        this.lowerBound = value;
    }

    public LabelProperties getLabelProperties() {
        return labelProperties;
    }

    public void setLabelProperties(LabelProperties value) {
        this.labelProperties = value;
    }

}
