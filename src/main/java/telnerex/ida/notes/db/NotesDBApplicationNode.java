/*
 * Represents a Notes database application under a client in the tree, and turns server messages
 * into its settings and child instance nodes. loadFromServer asks the GUI server for instances
 * with this node as observer. update then reads three kinds of message: property items into the
 * index, recall and index-subclient fields, instance records into NotesDBInstanceNode children,
 * and action responses into errors or a refresh. getPopupStrings builds the menu and menuAction
 * dispatches on the same labels. Partition discovery is asynchronous: addNewPartition starts it
 * through a ListCollector, and receivedEndOfList shows the result. The fields written by update
 * are later read by getCreatIndex, getOptions and the accessors.
 */
package telnerex.ida.notes.db;

import telnerex.client.ClientNode;
import telnerex.components.ListCollector;
import telnerex.components.Utilities;
import telnerex.cte.component.ListCollectorListener;
import telnerex.cte.net.IdIdNameItem;
import telnerex.cte.util.Logger;
import telnerex.cte.util.UTF8String;
import telnerex.dialog.NotesDBPropertyDialog;
import telnerex.features.supersearch.Util;
import telnerex.frame.BaseFrame;
import telnerex.i18n.CVResourceBundle;
import telnerex.ida.notes.NotesNewPartitionDialog;
import telnerex.net.GUIMessage;
import telnerex.net.GUIMessageConstants;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdNameItem;
import telnerex.net.ObserverEx;
import telnerex.schedule.admin.EraseDataByBrowseAction;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.LicenseType;
import telnerex.sys.RuntimeContext;
import telnerex.treenode.ClientApplicationTypeNode;
import telnerex.treenode.ClientsNode;
import telnerex.treenode.CommNetTreeNode;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Observable;

import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

/** * <p/> * Specific information for an NotesDB Application * * @see telnerex.treenode.ApplicationTypeNode * @see telnerex.treenode.ApplicationTypeProfileNode */

public class NotesDBApplicationNode extends ClientApplicationTypeNode implements ObserverEx, ListCollectorListener {

    // Create Index during a FULL archive operation?
    boolean createIndexOnFull = true;

    // Create Index when File Recovery fails?
    boolean createIndexWhenFail = false;

    // Recall recovered items?
    boolean recallRecovered = false;

    /** IdNameItem - Indexing SubClient - Id and Name */
    private IdNameItem m_indexSubClientSP;

    /**
     * This label is both placed in the menus and compared in menuAction, so the two must keep
     * resolving to the same string.
     */
    private static final String MI_SELECTIVE_DELETE = CVResourceBundle.getStringBank("S", "ERASE_BACKUP_DATA_1");

    /** * Constructs a new NotesDBApplicationNode; the instance Id is ignored */
    public NotesDBApplicationNode(int instanceId, int appId, String appName) {
        // Because the instance id is dropped here, getInstanceId reports -1 however the node was
        // built.
        this(appId, appName);
    }

    /** * Constructs a new NotesDBApplicationNode with an application Id and application Name * * @param appId   the application Id * @param appName the application name */
    public NotesDBApplicationNode(int appId, String appName) {
        super(appName, true);
        Id = appId;
        updateProperties();

        // Appends a Partition heading to the inherited column list after the base constructor has
        // run.
        columnNames.addElement(CVResourceBundle.getStringBank("S", "PARTITION"));
    }


    /** * Notes Application has no Instance Node in the middle. * @return -1 */
    public int getInstanceId() {
        return (-1);
    }

    /** * setCreateIndexOnFull * * @param i int */
    public void setCreateIndexOnFull(int i) {
        // Any non-zero value enables the flag. For example, a server value of 2 gives true and
        // only 0 gives false.
        if (i == 0) {
            createIndexOnFull = false;
        }
        else {
            createIndexOnFull = true;
        }
    }

    /**
     * getCreatIndex
     * If DMA (Domino Archiving is selected), always return false
     */
    public boolean getCreatIndex() {
        // The DMA check wins over the stored flag without changing it, so getOptions leaves out
        // bit 16 for DMA even when createIndexOnFull is true.
        if (GUIMessage.isDMA(getId())) {
            return false;
        }
        else {
            return createIndexOnFull;
        }
    }

    /** * setCreateIndexWhenFail * * @param i int */
    public void setCreateIndexWhenFail(int i) {
        // Uses the same rule as setCreateIndexOnFull: zero disables and anything else enables.
        if (i == 0) {
            createIndexWhenFail = false;
        }
        else {
            createIndexWhenFail = true;
        }
    }

    /** * getCreatFailIndex * * @return boolean */
    public boolean getCreatFailIndex() {
        return createIndexWhenFail;
    }

    /** * propertyAction displays the Property Dialog */
    public void propertyAction() {
        // Records whether this method took a lock, so that only a lock it took is released at the
        // end.
        boolean gotLock = false;
        // The items to send and the application-type parameters are loaded before any dialog is
        // built in the branches below.
        getController().setItemsToSend(getItemsToSend());
        super.getAppTypeParams(this);
        ClientNode client = ClientsNode.instance(getContext()).getClientForId(getEntity().getClientId());
        // A deleted node whose client package is absent opens read-only and skips locking
        // entirely.
        if (isMarkedForDelete() && client.isCommCellPackageAbsent()) {
            // property display in viewOnly mode
            new NotesDBPropertyDialog(this, false).setVisible(true);
        }
        else if (getLock(2009, ((CommNetTreeNode) getParent()).getId(), 2230, getId(), 0, 0)) {
            gotLock = true;
            new NotesDBPropertyDialog(this, true).setVisible(true);
        }
        else {

            gotLock = false;
            String errorMsg = getLockErrorMessage();
            // suggest viewOnly
            if (Utilities.showOKCancelMessage(errorMsg, CVResourceBundle.getStringBank("S", "WARNING"), 1) == JOptionPane.CANCEL_OPTION) {
                return;
            }
            new NotesDBPropertyDialog(this, false).setVisible(true);
        }

        if (gotLock) {
            // Calls the inherited cancelLock overload that takes an int, not the no-argument
            // cancelLock declared below.
            cancelLock(0);
        }
    }

    /**
     * Get the lock from Client so that not other application can work on that
     * Client
     *
     * @return true if the lock was obtained
     */
    public boolean getLock() {
        // The parent must be a ClientNode, or the cast throws. The lock is taken on the whole
        // client.
        ClientNode client = (ClientNode) this.getParent();
        boolean gotLock = client.lockClient();

        if (gotLock) {
            // Copies the client's handle into the inherited lock, so a later release refers to the
            // same lock.
            lock.setLockHandle(client.getLockHandle());
        }
        return gotLock;
    }

    /** * cancelLock Remove the lock set on the entity */
    public void cancelLock() {
        // Releasing goes through the GUI server, with this node identifying the lock.
        CommCellRuntimeContext.instance(getContext()).getGUIServer().cancelLock(this);
    }

    public IdNameItem getClient() {
        // Returns the id and name of the parent tree node, which getLock treats as the client.
        return ((CommNetTreeNode) this.getParent()).getIdNameItem();
    }

    /**
     * Returns the Strings to be used as menus
     *
     * @return array of Strings containing the names of the menu
     */

    public String[] getPopupStrings() {

        // Special users get null instead of a menu.
        if (GUIMessage.isSpecialUser()) {
            return null;
        }
        else if (isMarkedForDelete()) {
            // Menu for a node marked for delete. It has no Add Partition, and it offers Delete and
            // Reconfigure in place of Clean and the operation-window entry. The "->" and "<-"
            // markers bracket the All Tasks and View submenus. The DMA find entry and the
            // selective-erase entry are null when their conditions fail.
            String[] mArray = {CVResourceBundle.getStringBank("S", "ALL_TASKS") + "->", getBrowseBackupDataMenu(), GUIMessage.isDMA(getId()) ? Util.isCIFindMenu(this) : null,

                LicenseType.instance(getContext()).isSelectiveDeletionLicensed() && GUIMessage.isNotesDoc(getId()) ? MI_SELECTIVE_DELETE : null, CVResourceBundle.getStringBank("S", "DELETE"),

                Utilities.RECONFIGURE, "<-", CVResourceBundle.getStringBank("S", "VIEW_1") + "->", getViewBackupHistoryMenu(), getViewRestoreHistoryMenuText(), "<-", CVResourceBundle.getStringBank("S", "PROPERTIES")};
            return mArray;
        }
        else {
            // Menu for an active node. It adds Add Partition, Clean, the operation-window entry
            // and View Schedules. The DMA and selective-deletion entries are conditional in the
            // same way as in the deleted-node menu.
            String mArray[] =
                {

                    CVResourceBundle.getStringBank("S", "ALL_TASKS") + "->", getBrowseBackupDataMenu(), CVResourceBundle.getStringBank("S", "ADD_NEW_PARTITION_1"), GUIMessage.isDMA(getId()) ? Util.isCIFindMenu(this) : null,

                    LicenseType.instance(getContext()).isSelectiveDeletionLicensed() && GUIMessage.isNotesDoc(getId()) ? MI_SELECTIVE_DELETE : null, Utilities.CLEANCLIENT, Utilities.getOperationWindowsMenu(), "<-", CVResourceBundle.getStringBank("S", "VIEW_1") + "->", getViewBackupHistoryMenu(), CVResourceBundle.getStringBank("S", "RECOVERY_HISTORY"),
                    CVResourceBundle.getStringBank("S", "VIEW_SCHEDULES"), "<-", CVResourceBundle.getStringBank("S", "PROPERTIES")};
            return mArray;
        }
    }

    private String getBrowseBackupDataMenu() {
        // DMA applications label browsing as archive data, and all others as backup data.
        if (GUIMessage.isDMA(getId())) {
            return BROWSE_ARCHIVE_DATA;
        }
        return CVResourceBundle.getStringBank("S", "BROWSE_BACKUP_DATA");
    }

    private String getViewBackupHistoryMenu() {
        // The history label follows the same DMA split as the browse label.
        if (GUIMessage.isDMA(getId())) {
            return CVResourceBundle.getStringBank("S", "MIGRATION_HISTORY");
        }
        return CVResourceBundle.getStringBank("S", "VIEW_BACKUP_HISTORY");
    }

    /** * addNewPartition Get new partitions from the server and show them */
    public void addNewPartition() {

        ClientNode pNode = (ClientNode) this.getParent();
        // The file-system application id of the parent client decides whether partitions can be
        // discovered from here.
        int fileSysAppId = pNode.getFileSysAppId();

        // On Unix clients the user is told to run the named executable instead, and no request is
        // sent to the server.
        if (GUIMessage.isUnixAppType(fileSysAppId)) {

            String infoMsgTitle = CVResourceBundle.getStringBank("TreenodeS", "Adding_partitions_on_Unix_computers");
            Utilities.showInfoMessage(CVResourceBundle.getStringBank("TreenodeS", "treenode_NotesDBApplicationNode_key9") + this.getExeName() + CVResourceBundle.getStringBank("TreenodeS", "treenode_NotesDBApplicationNode_key10"), infoMsgTitle);
            return;
        }
        // Discovery is asynchronous: this node is the collector's listener, and the results arrive
        // later in receivedEndOfList.
        CommCellRuntimeContext.instance(getContext()).getGUIServer().discoverNewPartitions(CommCellRuntimeContext.DEFAULT_DOMAIN_ID, this.getClientID(), this.getId(), new ListCollector(this.getContext(),
            2115, this));

    }

    /** * menuAction * * @param actionCommand java.lang.String */
    public void menuAction(String actionCommand) {
        // Actions are matched by their localized label text, so each label must match the one
        // built in getPopupStrings.
        if (actionCommand.equals(CVResourceBundle.getStringBank("S", "PROPERTIES")))
            propertyAction();
        else if (actionCommand.equals(CVResourceBundle.getStringBank("S", "ADD_NEW_PARTITION_1"))) {
            addNewPartition();
        }
        else if (actionCommand.equals(MI_SELECTIVE_DELETE)) {
            String msg = new String(CVResourceBundle.getStringBank("TreenodeS", "treenode_ApplicationNode_key24"));
            String msgTitle = CVResourceBundle.getStringBank("S", "ERASE_MIGRATED_DATA");
            // Only a No answer stops the erase. The browse-based erase action then starts with a
            // null event.
            if (Utilities.showYesNoMessage(msg, msgTitle) == JOptionPane.NO_OPTION) {
                return;
            }
            // Erase migrated data
            (new EraseDataByBrowseAction(this)).actionPerformed(null);
        }
        else {
            // Any label not handled here goes to the superclass handler.
            super.menuAction(actionCommand);
        }
    }

    /** * loadChildren */
    public void loadChildren() {
        // Children are requested again from the server on every load, not cached.
        loadFromServer();
    }

    /** * Load all the instances of the application in the client in the tree */
    public void loadFromServer() {
        // needs the client Id not the Instance Id or the application IDA Id
        int clientId = super.getClientID();

        // specific flags for getInstance
        final int option = 536870912;

        // Passes the client id and this application id. The replies come back to this node's
        // update, where the instance list is read.
        CommCellRuntimeContext.instance(getContext()).getGUIServer().getInstance(0, option, clientId, this.Id, this);
    }

    public NotesDBBackupSetNode getNewBackupSetNode(int id, String name) {
        // A factory for backup-set nodes, so callers do not construct NotesDBBackupSetNode
        // directly.
        return new NotesDBBackupSetNode(id, name);
    }

    public NotesDBBackupSetNode getNewBackupSetNode(int id, String name, CommNetTreeNode parent) {
        return new NotesDBBackupSetNode(id, name, parent);
    }

    /**
     * Called by the net layer, that loads information about the applicaton,when requested for
     *
     * @param of  The observable's object
     * @param arg The Object received that should be cast into a GUImessage Iterator object
     */

    public void update(Observable of, Object arg) {

        // The argument must be a GUIMessageIterator, or the cast throws ClassCastException.
        GUIMessageIterator iterator = (GUIMessageIterator) arg;
        // Subtypes 1008 - Properties
        if (iterator.getSubType() == 1008) {
            switch (iterator.getType()) {
                case 8:
                    BaseFrame.instance().resetCursor();
                    RuntimeContext.instance().getStatusBar().setProgress(0);
                    break;
                case 9:
                    try {
                        Object[] msgArray0 = {"noOfItems=" + iterator.getNoOfItems()};
                        Logger.instance().println(msgArray0);


                        String name = null;
                        // Serves as scratch space for each integer value read below.
                        int id = 0;
                        while (iterator.next()) {
                            int type = iterator.getItemType();
                            Object[] msgArray1 = {"Type = " + type};
                            Logger.instance().println(msgArray1);
                            switch (type) {
                                // Goes through the non-zero rule of setCreateIndexOnFull, so any
                                // non-zero value enables index creation on full.
                                case 8513:
                                    id = iterator.readInt();
                                	 Object[] msgArray9 = {"createIndexONFull = " + id};
                                	 Logger.instance().println(msgArray9);
                                    setCreateIndexOnFull(id);
                                    break;
                                case 8514:
                                    id = iterator.readInt();
                                	 Object[] msgArray10 = {"createIndexWhenFail = " + id};
                                	 Logger.instance().println(msgArray10);
                                    setCreateIndexWhenFail(id);
                                    break;
                                // Unlike the index flags, only exactly 1 enables recall. For
                                // example, 2 gives false.
                                case 9247:
                                    id = iterator.readInt();
                                	 Object[] msgArray12 = {"EXCH_FORCE_RECALL_OUTLOOK_ADDIN_USER_ITEM = " + id};
                                    boolean isRecallRecoved = (id == 1);
                                    setRecallRecoveredOption(isRecallRecoved);
                                    break;
                                // Replaces any earlier index-subclient item with the one just
                                // read.
                                case 2231:  // ARCHIVE_GROUP_ITEM
                                    m_indexSubClientSP = iterator.getIdNameItem();
                                	Object[] msgArray11 = {"ARCHIVE_GROUP_ITEM id = "+m_indexSubClientSP.getId()+" Name = "+m_indexSubClientSP.getName()};
                                	Logger.instance().println(msgArray11);
                                    break;
                                // Unrecognized types go to the overridable hook, which does
                                // nothing in this class.
                                default:
                                    // call a method to deal with all applicable unknown items
                                    handleUnknownItem(iterator);
                                    break;
                            }
                            // Set the progress bar for the network messages
                            RuntimeContext.instance().getStatusBar().setProgress((100 * iterator.getCurrentItemNo()) / iterator.getNoOfItems());

                        }
                    }
                    catch (IOException ioe) {
                        // An I/O error stops reading the remaining items, but extractParams below
                        // still runs.
                        ioe.printStackTrace();
                    }
                    break;
            }
            // Runs for every property message whatever its type, after the local parsing, and
            // receives the raw argument.
            extractParams(of, arg);
        }
        //Load information for SP 1009
        else if (iterator.getSubType() == 1009) {
            switch (iterator.getType()) {
                case 8:
                    // Sort the tree
                    sortChildren();
                    notifyAllExplorers(-1);
                    this.releaseLock();
                    RuntimeContext.instance().getStatusBar().setProgress(0);
                    break;
                case 9:
                    // These accumulators collect the attributes of one instance until a 2052 item
                    // creates its node.
                    int instanceId = -1;
                    String instanceName = null;
                    boolean isMarkedForDelete = false;
                    IdIdNameItem department = null;
                    String description = "";
                    try {
                        Object[] msgArray1 = {"noOfItems=" + iterator.getNoOfItems()};
                        Logger.instance().println(msgArray1);
                        while (iterator.next()) {
                            int type = iterator.getItemType();
                            // process the attributes received one by one
                            switch (type) {
                                // get the instance Id and name
                                case 2011:
                                    // The id is read before the name, so the order of the two
                                    // reads matters.
                                    instanceId = iterator.readInt();
                                    instanceName = iterator.getUTFString();
                                    Object[] msgArray4 = {"instanceName:" + instanceName};
                                    Logger.instance().println(msgArray4);
                                    break;

                                // Builds the node from the accumulated values, then resets the
                                // delete flag, department and description so they do not carry
                                // over. The id and name are not reset and remain until the next
                                // 2011 item.
                                case 2052:
                                    // Add the instance to the tree node
                                    NotesDBInstanceNode instanceNode = new NotesDBInstanceNode(instanceId, instanceName);
                                    instanceNode.setMarkedForDelete(isMarkedForDelete);
                                    isMarkedForDelete = false;
                                    add(instanceNode);
                                    instanceNode.setDepartment(department);
                                    department = null;
                                    instanceNode.setDescription(description);
                                    description = "";
                                    break;
                                case 1982:    // billable department
                                    department = iterator.getIdIdNameItem();
                                    Object[] msgBillArray = {"BILLABLE_DEPARTMENT_ITEM  = ", department};
                                    Logger.instance().println(msgBillArray);
                                    break;
                                case 7501:    // marked for delete
                                    // Any non-zero value marks the instance for delete.
                                    if (iterator.readInt() != 0) {
                                        isMarkedForDelete = true;
                                    }
                                    else {
                                        isMarkedForDelete = false;
                                    }
                                    break;
                                case 2407:    // description
                                    // As the last case it has no break and simply leaves the
                                    // switch.
                                    description = iterator.getUTFString();
                            }

                            // Set the progress bar for the network messages
                            RuntimeContext.instance().getStatusBar().setProgress((100 * iterator.getCurrentItemNo()) / iterator.getNoOfItems());
                        }

                    }
                    catch (IOException ioe) {
                        // An I/O error here stops the instance list part way. The nodes already
                        // added stay in the tree.
                        ioe.printStackTrace();
                    }
            }
        }
        else if (iterator.getSubType() == 1024) {
            switch (iterator.getType()) {
                case 8:
                    notifyAllExplorers(-1);
                    this.releaseLock();
                    RuntimeContext.instance().getStatusBar().setProgress(0);
                    break;
                case 9:
                    // Read in all attributes

                    try {

                        int noOfItems = iterator.getNoOfItems();
                        Object[] msgArray = {"Number of Items = " + noOfItems};
                        Logger.instance().println(msgArray);
                        while (iterator.next()) {
                            int type = iterator.getItemType();
                            int size = iterator.getItemSize();
                            Object[] msgArray1 = {"Type = " + type + " Size = " + size};
                            Logger.instance().println(msgArray1);
                            switch (type) {
                                case GUIMessageConstants.RESPONSE_ITEM:
                                    IdNameItem responseId = iterator.getIdNameItem();
                                    // A response id of 0 carries an error text in its name, which
                                    // is shown before moving on to the next item. Any other id
                                    // triggers a refresh for that item.
                                    if (responseId.getId() == 0) {
                                        Utilities.showErrorMessage(responseId.getName());
                                        continue;
                                    }
                                    else {
                                        gumRefresh();
                                    }
                            }
                        }
                    }
                    catch (Exception e) {
                        // Catches any exception, not just I/O errors, so a failure while
                        // refreshing also ends the loop.
                        e.printStackTrace();
                    }
            }
        }
    }

    private void setRecallRecoveredOption(boolean isRecallRecoved) {
        // Only update writes this flag, from a 9247 item.
        recallRecovered = isRecallRecoved;
    }

    public boolean isRecallRecovered() {
        // Holds false until a property reply sets it.
        return recallRecovered;
    }

    /**
     * method to handle unknown params in the message<BR/>
     * subclasses that require default processing of unknown values can override this method<BR/>
     *
     * @param iterator the message iterator associated with this message
     * @throws java.io.IOException if IO errors occur while reading the iterator
     */
    protected void handleUnknownItem(GUIMessageIterator iterator) throws IOException {
    }


    /**
     * Handles the end of List Message in case of discovering new partitions<p/>
     *
     * @param listCollector The list collector with new partitions collected.<p/>
     */
    public void receivedEndOfList(telnerex.cte.component.ListCollector listCollector) {
        // When the collector received an error, its text is shown and no dialog opens.
        if (listCollector.isErrorReceived()) {
            Utilities.showErrorMessage(listCollector.getErrorText());
            return;
        }

        // The partition names found by discovery.
        final ArrayList listOfNewPartitions = listCollector.getListNames();


        // An empty result shows a no-new-partitions message and stops.
        if (listOfNewPartitions.size() == 0) {
            if (GUIMessage.isNotesDb(getId())) {
                Utilities.showInfoMessage(CVResourceBundle.getStringBank("TreenodeS", "No_new_partitions_were_found6"), CVResourceBundle.getStringBank("TreenodeS", "Add_new_partition"));
                return;
            }
            else {
                Utilities.showInfoMessage(CVResourceBundle.getStringBank("TreenodeS", "No_new_partitions_were_found6"), CVResourceBundle.getStringBank("TreenodeS", "Add_new_partition"));
                return;
            }
        }

        Object[] msgArray0 = {listOfNewPartitions};
        Logger.instance().println(msgArray0);

        // invokeLater builds and shows the dialog on the Swing event dispatch thread, whatever
        // thread delivers this callback.
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                // The dialog gets this node and the discovered names.
                NotesNewPartitionDialog dialog = new NotesNewPartitionDialog(NotesDBApplicationNode.this, listOfNewPartitions);
                dialog.setVisible(true);
            }
        });

    }

    /** Get the options */
    protected int getOptions() {
        // Sets bit 16 when getCreatIndex is true. For example, a flag of true gives 16, while DMA
        // or a false flag gives 0.
        int option = 0;
        if (getCreatIndex()) {
            option |= 16;
        }
        return option;

    }

    /**
     * @return available options
     */
    protected int getAvailableBackupOptions() {
        // Returns a fixed value for this application type.
        return 3;
    }

    private String getViewRestoreHistoryMenuText() {
        // Data-migrator applications show Recovery History, and all others show View Restore
        // History.
        if (GUIMessage.isNotesDocDataMigrator(getId())) {
            return CVResourceBundle.getStringBank("S", "RECOVERY_HISTORY");
        }
        return CVResourceBundle.getStringBank("S", "VIEW_RESTORE_HISTORY");
    }

    /** * get the ID/NAME item for the INDEX SubClient - this is for DMA ONLY. * @return m_indexSubClientSP */
    public IdNameItem getIndexSubClientSP() {
        // Returns null until a 2231 item arrives or the setter below is called.
        return m_indexSubClientSP;
    }


    /** * Set the ID/NAME item for the INDEX SubClient - this is for DMA ONLY. * @param indexSubClientSP IdNameItem */
    public void setIndexSubClientSP(IdNameItem indexSubClientSP) {
        // Overwrites whatever a property reply stored.
        m_indexSubClientSP = indexSubClientSP;
    }

    private String getExeName() {
        // The checks are tried in order, so the data-migrator name wins if more than one check
        // matches. An unmatched id returns the empty string, which then appears in the Unix
        // message of addNewPartition.
        if (GUIMessage.isNotesDocDataMigrator(this.Id)) {
            return "CVGxLndmIDA";
        }
        else if (GUIMessage.isNotesDb(this.Id)) {
            return "CVGxLndbIDA";
        }
        else if (GUIMessage.isNotesDoc(this.Id)) {
            return "CVGxLndocIDA";
        }
        return UTF8String.emptyString;

    }

}
