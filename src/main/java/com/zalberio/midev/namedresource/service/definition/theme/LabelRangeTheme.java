/*
 * Label theme with separate label properties for the start and end of a range, fallback allOthers
 * properties and range theme properties, all plain fields read from JSON with unknown properties
 * ignored.
 */
package com.zalberio.midev.namedresource.service.definition.theme;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.zalberio.midev.namedresource.service.definition.label.LabelProperties;

@JsonIgnoreProperties(
  ignoreUnknown = true)
public class LabelRangeTheme extends LabelTheme {

    /**
     * Start and end are set independently, and either may be null when the input omits it.
     */
    protected LabelProperties startLabelProperties;
    protected LabelProperties endLabelProperties;
    protected LabelProperties allOthers;
    protected RangeThemeProperties rangeThemeProperties;

    public LabelProperties getStartLabelProperties() {
        return startLabelProperties;
    }

    public void setStartLabelProperties(LabelProperties value) {
        this.startLabelProperties = value;
    }

    public LabelProperties getEndLabelProperties() {
        return endLabelProperties;
    }

    public void setEndLabelProperties(LabelProperties value) {
        this.endLabelProperties = value;
    }

    public LabelProperties getAllOthers() {
        return allOthers;
    }

    public void setAllOthers(LabelProperties value) {
        this.allOthers = value;
    }

    public RangeThemeProperties getRangeThemeProperties() {
        return rangeThemeProperties;
    }

    public void setRangeThemeProperties(RangeThemeProperties value) {
        this.rangeThemeProperties = value;
    }

}
