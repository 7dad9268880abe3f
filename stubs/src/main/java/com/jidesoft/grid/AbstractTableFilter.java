/*
 * Stand-in for the JIDE grid's AbstractTableFilter (commercial, not served): base of table column
 * filters, with a display name.
 */
package com.jidesoft.grid;

import com.jidesoft.filter.Filter;

public abstract class AbstractTableFilter<T> implements Filter<T> {
    private String name;

    public AbstractTableFilter() {
    }

    AbstractTableFilter(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
