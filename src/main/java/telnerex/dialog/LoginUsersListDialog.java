/*
 * Modal list of the names of logged-in users. The constructor builds the list and then asks the
 * context's GUI server for the logged-in users, with this dialog as the observer. update reads the
 * reply iterator, skips end items, keeps the name of every other id-name item, and hands the names
 * to the list on the event thread.
 */
package telnerex.dialog;

import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.frame.BaseFrame;
import telnerex.i18n.CVResourceBundle;
import telnerex.net.GUIMessageConstants;
import telnerex.net.GUIMessageIterator;
import telnerex.net.ObserverEx;
import telnerex.sys.CommCellRuntimeContext;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.io.IOException;
import java.util.Observable;
import java.util.Vector;

import javax.swing.JList;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;

/**
 * Lists the users logged in to the CommServe: one id-name item (user id, user name) per user in
 * the reply to the logged-in users request.
 */
public class LoginUsersListDialog extends ContextPropertyDialog2 implements ObserverEx {

    private static final long serialVersionUID = 1L;

    private final JList users = new JList();

    public LoginUsersListDialog(IContext context) {
        super(context, BaseFrame.instance(), CVResourceBundle.getStringBank("S", "LOGGED_IN_USERS"));
        JScrollPane pane = new JScrollPane(users);
        pane.setPreferredSize(new Dimension(300, 250));
        getCenterPanel().setLayout(new BorderLayout());
        getCenterPanel().add(pane, BorderLayout.CENTER);
        pack();
        setLocationRelativeTo(BaseFrame.instance());
        // The request is made last, after the list is in place, because the reply arrives through
        // update and fills users.
        CommCellRuntimeContext.instance(context).getGUIServer().getUsersLoggedIn(this);
    }

    public void update(Observable o, Object message) {
        if (!(message instanceof GUIMessageIterator)) {
            return;
        }
        GUIMessageIterator iterator = (GUIMessageIterator) message;
        // Declared final so that the Runnable below can read it.
        final Vector<String> names = new Vector<String>();
        try {
            // Reading goes on while the message type stays 9 and next finds another item.
            while (iterator.getType() == 9 && iterator.next()) {
                if (iterator.getItemType() == GUIMessageConstants.END_ITEM) {
                    iterator.discard();
                } else {
                    names.add(iterator.getIdNameItem().getName());
                }
            }
        } catch (IOException e) {
            // On a read error the stack trace is printed and the error is shown over this dialog.
            // Any names gathered so far are dropped.
            e.printStackTrace();
            Utilities.showErrorMessage(this, e.toString(), getTitle());
            return;
        }
        // An empty result leaves the list as it was instead of clearing it.
        if (!names.isEmpty()) {
            // update can run off the event thread, so the list is changed only through
            // invokeLater.
            SwingUtilities.invokeLater(new Runnable() {
                public void run() {
                    users.setListData(names);
                }
            });
        }
    }
}
