/*
 * Shows a one-row form with a description field and, on OK, passes the typed text to the GUI
 * server's pruneArchiveData call, with fixed empty arguments, before the dialog closes.
 */
package telnerex.dialog;

import telnerex.cte.component.dock.IContext;
import telnerex.frame.BaseFrame;
import telnerex.i18n.CVResourceBundle;
import telnerex.sys.CommCellRuntimeContext;

import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.util.Vector;

import javax.swing.JLabel;
import javax.swing.JTextField;

/**
 * Runs data aging now on the whole CommCell: OK sends the data aging request with the
 * description typed.
 */
public class PruneOptionDialog extends ContextPropertyDialog2 {

    private static final long serialVersionUID = 1L;

    private final JTextField description = new JTextField(30);

    public PruneOptionDialog(IContext context, BaseFrame owner) {
        super(context, owner, CVResourceBundle.getStringBank("S", "DATA_AGING"));
        // One row, two columns: the label sits left of the field, with five pixels between cells.
        getCenterPanel().setLayout(new GridLayout(1, 2, 5, 5));
        getCenterPanel().add(new JLabel(CVResourceBundle.getStringBank("S", "DESCRIPTION")));
        getCenterPanel().add(description);
        pack();
        setLocationRelativeTo(owner);
    }

    public void okButtonActionPerformed(ActionEvent e) {
        // The description is sent untrimmed and may be empty; every other argument is the same on
        // each call, so only the text varies.
        CommCellRuntimeContext.instance(getContext()).getGUIServer().pruneArchiveData(0L, null, "", null,
                new Vector(), new Vector(), new Vector(), description.getText());
        super.okButtonActionPerformed(e);
    }
}
