// Stand-in for KL Group JClass Chart (commercial, not served): a text label on a chart.
package com.klg.jclass.chart;

import java.io.Serializable;
import javax.swing.JComponent;
import javax.swing.JLabel;

/**
 * A label shown by a JCLabel component. Attached (attach method 3) to a data index it is drawn at
 * that point, or, as a dwell label, shown as the tool tip over that point. Anchor: where the label
 * sits beside its point (0 centre, 2 north, 3 north-east, 4 east, 5 south-east, 6 south,
 * 7 south-west, 8 west, 9 north-west, 10 automatic).
 */
public class JCChartLabel implements Serializable {
    private JComponent component;
    int anchor = 10;
    int attachMethod = 3;
    JCDataIndex dataIndex;
    boolean dwellLabel;
    boolean connected;

    public JCChartLabel(String text) {
        JLabel l = new JLabel(text);
        l.setOpaque(false);
        component = l;
    }

    public JComponent getComponent() {
        return component;
    }

    public void setComponent(JComponent component) {
        this.component = component;
    }

    public void setText(String text) {
        if (component instanceof JLabel) ((JLabel) component).setText(text);
    }

    String getText() {
        return component instanceof JLabel ? ((JLabel) component).getText() : null;
    }

    public void setAnchor(int anchor) {
        this.anchor = anchor;
    }

    public void setAttachMethod(int method) {
        attachMethod = method;
    }

    public void setDataIndex(JCDataIndex index) {
        dataIndex = index;
    }

    public void setDwellLabel(boolean dwell) {
        dwellLabel = dwell;
    }

    public void setConnected(boolean connected) {
        this.connected = connected;
    }
}
