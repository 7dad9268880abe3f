// Stand-in for KL Group JClass Chart (commercial, not served): an axis annotation at a value.
package com.klg.jclass.chart;

import java.io.Serializable;

public class JCValueLabel implements Serializable {
    private final String text;

    JCValueLabel(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
