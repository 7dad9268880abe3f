package telnerex.features.security.activedir;

import telnerex.commcell.CommCellFactory;
import telnerex.components.Utilities;
import telnerex.cte.common.xml.Singleton;
import telnerex.cte.component.dock.IContext;
import telnerex.i18n.CVResourceBundle;
import telnerex.menu.MenuBarAction;
import telnerex.net.IdNameItem;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.RuntimeContext;
import telnerex.sys.image.ImageManager;
import telnerex.treenode.IdNameListNode;
import telnerex.treenode.UsersNode;

/**
 * The "Security" node under the CommCell root; it holds the user groups (listed by the server as
 * user group items 2403) and the users node.
 */
@Singleton
public class SecurityNode extends IdNameListNode {

    private static final int USER_GROUP_ITEM = 2403;

    public static SecurityNode instance(IContext context) {
        return CommCellFactory.instance(context).createInstance(SecurityNode.class);
    }

    private SecurityNode(IContext context) {
        super(context, CVResourceBundle.getStringBank("S", "SECURITY"), USER_GROUP_ITEM);
        columnNames.addElement(CVResourceBundle.getStringBank("S", "NAME"));
        setTreeIcon(ImageManager.getInstance().getIcon("securityNodeIcon"));
    }

    @Override
    public void loadChildren() {
        // the users node lists them again when opened, from empty: it may have been loaded
        // before it was in the tree (a new user, a search)
        UsersNode users = UsersNode.instance(getContext());
        users.removeAll();
        users.setVirgin(true);
        addUnsorted(users);
        RuntimeContext.setRequestStatusMessage();
        CommCellRuntimeContext.instance(getContext()).getGUIServer().getUserGroupList(0, this);
    }

    @Override
    public void refresh(Object params) {
        reloadChildren();
    }

    @Override
    public String[] getPopupStrings() {
        return new String[] { Utilities.EXPLORE };
    }

    @Override
    protected void itemAction(int operation, IdNameItem group) {
        MenuBarAction.instance(getContext()).userGroup(operation, group);
    }
}
