/*
 * Stand-in for the JIDE grid's SingleValueFilter (commercial, not served): keeps only the rows
 * whose column holds one given value.
 */
package com.jidesoft.grid;

import java.util.Objects;

public class SingleValueFilter<T> extends AbstractTableFilter<T> {
    private final Object value;

    public SingleValueFilter(T value) {
        super(String.valueOf(value));
        this.value = value;
    }

    public Object getValue() {
        return value;
    }

    public boolean isValueFiltered(T v) {
        return !Objects.equals(value, v);
    }
}
