// Small working replacement of the platform's kind of bar chart.
package com.zalberio.midev.mapping.layers.bar;

/** The kind of bar chart. */
public enum BarChartType {
    MULTIPLE, STACKED
}
