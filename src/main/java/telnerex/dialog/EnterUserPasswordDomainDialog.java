/*
 * Modal dialog that asks for a user name, password and domain in a three-row grid, prefilled from
 * the given user and domain, with null shown as empty text. Callers read the values afterwards
 * through the getters. hideDomainField takes the domain row out of view for accounts that need no
 * domain.
 */
package telnerex.dialog;

import telnerex.cte.component.dock.IContext;
import telnerex.i18n.CVResourceBundle;

import java.awt.GridLayout;

import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;

/**
 * Asks for a user account: user name, password and, unless hidden, domain.
 */
public class EnterUserPasswordDomainDialog extends PropertyDialog2 {

    private static final long serialVersionUID = 1L;

    private final JTextField userName = new JTextField(25);
    private final JPasswordField password = new JPasswordField(25);
    private final JTextField domain = new JTextField(25);
    private final JLabel domainLabel = new JLabel(CVResourceBundle.getStringBank("S", "DOMAIN"));

    public EnterUserPasswordDomainDialog(IContext context, JDialog owner, Enum title, String user, String domainName) {
        super(context, owner, title, true);
        userName.setText(user == null ? "" : user);
        domain.setText(domainName == null ? "" : domainName);
        getCenterPanel().setLayout(new GridLayout(3, 2, 5, 5));
        getCenterPanel().add(new JLabel(CVResourceBundle.getStringBank("S", "USER_NAME")));
        getCenterPanel().add(userName);
        getCenterPanel().add(new JLabel(CVResourceBundle.getStringBank("S", "PASSWORD")));
        getCenterPanel().add(password);
        getCenterPanel().add(domainLabel);
        getCenterPanel().add(domain);
        pack();
        setLocationRelativeTo(owner);
    }

    /**
     * Hides the label and the field together and then packs again so the size is recomputed.
     * getDomain still returns whatever text the field holds, including the prefilled domain.
     */
    public void hideDomainField() {
        domainLabel.setVisible(false);
        domain.setVisible(false);
        pack();
    }

    /** Points Help at the topic of the application. */
    public void setHelpLink(int appTypeId, String helpId) {
        helper.setCurrentID(helpId);
    }

    /**
     * The user name and the domain are trimmed, so leading or trailing spaces never reach the
     * caller. The password comes back as typed, spaces included.
     */
    public String getUserName() {
        return userName.getText().trim();
    }

    /**
     * Builds a new String from the field's char array on each call.
     */
    public String getPassword() {
        return new String(password.getPassword());
    }

    public String getDomain() {
        return domain.getText().trim();
    }
}
