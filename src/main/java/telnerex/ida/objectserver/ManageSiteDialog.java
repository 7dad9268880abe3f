/*
 * The list shows the agent's logical children after populate. New builds an uncreated backup set
 * node under the agent, opens the new-backup-set dialog for it, then repopulates the agent and
 * refills the list. The dialog's layout is rebuilt so that only OK and Help remain, and the
 * constructor shows the dialog itself.
 */
package telnerex.ida.objectserver;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

import telnerex.cte.component.dock.IContext;
import telnerex.dialog.NewBackupSetDialog;
import telnerex.dialog.PropertyDialog;
import telnerex.frame.BaseFrame;
import telnerex.i18n.CVResourceBundle;
import telnerex.treenode.ApplicationNode;
import telnerex.treenode.BackupSetNode;

/**
 * Manages the sites of an object server agent (app type 124). Each site is a backup set of the
 * agent: the dialog lists them and New creates one. It opens as soon as it is built.
 */
public class ManageSiteDialog extends PropertyDialog {

    private final ApplicationNode app;
    /**
     * Model shared with the JList; loadSites refills it in place, so the visible list follows each
     * reload.
     */
    private final DefaultListModel sites = new DefaultListModel();

    public ManageSiteDialog(IContext context, ApplicationNode app) {
        super(context, BaseFrame.instance(), CVResourceBundle.getStringBank("S", "ManageSite"), true);
        this.app = app;
        loadSites();
        JButton newSite = new JButton(CVResourceBundle.getStringBank("S", "NEW"));
        newSite.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                // An empty name and id -1 mark a set that does not exist yet. The parent is set
                // before the dialog opens so the new node sits under this agent.
                BackupSetNode site = new BackupSetNode("", -1);
                site.setParent(ManageSiteDialog.this.app);
                new NewBackupSetDialog(site).setVisible(true);
                // Repopulating before loadSites lets a site created in the dialog appear in the
                // list.
                ManageSiteDialog.this.app.repopulate();
                loadSites();
            }
        });
        JPanel form = new JPanel(new BorderLayout());
        form.add(new JScrollPane(new JList(sites)), BorderLayout.CENTER);
        JPanel actions = new JPanel(new FlowLayout(FlowLayout.LEFT));
        actions.add(newSite);
        form.add(actions, BorderLayout.SOUTH);
        // Cancel is removed and the content pane gets a fresh BorderLayout, with the form in the
        // centre and OK and Help on the right below.
        getContentPane().remove(cancelButton);
        getContentPane().setLayout(new BorderLayout());
        getContentPane().add(form, BorderLayout.CENTER);
        JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        buttons.add(okButton);
        buttons.add(helpButton);
        getContentPane().add(buttons, BorderLayout.SOUTH);
        pack();
        // Shown from within the constructor, so building the dialog is enough to open it.
        setVisible(true);
    }

    private void loadSites() {
        // Cleared first so each reload replaces the list instead of appending to it.
        sites.clear();
        app.populate();
        for (int i = 0; i < app.getRowCount(); i++) {
            sites.addElement(app.getLogicalChildAt(i));
        }
    }
}
