// Plain stand-in for the platform's render style converter: a copy, since grids are not rendered here.
package com.zalberio.midev.persistence.json.jackson.style.mrr;

/** Converts the JSON form of a render style into the one a grid style keeps. */
public final class JSONToRenderStyleConverter {

    private JSONToRenderStyleConverter() {
    }

    /**
     * @param json the render style read from JSON
     * @return a copy of it, or null for null
     */
    public static RenderStyle convert(RenderStyle json) {
        return json == null ? null : json.copy();
    }
}
