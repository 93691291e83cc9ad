// Small working replacement of the platform's map tiling configuration bean: a live list of bounds.
package com.zalberio.midev.service.maptiling.configuration;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlElement;

/** The bounds of map tiling, one per coordinate system. */
public class SrsBoundsListType implements Serializable {

    @XmlElement(name = "SrsBounds")
    private List<SrsBounds> m_bounds = new ArrayList<>();

    /** @return the live list */
    public List<SrsBounds> getSrsBounds() {
        return m_bounds;
    }
}
