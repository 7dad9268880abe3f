package telnerex.treenode;

import telnerex.commcell.CommCellFactory;
import telnerex.cte.common.xml.Singleton;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.i18n.CVResourceBundle;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdNameItem;
import telnerex.net.ObserverEx;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.RuntimeContext;

import java.util.Observable;

/**
 * The users of the CommCell, one leaf per user the server lists (item 2361).
 */
@Singleton
public class UsersNode extends CommNetTreeNode implements ObserverEx {

    public static UsersNode instance(IContext context) {
        return CommCellFactory.instance(context).createInstance(UsersNode.class);
    }

    private UsersNode(IContext context) {
        super(context, CVResourceBundle.getStringBank("S", "USERS"), true);
        columnNames.addElement(CVResourceBundle.getStringBank("S", "USER_NAME"));
    }

    @Override
    public void loadChildren() {
        RuntimeContext.setRequestStatusMessage();
        CommCellRuntimeContext.instance(getContext()).getGUIServer().getUsers(0, this);
    }

    public void update(Observable messageQueue, Object message) {
        GUIMessageIterator iterator = (GUIMessageIterator) message;
        if (iterator.getType() == 9) {
            try {
                while (iterator.next()) {
                    if (iterator.getItemType() == 2361) {
                        IdNameItem user = iterator.getIdNameItem();
                        CommNetTreeNode node = new CommNetTreeNode(user.getId(), user.getName(), false);
                        node.getProperties().addElement(user.getName());
                        addLogicalChild(node);
                    } else {
                        iterator.skip(iterator.getItemSize());
                    }
                }
            } catch (Exception e) {
                Object[] value = { e };
                Logger.instance().println(value);
            }
        } else if (iterator.getType() == 8) {
            releaseLock();
            notifyAllExplorers(-1);
            RuntimeContext.resetStatusMessage();
        }
    }
}
