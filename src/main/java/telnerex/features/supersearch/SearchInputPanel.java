/*
 * Builds a search screen. The left pane gathers criteria in combos, date pickers, checkboxes and
 * collapsible groups, and the right pane holds two result tables on tabs. The constructor loads
 * client lists, tags and content indexing engines from the server, builds the widgets through
 * initGUI, and then pushes a SearchInput bean into them with applyValues. A search runs the other
 * way: populateInput checks the ranges and copies widget values into a SearchInput, and
 * startSearch runs it on a background thread that fills the presentation model's table model.
 * setDataLoading locks the form and shows the animated glass pane while a search runs. The panel
 * can show one pane alone, move itself into its own frame, or release its references through
 * dispose.
 */
package telnerex.features.supersearch;

import com.jidesoft.docking.DockableFrame;
import com.jidesoft.pane.CollapsiblePane;
import com.jidesoft.pane.CollapsiblePanes;
import com.jidesoft.swing.JideButton;
import com.jidesoft.swing.JideSplitPane;
import com.jidesoft.swing.JideTabbedPane;

import telnerex.bizdata.appgroup.AppGroupContext;
import telnerex.bizdata.appgroup.AppGroupDef;
import telnerex.bizdata.appgroup.AppGroupHierarchy;
import telnerex.bizdata.appgroup.AppGroupStrings;
import telnerex.bizdata.appgroup.IGroupContext;
import telnerex.client.ClientNode;
import telnerex.client.clientbrowse.ClientBrowseDialog;
import telnerex.client.clientbrowse.ClientsRootNode;
import telnerex.clientgroup.ClientGroupsNode;
import telnerex.commcell.CommCellAware;
import telnerex.commcell.CommCellFactory;
import telnerex.components.HelpUtil;
import telnerex.components.ToStringComparator;
import telnerex.components.Utilities;
import telnerex.cte.common.ui.BrowsePath;
import telnerex.cte.component.AutoSuggestTextField;
import telnerex.cte.component.CNListSelectionPanel;
import telnerex.cte.component.CVComponentComboBox;
import telnerex.cte.component.ComboboxDocument;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.MyFrame;
import telnerex.cte.component.NamedSizeRangeCombo;
import telnerex.cte.component.NumericDocument;
import telnerex.cte.component.PropertyDialog;
import telnerex.cte.component.SortedListModel;
import telnerex.cte.component.TitledComponent;
import telnerex.cte.component.ValidationException;
import telnerex.cte.component.VerticalFlowLayout;
import telnerex.cte.component.calender.NamedDateComponent;
import telnerex.cte.component.calender.TimeZonePanel;
import telnerex.cte.component.dock.AbstractFeature;
import telnerex.cte.component.dock.Feature;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.events.CTEAction;
import telnerex.cte.component.table.FindAnimatedImage;
import telnerex.cte.component.tree.CommNetBrowseBaseNode;
import telnerex.cte.component.tree.EntityTree;
import telnerex.cte.component.tree.TreeUtils;
import telnerex.cte.net.IdNameItem;
import telnerex.cte.net.NamedObject;
import telnerex.databrowse.AbstractBrowseNode;
import telnerex.features.FeatureFactory;
import telnerex.features.FeatureStringBank;
import telnerex.features.complience.ComplianceDirectorServerUtils;
import telnerex.frame.BaseFrame;
import telnerex.i18n.CVResourceBundle;
import telnerex.ida.common.Utils;
import telnerex.ida.imagelevel.ImageFSBrowseDirNode;
import telnerex.ida.imagelevel.ImageFSBrowseDriveNode;
import telnerex.ida.notes.doc.NotesDocBrowseBackupSetNode;
import telnerex.ida.xChange.XmbFindDialog;
import telnerex.ida.xChange.mailbox.XmbBrowseBackupSetNode;
import telnerex.jobmanager.CXJob;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.msgs.DM2.SearchCriteria;
import telnerex.msgs.DM2ContentIndexing.CIEngineSelection;
import telnerex.msgs.DM2ContentIndexing.EntityToken;
import telnerex.msgs.DM2ContentIndexing.SearchEntitiesReq;
import telnerex.msgs.DM2ContentIndexing.SearchEntitiesResp;
import telnerex.msgs.DM2ContentIndexing.Tag;
import telnerex.msgs.EVGui.FASTCloudListReq;
import telnerex.msgs.EVGui.FASTCloudListResp;
import telnerex.msgs.EVGui.utf8IdName;
import telnerex.msgs.TMMsg.SubTaskInfo;
import telnerex.msgs.TMMsg.SubTaskType;
import telnerex.msgs.TMMsg.TaskInfo;
import telnerex.msgs.TMMsg.TaskOperationType;
import telnerex.msgs.TMMsg.TaskType;
import telnerex.net.GUIMessage;
import telnerex.net.NameNameItem;
import telnerex.net.XMLServerObject;
import telnerex.schedule.CVTask;
import telnerex.schedule.common.CommonTaskUtil;
import telnerex.schedule.common.TaskDialog;
import telnerex.schedule.restore.RestoreTaskPanelFactory;
import telnerex.schedule.restore.RestoreTaskUtil;
import telnerex.sys.RuntimeContext;
import telnerex.sys.image.ImageManager;
import telnerex.treenode.ClientsNode;
import telnerex.treenode.CommNetTreeNode;
import telnerex.treenode.UsersNode;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.ComponentOrientation;
import java.awt.Container;
import java.awt.ContainerOrderFocusTraversalPolicy;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.beans.PropertyVetoException;
import java.lang.ref.WeakReference;
import java.rmi.RemoteException;
import java.text.DateFormat;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ComboBoxModel;
import javax.swing.DefaultComboBoxModel;
import javax.swing.DefaultListCellRenderer;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.Popup;
import javax.swing.PopupFactory;
import javax.swing.SwingUtilities;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.TreeNode;

/**
 * Implements SearchResultTable.ServerSorter through sort, so a column click in the result table
 * starts a new search sorted on the server.
 */
public class SearchInputPanel extends JPanel  implements SearchResultTable.ServerSorter, SearchUIConstants, CommCellAware
{

	/**
	 * Tells getAvailableList, StartsWithFilter and createSelectionListCombo which source list to
	 * read.
	 */
	enum DataType{CLIENTS,CLIENT_GROUPS,USERS,USERGROUP,FILEFOLDER,TAGS};

	/**
	 * The history vectors are static, so every SearchInputPanel shares them. DefaultComboBoxModel
	 * keeps the Vector it is given, so a value typed into one panel's combo appears in the
	 * matching combo of later panels.
	 */
	private final static Vector searchHistory = new Vector();
	private final static Vector namePatternHistory = new Vector();
	private final static Vector<String> vmPatternHistory = new Vector<String>();
	private final static Vector<String> volumePatternHistory = new Vector<String>();
	private final static Vector subjectHistory = new Vector();
	private final static Vector fromHistory = new Vector();
	private final static Vector toHistory = new Vector();
	private final static Vector ccHistory = new Vector();
	private final static Vector bccHistory = new Vector();
	private final static Vector mailHistory = new Vector();
	private final static Vector smtpHistory = new Vector();
	private final static Vector usersHistory = new Vector();
	private final static Vector userGroupsHistory = new Vector();
	private final static Vector userAccesibleHistory = new Vector();
	private final static Vector attachmentsList = new Vector();
	private final static Vector<String> jobIdList = new Vector<String>();

	/**
	 * Holds leftPanel and rightPanel once initSplitPane adds them. showLeftPaneOnly and
	 * showRightPaneOnly move a pane out of it.
	 */
	private JideSplitPane splitPane = new JideSplitPane(JideSplitPane.HORIZONTAL_SPLIT);
	/**
	 * Installed on selected containers through setPolicyFor. resetPolicy removes or restores it on
	 * all of them at once.
	 */
	MyFocusTraversalPolicy focusPolicy = new MyFocusTraversalPolicy();



	private SearchContext context;
	/**
	 * Declared before the three NamedDateComponent fields because field initializers run in order,
	 * and each of those components is built around this same time zone panel.
	 */
	private TimeZonePanel tzPanel =new TimeZonePanel(2);
	private SearchPresentationModel model;
	AdvancedSearchPanel advancedSearchPanel =null;
	private SearchResultTable resultTable=null;

	private JButton searchBut;
	private JButton stopBut;

	/**
	 * Free-text content query. Pressing Enter in its editor clicks searchBut (see
	 * createQuickSerachPanel). startSearch may append a search-within-results term to its text.
	 */
	private JComboBox searchCombo = createAutoCompleteTF(searchHistory, true);
	private JComboBox namePatternCombo = createAutoCompleteTF(namePatternHistory, true);

	/**
	 * File modified-time range. populateInput rejects a from value greater than the to value,
	 * unless the to value is 0.
	 */
	private NamedDateComponent modifiedDate = new NamedDateComponent(tzPanel);
	private NamedDateComponent receiveDate = new NamedDateComponent(tzPanel);

	/**
	 * Backup time range. Its list renderer shows the "Any" entry under the latest-cycle label (see
	 * BackupTimeRendererStrategy).
	 */
	private NamedDateComponent indexingTime = new NamedDateComponent(tzPanel);

	private JComboBox subjectCombo = createAutoCompleteTF(subjectHistory, true);
	private JComboBox fromCombo = createAutoCompleteTF(fromHistory, true);
	private JComboBox toCombo = createAutoCompleteTF(toHistory, true);
	private JComboBox ccCombo = createAutoCompleteTF(ccHistory, true);
	private JComboBox bccCombo = createAutoCompleteTF(bccHistory, true);

	/**
	 * Refilled with NameNameItem entries each time getAvailableList(TAGS) runs.
	 */
	private DefaultComboBoxModel tagsList = new DefaultComboBoxModel();


	/**
	 * Items are NamedObject wrappers. setSortBy selects one by its key, and populateInput sends
	 * getObject() of the selection as the sort key.
	 */
	private JComboBox sortBy = new JComboBox(SearchResultsModel.getServerSortableColumns());

	/**
	 * Clicked once by the constructor for pre-7.0 searches. If createAdvancedSerachPanel
	 * registered its listener, toggling it hides or shows the rows of several criteria.
	 */
	private JCheckBox oldSearchCh = new JCheckBox(CVResourceBundle.getStringBank("SupersearchS", "Search_data_from_pervious_release"));

	/**
	 * Its selected state is passed to setCaseInSensitive, and getSearchCriteria prints the
	 * negation under the case-sensitive label.
	 */
	private JCheckBox  caseSensitive  = new JCheckBox(CVResourceBundle.getStringBank("SupersearchS", "Case_InSensitive_Search"));
	private JCheckBox  searchWithinBackupset  =new JCheckBox(CVResourceBundle.getStringBank("S", "SEARCH_WITHIN_BACKUPSET"));

	private JComboBox vmPatternCombo = createAutoCompleteTF(vmPatternHistory, true);
	private JComboBox volumePatternCombo = createAutoCompleteTF(volumePatternHistory, true);


	/**
	 * Sampling interval. It starts at 1, and NumericDocument limits it to 1 through
	 * Integer.MAX_VALUE.
	 */
	private JNumericTextField samplerTF = new JNumericTextField("1", 
			new NumericDocument(1L, Integer.MAX_VALUE),
			CVResourceBundle.getStringBank("SupersearchS", "Results"));

	private NamedSizeRangeCombo sizeCombo = new NamedSizeRangeCombo();

	private AutoSuggestTextField searchFolderCombo = new AutoSuggestTextField(new StartsWithFilter(DataType.FILEFOLDER));
	private JComboBox mailSearchFolderCombo = createAutoCompleteTF(SearchInputPanel.mailHistory, true);


	/**
	 * Left null here because building them needs getContext(), which reads model. model is only
	 * assigned in the constructor body, after the field initializers have run.
	 */
	private JComboBox clientsCombo = null;
	private JComboBox clientGroupsCombo = null;
	private JComboBox backupsetCombo = null;
	private JComboBox usersOwnerField = createAutoCompleteTF(usersHistory, true);
	private JComboBox userGroupOwnerField = createAutoCompleteTF(userGroupsHistory, true);
	private JComboBox usersAccessibleField = createAutoCompleteTF(userAccesibleHistory, true);
	private JComboBox jobIdCombo  = createAutoCompleteTF(jobIdList, true);

	/**
	 * Sent to the request twice, as setExpandUserGroup and as setOwnerGroupBreakDown (as both an
	 * int and a boolean).
	 */
	private JCheckBox expandUserGroup = new JCheckBox(EXPAND_GROUP);
	/**
	 * Tree of application groups shown inside applicationCombo. Its leaves are AppGroupHierarchy
	 * nodes, which setAppGroups selects and getSelectedIDAs reads back.
	 */
	private EntityTree applicationTree;
	private CVComponentComboBox applicationCombo;
	private String title;
	private JScrollPane scroller;

	/**
	 * Created on first use by the pre-7.0 Advanced button, read by populateInput and
	 * getSearchCriteria, and reset to null by the Clear action.
	 */
	private AdvancedSearch advancedSearchContent;
	
	/**
	 * applyAppTypeSelection shows or hides these two groups from the application-group selection.
	 * createSearchRequestPanel sets their first visibility from the context.
	 */
	private CollapsiblePane filesTask;
	private CollapsiblePane emailTask;
	private JComboBox attachmentNameCombo = createAutoCompleteTF(attachmentsList, true);

	private JComboBox languages = new JComboBox(supportedLangs);
	/**
	 * Created in createAdvancedSerachPanel even when its row is not shown, because applyValues and
	 * getTags read it. It holds tag names separated by ';'.
	 */
	private JTextField tagCombo = null;

	private JCheckBox lemmatizationCb = new JCheckBox(CVResourceBundle.getStringBank("SupersearchS","UseLemmatization") );
	private JCheckBox synonmSearchCb = new JCheckBox(CVResourceBundle.getStringBank("SupersearchS", "SynonymSearch"));


    /**
     * Filled by loadCIEnginesForSearch with utf8IdName entries (FAST clouds) followed by
     * UnityServers entries. The renderer and populateInput tell the two types apart.
     */
    private JComboBox contentIndexingEnginesCB = new JComboBox();
	/**
	 * @return the contentIndexingEnginesCB
	 */
	public JComboBox getContentIndexingEnginesCB()
	{
	    return contentIndexingEnginesCB;
	}

	/**
	 * Maps to the 0x600 bits of the advanced options (see getOptionsFlag and applyValues).
	 */
	private JCheckBox excludeTagsCb = new JCheckBox(CVResourceBundle.getStringBank("SupersearchS","ExcludeSelectedTags") );

	/**
	 * Filled by isLeafNode in end-user mode. backupsetCombo wraps this same Vector, so the nodes
	 * collected before that combo is built become its items.
	 */
	private Vector<CommNetTreeNode> listBackupsetNodes = new Vector();

	private EntityPanel entityPanel;

	/**
	 * Filled by EntityPanel. Each combo carries its EntityToken as a client property, which
	 * getEntityMap and setEntities use to key values by CI field name.
	 */
	private ArrayList<JComboBox> comboBoxList =new ArrayList<JComboBox>();

	/**
	 * Starts disabled. Its own listener sets enabled equal to selected, so once the user clears
	 * it, only an OK in the advanced dialog turns it back on.
	 */
	private JCheckBox advancedSearchCB=new JCheckBox("");

	public SearchInputPanel(SearchPresentationModel model)
	{
		super(new BorderLayout());
		// Assigned first because getContext(), used in the lines that follow, reads model.
		this.model = model;

		// Builds the application-group tree with a root labelled "ALL". applicationCombo shows
		// that tree as its drop-down.
		applicationTree =new EntityTree(AppGroupHierarchy.createHierarchy(getContext(),CVResourceBundle.getStringBank("S", "ALL")));
		applicationCombo = new CVComponentComboBox(applicationTree);
		Vector clientStatcLst = CommCellFactory.instance(getContext()).getStaticList(DataType.CLIENTS);
		clientsCombo = createAutoCompleteTF(clientStatcLst, true);
		Vector staticClientGroupList = CommCellFactory.instance(getContext()).getStaticList(DataType.CLIENT_GROUPS);
		// This runs only while the static client list is empty. The clients combo already wraps
		// this same Vector, so the null entry and the clients added here appear in it. The
		// client-group list is filled only in the same case,
		// and its combo is built afterwards.
		if(clientStatcLst.size()==0)
		{
			clientStatcLst.add(null);
			clientStatcLst.addAll(ClientsNode.instance(getContext()).getAllClients());
			staticClientGroupList.add(null);
			if(!RuntimeContext.instance().isEndUserEnabled())
			    staticClientGroupList.addAll(ClientGroupsNode.instance(getContext()).getChildrens());
		}
		clientGroupsCombo = createAutoCompleteTF(staticClientGroupList, true);


		//creating backupset combobox for EndUser mode
		if(RuntimeContext.instance().isEndUserEnabled())
		{
			// In end-user mode, walks the context node's subtree and collects the Exchange mailbox
			// and Notes document backup set nodes that back backupsetCombo.
			CommNetTreeNode node = model.getContext().getNode();
			isLeafNode(node);
		}

		backupsetCombo = new JComboBox(listBackupsetNodes){
			// Reports a width no smaller than the preferred width, so code that sizes itself from
			// getSize sees the full width of the longest path.
			public java.awt.Dimension getSize()
			{
				Dimension size = super.getSize();
				size.width = Math.max(size.width, getPreferredSize().width);
				return size;
			}
		};
		// Shown only when the user has more than one backup set to choose from.
		backupsetCombo.setVisible(listBackupsetNodes.size()>1);

		backupsetCombo.setRenderer(new DefaultListCellRenderer(){
			public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelectw, boolean cellHasFocus)
			{
				Component comp = super.getListCellRendererComponent(list, value, index, isSelectw, cellHasFocus);

				if (comp instanceof JLabel && value != null){		

					// Shows the node as grandparent\parent\node. For example, a node "Set1" under
					// "Mailbox" under "ClientA" reads "ClientA\Mailbox\Set1". The node needs two
					// ancestor levels.
					String node= ((CommNetTreeNode) value).getParentNode().getParentNode().toString()
							+ "\\" +((CommNetTreeNode) value).getParentNode().toString()+"\\"
							+ value.toString();
					((JLabel) comp).setText(node.toString());
					((JLabel) comp).setToolTipText(node.toString());

				}
				return comp;
			}
		});


		// Tags are fetched only for post-7.0 searches, so allTags stays null in pre-7.0 mode until
		// getAvailableList(TAGS) fills it.
		context = model.getContext();
		if(!context.isPre70Search())
		    allTags = ComplianceDirectorServerUtils.getInstance(getContext()).getTags();

		tzPanel.setBrowseTimeZone();
		tzPanel.setOpaque(false);
		setOpaque(false);
		// initGUI needs context, so context is set just before it. It must also run before
		// applyValues, which writes into advancedSearchPanel, entityPanel and tagCombo, all of
		// which it creates.
		initGUI();
		Utils.setMnemonic(this);
		// Kept disabled until the advanced dialog's OK ticks it (see AdvancedSearchPanel).
		advancedSearchCB.setEnabled(false);



		// Selects the JVM's language code if it is among supportedLangs. applyValues may later
		// replace it with the bean's language.
		languages.setSelectedItem(Locale.getDefault().getLanguage());


		languages.setRenderer(new DefaultListCellRenderer(){
			public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelectw, boolean cellHasFocus)
			{
				// Renders each language code by its display name in the default locale. For
				// example, "fr" shows as "French" under an English locale.
				Locale l = new Locale(value.toString(),Locale.getDefault().getCountry());
				return super.getListCellRendererComponent(list, l.getDisplayLanguage(Locale.getDefault()), index, isSelectw, cellHasFocus);
			}
		});
		

		//populate Content Indexing server list
    	loadCIEnginesForSearch();
    	this.contentIndexingEnginesCB.setRenderer(new DefaultListCellRenderer(){
			public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelectw, boolean cellHasFocus)
			{
				Component renderer = super.getListCellRendererComponent(list, value, index, isSelectw, cellHasFocus);

				// Unity entries and FAST cloud entries get different icons, and both show only
				// their names.
				if (value instanceof UnityServers)
				{
					((JLabel)renderer).setText(((UnityServers)value).unityServerName);
					((JLabel)renderer).setIcon(ImageManager.getInstance().getIcon("unityNodeIcon"));
				}
				else if (value instanceof utf8IdName)
				{
					((JLabel)renderer).setText(((utf8IdName)value).getName());
					((JLabel)renderer).setIcon(ImageManager.getInstance().getIcon("cloudNodeIcon"));
				}
				return renderer;
			}
		});

		// Copies the initial bean into the widgets (see applyValues).
		applyValues(model.getBean());

		if(context.isPre70Search())
		{
			// doClick toggles the checkbox and fires any listener registered on it, so pre-7.0
			// searches start with the old-search state applied.
			oldSearchCh.doClick();
			title = CVResourceBundle.getStringBank("S", "FIND");
		}
		else
		{
			title = CVResourceBundle.getStringBank("S", "SEARCH");
		}

	}

	/**
	 * Depth-first walk over the node's children. Each Exchange mailbox or Notes document backup
	 * set node is added in tree order and not descended into. Any other child is searched
	 * recursively.
	 */
	private void isLeafNode(CommNetTreeNode node)
	{
		for(int i=0;i<node.getChildCount();i++)
		{
			CommNetTreeNode child = (CommNetTreeNode)node.getChildAt(i);
			if (child instanceof XmbBrowseBackupSetNode || child instanceof NotesDocBrowseBackupSetNode)
			    listBackupsetNodes.add(child);
			else
				isLeafNode(child);
		}
	}

	public SearchPresentationModel getModel()
	{
		return model;
	}

	private ImageFSBrowseDirNode volumeNode = null;
	private List<String> paths = new ArrayList<String>();
	/**
	 * Walks up from node, storing each display name in the paths field, until it reaches the node
	 * whose parent is a drive node; that node's name is not stored. It then emits the names in
	 * reverse. For drive > V > a > b, calling it on b stores [b, a] and returns "\a\b\". The
	 * caller must empty paths first.
	 */
	private String getPathTillParent(CommNetTreeNode node)
	{
		if(node.getParent() instanceof ImageFSBrowseDriveNode)
		{
			StringBuffer path = new StringBuffer();
			for (int i =paths.size(); i > 0; i--)
			{
				path.append(paths.get(i-1)).append("\\");
			}
			return "\\"+path.toString();
		}
		else
		{

			paths.add(((AbstractBrowseNode)node).getDisplayName());

			return getPathTillParent((CommNetTreeNode)node.getParent());
		}

	}


	/**
	 * Walks up to the drive node and, on the way, records the node just below the drive in
	 * volumeNode. That node is cast to ImageFSBrowseDirNode.
	 */
	private ImageFSBrowseDriveNode getDriveNode(CommNetTreeNode node)
	{
		if(node.getParent() instanceof ImageFSBrowseDriveNode)
		{
			volumeNode = (ImageFSBrowseDirNode)node;
			return (ImageFSBrowseDriveNode)node.getParent();
		}
		else
		{

			return getDriveNode((CommNetTreeNode)node.getParent());
		}
	}

	private List<String> pathList = new ArrayList<String>();
	private StringBuffer entirePath = null;

	DockableFrame leftPanel;

	JComponent rightPanel;
	private FindAnimatedImage findAnimatedImage;
	/**
	 * Tag list that getTags and applyValues match against. getAvailableList(TAGS) reloads it from
	 * the server.
	 */
	protected List<Tag> allTags;
	/**
	 * Collects the user objects of the directory nodes from node up to the one below the drive
	 * into pathList, then appends them to entirePath from the top down, each prefixed by
	 * delimitor. For V > a > b called on b with "/", it appends "/V/a/b". entirePath must hold a
	 * StringBuffer and pathList should be empty before the call.
	 */
	private ImageFSBrowseDriveNode getDriveNode(CommNetTreeNode node,String delimitor)
	{
		if(node.getParent() instanceof ImageFSBrowseDriveNode)
		{
			if(node instanceof ImageFSBrowseDirNode)
				pathList.add((String)((ImageFSBrowseDirNode)node).getUserObject());


			volumeNode = (ImageFSBrowseDirNode)node;

			for (int i =pathList.size(); i > 0; i--)
			{

				entirePath.append(delimitor).append(pathList.get(i-1));
			}

			return (ImageFSBrowseDriveNode)node.getParent();
		}
		else
		{
			if(node.getParent() instanceof ImageFSBrowseDirNode)
				pathList.add((String)((ImageFSBrowseDirNode)node).getUserObject());

			return getDriveNode((CommNetTreeNode)node.getParent(),delimitor);
		}
	}


	/**
	 * Pushes a SearchInput into the widgets, the reverse of populateInput. For application 106,
	 * the bean's VM pattern, volume pattern and folder are first derived from the context's browse
	 * node.
	 */
	private void applyValues(SearchInput bean)
	{
		setSelectedValue(searchCombo,bean.getContentString());
		setSelectedValue(namePatternCombo,bean.getNamePattern());

		if(context.getAppIdItem().getApplicationId()==106)
		{
			// Backup set and subclient contexts match every VM and volume.
			if(context.getAppIdItem().get_type_()==EntityType.BACKUPSET_ENTITY || context.getAppIdItem().get_type_()==EntityType.SUBCLIENT_ENTITY)
			{
				bean.setVmPattern("*");
				bean.setVolumePattern("*");
			}


			// Cleared first so only a directory deeper than the volume level sets a folder path
			// below.
			bean.setFolderPath("");
			if(context.getNode() instanceof ImageFSBrowseDriveNode)
			{
				// A drive node fixes the VM name and leaves the volume open.
				ImageFSBrowseDriveNode browseDriveNode = (ImageFSBrowseDriveNode)context.getNode();
				bean.setVmPattern(browseDriveNode.getDisplayName());
				bean.setVolumePattern("*");
			}

			if(context.getNode() instanceof ImageFSBrowseDirNode)
			{
				ImageFSBrowseDirNode browseDirNode = (ImageFSBrowseDirNode)context.getNode();


				// A directory directly under the drive is taken as the volume.
				if(context.getNode().getParent() instanceof ImageFSBrowseDriveNode)
				{
					ImageFSBrowseDriveNode browseDriveNode = (ImageFSBrowseDriveNode)context.getNode().getParent();
					bean.setVmPattern(browseDriveNode.getDisplayName());
					bean.setVolumePattern(browseDirNode.getDisplayName());

				}
				else
				{
					// For a deeper directory, getDriveNode must run before volumeNode is read,
					// because it is what sets volumeNode. paths is reset so getPathTillParent
					// starts from an empty list.
					bean.setVmPattern(getDriveNode(context.getNode()).getDisplayName());
					paths = new ArrayList<String>();



					bean.setFolderPath(getPathTillParent(browseDirNode));

					bean.setVolumePattern(volumeNode.getDisplayName());
				}

			}

		}

		setSelectedValue(vmPatternCombo,bean.getVmPattern());
		setSelectedValue(volumePatternCombo,bean.getVolumePattern());
		setSelectedValue(toCombo,bean.getTo());
		tzPanel.setDefaultTimeZone();

		setSelectedValue(subjectCombo,bean.getSubject());
		setSelectedValue(fromCombo,bean.getFrom());
		setSelectedValue(ccCombo,bean.getCC());
		setSelectedValue(bccCombo,bean.getBCC());

		setValue(searchFolderCombo,bean.getFileSearchFolder());
		setSelectedValue(mailSearchFolderCombo,bean.getMailSearchFolder());

		samplerTF.setInt(bean.getSampling());

		// The backup-time and received-time ranges come from the bean's from/to values together
		// with their named-time choice.
		indexingTime.setTime(bean.getFromTime(), bean.getToTime(), bean.getNamedBackupTime());
		receiveDate.setTime(bean.getReceiveFromDate(), bean.getReceiveToDate(), bean.getNamedReceivedTime());


		// The advanced fields are filled only when the bean carries an AdvancedSearchInput.
		if(bean.getAdvancedSearchInput()!=null)
		{
			modifiedDate.setTime(bean.getAdvancedSearchInput().getModifiedFromDate() ,bean.getAdvancedSearchInput().getModifiedToDate(), bean.getAdvancedSearchInput().getNamedModifiedTime());
			// The size combo works in units of 1024 bytes, and populateInput multiplies back. For
			// example, a minimum of 2097152 bytes shows as 2048.
			sizeCombo.setValue(bean.getAdvancedSearchInput().getSizeRangeMin()/1024, bean.getAdvancedSearchInput().getSizeRangeMax()/1024);
			setSelectedValue(attachmentNameCombo, bean.getAdvancedSearchInput().getAttachmentName());


			// Turns client IDs into ';'-joined names and skips IDs that no longer resolve. For
			// example, IDs 5 and 9 naming c1 and c2 give "c1;c2;".
			List<Integer> clients = bean.getAdvancedSearchInput().getClients();
			String clientString="";
			for(Integer c:clients)
			{						
				Object cl = ClientsNode.instance(getContext()).getChildOfId(c);							
				if(cl==null)continue;							
				clientString += ClientsNode.instance(getContext()).getChildOfId(c)+";";				
			}

			setSelectedValue(clientsCombo, clientString);

			String clientGroupsString="";
			List<Integer> clientGroups = bean.getAdvancedSearchInput().getClientGroups();

			// Group names are joined with ';' and written straight into the editor text.
			for(Integer g:clientGroups)
			    clientGroupsString += ClientGroupsNode.instance(getContext()).getChildOfId(g)+";";
			
			setValue((JTextField)clientGroupsCombo.getEditor().getEditorComponent(), clientGroupsString);


			// Tag IDs are turned into NameNameItem entries by matching against allTags. setValue
			// then joins them through getListString.
			List<NameNameItem> tags = new ArrayList<NameNameItem>();
			for(String tagId:bean.getAdvancedSearchInput().getTags())
			{
				for(Tag tag:allTags)
					if(tag.getId().equals(tagId))
					    tags.add(new NameNameItem(tag.getId(),tag.getName()));
			}
			setValue(tagCombo, tags);


			setValue((JTextField)usersOwnerField.getEditor().getEditorComponent(), bean.getAdvancedSearchInput().getOwnerList());
			setValue((JTextField)userGroupOwnerField.getEditor().getEditorComponent(), bean.getAdvancedSearchInput().getOwnerGroupList());
			setValue((JTextField)usersAccessibleField.getEditor().getEditorComponent(), bean.getAdvancedSearchInput().getFileAccessList());
			setSelectedValue(jobIdCombo, bean.getAdvancedSearchInput().getSearchJobId());

			// When the context names an application and the bean lists no IDAs, the groups
			// containing the context's application are selected.
			if(model.getContext().getAppIdItem().getApplicationId()>0 && bean.getAdvancedSearchInput().getIDAs().size()==0)
			{
				ArrayList<Integer> appIdList = new ArrayList<Integer>();
				appIdList.add(model.getContext().getAppIdItem().getApplicationId());
				setAppGroups(appIdList);
			}
			else
			{
				setAppGroups(bean.getAdvancedSearchInput().getIDAs());
			}

			setSortBy(bean);
			expandUserGroup.setSelected(bean.getAdvancedSearchInput().isExpandUsergroup());
			lemmatizationCb.setSelected(bean.getAdvancedSearchInput().getLemmatization());
			languages.setSelectedItem(bean.getAdvancedSearchInput().getLanguage());
			// The box is ticked if either bit of 0x600 is set. For example, options 0x200 tick it.
			// getOptionsFlag always writes both bits.
			excludeTagsCb.setSelected((bean.getAdvancedSearchInput().getOptions()&0x600)!=0);


			
			synonmSearchCb.setSelected(bean.getAdvancedSearchInput().getSynonymSearch());
			setSelectedCIEngineIndex(bean.getAdvancedSearchInput().getSelectedCIEngine());

			// Restores the advanced dialog's criteria into the panel. Any non-null criteria ticks
			// the advanced checkbox.
			advancedSearchPanel.emailCriteria = bean.getAdvancedSearchInput().getEmailCriteria();
			advancedSearchPanel.fileCriteria = bean.getAdvancedSearchInput().getFileCriteria();
			advancedSearchPanel.fql = bean.getAdvancedSearchInput().getFqlCriteria();
			if(advancedSearchPanel.emailCriteria!=null||advancedSearchPanel.fileCriteria!=null || advancedSearchPanel.fql !=null)
			{
				advancedSearchCB.setSelected(true);
			}
			
			// Unlike the other lines here, this writes the widget's state into the bean.
			bean.getAdvancedSearchInput().setCaseInSensitive(caseSensitive.isSelected());

			entityPanel.setEntities(bean.getAdvancedSearchInput().getEntityGroup());

		}
	}

	/**
	 * Selects the first server-sortable column whose key equals the bean's sort key. With no
	 * match, the current selection stays.
	 */
	private void setSortBy(SearchInput bean)
	{
		NamedObject<String>[] sortby = SearchResultsModel.getServerSortableColumns();

		for(NamedObject<String> column:sortby)
		{
			if(column.getObject().equals(bean.getAdvancedSearchInput().getSortBy()))
			{
				sortBy.setSelectedItem(column);
				break;
			}
		}
	}

	/**
	 * Selects the first entry whose ID matches and whose name matches ignoring case, for either
	 * entry type. With no match, the current selection stays. selectedCIEngine must not be null.
	 */
	private void setSelectedCIEngineIndex(CIEngineSelection selectedCIEngine)
	{
		ComboBoxModel model=contentIndexingEnginesCB.getModel();
		int size=model.getSize();
		for(int index=0;index<size;++index)
		{
			Object item=contentIndexingEnginesCB.getItemAt(index);
			if(item instanceof utf8IdName)
			{
				utf8IdName itemEntity=(utf8IdName)item;
				if(itemEntity.getId()==selectedCIEngine.getCiEngineId() && itemEntity.getName().equalsIgnoreCase(selectedCIEngine.getCiEngineName()))
				{
					contentIndexingEnginesCB.setSelectedIndex(index);
					return ;
				}
			}else if(item instanceof UnityServers)
			{
				UnityServers itemEntiy=(UnityServers)item;
				if(itemEntiy.id==selectedCIEngine.getCiEngineId() && itemEntiy.unityServerName.equalsIgnoreCase(selectedCIEngine.getCiEngineName()))
				{
					contentIndexingEnginesCB.setSelectedIndex(index);
					return ;
				}

			}

		}
		
	}
	
	/**
	 * Selects each leaf whose group shares at least one application type ID with appIds. For
	 * example, a group with [3, 4] is selected for appIds [4]. setTreeSelection then refreshes the
	 * combo's view of the tree.
	 */
	private void setAppGroups(List<Integer> appIds)
	{
		List<TreeNode> leafNodes = TreeUtils.getLeafNodes((TreeNode)applicationTree.getModel().getRoot());

		for(TreeNode node:leafNodes)
		{
			AppGroupHierarchy hierarchy = (AppGroupHierarchy)node;
			hierarchy.setSelected(Collections.disjoint(hierarchy.getGroup().getApptypeIds(), appIds) == false);

		}
		applicationCombo.setTreeSelection();
	}

	/**
	 * Runs on every tree selection change. Both the files and email groups show when everything is
	 * selected or the combo is empty. Otherwise both are hidden, and each selected top-level group
	 * turns one back on: an Exchange mail or Lotus Notes group turns on email, and any other group
	 * turns on files.
	 */
	private void applyAppTypeSelection()
	{
		if(applicationCombo!=null && !context.isPre70Search())
		{
			EntityTree tree = (EntityTree)(Object)applicationCombo.getEditorComponent();
			CommNetBrowseBaseNode root = (CommNetBrowseBaseNode)tree.getModel().getRoot();;                                  
			boolean allSelected = root.isSelected()||applicationCombo.getSelectedItem()==null||applicationCombo.getSelectedItem().equals("")||(applicationCombo.getSelectedItem().toString().startsWith(root.toString()));

			filesTask.setVisible(allSelected);
			emailTask.setVisible(allSelected);


			Enumeration parents = root.children();
			while(parents.hasMoreElements())
			{
				CommNetBrowseBaseNode parent = (CommNetBrowseBaseNode)parents.nextElement();
				if(parent.isSelected() || parent.isChildSelected())
				{
					boolean email = parent.toString().equals(AppGroupStrings.EXCHANGE_MAIL) || parent.toString().equals(AppGroupStrings.LOTUS_NOTES);

					if(filesTask.isVisible()==false && email==false)
						filesTask.setVisible(!email);
					if(emailTask.isVisible()==false && email==true)
						emailTask.setVisible(email);
				}
			}

		}
	}


	/**
	 * Does nothing for null. Lists are joined with ';' through getListString before the text is
	 * set.
	 */
	private void setValue(JTextField text, Object value)
	{
		if(value==null)return;
		value = getListString(value);
		text.setText(value.toString());
	}



	/**
	 * Sets only the editor's item, so the combo's list and selection are unchanged.
	 */
	private void  setValue(JComboBox searchCombo, String contentString)
	{
		searchCombo.getEditor().setItem(contentString);

	}

	/**
	 * Looks for a list item equal to the value ignoring case, skipping null entries such as the
	 * leading null in the clients list. If several match, the last one is selected, and the editor
	 * text is rewritten with the value. Without a match the value becomes the model's selected
	 * item without being added to the list. For example, "ALPHA" selects an item "alpha".
	 */
	private void setSelectedValue(JComboBox combo, Object value)
	{
		if(value==null) return;
		value = getListString(value);
		ComboBoxModel model = combo.getModel();

		boolean find = false;
		for(int i=0; i<model.getSize();i++)

		{
			if(model.getElementAt(i)!=null)
			{
				if(model.getElementAt(i).toString().equalsIgnoreCase(value.toString()))
				{
					combo.setSelectedIndex(i);
					find = true;
				}
			}
		}

		if(!find)
			model.setSelectedItem(value);
		else
		{
			setValue((JTextField)combo.getEditor().getEditorComponent(), value);
		}

	}

	/**
	 * Builds the left pane: the request groups in a scroll pane, with the buttons along the
	 * bottom. scroller is stored here because MyFocusTraversalPolicy scrolls it.
	 */
	private DockableFrame createLeftPanel()
	{
		JPanel panel = new JPanel(new FlowLayout(FlowLayout.RIGHT, 5, 5));
		panel.setOpaque(false);


		panel.add(searchBut = new JideButton());
		searchBut.setOpaque(true);
		searchBut.setAction(new SearchAction());
		panel.add(stopBut = new JideButton(new StopAction()));
		stopBut.setOpaque(true);

		// The schedule (search and retrieve) button is offered only for post-7.0 searches, outside
		// application 93, and outside end-user mode.
		if(!context.isPre70Search() && context.getAppIdItem().getApplicationId()!= 93 && !RuntimeContext.instance().isEndUserEnabled())							{
			JideButton but;
			panel.add(but = new JideButton(new SearchAndRetrieveAction()));
			but.setOpaque(true);
		}


		JideButton help = new JideButton(CVResourceBundle.getStringBank("S", "HELP"));
		help.setOpaque(true);
		help.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				HelpUtil.showHelp(SearchInputPanel.this);
			}
		});
		panel.add(help);

		DockableFrame frame = new DockableFrame();

		if(!context.isPre70Search())
			frame.setTitle(CVResourceBundle.getStringBank("SupersearchS", "Search_Options"));
		else
			frame.setTitle(CVResourceBundle.getStringBank("SupersearchS", "Find_Options"));


		Container c = frame.getContentPane();
		c.setLayout(new BorderLayout(0, 0));
		c.add(scroller=new JScrollPane(createSearchRequestPanel()));
		c.add(panel, BorderLayout.SOUTH);
		return frame;
	}




	/**
	 * Left before right: the right pane's SearchResultTable is built after the left pane has
	 * created searchBut, which the SearchAction listener reads.
	 */
	private void initGUI() {
		leftPanel = createLeftPanel();
		rightPanel = createSearchResultPanel();

		initSplitPane();
	}

	private void initSplitPane()
	{
		splitPane.addPane(leftPanel);
		splitPane.addPane(rightPanel);

		leftPanel.setPreferredSize(new Dimension(200, 600));
		// Divider 0 starts 8 pixels from the edge, leaving the right pane most of the width.
		splitPane.setDividerLocation(0, 8);
		splitPane.setShowGripper(true);
		add(splitPane);

	}

	private JComponent createSearchResultPanel()
	{

		
		// The flag is static on SearchResultTable, so it is set before the table is constructed
		// and applies to every table made after it.
		SearchResultTable.isPre70Search = context.isPre70Search();
		resultTable = new SearchResultTable(getContext(),model, model.getTableModel(),
				new CTEAction("", new ActionListener(){
					public void actionPerformed(ActionEvent e) {
						// The table's search-within-results field sends its text here, which
						// reruns the search with that term added.
						searchWithinResult(((JTextField)e.getSource()).getText());
					}
				})){
				
					public void sendRequest(SearchInput req)
					{
						// Requests raised by the table itself, such as a similarity search, go
						// through the same startSearch path as the Search button.
						startSearch(req);
					}
				};

		findAnimatedImage  = new FindAnimatedImage(resultTable);

		// Server-side sorting is wired only for post-7.0 searches; sort also ignores pre-7.0
		// contexts.
		if(!context.isPre70Search())
			resultTable.setSorter(this);

		//second tab.
		SearchResultsModel tableModel = new SearchResultsModel(context);
		// The second tab has its own results model whose loader is the presentation model's
		// selected items, so it lists what the user picked rather than a search.
		tableModel.setLoader(model.getSelectedItems());
		SearchResultTable selectedItemsTable = new SearchResultTable(getContext(),model, tableModel,
				new CTEAction("", null));

		JideTabbedPane tables = new JideTabbedPane();
		tables.setTabShape(JideTabbedPane.SHAPE_FLAT);
		tables.addTab(CVResourceBundle.getStringBank("SupersearchS", "Search_Results"), resultTable);
		tables.addTab(CVResourceBundle.getStringBank("SupersearchS", "Selected_Items"), selectedItemsTable);

		return tables;
	}


	/**
	 * Reruns the current form with text as a search-within term. startSearch joins it to the
	 * content string. For example, "invoice" searched within "paid" becomes "invoice AND paid".
	 */
	protected void searchWithinResult(String text)
	{
		startSearch(null,true, text,null);
	}

	protected void	similaritySearch(SearchInput req)
	{
		startSearch(req);
		}



	/**
	 * Builds the "Search for" group. Pre-7.0 content searches get an Advanced button that opens a
	 * content-criteria dialog, and post-7.0 searches get an AdvancedSearchPanel.
	 */
	private Component createQuickSerachPanel()
	{
		CollapsiblePane searchPanel = new CollapsiblePane();
		searchPanel.setEmphasized(true);
		searchPanel.setCollapsible(false);
		searchPanel.setIcon(ImageManager.getInstance().getIcon("searchIcon"));
		searchPanel.setTitle(CVResourceBundle.getStringBank("SupersearchS", "Search_For"));
		searchCombo.getEditor().getEditorComponent().addKeyListener(new KeyAdapter(){
			public void keyReleased(KeyEvent e)
			{
				// Checks keyReleased rather than keyPressed, then consumes the event so the editor
				// does not act on Enter as well.
				if(e.getKeyChar()=='\n')
				{
					searchBut.doClick();

					e.consume();
				}
			}
		});

		searchPanel.getContentPane().setLayout(new VerticalFlowLayout());
		searchPanel.getContentPane().add(searchCombo);
		if(context.isContentSearchSupported() && context.isPre70Search())
		{

			JPanel panel = new JPanel(new BorderLayout());
			panel.setOpaque(false);
			JButton but=null;
			if(!RuntimeContext.instance().isEndUserEnabled())
				panel.add(but=new JButton(new CTEAction(CVResourceBundle.getStringBank("S", "ADVANCED"), new ActionListener() {
					public void actionPerformed(ActionEvent e) {
						// The dialog content is created once and then reused, so criteria entered
						// earlier are still there when the dialog opens again. Mail searches get
						// the mailbox variant.
						if (advancedSearchContent == null)
						{
							if (context.isMailSearch())
								advancedSearchContent = new XmbFindDialog.AdvanceSearchNG();
							else
								advancedSearchContent = new telnerex.features.supersearch.AdvanceSearchNG();
						}

						String helpId = "english-en-us-main-nt-NO_TOCHEADINGS.txt-AdvancedContentSearchCriteriaDialog";
						PropertyDialog dialog =
								PropertyDialog.createDialog(SearchInputPanel.this, (JComponent)advancedSearchContent, 
										CVResourceBundle.getStringBank("SupersearchS","Advanced_Content_Search_Criteria"),
										helpId,
										null);
							
						// Only OK is offered. The content object keeps whatever the user entered,
						// and populateInput reads it.
						dialog.getCancelButton().setVisible(false);
						dialog.setVisible(true);

					}
				})), BorderLayout.EAST);
			searchPanel.add(panel);

		}
		else if(!context.isPre70Search())
		{
			advancedSearchPanel = new AdvancedSearchPanel();

			searchPanel.add(advancedSearchPanel);

		}

		return searchPanel;

	}

	
	/**
	 * Holds the file, email and FQL criteria from AdvancedSearchDialog until populateInput copies
	 * them into the request. The checkbox shows whether any criteria are active.
	 */
	class AdvancedSearchPanel extends JPanel implements ActionListener
	{
		SearchCriteria fileCriteria=null;
		SearchCriteria emailCriteria=null;
		SearchCriteria fql=null;

		public AdvancedSearchPanel()
		{
			super(new BorderLayout());

			setOpaque(false);

			Box  advancedSearchBox = new Box(BoxLayout.X_AXIS);
			advancedSearchBox.add(advancedSearchCB);
			advancedSearchBox.add(Box.createHorizontalStrut(10));
			advancedSearchBox.add(new JButton(new CTEAction(CVResourceBundle.getStringBank("S", "ADVANCED"), AdvancedSearchPanel.this)));
			add(advancedSearchBox, BorderLayout.EAST);

			advancedSearchCB.addActionListener(new ActionListener(){
				public void actionPerformed(ActionEvent e) {
					if(advancedSearchCB.isSelected()==false)
					{
						// Unticking discards all three criteria. The box then disables itself, so
						// only the dialog's OK can reactivate it.
						emailCriteria = fileCriteria=fql=null;
					}
					advancedSearchCB.setEnabled(advancedSearchCB.isSelected());


				}

			});
		}

		@Override
		public void actionPerformed(ActionEvent e)
		{
			// The dialog opens on the current criteria. Its OK override stores the panels' results
			// and ticks the box before the base OK handling closes the dialog.
			AdvancedSearchDialog dialog = new AdvancedSearchDialog(SearchInputPanel.this,getContext(),fileCriteria,emailCriteria,fql)
			{
				public void okButtonActionPerformed(ActionEvent e)
				{
					AdvancedSearchPanel.this.fileCriteria =  filePanel.getGroupCriterias();
					AdvancedSearchPanel.this.emailCriteria =  emailPanel.getGroupCriterias();
					AdvancedSearchPanel.this.fql = fqlPanel.getFqlCriteria();
					advancedSearchCB.setSelected(true);
					advancedSearchCB.setEnabled(advancedSearchCB.isSelected());
					super.okButtonActionPerformed(e);
				}
			};
			dialog.setVisible(true);
		}
	}


	/**
	 * Builds the Files group. The folder row is offered when the application ID is 0, or when the
	 * application is neither a Notes document nor a SharePoint document application.
	 */
	private CollapsiblePane  createFilesQuickSerachPanel()
	{
		JPanel  task = new JPanel(new VerticalFlowLayout());
		task.setOpaque(false);
		focusPolicy.setPolicyFor(task);

		task.add(new TitledComponent(CVResourceBundle.getStringBank("S", "NAME_PATTERN"), namePatternCombo));
		task.add(new TitledComponent(CVResourceBundle.getStringBank("S", "SIZE"), sizeCombo));
		if(context.getAppIdItem().getApplicationId() == 0 ||(GUIMessage.isNotesDoc(context.getAppIdItem().getApplicationId()) == false && GUIMessage.isSharePointDoc(context.getAppIdItem().getApplicationId())==false))
			task.add(new TitledComponent(CVResourceBundle.getStringBank("S", "FOLDER"),createClientTreeComboBox(searchFolderCombo, context.getAppIdItem().getApplicationId())));

		task.add(new TitledComponent(CVResourceBundle.getStringBank("S", "MODIFIEDTIME"), modifiedDate));


		CollapsiblePane c = new CollapsiblePane();
		try
		{
			c.setTitle(CVResourceBundle.getStringBank("S", "FILES"));
			// Starts collapsed when the context's application type ID is 0.
			c.setCollapsed(context.getAppIdItem().getAppTypeIdNameItem().getId() == 0);
			c.setContentPane(task);
		}
		catch (PropertyVetoException e)
		{
			e.printStackTrace();
		}

		return c;



	}

	/**
	 * Builds the Emails group. CC, BCC and attachment rows exist only for post-7.0 searches.
	 */
	private CollapsiblePane  createMBQuickSerachPanel()
	{

		JPanel  task = new JPanel(new VerticalFlowLayout());
		task.setOpaque(false);
		task.add(new TitledComponent(CVResourceBundle.getStringBank("S", "SUBJECT_1"), subjectCombo));
		task.add(new TitledComponent(CVResourceBundle.getStringBank("S", "FROM_1"), fromCombo));
		task.add(new TitledComponent(CVResourceBundle.getStringBank("S", "TO_1"), toCombo));
		if(!context.isPre70Search())
		{
			task.add(new TitledComponent(CVResourceBundle.getStringBank("S", "CC"), ccCombo));
			task.add(new TitledComponent(CVResourceBundle.getStringBank("S", "BCC"), bccCombo));
			task.add(new TitledComponent(CVResourceBundle.getStringBank("S", "ATTACHMENT"), attachmentNameCombo));

		}
		task.add(new TitledComponent(CVResourceBundle.getStringBank("S", "RECEIVED_TIME"), receiveDate));



		CollapsiblePane c = new CollapsiblePane();
		try
		{
			c.setTitle(CVResourceBundle.getStringBank("S", "EMAILS"));
			c.setContentPane(task);
			c.setCollapsed(context.getAppIdItem().getAppTypeIdNameItem().getId() == 0);
		}
		catch (PropertyVetoException e)
		{
			e.printStackTrace();
		}

		return c;

	}
	/**
	 * Marks a content indexing engine as a Unity server so it can be told apart from the FAST
	 * cloud entries, which stay utf8IdName. The outer class reads its fields directly.
	 */
	static public class UnityServers
	{
		private long id;
        private String unityServerName;

        public UnityServers(long id, String unityServerName)
        {
	        super();
	        this.id = id;
	        this.unityServerName = unityServerName;
        }

		public long getId()
        {
        	return id;
        }

		public void setId(long id)
        {
        	this.id = id;
        }

		public String getUnityServerName()
        {
        	return unityServerName;
        }

		public void setUnityServerName(String unityServerName)
        {
        	this.unityServerName = unityServerName;
        }
	}
	
	/**
	 * Asks the server for the available engines. The combo gets FAST clouds first, then Unity
	 * servers. On a RemoteException or a response of another type, the combo keeps its empty
	 * model.
	 */
	private void loadCIEnginesForSearch()
    {
    	FASTCloudListReq req = new FASTCloudListReq();
    	Object response=null;
	    try
	    {
		    response=(XMLServerObject.getInstance(getContext())).requestServer(req);
	
			if(response instanceof FASTCloudListResp)
			{
				FASTCloudListResp fastCloudListResp=(FASTCloudListResp)response;								
				DefaultComboBoxModel CIEnginesModel=new DefaultComboBoxModel(fastCloudListResp.getFastClouds().toArray(new utf8IdName[0]));
				List<utf8IdName> unityClouds=fastCloudListResp.getUnityClouds();
				UnityServers unityServer;
				for(utf8IdName idName:unityClouds)
				{
					unityServer=new UnityServers(idName.getId(), idName.getName());
					CIEnginesModel.addElement(unityServer);
				}
				contentIndexingEnginesCB.setModel(CIEnginesModel);
			}			
	    } catch (RemoteException e)
	    {
	    }
    }
	
	/**
	 * Builds the collapsed "Advanced options" group. Each row is added only when the context
	 * supports it. Several widgets are created or configured here even when no row is shown,
	 * because other methods read them.
	 */
	private JComponent createAdvancedSerachPanel()
	{
		CollapsiblePane c = new CollapsiblePane();
		JComponent task = (JComponent)c.getContentPane();
		task.setLayout(new VerticalFlowLayout());

		c.setTitle(CVResourceBundle.getStringBank("S", "ADVANCED_OPTIONS2"));

		// The case checkbox is shown only for pre-7.0 Unix file systems or application 13, and it
		// starts selected. Windows file systems select it without showing it.
		if(context.isPre70Search() && 
				(GUIMessage.isUnixAppType(context.getAppIdItem().getApplicationId()) ||13 == context.getAppIdItem().getApplicationId()))
		{
			task.add(caseSensitive);
			caseSensitive.setSelected(true);
		}
		if(GUIMessage.isWindowsFileSystemIDA(context.getAppIdItem().getApplicationId()))
		{
			caseSensitive.setSelected(true);
		}

		task.add(lemmatizationCb);

		if(!context.isPre70Search())
			task.add(synonmSearchCb);


		lemmatizationCb.setOpaque(false);
		lemmatizationCb.setVisible(context.isRestrictionSupported());

		// Always created, because applyValues and populateInput call into it. In end-user mode its
		// constructor returns before loading anything.
		entityPanel= new EntityPanel();
		if(context.isRestrictionSupported())
	    { 
		    task.add(synonmSearchCb);
		    synonmSearchCb.setOpaque(false);
		    if(!RuntimeContext.instance().isEndUserEnabled())
		    {
		    task.add(entityPanel);
		    task.add(new TitledComponent(CVResourceBundle.getStringBank("S", "JobIds"), jobIdCombo));
		    }
		}

		// Client, client group and IDA filters make sense only when the search is not tied to one
		// backup set, and are hidden in end-user mode.
		if(context.getAppIdItem().getBackupsetId()<=0 && !RuntimeContext.instance().isEndUserEnabled())
		{
			task.add(new TitledComponent(CVResourceBundle.getStringBank("S", "CLIENTS"),
					createSelectionListCombo(clientsCombo, DataType.CLIENTS)));

			if(ClientGroupsNode.instance(getContext()).getChildCount()>0)
				task.add(new TitledComponent(CLIENT_GROUPS_STR,
						createSelectionListCombo(clientGroupsCombo, DataType.CLIENT_GROUPS)));
			task.add(new TitledComponent(I_DAS, applicationCombo));
			// Keeps the Files and Emails groups in step with the IDA tree selection.
			applicationTree.getSelectionValueModel().addValueChangeListener(new PropertyChangeListener(){
				public void propertyChange(PropertyChangeEvent evt) {
					applyAppTypeSelection();
				}

			});
			applicationTree.setRootVisible(true);
			applicationTree.expandAll(true);

		}
		
		// In end-user pre-7.0 mode with no backup set fixed by the context, a chooser appears when
		// more than one backup set was found.
		if(RuntimeContext.instance().isEndUserEnabled() && context.isPre70Search() && context.getAppIdItem().getBackupsetId()==0)
		{
			if(listBackupsetNodes.size()>1)
			{
				task.add(new TitledComponent(CVResourceBundle.getStringBank("S", "BackupOrArchiveSet"), backupsetCombo));
			}
		}

		if(context.getAppIdItem().getBackupsetId()>0 && context.isRestrictionSupported())
		{
		}

		// Ownership and access filters need restriction support and the compliance capability.
		if(context.isRestrictionSupported() && Util.isComplianceUserCapbilityExists(context.getAppIdItem()) && !RuntimeContext.instance().isEndUserEnabled())
		{		
			
			task.add(new TitledComponent(SEARCH_FOR_DATA_OWNED_BY ,usersOwnerField));
			JPanel tp=new JPanel(new VerticalFlowLayout(0,0,5,true, false));
			tp.setOpaque(false);
			tp.add(userGroupOwnerField);
			tp.add(expandUserGroup);
			expandUserGroup.setOpaque(false);
			if(!RuntimeContext.instance().isEndUserEnabled())
			    task.add(new TitledComponent(SEARCH_FOR_DATA_OWNED_BY_GROUP ,tp));
			if(context.isFileSearch() && !RuntimeContext.instance().isEndUserEnabled())
				task.add(new TitledComponent(SEARCH_FOR_DATA_ACCSESIBLE, usersAccessibleField));
		}

		task.add(new TitledComponent(CVResourceBundle.getStringBank("SupersearchS", "Sort_by_OR_Group_by"), sortBy));

		if(!RuntimeContext.instance().isEndUserEnabled())
		{
			if(context.getAppIdItem().getApplicationId()==106)
			{
				task.add(new TitledComponent(CVResourceBundle.getStringBank("S", "VM_Name_Pattern"), vmPatternCombo));
				task.add(new TitledComponent(CVResourceBundle.getStringBank("S", "Volume_Name_Pattern"), volumePatternCombo));
			}
			task.add(new TitledComponent(CVResourceBundle.getStringBank("S", "SAMPLE_EVERY"), samplerTF));

		}

		if(context.getAppIdItem().getBackupsetId() > 0 || GUIMessage.isArchiver(context.getAppIdItem().getApplicationId()))
		{
			// Hides or shows the row of each listed field according to the old-search checkbox.
			// For each field it walks up to the nearest TitledComponent ancestor. If none is
			// found, the walk ends at null and nothing changes for that field.
			oldSearchCh.addActionListener(new ActionListener(){

				public void actionPerformed(ActionEvent e)
				{
					Component[] cs = new Component[] {
							modifiedDate,
							sizeCombo,
							clientsCombo,
							clientGroupsCombo,
							searchWithinBackupset,
							usersOwnerField,
							usersAccessibleField,
							userGroupOwnerField,
							applicationCombo,
							sortBy
					};

					for(Component c:cs)
					{
						while((c = c.getParent())!=null)
						{
							if(c instanceof TitledComponent)
								break;
						}
						if(c != null)
							c.setVisible(!oldSearchCh.isSelected());
					}

				}

			});
		}

		// Read-only, so tags can be set only through the selection dialog, which keeps the names
		// matching allTags.
		tagCombo = new JTextField();
		tagCombo.setEditable(false);
		if (context.isRestrictionSupported() && !RuntimeContext.instance().isEndUserEnabled())
			task.add(new TitledComponent(CVResourceBundle.getStringBank("S", "TAGS"),
					createSelectionListCombo(tagCombo, DataType.TAGS)));

		indexingTime.setDatesRenderer(new BackupTimeRendererStrategy());

		if(!RuntimeContext.instance().isEndUserEnabled())
		{
			task.add(new TitledComponent(CVResourceBundle.getStringBank("S", "BACKUP_TIME"), indexingTime));

			if(!context.isPre70Search())
			    task.add(new TitledComponent(CVResourceBundle.getStringBank("S", "CI_ENGINE_SELECTIONS"), contentIndexingEnginesCB));

			task.add(tzPanel);	
	    }

		
		if(context.isRestrictionSupported())
			task.add(new TitledComponent(CVResourceBundle.getStringBank("SupersearchS", "Language"), languages));

		try
		{
			c.setCollapsed(true);
		}
		catch (PropertyVetoException e)
		{
			e.printStackTrace();
		}
		return c;
	}

	/**
	 * Assembles the left pane's groups in order: quick search (only with content search and either
	 * restriction support or critical indexing), files, emails, advanced options.
	 */
	private CollapsiblePanes createSearchRequestPanel()
	{
		CollapsiblePanes container = new CollapsiblePanes();
		if(context.isContentSearchSupported() && (context.isRestrictionSupported()||context.isCriticalIndexed()))
			container.add(createQuickSerachPanel());
		// Made here when createQuickSerachPanel did not make one, because applyValues and
		// populateInput read its criteria fields.
		if(advancedSearchPanel==null)
			advancedSearchPanel = new AdvancedSearchPanel();

		filesTask =createFilesQuickSerachPanel();
		container.add(filesTask);
		filesTask.setVisible(context.isFileSearch());

		// In end-user mode the files group stays hidden unless the application is a Notes document
		// data migrator.
		if(RuntimeContext.instance().isEndUserEnabled() && !GUIMessage.isNotesDocDataMigrator(context.getAppIdItem().getApplicationId()))
			filesTask.setVisible(false);


		emailTask = createMBQuickSerachPanel();
		container.add(emailTask);
		emailTask.setVisible(context.isMailSearch());

		// Built even when it is not added, because building it creates tagCombo and entityPanel,
		// which other methods need.
		JComponent createAdvancedSerachPanel = createAdvancedSerachPanel();
		
		if(!RuntimeContext.instance().isEndUserEnabled())
		{
			// Advanced options are left out for remote browse with application 41.
			if(context.getRemoteBrowse()==null || context.getAppIdItem().getApplicationId() != 41)
				container.add(createAdvancedSerachPanel);
		}
		// Makes the container a focus cycle root, so Tab cycles within it under the custom policy
		// instead of leaving the panel.
		container.setFocusCycleRoot(true);
		focusPolicy.setPolicyFor(container);
		container.addExpansion();
		return container;
	}

	/**
	 * The given Vector becomes the model's backing list, so entries added through the combo land
	 * in that Vector too.
	 */
	private static JComboBox createAutoCompleteTF(Vector availableOptions, boolean edit)
	{
		DefaultComboBoxModel model = new DefaultComboBoxModel(availableOptions);

		return createAutoCompleteTF(edit, model);
	}

	private static JComboBox createAutoCompleteTF(boolean edit, DefaultComboBoxModel model)
	{
		final JComboBox combo = new JComboBox(model);
		if(edit)
		{
			combo.getEditor().getEditorComponent().addFocusListener(new FocusListener()
			{
				public void focusGained(FocusEvent e)
				{
				}

				// When focus leaves the editor, a value not yet in the list is added and selected,
				// which builds up the typing history.
				public void focusLost(FocusEvent e)
				{

					Object value = combo.getEditor().getItem();
					if(model.getIndexOf(value)>=0)
						return;
					
					model.addElement(value);
					model.setSelectedItem(value);


				}

			});
		}
		// Only created here; the reference is not kept. doc.setIgnoreCase(false) is set on it.
		ComboboxDocument doc = new ComboboxDocument(combo,true);
		doc.setIgnoreCase(false);

		return combo;
	}

	/**
	 * Puts the field in the center and a 20x20 browse button on the right.
	 */
	private static JComponent getComboBorowse(JComponent combo, Action browse)
	{
		JPanel panel = new JPanel(new BorderLayout(0, 0));
		panel.add(combo);
		JButton but = new JButton(browse);
		but.setPreferredSize(new Dimension(20,20));
		panel.add(but, BorderLayout.EAST);
		panel.setOpaque(false);
		return panel;
	}

	/**
	 * Splits the clients field on ';', skips blank parts, and matches each part case-sensitively
	 * to a client's display string. For example, "c1;;c2;" gives the IDs of c1 and c2. An unknown
	 * name throws, and an empty field gives an empty list.
	 */
	private List<Integer> getClientIds() throws Exception
	{
		List<Integer> clients = new ArrayList<Integer>();
		List<String> values = Arrays.asList(getField(clientsCombo).split(";"));

		List list = ClientsNode.instance(getContext()).getAllClients();

		for (String value:values)
		{
			if(value.trim().equals(""))continue;
			boolean found = false;
			for(Object c:list)
			{
				if(c.toString().equals(value))
				{					
					found = true;
					clients.add(((IdNameItem)c).getId());
					break;
				}
			}
			if(!found)
			{				
				throw new Exception("Wrong client name or client does not exist");
			}
		}

		return clients;

	}

	/**
	 * Adds a "..." button that opens a client browse dialog rooted at the selected clients, so the
	 * user can pick a folder path for the field.
	 */
	public JComponent createClientTreeComboBox(final JComponent combo, final int apptype)
	{
		Action action = new CTEAction("...", new ActionListener(){

			public void actionPerformed(ActionEvent e) {

				List<Integer> clients = null;
				try
				{
					clients = getClientIds();
				}
				catch (Exception e1)
				{

					Utilities.showErrorMessage (combo, e1.getMessage());
					return;
				}

				// With no clients named, the browse falls back to the context's own client, or to
				// every client when the context has none.
				if(clients.size() == 0)
				{
					if(context.getAppIdItem().getClientId() > 0)
						clients.add(context.getAppIdItem().getClientId());
					else
					{
						Iterator it = ClientsNode.instance(getContext()).getAllClients().iterator();;
						while(it.hasNext())
						{
							IdNameItem item = (IdNameItem)it.next();
							clients.add(item.getId());
						}
					}
				}
				ArrayList<ClientNode> cList = new ArrayList<ClientNode>();
				for(Integer client:clients)
				{
					cList.add((ClientNode) ClientsNode.instance(getContext()).getChildOfId(client));
				}
				
				ClientsRootNode clientsRootNode =new ClientsRootNode(getContext(), CVResourceBundle.getStringBank("SupersearchS", "Search_Clients"),context.getAppIdItem().getApplicationId(), cList );
                

				ClientBrowseDialog dialog =new ClientBrowseDialog(true, new BrowsePath(){
					
					// Adds the picked path to the field's ';'-separated values unless it is
					// already there. In old-search mode the pick replaces the values instead. For
					// example, "C:\a" plus a pick of "C:\b" gives "C:\a;C:\b;".
					public void setSrcPath(Object path) 
					{	
						List<Object> values = new ArrayList<Object>();
						if(!oldSearchCh.isSelected())
						{
							values=new ArrayList<Object>(Arrays.asList(getField(combo).split(";")));
							if(values.contains(path)==false)
							{
							    values.add(path);
							}
						}
						else
						{
							
							values.add(path);
						}					
						setComponetValue(combo, values);

					}}, clientsRootNode, 0, 1024, CVResourceBundle.getStringBank("SupersearchS", "Browse_Search_Folder"), true, 0,false);


				dialog.getExplorer().getTree().getTree().setCellRenderer(new DefaultTreeCellRenderer());
				dialog.setVisible(true);
			}

		});

		return getComboBorowse(combo, action);
	}

	/**
	 * Writes through setValue to the component's text: the field itself, or the combo's editor
	 * field.
	 */
	private void setComponetValue(JComponent combo, Object value)
	{
		if(combo instanceof JTextField)
		{
			setValue((JTextField)combo, value);
		}
		else
		{
			setValue((JTextField)((JComboBox)combo).getEditor().getEditorComponent(), value);
		}

	}

	/**
	 * Adds a "..." button that opens a two-list picker over the data type's source list, starting
	 * from the names already in the field. OK writes the chosen items back as ';'-joined text.
	 */
	private JComponent createSelectionListCombo(final JComponent combo, final DataType dataType)
	{
		Action action = new CTEAction("...", new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				String title="";
				if(dataType==DataType.CLIENTS)
					title = CVResourceBundle.getStringBank("SupersearchS", "Select_clients");
				else if(dataType==DataType.CLIENT_GROUPS)
					title = CVResourceBundle.getStringBank("SupersearchS", "Select_Client_Groups");
				else  if(dataType==DataType.TAGS)
				    title = CVResourceBundle.getStringBank("SupersearchS", "Select_Tags");
				CNListSelectionPanel panel = new CNListSelectionPanel(false);
				panel.setBorder(BorderFactory.createEmptyBorder(20, 20, 20, 20));
				panel.setPreferredSize(new Dimension(400, 300));
				
				
				// getSelectedValues removes the already-chosen items from this list, so no item
				// shows in both lists.
				List values = getAvailableList(dataType);
				
				List selectedValues = null;
				
				if(combo instanceof JComboBox)
				    selectedValues = getSelectedValues(
				    		(JTextField)((JComboBox)combo).getEditor().getEditorComponent(), values);
				else if(combo instanceof JTextField)
				    selectedValues = getSelectedValues((JTextField)combo, values);
				
				
				panel.availableList.setModel(new SortedListModel(values.toArray()));
				panel.selectedList.setModel(new SortedListModel(selectedValues.toArray()));

				JPanel mailPanel = new JPanel(new GridBagLayout());
				LayoutUtils.fillRemaining(mailPanel, panel);
		
				if(dataType==DataType.TAGS)
				{
					// For tags, the exclude checkbox sits under the lists and is saved with the
					// other options.
					LayoutUtils.addRow(mailPanel, new JComponent[]{excludeTagsCb},30, true);
				}

				if (PropertyDialog.showInDialog(combo, mailPanel, title,"") == PropertyDialog.OK)
				{
					// The focus policy is detached while the field is rewritten and reattached
					// afterwards.
					focusPolicy.resetPolicy(false);
					if(combo instanceof JComboBox)
					    setSelectedValue((JComboBox)combo, Util.getList(panel.selectedList.getModel()));
					
					else if(combo instanceof JTextField)
					    setValue((JTextField)combo, Util.getList(panel.selectedList.getModel()));
						focusPolicy.resetPolicy(true);
				}
                combo.grabFocus();
			}

		});
		return getComboBorowse(combo, action);
	}

	/**
	 * Turns a List into text. One element gives its toString, several give each element followed
	 * by ';', and an empty list gives "". For example, [x, y] gives "x;y;". Other values are
	 * returned unchanged.
	 */
	private Object getListString(Object value)
	{
		if(value instanceof List)
		{
			List list = (List)value;
			String tv="";
			if(list.size()==1)
			{
				tv = list.iterator().next().toString();
			}
			else
			{
				for(Object  element:list)
				{
					tv = tv + element + ";";
				}
			}
			if(tv.length() >0) tv.substring(0, tv.length() - 1);
			value = tv;
		}
		return value;
	}


	/**
	 * Returns the items of availableList whose toString exactly equals one of the field's
	 * ';'-separated parts, in the field's order. Each match is removed from availableList, so the
	 * list must be modifiable.
	 */
	protected List getSelectedValues(JTextField combo, List availableList)
	{
		
		Iterator values = Arrays.asList(combo.getText().split(";")).iterator();
		ArrayList returned = new ArrayList();

		while(values.hasNext())
		{
			String key = values.next().toString();
			Iterator availableIter = availableList.iterator();

			while (availableIter.hasNext())
			{
				Object obj = availableIter.next();
				if(obj.toString().equals(key))
				{
					availableIter.remove();
					returned.add(obj);
					break;
				}
			}
		}

		return returned;

	}

	/**
	 * Each call builds a new modifiable list: client groups, clients limited to FAST-searchable
	 * ones, or tags. Tags are reloaded from the server, which also refreshes allTags and tagsList.
	 * Any other type gives an empty list.
	 */
	private List getAvailableList(DataType dataType)
	{
		if(dataType ==DataType.CLIENT_GROUPS)
		{
			ClientGroupsNode groups = ClientGroupsNode.instance(getContext());
			ArrayList retList = new ArrayList();
			retList.addAll(groups.getChildrens());
			
			return retList;
		}
		else if(dataType ==DataType.CLIENTS)
		{
			ArrayList retList = new ArrayList();
			retList.addAll(getFastEnabledClients(ClientsNode.instance(getContext()).getAllClients()));
			return retList;
		}
		else if(dataType ==DataType.TAGS)
		{
			ArrayList retList = new ArrayList();
			tagsList.removeAllElements();
			allTags=ComplianceDirectorServerUtils.getInstance(getContext()).getTags();
			for(Tag t:allTags)
			{
				tagsList.addElement(new NameNameItem(t.getId(),t.getName()));
				retList.add(new NameNameItem(t.getId(),t.getName()));
			}

			return retList;
		}
		else
		{
			return new ArrayList();
		}

	}

	/**
	 * Keeps only the clients for which Util.isFastSearchSupported is true.
	 */
	private Vector<telnerex.net.IdNameItem> getFastEnabledClients(Vector<telnerex.net.IdNameItem> allClients)
	{
		Vector<telnerex.net.IdNameItem> clients = new Vector<telnerex.net.IdNameItem>();
		for(telnerex.net.IdNameItem client:allClients)
		{
			if(Util.isFastSearchSupported(getContext(),client.getId()))
				clients.add(client);
		}

		return clients;
	}


	/**
	 * Turning loading on shows and starts the animation, locks the form with the focus policy
	 * detached, and relabels the stop button STOP. Turning it off reverses this, relabels the
	 * button CLEAR, and shows the no-items message when the result table is empty.
	 */
	protected void setDataLoading(boolean loading)
	{
		FindAnimatedImage glassPane = findAnimatedImage;

		if(loading)
		{
			glassPane.setVisible(true);
			glassPane.start();
			focusPolicy.resetPolicy(false);
			Utils.setEditable(this, false);
			focusPolicy.resetPolicy(true);
			stopBut.setText(CVResourceBundle.getStringBank("S", "STOP"));
			stopBut.setEnabled(true);
			resultTable.getResultTable().showNoItemsToDisplayOnViewport(false);
		}
		else
		{
			
			glassPane.setVisible(false);
			glassPane.stop();
			
			Utils.setEditable(this, true);
			stopBut.setText(CVResourceBundle.getStringBank("S", "CLEAR"));
			
			if(resultTable.getModel().getRowCount()==0)
			{
				resultTable.getResultTable().showNoItemsToDisplayOnViewport(true);
				resultTable.getResultTable().setNoItemsToDisplayStringOnViewport(CVResourceBundle.getStringBank("S", "THERE_ARE_NO_ITEMS_1"));
			}
		}
	}

	/**
	 * ServerSorter callback. Pre-7.0 searches ignore it. Otherwise it reruns the search with the
	 * column as the server sort key.
	 */
	public void sort(String column, boolean ascending)
	{
		if(context.isPre70Search())
			return;
		System.out.println("column" + " "+ column + " " + "is being sorted in ascending="+ ascending);
		startSearch(column, ascending);
	}

	private void startSearch(String column, boolean ascending)
	{
		startSearch(column, ascending,null,null);
	}

	private void startSearch(SearchInput req)
	{
		startSearch(null, true,null,req);
	}

	/**
	 * Detaches and stops any running loader, then runs the search on a new thread. The request is
	 * built from the widgets unless one is given, then gets any sort or search-within term, and
	 * SuperSearchRequest fills the table model. On success, the SearchAction's table listener ends
	 * the loading state.
	 */
	private void startSearch(final String column, final boolean ascending, final String searchWithinResult,final SearchInput searchReq)
	{		
		model.getTableModel().setLoader(null);
		resultTable.resetSorter();
		stop();
		setDataLoading(true);

		

		new Thread(){
			public void run()
			{
				try
				{  
					SearchInput request; 
					if(searchReq==null)
                        request = createSearchObject();
                      else
                       request = searchReq;

					// Sort and search-within settings apply only to requests that carry advanced
					// input. With a null column, ascending is not used.
					if(request.getAdvancedSearchInput()!=null)
					{
						if(column!=null)
						{
							request.getAdvancedSearchInput().setSortBy(column);
							request.getAdvancedSearchInput().setSortDirection(ascending?"ASCENDING":"DESCENDING");
						}
						
						if(searchWithinResult!=null)
						{
							request.getAdvancedSearchInput().setSearchWithinResults(searchWithinResult);
							request.setContentStrings(request.getContentString() + " AND " + searchWithinResult);
						}
					}
					
					
					SuperSearchRequest ssReq = model.getSearchRequest(request);

					updateTitle(request);
					ssReq.search(request, model.getTableModel());
					
					// Similarity parameters apply to one search only, so they are cleared once it
					// has run.
					if(request.getAdvancedSearchInput()!=null)
						request.getAdvancedSearchInput().setSimilaritySearchParamter(null, null);
				}
				catch(RuntimeException ex)
				{
					ex.printStackTrace();
					setDataLoading(false);

				}
				catch (Exception e1)
				{
					e1.printStackTrace();
					setDataLoading(false);

					Utilities.showErrorMessage(
							SearchInputPanel.this,MessageFormat.format("<html><p>{0}</p></html>",
							e1.getMessage()));

					resultTable.repaint();
				}
			}
		}.start();
	}

	/**
	 * Builds a request of the type that fits the context, then fills it from the widgets. It
	 * throws ValidationException on a bad range or an unknown name.
	 */
	public SearchInput createSearchObject() throws ValidationException
	{
		SearchInput input = null;
		if(context.isPre70Search())
			input = new OldSearchInput(context);
		else
			input = new SearchInputImpl(context);

		populateInput(input);

		return input;
	}

	/**
	 * Resets the left pane's title, then adds a time suffix. Times are in seconds, so they are
	 * multiplied by 1000 for Date. If both are 0 it adds the latest-cycle text. If only the from
	 * time is set it adds "after". A from time of 0 with a to time adds nothing. Otherwise it adds
	 * "between". A negative from time leaves the plain title.
	 */
	private void updateTitle(SearchInput input)
	{

		DateFormat dateFormat = DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT);
		String fromTime  = dateFormat.format(new Date(((long)input.getFromTime())*1000l));
		String toTime = dateFormat.format(new Date(((long)input.getToTime())*1000l));

		if(!context.isPre70Search())
			leftPanel.setTitle(CVResourceBundle.getStringBank("SupersearchS", "Search_Options"));
		else
			leftPanel.setTitle(CVResourceBundle.getStringBank("SupersearchS", "Find_Options"));


		if(input.getFromTime()>=0 && input.getFromTime()>=0)
		{
			if(input.getFromTime()==0 && input.getToTime()==0)
			{
				leftPanel.setTitle(leftPanel.getTitle() + CVResourceBundle.getStringBank("SupersearchS", "SEARCH_LATEST"));
			}
			else if(input.getFromTime() > 0 && input.getToTime()==0)
			{
				String formatPattern = CVResourceBundle.getStringBank("SupersearchS", "SEARCH_AFTER");
				Object[] formatArgs = new Object[]{fromTime};
				leftPanel.setTitle(leftPanel.getTitle() +MessageFormat.format(formatPattern, formatArgs));
			}
			else if(input.getFromTime() == 0 || input.getFromTime() == 0)
			{
			}
			else
			{
				String formatPattern = CVResourceBundle.getStringBank("SupersearchS", "SEARCH_BETWEEN");
				Object[] formatArgs = new Object[]{fromTime,toTime};
				leftPanel.setTitle(leftPanel.getTitle() + MessageFormat.format(formatPattern, formatArgs));
			}

			leftPanel.revalidate();
			leftPanel.repaint();
		}
	}

	private final static String SEARCH_AND_RETRIEVE = CVResourceBundle.getStringBank("S", "SCHEDULE"); 
	public final static boolean DEBUG = false;

	/**
	 * Schedules a search-and-retrieve restore task from the current form, using a SearchInputImpl
	 * even for pre-7.0 contexts.
	 */
	class SearchAndRetrieveAction extends AbstractAction
	{
		public SearchAndRetrieveAction()
		{
			super(SEARCH_AND_RETRIEVE);
		}

		public void actionPerformed(ActionEvent e)
		{
			try
			{
				SearchInputImpl input = new SearchInputImpl(context);
				populateInput(input);
				// The task is built before the dialog opens, and it is submitted only on OK.
				CVTask task = createSearchTask();
				task.getRestoreOptions().getSearchAndRetrieve().setSearchRequest(input.getSearchRequest());
				if(TaskDialog.showDialog(new RestoreTaskPanelFactory(task))== TaskDialog.OK)
					RestoreTaskUtil.submitTask(task);
			}
			catch (ValidationException e1) {
				Utilities.showErrorMessage(SearchInputPanel.this,MessageFormat.format("<html><p>{0}</p></html>",
						e1.getMessage()));

				e1.printStackTrace();
			}
		}

		/**
		 * Builds the task on an entity with application ID 33. Its first subtask becomes a RESTORE
		 * of SEARCH type, scheduled, with retrieval on and an out-of-place destination.
		 */
		private CVTask createSearchTask()
		{
			GenericEntity entity =new GenericEntity();
			entity.setApplicationId(33);
			TaskInfo taskInfo = CommonTaskUtil.createTaskInfo(getContext(),entity);
			IGroupContext context = AppGroupContext.createContext(getContext(),entity,taskInfo.getAppGroup(),true);
			CVTask task = new CVTask(getContext(),taskInfo, context, taskInfo.getSubTasks().get(0));
			SubTaskInfo subTaskInfo = task.getJob();
			subTaskInfo.getSubTask().setSubTaskType(SubTaskType.RESTORE);
			subTaskInfo.getSubTask().setOperationType(TaskOperationType.SEARCH);

			task.getTaskInfo().getTask().setTaskType(TaskType.SCHEDULE);

			task.getRestoreOptions().getSearchAndRetrieve().setRetrieve(true);
			task.getRestoreOptions().getDestination().setInPlace(false);
			return task;
		}
	}

	/**
	 * Each construction registers another listener on the table model. The listener ends the
	 * loading state on the first table change that arrives while searchBut is disabled.
	 */
	class SearchAction extends AbstractAction
	{
		public SearchAction()
		{
			super(SEARCH);

			model.getTableModel().addTableModelListener(new TableModelListener()
			{
				public void tableChanged(TableModelEvent e)
				{
					if(!searchBut.isEnabled())
						setDataLoading(false);
				}

			});
		}

		public void actionPerformed(ActionEvent e)
		{
			// Runs off the event thread. checkShowingIntoFrame may first move the panel out of a
			// dialog into its own frame.
			new Thread(){public void run()
			{
				checkShowingIntoFrame();	
				startSearch(null,!resultTable.getAscending());
			}

			}.start();

		}
	}

	/**
	 * Maps each ';'-separated name in the tag field to the IDs of every tag in allTags with
	 * exactly that name. allTags must be loaded.
	 */
	private List<String> getTags()
	{
		List<String> values = new ArrayList<String>();
		String tagNames = getField(this.tagCombo);
		for(String tagName:tagNames.split(";"))
			for(Tag tag:allTags)
				if(tag.getName().equals(tagName))
				    values.add(tag.getId());

		return values;
	}
	/**
	 * Copies the widgets into input. Ranges are checked first: a from value above the to value
	 * fails unless the to value is 0 (open-ended), so from 100 with to 50 fails, but to 0 passes.
	 * The size range follows the same rule with a maximum of 0.
	 */
	public void populateInput(SearchInput input) throws ValidationException
	{

		if(modifiedDate.getFrom() > modifiedDate.getTo() && modifiedDate.getTo()!=0)
			throw new ValidationException("Modified time range is not valid");


		if(receiveDate.getFrom() > receiveDate.getTo() && receiveDate.getTo()!=0)
			throw new ValidationException("Received time range is not valid");

		if(indexingTime.getFrom() > indexingTime.getTo() && indexingTime.getTo()!=0)
			throw new ValidationException("Backup time range is not valid");

		if(sizeCombo.getMinSize() > sizeCombo.getMaxSize()&& sizeCombo.getMaxSize()!=0)
			throw new ValidationException("Size range is not valid");




		input.setFrom(getField(fromCombo));
		input.setTo(getField(toCombo));
		input.setCc(getField(ccCombo));
		input.setBcc(getField(bccCombo));

		input.setSubject(getField(subjectCombo));
		input.setReceiveDate(receiveDate.getFrom(),  receiveDate.getTo(), receiveDate.getSelectedNamedTime());
		input.setEmailFolderPath(getField(mailSearchFolderCombo));
		input.setFolderPath(getField(searchFolderCombo));

		input.setNamePattern(getField(namePatternCombo));

		if(context.getAppIdItem().getApplicationId()==106)
		{
			input.setVmPattern(getField(vmPatternCombo));
			input.setVolumePattern(getField(volumePatternCombo));
		}

		input.setBrowseTime(indexingTime.getFrom(), indexingTime.getTo(), indexingTime.getSelectedNamedTime());

		input.setSampling(samplerTF.getInt());
		// Results are requested in pages of 50.
		input.setPageSize(50);
		input.setContentStrings(getField(searchCombo));


		input.setCaseInSensitive(caseSensitive.isSelected());
		if(input instanceof OldSearchInput)
			((OldSearchInput)input).getAdvancedContent(advancedSearchContent);

		// The selected time zone is written into the shared context, not only into this request.
		context.setTimeZone(tzPanel.getSelectedTimeZone());


		// Requests without advanced input, such as some OldSearchInput instances, stop here.
		if(input.getAdvancedSearchInput()==null)
			return;


		input.getAdvancedSearchInput().setModifiedDate(modifiedDate.getFrom(), modifiedDate.getTo(),modifiedDate.getSelectedNamedTime());
		input.getAdvancedSearchInput().setAttachmentName(getField(attachmentNameCombo));

		// getSelectedList gives null for an empty field, so an empty filter is sent as null rather
		// than an empty list.
		input.getAdvancedSearchInput().setFileAccessList(getSelectedList(getField(usersAccessibleField)));

		input.getAdvancedSearchInput().setOwnerList(getSelectedList(getField(usersOwnerField)));

		input.getAdvancedSearchInput().setOwnerGroupList(getSelectedList(getField(userGroupOwnerField)));

		input.getAdvancedSearchInput().setOwnerGroupBreakDown(expandUserGroup.isSelected()?1:0);

		// Name lookup failures are rethrown as ValidationException, so callers show the message.
		try
		{
			input.getAdvancedSearchInput().setClients(getClientIds());
		}
		catch (Exception e)
		{

			throw new ValidationException(e.getMessage());
		}

		try
		{
			input.getAdvancedSearchInput().setClientGroups(getClientGroupIds());
		}
		catch (Exception e)
		{

			throw new ValidationException(e.getMessage());
		}


		try
		{
			input.getAdvancedSearchInput().setTags(getTags());
		}
		catch (Exception e)
		{
			throw new ValidationException(e.getMessage());
		}

		input.getAdvancedSearchInput().setIDAs(getSelectedIDAs());
		input.getAdvancedSearchInput().setSearchJobId(getField(jobIdCombo));
		input.getAdvancedSearchInput().setLemmatization(lemmatizationCb.isSelected());
		input.getAdvancedSearchInput().setSynonymSearch(synonmSearchCb.isSelected());

		input.getAdvancedSearchInput().setExpandUserGroup(expandUserGroup.isSelected());
		input.getAdvancedSearchInput().setOwnerGroupBreakDown(expandUserGroup.isSelected());
	
		input.getAdvancedSearchInput().setLanguage(languages.getSelectedItem().toString());


		// The backup set is sent when the user asked to search within it or the context itself is
		// a backup set.
		if(searchWithinBackupset.isSelected()||(context.getAppIdItem()!=null && context.getAppIdItem().get_type_()==EntityType.BACKUPSET_ENTITY))
		{
			input.getAdvancedSearchInput().setBackupsetId(context.getAppIdItem().getBackupsetId());
		}


		// In end-user pre-7.0 mode the context's application, instance and backup set IDs are
		// rewritten from the chosen backup set node, or from the first node found. This changes
		// the shared context for later searches too.
		if(RuntimeContext.instance().isEndUserEnabled() && context.getMailBox()==null && context.isPre70Search())
		{
			if(backupsetCombo.isVisible()){
				if(((CommNetTreeNode)backupsetCombo.getSelectedItem()).getParentNode()!=null)
					context.getAppIdItem().setApplicationId(((CommNetTreeNode)backupsetCombo.getSelectedItem()).getEntity().getApplicationId());
				context.getAppIdItem().setInstanceId(((CommNetTreeNode)backupsetCombo.getSelectedItem()).getInstanceId());
				context.getAppIdItem().setBackupsetId(((CommNetTreeNode)backupsetCombo.getSelectedItem()).getId());
			}
			else if(listBackupsetNodes.size()>0)
			{
				context.getAppIdItem().setBackupsetId(listBackupsetNodes.get(0).getBackupSetId());
				context.getAppIdItem().setInstanceId(listBackupsetNodes.get(0).getInstanceId());
			}
		}


		// Converts the combo's 1024-byte units to bytes. The L suffix makes the product a long, so
		// large values do not overflow int.
		input.getAdvancedSearchInput().setSizeRange(sizeCombo.getMinSize()*1024L, sizeCombo.getMaxSize()*1024L);

		input.getAdvancedSearchInput().setOptions(getOptionsFlag());


	

		// Application 93 searches "online" and every other application "offline".
		if(context.getAppIdItem().getApplicationId()==93)
		{
			input.getAdvancedSearchInput().setSearchPrimarySecondary("online");
		}
		else
		{
			input.getAdvancedSearchInput().setSearchPrimarySecondary("offline");
		}
		input.getAdvancedSearchInput().setSortBy((String)((NamedObject)sortBy.getSelectedItem()).getObject());
		input.getAdvancedSearchInput().setQuerySource("galaxy");

		// A job in the context limits the search to that job's content indexing and carries the
		// job option with it.
		CXJob job=context.getJob();
		if(job!=null)
		{
			input.getAdvancedSearchInput().setCIJobId(job.getJobId()+"");
			input.getAdvancedSearchInput().setSearchJobOption(context.getSearchJobOption());
		}
		
		// If the combo holds neither type, for example when the engine list failed to load, a
		// default CIEngineSelection is sent.
		CIEngineSelection ciEngineSelection=new CIEngineSelection();
		Object  userSelectedCIEnigine=this.contentIndexingEnginesCB.getSelectedItem();
							
		if(userSelectedCIEnigine instanceof UnityServers)
		{
			ciEngineSelection.setCiEngineId(((UnityServers)userSelectedCIEnigine).id);
			ciEngineSelection.setCiEngineName(((UnityServers)userSelectedCIEnigine).unityServerName);
			ciEngineSelection.setUnityServerSelected(Boolean.TRUE);
		}
		else if(userSelectedCIEnigine instanceof 	utf8IdName)
		{
			ciEngineSelection.setCiEngineId(((utf8IdName)userSelectedCIEnigine).getId());
			ciEngineSelection.setCiEngineName(((utf8IdName)userSelectedCIEnigine).getName());
			ciEngineSelection.setUnityServerSelected(Boolean.FALSE);
			
		}		
		
		input.getAdvancedSearchInput().setSelectedCIEngine(ciEngineSelection);
		
		
		input.getAdvancedSearchInput().setFileCriteria(advancedSearchPanel.fileCriteria);
		input.getAdvancedSearchInput().setEmailCriteria(advancedSearchPanel.emailCriteria);
		input.getAdvancedSearchInput().setFqlCriteria(advancedSearchPanel.fql );
		input.getAdvancedSearchInput().setEntityGroup(entityPanel.getEntityMap());
	}

	/**
	 * "a;b" gives [a, b]; an empty string gives null.
	 */
	private List<String> getSelectedList(String string)
	{
		if(string.length()>0)
			return Arrays.asList(string.split(";"));

		return null;
	}

	/**
	 * Gives 0x600 when tags are to be excluded, otherwise 0.
	 */
	private int getOptionsFlag()
	{
		int flag=0;

		if(excludeTagsCb.isSelected())
		{
			flag = flag|0x600;
		}
		
		
		return flag;
	}

	/**
	 * Collects the application type IDs of every selected group, so an ID shared by two groups
	 * appears twice.
	 */
	private List<Integer> getSelectedIDAs()
	{
		AppGroupHierarchy root = (AppGroupHierarchy)applicationTree.getModel().getRoot();
		Set<AppGroupDef> appGroups = root.getSelectedAppGroups();
		List<Integer> ret = new ArrayList<Integer>();
		for(AppGroupDef def:appGroups)
		{
			ret.addAll(def.getApptypeIds());
		}

		return ret;
	}

	/**
	 * When the panel sits in a JDialog, moves it into a new frame that shows results only. A weak
	 * reference to the old parent lets the panel go back there as a tab when the frame closes,
	 * without the frame's listener keeping that parent alive.
	 */
	public void checkShowingIntoFrame()
	{

		if(SwingUtilities.getWindowAncestor(this) instanceof JDialog)
		{

			final WeakReference<Container> container = new WeakReference<Container>(getParent());

			JFrame dialog = new MyFrame(CVResourceBundle.getStringBank("S", "SEARCH"));

			// The left pane's buttons may have been hidden by showLeftPaneOnly, so they are shown
			// again first.
			Container c= searchBut.getParent();
			for(int i=0;i<c.getComponentCount();i++)
				c.getComponent(i).setVisible(true);

			dialog.addWindowListener(new WindowAdapter()
			{
				public void windowClosing(WindowEvent e)
				{
					if(container.get()!=null && container.get() instanceof JideTabbedPane)
					{
						JideTabbedPane pane = (JideTabbedPane)container.get();
						pane.addTab(CVResourceBundle.getStringBank("S", "SEARCH_INPUT"), SearchInputPanel.this);
						pane.setSelectedIndex(pane.getTabCount() - 1);
						showLeftPaneOnly();
					}
				}
			});

			showIntoWindow(dialog);
			showRightPaneOnly();
		}
	}

	/**
	 * Finds each ';'-separated name with Collections.binarySearch under ToStringComparator, so the
	 * group list must already be sorted in that comparator's order. Blank parts are skipped, and
	 * an unknown name throws.
	 */
	private List getClientGroupIds() throws Exception
	{
		ArrayList<Integer> clientGroups = new ArrayList<Integer>();
		List<String> values = Arrays.asList(getField(clientGroupsCombo).split(";"));

		List<CommNetTreeNode>  list = ClientGroupsNode.instance(getContext()).getChildrens();
		ToStringComparator comp =new ToStringComparator();
		for (String value:values)
		{
			if(value.trim().equals(""))continue;

			int index = Collections.binarySearch(list, value, comp);
			if(index >=0)
			{
				clientGroups.add(list.get(index).getId());
			}
			else
			{			
				
				throw new Exception("Wrong client group name or client group does not exist");
			}
		}

		return clientGroups;
	}


	/**
	 * Reads a text field directly, or a combo's editor text. Combos here must use a JTextField
	 * editor.
	 */
	private String getField(JComponent fromCombo)
	{
		if(fromCombo instanceof JTextField)
			return ((JTextField)fromCombo).getText();
		else return 	((JTextField)((JComboBox)fromCombo).getEditor().getEditorComponent()).getText();
	}

	/**
	 * The label reads STOP during a search and CLEAR when idle (see setDataLoading). A press from
	 * stopBut always stops the search first. A form reset follows only when the action command is
	 * the CLEAR string, compared by reference.
	 */
	class StopAction extends AbstractAction
	{
		public StopAction()
		{
			super(CVResourceBundle.getStringBank("S", "CLEAR"));
		}

		public void actionPerformed(ActionEvent e)
		{

			if(e.getSource() ==stopBut)
				stop();

			if(e.getActionCommand() == CVResourceBundle.getStringBank("S", "CLEAR"))
			{
				// Applying a new empty input resets the widgets to their defaults.
				applyValues((context.isPre70Search()?new OldSearchInput(context):new SearchInputImpl(context)));
				resultTable.setSearchWithinResult("");
				resultTable.clearPreviewPane();
				advancedSearchContent = null;
			}

		}

	}

	/**
	 * Stops and detaches the loader, ends the loading state and resets sorting. Firing a data
	 * change redraws the table with whatever rows the model still holds.
	 */
	private void stop()
	{
		if(model.getTableModel().getLoader()!=null)
			model.getTableModel().getLoader().stop();

		model.getTableModel().setLoader(null);
		setDataLoading(false);
		resultTable.resetSorter();
		model.getTableModel().fireTableDataChanged();
		
	}

	/**
	 * Tab order follows the containers' child order but lands only on inputs, and it scrolls the
	 * options pane when the next input sits below the visible area.
	 */
	class MyFocusTraversalPolicy extends ContainerOrderFocusTraversalPolicy
	{
		Vector<JComponent> containers = new  Vector<JComponent>();

		public Component getComponentAfter(Container aContainer,
				Component aComponent)
		{
			
			Component comp = super.getComponentAfter(aContainer, aComponent);
			
			while(comp!=null)
			{
				
				if(isFocusableComponent(comp))
				{
					Point p = SwingUtilities.convertPoint(comp.getParent(), comp.getLocation(), scroller);
					// The input's location is converted into scroller coordinates. An input lower
					// than the scroller's height is brought into view.
					if(p.y > scroller.getHeight())
						scroller.scrollRectToVisible(SwingUtilities.convertRectangle(comp.getParent(), comp.getBounds(),scroller.getViewport().getView()));

					break;			
				}			
				comp = super.getComponentAfter(aContainer, comp);			
			}

			return comp;


		}

		/**
		 * false removes this policy from every registered container, and true puts it back.
		 */
		public void resetPolicy(boolean reset)
		{
			for(JComponent comp:containers)
				comp.setFocusTraversalPolicy(reset?this:null);
		}

		public void setPolicyFor(JComponent comp)
		{
			comp.setFocusTraversalPolicy(this);
			containers.add(comp);
		}

		public Component getComponentBefore(Container aContainer,
				Component aComponent)
		{
			Component comp = super.getComponentBefore(aContainer, aComponent);
			while(comp!=null)
			{
				// Backward traversal also skips the component's own parent, so focus does not stop
				// on the wrapper that holds the current field.
				if((comp!=aComponent.getParent())&&isFocusableComponent(comp))
					break;

				comp = super.getComponentBefore(aContainer, comp);
			}
			return comp;
		}

	}

	/**
	 * Treats collapsible panes, buttons, combos, text fields and checkboxes as focus stops.
	 */
	private static boolean isFocusableComponent(Component comp)
	{

		if(((comp instanceof CollapsiblePane))||(comp instanceof JButton)||(comp instanceof JComboBox)||(comp instanceof JTextField)||(comp instanceof JCheckBox))
			return true;
		else return false;

	}

	/**
	 * Closing the window stops any running load and, if the panel is still in that window, clears
	 * it through dispose. The frame
	 * is offset from the main frame's corner by 10% of its width and height and given a fixed size
	 * of 850 by 600. For a main frame at (0, 0) sized 1000 by 800, that gives (100, 80).
	 */
	public void showIntoWindow(JFrame dialog)
	{
		dialog.addWindowListener(new WindowAdapter()
		{
			public void windowClosing(WindowEvent e)
			{
				if(model.getTableModel().getLoader()!=null)
					model.getTableModel().getLoader().stop();

				if(SwingUtilities.getWindowAncestor(SearchInputPanel.this)==e.getWindow())
					dispose();
			}

		});

		// The animation becomes this frame's glass pane, so setDataLoading shows it over the whole
		// window.
		dialog.setGlassPane(findAnimatedImage);
		dialog.setIconImage(ImageManager.getInstance().getImage("findIcon"));
		dialog.getContentPane().setLayout(new BorderLayout());
		// Adding the panel here takes it out of any previous parent, because a Swing component has
		// only one parent.
		dialog.getContentPane().add(this);
		Rectangle d = BaseFrame.instance().getBounds();
		d.x += (int)(d.width * 0.10);
		d.y += (int)(d.height * 0.10);
		d.width =850;
		d.height = 600;
		dialog.setBounds(d);
		dialog.setVisible(true);
	}

	/**
	 * Toggles a criteria builder popup just under the text field, offset by 2 pixels. The
	 * builder's CLOSE action returns here with the CLOSE command, compared by reference, and hides
	 * the popup.
	 */
	class ContentCriteriaAction extends AbstractAction
	{
		private Popup popup=null;

		private JTextField source;

		public ContentCriteriaAction(JTextField textField)
		{
			super("", ImageManager.getInstance().getIcon("arrowCollapsed"));
			source = textField;
		}

		public void actionPerformed(ActionEvent e)
		{
			if(e.getActionCommand() == CVResourceBundle.getStringBank("S", "CLOSE"))
			{
				popup.hide();
				
			}
			else

			{
				Point p = source.getLocation();

				SwingUtilities.convertPointToScreen(p, source);
				SearchCriteriaBuilder builder = new SearchCriteriaBuilder(source, 
						new CTEAction(CVResourceBundle.getStringBank("S", "CLOSE"),this));

				popup = PopupFactory.getSharedInstance().getPopup(source, builder, p.x - 2, p.y + source.getBounds().height + 2);
				popup.show();
			}
		}

	}

	public static void showFindDialog(SearchContext context)
	{
		showFindDialog(context, null);
	}

	public static void showFindDialog(SearchContext context,String title)
	{
		// Results are shown at once only when the context has a job whose option is neither
		// BACKUP_CI_ALL nor OFFLINE_CI_ALL. Otherwise the full search form opens.
		boolean showResult=(context.getJob()==null||(context.getSearchJobOption()==SearchContext.SearchByJobOptions.BACKUP_CI_ALL.ordinal()||context.getSearchJobOption()==SearchContext.SearchByJobOptions.OFFLINE_CI_ALL.ordinal()))?false:true;					
		final SearchInputPanel panel = createSearchPanel(context.isPre70Search() ? new OldSearchInput(context) : new SearchInputImpl(context), false,showResult);

		if(title ==null || title.trim().equals(""))
		{
			// For pre-7.0 searches the frame uses the context's own title instead of the generic
			// FIND label.
			if(panel.getTitle().equals(CVResourceBundle.getStringBank("S", "FIND")))
				title = context.getTitle();
			else
				title = panel.getTitle();
		}

		final JFrame dialog = new MyFrame(title){

			// Removes every window listener before disposing, so the closing listeners added by
			// showIntoWindow do not keep the panel reachable through the frame.
			public void dispose()
			{

				java.awt.event.WindowListener[] windowListeners = this.getWindowListeners();
				for (WindowListener l:windowListeners)
					removeWindowListener(l);
				super.dispose();
			}
		};
		
		dialog.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
		panel.showIntoWindow(dialog);
		
		
		// With results to show, the search starts at once and only the result pane stays visible.
		if(showResult)
		{
			panel.searchBut.doClick();
			panel.showRightPaneOnly();
		}

	}



	/**
	 * Returns a form-only panel, the left pane without the result tables.
	 */
	public static SearchInputPanel createSearchInputPanel(SearchContext context)
	{
		return createSearchPanel(new SearchInputImpl(context), true, false);
	}

	/**
	 * Hides the left pane when only showRight is true, and the right pane when only showLeft is
	 * true. When both flags are equal, the split pane keeps both panes.
	 */
	public static SearchInputPanel createSearchPanel(SearchInput searchInput, 
			boolean showLeft, boolean showRight)
	{
		SearchInputPanel panel =  new SearchInputPanel(new SearchPresentationModel(searchInput,searchInput.getContext()));

		if(showLeft==false && showRight)
			panel.showRightPaneOnly();
		else if(showLeft && showRight==false)
			panel.showLeftPaneOnly();

		return panel;
	}

	private void showRightPaneOnly()
	{
		// Adds the result pane straight to this panel. That takes it out of the split pane.
		add(rightPanel);
	}


	public JComponent getRightPanel()
	{
	    return rightPanel;
    }
	
	public JScrollPane getScroller()
	{
	    return scroller;
    }

	/**
	 * Replaces the layout and shows only the left pane's content. All buttons in its row are
	 * hidden except Search and Stop.
	 */
	private void showLeftPaneOnly()
	{
		setLayout(new BorderLayout());


		add(leftPanel.getContentPane());
		Container c= searchBut.getParent();
		for(int i=0;i<c.getComponentCount();i++)
			c.getComponent(i).setVisible(false);

		searchBut.setVisible(true);
		stopBut.setVisible(true);
	}

	class StartsWithFilter implements AutoSuggestTextField.FilteredList
	{
		DataType type;
		public StartsWithFilter(DataType type)
		{
			this.type  =type;
		}

		/**
		 * Returns the items of the type's source list whose text starts with pattern,
		 * case-sensitively. An empty pattern returns the whole list. At the top level, USERS
		 * offers two fixed root TreeItems instead of user nodes.
		 */
		public List getFilteredList(String parentPath, String pattern)
		{   List all=new ArrayList();

		if(type ==DataType.CLIENTS)
			all = ClientsNode.instance(getContext()).getAllClients();
		else if(type ==DataType.CLIENT_GROUPS)
			all = ClientGroupsNode.instance(getContext()).getChildrens();
		else if(type ==DataType.USERS)
		{
			if(parentPath.length()!=0)
				all = UsersNode.instance(getContext()).getChildrens();
			else
				all = Arrays.asList (new AutoSuggestTextField.TreeItem[]{new AutoSuggestTextField.TreeItem("corp-domain","\\"),new AutoSuggestTextField.TreeItem("galaxy","\\")});
		}

		if(pattern.equals(""))
			return all;

		List ret = new ArrayList();

		for(Object item:all)
		{
			if(item.toString().startsWith(pattern))
				ret.add(item);
		}

		return ret;

		}
	}

	public String getTitle()
	{
		return title;
	}



	/**
	 * Keeps both panes, unlike createSearchInputPanel.
	 */
	public static  SearchInputPanel createSearchPanel(
			SearchInputImpl impl) {

		return createSearchPanel(impl, true, true);
	}

	/**
	 * Writes one indented "name: value" line, with null shown as empty. For example, ("Size",
	 * null) gives "    Size: \n".
	 */
	private void addField(StringBuffer buffer,String fieldName,Object value)
	{
		buffer.append("    ").append(fieldName).append(": ").append(value==null?"":value).append("\n");
	}

	private void writeTitle(StringBuffer buffer,String title)
	{
		buffer.append("\n").append(title).append("\n");
	}
	private void closeTitle(StringBuffer buffer)
	{
	}

	/**
	 * Builds a plain-text summary of the current criteria. Sections follow what is on screen: the
	 * files and email sections only when their groups are visible, and the client and ownership
	 * rows only when old-search mode is off.
	 */
	public String getSearchCriteria()
	{
		StringBuffer buffer  = new StringBuffer();

		writeTitle(buffer,CVResourceBundle.getStringBank("S", "CONTENTS"));
		addField(buffer,CVResourceBundle.getStringBank("SupersearchS", "Search_For"), getField(searchCombo));

		if(advancedSearchContent!=null)
			addField(buffer,CVResourceBundle.getStringBank("SupersearchS", "Advanced_Contents_Criteria"), "\n"+advancedSearchContent.getSearchSummaryText());
	
		if(filesTask.isVisible())
		{
			writeTitle(buffer,CVResourceBundle.getStringBank("S", "FILES"));
			addField(buffer,CVResourceBundle.getStringBank("S", "NAME_PATTERN"), getField(namePatternCombo));
			if(oldSearchCh.isSelected()==false)
			    addField(buffer,CVResourceBundle.getStringBank("S", "SIZE"), sizeCombo.getDisplayString());

			if(context.getAppIdItem().getApplicationId()==0 ||(GUIMessage.isNotesDoc(context.getAppIdItem().getApplicationId()) == false && GUIMessage.isSharePointDoc(context.getAppIdItem().getApplicationId())==false))
				addField(buffer,CVResourceBundle.getStringBank("S", "FOLDER"),searchFolderCombo.getText());

			if(oldSearchCh.isSelected()==false)
			    addField(buffer,CVResourceBundle.getStringBank("S", "MODIFIEDTIME"), modifiedDate.getDisplayString());

			closeTitle(buffer);          
		}

		if(emailTask.isVisible())
		{
			writeTitle(buffer,CVResourceBundle.getStringBank("S", "EMAILS"));
			addField(buffer,CVResourceBundle.getStringBank("S", "SUBJECT_1"), getField(subjectCombo));
			addField(buffer,CVResourceBundle.getStringBank("S", "FROM_1"), getField(fromCombo));
			addField(buffer,CVResourceBundle.getStringBank("S", "TO_1"), getField(toCombo));
			if(context.isRestrictionSupported())
			{
				addField(buffer,CVResourceBundle.getStringBank("S", "CC"), getField(ccCombo));
				addField(buffer,CVResourceBundle.getStringBank("S", "BCC"), getField(bccCombo));
				addField(buffer,CVResourceBundle.getStringBank("S", "ATTACHMENT"), getField(attachmentNameCombo));
			}
			addField(buffer,CVResourceBundle.getStringBank("S", "RECEIVED_TIME"), receiveDate.getDisplayString());

			closeTitle(buffer);
		}

		writeTitle(buffer,CVResourceBundle.getStringBank("S", "ADVANCED_OPTIONS2"));
		if(oldSearchCh.isSelected()==false)
		{

			addField(buffer,CVResourceBundle.getStringBank("S", "CLIENTS"),getField(clientsCombo));
			addField(buffer,CLIENT_GROUPS_STR,getField(clientGroupsCombo));
			addField(buffer,I_DAS, getField(applicationCombo));


			if(context.getAppIdItem().getBackupsetId()>0 && context.isRestrictionSupported())
			{
				addField(buffer,CVResourceBundle.getStringBank("S", "SEARCH_WITHIN_BACKUPSET"), searchWithinBackupset.isSelected());
			}


			if(context.isRestrictionSupported() && Util.isComplianceUserCapbilityExists(context.getAppIdItem()))
			{
				addField(buffer,SEARCH_FOR_DATA_OWNED_BY, getField(usersOwnerField));
				addField(buffer,SEARCH_FOR_DATA_OWNED_BY_GROUP, getField(userGroupOwnerField));
				addField(buffer,EXPAND_GROUP, expandUserGroup.isSelected());
				if(context.isFileSearch())
				    addField(buffer,SEARCH_FOR_DATA_ACCSESIBLE, getField(usersAccessibleField));
			}
		}

		// caseSensitive records insensitivity, so its negation is printed under the case-sensitive
		// label.
		addField(buffer,CVResourceBundle.getStringBank("S", "Case_Sensitive"),!caseSensitive.isSelected());
		if(context.getAppIdItem().getApplicationId()==106)
		{
			addField(buffer,CVResourceBundle.getStringBank("S", "VM_Name_Pattern"), getField(vmPatternCombo));
			addField(buffer,CVResourceBundle.getStringBank("S", "Volume_Name_Pattern"), getField(volumePatternCombo));
		}

		addField(buffer,CVResourceBundle.getStringBank("S", "SAMPLE_EVERY"), samplerTF.getText());


		addField(buffer,CVResourceBundle.getStringBank("S", "BACKUP_TIME"), indexingTime.getDisplayString());
		addField(buffer,CVResourceBundle.getStringBank("S", "TIME_ZONE_COLON_1"), tzPanel.getSelectedTimeZone());
		closeTitle(buffer);

		return buffer.toString();
	}

	final static  String AND = CVResourceBundle.getStringBank("SupersearchS", "_30__All_of_Them");
	final static  String OR = CVResourceBundle.getStringBank("SupersearchS", "_28__Any_of_Them");
	final static  String PHRASE = CVResourceBundle.getStringBank("SupersearchS", "_11__Exact_Phrase");
	final static  String NOT = CVResourceBundle.getStringBank("SupersearchS", "_15__None_Of_Them");


	/**
	 * Wraps a combo with a small button whose symbol shows the chosen operator for the combo's
	 * terms. The button's popup menu sets the symbol.
	 */
	class IntraOpCombo extends JPanel implements ActionListener
	{
		private JComboBox combo;
		JButton but =    new JButton(ImageManager.getInstance().getIcon("combo-arrowdown"));

		public IntraOpCombo(JComboBox combo)
		{
			super(new BorderLayout());

			this.combo = combo;
			setOpaque(false);
			add(combo);

			but.setFocusable(false);
			but.setMargin(new Insets(1, 1, 1, 1));
			but.setText("+");

			but.addActionListener(this);
			but.setComponentOrientation(ComponentOrientation.RIGHT_TO_LEFT);
			but.setPreferredSize(new Dimension(35, 20));

		}

		/**
		 * Indexes the four-symbol array, so values outside 0 to 3 throw.
		 */
		public void setIntraOper(int recipientListIntraOper) {

			String[] value =new String[]{"+","|","\"\"","-"};
			but.setText(value[recipientListIntraOper]);


		}

		public JComboBox getCombo()
		{
			return combo;
		}

		public void actionPerformed(ActionEvent e)
		{
			if(e.getSource() == but )
			{
				JPopupMenu menu  = new JPopupMenu();
				menu.add(new CTEAction(AND, this));
				menu.add(new CTEAction(OR, this));
				menu.add(new CTEAction(PHRASE, this));
				menu.add(new CTEAction(NOT, this));

				menu.show(but, 0, but.getHeight());

			}
			else
			{
				// Menu commands are compared by reference to the static label strings that built
				// the menu items.
				if(e.getActionCommand() == AND)
				{
					but.setText("+");
				}
				if(e.getActionCommand() == OR)
				{
					but.setText("|");
				}
				if(e.getActionCommand() == PHRASE)
				{
					but.setText("\"\"");
				}
				if(e.getActionCommand() == NOT)
				{
					but.setText("-");
				}

			}

		}

		/**
		 * Reads the operator back from the button's symbol: "|" gives 1, "-" gives 2, two quote
		 * marks give 3, and anything else, including "+", gives 0.
		 */
		public int getIntraOp()
		{
			if("|".equals(but.getText()))
				return 1;
			else if("-".equals(but.getText()))
				return 2;
			if("\"\"".equals(but.getText()))
				return 3;
			else return 0;
		}

	}

	public void setHideFoeSchedule()
	{


		// Hides the IDA row through applicationCombo's parent, the TitledComponent added in
		// createAdvancedSerachPanel.
		applicationCombo.getParent().setVisible(false);
	}

	/**
	 * The result table was added as a tab in createSearchResultPanel, so its parent is the
	 * JideTabbedPane.
	 */
	public void startSearchInDockFrame()
	{
		((JideTabbedPane)resultTable.getParent()).setTabShape(JideTabbedPane.SHAPE_BOX);

		// Replaces the Search action. Each search now opens a new results-only panel built from
		// the current form as a separate feature, and that panel runs the search itself.
		searchBut.setAction(new CTEAction(SEARCH) 
		{
			public void actionPerformed(ActionEvent e) 
			{
				try {
					SearchInputImpl input = new SearchInputImpl(context);
					populateInput(input);

					final SearchInputPanel searchPanel=createSearchPanel(input);
					searchPanel.showRightPaneOnly();

					AbstractFeature searchFeature = new AbstractFeature(Feature.FeatureType.SEARCH, CVResourceBundle.getStringBank("S", "SEARCH"), ImageManager.getInstance().getIcon("searchIconForNavigation")) 
					{
						@Override
						public Component createFeatureUI() {
							return searchPanel;
						}
						@Override
						public Map<String, Action[]> getActionGroups() {
							return null;
						}
					};
					searchFeature.putValue("Title", searchPanel.getTitle());
					FeatureFactory.getFactory().showFeature(searchFeature, false);
					BaseFrame.instance().setGlassPane(findAnimatedImage);
					// The new panel rebuilds its request from its own widgets, which
					// createSearchPanel filled from input through applyValues.
					searchPanel.searchBut.doClick();
				} catch (ValidationException e1) {

					e1.printStackTrace();
					Utilities.showErrorMessage(SearchInputPanel.this,MessageFormat.format("<html><p>{0}</p></html>",
							e1.getMessage()));
				}
			}

		});
	}
	public void setGlassPane(JFrame frame) 
	{
	  frame.setGlassPane(findAnimatedImage);
	  
    }
	/**
	 * Reads through model, so model must be set before any call. The constructor sets it first.
	 */
	public IContext getContext()
	{
	    return model.getContext().getContext();
    }
	
	/**
	 * Collapsible group with one auto-complete combo per search entity the server reports. In
	 * end-user mode it stays empty and sends no request.
	 */
	class EntityPanel extends CollapsiblePane
	{
		public EntityPanel()
		{
			if(RuntimeContext.instance().isEndUserEnabled())
				return;
			setOpaque(false);	
			initComponents();
			addComponents();
		}
		
		/**
		 * Maps each entity's CI field name to the text in its combo, including empty text.
		 */
		public HashMap<String, String> getEntityMap()
		{
			HashMap<String, String> entityMap=new HashMap<String, String>();
			for(JComboBox comp:comboBoxList)
			{
				EntityToken token=(EntityToken)comp.getClientProperty(FeatureStringBank.EntityToken);
				entityMap.put(token.getCiFieldName(), getField(comp));							
			}
			return entityMap;
		}
		
		private void initComponents()
		{
			// Requests the entity list. On a RemoteException no combos are created and the group
			// stays empty.
			SearchEntitiesReq req = new SearchEntitiesReq(2);
			SearchEntitiesResp res;

			try
			{
				res = (SearchEntitiesResp)XMLServerObject.getInstance(getContext()).requestServer(req);

				for(EntityToken entityToken:res.getSearchEntitiesList())
				{
					Vector<String> entityList = new Vector<String>();
					// Each entity combo gets its own history Vector, kept as a client property
					// next to its token.
					JComboBox entity=createAutoCompleteTF(entityList , true);
					entity.putClientProperty(FeatureStringBank.valueList, entityList);
					entity.putClientProperty(FeatureStringBank.EntityToken, entityToken);
					comboBoxList.add(entity);				
				}

			}
			catch (RemoteException e1)
			{

			}			
		}
		
		private void addComponents()
		{
			JComponent task = (JComponent)getContentPane();
			task.setLayout(new VerticalFlowLayout());
			setTitle(CVResourceBundle.getStringBank("FeatureS","Entities"));
			
			for(int i=0;i<comboBoxList.size();i++)
			{
				JComboBox entity=comboBoxList.get(i);
				EntityToken token=(EntityToken)entity.getClientProperty(FeatureStringBank.EntityToken);
				task.add(new TitledComponent(new JSLabel(token.getEntityName()), entity));
			}
			try
			{
				setCollapsed(true);
			}
			catch (PropertyVetoException e)
			{
				e.printStackTrace();
			}
		}
		
		/**
		 * Copies the map, then writes each combo's value by its token's field name. map must not
		 * be null, and a field missing from it sets a null item, which clears that combo's editor.
		 */
		protected void setEntities( HashMap<String, String> map)
        {
			HashMap<String, String> entityValueMap=new HashMap<String, String>();
			
	        for(String key:map.keySet())
	        {
	        	entityValueMap.put(key, map.get(key));
	        }
	        
	        for(JComboBox combo:comboBoxList)
			{
				EntityToken token=(EntityToken)combo.getClientProperty(FeatureStringBank.EntityToken);
				setValue(combo,entityValueMap.get(token.getCiFieldName()));
			}
        }
   }
	


	/**
	 * Swaps the "Any" label for the latest-cycle label wherever this renderer draws text.
	 */
	private static class BackupTimeRendererStrategy extends DefaultListCellRenderer
	{
		@Override
		public void setText(String value) 
		{
			if(value.toString().equals(CVResourceBundle.getStringBank("CteS","Any")))
				value=CVResourceBundle.getStringBank("CteS","LatestCycle");
			super.setText(value);
		}

	}
	
	/**
	 * Releases the animation, tables, panes and widget references. After this most fields are
	 * null, so the panel must not be used again.
	 */
	public void dispose()
	{
		findAnimatedImage.clear();
		findAnimatedImage=null;
		applicationTree=null;
		focusPolicy=null;
	
		sizeCombo.removeAll();
		sizeCombo=null;
		context=null;
		tzPanel=null;
		// The table model is cleared while model is still set, before the reference is dropped.
		model.getTableModel().clear();
		model=null;
		resultTable.clearup();
		resultTable=null;	
		entityPanel=null;
		leftPanel.dispose();
		leftPanel=null;
		rightPanel.removeAll();
		rightPanel=null;
		splitPane=null;
		advancedSearchPanel=null;
		comboBoxList=null;
		entityPanel = null;
	}
}
