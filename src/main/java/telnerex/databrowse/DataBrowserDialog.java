package telnerex.databrowse;

import telnerex.commcell.CommCellAware;
import telnerex.components.ADPath;
import telnerex.components.BackedupDataElement;
import telnerex.components.JBrowseBExplorer;
import telnerex.components.StringPath;
import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.JTreeKeySearcher;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.search.FindAction;
import telnerex.cte.component.search.TreeFindAction;
import telnerex.dialog.PropertyDialog2;
import telnerex.i18n.CVResourceBundle;
import telnerex.ida.imagelevel.ImageFSApplicationNode;
import telnerex.ida.xChange.db.XdbApplicationNode;
import telnerex.net.GUIMessage;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.ThreadPoolManager;
import telnerex.sys.image.ImageManager;
import telnerex.treenode.CommNetTreeNode;
import telnerex.treenode.CommNetTreeRootNode;
import telnerex.treenode.FsBrowseBackupSetNode;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.SystemColor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.DateFormat;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.GregorianCalendar;
import java.util.SimpleTimeZone;
import java.util.TimeZone;
import java.util.UUID;
import java.util.Vector;

import javax.swing.Action;
import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JTree;
import javax.swing.ListSelectionModel;
import javax.swing.border.SoftBevelBorder;
import javax.swing.tree.TreePath;

public class DataBrowserDialog extends PropertyDialog2 implements ActionListener,DataBrowserInterface, CommCellAware
{
	
	 /**
	  * Returned by getContext; cleanup uses it to look up the runtime context whose network thread
	  * queue is cleared.
	  */
	 private IContext context = ASSIGNED;
	 public IContext getContext() {
			return context;
		 }
	
	/**
	 * The dialog's own copy of the erase flag; setEraseBackupData also pushes it to the client
	 * root, and okButtonActionPerformed reads the client root's flag rather than this field.
	 */
	private boolean isEraseBackupData = false;
	/**
	 *  To consume results of the browse
	 */
	
	 public static interface ResultConsumer {
		/**
		 * Receives one element per selected browse node, in the order the scope node returned
		 * them, only after OK finds at least one selection.
		 */
		void setSelectedPaths(BackedupDataElement[] paths);
	}
	
	/**
	 *  To get the results of the browse and pass it to some one
	 */
	protected DataBrowserDialog.ResultConsumer resultConsumer;
	
    public static final String DEFAULT_TITLE = CVResourceBundle.getStringBank("DatabrowseS","Browse_Content");
	JTreeKeySearcher keySearcher = null;
	JBrowseBExplorer explorer;
	CommNetTreeNode rootNode = null;
	/**
	 * These menu items get this dialog as their listener in initDialog, so their action commands
	 * reach actionPerformed.
	 */
	JMenuItem explore = new JMenuItem(CVResourceBundle.getStringBank("S","EXPLORE")); 
	JMenuItem changeTime = new JMenuItem(CVResourceBundle.getStringBank("S","NEW_BROWSE_1")); 
	JMenuItem restore = new JMenuItem(CVResourceBundle.getStringBank("DatabrowseS","Restore_Current_Selected666")); 
	JMenuItem restoreAll = new JMenuItem(CVResourceBundle.getStringBank("S","RECOVER_ALL_SELECTED_DOTS_1")); 

	JButton btnRecoverSelected = new JButton(CVResourceBundle.getStringBank("S","RECOVER_ALL_SELECTED_DOTS_1"));
	JButton btnNewBrowse = new JButton(CVResourceBundle.getStringBank("S","NEW_BROWSE_1"));
	JButton btnListMedia = new JButton(CVResourceBundle.getStringBank("S","LIST_MEDIA"));
	JSLabel JLabel88 =  new JSLabel(CVResourceBundle.getStringBank("S","CURRENT_SELECTED_1") + " ");
	JSLabel JTextField8 = new JSLabel();
	/**
	 * Shared by every title format; initDialog and setRoot reset its zone so dates appear in the
	 * browse time zone, not the local one.
	 */
	DateFormat dateFormat =	DateFormat.getDateTimeInstance(DateFormat.SHORT,DateFormat.SHORT);
	SoftBevelBorder bevelBorder = new SoftBevelBorder(SoftBevelBorder.LOWERED);

	JPanel bottemPanel ;
	/**
	 * Built once and reused; modelChanged adds it to or removes it from bottemPanel as the table
	 * model changes.
	 */
	PagingPanel pagingPanel = new PagingPanel();
	int m_applicationType = -1;
    private boolean disposed = false;
	
	public void outRepaint(){
		explorer.outRepaint();
	}
	
	/**
	 * Appends to whatever title is current, so calling this twice adds the formatted suffix twice.
	 */
	public void setStartBrowsePath(String startBrowsePat)
    {
        String pf_tstr     = CVResourceBundle.getStringBank("DatabrowseS","_3_Starting_from_10012_4");      
        Object [] frmtArr  = {startBrowsePat};
        String tstr        = MessageFormat.format( pf_tstr  , frmtArr );      
        
        setTitle( getTitle() + " "+tstr);
    }
	
	public DataBrowserDialog(JDialog owner, String title, CommNetTreeNode rNode, GregorianCalendar refTime, GregorianCalendar fromTime, TimeZone tZ) 
	{
		// A null consumer puts the dialog in restore mode: OK is removed and Cancel is relabelled.
		this(owner, title, rNode, refTime, fromTime, tZ, null);
	}
	
	public DataBrowserDialog(JDialog owner, String title, CommNetTreeNode rNode, GregorianCalendar refTime, GregorianCalendar fromTime, TimeZone tZ, DataBrowserDialog.ResultConsumer resultConsumer) 
	{		
		super(rNode,owner, title, true);
		// This must be assigned before initDialog runs, because initDialog branches on whether it
		// is null.
		this.resultConsumer = resultConsumer;
		initDialog(rNode, refTime, fromTime, tZ);
		setLocationRelativeTo(owner);
	}

	public DataBrowserDialog(JFrame owner, String title, CommNetTreeNode rNode, GregorianCalendar refTime, GregorianCalendar fromTime, TimeZone tZ) 
	{		
		// This constructor never sets resultConsumer, so the dialog always opens in restore mode.
		super(rNode, owner, title, true);
		initDialog(rNode, refTime, fromTime, tZ);		
		setLocationRelativeTo(owner);
	}

	protected void initDialog(CommNetTreeNode rNode, GregorianCalendar refTime, GregorianCalendar fromTime, TimeZone tZ) 
	{
		rootNode = rNode;
		bottemPanel = new JPanel(new BorderLayout());
		dateFormat.setTimeZone(tZ);

		// Each constructed dialog gives its root node a new random browse GUID; setRoot does not
		// make a new one.
		rootNode.setBrowseGUID(UUID.randomUUID().toString());		     
    	
    	// Title cases: with no reference time the title names only the node; with only a reference
    	// time it uses the node, the formatted time and the zone ID; with both it uses the node,
    	// the from time, then the reference time, then the zone ID.
    	if(refTime == null)
    	{
            String pf_tstr        = CVResourceBundle.getStringBank("S","THE_LATEST_DATA_1");
        	Object [] frmtArr     = {rootNode.toString()};
            String tstr           = MessageFormat.format(pf_tstr,frmtArr);
        	setTitle(tstr);       	
    	}
    	else
    	{
    		if(fromTime == null)
			{
				String formatStr = dateFormat.format(refTime.getTime());				

				String pf_str     = CVResourceBundle.getStringBank("S","DATA_FOR_1");
				Object [] frmtArr = { rootNode.toString(), formatStr ,tZ.getID() };
				String title      =	MessageFormat.format( pf_str, frmtArr );				
				setTitle(title);
			}
			else
			{
				String formatStr = dateFormat.format(refTime.getTime());				
				String formatStr2 = dateFormat.format(fromTime.getTime());				

				String pf_str     = CVResourceBundle.getStringBank("S","DATA_FOR_2");
				Object [] frmtArr = { rootNode.toString(), formatStr2 ,formatStr ,tZ.getID() };
				String title      =	MessageFormat.format( pf_str, frmtArr );				
				setTitle(title);
			}
		
    	}

        JPanel cpanel = getCenterPanel();
    	cpanel.setLayout(new BorderLayout());
						
    	((ClientRootNode2)rootNode.getRoot()).setBrowser(null);
		((ClientRootNode2)rootNode.getRoot()).setTimeZone(tZ);
		    	
		// rootNode.getRoot() must be a ClientRootNode2, or the casts here and in most later
		// methods throw ClassCastException. A backup-set node is skipped by rooting the explorer
		// at its parent, which matches what setRoot does.
		if(rootNode instanceof FsBrowseBackupSetNode)
		{
		    explorer =  new JBrowseBExplorer(	(CommNetTreeNode)rootNode.getParent(),this);
		}
		else
		{
		    explorer =  new JBrowseBExplorer(	rootNode,this);
		}
		// Only one contiguous run of table rows can be selected at a time.
		explorer.setTableSelectionMode(ListSelectionModel.SINGLE_INTERVAL_SELECTION);
		
		explorer.setPreferredSize(new Dimension(600,225));
		cpanel.add(explorer,BorderLayout.CENTER);
		JTree tree = explorer.getTree().getTree();

		FindAction.install(tree, 
                new Action[] {new TreeFindAction(true), new TreeFindAction(false)});
		
		explore.addActionListener(this);
		changeTime.addActionListener(this);
		restore.addActionListener(this);
		restoreAll.setIcon(ImageManager.getInstance().getIcon("dataBrowserTaskMenuRestoreIcon"));
		restoreAll.addActionListener(this);

		// setMenuState has an empty body in this class, so this call does nothing here.
		setMenuState(explorer.getSelectedNode().getPopupStrings());

		JLabel88.setBorder(BorderFactory.createCompoundBorder(
			BorderFactory.createEmptyBorder(2,0, 0, 1),
			bevelBorder));	

	    cpanel.add(JLabel88,BorderLayout.NORTH);

		JLabel88.setBackground(SystemColor.window);
		JLabel88.setOpaque(true);
		cpanel.add(bottemPanel,BorderLayout.SOUTH);
		
         // Restore mode: the Recover button runs restoreActionInNewThread through its own listener
         // rather than through actionPerformed.
         if(this.resultConsumer==null){
        	 JPanel dumpPanel=new JPanel();
        	 bottemPanel.add(dumpPanel,BorderLayout.CENTER);
        	 dumpPanel.setLayout(new FlowLayout(FlowLayout.RIGHT,7,5));
    		 dumpPanel.add(btnRecoverSelected);
    		 btnRecoverSelected.addActionListener(new java.awt.event.ActionListener() {
    			public void actionPerformed(java.awt.event.ActionEvent e) {
    				DataBrowserDialog.this.restoreActionInNewThread();
    			}});
    		 
    		// With no consumer to receive a selection, OK has no use, so only a Close button
    		// remains and the explorer shows no popup menu.
    		this.m_buttonPanel.remove(okButton);
    		this.cancelButton.setText(CVResourceBundle.getStringBank("S","CLOSE"));
    		explorer.noPopupMenu=true;
    	}

		// List Media has no matching branch in actionPerformed, so its command is passed to the
		// selected node's menuAction.
		btnListMedia.addActionListener(this);
			
		btnRecoverSelected.setMnemonic('R');
		btnNewBrowse.setMnemonic('B');
		btnListMedia.setMnemonic('L');
		

        // actionPerformed compares commands with the same resource-bank lookups, so these strings
        // must come from the same keys. The Restore All item and the Recover button share one
        // command.
        changeTime.setActionCommand(CVResourceBundle.getStringBank("S","NEW_BROWSE"));
        restore.setActionCommand(CVResourceBundle.getStringBank("S","RESTORE_CURRENT_SELECTED"));
        restoreAll.setActionCommand(CVResourceBundle.getStringBank("S","RESTORE_ALL_SELECTED"));
        btnRecoverSelected.setActionCommand(CVResourceBundle.getStringBank("S","RESTORE_ALL_SELECTED"));
		btnNewBrowse.setActionCommand(CVResourceBundle.getStringBank("S","NEW_BROWSE"));
		btnListMedia.setActionCommand(CVResourceBundle.getStringBank("S","LIST_MEDIA"));
        
        // pack sizes the dialog around the explorer's 600x225 preferred size plus the label and
        // bottom panel.
        m_buttonPanel.remove( helpButton );
		pack();
	}
    
   /**
    * Points the existing dialog at a new node without rebuilding the components: it registers the
    * explorer as an observer of the new root, rebuilds the title with the same three cases as
    * initDialog, and reroots the explorer. The browse GUID is not renewed.
    */
   public void setRoot(CommNetTreeNode rNode, GregorianCalendar refTime,GregorianCalendar fromTime, SimpleTimeZone tZ) 
    {		
        rootNode = rNode;
		
		((CommNetTreeRootNode)rootNode.getRoot()).addObserver(explorer);
        
        dateFormat.setTimeZone(tZ);
        
        if(refTime == null)
        {
            String pf_tstr        = CVResourceBundle.getStringBank("S","THE_LATEST_DATA_1");
            Object [] frmtArr     = {rootNode.toString()};
            String tstr           = MessageFormat.format(pf_tstr,frmtArr);
            setTitle(tstr);       	
        }
        else
        {
            if(fromTime == null)
            {
                String formatStr = dateFormat.format(refTime.getTime());				

                String pf_str     = CVResourceBundle.getStringBank("S","DATA_FOR_1");
                Object [] frmtArr = { rootNode.toString(), formatStr ,tZ.getID() };
                String title      =	MessageFormat.format( pf_str, frmtArr );				
                setTitle(title);
            }
            else
            {
                String formatStr = dateFormat.format(refTime.getTime());				
                String formatStr2 = dateFormat.format(fromTime.getTime());				

                String pf_str     = CVResourceBundle.getStringBank("S","DATA_FOR_2");
                Object [] frmtArr = { rootNode.toString(), formatStr2 ,formatStr ,tZ.getID() };
                String title      =	MessageFormat.format( pf_str, frmtArr );				
                setTitle(title);
            }                    		
        }
        
        // need to skip backup set node
        if(rootNode instanceof FsBrowseBackupSetNode)
        {
            explorer.setRootNode((CommNetTreeNode)rootNode.getParent());
        }
        else
        {
            explorer.setRootNode(rootNode);
        }

        ((ClientRootNode2)rootNode.getRoot()).setBrowser(null);
		((ClientRootNode2)rootNode.getRoot()).setTimeZone(tZ);
		                    
        // Asks for a repaint within 100 ms.
        repaint(100l);
    }
           
    /**
     * The root cleanup is skipped once clearup has nulled rootNode, but the network thread's
     * queued commands for this dialog are cleared either way.
     */
    public void cleanup() 
    {

        if(rootNode != null) 
	  ((ClientRootNode2)rootNode.getRoot()).cleanup();
        CommCellRuntimeContext.instance(getContext()).getNetworkThread().commandQueueCleanup(this);
    }
            
	/**
	 * Needs a non-null rootNode. Afterwards rootNode is null, so any method that calls
	 * rootNode.getRoot() throws NullPointerException.
	 */
	public void clearup() 
	{
		
		((CommNetTreeNode) rootNode.getRoot()).nodeCleanup();
		explorer.clearup();
		
		rootNode = null;
		
		explore = null;
		
	}
	
	public void setApplicationType(int appId)
	{
		m_applicationType = appId;
	}

     /**
      * New Browse runs changeTimeAction on the shared thread pool so the event thread is not
      * blocked. OK and Cancel go to the superclass handler, and every other command goes to the
      * explorer's selected node.
      */
     public void actionPerformed(ActionEvent e) 
     {
     	String command = e.getActionCommand();
        if(command.equals(
           CVResourceBundle.getStringBank("S","NEW_BROWSE")))
           {
               Runnable runnable= new Runnable() {
                 public void run() { 
                     changeTimeAction();
                 }
              };

              ThreadPoolManager.runJobInSharedInstance(runnable); 
           }else
		   
           if(command.equals(DataBrowserDialog.CANCEL) || command.equals(DataBrowserDialog.OK))
         	super.actionPerformed(e);
          else
         	explorer.getSelectedNode().menuAction(e.getActionCommand());
     }
         
    public void changeButtonText(String text)
    {
    }
    
    public void setMenuState(String[] state)
     {
     }
     
     /**
      * Each call starts a new plain thread that runs restoreAction, keeping the restore work off
      * the event thread.
      */
     public void restoreActionInNewThread()
     {
     	
     	Thread t = new Thread()
     	{
     		public void run()
     		{
     			restoreAction();
     		}
     	};
     	t.start();
     }
     
     public void restoreAction()
	 {

		 ((ClientRootNode2) rootNode.getRoot()).restoreAllAction();
	 }
     
     /**
      * Used by PagingPanel to replace the selection label with the page-suffixed path.
      */
     void setCurrentSelectedPage(String s)
	 {
    	JLabel88.setText(s);
    	
	 }

	 /**
	  * Both path strings are built before the branch. Application type 41 shows the comma-replaced
	  * path, with no space after the label text. Image types show the raw string's name part when
	  * splitIntoNameAndFRN succeeds, otherwise the raw string. All other types show the plain
	  * string path.
	  */
	 public void setCurrentSelected(String string,int appType)
	 {
		// Keeps the unconverted input, because the parameter is reassigned below.
		String imageLevelString = new String(string); 
     	String replacedstring =   "  " + CVResourceBundle.getStringBank("S","CURRENT_SELECTED_1") + ADPath.replacecvgxCommaWithComma(
    	                         StringPath.getStringPath(appType,string,false).toString());
        string = "  " + CVResourceBundle.getStringBank("S","CURRENT_SELECTED_1") + " " + 
		                         StringPath.getStringPath(appType,string,false).toString();
		if(appType == 41)
						{
						JLabel88.setText(replacedstring);
						}
		else if (GUIMessage.isImageIDA(appType))
		{
            Vector vOut = new Vector(2);
			String dispString = imageLevelString;
			if (ImageFSApplicationNode.splitIntoNameAndFRN(imageLevelString, vOut))
			{
				dispString = (String)vOut.elementAt(0);
			}
				JLabel88.setText("  " + CVResourceBundle.getStringBank("S","CURRENT_SELECTED_1") + " " + dispString);
			}
	    else
    	   JLabel88.setText(string);
	 }
    
    
    /**
     * Finds this browse tree's counterpart of a backup node from another tree by matching IDs. For
     * an Xdb node, its own ID selects an application-type child of the root. Otherwise the
     * parent's ID selects the application type and the node's ID selects the backup set under it,
     * and the node is expanded only if both lookups succeed.
     */
    public void expand(CommNetTreeNode bkNode)
    {
        if(bkNode != null) {
	  if(bkNode instanceof XdbApplicationNode)
	    {
	      int appId = bkNode.getId(); 
	      CommNetTreeNode browseAppTypeNode = ((ClientRootNode2) rootNode.getRoot()).getChildOfId(appId);
	      expandNode(browseAppTypeNode);
	      return;
	    }

            CommNetTreeNode appType = (CommNetTreeNode)bkNode.getParent();
            int appId = appType.getId();
            int bkId = bkNode.getId();

            CommNetTreeNode browseAppTypeNode = 
			    ((ClientRootNode2) rootNode.getRoot()).getChildOfId(appId);
            CommNetTreeNode aNode = browseAppTypeNode == null ? null : browseAppTypeNode.getChildOfId(bkId);
            if(aNode != null) expandNode(aNode);
        }
    }
    
    public void expandNode(CommNetTreeNode aNode)
    {
    	explorer.expandNode(aNode);
    }
    
    public void setBrowseDialog(BrowseOptionDialog dialog)
    {
    	((ClientRootNode2) rootNode.getRoot()).setBrowseDialog(dialog);
    }

	private void changeTimeAction()
    {
        ((ClientRootNode2) rootNode.getRoot()).changeTimeAction();
    }

	/**
	 * Shows the paging panel only when the table model is a PagedBrowseNode in extended mode with
	 * more than one page. For example, a one-page model makes it remove the panel.
	 */
	public void modelChanged(String ss,int klientId)
	{
		Object currentSelection = explorer.getTable().getModel();

		if(currentSelection instanceof PagedBrowseNode &&
            ((PagedBrowseNode)currentSelection).isExtendedModeFunction() &&
            ((PagedBrowseNode)currentSelection).getNumOfPages() > 1)
		{
			String string = "  " + CVResourceBundle.getStringBank("S","CURRENT_SELECTED_1") + " " +
				StringPath.getStringPath(klientId,ss,false).toString();
			pagingPanel.setPanel((PagedBrowseNode)currentSelection,string);
			bottemPanel.add(pagingPanel,BorderLayout.NORTH);
			bottemPanel.revalidate();
			repaint();
		}
		else
		{
			bottemPanel.remove(pagingPanel);
			bottemPanel.revalidate();
			repaint();
		}
	}
       
    /**
     * Holds eight reusable buttons: a window of six page numbers plus two slots used for "<<" and
     * ">>". lowestNum is how many pages come before the first numbered button.
     */
    public class PagingPanel extends JPanel
    {
		PagedBrowseNode browseNode;
		int lowestNum = 0;
		Vector buttons;
		JSLabel label = new JSLabel(CVResourceBundle.getStringBank("DatabrowseS","Go_To7"));
		Font defaultFont;
		Font selectedFont = new Font("Dialog",Font.BOLD | Font.ITALIC,12);
		int MAX_BUTTONS = 8;
		String selectionPath;

		public PagingPanel()
		{
			// Creates the panel without double buffering.
			super(false);
			setLayout(new GridBagLayout());
			buttons = new Vector();

			ActionListener actionListener = new ActionListener()
			{
				public void actionPerformed(ActionEvent e)
				{
					panelAction(e.getActionCommand());
				}
			};

			for(int i = 0; i < MAX_BUTTONS ; i++)
			{
				JButton button = new JButton();
				button.setBorderPainted(false);
				button.addActionListener(actionListener);
				buttons.add(button);
			}

			// Saved so that setFocus can restore buttons that are no longer the current page.
			defaultFont = ((JButton)buttons.elementAt(0)).getFont();
		}

		/**
		 * Numeric commands are 1-based page labels, converted to the node's 0-based page. Any
		 * other non-empty text that is not ">>" is treated as "<<".
		 */
		void panelAction(String ss)
		{
			if(ss == null || ss.trim().length() == 0)
				return;

			try
			{
				int page = Integer.parseInt(ss);
				browseNode.setPage(page-1);
				setSelectedPage(page);
				setFocus();
			}
			catch(NumberFormatException nfe)
			{
				if(ss.equals(">>"))
				{
					// For example, with 20 pages and lowestNum 0: 0+12 is at most 20, so lowestNum
					// becomes 6, the buttons show <<, 7 to 12 and >>. The next press gives 12,
					// showing 13 to 18. The next gives 24, which is over 20, so lowestNum becomes
					// 20-8+2=14, showing 15 to 20, and >> is hidden because 20 is not below 20.
					if((lowestNum+(MAX_BUTTONS-2)*2) > browseNode.getNumOfPages())
						lowestNum = browseNode.getNumOfPages()-MAX_BUTTONS+2;
					else
						lowestNum += (MAX_BUTTONS - 2);

					JButton button = (JButton)buttons.elementAt(0);
					button.setText("<<");

					for(int i = 0; i < MAX_BUTTONS - 2; i++)
					{
						button = (JButton)buttons.elementAt(i+1);
						button.setText(Integer.toString(i+1+lowestNum));
					}

					button = (JButton)buttons.elementAt(MAX_BUTTONS-1);
					if((lowestNum+MAX_BUTTONS-2) < browseNode.getNumOfPages())
					{
						button.setVisible(true);
						button.setText(">>");
					}
					else
						button.setVisible(false);
				}
				else //"<<"
				{
					// Steps back by six, or down to zero. From 14 it goes to 8, so << stays and
					// the buttons show 9 to 14 with >> in the last slot. From 6 it goes to 0, so
					// buttons 0 to 5 show 1 to 6, button 6 shows >>, and the last button is
					// hidden.
					lowestNum -= ((lowestNum-(MAX_BUTTONS-2)) < 0 ? lowestNum : (MAX_BUTTONS - 2));
					int beginCount = 0;

					if(lowestNum > 0)
					{
						JButton button = (JButton)buttons.elementAt(0);
						button.setText("<<");
						beginCount++;
					}

					for(int i = beginCount; i < MAX_BUTTONS - 2+beginCount; i++)
					{
						JButton button = (JButton)buttons.elementAt(i);
						button.setText(Integer.toString(i+1+lowestNum-beginCount));
					}

					JButton button = (JButton)buttons.elementAt(MAX_BUTTONS-2+beginCount);
					button.setText(">>");
					if(beginCount == 1)
						button.setVisible(true);
					else
					{
						button = (JButton)buttons.elementAt(MAX_BUTTONS-1);
						button.setVisible(false);
					}
				}

				setFocus();
			}
		}

		void setSelectedPage(int i)
		{
			// For example, page 3 gives the selection path followed by "_PAGE 3".
			String s = selectionPath + "_PAGE " + i;
			setCurrentSelectedPage(s);
		}

		/**
		 * Marks the button whose text equals the current 1-based page; arrow and empty buttons
		 * never match. Each button is then shrunk to its minimum size.
		 */
		void setFocus()
		{
			for(int i = 0; i < buttons.size(); i++)
			{
				JButton button = (JButton)buttons.elementAt(i);
				if(button.getText().equals(Integer.toString(browseNode.getPage()+1)))
					button.setFont(selectedFont);
				else
					button.setFont(defaultFont);

				button.setPreferredSize(button.getMinimumSize());

			}
			revalidate();
			repaint();
		}

		/**
		 * Rebuilds the layout only for a different node, resetting the window to the first pages;
		 * for the same node it just refreshes the highlight, and the old selection path is kept.
		 * The label goes in column 1 and up to six page buttons in columns 2 to 7. With more than
		 * six pages, ">>" goes in column 8 and an empty button in column 9, which the arrow
		 * handlers later reuse. For example, four pages show four buttons and no arrows.
		 */
		public void setPanel(PagedBrowseNode b, String s)
		{
			if(browseNode != b)
			{
				lowestNum = 0;
				browseNode = b;
				selectionPath = s;
				removeAll();

				int numOfPages = browseNode.getNumOfPages();

				GridBagConstraints constraints = new GridBagConstraints();

				add(label,Utilities.getConstraints(constraints,1,0,1,1,0,1,10,0,
				    new Insets(5,10,5,10)));

				for(int i = 0; i < (MAX_BUTTONS-2) && i < numOfPages; i++)
				{
					JButton button = (JButton)buttons.elementAt(i);
					String ss = Integer.toString(i+1);
					button.setText(ss);
					add(button,Utilities.getConstraints(constraints,2+i,0,1,1,0,0,
					    10,0,new Insets(5,0,5,0)));
				}

				if(numOfPages > (MAX_BUTTONS - 2))
				{
					JButton button = (JButton)buttons.elementAt(MAX_BUTTONS-2);
					button.setText(">>");
					add(button,Utilities.getConstraints(constraints,MAX_BUTTONS,0,1,1,0,0,
					    10,0,new Insets(5,2,5,2)));

					button = (JButton)buttons.elementAt(MAX_BUTTONS-1);
					button.setText("");
					add(button,Utilities.getConstraints(constraints,MAX_BUTTONS+1,0,1,1,0,0,
					    10,0,new Insets(5,0,5,0)));
				}

				// Shows the node's current page, 1-based, in the selection label.
				setSelectedPage(browseNode.getPage()+1);
			}

			setFocus();
		}
    }

	public void updateLocationBar()
	{
	}
 
	/**
	 * Expands the path before selecting it, so the selected row is shown in the tree.
	 */
	public void setInitialSelection(TreePath p_path)
	{
		explorer.getTree().getTree().expandPath(p_path);
		explorer.getTree().getTree().setSelectionPath(p_path);
	}
	
	public void setEnableListMedia(boolean enable)
	{
		this.btnListMedia.setEnabled(enable);
	}
	
	public void setEnableNewBrowse(boolean enable)
	{
		this.btnNewBrowse.setEnabled(enable);
	}
	
	public void removeAllMenuItems()
	{
		
	}
	
	/**
	 * Enables or disables the explorer, its tree and its inner table together.
	 */
	public void setEnableSelection(boolean enable)
	{
		this.explorer.setEnabled(enable);
		this.explorer.getTree().setEnabled(enable);
		this.explorer.getTable().getTable().setEnabled(enable);
	}

    /**
     * In selection mode, the client root's erase flag decides which node-collection method is
     * used. If there is no scope node or nothing is selected, an error is shown and the method
     * returns without calling the superclass handler, so the dialog stays open. Otherwise each
     * browse node's backed-up element is passed to the consumer, then the superclass handler runs.
     */
    public void okButtonActionPerformed( ActionEvent e )
    {
    	if(this.resultConsumer!=null){
    	    ClientRootNode2 clientRoot=(ClientRootNode2)rootNode.getRoot();
    	    CommNetBrowseTreeNode currentScopeNode=clientRoot.getCurrentScopeNode();
        	Vector browseNodes=new Vector();
			
			if (currentScopeNode != null)
			{
				if (clientRoot.isEraseBackupData())				
					browseNodes= currentScopeNode.getBrowseNodesForEraseBackupData(browseNodes);
				else
					browseNodes = currentScopeNode.getBrowseNodes(browseNodes);
			}
			if (currentScopeNode == null || browseNodes.size() == 0)
	       	{
	    		Utilities.showErrorMessage(CVResourceBundle.getStringBank("DatabrowseS","Please_select_folder26files_first6"));
	       		return;
	       	}
			int numOfSelection=browseNodes.size();
	       	CommNetBrowseTreeNode browseNode = null;
	       	ArrayList backedupDataElements = new ArrayList();
	       	for(int j = 0; j < numOfSelection; j++ )
	       	{
	    		browseNode = (CommNetBrowseTreeNode)browseNodes.get(j);
	    		backedupDataElements.add(browseNode.getBackedupDataElement());
	       	}
	    	BackedupDataElement[] pathsToDelete = new BackedupDataElement[backedupDataElements.size()];
	    	backedupDataElements.toArray(pathsToDelete);
	    	
				this.resultConsumer.setSelectedPaths(pathsToDelete);
	
    	}
    	super.okButtonActionPerformed(e);
    }
	public boolean isEraseBackupData() 
	{
		return isEraseBackupData;
	}

	
	/**
	 * The flag reaches the client root only while rootNode is set; after clearup, only this
	 * dialog's field changes.
	 */
	public void setEraseBackupData( boolean isEraseBackupData )
	{
		this.isEraseBackupData = isEraseBackupData;
		if (rootNode != null)
			((ClientRootNode2) rootNode.getRoot()).setEraseBackupData(isEraseBackupData());
	}
}
