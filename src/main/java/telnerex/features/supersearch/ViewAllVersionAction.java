/*
 * Lists the backed-up versions of one file. The popup action, or a browse window, passes show a
 * header with the all-versions option. Show starts a browse with a VersionsModel as the reply
 * receiver and opens a non-modal window on that same model. Each reply reaching update goes
 * through the model's ReplyItemCollector: readItem turns message items into BrowseItems, and
 * loaded replaces the rows and refreshes the table.
 */
package telnerex.features.supersearch;

import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.frame.BaseFrame;
import telnerex.i18n.CVResourceBundle;
import telnerex.net.BrowseItem;
import telnerex.net.BrowseRequestHeaderItem;
import telnerex.net.GUIMessageConstants;
import telnerex.net.GUIMessageIterator;
import telnerex.schedule.common.ItemTableModel;
import telnerex.schedule.common.ReplyItemCollector;
import telnerex.sys.CommCellRuntimeContext;

import java.awt.event.ActionEvent;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

import javax.swing.AbstractAction;
import javax.swing.JDialog;
import javax.swing.JScrollPane;
import javax.swing.JTable;

/**
 * Result popup "View All Versions": browses every backed-up version of the one selected result
 * (browse option ER_ALLVERSION on its path) and lists them in a window.
 */
public class ViewAllVersionAction extends AbstractAction {

    private final SearchInput bean;
    private final RestoreInput restoreInput;

    public ViewAllVersionAction(SearchInput bean, RestoreInput restoreInput) {
        super(CVResourceBundle.getStringBank("SupersearchS", "View_All_Version"));
        this.bean = bean;
        this.restoreInput = restoreInput;
    }

    public void actionPerformed(ActionEvent e) {
        Collection<ResultItem> items = restoreInput.getSourcePaths();
        if (items.isEmpty())
            return;
        // Only the first selected result is browsed, even when more are selected.
        ResultItem item = items.iterator().next();
        SearchContext context = bean.getContext();

        BrowseRequestHeaderItem header = new BrowseRequestHeaderItem();
        header.sourceClientId = item.getClientId();
        header.appTypeId = item.getAppTypeId();
        header.instanceId = item.getInstanceId();
        header.backupSetId = item.getBackupSetId();
        // The search's browse option gains the fixed flags 0x13 and ER_ALLVERSION, and both times
        // are left at 0 rather than taken from the search's range.
        header.option = context.getBrowseOption() | 0x13L | GUIMessageConstants.ER_ALLVERSION;
        header.fromTime = 0;
        header.refTime = 0;
        show(context.getContext(), header, item.getPath(), context.getCopyPrecedence(), item.getName());
    }

    /**
     * Browses every version of the item at the path (the header has ER_ALLVERSION set) and lists
     * them in a window; also the browse window's "View All Versions" of a file.
     */
    public static void show(IContext context, BrowseRequestHeaderItem header, String path, int copyPrecedence, String name) {
        VersionsModel model = new VersionsModel();
        // The model receives the browse replies and is also the table's model below, so rows the
        // collector loads show in the open window.
        CommCellRuntimeContext.instance(context).getGUIServer().tempRestoreOrBrowse(header, path, copyPrecedence, model);

        JDialog dialog = new JDialog(BaseFrame.instance(),
                CVResourceBundle.getStringBank("SupersearchS", "All_Backup_Versions_of_Document_241001225") + " "
                        + name, false);
        dialog.getContentPane().add(new JScrollPane(new JTable(model)));
        dialog.setSize(600, 300);
        dialog.setLocationRelativeTo(BaseFrame.instance());
        dialog.setVisible(true);
    }

    /** The versions the browse returns, one row each. */
    private static class VersionsModel extends ItemTableModel<BrowseItem> implements Observer {
        /**
         * This is the same list the private constructor hands to ItemTableModel as its rows.
         * Loaded refills it in place, so the rows change without a new model.
         */
        private final List<BrowseItem> versions;
        private final ReplyItemCollector<BrowseItem> collector = new ReplyItemCollector<BrowseItem>() {
            protected BrowseItem readItem(GUIMessageIterator iterator) throws IOException {
                // Item type 2051 holds an int and, when that int is zero, a text shown as an
                // error. Types 2327, 2104 and 2105 are skipped whole by their size, so the
                // iterator stays lined up with the next item. Every other item is read as a
                // version, and non-version items return null.
                if (iterator.getItemType() == 2051) {
                    if (iterator.readInt() == 0)
                        Utilities.showErrorMessage(iterator.getUTFString());
                } else if (iterator.getItemType() == 2327 || iterator.getItemType() == 2104
                        || iterator.getItemType() == 2105) {
                    iterator.skip(iterator.getItemSize());
                } else {
                    return iterator.getBrowseItem(new BrowseItem(), true);
                }
                return null;
            }

            protected void loaded(List<BrowseItem> loaded) {
                // Clearing first makes each load replace the rows rather than add to them.
                versions.clear();
                versions.addAll(loaded);
                fireTableDataChanged();
            }
        };

        VersionsModel() {
            this(new ArrayList<BrowseItem>());
        }

        private VersionsModel(List<BrowseItem> versions) {
            super(versions, CVResourceBundle.getStringBank("S", "VERSION"),
                    CVResourceBundle.getStringBank("SupersearchS", "Modified_Time"),
                    CVResourceBundle.getStringBank("S", "SIZE"), CVResourceBundle.getStringBank("S", "BACKUP_TIME"));
            this.versions = versions;
        }

        public void update(Observable o, Object arg) {
            collector.collect((GUIMessageIterator) arg);
        }

        protected Object getValueAt(BrowseItem item, int column) {
            switch (column) {
            case 0:
                return item.getVersion();
            case 1:
                // Times are in seconds, and the long factor keeps the product from overflowing
                // int, as 2000000000 seconds times 1000 would.
                return new Date(item.getModificationTime() * 1000L);
            case 2:
                return Utilities.getSizeString(item.getSize());
            // Column 3, and any index past it, shows the backup time.
            default:
                return new Date(item.getBackupTime() * 1000L);
            }
        }
    }
}
