package telnerex.clientgroup;

import telnerex.bizdata.DataServiceFactory;
import telnerex.bizdata.IClient;
import telnerex.bizdata.IClientListConsumer;
import telnerex.bizdata.IDataService;
import telnerex.bizdata.impl.Client;
import telnerex.client.ClientNode;
import telnerex.components.Utilities;
import telnerex.controlpanel.userprefs.UserPreferences;
import telnerex.cte.component.StatusBar;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.features.summary.XmlSummaryItemHandler;
import telnerex.frame.BaseFrame;
import telnerex.i18n.CVResourceBundle;
import telnerex.ida.db2dpf.Db2DpfTreeNode;
import telnerex.ida.oraclerac.RACTreeNode;
import telnerex.net.GUIMessage;
import telnerex.sys.RuntimeContext;
import telnerex.treenode.ClientsNode;
import telnerex.treenode.CommNetTreeRootNode;

import javax.swing.SwingUtilities;
import javax.swing.tree.TreeNode;

/**
 * Tree node whose children are the clients of a group. Children are loaded lazily on first
 * expansion and rebuilt on refresh.
 */
public abstract class AbstractClientGroupNode extends CommNetTreeRootNode implements IClientListConsumer {

    public AbstractClientGroupNode(IContext context, String name) {
        super(context, name, true); //lazy loading = true

        // Six column headers, added in display order. Inserting or moving one shifts every column
        // after it.
        columnNames.addElement(CVResourceBundle.getStringBank("S", "CLIENT_NAME"));
        columnNames.addElement(CVResourceBundle.getStringBank("ClientgroupS", "OS_Version"));
        columnNames.addElement(CVResourceBundle.getStringBank("ClientgroupS", "Platform"));
        columnNames.addElement(CVResourceBundle.getStringBank("ClientgroupS", "Product_Version"));
        columnNames.addElement(CVResourceBundle.getStringBank("S", "UPDATE_STATUS"));
        columnNames.addElement(CVResourceBundle.getStringBank("S", "DESCRIPTION_1"));

    }

    /**
     * Loads the child, by asking the subsystem (DataService).  This method is
     * called by the lazy load protocol.  When this is called it is assumed that
     * this node already has obtained a lock, on its PanelNode.  This is where
     * the decision is made as to whether the remote objects already exist or
     * must be retrieved from the system through the DataService.
     */
    @Override
    public void loadChildren() {
        // The same notification is sent again after isLoading is cleared, so listeners see both
        // the start and the end of a load.
        notifyAllExplorers(-7);

        this.isLoading = true;

        //
        // As this node has the lock, it is assumed that no-one else can get in
        // here and add elements.  So, if the size of the child collection is
        // zero, it must be an un-loaded situation.  Otherwise, the assumption is
        // that it's already OK to use.
        //
            if (getChildCount() == 0) {
                //
                // If there are no children, then it must be an un-loaded state,
                // so load them from the server.
                //
                loadFromServer();
            } else {
                // it could be while child is loading, users click repeatly to
                // expand the node, the child is not loading cause the object
                // lock is already in use, but all the child nodes should be there now.
                // so we reset the cursor here
                releaseLock();
                notifyAllExplorers(-1);
                RuntimeContext.resetStatusMessage();
                RuntimeContext.instance().setProgress(0);
            }

        this.isLoading = false;
        notifyAllExplorers(-7);
    }


    @Override
    public void loadFromServer() {
        Object[] value = {"Group Node - load from server"};
        Logger.instance().println(value);
        BaseFrame.instance().setFullBusyCursor();
        RuntimeContext.setRequestStatusMessage();
        XmlSummaryItemHandler xmlSummHandler = new XmlSummaryItemHandler();
        IClient clients[] = getClientList(xmlSummHandler);
        // On a null or empty result the current children are kept, not cleared, and no object
        // count is shown. Only the lock, cursor, status and progress are reset.
        if (clients == null || clients.length == 0) {
            //
            // No clients returned, reset the cursor and status
            //
            releaseLock();
            notifyAllExplorers(-1);
            RuntimeContext.resetStatusMessage();
            RuntimeContext.instance().setProgress(0);
        } else {
            setClientList(clients);
        }
        // Stored whether or not clients came back, after getClientList has filled it.
        setXmlSummaryItemHandler(xmlSummHandler);
        BaseFrame.instance().resetFullBusyCursor();
    }


    @Override
    public void repopulate() {
        // refresh does not read its argument, so null is accepted.
        refresh(null);
    }

    
    /**
     * May return null or an empty array. The handler passed in is stored on this node afterwards.
     */
    protected abstract IClient[] getClientList(XmlSummaryItemHandler xmlSummaryItemHandler);
    
    
    public void setClientList(final IClient clients[]) {
        setClientListImpl(clients);
        //
        // Tell the explorers to go BACK TO NORMAL now we're done
        //
        releaseLock();
        notifyAllExplorers(-1);
        RuntimeContext.resetStatusMessage();
        RuntimeContext.instance().setProgress(0);
        int numChildren = getChildCount();
        if (numChildren > 0) {
            StatusBar statusBar = RuntimeContext.instance().getStatusBar();
            if (statusBar != null) {
                statusBar.setStatusMessage(numChildren + " " + CVResourceBundle.getStringBank("S", "OBJECTS_1"));
            }
        }
        // When called from loadFromServer the array is non-empty. A zero count here then means
        // every entry was null or was hidden as marked for delete.
        if (GUIMessage.isSpecialUser() && (numChildren == 0)) {
            String warningMsg = CVResourceBundle.getStringBank("ClientgroupS", "treenode_ClientsNode_key108");
            String title = CVResourceBundle.getStringBank("ClientgroupS", "No_Operation_Allowed");
            Utilities.showInfoMessage(warningMsg, title);
        }
    }
    
    
    /**
     * Synchronized so that the clear and rebuild from one call never interleaves with another
     * call's.
     */
    protected synchronized void setClientListImpl(final IClient[] clients) {
        //
        // Remove the children in an atomic way
        //
        removeAll();
        //
        // Add the children in an atomic way
        //
        new Runnable() {
            public void run() {
                // run() is called directly, so this body executes on the calling thread while the
                // lock is still held. No other thread or event queue is involved.
                ClientNode clientNode;
                // Called only for its effect; the returned instance is not used.
                ClientsNode.instance(getContext());
                for (IClient client : clients) {
                    if (client != null) {
                        clientNode = new ClientNode(getContext(), client.getName(), client.getId(), (Client) client);
                        // Repainting is off while the fields are copied. It is turned back on for
                        // every non-null client, whether or not its node was added.
                        clientNode.setRepaintRequired(false);
                        clientNode.setVirtualEntityFlags(client.getVirtualEntityFlags());
                        clientNode.updateStatus(client.getActivityStatus());
                        clientNode.setDescription(client.getDescription());
                        clientNode.setOSVersion(client.getOsVersion());
                        clientNode.setPlatform(client.getPlatform());
                        clientNode.setVersion(client.getVersion());
                        clientNode.setMarkedForDelete(client.isMarkedForDelete());
                        clientNode.setPatchStatusItem(client.getPatchStatusItem());

                        // Pseudo RAC and DPF clients are wrapped and always added, whatever the
                        // hide-deconfigured preference says.
                        if (client.isClientMarkedPsuedoRac()) {
                            add(new RACTreeNode(clientNode));
                            // The wrapper is the child that gets added. The client node is pointed
                            // at this group so it still has it as parent.
                            clientNode.setParent(AbstractClientGroupNode.this);
                        } else if (client.isClientMarkedPsuedoDPF()) {
                            add(new Db2DpfTreeNode(clientNode));
                            clientNode.setParent(AbstractClientGroupNode.this);
                        } else {
                            // With this preference on, clients marked for delete get no node in
                            // the tree.
                            if (UserPreferences.instance().isHideDeconfiguredClients()) {
                                if (!clientNode.isMarkedForDelete()) {
                                    add(clientNode);
                                }
                            } else
                            {
                                add(clientNode);
                            }
                        }
                        clientNode.setRepaintRequired(true);
                    }
                }
            }
        }.run();

        // Sorted once after all adds, so the order of the incoming array does not matter.
        sortChildren();
    }


    @Override
    public String getDefaultString() {
        return Utilities.EXPLORE;
    }


    @Override
    public void exploreAction() {
        notifyAllExplorers(-4);
    }

    @Override
    public void refresh(Object obj) {
        XmlSummaryItemHandler xmlHandler = new XmlSummaryItemHandler();
        IDataService dataService = DataServiceFactory.getInstance(getContext()).getDataService();
        // The client cache is updated before reloading. The handler stored here is then replaced
        // by the new one loadFromServer creates.
        dataService.updateClientCache(xmlHandler);
        setXmlSummaryItemHandler(xmlHandler);
        loadFromServer();
        
    }
    
    
    @Override
    public void gumRefresh() {
        // Deferred to the Swing event thread, so the reload runs after this call returns and not
        // on the caller's thread.
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                refresh(AbstractClientGroupNode.this);
            }
        });
    }
    
    
    protected void selfRemove() {
        // The node does not detach itself; it asks its parent to reload its children. If the
        // parent is not a CommNetTreeRootNode, nothing happens.
        TreeNode t = getParent();
        if (t instanceof CommNetTreeRootNode) {
            CommNetTreeRootNode node = (CommNetTreeRootNode) t;
            node.reloadChildren();
        }
    }

}
