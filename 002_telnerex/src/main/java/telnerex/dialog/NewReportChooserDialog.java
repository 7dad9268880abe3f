package telnerex.dialog;

import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.frame.BaseFrame;
import telnerex.i18n.CVResourceBundle;
import telnerex.msgs.TMMsg.CreateTaskReq;
import telnerex.net.XMLServerObject;
import telnerex.schedule.CVTask;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.rmi.RemoteException;

import javax.swing.JLabel;

/**
 * Runs a report: OK submits the report task (CreateTaskReq) and the server runs it as a job.
 */
public class NewReportChooserDialog extends ContextPropertyDialog2 {

    private static final long serialVersionUID = 1L;

    protected final CVTask task;

    public NewReportChooserDialog(IContext context) {
        this(context, null);
    }

    protected NewReportChooserDialog(IContext context, CVTask task) {
        super(context, BaseFrame.instance(), CVResourceBundle.getStringBank("S", "REPORTS"));
        this.task = task == null ? new CVTask(context) : task;
        getCenterPanel().setLayout(new BorderLayout());
        getCenterPanel().add(new JLabel(CVResourceBundle.getStringBank("S", "RUN_REPORT")), BorderLayout.CENTER);
        pack();
        setLocationRelativeTo(BaseFrame.instance());
    }

    public void okButtonActionPerformed(ActionEvent e) {
        CreateTaskReq req = new CreateTaskReq();
        req.setTaskInfo(task.getTaskInfo());
        try {
            XMLServerObject.getInstance(getContext()).requestServer(req);
        } catch (RemoteException ex) {
            Utilities.showErrorMessage(this, ex.getMessage());
            return;
        }
        super.okButtonActionPerformed(e);
    }
}
