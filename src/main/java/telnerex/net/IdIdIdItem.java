/*
 * Holds three mutable int ids that start at 0 and may be set through the constructor or setters;
 * two items are equal only when all three ids match.
 */
package telnerex.net;

/**
 * Three ids compared by value.
 */
public class IdIdIdItem {
    int id1 = 0;
    int id2 = 0;
    int id3 = 0;

    public IdIdIdItem(int i1, int i2, int i3) {
        id1 = i1; id2 = i2; id3 = i3;
    }

    public IdIdIdItem() {
    }

    public void setFirstId(int i) {
        id1 = i;
    }

    public int getFirstId() {
        return id1;
    }

    public void setSecondId(int i) {
        id2 = i;
    }

    public int getSecondId() {
        return id2;
    }

    public void setThirdId(int i) {
        id3 = i;
    }

    public int getThirdId() {
        return id3;
    }

    public boolean equals(Object obj) {
        if (!(obj instanceof IdIdIdItem))
            return false;
        IdIdIdItem obj2 = (IdIdIdItem) obj;
        return obj2.id1 == id1 && obj2.id2 == id2 && obj2.id3 == id3;
    }

    /**
     * Sums the ids, so equal items hash alike; (1,2,3) and (3,2,1) both give 6 and collide but
     * stay unequal. Changing an id while the item sits in a hash set or map loses it there.
     */
    public int hashCode() {
        return id1 + id2 + id3;
    }
}
