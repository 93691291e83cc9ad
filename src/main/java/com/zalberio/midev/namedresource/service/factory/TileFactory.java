/*
 * Turns a service-level tile definition into a NamedTile that wraps a maptiling tile definition
 * under the given resource name. getNamedTile fills in defaults for the optional opacity and pad
 * factor, and parses the bounds text through getDoubleRect. It then sets either an absolute
 * expiration date or a maximum age, followed by the vector layer list.
 */
package com.zalberio.midev.namedresource.service.factory;

import com.zalberio.midev.maptiling.ITileDefinition;
import com.zalberio.midev.namedresource.service.definition.TileDefinition;
import com.zalberio.midev.tile.resource.NamedTile;
import com.zalberio.midev.util.DoubleRect;

import java.util.Calendar;

/**
 * The TileFactory.
 */
public final class TileFactory {
    /**
     * Instantiates a new TileFactory.
     */
    private TileFactory() {
    }

    /**
     * Get the NamedTile created by the specified TileDefinition.
     * 
     * @param definition
     *            The TileDefinition.
     * @param resourceName
     *            The tile layer resource name.
     * 
     * @return The named tile.
     */
    public static NamedTile getNamedTile(TileDefinition definition, String resourceName) {
    	
    	// A missing opacity stays null; a present value is cast to double and boxed.
    	Double backgroundOpacity = null;
    	if (definition.getBackgroundOpacity() != null) {
    		backgroundOpacity = (double)definition.getBackgroundOpacity();
    	}
    	
    	// Without a pad factor in the definition, 1.0 is used.
    	float padFactor = 1.0f;
    	if (definition.getPadFactor() != null) {
    		padFactor = definition.getPadFactor();
    	}
    	ITileDefinition tileDefinition = new com.zalberio.midev.maptiling.TileDefinition(
				definition.getDisplayName(), 
				null,
				definition.getProjection(), 
                getDoubleRect(definition.getBounds()),
                definition.getMinimumLevel(),
                definition.getMaximumLevel(), 
                definition.getTileWidth(), 
                definition.getMimeTypes(),
                definition.getResourceLocation(), 
                null, 
                definition.getRenderLabels(),
                padFactor,
                backgroundOpacity);
    	// An expiration date takes precedence, so max age is applied only when no date is given
    	// and the two are never both set here.
    	if (definition.getExpirationDate() != null) {
    		Calendar cal = Calendar.getInstance();
    		cal.setTime(definition.getExpirationDate());
    		tileDefinition.setMapExpirationDate(cal);
    	} else {
    		tileDefinition.setMaxAge(definition.getMaxAge());
    	}
    	tileDefinition.setVectorLayerList(definition.getLayerList());
        return new NamedTile(tileDefinition, resourceName);
    }

    /**
     * Parses comma-separated bounds into a {@link DoubleRect}.
     * 
     * @param bounds
     *            The bounds as four comma-separated numbers.
     * @return The rectangle.
     */
    private static DoubleRect getDoubleRect(String bounds) {
        DoubleRect doubleRect = new DoubleRect();
        // Bounds needs at least four numbers, which are passed in order; "-180,-90,180,90" gives
        // those four values and any extra parts are ignored. Fewer parts throw
        // ArrayIndexOutOfBoundsException and a non-numeric part throws NumberFormatException.
        String[] splitBounds = bounds.split(",");
        doubleRect.set(Double.parseDouble(splitBounds[0]),
        		Double.parseDouble(splitBounds[1]),
        		Double.parseDouble(splitBounds[2]),
        		Double.parseDouble(splitBounds[3]));
        
        return doubleRect;
    }
}
