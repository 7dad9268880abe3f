package telnerex.components;

/**
 * A backed-up item chosen in a browse (to erase or restore): its path and its type.
 */
public class BackedupDataElement {

    private String path;
    private int type;

    public BackedupDataElement(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String toString() {
        return path;
    }
}
