/*
 * Holds the client group nodes of one CommCell and fills them from the data service's group cache,
 * skipping groups marked invisible. loadChildren and loadFromServer build the children from the
 * cache as it stands, while refresh first asks the service to update the cache and then reloads.
 * The New Group menu item opens the group properties dialog and, if it returns a group, creates it
 * through the data service and reloads the children so the new node appears.
 */
package telnerex.clientgroup;

import telnerex.bizdata.CreateGroupFailedException;
import telnerex.bizdata.DataServiceFactory;
import telnerex.bizdata.IClientGroup;
import telnerex.bizdata.IDataService;
import telnerex.bizdata.impl.ClientGroup;
import telnerex.commcell.CommCellFactory;
import telnerex.components.Utilities;
import telnerex.cte.common.xml.Singleton;
import telnerex.cte.component.dock.IContext;
import telnerex.frame.BaseFrame;
import telnerex.i18n.CVResourceBundle;
import telnerex.net.GUIMessage;
import telnerex.sys.RuntimeContext;
import telnerex.sys.image.ImageManager;
import telnerex.treenode.CommNetTreeRootNode;

/**
 * The "Client Computer Groups" node under the CommCell root: one GroupNode per client group the
 * data service knows, and the job that creates a new group.
 */
@Singleton
public class ClientGroupsNode extends CommNetTreeRootNode {

    /**
     * Serves both as the popup item's text and as the command menuAction compares against.
     */
    private static final String MI_NEW_GROUP = CVResourceBundle.getStringBank("ClientgroupS", "New_Group");

    /**
     * One node per CommCell; the factory calls the private constructor with the context.
     */
    public static ClientGroupsNode instance(IContext context) {
        return CommCellFactory.instance(context).createInstance(ClientGroupsNode.class);
    }

    private ClientGroupsNode(IContext context) {
        super(context, CVResourceBundle.getStringBank("ClientgroupS", "Client_Computer_Groups"), true);
        columnNames.addElement(CVResourceBundle.getStringBank("S", "NAME"));
        columnNames.addElement(CVResourceBundle.getStringBank("S", "DESCRIPTION_1"));
        setTreeIcon(ImageManager.getInstance().getIcon("clientsNodeIcon"));
    }

    @Override
    public void loadChildren() {
        loadFromServer();
    }

    /**
     * Builds a GroupNode for every group of the data service's group cache.
     */
    @Override
    public void loadFromServer() {
        // The status message is set before the cache read and reset only after the explorers are
        // notified, so it stays up while the tree is rebuilt.
        RuntimeContext.setRequestStatusMessage();
        IDataService dataService = DataServiceFactory.getInstance(getContext()).getDataService();
        IClientGroup[] groups = dataService.getAllGroups();
        if (groups != null) {
            for (IClientGroup group : groups) {
                if (group.isVisible())
                    add(new GroupNode(getContext(), group));
            }
        }
        // The lock is released and the explorers are told to redraw even when the service returned
        // no groups.
        releaseLock();
        notifyAllExplorers(-1);
        RuntimeContext.resetStatusMessage();
    }

    /**
     * Reloads the group cache from the server, then the children.
     */
    @Override
    public void refresh(Object params) {
        BaseFrame.instance().setFullBusyCursor();
        // Updating the cache must come first, since reloading builds the children from whatever
        // the cache holds.
        DataServiceFactory.getInstance(getContext()).getDataService().updateGroupCache();
        reloadChildren();
        BaseFrame.instance().resetFullBusyCursor();
    }

    @Override
    public String[] getPopupStrings() {
        // Special users get an empty popup, so they cannot start the New Group action from this
        // node.
        if (GUIMessage.isSpecialUser())
            return new String[0];
        return new String[] { MI_NEW_GROUP, "", Utilities.EXPLORE };
    }

    @Override
    public String getDefaultString() {
        return Utilities.EXPLORE;
    }

    @Override
    public void menuAction(String actionCommand) {
        if (actionCommand.equals(MI_NEW_GROUP))
            newGroupAction();
        else
            super.menuAction(actionCommand);
    }

    /**
     * Opens the group properties on an empty group and creates what the user entered.
     */
    private void newGroupAction() {
        // Id 0 marks a group not yet on the server, so the dialog shows no activity control tab
        // for it.
        GroupNode newNode = new GroupNode(getContext(), new ClientGroup(0, ""));
        GroupPropertiesDialog dialog = new GroupPropertiesDialog(BaseFrame.instance(), newNode, true);
        dialog.setVisible(true);
        // Null when the user cancelled; the dialog's OK has already checked the name, its
        // uniqueness and that a client is chosen.
        IClientGroup group = dialog.getClientGroup();
        if (group == null)
            return;
        try {
            DataServiceFactory.getInstance(getContext()).getDataService().createGroup(group.getName(),
                    group.getDescription(), group.getClients());
        } catch (CreateGroupFailedException e) {
            String msg = e.getMessage();
            // Falls back to the localized failure text when the exception carries no message; the
            // children are not reloaded after a failure.
            Utilities.showErrorMessage(msg == null || msg.length() == 0
                    ? CVResourceBundle.getStringBank("ClientgroupS", "Failed_to_create_client_group_2410012257_10112")
                    : msg);
            return;
        }
        reloadChildren();
    }
}
