/*
 * Ordered list of label themes for JSON input.
 */
package com.zalberio.midev.namedresource.service.definition.theme;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@JsonIgnoreProperties(
  ignoreUnknown = true)
public class LabelThemeList implements Serializable {
    /**
     * Created eagerly so addLabelTheme works at once; setLabelTheme keeps the given list itself,
     * so later adds change it, and after setLabelTheme(null) addLabelTheme throws
     * NullPointerException.
     */
    private List<LabelTheme> labelTheme = new ArrayList<>();

    public List<LabelTheme> getLabelTheme() {
        return this.labelTheme;
    }

    public void setLabelTheme(List<LabelTheme> labelTheme) {
        this.labelTheme = labelTheme;
    }

    public void addLabelTheme(LabelTheme labelTheme) {
        this.labelTheme.add(labelTheme);
    }
}
