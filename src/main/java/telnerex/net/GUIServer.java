/*
 * Turns console calls into outgoing messages on one connection. Most public methods pass their
 * arguments to request(), which does four things in order: it opens a fresh MessageQueue with the
 * caller's Observer, registers the queue with the network thread, encodes a method-name item and
 * one item per argument through writeArgument, and writes the frame to the inherited
 * socketOutputStream under the queue's id. Replies never come back through these methods; they
 * reach the Observer on that queue, and wrappers returning int hand the sequence number back for
 * matching. requestIdNameList builds a blocking call on top of this, while the dump* methods only
 * write items into a buffer that their caller frames and sends.
 */
package telnerex.net;

import telnerex.bizdata.impl.ClientPropertiesMessageData;
import telnerex.commcell.holidays.HolidayItem;
import telnerex.components.ArchivePrunAction;
import telnerex.components.DB2SubClientData;
import telnerex.components.MediaActionData;
import telnerex.components.MediaContainerData;
import telnerex.components.MediaMovementPolicyData;
import telnerex.controlpanel.updateconfig.UpdateConfig;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.net.IdIdNameItem;
import telnerex.dialog.CIDirShare;
import telnerex.dialog.MediaMovementHistoryFilterDialog;
import telnerex.ida.common.backup.BackupMessageOptions;
import telnerex.ida.common.subclient.PrePostBackupPanel;
import telnerex.ida.db2.DB2BackupSetData;
import telnerex.ida.db2.DB2InstanceData;
import telnerex.ida.fsdm.HSMApplicationLevelMessageData;
import telnerex.ida.fsdm.HSMInstanceNode;
import telnerex.ida.oracle.OracleInstance;
import telnerex.ida.oracle.OracleInstanceDataForQRAgent;
import telnerex.ida.oracle.OracleInstanceInfo;
import telnerex.ida.sharepointV2.SharePointV2ApplicationNode;
import telnerex.ida.sharepointV2.SharePointV2SubClientNode;
import telnerex.ida.sql.SQLAuthenticationObject;
import telnerex.ida.xChange.db.XdbApplicationNode;
import telnerex.ida.xChange.db.XdbSubClientNode;
import telnerex.ida.xChange.mailbox.XmbBackupSetNode;
import telnerex.ida.xChange.mailbox.XmbSubClientNode;
import telnerex.ida.xChange.mailbox.XmbSubclientMessageData;
import telnerex.jobmanager.CXJob;
import telnerex.jobmanager.FilterOptions;
import telnerex.mediamanagement.ArchCheckByBarCodePanel;
import telnerex.mediamanagement.MagneticLibraryMaintenanceArguments;
import telnerex.mediamanagement.dialog.AGCDetailDialog;
import telnerex.mediamanagement.dialog.ExportMediaDialog;
import telnerex.mediamanagement.treenode.CopyNode;
import telnerex.mediamanagement.treenode.DeviceNode;
import telnerex.mediamanagement.treenode.MediaAgentNode;
import telnerex.mediamanagement.vaulttracker.wizard.ExportMediaPolicyController;
import telnerex.msgs.EVGui.HSMInstanceProperty;
import telnerex.msgs.EVGui.SharepointDBProperty;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.msgs.TMMsg.Task;
import telnerex.msgs.TMMsg.TaskInfo;
import telnerex.oldschedule.JobDurationPanel;
import telnerex.oldschedule.ScheduleViewItem;
import telnerex.oldschedule.TaskItem;
import telnerex.oldschedule.admin.AuxCopyTaskItem;
import telnerex.oldschedule.admin.ContIndexTaskItem;
import telnerex.oldschedule.admin.SnapToTapeTaskItem;
import telnerex.treenode.ApplicationNode;
import telnerex.treenode.CommNetBrowserRootNode;
import telnerex.treenode.CommNetTreeNode;
import telnerex.treenode.FilterNode;
import telnerex.treenode.SetSubClientNode;
import telnerex.wizard.ArchCheckTaskItem;
import telnerex.wizard.ArchivePruningTaskItem;
import telnerex.wizard.BackupTaskItem;
import telnerex.wizard.DB2RstTask;
import telnerex.wizard.DumpDRTaskItem;
import telnerex.wizard.EraseSpareMediaTaskItem;
import telnerex.wizard.InventoryJobTaskItem;
import telnerex.wizard.MediaMovementPolicyTaskItem;
import telnerex.wizard.RestoreTaskItem;
import java.io.IOException;
import java.net.Socket;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.Observer;
import java.util.Vector;
import telnerex.cte.common.xml.XMLEncoder;
import telnerex.cte.util.Logger;
import telnerex.sys.CommCellRuntimeContext;

import java.lang.reflect.Array;
import java.util.Collection;

/**
 * The IGUIServer that the connection builds for every request but login (CommCellConnector).
 * Login, domain list, browse and restore requests come from AbstractGUIServer. The requests here
 * have no dedicated encoder: each goes out through request(), one generic form that the stand-in
 * server in stubs/ reads:
 * type 9, subtype GENERIC_REQUEST, sqn of the caller's queue; items METHOD_ITEM (the method name),
 * then one item per argument in order (ARG_INT_ITEM for int and boolean, ARG_LONG_ITEM,
 * ARG_TEXT_ITEM, ARG_IDNAME_ITEM, ARG_LIST_ITEM followed by its elements, ARG_NULL_ITEM, and
 * ARG_XML_ITEM with the XMLEncoder form of any other object; a tree node goes as its entity, a
 * GenericEntity),
 * then the end item 2052.
 * Replies come back on the caller's sqn in the layouts the callers parse.
 */
public class GUIServer extends AbstractGUIServer {

    /** Subtype of a generic request. */
    public static final int GENERIC_REQUEST = 9990;
    /**
     * Carries the method name as text; writeRequest always writes it first, so the receiver reads
     * the name before any argument items.
     */
    public static final int METHOD_ITEM = 9991;
    /**
     * Used for Integer, Short, Byte and Boolean arguments, with booleans sent as 1 or 0. Elements
     * of int[] and byte[] arrays are boxed by Array.get and land here one at a time.
     */
    public static final int ARG_INT_ITEM = 9992;
    /**
     * Used for a Long argument and for each element of a long[], such as the job id arrays several
     * wrappers send.
     */
    public static final int ARG_LONG_ITEM = 9993;
    /**
     * Used for a String, for a char[] joined into one String, for a Character, and for any Number
     * that is not Integer, Short, Byte or Long; a Double 2.5, for example, goes as the text "2.5".
     */
    public static final int ARG_TEXT_ITEM = 9994;
    /**
     * Used only when the argument is an instance of the fully qualified IdNameItem type that
     * writeArgument tests for; other id-name classes fall through to later branches.
     */
    public static final int ARG_IDNAME_ITEM = 9995;
    /**
     * Count item for an array, a Collection or a Map: its value is the number of element items
     * that follow (twice the entry count for a Map), and each element is encoded recursively, so
     * lists can nest.
     */
    public static final int ARG_LIST_ITEM = 9996;
    /**
     * Written with value 0 for a null argument or a null element, so every argument position still
     * produces exactly one item.
     */
    public static final int ARG_NULL_ITEM = 9997;
    /**
     * Used for any object no earlier branch claims; it carries the XMLEncoder output, or the
     * object's toString if encoding throws.
     */
    public static final int ARG_XML_ITEM = 9998;

    /** Time a synchronous request waits for its reply. */
    private static final long SYNC_TIMEOUT = 60000;

    /**
     * This class declares no instance fields of its own, only constants, so both constructors
     * leave all connection state to the superclass.
     */
    public GUIServer(IContext context, Socket socket) throws IOException {
        super(context, socket);
    }

    /**
     * Form without a socket; request() and the raw sends still write to the inherited
     * socketOutputStream, so that stream has to be usable before the first call.
     */
    public GUIServer(IContext context) {
        super(context);
    }

    /**
     * Sends a generic request for method with its arguments and registers caller for the reply
     * under the returned sequence number.
     */
    public final int request(String method, Observer caller, Object... args) {
        // Each call gets its own queue, and the queue's id becomes the sequence number the reply
        // is matched on, so two calls never share an observer list.
        MessageQueue messageQueue = new MessageQueue(getContext());
        // With a null caller the queue is still registered but carries no observer, so nothing
        // here is told of the reply; the wrappers that pass null work this way.
        if (caller != null) {
            messageQueue.addObserver(caller);
        }
        // The queue is registered before anything is written, so a reply that comes back quickly
        // already has a queue to land in.
        CommCellRuntimeContext.instance(getContext()).getNetworkThread().addMessageQueue(messageQueue);
        int sqn = messageQueue.getId();
        CXByteArrayOutputStream byteArrayBuffer = new CXByteArrayOutputStream();
        UTFOuputStream dataBuffer = new UTFOuputStream(byteArrayBuffer);
        try {
            writeRequest(dataBuffer, method, args);
            // The end item closes the argument items; writeItemCount comes last of all, after
            // every item including the end item.
            dataBuffer.writeEndItem();
            dataBuffer.writeItemCount();
            // Type 9 with subtype GENERIC_REQUEST selects the generic form; sqn is the new queue's
            // id, so the reply arrives on this call's own queue.
            new GUIMessage(getContext(), 9, GENERIC_REQUEST, sqn, byteArrayBuffer).sendSub(socketOutputStream);
        } catch (IOException e) {
            // A write failure is only logged; the sequence number is returned either way, so the
            // return value does not show whether anything was sent.
            Object[] value = {e};
            Logger.instance().println(value);
        }
        return sqn;
    }

    /** Writes the method item and the argument items of a generic request. */
    protected final void writeRequest(UTFOuputStream dataBuffer, String method, Object... args) throws IOException {
        // The arguments follow the name in call order without names, so the receiver goes by
        // position alone. Overloads that share a method name differ on the wire only in how many
        // items follow and of which kinds.
        dataBuffer.writeNameItem(METHOD_ITEM, method);
        // Unlike request(), this writes neither the end item nor the item count and sends nothing;
        // the caller appends whatever else belongs to the message and frames it.
        for (Object arg : args) {
            writeArgument(dataBuffer, arg);
        }
    }

    /**
     * The order of the branches decides the encoding. char[] is tested before the general array
     * case so it goes as one text item, and Integer, Short, Byte and Long are tested before the
     * Number case so only other numbers become text.
     */
    private void writeArgument(UTFOuputStream dataBuffer, Object arg) throws IOException {
        if (arg == null) {
            // A null, whether a top-level argument or a nested element, becomes one ARG_NULL_ITEM
            // with value 0 and keeps its position.
            dataBuffer.writeIDItem(ARG_NULL_ITEM, 0);
        } else if (arg instanceof Integer || arg instanceof Short || arg instanceof Byte) {
            // Short and Byte widen to int without loss, so a Byte of -5 goes as -5.
            dataBuffer.writeIDItem(ARG_INT_ITEM, ((Number) arg).intValue());
        } else if (arg instanceof Boolean) {
            // true goes as 1 and false as 0, in the same item type as ints, so the receiver cannot
            // tell a boolean from an int with that value.
            dataBuffer.writeIDItem(ARG_INT_ITEM, ((Boolean) arg).booleanValue() ? 1 : 0);
        } else if (arg instanceof Long) {
            // The full 64-bit value is kept, so job ids and flags above the int range still travel
            // intact.
            dataBuffer.writeLongIDItem(ARG_LONG_ITEM, ((Long) arg).longValue());
        } else if (arg instanceof telnerex.cte.net.IdNameItem) {
            // Written as a single id-name item rather than as a list or as XML.
            dataBuffer.writeIDNameItem(ARG_IDNAME_ITEM, (telnerex.cte.net.IdNameItem) arg);
        } else if (arg instanceof char[]) {
            // The characters are joined into one String, so {'a','b'} goes as "ab"; without this
            // earlier branch the array case would send each char on its own.
            dataBuffer.writeNameItem(ARG_TEXT_ITEM, new String((char[]) arg));
        } else if (arg.getClass().isArray()) {
            int length = Array.getLength(arg);
            dataBuffer.writeIDItem(ARG_LIST_ITEM, length);
            for (int i = 0; i < length; i++) {
                // Example: a long[] of {101, 102} goes as ARG_LIST_ITEM 2, ARG_LONG_ITEM 101,
                // ARG_LONG_ITEM 102. A byte[] sends one ARG_INT_ITEM per byte with its signed
                // value, in the range -128 to 127.
                writeArgument(dataBuffer, Array.get(arg, i));
            }
        } else if (arg instanceof Collection) {
            // Vector, ArrayList and other Lists land here; elements go in iteration order, and an
            // empty collection yields ARG_LIST_ITEM 0 alone.
            Collection<?> list = (Collection<?>) arg;
            dataBuffer.writeIDItem(ARG_LIST_ITEM, list.size());
            for (Object element : list) {
                writeArgument(dataBuffer, element);
            }
        } else if (arg instanceof Map) {
            // A Map flattens into alternating key and value items under one count of twice the
            // entry count. For example, two entries send ARG_LIST_ITEM 4, key1, value1, key2,
            // value2. The receiver gets the map's iteration order, which for HashMap and Hashtable
            // is not insertion order.
            Map<?, ?> map = (Map<?, ?>) arg;
            dataBuffer.writeIDItem(ARG_LIST_ITEM, map.size() * 2);
            for (Map.Entry<?, ?> entry : map.entrySet()) {
                writeArgument(dataBuffer, entry.getKey());
                writeArgument(dataBuffer, entry.getValue());
            }
        } else if (arg instanceof String || arg instanceof Number || arg instanceof Character) {
            // Only Double, Float and other numbers not caught above reach this branch, together
            // with Character and String.
            dataBuffer.writeNameItem(ARG_TEXT_ITEM, arg.toString());
        } else if (arg instanceof CommNetTreeNode) {
            // A tree node goes as the entity CvEntity.getAppIdItem picks for it, and a null result
            // sends ARG_NULL_ITEM. Otherwise the GenericEntity wrapping that entity is written by
            // a recursive call under these same rules.
            CvEntity entity = CvEntity.getAppIdItem((CommNetTreeNode) arg);
            writeArgument(dataBuffer, entity == null ? null : new GenericEntity(entity));
        } else {
            // Every other object ends here, including task items, option objects, panels and
            // entities that no earlier branch claims.
            dataBuffer.writeNameItem(ARG_XML_ITEM, toXML(arg));
        }
    }

    /** The XML form of an object argument (a task, options, an entity), or its text. */
    private static String toXML(Object arg) {
        try {
            return XMLEncoder.encode(arg);
        } catch (Throwable e) {
            // Any Throwable, not only exceptions, falls back to toString, so one argument that
            // cannot be encoded still yields an item and the rest of the request is written.
            return arg.toString();
        }
    }

    /**
     * Sends a generic request and waits for its end (type 8), collecting the id-name items of the
     * reply.
     */
    private List<telnerex.cte.net.IdNameItem> requestIdNameList(String method, Object... args) {
        // The list is shared between this thread and the thread that calls the observer, so every
        // access takes its lock; the caller gets a copy made under that same lock.
        final List<telnerex.cte.net.IdNameItem> result = new ArrayList<telnerex.cte.net.IdNameItem>();
        // A one-element array lets the anonymous observer set a flag that the waiting thread
        // reads; the array also serves as the monitor for wait and notifyAll.
        final boolean[] done = {false};
        Observer collector = new Observer() {
            public void update(java.util.Observable o, Object arg) {
                // Notifications that are not a GUIMessageIterator are ignored and do not end the
                // wait.
                if (!(arg instanceof GUIMessageIterator)) {
                    return;
                }
                GUIMessageIterator iterator = (GUIMessageIterator) arg;
                try {
                    // Items are read only from type 9 messages, and every item other than the end
                    // item 2052 is taken as an id-name pair. For example, items {1,"a"}, {2,"b"},
                    // 2052 add two entries.
                    while (iterator.getType() == 9 && iterator.next()) {
                        if (iterator.getItemType() != 2052) {
                            synchronized (result) {
                                result.add(iterator.getIdNameItem());
                            }
                        }
                    }
                } catch (IOException e) {
                    // A read error is logged and the entries already read are kept; the done check
                    // below still runs.
                    Object[] value = {e};
                    Logger.instance().println(value);
                }
                // Types 7 and 9 keep the wait going; any other type, such as the end message 8,
                // marks the call done and wakes the waiting thread.
                if (iterator.getType() != 7 && iterator.getType() != 9) {
                    synchronized (done) {
                        done[0] = true;
                        done.notifyAll();
                    }
                }
            }
        };
        // The returned sequence number is not needed here, because the collector is already bound
        // to the queue request() creates.
        request(method, collector, args);
        synchronized (done) {
            // The deadline is fixed once. Each wakeup, whether from notifyAll or from a 1 s wait
            // slice, rechecks both the flag and the clock, so the wait lasts at most about 60 s
            // even if no closing message arrives.
            long end = System.currentTimeMillis() + SYNC_TIMEOUT;
            while (!done[0] && System.currentTimeMillis() < end) {
                try {
                    done.wait(1000);
                } catch (InterruptedException e) {
                    // An interruption restores the thread's flag and stops the wait; the entries
                    // gathered so far are returned.
                    Thread.currentThread().interrupt();
                    break;
                }
            }
        }
        // A timeout or an interruption still returns normally with whatever has arrived, so an
        // empty list can mean an empty reply or no reply in time.
        synchronized (result) {
            return new ArrayList<telnerex.cte.net.IdNameItem>(result);
        }
    }

    /**
     * The volumes the last SRM data collection found on the client: per volume {size in MB, name}
     * then {used MB, file system}.
     */
    public List<telnerex.cte.net.IdNameItem> getSrmVolumes(int clientId) {
        // Blocks the calling thread for up to 60 s; clientId goes as one ARG_INT_ITEM.
        return requestIdNameList("getSrmVolumes", clientId);
    }

    /** The data collection options of the client's SRM agent: {0, the level it collects at}. */
    public List<telnerex.cte.net.IdNameItem> getSrmDataCollectionOptions(int clientId, int appType) {
        // Two int items follow the method name; the call blocks until the reply closes or the
        // deadline passes.
        return requestIdNameList("getSrmDataCollectionOptions", clientId, appType);
    }

    /** Keeps the data collection options of the client's SRM agent. */
    public void setSrmDataCollectionOptions(int clientId, int appType, String level) {
        // The reply's entries are thrown away, but the call still blocks until a closing message
        // or the 60 s deadline, so in the normal case it returns only after the server has
        // answered.
        requestIdNameList("setSrmDataCollectionOptions", clientId, appType, level);
    }

    /**
     * ezFilter travels as ARG_INT_ITEM 1 or 0; the call blocks like every method built on
     * requestIdNameList.
     */
    public List<telnerex.cte.net.IdNameItem> getSchedulePolicy(boolean ezFilter) {
        return requestIdNameList("getSchedulePolicy", ezFilter);
    }

    /**
     * No argument items follow the method name; the result is the reply's raw id-name list.
     */
    public List<telnerex.cte.net.IdNameItem> getQuickSchedulePolicyNames() {
        return requestIdNameList("getQuickSchedulePolicyNames");
    }

    /** Schedule policies as TaskInfo: one per id and name of the reply. */
    public List<TaskInfo> getEzSchedulePolicies(boolean ezFilter) {
        // Each pair becomes a Task with only its id and name set, wrapped in a fresh TaskInfo. The
        // order follows the reply, and an empty or timed-out reply gives an empty list.
        List<TaskInfo> result = new ArrayList<TaskInfo>();
        for (telnerex.cte.net.IdNameItem item : requestIdNameList("getEzSchedulePolicies", ezFilter)) {
            Task task = new Task();
            task.setTaskId(item.getId());
            task.setTaskName(item.getName());
            TaskInfo info = new TaskInfo();
            info.setTask(task);
            result.add(info);
        }
        return result;
    }

    /** Asks for the server's time zone: message 2623 with an empty payload. */
    public void getCommServerTimeZone(Observer observer) {
        // This is not a generic request: message 2623 goes through the inherited send with an
        // empty buffer, so no method item or argument items are written.
        CXByteArrayOutputStream byteArrayBuffer = new CXByteArrayOutputStream();
        send(observer, 2623, byteArrayBuffer);
    }

    /** Sends a prepared buffer as the given message type. */
    public void sendProxySettings(Observer caller, int messageType, CXByteArrayOutputStream stream) {
        // The stream goes through unchanged under the caller's message type; building the payload
        // is left to the caller.
        send(caller, messageType, stream);
    }

    /**
     * Sends each schedule of the list in its own data packet (47) of subType under seqNo; the
     * caller frames them with the begin and end messages.
     */
    public void sendSchedulesInMultipleBuffers(Vector scheduleList, int subType, int seqNo) {
        // A null list sends nothing and returns at once.
        if (scheduleList == null) {
            return;
        }
        // Writes one message per schedule, all under the same seqNo and subType and in list order;
        // no begin or end message is written here.
        for (Object schedule : scheduleList) {
            CXByteArrayOutputStream byteArrayBuffer = new CXByteArrayOutputStream();
            UTFOuputStream dataBuffer = new UTFOuputStream(byteArrayBuffer);
            try {
                // Every element must be a ScheduleViewItem. Any other type throws a
                // ClassCastException, which is not caught and ends the loop.
                dataBuffer.writeScheduleViewItem((ScheduleViewItem) schedule);
                dataBuffer.writeItemCount();
                new GUIMessage(getContext(), 47, subType, seqNo, byteArrayBuffer).sendSub(socketOutputStream);
            } catch (IOException e) {
                // An IOException on one schedule is logged and the loop moves on to the next, so
                // the receiver can get fewer packets than the list holds.
                Object[] value = {e};
                Logger.instance().println(value);
            }
        }
    }

    public void addMediaToShelfByBarcodes(ShelfLibraryItem shelflibitem, int groupId, Vector barcodesList, IdIdNameItem location, Observer caller) {
        // barcodesList goes as ARG_LIST_ITEM with its size, then one item per barcode; groupId
        // goes as an int item between the shelf item and the list.
        request("addMediaToShelfByBarcodes", caller, shelflibitem, groupId, barcodesList, location);
    }

    public void addMediaToShelfByPattern(ShelfLibraryItem shelflibitem, int groupId, IdNameItem patternItem, IdIdNameItem location, Observer caller) {
        // Four argument items, like the barcode form; the single pattern item takes the place of
        // the list.
        request("addMediaToShelfByPattern", caller, shelflibitem, groupId, patternItem, location);
    }

    public void appTypeControl(IdNameItem clientId, IdNameItem appTypeId, int operation, Observer caller) {
        // operation travels as the last int item. Nothing is returned, so the reply reaches only
        // the caller's observer.
        request("appTypeControl", caller, clientId, appTypeId, operation);
    }

    public void backup(BackupTaskItem backupTask, Observer caller) {
        // Both backup overloads send the method name "backup" with one argument, so the receiver
        // can tell them apart only by what that one item carries.
        request("backup", caller, backupTask);
    }

    public void backup(BackupMessageOptions bmo, Observer caller) {
        // The options object goes as its XMLEncoder form unless an earlier branch claims it.
        request("backup", caller, bmo);
    }

    public int backupSetControl(IdNameItem clientId, IdNameItem appTypeId, IdNameItem instanceId, IdNameItem backupSetId, int operation, Observer caller) {
        // Returns the sequence number so the caller can match the reply; operation is the last of
        // five argument items.
        return request("backupSetControl", caller, clientId, appTypeId, instanceId, backupSetId, operation);
    }

    public void backup_cmd(int options, int clientId, int appId, int instanceId, int backupSetId, int subClientId, boolean useDefaultPriority, int newPriority, IdIdNameItem exportLocation, IdIdNameItem inTransitLocation, boolean useVms, int mediaStatus, Observer caller) {
        // Thirteen arguments go in declaration order, and the two booleans go as 1 or 0 ints;
        // useDefaultPriority=true with newPriority=0 arrives as ARG_INT_ITEM 1, ARG_INT_ITEM 0.
        request("backup_cmd", caller, options, clientId, appId, instanceId, backupSetId, subClientId, useDefaultPriority, newPriority, exportLocation, inTransitLocation, useVms, mediaStatus);
    }

    public void browseCommServer(String path, Observer caller) {
        // path goes as one text item, or as ARG_NULL_ITEM when null.
        request("browseCommServer", caller, path);
    }

    public void cancelDiscoverJob(int clientId, int appId, int instanceId, int backupSetId, int jobId, Observer caller) {
        // Five int ids, then jobId as an int item.
        request("cancelDiscoverJob", caller, clientId, appId, instanceId, backupSetId, jobId);
    }

    public void cancelEvents(int seqNo) {
        // No observer is registered, so no one here listens for a reply. seqNo is only an int
        // argument naming another exchange; this call gets its own fresh sequence number.
        request("cancelEvents", null, seqNo);
    }

    public void cancelExports(Vector exportsToCancel, Observer caller) {
        // The vector goes as a nested list, with each element encoded by its own type.
        request("cancelExports", caller, exportsToCancel);
    }

    public void cancelLock(int lockHandle, Observer caller) {
        // cancelLock has two forms under one method name: a lock-handle int item here, or the
        // node's entity in the form below.
        request("cancelLock", caller, lockHandle);
    }

    public void cancelLock(CommNetTreeNode aNode) {
        // Sent without an observer; the node goes as its entity, or as ARG_NULL_ITEM when
        // CvEntity.getAppIdItem finds none.
        request("cancelLock", null, aNode);
    }

    public void cancelOracleLog(long jobId) {
        // jobId is a long, so it goes as ARG_LONG_ITEM; no observer is registered.
        request("cancelOracleLog", null, jobId);
    }

    public void changeClientNames(int lockHandle, int domainId, int clientId, String clientName, String hostName, String csHostName, int operationType, boolean isNasClientComputer, Observer caller) {
        // isNasClientComputer arrives as 1 or 0 after seven other arguments; the three name
        // strings go as text items.
        request("changeClientNames", caller, lockHandle, domainId, clientId, clientName, hostName, csHostName, operationType, isNasClientComputer);
    }

    public void changeCommCellName(String commCellName, int commCellClientId, int operationType, Observer caller) {
        // The name goes as text, followed by two int items.
        request("changeCommCellName", caller, commCellName, commCellClientId, operationType);
    }

    public void changeCurrentPriority(int priority, boolean allJob, long[] jobIds, int clientId, int appTypeId, int mediaAgentId, Observer caller) {
        // jobIds goes as a nested list of long items, so {7, 9} becomes ARG_LIST_ITEM 2,
        // ARG_LONG_ITEM 7, ARG_LONG_ITEM 9. A null array goes as ARG_NULL_ITEM, and allJob goes as
        // 1 or 0.
        request("changeCurrentPriority", caller, priority, allJob, jobIds, clientId, appTypeId, mediaAgentId);
    }

    public void changeEnabledStatesForDriveControllers(int libId, int mAgentId, int drPoolId, int lDriveId, Vector drivecontrollers, Observer caller) {
        // Four int ids, then the controller vector as a nested list.
        request("changeEnabledStatesForDriveControllers", caller, libId, mAgentId, drPoolId, lDriveId, drivecontrollers);
    }

    public void changeMANames(int mAgentId, String maName, String maHostName, String maCsHostName, int operationType, Observer caller) {
        // The three name strings go as text items between the id and the operation type.
        request("changeMANames", caller, mAgentId, maName, maHostName, maCsHostName, operationType);
    }

    public void changePassword(String loginName, String oldPassword, String newPassword, Observer caller) {
        // The three strings go as plain text items, the same way as any other text argument.
        request("changePassword", caller, loginName, oldPassword, newPassword);
    }

    public void cleanClient(int commcellId, int clientId, int platformType, int apptypeId, int instanceId, int deconfigure, Observer caller) {
        // Six int items in declaration order.
        request("cleanClient", caller, commcellId, clientId, platformType, apptypeId, instanceId, deconfigure);
    }

    public void cleanDrives(int mediaagentId, int libraryId, Vector drivesList, int validationflags, int validationreservedflags, String description, Observer caller) {
        // The immediate form starts with two int ids, then the drives list.
        request("cleanDrives", caller, mediaagentId, libraryId, drivesList, validationflags, validationreservedflags, description);
    }

    public void cleanDrives(ScheduleViewItem schedule, String taskDesc, int mediaagentid, int libraryId, Vector drivesList, int validationflags, int validationreservedflags, Observer caller) {
        // The scheduled form starts with the schedule object and the description text, so its
        // first items differ in kind from the immediate form.
        request("cleanDrives", caller, schedule, taskDesc, mediaagentid, libraryId, drivesList, validationflags, validationreservedflags);
    }

    public void clientControl(IdNameItem clientId, int operation, Observer caller) {
        // Two items: the client item, then the operation as an int.
        request("clientControl", caller, clientId, operation);
    }

    public void cloneMediaMovementPolicy(int policyIdToClone, String name, Observer caller) {
        // Sends the source policy id, then the new name as text.
        request("cloneMediaMovementPolicy", caller, policyIdToClone, name);
    }

    public void cloneStoragePolicy(int policyIdToClone, String name, Observer caller) {
        // Same layout as the media movement clone, under a different method name.
        request("cloneStoragePolicy", caller, policyIdToClone, name);
    }

    public int controlActivity(int activityControlType, Vector itemsToSend, Observer caller) {
        // Returns the sequence number. itemsToSend goes as a nested list, with each element
        // encoded by its own type.
        return request("controlActivity", caller, activityControlType, itemsToSend);
    }

    public void createDirectory(int clientID, String folderPath, String userName, String userPassword, Observer caller) {
        // The short createDirectory form sends 4 argument items, starting with an int.
        request("createDirectory", caller, clientID, folderPath, userName, userPassword);
    }

    public void createDirectory(boolean isNetworkBrowse, int clientID, String folderPath, int fieldOption, String userName, String userPassword, Observer caller) {
        // The long form starts with a boolean (an int item of 1 or 0) and adds fieldOption, so the
        // receiver sees 6 items.
        request("createDirectory", caller, isNetworkBrowse, clientID, folderPath, fieldOption, userName, userPassword);
    }

    public void createShelfLibrary(ShelfLibraryItem shelflibitem, Observer caller) {
        // One argument item holding the shelf library item.
        request("createShelfLibrary", caller, shelflibitem);
    }

    public void createSpareMediaGroup(int mAId, int libraryId, int libraryType, int lowWaterMark, int highWaterMark, String name, Vector barCodePatternList, int priority, int newAutoDiscoverFlag, IdNameItem newMediaType, int spgType, Observer caller) {
        // Eleven arguments go in order; barCodePatternList goes as a nested list among the int
        // items.
        request("createSpareMediaGroup", caller, mAId, libraryId, libraryType, lowWaterMark, highWaterMark, name, barCodePatternList, priority, newAutoDiscoverFlag, newMediaType, spgType);
    }

    public void deleteContainerList(Vector containerIds, Observer caller) {
        // The container ids go as a nested list.
        request("deleteContainerList", caller, containerIds);
    }

    public void deleteFilter(FilterOptions filter, Observer caller) {
        // The filter object goes as its XMLEncoder form unless an earlier branch claims it.
        request("deleteFilter", caller, filter);
    }

    public void deleteJobsForContentIndexing(ArrayList listOfCommCellIds, ArrayList jobIds, int policyId, Observer caller) {
        // The two ArrayList arguments go as two separate nested lists, followed by the policy id.
        request("deleteJobsForContentIndexing", caller, listOfCommCellIds, jobIds, policyId);
    }

    public void deleteLibrary(IdNameItem libraryItem, int libraryType, Observer caller) {
        // The library item, then the library type as an int.
        request("deleteLibrary", caller, libraryItem, libraryType);
    }

    public void deleteMedia(int libId, ArrayList listOfMedia, int operationType, Observer caller) {
        // listOfMedia goes as a nested list between the two ints.
        request("deleteMedia", caller, libId, listOfMedia, operationType);
    }

    public void deleteMediaMovementExportLocations(Vector locationIds, Observer caller) {
        // The location ids go as a nested list.
        request("deleteMediaMovementExportLocations", caller, locationIds);
    }

    public void deleteMediaMovementPolicy(Vector policyIds, Observer caller) {
        // The policy ids go as a nested list.
        request("deleteMediaMovementPolicy", caller, policyIds);
    }

    public void deleteOracleInstanceForQRAgent(OracleInstanceDataForQRAgent odata, Observer caller) {
        // One argument item holding the instance data.
        request("deleteOracleInstanceForQRAgent", caller, odata);
    }

    public void deleteShelf(ShelfLibraryItem shelflibitem, Observer caller) {
        // One argument item holding the shelf item.
        request("deleteShelf", caller, shelflibitem);
    }

    public void deleteSpareMediaGroup(int libtId, int mAgentId, int spgId, Observer caller) {
        // Three int items.
        request("deleteSpareMediaGroup", caller, libtId, mAgentId, spgId);
    }

    public void deleteXdbSubClient(XdbSubClientNode subClient) {
        // Sent without an observer; the node goes through the tree-node branch if it is a
        // CommNetTreeNode, otherwise through a later branch.
        request("deleteXdbSubClient", null, subClient);
    }

    public void deleteXmbBackupSet(XmbBackupSetNode bkNode, Observer caller) {
        // One argument item holding the backup set node.
        request("deleteXmbBackupSet", caller, bkNode);
    }

    public void deleteXmbSubClient(XmbSubClientNode subClient) {
        // Sent without an observer, like the database subclient delete.
        request("deleteXmbSubClient", null, subClient);
    }

    public void discoverMediaBySlot(int libId, int scratchPoolId, IdNameItem mediaType, ArrayList slotList, Observer caller) {
        // slotList goes as a nested list after the media type item.
        request("discoverMediaBySlot", caller, libId, scratchPoolId, mediaType, slotList);
    }

    public void discoverMediaForSALLibrary(int mAId, int libraryId, int libraryType, String mediaLabel, String location, Observer caller) {
        // The label and location go as text items after three ints.
        request("discoverMediaForSALLibrary", caller, mAId, libraryId, libraryType, mediaLabel, location);
    }

    public void discoverNewPartitions(int commCellId, int clientId, int appType, Observer caller) {
        // Three int items.
        request("discoverNewPartitions", caller, commCellId, clientId, appType);
    }

    public void dumpArchCheckTask(UTFOuputStream dataBuffer, ArchCheckTaskItem auxTask, int sqno) throws IOException {
        // Writes into the caller's buffer with no end item, item count or send; sqno follows the
        // task as a plain int item.
        writeRequest(dataBuffer, "dumpArchCheckTask", auxTask, sqno);
    }

    public void dumpArchCheckTaskNow(ArchCheckByBarCodePanel barCodeP, ArchCheckTaskItem auxTask, Observer caller) {
        // The panel object goes as XML, or as its text if encoding throws, unless an earlier
        // branch claims it.
        request("dumpArchCheckTaskNow", caller, barCodeP, auxTask);
    }

    public void dumpArchivePruningTask(UTFOuputStream dataBuffer, ArchivePruningTaskItem archPruneTask, int sqno) throws IOException {
        // Same layout as the other dump* writers: the method item, the task, then sqno as an int.
        writeRequest(dataBuffer, "dumpArchivePruningTask", archPruneTask, sqno);
    }

    public void dumpArchivePrunningTaskForExchange(UTFOuputStream dataBuffer, ArchivePrunAction.ExArchivePrunTask archPruneTask, int sqno) throws IOException {
        // The Exchange prune task goes as its XMLEncoder form unless an earlier branch claims it.
        writeRequest(dataBuffer, "dumpArchivePrunningTaskForExchange", archPruneTask, sqno);
    }

    public void dumpAuxCopyTask(UTFOuputStream dataBuffer, AuxCopyTaskItem auxTask, int sqno) throws IOException {
        // Writes into the caller's buffer; the caller frames and sends the message.
        writeRequest(dataBuffer, "dumpAuxCopyTask", auxTask, sqno);
    }

    public void dumpAuxCopyTaskNow(AuxCopyTaskItem auxTask, Observer caller) {
        // Immediate counterpart of dumpAuxCopyTask: a message of its own, with only the task as
        // argument.
        request("dumpAuxCopyTaskNow", caller, auxTask);
    }

    public void dumpBackupTask(UTFOuputStream dataBuffer, BackupTaskItem backupTask, int sqno) throws Exception {
        // Declared to throw Exception, although only writeRequest's IOException can come out of
        // this method.
        writeRequest(dataBuffer, "dumpBackupTask", backupTask, sqno);
    }

    public void dumpContentIndexingTask(UTFOuputStream dataBuffer, ContIndexTaskItem contIdxTask, int sqno) throws IOException {
        // Writes into the caller's buffer, like the other dump* writers.
        writeRequest(dataBuffer, "dumpContentIndexingTask", contIdxTask, sqno);
    }

    public void dumpContentIndexingTaskNow(ContIndexTaskItem conIdxTask, Observer caller) {
        // Sends the task alone as its own message.
        request("dumpContentIndexingTaskNow", caller, conIdxTask);
    }

    public void dumpDRTask(UTFOuputStream dataBuffer, DumpDRTaskItem drdTask, int sqno) throws IOException {
        // Writes into the caller's buffer.
        writeRequest(dataBuffer, "dumpDRTask", drdTask, sqno);
    }

    public void dumpDRTaskNow(DumpDRTaskItem drdTask, Observer caller) {
        // Sends the task alone as its own message.
        request("dumpDRTaskNow", caller, drdTask);
    }

    public void dumpEraseMultipleSpareMedia(ArrayList mediaList, Observer caller) {
        // mediaList goes as a nested list.
        request("dumpEraseMultipleSpareMedia", caller, mediaList);
    }

    public void dumpEraseSpareMediaTask(UTFOuputStream dataBuffer, EraseSpareMediaTaskItem eraseTask, int sqno) throws IOException {
        // Writes into the caller's buffer.
        writeRequest(dataBuffer, "dumpEraseSpareMediaTask", eraseTask, sqno);
    }

    public void dumpEraseSpareMediaTaskNow(EraseSpareMediaTaskItem eraseTask, Observer caller) {
        // Sends the task alone as its own message.
        request("dumpEraseSpareMediaTaskNow", caller, eraseTask);
    }

    public void dumpEraseSpareMediaTaskOnMediaNow(int libId, String libName, int mediaAgentId, int msgType, int mediaId, int libType, Observer caller) {
        // libName goes as text among six int items.
        request("dumpEraseSpareMediaTaskOnMediaNow", caller, libId, libName, mediaAgentId, msgType, mediaId, libType);
    }

    public void dumpInventoryJobTask(UTFOuputStream dataBuffer, InventoryJobTaskItem inventoryJobTask, int sqno) throws IOException {
        // Writes into the caller's buffer.
        writeRequest(dataBuffer, "dumpInventoryJobTask", inventoryJobTask, sqno);
    }

    public void dumpRestorePaths(UTFOuputStream dataBuffer, RestoreTaskItem restoreTask, int sqno) throws IOException {
        // dumpRestorePaths and dumpRestoreTask write the same arguments; only the method name
        // differs.
        writeRequest(dataBuffer, "dumpRestorePaths", restoreTask, sqno);
    }

    public void dumpRestoreTask(UTFOuputStream dataBuffer, RestoreTaskItem restoreTask, int sqno) throws IOException {
        // Writes into the caller's buffer.
        writeRequest(dataBuffer, "dumpRestoreTask", restoreTask, sqno);
    }

    public void dumpReuseForeignMediaTaskNow(int libId, String libName, int mediaAgentId, int msgType, int mediaId, int libType, Observer caller) {
        // Same layout as dumpEraseSpareMediaTaskOnMediaNow under a different method name.
        request("dumpReuseForeignMediaTaskNow", caller, libId, libName, mediaAgentId, msgType, mediaId, libType);
    }

    public void dumpReuseMultipleForeignMedia(ArrayList mediaList, Observer caller) {
        // mediaList goes as a nested list.
        request("dumpReuseMultipleForeignMedia", caller, mediaList);
    }

    public void dumpSnapToTapeTask(UTFOuputStream dataBuffer, SnapToTapeTaskItem snapTask, int sqno) throws IOException {
        // Writes into the caller's buffer.
        writeRequest(dataBuffer, "dumpSnapToTapeTask", snapTask, sqno);
    }

    public void dumpSnapToTapeTaskNow(SnapToTapeTaskItem auxTask, Observer caller) {
        // Sends the task alone as its own message.
        request("dumpSnapToTapeTaskNow", caller, auxTask);
    }

    public void dumpTaskDetails(UTFOuputStream dataBuffer, TaskItem task, int sqno) throws Exception {
        // Declared to throw Exception, although only writeRequest's IOException can come out of
        // this method.
        writeRequest(dataBuffer, "dumpTaskDetails", task, sqno);
    }

    public void eraseSpareMediaSchedule(ScheduleViewItem schedule, EraseSpareMediaTaskItem task, Observer caller) {
        // The schedule object, then the erase task.
        request("eraseSpareMediaSchedule", caller, schedule, task);
    }

    public void exportAllMediaFromUG(int libId, int mAgentId, int ugId, String location, Observer caller) {
        // The location goes as text after three ints.
        request("exportAllMediaFromUG", caller, libId, mAgentId, ugId, location);
    }

    public void exportMedia(int libId, int mAgentId, int mId, String location, IdNameItem container, Observer caller) {
        // The exportMedia overloads differ in their last item: a container item here, a verify
        // flag below.
        request("exportMedia", caller, libId, mAgentId, mId, location, container);
    }

    public void exportMedia(int libId, int mAgentId, int mId, String location, boolean verifyMedia, Observer caller) {
        // verifyMedia goes as 1 or 0 in the last position.
        request("exportMedia", caller, libId, mAgentId, mId, location, verifyMedia);
    }

    public void exportMediaBySlot(int libId, String slotName, String exportLocation, Observer caller) {
        // The slot name and the export location go as two text items.
        request("exportMediaBySlot", caller, libId, slotName, exportLocation);
    }

    public void exportMediaFromLibrary(int mAId, int libraryId, int libraryType, Vector mediaList, String locationDesc, int verifyMedia, IdNameItem containerItem, ExportMediaDialog.VaultTrackerOptionsData optionsData, Observer caller) {
        // Two of the three exportMediaFromLibrary forms have the same eight argument positions and
        // differ only in the class of the options object.
        request("exportMediaFromLibrary", caller, mAId, libraryId, libraryType, mediaList, locationDesc, verifyMedia, containerItem, optionsData);
    }

    public void exportMediaFromLibrary(ScheduleViewItem schedule, String taskDesc, int mAId, int libraryId, int libraryType, Vector mediaList, String locationDesc, int verifyMedia, IdNameItem containerItem, ExportMediaDialog.VaultTrackerOptionsData optionsData, Observer caller) {
        // The scheduled form puts the schedule object and the description text before the same
        // eight items, giving ten.
        request("exportMediaFromLibrary", caller, schedule, taskDesc, mAId, libraryId, libraryType, mediaList, locationDesc, verifyMedia, containerItem, optionsData);
    }

    public void exportMediaFromLibrary(int mAId, int libraryId, int libraryType, Vector mediaList, String locationDesc, int verifyMedia, IdNameItem containerItem, ExportMediaPolicyController.VaultTrackerOptionsData optionsData, Observer caller) {
        // The options object of the other class also goes as XML unless an earlier branch claims
        // it, so only the XML content tells this form from the first.
        request("exportMediaFromLibrary", caller, mAId, libraryId, libraryType, mediaList, locationDesc, verifyMedia, containerItem, optionsData);
    }

    public void exportMediaFromSpareMediaGroup(int libtId, int mAgentId, int spgId, Vector mediaList, Observer caller) {
        // mediaList goes as a nested list after three ints.
        request("exportMediaFromSpareMediaGroup", caller, libtId, mAgentId, spgId, mediaList);
    }

    public void exportPassPhrase(int lockHandle, int domainId, int clientId, String phrase, int destId, Observer caller) {
        // The phrase goes as a text item between the ids.
        request("exportPassPhrase", caller, lockHandle, domainId, clientId, phrase, destId);
    }

    public void findMedia(long jobId, int listType, Observer caller) {
        // The findMedia overloads differ in their first item: a long job id (ARG_LONG_ITEM) here,
        // an int time there.
        request("findMedia", caller, jobId, listType);
    }

    public void findMedia(int fromTime, int toTime, int copyPrecedence, CvEntity appIdItem, int includeAgedMedia, Observer caller) {
        // Sends the int time range and copy precedence, then the entity and the aged-media flag.
        request("findMedia", caller, fromTime, toTime, copyPrecedence, appIdItem, includeAgedMedia);
    }

    public void forecastPruningResult(Observer caller) {
        // No arguments, so only the method item and the end item are written.
        request("forecastPruningResult", caller);
    }

    public void getAdminJobHistory(int jobType, int jobStatus, int maxNum, int startTime, int endTime, boolean useAgedData, int backupsetId, int taskId, int subTaskId, Observer caller) {
        // Nine arguments; useAgedData goes as 1 or 0.
        request("getAdminJobHistory", caller, jobType, jobStatus, maxNum, startTime, endTime, useAgedData, backupsetId, taskId, subTaskId);
    }

    public void getAdminJobHistoryDetail(long jobId, Observer caller) {
        // jobId goes as a long item.
        request("getAdminJobHistoryDetail", caller, jobId);
    }

    public void getAdvancedSubclientConfigInfo(int clientId, int appId, int instanceId, int backupSetId, int subClientId, int copyId, int archId, Observer caller) {
        // Seven int ids.
        request("getAdvancedSubclientConfigInfo", caller, clientId, appId, instanceId, backupSetId, subClientId, copyId, archId);
    }

    public void getAgedMediaGroupChildren(int libId, int agedgroupid, Observer caller) {
        // Two int items.
        request("getAgedMediaGroupChildren", caller, libId, agedgroupid);
    }

    public void getAlerts(int type1, int id1, int type2, int id2, int type3, int id3, Observer caller) {
        // Three type-id pairs go as six int items.
        request("getAlerts", caller, type1, id1, type2, id2, type3, id3);
    }

    public void getAllJobs(boolean status, String whereClause, Observer caller) {
        // The status flag as 1 or 0, then the where clause as text.
        request("getAllJobs", caller, status, whereClause);
    }

    public int getAppTypeProperties(int commCellID, int clientID, int appTypeID, Observer caller) {
        // Returns the sequence number for matching the reply.
        return request("getAppTypeProperties", caller, commCellID, clientID, appTypeID);
    }

    public void getAppTypeRemoteProperties(int clientId, int appTypeId, Observer caller) {
        // Two int items.
        request("getAppTypeRemoteProperties", caller, clientId, appTypeId);
    }

    public void getApplicationList(int refTime, int option, int clientId, int feature, Observer caller) {
        // getApplicationList has 4 and 5 int forms; the receiver tells them apart by count.
        request("getApplicationList", caller, refTime, option, clientId, feature);
    }

    public void getApplicationList(int refTime, int option, int clientId, int feature, int alertType, Observer caller) {
        // alertType is the extra fifth item.
        request("getApplicationList", caller, refTime, option, clientId, feature, alertType);
    }

    public void getArchGroupList(int clientId, Observer caller) {
        // getArchGroupList has one-int and two-int forms.
        request("getArchGroupList", caller, clientId);
    }

    public void getArchGroupList(int clientId, int appTypeId, Observer caller) {
        // appTypeId is the extra second item.
        request("getArchGroupList", caller, clientId, appTypeId);
    }

    public void getArchiveCopyFile(CopyNode copyNode, Observer caller) {
        // The copy node goes through the tree-node branch if it is a CommNetTreeNode, otherwise
        // through a later branch.
        request("getArchiveCopyFile", caller, copyNode);
    }

    public void getArchiveGroupApplications(int agId, Observer caller) {
        // One int item.
        request("getArchiveGroupApplications", caller, agId);
    }

    public int getArchivedMessagesList(int commCellId, long jobId, int appType, int instanceId, int offset, int pageSize, int flag, Observer caller) {
        // Returns the sequence number so a caller paging with offset and pageSize can match each
        // page; jobId goes as a long item.
        return request("getArchivedMessagesList", caller, commCellId, jobId, appType, instanceId, offset, pageSize, flag);
    }

    public void getAssignedMediaList(int mAgentId, int libraryId, Observer caller) {
        // Two int items.
        request("getAssignedMediaList", caller, mAgentId, libraryId);
    }

    public void getAssociations(int type1, int id1, int type2, int id2, int type3, int id3, int type4, int id4, Observer caller) {
        // Four type-id pairs go as eight int items.
        request("getAssociations", caller, type1, id1, type2, id2, type3, id3, type4, id4);
    }

    public void getBackupHistory(int action, int taskID, int subTaskID, int commcellId, int maxNum, int backupLevel, int jobStatus, int startTime, int endTime, boolean useAgedData, Observer caller) {
        // This getBackupHistory form starts with an int action, while the longer form starts with
        // a long job id, so their first items differ in kind.
        request("getBackupHistory", caller, action, taskID, subTaskID, commcellId, maxNum, backupLevel, jobStatus, startTime, endTime, useAgedData);
    }

    public void getBackupHistory(long jobId, int commcellId, int clientGroupId, int clientId, int appTypeId, int instanceId, int backupSetId, int subClientId, int maxNum, int backupLevel, int jobStatus, int startTime, int endTime, boolean useAgedData, int compliancePolicyId, int taskId, int subTaskId, Observer caller) {
        // Seventeen arguments; useAgedData goes as 1 or 0 in the middle of the int items.
        request("getBackupHistory", caller, jobId, commcellId, clientGroupId, clientId, appTypeId, instanceId, backupSetId, subClientId, maxNum, backupLevel, jobStatus, startTime, endTime, useAgedData, compliancePolicyId, taskId, subTaskId);
    }

    public void getBackupHistoryDetail(CXJob aJob, Observer caller) {
        // The job object goes as its XMLEncoder form unless an earlier branch claims it.
        request("getBackupHistoryDetail", caller, aJob);
    }

    public void getBackupSetList(int refTime, int option, int clientId, int appTypeId, int instanceNameId, Observer caller) {
        // The getBackupSetList forms send 5, 7 and 8 int items; the receiver tells them apart by
        // count.
        request("getBackupSetList", caller, refTime, option, clientId, appTypeId, instanceNameId);
    }

    public void getBackupSetList(int messageType, int refTime, int option, int clientId, int appTypeId, int instanceNameId, int wantSecFlag, Observer caller) {
        // messageType and wantSecFlag make seven items.
        request("getBackupSetList", caller, messageType, refTime, option, clientId, appTypeId, instanceNameId, wantSecFlag);
    }

    public void getBackupSetList(int messageType, int refTime, int option, int clientId, int appTypeId, int instanceNameId, int wantSecFlag, int alertType, Observer caller) {
        // alertType makes the eighth item.
        request("getBackupSetList", caller, messageType, refTime, option, clientId, appTypeId, instanceNameId, wantSecFlag, alertType);
    }

    public void getBackupSetProperties(int clientId, int appTypeId, int instanceNameId, int backupSetNameId, Observer caller) {
        // Four int items.
        request("getBackupSetProperties", caller, clientId, appTypeId, instanceNameId, backupSetNameId);
    }

    public void getBarcodePatterns(Observer caller) {
        // No arguments.
        request("getBarcodePatterns", caller);
    }

    public void getBillAssociations(Observer caller) {
        // No arguments.
        request("getBillAssociations", caller);
    }

    public void getCSParams(boolean sendAppTypePriority, Observer caller) {
        // The flag goes as 1 or 0.
        request("getCSParams", caller, sendAppTypePriority);
    }

    public void getCapabilities(Observer caller) {
        // No arguments.
        request("getCapabilities", caller);
    }

    public void getCleaningMedia(int pLibId, int pClnId, Observer caller) {
        // Two int items.
        request("getCleaningMedia", caller, pLibId, pClnId);
    }

    public void getClientInterfaces(int clientId, Observer caller) {
        // One int item.
        request("getClientInterfaces", caller, clientId);
    }

    /** Every form of getClientList goes out as (feature, alertType, filter, option, hasCommNetOnly, groupId). */
    public void getClientList(int feature, int alertType, int filter, int option, Observer caller, boolean hasCommNetOnly) {
        // groupId is fixed at 0 in this form.
        request("getClientList", caller, feature, alertType, filter, option, hasCommNetOnly, 0);
    }

    public void getClientList(int feature, int alertType, int filter, int option, Observer caller) {
        // hasCommNetOnly defaults to false (0) and groupId to 0.
        request("getClientList", caller, feature, alertType, filter, option, false, 0);
    }

    public void getClientListWithJobsInCopy(int copyid, Observer caller) {
        // One int item.
        request("getClientListWithJobsInCopy", caller, copyid);
    }

    public void getClientProperty(int clientId, Observer caller) {
        // One int item.
        request("getClientProperty", caller, clientId);
    }

    public void getClientSelfProperty(int clientId, Observer caller) {
        // One int item.
        request("getClientSelfProperty", caller, clientId);
    }

    public void getCompatibleMediaAgentListForAuxCopy(int drivePoolId, int archiveGroupId, Observer caller) {
        // Two int items.
        request("getCompatibleMediaAgentListForAuxCopy", caller, drivePoolId, archiveGroupId);
    }

    public void getComprehensiveDropdownList(Observer caller) {
        // No arguments.
        request("getComprehensiveDropdownList", caller);
    }

    public void getContainerList(Observer caller) {
        // No arguments.
        request("getContainerList", caller);
    }

    public void getCopyList(int agId, int options, Observer caller) {
        // Two int items.
        request("getCopyList", caller, agId, options);
    }

    public int getCopyParameters(int messageType, int commCellID, int archiveGroupID, int copyID, int agedmedia, Observer caller) {
        // The getCopyParameters forms send 5 or 6 int items and return the sequence number.
        return request("getCopyParameters", caller, messageType, commCellID, archiveGroupID, copyID, agedmedia);
    }

    public int getCopyParameters(int messageType, int commCellID, int archiveGroupID, int copyID, int isERCopy, int agedmedia, Observer caller) {
        // In the longer form isERCopy sits just before agedmedia.
        return request("getCopyParameters", caller, messageType, commCellID, archiveGroupID, copyID, isERCopy, agedmedia);
    }

    public void getCopyPrecedences(int agId, Observer caller) {
        // One int item.
        request("getCopyPrecedences", caller, agId);
    }

    public void getCopyProperties(int agId, int copyid, Observer caller) {
        // Two int items.
        request("getCopyProperties", caller, agId, copyid);
    }

    public void getCustomerId(Observer caller) {
        // No arguments.
        request("getCustomerId", caller);
    }

    public void getDB2BackupImages(DB2RstTask task, int time1, int time2, Observer caller) {
        // The task form sends the task object and two ints.
        request("getDB2BackupImages", caller, task, time1, time2);
    }

    public void getDB2BackupImages(int clientId, int appId, int instanceId, int backupsetId, int copyId, int time1, int time2, Observer caller) {
        // The id form sends seven int items.
        request("getDB2BackupImages", caller, clientId, appId, instanceId, backupsetId, copyId, time1, time2);
    }

    public void getDB2BackupSets(CvEntity appIdItem, Observer caller) {
        // The entity goes as its XMLEncoder form unless an earlier branch claims it.
        request("getDB2BackupSets", caller, appIdItem);
    }

    public void getDataPaths(int policyId, int clientId, boolean DDREngine, Observer caller) {
        // DDREngine goes as 1 or 0 after two ints.
        request("getDataPaths", caller, policyId, clientId, DDREngine);
    }

    public void getDatabaseLogMarkNames(Vector appIdItems, int browseTime, Observer caller) {
        // appIdItems goes as a nested list, followed by the browse time.
        request("getDatabaseLogMarkNames", caller, appIdItems, browseTime);
    }

    public void getDepartments(Observer caller) {
        // No arguments.
        request("getDepartments", caller);
    }

    public void getDependantJobs(long jobId, int commCellId, int copyId, Observer caller) {
        // jobId goes as a long item, followed by two ints.
        request("getDependantJobs", caller, jobId, commCellId, copyId);
    }

    public void getDeprecatedMediaList(int libraryId, int pGroupId, Observer caller) {
        // Two int items.
        request("getDeprecatedMediaList", caller, libraryId, pGroupId);
    }

    public void getDeviceList(int options, Observer caller) {
        // getDeviceList has one-int and three-int forms.
        request("getDeviceList", caller, options);
    }

    public void getDeviceList(int options, int featureCap, int alertType, Observer caller) {
        // featureCap and alertType are the extra items.
        request("getDeviceList", caller, options, featureCap, alertType);
    }

    public void getDevicePathsForMountPoint(int mountpathid, Observer caller) {
        // One int item.
        request("getDevicePathsForMountPoint", caller, mountpathid);
    }

    public void getDeviceProperties(int pPolicyId, Observer caller) {
        // One int item.
        request("getDeviceProperties", caller, pPolicyId);
    }

    public void getDoNotBackupSubClient(int clientId, int appTypeId, int instanceId, int backupSetId, Observer caller) {
        // Four int items.
        request("getDoNotBackupSubClient", caller, clientId, appTypeId, instanceId, backupSetId);
    }

    public void getDrAppId(Observer caller) {
        // No arguments.
        request("getDrAppId", caller);
    }

    public void getDrivePoolMAsForLibrary(int commcellid, int libraryid, Observer caller) {
        // Two int items.
        request("getDrivePoolMAsForLibrary", caller, commcellid, libraryid);
    }

    public void getDrivePoolProperties(int commCellID, int drivePoolID, Observer caller) {
        // Two int items.
        request("getDrivePoolProperties", caller, commCellID, drivePoolID);
    }

    public void getDrivePools(int commCellID, int mediaAgentID, int libraryID, int masterDrPoolId, Observer caller) {
        // Four int items.
        request("getDrivePools", caller, commCellID, mediaAgentID, libraryID, masterDrPoolId);
    }

    public void getDrives(int commcellid, int mediaagentid, int libraryid, int drivepoolid, int masterdrivepoolid, Observer caller) {
        // The getDrives forms send 5 and 4 int items; masterdrivepoolid is the extra last item.
        request("getDrives", caller, commcellid, mediaagentid, libraryid, drivepoolid, masterdrivepoolid);
    }

    public void getDrives(int commCellID, int mediaAgentID, int libraryID, int drivePoolID, Observer caller) {
        // Four int items.
        request("getDrives", caller, commCellID, mediaAgentID, libraryID, drivePoolID);
    }

    public int getEvents(IdNameItem eventIdName, Observer caller) {
        // Returns the sequence number of this request.
        return request("getEvents", caller, eventIdName);
    }

    public void getExportLocationList(Observer caller) {
        // No arguments.
        request("getExportLocationList", caller);
    }

    public void getExportLocations(Observer caller) {
        // No arguments; only the method name differs from getExportLocationList.
        request("getExportLocations", caller);
    }

    public void getExportMediaList(int libraryId, ArrayList copyList, int mediaCount, int type, int days, long flags, int cycles, Observer caller) {
        // flags is a long, so it goes as ARG_LONG_ITEM between the int items days and cycles;
        // copyList goes as a nested list.
        request("getExportMediaList", caller, libraryId, copyList, mediaCount, type, days, flags, cycles);
    }

    public void getExportViewList(int libraryid, Observer caller) {
        // One int item.
        request("getExportViewList", caller, libraryid);
    }

    public void getExportedMediaList(int mAgentId, int libraryId, Observer caller) {
        // Two int items.
        request("getExportedMediaList", caller, mAgentId, libraryId);
    }

    public void getExtendedMediaProperties(int pMediaId, Observer caller) {
        // One int item.
        request("getExtendedMediaProperties", caller, pMediaId);
    }

    public void getFailoverCopyList(AGCDetailDialog.GetFailOverCandidatesReq reqObj, Observer caller) {
        // The request object goes as its XMLEncoder form unless an earlier branch claims it.
        request("getFailoverCopyList", caller, reqObj);
    }

    public void getFilterList(int userId, Observer caller) {
        // One int item.
        request("getFilterList", caller, userId);
    }

    public void getFilteredJobsForCopy(int commcellid, int archiveGroupID, int copyID, int backupLevel, int startTime, int endTime, int agedData, int copyStateFilter, Vector clientlist, int options, Observer caller) {
        // Eleven arguments; clientlist goes as a nested list before the options int.
        request("getFilteredJobsForCopy", caller, commcellid, archiveGroupID, copyID, backupLevel, startTime, endTime, agedData, copyStateFilter, clientlist, options);
    }

    public void getFilteredJobsForPolicy(int commcellid, int archiveGroupID, int copyID, int backupLevel, int startTime, int endTime, int agedData, int copyStateFilter, Vector clientlist, int options, Observer caller) {
        // The same eleven arguments as the copy form; only the method name differs.
        request("getFilteredJobsForPolicy", caller, commcellid, archiveGroupID, copyID, backupLevel, startTime, endTime, agedData, copyStateFilter, clientlist, options);
    }

    public void getFilters(Observer caller) {
        // No arguments.
        request("getFilters", caller);
    }

    public void getGroupRights(int groupId, Observer caller) {
        // One int item.
        request("getGroupRights", caller, groupId);
    }

    public void getGroups(int option, Observer caller) {
        // One int item.
        request("getGroups", caller, option);
    }

    public void getHostInterfaces(int hostId, int platformType, Observer caller) {
        // Two int items.
        request("getHostInterfaces", caller, hostId, platformType);
    }

    public void getIncrementalSPCompatibility(int archGrpId, int incrArchGrpId, Observer caller) {
        // Two int items.
        request("getIncrementalSPCompatibility", caller, archGrpId, incrArchGrpId);
    }

    public void getIndexCacheProperty(int indexCacheId, Observer caller) {
        // One int item.
        request("getIndexCacheProperty", caller, indexCacheId);
    }

    public void getInstance(int refTime, int option, int clientId, int appTypeId, Observer caller) {
        // The getInstance forms send 4 to 7 int items; the receiver tells them apart by count.
        request("getInstance", caller, refTime, option, clientId, appTypeId);
    }

    public void getInstance(int refTime, int option, int clientId, int appTypeId, int feature, Observer caller) {
        // feature is the fifth item.
        request("getInstance", caller, refTime, option, clientId, appTypeId, feature);
    }

    public void getInstance(int refTime, int option, int clientId, int appTypeId, int feature, int alertType, Observer caller) {
        // alertType is the sixth item.
        request("getInstance", caller, refTime, option, clientId, appTypeId, feature, alertType);
    }

    public void getInstance(int refTime, int option, int clientId, int appTypeId, int feature, int alertType, int flag, Observer caller) {
        // flag is the seventh item.
        request("getInstance", caller, refTime, option, clientId, appTypeId, feature, alertType, flag);
    }

    public void getInstanceProperties(int clientId, int appTypeId, int instanceNameId, Observer caller) {
        // Three int items.
        request("getInstanceProperties", caller, clientId, appTypeId, instanceNameId);
    }

    public void getInterfaces(int clientId, int appId, int instanceId, int backupSetId, int subClientId, int copyId, int archId, Observer caller) {
        // Seven int ids.
        request("getInterfaces", caller, clientId, appId, instanceId, backupSetId, subClientId, copyId, archId);
    }

    public void getJobAttempts(long jobId, Observer caller) {
        // jobId goes as a long item.
        request("getJobAttempts", caller, jobId);
    }

    public void getJobDetail(boolean status, long jobId, Observer caller) {
        // The status goes as 1 or 0, then jobId as a long.
        request("getJobDetail", caller, status, jobId);
    }

    public void getJobEvents(String whereClause, Observer caller) {
        // getJobEvents has two forms, so the single item is an ARG_TEXT_ITEM here and an
        // ARG_LONG_ITEM in the other.
        request("getJobEvents", caller, whereClause);
    }

    public void getJobEvents(long jobId, Observer observer) {
        // jobId goes as a long item.
        request("getJobEvents", observer, jobId);
    }

    public int getJobResults(long jobId, int clientId, int jobType, long offset, long numberOfLines, int filterId, Observer caller) {
        // offset and numberOfLines are longs (ARG_LONG_ITEM) placed between int items; the
        // sequence number is returned for matching pages.
        return request("getJobResults", caller, jobId, clientId, jobType, offset, numberOfLines, filterId);
    }

    public void getJobs(boolean status, String whereClause, Observer caller) {
        // The status goes as 1 or 0, then the where clause as text.
        request("getJobs", caller, status, whereClause);
    }

    public int getLDriveChildren(int mAgentId, int libId, int lDriveId, int options, Observer caller) {
        // Returns the sequence number; four int items.
        return request("getLDriveChildren", caller, mAgentId, libId, lDriveId, options);
    }

    public int getLDriveProperties(int mAgentId, int libId, int masterDrPoolId, int drivePoolId, int lDriveId, Observer caller) {
        // Returns the sequence number; five int items.
        return request("getLDriveProperties", caller, mAgentId, libId, masterDrPoolId, drivePoolId, lDriveId);
    }

    public void getLibraries(Observer caller) {
        // No arguments.
        request("getLibraries", caller);
    }

    public void getLibraryChildren(int mAgentId, int libId, int pFlags, Observer caller) {
        // Three int items.
        request("getLibraryChildren", caller, mAgentId, libId, pFlags);
    }

    public void getLibraryList(int mAgentId, Observer caller) {
        // getLibraryList has one-int and three-int forms.
        request("getLibraryList", caller, mAgentId);
    }

    public void getLibraryList(int mAgentId, int featureCap, int alertType, Observer caller) {
        // featureCap and alertType are the extra items.
        request("getLibraryList", caller, mAgentId, featureCap, alertType);
    }

    public void getLibraryProperties(int commCellID, int mAgentId, int libraryID, int libraryType, Observer caller) {
        // Four int items.
        request("getLibraryProperties", caller, commCellID, mAgentId, libraryID, libraryType);
    }

    public void getLibraryResourceView(int pCommCellId, int libId, Observer caller) {
        // Two int items.
        request("getLibraryResourceView", caller, pCommCellId, libId);
    }

    public void getLicense(Observer caller) {
        // No arguments.
        request("getLicense", caller);
    }

    public void getListOfMedia(int pMessageType, int mAgentId, int libraryId, int pGroupId, Observer caller) {
        // Four int items.
        request("getListOfMedia", caller, pMessageType, mAgentId, libraryId, pGroupId);
    }

    public void getLogFileReceipentsEmail(ObserverEx caller) {
        // The ObserverEx is registered on the queue like any Observer; no arguments.
        request("getLogFileReceipentsEmail", caller);
    }

    public void getLogFileSettings(int msg, ObserverEx caller) {
        // One int item.
        request("getLogFileSettings", caller, msg);
    }

    public int getLogsByJobId(long jobId, long offset, long pageSize, Observer caller) {
        // jobId, offset and pageSize all go as ARG_LONG_ITEM; returns the sequence number.
        return request("getLogsByJobId", caller, jobId, offset, pageSize);
    }

    public void getMAgentInterfaces(int mAgentId, Observer caller) {
        // One int item.
        request("getMAgentInterfaces", caller, mAgentId);
    }

    public void getMAgentProperties(int mAgentId, Observer caller) {
        // One int item.
        request("getMAgentProperties", caller, mAgentId);
    }

    public void getMBWildCardDisplayNames(CvEntity backupset, Observer caller) {
        // The entity goes as its XMLEncoder form unless an earlier branch claims it.
        request("getMBWildCardDisplayNames", caller, backupset);
    }

    public void getMagneticLibraryMaintenance(int libraryId, Observer caller) {
        // One int item.
        request("getMagneticLibraryMaintenance", caller, libraryId);
    }

    public void getMasterDrPoolProperties(int commCellID, int masterdrPoolID, Observer caller) {
        // Two int items.
        request("getMasterDrPoolProperties", caller, commCellID, masterdrPoolID);
    }

    public void getMasterDrivePools(int commCellID, int mediaAgentID, int libraryID, int options, Observer caller) {
        // Four int items.
        request("getMasterDrivePools", caller, commCellID, mediaAgentID, libraryID, options);
    }

    public void getMediaAgentChildren(int mAgentId, int options, Observer caller) {
        // getMediaAgentChildren sends two int items here and one in the other form.
        request("getMediaAgentChildren", caller, mAgentId, options);
    }

    public void getMediaAgentChildren(int mAgentId, Observer caller) {
        // One int item.
        request("getMediaAgentChildren", caller, mAgentId);
    }

    public void getMediaAgentData(int messageType, int mAgentID, Observer caller) {
        // Two int items.
        request("getMediaAgentData", caller, messageType, mAgentID);
    }

    public void getMediaAgents(Observer caller, int options, int featureCap, int alertType) {
        // caller comes first in the signature but is never an argument item; three ints follow the
        // name.
        request("getMediaAgents", caller, options, featureCap, alertType);
    }

    public void getMediaAgentsForLibrary(int libId, Observer caller) {
        // One int item.
        request("getMediaAgentsForLibrary", caller, libId);
    }

    public void getMediaAgentsList(Observer caller) {
        // No arguments.
        request("getMediaAgentsList", caller);
    }

    public void getMediaAgentsList(Observer caller, int options) {
        // One int item.
        request("getMediaAgentsList", caller, options);
    }

    public int getMediaForArchiveGroupCopy(int commCellID, int archiveGroupID, int copyID, int agedmedia, Observer caller) {
        // Returns the sequence number; four int items.
        return request("getMediaForArchiveGroupCopy", caller, commCellID, archiveGroupID, copyID, agedmedia);
    }

    public int getMediaForJob(int msgType, int commcellId, long[] pJobId, int copyId, int archGrpId, String copyName, int copyPrecedence, Observer caller) {
        // pJobId goes as a nested list of long items and copyName as text; returns the sequence
        // number.
        return request("getMediaForJob", caller, msgType, commcellId, pJobId, copyId, archGrpId, copyName, copyPrecedence);
    }

    public int getMediaForStoragePolicy(int commCellID, int archiveGroupID, Observer caller) {
        // Returns the sequence number; two int items.
        return request("getMediaForStoragePolicy", caller, commCellID, archiveGroupID);
    }

    public void getMediaListByDrive(int driveid, Observer caller) {
        // One int item.
        request("getMediaListByDrive", caller, driveid);
    }

    public void getMediaManagerParams(int pCommCellId, Observer caller) {
        // One int item.
        request("getMediaManagerParams", caller, pCommCellId);
    }

    public void getMediaMovementActionDetail(int actionId, int historyId, Observer caller) {
        // Two int items.
        request("getMediaMovementActionDetail", caller, actionId, historyId);
    }

    public void getMediaMovementHistoryList(MediaMovementHistoryFilterDialog.MediaMovementFilterData filterData, Observer caller) {
        // The filter data goes as its XMLEncoder form unless an earlier branch claims it.
        request("getMediaMovementHistoryList", caller, filterData);
    }

    public void getMediaMovementPolicies(Observer caller) {
        // No arguments.
        request("getMediaMovementPolicies", caller);
    }

    public void getMediaMovementPolicyDetails(int policyId, Observer caller) {
        // One int item.
        request("getMediaMovementPolicyDetails", caller, policyId);
    }

    public void getMediaMovementRuleDetails(int ruleId, Observer caller) {
        // One int item.
        request("getMediaMovementRuleDetails", caller, ruleId);
    }

    public void getMediaProperties(int mId, Observer caller) {
        // One int item.
        request("getMediaProperties", caller, mId);
    }

    public void getMountPathProperties(int commCellID, int libraryID, int mountPathID, Observer caller) {
        // Three int items.
        request("getMountPathProperties", caller, commCellID, libraryID, mountPathID);
    }

    public void getMountPaths(int commCellID, int libraryID, int libType, Observer caller) {
        // Three int items.
        request("getMountPaths", caller, commCellID, libraryID, libType);
    }

    public void getMountPointList(int clientId, String clientName, Observer caller) {
        // The client name goes as text after the id.
        request("getMountPointList", caller, clientId, clientName);
    }

    public void getMovementPolicyLibraryList(Observer caller) {
        // No arguments.
        request("getMovementPolicyLibraryList", caller);
    }

    public void getMovementPolicyRules(Observer caller) {
        // No arguments.
        request("getMovementPolicyRules", caller);
    }

    public void getNASClients(int commCellId, Observer caller) {
        // One int item.
        request("getNASClients", caller, commCellId);
    }

    public int getNewFound(int clientId, int appTypeId, int instanceNameId, int backupSetNameId, Observer caller) {
        // The getNewFound forms send 4, 8 or 6 arguments and each returns the sequence number.
        return request("getNewFound", caller, clientId, appTypeId, instanceNameId, backupSetNameId);
    }

    public int getNewFound(int clientId, int appTypeId, int instanceNameId, int backupSetNameId, int targetMailboxesFlag, int restore, String db2Inst, String db2Home, Observer caller) {
        // The longest form ends with two text items after six ints.
        return request("getNewFound", caller, clientId, appTypeId, instanceNameId, backupSetNameId, targetMailboxesFlag, restore, db2Inst, db2Home);
    }

    public int getNewFound(int clientId, int appTypeId, int instanceNameId, int backupSetNameId, int targetMailboxesFlag, int restore, Observer caller) {
        // Six int items.
        return request("getNewFound", caller, clientId, appTypeId, instanceNameId, backupSetNameId, targetMailboxesFlag, restore);
    }

    public int getNewTargetMailboxes(int clientId, int appTypeId, int instanceNameId, int backupSetNameId, Observer caller) {
        // Four int items; returns the sequence number.
        return request("getNewTargetMailboxes", caller, clientId, appTypeId, instanceNameId, backupSetNameId);
    }

    public void getNotesDocRestoreViewNames(int commCellId, int clientId, int appType, int instanceId, String dataPath, Observer caller) {
        // dataPath goes as text after four ints.
        request("getNotesDocRestoreViewNames", caller, commCellId, clientId, appType, instanceId, dataPath);
    }

    public void getODataFiles(int clientId, int appTypeId, int instanceId, int option, int unixTime, String tableSpaceName, Observer caller) {
        // getODataFiles has 6- and 7-argument forms, each ending with the table space name as
        // text.
        request("getODataFiles", caller, clientId, appTypeId, instanceId, option, unixTime, tableSpaceName);
    }

    public void getODataFiles(int clientId, int appTypeId, int instanceId, int backupSetId, int option, int unixTime, String tableSpaceName, Observer caller) {
        // backupSetId is the extra fourth item.
        request("getODataFiles", caller, clientId, appTypeId, instanceId, backupSetId, option, unixTime, tableSpaceName);
    }

    public void getOTableSpaces(int clientId, int appTypeId, int instanceId, int option, int unixTime, Observer caller) {
        // getOTableSpaces has 5- and 6-int forms.
        request("getOTableSpaces", caller, clientId, appTypeId, instanceId, option, unixTime);
    }

    public void getOTableSpaces(int clientId, int appTypeId, int instanceId, int backupSetId, int option, int unixTime, Observer caller) {
        // backupSetId is the extra fourth item.
        request("getOTableSpaces", caller, clientId, appTypeId, instanceId, backupSetId, option, unixTime);
    }

    public void getOperationWindowRules(CvEntity appId, Observer caller) {
        // The entity goes as its XMLEncoder form unless an earlier branch claims it.
        request("getOperationWindowRules", caller, appId);
    }

    public void getOracleLog(long jobId, Observer caller) {
        // jobId goes as a long item.
        request("getOracleLog", caller, jobId);
    }

    public void getOracleStatus(IdNameItem clientItem, IdNameItem appTypeItem, IdNameItem instanceItem, Observer caller) {
        // getOracleStatus has 3- and 5-item forms.
        request("getOracleStatus", caller, clientItem, appTypeItem, instanceItem);
    }

    public void getOracleStatus(IdNameItem clientItem, IdNameItem appTypeItem, IdNameItem instanceItem, IdNameItem backupSetItem, String racInstanceName, Observer caller) {
        // The longer form adds a backup set item and the RAC instance name as text.
        request("getOracleStatus", caller, clientItem, appTypeItem, instanceItem, backupSetItem, racInstanceName);
    }

    public void getPatchConfiguration(Observer caller, int revertToFactory) {
        // revertToFactory is the only argument item; caller's position in the signature makes no
        // difference on the wire.
        request("getPatchConfiguration", caller, revertToFactory);
    }

    public void getPipelineInterfaces(int srcId, int destId, Observer caller) {
        // Two int items.
        request("getPipelineInterfaces", caller, srcId, destId);
    }

    public void getPolicyCopyListForLibrary(int libraryId, Observer caller) {
        // One int item.
        request("getPolicyCopyListForLibrary", caller, libraryId);
    }

    public void getRestoreHistory(long jobId, int commcellId, int clientGroupId, int clientId, int appTypeId, int instanceId, int backupSetId, int maxNum, int jobStatus, int startTime, int endTime, int dstClientId, int taskId, int subTaskId, Observer caller) {
        // Fourteen arguments, starting with a long job id.
        request("getRestoreHistory", caller, jobId, commcellId, clientGroupId, clientId, appTypeId, instanceId, backupSetId, maxNum, jobStatus, startTime, endTime, dstClientId, taskId, subTaskId);
    }

    public void getRestoreHistory(long jobId, int clientId, int maxNum, int jobStatus, Observer caller) {
        // Four arguments, also starting with a long job id.
        request("getRestoreHistory", caller, jobId, clientId, maxNum, jobStatus);
    }

    public void getRestoreJobDetailHistory(CXJob aJob, Observer caller) {
        // The job object goes as its XMLEncoder form unless an earlier branch claims it.
        request("getRestoreJobDetailHistory", caller, aJob);
    }

    public void getSDMVolumes(int clientId, Observer caller) {
        // One int item.
        request("getSDMVolumes", caller, clientId);
    }

    public int getScheduleDetails(int beginTime, int endTime, int intervalType, Observer caller) {
        // The getScheduleDetails forms send 3 or 5 items and return the sequence number.
        return request("getScheduleDetails", caller, beginTime, endTime, intervalType);
    }

    public int getScheduleDetails(int beginTime, int endTime, int intervalType, int jobType, Vector clients, Observer caller) {
        // clients goes as a nested list at the end.
        return request("getScheduleDetails", caller, beginTime, endTime, intervalType, jobType, clients);
    }

    public int getScheduleSummary(int beginTime, int endTime, int intervalType, Observer caller) {
        // The getScheduleSummary forms send 3, 4, 5 or 6 items and return the sequence number.
        return request("getScheduleSummary", caller, beginTime, endTime, intervalType);
    }

    public int getScheduleSummary(int messageType, int beginTime, int endTime, int intervalType, Observer caller) {
        // messageType is added at the front.
        return request("getScheduleSummary", caller, messageType, beginTime, endTime, intervalType);
    }

    public int getScheduleSummary(int beginTime, int endTime, int intervalType, int jobType, Vector clients, Observer caller) {
        // jobType and the clients list are added at the end.
        return request("getScheduleSummary", caller, beginTime, endTime, intervalType, jobType, clients);
    }

    public int getScheduleSummary(int messageType, int beginTime, int endTime, int intervalType, int jobType, Vector clients, Observer caller) {
        // All six items are present.
        return request("getScheduleSummary", caller, messageType, beginTime, endTime, intervalType, jobType, clients);
    }

    public int getSchedules(CommNetTreeNode filter, int options, Observer caller) {
        // The filter node goes as its entity, or as ARG_NULL_ITEM if CvEntity.getAppIdItem finds
        // none; returns the sequence number.
        return request("getSchedules", caller, filter, options);
    }

    public void getSearchCriteriaList(int clientId, int appId, Observer caller) {
        // Two int items.
        request("getSearchCriteriaList", caller, clientId, appId);
    }

    public void getSelectedDataPaths(CvEntity appId, int policyId, Observer caller) {
        // The entity, then the policy id.
        request("getSelectedDataPaths", caller, appId, policyId);
    }

    public void getShelfLibraries(Observer caller) {
        // No arguments.
        request("getShelfLibraries", caller);
    }

    public void getShelfLibraryProperties(int commcellId, int libraryID, Observer caller) {
        // Two int items.
        request("getShelfLibraryProperties", caller, commcellId, libraryID);
    }

    public void getSlotViewList(int libraryid, int slotTypeFilter, Observer caller) {
        // Two int items.
        request("getSlotViewList", caller, libraryid, slotTypeFilter);
    }

    public void getSnapContent(int refTime, int clientId, int appTypeId, int instanceNameId, int backupSetNameId, Observer caller) {
        // Five int items.
        request("getSnapContent", caller, refTime, clientId, appTypeId, instanceNameId, backupSetNameId);
    }

    public void getSpareGroupListForLibraryOrDrivePool(int libraryid, int drivepoolid, int sparegrouptypebitmask, Observer caller) {
        // Three int items.
        request("getSpareGroupListForLibraryOrDrivePool", caller, libraryid, drivepoolid, sparegrouptypebitmask);
    }

    public void getSpareMediaGroupChildren(int mAgentId, int libId, int spgId, int options, Observer caller) {
        // Four int items.
        request("getSpareMediaGroupChildren", caller, mAgentId, libId, spgId, options);
    }

    public void getCatalogMediaGroupChildren(int mAgentId, int libId, int ctlggroupid, int options, Observer caller) {
        // Four int items.
        request("getCatalogMediaGroupChildren", caller, mAgentId, libId, ctlggroupid, options);
    }

    public void getSpareMediaGroupProperties(int mAgentId, int libId, int spgId, Observer caller) {
        // Three int items.
        request("getSpareMediaGroupProperties", caller, mAgentId, libId, spgId);
    }

    public void getSpareMediaListForErase(int libraryId, Observer caller) {
        // One int item.
        request("getSpareMediaListForErase", caller, libraryId);
    }

    public void getStoragePolicyList(int policyId, Observer caller) {
        // One int item.
        request("getStoragePolicyList", caller, policyId);
    }

    public void getStyleSheets(int reportTypeItem, int reportLocaleItem, Observer caller) {
        // Two int items.
        request("getStyleSheets", caller, reportTypeItem, reportLocaleItem);
    }

    public void getSubClients(int refTime, int option, int clientId, int appTypeId, int instanceNameId, int backupSetNameId, Observer caller) {
        // The getSubClients forms send 6, 7, 8 or 9 items.
        request("getSubClients", caller, refTime, option, clientId, appTypeId, instanceNameId, backupSetNameId);
    }

    public void getSubClients(int refTime, int option, int clientId, int appTypeId, int instanceNameId, int backupSetNameId, int wantSecurityFlag, Observer caller) {
        // wantSecurityFlag is the seventh item.
        request("getSubClients", caller, refTime, option, clientId, appTypeId, instanceNameId, backupSetNameId, wantSecurityFlag);
    }

    public void getSubClients(int refTime, int option, int clientId, int appTypeId, int instanceNameId, int backupSetNameId, int wantSecurityFlag, int alertType, Observer caller) {
        // alertType is the eighth item.
        request("getSubClients", caller, refTime, option, clientId, appTypeId, instanceNameId, backupSetNameId, wantSecurityFlag, alertType);
    }

    public void getSubClients(int refTime, int option, int clientId, int appTypeId, int instanceNameId, int backupSetNameId, int wantSecurityFlag, int alertType, Observer caller, boolean includeCmdSubclients) {
        // includeCmdSubclients goes as 1 or 0 in ninth place; caller comes before it in the
        // signature but is not sent.
        request("getSubClients", caller, refTime, option, clientId, appTypeId, instanceNameId, backupSetNameId, wantSecurityFlag, alertType, includeCmdSubclients);
    }

    public void getSubStore(CvEntity backupset, int type, Observer caller) {
        // The entity, then the type int.
        request("getSubStore", caller, backupset, type);
    }

    public void getSystemDatabases(RestoreOptionsItem rstOptions, Observer caller) {
        // The restore options go as their XMLEncoder form unless an earlier branch claims them.
        request("getSystemDatabases", caller, rstOptions);
    }

    public void getSystemStateData(RestoreOptionsItem rstOptions, Observer caller) {
        // Same argument as getSystemDatabases under a different method name.
        request("getSystemStateData", caller, rstOptions);
    }

    public void getTaskDetails(ScheduleViewItem sch, Observer caller) {
        // The schedule object goes as its XMLEncoder form unless an earlier branch claims it.
        request("getTaskDetails", caller, sch);
    }

    public void getTimeZones(Observer caller) {
        // No arguments.
        request("getTimeZones", caller);
    }

    public int getUnCopiedMediaForArchiveGroupCopy(int commCellID, int archiveGroupID, int copyID, boolean mediaRefresh, Observer caller) {
        // mediaRefresh goes as 1 or 0 after three ints; returns the sequence number.
        return request("getUnCopiedMediaForArchiveGroupCopy", caller, commCellID, archiveGroupID, copyID, mediaRefresh);
    }

    public void getUnidentifiedGroupChildren(int mAgentId, int libId, int ugId, int options, Observer caller) {
        // Four int items.
        request("getUnidentifiedGroupChildren", caller, mAgentId, libId, ugId, options);
    }

    public void getUnidentifiedGroupProperties(int mAgentId, int libId, int ugId, Observer caller) {
        // Three int items.
        request("getUnidentifiedGroupProperties", caller, mAgentId, libId, ugId);
    }

    public int getUserCapabilities(Observer caller) {
        // The getUserCapabilities forms send 0, 7 or 9 items and return the sequence number.
        return request("getUserCapabilities", caller);
    }

    public int getUserCapabilities(int capability, int type1, int id1, int type2, int id2, int type3, int id3, Observer caller) {
        // The capability, then three type-id pairs.
        return request("getUserCapabilities", caller, capability, type1, id1, type2, id2, type3, id3);
    }

    public int getUserCapabilities(int capability, int type1, int id1, int type2, int id2, int type3, int id3, int type4, int id4, Observer caller) {
        // The capability, then four type-id pairs.
        return request("getUserCapabilities", caller, capability, type1, id1, type2, id2, type3, id3, type4, id4);
    }

    public void getUserGroupList(int option, Observer caller) {
        // One int item.
        request("getUserGroupList", caller, option);
    }

    public void getUserGroups(int userId, Observer caller) {
        // One int item.
        request("getUserGroups", caller, userId);
    }

    public void getUserPreferences(Observer observer) {
        // No arguments.
        request("getUserPreferences", observer);
    }

    public void getUserRights(int userId, Observer caller) {
        // One int item.
        request("getUserRights", caller, userId);
    }

    public void getUsers(int option, Observer caller) {
        // One int item.
        request("getUsers", caller, option);
    }

    public void getUsersLoggedIn(Observer caller) {
        // No arguments.
        request("getUsersLoggedIn", caller);
    }

    public void getVerifyContentByBarCodeList(int commCellId, int archGroupId, int copyId, ArchCheckByBarCodePanel barCodeP, Observer caller) {
        // The longer form adds the panel object after the three ids.
        request("getVerifyContentByBarCodeList", caller, commCellId, archGroupId, copyId, barCodeP);
    }

    public void getVerifyContentByBarCodeList(int commCellId, int archGroupId, int copyId, Observer caller) {
        // Three int items.
        request("getVerifyContentByBarCodeList", caller, commCellId, archGroupId, copyId);
    }

    public void identifyNewMedia(int mAId, int libraryId, int libraryType, int spgId, String mediaType, int noOfMediaToDiscover, Observer caller) {
        // The media type goes as text between ints.
        request("identifyNewMedia", caller, mAId, libraryId, libraryType, spgId, mediaType, noOfMediaToDiscover);
    }

    public void ignoreCommCellOperationWindowRules(CvEntity appId, int ignoreFlag, Observer caller) {
        // The entity, then the ignore flag.
        request("ignoreCommCellOperationWindowRules", caller, appId, ignoreFlag);
    }

    public void importMediaByType(int mAId, int libraryId, int libraryType, int spgId, String mediaType, Observer caller) {
        // The media type goes as text in last place.
        request("importMediaByType", caller, mAId, libraryId, libraryType, spgId, mediaType);
    }

    public void importMediaByType(int mAId, int libraryId, int libraryType, int spgId, String mediaType, int quickScan, Observer caller, int operationID) {
        // quickScan and operationID are added at the end; caller sits before operationID in the
        // signature but is not sent.
        request("importMediaByType", caller, mAId, libraryId, libraryType, spgId, mediaType, quickScan, operationID);
    }

    public void importMediaIntoLibrary(int mAId, int libraryId, int libraryType, int spgId, Observer caller) {
        // Four int items.
        request("importMediaIntoLibrary", caller, mAId, libraryId, libraryType, spgId);
    }

    public void initializeAllMediaInUG(int libId, int mAgentId, int ugId, Observer caller) {
        // Three int items.
        request("initializeAllMediaInUG", caller, libId, mAgentId, ugId);
    }

    public void initializeMedia(int libId, int mAgentId, int mId, Observer caller) {
        // Three int items.
        request("initializeMedia", caller, libId, mAgentId, mId);
    }

    public void instanceControl(IdNameItem clientId, IdNameItem appTypeId, IdNameItem instanceId, int operation, Observer caller) {
        // Three id items, then the operation.
        request("instanceControl", caller, clientId, appTypeId, instanceId, operation);
    }

    public void inventoryJobSchedule(ScheduleViewItem schedule, String taskDesc, int mAId, IdNameItem libraryId, int libraryType, int operation, int doFullScan, Observer caller) {
        // The schedule object and the description text come first.
        request("inventoryJobSchedule", caller, schedule, taskDesc, mAId, libraryId, libraryType, operation, doFullScan);
    }

    public void jobsForSnapshot(ArrayList listOfCommCellIds, ArrayList jobIds, int flag, int policyId, Observer caller) {
        // Two nested lists, then two ints.
        request("jobsForSnapshot", caller, listOfCommCellIds, jobIds, flag, policyId);
    }

    public void libraryFullScan(int libraryId, int libraryType, Observer caller) {
        // Two int items.
        request("libraryFullScan", caller, libraryId, libraryType);
    }

    public void libraryQuickScan(int libraryId, int libraryType, Observer caller) {
        // Same arguments as libraryFullScan under a different method name.
        request("libraryQuickScan", caller, libraryId, libraryType);
    }

    public void libraryScan(IdNameItem libraryId, int libraryType, int operation, int doFullScan, Observer caller) {
        // The library item, then three ints.
        request("libraryScan", caller, libraryId, libraryType, operation, doFullScan);
    }

    public void loadActionList(Observer caller) {
        // No arguments.
        request("loadActionList", caller);
    }

    public void loadHolidays(Observer caller) {
        // loadHolidays is sent with no argument here and with one node's entity in the other form.
        request("loadHolidays", caller);
    }

    public void loadHolidays(CommNetTreeNode node, Observer caller) {
        // The node goes as its entity, or as ARG_NULL_ITEM if it has none.
        request("loadHolidays", caller, node);
    }

    public void loadShareProfiles(Observer caller) {
        // No arguments.
        request("loadShareProfiles", caller);
    }

    public void loadSubClientsAssociated(int archiveGroupId, int archiveGroupCopyId, Observer caller) {
        // Two int items.
        request("loadSubClientsAssociated", caller, archiveGroupId, archiveGroupCopyId);
    }

    public void loadSubClientsAssociatedForContentIndexing(int archiveGroupId, int archiveGroupCopyId, int appType, Observer caller) {
        // Three int items.
        request("loadSubClientsAssociatedForContentIndexing", caller, archiveGroupId, archiveGroupCopyId, appType);
    }

    public int lock(CommNetTreeNode aNode, Observer caller) {
        // lock takes a node's entity here, or three type-id pairs as six ints in the other form;
        // both return the sequence number.
        return request("lock", caller, aNode);
    }

    public int lock(int type1, int id1, int type2, int id2, int type3, int id3, Observer caller) {
        // Six int items.
        return request("lock", caller, type1, id1, type2, id2, type3, id3);
    }

    public void makeDefaultXdbSubClient(XdbSubClientNode subClient) {
        // Sent without an observer.
        request("makeDefaultXdbSubClient", null, subClient);
    }

    public void makeDefaultXmbSubClient(XmbSubClientNode subClient) {
        // Sent without an observer.
        request("makeDefaultXmbSubClient", null, subClient);
    }

    public void makeFSBKDefault(int lockHandle, int clientId, int appTypeId, int defaultInstanceId, int bkSetId, Observer caller) {
        // makeFSBKDefault, makeFSBKOnDemand and makeFanInBackupSet send the same five ints and
        // differ only in the method name.
        request("makeFSBKDefault", caller, lockHandle, clientId, appTypeId, defaultInstanceId, bkSetId);
    }

    public void makeFSBKOnDemand(int lockHandle, int clientId, int appTypeId, int defaultInstanceId, int bkSetId, Observer caller) {
        // Same five int items.
        request("makeFSBKOnDemand", caller, lockHandle, clientId, appTypeId, defaultInstanceId, bkSetId);
    }

    public void makeFanInBackupSet(int lockHandle, int clientId, int appTypeId, int defaultInstanceId, int bkSetId, Observer caller) {
        // Same five int items.
        request("makeFanInBackupSet", caller, lockHandle, clientId, appTypeId, defaultInstanceId, bkSetId);
    }

    public void makeXmbBkDefault(XmbBackupSetNode aNode, Observer caller) {
        // One argument item holding the backup set node.
        request("makeXmbBkDefault", caller, aNode);
    }

    public void markLibraryFixed(int libraryId, int libraryType, Observer caller) {
        // Two int items.
        request("markLibraryFixed", caller, libraryId, libraryType);
    }

    public void markMediaExported(int mAId, int libraryId, int libraryType, int operation, String location, IdNameItem container, Observer caller) {
        // The location goes as text before the container item.
        request("markMediaExported", caller, mAId, libraryId, libraryType, operation, location, container);
    }

    public void mediaControl(int pMId, int operationId, int isaged, Observer caller) {
        // Three int items.
        request("mediaControl", caller, pMId, operationId, isaged);
    }

    public void mediaMovementActions(MediaActionData.MediaMovementActionsData movementActionData, Observer caller) {
        // The actions data goes as its XMLEncoder form unless an earlier branch claims it.
        request("mediaMovementActions", caller, movementActionData);
    }

    public void mediaMovementPolicyRun(Vector policyList, int operation, Observer caller) {
        // policyList goes as a nested list, then the operation.
        request("mediaMovementPolicyRun", caller, policyList, operation);
    }

    public void migrateCopy(CopyNode copyNode, IdNameItem libItem, IdNameItem drPoolItem, IdNameItem scratchPoolItem, Observer caller) {
        // migrateCopy has two forms: without a failover flag here, with one as a trailing 1 or 0
        // in the other.
        request("migrateCopy", caller, copyNode, libItem, drPoolItem, scratchPoolItem);
    }

    public void migrateCopy(CopyNode copyNode, IdNameItem libItem, IdNameItem drPoolItem, IdNameItem scratchPoolItem, boolean failoverOperation, Observer caller) {
        // failoverOperation goes as 1 or 0 in last place.
        request("migrateCopy", caller, copyNode, libItem, drPoolItem, scratchPoolItem, failoverOperation);
    }

    public void moveMedia(int libId, ArrayList listOfMedia, int srcgrpid, int destinationgrpid, Observer caller) {
        // listOfMedia goes as a nested list between ints.
        request("moveMedia", caller, libId, listOfMedia, srcgrpid, destinationgrpid);
    }

    public void moveMediaFromSpareMediaGroup(int libId, int mAgentId, int srcSPGId, int dstSPGId, int noOfMedia, Observer caller) {
        // Five int items.
        request("moveMediaFromSpareMediaGroup", caller, libId, mAgentId, srcSPGId, dstSPGId, noOfMedia);
    }

    public void moveMediaFromUnidentifiedGroup(int libId, int mAgentId, int ugId, int dstSPGId, int noOfMedia, Observer caller) {
        // Five int items.
        request("moveMediaFromUnidentifiedGroup", caller, libId, mAgentId, ugId, dstSPGId, noOfMedia);
    }

    public void multiJobControl(int operation, boolean allJob, long[] jobIds, int clientId, int appTypeId, int mediaAgentId, Observer caller) {
        // Same layout as changeCurrentPriority with operation in place of priority: jobIds as a
        // list of longs, allJob as 1 or 0.
        request("multiJobControl", caller, operation, allJob, jobIds, clientId, appTypeId, mediaAgentId);
    }

    public void openLibraryDoor(int mAId, int libraryId, int libraryType, boolean openDoor, Observer caller) {
        // openDoor goes as 1 or 0.
        request("openLibraryDoor", caller, mAId, libraryId, libraryType, openDoor);
    }

    public void optionalCommServeBrowse(String path, Observer caller, int options) {
        // optionalCommServeBrowse has three forms with 2, 4 and 8 argument items.
        request("optionalCommServeBrowse", caller, path, options);
    }

    public void optionalCommServeBrowse(int commandType, String path, Observer caller, int options, Vector additionalParams) {
        // additionalParams goes as a nested list.
        request("optionalCommServeBrowse", caller, commandType, path, options, additionalParams);
    }

    public void optionalCommServeBrowse(int commandType, byte[] path, Observer caller, int options, String userName, String userPassword, int fieldOption, int level, String newPath) {
        // The byte[] path goes as a list of signed byte values, not as text: bytes 0x41 and 0xC3
        // send ARG_LIST_ITEM 2, ARG_INT_ITEM 65, ARG_INT_ITEM -61.
        request("optionalCommServeBrowse", caller, commandType, path, options, userName, userPassword, fieldOption, level, newPath);
    }

    public void performDriveOperation(int libId, int mAgentId, int drPoolId, int lDriveId, int operationType, Observer caller) {
        // Five int items.
        request("performDriveOperation", caller, libId, mAgentId, drPoolId, lDriveId, operationType);
    }

    public void performForceDetectOperation(int libId, IdNameItem DriveCtrId, int drPoolId, int lDriveId, int operationType, Observer caller) {
        // The drive controller item takes the second position.
        request("performForceDetectOperation", caller, libId, DriveCtrId, drPoolId, lDriveId, operationType);
    }

    public void pickForContentIndexing(ArrayList listOfCommCellIds, ArrayList jobIds, int flag, int policyId, Observer caller) {
        // Two nested lists, then two ints.
        request("pickForContentIndexing", caller, listOfCommCellIds, jobIds, flag, policyId);
    }

    public void pickForContentVerification(boolean pickOrUnpick, boolean isPrimary, IdNameItem commcell, IdNameItem client, IdNameItem appType, int copyId, long jobId, Observer caller) {
        // pickOrUnpick and isPrimary go as 1 or 0, and jobId goes last as a long.
        request("pickForContentVerification", caller, pickOrUnpick, isPrimary, commcell, client, appType, copyId, jobId);
    }

    public void pinMedia(int libraryId, ArrayList listOfMedia, int attr, int expTime, Observer caller) {
        // listOfMedia goes as a nested list.
        request("pinMedia", caller, libraryId, listOfMedia, attr, expTime);
    }

    public void preallocateMediaForSpareMediaGroup(int libtId, int mAgentId, int spgId, int agId, int agcId, int nMedia, Observer caller) {
        // Six int items.
        request("preallocateMediaForSpareMediaGroup", caller, libtId, mAgentId, spgId, agId, agcId, nMedia);
    }

    public void preventOrAllowOrRecopyJobOnMedia(ArrayList listOfMedia, int option, Observer caller) {
        // listOfMedia goes as a nested list, then the option.
        request("preventOrAllowOrRecopyJobOnMedia", caller, listOfMedia, option);
    }

    public void prunExchangeArchiveData(ArchivePrunAction.ExArchivePrunTask task, Observer caller) {
        // Sends four ids read from the task rather than the task object, so task must not be null.
        request("prunExchangeArchiveData", caller, task.getClientId(), task.getAppId(), task.getBackupSetId(), task.getSubClientId());
    }

    public void pruneArchiveData(long alertId, JobDurationPanel.JobDurationObject jobRetryOption, String extendedOption, Observer caller, Vector libraryIdItems, Vector copyIdItems, Vector clientIdItems, String description) {
        // alertId goes as a long and the three vectors as nested lists; caller sits in the middle
        // of the signature but is not sent.
        request("pruneArchiveData", caller, alertId, jobRetryOption, extendedOption, libraryIdItems, copyIdItems, clientIdItems, description);
    }

    public void pruneOrMarkJobBad(boolean prune, boolean isPrimary, IdNameItem commcell, IdNameItem client, IdNameItem appType, int copyId, long jobId, Observer caller) {
        // prune and isPrimary go as 1 or 0, and jobId goes last as a long.
        request("pruneOrMarkJobBad", caller, prune, isPrimary, commcell, client, appType, copyId, jobId);
    }

    public void reboot(int clientId) {
        // No observer; clientId is the only argument.
        request("reboot", null, clientId);
    }

    public void recallMediaOperationControl(int libId, int mAgentId, int mId, ArrayList iterator, int jobId, int recallTime, String recallReason, IdIdNameItem transitLoc, IdIdNameItem destinationLoc, IdIdNameItem spareGroupItem, int autoack, ScheduleViewItem schedule, String taskDescr, int operation, Observer caller) {
        // Fourteen arguments; jobId is an int item here, and a null schedule gives ARG_NULL_ITEM
        // at its position.
        request("recallMediaOperationControl", caller, libId, mAgentId, mId, iterator, jobId, recallTime, recallReason, transitLoc, destinationLoc, spareGroupItem, autoack, schedule, taskDescr, operation);
    }

    public void refreshGroup(int groupId, int option, Observer caller) {
        // Two int items.
        request("refreshGroup", caller, groupId, option);
    }

    public void refreshUser(int userId, int option, Observer caller) {
        // Two int items.
        request("refreshUser", caller, userId, option);
    }

    public void releaseReservation(int driveid, int operationType, Observer caller) {
        // Two int items.
        request("releaseReservation", caller, driveid, operationType);
    }

    public void renameBarcodes(int libraryId, int mediaId, IdNameItem renameBarcodeItem, Observer caller) {
        // Two ints, then the rename item.
        request("renameBarcodes", caller, libraryId, mediaId, renameBarcodeItem);
    }

    public void renameXdbSubClient(XdbSubClientNode subClient, IdNameItem name) {
        // Sent without an observer.
        request("renameXdbSubClient", null, subClient, name);
    }

    public void renameXmbSubClient(XmbSubClientNode subClient, IdNameItem name) {
        // Sent without an observer.
        request("renameXmbSubClient", null, subClient, name);
    }

    public void replaceActiveController(int mAId, int libraryId, int libraryType, IdNameItem newController, IdNameItem currentController, Observer caller) {
        // Three ints, then the new and current controller items.
        request("replaceActiveController", caller, mAId, libraryId, libraryType, newController, currentController);
    }

    public void resetAllBackup(Observer caller, int policyId, int copyId) {
        // Two int items; caller comes first in the signature but is not sent.
        request("resetAllBackup", caller, policyId, copyId);
    }

    public void resetLibrary(int mAId, int libraryId, int libraryType, Observer caller) {
        // Three int items.
        request("resetLibrary", caller, mAId, libraryId, libraryType);
    }

    public void resetLibraryController(int mAId, int libraryId, int libraryType, IdNameItem controller, Observer caller) {
        // Three ints, then the controller item.
        request("resetLibraryController", caller, mAId, libraryId, libraryType, controller);
    }

    public void resetPassPhrase(int lockHandle, int domainId, int clientId, String phrase, String oldPhrase, Observer caller) {
        // Both phrases go as text items.
        request("resetPassPhrase", caller, lockHandle, domainId, clientId, phrase, oldPhrase);
    }

    public void saveAdvancedOptionsForLibrary(int mAId, int libraryId, int libraryType, int itemID, boolean itemState, int operation, Observer caller) {
        // itemState goes as 1 or 0.
        request("saveAdvancedOptionsForLibrary", caller, mAId, libraryId, libraryType, itemID, itemState, operation);
    }

    public void saveEnabledStateForLibraryController(int mAId, int libraryId, int libraryType, IdNameItem libraryController, boolean state, Observer caller) {
        // state goes as 1 or 0 in last place.
        request("saveEnabledStateForLibraryController", caller, mAId, libraryId, libraryType, libraryController, state);
    }

    public void saveFilter(FilterOptions filter, Observer caller) {
        // The filter object goes as its XMLEncoder form unless an earlier branch claims it.
        request("saveFilter", caller, filter);
    }

    public void saveGlobalFilters(boolean useQnetGF, boolean globalFilterOnSubClients, Vector globalFiltersList, Observer caller) {
        // Two flags as 1 or 0, then the filter list.
        request("saveGlobalFilters", caller, useQnetGF, globalFilterOnSubClients, globalFiltersList);
    }

    public void saveMediaTabForLibrary(int mAId, int libraryId, int libraryType, int[] itemIds, int[] itemVals, IdIdNameItem vmsSelection, Observer caller) {
        // The array form sends itemIds and itemVals as two nested int lists.
        request("saveMediaTabForLibrary", caller, mAId, libraryId, libraryType, itemIds, itemVals, vmsSelection);
    }

    public void saveMediaTabForLibrary(int mAId, int libraryId, int libraryType, int libattr, int libattr2, IdIdNameItem vmsSelection, Observer caller) {
        // This form sends libattr and libattr2 as two plain ints, so both forms have six argument
        // items and differ only in item kind.
        request("saveMediaTabForLibrary", caller, mAId, libraryId, libraryType, libattr, libattr2, vmsSelection);
    }

    public void saveShelfLibraryProperties(String libname, Observer caller) {
        request("saveShelfLibraryProperties", caller, libname);
    }

    public void saveUserPreferences(int userId, Vector idNameItems) {
        // Sent without an observer. It has two items, an int then a list, while the form below has
        // an int then text, so the second item's kind tells them apart.
        request("saveUserPreferences", null, userId, idNameItems);
    }

    public void saveUserPreferences(int userid, String xmlblob, Observer caller) {
        // The XML blob goes as one text item.
        request("saveUserPreferences", caller, userid, xmlblob);
    }

    public void saveUserPreferences(int userId, String homeDirPath, boolean homeAtLogin, int showBars, String defaultLookAndFeel, Vector bookMarkNames, Vector bookMarkTargets, String whereClause, int bufferSize, int layout, Vector idNameItems, Observer caller) {
        // Eleven arguments; the two bookmark vectors and idNameItems go as nested lists.
        request("saveUserPreferences", caller, userId, homeDirPath, homeAtLogin, showBars, defaultLookAndFeel, bookMarkNames, bookMarkTargets, whereClause, bufferSize, layout, idNameItems);
    }

    public void scanMAHardware(int mAgentId, String maName, int operationType, Observer caller) {
        // The name goes as text between ints.
        request("scanMAHardware", caller, mAgentId, maName, operationType);
    }

    public void detectDevices(int mAgentId, String maName, int operationType, Observer caller) {
        // Same arguments as scanMAHardware under a different method name.
        request("detectDevices", caller, mAgentId, maName, operationType);
    }

    public void scheduleMediaExport(ScheduleViewItem schedule, String taskDesc, int libraryId, ArrayList copyList, int mediaCount, int type, int days, long flags, int cycles, String location, int verifyMedia, Observer caller) {
        // Twelve arguments; flags goes as a long item and copyList as a nested list.
        request("scheduleMediaExport", caller, schedule, taskDesc, libraryId, copyList, mediaCount, type, days, flags, cycles, location, verifyMedia);
    }

    public void scheduleMediaMovementPolicy(MediaMovementPolicyTaskItem taskItem, Observer caller) {
        // scheduleMediaMovementPolicy has two forms; this one sends only the task item.
        request("scheduleMediaMovementPolicy", caller, taskItem);
    }

    public void scheduleMediaMovementPolicy(MediaMovementPolicyTaskItem taskItem, Observer caller, boolean dummy) {
        // dummy adds a trailing 1 or 0 item, and that extra item is all that separates the two
        // forms on the wire.
        request("scheduleMediaMovementPolicy", caller, taskItem, dummy);
    }

    public void searchMedia(int pCommCellId, int pSearchType, String pSearchString, Observer caller) {
        // The search string goes as text in last place.
        request("searchMedia", caller, pCommCellId, pSearchType, pSearchString);
    }

    public void sendBigBuffer(Vector tempVector, int subType, int seqNo, boolean withEndItem) {
        // Sent as an ordinary generic request under a fresh sequence number: tempVector as a
        // nested list, subType and seqNo as ints, withEndItem as 1 or 0.
        request("sendBigBuffer", null, tempVector, subType, seqNo, withEndItem);
    }

    public void sendCalculateDriveThroughput(int driveId, int noHours, Observer caller) {
        // Two int items.
        request("sendCalculateDriveThroughput", caller, driveId, noHours);
    }

    public void sendEncryptionDetail(int lockHandle, int domainId, int clientId, int encryptionFlagItem, int restoreAccess, int DrToolAccess, String userSpecifiedPassPhrase, IdIdItem encTypeKeyLen, Observer caller) {
        // The passphrase goes as text; the key-length item goes last.
        request("sendEncryptionDetail", caller, lockHandle, domainId, clientId, encryptionFlagItem, restoreAccess, DrToolAccess, userSpecifiedPassPhrase, encTypeKeyLen);
    }

    public void sendEndMessage(int subType, int seqNo) {
        // Sends a generic request carrying subType and seqNo as two int arguments under its own
        // fresh sequence number.
        request("sendEndMessage", null, subType, seqNo);
    }

    public void sendInventoryJobMsg(int mAId, IdNameItem libraryId, int libraryType, int operation, int doFullScan, Observer caller) {
        // The library item follows the first int.
        request("sendInventoryJobMsg", caller, mAId, libraryId, libraryType, operation, doFullScan);
    }

    public void sendLoadMediaMessage(int mediaId, int libId, String mediaAgentName, IdNameItem mediaSideName, IdNameItem drivePoolItem, IdNameItem driveItem, Observer caller) {
        // The media agent name goes as text among the ids and items.
        request("sendLoadMediaMessage", caller, mediaId, libId, mediaAgentName, mediaSideName, drivePoolItem, driveItem);
    }

    public int sendMsgToGetUncopiedMedia(int messageType, int commCellID, int archiveGroupID, int copyID, Observer caller) {
        // Four int items; returns the sequence number.
        return request("sendMsgToGetUncopiedMedia", caller, messageType, commCellID, archiveGroupID, copyID);
    }

    public void sendOverSizePathsName(int overSizeType, int type, int subType, int subSubType, Vector paths, int seqNo) throws IOException {
        // request() handles IOException itself, so this call does not throw it despite the throws
        // clause; this form sends six items.
        request("sendOverSizePathsName", null, overSizeType, type, subType, subSubType, paths, seqNo);
    }

    public void sendOverSizePathsName(int overSizeType, int type, int subType, Vector paths, int seqNo) throws IOException {
        // Five items; paths goes as a nested list.
        request("sendOverSizePathsName", null, overSizeType, type, subType, paths, seqNo);
    }

    public void sendSubClientHeader(int lockHandle, SetSubClientNode subClient) {
        // No observer; the subclient goes as a node entity if it is a CommNetTreeNode.
        request("sendSubClientHeader", null, lockHandle, subClient);
    }

    public void sendTroubleShootSettings(String ftpLocation, String ftpUserName, String ftpPassword, String ftpNotificationAddress, String emailLogsAddress, String httpLocation, String httpUserName, String httpUserPassword, Observer caller) {
        // Eight strings, each a text item, or ARG_NULL_ITEM when null.
        request("sendTroubleShootSettings", caller, ftpLocation, ftpUserName, ftpPassword, ftpNotificationAddress, emailLogsAddress, httpLocation, httpUserName, httpUserPassword);
    }

    public void setAgentAuthenticate(int authenticate, Observer caller) {
        // One int item.
        request("setAgentAuthenticate", caller, authenticate);
    }

    public void setAssociations(int type1, int id1, int type2, int id2, int type3, int id3, int type4, int id4, Object[] groups, Observer caller) {
        // groups, an Object[], goes as a nested list after eight ints, with each element encoded
        // by its own type.
        request("setAssociations", caller, type1, id1, type2, id2, type3, id3, type4, id4, groups);
    }

    public void setAuditingParams(int auditRetentionDaysCritical, int auditRetentionDaysHigh, int auditRetentionDaysMedium, int auditRetentionDaysLow, Observer caller) {
        // Four int items.
        request("setAuditingParams", caller, auditRetentionDaysCritical, auditRetentionDaysHigh, auditRetentionDaysMedium, auditRetentionDaysLow);
    }

    public void setBillAssociations(Vector v, Observer caller) {
        // The vector goes as a nested list.
        request("setBillAssociations", caller, v);
    }

    public void setBrowseAndRecoveryOptions(int exactIndxOptions, int agedData, Observer caller) {
        // Two int items.
        request("setBrowseAndRecoveryOptions", caller, exactIndxOptions, agedData);
    }

    public void setCSParams(int checkVisibility, String description, CommNetBrowserRootNode csNode, Observer caller) {
        // The root node goes through the tree-node branch if it is a CommNetTreeNode.
        request("setCSParams", caller, checkVisibility, description, csNode);
    }

    public void setCSSQLAuthenticationSetting(SQLAuthenticationObject sqlObject, Observer caller) {
        // The SQL settings object goes as its XMLEncoder form unless an earlier branch claims it.
        request("setCSSQLAuthenticationSetting", caller, sqlObject);
    }

    public void setCapability(Vector capabilityItems, Observer caller) {
        // capabilityItems goes as a nested list.
        request("setCapability", caller, capabilityItems);
    }

    public void setClientProperty(ClientPropertiesMessageData cpmd, Observer caller) {
        // Sends the client and the properties taken from the message data as two arguments, not
        // the data object, so cpmd must not be null.
        request("setClientProperty", caller, cpmd.getClient(), cpmd.getProperties());
    }

    public void setContainer(MediaContainerData containerData, Observer caller) {
        // The container data goes as its XMLEncoder form unless an earlier branch claims it.
        request("setContainer", caller, containerData);
    }

    public void setCopyNode(CopyNode copyNode, Observer caller) {
        // setCopyNode has two forms: one item here, or two with a trailing 1 or 0.
        request("setCopyNode", caller, copyNode);
    }

    public void setCopyNode(CopyNode copyNode, boolean sendSparseCopyInfo, Observer caller) {
        // sendSparseCopyInfo goes as 1 or 0.
        request("setCopyNode", caller, copyNode, sendSparseCopyInfo);
    }

    public void setCopyPrecedences(int deviceId, ArrayList copyPrecedences, Observer caller) {
        // copyPrecedences goes as a nested list.
        request("setCopyPrecedences", caller, deviceId, copyPrecedences);
    }

    public void setCustomerId(String customerId, Observer caller) {
        // The customer id goes as text.
        request("setCustomerId", caller, customerId);
    }

    public int setDB2BackupSetData(int seqNo, DB2BackupSetData data, Observer caller) {
        // seqNo is only an int argument; the reply comes on the sequence number returned here.
        return request("setDB2BackupSetData", caller, seqNo, data);
    }

    public int setDB2InstanceData(int seqNo, DB2InstanceData data, int operation, Observer caller) {
        // Returns the sequence number.
        return request("setDB2InstanceData", caller, seqNo, data, operation);
    }

    public void setDB2SubClientData(int seqNo, Vector datas, Observer caller) {
        // datas goes as a nested list; this form has two items.
        request("setDB2SubClientData", caller, seqNo, datas);
    }

    public void setDB2SubClientData(int seqNo, DB2SubClientData data, int operation, Observer caller) {
        // This form has three items: seqNo, the data object and the operation.
        request("setDB2SubClientData", caller, seqNo, data, operation);
    }

    public void setDefaultApplicationProperty(ApplicationNode.FSPropertyData propertyData, Observer caller) {
        // The property data goes as its XMLEncoder form unless an earlier branch claims it.
        request("setDefaultApplicationProperty", caller, propertyData);
    }

    public void setDeviceAssociation(DeviceNode deviceNode, Vector association, int deviceId, boolean bForceNextFull, Observer caller) {
        // association goes as a nested list, and bForceNextFull as 1 or 0.
        request("setDeviceAssociation", caller, deviceNode, association, deviceId, bForceNextFull);
    }

    public void setDeviceNode(DeviceNode deviceNode, Observer caller) {
        // One argument item holding the device node.
        request("setDeviceNode", caller, deviceNode);
    }

    public void setDeviceNodeOnly(DeviceNode deviceNode, Observer caller) {
        // Same argument as setDeviceNode under a different method name.
        request("setDeviceNodeOnly", caller, deviceNode);
    }

    public void setERBackupParams(String disasterRecoveryDumpLocation, String disasterRecoveryWildCardPattern, IdNameItem erStoragePolicy, int nFullCycles, String userName, String password, boolean sendAccountInfo, String preBkItemLoc, String postBkItemLoc, boolean runPostBkForAllAttempts, String preScanItemLoc, String postScanItemLoc, boolean runPostScanForAllAttempts, IdNameItem prePostUserName, String prePostPwd, Observer caller) {
        // Fifteen arguments; the three booleans go as 1 or 0.
        request("setERBackupParams", caller, disasterRecoveryDumpLocation, disasterRecoveryWildCardPattern, erStoragePolicy, nFullCycles, userName, password, sendAccountInfo, preBkItemLoc, postBkItemLoc, runPostBkForAllAttempts, preScanItemLoc, postScanItemLoc, runPostScanForAllAttempts, prePostUserName, prePostPwd);
    }

    public void setFSBKProperty(int lockHandle, int domainId, int clientId, int appTypeId, int pInstanceId, int bkSetId, String bkName, int defaultFlag, int setArchiveBit, int backupSetPropertiesFlags, String description, int faninBackupset, Observer caller) {
        // Twelve arguments; bkName and description go as text.
        request("setFSBKProperty", caller, lockHandle, domainId, clientId, appTypeId, pInstanceId, bkSetId, bkName, defaultFlag, setArchiveBit, backupSetPropertiesFlags, description, faninBackupset);
    }

    public void setFSProperty(ApplicationNode.FSPropertyData propertyData, Observer caller) {
        // Same argument kind as setDefaultApplicationProperty.
        request("setFSProperty", caller, propertyData);
    }

    public void setFilterNode(FilterNode filterNode, int sqn) {
        // The sqn is passed on only as an int argument, and the call still sends under its own new
        // sequence number; there is no observer.
        request("setFilterNode", null, filterNode, sqn);
    }

    public int setFilterNodeBegin(FilterNode filterNode, Observer caller) {
        // Returns the sequence number of this request.
        return request("setFilterNodeBegin", caller, filterNode);
    }

    public void setFilterNodeEnd(FilterNode filterNode, int sqn) {
        // Sent without an observer; sqn is an int argument.
        request("setFilterNodeEnd", null, filterNode, sqn);
    }

    public void setGroup(int operation, IdIdNameItem groupNameItem, String groupDescription, int enabled, int allCapabilities, int allAssociations, Vector groupUsers, Vector groupCapabilities, String complianceDelegationUsers, String complianceDelegationUserGroups, Observer caller) {
        // Ten arguments; the two vectors go as nested lists and the compliance strings as text.
        request("setGroup", caller, operation, groupNameItem, groupDescription, enabled, allCapabilities, allAssociations, groupUsers, groupCapabilities, complianceDelegationUsers, complianceDelegationUserGroups);
    }

    public void setGroupCapability(IdIdNameItem groupNameItem, Vector groupCapabilityItems, Observer caller) {
        // The capability items go as a nested list.
        request("setGroupCapability", caller, groupNameItem, groupCapabilityItems);
    }

    public void setHSMApplicationProperty(HSMApplicationLevelMessageData messageData, Observer caller, boolean sendAdUserInfo, boolean sendDmUsername) {
        // The two flags go as 1 or 0 after the message data.
        request("setHSMApplicationProperty", caller, messageData, sendAdUserInfo, sendDmUsername);
    }

    public void setHSMInstanceProperty(HSMInstanceNode node, HSMInstanceProperty property, Observer caller) {
        // The node, then the property object.
        request("setHSMInstanceProperty", caller, node, property);
    }

    public void setHolidays(CommNetTreeNode node, List<HolidayItem> holidays, Observer caller) {
        // each holiday as its text form (HolidayItem.toString)
        List<String> texts = new ArrayList<String>();
        // holidays must not be null, because the loop reads it directly; an empty list sends
        // ARG_LIST_ITEM 0.
        for (HolidayItem holiday : holidays) {
            texts.add(holiday.toString());
        }
        // The node goes as its entity, and the texts as a list with one text item per holiday in
        // list order.
        request("setHolidays", caller, node, texts);
    }

    public void setIndexCacheProperties(IdNameItem indexCache, int indextRetentionTime, int indexCleanupPercent, int enableIndexCache, int indexMinFreeSpaceMB, int indexFreeSpaceWarning, Vector accessPathItemList, Observer caller) {
        // accessPathItemList goes as a nested list in last place.
        request("setIndexCacheProperties", caller, indexCache, indextRetentionTime, indexCleanupPercent, enableIndexCache, indexMinFreeSpaceMB, indexFreeSpaceWarning, accessPathItemList);
    }

    public void setJobManagerParams(Vector priorities, int jobAliveCheckInterval, int stateUpdateIntervalForFileReplicator, int jobAliveRetryCount, boolean queueJob, boolean allowJobPastOperationWindow, boolean allowJobPastDisabledActivity, boolean clientPriority, int backupPreempt, int restorePreempt, int otherPreempt, int queueScheduledJobs, int backupDisabledClients, int includeAged, int dceUpdateInterval, int highWatermarkLevel, boolean isEnableMultiplexing, Observer caller) {
        // Seventeen arguments: priorities is the only list, and the five booleans go as 1 or 0
        // ints at their positions.
        request("setJobManagerParams", caller, priorities, jobAliveCheckInterval, stateUpdateIntervalForFileReplicator, jobAliveRetryCount, queueJob, allowJobPastOperationWindow, allowJobPastDisabledActivity, clientPriority, backupPreempt, restorePreempt, otherPreempt, queueScheduledJobs, backupDisabledClients, includeAged, dceUpdateInterval, highWatermarkLevel, isEnableMultiplexing);
    }

    public void setJobOptionsOnCopy(int option, boolean isPrimary, IdNameItem commcell, IdNameItem client, IdNameItem appType, int copyId, long jobId, int retTime, Observer caller) {
        // isPrimary goes as 1 or 0, and jobId as a long before retTime.
        request("setJobOptionsOnCopy", caller, option, isPrimary, commcell, client, appType, copyId, jobId, retTime);
    }

    public void setLDriveStatus(int libId, int mAgentId, int lDriveId, String drName, int pSoftState, int pHardState, Vector changeddrivecontrollers, Vector changedDescriptionItems, int attributeFlag, Observer caller) {
        // The two vectors go as nested lists, and drName as text.
        request("setLDriveStatus", caller, libId, mAgentId, lDriveId, drName, pSoftState, pHardState, changeddrivecontrollers, changedDescriptionItems, attributeFlag);
    }

    public void setLibraryStatus(int mAId, int libraryId, int libraryType, boolean online, Observer caller) {
        // online goes as 1 or 0.
        request("setLibraryStatus", caller, mAId, libraryId, libraryType, online);
    }

    public void setLowWaterMark(int libtId, int mAgentId, int spgId, int lowWaterMark, int highWaterMark, String spgName, Vector selectedBarCodePatterns, int priority, int newAutoDiscoverFlag, IdNameItem newMediaType, int libraryType, Observer caller) {
        // selectedBarCodePatterns goes as a nested list.
        request("setLowWaterMark", caller, libtId, mAgentId, spgId, lowWaterMark, highWaterMark, spgName, selectedBarCodePatterns, priority, newAutoDiscoverFlag, newMediaType, libraryType);
    }

    public void setMAgentProperties(MediaAgentNode mANode, IdNameItem defMAInterface, String indexDir, int activityStatus, int indextRetentionTime, int indexCleanupPercent, String userName, String password, boolean sendAccountInfo, int bShareIndexCache, int storePatchLocally, String patchDownloadDirectory, String clientName, String hostName, String csHostName, int attribute, int interval, IdNameItem indexCache, int catServMAConnFlag, IdIdItem accessPathItem, int operFlag, IdNameItem hostid, Vector changedDescriptionItems, int maxReservations, int indexMinFreeSpaceMB, int indexFreeSpaceWarning, IdIdIdItem retryNetErrors, IdNameItem intermIdxDir, int operationType, Observer caller) {
        // Twenty-nine arguments in order; sendAccountInfo goes as 1 or 0 and
        // changedDescriptionItems as a nested list.
        request("setMAgentProperties", caller, mANode, defMAInterface, indexDir, activityStatus, indextRetentionTime, indexCleanupPercent, userName, password, sendAccountInfo, bShareIndexCache, storePatchLocally, patchDownloadDirectory, clientName, hostName, csHostName, attribute, interval, indexCache, catServMAConnFlag, accessPathItem, operFlag, hostid, changedDescriptionItems, maxReservations, indexMinFreeSpaceMB, indexFreeSpaceWarning, retryNetErrors, intermIdxDir, operationType);
    }

    public void setMSSQLApplicationProperty(ApplicationNode.FSPropertyData propertyData, Observer caller) {
        // The property data goes as its XMLEncoder form unless an earlier branch claims it.
        request("setMSSQLApplicationProperty", caller, propertyData);
    }

    public void setMagneticLibraryMaintenance(int libraryId, Vector<MagneticLibraryMaintenanceArguments> args, Observer caller) {
        // The arguments vector goes as a nested list.
        request("setMagneticLibraryMaintenance", caller, libraryId, args);
    }

    public void setMagneticLibraryMaintenance(ScheduleViewItem schedule, int libraryId, Vector<MagneticLibraryMaintenanceArguments> args, Observer caller) {
        // The scheduled form puts the schedule object first.
        request("setMagneticLibraryMaintenance", caller, schedule, libraryId, args);
    }

    public void setMagneticLibraryProperties(int mAId, int libraryId, int libraryType, String newLibName, int libStatus, int lowWaterMark, int maxWritersItem, int reserveSpace, Vector drivePoolList, Vector costCategoryList, int libattr, int libattr2, Vector changedDescriptionItems, int thresholdPercentage, int thresholdVariation, int mountTimeout, int unmountTimeout, Observer caller) {
        request("setMagneticLibraryProperties", caller, mAId, libraryId, libraryType, newLibName, libStatus, lowWaterMark, maxWritersItem, reserveSpace, drivePoolList, costCategoryList, libattr, libattr2, changedDescriptionItems, thresholdPercentage, thresholdVariation, mountTimeout, unmountTimeout);
    }

    public void setMagneticLibraryVolReconciliation(int libraryId, int copyId, int actions, Observer caller) {
        request("setMagneticLibraryVolReconciliation", caller, libraryId, copyId, actions);
    }

    public void setMaintenaceUserInfo(String userName, String password, Observer caller) {
        request("setMaintenaceUserInfo", caller, userName, password);
    }

    public void setMediaLibraryProperties(int libraryId, IdNameItem libraryItem, int libraryType, String newLibName, int spgId, int libStatus, int pAutoClean, int mountTimeout, int unmountTimeout, int autoDiscover, IdNameItem defaultMediaType, int useAppendableMedia, int useAppendableMediaTime, int markDriveBrokenIfThresholdExceeded, int mVerifyAccessPathUsingSerialNo, int mCheckForCleanMedia, int mCheckForTapeAlerts, int mMarkMediaNotPhysicallyFullAppendible, int iAutoCleanThresholdsExceedFlag, int iAutoCleanSenseCodeFlag, int iAutoCleanSenseCodeTime, int iAutoCleanSkipFlag, int overWriteMediaInDrive, int unMountEjectMedia, int showMediaRelatedPopUps, Vector changedcaps, Vector changedDescriptionItems, int checkMediaInDrive, IdIdNameItem changedLabelItem, Observer caller) {
        // The setMediaLibraryProperties forms send 29 and 30 argument items; count and item kinds
        // are all the receiver has to tell them apart.
        request("setMediaLibraryProperties", caller, libraryId, libraryItem, libraryType, newLibName, spgId, libStatus, pAutoClean, mountTimeout, unmountTimeout, autoDiscover, defaultMediaType, useAppendableMedia, useAppendableMediaTime, markDriveBrokenIfThresholdExceeded, mVerifyAccessPathUsingSerialNo, mCheckForCleanMedia, mCheckForTapeAlerts, mMarkMediaNotPhysicallyFullAppendible, iAutoCleanThresholdsExceedFlag, iAutoCleanSenseCodeFlag, iAutoCleanSenseCodeTime, iAutoCleanSkipFlag, overWriteMediaInDrive, unMountEjectMedia, showMediaRelatedPopUps, changedcaps, changedDescriptionItems, checkMediaInDrive, changedLabelItem);
    }

    public void setMediaLibraryProperties(int libraryId, IdNameItem libraryItem, int libraryType, String newLibName, int spgId, int libStatus, int mountTimeout, int unmountTimeout, IdNameItem defaultMediaType, int useAppendableMedia, int useAppendableMediaTime, int iAutoCleanSenseCodeFlag, int iAutoCleanSenseCodeTime, int checkMediaInDrive, int overWriteMediaInDrive, int unMountEjectMedia, Vector changedcaps, Vector changedDescriptionItems, IdIdNameItem changedLabelItem, int libattr, int libattr2, IdIdNameItem vmsSelection, int changedPreventInit, int changedPeriodicCheck, int changedDisableAutoImport, int changedTURInterval, IdIdItem changedRetryReadIntervalItem, int changedAllowMediumRemoval, int changedDoorOpenOnStartup, int changedPNPDiskSize, Observer caller) {
        // changedRetryReadIntervalItem takes its place among the int items.
        request("setMediaLibraryProperties", caller, libraryId, libraryItem, libraryType, newLibName, spgId, libStatus, mountTimeout, unmountTimeout, defaultMediaType, useAppendableMedia, useAppendableMediaTime, iAutoCleanSenseCodeFlag, iAutoCleanSenseCodeTime, checkMediaInDrive, overWriteMediaInDrive, unMountEjectMedia, changedcaps, changedDescriptionItems, changedLabelItem, libattr, libattr2, vmsSelection, changedPreventInit, changedPeriodicCheck, changedDisableAutoImport, changedTURInterval, changedRetryReadIntervalItem, changedAllowMediumRemoval, changedDoorOpenOnStartup, changedPNPDiskSize);
    }

    public void setMediaMovementExportLocation(IdIdNameItem location, String description, Observer caller) {
        // The location item, then the description as text.
        request("setMediaMovementExportLocation", caller, location, description);
    }

    public void setMediaMovementPolicy(MediaMovementPolicyData policyData, Observer caller) {
        // The policy data goes as its XMLEncoder form unless an earlier branch claims it.
        request("setMediaMovementPolicy", caller, policyData);
    }

    public void setMediaPassword(char[] oldPassword, char[] newPassword, Observer caller) {
        // Each char[] becomes one text item holding the joined characters; a null array goes as
        // ARG_NULL_ITEM.
        request("setMediaPassword", caller, oldPassword, newPassword);
    }

    public void setMultipleJobOptionsOnCopy(int option, boolean isPrimary, ArrayList jobIds, int copyId, int retTime, Observer caller) {
        // isPrimary goes as 1 or 0, and jobIds as a nested list.
        request("setMultipleJobOptionsOnCopy", caller, option, isPrimary, jobIds, copyId, retTime);
    }

    public void setMySQLApplicationProperty(ApplicationNode.FSPropertyData propertyData, Observer caller) {
        request("setMySQLApplicationProperty", caller, propertyData);
    }

    public void setNASClient(int commCellId, String ndmpServerName, String contentPath, IdNameItem clientItem, IdNameItem mediaAgentItem, int dataStoragePolicyId, int indexStoragePolicyId, int operationType, Observer caller) {
        // Eight arguments; the server name and content path go as text.
        request("setNASClient", caller, commCellId, ndmpServerName, contentPath, clientItem, mediaAgentItem, dataStoragePolicyId, indexStoragePolicyId, operationType);
    }

    public void setNDSProperty(int lockHandle, int domainId, int clientId, int appTypeId, int priority, int creatFullIndex, int creatFailIndex, String userName, String password, String description, ApplicationNode.OfflineMiningLicenseValue offlineMiningLicenseValue, Observer caller) {
        // The license value object goes in last place.
        request("setNDSProperty", caller, lockHandle, domainId, clientId, appTypeId, priority, creatFullIndex, creatFailIndex, userName, password, description, offlineMiningLicenseValue);
    }

    public void setNWBKProperty(int lockHandle, int domainId, int clientId, int appTypeId, int bkSetId, String bkName, int defaultFlag, int setArchiveBit, int decompress, String description, Observer caller) {
        // Ten arguments; bkName and description go as text.
        request("setNWBKProperty", caller, lockHandle, domainId, clientId, appTypeId, bkSetId, bkName, defaultFlag, setArchiveBit, decompress, description);
    }

    public void setNWFSProperty(int lockHandle, int clientId, int appTypeId, int priority, int creatFullIndex, int creatFailIndex, String userName, String password, int includeSRMDCFlag, Observer caller) {
        // The user name and password go as text.
        request("setNWFSProperty", caller, lockHandle, clientId, appTypeId, priority, creatFullIndex, creatFailIndex, userName, password, includeSRMDCFlag);
    }

    public void setNewDB2BackupSet(int seqNo, DB2InstanceData data, Object[] bkNames, IdNameItem dataSP, IdNameItem indexSP, Observer caller) {
        // bkNames, an Object[], goes as a nested list.
        request("setNewDB2BackupSet", caller, seqNo, data, bkNames, dataSP, indexSP);
    }

    public void setNewTargetMailboxes(CvEntity instance, Vector targetMailboxes, Observer caller) {
        // targetMailboxes goes as a nested list.
        request("setNewTargetMailboxes", caller, instance, targetMailboxes);
    }

    public int setOInstanceProperty(int seqNo, int operation, OracleInstanceInfo inst, OracleInstance oInstance, Observer caller) {
        // setOInstanceProperty has two forms with 4 and 5 items, and both return the sequence
        // number.
        return request("setOInstanceProperty", caller, seqNo, operation, inst, oInstance);
    }

    public int setOInstanceProperty(int seqNo, int operation, OracleInstanceInfo inst, OracleInstance oInstance, boolean galaxyInstnceLevel, Observer caller) {
        // galaxyInstnceLevel goes as 1 or 0 in last place.
        return request("setOInstanceProperty", caller, seqNo, operation, inst, oInstance, galaxyInstnceLevel);
    }

    public void setOperationWindowRules(Vector operationVector, int operation, Observer caller) {
        // operationVector goes as a nested list.
        request("setOperationWindowRules", caller, operationVector, operation);
    }

    public void setOracleInstanceForQRAgent(OracleInstanceDataForQRAgent odata, int operationId, Observer caller) {
        // The data object, then the operation id.
        request("setOracleInstanceForQRAgent", caller, odata, operationId);
    }

    public void setOracleSubClient(int seqNo, Vector subClients, Observer caller) {
        // subClients goes as a nested list.
        request("setOracleSubClient", caller, seqNo, subClients);
    }

    public void setPatchConfiguration(UpdateConfig configData, Observer caller) {
        // The config data goes as its XMLEncoder form unless an earlier branch claims it.
        request("setPatchConfiguration", caller, configData);
    }

    public void setPipelineConfig(int instanceId, int backupSetId, int subClientId, Vector pVector, Observer caller) {
        // pVector goes as a nested list.
        request("setPipelineConfig", caller, instanceId, backupSetId, subClientId, pVector);
    }

    public void setPrimaryCommnetServer(Observer caller, long qnetId, String qnetName, boolean setAsPrimary) {
        // qnetId goes as a long item and setAsPrimary as 1 or 0; caller comes first in the
        // signature but is not sent.
        request("setPrimaryCommnetServer", caller, qnetId, qnetName, setAsPrimary);
    }

    public int setSAPInstanceProperty(int seqNo, Vector sapInstanceInfos, Observer caller) {
        // Returns the sequence number; the infos go as a nested list.
        return request("setSAPInstanceProperty", caller, seqNo, sapInstanceInfos);
    }

    public void setSQLiDAAuthentication(SQLAuthenticationObject object, int clientId, int appId, Observer caller) {
        // The settings object, then two ints.
        request("setSQLiDAAuthentication", caller, object, clientId, appId);
    }

    /** Sends the schedule's id, task id, pattern type, values and description, and its task (null for an existing schedule). */
    public int setSchedule(ScheduleViewItem sch, Observer caller) {
        // Exactly ten pattern values are read, getValue(0) through getValue(9), and sent as a
        // nested list: ARG_LIST_ITEM 10, then ten int items.
        int[] values = new int[10];
        for (int i = 0; i < values.length; i++)
            values[i] = sch.getValue(i);
        // Returns the sequence number so the caller can match the reply.
        return request("setSchedule", caller, sch.getId(), sch.getTaskId(), sch.getType(), values, sch.getDescription(), sch.getTask());
    }

    public void setScheduleOperation(Vector scheduleList, Observer caller) {
        // scheduleList goes as a nested list.
        request("setScheduleOperation", caller, scheduleList);
    }

    public void setScratch(int libraryId, ArrayList listOfMedia, boolean setScratch, Observer caller) {
        // setScratch goes as 1 or 0.
        request("setScratch", caller, libraryId, listOfMedia, setScratch);
    }

    public void mediaPrefetch(ArrayList listOfMedia, Observer caller) {
        // listOfMedia goes as a nested list.
        request("mediaPrefetch", caller, listOfMedia);
    }

    public void setSearchCriteriaList(String str, int clientId, int appId, Observer caller) {
        // The criteria string goes as text before two ints.
        request("setSearchCriteriaList", caller, str, clientId, appId);
    }

    public void setSharePointV2Properties(int lockHandle, int clientId, int appTypeId, String serverName, String siteAccount, String siteAccountPassword, String adminGroupUser, String adminGroupPassword, int backupLevel, int forceTopManagerRelease, int sqlDbsHostedRemotely, String indexBackupRestorePath, String description, Observer caller) {
        // Thirteen arguments; the account and path strings go as text.
        request("setSharePointV2Properties", caller, lockHandle, clientId, appTypeId, serverName, siteAccount, siteAccountPassword, adminGroupUser, adminGroupPassword, backupLevel, forceTopManagerRelease, sqlDbsHostedRemotely, indexBackupRestorePath, description);
    }

    public void setSharePointV2SubClient(SharePointV2SubClientNode xSubClient, String preBackup, String postBackup, int retentionTime, int retentionCycle, IdNameItem archiveGroup, IdNameItem indexArchiveGroup, Vector content, String name, boolean isDefault, Observer caller, boolean config, int backupStream, IdNameItem prepostUser, String prepostPassword, int compressionwhere, int networkAgents, int networkThrottle, int activityControll, int encryptionType, long subclientPropertiesFlag, AppToDataPathItems appToDataPathItemsToServer, boolean spChanged, String description, int singleInstancing, int bufferSize, Vector<String> includedFilter, Vector<String> excludedFilter) {
        // caller sits in the middle of the signature and is not sent; 27 argument items follow the
        // method name, with the two String vectors as nested lists of text and
        // subclientPropertiesFlag as a long.
        request("setSharePointV2SubClient", caller, xSubClient, preBackup, postBackup, retentionTime, retentionCycle, archiveGroup, indexArchiveGroup, content, name, isDefault, config, backupStream, prepostUser, prepostPassword, compressionwhere, networkAgents, networkThrottle, activityControll, encryptionType, subclientPropertiesFlag, appToDataPathItemsToServer, spChanged, description, singleInstancing, bufferSize, includedFilter, excludedFilter);
    }

    public void setSharePointV2SubClientContents(SharePointV2ApplicationNode appNode, HashMap addedContent, HashMap deletedContent, boolean isApply, boolean firstApply, Observer caller) {
        // Each HashMap goes as a count of twice its entries, then alternating keys and values: one
        // added entry sends ARG_LIST_ITEM 2, key, value. isApply and firstApply go as 1 or 0.
        request("setSharePointV2SubClientContents", caller, appNode, addedContent, deletedContent, isApply, firstApply);
    }

    public void setShareProfiles(List sharedProfiles, List fsIdxCacheData, int op, Observer caller) {
        // Both lists go as nested lists.
        request("setShareProfiles", caller, sharedProfiles, fsIdxCacheData, op);
    }

    public void setShelfProperties(ShelfLibraryItem shelflibitem, Observer caller) {
        // One argument item holding the shelf item.
        request("setShelfProperties", caller, shelflibitem);
    }

    public void setSubClient(int lockHandle, XmbSubClientNode subClient, int mode) {
        // Appends the subclient's description as a fourth argument, so subClient must not be null.
        request("setSubClient", null, lockHandle, subClient, mode, subClient.getDescription());
    }

    public void setSubClient(int lockHandle, XmbSubClientNode subClient, int mode, int respond) {
        // Four items, like the form above, but the last is the int respond rather than the
        // description text, so the item kind tells them apart.
        request("setSubClient", null, lockHandle, subClient, mode, respond);
    }

    public void setSubClient(int lockHandle, Vector subClients, boolean sharepointDoc, boolean forceUseOfV2APIs) {
        // subClients goes as a nested list, and the two flags as 1 or 0.
        request("setSubClient", null, lockHandle, subClients, sharepointDoc, forceUseOfV2APIs);
    }

    /**
     * Sends a subclient's properties: its entity (the backup set's for a new one), id, name,
     * description, content and exclude paths, storage policy and pre/post backup commands.
     */
    public void setSubClient(int lockHandle, SetSubClientNode subClient) {
        // getDataArchiveGroup() is dereferenced, so the subclient must have one; the two content
        // lists go as nested text lists and are empty when that branch of the tree is missing.
        request("setSubClient", null, lockHandle, subClient, subClient.getId(), subClient.toString(),
                subClient.getDescription(), contentPaths(subClient, 2), contentPaths(subClient, 4),
                subClient.getDataArchiveGroup().getId(), subClient.getPreBackup(), subClient.getPostBackup());
    }

    /** The paths under one child of a subclient's content tree (2 content, 4 exclude filters). */
    private static List<String> contentPaths(SetSubClientNode subClient, int child) {
        // The loop condition checks for a null tree and for enough children on every pass. A
        // content tree with only 3 children has no index 4, so the exclude list comes back empty
        // instead of throwing.
        List<String> paths = new ArrayList<String>();
        javax.swing.tree.TreeNode content = subClient.getContent();
        for (int i = 0; content != null && content.getChildCount() > child && i < content.getChildAt(child).getChildCount(); i++) {
            // Each path is the grandchild node's toString, in child order.
            paths.add(content.getChildAt(child).getChildAt(i).toString());
        }
        return paths;
    }

    public void setSubClientBegin(CommNetTreeNode client, Observer caller) {
        // The client node goes as its entity.
        request("setSubClientBegin", caller, client);
    }

    public void setSubClientEnd(CommNetTreeNode client) {
        // Sent without an observer.
        request("setSubClientEnd", null, client);
    }

    public void setSubStores(CvEntity backupset, Hashtable subStoresTable, int type, Observer caller) {
        // Hashtable is a Map, so subStoresTable flattens into alternating keys and values under a
        // count of twice its size.
        request("setSubStores", caller, backupset, subStoresTable, type);
    }

    public void setThresholds(int maxEventLogSize, int dbSpaceCheckInterval, int GuiTimeOutInMins, int maxRetEvDaysNum, boolean useExactIndex, int[] thresholdLevels, Observer caller) {
        // thresholdLevels goes as a nested list of int items, so {80, 90} sends ARG_LIST_ITEM 2,
        // ARG_INT_ITEM 80, ARG_INT_ITEM 90; useExactIndex goes as 1 or 0.
        request("setThresholds", caller, maxEventLogSize, dbSpaceCheckInterval, GuiTimeOutInMins, maxRetEvDaysNum, useExactIndex, thresholdLevels);
    }

    public void setUser(int operation, IdNameItem userNameItem, String currentPassword, String userPassword, String userDescription, String userLoginName, String userEmail, int agingRule, int unixExpireTime, int enabled, Vector userGroups, Observer caller) {
        // Eleven arguments; the password and profile strings go as text, and userGroups as a
        // nested list.
        request("setUser", caller, operation, userNameItem, currentPassword, userPassword, userDescription, userLoginName, userEmail, agingRule, unixExpireTime, enabled, userGroups);
    }

    public void setUserGroup(IdNameItem userNameItem, Vector groupPair, Observer caller) {
        // groupPair goes as a nested list.
        request("setUserGroup", caller, userNameItem, groupPair);
    }

    public void setUserPrePostImpersonation(Observer caller, int clientId, int appTypeId, IdNameItem userName, String password) {
        // caller comes first in the signature but is not sent; the password goes as text.
        request("setUserPrePostImpersonation", caller, clientId, appTypeId, userName, password);
    }

    public void setXMBWildCardMailBox(CvEntity backupset, List mailBoxes, int subclient, Observer caller) {
        // mailBoxes goes as a nested list.
        request("setXMBWildCardMailBox", caller, backupset, mailBoxes, subclient);
    }

    public void setXdbProperty(int lockHandle, int clientId, int appTypeId, String serverName, String siteAccount, String siteAccountPassword, int backupLevel, int useSnapShotWriter, long flag, String description, String dcDblocation, boolean generateExActivityLog, boolean isCopyBackupSelected, int includeSRMDCFlag, Observer caller) {
        // flag goes as a long item among ints, text and booleans.
        request("setXdbProperty", caller, lockHandle, clientId, appTypeId, serverName, siteAccount, siteAccountPassword, backupLevel, useSnapShotWriter, flag, description, dcDblocation, generateExActivityLog, isCopyBackupSelected, includeSRMDCFlag);
    }

    public void setXdbSubClient(XdbSubClientNode xSubClient, PrePostBackupPanel prePostInfo, int retentionTime, int retentionCycle, IdNameItem archiveGroup, IdNameItem indexArchiveGroup, Vector content, String name, boolean isDefault, Observer caller, boolean config, int backupStream, int compressionwhere, int networkAgents, int networkThrottle, int activityControll, int encryptionType, long subclientPropertiesFlag, boolean spRefTimeChnaged, int singleInstancing) {
        // The panel object goes as XML unless an earlier branch claims it; 19 argument items are
        // sent, and caller is not among them.
        request("setXdbSubClient", caller, xSubClient, prePostInfo, retentionTime, retentionCycle, archiveGroup, indexArchiveGroup, content, name, isDefault, config, backupStream, compressionwhere, networkAgents, networkThrottle, activityControll, encryptionType, subclientPropertiesFlag, spRefTimeChnaged, singleInstancing);
    }

    public void setXdbSubClientContents(XdbApplicationNode backupSet, Vector vector, boolean isApply, boolean firstApply, Observer caller) {
        // The vector goes as a nested list, and the two flags as 1 or 0.
        request("setXdbSubClientContents", caller, backupSet, vector, isApply, firstApply);
    }

    public void setXmbBackupSetProperty(XmbBackupSetNode aNode, int autoBackup, int isDefault, int autoDiscover, String name, int backupSetPropertiesFlags, Observer caller) {
        // setXmbBackupSetProperty sends a node and 5 more items here.
        request("setXmbBackupSetProperty", caller, aNode, autoBackup, isDefault, autoDiscover, name, backupSetPropertiesFlags);
    }

    public void setXmbBackupSetProperty(int lockHandle, int clientId, int appTypeId, int instanceId, int backupSetId, int autoBackup, int isDefault, int autoDiscover, String name, int backupSetPropertiesFlags, String description, Observer caller) {
        // The id form sends 11 items.
        request("setXmbBackupSetProperty", caller, lockHandle, clientId, appTypeId, instanceId, backupSetId, autoBackup, isDefault, autoDiscover, name, backupSetPropertiesFlags, description);
    }

    public void setXmbProperty(int lockHandle, int clientId, int appTypeId, String siteAccount, String siteAccountPassword, int creatFullIndex, int creatFailIndex, boolean deletedItemRetention, String useCSVDEDiscoveryItem, boolean hiddenMailBox, String profileName, String mailboxName, int useSnapShot, String serverName, Vector adServerList, int enableAutoDiscover, IdNameItem indexSP, int alertThreshold, String[] restoreMsgs, int recalToFoldOAdd, int recalToFoldOWA, CIDirShare dirOwaUrl, Observer caller) {
        // The setXmbProperty forms send 22, 26, 29, 21, 24 and 29 items; restoreMsgs goes as a
        // nested text list in each.
        request("setXmbProperty", caller, lockHandle, clientId, appTypeId, siteAccount, siteAccountPassword, creatFullIndex, creatFailIndex, deletedItemRetention, useCSVDEDiscoveryItem, hiddenMailBox, profileName, mailboxName, useSnapShot, serverName, adServerList, enableAutoDiscover, indexSP, alertThreshold, restoreMsgs, recalToFoldOAdd, recalToFoldOWA, dirOwaUrl);
    }

    public void setXmbProperty(int lockHandle, int clientId, int appTypeId, String siteAccount, String siteAccountPassword, int creatFullIndex, int creatFailIndex, boolean deletedItemRetention, String useCSVDEDiscoveryItem, boolean hiddenMailBox, String profileName, String mailboxName, int useSnapShot, String serverName, Vector adServerList, int enableAutoDiscover, IdNameItem indexSP, int alertThreshold, String[] restoreMsgs, int recalToFoldOAdd, int recalToFoldOWA, String owaUrl, String desc, boolean isContentAutoDiscoveryEnabled, boolean isOptimizedDataForSearch, boolean isHostedExchange, Observer caller) {
        // owaUrl, desc and three booleans follow the common 21 items.
        request("setXmbProperty", caller, lockHandle, clientId, appTypeId, siteAccount, siteAccountPassword, creatFullIndex, creatFailIndex, deletedItemRetention, useCSVDEDiscoveryItem, hiddenMailBox, profileName, mailboxName, useSnapShot, serverName, adServerList, enableAutoDiscover, indexSP, alertThreshold, restoreMsgs, recalToFoldOAdd, recalToFoldOWA, owaUrl, desc, isContentAutoDiscoveryEnabled, isOptimizedDataForSearch, isHostedExchange);
    }

    public void setXmbProperty(int lockHandle, int clientId, int appTypeId, String siteAccount, String siteAccountPassword, int creatFullIndex, int creatFailIndex, boolean deletedItemRetention, String useCSVDEDiscoveryItem, boolean hiddenMailBox, String profileName, String mailboxName, int useSnapShot, String serverName, Vector adServerList, int enableAutoDiscover, IdNameItem indexSP, int alertThreshold, String[] restoreMsgs, int recalToFoldOAdd, int recalToFoldOWA, int retentionTime, SharepointDBProperty dbProp, String owaUrl, String desc, boolean isContentAutoDiscoveryEnabled, boolean isOptimizedDataForSearch, boolean isHostedExchange, ApplicationNode.OfflineMiningLicenseValue offlineMiningLicenseValue, Observer caller) {
        // One of two 29-item forms: item 25 is the text desc here but a 1 or 0 boolean in the
        // other.
        request("setXmbProperty", caller, lockHandle, clientId, appTypeId, siteAccount, siteAccountPassword, creatFullIndex, creatFailIndex, deletedItemRetention, useCSVDEDiscoveryItem, hiddenMailBox, profileName, mailboxName, useSnapShot, serverName, adServerList, enableAutoDiscover, indexSP, alertThreshold, restoreMsgs, recalToFoldOAdd, recalToFoldOWA, retentionTime, dbProp, owaUrl, desc, isContentAutoDiscoveryEnabled, isOptimizedDataForSearch, isHostedExchange, offlineMiningLicenseValue);
    }

    public void setXmbProperty(int lockHandle, int clientId, int appTypeId, String siteAccount, String siteAccountPassword, int creatFullIndex, int creatFailIndex, boolean deletedItemRetention, String useCSVDEDiscoveryItem, boolean hiddenMailBox, String profileName, String mailboxName, int useSnapShot, String serverName, Vector adServerList, int enableAutoDiscover, IdNameItem indexSP, int alertThreshold, String[] restoreMsgs, int recalToFoldOAdd, int recalToFoldOWA, Observer caller) {
        // The common 21 items only.
        request("setXmbProperty", caller, lockHandle, clientId, appTypeId, siteAccount, siteAccountPassword, creatFullIndex, creatFailIndex, deletedItemRetention, useCSVDEDiscoveryItem, hiddenMailBox, profileName, mailboxName, useSnapShot, serverName, adServerList, enableAutoDiscover, indexSP, alertThreshold, restoreMsgs, recalToFoldOAdd, recalToFoldOWA);
    }

    public void setXmbProperty(int lockHandle, int clientId, int appTypeId, String siteAccount, String siteAccountPassword, int creatFullIndex, int creatFailIndex, boolean deletedItemRetention, String useCSVDEDiscoveryItem, boolean hiddenMailBox, String profileName, String mailboxName, int useSnapShot, String serverName, Vector adServerList, int enableAutoDiscover, IdNameItem indexSP, int alertThreshold, String[] restoreMsgs, int recalToFoldOAdd, int recalToFoldOWA, int retentionTime, SharepointDBProperty dbProp, CIDirShare dirOwaUrl, Observer caller) {
        // retentionTime, dbProp and dirOwaUrl follow the common 21 items.
        request("setXmbProperty", caller, lockHandle, clientId, appTypeId, siteAccount, siteAccountPassword, creatFullIndex, creatFailIndex, deletedItemRetention, useCSVDEDiscoveryItem, hiddenMailBox, profileName, mailboxName, useSnapShot, serverName, adServerList, enableAutoDiscover, indexSP, alertThreshold, restoreMsgs, recalToFoldOAdd, recalToFoldOWA, retentionTime, dbProp, dirOwaUrl);
    }

    public void setXmbProperty(int lockHandle, int clientId, int appTypeId, String siteAccount, String siteAccountPassword, int creatFullIndex, int creatFailIndex, boolean deletedItemRetention, String useCSVDEDiscoveryItem, boolean hiddenMailBox, String profileName, String mailboxName, int useSnapShot, String serverName, Vector adServerList, int enableAutoDiscover, IdNameItem indexSP, int alertThreshold, String[] restoreMsgs, int recalToFoldOAdd, int recalToFoldOWA, int retentionTime, SharepointDBProperty dbProp, String description, boolean isContentAutoDiscoveryEnabled, boolean isOptimizedDataForSearch, boolean isHostedExchange, int includeSRMDCFlag, IdNameItem exchangeVersion, Observer caller) {
        // The other 29-item form, ending with includeSRMDCFlag and the version item.
        request("setXmbProperty", caller, lockHandle, clientId, appTypeId, siteAccount, siteAccountPassword, creatFullIndex, creatFailIndex, deletedItemRetention, useCSVDEDiscoveryItem, hiddenMailBox, profileName, mailboxName, useSnapShot, serverName, adServerList, enableAutoDiscover, indexSP, alertThreshold, restoreMsgs, recalToFoldOAdd, recalToFoldOWA, retentionTime, dbProp, description, isContentAutoDiscoveryEnabled, isOptimizedDataForSearch, isHostedExchange, includeSRMDCFlag, exchangeVersion);
    }

    public void setXmbSubClient(int seqNo, int clientId, int appId, int instanceId, Vector subClients, Observer caller) {
        // subClients goes as a nested list after four ints.
        request("setXmbSubClient", caller, seqNo, clientId, appId, instanceId, subClients);
    }

    public void setXmbSubClientContents(XmbBackupSetNode backupSet, Map addedContent, Map removedContent, Observer caller) {
        // Both maps flatten into alternating keys and values.
        request("setXmbSubClientContents", caller, backupSet, addedContent, removedContent);
    }

    public void setXmbSubClientProperty(XmbSubclientMessageData xmbSubclientMessageData, Observer caller) {
        // The message data goes as its XMLEncoder form unless an earlier branch claims it.
        request("setXmbSubClientProperty", caller, xmbSubclientMessageData);
    }

    public void simpleLibraryControl(int mAId, int libraryId, int libraryType, int operation, Observer caller) {
        // Four int items.
        request("simpleLibraryControl", caller, mAId, libraryId, libraryType, operation);
    }

    public void simpleMediaControl(int libId, int mAgentId, int mId, int operation, Observer caller) {
        // Ten simpleMediaControl forms share one method name; the count and kinds of the items
        // after mId are all the receiver has to tell them apart.
        request("simpleMediaControl", caller, libId, mAgentId, mId, operation);
    }

    public void simpleMediaControl(int libId, int mAgentId, int mId, int operation, String location, Observer caller) {
        // The location goes as text in fifth place.
        request("simpleMediaControl", caller, libId, mAgentId, mId, operation, location);
    }

    public void simpleMediaControl(int libId, int mAgentId, int mId, int operation, String location, boolean verifyMedia, Observer caller) {
        // verifyMedia goes as 1 or 0.
        request("simpleMediaControl", caller, libId, mAgentId, mId, operation, location, verifyMedia);
    }

    public void simpleMediaControl(int libId, int mAgentId, int mId, ArrayList iterator, int operation, String location, Observer caller) {
        // The list goes in fourth place, before the operation.
        request("simpleMediaControl", caller, libId, mAgentId, mId, iterator, operation, location);
    }

    public void simpleMediaControl(int libId, int mAgentId, int mId, ArrayList iterator, int operation, String location, IdNameItem container, Observer caller) {
        // The container item follows the location.
        request("simpleMediaControl", caller, libId, mAgentId, mId, iterator, operation, location, container);
    }

    public void simpleMediaControl(int libId, int mAgentId, int mId, ArrayList iterator, int operation, IdIdNameItem location, int dummy, Observer caller) {
        // dummy adds a trailing int after the location item.
        request("simpleMediaControl", caller, libId, mAgentId, mId, iterator, operation, location, dummy);
    }

    public void simpleMediaControl(int libId, int mAgentId, int mId, ArrayList iterator, int operation, String location, String barCode, Observer caller) {
        // The barcode goes as text in last place.
        request("simpleMediaControl", caller, libId, mAgentId, mId, iterator, operation, location, barCode);
    }

    public void simpleMediaControl(int libId, int mAgentId, int mId, ArrayList iterator, int operation, String location, String barCode, IdNameItem container, Vector changedDescriptionItems, Observer caller) {
        // Nine items, ending with the container and a nested description list.
        request("simpleMediaControl", caller, libId, mAgentId, mId, iterator, operation, location, barCode, container, changedDescriptionItems);
    }

    public void simpleMediaControl(int libId, int mAgentId, int mId, ArrayList iterator, int operation, Observer caller) {
        // Five items, ending with the operation.
        request("simpleMediaControl", caller, libId, mAgentId, mId, iterator, operation);
    }

    public void simpleMediaControl(int libId, int mAgentId, int mId, ArrayList iterator, int operation, IdIdNameItem location, String barCode, int verifyMedia, IdNameItem container, Vector changedDescriptionItems, Observer caller) {
        // verifyMedia is an int here, not a boolean.
        request("simpleMediaControl", caller, libId, mAgentId, mId, iterator, operation, location, barCode, verifyMedia, container, changedDescriptionItems);
    }

    public void simpleUGControl(int libId, int mAgentId, int ugId, int operation, String location, Observer caller) {
        // The location goes as text in last place.
        request("simpleUGControl", caller, libId, mAgentId, ugId, operation, location);
    }

    public void stampMediaFromDrive(int libraryid, int driveid, int validationflags, int validationresflags, String mediaLabel, String location, Observer caller) {
        // The label and location go as two text items.
        request("stampMediaFromDrive", caller, libraryid, driveid, validationflags, validationresflags, mediaLabel, location);
    }

    public void stopJobAttempts(long jobId) {
        // No observer; jobId goes as a long item.
        request("stopJobAttempts", null, jobId);
    }

    public int subClientControl(IdNameItem clientId, IdNameItem appTypeId, IdNameItem instanceId, IdNameItem backupSetId, IdNameItem subClient, int operation, Observer caller) {
        // Returns the sequence number.
        return request("subClientControl", caller, clientId, appTypeId, instanceId, backupSetId, subClient, operation);
    }

    public int subClientControlForSnapshotVolumeUnit(IdNameItem clientId, IdNameItem appTypeId, IdNameItem instanceId, IdNameItem backupSetId, IdNameItem subClient, IdNameItem snapshotVolumeUnit, int operation, Observer caller) {
        // Returns the sequence number; the volume unit item comes before the operation.
        return request("subClientControlForSnapshotVolumeUnit", caller, clientId, appTypeId, instanceId, backupSetId, subClient, snapshotVolumeUnit, operation);
    }

    public void unRegisterQnet(Observer caller, long qnetId, String qnetName) {
        // qnetId goes as a long; caller comes first in the signature but is not sent.
        request("unRegisterQnet", caller, qnetId, qnetName);
    }

    public void unloadMedia(int libId, int lDriveId, int operationType, Observer caller) {
        // Three int items.
        request("unloadMedia", caller, libId, lDriveId, operationType);
    }

    public void updateLibraryAttribute(int libraryId, int libraryType, boolean isOverwriteMedia, int iLibAttribute, boolean isEzConfigured, Observer caller) {
        // The two booleans go as 1 or 0.
        request("updateLibraryAttribute", caller, libraryId, libraryType, isOverwriteMedia, iLibAttribute, isEzConfigured);
    }

    public void validateDrive(int libraryid, int mediaagentId, int mediaId, IdNameItem mediaSideItem, int driveid, IdNameItem drivepoolItem, int volblocksize, int totaldatasize, int chunksize, int validateflag, int filemarker, int validateresflag, String description, Observer caller) {
        // Thirteen arguments; the description goes as text in last place.
        request("validateDrive", caller, libraryid, mediaagentId, mediaId, mediaSideItem, driveid, drivepoolItem, volblocksize, totaldatasize, chunksize, validateflag, filemarker, validateresflag, description);
    }

    public void viewMediaForMovementPolicy(Vector policyIds, Observer caller) {
        // policyIds goes as a nested list.
        request("viewMediaForMovementPolicy", caller, policyIds);
    }

    public void getClientList(int feature, int alertType, int filter, int option, Observer caller, boolean hasCommNetOnly, int groupId) {
        // Sends the groupId given, where the two earlier forms send 0.
        request("getClientList", caller, feature, alertType, filter, option, hasCommNetOnly, groupId);
    }

    public void getClientList(int feature, int alertType, int filter, int option, Observer caller, int groupId) {
        // hasCommNetOnly defaults to false (0) and the given groupId is sent.
        request("getClientList", caller, feature, alertType, filter, option, false, groupId);
    }

    public void getDB2StroagePaths(int clientId, int appTypeId, int instanceId, int backupSetId, int option, int unixTime, Observer caller) {
        // Six int items.
        request("getDB2StroagePaths", caller, clientId, appTypeId, instanceId, backupSetId, option, unixTime);
    }
}
