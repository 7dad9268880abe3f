package telnerex.ida.xChange;

/**
 * The flag character of a backed-up Exchange message (attachment, importance and the like),
 * shown as an icon in the message list. As a table value it sorts and prints as the character.
 */
public class XMessageFlag implements Comparable<XMessageFlag> {

    private final char flag;

    public XMessageFlag(char flag) {
        this.flag = flag;
    }

    public char getChar() {
        return flag;
    }

    public int compareTo(XMessageFlag other) {
        return flag - other.flag;
    }

    public boolean equals(Object o) {
        return o instanceof XMessageFlag && ((XMessageFlag) o).flag == flag;
    }

    public int hashCode() {
        return flag;
    }

    public String toString() {
        return String.valueOf(flag);
    }
}
