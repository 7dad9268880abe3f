package telnerex.components;

import java.util.Comparator;

/**
 * Orders objects by their text (case-insensitive), so that a list of nodes can be searched for a
 * name.
 */
public class ToStringComparator implements Comparator<Object> {

    public int compare(Object o1, Object o2) {
        return String.valueOf(o1).compareToIgnoreCase(String.valueOf(o2));
    }
}
