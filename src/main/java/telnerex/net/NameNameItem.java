package telnerex.net;

/**
 * A text id and a name, such as a search tag; shown by its name.
 */
public class NameNameItem {

    private final String id;
    private final String name;

    public NameNameItem(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean equals(Object obj) {
        return obj instanceof NameNameItem && id != null && id.equals(((NameNameItem) obj).id);
    }

    public int hashCode() {
        return id == null ? 0 : id.hashCode();
    }

    public String toString() {
        return name;
    }
}
