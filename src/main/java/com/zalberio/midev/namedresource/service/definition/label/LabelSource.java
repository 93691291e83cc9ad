/*
 * Binds one label source from JSON: the table to label, its label themes, the LabelProperties,
 * visibility constraints, a name and a renderable flag. Jackson reads the "type" property to pick
 * the class to build, so a type of NamedFeatureLabelSource produces that subclass. Because the
 * type id is visible, it is also stored through setType and returned by getType.
 */
package com.zalberio.midev.namedresource.service.definition.label;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonSubTypes;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.zalberio.midev.namedresource.service.definition.IMidevJson;
import com.zalberio.midev.namedresource.service.definition.mappingcommon.VisibilityConstraintList;
import com.zalberio.midev.namedresource.service.definition.table.NamedTable;
import com.zalberio.midev.namedresource.service.definition.theme.LabelThemeList;

/**
 * Component representing the data required for label rendering
 */
@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, property = "type", visible = true)
@JsonSubTypes({
    // No name is given, so Jackson uses the subtype's unqualified class name as its type id.
    @JsonSubTypes.Type(value = NamedFeatureLabelSource.class)
})
@JsonIgnoreProperties(ignoreUnknown = true)
public class LabelSource implements IMidevJson {

    private NamedTable table;

    private LabelThemeList themeList;

    private LabelProperties labelProperties;

    private VisibilityConstraintList visibilityConstraintList;

    private String name;

    // Boxed Boolean, so null means renderability was not stated, and unboxing it directly throws
    // NullPointerException.
    private Boolean renderable;

    // Filled from the same "type" JSON property that selects the subclass, so it matches the class
    // built unless setType changes it later.
    private String type;

    public NamedTable getTable() {
        return table;
    }

    public void setTable(NamedTable table) {
        this.table = table;
    }

    public LabelThemeList getThemeList() {
        return themeList;
    }

    public void setThemeList(LabelThemeList themeList) {
        this.themeList = themeList;
    }

    public LabelProperties getLabelProperties() {
        return labelProperties;
    }

    public void setLabelProperties(LabelProperties labelProperties) {
        this.labelProperties = labelProperties;
    }

    public VisibilityConstraintList getVisibilityConstraintList() {
        return visibilityConstraintList;
    }

    public void setVisibilityConstraintList(VisibilityConstraintList visibilityConstraintList) {
        this.visibilityConstraintList = visibilityConstraintList;
    }

    public String getName() {
        return name;
    }

    public void setName(String value) {
        this.name = value;
    }

    public Boolean getRenderable() {
        return renderable;
    }

    public void setRenderable(Boolean value) {
        this.renderable = value;
    }

    @Override
    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

}
