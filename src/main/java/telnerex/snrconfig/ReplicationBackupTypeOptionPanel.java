package telnerex.snrconfig;

import telnerex.i18n.CVResourceBundle;

import javax.swing.BoxLayout;
import javax.swing.ButtonGroup;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

/**
 * The backup type of a snapshot and replication subclient: create the recovery volume, or take a
 * snapshot. The snapshot choice is offered only while ENABLE_SNAP is set: F9 sets it, Alt+F9
 * clears it (CXFocusManager).
 */
public class ReplicationBackupTypeOptionPanel extends JPanel {

    public static boolean ENABLE_SNAP = false;

    private final JRadioButton createVolume = new JRadioButton(CVResourceBundle.getStringBank("S", "QR_CREATE_QR_VOLUME"), true);
    private final JRadioButton snapshot = new JRadioButton(CVResourceBundle.getStringBank("S", "QR_SNAPSHOT"));

    public ReplicationBackupTypeOptionPanel() {
        setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));
        ButtonGroup group = new ButtonGroup();
        group.add(createVolume);
        group.add(snapshot);
        add(createVolume);
        add(snapshot);
        snapshot.setEnabled(ENABLE_SNAP);
    }
}
