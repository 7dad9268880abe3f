// Stand-in for KL Group JClass Chart (commercial, not served): a mouse trigger binding.
package com.klg.jclass.chart;

import java.io.Serializable;

/** Binds a modifier mask to a chart action; kept by JCChart.setTrigger. */
public class EventTrigger implements Serializable {
    final int modifiers;
    final int action;

    public EventTrigger(int modifiers, int action) {
        this.modifiers = modifiers;
        this.action = action;
    }
}
