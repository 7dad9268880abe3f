/*
 * Modal dialog, owned by the login window, that takes a new password twice and passes it to
 * LoginFrame.changePassword only when the first entry is not empty and both entries match
 * character for character. OK is the root pane's default button, so pressing Enter runs the same
 * checks as clicking it. Cancel only disposes the dialog and never calls back.
 */
package telnerex.dialog;

import telnerex.components.Utilities;
import telnerex.frame.LoginFrame;
import telnerex.i18n.CVResourceBundle;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Arrays;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;

/**
 * Asks for a new password when the server requires the user to change it at login. The old
 * password is the one typed in the login window; the new one is typed twice and, when both
 * agree, the login window sends the change.
 */
public class ChangeUserPasswordDialog extends JDialog {

    private static final long serialVersionUID = 1L;

    private final LoginFrame loginFrame;
    private final JPasswordField newPassword = new JPasswordField(20);
    private final JPasswordField confirmPassword = new JPasswordField(20);

    public ChangeUserPasswordDialog(LoginFrame loginFrame) {
        // The last argument, true, makes the dialog modal, so showing it blocks the caller until
        // the dialog is disposed.
        super(loginFrame, CVResourceBundle.getStringBank("S", "CHANGE_PASSWORD"), true);
        this.loginFrame = loginFrame;

        // Two rows of label and field, with 5-pixel gaps inside a 10-pixel empty border.
        JPanel fields = new JPanel(new GridLayout(2, 2, 5, 5));
        fields.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
        fields.add(new JLabel(CVResourceBundle.getStringBank("S", "NEW_PASSWORD")));
        fields.add(newPassword);
        fields.add(new JLabel(CVResourceBundle.getStringBank("S", "CONFIRM_PASSWORD")));
        fields.add(confirmPassword);

        JButton ok = new JButton(CVResourceBundle.getStringBank("S", "OK"));
        ok.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                okAction();
            }
        });
        JButton cancel = new JButton(CVResourceBundle.getStringBank("S", "CANCEL"));
        cancel.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                dispose();
            }
        });
        JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        buttons.add(ok);
        buttons.add(cancel);

        getContentPane().setLayout(new BorderLayout());
        getContentPane().add(fields, BorderLayout.CENTER);
        getContentPane().add(buttons, BorderLayout.SOUTH);
        getRootPane().setDefaultButton(ok);
        pack();
        setLocationRelativeTo(loginFrame);
    }

    /**
     * The checks run in order: an empty first entry is rejected before the match test, so two
     * empty fields report the empty-password error. Each failure shows its error over the login
     * window and returns, which leaves the dialog open for another try.
     */
    private void okAction() {
        char[] first = newPassword.getPassword();
        char[] second = confirmPassword.getPassword();
        if (first.length == 0) {
            Utilities.showErrorMessage(loginFrame, CVResourceBundle.getStringBank("S", "PASSWORD_CANNOT_BE_EMPTY"));
            return;
        }
        // Arrays.equals compares length and then each char, so "abc" against "abcd" fails, and so
        // does any difference in case.
        if (!Arrays.equals(first, second)) {
            Utilities.showErrorMessage(loginFrame, CVResourceBundle.getStringBank("S", "PASSWORDS_DO_NOT_MATCH"));
            return;
        }
        // The dialog closes first, and then the login window gets the new password as a String
        // built from the first field.
        dispose();
        loginFrame.changePassword(new String(first));
    }
}
