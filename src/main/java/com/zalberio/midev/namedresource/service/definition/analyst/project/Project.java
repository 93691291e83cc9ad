/*
 * Top-level project content: required settings and a non-empty list of base maps fixed at
 * construction, plus optional business map groups and annotations set afterwards. The list getters
 * return unmodifiable views, so callers cannot change the lists through them. The lists passed in
 * are stored as given rather than copied. Unknown JSON properties are skipped, and the thumbnail
 * field is kept out of JSON.
 */
package com.zalberio.midev.namedresource.service.definition.analyst.project;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.zalberio.midev.namedresource.service.definition.analyst.project.map.BaseMap;
import com.zalberio.midev.namedresource.service.definition.analyst.project.map.Group;
import com.zalberio.midev.util.ArgumentValidator;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import org.json.simple.JSONObject;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonPropertyOrder({ "settings", "businessMapGroups", "baseMaps", "annotations" })
public final class Project implements Serializable {

    private final ProjectSettings m_settings;
    private final List<BaseMap> m_baseMaps;
    private List<Group> m_businessMaps;
    // Annotations are held as an untyped json-simple JSONObject, and the getter returns that same
    // mutable object.
    private JSONObject m_annotations;
    
    @JsonIgnore
    private String m_thumbnail;

    @JsonCreator
    public Project(
            @JsonProperty(value = "settings", required = true) final ProjectSettings projectSettings,
            @JsonProperty(value = "baseMaps", required = true) final List<BaseMap> baseMaps) {

        Objects.requireNonNull(projectSettings, "projectSettings can not be null");        
        // Settings must not be null, and baseMaps must be non-empty as ArgumentValidator defines
        // it. This is why getBaseMaps needs no null check.
        ArgumentValidator.assertNotEmptyIterable("baseMaps", baseMaps);

        this.m_settings = projectSettings;
        this.m_baseMaps = baseMaps;
    }  

    public ProjectSettings getSettings() {
        return m_settings;
    }

    public List<Group> getBusinessMapGroups() {
        // Null means the groups were never set; returning null keeps that apart from an empty
        // list, and Collections.unmodifiableList would throw on null.
        if (this.m_businessMaps == null) {
            return null;
        }
        
        return Collections.unmodifiableList(m_businessMaps);
    }

    // The caller's list is stored without copying, so later changes to it show through the view
    // from getBusinessMapGroups.
    public void setBusinessMapGroups(final List<Group> businessMaps) {
        this.m_businessMaps = businessMaps;
    }
    
    public List<BaseMap> getBaseMaps() {
        return Collections.unmodifiableList(m_baseMaps);
    }

    public JSONObject getAnnotations() {
        return m_annotations;
    }

    public void setAnnotations(final JSONObject annotations) {
        this.m_annotations = annotations;
    }
    
}
