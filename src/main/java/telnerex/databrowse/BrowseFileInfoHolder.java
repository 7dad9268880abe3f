package telnerex.databrowse;

/**
 * What a paged browse keeps of a backed-up file until a row is made for it: its item type, name,
 * size, modification time, selection state (a tri-state value) and whether it may not be deleted.
 */
public class BrowseFileInfoHolder {
    public int type;
    public String string;
    public long size;
    public int modified;
    public int triState;
    public boolean notDelete;

    public BrowseFileInfoHolder(int type, String string, long size, int modified, int triState, boolean notDelete) {
        this.type = type;
        this.string = string;
        this.size = size;
        this.modified = modified;
        this.triState = triState;
        this.notDelete = notDelete;
    }

    public long getSize() {
        return size;
    }

    @Override
    public String toString() {
        return string;
    }
}
