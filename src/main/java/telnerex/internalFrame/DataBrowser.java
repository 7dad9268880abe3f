/*
 * Shows the backed-up data of a client in an internal frame: a JBrowseBExplorer tree and table in
 * a split pane, with an optional chart panel, a current-selection label on top and a bottom panel
 * of action buttons. The constructor picks the node to show, then registers this frame and the
 * time zone with the ClientRootNode2 at the tree's root. Most later work is handed to that root
 * node: restore, change of browse time, erase, and the cancel and de-init requests sent on close.
 * The task menu is rebuilt from the selected node's popup strings, and menu commands come back
 * through actionPerformed. Slow actions run off the event thread. When the table model is a paged
 * node, modelChanged adds a PagingPanel, and DataBrowserFeature lets the same content pane be
 * hosted as a docked feature.
 */
package telnerex.internalFrame;

import com.jidesoft.grid.TableColumnChooser;
import com.jidesoft.swing.JideSplitPane;

import telnerex.CX;
import telnerex.browser.CommTreeBrowser;
import telnerex.commcell.CommCellAware;
import telnerex.components.ADPath;
import telnerex.components.ArchivePrunAction;
import telnerex.components.JBrowseBExplorer;
import telnerex.components.StringBank;
import telnerex.components.StringPath;
import telnerex.components.Utilities;
import telnerex.controlpanel.userprefs.UserPreferences;
import telnerex.cte.component.CVFrame;
import telnerex.cte.component.JTreeKeySearcher;
import telnerex.cte.component.dock.AbstractFeature;
import telnerex.cte.component.dock.Context;
import telnerex.cte.component.dock.Feature;
import telnerex.cte.component.dock.FeatureContext;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.dock.IFeatureFactory;
import telnerex.cte.component.events.CTEAction;
import telnerex.cte.component.events.WRActionListener;
import telnerex.cte.component.search.FindAction;
import telnerex.cte.component.search.TreeFindAction;
import telnerex.cte.help.CVHelp;
import telnerex.cte.util.Logger;
import telnerex.databrowse.AbstractBrowseNode;
import telnerex.databrowse.BrowseOptionDialog;
import telnerex.databrowse.ClientRootNode2;
import telnerex.databrowse.CommNetBrowseTreeNode;
import telnerex.databrowse.DataBrowserInterface;
import telnerex.databrowse.PagedBrowseNode;
import telnerex.dialog.AboutDialog2;
import telnerex.features.FeatureFactory;
import telnerex.frame.BaseFrame;
import telnerex.frame.UIPersistenceUtils;
import telnerex.i18n.CVResourceBundle;
import telnerex.ida.imagelevel.ImageFSApplicationNode;
import telnerex.ida.xChange.db.XdbApplicationNode;
import telnerex.mediamanagement.mediaprediction.MediaPredictionRequest;
import telnerex.menu.MainMenuBar;
import telnerex.net.CancelRequest;
import telnerex.net.GUIMessage;
import telnerex.net.IdNameItem;
import telnerex.net.MsgSelectiveDeletion;
import telnerex.net.SelectiveDeletionTaskItem;
import telnerex.oem.OEMType;
import telnerex.oldschedule.JobDurationPanel;
import telnerex.oldschedule.ScheduleDetailDialog;
import telnerex.oldschedule.ida.common.restore.net.RestoreBrowseRequest;
import telnerex.schedule.CVTask;
import telnerex.schedule.common.TaskDialog;
import telnerex.schedule.mediamanagement.mediaprediction.MediaPredictionTaskUtil;
import telnerex.sys.RuntimeContext;
import telnerex.sys.ThreadPoolManager;
import telnerex.sys.image.ImageManager;
import telnerex.toolbar.LocationBar;
import telnerex.treenode.CommNetTreeNode;
import telnerex.treenode.CommNetTreeRootNode;
import telnerex.treenode.FsBrowseBackupSetNode;
import telnerex.treenode.SubclientBrowseBackupSetNode;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.SystemColor;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.text.DateFormat;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Map;
import java.util.SimpleTimeZone;
import java.util.UUID;
import java.util.Vector;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.swing.Action;
import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JSeparator;
import javax.swing.JTree;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.border.SoftBevelBorder;
import javax.swing.event.InternalFrameEvent;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;

/**
 * Listens to its own menu items and buttons, builds a docked feature on request, and exposes a
 * context as a CommCellAware component.
 */
public class DataBrowser extends CommInternalFrame implements ActionListener,IFeatureFactory, DataBrowserInterface,CommCellAware
{
    /**
     * Starts as CommCellAware.ASSIGNED and is never reassigned here; passed to CommTreeBrowser,
     * CancelRequest, ArchivePrunAction, MainMenuBar and the feature.
     */
    private IContext context = CommCellAware.ASSIGNED;
    @Override
    public IContext getContext()
    {
        return this.context;
    }

    /**
     * These two strings are both the CTEAction names and the commands tested in actionPerformed
     * with ==, so a match there needs the event to carry this same String object.
     */
    private static final String ERASE_DATA = CVResourceBundle.getStringBank("S","ERASE_DATA");
    private static final String PREDICT_MEDIA = CVResourceBundle.getStringBank("S","PREDICT_MEDIA");

    private JTreeKeySearcher keySearcher = null;

    /**
     * Created once in the constructor; almost every other method dereferences it without a null
     * check.
     */
    private JBrowseBExplorer explorer;
    /**
     * Its getRoot() is cast to ClientRootNode2 throughout. clearup sets it to null, which is why
     * cleanup tests it first.
     */
    private CommNetTreeNode rootNode=null;

    /**
     * Fixed task-menu items. setMenuState re-adds them on every rebuild, and isFixedString turns
     * them on or off when a popup string names them.
     */
    private JMenuItem explore=new JMenuItem(CVResourceBundle.getStringBank("S", "EXPLORE"));
    private JMenuItem	changeTime =new JMenuItem(CVResourceBundle.getStringBank("S", "NEW_BROWSE_1"));
    private JMenuItem	restore	=new JMenuItem(CVResourceBundle.getStringBank("InternalFrameS", "Restore_Current_Selected666"));
    private javax.swing.JMenuItem	restoreAll		=new JMenuItem(CVResourceBundle.getStringBank("S", "RECOVER_ALL_SELECTED_DOTS_1"));

    private JButton 		btnRecoverSelected	=new JButton(CVResourceBundle.getStringBank("S", "RECOVER_ALL_SELECTED_DOTS_1"));
    private JButton 		btnNewBrowse   		=new JButton(CVResourceBundle.getStringBank("S", "NEW_BROWSE_1"));

    /**
     * Shows the current selected path, set by setCurrentSelected and setCurrentSelectedPage.
     */
    private JLabel 		JLabel88=new JLabel(CVResourceBundle.getStringBank("S", "CURRENT_SELECTED_1")+" ");
    private JLabel 		JTextField8=new JLabel();

    private DataBrowserFeature feature;   

    /**
     * Its time zone follows the browse time zone, set in the constructor and again in setRoot.
     */
    DateFormat 	dateFormat = DateFormat.getDateTimeInstance(java.text.DateFormat.SHORT,java.text.DateFormat.SHORT);
    SoftBevelBorder 	bevelBorder = new SoftBevelBorder(javax.swing.border.BevelBorder.LOWERED);

    /**
     * -1 means unset; actionSelectiveDelete then takes the application type from the nodes it
     * deletes.
     */
    int m_applicationType = -1;

    /**
     * Stays null when the OEM or end-user check skips its creation, so setEnableListMedia and
     * setShowListMedia test it for null.
     */
    private JButton predictMdeiaBtn;
    
 	/**
 	 * Id 0 with an empty name by default; an empty name means no subclient suffix is added to the
 	 * selection label.
 	 */
 	public IdNameItem subclientIdForBrowse = new IdNameItem(0, "");

	/**
	 * Created only when the root enables the browse chart and end-user mode is off.
	 * updateBrowseChart casts it to BrowseChartPanel and is called under the same condition.
	 */
	private JPanel chartPanel = null;

	/**
	 * A new random id for each browse, written to the root node. setRoot makes a fresh one in
	 * end-user mode.
	 */
	private UUID browseGUID = null;

	/**
	 * Holds the button row in CENTER, the PagingPanel in NORTH when paging is shown, and the help
	 * and about buttons in EAST in end-user mode.
	 */
	JPanel bottemPanel;

	public void outRepaint()
	{
		explorer.outRepaint();
	}

	/**
	 * Appends the formatted start path to the current title, so each call adds to it again. The
	 * overridden setTitle also pushes the result to the docked feature.
	 */
	public void setStartBrowsePath(String startBrowsePat)
	{
		String pattern = CVResourceBundle.getStringBank("InternalFrameS","_3_Starting_from_10012_4");
		Object[] formatArgs = {startBrowsePat};
		String formatted = MessageFormat.format(pattern, formatArgs);
		setTitle(getTitle()+" "+formatted);
	}

	/**
	 * Same as the five-argument form with showSnapBrowse set to true.
	 */
	public DataBrowser(CommNetTreeNode rNode,GregorianCalendar refTime,GregorianCalendar fromTime, SimpleTimeZone tZ)
	{
		this(rNode,refTime, fromTime, tZ,true);
	}

	/**
	 * Delegates to the five-argument constructor with the given showSnapBrowse.
	 */
	public DataBrowser(CommNetTreeNode rNode,GregorianCalendar refTime,GregorianCalendar fromTime, SimpleTimeZone tZ,boolean showSnapBrowse, boolean showFind)
	{
		this( rNode,refTime, fromTime,  tZ, showSnapBrowse);
	}

	/**
	 * Builds the whole UI. rNode decides what is shown, tZ sets the time zone for dates, and
	 * showSnapBrowse lets a backup-set node be shown under its parent.
	 */
	public DataBrowser(CommNetTreeNode rNode,GregorianCalendar refTime,GregorianCalendar fromTime, SimpleTimeZone tZ,boolean showSnapBrowse)
	{
		super(rNode);
        this.browseGUID = UUID.randomUUID();
        getContentPane().setLayout(new BorderLayout());
        JPanel browsePanel = new JPanel(new BorderLayout());
        final JideSplitPane splitPane=new JideSplitPane(0);
        getContentPane().add(splitPane);
        splitPane.add(browsePanel);
        // The chart pane is added only outside end-user mode and only for roots that enable it.
        if(rNode.isEnableBrowseChart() && !RuntimeContext.instance().isEndUserEnabled())
        {
           splitPane.add(this.chartPanel = new BrowseChartPanel());
           splitPane.setOneTouchExpandable(true);
           this.chartPanel.setPreferredSize(new Dimension(300,300));
        }
     
        
        // In end-user mode the root is replaced by a deeper node chosen by createRootNodeForAddin;
        // otherwise the given node is used as is.
        if(RuntimeContext.instance().isEndUserEnabled())
        {
        	rootNode = createRootNodeForAddin(rNode);
        }else
        {
        	rootNode = rNode;
        }
        // Set after the root is chosen, so the node actually shown carries the browse id.
        rootNode.setBrowseGUID(this.browseGUID.toString());
        this.bottemPanel = new JPanel(new BorderLayout());
        rootNode.getChildCount();

    //set window icon
        setFrameIcon(ImageManager.getInstance().getIcon("dataBrowserIcon12"));

        // This step runs before the ClientRootNode2 casts below; those casts need the tree root to
        // be a ClientRootNode2.
        dateFormat.setTimeZone(tZ);

        ((ClientRootNode2)(rootNode.getRoot())).setBrowser(this);
        ((ClientRootNode2)(rootNode.getRoot())).setTimeZone(tZ);

        // The parent is shown only when all of these hold: snap browse was asked for, the root is
        // an FsBrowseBackupSetNode whose app type is not 1000, the chart is off, and the root is
        // not a SubclientBrowseBackupSetNode.
        if(showSnapBrowse && rootNode instanceof FsBrowseBackupSetNode && ((FsBrowseBackupSetNode)rootNode).getAppTypeId() != 1000 &&  !rootNode.isEnableBrowseChart()&&
            !(rootNode instanceof SubclientBrowseBackupSetNode))
        {
		// show the backup set under its parent node
            explorer = new JBrowseBExplorer((CommNetTreeNode)rootNode.getParent(),this);
        }
        else
        {
            explorer = new JBrowseBExplorer(rootNode,this);
        }

        // A contiguous range of rows by default; updateBrowseChart narrows this to single
        // selection when the chart is used.
        explorer.setTableSelectionMode(ListSelectionModel.SINGLE_INTERVAL_SELECTION);
        setTableMenuHandler(explorer.getTable());

    // disable grouping in the table
        explorer.getTable().setGroupingSupported(false); 
        browsePanel.add(explorer,BorderLayout.CENTER);
        JTree tree = explorer.getTree().getTree();
        // Adds find support to the tree with two TreeFindAction instances that differ only in
        // their boolean flag.
        FindAction.install(tree, new Action[] {new TreeFindAction(true), new TreeFindAction(false) });
        explore.addActionListener(this);
        changeTime.addActionListener(this);
        restore.addActionListener(this);
        restoreAll.setIcon(ImageManager.getInstance().getIcon("dataBrowserTaskMenuRestoreIcon"));
        restoreAll.addActionListener(this);

        // Builds the first task menu from the popup strings of the explorer's initially selected
        // node.
        setMenuState( explorer.getSelectedNode().getPopupStrings());

        JLabel88.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createEmptyBorder(2,0,0,1),bevelBorder));
		browsePanel.add(JLabel88,BorderLayout.NORTH);
        JLabel88.setBackground(SystemColor.window);
        JLabel88.setOpaque(true);

        //add bottom panel with recover all selected button
        browsePanel.add(bottemPanel,BorderLayout.SOUTH);
        JPanel dumpPanel = new JPanel();
        bottemPanel.add(dumpPanel,BorderLayout.CENTER);
        dumpPanel.setLayout(new FlowLayout(FlowLayout.CENTER,7,5));
        // The recover button is shown only when the chart is off.
        if (!rootNode.isEnableBrowseChart()){
            dumpPanel.add(btnRecoverSelected);
        }

        // Created disabled. For an AbstractBrowseNode root it is enabled when the app type passes
        // isFileSystemLikeIDA and the chart is off, and otherwise taken off the panel. The entity
        // check below can still enable it.
        if (!OEMType.isLittleQOem()&& !RuntimeContext.instance().isEndUserEnabled()) {
            dumpPanel.add(predictMdeiaBtn = new JButton(new CTEAction(PREDICT_MEDIA,this)));
            predictMdeiaBtn.setEnabled(false);

            if(rNode instanceof AbstractBrowseNode) {
                AbstractBrowseNode node = (AbstractBrowseNode) rNode;
                if(GUIMessage.isFileSystemLikeIDA(node.getAppTypeId()) && !rootNode.isEnableBrowseChart()) {
                    predictMdeiaBtn.setEnabled(true);
                }
                else {
                    dumpPanel.remove(predictMdeiaBtn);
                }
            }

            if ((rNode.getEntity() != null) && GUIMessage.isDocumentumIda(rNode.getEntity().getApplicationId())) {
                predictMdeiaBtn.setEnabled(true);
            }
        }

			// Restore runs on its own thread so the event thread stays free; this button is not
			// wired to actionPerformed.
			btnRecoverSelected.addActionListener( new ActionListener()
			{
                public void actionPerformed( ActionEvent e)
				{
                    restoreActionInNewThread();
                }
            });

        // Shown only without the chart, but the listener is added either way, so setting the
        // NEW_BROWSE command still reaches changeTimeAction.
        if (!rootNode.isEnableBrowseChart()){
            dumpPanel.add(btnNewBrowse);
        }
        btnNewBrowse.addActionListener(this);

        // For app type 1000 the root is relabelled "DR-Backupset" and the new-browse button is
        // removed.
        if (rootNode instanceof FsBrowseBackupSetNode &&
            ((FsBrowseBackupSetNode)rootNode).getAppTypeId() == 1000)
        {
            rootNode.setUserObject("DR-Backupset");
            dumpPanel.remove(btnNewBrowse);
        }
        // Wraps the explorer tree for the frame's browser, with bookmarks turned off.
        CommTreeBrowser browser = new CommTreeBrowser(getContext(),explorer.getTree().getTree());
        browser.setSupportsBookMark(false);
        setBrowser(browser);

        btnRecoverSelected.setMnemonic('R');
        btnNewBrowse.setMnemonic('B');
        btnNewBrowse.setMnemonic('L');
        // These commands are the strings that actionPerformed and isFixedString compare against.
        // changeTime and btnNewBrowse share NEW_BROWSE, which goes to changeTimeAction. The
        // restore items' commands fall through to the selected node's menuAction.
        changeTime.setActionCommand(CVResourceBundle.getStringBank("S","NEW_BROWSE"));
        restore.setActionCommand(CVResourceBundle.getStringBank("S","RESTORE_CURRENT_SELECTED"));
        restoreAll.setActionCommand(CVResourceBundle.getStringBank("S","RESTORE_ALL_SELECTED"));
        btnRecoverSelected.setActionCommand(CVResourceBundle.getStringBank("S","RESTORE_ALL_SELECTED"));
        btnNewBrowse.setActionCommand(CVResourceBundle.getStringBank("S","NEW_BROWSE"));

		LocationBar.instance().setTree(explorer.getTree().getTree(), false);

		// Pressing Enter in the table toggles the restore check of the selected node, but only if
		// that node is a CommNetBrowseTreeNode.
		this.explorer.getTable().getTable().addKeyListener(new KeyAdapter()
		{
			@Override
			public void keyPressed(KeyEvent e)
			{
				if(e.getKeyCode() == KeyEvent.VK_ENTER)
					if (DataBrowser.this.explorer.getSelectedNode() instanceof CommNetBrowseTreeNode)
						((CommNetBrowseTreeNode) DataBrowser.this.explorer.getSelectedNode()).toggleRestoreCheck();
				super.keyPressed(e);
			}
		});

        // End-user mode adds an erase button (unless hideEraseData is set) and help and about
        // buttons to the east side of the bottom panel.
        if (RuntimeContext.instance().isEndUserEnabled()) {
            final CVHelp helper = new CVHelp(this);
            helper.createHelpBroker(null);
            if (!CX.ConsoleParams.hideEraseData) {
                dumpPanel.add( new JButton(new CTEAction(ERASE_DATA, this )));
            }
            JPanel p = new JPanel();

            p.add(new JButton(new CTEAction(CVResourceBundle.getStringBank("S", "HELP")) {
                public void actionPerformed(ActionEvent e)
                {

                    // When no broker or help id is set yet, the broker is rebuilt with the main
                    // help module. The id is then made from a fixed prefix, this class's simple
                    // name, "_" and ADDIN_PREFIX, and is logged before the help is shown.
                    if(helper.getHelpBroker() == null || helper.getCurrentID() == null || helper.getCurrentID().equals("")) {
                        helper.createHelpBroker(Utilities.MAINHELPMODULE);
                        String currentID = "english-en-us-main-nt-NO_TOCHEADINGS.txt-";
                        currentID = currentID + DataBrowser.class.getSimpleName();
                        currentID = currentID + "_" + (StringBank.ADDIN_PREFIX);
                        Logger.instance().println("Actual help link : " + currentID);
                        helper.setCurrentID(currentID);
                    }
                    helper.displayHelp();
                }
            }));

            p.add(new JButton(new CTEAction(CVResourceBundle.getStringBank("InternalFrameS", "About")) {
                public void actionPerformed(ActionEvent e)
                {
                    new AboutDialog2().setVisible(true);
                }
            }));

            bottemPanel.add(p, BorderLayout.EAST);
        }
    }

     /**
     * Expand the first path without any children
     */
    public void expandFirstPath() {
        // Follows the first child at each level from the model root down to a node with no
        // children. If the root has no children, the root itself is expanded. The leaf must be a
        // CommNetTreeNode for the cast.
        TreeNode node = (TreeNode) explorer.getTree().getTree().getModel().getRoot();
        while(node.getChildCount() > 0) {
            node = node.getChildAt(0);
        }
        expandNode((CommNetTreeNode) node);
    }

    @Override
    public void clearup(){
        // The tree root is read from rootNode before rootNode is nulled. After this, rootNode and
        // explore are null, and cleanup skips its root work.
        super.clearup();

        ((CommNetTreeNode)(rootNode.getRoot())).nodeCleanup();
        explorer.clearup();
        rootNode = null;
        explore=null;
    }

    /**
     * Used by actionSelectiveDelete when greater than zero.
     */
    public void setApplicationType(int appId){
        m_applicationType = appId;
    }

    /**
     * Replaces the browse root. The explorer is registered as observer of rNode's tree root before
     * any end-user descent. In end-user mode the root is descended and given a new GUID. An
     * FsBrowseBackupSetNode is always shown through its parent here, with none of the
     * constructor's extra conditions. Menu and location bars are retargeted only outside end-user
     * mode, and a repaint is asked for within 100 ms.
     */
    public void setRoot(CommNetTreeNode rNode,GregorianCalendar refTime,
                GregorianCalendar fromTime,SimpleTimeZone tZ)
    {
        rootNode=rNode;
        ((CommNetTreeRootNode)(rootNode.getRoot())).addObserver(explorer);

		dateFormat.setTimeZone(tZ);
		if(RuntimeContext.instance().isEndUserEnabled())
		{
			rootNode = createRootNodeForAddin(rootNode);
			this.browseGUID = UUID.randomUUID();
			rootNode.setBrowseGUID(this.browseGUID.toString());
			explorer.setRootNode(rootNode);
		}else if(rootNode instanceof FsBrowseBackupSetNode)
		{
			explorer.setRootNode( (CommNetTreeNode)rootNode.getParent() );
		}else
		{
			explorer.setRootNode(rootNode);
		}

        ((ClientRootNode2)(rootNode.getRoot())).setBrowser(this);
        ((ClientRootNode2)(rootNode.getRoot())).setTimeZone(tZ);
        if(!RuntimeContext.instance().isEndUserEnabled())
        {
			MainMenuBar.instance(rNode).setTree(explorer.getTree().getTree());

			LocationBar.instance().setTree(explorer.getTree().getTree(),false);
        }
        this.repaint(100L);
    }

    /**
     * Walks down single-child chains until it steps onto an AbstractBrowseNode. Example: root→A→B,
     * where B is an AbstractBrowseNode: A is taken, then B, and the walk stops. If that node then
     * has exactly one child and its source path is "\", "/" or "\MB", it goes down one more level.
     * A null source path counts as empty.
     */
    private CommNetTreeNode createRootNodeForAddin(CommNetTreeNode node)
    {
    	boolean found = false;
    	while(!found && node.getChildCount() == 1)
    	{
    		if(node.getChildAt(0) instanceof AbstractBrowseNode)
    			found = true;
    		node = (CommNetTreeNode)node.getChildAt(0);

    	}

    	String srcPath = (node.getSourcePath() != null) ? node.getSourcePath() : "";
    	if(
    		node.getChildCount() == 1
    		&& (srcPath.equals("\\") || srcPath.equals("/") || srcPath.equals("\\MB"))
    	)
    	{
    		node = (CommNetTreeNode)node.getChildAt(0);
    	}

    	return node;

    }

    /**
     * NEW_BROWSE and ERASE_DATA run on the shared thread pool. PREDICT_MEDIA runs here and needs
     * the selected node to be an AbstractBrowseNode. Any other command, including the dynamic
     * popup items from setMenuState, is passed to the selected node's menuAction.
     */
    public void actionPerformed( ActionEvent e)
    {
        String command=e.getActionCommand();

        if(command.equals(CVResourceBundle.getStringBank("S","NEW_BROWSE")))
        {
            Runnable runnable = new Runnable()  {
                public void run(){
                    changeTimeAction();
                }
            };
            ThreadPoolManager.runJobInSharedInstance(runnable);
        }
        else if(command == ERASE_DATA)
        {
			Runnable runnable = new Runnable()
            {
                public void run(){
                    actionSelectiveDelete();
                }
            };
            ThreadPoolManager.runJobInSharedInstance(runnable);
        }
        else if (command == PREDICT_MEDIA) {
            RestoreBrowseRequest req = ((AbstractBrowseNode) explorer.getSelectedNode()).getRestoreRequest();

            // With the newer scheduler a media-prediction task is built, shown in TaskDialog, and
            // submitted only on OK. An empty source path list does nothing on either branch.
            if(!UserPreferences.instance().isOldRestoreScheduler())
            {
            	if(req.getSourcePath().size() != 0)
            	{
	            	CVTask task = MediaPredictionTaskUtil.createTask( req);
	            	// show the dialog
					if( TaskDialog.showDialog( task ) == TaskDialog.OK )
						// submit job
		            	MediaPredictionTaskUtil.submitTask(task);
            	}
            }else
            {
            	if(req.getSourcePath().size() != 0){
	                // The old path passes the enclosing JDialog, or null when the button sits in
	                // another kind of window.
	                Window win = SwingUtilities.getWindowAncestor(predictMdeiaBtn);
	                JDialog dialog = null;
	                if (win instanceof JDialog) {
	                    dialog = (JDialog) win;
	                }
	                MediaPredictionRequest.getPreciseMedia(dialog,req);
            	}
            }
        }
        else
        {
            explorer.getSelectedNode().menuAction(e.getActionCommand());
        }
    }

    @SuppressWarnings("unchecked")
    void actionSelectiveDelete()
    {
        final String YES_NO_TITLE = CVResourceBundle.getStringBank("InternalFrameS", "treenode_ApplicationNode_key19");
        final String YES_NO_MESSAGE = CVResourceBundle.getStringBank("S", "ERASE_SELECTIONS");
        // Any answer other than the first option (result 0) cancels the erase.
        if ( Utilities.showYesNoMessage( YES_NO_TITLE, CVResourceBundle.getStringBank("S", "ERASE_BACKUP_DATA_1")) != 0 ){
            return;
        }
        // The nodes to erase come from the root's current scope node. A missing scope, or no nodes
        // collected, shows an error and stops.
        ClientRootNode2 clientRoot = (ClientRootNode2) rootNode.getRoot();
        CommNetBrowseTreeNode currentScopeNode = clientRoot.getCurrentScopeNode();
        Vector browseNodes = new Vector();
        if (currentScopeNode != null){
            browseNodes = currentScopeNode.getBrowseNodesForEraseBackupData(browseNodes);
        }
        if (currentScopeNode == null || browseNodes.size()==0) {
            Utilities.showErrorMessage(CVResourceBundle.getStringBank("InternalFrameS", "Please_select_folder26files_first6"));
            return;
        }

        CommNetBrowseTreeNode browseNode = null;
        ArrayList backedupDataElements = new ArrayList();
        // The frame's application type wins when it is positive. Otherwise the first node with a
        // positive type supplies it. Example: m_applicationType -1 and node types 0, 33, 5 give
        // 33.
        int appTypeId = m_applicationType;
        for(int j=0; j<browseNodes.size(); j++ ){
            browseNode = (CommNetBrowseTreeNode)browseNodes.get(j);
            if (appTypeId <= 0){
                appTypeId = browseNode.getAppTypeId();
            }
            backedupDataElements.add( browseNode.getBackedupDataElement().getPath() );
        }
        String pathsToDelete[] = new String[backedupDataElements.size()];
        backedupDataElements.toArray( pathsToDelete );
        if( pathsToDelete == null ) return;

        //create Selective Deletion task here
        SelectiveDeletionTaskItem scheduleItem = new SelectiveDeletionTaskItem(
                clientRoot.getId(), appTypeId, pathsToDelete );
        // The client id, app type and collected paths go into a selective-deletion task. It takes
        // its alert id from ArchivePrunAction and default retry options, then is submitted
        // directly.
        scheduleItem.setClientName(clientRoot.toString());

        ArchivePrunAction action = new ArchivePrunAction(getContext());
        int type = 1;

        if( type == 1 ){
            scheduleItem.setAlertId(action.getAlert().getAlertId());
            scheduleItem.setJobRetryOptions(new JobDurationPanel.JobDurationObject());
            try {
                scheduleItem.selectiveDeletesubmit();
            } catch (MsgSelectiveDeletion.SelectiveDeletionFailedException e) {
                // A failed submission is shown to the user as an error; nothing is retried.
                Utilities.showErrorMessage( e.getMessage());
            }
        }
        else if( type == 2 ){
            ScheduleDetailDialog dialog = new ScheduleDetailDialog(scheduleItem);
            dialog.setVisible(true);
        }
    }

    public void changeButtonText(String text)
    {
    }

    /**
     * Resets the fixed items to their defaults (change time on, the rest off) and re-adds them; a
     * null state leaves just those. Each string that names a fixed item only sets that item's
     * state. Other strings are appended, with a separator before the first one. Example: {"X",
     * "*Y"} gives a separator, X enabled, and Y disabled.
     */
    @Override
    public void setMenuState( String[] state)
    {
        explore.setEnabled(false);
        changeTime.setEnabled(true);
        restore.setEnabled(false);
        restoreAll.setEnabled(false);
        taskMenu.removeAll();

        taskMenu.add(explore);
        taskMenu.add(new JSeparator());
        taskMenu.add(changeTime);
        taskMenu.add(restore);
        taskMenu.add(restoreAll);

        if(state==null)
            return;

        int counter=0;

        for(int i=0;i<state.length;i++)
        {
            String menuString=state[i];

            if(menuString!=null && !isFixedString(menuString))
            {
                counter++;

                if(counter==1)
                {
                    taskMenu.add(new JSeparator());
                }

                boolean enabled=true;

                // A leading '*' marks a disabled entry and is stripped from the shown text.
                // charAt(0) cannot fail here, because empty strings are already taken by
                // isFixedString.
                if(menuString.charAt(0)=='*')
                {
                    menuString=menuString.substring(1);
                    enabled=false;
                }

                javax.swing.JMenuItem menuItem=new javax.swing.JMenuItem(menuString);
                menuItem.setEnabled(enabled);
                // Clicks come back to actionPerformed, where these texts fall through to the
                // selected node's menuAction.
                menuItem.addActionListener(new WRActionListener(this));
                taskMenu.add(menuItem);
            }
        }
    }

    /**
     * Returns true for an empty string, so it is skipped, and for any string that matches a fixed
     * item by resource text or current label. As a side effect it enables that item, or disables
     * it when the string starts with '*'.
     */
    private boolean isFixedString(String string)
    {
        if(string.length()==0)
            return(true);

        boolean enable=true;

        if(string.charAt(0)=='*')
        {
            string=string.substring(1);
            enable=false;
        }

        javax.swing.JMenuItem temp=null;

        if(string.equals(explore.getText()))
        {
            explore.setEnabled(enable);
        }
        else if(string.equals(CVResourceBundle.getStringBank("S","RESTORE_CURRENT_SELECTED")) || string.equals(restore.getText()))
        {
            restore.setEnabled(enable);
        }
        else if(string.equals(CVResourceBundle.getStringBank("S","RESTORE_ALL_SELECTED")) || string.equals(restoreAll.getText()))
        {
            restoreAll.setEnabled(enable);
        }
        else if(string.equals(CVResourceBundle.getStringBank("S","NEW_BROWSE")) || string.equals(changeTime.getText()))
        {
            changeTime.setEnabled(enable);
        }
        else
        {
            return(false);
        }

        return(true);
    }

    /**
     * The button is disabled on the calling thread before start, and enabled again on the worker
     * once restoreAction returns.
     */
    public void restoreActionInNewThread(){
            Thread t = new Thread() {
                @Override
                public void run(){
                    restoreAction();
                    btnRecoverSelected.setEnabled(true);
                }
             };
            btnRecoverSelected.setEnabled(false);
            t.start();
    }

    /**
     * Hands the whole restore to the tree root, which gathers the checked selections itself.
     */
    public void restoreAction(){
        ClientRootNode2 rootNodeForRestore = (ClientRootNode2) rootNode.getRoot();
        if( rootNodeForRestore != null ){
            rootNodeForRestore.restoreAllAction();
        }
    }

    /**
     * Adds "(subclient name)" when a subclient with a non-empty name is set.
     */
    void setCurrentSelectedPage(String s) {
        if (getSubclientIdForBrowse() != null) {
            if (getSubclientIdForBrowse().getName().length() != 0) JLabel88.setText(s +" (" + CVResourceBundle.getStringBank("S", "SUBCLIENT2") + getSubclientIdForBrowse().getName() + ")");
            else
                JLabel88.setText(s);
        } else
            JLabel88.setText(s);
    }

    /**
     * The label text is built from StringPath.getStringPath for the app type. Type 41 uses the
     * comma-converted form, with no space after the prefix. Image types and 76, 87 and 106 show
     * the name part from splitIntoNameAndFRN, or the whole string if the split fails, unless a
     * subclient name forces the converted path. For type 603 the first "UNC-NT_" becomes a single
     * backslash. subclientIdForBrowse must be non-null here.
     */
    public void setCurrentSelected(String string, int appType)
    {
        String imageLevelString = new String(string);
        String replacedstring =  "  "+ CVResourceBundle.getStringBank("S","CURRENT_SELECTED_1") + ADPath.replacecvgxCommaWithComma(StringPath.getStringPath( appType,string,false).toString());
        string = "  "+ CVResourceBundle.getStringBank("S","CURRENT_SELECTED_1") + " " + StringPath.getStringPath( appType,string,false).toString();
		if(appType == 41)
			JLabel88.setText(replacedstring);
		else
		 if(GUIMessage.isImageIDA(appType)
				 || appType == 76
				 || appType == 87
				 || appType == 106
			)
		{
			Vector vOut = new Vector(2);
			String dispString = imageLevelString;
			if(ImageFSApplicationNode.splitIntoNameAndFRN(imageLevelString,vOut))
				dispString = (String)vOut.elementAt(0);
			if (getSubclientIdForBrowse().getName().length() != 0) JLabel88.setText(string + " (" + CVResourceBundle.getStringBank("S", "SUBCLIENT2") + getSubclientIdForBrowse().getName() + ")");
			else JLabel88.setText("  " + CVResourceBundle.getStringBank("S", "CURRENT_SELECTED_1") + " " + dispString);
		}
		else{
			if (appType==603){
				string = string.replaceFirst("UNC-NT_","\\\\");//Or:string.substring(7)
			}
			if (getSubclientIdForBrowse().getName().length() != 0){
				JLabel88.setText(string + " (" + CVResourceBundle.getStringBank("S", "SUBCLIENT2") + getSubclientIdForBrowse().getName() + ")");
			}
			else{
				JLabel88.setText(string);
			}
		}
    }

    /**
     * Maps a node from another tree into this browse tree by ids: first the parent's id finds the
     * app node under the ClientRootNode2, then the node's own id finds the backup set.
     * XdbApplicationNode is looked up by its own id. An unmatched backup set is ignored.
     */
    public void expand(CommNetTreeNode bkNode){
        if (null!=bkNode){
            // XDB nodes expand their application node directly
            if(bkNode instanceof XdbApplicationNode) {
                int appId = bkNode.getId();
                CommNetTreeNode browseAppTypeNode = ((ClientRootNode2)(rootNode.getRoot())).getChildOfId(appId);
                expandNode(browseAppTypeNode);
                return;
            }

            CommNetTreeNode appType = (CommNetTreeNode)bkNode.getParent();
            int appId = appType.getId();
            int bkId = bkNode.getId();
            CommNetTreeNode browseAppTypeNode = ((ClientRootNode2)(rootNode.getRoot())).getChildOfId(appId);
            CommNetTreeNode aNode = browseAppTypeNode.getChildOfId(bkId);
            if( null != aNode ){
                expandNode(aNode);
            }
        }
    }

    /**
     * Passes the subclient id to the node before the explorer expands it, then refreshes the chart
     * when it is enabled outside end-user mode.
     */
    public void expandNode(CommNetTreeNode aNode){
    	// pass the subclient id down to the node before expanding it
    	if(aNode != null){
    		aNode.setSubClientIdForBrowse(getSubclientIdForBrowse().getId());
    	}
		explorer.expandNode(aNode);
		if(rootNode.isEnableBrowseChart() && ! RuntimeContext.instance().isEndUserEnabled()){
             updateBrowseChart(aNode);
		}
     }
    public void setBrowseDialog(BrowseOptionDialog dialog){
        ((ClientRootNode2) rootNode.getRoot()).setBrowseDialog(dialog);
    }
    /**
     * Runs on a shared pool thread, started from actionPerformed.
     */
    private void changeTimeAction(){
        ((ClientRootNode2) rootNode.getRoot()).changeTimeAction();
    }

    /**
     * The de-init request goes through a one-shot single-thread executor so closing does not wait
     * for the server. shutdown lets that one queued task finish and then ends the thread, while
     * the node and frame cleanup go on at once.
     */
    @Override
    public void cleanup(){
        if (!(rootNode == null)){
            final ClientRootNode2 clientRootNode2 = ((ClientRootNode2) rootNode.getRoot());
            if (!(clientRootNode2.getRemoteBrowse() == null)){
                Runnable command = new Runnable(){
                    public void run(){
                        clientRootNode2.getRemoteBrowse().sendDeInitRequest( BaseFrame.instance());
                    }
                };
                ExecutorService executor = Executors.newSingleThreadExecutor();
                executor.execute(command);
                executor.shutdown();
            }
            clientRootNode2.cleanup();
        }
        super.cleanup();
    }


    /**
     * One instance is reused; setPanel rebuilds it only when a different paged node is passed.
     */
    PagingPanel pagingPanel = new PagingPanel();
    /**
     * The paging row is shown only when the table model is a PagedBrowseNode that supports
     * extended mode and has more than one page. Otherwise it is removed, which does nothing if it
     * was not added. The label string is built the same way as in setCurrentSelected.
     */
    public void modelChanged(String ss, int appId) {
        Object currentSelection=explorer.getTable().getModel();
        //enter the if clause if number of pages >1.
        //also show page selection only if the extendedMode function is supported
        if ((currentSelection instanceof PagedBrowseNode) && ((PagedBrowseNode)currentSelection).isExtendedModeFunction()&& ((PagedBrowseNode)currentSelection).getNumOfPages()>1) {
            String s = "  "+ CVResourceBundle.getStringBank("S","CURRENT_SELECTED_1") + " " + StringPath.getStringPath( appId,ss,false).toString();
            pagingPanel.setPanel((PagedBrowseNode)currentSelection,s);
            bottemPanel.add(pagingPanel, BorderLayout.NORTH);
            bottemPanel.revalidate();

        }
        else
        {
            bottemPanel.remove(pagingPanel);
            bottemPanel.revalidate();
        }

        if(rootNode.isEnableBrowseChart() &&  !RuntimeContext.instance().isEndUserEnabled()){
           updateBrowseChart(currentSelection);
        }
    }

    /**
     * @param currentSelection
     */
    private void updateBrowseChart(Object currentSelection) {
//  hide "Selected" every time here to make sure it does not show
       if(currentSelection instanceof CommNetBrowseTreeNode){
           CommNetBrowseTreeNode node = (CommNetBrowseTreeNode )currentSelection;
           // With more than two columns, finds the model indices of the Selected and Size headers,
           // stopping at Size, so a Selected column after Size is not found. The table is sorted
           // by Size and Selected is hidden. Single selection is then forced, and the chart gets
           // lastAnalysisTimestamp and then the node.
           if(explorer.getTable().getModel().getColumnCount() > 2){
               int sizeColIndex = -1;
               int selectColIndex = -1;
               TableColumnModel model = explorer.getTable().getTable().getColumnModel();
               for (int i = 0; i < model.getColumnCount();i++){
                   TableColumn column = model.getColumn(i);
                   String title = column.getHeaderValue().toString();
                   if(title.equalsIgnoreCase(CVResourceBundle.getStringBank("S", "SELECTED"))){
                       selectColIndex = column.getModelIndex();
                   }
                   else if(title.equalsIgnoreCase(CVResourceBundle.getStringBank("S", "SIZE"))){
                       sizeColIndex = column.getModelIndex();
                       break;//we got size,who cares about selected
                   }
               }
               if(sizeColIndex >= 0){
            	   explorer.getTable().sortByColumn(sizeColIndex,false);
               }
               if(selectColIndex >= 0){
                   TableColumnChooser.hideColumn(explorer.getTable().getTable(), selectColIndex);
               }
           }
           // single selection while the chart is shown
           this.explorer.setTableSelectionMode(ListSelectionModel.SINGLE_SELECTION);

           ((BrowseChartPanel)chartPanel).updateAsOfTime(this.lastAnalysisTimestamp);
           ((BrowseChartPanel)chartPanel).updateChartPanel(node);
       }
    }
    /**
     * A "Go To" label and a window of at most MAX_BUTTONS-2 = 6 numbered page buttons, plus "<<"
     * and ">>" navigation when there are more than 6 pages. lowestNum is the number of pages
     * before the first shown number; page numbers shown are 1-based.
     */
    public class PagingPanel extends JPanel{
        PagedBrowseNode browseNode;
        int lowestNum=0;
        Vector buttons;
        JLabel label=new JLabel(CVResourceBundle.getStringBank("InternalFrameS","Go_To7"));

        Font defaultFont;
        Font selectedFont=new Font("Dialog",Font.BOLD|Font.ITALIC,12);
        int MAX_BUTTONS=8;
        String selectionPath;

        /**
         * Eight buttons share one listener, which dispatches on the button text, because a JButton
         * without an explicit command reports its text. defaultFont is taken from the first button
         * before any bolding.
         */
        public PagingPanel(){
            super(false/*no double buffering*/);
            setLayout(new GridBagLayout());
            buttons=new Vector();
            ActionListener actionListener = new ActionListener(){
                public void actionPerformed(ActionEvent ee){
                    panelAction(ee.getActionCommand());
                }
            };
            for (int i=0;i<MAX_BUTTONS;i++){
                JButton button = new JButton();
                button.addActionListener(actionListener);
                buttons.add(button);
            }
            defaultFont=((JButton)buttons.elementAt(0)).getFont();
        }

        /**
         * A number selects that page (stored zero-based). ">>" moves the window by 6, but never
         * past the last page. Example with 20 pages: lowestNum 0→6 shows 7–12, 6→12 shows 13–18,
         * 12→14 shows 15–20 and hides the last button. Empty text, such as a hidden button's, is
         * ignored.
         */
        void panelAction(String ss){
            if(ss == null || ss.trim().length() == 0) return;
            try{
                int page=Integer.parseInt(ss);
                browseNode.setPage(page-1);
                setSelectedPage(page);
                setFocus();
            }
            catch(NumberFormatException e){
                if(ss.equals(">>")){
                    if(lowestNum+(MAX_BUTTONS-2)*2>browseNode.getNumOfPages()){
                        lowestNum=browseNode.getNumOfPages()-MAX_BUTTONS+2;
                    }
                    else{
                        lowestNum=lowestNum+(MAX_BUTTONS-2);
                    }
                    JButton button = (JButton)buttons.elementAt(0);
                    button.setText("<<");
                    for (int i=0;i<MAX_BUTTONS-2;i++){
                        button =(JButton) buttons.elementAt(i+1);
                        button.setText(Integer.toString(i+1+lowestNum));
                    }
                    button = (JButton)buttons.elementAt(MAX_BUTTONS-1);
                    if(lowestNum+MAX_BUTTONS-2<browseNode.getNumOfPages()){
                        button.setVisible(true);
                        button.setText(">>");
                    }
                    else{
                        button.setVisible(false);
                    }
                }
                //previous page set
                else{
                    //most= lowest MAX_BUTTONS-2, will be 0 if lowest<MAX_BUTTONS-2
                    lowestNum=lowestNum-(lowestNum-(MAX_BUTTONS-2)<0?lowestNum:MAX_BUTTONS-2);
                    //>0 means firstcount is <<,
                    int beginCount=0;
                    if(lowestNum>0){
                        JButton button = (JButton)buttons.elementAt(0);
                        button.setText("<<");
                        beginCount++;
                    }
                    for (int i=beginCount;i<MAX_BUTTONS-2+beginCount;i++){
                        JButton button =(JButton) buttons.elementAt(i);
                        button.setText(Integer.toString(i+1+lowestNum-beginCount));
                    }
                    JButton button=(JButton) buttons.elementAt(MAX_BUTTONS-2+beginCount);
                    button.setText(">>");
                    if(beginCount==1){
                        button.setVisible(true);
                    }
                    else{
                        button=(JButton) buttons.elementAt(MAX_BUTTONS-1);
                        button.setVisible(false);
                    }
                }
                setFocus();
            }
        }

        /**
         * The page number is 1-based and is appended to the stored selection path as "_PAGE n".
         */
        void setSelectedPage(int i){
            String s = selectionPath + "_PAGE " + i;
            DataBrowser.this.setCurrentSelectedPage(s);
        }

        /**
         * Highlights the button whose text equals the current page + 1 and shrinks every button to
         * its minimum size, so navigation buttons never match.
         */
        void setFocus(){
            for (int i=0;i<buttons.size();i++){
                JButton button=(JButton)buttons.elementAt(i);
                if(button.getText().equals(Integer.toString(browseNode.getPage()+1))){
                    button.setFont(selectedFont);
                }
                else{
                    button.setFont(defaultFont);
                }
                button.setPreferredSize(button.getMinimumSize());
            }
            revalidate();
            repaint();
        }

        /**
         * Only a different node (compared by identity) resets the window to page 1 and relays out
         * the grid: the label in column 1, pages from column 2, and, for more than 6 pages, ">>"
         * in column 8 and a hidden spare in column 9. Example: 3 pages gives the label and buttons
         * 1–3 only. For the same node, only the highlight is refreshed and selectionPath keeps its
         * old value.
         */
        public void setPanel(PagedBrowseNode b, String s){
            if(browseNode!=b){
                lowestNum=0;
                browseNode=b;
                selectionPath=s;
                removeAll();
                int numOfPages=browseNode.getNumOfPages();

                GridBagConstraints constraints=new GridBagConstraints();
                add(label,Utilities.getConstraints(constraints,1,0,1,1,0,1,
                        GridBagConstraints.CENTER,GridBagConstraints.NONE,new Insets(5,10,5,10)));
                for (int i=0;i<MAX_BUTTONS-2 && i<numOfPages;i++){
                    JButton button = (JButton)buttons.elementAt(i);
                    String ss=Integer.toString(i+1);
                    button.setText(ss);
                    add(button, Utilities.getConstraints(constraints,2+i,0,1,1,0,0,
                            GridBagConstraints.CENTER,GridBagConstraints.NONE,new Insets(5,0,5,0)));
                }

                if (numOfPages>MAX_BUTTONS-2){
                    JButton button=(JButton) buttons.elementAt(MAX_BUTTONS-2);
                    button.setText(">>");
                    add(button, Utilities.getConstraints(constraints,MAX_BUTTONS,0,1,1,0,0,
                            GridBagConstraints.CENTER,GridBagConstraints.NONE,new Insets(5,2,5,2)));
                    button=(JButton) buttons.elementAt(MAX_BUTTONS-1);
                    button.setText("");
                    button.setVisible(false);
                    add(button, Utilities.getConstraints(constraints,MAX_BUTTONS+1,0,1,1,0,0,
                            GridBagConstraints.CENTER,GridBagConstraints.NONE,new Insets(5,0,5,0)));
                }
                setSelectedPage(browseNode.getPage()+1);
            }
            setFocus();
        }
    }
    /**
     * While active, the main menu bar and location bar target this frame's tree; deactivation
     * resets them.
     */
    @Override
    public void internalFrameActivated(InternalFrameEvent e) {
        super.internalFrameActivated(e);
        MainMenuBar.instance(getContext()).setTree(explorer.getTree().getTree());

        LocationBar.instance().setTree(explorer.getTree().getTree(),false);

    }
    @Override
    public void internalFrameDeactivated(InternalFrameEvent e) {
    	super.internalFrameDeactivated(e);
        MainMenuBar.instance(getContext()).resetTree();
        LocationBar.instance().setTree(null);
    }

    /**
     * Asks the server to cancel outstanding requests, using the root's sequence id manager, before
     * the frame's own close handling.
     */
    @Override
    public void internalFrameClosed(InternalFrameEvent ee)
   {
    //sent out cancel request to server
    ClientRootNode2 rootNodeCasted = ((ClientRootNode2)(rootNode.getRoot()));
    CancelRequest canReq = new CancelRequest(getContext(),rootNodeCasted.getSequenceIdManager());
    canReq.sendCancelRequest();
    super.internalFrameClosed(ee);
    ThreadPoolManager.gc();
   }

	@Override
    public void updateLocationBar() {
	    LocationBar.instance().setTree(explorer.getTree().getTree(), false);
    }

    /**
     * Expands first so the path exists in the view, then selects it.
     */
    public void setInitialSelection(TreePath p_path){

		explorer.getTree().getTree().expandPath(p_path);
        explorer.getTree().getTree().setSelectionPath(p_path);
    }

    /**
     * Does nothing under the OEM check or when the button was never created.
     */
    public void setEnableListMedia(final boolean enable){
    	if(!OEMType.isLittleQOem() && predictMdeiaBtn != null)
        predictMdeiaBtn.setEnabled(enable);
    }

    public void setShowListMedia(final boolean show){
        if (predictMdeiaBtn != null)
            predictMdeiaBtn.setVisible(show);
    }

    public void setEnableNewBrowse(final boolean enable) {
        btnNewBrowse.setEnabled(enable);
    }

    public void removeAllMenuItems(){
        taskMenu.removeAll();
    }

    /**
     * The explorer, its tree and its table are each switched, since disabling the container alone
     * does not disable its children.
     */
    public void setEnableSelection(boolean enable) {
        explorer.setEnabled(enable);
        explorer.getTree().setEnabled(enable);
        explorer.getTable().getTable().setEnabled(enable);
    }

    public JBrowseBExplorer getExplorer() {
        return explorer;
    }

    /**
     * With a docked feature, its name and title are updated and the feature is shown again. The
     * active document is retitled if its name, up to the first "$", equals the DATA_BROWSER type.
     * That name must contain "$", because indexOf returning -1 would make substring throw.
     */
    @Override
    public void setTitle(String title){
        super.setTitle(title);

        if(feature != null){          
          feature.putValue("Name", title);
          feature.putValue("Title", title);
          FeatureFactory.getFactory().showFeature(feature, false);
          String docName = CVFrame.instance().getWorkspace().getActiveDocumentName();
          docName = docName.substring(0,docName.indexOf("$"));
          if(docName.equalsIgnoreCase(Feature.FeatureType.DATA_BROWSER.toString()))
          {
            CVFrame.instance().getWorkspace().getActiveDocument().setTitle(title);
          }
        }
    }

    /**
     * Keeps the feature so setTitle can update it; featureClosed clears it again.
     */
    public Feature createFeature() {
        return feature = new DataBrowserFeature(getContext());
    }
    
    /**
     * Hosts this frame's content pane as a docked feature; the title and icon are captured when
     * the feature is created.
     */
    class DataBrowserFeature extends AbstractFeature
    {
        private FeatureContext featureContext = null;
        public DataBrowserFeature(IContext context)
        {
            super(Feature.FeatureType.DATA_BROWSER, DataBrowser.this.getTitle(), DataBrowser.this.getFrameIcon());
        }

        public Component createFeatureUI() {
            return DataBrowser.this.getContentPane();
        }

        public void refresh() {
            DataBrowser.this.refresh(null);
        }

        public Map<String, Action[]> getActionGroups() {
            return null;
        }

        public JComponent createTitleBarUI() {
            return new JLabel(DataBrowser.this.getTitle(), DataBrowser.this.getFrameIcon(), JLabel.LEFT);
        }

        /**
         * Built once from the table's persisted column info and cached until featureClosed.
         */
        public FeatureContext getFeatureContext()
        {
            if(featureContext == null)
            {
                Context c = new Context();
                UIPersistenceUtils.pupulateTableInfo(c, DataBrowser.this.explorer.getTable().getTable());
                featureContext = FeatureContext.createContext(this, c, Feature.FeatureType.DATA_BROWSER);
            }
            return featureContext;
        }

        /**
         * Runs the frame cleanup before the base close. Then it drops the chart, the cached
         * context and the outer feature reference, so later setTitle calls no longer touch the
         * feature.
         */
        @Override
        public void featureClosed()
        {
			DataBrowser.this.cleanup();
            super.featureClosed();
            DataBrowser.this.chartPanel = null;
            this.featureContext = null;
            DataBrowser.this.feature = null;
        }
    }

 	public IdNameItem getSubclientIdForBrowse() {
        return subclientIdForBrowse;
    }

    public void setSubclientIdForBrowse(IdNameItem subclientIdForBrowse) {
        this.subclientIdForBrowse = subclientIdForBrowse;
    }

	public javax.swing.JPanel getBottemPanel() {
		return bottemPanel;
	}

	/**
	 * Only stored and returned here.
	 */
	private boolean showTableViewOption = false;
	/**
	 * Shown by the chart through updateAsOfTime; null until setLastAnalysisTimestamp is called.
	 */
	private Date lastAnalysisTimestamp = null;

	public boolean isShowTableViewOption() {
		return showTableViewOption;
	}

	public void setShowTableViewOption(boolean showTableViewOption) {
		this.showTableViewOption = showTableViewOption;
	}

	public void setLastAnalysisTimestamp(Date lastAnalysisTimestamp) {
		this.lastAnalysisTimestamp = lastAnalysisTimestamp;
	}

	public UUID getBrowseGUID() {
		return browseGUID;
	}

}
