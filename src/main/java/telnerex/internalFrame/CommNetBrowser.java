package telnerex.internalFrame;

import telnerex.components.JExplorer;
import telnerex.cte.component.dock.IContext;
import telnerex.i18n.CVResourceBundle;
import telnerex.treenode.CommNetBrowserRootNode;

/**
 * The CommCell browser window: an explorer (tree and table) over the CommCell tree of a
 * CommServe.
 */
public class CommNetBrowser extends CommInternalFrame {

    private static final long serialVersionUID = 1L;

    private final JExplorer explorer;

    public CommNetBrowser(IContext context) {
        super(context);
        setTitle(CVResourceBundle.getStringBank("S", "COMMCELL_BROWSER"));
        explorer = new JExplorer(CommNetBrowserRootNode.instance(context), this);
        getContentPane().add(explorer);
    }

    public JExplorer getExplorer() {
        return explorer;
    }
}
