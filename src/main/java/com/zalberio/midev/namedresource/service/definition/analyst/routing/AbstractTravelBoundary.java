package com.zalberio.midev.namedresource.service.definition.analyst.routing;

import com.zalberio.midev.util.ArgumentValidator;

import java.io.Serializable;

/**
 * Base class used to describe routing or service area extent (distance or time).
 */
public abstract class AbstractTravelBoundary implements Serializable {

    private String m_cost;

    /**
     * Returns the cost or cost string that was provided by the user when calling setCost.
     *
     * @return The cost or cost string.
     */
    public String getCost() {
        return m_cost;
    }

    /**
     * Sets a range or range sequence to be used in computing the service area.
     *
     * @param cost A positive value or comma separated sequence of positive values. Negative values are not
     * allowed.
     */
    public void setCost(String cost) {
        // Null or empty input is rejected before the numeric check, so split never runs on null
        // and the stored cost is never left half-validated.
        ArgumentValidator.assertNotEmptyString("cost", cost);
        validateCost(cost);
        m_cost = cost;
    }

    /**
     * Throws if any of the comma separated values of the cost is not numeric.
     * @param cost
     */
    private void validateCost(String cost) {
        // A trailing comma is dropped by split, so "2,5," is accepted; an inner empty part as in
        // "2,,5" is rejected.
        for (String part : cost.split(",")) {
            // Each part must be digits with at most one dot and a digit after it: "2", "0.5" and
            // ".5" pass, while "-1", "2." and " 3" fail, so no spaces are allowed after commas.
            if (!part.matches("\\d*\\.?\\d+")) {
                throw new IllegalArgumentException("cost must be numeric");
            }
        }
    }
}
