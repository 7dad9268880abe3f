package telnerex.ida.xChange.mailbox;

import java.awt.BorderLayout;

import javax.swing.BorderFactory;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JProgressBar;

import telnerex.cte.component.dock.IContext;
import telnerex.frame.BaseFrame;

/**
 * A small window that says what is being loaded (for example the mailboxes of a backup set)
 * while the caller works; the caller shows and hides it.
 */
public class XmbWaitingDialog extends JDialog {

    private final IContext context;

    public XmbWaitingDialog(IContext context, String message) {
        super(BaseFrame.instance(), message, false);
        this.context = context;
        JLabel label = new JLabel(message);
        label.setBorder(BorderFactory.createEmptyBorder(12, 12, 8, 12));
        JProgressBar bar = new JProgressBar();
        bar.setIndeterminate(true);
        getContentPane().add(label, BorderLayout.CENTER);
        getContentPane().add(bar, BorderLayout.SOUTH);
        setDefaultCloseOperation(HIDE_ON_CLOSE);
        pack();
        setLocationRelativeTo(BaseFrame.instance());
    }

    public IContext getContext() {
        return context;
    }
}
