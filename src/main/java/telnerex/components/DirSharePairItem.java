/*
 * Holds a directory and its share name as an immutable pair whose equality and hash both come from
 * the two strings, so pairs can serve as keys in hash-based collections.
 */
package telnerex.components;

/**
 * A directory and the share it is published as; equal when both match.
 */
public class DirSharePairItem {

    private final String dir;
    private final String share;

    public DirSharePairItem(String dir, String share) {
        this.dir = dir;
        this.share = share;
    }

    public String getDir() {
        return dir;
    }

    public String getShare() {
        return share;
    }

    public boolean equals(Object obj) {
        if (!(obj instanceof DirSharePairItem))
            return false;
        DirSharePairItem other = (DirSharePairItem) obj;
        // String.valueOf turns a null field into "null", so null fields compare without throwing.
        return String.valueOf(dir).equals(String.valueOf(other.dir))
                && String.valueOf(share).equals(String.valueOf(other.share));
    }

    public int hashCode() {
        // Uses the same null mapping as equals, which keeps the two consistent; for dir "a" and
        // share "b" the result is 97 * 31 + 98 = 3105.
        return String.valueOf(dir).hashCode() * 31 + String.valueOf(share).hashCode();
    }

    public String toString() {
        return dir + " - " + share;
    }
}
