/*
 * A Jackson-bound wrapper around a mutable list of VisibilityConstraint entries; JSON keys it does
 * not know are skipped.
 */
package com.zalberio.midev.namedresource.service.definition.mappingcommon;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class VisibilityConstraintList implements Serializable {

    private List<VisibilityConstraint> visibilityConstraint;

    public VisibilityConstraintList() {
        // Starts empty, so the getter returns a list rather than null until the setter is given
        // null.
        visibilityConstraint = new ArrayList<VisibilityConstraint>();
    }

    public List<VisibilityConstraint> getVisibilityConstraint() {
        return visibilityConstraint;
    }

    public void setVisibilityConstraint(List<VisibilityConstraint> visibilityConstraint) {
        this.visibilityConstraint = visibilityConstraint;
    }
}
