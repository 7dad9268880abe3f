/*
 * Builds a modal wait dialog owned by the given dialog, with a message above an indeterminate
 * progress bar and one Cancel button below. Cancel sends a cancel request for the sequence id
 * manager's requests, then disposes the dialog.
 */
package telnerex.dialog;

import telnerex.cte.component.dock.IContext;
import telnerex.i18n.CVResourceBundle;
import telnerex.net.CancelRequest;
import telnerex.net.SequenceIdManager;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JProgressBar;

/**
 * A modal wait dialog with a message and a running bar while requests are served; Cancel stops the requests.
 */
public abstract class RequestWaitDialog extends JDialog {

    private static final long serialVersionUID = 1L;

    protected RequestWaitDialog(final IContext context, String message, final SequenceIdManager sequenceIdManager, JDialog owner) {
        // The true flag makes the dialog modal, so setVisible(true) blocks the caller until the
        // dialog is disposed.
        super(owner, CVResourceBundle.getStringBank("S", "PLEASE_WAIT"), true);
        JLabel label = new JLabel(message);
        label.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
        JProgressBar progress = new JProgressBar();
        progress.setIndeterminate(true);
        JButton cancel = new JButton(CVResourceBundle.getStringBank("S", "CANCEL"));
        cancel.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                // The context and sequenceIdManager parameters are final so that this anonymous
                // listener can use them.
                new CancelRequest(context, sequenceIdManager).sendCancelRequest();
                dispose();
            }
        });
        JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        buttons.add(cancel);
        getContentPane().setLayout(new BorderLayout());
        getContentPane().add(label, BorderLayout.NORTH);
        getContentPane().add(progress, BorderLayout.CENTER);
        getContentPane().add(buttons, BorderLayout.SOUTH);
        // Closing with the window's close box only disposes the dialog; unlike Cancel, it sends no
        // cancel request.
        setDefaultCloseOperation(DISPOSE_ON_CLOSE);
        pack();
        setLocationRelativeTo(owner);
    }
}
