package telnerex.ida.common.subclient;

import java.awt.GridLayout;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

import telnerex.i18n.CVResourceBundle;

/**
 * The pre-backup and post-backup commands of a subclient, as entered on its properties. It
 * travels to the server as text: "pre=...;post=...".
 */
public class PrePostBackupPanel extends JPanel {

    private final JTextField preBackup = new JTextField(30);
    private final JTextField postBackup = new JTextField(30);

    public PrePostBackupPanel() {
        super(new GridLayout(0, 2, 8, 4));
        add(new JLabel(CVResourceBundle.getStringBank("S", "PRE_BACKUP_PROCESS")));
        add(preBackup);
        add(new JLabel(CVResourceBundle.getStringBank("S", "POST_BACKUP_PROCESS")));
        add(postBackup);
    }

    public String toString() {
        return "pre=" + preBackup.getText() + ";post=" + postBackup.getText();
    }
}
