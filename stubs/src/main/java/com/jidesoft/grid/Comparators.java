/*
 * Part of the stand-in for the JIDE grid (commercial, not served): the order used to sort cell
 * values: comparable values of one class by their own order, anything else by its text.
 */
package com.jidesoft.grid;

import java.util.Comparator;

final class Comparators {
    @SuppressWarnings({"unchecked", "rawtypes"})
    static final Comparator<Object> NATURAL = (a, b) -> {
        if (a == b) {
            return 0;
        }
        if (a == null) {
            return -1;
        }
        if (b == null) {
            return 1;
        }
        if (a instanceof Comparable && a.getClass().isInstance(b)) {
            return ((Comparable) a).compareTo(b);
        }
        return String.valueOf(a).compareToIgnoreCase(String.valueOf(b));
    };

    private Comparators() {
    }
}
