package telnerex.net;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * The data paths a subclient's data goes to (item 8379), as read from the subclient properties
 * and written back when they change.
 */
public class AppToDataPathItems {

    /**
     * One data path association: operation, data path, data type, backup type, precedence and
     * flags.
     */
    public static class AppToDataPathItem {
        public int operation;
        public int dataPathId;
        public int dataType;
        public int backupType;
        public int precedence;
        public int flags;

        public String toString() {
            return "operation=" + operation + " dataPathId=" + dataPathId + " dataType=" + dataType
                    + " backupType=" + backupType + " precedence=" + precedence + " flags=" + flags;
        }
    }

    private final List<AppToDataPathItem> items = new ArrayList<AppToDataPathItem>();

    private String clientName;

    /** Reads one item 8379 from the iterator positioned on it. */
    public void addItem(GUIMessageIterator iterator) throws IOException {
        AppToDataPathItem item = new AppToDataPathItem();
        item.operation = iterator.readInt();
        item.dataPathId = iterator.readInt();
        item.dataType = iterator.readInt();
        item.backupType = iterator.readInt();
        item.precedence = iterator.readInt();
        item.flags = iterator.readInt();
        items.add(item);
    }

    /** Sets the flags of every item to the subclient's properties flags. */
    public void setAllUseFlags(long flags) {
        for (AppToDataPathItem item : items) {
            item.flags = (int) flags;
        }
    }

    public List<AppToDataPathItem> getItems() {
        return items;
    }

    public String getClientName() {
        return clientName;
    }

    public void SetClientName(String clientName) {
        this.clientName = clientName;
    }
}
