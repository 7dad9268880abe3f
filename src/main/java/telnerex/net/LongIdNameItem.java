package telnerex.net;

/**
 * A long id (a job or alert id) and a name.
 */
public class LongIdNameItem {
    long id;
    String name;

    public LongIdNameItem(long id, String name) {
        this.id = id;
        this.name = name == null ? "" : name;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String toString() {
        return name;
    }
}
