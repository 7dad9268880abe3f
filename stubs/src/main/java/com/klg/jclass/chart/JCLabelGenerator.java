// Stand-in for KL Group JClass Chart (commercial, not served): axis annotation generator.
package com.klg.jclass.chart;

/** Makes the annotation text for an axis value. */
public interface JCLabelGenerator {
    Object makeLabel(double value, int precision);
}
