/*
 * Builds the DC console's single File menu, whose actions reach the DCRootNode and DCTree of the
 * master CommServe context and the DCFrame; getInstance creates the menu bar on first use.
 */
package telnerex.features.dc;

import telnerex.i18n.CVResourceBundle;
import telnerex.sys.RuntimeContext;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JOptionPane;

/**
 * The DC console's menu: add a host, remove the selected host, exit.
 */
public final class DcMenuBar extends JMenuBar {

    private static DcMenuBar instance;

    private DcMenuBar() {
        JMenu file = new JMenu(CVResourceBundle.getStringBank("S", "FILE"));
        file.add(new AbstractAction(CVResourceBundle.getStringBank("DcS", "Add_Host")) {
            public void actionPerformed(ActionEvent e) {
                String host = JOptionPane.showInputDialog(DCFrame.getInstance(),
                        CVResourceBundle.getStringBank("DcS", "Host_Name"));
                // A cancelled dialog gives null and is ignored, as is a blank name; the name is
                // trimmed, so " hostA " adds hostA.
                if (host != null && host.trim().length() > 0)
                    DCRootNode.getInstance(RuntimeContext.instance().getMasterCSContext()).addHost(host.trim());
            }
        });
        file.add(new AbstractAction(CVResourceBundle.getStringBank("DcS", "Remove_Host")) {
            public void actionPerformed(ActionEvent e) {
                Object selected = DCTree.getInstance(RuntimeContext.instance().getMasterCSContext()).getTree()
                        .getLastSelectedPathComponent();
                // Only a selected host node is removed; with the root or nothing selected, the
                // command does nothing.
                if (selected instanceof DCClientNode)
                    DCRootNode.getInstance(RuntimeContext.instance().getMasterCSContext())
                            .removeHost((DCClientNode) selected);
            }
        });
        file.addSeparator();
        file.add(new AbstractAction(CVResourceBundle.getStringBank("S", "EXIT")) {
            public void actionPerformed(ActionEvent e) {
                DCFrame.getInstance().exitAction();
            }
        });
        add(file);
    }

    /**
     * Synchronized so that two first calls cannot create two menu bars.
     */
    public static synchronized DcMenuBar getInstance() {
        if (instance == null)
            instance = new DcMenuBar();
        return instance;
    }
}
