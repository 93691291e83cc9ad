// Small working replacement of the platform's kind of pie chart.
package com.zalberio.midev.mapping.layers.pie;

/** The kind of pie chart. */
public enum PieChartType {
    FULL, HALF
}
