// Stand-in for KL Group JClass PageLayout (commercial, not served): a tab stop.
package com.klg.jclass.page;

import java.io.Serializable;

/** A tab stop at a distance from the left edge of the frame. */
public class JCTab implements Serializable {
    final double position;

    public JCTab(JCUnit.Measure position) {
        this.position = position.internal();
    }
}
