package telnerex.dialog;

import telnerex.cte.component.dock.IContext;
import telnerex.frame.BaseFrame;

import java.awt.Component;
import java.awt.Dialog;

import javax.swing.JOptionPane;

/**
 * Asks for a path on the CommServe computer (where a file the CommServe writes goes).
 */
public class CommServePathDialog {

    private final IContext context;
    private final Component owner;
    private final String title;
    private final String message;

    public CommServePathDialog(IContext context, Dialog owner, String title, String message) {
        this.context = context;
        this.owner = owner;
        this.title = title;
        this.message = message;
    }

    public CommServePathDialog(IContext context, String title, String message) {
        this.context = context;
        this.owner = BaseFrame.instance();
        this.title = title;
        this.message = message;
    }

    /** @return the path typed, or null when cancelled or empty */
    public String showDialog() {
        String path = JOptionPane.showInputDialog(owner, message, title, JOptionPane.QUESTION_MESSAGE);
        return path == null || path.trim().length() == 0 ? null : path.trim();
    }
}
