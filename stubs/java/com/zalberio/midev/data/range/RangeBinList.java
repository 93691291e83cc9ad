// Small working replacement of the platform's ordered range bins.
package com.zalberio.midev.data.range;

import java.util.ArrayList;

/**
 * Range bins in order; bin i goes with range i of the theme's ranges.
 *
 * @param <T> the type of the bin values
 */
public class RangeBinList<T> extends ArrayList<RangeBin<T>> {

    private static final long serialVersionUID = 1L;
}
