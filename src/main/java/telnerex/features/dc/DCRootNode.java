/*
 * Keeps the DC console's tree root and its host children in step with the DCSession. addHost and
 * removeHost update the session first, then change the children and reload the DCTree of the same
 * context so the tree shows the change. Hosts come in through the menu or, via
 * initHostsFromPreferences, from the saved preferences; loading the node itself fetches nothing.
 */
package telnerex.features.dc;

import telnerex.commcell.CommCellFactory;
import telnerex.cte.common.xml.Singleton;
import telnerex.cte.component.dock.IContext;
import telnerex.i18n.CVResourceBundle;
import telnerex.sys.RuntimeContext;
import telnerex.treenode.CommNetTreeNode;

import javax.swing.SwingUtilities;

/**
 * The root of the DC console's tree: one DCClientNode per host.
 */
@Singleton
public class DCRootNode extends CommNetTreeNode {

    public static DCRootNode getInstance(IContext context) {
        return CommCellFactory.instance(context).createInstance(DCRootNode.class);
    }

    private DCRootNode(IContext context) {
        super(context, CVResourceBundle.getStringBank("DcS", "DC_Console"), true);
        columnNames.addElement(CVResourceBundle.getStringBank("S", "NAME"));
    }

    @Override
    public void loadChildren() {
        releaseLock();
    }

    /** Adds the hosts saved with the preferences. */
    public void initHostsFromPreferences() {
        for (String host : PreferenceCache.getInstance().loadPreferences().getHosts())
            addHost(host);
    }

    /** Adds a host unless it is shown already. */
    public void addHost(final String host) {
        // A host that is already shown is skipped before the session is touched, so adding it
        // twice leaves one node.
        if (getChildOfName(host) != null)
            return;
        RuntimeContext.instance().getDCSession().addHost(host);
        // The node is added and the tree reloaded later, on the Swing event thread, after the
        // session already holds the host.
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                add(new DCClientNode(new DCClientNode.DCClient(host)));
                DCTree.getInstance(getContext()).reload();
            }
        });
    }

    public void removeHost(DCClientNode node) {
        RuntimeContext.instance().getDCSession().removeHost(node.getDCClient().getHostName());
        remove(node);
        DCTree.getInstance(getContext()).reload();
    }
}
