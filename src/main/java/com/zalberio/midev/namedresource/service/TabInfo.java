package com.zalberio.midev.namedresource.service;

import com.zalberio.midev.geometry.Envelope;

/**
 * The bounds and the character set of a MapInfo TAB table.
 */
public final class TabInfo {

    private final Envelope m_bounds;
    private final String m_charSet;

    /**
     * Both values are kept as given; neither is checked, so either may be null.
     */
    public TabInfo(Envelope bounds, String charSet) {
        m_bounds = bounds;
        m_charSet = charSet;
    }

    public Envelope getBounds() {
        return m_bounds;
    }

    public String getCharSet() {
        return m_charSet;
    }
}
