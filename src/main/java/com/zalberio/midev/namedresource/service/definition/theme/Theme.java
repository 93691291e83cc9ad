/*
 * Abstract base for the theme kinds, holding the visibility constraints and renderable flag they
 * share. Jackson reads the "type" JSON property to choose which listed subclass to build, so a
 * theme kind left out of the subtype list cannot be deserialized.
 */
package com.zalberio.midev.namedresource.service.definition.theme;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonSubTypes;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.zalberio.midev.namedresource.service.definition.IMidevJson;
import com.zalberio.midev.namedresource.service.definition.mappingcommon.VisibilityConstraintList;

/**
 * Java class for Theme complex type.
 */
@JsonTypeInfo(
        use = JsonTypeInfo.Id.NAME,
        property = "type"
)
@JsonSubTypes({
        // With Id.NAME, each subtype's type name is its simple class name unless the subclass
        // declares its own with @JsonTypeName.
        @JsonSubTypes.Type(value = CustomRangeTheme.class),
        @JsonSubTypes.Type(value = DotDensityTheme.class),
        @JsonSubTypes.Type(value = IndividualValueTheme.class),
        @JsonSubTypes.Type(value = OverrideTheme.class),
        @JsonSubTypes.Type(value = RangeTheme.class),
})
@JsonIgnoreProperties(ignoreUnknown = true)
public abstract class Theme implements IMidevJson {
    private VisibilityConstraintList visibilityConstraintList;
    // A boxed Boolean, so an absent value stays null rather than becoming false.
    private Boolean renderable;

    public Boolean getRenderable() {
        return renderable;
    }

    public void setRenderable(Boolean renderable) {
        this.renderable = renderable;
    }

    public VisibilityConstraintList getVisibilityConstraintList() {
        return visibilityConstraintList;
    }

    public void setVisibilityConstraintList(VisibilityConstraintList value) {
        this.visibilityConstraintList = value;
    }
}
