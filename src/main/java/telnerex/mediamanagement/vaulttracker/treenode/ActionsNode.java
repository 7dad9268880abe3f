package telnerex.mediamanagement.vaulttracker.treenode;

import telnerex.i18n.CVResourceBundle;
import telnerex.treenode.CommNetTreeNode;

/**
 * The vault tracker actions: its rows are the active and finished media actions.
 */
public class ActionsNode extends CommNetTreeNode {

    public static final String DELETE_ACTION = CVResourceBundle.getStringBank("S", "DELETE");
    public static final String VIEW_MEDIA = CVResourceBundle.getStringBank("S", "VIEW_MEDIA");

    public ActionsNode(String name) {
        super(name, true);
    }

    /**
     * The menu of several selected actions, by their state: 1 all active, 2 all finished (in the
     * history), 3 mixed. Finished actions can only be deleted.
     */
    public String[] getMultiSelectPopupString(int state) {
        if (state == 2)
            return new String[] { DELETE_ACTION };
        if (state == 1)
            return new String[] { VIEW_MEDIA };
        return new String[0];
    }

    @Override
    public void loadChildren() {
        releaseLock();
    }
}
