/*
 * Modal confirmation in the master CommServe's context that shows a single label and, on OK,
 * submits the DR backup task it was given.
 */
package telnerex.dialog;

import telnerex.frame.BaseFrame;
import telnerex.i18n.CVResourceBundle;
import telnerex.sys.RuntimeContext;
import telnerex.wizard.DumpDRTaskItem;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;

import javax.swing.JLabel;

/**
 * Runs a disaster recovery backup of the CommServe database now (the old scheduler's path): OK
 * sends the DR backup task.
 */
public class DumpDROptionsDialog extends PropertyDialog2 {

    private static final long serialVersionUID = 1L;

    private final DumpDRTaskItem task;

    public DumpDROptionsDialog(DumpDRTaskItem task) {
        super(RuntimeContext.instance().getMasterCSContext(), BaseFrame.instance(),
                CVResourceBundle.getStringBank("S", "EXPRESS_RECOVERY_BACKUP_1"), true);
        this.task = task;
        getCenterPanel().setLayout(new BorderLayout());
        getCenterPanel().add(new JLabel(CVResourceBundle.getStringBank("S", "EXPRESS_RECOVERY_BACKUP_1")),
                BorderLayout.CENTER);
        pack();
        setLocationRelativeTo(BaseFrame.instance());
        // Once the dialog is built and placed, the constructor clears the main frame's full busy
        // cursor.
        BaseFrame.instance().resetFullBusyCursor();
    }

    /**
     * The task is submitted before the base OK handling runs, so it is sent whatever that handling
     * then does with the dialog.
     */
    public void okButtonActionPerformed(ActionEvent e) {
        task.submit();
        super.okButtonActionPerformed(e);
    }
}
