/*
 * A split pane with a navigation tree on the left and, on the right, a table of the selected tree
 * node's contents. Tree selection rebinds the table to the chosen node through
 * setSelectedNodeOnTree. Table row selection is stored as model row indices, which getSelectedNode
 * turns into one child or a multi-select action node for popups and default actions. The pane
 * observes the tree's root and reacts in update to notifications that carry either a row index or
 * one of the negative NOTIFY codes. Expanding a node loads its children on a worker and then
 * reloads that branch of the tree model.
 */
package telnerex.components;

import telnerex.client.clientbrowse.DirNode;
import telnerex.cte.common.SwingWorker;
import telnerex.cte.component.CVJViewPort;
import telnerex.cte.component.JTreeKeySearcher;
import telnerex.cte.component.explorer.Refreshable;
import telnerex.cte.component.table.ParagraphText;
import telnerex.cte.util.Logger;
import telnerex.cte.util.UTF8String;
import telnerex.databrowse.AbstractBrowseNode;
import telnerex.i18n.CVResourceBundle;
import telnerex.internalFrame.CommInternalFrame;
import telnerex.mediamanagement.treenode.AssignedMediaNode;
import telnerex.mediamanagement.treenode.DeprecatedGroupNode;
import telnerex.mediamanagement.treenode.ExportViewNode;
import telnerex.mediamanagement.treenode.ExportedMediaNode;
import telnerex.mediamanagement.treenode.LDriveNode;
import telnerex.mediamanagement.treenode.LibraryResourceNode;
import telnerex.mediamanagement.treenode.MADrivePoolNode;
import telnerex.mediamanagement.treenode.MagneticLibraryNode;
import telnerex.mediamanagement.treenode.MasterDrivePoolNode;
import telnerex.mediamanagement.treenode.MediaGroupNode;
import telnerex.mediamanagement.treenode.MediaInLibraryGroupNode;
import telnerex.mediamanagement.treenode.MediaNode;
import telnerex.mediamanagement.treenode.MultiSelectActionNode;
import telnerex.mediamanagement.treenode.OrphanedMediaNode;
import telnerex.mediamanagement.treenode.SlotViewNode;
import telnerex.mediamanagement.treenode.SpareMediaGroupNode;
import telnerex.mediamanagement.vaulttracker.treenode.ActionsNode;
import telnerex.mediamanagement.vaulttracker.treenode.MediaActionNode;
import telnerex.oldschedule.SchedulePoliciesNode;
import telnerex.reports.treenode.srm.SRMReportBaseTreeNode;
import telnerex.sys.RuntimeContext;
import telnerex.sys.ThreadPoolManager;
import telnerex.table.ExplorerTable;
import telnerex.tree.CommTreeCellRenderer;
import telnerex.tree.DynamicTree;
import telnerex.treenode.Browseable;
import telnerex.treenode.ClientsNode;
import telnerex.treenode.CommNetBrowserRootNode;
import telnerex.treenode.CommNetTreeNode;
import telnerex.treenode.CommNetTreeRootNode;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.Observable;
import java.util.Observer;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JSplitPane;
import javax.swing.JTable;
import javax.swing.JTree;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TreeExpansionEvent;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.event.TreeWillExpandListener;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeCellRenderer;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;

/**
 * Listens to its own tree (selection, expansion, mouse), its table's selection model and the
 * observable tree root, so every user or model change routes back through this one object and its
 * shared selectedNode and selectedRowIndex fields.
 */
public class JExplorer extends JSplitPane implements Observer, TreeSelectionListener, TreeWillExpandListener, ListSelectionListener, MouseListener
{
    /**
     * Codes for ObserverParams.updateRow. They are negative so they never clash with a real row
     * index of zero or more, which update passes straight into a TableModelEvent; -1 also equals
     * TableModelEvent.HEADER_ROW, so an unhandled -1 reaches the table as a structure change.
     */
    public static final int NOTIFY_FIRE_TABLE_DATA_CHANGED = -1;
    public static final int NOTIFY_UPDATE_TABLE_BUT_KEEP_MAP = -2;
    public static final int NOTIFY_EXPLORE = -4;
	public static final int NOTIFY_REPAINT = -7;
	public static final int NOTIFY_TABLE_DATA_RELOAD = -15;
	public static final int NOTIFY_UPDATE_COL_SIZES = -10;
    public static final int NOTIFY_EXTENDED_MODE_UPDATE = -20;
    public static final int NOTIFY_STATUS_FLAG_CHANGED = -30;
    public static final int NOTIFY_CHANGE_SELECTION = -40;
    public static final int NOTIFY_RELOAD_CHILDREN_REQUESTED = -50; 
    public static final int NOTIFY_GUM_REFRESH = -60;
    /**
     * Taken from the table at construction; setDisplayString writes the empty, loading or error
     * message into it and does nothing while it is null.
     */
    protected CVJViewPort viewPort;
	CommNetTreeNode  rootNode;
    DynamicTree tree;            		
	CommNetTreeNode  selectedNode;  
		/**
		 * Shows the rows of selectedNode; several methods check it for null because clearup and
		 * setTableNull can clear it.
		 */
		ExplorerTable table; 
		CommInternalFrame commInternalFrame=null;	
		/**
		 * Model row indices (already mapped through getUnsortedRow) of the selected table rows, or
		 * null when no row is selected; getSelectedNode and getSelectedTableRow read element 0.
		 */
		int [] selectedRowIndex=null;		
		private JTreeKeySearcher keySearcher = null;
		/**
		 * True only while reloadData runs, so an update fired during the tree model reload does
		 * not start a second reload of the same node.
		 */
		private boolean reloading;
    
    /**
     * Tree model that asks Browseable nodes for their children and unwraps NodeAdapter wrappers to
     * their source node before the counting, index and leaf checks.
     */
    private static class Model extends DefaultTreeModel 
    {    	
        public Model(TreeNode rootNode) 
        {
		    // With asksAllowsChildren set to true, isLeaf depends on whether a node allows
		    // children, so a node whose children are not loaded yet still shows an expand handle.
		    super(rootNode, true);
        }
        /**
         * Uses the browse view of the children rather than the plain TreeNode children, so the
         * tree can show adapters or a filtered set.
         */
        public Object getChild(Object parent, int index)
        {
            return ((Browseable) parent).getBrowseChildAt(index);
        }        
        public int getChildCount(Object parent)
        {
        	if (parent instanceof NodeAdapter)
        	{
        		 NodeAdapter adp = (NodeAdapter) parent;
        		 return super.getChildCount(adp.source);
        	}
        	return super.getChildCount(parent);
        }
        public int getIndexOfChild(Object parent, Object child) {
			if (parent instanceof NodeAdapter)
				parent = ((NodeAdapter)parent).source;
			if (child instanceof NodeAdapter)
				child = ((NodeAdapter)child).source;
            return super.getIndexOfChild(parent, child);
        }
        public boolean isLeaf(Object node)
        {
        	if (node instanceof NodeAdapter)
        	{
        		NodeAdapter adp = (NodeAdapter) node;
        		return super.isLeaf(adp.source);
        	}
        	return super.isLeaf(node);
        }
		/**
		 * Fires a structure change for the node's browse path rather than calling
		 * DefaultTreeModel.reload, because the node handed in may be a Browseable adapter instead
		 * of a TreeNode; a null node fires nothing.
		 */
		public void reload(Browseable node) {
			if (node != null) {
				fireTreeStructureChanged(this, node.getBrowsePath(), null,
						null);
			}
		}
		
    }
	/**
	 * Builds the table first, because the viewPort and the initial table model come from it, and
	 * then the tree with the browse-aware Model, selecting the root and registering this pane as a
	 * listener and as an observer of the whole tree's root.
	 */
	public JExplorer(CommNetTreeNode newRootNode)
	{
		rootNode=newRootNode;
		if(rootNode instanceof CommNetBrowserRootNode)
			((CommNetBrowserRootNode)rootNode).setExplorer(this);
		table=new ExplorerTable(rootNode, this);
		viewPort=table.getCVJViewPort();
		Model temp = new Model(rootNode); 
		tree=new DynamicTree (temp);		
		tree.getTree().setSelectionPath(new TreePath(rootNode));
		tree.getTree().addTreeSelectionListener(this);
		tree.getTree().addTreeWillExpandListener(this);
		tree.getTree().addMouseListener(this);
		keySearcher = new JTreeKeySearcher(tree.getTree());

		((CommNetTreeRootNode) rootNode.getRoot()).addObserver(this);
		
		// A zero minimum size lets the divider collapse either side completely.
		Dimension dimension = new Dimension(0,0);
		tree.setMinimumSize(dimension);
		table.setMinimumSize(dimension);
		
		this.setLeftComponent(tree);
		this.setRightComponent(table);
		this.setOneTouchExpandable(true);
		// Every Object column uses DisabledCellRenderer, which greys out rows whose child is
		// marked for delete.
		table.getTable().setDefaultRenderer(Object.class, new DisabledCellRenderer());
		table.setShowParagraphTextInTooltop(true);
		ListSelectionModel tableSelectionModel = table.getTable().getSelectionModel();		
		tableSelectionModel.addListSelectionListener(this);
		table.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
		table.getTable().setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
		table.getTable().setIntercellSpacing(new Dimension(2, 0));
		this.setBorder(BorderFactory.createEmptyBorder(1, 1, 1, 1));
		tree.setExplorer(this);		
		// The table starts out showing the root node, which matches the tree's initial selection
		// path.
		selectedNode=rootNode;
		table.setModel(selectedNode);
		// Recomputes the menu state whenever the tree gets focus, so it follows the tree's
		// selection again after the table had focus.
		tree.getTree().addFocusListener(new FocusListener()
		{
			public void focusGained(FocusEvent e)
			{
				setMenuState();
			}

			public void focusLost(FocusEvent e)
			{
			}
		});
	}	
		/**
		 * The frame given here is what makes setMenuState do any work.
		 */
		public JExplorer(CommNetTreeNode newRootNode, CommInternalFrame parent)
		{
			this(newRootNode);	
			commInternalFrame=parent;
		}
		public void setSelectionMode(int selectionMode)
		{
			table.setSelectionMode(selectionMode);
		}
		public JExplorer()
		{
		}

		/**
		 * Detaches this pane from the table and tree, releases both and nulls the shared fields;
		 * the NOTIFY_REPAINT runnable checks tree and table for null because it may run after
		 * this.
		 */
		public void clearup()
		{
            ListSelectionModel tableSelectionModel =  table.getTable().getSelectionModel();
            tableSelectionModel.removeListSelectionListener(this);
            tree.getTree().removeTreeWillExpandListener(this);
            tree.getTree().removeTreeSelectionListener(this);
            super.removeAll();
            super.setLeftComponent(null);
            super.setRightComponent(null);
            table.clearup();
            tree.clearup();
            tree = null;
            table = null;
            selectedNode = null;
            rootNode = null;
            commInternalFrame = null;
            selectedRowIndex = null;

        }
    /**
     * Stops observing the old tree's root and cleans it up, then rebuilds the table and tree for
     * the new root. The new tree uses a plain DefaultTreeModel, so treeWillExpand later takes its
     * DefaultTreeModel branch and reloads through getCommnetTreeNode.
     */
    public void setRootNode(CommNetTreeNode newRootNode)
    {
        ((CommNetTreeRootNode)rootNode.getRoot()).deleteObserver(this);
        ((CommNetTreeNode)rootNode.getRoot()).nodeCleanup();
        ThreadPoolManager.gc();
		rootNode=newRootNode;
		if(rootNode instanceof CommNetBrowserRootNode)
			((CommNetBrowserRootNode)rootNode).setExplorer(this);
		table=new ExplorerTable(rootNode, this);
		viewPort=table.getCVJViewPort();
        DefaultTreeModel temp = new DefaultTreeModel(rootNode, true);
		
		tree=new DynamicTree (temp);
		tree.setExplorer(this);
		tree.getTree().setSelectionPath(new TreePath(rootNode));
		tree.getTree().addTreeSelectionListener(this);		
        tree.getTree().addTreeWillExpandListener(this);
		tree.getTree().addMouseListener(this);	
		((CommNetTreeRootNode) rootNode.getRoot()).addObserver(this);
		selectedNode=rootNode;
  		Dimension dimension = new Dimension(0,0);
		tree.setMinimumSize(dimension);
		table.setMinimumSize(dimension);
		
		this.setLeftComponent(tree);
		this.setRightComponent(table);
		this.setOneTouchExpandable(true);
        ListSelectionModel tableSelectionModel = table.getTable().getSelectionModel();		
		tableSelectionModel.addListSelectionListener(this);		
    }
    public ExplorerTable getTable()
    {
        return table;
    }
    public DynamicTree getTree()
    {
        return tree;
    }
	/**
	 * Stops observing the tree root; the Swing components stay in place.
	 */
	public void exit() 
	{  
		((CommNetTreeRootNode)rootNode.getRoot()).deleteObserver(this);		
	}
	public CommNetTreeNode getTreeSelectedNode()
	{
		return selectedNode;
	}
    // Updates the tree and the table when an observed node changes
	public void update(Observable o, Object arg) 
	{   
		// Each updateRow code is handled in turn. EXPLORE and TABLE_DATA_RELOAD act only when
		// aNode is what getSelectedNode returns, and that can be a child or a multi-select node
		// rather than the selectedNode field. REPAINT, STATUS_FLAG_CHANGED and
		// RELOAD_CHILDREN_REQUESTED return early. Any other value falls through to the row refresh
		// and tree reload at the end.
		CommNetTreeNode parent = (CommNetTreeNode)selectedNode.getParent();
		ObserverParams params = (ObserverParams) arg;
		CommNetTreeNode aNode = params.treeNode;
		int updateRow = params.updateRow;
		if (updateRow == JExplorer.NOTIFY_EXPLORE && aNode == getSelectedNode())
		{
			explore(getSelectedNode());
			setDisplayString(selectedNode);			
			return;
		}
		else if (updateRow == JExplorer.NOTIFY_CHANGE_SELECTION)
			explore(aNode);		
		else if(updateRow==JExplorer.NOTIFY_REPAINT){
			// The repaint is deferred to the event dispatch thread, because notifications can come
			// from worker threads.
			SwingUtilities.invokeLater(new Runnable () {
				public void run() {
					if(tree != null && tree.getTree() != null)
						tree.getTree().repaint();
					if(table != null && table.getTable() != null){
						SwingUtilities.updateComponentTreeUI(table);
						table.getTable().repaint();
					}
				}
			});
				
			return;
		}
       else if(updateRow==JExplorer.NOTIFY_STATUS_FLAG_CHANGED){
            setDisplayString(selectedNode);           
            return;
        }
		else if(updateRow == NOTIFY_TABLE_DATA_RELOAD && aNode == getSelectedNode()){
			table.tableChanged(new TableModelEvent(table.getTable().getModel()));
		}else if(updateRow == NOTIFY_UPDATE_COL_SIZES){
			if(table instanceof ExplorerTable)
				table.recalculateColSizes();
		}
		else if(updateRow == JExplorer.NOTIFY_RELOAD_CHILDREN_REQUESTED)
		    return;	
			
		// A row index of zero or more marks that single row as updated; the code -1 (HEADER_ROW)
		// makes the table rebuild its structure.
		if(aNode == selectedNode && table != null)
		{
	   		table.tableChanged(new TableModelEvent(table.getTable().getModel(), updateRow));
			table.getTable().repaint();
		}

		// Reloads the tree branch of the changed node, unless this update was triggered by a
		// reload already in progress.
		if (!reloading) {
			reloadData(aNode);
		}
		setDisplayString(selectedNode);
	}
	/**
	 * Sets and clears the reloading flag around DefaultTreeModel.reload, so observers called back
	 * while the reload runs see it set.
	 */
	private void reloadData(CommNetTreeNode node) {
		reloading = true;
		DefaultTreeModel treeModel = (DefaultTreeModel) tree.getTree()
				.getModel();
		treeModel.reload(node);
		reloading = false;
	}
	private String computeId(CommNetTreeNode node) 
	{ 
		return node.getSourcePath(); 
	}
	/**
	 * Checks run in priority order: a display error from an AbstractBrowseNode or DirNode wins;
	 * any rows, or a node with no columns, hide the message; a node that has finished loading but
	 * has no rows shows the "no items" text; a node that is still loading or virgin shows the
	 * loading text.
	 */
	private void setDisplayString(CommNetTreeNode currentSelection)
    {
        if(currentSelection == null || viewPort == null)
            return;
	
	    if (currentSelection instanceof AbstractBrowseNode && ((AbstractBrowseNode) currentSelection).getDisplayError()!=null)
	    	viewPort.setDisplayParams(true, (((AbstractBrowseNode) currentSelection).getDisplayError()));
	    else if (currentSelection instanceof DirNode && ((DirNode) currentSelection).getDisplayError() != null)
	    	viewPort.setDisplayParams(true, (((DirNode) currentSelection).getDisplayError()));
	    else if(currentSelection.getRowCount()!=0)
	    	viewPort.setNoItemDisplay(false);
	    else if(currentSelection.getColumnCount()==0)
	    	viewPort.setNoItemDisplay(false);
		else if (! (currentSelection.isLoading() || currentSelection.isVirgin()))
			if (!currentSelection.isVirgin())
				viewPort.setDisplayParams(true, CVResourceBundle.getStringBank("S", "THERE_ARE_NO_ITEMS_1"));
			else
			    viewPort.setNoItemDisplay(false);
		else
			viewPort.setDisplayParams(true,
					CVResourceBundle.getStringBank("S", "LOADING_DATA_DOTS"));
    }

	public void outRepaint()
	{
		tree.getTree().repaint();
		table.getTable().repaint();
		setDisplayString(selectedNode);
	}

	/* (non-Javadoc)
	 * @see javax.swing.event.ListSelectionListener#valueChanged(javax.swing.event.ListSelectionEvent)
	 */
	public void valueChanged(ListSelectionEvent e)
	{
		whenTableRowSelected();
	}


    /**
     * Rows come from the view, so each one is mapped through getUnsortedRow; with the table
     * sorted, view row 0 might be stored as model row 3, and getSelectedNode must pick child 3.
     */
    private void whenTableRowSelected(){
    	int[] rows = table.getTable().getSelectedRows();
    	
		int length = rows.length;
		// An empty selection clears selectedRowIndex.
		if(length == 0){
			selectedRowIndex = null;
			return;
		}
		selectedRowIndex = new int[length];
		for(int i = 0; i < length; i++){
			selectedRowIndex[i] = table.getUnsortedRow(rows[i]); 
		}
	  	// With a renderer other than CommTreeCellRenderer, the tree selection is cleared, so only
	  	// the table row looks selected.
	  	TreeCellRenderer renderer = tree.getTree().getCellRenderer();
		if(!(renderer instanceof CommTreeCellRenderer)){			
			tree.getTree().clearSelection();			
	    }

        setMenuState();

    }

	void explore(CommNetTreeNode aNode)
    {	
	    expandNode(aNode);
    }
	/**
	 * Reacts only when a path is added. A different node rebinds the table through
	 * setSelectedNodeOnTree. Reselecting the current node clears the table selection, so
	 * getSelectedNode returns the tree node again instead of a row's child.
	 */
	public void valueChanged (TreeSelectionEvent e)
	{
        if((e.getOldLeadSelectionPath() != null) && (!e.getOldLeadSelectionPath().equals(e.getNewLeadSelectionPath())))
        {        
        }
		if(selectedNode != null)
        {           
        }
	    if(!e.isAddedPath())
			return; 
		

		TreePath selectionPath = ((JTree)e.getSource()).getSelectionPath();
		if(selectionPath == null)
			return; 
		
		CommNetTreeNode cNode = (CommNetTreeNode)selectionPath.getLastPathComponent();
		if(cNode != selectedNode){
			this.setSelectedNodeOnTree();			
		}
		else{
			if(selectedRowIndex != null)
			{
				ListSelectionModel tableSelectionModel = table.getTable().getSelectionModel();
				tableSelectionModel.clearSelection();			
				selectedRowIndex = null;
			}
		}
		setMenuState();

	}	
	/**
	 * The table's selection mode before any per-node change; -1 means it has not been recorded
	 * yet, and setSelectedNodeOnTree records it the first time it runs.
	 */
	int listSelectionMode=-1;
	
	/**
	 * Swaps the table for another component on the right and sets the tree on the left again.
	 */
	public void changeRightComponent(Component comp)
	{
		setLeftComponent(tree);
	    setRightComponent(comp);
	    setDividerSize(6);
	}
	
	/**
	 * When true, setSelectedNodeOnTree binds the table without calling selected() on the node, so
	 * the node's own loading is not started.
	 */
	private boolean ignoreNodeLoad;
    public void setIgnoreNodeLoad(boolean ignoreNodeLoad){
        this.ignoreNodeLoad=ignoreNodeLoad;
    }
    
	/**
	 * Stops observing the old node, resolves the tree's selection to a CommNetTreeNode (unwrapping
	 * a NodeAdapter), rebinds the table and resize mode, starts observing the new node, refreshes
	 * the message, selection mode and status bar, and refreshes the node last of all.
	 */
	public void setSelectedNodeOnTree()
	{
	    final CommNetTreeNode cNode = selectedNode;
	   	// stop observing the previously selected node
	    cNode.addObserver(false);
	    
		TreePath selectedTreePath = null;
		selectedTreePath = tree.getSelectionPath();
		
		Browseable lastPathComponent = (Browseable)selectedTreePath.getLastPathComponent();
  	    CommNetTreeNode newSelectedTreeNode = lastPathComponent instanceof CommNetTreeNode ? getCommnetTreeNode(lastPathComponent) : ((NodeAdapter)lastPathComponent).source;

	   // Outside end-user mode a report node opens its own frame and returns before the table is
	   // rebound or any node is observed again.
	   if (!RuntimeContext.instance().isEndUserEnabled() && (newSelectedTreeNode instanceof SRMReportBaseTreeNode)) {
                selectedNode = newSelectedTreeNode;
                ((SRMReportBaseTreeNode)newSelectedTreeNode).showInternalFrame();
                return;
            }
		
	    if(table != null)
	    {
		    ListSelectionModel tableSelectionModel = table.getTable().getSelectionModel();

		    // The mode is captured before setSelectionModeFor may switch to multiple intervals, so
		    // it can be restored for other nodes.
		    if(listSelectionMode == -1)
				listSelectionMode = tableSelectionModel.getSelectionMode();
			tableSelectionModel.clearSelection();
			selectedRowIndex = null;		    	
	    }
	    // The table is rebound only when the selection really changed; a repeated selection keeps
	    // its model and only the selection is cleared.
	    if(!newSelectedTreeNode.equals(selectedNode))
	    {
		    selectedNode=getCommnetTreeNode(lastPathComponent);
			if(table != null)
			{
    			table.setModel(selectedNode);
    			if(selectedNode instanceof ParagraphText){
    				table.setParagraphRenderer((ParagraphText)selectedNode);
    			}
    			else{
    				table.setParagraphRenderer(null);
    			}
			}
	    }
	    
	    selectedTreePath=null;
		
		if(table != null)
		{
			fireTableModelChangedEvent();
			// Nodes that need horizontal scrolling turn auto-resize off so the columns keep their
			// width.
			if(selectedNode.isHorizontalScrollRequired())
				table.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);  
			else
			    table.setAutoResizeMode(JTable.AUTO_RESIZE_NEXT_COLUMN);
		}
	    selectedNode.addObserver(true);
	    // selected() runs after the table is bound and observed, so any notifications it sends
	    // reach the new node's rows.
	    if(!ignoreNodeLoad )
        selectedNode.selected();
	   
	    setDisplayString(selectedNode);
	    
	    setSelectionModeFor(selectedNode);
	    int numChildren = selectedNode.getChildCount();
	    int numLogicalChildren = selectedNode.getLogicalChildCount();
	    
		// The status bar counts direct children first and falls back to logical children; with
		// neither it is reset.
		if(numChildren > 0)
		    RuntimeContext.instance().getStatusBar().setStatusMessage(numChildren + " " + CVResourceBundle.getStringBank("S", "OBJECTS_1") + "");
		else if(numLogicalChildren > 0)
		    RuntimeContext.instance().getStatusBar().setStatusMessage(numLogicalChildren + " " + CVResourceBundle.getStringBank("S", "OBJECTS_1") + "");
		else
			RuntimeContext.instance().getStatusBar().resetStatusMessage();
		selectedRowIndex = null;
		if(table != null)
			table.getTable().getSelectionModel().clearSelection();
		// refreshNode runs only outside end-user mode.
		if(!RuntimeContext.instance().isEndUserEnabled())
			refreshNode();		    
	}
	/**
	 * The rows of media and their groups, exports and vault actions can be chosen several at a
	 * time; the other nodes' rows keep the mode the table had.
	 */
	public void setSelectionModeFor(CommNetTreeNode selectedNode)
	{
	    // Multiple-interval selection is switched on only outside end-user mode; otherwise the
	    // recorded mode is restored, or left as it is while none has been recorded.
	    if(table != null)
	    {
	    	if(!RuntimeContext.instance().isEndUserEnabled() && (selectedNode instanceof MediaGroupNode || selectedNode instanceof ExportViewNode || selectedNode instanceof ActionsNode || selectedNode instanceof OrphanedMediaNode)){
			    table.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
		    }
	    	else
	    		if(listSelectionMode!=-1)
						table.setSelectionMode(listSelectionMode);
	    }
	}
	/**
	 * Returns the node itself, or the source of a NodeAdapter; any other type fails the cast.
	 */
	private CommNetTreeNode getCommnetTreeNode(Object lastPathComponent)
	{
		return lastPathComponent instanceof  CommNetTreeNode ?(CommNetTreeNode)lastPathComponent : ((NodeAdapter)lastPathComponent).source;
	}

	/**
	 * Reloads the children of the media and library node types named here, so the table shows
	 * fresh data after selection; other node types are left alone.
	 */
	private void refreshNode() {
		if (selectedNode instanceof LibraryResourceNode) {
			((LibraryResourceNode) selectedNode).refresh();
		} else if (selectedNode instanceof LDriveNode) {
			((LDriveNode) selectedNode).reloadChildren();
		} else if (selectedNode instanceof MasterDrivePoolNode) {
			((MasterDrivePoolNode) selectedNode).reloadChildren();
		} else if (selectedNode instanceof MADrivePoolNode) {
			((MADrivePoolNode) selectedNode).reloadChildren();
		} else if (selectedNode instanceof MediaGroupNode) {
			((MediaGroupNode) selectedNode).reloadChildren();
		} else if (selectedNode instanceof OrphanedMediaNode) {
			((OrphanedMediaNode) selectedNode).reloadChildren();
		} else if (selectedNode instanceof ExportViewNode) {
			((ExportViewNode) selectedNode).reloadChildren();
		} else if (selectedNode instanceof SlotViewNode) {
			// A slot view is reloaded only once it has finished loading, so a first load that
			// selected() is running is not started twice.
			if (!(selectedNode.isLoading() || selectedNode.isVirgin()))
				((SlotViewNode) selectedNode).reloadChildren();
		} else if (selectedNode instanceof MagneticLibraryNode) {
			((MagneticLibraryNode) selectedNode).reloadChildren();
		} else if (selectedNode instanceof ActionsNode) {
			((ActionsNode) selectedNode).reloadChildren();
		}
	}
	public void mouseClicked(MouseEvent e) 
	{    }
	public void mouseEntered(MouseEvent e) 
	{ }
	public void mouseExited(MouseEvent e) 
	{ }
	public void mousePressed(MouseEvent e) 
	{ 
	}
	public void mouseReleased(MouseEvent e) 
	{ 
	}
	/**
	 * Greys out a row whose logical child is marked for delete and shows that child's table
	 * tooltip; rows without a matching child are enabled and have no tooltip.
	 */
	private class DisabledCellRenderer extends DefaultTableCellRenderer
	{
		 public Component getTableCellRendererComponent(
		   JTable jTable,
		   Object value,
		   boolean isSelected,
		   boolean hasFocus,
		   int row,
		   int column)
		  {
			Component renderer =
				super.getTableCellRendererComponent(
					jTable, value, isSelected, hasFocus, row, column);
			try {
				// The view row goes through getUnsortedRow so sorting does not make the state of
				// another child show.
				if (selectedNode.getLogicalChildCount() > 0 && table != null && table.getUnsortedRow(row) >= 0) {
					if (selectedNode.getLogicalChildAt(table.getUnsortedRow(row)).isMarkedForDelete())
						renderer.setEnabled(false);
					else
						renderer.setEnabled(true);
					String toolTip = selectedNode.getLogicalChildAt(table.getUnsortedRow(row)).getToolTipForTable();
					if (toolTip != null && toolTip.length() > 0)
						 ((DefaultTableCellRenderer)renderer).setToolTipText(toolTip);
					else
						((DefaultTableCellRenderer)renderer).setToolTipText(null);
				} else {
					renderer.setEnabled(true);
					((DefaultTableCellRenderer)renderer).setToolTipText(null);
				}
			} catch (Exception e) {
				// Any failure while reading the child is printed, and the plain renderer is still
				// returned so painting goes on.
				e.printStackTrace();
			}
		return renderer;
		}
	}
	public void treeWillCollapse(TreeExpansionEvent e) 
	{    }

	
	/**
	 * expand() runs inside the worker's construct, off the calling thread; finished then reloads
	 * that branch so the newly loaded children show up.
	 */
	public void treeWillExpand(TreeExpansionEvent e) {
		final Browseable tempNode = (Browseable) e.getPath()
				.getLastPathComponent();
		SwingWorker worker = new SwingWorker() {
			public Object construct() {
				tempNode.expand();
				return null;
			}

			// The Model path reloads by browse path; a plain DefaultTreeModel, as built by
			// setRootNode, needs the node itself as a TreeNode.
			public void finished() {
				if(tree.getTree().getModel() instanceof Model)
					((Model) tree.getTree().getModel()).reload(tempNode);
				else
					((DefaultTreeModel)tree.getTree().getModel()).reload(tempNode.getCommnetTreeNode());
			}
		};
		worker.start();
	}

	/**
	 * Returns the first selected model row, or -1 when nothing is selected.
	 */
	public int getSelectedTableRow()
	{
		if(selectedRowIndex != null)
			return selectedRowIndex[0];
		else 
			return -1;
	}
	public String getStringPath()
	{
		return UTF8String.emptyString;
	}
	

	/**
	 * Reads the tree's current selection directly, which can differ from selectedNode while a
	 * selection change is being handled; a null selection path makes it fail.
	 */
	public CommNetTreeNode getNewSelectedNode(){
		TreePath selectedTreePath = tree.getSelectionPath();
		Browseable lastPathComponent = (Browseable)selectedTreePath.getLastPathComponent();
		if(lastPathComponent instanceof CommNetTreeNode)
			return getCommnetTreeNode(lastPathComponent);
		return ((NodeAdapter)lastPathComponent).source;
	}
	
	/**
	 * With more than one row selected it returns a MultiSelectActionNode over the rows' logical
	 * children; with exactly one valid row it returns that child; otherwise it returns the tree
	 * node.
	 */
	public CommNetTreeNode getSelectedNode()
	{
    	    if(selectedNode.getTotalChildCount() != 0 && table != null && table.getSelectedRowCount()>1){
			Vector selectednodes = new Vector();
			int[] selectedrows = table.getUnsortedSelectedRows();
			for(int ii = 0; ii < selectedrows.length; ii++){
				selectednodes.addElement(selectedNode.getLogicalChildAt(selectedrows[ii]));
			}
			String[] popupstrings = null;
			// The MediaGroupNode default is set first and then replaced for the more specific
			// group kinds; a node type with no branch here leaves the strings null.
			if (selectedNode instanceof MediaGroupNode) {
			     popupstrings = MediaNode.MULTI_SELECT_POPUP_STRINGS;
			     if(selectedNode instanceof AssignedMediaNode){
			         popupstrings = MediaNode.MULTI_SELECT__ASSIGNED_GROUP_POPUP_STRINGS;
			     }else if(selectedNode instanceof ExportedMediaNode){
			        popupstrings = MediaNode.MULTI_SELECT_EXPORTED_GROUP_STRINGS;
			     }else if(selectedNode instanceof DeprecatedGroupNode){
			         popupstrings = MediaNode.MULTI_SELECT_EXPIRED_GROUP_STRINGS;
			     }                
			     else if(selectedNode instanceof MediaInLibraryGroupNode){
			         popupstrings = MediaNode.MULTI_SELECT_MEDIA_IN_LIBRARY_STRINGS;
			     }else if(selectedNode instanceof SpareMediaGroupNode){
			         popupstrings = MediaNode.MULTI_SELECT_SPARE_GROUP_POPUP_STRINGS;
			     }
			}else if (selectedNode instanceof ExportViewNode) {
			      popupstrings = ExportViewNode.MULTI_SELECT_POPUP_STRINGS;
			}
            else if(selectedNode instanceof SchedulePoliciesNode){
                popupstrings = ((SchedulePoliciesNode)selectedNode).getMultiSelectPopupString();
            } else if (selectedNode instanceof ActionsNode) {
			  popupstrings = ((ActionsNode)selectedNode).getMultiSelectPopupString(getSelectedNodesState(selectednodes));
			}else if(selectedNode instanceof OrphanedMediaNode){
				popupstrings = ((OrphanedMediaNode)selectedNode).getMultiSelectPopupStrings();
			}
		   return new MultiSelectActionNode(selectednodes,popupstrings);
		}
			 
		if(selectedRowIndex == null)
			return selectedNode;
		else
		{
			int aTempIndex = selectedRowIndex[0];
			// A stale index is guarded against: if the selection says row 5 but the node now has 3
			// rows, the tree node is returned.
			if(aTempIndex < 0 || aTempIndex >= selectedNode.getRowCount())
				return selectedNode; 
		}
		CommNetTreeNode logicalChild = null;
		// ClientsNode uses its no-check lookup and falls back to the node itself when that lookup
		// returns null.
		if(selectedNode instanceof ClientsNode){
			logicalChild = ((ClientsNode)selectedNode).getLogicalChildAtWithNoChecks(selectedRowIndex[0]);
			if(logicalChild ==null) return selectedNode;
			else return logicalChild;
		}
		// Fall back to the selected node when no child matches the selected row
		if(selectedNode.getLogicalChildAt(selectedRowIndex[0]) == null)
			return selectedNode;
		else
			return selectedNode.getLogicalChildAt(selectedRowIndex[0]);
	}
		
    /**
     * Classifies selected vault actions by history id: any id above 0 counts as history, all
     * others as active. An empty list keeps the mixed value 3.
     */
    private int getSelectedNodesState(Vector nodeList){
		int size = nodeList.size();
		boolean hasHistoryAction = false;
		boolean hasActiveAction = false;
		for(int i = 0; i < size; i++){
			MediaActionNode actionNode = (MediaActionNode) nodeList.get(i);
			if(actionNode.getMediaActionData().getHistoryId() > 0){
				hasHistoryAction = true;
			}else
				hasActiveAction = true;
			
		}
		int state = 3; // mixed
		if(hasHistoryAction && hasActiveAction)
			state = 3; // mixed
		else if(hasHistoryAction && !hasActiveAction)
			state = 2; // history
		else if(hasActiveAction && !hasHistoryAction)
			state = 1; // active
		return state;
	}

	
	/**
	 * Moves observation and the table to aNode, then selects its path in the tree. selectedNode is
	 * already aNode when the tree fires valueChanged, so if that path ends at aNode the table is
	 * not bound again and only its selection is cleared. Failures are printed, not thrown.
	 */
	public void setSelectedNode(CommNetTreeNode aNode)
	{
		try {
		    final CommNetTreeNode cNode = selectedNode;
		    cNode.addObserver(false);
			selectedNode = aNode;
			selectedNode.addObserver(true);
			table.setModel(selectedNode);
			fireTableModelChangedEvent();
			if(selectedNode.isHorizontalScrollRequired())
				table.getTable().setAutoResizeMode(JTable.AUTO_RESIZE_OFF);  
			else
				table.getTable().setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);   	    					
			ListSelectionModel tableSelectionModel = table.getTable().getSelectionModel();
			tableSelectionModel.clearSelection();
			selectedRowIndex = null;
			Object value[] = new Object[1];
			value[0] = "Clear selection//////////////////////";
			Logger.instance().println(value);
			// The node's full path is cut to start at rootNode and then matched against the
			// model's root, so the selection path fits this tree.
			TreeNode[] treeNodes=getPathToRootOnly(aNode);
			TreePath tempPath=new TreePath(treeNodes);
			TreePath selectionPath=TreeUtils.getPathFromRoot((DefaultMutableTreeNode)getTree().getTree().getModel().getRoot(),tempPath);
			tree.getTree().setSelectionPath (selectionPath);		
			tempPath=null;
		} catch (Exception eee) {
		    eee.printStackTrace();
		}

	}
	/**
	 * Both actions go through getSelectedNode, so a multi-row selection acts on the
	 * MultiSelectActionNode.
	 */
	public void showPopupMenu(MouseEvent e)
	{
		getSelectedNode().showPopupMenu(e);
	}
	
	public void performDefaultAction()
	{
		getSelectedNode().performDefaultAction();
	}
	
	/**
	 * Only logs the class of the selected node, and only when a frame is attached and the tree
	 * selection is not a report node.
	 */
	protected void setMenuState()
	{
	    if(commInternalFrame != null)
	    {
	    	if(!(getNewSelectedNode() instanceof SRMReportBaseTreeNode)){
				Object value[] = new Object[1];
				value[0] = "getPoupStrings() of class" + getSelectedNode().getClass();
				Logger.instance().println(value);
			}
	    }
	}
	
	/**
	 * Drops the path entries above rootNode. For a path [A, B, root, C, D], count becomes 2, so
	 * the result is [root, C, D] of length 3. rootNode has to be on the path for the loop to stop.
	 */
	public TreeNode[] getPathToRootOnly(CommNetTreeNode aNode) 
	{
	    TreeNode[] temp=aNode.getPath();
	    int total=temp.length;
	    int count=0;
	    for(int i=0;temp[i]!=rootNode;i++)
	    {
	    	count++;
	    }
        TreeNode[] ret=new TreeNode[total-count];
        for(int i=count;i<total;i++)
        	ret[i-count]=temp[i];
        return ret;
        
	}

    /**
     * Does nothing when aNode is already selected. Otherwise it expands the parent's path so aNode
     * is visible, selects aNode, and calls selected() itself, because setSelectedNode does not.
     * aNode must have a parent.
     */
    public void expandNode(CommNetTreeNode aNode)
    {
    	if (aNode==selectedNode)
    		return;
    	CommNetTreeNode parent=(CommNetTreeNode)aNode.getParent();

    	TreeNode[] treeNodes=getPathToRootOnly(parent);
    	TreePath tempPath=new TreePath(treeNodes);
    	TreePath pathToExpand=TreeUtils.getPathFromRoot((DefaultMutableTreeNode)getTree().getTree().getModel().getRoot(),tempPath);
    	getTree().getTree().expandPath(pathToExpand);
    	tempPath=null;
    	setSelectedNode(aNode);
		aNode.selected();
    }
    
	/**
	 * Because getSelectedNode is used, a selected table row's child is refreshed when it is
	 * Refreshable; otherwise null.
	 */
	public Refreshable getRefreshable() 
	{
		CommNetTreeNode node = getSelectedNode();
		if (node instanceof Refreshable)
			return (Refreshable) node;
		return null;
	}
	
	
	/**
	 * a quick hack to reload a node
	 */
	public synchronized void refresh()
	{
		// The node is found again by its toString name among the parent's children after the
		// refresh, because the refresh may replace the child objects.
		Refreshable refreshable = this.getRefreshable();
		CommNetTreeNode parentNode = null;
		String nodeName = null;
		if(refreshable instanceof CommNetTreeNode){
			parentNode = (CommNetTreeNode) ((CommNetTreeNode)refreshable).getParent();
			nodeName = ((CommNetTreeNode)refreshable).toString();
		}
		boolean isExpanded = false;
		if(parentNode != null && nodeName != null){
			for(int i = 0; i < parentNode.getChildCount(); i++){
				if(parentNode.getChildAt(i).toString().equals(nodeName)){
					TreePath pathToElement = new TreePath(((CommNetTreeNode)parentNode.getChildAt(i)).getPath());
					//Remember if the node was expanded earlier
					isExpanded = getTree().getTree().isExpanded(pathToElement);
					break;
				}
			}
		}
		isExpanded = true;
		
		// refresh(null) runs between the two searches, so the second search sees the parent's
		// children after the refresh.
		if(refreshable != null )
            			refreshable.refresh(null);
		
		try{
			if(parentNode != null && nodeName != null){
				for(int i = 0; i < parentNode.getChildCount(); i++){
					if(parentNode.getChildAt(i).toString().equals(nodeName)){
						TreePath pathToElement = new TreePath(((CommNetTreeNode)parentNode.getChildAt(i)).getPath());
						TreePath pathOfRoot = new TreePath(((CommNetTreeNode)getTree().getTree().getModel().getRoot()).getPath());
						// Cuts the element's path so it starts at the model root. With an element
						// path of 5 nodes and a root path of 3, the new array holds 3 entries
						// copied from index 2.
						Object[] array = new Object[(pathToElement.getPathCount() - pathOfRoot.getPathCount()) + 1];
						System.arraycopy(pathToElement.getPath(), pathOfRoot.getPathCount() - 1, array, 0, array.length);
						TreePath truncatedPath = new TreePath(array);

						getTree().getTree().setSelectionPath(
								truncatedPath);
						if (isExpanded)
							getTree().getTree().expandPath(
									truncatedPath);
						break;
					}
				}
			}
		}catch(Exception e){
			e.printStackTrace();
		}

		
	}

    /**
     * Reports rows 0 through rowCount in column 0 as changed, or 0 to 0 when there is no model;
     * table must not be null.
     */
    protected void fireTableModelChangedEvent() 
    {
    	int rowCount = 0;
    		if(table.getModel() != null)
    			rowCount = table.getModel().getRowCount();
    	TableModelEvent event = new TableModelEvent(table.getModel(), 0, rowCount, 0);
		
		table.tableChanged(event);
    }
    
    public CommNetTreeNode getRootNode() 
    {
        return rootNode;
    }
    
    /**
     * After this, the methods that check table for null skip their table work.
     */
    public void setTableNull()
    {
        this.table = null;
    }

}
