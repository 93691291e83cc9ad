package com.zalberio.midev.namedresource.service.definition.mappingcommon;

import com.zalberio.midev.mapping.IVisibilityConstraint;
import com.zalberio.midev.namedresource.service.definition.unit.UnitUnmarshaller;

import java.util.ArrayList;
import java.util.List;

/**
 * Constraints unmarshaller.
 */
public class ConstraintsUnmarshaller {
    /**
     * Gets a list of {@link IVisibilityConstraint} objects from the input visibility constraint list
     *
     * @param visibilityConstraintList the input visibility constraint list
     * @return the list of {@link IVisibilityConstraint} objects
     */
    public static List<IVisibilityConstraint> unmarshalVisibilityConstraints(VisibilityConstraintList visibilityConstraintList) {
        List<IVisibilityConstraint> result = new ArrayList<>();
        if(null != visibilityConstraintList && !visibilityConstraintList.getVisibilityConstraint().isEmpty()) {
            for (VisibilityConstraint vc : visibilityConstraintList.getVisibilityConstraint()) {
                // An unrecognised constraint subtype adds a null element.
                result.add(unmarshalVisibilityConstraint(vc));
            }
        }
        return result;
    }

    /**
     * Gets the {@link IVisibilityConstraint} object from the input {@link VisibilityConstraint}
     *
     * @param visibilityConstraint the input visibility constraint
     * @return the {@link IVisibilityConstraint} object
     */
    public static IVisibilityConstraint unmarshalVisibilityConstraint(VisibilityConstraint visibilityConstraint) {
        IVisibilityConstraint visibilityConstraintObject = null;

        if(visibilityConstraint instanceof ZoomVisibilityConstraint) {
            ZoomVisibilityConstraint zvc = (ZoomVisibilityConstraint) visibilityConstraint;
            visibilityConstraintObject = new com.zalberio.midev.mapping.ZoomVisibilityConstraint(UnitUnmarshaller.unmarshallDistance(zvc.getMinZoom()), UnitUnmarshaller.unmarshallDistance(zvc.getMaxZoom()));
        }

        if(visibilityConstraint instanceof ScaleVisibilityConstraint) {
            ScaleVisibilityConstraint svc = (ScaleVisibilityConstraint) visibilityConstraint;
            visibilityConstraintObject = new com.zalberio.midev.mapping.ScaleVisibilityConstraint(svc.getMinScale(), svc.getMaxScale());
        }

        return visibilityConstraintObject;
    }
}
