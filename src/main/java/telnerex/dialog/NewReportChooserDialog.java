package telnerex.dialog;

import telnerex.cte.component.dock.IContext;
import telnerex.frame.BaseFrame;
import telnerex.i18n.CVResourceBundle;
import telnerex.msgs.CvEntities.ClientGroupEntity;
import telnerex.net.GUIMessageConstants;
import telnerex.newreports.Report;
import telnerex.newreports.ReportsUtil;
import telnerex.schedule.CVTask;

import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JSpinner;
import javax.swing.SpinnerNumberModel;

/**
 * Runs a report: the report type and the time range (the last days) are chosen here; OK runs the
 * report on the server for the task's client group (all clients where it has none) and shows it.
 */
public class NewReportChooserDialog extends ContextPropertyDialog2 {

    private static final long serialVersionUID = 1L;

    /** The reports offered, by report id, and their names. */
    public static final int[] REPORTS = { GUIMessageConstants.JOBS_HISTORY_REPORT, GUIMessageConstants.MEDIA_INFO_REPORT };
    private static final String[] NAMES = { CVResourceBundle.getStringBank("S", "JOB_SUMMARY_1"),
            CVResourceBundle.getStringBank("S", "MEDIA_REPORT_1") };

    protected final CVTask task;
    private final JComboBox type = new JComboBox(NAMES);
    private final JSpinner days = new JSpinner(new SpinnerNumberModel(7, 1, 3650, 1));

    public NewReportChooserDialog(IContext context) {
        this(context, null);
    }

    protected NewReportChooserDialog(IContext context, CVTask task) {
        super(context, BaseFrame.instance(), CVResourceBundle.getStringBank("S", "REPORTS"));
        this.task = task == null ? ReportsUtil.createTask(context) : task;
        getCenterPanel().setLayout(new FlowLayout(FlowLayout.LEFT));
        getCenterPanel().add(new JLabel(CVResourceBundle.getStringBank("S", "REPORT_TYPE")));
        getCenterPanel().add(type);
        getCenterPanel().add(new JLabel(CVResourceBundle.getStringBank("S", "DAYS")));
        getCenterPanel().add(days);
        pack();
        setLocationRelativeTo(BaseFrame.instance());
    }

    public void okButtonActionPerformed(ActionEvent e) {
        long to = System.currentTimeMillis() / 1000;
        Report report = run(getContext(), task, type.getSelectedIndex(), to - 86400L * ((Integer) days.getValue()), to);
        super.okButtonActionPerformed(e);
        report.show(BaseFrame.instance());
    }

    /** Runs the chosen report (an index of REPORTS) for the task's client group, from and to in seconds. */
    public static Report run(IContext context, CVTask task, int index, long from, long to) {
        List<ClientGroupEntity> groups = task.getReportOption().getComputerSelectionList().getClientGroupList();
        int group = groups == null || groups.isEmpty() ? 0 : groups.get(0).getClientGroupId();
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        String range = format.format(new Date(from * 1000)) + " - " + format.format(new Date(to * 1000))
                + (group == 0 ? "" : ", " + groups.get(0).getClientGroupName());
        return new Report(NAMES[index], range).run(context, REPORTS[index], group, from, to);
    }
}
