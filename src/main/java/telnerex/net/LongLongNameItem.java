/*
 * Holds two long ids and a name, with no setters; a null name is stored as "", so getName and
 * toString never return null.
 */
package telnerex.net;

/**
 * Two long ids and a name.
 */
public class LongLongNameItem {
    long id1;
    long id2;
    String name;

    public LongLongNameItem(long id1, long id2, String name) {
        this.id1 = id1;
        this.id2 = id2;
        this.name = name == null ? "" : name;
    }

    public long getFirstId() {
        return id1;
    }

    public long getSecondId() {
        return id2;
    }

    public String getName() {
        return name;
    }

    /**
     * Displays only the name; the ids are not shown.
     */
    public String toString() {
        return name;
    }
}
