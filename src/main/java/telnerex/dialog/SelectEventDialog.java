/*
 * Builds a three-row search form for severity, description text and job id. On OK it turns the
 * fields into a where clause, asks the GUI server for matching events into a new EventTableModel,
 * and shows that model in a non-modal table window.
 */
package telnerex.dialog;

import telnerex.controlpanel.userprefs.UserPreferences;
import telnerex.cte.common.ActionType;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.table.NTable;
import telnerex.frame.BaseFrame;
import telnerex.i18n.CVResourceBundle;
import telnerex.net.IdNameItem;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.table.EventTableModel;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;

import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JTextField;

/**
 * Searches the events of the CommCell: the lowest severity, a text the description contains and
 * a job id. OK asks the server for the matching events (the events request with the most events
 * of the user preferences as id and the where clause as name) and lists them in a window.
 */
public class SelectEventDialog extends ContextPropertyDialog2 {

    private static final long serialVersionUID = 1L;

    /**
     * getWhereClause multiplies the selected index by three, so index 0 adds no filter and indexes
     * 1 to 3 give thresholds of 3, 6 and 9.
     */
    private final JComboBox severity = new JComboBox(new String[] {
            CVResourceBundle.getStringBank("S", "ALL"),
            CVResourceBundle.getStringBank("S", "MINOR"),
            CVResourceBundle.getStringBank("S", "MAJOR"),
            CVResourceBundle.getStringBank("S", "CRITICAL")});
    private final JTextField text = new JTextField(30);
    private final JTextField jobId = new JTextField(10);

    public SelectEventDialog(IContext context) {
        super(context, BaseFrame.instance(), CVResourceBundle.getStringBank("S", "EVENT_SEARCH"));
        getCenterPanel().setLayout(new GridLayout(3, 2, 5, 5));
        getCenterPanel().add(new JLabel(CVResourceBundle.getStringBank("S", "SEVERITY")));
        getCenterPanel().add(severity);
        getCenterPanel().add(new JLabel(CVResourceBundle.getStringBank("S", "DESCRIPTION")));
        getCenterPanel().add(text);
        getCenterPanel().add(new JLabel(CVResourceBundle.getStringBank("S", "JOB_ID")));
        getCenterPanel().add(jobId);
        pack();
        setLocationRelativeTo(BaseFrame.instance());
    }

    public void okButtonActionPerformed(ActionEvent e) {
        // The inherited OK handling runs before the search; the fields are read after it.
        super.okButtonActionPerformed(e);
        EventTableModel model = new EventTableModel();
        // The default event filter's id is both the model's event cap, set only when positive, and
        // the id of the request item; zero or less leaves the cap unset.
        int max = UserPreferences.instance().getDefaultEventFilter().getId();
        if (max > 0) {
            model.setMaxEvents(max);
        }
        CommCellRuntimeContext.instance(getContext()).getGUIServer().getEvents(new IdNameItem(max, getWhereClause()), model);
        // The result window is non-modal, so it stays open beside the console.
        JDialog list = new JDialog(BaseFrame.instance(), CVResourceBundle.getStringBank("S", "EVENT_SEARCH"), false);
        NTable table = new NTable(model);
        table.setActions(new ActionType[] {ActionType.Save, ActionType.Email, ActionType.Print, ActionType.Separator,
                ActionType.Find, ActionType.Filter});
        table.setActionBarVisible(true);
        table.setPreferredSize(new Dimension(800, 400));
        list.getContentPane().add(table, BorderLayout.CENTER);
        list.pack();
        list.setLocationRelativeTo(BaseFrame.instance());
        list.setVisible(true);
    }

    /** The where clause of the search: severity at least the chosen one, the text, the job id. */
    public String getWhereClause() {
        // Each condition is joined with AND only when one comes before it, so any subset of fields
        // gives a well-formed string; with no field set the clause is empty.
        StringBuilder where = new StringBuilder();
        if (severity.getSelectedIndex() > 0) {
            where.append("severity>=").append(severity.getSelectedIndex() * 3);
        }
        // Single quotes in the text are doubled inside the quoted LIKE pattern; for example it's
        // becomes description LIKE '%it''s%'.
        if (text.getText().trim().length() > 0) {
            where.append(where.length() > 0 ? " AND " : "").append("description LIKE '%")
                    .append(text.getText().trim().replace("'", "''")).append("%'");
        }
        // The job id is used only when its trimmed text is all digits, so 12a or an empty field
        // adds nothing.
        if (jobId.getText().trim().matches("\\d+")) {
            where.append(where.length() > 0 ? " AND " : "").append("jobId=").append(jobId.getText().trim());
        }
        return where.toString();
    }

    public JComboBox getSeverity() {
        return severity;
    }

    public JTextField getJobId() {
        return jobId;
    }
}
