/*
 * Wraps a required Project as a named resource definition whose type is always NAMED_PROJECT. JSON
 * writes namedResourceType before project, and unknown properties are skipped on read.
 */
package com.zalberio.midev.namedresource.service.definition.analyst.project;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.zalberio.midev.namedresource.service.NamedResourceType;
import com.zalberio.midev.namedresource.service.definition.IResourceDefinition;

import java.util.Objects;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonPropertyOrder({ "namedResourceType","project" })
public class ProjectDefinition implements IResourceDefinition {
    private final Project m_project;

    @JsonCreator
    public ProjectDefinition(
            @JsonProperty(value = "project", required = true) final Project project) {       
        // A JSON object without project fails as a missing required property, while an explicit
        // null reaches this check and throws.
        Objects.requireNonNull(project, "project can not be null");
        
        this.m_project = project;
    }
    
    public Project getProject() {
       return m_project;
    }
    
    // The type is a constant, independent of the project's content, and is written to JSON as
    // namedResourceType.
    @Override
    public NamedResourceType getNamedResourceType() {
        return NamedResourceType.NAMED_PROJECT;
    }
}
