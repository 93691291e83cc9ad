/*
 * Holds the harvest results; the constructor copies the list, so later changes to the caller's
 * list do not reach the response.
 */
package com.zalberio.midev.namedresource.service;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class HarvestResponse implements Serializable {
    private final List<HarvestNodeResult> m_harvestNodeResults;

    public HarvestResponse(
            List<HarvestNodeResult> harvestNodeResults
    ) {
        m_harvestNodeResults = new ArrayList<>(harvestNodeResults);
    }

    public List<HarvestNodeResult> getHarvestNodeResults() {
        return m_harvestNodeResults;
    }
}
