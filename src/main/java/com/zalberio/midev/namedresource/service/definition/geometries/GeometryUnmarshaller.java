/*
 * Converts the JSON definition geometries into library geometry objects, resolving each Crs name
 * through getCoordSys and the default CoordSys factory; invalid input surfaces as
 * IllegalArgumentException.
 */
package com.zalberio.midev.namedresource.service.definition.geometries;

import com.zalberio.midev.coordsys.CoordSys;
import com.zalberio.midev.coordsys.factory.CoordSysFactory;
import com.zalberio.midev.geometry.DirectPosition;
import com.zalberio.midev.geometry.MValue;
import com.zalberio.midev.geometry.SpatialInfo;

import java.util.List;

public final class GeometryUnmarshaller {

    public static com.zalberio.midev.geometry.impl.Point unmarshal(com.zalberio.midev.namedresource.service.definition.geometries.Point point) {
        com.zalberio.midev.geometry.impl.Point result = null;
        // A null point yields null, while a point missing its coordinates or its Crs throws.
        if (point != null) {
            Coordinate coordinate = point.getCoordinates();
            if (coordinate == null) {
                throw new IllegalArgumentException("Invalid geometry - Coordinate of Point not found.");
            }
            Crs crs = point.getCrs();
            if (crs == null) {
                throw new IllegalArgumentException("Invalid geometry - Crs of Point not found.");
            }
            // Only longitude and latitude carry over; z is NaN and the measure null, whatever
            // altitude the coordinate holds.
            double z = Double.NaN;
            MValue m = null;
            result = new com.zalberio.midev.geometry.impl.Point(
                    new SpatialInfo(getCoordSys(crs.getSrsName())),
                    new DirectPosition(coordinate.getLongitude(), coordinate.getLatitude(), z, m));
        }
        return result;
    }

    public static CoordSys getCoordSys(String srsName) {
        if (srsName != null) {
            // Any failure from the factory becomes an IllegalArgumentException naming the srsName.
            try {
                return CoordSysFactory.getDefaultCoordSysFactory().getCoordSys(srsName);
            } catch (Exception e) {
                throw new IllegalArgumentException("Invalid srsName; CoordSys not found: " + srsName);
            }
        } else {
            throw new IllegalArgumentException("No srsName found.");
        }
    }

    public static com.zalberio.midev.geometry.Envelope unmarshal(com.zalberio.midev.namedresource.service.definition.geometries.Envelope bounds) {
        // bounds and its Crs must be non-null; the lookup runs first, so a bad srsName fails even
        // for an empty bbox.
        SpatialInfo si = SpatialInfo.create(getCoordSys(bounds.getCrs().getSrsName()));
        List<Coordinate> coordinateList = bounds.getBbox();
        // Exactly two coordinates give a box from the first and second; any other count, such as 0
        // or 3, yields an envelope holding only the spatial info.
        if (coordinateList.size() == 2) {
            DirectPosition ll = new DirectPosition(coordinateList.get(0).getLongitude(), coordinateList.get(0).getLatitude());
            DirectPosition ur = new DirectPosition(coordinateList.get(1).getLongitude(), coordinateList.get(1).getLatitude());
            return new com.zalberio.midev.geometry.Envelope(ll, ur, si);
        }
        return new com.zalberio.midev.geometry.Envelope(si);
    }

}
