// Stand-in for KL Group JClass PageLayout (commercial, not served): alternating table colours.
package com.klg.jclass.page;

import java.awt.Color;
import java.io.Serializable;

/** Two background colours taken in turn by table rows (or columns when byRows is false). */
public class JCAlternate implements Serializable {
    final Color first;
    final Color second;
    final boolean byRows;

    public JCAlternate(Color first, Color second, boolean byRows) {
        this.first = first;
        this.second = second;
        this.byRows = byRows;
    }
}
