/*
 * Stand-in for the JIDE grid's ExpandableRow (commercial, not served): a tree table row with child
 * rows that are shown while it is expanded.
 */
package com.jidesoft.grid;

import java.util.List;

public interface ExpandableRow extends Row {
    List<?> getChildren();

    boolean isExpanded();

    void setExpanded(boolean expanded);
}
