package telnerex.ida.xChange.mailbox;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

import telnerex.ida.common.FormPropertyDialog;
import telnerex.i18n.CVResourceBundle;

/**
 * Chooses the backed-up mailboxes or folders of an Exchange agent to erase (one path a line) and
 * whether the erase runs now or is scheduled. getSelectedPaths is null when it was cancelled.
 */
public class XmbEraseBackupDataDialog extends FormPropertyDialog {

    private final JTextArea paths = new JTextArea(8, 40);
    private final JCheckBox runImmediately = new JCheckBox(CVResourceBundle.getStringBank("S", "RUN_IMMEDIATELY"), true);
    private String[] selectedPaths;

    public XmbEraseBackupDataDialog(XmbApplicationNode app) {
        super(app.getContext(), CVResourceBundle.getStringBank("S", "ERASE_BACKUP_DATA_1"));
        JPanel form = new JPanel(new BorderLayout(8, 4));
        form.add(new JLabel(CVResourceBundle.getStringBank("S", "PLEASE_PROVIDE_STARTING_PATH_1")), BorderLayout.NORTH);
        form.add(new JScrollPane(paths), BorderLayout.CENTER);
        form.add(runImmediately, BorderLayout.SOUTH);
        setForm(form);
        pack();
        setDisposeOnClose(false);
    }

    public String[] getSelectedPaths() {
        return selectedPaths;
    }

    /** No alert is raised for the erase job. */
    public int getAlertId() {
        return 0;
    }

    public boolean isRunImmediately() {
        return runImmediately.isSelected();
    }

    public void okButtonActionPerformed(ActionEvent e) {
        String text = paths.getText().trim();
        selectedPaths = text.length() == 0 ? null : text.split("\\s*\\n\\s*");
        super.okButtonActionPerformed(e);
    }

    public void cancelButtonActionPerformed(ActionEvent e) {
        selectedPaths = null;
        super.cancelButtonActionPerformed(e);
    }
}
