/*
 * Holds shared conversions for the analyst configuration factories. Definition options become
 * resource options one for one, and definition extents become an envelope in the coordinate system
 * named by the extents' projection.
 */
package com.zalberio.midev.namedresource.service.factory.analyst;

import com.zalberio.midev.coordsys.CoordSys;
import com.zalberio.midev.coordsys.factory.CoordSysFactory;
import com.zalberio.midev.geometry.DirectPosition;
import com.zalberio.midev.geometry.Envelope;
import com.zalberio.midev.geometry.SpatialInfo;
import com.zalberio.midev.namedresource.service.definition.analyst.Extents;
import com.zalberio.midev.namedresource.service.definition.analyst.Option;

import java.util.ArrayList;
import java.util.List;

final class CommonFactory {

    private CommonFactory() {

    }

    static List<com.zalberio.midev.analyst.resource.Option> toOptions(final List<Option> options) {
        // The list is sized to the input and keeps the input order; an empty input gives an empty
        // result.
        final List<com.zalberio.midev.analyst.resource.Option> optionList = new ArrayList<>(options.size());
        for (Option option : options) {
            final com.zalberio.midev.analyst.resource.Option resourceOption =
                    new com.zalberio.midev.analyst.resource.Option(option.getName(), option.getValue());
            optionList.add(resourceOption);
        }
        return optionList;
    }

    static Envelope toEnvelope(final Extents extents) {
        final CoordSys coordSys = CoordSysFactory.getDefaultCoordSysFactory().getCoordSys(extents.getProjection());
        final SpatialInfo spatialInfo = SpatialInfo.create(coordSys);
        // The first corner is lower-left (left, bottom) and the second is upper-right (right,
        // top). For example, left 0, bottom 10, right 5, top 20 gives corners (0, 10) and (5, 20).
        final DirectPosition dp1 = new DirectPosition(extents.getLeft(), extents.getBottom());
        final DirectPosition dp2 = new DirectPosition(extents.getRight(), extents.getTop());
        return new Envelope(dp1, dp2, spatialInfo);
    }
}
