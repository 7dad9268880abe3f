/*
 * Builds a dialog with a single tab holding a schedules panel, fixed at 600 by 300, for either a
 * tree node or a bare context. Both public constructors pass through the private one, which
 * receives a null node when only a context is given.
 */
package telnerex.oldschedule;

import telnerex.cte.component.dock.IContext;
import telnerex.dialog.PDialog;
import telnerex.i18n.CVResourceBundle;
import telnerex.schedule.ViewSchedulesPanel;
import telnerex.treenode.CommNetTreeNode;

import java.awt.Dimension;

/**
 * Dialog listing the scheduled jobs of a tree node, or of the whole CommCell for a context alone.
 */
public class JobViewDialog extends PDialog {

    public JobViewDialog(CommNetTreeNode node) {
        // The node must not be null, because its context is read before the dialog exists.
        this(node, node.getContext());
    }

    public JobViewDialog(IContext context) {
        this(null, context);
    }

    private JobViewDialog(CommNetTreeNode node, IContext context) {
        super(context);
        setTitle(CVResourceBundle.getStringBank("S", "SCHEDULES"));
        // Only the OK button is left, since the dialog only shows data.
        removeCancelButton();
        ViewSchedulesPanel panel = new ViewSchedulesPanel(node, context);
        panel.setPreferredSize(new Dimension(600, 300));
        tabbedPane.addTab(CVResourceBundle.getStringBank("S", "SCHEDULES"), panel);
        // The panel is loaded after it gets its fixed preferred size and its tab, and pack then
        // sizes the dialog from that size.
        panel.load();
        pack();
    }
}
