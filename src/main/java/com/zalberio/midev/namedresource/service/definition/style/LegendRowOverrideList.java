/*
 * Wraps a growable list of LegendRowOverride entries that starts empty. Entries can be appended
 * one at a time or the whole list replaced, and isEmpty reports on whichever list is current.
 */
package com.zalberio.midev.namedresource.service.definition.style;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class LegendRowOverrideList implements Serializable
{

    private List<LegendRowOverride> legendRowOverride;

    public LegendRowOverrideList()
    {
        legendRowOverride = new ArrayList<LegendRowOverride>();
    }

    public List<LegendRowOverride> getLegendRowOverride()
    {
        return legendRowOverride;
    }

    public void setLegendRowOverride(List<LegendRowOverride> legendRowOverride)
    {
        this.legendRowOverride = legendRowOverride;
    }

    /**
     * Returns the same live list it appended to, not a copy, so later changes made through the
     * returned list show up in this object.
     */
    public List<LegendRowOverride> addLegendRowOverride(LegendRowOverride legendRowOverride)
    {
        this.legendRowOverride.add(legendRowOverride);
        return this.legendRowOverride;
    }

    public boolean isEmpty()
    {
        return legendRowOverride.isEmpty();
    }
}
