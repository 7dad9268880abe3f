package telnerex.components;

/**
 * A browse entry of unknown type kept to be browsed again by its name: name, size and
 * modification time.
 */
public class UnknownBrowseInfoHolder {

    public String string;
    public long size;
    public int modificationTime;

    public UnknownBrowseInfoHolder(String name, long size, int modificationTime) {
        this.string = name;
        this.size = size;
        this.modificationTime = modificationTime;
    }

    public String toString() {
        return string;
    }
}
