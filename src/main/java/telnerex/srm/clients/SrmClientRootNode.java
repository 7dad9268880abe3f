/*
 * Declares the root tree node of an SRM client, titled from the SRM resource bundle. The
 * constructor hands only the title and true to the parent; ctx, item and versionId are not stored.
 * The accessors return null, false or an empty array, and loadFromServer, add, setVersion and
 * menuAction have empty bodies.
 */
package telnerex.srm.clients;

import telnerex.cte.component.dock.IContext;
import telnerex.msgs.CvEntities.GalaxyRelease;
import telnerex.net.IdNameItem;
import telnerex.srm.utils.AbstractSrmTreeNode;
import telnerex.srm.utils.SrmResourceBundle;
import telnerex.srm.utils.SrmSummaryPanel;
import telnerex.treenode.CommNetTreeNode;

import java.util.HashSet;
import java.util.Set;

public class SrmClientRootNode extends AbstractSrmTreeNode {

    private static final long serialVersionUID = 0L;

    private static final String[] __POPUP_MENU_LABELS = null;

    /**
     * Holds four agent types (Exchange, SQL Server, Windows and Unix file systems) and is filled
     * once by the static block below.
     */
    private static Set<SrmAgentType> __supportsDevicesNode = new HashSet<>();

    static {
        __supportsDevicesNode.add(SrmAgentType.EXCHANGE);
        __supportsDevicesNode.add(SrmAgentType.SQL_SERVER);
        __supportsDevicesNode.add(SrmAgentType.WINDOWS_FS);
        __supportsDevicesNode.add(SrmAgentType.UNIX_FS);
    }

    public SrmClientRootNode(IContext ctx, IdNameItem item, int versionId) {
        super(SrmResourceBundle.getString("srm.root.node.title"), true);

    }

    @Override
    public void loadFromServer() {

    }

    public IdNameItem getClient() {

        return null;

    }

    public GalaxyRelease getVersion() {
        return null;
    }

    public void setVersion(int id) {
    }

    public boolean isVersion900AndAbove() {
        return false;
    }

    @Override
    public void add(CommNetTreeNode child) {

    }

    @Override
    public String[] getPopupStrings() {
        // Returns an empty array, not the null held in __POPUP_MENU_LABELS.
        return new String[0];
    }

    @Override
    protected SrmSummaryPanel createSummaryPanel() {

        return null;
    }

    @Override
    protected void loadSummaryPage() {

    }

    @Override
    public IContext getContext() {

        return null;
    }

    @Override
    public void menuAction(String menuItem) {

    }

}
