package telnerex.dialog;

import telnerex.cte.component.dock.IContext;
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
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;

/**
 * Searches the events of the CommCell: the lowest severity and a text the description contains.
 * OK asks the server for the matching events (the events request with the severity as id and
 * the text as name) and lists them in a window.
 */
public class SelectEventDialog extends ContextPropertyDialog2 {

    private static final long serialVersionUID = 1L;

    private final JComboBox severity = new JComboBox(new String[] {
            CVResourceBundle.getStringBank("S", "ALL"),
            CVResourceBundle.getStringBank("S", "MINOR"),
            CVResourceBundle.getStringBank("S", "MAJOR"),
            CVResourceBundle.getStringBank("S", "CRITICAL")});
    private final JTextField text = new JTextField(30);

    public SelectEventDialog(IContext context) {
        super(context, BaseFrame.instance(), CVResourceBundle.getStringBank("S", "EVENT_SEARCH"));
        getCenterPanel().setLayout(new GridLayout(2, 2, 5, 5));
        getCenterPanel().add(new JLabel(CVResourceBundle.getStringBank("S", "SEVERITY")));
        getCenterPanel().add(severity);
        getCenterPanel().add(new JLabel(CVResourceBundle.getStringBank("S", "DESCRIPTION")));
        getCenterPanel().add(text);
        pack();
        setLocationRelativeTo(BaseFrame.instance());
    }

    public void okButtonActionPerformed(ActionEvent e) {
        super.okButtonActionPerformed(e);
        EventTableModel model = new EventTableModel();
        CommCellRuntimeContext.instance(getContext()).getGUIServer()
                .getEvents(new IdNameItem(severity.getSelectedIndex(), text.getText().trim()), model);
        JDialog list = new JDialog(BaseFrame.instance(), CVResourceBundle.getStringBank("S", "EVENT_SEARCH"), false);
        JScrollPane pane = new JScrollPane(new JTable(model));
        pane.setPreferredSize(new Dimension(800, 400));
        list.getContentPane().add(pane, BorderLayout.CENTER);
        list.pack();
        list.setLocationRelativeTo(BaseFrame.instance());
        list.setVisible(true);
    }
}
