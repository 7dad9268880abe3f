package telnerex.dialog;

import telnerex.frame.BaseFrame;
import telnerex.i18n.CVResourceBundle;
import telnerex.net.CvEntity;

import java.awt.BorderLayout;

import javax.swing.JLabel;

/**
 * Tells the user that a new subclient was created (by content discovery) and has no storage
 * policy yet, so its data is not backed up until one is set.
 */
public class NewSubClientWarningDialog extends PropertyDialog2 {

    private static final long serialVersionUID = 1L;

    public NewSubClientWarningDialog(CvEntity subclient) {
        super(subclient.getContext(), false);
        setTitle(CVResourceBundle.getStringBank("S", "WARNING"));
        getCenterPanel().setLayout(new BorderLayout());
        getCenterPanel().add(new JLabel(CVResourceBundle.getStringBank("S", "NEW_SUBCLIENT_CREATED") + ": "
                + subclient.getClientIdNameItem().getName() + " / " + subclient.getSubclientIdNameItem().getName()),
                BorderLayout.CENTER);
        pack();
        setLocationRelativeTo(BaseFrame.instance());
    }
}
