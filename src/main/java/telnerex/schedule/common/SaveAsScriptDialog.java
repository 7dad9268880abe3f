/*
 * A dialog that gathers a client, a script path and an overwrite choice. On OK it checks them,
 * attaches a Script to the task and sends the task info as a CreateTaskReq. It then writes the
 * reply's text to the path as UTF-8. If anything fails, it takes the script back off the task and
 * stays open. isOkClicked lets the caller tell a completed save from a cancel.
 */
package telnerex.schedule.common;

import telnerex.bizdata.ClientsUtil;
import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.net.IdNameItem;
import telnerex.dialog.PDialog;
import telnerex.i18n.CVResourceBundle;
import telnerex.msgs.Common.Script;
import telnerex.schedule.CVTask;
import telnerex.msgs.TMMsg.CreateTaskReq;
import telnerex.msgs.TMMsg.GenericResp;
import telnerex.net.XMLServerObject;

import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Saves a task as a script instead of running it: the client, the script's path and whether an
 * existing script is overwritten. OK sends the task with the script (CreateTaskReq, which
 * XMLServerObject sends as a save-as-script request) and writes the script the server returns to
 * the path.
 */
public class SaveAsScriptDialog extends PDialog {
    private final CVTask task;
    private final JComboBox client;
    private final JTextField path = new JTextField(30);
    private final JCheckBox overwrite = new JCheckBox(CVResourceBundle.getStringBank("CommonS", "OVERWRITE_IF_EXISTS"));
    private boolean okClicked = false;

    public SaveAsScriptDialog(CVTask task, String title) {
        super(task.getContext());
        this.task = task;
        setTitle(title);
        client = new JComboBox(ClientsUtil.getInstance(task.getContext()).getAllClients(0));
        JPanel panel = new JPanel(new GridBagLayout());
        LayoutUtils.addRow(panel, new JSLabel(CVResourceBundle.getStringBank("S", "CLIENT")), client);
        LayoutUtils.addRow(panel, new JSLabel(CVResourceBundle.getStringBank("S", "PATH")), path);
        LayoutUtils.addRow(panel, overwrite, true);
        tabbedPane.addTab(title, panel);
        pack();
    }

    @Override
    public void okButtonActionPerformed(ActionEvent e) {
        IdNameItem selected = (IdNameItem) client.getSelectedItem();
        // With no client or a blank path, an error is shown and the dialog stays open.
        if (selected == null || path.getText().trim().length() == 0) {
            Utilities.showErrorMessage(CVResourceBundle.getStringBank("S", "PATH"));
            return;
        }
        Script script = new Script();
        script.setClientId(selected.getId());
        script.setPath(path.getText().trim());
        // The overwrite choice travels in the message as 1 or 0.
        script.setOverWrite(overwrite.isSelected() ? 1 : 0);
        // The script's Unix flag comes from the selected client, not from the machine running the
        // dialog.
        script.setBUnix(ClientsUtil.getInstance(task.getContext()).isUnixClient(selected.getId()));
        File file = new File(script.getPath());
        // The existence check is made on the local file system, where the file is written below;
        // an existing file is refused unless overwrite is ticked.
        if (file.exists() && !overwrite.isSelected()) {
            Utilities.showErrorMessage(CVResourceBundle.getStringBank("ComponentsS", "File_already_exists6") + " " + file.getPath());
            return;
        }
        // The script must be on the task before the request is built, since the request carries
        // the task info that includes it.
        task.getTask().setScript(script);
        CreateTaskReq request = new CreateTaskReq();
        request.setTaskInfo(task.getTaskInfo());
        try {
            Object reply = XMLServerObject.getInstance(task.getContext()).requestServer(request);
            Writer out = new OutputStreamWriter(new FileOutputStream(file), "UTF-8");
            try {
                // The script text is taken from the error message field of a GenericResp; any
                // other reply type leaves the file empty.
                out.write(reply instanceof GenericResp ? ((GenericResp) reply).getErrorMessage() : "");
            } finally {
                out.close();
            }
        } catch (Exception ex) {
            // Any failure, whether in the request or in the write, removes the script so the task
            // is not left set up for saving as a script.
            task.getTask().setScript(null);
            Utilities.showErrorMessage(String.valueOf(ex.getMessage()));
            return;
        }
        // okClicked is set only after the file has been written.
        okClicked = true;
        super.okButtonActionPerformed(e);
    }

    public boolean isOkClicked() {
        return okClicked;
    }
}
