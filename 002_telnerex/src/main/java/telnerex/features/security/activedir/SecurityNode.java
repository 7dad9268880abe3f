package telnerex.features.security.activedir;

import telnerex.commcell.CommCellFactory;
import telnerex.components.Utilities;
import telnerex.cte.common.xml.Singleton;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.i18n.CVResourceBundle;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdNameItem;
import telnerex.net.ObserverEx;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.RuntimeContext;
import telnerex.sys.image.ImageManager;
import telnerex.treenode.CommNetTreeNode;
import telnerex.treenode.UsersNode;

import java.util.Observable;

/**
 * The "Security" node under the CommCell root; it holds the user groups (listed by the server as
 * user group items 2403) and the users node.
 */
@Singleton
public class SecurityNode extends CommNetTreeNode implements ObserverEx {

    private static final int USER_GROUP_ITEM = 2403;

    public static SecurityNode instance(IContext context) {
        return CommCellFactory.instance(context).createInstance(SecurityNode.class);
    }

    private SecurityNode(IContext context) {
        super(context, CVResourceBundle.getStringBank("S", "SECURITY"), true);
        columnNames.addElement(CVResourceBundle.getStringBank("S", "NAME"));
        setTreeIcon(ImageManager.getInstance().getIcon("securityNodeIcon"));
    }

    @Override
    public void loadChildren() {
        addUnsorted(UsersNode.instance(getContext()));
        RuntimeContext.setRequestStatusMessage();
        CommCellRuntimeContext.instance(getContext()).getGUIServer().getUserGroupList(0, this);
    }

    public void update(Observable messageQueue, Object message) {
        GUIMessageIterator iterator = (GUIMessageIterator) message;
        if (iterator.getType() == 9) {
            try {
                while (iterator.next()) {
                    if (iterator.getItemType() == USER_GROUP_ITEM) {
                        IdNameItem group = iterator.getIdNameItem();
                        CommNetTreeNode node = new CommNetTreeNode(group.getId(), group.getName(), false);
                        node.getProperties().addElement(group.getName());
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

    @Override
    public void refresh(Object params) {
        reloadChildren();
    }

    @Override
    public String[] getPopupStrings() {
        return new String[] { Utilities.EXPLORE };
    }
}
