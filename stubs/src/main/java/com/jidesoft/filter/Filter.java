/*
 * Stand-in for the JIDE filter framework's Filter (commercial, not served): decides which values a
 * filtered view leaves out.
 */
package com.jidesoft.filter;

import java.io.Serializable;

public interface Filter<T> extends Serializable {
    /** The name shown for the filter, e.g. in a table header. */
    String getName();

    /** True when the value is to be left out. */
    boolean isValueFiltered(T value);
}
