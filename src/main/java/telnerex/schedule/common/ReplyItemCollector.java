package telnerex.schedule.common;

import telnerex.net.GUIMessageIterator;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.swing.SwingUtilities;

/**
 * Gathers the items of a server reply: each data message (9) adds the items readItem takes, the
 * end message (8) hands all of them, in order, to loaded on the event thread.
 */
public abstract class ReplyItemCollector<T> {
    private final List<T> incoming = new ArrayList<T>();
    private boolean failed;

    /** Forgets the items of an earlier reply, before a new request. */
    public void clear() {
        synchronized (incoming) {
            incoming.clear();
            failed = false;
        }
    }

    /** Reads the current item of a data message; null where the item is not one to keep. */
    protected abstract T readItem(GUIMessageIterator iterator) throws IOException;

    /** Called on the event thread with the items of the whole reply. */
    protected abstract void loaded(List<T> items);

    public void collect(GUIMessageIterator iterator) {
        try {
            if (iterator.getType() == 9) {
                while (iterator.next()) {
                    T item = readItem(iterator);
                    if (item != null) {
                        synchronized (incoming) {
                            incoming.add(item);
                        }
                    }
                }
            } else if (iterator.getType() == 8) {
                final List<T> loaded;
                synchronized (incoming) {
                    if (failed) {
                        failed = false;
                        return;
                    }
                    loaded = new ArrayList<T>(incoming);
                }
                SwingUtilities.invokeLater(new Runnable() {
                    public void run() {
                        loaded(loaded);
                    }
                });
            }
        } catch (IOException e) {
            synchronized (incoming) {
                failed = true;
            }
            e.printStackTrace();
        }
    }
}
