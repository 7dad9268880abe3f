/*
 * Lists the CommCell users as one tree node per context, made through the CommCell factory.
 * Loading its children asks the GUI server for the users and passes this node to take the reply.
 * An action on a user leaf goes, with its operation code, to the menu bar's user action.
 */
package telnerex.treenode;

import telnerex.commcell.CommCellFactory;
import telnerex.cte.common.xml.Singleton;
import telnerex.cte.component.dock.IContext;
import telnerex.i18n.CVResourceBundle;
import telnerex.menu.MenuBarAction;
import telnerex.net.IdNameItem;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.RuntimeContext;

/**
 * The users of the CommCell, one leaf per user the server lists (item 2361).
 */
@Singleton
public class UsersNode extends IdNameListNode {

    /**
     * Callers get the single node of this context from the factory, since the constructor is
     * private.
     */
    public static UsersNode instance(IContext context) {
        return CommCellFactory.instance(context).createInstance(UsersNode.class);
    }

    private UsersNode(IContext context) {
        super(context, CVResourceBundle.getStringBank("S", "USERS"), 2361);
        // This one column header names the single column of each user leaf.
        columnNames.addElement(CVResourceBundle.getStringBank("S", "USER_NAME"));
        // its row in the security node's list
        properties.addElement(toString());
    }

    @Override
    public void loadChildren() {
        RuntimeContext.setRequestStatusMessage();
        // The status message is set before the request so it shows while the server answers.
        CommCellRuntimeContext.instance(getContext()).getGUIServer().getUsers(0, this);
    }

    @Override
    protected void itemAction(int operation, IdNameItem user) {
        MenuBarAction.instance(getContext()).user(operation, user);
    }
}
