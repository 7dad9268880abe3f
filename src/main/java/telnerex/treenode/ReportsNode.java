/*
 * Adds a Reports node with no children to the CommCell tree. The single label REPORTS is its menu
 * entry and its default command, so menuAction receives it and opens the report chooser on the
 * shared thread pool. The chooser that opens depends on the user's old scheduler preference, which
 * is read each time the command runs.
 */
package telnerex.treenode;

import telnerex.commcell.CommCellFactory;
import telnerex.controlpanel.userprefs.UserPreferences;
import telnerex.cte.common.xml.Singleton;
import telnerex.cte.component.dock.IContext;
import telnerex.dialog.NewReportChooserDialog;
import telnerex.dialog.NewReportChooserDialog1;
import telnerex.frame.BaseFrame;
import telnerex.i18n.CVResourceBundle;
import telnerex.sys.ThreadPoolManager;
import telnerex.sys.image.ImageManager;

/**
 * The "Reports" node under the CommCell root; its menu and double click open the report chooser
 * for the whole CommCell.
 */
@Singleton
public class ReportsNode extends CommNetTreeNode {

    private static final String REPORTS = CVResourceBundle.getStringBank("S", "REPORTS");

    public static ReportsNode instance(IContext context) {
        return CommCellFactory.instance(context).createInstance(ReportsNode.class);
    }

    private ReportsNode(IContext context) {
        super(context, REPORTS, false);
        setTreeIcon(ImageManager.getInstance().getIcon("reportsNodeIcon"));
    }

    @Override
    public void loadChildren() {
        // Nothing is added, but the lock is still released, as the other nodes' loadChildren do
        // after adding their children.
        releaseLock();
    }

    @Override
    public void refresh(Object params) {
        notifyAllExplorers(-7);
    }

    @Override
    public String[] getPopupStrings() {
        return new String[] { REPORTS };
    }

    @Override
    public String getDefaultString() {
        return REPORTS;
    }

    @Override
    public void menuAction(String actionCommand) {
        // REPORTS is also the default string, so this branch handles both the menu entry and the
        // default action; any other command goes to the base class.
        if (REPORTS.equals(actionCommand))
            reportAction();
        else
            super.menuAction(actionCommand);
    }

    /**
     * Opens the report chooser of the scheduler the user prefers, as ClientsNode does.
     */
    private void reportAction() {
        ThreadPoolManager.runJobInSharedInstance(new Runnable() {
            public void run() {
                // The busy cursor covers only the construction of the dialog and is reset before
                // setVisible, so it is not left on while the dialog is shown.
                BaseFrame.instance().setFullBusyCursor();
                if (UserPreferences.instance().isOldScheduler()) {
                    NewReportChooserDialog dialog = new NewReportChooserDialog(getContext());
                    BaseFrame.instance().resetFullBusyCursor();
                    dialog.setVisible(true);
                } else {
                    // The newer chooser takes a second argument, passed here as null.
                    NewReportChooserDialog1 dialog = new NewReportChooserDialog1(getContext(), null);
                    BaseFrame.instance().resetFullBusyCursor();
                    dialog.setVisible(true);
                }
            }
        });
    }
}
