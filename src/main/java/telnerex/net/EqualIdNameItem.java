package telnerex.net;

/**
 * An IdNameItem that equals another by id alone (a media type, whatever its name's spelling).
 */
public class EqualIdNameItem extends IdNameItem {

    public EqualIdNameItem(int id, String name) {
        super(id, name);
    }

    public boolean equals(Object obj) {
        return obj instanceof telnerex.cte.net.IdNameItem
                && ((telnerex.cte.net.IdNameItem) obj).getId() == getId();
    }

    public int hashCode() {
        return getId();
    }
}
