/*
 * Shows the media agents and the libraries of one CommCell in two lists, side by side. getInstance
 * creates one dialog per CommCell id and caches it. Each time the dialog is shown, both lists are
 * refilled before it appears. After super.setVisible(true) returns, a lock message with flag 0 is
 * sent.
 */
package telnerex.cvmmInst.dialog;

import telnerex.cte.component.dock.IContext;
import telnerex.cvmmInst.net.GUIMMServer;
import telnerex.dialog.PDialog;
import telnerex.i18n.CVResourceBundle;
import telnerex.mediamanagement.treenode.LibrariesNode;
import telnerex.mediamanagement.treenode.MediaAgentsNode;

import java.awt.GridLayout;
import java.util.HashMap;
import java.util.Map;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

/**
 * Library and drive configuration of a CommCell: the media agents and the libraries they
 * control. It is opened with the media management configuration lock held.
 */
public class CVMMInstDialog extends PDialog {

    /**
     * Keyed by CommCell id. This class only adds entries and never removes them.
     */
    private static final Map<Integer, CVMMInstDialog> instances = new HashMap<Integer, CVMMInstDialog>();

    private final JList mediaAgents = new JList();
    private final JList libraries = new JList();

    /**
     * Synchronized so that concurrent calls for one CommCell create a single dialog.
     */
    public static synchronized CVMMInstDialog getInstance(IContext context) {
        CVMMInstDialog dialog = instances.get(context.getCommCellId());
        if (dialog == null) {
            dialog = new CVMMInstDialog(context);
            instances.put(context.getCommCellId(), dialog);
        }
        return dialog;
    }

    private CVMMInstDialog(IContext context) {
        super(context);
        setTitle(LibrariesNode.CVMMINSTALLER);
        setDisposable(false);
        // A grid with one row and two columns and 4-pixel gaps gives each list half the width.
        JPanel panel = new JPanel(new GridLayout(1, 2, 4, 4));
        JScrollPane agents = new JScrollPane(mediaAgents);
        agents.setBorder(BorderFactory.createTitledBorder(CVResourceBundle.getStringBank("S", "MEDIAAGENTS_1")));
        JScrollPane libs = new JScrollPane(libraries);
        libs.setBorder(BorderFactory.createTitledBorder(CVResourceBundle.getStringBank("S", "LIBRARIES_1")));
        panel.add(agents);
        panel.add(libs);
        tabbedPane.add(CVResourceBundle.getStringBank("S", "GENERAL"), panel);
        setSize(600, 400);
    }

    /**
     * Shows the current media agents and libraries each time the dialog opens; once the (modal)
     * dialog is closed, the configuration lock goes back to the server.
     */
    public void setVisible(boolean visible) {
        if (visible) {
            mediaAgents.setListData(MediaAgentsNode.instance(getContext()).getAllMediaAgents());
            Vector libs = new Vector();
            LibrariesNode librariesNode = LibrariesNode.instance(getContext());
            // The libraries node is populated before its logical children are counted. Each child
            // goes into the list as it stands and is shown by its toString.
            librariesNode.populate();
            for (int i = 0; i < librariesNode.getLogicalChildCount(); i++)
                libs.addElement(librariesNode.getLogicalChildAt(i));
            libraries.setListData(libs);
        }
        // The lists are filled before this call, so the dialog never opens with stale data. Hiding
        // the dialog sends no message.
        super.setVisible(visible);
        // Runs only after super.setVisible(true) has returned. A null observer means the reply to
        // flag 0 is not watched.
        if (visible)
            GUIMMServer.instance(getContext()).lockMMConfiguration(0, null);
    }
}
