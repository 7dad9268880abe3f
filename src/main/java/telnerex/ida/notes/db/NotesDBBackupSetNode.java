/*
 * Represents a Notes database backup set in the tree. It reads database entries from server
 * messages into its contents and builds a map from each database to the subclient that holds it.
 * It also drives the configuration, property, new-subclient and backup dialogs. configureAction
 * hands work to a shared thread pool, where configureActionInNewThread repopulates an empty node,
 * snapshots the map, shows the configuration dialog and gives both maps to a protocol handler to
 * send. Client, app type and instance are read by walking up the tree: the parent is the instance
 * node, the grandparent the app type node and the great-grandparent the client node. A hidden Do
 * Not Backup subclient is fetched lazily, cached, and added after the visible subclients in maps
 * and dropdown lists.
 */
package telnerex.ida.notes.db;

import telnerex.client.ClientNode;
import telnerex.components.NotesDBDatabaseMap;
import telnerex.components.NotesDBDatabaseObject;
import telnerex.components.Utilities;
import telnerex.controlpanel.userprefs.UserPreferences;
import telnerex.cte.util.Logger;
import telnerex.cte.util.UTF8String;
import telnerex.dialog.NotesDBBackupSetPropertyDialog;
import telnerex.frame.BaseFrame;
import telnerex.i18n.CVResourceBundle;
import telnerex.ida.common.backup.BackupTypeOptionDialog;
import telnerex.ida.common.subclient.GetDoNotBackupSubclient;
import telnerex.ida.notes.NotesDBSubClientPropertyDialog;
import telnerex.ida.xChange.mailbox.XmbBackupSetNode;
import telnerex.ida.xChange.mailbox.XmbSubClientNode;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.net.CvEntity;
import telnerex.net.GUIMessage;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdNameItem;
import telnerex.schedule.backup.BackupAction;
import telnerex.sys.ThreadPoolManager;
import telnerex.treenode.CommNetTreeNode;
import telnerex.treenode.DefaultInstanceNode;

import java.io.DataInputStream;
import java.io.IOException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Vector;

public class NotesDBBackupSetNode extends XmbBackupSetNode {

    /**
     * Set by handleUnknownItem when a relative-path item arrives; later title and ID items apply
     * to this most recent database, so the order of items in the message matters.
     */
    protected NotesDBDatabaseObject lastKnownDatabase;

    /**
     * Cached hidden subclient; it stays null until getDoNotBackupNode runs for a backup set whose
     * id is positive.
     */
    NotesDBSubClientNode doNotBackupSubClient;

    String description;

    public NotesDBBackupSetNode(int id, String name, CommNetTreeNode parentNode) {
        super(id, name, parentNode);
        // Subclients are read through getLogicalChildCount and getLogicalChildAt rather than as
        // tree children.
        setAllowsChildren(false);
    }

    public NotesDBBackupSetNode(int id, String name) {
        super(id, name);
        setAllowsChildren(false);
    }

    public void setId(int id) {
        Id = id;
    }

    @Override
    public void configureAction() {
        // The work leaves the calling thread because it may repopulate from the server and then
        // waits for the dialog's result.
        Runnable runnable = new Runnable() {
            public void run() {
                configureActionInNewThread();
            }
        };
        ThreadPoolManager.runJobInSharedInstance(runnable);
    }

    protected void configureActionInNewThread() {
        if (isEmptyNode) {
            // repopulate() will only create Subclient Nodes!
            repopulate();
        }
        // The busy cursor covers only repopulating and map building, and is reset before the
        // dialog opens.
        BaseFrame.instance().setFullBusyCursor();
        // myMap is a NotesDBDatabaseMap. It is a map of DatabaseObjects versus an IdNameItem (from a subclient)
        NotesDBDatabaseMap myMap = createMap(this);
        // The clone keeps the assignment as it was before editing, so the handler receives both
        // the edited map and the original one.
        NotesDBDatabaseMap oldMap = (NotesDBDatabaseMap)myMap.clone();

        BaseFrame.instance().resetFullBusyCursor();
        // The subclientTree should list every subclient that a database can be assigned to
        NotesDBConfigurationDialog dialog =
            new NotesDBConfigurationDialog(
                this,
                myMap,
                getSubclientListAsIdNameItems(this));
        dialog.setVisible(true);
        // Only an OK with changes, or with a configuration performed, reaches the send; Cancel or
        // an unchanged close returns without contacting the server.
        if (dialog.isCancelPressed()) {
            // user pressed Cancel. Just get out
            return;
        } else if (!dialog.isConfigurationChanged()
            && !dialog.wasConfiguredPerformed()) {
            // User just closed dialog, closing is as null operation
            return;
        }
        // user pressed OK button and did a configuration of every subclient. We have to
        // save the configuration to the server and repopulate this
        // In the context of the following statement, the parameter "this" in the call
        // below is really identifying a BacksetNode for which the protocal handler will
        // send the info.
        NotesDBBackupSetProtocolHandler handler =
            new NotesDBBackupSetProtocolHandler(this, myMap, oldMap);
        // we have to send it through this protocol handler as types DB/subclient are
        // indiscernible at this level!
        handler.send();
    }

    /**
     * The grandparent is the app type node, so its id is the app type id.
     */
    @Override
    public int getAppTypeId() {
        // We need to get App Type Node
        return ((CommNetTreeNode) getParent().getParent()).getId();
    }

    @Override
    public void newAction(boolean isMiningSupported) {
        // An empty node is repopulated first so the subclient dialog sees the existing subclients.
        if (isEmptyNode) {
            // This will populate the BackupSet Node. e.g. Subclients under this
            repopulate();
        }
        NotesDBSubClientPropertyDialog dialog =
            new NotesDBSubClientPropertyDialog(this);
        dialog.setVisible(true);
    }

    /**
     * Specified by CommNetTreeNode as a hook method
     */
    @Override
    protected void propertyAction() {
        // Records whether this call took the lock, so that only then is it released after the
        // dialog closes.
        boolean gotLock = false;

        // A node marked for delete opens the dialog with false and never requests a lock;
        // otherwise a lock is requested using the client, app type and instance ids from the
        // great-grandparent, grandparent and parent nodes.
        if (isMarkedForDelete()) {
            new NotesDBBackupSetPropertyDialog(this, false).setVisible(true);
        } else {
            // attempt to get the lock and if we can + continue to the dialog
            if (getLock(
                2009,
                ((CommNetTreeNode) getParent().getParent().getParent()).getId(),
                2230,
                ((CommNetTreeNode) getParent().getParent()).getId(),
                2012,
                ((CommNetTreeNode) getParent()).getId())
                ) {
                gotLock = true;
            } else {
                // ask the user if they want to continue without the lock
                gotLock = false;
                String errorMsg = getLockErrorMessage();
                // When the lock is refused the user is warned; a result of 2 returns without
                // opening the dialog, and any other result opens it without the lock.
                if (Utilities.showOKCancelMessage(
                    errorMsg,
                    CVResourceBundle.getStringBank("S", "WARNING"),
                    1) == 2) {
                    return;
                }
            }
            new NotesDBBackupSetPropertyDialog(this, gotLock).setVisible(true);
        }

        if (gotLock) {
            cancelLock(0);
        }
    }

    @Override
    public int getInstanceId() {
        // The instance id comes from the parent instance node.
        return ((DefaultInstanceNode) getParent()).getInstanceId();
    }

    @Override
    public XmbSubClientNode getNewSubclient(
        int p_id,
        String p_name,
        CommNetTreeNode p_parentNode,
        Vector p_data) {
        NotesDBSubClientNode node =
            new NotesDBSubClientNode(p_id, p_name, p_parentNode, p_data);
        // New subclients take this backup set's current timestamp, as in the overload below.
        node.setTimeStamp(getTimeStamp());
        return node;
    }

    @Override
    public XmbSubClientNode getNewSubclient(int p_id, String p_subClientName) {
        NotesDBSubClientNode node =
            new NotesDBSubClientNode(p_id, p_subClientName);
        // Set timestamp
        node.setTimeStamp(getTimeStamp());
        return node;
    }

    @Override
    protected Vector getEmptyVector(int id, int noOfElements) {
        // This hidden subclient always uses 4 elements, whatever is requested
        return super.getEmptyVector(id, 4);
    }

    // Lazily fetches the hidden Do Not Backup subclient from the server

    public NotesDBSubClientNode getDoNotBackupNode() {
        // An id of zero or less means the backup set is not yet saved on the server, so no request
        // is made and null is returned.
        if( doNotBackupSubClient == null
            && getId() > 0) // provide for brand-new backupsets
        {
            // Identifies this backup set under its client, app type and instance, with subclient
            // id 0.
            CvEntity entity =
                new CvEntity(
                    getContext(),
                    getClientId(),
                    getAppTypeId(),
                    getInstanceId(),
                    getId(),
                    0);

            GetDoNotBackupSubclient doNotBackupReq =
                new GetDoNotBackupSubclient(entity);

            // The request yields the hidden subclient's id, a timestamp that replaces this node's
            // own, and its contents.
            IdNameItem name = doNotBackupReq.getDoNotBackupSubClient();
            setTimeStamp(doNotBackupReq.getTimeStamp());
            Vector data = doNotBackupReq.getDoNotBackupContents();

            Object[] value = { "Content needs to be added" + doNotBackupReq.getDoNotBackupContents()};
            Logger.instance().println(value);

            // If DataMigrator change name to DO_NOT_MIGRATE
            String nodeName = "Do Not Backup";
            // Data migration app types show the node as Do Not Migrate.
            if (GUIMessage.isDMA(getAppTypeId())) {
                nodeName = "Do Not Migrate";
            }
            NotesDBSubClientNode node =
                    (NotesDBSubClientNode) getNewSubclient(
                                                name.getId(),
                                                nodeName);
            // Contents are set only when the server returned some.
            if (data != null) {
                node.setContent(data);
            }
            // Cached, so later calls return this node without another server request.
            doNotBackupSubClient = node;
            return node;
        }

        return doNotBackupSubClient;
    }

    protected NotesDBDatabaseObject getDatabaseObject(String name) {
        return new NotesDBDatabaseObject(name);
    }

    /**
     * Handles the database items of the message that the base class
     * does not know about.
     */
    @Override
    protected void handleUnknownItem(int itemNo, int itemSize, GUIMessageIterator iterator)
        throws IOException {
        // Item 2154 starts a new database object and adds it to contents; 2152 and 2153 set the
        // title and ID on the latest one and are dropped if no path item came first; any other
        // item is discarded so the iterator moves past it.
        if (itemNo == 2154) {
            // Database Information
            String string = iterator.getUTFString();
            Object[] value = { "Relative Path=", string};
            Logger.instance().println(value);
            lastKnownDatabase = getDatabaseObject(string);
            contents.add(lastKnownDatabase);
        } else if (itemNo == 2152) {
            String string = iterator.getUTFString();
            Object[] value = { "Database Title=", string};
            Logger.instance().println(value);
            if (lastKnownDatabase != null) {
                lastKnownDatabase.displayName = string;
            }
        } else if(itemNo == 2153) {
            String string = iterator.getUTFString();
            Object[] value = { "Database ID=", string};
            Logger.instance().println(value);
            if (lastKnownDatabase != null) {
                lastKnownDatabase.setDBIID(string);
            }
        } else {
            iterator.discard();
        }
    }

    /**
     * readFully blocks until exactly size bytes are read or throws EOFException; the bytes are
     * then decoded as UTF-8.
     */
    protected String getStringOfSize(DataInputStream messageData, int size)
        throws IOException
    {
        byte[] rawBytes = new byte[size];
        messageData.readFully(rawBytes);
        return UTF8String.newString(rawBytes, 0, size);
    }

    public ArrayList getSubclients() {
        // Capacity leaves one slot for the hidden subclient.
        ArrayList subclients = new ArrayList(getLogicalChildCount() + 1);
        // Walks logical children from last to first, so the list is in reverse child order, with
        // the hidden subclient appended last.
        for (int i = getLogicalChildCount(); --i >= 0;) {
            subclients.add(getLogicalChildAt(i));
        }

        // The first call may fetch the hidden subclient from the server; later calls return the
        // cached node.
        if (getDoNotBackupNode() != null) {
            subclients.add(getDoNotBackupNode());
        }

        return subclients;
    }

    /**
     * @return a map of <NotesDBDatabaseObject, IdNameItem> for this BackupSet
     */
    public static NotesDBDatabaseMap createMap(NotesDBSubClientNode referenceNode) {

        // This will go upto parent NotesDBBackupsetNode
        return createMap((NotesDBBackupSetNode) referenceNode.getParent());
    }

    /**
     * Each subclient's contents are added under an IdNameItem of its id and display name; a
     * subclient with a null content iterator adds nothing.
     */
    public static NotesDBDatabaseMap createMap(NotesDBBackupSetNode parentNode) {
        NotesDBDatabaseMap newMap = new NotesDBDatabaseMap();

        // Get subclients
        Iterator subclientIterator =
            parentNode.getSubclients().iterator();

        if (subclientIterator != null) {
            while (subclientIterator.hasNext()) {
                NotesDBSubClientNode element =
                    (NotesDBSubClientNode) subclientIterator.next();

                Iterator iterator = element.getContentIterator();
                if (iterator != null) {
                    newMap.addToList(
                        iterator,
                        new IdNameItem(
                            element.getId(),
                            element.toString()));
                }
            }
        }
        return newMap;
    }

    /**
     * Creates a list of SubClients for this BKS who's elements can be used in a dropdown
     * @return a list of IdNameItems of Subclients (including the hidden one!)
     */
    protected Iterator getSubclientListAsIdNameItems(
        NotesDBBackupSetNode referenceNode) {
        // The hidden node is fetched first so the capacity can count it; entries follow the same
        // reverse order as getSubclients, with the hidden one last.
        CommNetTreeNode doNotBackup = referenceNode.getDoNotBackupNode();
        ArrayList subclients =
            new ArrayList(
                referenceNode.getLogicalChildCount() + (doNotBackup == null ? 0 : 1));

        for (int i = referenceNode.getLogicalChildCount(); --i >= 0;) {
            CommNetTreeNode node = referenceNode.getLogicalChildAt(i);
            subclients.add(new IdNameItem(node.getId(), node.toString()));
        }

        if (doNotBackup != null) {
            subclients.add(
                new IdNameItem(doNotBackup.getId(), doNotBackup.toString()));
        }

        return subclients.iterator();
    }

    @Override
    public boolean getCreatIndex() {
        // The index-creation flag is read from the application node, which is the grandparent.
        return ((NotesDBApplicationNode) getParent().getParent()).getCreatIndex();
    }

    @Override
    public int getLockHandle() {
        // Requests the lock before reading the handle from the lock field.
        getLock();
        return this.lock.getLockHandle();
    }

    /**
     * Runs the inherited notification directly, skipping the override below that delegates to the
     * parent instance node.
     */
    public void superNotifyAllExplorers(int updateRow) {
        super.notifyAllExplorers(updateRow);
    }

    @Override
    public void notifyAllExplorers(int updateRow) {
        ((NotesDBInstanceNode) getParent()).childNotifyAllChildren(updateRow);
    }

    /**
     * Releases through the inherited method only, skipping the parent resynchronization done by
     * the override below.
     */
    public synchronized void superReleaseLock() {
        super.releaseLock();
    }

    @Override
    public synchronized void releaseLock() {
        super.releaseLock();
        ((NotesDBInstanceNode) getParent()).synchronizeState();
    }

    @Override
    public int getClientId() {
        return ((CommNetTreeNode) getParent().getParent().getParent()).getId();
    }

    @Override
    public IdNameItem getAppType() {
        return ((CommNetTreeNode) getParent().getParent()).getIdNameItem();
    }

    @Override
    public IdNameItem getClient() {
        return ((CommNetTreeNode) getParent().getParent().getParent()).getIdNameItem();
    }

    @Override
    public ClientNode getClientNode()
    {
        // The client node is the great-grandparent.
        return ((ClientNode) getParent().getParent().getParent());
    }

    @Override
    public IdNameItem getInstanceIdNameItem() {
        return ((DefaultInstanceNode)getParent()).getIdNameItem();
    }

    /**
     * Returns the backup level options available for this backup set.
     */
    public int getAvailableBackupOptions() {
        // silentBackupAction tests bit 2 of this value: 3 & 2 is 2, so the dialog's default
        // selection is left unchanged.
        return 3;
    }

    /**
     * Specified by CommNetTreeNode as a hook method
     */
    @Override
    public void silentBackupAction() {
        // With the old scheduler preference a backup type dialog is shown; otherwise BackupAction
        // runs at once with a null event.
        if(UserPreferences.instance().isOldScheduler()) {
        String nodeName =
            (parentNode == null) ? toString() : parentNode.toString();
        String pf_title = CVResourceBundle.getStringBank("S", "BACKUP_OPTIONS_2");
        Object[] frmtArr = { toString()};

        String title =
            MessageFormat.format(pf_title, frmtArr);

        // Option bits: 16 when an index is created and 0x100 for data migration, so both together
        // give 0x110, which is 272.
        int option = 0;
        // no client level backup - setting it for all the diff apps
        if(getCreatIndex()) {
            option += 16;
        }
        if (isDataMigrator()) {
            option |= 0x100;
        }

        BackupTypeOptionDialog dialog =
            new BackupTypeOptionDialog(
                getContext(),
                title,
                option,
                getClient(),
                getAppType(),
                getInstanceIdNameItem(),
                getIdNameItem(),
                new IdNameItem(0, CVResourceBundle.getStringBank("S", "ALL_SUBCLIENTS")));
        int availableOptions = getAvailableBackupOptions();
        if ((availableOptions & 2) == 0) {
            dialog.setCurrentSelection(1);
        }
        dialog.setAvailableBackupOptions(availableOptions);
        dialog.setVisible(true);
    } else {
        (new BackupAction(this)).actionPerformed(null);
    }
}


    @Override
    public boolean hasMarkedForDeleteName(String string) {
        // Names pending deletion are compared without regard to case; the first match shows an
        // error and returns true, and an empty list returns false.
        for (int i = 0; i < markForDeleteName.size(); i++) {
            if (markForDeleteName.elementAt(i).toString().equalsIgnoreCase(string)) {
                Utilities.showErrorMessage(
                    CVResourceBundle.getStringBank("NotesS",
                        "treenode_NotesDBBackupSetNode_key2"));
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean isDMA() {
        return GUIMessage.isDMA(getAppTypeId());
    }

    @Override
    protected boolean isDataMigrator() {
        return isDMA();
    }

    @Override
	public CvEntity getEntity() {

		// When the entity has no positive backup set id, this node's id and name are filled in; a
		// null entity is returned unchanged.
		CvEntity appId = getEntity(EntityType.BACKUPSET_ENTITY);

		if (appId != null && appId.getBackupsetId() <= 0) {
			appId.setBackupSetIdNameItem(getIdNameItem());
		}
		return appId;
	}


}
