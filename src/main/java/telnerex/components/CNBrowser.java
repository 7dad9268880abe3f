/*
 * Singleton Swing panel that wraps the tree of a CommNetBrowser and turns tree navigation into
 * features shown in the workspace. Mouse selection arrives through valueChanged, arrow keys
 * through a 500 ms debounce timer and Enter immediately, and all three end in nodeChanged.
 * nodeChanged saves pending summary edits, records the node as currentNode, rebuilds the Delete
 * and Properties menu items, and loads the chosen feature on a SwingWorker. Observer updates and
 * updateData calls repaint or re-lay out the tree, reselect the current node, or rebuild open
 * summary documents whose node path matches a changed node. A daemon timer refreshes the most
 * recently loaded feature every five minutes while exit has not cancelled it.
 */
package telnerex.components;

import com.jidesoft.document.DocumentComponent;

import telnerex.browser.BrowseListener;
import telnerex.browser.CommTreeBrowser;
import telnerex.controlpanel.userprefs.UserPreferences;
import telnerex.cte.common.SwingWorker;
import telnerex.cte.common.xml.Singleton;
import telnerex.cte.component.CVFrame;
import telnerex.cte.component.CVWorkspace;
import telnerex.cte.component.FeatureDocument;
import telnerex.cte.component.dock.CNTasks;
import telnerex.cte.component.dock.DummyFeatureDocument;
import telnerex.cte.component.dock.Feature;
import telnerex.cte.component.dock.FeatureEvent;
import telnerex.cte.component.dock.FeatureFrame;
import telnerex.cte.component.dock.FeatureListener;
import telnerex.cte.component.explorer.Refreshable;
import telnerex.cte.util.Logger;
import telnerex.features.FeatureFactory;
import telnerex.features.summary.SummaryFeature;
import telnerex.frame.BaseFrame;
import telnerex.internalFrame.CommNetBrowser;
import telnerex.menu.MainMenuBar;
import telnerex.reports.treenode.srm.SRMReportBaseTreeNode;
import telnerex.schedule.ViewSchedulesPanel;
import telnerex.sys.RuntimeContext;
import telnerex.sys.ThreadPoolManager;
import telnerex.tree.DynamicTree;
import telnerex.treenode.Browseable;
import telnerex.treenode.CommNetTreeNode;
import telnerex.treenode.FeatureTreeNode;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.lang.ref.WeakReference;
import java.util.Arrays;
import java.util.Observable;
import java.util.Observer;
import java.util.TimerTask;

import javax.swing.AbstractAction;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.Timer;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.TreeExpansionEvent;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.event.TreeWillExpandListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.ExpandVetoException;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;

public class CNBrowser extends JPanel implements Observer, TreeSelectionListener, TreeWillExpandListener, ListSelectionListener, BrowseListener {

    /**
     * Used as both the initial delay and the period of the auto-refresh schedule, so the first
     * refresh also waits five minutes.
     */
    private static final int __REFRESH_INTERVAL_MILLIS = 300000; // 5 minutes
    private JTree tree;
    private DynamicTree treePanel;
    /**
     * The node last accepted by nodeChanged, starting at the tree root; update compares against it
     * and refresh acts on it.
     */
    private Browseable currentNode;
    private static CNBrowser browser;
    private CommNetBrowser commNetBrowser;

    /**
     * In end-user mode init is skipped, so the panel stays empty and tree, treePanel and
     * commNetBrowser stay null; updateData returns early in that mode for the same reason.
     */
    private CNBrowser() {
        super(new BorderLayout(0, 0));
        if (RuntimeContext.instance().isEndUserEnabled()) {
            return;
        }
        init();
    }
    /**
     * Field initializers run before the constructor body, so this task already exists when init
     * schedules it.
     */
    private AutoRefreshTimerTask _autoRefreshTimerTask = new AutoRefreshTimerTask();
    
    @Singleton
    public static synchronized CNBrowser instance() {
       if (browser == null) { 
           browser = new CNBrowser(); 
       }
       return browser;
    }

    private void init() {
        // Each time a feature is opened, the context menu is reset to a summary feature for the
        // node currently selected here.
        CNTasks.instance().addFeatureListener(new FeatureListener() {
            public void applyFeatureChange(FeatureEvent event) {
                if (event.getType() != FeatureEvent.Type.OPENED) {
                    return;
                }
                Feature f = SummaryFeature.createFeature(CNBrowser.this.getCurrentNode().getCommnetTreeNode());
                CNTasks.instance().setContextMenu(f);
            }
        });
        commNetBrowser = new CommNetBrowser(RuntimeContext.instance().getMasterCSContext());
        commNetBrowser.getExplorer().setIgnoreNodeLoad(true);
        tree = commNetBrowser.getExplorer().getTree().getTree();
        // Before a collapse, a selection under the collapsing path is removed, so a selection is
        // not left on a node that becomes hidden.
        tree.addTreeWillExpandListener(new TreeWillExpandListener() {
            public void treeWillCollapse(TreeExpansionEvent event) throws ExpandVetoException {
                TreePath path = event.getPath();
                TreePath selectionPath = tree.getSelectionPath();
                boolean childPath = com.jidesoft.tree.TreeUtils.isDescendant(selectionPath, path);
                if (childPath) {
                    tree.removeSelectionPath(selectionPath);
                }
            }
            public void treeWillExpand(TreeExpansionEvent event) throws ExpandVetoException {
            }
        });
        treePanel= commNetBrowser.getExplorer().getTree();
        commNetBrowser.getExplorer().setTableNull();
        this.currentNode = (Browseable) tree.getModel().getRoot();
        // Every selection listener the explorer installed is removed, last first, so only this
        // panel reacts to selection.
        TreeSelectionListener[] listeners = tree.getTreeSelectionListeners();
        if (listeners!=null && listeners.length > 0) {
            for (int i = listeners.length-1; i >= 0; i--) {
                tree.removeTreeSelectionListener(listeners[i]);
            }
        }
        // The selection is cleared while no listener is attached, so this reset does not call
        // nodeChanged.
        tree.setSelectionRow(-1);
        tree.addTreeSelectionListener(this);
        // the navigation history that the menu bar's back, forward, up and home commands browse
        CommTreeBrowser history = new CommTreeBrowser(commNetBrowser.getContext(), tree);
        MainMenuBar menuBar = MainMenuBar.instance(commNetBrowser.getContext());
        history.setSupportsHome(true);
        history.setHomeActionObject(menuBar.getHomeAction());
        history.setBackActionObject(menuBar.getBackAction());
        history.setForwardActionObject(menuBar.getForwardAction());
        history.setUpActionObject(menuBar.getUpAction());
        commNetBrowser.setBrowser(history);
        tree.addKeyListener(new KeyAdapter() {
            // Debounce: each key release restarts the 500 ms timer, so holding or repeating arrow
            // keys opens only the node where the selection settles.
            Timer t = new Timer(500, new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    t.stop();
                    openNode();
                }
            });

            @Override
            public void keyReleased(KeyEvent e) {
                t.stop();
                if (e.getKeyCode() == KeyEvent.VK_UP || e.getKeyCode() == KeyEvent.VK_DOWN ||
                        e.getKeyCode() == KeyEvent.VK_LEFT || e.getKeyCode() == KeyEvent.VK_RIGHT) {
                    t.start();
                }
                // Enter opens the selected node at once, without waiting for the timer.
                if (e.getKeyChar() == '\n') {
                    openNode();
                }
            }

            private void openNode() {
                TreePath selectionPath = tree.getSelectionPath();
                if (selectionPath == null) {
                    return;
                }
                Object lastPathComponent = selectionPath.getLastPathComponent();
                if (lastPathComponent == null) {
                    return;
                }
                // The true flag marks keyboard navigation, so focus returns to the tree once the
                // feature has loaded.
                nodeChanged((Browseable)lastPathComponent, BaseFrame.instance().isControlKeyPressed(), true);
            }
        });
        add(new JScrollPane(tree));
        // The Timer is created as a daemon, so it does not keep the JVM alive; its task runs on
        // the timer's own thread.
        new java.util.Timer(true).schedule(_autoRefreshTimerTask, __REFRESH_INTERVAL_MILLIS, __REFRESH_INTERVAL_MILLIS);
    }

    /**
     * called when the value of the tree is changed.
     */
    @Override
    public void valueChanged(TreeSelectionEvent e) {
        // While the explorer still has a key to process, selection changes are ignored and the key
        // handling opens the node.
        if (treePanel != null && treePanel.getKeyTobeProcessed() != null) {
            return;
        }
        BaseFrame baseFrame = BaseFrame.instance();
        // The busy cursor is reset in the finally block, so it is also cleared on the early
        // returns and on exceptions.
        baseFrame.setFullBusyCursor();
        try {
            Object o = null;
            if (e.getNewLeadSelectionPath() == null) {
                return;
            }
            o = e.getNewLeadSelectionPath().getLastPathComponent();
            if (o == null) {
                return;
            }
            nodeChanged((Browseable)o, BaseFrame.instance().isControlKeyPressed(), false);
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            baseFrame.resetFullBusyCursor();
        }
    }

    /**
     * watches for update events and updates the tree accordingly
     */
    @Override
    public void update(Observable observable, Object arg) {
        // The argument must be an ObserverParams; any other type fails the cast.
        ObserverParams params = (ObserverParams)arg;
        Browseable aNode = params.treeNode;
        int updateRow = params.updateRow;
        // For -7 only the tree is repainted on the event thread; no node is expanded or
        // reselected.
        if (updateRow == -7) { // refresh all the nodes
            SwingUtilities.invokeLater(new Runnable() {
                public void run() {
                    if (tree != null) {
                        tree.repaint();
                    }
                }
            });
            return;
        } else if(updateRow == -40) { //expand the node and send signal to summary so that it gets refreshed
            // For -40 the node's path is expanded and its last node's selected() is run on the
            // shared pool.
            expandNode(aNode, true);
        } // otherwise no need to expand
        // The node is reselected only when it carries the same id-name item as currentNode, so
        // updates for other nodes do not move the selection.
        if (aNode.getIdNameItem().equals(this.currentNode.getIdNameItem())) {
            setSelectedNode(aNode);
        }
    }

    /**
     * Reloads the model from node downward on the event thread; a null node or an uninitialised
     * tree makes it do nothing.
     */
    public void updateTreeModel(final CommNetTreeNode node) {
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                if (tree!=null && node != null) {
                    ((DefaultTreeModel) tree.getModel()).reload(node);
                }
            }
        });
    }


    public void updateData(final CommNetTreeNode node, int updateRow) {
        if (RuntimeContext.instance().isEndUserEnabled()) {
            return;
        }
        // -60 rebuilds matching summary documents; -7, -30 and -15 only re-lay out and repaint the
        // tree's first child component; other codes do nothing.
        if (updateRow == -60) {
            fireDataChanged(node);
        } else if (updateRow == -7 || updateRow == -30 || updateRow == -15){
            Component treeComponent = tree.getComponent(0);
            treeComponent.invalidate();
            treeComponent.validate();
            treeComponent.doLayout();
            treeComponent.repaint();
        }
    }

    /**
     * Compares each open summary document's node path with the changed node's path element by
     * element over the shorter length. Elements match if identical, or of the same class and
     * either CommNetTreeNodes with equal non-zero ids or equal in toString. Example: a source path
     * of 4 against a document path of 3 compares 3 elements and, if all match, reloads the
     * document for the node's parent. A source path of 3 against 5 only updates navigation, equal
     * lengths reload for the node itself, and a source longer by two or more changes nothing.
     */
    private void fireDataChanged(CommNetTreeNode node) {
        CVWorkspace workspace = BaseFrame.instance().getWorkspace();
        for(String s:workspace.getDocumentNames()){
            DocumentComponent document = workspace.getDocument(s);
            if(document instanceof FeatureDocument){
            	Feature f = (( FeatureDocument) document).getFeature();
            	if(f instanceof SummaryFeature){
            		SummaryFeature summaryFeature = (SummaryFeature) f;
                	Object[] destPaths = summaryFeature.getPaths();
                    TreeNode[] srcPaths = node.getPath();
                    int count = (srcPaths.length - destPaths.length) > 0?destPaths.length:srcPaths.length;
                    boolean matched = true;
                    boolean parentMatched = (srcPaths.length - destPaths.length) == 1;
                    boolean childSelected = (destPaths.length - srcPaths.length) > 0;
                    for(int i=0;i < count;i++){
                    	// Different classes end the match at once, before any id or name check.
                    	if(destPaths[i] == srcPaths[i]){
                    		continue;
                    	}
                    	else if(destPaths[i].getClass() != srcPaths[i].getClass()){
                    		matched = false;
                    		break;
                    	}
                    	if(destPaths[i] instanceof CommNetTreeNode){
                    		CommNetTreeNode srcCNode = (CommNetTreeNode) srcPaths[i];
                    		CommNetTreeNode destCNode = (CommNetTreeNode) destPaths[i];
                    		// An id of 0 is never accepted as a match by itself; such nodes fall
                    		// through to the name comparison.
                    		if(srcCNode.getId() == destCNode.getId() && srcCNode.getId() != 0){
                    			continue;
                    		}
                    	}
                    	if(destPaths[i].toString().equals(srcPaths[i].toString())){
                    		continue;
                    	}
                    	else{
                    		matched = false;
                    		break;
                    	}
                    }
                    if(matched){
                    	if(childSelected){
                    		updateNavigation(node, ((FeatureDocument)document));
                    	}
                    	else if(parentMatched){
                    		updateDocFor(node.getParentNode(), ((FeatureDocument)document));
                    	}
                    	else if((srcPaths.length - destPaths.length) == 0){
                    		updateDocFor(node, ((FeatureDocument)document));
                    	}
                    }
                }
            }
        }
    }

	private void updateNavigation(final CommNetTreeNode node,
			final FeatureDocument document) {
		// A dummy document is unloaded always but loaded and activated again only when it is the
		// active document.
		if(document instanceof DummyFeatureDocument){
			final DummyFeatureDocument doc = ((DummyFeatureDocument) document);
			doc.unloadFeature();
			if(BaseFrame.instance().getWorkspace().getActiveDocument() == document){
				doc.loadFeature();
				doc.documentComponentActivated();
			}
		}
		else if(document.getFeature() instanceof SummaryFeature){
			SummaryFeature summaryFeature = ((SummaryFeature) document.getFeature());
			summaryFeature.updatePath(node);
			((FeatureFrame)document.getComponent()).updateTitle();	
		}
	}

	/**
	 * setFeature is queued on the event thread while load and afterRefresh run at once on the
	 * calling thread, so the document may receive the feature after it has loaded.
	 */
	private void updateDocFor(final CommNetTreeNode node, final FeatureDocument document) {
		final Feature f = SummaryFeature.createFeature(node);
		SwingUtilities.invokeLater(new Runnable() {
            @Override
            public void run() {
            	document.setFeature(f);
            }
        });
		f.load();
		f.afterRefresh();
		_autoRefreshTimerTask.setCurrentFeature(f);
	}
	
    @Override
    public void treeWillCollapse(TreeExpansionEvent event) throws ExpandVetoException {
    }

    /**
     * Invoked whenever a node in the tree is about to be expanded.
     */
    @Override
    public void treeWillExpand(TreeExpansionEvent event) throws ExpandVetoException {
        // The event path's last component must be a CommNetTreeNode; it is expanded and then the
        // model is reloaded from it so the tree shows its new children.
        CommNetTreeNode tempNode =  (CommNetTreeNode) event.getPath().getLastPathComponent();
        tempNode.expand();
        ((DefaultTreeModel)treePanel.getTree().getModel()).reload(tempNode);
    }

    @Override
    public void valueChanged(ListSelectionEvent e) {
    }

    /**
     * expand the nodes starting from the passed node to its root.
     */
    public void expandNode(Browseable aNode) {
        expandNode(aNode, false);
    }

    public void expandNode(Browseable aNode, boolean load) {
        // Walks to the root through getBrowsePath and expands and selects that path; with load
        // set, the last node's selected() also runs.
        Browseable parent = aNode.getBrowseParent();
        // If the node doesn't have a parent, we need to make sure it's the root
        // otherwise we'll get an empty array.
        if ( (parent == null) && (aNode.getBrowseRoot() != aNode) ) {
            return;
        }
        // Only the part of the browse path from this tree's root on is kept, since nodes above it
        // are not in the model.
        Object[] treeNodes = getPathToRootOnly(aNode);
        // An empty path is logged and nothing is expanded.
        if ( (treeNodes == null) || (treeNodes.length == 0) ) {
            Object[] value = { "There could be problem sunce current "
                        + "expanding node's path to root returned nothing" };
            Logger.instance().println(value);
            return;
        }
        expandPath(treeNodes, load);
    }

    /**
     * since its not specified whether to load it, the flag is defaulted
     * to true,so that the properties page is reloaded both in case of root
     * and regular nodes.
     */
    public void expandPath(Object[] treeNodes) {
        expandPath(treeNodes, true);
    }

    /**
     * Expands path specified by the objects and if the last node is not selected,
     * its properties are displayed in the summary panel.
     */
    public void expandPath(Object[] treeNodes, boolean load) {
        expandPath(treeNodes, load, false);
    }

    /**
     * Expands and selects synchronously; selected() runs on the shared pool and any exception it
     * throws is printed, not rethrown. treeNodes must be non-empty.
     */
    public void expandPath(final Object[] treeNodes, boolean load, boolean controlPressed) {
        expandPathTreeOnly(treeNodes);
        this.setSelectedNode((Browseable)treeNodes[treeNodes.length - 1], controlPressed);
        if (load) {
            // expanding the nodes is fast.
            // But loading the summary maybe too slow.
            ThreadPoolManager.runJobInSharedInstance(new Runnable() {
                public void run() {
                    try {
                        ((Browseable)treeNodes[treeNodes.length - 1]).selected();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    public void expandPathTreeOnly(Object[] treeNodes) {
        TreePath tempPath = new TreePath(treeNodes);
        // The given nodes are mapped onto a path from this tree's model root before expanding and
        // scrolling to it.
        TreePath pathToExpand = TreeUtils.getPathFromRoot((DefaultMutableTreeNode)tree.getModel().getRoot(), tempPath);
        tree.expandPath(pathToExpand);
        tree.scrollPathToVisible(pathToExpand);
    }

    private void setSelectedNode(Browseable aNode) {
        setSelectedNode(aNode, false);
    }
    /**
     * selects an instance of node in the panel tree.
     * @param aNode the browseable object to be found in the tree.
     */
    private void setSelectedNode(Browseable aNode, boolean controlPressed) {
        // An empty result means the node is not under this tree's root, and nothing is selected.
        Object[] treeNodes = getPathToRootOnly(aNode);
        if ( treeNodes.length == 0 ) {
            return;
        }
        TreePath tempPath = new TreePath(treeNodes);
        // With control held and the node already selected, setSelectionPath would fire no
        // selection event, so nodeChanged is called here to open the node again.
        if(controlPressed && tree.getSelectionPath() != null && Arrays.equals(treeNodes, tree.getSelectionPath().getPath())){
        	nodeChanged(aNode, controlPressed, false);
        }
        TreePath selectionPath = TreeUtils.getPathFromRoot((DefaultMutableTreeNode)tree.getModel().getRoot(), tempPath);
        tree.setSelectionPath(selectionPath);
        tempPath = null;
    }

    /**
     * Drops every browse-path element before this tree's root. Example: a browse path [A, B, R, C,
     * D] with root R gives count 2 and returns [R, C, D]. If the root is absent, count equals the
     * length and an empty array is returned.
     */
    public Object[] getPathToRootOnly(Browseable aNode) {
        Object[] temp = aNode.getBrowsePath();
        int total = temp.length;
        int count = 0;
        for ( int i = 0; i < total; i++ ) {
            if ( temp[i] == tree.getModel().getRoot()) {
                break;
            }
            count++;
        }
        Object[] ret = new Object[total - count];
        for ( int i = count; i < total; i++ ) {
            ret[i - count] = temp[i];
        }
        return ret;
    }

    public Refreshable getRefreshable() {
        return currentNode;
    }

    public Browseable getCurrentNode() {
        return currentNode;
    }

    /**
     * The node's parent and name are captured before refreshing, so the same-named child can be
     * found and selected again afterwards.
     */
    public synchronized void refresh() {

        Refreshable refreshable = getRefreshable();

        if (refreshable == null) {
            return;
        }

        CommNetTreeNode parentNode = null;
        String nodeName = null;

        if (refreshable instanceof CommNetTreeNode) {
            parentNode = (CommNetTreeNode)((CommNetTreeNode)refreshable).getParent();
            nodeName = ((CommNetTreeNode)refreshable).toString();
        }

        TreePath pathToElement;

        boolean isExpanded = false;

        // The expansion state is read from the child whose name equals the current node's name;
        // the first such child is used.
        if (parentNode != null && nodeName != null) {
            for (int i=0; i < parentNode.getChildCount(); i++) {
                if (parentNode.getChildAt(i).toString().equals(nodeName)) {
                    pathToElement =  new TreePath(((CommNetTreeNode)parentNode.getChildAt(i)).getPath());
                    isExpanded = tree.isExpanded(pathToElement);
                    break;
                }
            }
        }
        
        isExpanded = true;

        if (refreshable != null) {
            // Refreshes the current node; afterwards the child is looked up again by name under
            // the captured parent.
            refreshable.refresh(null);
        }

        TreePath truncatedPath = null;

        try {
            if (parentNode != null && nodeName != null) {
                for (int i=0; i < parentNode.getChildCount(); i++) {
                    if (parentNode.getChildAt(i).toString().equals(nodeName)) {
                        pathToElement =  new TreePath(((CommNetTreeNode)parentNode.getChildAt(i)).getPath());
                        TreePath pathOfRoot = new TreePath(((CommNetTreeNode)tree.getModel().getRoot()).getPath());
                        // The element's full path is cut to start at this tree's root. Example: an
                        // element path of 5 nodes and a root path of 2 give an array of 5 - 2 + 1
                        // = 4, copied from index 1.
                        Object[] array = new Object[pathToElement.getPathCount() - pathOfRoot.getPathCount() + 1];
                        System.arraycopy(pathToElement.getPath(), pathOfRoot.getPathCount() - 1,  array, 0, array.length);
                        truncatedPath = new TreePath(array);
                        tree.setSelectionPath(truncatedPath);
                        if(isExpanded){
                            tree.expandPath(truncatedPath);
                        }
                        break;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    /**
     * The node is not opened if the current node refuses to save its summary changes.
     */
    public void nodeChanged(Browseable node, boolean openInNewWinow, final boolean isKeyboardNavigation){
    	if(currentNode instanceof CommNetTreeNode){
    		if(!((CommNetTreeNode)currentNode).saveSummaryChanges()){
    			return;
    		}
    	}
    	// The control-key flag is cleared once read, so the next navigation opens in the current
    	// window unless control is pressed again.
    	BaseFrame.instance().setControlKeyPressed(false);
        // Report nodes of this type leave currentNode, the menus and the open documents as they
        // are.
        if (node instanceof SRMReportBaseTreeNode) {           
        	return;      
        }
        currentNode = node;
        // File > Delete and Properties act on the node selected here
        if (!RuntimeContext.instance().isEndUserEnabled()) {
            MainMenuBar.instance().setDelete(nodeItem(node, Utilities.DELETE));
            MainMenuBar.instance().setProperties(nodeItem(node, Utilities.PROPERTIES));
        }
		final Feature f;
		String name = CVFrame.getInstance().getWorkspace()
				.getActiveDocumentName();
		DocumentComponent comp = BaseFrame.instance().getWorkspace()
				.getDocument(name);
		// The feature type follows the active document, so navigating from a schedule view keeps
		// showing schedules; other documents or none give the default type.
		Feature.FeatureType type = Feature.FeatureType.COMMCELL_BROWSER;
		if (comp != null && comp instanceof FeatureDocument) {
			FeatureDocument fDoc = ((FeatureDocument) comp);
			type = fDoc.getFeature().getFeatureContext().getType();
		}
		f = createFeature(currentNode, type);
		CNTasks.instance().setContextMenu(f);
		FeatureFactory.getFactory().showFeature(f, openInNewWinow);
		// The feature is shown first and then loaded on a worker thread; finished runs on the
		// event thread and expands the tree to currentNode, which may have changed by then.
		new SwingWorker() {
			public Object construct() {
				f.load();
				return null;
			}

			public void finished() {
				expandNode(currentNode, true);
				f.afterRefresh();
				_autoRefreshTimerTask.setCurrentFeature(f);
				if (isKeyboardNavigation) {
					focusOnTree();
				}
			}
		}.start();
    }
    
    /** The node's own menu entry of that name, or a disabled one where its menu has none. */
    private static JMenuItem nodeItem(final Browseable node, final String command) {
        // Only CommNetTreeNodes offer popup strings; for other nodes the action stays disabled, so
        // its cast is never reached through the menu.
        String[] popup = node instanceof CommNetTreeNode ? ((CommNetTreeNode) node).getPopupStrings() : null;
        AbstractAction action = new AbstractAction(command) {
            public void actionPerformed(ActionEvent e) {
                ((CommNetTreeNode) node).menuAction(command);
            }
        };
        action.setEnabled(popup != null && Arrays.asList(popup).contains(command));
        return new JMenuItem(action);
    }

    private static Feature createFeature(Browseable currentNode, Feature.FeatureType type) {
    	// The user preference overrides the active document's type and always gives a summary.
    	if(UserPreferences.instance().shouldNavigationAlwaysUpdatesSummary()){
    		return SummaryFeature.createFeature(currentNode.getCommnetTreeNode());
    	}
        switch (type) {
            case SCHEDULE:
                // A feature tree node's own feature is reused if it has one; otherwise the node
                // creates it.
                if (currentNode instanceof FeatureTreeNode) {
                    FeatureTreeNode fNode = (FeatureTreeNode) currentNode;
                    Feature f = fNode.getFeature();
                    if (f == null) {
                        f = fNode.createFeature();
                    }
                    return f;
                } else {
                    return ViewSchedulesPanel.createFeature(currentNode.getCommnetTreeNode());
                }
            default:
            	return SummaryFeature.createFeature(currentNode.getCommnetTreeNode());
        }
    }

    private class AutoRefreshTimerTask extends TimerTask {

        /**
         * Held weakly, so this task does not keep a closed feature reachable; once it is collected
         * the task does nothing.
         */
        private WeakReference<Feature> _currentFeature = null;

        @Override
        public void run() {
            // Nothing runs until a feature has been set and only when that feature reports
            // auto-refresh support.
            if (_currentFeature != null) {
                Feature feature = _currentFeature.get();
                if (feature != null && feature.supportsAutoRefresh()) {
                    feature.refresh();
                }
            }
        }

        /**
         * Replaces the previous feature; only the latest loaded feature is refreshed.
         */
        public void setCurrentFeature(Feature currentFeature) {
            _currentFeature = new WeakReference<Feature>(currentFeature);
        }
    }
    /**
     * Always opens a separate window, unlike nodeChanged, which follows the control key.
     */
    public void showNewSummaryWindow(final CommNetTreeNode node) {
        Feature f = SummaryFeature.createFeature(node);
        FeatureFactory.getFactory().showFeature(f, true);
    }
    
    public void browse(ActionEvent e) {
        if (commNetBrowser != null) {
            commNetBrowser.browse(e);
        }
    }

    public void focusOnTree() {
        tree.requestFocusInWindow();
    }

    public void resetSelection() {
        // The listener is detached while the selection is cleared, so the clearing does not call
        // nodeChanged.
        tree.removeTreeSelectionListener(this);
        tree.setSelectionRow(-1);
        tree.addTreeSelectionListener(this);
    }
    
    public void exit() {
        // Cancelling stops all later runs of the task.
        if (_autoRefreshTimerTask != null) {
            _autoRefreshTimerTask.cancel();
        }
        _autoRefreshTimerTask = null;
    }
}
