package telnerex.oldschedule.ida.systemstate.restore;

import telnerex.dialog.PDialog;
import telnerex.i18n.CVResourceBundle;
import telnerex.net.RestoreOptionsItem;

import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.util.Date;

import javax.swing.ButtonGroup;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JSpinner;
import javax.swing.SpinnerDateModel;

/**
 * Asks which backup of the system databases to use, the latest or the one at a point in time, and
 * stores the choice as the reference time of the restore options. The dialog is shown by its
 * constructor; getRstOptions is null when it was cancelled.
 */
public class SystemDatabaseBrowseOptionDialog2 extends PDialog {
    protected final RestoreOptionsItem rstOptions;
    private final JRadioButton latest = new JRadioButton(CVResourceBundle.getStringBank("S", "BROWSE_THE_LATEST_DATA"), true);
    private final JRadioButton pointInTime = new JRadioButton(CVResourceBundle.getStringBank("S", "SPECIFY_BROWSE_TIME"));
    private final JSpinner time = new JSpinner(new SpinnerDateModel());
    private boolean accepted = false;

    public SystemDatabaseBrowseOptionDialog2(RestoreOptionsItem rstOptions) {
        this(rstOptions, true);
    }

    protected SystemDatabaseBrowseOptionDialog2(RestoreOptionsItem rstOptions, boolean show) {
        super(rstOptions.getContext());
        this.rstOptions = rstOptions;
        setTitle(CVResourceBundle.getStringBank("S", "BROWSE_OPTIONS"));
        ButtonGroup group = new ButtonGroup();
        group.add(latest);
        group.add(pointInTime);
        JPanel panel = new JPanel(new GridLayout(0, 1));
        panel.add(latest);
        panel.add(pointInTime);
        panel.add(time);
        tabbedPane.addTab(CVResourceBundle.getStringBank("S", "GENERAL"), panel);
        pack();
        if (show)
            setVisible(true);
    }

    @Override
    public void okButtonActionPerformed(ActionEvent e) {
        rstOptions.refTime = latest.isSelected() ? 0 : (int) (((Date) time.getValue()).getTime() / 1000L);
        accepted = true;
        super.okButtonActionPerformed(e);
    }

    public RestoreOptionsItem getRstOptions() {
        return accepted ? rstOptions : null;
    }
}
