package com.zalberio.midev.namedresource.service.definition.analyst.routing;

import java.io.Serializable;

/**
 * Specifies a default one or more ranges as travel distances and the unit of measurement.
 *
 * The unit can be one of the following:
 * <ul>
 * <li><code>METERS</code></li>
 * <li><code>KILOMETERS</code></li>
 * <li><code>FEET</code/></li>
 * <li><code>MILES</code/></li>
 * <li><code>YARDS</code/></li>
 * </ul>
 */
public final class DefaultTravelDistanceBoundary extends AbstractTravelBoundary implements Serializable {

    /**
     * Kilometers is the default until setUnit is called; together with the cost of "2" this gives
     * a 2 kilometer range.
     */
    private DistanceUnitType m_unit = DistanceUnitType.KILOMETERS;

    /**
     * Creates an instance of DefaultBoundary with the following defaults:
     * <ul>
     *     <li>cost: "2"</li>
     *     <li>unit: DistanceUnitType.KILOMETERS("kilometers")</li>
     * </ul>
     */
    public DefaultTravelDistanceBoundary() {
        // Goes through setCost so the default is validated by the same rule as user input.
        setCost("2");
    }

    /**
     * Returns the travel distance unit of measurement.
     *
     * @return One of DistanceUnitType::KILOMETERS, DistanceUnitType::METERS, DistanceUnitType::MILES, DistanceUnitType::YARDS,
     * DistanceUnitType::FEET. The default value is DistanceUnitType::KILOMETERS.
     */
    public DistanceUnitType getUnit() {
        return m_unit;
    }

    /**
     * Sets the unit of measurement to be applied to the ranges associated with the service area.
     *
     * @param unit One of DistanceUnitType.KILOMETERS, DistanceUnitType.METERS, DistanceUnitType.MILES ,
     * DistanceUnitType.YARDS or DistanceUnitType.FEET.
     */
    public void setUnit(DistanceUnitType unit) {
        // No null check, so a null unit can replace the default.
        m_unit = unit;
    }
}
