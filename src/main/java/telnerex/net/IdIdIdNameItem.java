/*
 * Holds three int ids and a name, with no setters; a null name is stored as "", so getName and
 * toString never return null.
 */
package telnerex.net;

/**
 * Three ids and a name.
 */
public class IdIdIdNameItem {
    int id1 = 0;
    int id2 = 0;
    int id3 = 0;
    String string = "";

    public IdIdIdNameItem(int i1, int i2, int i3, String name) {
        id1 = i1; id2 = i2; id3 = i3;
        string = name == null ? "" : name;
    }

    public int getFirstId() {
        return id1;
    }

    public int getSecondId() {
        return id2;
    }

    public int getThirdId() {
        return id3;
    }

    public String getName() {
        return string;
    }

    /**
     * Shows only the name, so items with equal names but different ids look the same.
     */
    public String toString() {
        return string;
    }
}
