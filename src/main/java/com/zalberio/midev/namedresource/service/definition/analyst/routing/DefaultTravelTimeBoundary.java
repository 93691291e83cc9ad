package com.zalberio.midev.namedresource.service.definition.analyst.routing;

import java.io.Serializable;

/**
 * Specifies a default one or more ranges as travel time and the unit of measurement.
 *
 * The unit can be one of the following:
 * <ul>
 * <li><code>SECONDS</code></li>
 * <li><code>MINUTES</code></li>
 * <li><code>HOURS</code></li>
 * </ul>
 */
public final class DefaultTravelTimeBoundary extends AbstractTravelBoundary implements Serializable {

    private TimeUnitType m_unit = TimeUnitType.MINUTES;

    /**
     * Initializes a  new instance of the DefaultBoundary class with default values for units (TimeUnitType.MINUTES) and
     * cost ("5").
     */
    public DefaultTravelTimeBoundary() {
        // The cost is validated like user input; with the unit left as minutes this gives a 5
        // minute range.
        setCost("5");
    }

    /**
     * Returns the travel time unit of measurement.
     *
     * @return One of TimeUnitType::HOURS, TimeUnitType::MINUTES or TimeUnitType::SECONDS. The default value is
     * TimeUnitType::MINUTES.
     */
    public TimeUnitType getUnit() {
        return m_unit;
    }

    /**
     * Sets the unit of measurement to be applied to the default costs for routing.
     *
     * @param unit One of TimeUnitType::HOURS, TimeUnitType::MINUTES or TimeUnitType::SECONDS.
     */
    public void setUnit(TimeUnitType unit) {
        // No null check, so a null unit can replace the default of minutes.
        m_unit = unit;
    }
}
