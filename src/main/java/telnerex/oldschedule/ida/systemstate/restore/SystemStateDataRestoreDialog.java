/*
 * Builds a dialog with a spinner for the destination client id and a text field for the source
 * path, both seeded from the data object, and shows it at once. On OK it copies the fields back
 * into the data object and builds a browse header from the restore options plus the chosen
 * destination. It then sends a restore of that single path and closes through the base handler.
 */
package telnerex.oldschedule.ida.systemstate.restore;

import telnerex.dialog.PDialog;
import telnerex.i18n.CVResourceBundle;
import telnerex.net.BrowseRequestHeaderItem;
import telnerex.net.RestoreOptionsItem;
import telnerex.sys.CommCellRuntimeContext;

import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.util.Vector;

import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JSpinner;
import javax.swing.JTextField;
import javax.swing.SpinnerNumberModel;

/**
 * Restore of the system state data of a backup set to a destination client, shown by its
 * constructor. OK sends the restore with the legacy restore request.
 */
public class SystemStateDataRestoreDialog extends PDialog {

    /** What the restore is asked to do: the destination client and the path. */
    public static class SystemStateRestoreData {
        public int destinationClientId;
        /**
         * The default path is a single backslash unless the caller sets another one before
         * constructing the dialog.
         */
        public String sourcePath = "\\";
    }

    private final RestoreOptionsItem rstOptions;
    private final SystemStateRestoreData data;
    private final JSpinner destination;
    private final JTextField sourcePath;

    public SystemStateDataRestoreDialog(JDialog parent, RestoreOptionsItem rstOptions, SystemStateRestoreData data) {
        super(rstOptions.getContext(), parent);
        this.rstOptions = rstOptions;
        this.data = data;
        setTitle(CVResourceBundle.getStringBank("TreenodeS", "System_Component_Restore"));
        // The model allows 0 to Integer.MAX_VALUE in steps of 1, so a negative destinationClientId
        // makes SpinnerNumberModel, and therefore this constructor, throw
        // IllegalArgumentException.
        destination = new JSpinner(new SpinnerNumberModel(data.destinationClientId, 0, Integer.MAX_VALUE, 1));
        sourcePath = new JTextField(data.sourcePath);
        JPanel panel = new JPanel(new GridLayout(0, 1));
        panel.add(destination);
        panel.add(sourcePath);
        tabbedPane.addTab(CVResourceBundle.getStringBank("S", "GENERAL"), panel);
        pack();
        // The dialog is made visible only after pack, so it appears at its final size.
        setVisible(true);
    }

    @Override
    public void okButtonActionPerformed(ActionEvent e) {
        // The spinner value is read as a Number and converted with intValue. The values are
        // written back into data before sending, so the caller's object holds exactly what was
        // sent.
        data.destinationClientId = ((Number) destination.getValue()).intValue();
        data.sourcePath = sourcePath.getText();
        BrowseRequestHeaderItem header = new BrowseRequestHeaderItem();
        // The source client comes from the browse options, but the destination is the client
        // chosen in this dialog, so the restore can go to a different client.
        header.sourceClientId = rstOptions.srcClientId;
        header.destClientId = data.destinationClientId;
        header.appTypeId = rstOptions.appTypeId;
        header.instanceId = rstOptions.instanceId;
        header.backupSetId = rstOptions.backupSetId;
        header.refTime = rstOptions.refTime;
        header.option = rstOptions.option;
        header.destPath = "";
        Vector paths = new Vector();
        paths.add(data.sourcePath);
        // The only path sent is the one typed in; the filters are an empty vector and both
        // credential arguments are null.
        CommCellRuntimeContext.instance(getContext()).getGUIServer().restoreOrBrowse(header, paths, new Vector(),
                null, null, rstOptions.copyPrecedence, 0, true, 0, false, null);
        // The base OK handler runs last, after the request has been sent.
        super.okButtonActionPerformed(e);
    }
}
