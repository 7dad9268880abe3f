/*
 * Holds the request-and-wait routine shared by the file replication messages, and the replication
 * set listing built on it. request registers an observer on a new message queue, writes the id
 * items and sends the message, then blocks until the observer sees a type 8 message or the timeout
 * passes; the observer hands every reply item except response items to the caller's ItemReader.
 * send uses this to build ReplicationSetData objects with their consistency points.
 */
package telnerex.ida.filerepl.net;

import java.io.IOException;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

import telnerex.cte.component.dock.IContext;
import telnerex.ida.filerepl.ReplicationSetData;
import telnerex.ida.filerepl.browse.ConsistencyPoint;
import telnerex.net.CXByteArrayOutputStream;
import telnerex.net.GUIMessage;
import telnerex.net.GUIMessageConstants;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdNameItem;
import telnerex.net.MessageQueue;
import telnerex.net.UTFOuputStream;
import telnerex.sys.CommCellRuntimeContext;

/**
 * Lists the replication sets of a file replication agent (MSG_GET_REPLICATION_SETS) and waits
 * for them: ReplicationSetData objects are added to the list, error texts to the error list.
 */
public final class MsgGetReplicationSets {

    /**
     * Upper bound of the wait in milliseconds, two minutes; request checks done once a second
     * until it is reached.
     */
    private static final long TIMEOUT = 120000;

    private MsgGetReplicationSets() {
    }

    /** Reads the items of one reply. */
    public interface ItemReader {
        void read(GUIMessageIterator iterator) throws IOException;
    }

    /**
     * Sends a request of the given type with the given id items (pairs of item type and value)
     * and hands every item of the reply to the reader until the end (type 8). A reply item 2051
     * with a nonzero id is an error; its text is added to errors.
     */
    public static void request(IContext context, int messageType, int[] idItems, final ItemReader reader, final List errors) {
        // One-element array so the anonymous observer can set it; it is also the monitor the
        // caller waits on.
        final boolean[] done = { false };
        Observer observer = new Observer() {
            public void update(Observable o, Object message) {
                GUIMessageIterator iterator = (GUIMessageIterator) message;
                try {
                    // Items are read only from type 9 messages, until next returns false.
                    while (iterator.getType() == 9 && iterator.next()) {
                        if (iterator.getItemType() == GUIMessageConstants.RESPONSE_ITEM) {
                            IdNameItem result = iterator.getIdNameItem();
                            // Id 0 adds nothing; any other id adds the item's name as error text.
                            if (result.getId() != 0) {
                                errors.add(result.getName());
                            }
                        } else {
                            reader.read(iterator);
                        }
                    }
                } catch (IOException e) {
                    // A read failure ends this message's loop but not the wait, which still needs
                    // the type 8 message.
                    errors.add(e.getMessage());
                }
                // Type 8 ends the reply; notifyAll wakes the waiting caller at once instead of at
                // the next one-second check.
                if (iterator.getType() == 8) {
                    synchronized (done) {
                        done[0] = true;
                        done.notifyAll();
                    }
                }
            }
        };
        MessageQueue queue = new MessageQueue(context);
        queue.addObserver(observer);
        CommCellRuntimeContext.instance(context).getNetworkThread().addMessageQueue(queue);
        try {
            CXByteArrayOutputStream buffer = new CXByteArrayOutputStream();
            UTFOuputStream data = new UTFOuputStream(buffer);
            // Values are taken as pairs of item type and id; example: {2009, 5, 2230, 33} writes
            // two id items, and an odd trailing value would be skipped.
            for (int i = 0; i + 1 < idItems.length; i += 2) {
                data.writeIDItem(idItems[i], idItems[i + 1]);
            }
            data.writeEndItem();
            data.writeItemCount();
            new GUIMessage(context, 9, messageType, queue.getId(), buffer)
                    .sendSub(CommCellRuntimeContext.instance(context).getGUIServer().getSocketOutputStream());
        } catch (IOException e) {
            errors.add(e.getMessage());
            return;
        }
        long end = System.currentTimeMillis() + TIMEOUT;
        synchronized (done) {
            // Exits on done, at the deadline or on interruption; after a timeout it returns with
            // no error added, so callers see only what was read by then.
            while (!done[0] && System.currentTimeMillis() < end) {
                try {
                    done.wait(1000);
                } catch (InterruptedException e) {
                    break;
                }
            }
        }
    }

    public static void send(IContext context, int clientId, int appType, final List replicationSets, List errors) {
        // Holds the set being read between read calls; a set is added to replicationSets only when
        // its 2052 arrives.
        final ReplicationSetData[] current = { null };
        request(context, FileReplicationMessageConstants.MSG_GET_REPLICATION_SETS,
                new int[] { 2009, clientId, 2230, appType }, new ItemReader() {
                    private ConsistencyPoint point;

                    public void read(GUIMessageIterator iterator) throws IOException {
                        int type = iterator.getItemType();
                        if (type == FileReplicationMessageConstants.REPLICATION_SET_ITEM) {
                            current[0] = new ReplicationSetData(iterator.getIdNameItem());
                        } else if (current[0] == null) {
                            iterator.discard();
                        } else if (type == FileReplicationMessageConstants.REPSET_DESTINATION_HOST_ITEM) {
                            current[0].setDestinationHost(iterator.getIdNameItem());
                        } else if (type == FileReplicationMessageConstants.REPSET_FLAGS_ITEM) {
                            current[0].setFlags(iterator.readInt());
                        } else if (type == FileReplicationMessageConstants.CONSISTENCY_POINT_ITEM) {
                            // Only the id of the item is used; the point joins the open set at
                            // once and takes the time and recovery items that follow.
                            point = new ConsistencyPoint(iterator.getIdNameItem().getId(), current[0].getId());
                            current[0].getConsistencyPoints().add(point);
                        } else if (type == FileReplicationMessageConstants.CP_CREATION_TIME_ITEM && point != null) {
                            // Seconds become milliseconds in long arithmetic; example: 3,000,000 s
                            // gives 3,000,000,000 ms, above the int maximum.
                            point.setCreationTime(iterator.readInt() * 1000L);
                        } else if (type == FileReplicationMessageConstants.CP_RECOVERY_POINT_ITEM && point != null) {
                            point.setRecoveryPoint(iterator.readInt() != 0);
                        } else if (type == 2052) {
                            iterator.discard();
                            replicationSets.add(current[0]);
                            current[0] = null;
                            // Resetting point keeps time items of the next record from landing on
                            // this set's last point.
                            point = null;
                        } else {
                            iterator.discard();
                        }
                    }
                }, errors);
    }
}
