/*
 * Lists the source paths in a scrolling list on one tab. The constructor only packs the dialog, so
 * the caller has to show it. OK builds a browse header whose source and destination are both the
 * options' source client. It then sends the given paths and filters with the options' copy
 * precedence and exact-index flag.
 */
package telnerex.oldschedule.ida.xChange.db.restore;

import telnerex.dialog.PDialog;
import telnerex.i18n.CVResourceBundle;
import telnerex.net.BrowseRequestHeaderItem;
import telnerex.net.RestoreOptionsItem;
import telnerex.sys.CommCellRuntimeContext;

import java.awt.event.ActionEvent;
import java.util.Vector;

import javax.swing.JList;
import javax.swing.JScrollPane;

/**
 * Restores the logs of the selected mail server databases in place: lists the source paths and,
 * on OK, sends the restore with the browse's options.
 */
public class RestoreLogsDialog extends PDialog {
    private final Vector srcPaths;
    private final Vector filterPaths;
    private final RestoreOptionsItem options;

    public RestoreLogsDialog(Vector srcPaths, Vector filterPaths, RestoreOptionsItem options) {
        super(options.getContext());
        this.srcPaths = srcPaths;
        this.filterPaths = filterPaths;
        this.options = options;
        setTitle(CVResourceBundle.getStringBank("S", "RESTORE_LOGS"));
        tabbedPane.addTab(CVResourceBundle.getStringBank("S", "GENERAL"), new JScrollPane(new JList(srcPaths)));
        pack();
    }

    @Override
    public void okButtonActionPerformed(ActionEvent e) {
        BrowseRequestHeaderItem header = new BrowseRequestHeaderItem();
        header.sourceClientId = options.srcClientId;
        // Setting the destination to the source client is what makes this an in-place restore;
        // destPath stays empty.
        header.destClientId = options.srcClientId;
        header.appTypeId = options.appTypeId;
        header.instanceId = options.instanceId;
        header.backupSetId = options.backupSetId;
        header.refTime = options.refTime;
        // Both fromTime and refTime are copied, so the header carries the start of the options'
        // time range as well as the reference time.
        header.fromTime = options.fromTime;
        header.option = options.option;
        header.destPath = "";
        CommCellRuntimeContext.instance(getContext()).getGUIServer().restoreOrBrowse(header, srcPaths, filterPaths,
                null, null, options.copyPrecedence, 0, true, 0, options.useExactIndex, false, null);
        // The base OK handler runs only after the restore request has gone out.
        super.okButtonActionPerformed(e);
    }
}
