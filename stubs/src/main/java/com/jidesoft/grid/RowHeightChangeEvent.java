/*
 * Stand-in for the JIDE grid's RowHeightChangeEvent (commercial, not served).
 */
package com.jidesoft.grid;

import java.util.EventObject;

public class RowHeightChangeEvent extends EventObject {
    public RowHeightChangeEvent(Object source) {
        super(source);
    }
}
