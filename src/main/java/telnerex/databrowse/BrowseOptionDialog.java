/*
 * Collects browse settings in a dialog and turns them into a browse tree node that it opens in a
 * data browser. Settings cover the client, the latest data or a chosen end time, an optional start
 * time, deleted items, volume-level browse, page size, media agent, a start path and copy
 * precedence. Each constructor records the start node, then runs the init chain, which fills the
 * client combo, builds the widgets in generateGraphics and presets controls for the node's kind.
 * On OK, the dialog validates the input, sends the dump-file init request and runs an SAP time
 * check. getRoot then builds a ClientRootNode2 and walks it by the cached appId, instanceId and
 * backupsetId down to the node that matches the start node.
 */
package telnerex.databrowse;

import telnerex.bizdata.ClientsUtil;
import telnerex.client.ClientNode;
import telnerex.commcell.CommCellAware;
import telnerex.components.FSTextField;
import telnerex.components.SortedDateTime;
import telnerex.components.Utilities;
import telnerex.controlpanel.userprefs.UserPreferences;
import telnerex.cte.common.GridbagHelper;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.NumericDocument;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.cte.component.TogglePanel;
import telnerex.cte.component.calender.TimeChooser;
import telnerex.cte.component.calender.TimeZonePanel;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.events.CTEAction;
import telnerex.cte.util.Application;
import telnerex.dialog.PropertyDialog2;
import telnerex.features.FeatureFactory;
import telnerex.features.remotebrowse.DumpFilePanel;
import telnerex.features.remotebrowse.RemoteBrowse;
import telnerex.frame.BaseFrame;
import telnerex.frame.NotesGUI;
import telnerex.i18n.CVResourceBundle;
import telnerex.ida.SDM.ServerlessBrowseAppTypeNode;
import telnerex.ida.common.AppIdUtils;
import telnerex.ida.common.Utils;
import telnerex.ida.db2.DB2BackupSetNode;
import telnerex.ida.filerepl.ReplicationSetNode;
import telnerex.ida.fsdm.HSMInstanceNode;
import telnerex.ida.fsdm.HSMSubClientNode;
import telnerex.ida.idas.vmw.VMWIDAContext;
import telnerex.ida.imagelevel.ImageFSBrowseAppTypeNode;
import telnerex.ida.informix.InfInstanceNode;
import telnerex.ida.mySql.MySqlInstanceNode;
import telnerex.ida.nas.NasBackupSetNode;
import telnerex.ida.nas.NasSubClientNode;
import telnerex.ida.notes.db.NotesDBBackupSetNode;
import telnerex.ida.notes.db.NotesDBSubClientNode;
import telnerex.ida.notes.doc.NotesDocBackupSetNode;
import telnerex.ida.oracle.OInstanceNode;
import telnerex.ida.postgresql.PostgreSQLBackupSetNode;
import telnerex.ida.postgresql.PostgreSQLInstanceNode;
import telnerex.ida.sharepointV2.SharePointV2ApplicationNode;
import telnerex.ida.sql.CVSqlApplicationNode;
import telnerex.ida.sql.CVSqlInstanceNode;
import telnerex.ida.sql.SqlBackupSetNode;
import telnerex.ida.sybase.SybaseIQInstanceNode;
import telnerex.ida.sybase.SybaseInstanceNode;
import telnerex.ida.timerfinder.TimeFinderW2KBrowseAppTypeNode;
import telnerex.ida.xChange.db.XdbApplicationNode;
import telnerex.ida.xChange.mailbox.XmbArchiverApplicationNode;
import telnerex.ida.xChange.mailbox.XmbArchiverBrowseAppTypeNode;
import telnerex.ida.xChange.mailbox.XmbBrowseBackupSetNode;
import telnerex.ida.xChange.mailbox.XmbSubClientNode;
import telnerex.internalFrame.DataBrowser;
import telnerex.mediamanagement.mediaprediction.MediaPredictionRequest;
import telnerex.menu.MainMenuBar;
import telnerex.msgs.CvEntities.ClientEntity;
import telnerex.msgs.EVGui.CDRGetBrowseTimesReq;
import telnerex.msgs.EVGui.CDRGetBrowseTimesResp;
import telnerex.msgs.EVGui.VSVendor;
import telnerex.msgs.TMMsg.AppTypes;
import telnerex.msgs.TMMsg.GetIsClientFreshlyInstalledOnOrBeforeReleaseReq;
import telnerex.msgs.TMMsg.GetIsClientFreshlyInstalledOnOrBeforeReleaseResp;
import telnerex.net.BrowseRequestHeaderItem;
import telnerex.net.CvEntity;
import telnerex.net.GUIMessage;
import telnerex.net.IdNameItem;
import telnerex.net.XMLServerObject;
import telnerex.oem.OEMType;
import telnerex.oldschedule.ida.common.restore.RestoreMediaAgentPanel;
import telnerex.oldschedule.ida.common.restore.RestoreTaskExtendedOptions;
import telnerex.oldschedule.ida.common.restore.net.RestoreBrowseRequest;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.RuntimeContext;
import telnerex.toolbar.LocationBar;
import telnerex.treenode.ApplicationNode;
import telnerex.treenode.BackupSetNode;
import telnerex.treenode.ClientApplicationTypeNode;
import telnerex.treenode.ClientsNode;
import telnerex.treenode.CommNetBrowserRootNode;
import telnerex.treenode.CommNetTreeNode;
import telnerex.treenode.DocumentumSubClientNode;
import telnerex.treenode.FsBrowseBackupSetNode;
import telnerex.treenode.InstanceNode;
import telnerex.treenode.NewApplicationNode;
import telnerex.treenode.SubClientNode;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.text.DateFormat;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.SimpleTimeZone;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.SwingUtilities;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * Serves as both the browse options dialog and the list-media dialog; the mediaPredict flag passed
 * down the init chain picks the variant.
 */
public class BrowseOptionDialog extends PropertyDialog2 implements BrowseOptionInterface, CommCellAware {

    /**
     * Each constructor overwrites this before initCommCellAwareFields runs, so the placeholder
     * dump panel and every later ClientsNode lookup use the caller's or the start node's context.
     */
    private IContext context = CommCellAware.ASSIGNED;

    @Override
    public IContext getContext(){
        return context;
    }

    /**
     * Every constructor calls this before init, so handleDumpFile and getClientRoot always find a
     * dump panel. The all-zero panel stays in place when generateGraphics skips its own panel or
     * the DumpFilePanel constructor there throws.
     */
    public void initCommCellAwareFields() {
        dumpFilePanel = new DumpFilePanel(0, 0, 0, 0, true, this, getContext());
    }

    /**
     * Created with new String so that it is a different object from LIST_MEDIA, even though both
     * are read from the same key. actionPerformed compares action commands with ==, so the List
     * Media button and an OK button relabelled to LIST_MEDIA go to different branches.
     */
    private final static String PRIDICT_MEDIA = new String(CVResourceBundle.getStringBank("S", "QUICK_LIST_MEDIA"));
    private final static String SPECIFY_BROWSE_PATH_= CVResourceBundle.getStringBank("DatabrowseS", "Specify_Browse_Path7");
    private final static String LIST_MEDIA = CVResourceBundle
                                                             .getStringBank("S", "QUICK_LIST_MEDIA");
    private static final String INDEX_MEDIA_PREDICTION = CVResourceBundle.getStringBank(
                                                                                  "DatabrowseS",
                                                                                  "List_Media_containing_index_required_for_browse");
    private static final String RAW_MEDIA_PREDICTION = CVResourceBundle.getStringBank(
                                                                                  "DatabrowseS",
                                                                                  "dialog_BrowseOptionDialog_key15");
    /**
     * -1 means no known app type: initTableViewOptionApplicablity keeps the current table-view
     * flag for it, and predictRawMedia clamps any negative id to 0.
     */
    public static final int DEFAULT_APPTYPE_ID = -1;
    /**
     * Starts at 0 and is replaced by a job browse, by a reopened root or by the advanced dialog on
     * OK; getClientRoot and predictRawMedia pass it on.
     */
    protected int copyPrecedence = 0;
    protected DataBrowser dataBrowser;
    protected CommNetTreeNode topBrowseNode;
    /**
     * Set by init, setAppID and getRoot; getRoot overwrites it with the resolved appId, so the
     * browser receives the id the tree walk actually used.
     */
    protected int applicationType = -1;

    TimeZonePanel timeZonePanel = new TimeZonePanel(true);
    /**
     * Must be decided before init, because generateGraphics reads it to add the browse-path row
     * and getRoot and makeMin read it to use that row.
     */
    private boolean canSpecifyBrowsePath = false;
    private JCheckBox browsePathCb = null;
    private FSTextField browsePathTf = null;
    /**
     * Start of the time range in whole seconds, with 0 meaning no lower bound; getFromTime hides
     * it whenever Browse the Latest Data is selected.
     */
    int fromTime;
    /**
     * Set only through setFromTime or setFromTime2; it is used as the start calendar whenever
     * getFromTime is nonzero.
     */
    GregorianCalendar gFromTime;
    private boolean m_showOnlyVolumes = false;
    /**
     * When true, a newly created browser opens in a non-modal JDialog instead of being shown as a
     * feature.
     */
    boolean showInDialog=false;
    private boolean isEraseBackupData = false;
    private DataBrowserDialog.ResultConsumer resultConsumer;

	private boolean isEZRestore = false;
	private boolean DRdata = false;
	JRadioButton databaseBrowse = new JRadioButton(CVResourceBundle.getStringBank("S", "DATABASE"));
	JRadioButton ffgBrowse = new JRadioButton(CVResourceBundle.getStringBank("DatabrowseS", "File26File_Group"));
	ButtonGroup buttonGroup = new ButtonGroup();

	/**
	 * Changes how getTitleString fills a missing start time: true uses the fromTime seconds, false
	 * uses one month before the end time.
	 */
	private boolean isForJobBasedBrowse =false;
    private boolean showEmbedded;
    private boolean isOnePassRestore;

    private DocumentumSubClientSelectionPanel documentumSubClientSelectionPanel;
    boolean isSubclientBrowse = false;
	private IdNameItem subClientItem;
	/**
	 * Nonzero keeps generateGraphics from building the dump-file panel; getBackupLevel reports it
	 * as a boolean.
	 */
	int isBackupLevel = 0;
	/**
	 * An id of 0 means no subclient. getRoot copies a nonzero id onto the node it reaches and onto
	 * the root, and okButtonActionPerformed hands the item to the browser.
	 */
	public IdNameItem subClientIdForBrowse = new IdNameItem(0, "");
    private TogglePanel tzTogglePanel;

	public BrowseOptionDialog(IContext context) {
        // This constructor has no start node and uses the default app type, so the options depend
        // only on the client picked in the combo.
        super(context);
        this.context = context;
        initCommCellAwareFields();
        init(DEFAULT_APPTYPE_ID, false);
	}

	public BrowseOptionDialog(Date timeRangeStartTime, Date timeRangeEndTime,int copyPrecedence,CommNetTreeNode topBrowseNode,boolean mediaPrediction) {
        this(timeRangeStartTime, timeRangeEndTime, copyPrecedence, topBrowseNode, mediaPrediction, false);
	}

	public BrowseOptionDialog(Date timeRangeStartTime, Date timeRangeEndTime,int copyPrecedence,CommNetTreeNode topBrowseNode,boolean mediaPrediction, boolean isBackupHistoryBrowse) {
		// Builds the dialog as a subclient browse, delegating to the four-argument node
		// constructor, then switches it to the given job time range.
		this(topBrowseNode,mediaPrediction, false, isBackupHistoryBrowse);
		initForJobBrowse(timeRangeStartTime, timeRangeEndTime, copyPrecedence);
	}

	public BrowseOptionDialog(Date timeRangeStartTime, Date timeRangeEndTime,int copyPrecedence,CommNetTreeNode topBrowseNode,IdNameItem subClientItem,boolean mediaPrediction) {
		this(topBrowseNode,subClientItem, mediaPrediction);
		initForJobBrowse(timeRangeStartTime, timeRangeEndTime, copyPrecedence);
	}
	/**
	* Constructor for creating the browseOptionDialog for selected client.
	*
	* @param timeRangeStartTime
	*            start time in profile browsing
	* @param timeRangeEndTime
	*            end time in profile browsing.
	* @param copyPrecedence
	*            copy precedence of selected node
	* @param topBrowseNode
	*            CommNetTreeNode
	*/
	public BrowseOptionDialog(Date timeRangeStartTime, Date timeRangeEndTime,int copyPrecedence,CommNetTreeNode topBrowseNode) {
		this(topBrowseNode,true);
		initForJobBrowse(timeRangeStartTime, timeRangeEndTime, copyPrecedence);
	}

	/**
	 * Runs after init, once the radios and choosers exist. doClick selects the time radio and
	 * fires actionPerformed, which enables the time choosers. Times are converted from
	 * milliseconds to whole seconds; for example, 1,700,000,000,500 ms becomes 1,700,000,000.
	 */
	private void initForJobBrowse(
			Date timeRangeStartTime, Date timeRangeEndTime, int copyPrecedence) {
		isForJobBasedBrowse=true;
		browseTimeOption.doClick();
		timeZonePanel.setBrowseTimeZone(Application.commServerTimeZone);
		timeZoneList.setTime((int)(timeRangeEndTime.getTime()/1000L));
		fromTime = (int)(timeRangeStartTime.getTime()/1000L);
		this.copyPrecedence = copyPrecedence;
		showInDialog = true;
	}

	public BrowseOptionDialog(JDialog dialog,Date timeRangeStartTime, Date timeRangeEndTime,int copyPrecedence,CommNetTreeNode topBrowseNode) {
		// Gets the same node setup as the other node constructors, but passes the owning dialog to
		// the superclass and calls initDialog directly instead of delegating.
		super(topBrowseNode, dialog);
        initCommCellAwareFields();
        initDialog(topBrowseNode, true);
		initForJobBrowse(timeRangeStartTime, timeRangeEndTime, copyPrecedence);
	}

	/**
	* Constructor for creating the BrowseOptionDialog for selected client.
	* @param p_client ClientNode
	*/
	public BrowseOptionDialog(ClientNode p_client) {
		super(p_client);
        context = p_client.getContext();
        initCommCellAwareFields();
		init(p_client.toString(), DEFAULT_APPTYPE_ID);
		// For NAS clients, Show Deleted Items starts checked when image browse is unsupported. It
		// stays editable only when both image and no-image browse are supported.
		if(p_client.isNasClient()) {
            showDeletedItems.setSelected(!p_client.getNDMPCapabilities().
                    isImageBrowseSupported());
            showDeletedItems.setEnabled(p_client.getNDMPCapabilities().
                    isImageBrowseSupported() &&
                    p_client.getNDMPCapabilities().isNoimageBrowseSupported());
        }
	}

	public BrowseOptionDialog(boolean isClientBrowse,ClientNode p_client) {
		this(p_client);
		// Set after construction; getClientRoot copies it onto the root, so it only affects roots
		// built later.
		this.isClientBrowse = isClientBrowse;
	}

	/**
	* Constructor for creating the BrowseOptionDialog for selected client.
	* @param p_client ClientNode
	*/
	public BrowseOptionDialog(ClientNode p_client, boolean showEmbedded) {
		super(p_client);
        context = p_client.getContext();
        initCommCellAwareFields();
		// Must be set before init: when it is true, generateGraphics leaves out the client row and
		// tempPanel, and getAdvancedDialog shows tempPanel inside the advanced dialog instead.
		this.showEmbedded = showEmbedded;
		init(p_client.toString(), DEFAULT_APPTYPE_ID);
		if(p_client.isNasClient()) {
            showDeletedItems.setSelected(!p_client.getNDMPCapabilities().
                    isImageBrowseSupported());
            showDeletedItems.setEnabled(p_client.getNDMPCapabilities().
                    isImageBrowseSupported() &&
                    p_client.getNDMPCapabilities().isNoimageBrowseSupported());
        }
	}


	public BrowseOptionDialog(boolean mediaPredictionDialog,CommNetTreeNode p_topBrowseNode) {
		super(p_topBrowseNode);
        context = p_topBrowseNode.getContext();
        initCommCellAwareFields();
		topBrowseNode = p_topBrowseNode;
		setTitle(CVResourceBundle.getStringBank("S", "LIST_MEDIA"));
		CvEntity appType = CvEntity.getAppIdItem(p_topBrowseNode);
		// Caching appId here lets getAppId return at once instead of walking the node.
		appId = appType.getApplicationId();
		init(AppIdUtils.getClientId(p_topBrowseNode).toString(), appType
					.getApplicationId(),mediaPredictionDialog);
        // Building the advanced dialog here gives it the list-media title before it is first
        // shown.
        getAdvancedDialog()
                .setTitle(CVResourceBundle.getStringBank("DatabrowseS",
                                                         "Advanced_List_Media_Options"));
		getAdvancedDialog().pack();
		pack();
		// generateGraphics resets the title to Browse Options, so it is set again here.
		// getDialogClassName relies on this exact title to report ListMediaDialog.
		setTitle(CVResourceBundle.getStringBank("S", "LIST_MEDIA"));
	}

	public BrowseOptionDialog(boolean mediaPredictionDialog,CommNetTreeNode p_topBrowseNode, boolean DRdata) {
		super(p_topBrowseNode);
        context = p_topBrowseNode.getContext();
        initCommCellAwareFields();
		// Stored before init so that init(int, boolean) disables the client combo and
		// getClientRoot later builds a disaster-recovery root for the CommCell itself.
		this.DRdata = DRdata;
		topBrowseNode = p_topBrowseNode;
        setTitle(CVResourceBundle.getStringBank("DatabrowseS",
                                                "Browse_Options"));
		CvEntity appType = CvEntity.getAppIdItem(p_topBrowseNode);
		appId = appType.getApplicationId();
		init(AppIdUtils.getClientId(p_topBrowseNode).toString(), appType
					.getApplicationId(),mediaPredictionDialog);
		pack();
	}

	/**
	 * Works out the app id and client for the start node, then presets the controls that depend on
	 * the node's kind. The expand flag plays no part here.
	 */
	private void initDialog(CommNetTreeNode p_topBrowseNode, boolean expand){
		topBrowseNode = p_topBrowseNode;
		// The app id comes from the node's entity, or else from the parent node's id. DB2 backup
		// sets always take the grandparent's id, because their parent is the instance.
		int parentAppID = -1;
		if(p_topBrowseNode.getEntity()!=null){
			parentAppID = p_topBrowseNode.getEntity().getApplicationId();
		}else if(topBrowseNode.getParent() != null){
            parentAppID = ((CommNetTreeNode)topBrowseNode.getParent()).getId();
		}
		if(topBrowseNode instanceof DB2BackupSetNode){
			parentAppID = ((CommNetTreeNode)topBrowseNode.getParent()
						   .getParent()).getId();
		}
		// The browse-path option is offered for file-system backup sets other than DB2, and for
		// every NAS backup set.
		if ((topBrowseNode instanceof BackupSetNode) && !(topBrowseNode instanceof DB2BackupSetNode) && GUIMessage.isFileSystemIDA(parentAppID)){
			canSpecifyBrowsePath = true;
		}
		if(topBrowseNode instanceof NasBackupSetNode){
			canSpecifyBrowsePath = true;
		}

		String clientName = null;
		// The instanceof checks run in this order and the first match wins. The specific
		// application nodes come before the generic ApplicationNode branch, which sits just above
		// the AppIdUtils fallback.
		if (topBrowseNode instanceof DB2BackupSetNode) {
			clientName = topBrowseNode.getParent().getParent().getParent()
						 .toString();
			parentAppID = ((CommNetTreeNode)topBrowseNode.getParent()
						   .getParent()).getId();
		} else if (topBrowseNode instanceof XdbApplicationNode) {
			parentAppID = topBrowseNode.getId();
			clientName = topBrowseNode.getParent().toString();
		} else if (topBrowseNode instanceof CVSqlApplicationNode) {
			parentAppID = topBrowseNode.getId();
			clientName = topBrowseNode.getParent().toString();
		} else if (topBrowseNode instanceof CVSqlInstanceNode) {
			parentAppID = ((CVSqlInstanceNode) topBrowseNode).getApplicationId();
			clientName = topBrowseNode.getParent().getParent().toString();
		} else if ((topBrowseNode instanceof ApplicationNode)||(topBrowseNode instanceof XmbArchiverApplicationNode)) {
			clientName = topBrowseNode.getParent().toString();
			parentAppID = topBrowseNode.getId();
		} else {
			// Falls back to the client from AppIdUtils, or to the parent's name when that lookup
			// returns null.
			IdNameItem client = AppIdUtils.getClientId(topBrowseNode);
			if (client == null) {
				clientName = topBrowseNode.getParent().toString();
			} else {
				clientName = client.toString();
			}
		}
		init(clientName, parentAppID);
		// The client is fixed by the start node, so the combo is locked after init has selected
		// it.
		clientComputerList.setEnabled(false);
		// App ids 13 and 88 on NAS nodes take their deleted-items defaults from the owning
		// client's NDMP capabilities. A NAS backup set's grandparent is cast to ClientNode for
		// this.
		if((parentAppID==13 || parentAppID==88) && (p_topBrowseNode instanceof NasBackupSetNode || p_topBrowseNode instanceof NasSubClientNode))
		{
			ClientNode client;
			if (p_topBrowseNode instanceof NasBackupSetNode)
				client = (ClientNode)((NasBackupSetNode)p_topBrowseNode).getParent().getParent();
			else
				client = ((NasSubClientNode)p_topBrowseNode).getClientNode();


			showDeletedItems.setSelected(!client.getNDMPCapabilities().
					isImageBrowseSupported());
            showDeletedItems.setEnabled(client.getNDMPCapabilities().
                    isImageBrowseSupported() &&
                    client.getNDMPCapabilities().isNoimageBrowseSupported());
		}
		else
		{
			// Other nodes get their defaults from GUIMessage rules keyed on the app id.
			showDeletedItems.setSelected(!GUIMessage.isImageBrowseSelected(
					parentAppID, 0));
            showDeletedItems.setEnabled(GUIMessage.isImageBrowseEnabled(
                    parentAppID, 0));
		}

		// DB2 backup sets and Informix instances hide the deleted-items and page-size controls and
		// relabel the time prompt.
		if (topBrowseNode instanceof DB2BackupSetNode) {
            resetGForOInstance();
		} else if (topBrowseNode instanceof InfInstanceNode){
		    resetGForInfInstance();
		}
		// These two checks run last, so they override the defaults set above: on-demand backup
		// sets force deleted items on and lock the box, and file-replication sets uncheck it but
		// leave it editable.
		if(topBrowseNode instanceof BackupSetNode && ((BackupSetNode)topBrowseNode).isOnDemand()){
	            showDeletedItems.setSelected(true);
	            showDeletedItems.setEnabled(false);
	    }
		if(topBrowseNode instanceof ReplicationSetNode && GUIMessage.isFileReplicationOrWorkstationAgent(parentAppID)){
	            showDeletedItems.setSelected(false);
	            showDeletedItems.setEnabled(true);
	    }
	}

	public BrowseOptionDialog(CommNetTreeNode p_topBrowseNode,
							  boolean expand) {
		super(p_topBrowseNode);
        context = p_topBrowseNode.getContext();
        initCommCellAwareFields();
        initDialog(p_topBrowseNode, expand);
        // The flag is set after initDialog, so it affects only titles and later calls, not how the
        // widgets were built.
        isForJobBasedBrowse = true;
	}

	public BrowseOptionDialog(CommNetTreeNode p_topBrowseNode, IdNameItem subClientItem,
			  boolean expand) {
		super(p_topBrowseNode);
		// Stored before initDialog so that generateGraphics can pass it to the Documentum
		// subclient panel.
		this.subClientItem = subClientItem;
		context = p_topBrowseNode.getContext();
		initCommCellAwareFields();
		initDialog(p_topBrowseNode, expand);
    }

	public BrowseOptionDialog(CommNetTreeNode p_topBrowseNode,
							  boolean expand, boolean isSubclientBrowse) {
    	this(p_topBrowseNode,expand,isSubclientBrowse,false);
    }

    public BrowseOptionDialog(CommNetTreeNode p_topBrowseNode,
		  boolean expand, boolean isSubclientBrowse, boolean isBackupHistoryBrowse) {
        super(p_topBrowseNode);
        // Both flags must be in place before initDialog. isSubclientBrowse suppresses the
        // Documentum panel for app type 128, and isBackupHistoryBrowse changes the defaults of the
        // virtual-server view panel.
        this.isSubclientBrowse = isSubclientBrowse;
        this.isBackupHistoryBrowse = isBackupHistoryBrowse;
		context = p_topBrowseNode.getContext();
		initCommCellAwareFields();
		initDialog(p_topBrowseNode, expand);
}

	public BrowseOptionDialog(NotesDocBackupSetNode p_topBrowseNode, boolean expand) {
		super(p_topBrowseNode);
		context = p_topBrowseNode.getContext();
		initCommCellAwareFields();
		topBrowseNode = p_topBrowseNode;
		// Notes document backup sets name their client through their own client node and supply
		// the app type directly.
		init(p_topBrowseNode.getClientNode().toString(),
			 p_topBrowseNode.getAppTypeId());
		clientComputerList.setEnabled(false);
	}

	public BrowseOptionDialog(ClientApplicationTypeNode p_topBrowseNode) {
		super(p_topBrowseNode);
		// Starting from an application node makes this a subclient browse. That suppresses the
		// Documentum subclient panel and enables the app 128 subclient id in getClientRoot.
		if(p_topBrowseNode != null && p_topBrowseNode instanceof ApplicationNode){
			isSubclientBrowse = true;
		}
		context = p_topBrowseNode.getContext();
		initCommCellAwareFields();
		topBrowseNode = p_topBrowseNode;
		applicationType = p_topBrowseNode.getId();
		CvEntity appId = p_topBrowseNode.getEntity();
		// The backup level is read before init, because a nonzero level keeps generateGraphics
		// from adding the dump-file panel.
		if(p_topBrowseNode instanceof SharePointV2ApplicationNode){
			isBackupLevel = ((SharePointV2ApplicationNode)p_topBrowseNode).getBackupLevel();
		}

			if (appId != null) {
				init(appId.getClientIdNameItem().getName(), appId.
					 getApplicationId());
			} else {
				init(topBrowseNode.getParent().toString(), applicationType);
			}
        // These deleted-items settings run after init, where clientChanged had already set them.
        // Image-level-like app types always end up unchecked and locked.
        showDeletedItems.setEnabled(GUIMessage.isImageBrowseEnabled(
                applicationType, 0));
		if(GUIMessage.isImageLevelLikeIDA(applicationType)){
            showDeletedItems.setSelected(false);
            showDeletedItems.setEnabled(false);
		}

		clientComputerList.setEnabled(false);
	}

	public BrowseOptionDialog(ClientApplicationTypeNode p_topBrowseNode, int instanceId) {
		super(p_topBrowseNode);
		context = p_topBrowseNode.getContext();
		initCommCellAwareFields();
		topBrowseNode = p_topBrowseNode;
		applicationType = p_topBrowseNode.getId();
		CvEntity appId = p_topBrowseNode.getEntity();
		// The start node becomes the instance child before init, so generateGraphics and the later
		// id lookups see the instance. applicationType keeps the id of the app type node.
		topBrowseNode = topBrowseNode.getChildOfId(instanceId);
		if (appId != null) {
			init(appId.getClientIdNameItem().getName(), appId.
				 getApplicationId());
		} else {
			init(topBrowseNode.getParent().toString(), applicationType);
		}
		showDeletedItems.setEnabled(GUIMessage.isImageBrowseEnabled(
				applicationType, 0));
		if(GUIMessage.isImageLevelLikeIDA(applicationType)){
            showDeletedItems.setSelected(false);
            showDeletedItems.setEnabled(false);
		}

		clientComputerList.setEnabled(false);
}

	/**
	 * Reopens the options for a browser that is already open, starting from the root it currently
	 * shows.
	 */
	public BrowseOptionDialog(DataBrowser p_dataBrowser,ClientRootNode2 selectedClient) {
		super(p_dataBrowser.getContext());
		context = p_dataBrowser.getContext();
		initCommCellAwareFields();
		init(p_dataBrowser,selectedClient,DEFAULT_APPTYPE_ID);
		isForJobBasedBrowse = true;
	}

	/**
	 * Copies the root's settings back into the controls, so reopening shows what is currently
	 * browsed. The volume and table-view flags are only ever switched on here, before init builds
	 * the widgets.
	 */
	private void init(DataBrowser p_dataBrowser,
					 ClientRootNode2 selectedClient,int appType) {

		dataBrowser = p_dataBrowser;
		copyPrecedence = selectedClient.getCopyPrecedence();
		int refTime = selectedClient.getActualRefTime();
        boolean brvolappl = selectedClient.isBrowseVolumesOptionApplicable();
        if(brvolappl){
        	setIsBrowseVolumesOptionApplicable(brvolappl);
        }
	if (selectedClient.isOracleTableBrowse())
	{
		setShowTableViewOption(true);
	}
	if (appType == DEFAULT_APPTYPE_ID && p_dataBrowser.isShowTableViewOption()) {
		setShowTableViewOption(true);
	}
        // Fills comboModel with every client child; init(int, boolean) then builds a new
        // ClientNode-only model for the combo.
        getClientList();
		init(selectedClient.toString(), appType);

		fromTime = selectedClient.getFromTime();



		pageSizeField.setInt(selectedClient.getPageSize());
		timeZoneList.setTime(refTime);

		// A reference time of 0 means the root shows the latest data. setSelected fires no
		// ActionEvent, so a synthetic event follows to run the enable/disable logic in
		// actionPerformed.
		if (refTime == 0) {
			browseLatestOption.setSelected(true);
        }
        else{
        	browseTimeOption.setSelected(true);
        }
        actionPerformed(new java.awt.event.ActionEvent(browseLatestOption,0,browseLatestOption.getActionCommand()));

		// The root stores image restore, which is the inverse of Show Deleted Items.
		if(showDeletedItems != null && selectedClient != null) {
			showDeletedItems.setSelected(!selectedClient.
					getImageRestore());
		}
		// A Documentum subclient recorded in the root is copied into the browser's subclient item
		// only while that item's id is still 0.
		if(selectedClient.getDocumentumSubclientId() != 0 && p_dataBrowser.getSubclientIdForBrowse() != null && p_dataBrowser.getSubclientIdForBrowse().getId() == 0 ) {
			p_dataBrowser.getSubclientIdForBrowse().setId(selectedClient.getDocumentumSubclientId());
		}
	}

	protected void init(String p_clientName, int p_apptype) {
		init(p_clientName, p_apptype,  false);
	}

	/**
	 * Builds the widgets first, then selects the first combo entry whose text equals the client
	 * name. If nothing matches, the combo keeps its own selection.
	 */
	protected void init(String p_clientName, int p_apptype,boolean mediaPredict) {
		init(p_apptype,mediaPredict);

		Object object = null;
		for (int i = 0; i < comboModel.getSize(); i++) {
			if (p_clientName.toString().equals(comboModel.getElementAt(i).
											   toString())) {
				object = comboModel.getElementAt(i);
				break;
			}
		}
		if (object != null) {
			clientComputerList.setSelectedItem(object);
		}

	}

	protected void init(int p_apptype,boolean mediaPredict) {
	    // In list-media mode the same radios and label are reused with media-oriented text.
	    if(mediaPredict) {
	        browseLatestOption.setText(CVResourceBundle.getStringBank("DatabrowseS", "Media_For_the_latest_Data"));
	        browseTimeOption.setText(CVResourceBundle.getStringBank("DatabrowseS", "Specify_Time_Range"));
	        browseToLabel.setText(CVResourceBundle.getStringBank("DatabrowseS", "Data_Before"));
	    }

		applicationType = p_apptype;
		// Both flags are set before generateGraphics, which reads them to decide which rows to
		// add.
		setBrowseVolumeOption(p_apptype);
		initTableViewOptionApplicablity(p_apptype);

		// Each call builds a fresh model and combo. The listener runs clientChanged on every
		// selection change; clientChanged is also called once directly, because the initial
		// selection was made before the listener existed.
		comboModel = new SortedComboBoxModel();
		updateClientList();
		clientComputerList = new SComboBox(comboModel);
		clientComputerList.addItemListener(new ItemListener(){
			@Override
			public void itemStateChanged(ItemEvent e) {
				clientChanged();
			}
		});
		clientChanged();
		// A disaster-recovery browse always uses the CommCell pseudo-client, so the combo cannot
		// be changed.
		if (DRdata){
			clientComputerList.setEnabled(false);
		}
		browseLatestOption.setSelected(true);
        // Makes the file-level and volume-level radios mutually exclusive.
        ButtonGroup imageBrowseGroup  = new ButtonGroup();
	    imageBrowseGroup.add(fileLevelBrowse);
	    imageBrowseGroup.add(volumeLevelBrowse);
		generateGraphics(p_apptype,mediaPredict);
                pack();
	}

	/**
	 * Rebuilds the combo's model in place with ClientNode children only, after refreshing the
	 * clients node. It does nothing until init has created the model.
	 */
	protected void updateClientList(){
		if(comboModel != null){
			comboModel.removeAllElements();
			ClientsNode clients = ClientsNode.instance(getContext());

			clients.populate();
			for(int i = 0; i < clients.getRowCount(); i++) {
				CommNetTreeNode client = clients.
									  getLogicalChildAt(i);
				if (client instanceof ClientNode){
					comboModel.addElement(client);
				}
			}
		}
	}

        /**
         * App types 27 and 0x1f return true, which disables the Advanced button; all other values
         * return false.
         */
        public static boolean appTypeDoesNotSupportAdvanced(int p_apptype){
                switch(p_apptype){
                case 27:
                case 0x1f:
                    return true;
                default:
                    return false;
                }
        }

	protected void generateGraphics(int p_apptype) {
		generateGraphics(p_apptype,false);
	}

	/**
	 * Lays out the whole dialog: the button row, the time options, then tempPanel with the
	 * per-app-type rows, and finally wires listeners and the radio group.
	 */
	protected void generateGraphics(int p_apptype,boolean mediaPredict) {
		setTitle(DatabrowseStringBank.Browse_Options);
		mainPanel = new JPanel(new GridBagLayout());
		mainPanel.setBorder(BorderFactory.createEmptyBorder(0,20,0,20));

		getCenterPanel().setLayout(new BorderLayout());
		getCenterPanel().add(mainPanel);

		// Button order is OK, Cancel, Advanced, then List Media, then Help. List Media is left out
		// for the LittleQ OEM and for end-user mode. In list-media mode, OK takes the LIST_MEDIA
		// command instead of adding the button.
		m_buttonPanel.removeAll();
		m_buttonPanel.add(okButton);
		m_buttonPanel.add(cancelButton);
		m_buttonPanel.add(advancedBt);
		listMediaButton = new JButton(new CTEAction(PRIDICT_MEDIA, this));
        if (!(OEMType.isLittleQOem() || RuntimeContext.instance().isEndUserEnabled())) {
            if (!mediaPredict) {
                m_buttonPanel.add(listMediaButton);
            } else {
                okButton.setActionCommand(LIST_MEDIA);
            }
        }
		m_buttonPanel.add(helpButton);
                advancedBt.setEnabled(!appTypeDoesNotSupportAdvanced(p_apptype));

                // Replaces the placeholder with one bound to the start node. Only a start node of
                // exactly the ReplicationSetNode class enables it; its list of available times
                // then replaces List Media.
                selectBrowseTimes = new SelectBrowseTimes(topBrowseNode);
                if(selectBrowseTimes.isFeatureSupported()){
                    listMediaButton.setEnabled(false);
                }
		browseLatestOption.setBorder(BorderFactory.createEmptyBorder(0,15,0,0));
		Utils.addRow(mainPanel, null, browseLatestOption);
		tzTogglePanel = new TogglePanel(browseTimeOption,browseTimePanel);
		Utils.addRow(mainPanel, null, tzTogglePanel, true);
                if(selectBrowseTimes.isFeatureSupported()){
                    Utils.addRow(mainPanel, null, selectBrowseTimes.getPanel(), true);
                }
		tempPanel = new JPanel(new GridBagLayout());
		LayoutUtils.setMarginOn(tempPanel, false);
        // The per-app rows are built only for a normal browse; list-media mode shows just the time
        // options.
        if(!mediaPredict){
        	// App type 81 gets no media agent panel, so getClientRoot sends no media agent for it.
        	if(p_apptype != 81){
        		JPanel parent = tempPanel;
                // In end-user mode, or when the available-times list is shown, the media agent
                // panel gets its own panel, which is not added to the layout here, instead of
                // tempPanel.
                if (RuntimeContext.instance().isEndUserEnabled() || selectBrowseTimes.isFeatureSupported()) {
                    parent = new JPanel(new GridBagLayout());
                }
                mediaAgentsPanel = new RestoreMediaAgentPanel(parent,p_apptype,false);
            }
    		// The client row is hidden when embedded. In end-user mode it appears only when more
    		// than one client exists.
    		if(!showEmbedded && ( !RuntimeContext.instance().isEndUserEnabled() || clientComputerList.getModel().getSize() > 1))
                Utils.addRow(mainPanel, clComputerLabel, clientComputerList, true);

    		//browse path selection


    		if(canSpecifyBrowsePath){
    			// The path field starts disabled; actionPerformed enables it only while the check
    			// box is checked.
    			browsePathCb = new JCheckBox(SPECIFY_BROWSE_PATH_);
    			browsePathTf = FSTextField.getTextField(p_apptype);
    			browsePathTf.setEnabled(false);
    			browsePathCb.addActionListener(selfActionListener);
    			Utils.addRow(tempPanel,browsePathCb,browsePathTf,true);
    		}
            // Show Deleted Items is shown for app types other than 81 outside end-user and
            // available-times modes. It is always shown for file-replication and workstation app
            // types.
            if(( p_apptype != 81 && !RuntimeContext.instance().isEndUserEnabled() && !selectBrowseTimes.isFeatureSupported()) ||
                    GUIMessage.isFileReplicationOrWorkstationAgent(p_apptype))
    		Utils.addRow(tempPanel, null, showDeletedItems, true);
    		// For app type 128 outside a subclient browse, the Documentum subclient panel is
    		// created once and reused if this method runs again.
    		if(p_apptype == 128 && !isSubclientBrowse){
    			if(documentumSubClientSelectionPanel == null)
    				documentumSubClientSelectionPanel = new DocumentumSubClientSelectionPanel(this,getContext(),topBrowseNode.getEntity().getClientId(),topBrowseNode.getBackupSetId(), subClientItem);
    			Utils.addRow(tempPanel, documentumSubClientSelectionPanel, false);
    		}
    		// When paging is not supported, the field is only loaded with the saved preference;
    		// getClientRoot then ignores the field and uses the preference itself.
    		if (GUIMessage.isPagingSupported(p_apptype) && !mediaPredict) {
    			JPanel panel = new JPanel(new FlowLayout(FlowLayout.LEFT));
    			panel.add(pageLb);
    			panel.add(pageSizeField);
    			pageSizeField.setPreferredSize(new Dimension(60, 20));
    			Utils.addRow(tempPanel, null, panel, true);
    		}
    		else{
    			pageSizeField.setInt(UserPreferences.instance().getBrowserPageSize());
    		}

            //configure image browse panel
            if(isBrowseVolumesOptionApplicable()){
            	  // File-level browse is the default. Unix image-level apps on HP clients are
            	  // forced to volume-level browse, with both radios locked.
            	  fileLevelBrowse.setSelected(true);
    			if(GUIMessage.isUnixImageLevelLikeIDA(p_apptype))
                {
    			    ClientNode clientnode = ClientsNode.instance(getContext()).getClientForId(topBrowseNode.getEntity().getClientId());
    			    if((clientnode != null) &&
    	                    GUIMessage.isHPOS(clientnode
    	                                      .getOSType()))
    			    {
                    	volumeLevelBrowse.setSelected(true);
                      	fileLevelBrowse.setEnabled(false);
                        volumeLevelBrowse.setEnabled(false);
                    }
    			    else
    			    {
    			    	fileLevelBrowse.setSelected(true);
                    	fileLevelBrowse.setEnabled(true);
                        volumeLevelBrowse.setEnabled(true);
    			    }
                }
  			    Utils.addRow(tempPanel, null, fileLevelBrowse);
                Utils.addRow(tempPanel, null, volumeLevelBrowse);
            }

            if(showTableViewOption()){
            	Utils.addRow(tempPanel, null, oracleTableViewCb);
            }

            // The real dump-file panel is built only for a start node with no backup level and a
            // type other than the SharePoint data migrator. Otherwise the zero-id placeholder
            // remains.
            ApplicationNode appNode = null;
            if(topBrowseNode != null && isBackupLevel == 0 && !GUIMessage.isSharePointDataMigratorIda(p_apptype)){
            	boolean licenseAvailable = topBrowseNode.isRemoteBrowseLicenseAvailable();
            	CommNetTreeNode treeNode = null;
            	ApplicationNode node = null;
            	if(topBrowseNode.getEntity() != null){
            		treeNode = ClientsNode.instance(getContext()).getApplicationNodeFromAppIdItem(topBrowseNode.getEntity());
            		if(treeNode != null && treeNode instanceof ApplicationNode){
            			node = (ApplicationNode)treeNode;
            		}
            	}
            	// If the DumpFilePanel constructor throws, the exception is printed and the
            	// placeholder stays in place. An exception thrown after it is built leaves the new
            	// panel in place.
            	try{
            		dumpFilePanel = new DumpFilePanel(topBrowseNode.getEntity().getClientId(),
            				p_apptype, topBrowseNode.getEntity().getInstanceId(), topBrowseNode.getEntity().getBackupsetId(), licenseAvailable, this, getContext());

                	ClientNode clientnode = ClientsNode.instance(getContext()).getClientForId(topBrowseNode.getEntity().getClientId());
                	// The browse-dump check box is enabled on Windows 2008 or later clients and
                	// for SharePoint document types. It stays disabled when the app node's offline
                	// mining license has not been consumed.
                	if(((clientnode != null) && GUIMessage.isWindows2008OSOrAbove(clientnode.getOSType())) || GUIMessage.isSharePointDoc(p_apptype)){
                		if(node != null && !node.getOfflineMiningLicenseValue().isConsumed()){
                			dumpFilePanel.enableBrowseDumpCb(false);
                		}else{
                			dumpFilePanel.enableBrowseDumpCb(true);
                		}
                	}else{
                		dumpFilePanel.enableBrowseDumpCb(false);
                	}
                	if(dumpFilePanel.getRemoteBrowse().isShowDumpPanel()){
                		Utils.addRow(tempPanel, null, dumpFilePanel.getPanel(), true);
                	}
            	}catch (RuntimeException e) {
					e.printStackTrace();
				}

            }
        }
        // For app type 81, the user picks a database browse or a file/file-group browse;
        // getBrowseType maps these to 1 and 2.
        if(p_apptype == 81 && !mediaPredict){
                buttonGroup.add(databaseBrowse);
                buttonGroup.add(ffgBrowse);
                databaseBrowse.setSelected(true);
                Utils.addRow(tempPanel, databaseBrowse, ffgBrowse);
        }
		// When embedded, tempPanel is not placed here because getAdvancedDialog places it inside
		// the advanced dialog.
		if(!showEmbedded)
			Utils.addRow(mainPanel, tempPanel, true);
		// App type 106 adds the virtual-server view panel; okButtonActionPerformed copies its
		// choice into the extended options.
		if(p_apptype == 106) {
			vsViewType = new VirtualServerViewTypePanel();
			LayoutUtils.addRow(mainPanel, null, vsViewType, true);
		}
		Utils.fillRemaining(mainPanel);

		calenderpanel.setLayout(new GridBagLayout());

		clComputerLabel.setDisplayedMnemonic('C');
		clComputerLabel.setLabelFor(clientComputerList);
		browseLatestOption.setMnemonic('B');
		browseLatestOption.addActionListener(selfActionListener);
		browseTimeOption.addActionListener(selfActionListener);
		selectBrowseTimeOption.addActionListener(selfActionListener);

		Utils.addRowNoFillLeftAligned(browseTimePanel, null,
									  browseToLabel);
		Utils.addRowNoFillLeftAligned(calenderpanel, null, timeZoneList);
                if(!RuntimeContext.instance().isEndUserEnabled()) {
                    Utils.addRowNoFillLeftAligned(calenderpanel, null,
                                                  timeZonePanel);
                }
		Utils.addRowNoFillLeftAligned(browseTimePanel, null, calenderpanel);

		advancedBt.setMnemonic('A');
		advancedBt.addActionListener(selfActionListener);

		// Time-zone changes are passed on to the time chooser, so the end time is read in the
		// selected zone.
		timeZonePanel.addTimZoneListener(timeZoneList);
		timeZonePanel.setBrowseTimeZone();

		// This local group covers the three time radios. It is separate from the buttonGroup
		// field, which groups the app 81 radios.
		ButtonGroup buttonGroup = new ButtonGroup();
		buttonGroup.add(browseLatestOption);
		buttonGroup.add(browseTimeOption);
		buttonGroup.add(selectBrowseTimeOption);
		showDeletedItems.setMnemonic('I');

		// Each step of the page-size field moves by 500; the field's document limits values to the
		// range 1 to Integer.MAX_VALUE.
		pageSizeField.setIncrementalValue(500);
		pageLb.setLabelFor(pageSizeField.getTextField());
		pageLb.setDisplayedMnemonic('P');
		// Browse the Latest Data starts selected, so the time choosers start disabled.
		setTimeChoosersEnabled(false);
                setLocationRelativeTo(BaseFrame.instance());
	}

        public void setAppID(int appID){
            applicationType = appID;
        }

	public void setPageEnabled(boolean b) {
		pageLb.setEnabled(b);
		pageSizeField.setEnabled(b);
	}

	public int getAppType() {
		return getAppID();
	}
	public int getAppID() {
        return applicationType;
	}
	/**
	 * List-media mode uses a fixed help module and topic; otherwise both are chosen by the current
	 * app id.
	 */
	private void updateHelp(boolean mediaPredict) {
         int helpAppId;
         if(mediaPredict)
         helpAppId=511111;
         else
         helpAppId=getAppID();
		 createHelpBroker(Utilities.getHelpModuleTitle(helpAppId));
		 if(mediaPredict)
		 setCurrentID("english-en-us-universl-NO_TOCHEADINGS.txt-ListMedia");
		 else
		 setCurrentID("english-en-us-"+Utilities.getHelpModuleExtension(helpAppId)+"-NO_TOCHEADINGS.txt-BrowseOptionsDialog");

	}


	/**
	 * Fills a new model with every logical child of the clients node, not only ClientNode
	 * children. It only replaces the comboModel field and does not touch the combo's model.
	 */
	public synchronized void getClientList() {
		ClientsNode clients = ClientsNode.instance(getContext());
		clients.populate();

		comboModel = new SortedComboBoxModel();
		for (int i = 0; i < clients.getRowCount(); i++) {
			CommNetTreeNode client = clients.getLogicalChildAt(i);
			comboModel.addElement(client);
		}
	}

	/**
	 * Created once on first use and not disposed when closed, so its settings persist between
	 * openings. getClientRoot calls this too, so by OK time the dialog always exists outside the
	 * disaster-recovery path.
	 */
	public BrowseOptionAdvancedDialog2 getAdvancedDialog() {
		if (advancedDialog == null) {
			advancedDialog = new BrowseOptionAdvancedDialog2(getContext(), this, applicationType, copyPrecedence, this);
                        if(!RuntimeContext.instance().isEndUserEnabled()) {
                            advancedDialog.setTimeZonePanel(timeZonePanel);
                        }
			advancedDialog.setDisposeOnClose(false);
			// When embedded, the advanced dialog shows tempPanel above its own main panel, because
			// generateGraphics left tempPanel out of this dialog.
			if(showEmbedded) {
				   JPanel cp = advancedDialog.getMainPanel();
				   JPanel panel = new JPanel(new GridBagLayout());
				   Utils.addRow(panel, null, tempPanel);
				   Utils.addRow(panel, null, cp);
				   advancedDialog.setContentPane(panel);
			}
		}
		return advancedDialog;
	}



	/**
	 * Sends the current times, zone and copy precedence to the advanced dialog, then waits for it
	 * to close. Copy precedence is the only value read back, and only when the advanced dialog was
	 * not cancelled.
	 */
	protected void advancedAction() {
		BrowseOptionAdvancedDialog2 advancedDialog = getAdvancedDialog();
		advancedDialog.setTime(getToTime(), fromTime);
		advancedDialog.setTimeZoneString(timeZonePanel.getSelectedTimeZoneItem().toString());
		advancedDialog.setCopyPrecedence(copyPrecedence);
                advancedDialog.pack();
		advancedDialog.setVisible(true);
		if (advancedDialog.isCancelled()) {
			return;
		}
		copyPrecedence = advancedDialog.getCopyPrecedence();
	}

	/**
	 * The specific-time radio is re-enabled every time, so the user can always switch back to it
	 * after the choosers are disabled.
	 */
	protected void setTimeChoosersEnabled(boolean state) {
		timeZoneList.setEnabled(state);
		browseToLabel.setEnabled(state);
		browseTimePanel.setEnabled(state);
		timeZonePanel.setEnabled(state);
		browseTimeOption.setEnabled(true);
        }

        /**
         * Returns the end time in whole seconds: 0 for latest, the chooser's time divided by 1000
         * for a specific time, and otherwise the chosen available time. For example,
         * 1,700,000,123,456 ms gives 1,700,000,123.
         */
        protected int getToTime(){
        	if(browseLatestOption.isSelected())
        		return 0;
        	else if(browseTimeOption.isSelected())
        		return (int)(timeZoneList.getTime().getTime().getTime()/1000);
                else
                    return selectBrowseTimes.getSelectedTime();
        }

	public void setFromTime(int fromTime,int toTime,GregorianCalendar gFromTime) {
		this.fromTime = fromTime;
		this.gFromTime = gFromTime;
        }
    public void setFromTime2(int fromTime,int toTime,GregorianCalendar gFromTime) {
                this.fromTime = fromTime;
                this.gFromTime = gFromTime;
    }
	public GregorianCalendar getGTime(){
		return timeZoneList.getTime();
	}

	/**
	 * Returns 0 while the latest data is chosen, so a stored start time is ignored in that mode.
	 */
	protected int getFromTime(){
		return browseLatestOption.isSelected() ? 0 : fromTime;
	}

	/**
	 * Checks the browse path first, before the busy cursor is set. The cursor is reset before a
	 * failed dump init returns, and the dialog is hidden before the root is built and handed off.
	 */
	@Override
	public void okButtonActionPerformed(ActionEvent e) {
    	if(!makeMin())
        	return;
        Utilities.setBusyCursor(this);
        boolean okToProceed = handleDumpFile();
        validateBrowsePITForSAP();
        Utilities.resetBusyCursor(this);
        if(!okToProceed)
        	return;
        this.setVisible(false);
        okButtonActionPerformed(getRoot());
    }

    /**
     * Applies only to SAP app types with a specific end time. The server reports the client's
     * upgrade time; if that call fails, the time stays 0 and no warning appears. For example, with
     * upgrade time 1000, an end time of 900 warns, and an end time of 1200 with a start of 950
     * also warns. The warning never blocks the browse.
     */
    private void validateBrowsePITForSAP() {
        if(GUIMessage.isSAPApptype(applicationType) && getToTime() > 0){
            long upgradeTime = 0;
            GetIsClientFreshlyInstalledOnOrBeforeReleaseReq req = new GetIsClientFreshlyInstalledOnOrBeforeReleaseReq();
            req.setReleaseID(13);
            IdNameItem client = AppIdUtils.getClientId(topBrowseNode);
            ClientEntity clientEntity = new ClientEntity();
            clientEntity.setClientId(client.getId());
            clientEntity.setClientName(client.getName());
            req.setClientEntity(clientEntity);
            GetIsClientFreshlyInstalledOnOrBeforeReleaseResp resp = null;
            try {
                Object obj = XMLServerObject.getInstance(getContext()).requestServer(req);
                if(obj instanceof GetIsClientFreshlyInstalledOnOrBeforeReleaseResp){
                	resp = (GetIsClientFreshlyInstalledOnOrBeforeReleaseResp)obj;
                }
            }catch(Exception e) {
                e.printStackTrace();
            }
            if(resp != null) {
                upgradeTime = resp.getUpgradeTime();
            }
            if(getToTime() < upgradeTime || (getFromTime() > 0 && getFromTime() < upgradeTime)) {
                Utilities.showWarningMessage(Utilities.getActiveWindow(), CVResourceBundle.getStringBank("S", "Browse_PIT_Warning_For_Oracle_SAP"));
            }
        }
    }

	/**
	 * Returns false to stop OK. That happens on invalid panel input, on a No answer for app type
	 * 41, on a failed workstation archive browse, or on a failed init request. An exception is
	 * printed and the current okToProceed is returned, so OK goes on.
	 */
	private boolean handleDumpFile(){
		boolean okToProceed = true;
		boolean isBusyCursor = false;
		try {
			if(dumpFilePanel.isUserInputValid()){
				dumpFilePanel.updateRemoteBrowse();
				RemoteBrowse remoteBrowse = dumpFilePanel.getRemoteBrowse();
				// The remote browse receives the same image flag and time range that the root will
				// use.
				remoteBrowse.setImageBrowse(!showDeletedItems.isSelected());
				remoteBrowse.setEndTime(getToTime());
				remoteBrowse.setStartTime(getFromTime());
				remoteBrowse.setCurrentDestinationClientIdForCDRRepset(selectBrowseTimes.getDestinationClientId());

				if(remoteBrowse.isRequiredToSendInitRequest()){
					// For app type 41 the user must confirm first. A showYesNoMessage result of 1
					// cancels; any other answer sets the busy cursor for the init request.
					if(remoteBrowse.getApptype() == 41){
						if (Utilities.showYesNoMessage(CVResourceBundle
								.getStringBank("DatabrowseS","dialog_BrowseOptionDialog_key32"),
								CVResourceBundle.getStringBank("S", "NOTE"), 1) == 1) {
							return false;
						}else{
							isBusyCursor = true;
							setBusyCursor();
						}
					}else if(remoteBrowse.isWorkstationAgent()){
						if(remoteBrowse.isArchiveRPBrowseFailed()){
							return false;
						}
					}
					boolean initSuccessful = remoteBrowse.sendInitRequest(this);
					if (!initSuccessful)
						okToProceed = false;
					if(isBusyCursor){
						resetCursor();
					}
				}
			} else {
				return false;
			}
		} catch (Throwable e) {
			e.printStackTrace();
		}
		return okToProceed;
	}
	/**
	 * Blocks OK only when the path option is offered, checked and non-blank, and getPath returns
	 * null; a blank path passes and is ignored.
	 */
	public boolean makeMin(){
    	if(canSpecifyBrowsePath){
	        if(browsePathCb.isSelected()){
	        	if (browsePathTf.getText().trim().length() !=0){


					if (browsePathTf.getPath() != null){
			        	return true;
			        }
			        return false;
	        	}
	        }
        }
    	return true;
    }

	@Override
	public void dispose(){
                if(dataBrowser!=null){
                        dataBrowser = null;
        }
                super.dispose();
        }
	public void setDataBrowser(DataBrowser dataBrowser){
		this.dataBrowser = dataBrowser;
	}

	/**
	 * -1 means not yet worked out. Once set, getAppId returns it without re-reading the node;
	 * constructors and getRoot may assign it directly.
	 */
	int appId = -1;
	private int getAppId(){
		if(appId!=-1)
			return appId;
		if (topBrowseNode != null) {
			// The instanceof checks run in this order and the first match wins. Oracle instances
			// take the parent's id, SQL backup sets use applicationType, and other app type nodes
			// use their own id.
			if (topBrowseNode instanceof OInstanceNode) {
				appId = ((CommNetTreeNode)topBrowseNode.getParent()).getId();
			}else if (topBrowseNode instanceof ClientApplicationTypeNode) {
				if(topBrowseNode instanceof SqlBackupSetNode){
					appId = applicationType;
				}else{
					appId = topBrowseNode.getId();
				}
			}else if ((topBrowseNode instanceof NotesDBBackupSetNode) || (topBrowseNode instanceof DB2BackupSetNode)) {
				appId = ((CommNetTreeNode)topBrowseNode.getParent().getParent()).getId();
			}
			else if(topBrowseNode instanceof SybaseInstanceNode){
				appId = ((SybaseInstanceNode)topBrowseNode).getAppTypeId();
			}
			else if(topBrowseNode instanceof MySqlInstanceNode){
			    appId = ((MySqlInstanceNode)topBrowseNode).getAppTypeId();
			}else if(topBrowseNode instanceof CVSqlApplicationNode){
				appId = ((CVSqlApplicationNode)topBrowseNode).getAppTypeId();
			}
			else if(topBrowseNode instanceof CVSqlInstanceNode){
				appId = ((CVSqlInstanceNode)topBrowseNode).getApplicationId();
			} else if(topBrowseNode instanceof SubClientNode){
                appId = ((SubClientNode)topBrowseNode).getAppId();
			}
		else if(topBrowseNode.getEntity() != null){
				appId = topBrowseNode.getEntity().getApplicationId();
			}
			else{
				CommNetTreeNode appType = (CommNetTreeNode)topBrowseNode.getParent();
				if(appType!=null)
				    appId = appType.getId();
			}
		}
		return appId;
	}
	/**
	 * Both caches use -1 for unknown. A result of 0, as for SQL application nodes, is kept, while
	 * -1 is looked up again on the next call.
	 */
	int instanceId = -1;
	int backupsetId = -1;
	private int getInstanceId(){
		if(instanceId!=-1)
			return instanceId;
		if (topBrowseNode != null) {
			if ((topBrowseNode instanceof NotesDBBackupSetNode) || (topBrowseNode instanceof DB2BackupSetNode)) {
				instanceId = ((CommNetTreeNode)topBrowseNode.getParent()).getId();
			}else if(topBrowseNode instanceof SybaseInstanceNode){
                                instanceId = ((SybaseInstanceNode)topBrowseNode).getId();
			}else if(topBrowseNode instanceof MySqlInstanceNode){
			    instanceId = ((MySqlInstanceNode)topBrowseNode).getId();
			}
			else if (topBrowseNode instanceof HSMInstanceNode) {
			    instanceId = topBrowseNode.getId();
            }else if(topBrowseNode instanceof CVSqlInstanceNode){
				instanceId = ((CVSqlInstanceNode)topBrowseNode).getId();
			}else if (topBrowseNode instanceof CVSqlApplicationNode ) {
                instanceId = 0;
            }else{
				CvEntity appId = topBrowseNode.getEntity();
				if(appId != null)
					instanceId = appId.getInstanceId();
            }
		}
		return instanceId;
	}

	/**
	 * Refreshes the cache whenever the entity has a nonzero backup set id, and otherwise returns
	 * the previous value. It needs a non-null start node.
	 */
	private int getBackupsetId(){
		CvEntity appId = topBrowseNode.getEntity();
		if(appId != null && appId.getBackupsetId()!=0){
			backupsetId = appId.getBackupsetId();
		}
		return backupsetId;

	}

	/**
	 * Returns 1 by default; only app type 81 with the file/file-group radio selected gives 2.
	 */
	int getBrowseType() {

		int browseType = 1;

		if (getAppId() == 81) {

			if(databaseBrowse.isSelected())
				browseType = 1;
			else
				browseType = 2;
		}

		return browseType;
	}

	/**
	 * Builds the client-level root from the dialog's controls. The root is not yet narrowed to the
	 * start node; getRoot does that.
	 */
	private ClientRootNode2 getClientRoot(){
		boolean imageBrowsing = !showDeletedItems.isSelected();
		boolean browseOnlyVolumes = volumeLevelBrowse.isSelected();
		boolean oracleTableView = oracleTableViewCb.isSelected();
		ClientNode client = (ClientNode) clientComputerList.getSelectedItem();
		int toTime = getToTime();
		int appId = getAppId();
		// Called for its side effect: it caches instanceId, which getRoot and hideNodes read
		// directly.
		getInstanceId();
		ClientRootNode2 actualRoot = null;
		if(DRdata){
			// A disaster-recovery browse replaces the chosen client with a pseudo-client named
			// after the CommCell, and fills that root through its own populate method.
			client = new ClientNode(getContext(), CommCellRuntimeContext.instance(getContext()).getCommCellName(), 2);
			actualRoot = new ClientRootNode2(client, toTime, getFromTime(),
				                    imageBrowsing,
				                    browseOnlyVolumes,
				                    oracleTableView,
				                    false,
				                    getBrowseType());
		actualRoot.setEraseBackupData(isEraseBackupData);
		
		actualRoot.populateClientRootNode2ForDRData();
		}else{
			actualRoot = new ClientRootNode2(client, toTime, getFromTime(),
                    imageBrowsing,
                    browseOnlyVolumes,
					oracleTableView,
                    false,
                    getBrowseType());
			actualRoot.setClientBrowse(isClientBrowse);
			actualRoot.setOnePassRestore(isOnePassRestore);
			actualRoot.setEraseBackupData(isEraseBackupData);
			// The remote browse is attached only after a successful init. Its image flag is
			// refreshed in case the check box changed after handleDumpFile ran.
			RemoteBrowse remoteBrowse = dumpFilePanel.getRemoteBrowse();
			if(remoteBrowse.isInitSuccessful()){
				if(showDeletedItems != null)
					remoteBrowse.setImageBrowse(!showDeletedItems.isSelected());
				actualRoot.setRemoteBrowse(remoteBrowse);
			}
			actualRoot.setRpArchiveBrowse(remoteBrowse.isArchiveRPBrowse());
			if(topBrowseNode != null){
				actualRoot.setBackupSetId(getBackupsetId());
			}
			// Reading this flag creates the advanced dialog if it does not exist yet.
			actualRoot.setSubclientBrowse(getAdvancedDialog().isIncludeMetadata());

			// Later assignments win: a subclient from the Documentum panel, then the browser's
			// subclient if its id is positive, then this dialog's subclient for an app 128
			// subclient browse.
			if(documentumSubClientSelectionPanel != null && documentumSubClientSelectionPanel.isSubClientListSelected()) {
				actualRoot.setDocumentumSubclientId(documentumSubClientSelectionPanel.getSubClientId());
			}
			if(dataBrowser != null && dataBrowser.getSubclientIdForBrowse() != null && dataBrowser.getSubclientIdForBrowse().getId() > 0){
				actualRoot.setDocumentumSubclientId(dataBrowser.getSubclientIdForBrowse().getId());
			}
			if(appId == 128 && isSubclientBrowse && getSubClientIdForBrowse().getId() != 0 ){
				actualRoot.setDocumentumSubclientId(getSubClientIdForBrowse().getId());
			}
			actualRoot.populateClientRootNode2();

		}
        // When paging is supported, the chosen page size is also saved as the user's preference
        // for later dialogs.
        if (GUIMessage.isPagingSupported(appId)) {
			int pageSizeValue = pageSizeField.getIntValue();
			actualRoot.setPageSize(pageSizeValue);
			UserPreferences.instance().setBrowserPageSize(pageSizeValue);
		}
		else{
			actualRoot.setPageSize(UserPreferences.instance().getBrowserPageSize());
        }
		if(mediaAgentsPanel != null){
			actualRoot.setMediaAgentId(mediaAgentsPanel.getMediaAgent());
		}
		actualRoot.setCopyPrecedence(copyPrecedence);
		// The global exact-index setting is used only when the advanced dialog was never created,
		// which in practice is only the disaster-recovery path.
		actualRoot.setUseExactIndex((advancedDialog == null) ?
								 CommNetBrowserRootNode.instance(getContext()).isUseExactIdex() :
								 advancedDialog.isUseExactIndex());
		actualRoot.setIsBrowseVolumesOptionApplicable(isBrowseVolumesOptionApplicable());
		actualRoot.setExtendedOptions(getExtendedOptions());
		return actualRoot;
	}

	/**
	 * Builds the client root, then walks it by the cached ids, in an order chosen by the start
	 * node's kind, to the node the browser should open at.
	 */
	public CommNetTreeNode getRoot() {

        BaseFrame.instance().setFullBusyCursor();
			// In end-user mode, the browse times are first sent to browse listeners and the
			// client's data is reloaded for that time range.
			if(RuntimeContext.instance().isEndUserEnabled()) {
				clientChanged();
                SimpleTimeZone tZ = timeZonePanel.getSelectedTimeZone();
				GregorianCalendar rrefTime = null;
				if(getToTime() != 0)
					rrefTime = timeZoneList.getTime();
		        GregorianCalendar rFromTime = null;
				if(getFromTime() != 0)
						rFromTime = gFromTime;
				BrowseEvent browseEvent = new BrowseEvent(this);
				browseEvent.setFromTime(rFromTime);
				browseEvent.setToTime(rrefTime);
                browseEvent.setTZ(tZ);
                browseClass.fireBrowseEvent(browseEvent);
                String clientName = ((ClientNode)clientComputerList.getSelectedItem()).getName();
                NotesGUI.instance(getContext()).changeTime(clientName, browseEvent.getFromTime(), browseEvent.getToTime());
                // The reload replaces the client nodes, so the list takes the new node of the client.
                updateClientList();
                for (int i = 0; i < comboModel.getSize(); i++) {
                    if (clientName.equals(((ClientNode) comboModel.getElementAt(i)).getName()))
                        clientComputerList.setSelectedItem(comboModel.getElementAt(i));
                }

			}

		// getClientRoot also fills the appId and instanceId fields, which the branches below use
		// without calling the getters again.
		ClientRootNode2 actualRoot = getClientRoot();
		CommNetTreeNode root = actualRoot;
	    actualRoot.setSubClientIdForBrowse(getSubClientIdForBrowse().getId());

		if (topBrowseNode != null) {
			// Oracle instances stop at the app level.
			if (topBrowseNode instanceof OInstanceNode) {
				root = root.getChildOfId(appId);
			}else if (topBrowseNode instanceof ClientApplicationTypeNode) {
				if(topBrowseNode instanceof CVSqlApplicationNode){
					root = root.getChildOfId(appId);
				}else if(topBrowseNode instanceof SqlBackupSetNode){
					// SQL backup sets stay at the client root and only adjust the app id.
					appId = applicationType;
				}else if(topBrowseNode instanceof SharePointV2ApplicationNode){
					// Clients reported as 8.0 or newer are walked down to the backup set; older
					// clients stop at the application. Each level is populated before its child is
					// looked up.
					CvEntity appId = topBrowseNode.getEntity();
					if (ClientsUtil.getInstance(getContext()).is80OrMoreRecentClient(appId.getClientId())){
						root.populate();
						root = root.getChildOfId(appId.getApplicationId());
						root.populate();
						root = root.getChildOfId(appId.getBackupsetId());
					}else{
						root.populate();
						root = root.getChildOfId(appId.getApplicationId());
					}

            	}else{
            		// Other app type nodes stop at their app type after populating the client
            		// root.
            		root.populate();
            		root = root.getChildOfId(appId);
            	}
            }else if ((topBrowseNode instanceof NotesDBBackupSetNode) || (topBrowseNode instanceof DB2BackupSetNode)) {
				// Notes DB and DB2 backup sets go app, then instance, then the start node's own
				// id.
				root = root.getChildOfId(appId);
				root = root.getChildOfId(instanceId);
				root = root.getChildOfId(topBrowseNode.getId());
				if(getSubClientIdForBrowse().getId() != 0)
					root.subClientIdForBrowse = getSubClientIdForBrowse().getId();
			}
			else if (topBrowseNode instanceof SybaseInstanceNode) {
				root = root.getChildOfId(appId);
				root = root.getChildOfId(instanceId);
			}else if (topBrowseNode instanceof MySqlInstanceNode) {
					root = root.getChildOfId(appId);
					root = root.getChildOfId(instanceId);
			}
			else if (topBrowseNode instanceof PostgreSQLInstanceNode || topBrowseNode instanceof PostgreSQLBackupSetNode)
			{
				// PostgreSQL prunes the app node's other instances, and possibly other backup
				// sets, before it descends.
				root = root.getChildOfId(appId);
				hideNodes(root);
				root = root.getChildOfId(instanceId);
			}
			else if (topBrowseNode instanceof SybaseIQInstanceNode) {
				root = root.getChildOfId(appId);
				root = root.getChildOfId(instanceId);
			}
			else if(topBrowseNode instanceof InstanceNode){
				// Generic instances stop at the app level. The subclient id is stored on the start
				// node instead, with the root's Documentum subclient as a fallback.
				root = root.getChildOfId(appId);
				topBrowseNode.setSubClientIdForBrowse(getSubClientIdForBrowse().getId());
				if(getSubClientIdForBrowse().getId() == 0 && actualRoot.getDocumentumSubclientId() != 0 ) {
					actualRoot.setSubClientIdForBrowse(actualRoot.getDocumentumSubclientId());
				}
			}
			else if (topBrowseNode instanceof DocumentumSubClientNode) {
				// Documentum subclients go to their backup set under the app.
				root = root.getChildOfId(appId);
				root = root.getChildOfId(((DocumentumSubClientNode)topBrowseNode).getBackupSetId());
			    if(getSubClientIdForBrowse().getId() !=0){
					root.subClientIdForBrowse = getSubClientIdForBrowse().getId();
				}
			}
			else if (appId == 600 || appId == 603 || appId == 605){
				// App ids 600, 603 and 605 go to the backup set and always enable the browse
				// chart.
				root = root.getChildOfId(appId);
				root = root.getChildOfId(topBrowseNode.getBackupSetId());
				root.setEnableBrowseChart(true);
			}
			else if (topBrowseNode instanceof NotesDBSubClientNode && instanceId > 0) {
				// Notes DB subclients with a known instance go to the instance. Where backup sets
				// are supported, that backup set also receives the subclient id.
				root = root.getChildOfId(appId);
				root = root.getChildOfId(instanceId);
				if (getSubClientIdForBrowse().getId() != 0){
					root.subClientIdForBrowse = getSubClientIdForBrowse().getId();
					if (Utilities.isBackupsetSupported(appId))
						root.getChildOfId(((NotesDBSubClientNode) topBrowseNode).getBackupSetId()).setSubClientIdForBrowse(getSubClientIdForBrowse().getId());
				}
		}
		else if (topBrowseNode instanceof CVSqlInstanceNode ||
						 (instanceId > 0 &&
						  Utilities.isInstanceSupported(getContext(), appId,(
								  actualRoot.getClientNode().getEntity().getClientId()))))
				{
					// Instance-aware app types go app, then instance, then the backup set when one
					// is cached and present as a child.
					int toTime = getToTime();
					actualRoot.setActualRefTime(toTime);
					root = root.getChildOfId(appId);
					root = root.getChildOfId(instanceId);
					if(Utilities.isBackupsetSupported(appId) && (getBackupsetId() != -1)){
						if(root.getChildOfId(getBackupsetId()) != null){
							root = root.getChildOfId(getBackupsetId());
						}
					}
					if(getSubClientIdForBrowse().getId() != 0)
						root.subClientIdForBrowse = getSubClientIdForBrowse().getId();
				}
				else if (topBrowseNode instanceof CommNetBrowserRootNode) {
					// The browser root node is used as is, without the freshly built client root.
					root = topBrowseNode;
                }
                else {
					// The remaining nodes resolve under the app type node. Subclient nodes of
					// these three kinds use their parent backup set's id; other nodes use their
					// own id.
					int bkId = topBrowseNode.getId();
					if (topBrowseNode instanceof SubClientNode) {
						bkId = ( (CommNetTreeNode) topBrowseNode.getParent()).
							   getId();
					}
					if (topBrowseNode instanceof XmbSubClientNode) {
						bkId = ( (CommNetTreeNode) topBrowseNode.getParent()).
							   getId();
                                        }
					if (topBrowseNode instanceof HSMSubClientNode) {
						bkId = ( (CommNetTreeNode) topBrowseNode.getParent()).
						   	   getId();
		            }
					CommNetTreeNode browseAppTypeNode  = root.getChildOfId(appId);

					// Exchange archiver and proxy-host image-level app types stop at the app type
					// node instead of a backup set.
					if(browseAppTypeNode instanceof XmbArchiverBrowseAppTypeNode){
						root = root.getChildOfId(appId);
					}
					else if(AppTypes.APPGRP_ProxyHostImageLevelIDA.isIdExists(appId) ||
							(AppTypes.APPGRP_ProxyHostOnlyAppType.isIdExists(appId) &&
							(browseAppTypeNode instanceof ImageFSBrowseAppTypeNode ||
							browseAppTypeNode instanceof ServerlessBrowseAppTypeNode
							|| browseAppTypeNode instanceof TimeFinderW2KBrowseAppTypeNode))){
						root = root.getChildOfId(appId);
					}
					else {
						root = browseAppTypeNode.getChildOfId(bkId);
					}
					// The browse chart is switched on only for Unix file-system, Windows
					// file-system and NAS app types, and only when setEnableBrowseChart enabled
					// it.
					if((AppTypes.APPGRP_UnixFileSystem.isIdExists(appId)||
					   GUIMessage.isW2KFileSystemAppType(appId) || GUIMessage.isNasAppType(appId))
					        && enableBrowseChart){
						root.setEnableBrowseChart(true);
					}
					if(root != null && getSubClientIdForBrowse().getId() != 0)
						root.subClientIdForBrowse = getSubClientIdForBrowse().getId();

					// The chosen start path is set on every file-system backup set under the app
					// node, not only on the one reached.
					if(canSpecifyBrowsePath){
						if (browsePathCb.isSelected() && browsePathTf.getText().trim().length() !=0){
							for(int i=0; i< browseAppTypeNode.getLogicalChildCount();i++){
								CommNetTreeNode node = browseAppTypeNode.getLogicalChildAt(i);
								if(node instanceof FsBrowseBackupSetNode){
									((FsBrowseBackupSetNode) node).setStartBrowsePath(browsePathTf.getPath().getPath());
								}
							}
						}
					}
				}
			}

			// Records the end time on the client root and copies the resolved app id into
			// applicationType before the root is returned.
			int toTime = getToTime();
			actualRoot.setActualRefTime(toTime);
        applicationType = appId;

        BaseFrame.instance().resetFullBusyCursor();
		// A null root, from a missing child id, is returned unchanged without the EZ flag.
		if(root != null)
			root.setEZOperation(showEmbedded);
		return root;
    }



    /**
     * Hands the root to a result consumer, to the browser this dialog was opened from, or to a new
     * browser, checked in that order.
     */
    public void okButtonActionPerformed(CommNetTreeNode root) {

		if(vsViewType != null) {
			vsViewType.populateOptions();
		}
		// A null end calendar means latest data and a null start calendar means no lower bound;
		// getTitleString words the title to match.
		SimpleTimeZone tZ = timeZonePanel.getSelectedTimeZone();
		GregorianCalendar rrefTime = null;
		if(getToTime() != 0)
			rrefTime = timeZoneList.getTime();
        GregorianCalendar rFromTime = null;
		if(getFromTime() != 0)
        		rFromTime = gFromTime;
        // With a result consumer, the browse opens in a DataBrowserDialog built from a fresh
        // getRoot call.
        if (resultConsumer != null) {
            DataBrowserDialog d = new DataBrowserDialog(
                    this,
                    CVResourceBundle.getStringBank("DatabrowseS",
                                                   "Browse_Content"),
                    getRoot(), rrefTime, rFromTime, tZ, resultConsumer);
            d.setEraseBackupData(isEraseBackupData());
			if (appId == 81) d.setEnableNewBrowse(false);
            d.setVisible(true);
        } else if (dataBrowser != null) {
			// An existing browser is reset to the new root and title in place.
			dataBrowser.setRoot(root, rrefTime, rFromTime, tZ);
			dataBrowser.setApplicationType(applicationType);
			dataBrowser.setBrowseDialog(this);
			String titleString = getTitleString(root, rrefTime,
				rFromTime,
				tZ);
			dataBrowser.setSubclientIdForBrowse(getSubClientIdForBrowse());
			dataBrowser.setShowTableViewOption(showTableViewOption);
			dataBrowser.setTitle(titleString);
			if (appId == 81)
				dataBrowser.setEnableNewBrowse(false);
			if(RuntimeContext.instance().isEndUserEnabled() && dataBrowser != null) {
				dataBrowser.expandFirstPath();
			}
		} else {
			// A new browser hides List Media after a successful remote browse. It disables List
			// Media for Documentum application nodes and in EZ restore, where New Browse is also
			// disabled.
			dataBrowser = new DataBrowser(root, rrefTime, rFromTime, tZ,!isEZRestore());
			dataBrowser.setApplicationType(applicationType);
			dataBrowser.setBrowseDialog(this);
			dataBrowser.setLastAnalysisTimestamp(lastAnalysisTimestamp);
			if (dumpFilePanel.getRemoteBrowse().isInitSuccessful())
			dataBrowser.setShowListMedia(false);
			if (GUIMessage.isDocumentumIda(appId) && (topBrowseNode instanceof NewApplicationNode))
				dataBrowser.setEnableListMedia(false);
			if(isEZRestore()) {
			        dataBrowser.setEnableListMedia(false);
				dataBrowser.setEnableNewBrowse(false);
            }
			if(canSpecifyBrowsePath){
				if (browsePathCb.isSelected() && (browsePathTf.getText().trim().length() !=0)&& (root instanceof FsBrowseBackupSetNode))
					dataBrowser.setStartBrowsePath(browsePathTf.getPath().getPath());
			}
			// For app type 106 on a Microsoft vendor with the file view chosen, List Media is
			// hidden. A failed vendor lookup is ignored.
			if(appId == 106 && (topBrowseNode != null)) {

				try {
					boolean isMicrosoft = VMWIDAContext.getInstanceProperty(CvEntity.getAppIdItem(topBrowseNode)).getVendor() == VSVendor.MICROSOFT;
					if(isMicrosoft && vsViewType != null && vsViewType.fileViewRb.isSelected()) {
						dataBrowser.setShowListMedia(false);
					}
				}catch(Exception ex) {

				}
			}
            String titleString = getTitleString(root, rrefTime,
				rFromTime, tZ);
            dataBrowser.setShowTableViewOption(showTableViewOption);
			dataBrowser.setTitle(titleString);
			if ((appId == 81))
				dataBrowser.setEnableNewBrowse(false);
			if(!showEmbedded) {
				// In end-user mode, the browser's content goes into its own frame. Closing that
				// frame exits the JVM, and browse events update its title.
				if(RuntimeContext.instance().isEndUserEnabled()) {
					JFrame frame = new JFrame(titleString);
					if(root.getChildCount() > 0)
						appId = ((CommNetTreeNode)root.getChildAt(0)).getActualId();
					browseClass.addBrowseEventListener(new BrowseEventListener(){
				            public void browseEventOccurred(BrowseEvent evt){
				            	frame.setTitle(getTitleString(null, evt.getToTime(), evt.getFromTime(),evt.getTZ()));
				            }
				        });

					frame.setContentPane(dataBrowser.getContentPane());
					frame.setIconImage(RuntimeContext.instance().getCommCellImage());
					frame.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
					frame.addWindowListener(new WindowAdapter() {
						public void windowClosed(WindowEvent e) {
							System.exit(0);
						}
					});

					frame.setIconImage(RuntimeContext.instance().getCommCellImage());
					/*======== place frame in the center of screen on startup*/
					int height = 600;
					// The frame is centred at 800x600 and clamped to the screen. On a 1024x768
					// screen it sits at 112,84; on a 640x480 screen it sits at 0,0 with size
					// 640x480.
					int width = 800;
					final Dimension screenSize = java.awt.Toolkit.
							getDefaultToolkit().
							getScreenSize();
					frame.setLocation(Math.max(0,
											   screenSize.width / 2 - width / 2),
									   Math.max(0,
												screenSize.height / 2 -
												height / 2));
					frame.setSize(
							Math.min(width,  screenSize.width),
							Math.min(height, screenSize.height));
					// Showing the frame and expanding the first path are deferred to the event
					// queue.
					SwingUtilities.invokeLater(new Runnable() {
						public void run() {
							frame.setVisible(true);
							dataBrowser.expandFirstPath();
						}
					});
				}
				else {
					// Outside a dialog, the browser is shown as a feature. Otherwise it goes into
					// a non-modal dialog, and the main tree and location bar are reset after that
					// dialog is shown.
					if(!showInDialog) {
						FeatureFactory.getFactory().showFeature(dataBrowser.createFeature(), true);
					}
					else {
						JDialog dialog = new JDialog(telnerex.frame.BaseFrame.instance(), false);
						dialog.getContentPane().add(dataBrowser.getContentPane());
						dialog.setTitle(dataBrowser.getTitle());
						dialog.pack();
						dialog.setLocationRelativeTo(this);
						if (root instanceof FsBrowseBackupSetNode && dataBrowser != null) {
							dataBrowser.expandNode(root);
						}
						dialog.setVisible(true);
						MainMenuBar.instance().resetTree();
						LocationBar.instance().setTree(null);
					}
				}
			}
			dataBrowser.setSubclientIdForBrowse(getSubClientIdForBrowse());
			dataBrowser.outRepaint();
		}
		// A file-system backup set root is expanded in every path that has a browser.
		if (root instanceof FsBrowseBackupSetNode && dataBrowser != null) {
			dataBrowser.expandNode(root);
		}
	}

    /**
     * Uses three title forms: latest data for the client; data up to the end time; or data from
     * the start time to the end time, both with the zone id.
     */
    public String getTitleString(CommNetTreeNode rNode, GregorianCalendar refTime, GregorianCalendar fromTime, SimpleTimeZone tZ) {
        ClientNode client = (ClientNode) clientComputerList.getSelectedItem();
		String titleString = "";
		String clientName = client.toString();
		DateFormat dateFormat = DateFormat.getDateTimeInstance(DateFormat.SHORT,
															   DateFormat.SHORT);
        if(refTime == null){

			String pf_tstr = CVResourceBundle.getStringBank("S", "THE_LATEST_DATA_1");
			Object frmtArr[] = {clientName};
			titleString =  MessageFormat.format(pf_tstr, frmtArr);
        }else if(fromTime == null){
        	String formatStr = dateFormat.format(refTime.getTime());
        	fromTime = (GregorianCalendar)refTime.clone();
        	if(!isForJobBasedBrowse){
        		fromTime.add(Calendar.MONTH, -1);
        	}else{
        			fromTime.clear();
        			fromTime.setTimeInMillis(this.fromTime * 1000L);
        	}
        	if(fromTime.getTimeInMillis() == 0){
                String pf_str2 = CVResourceBundle.getStringBank("S", "DATA_FOR_3");
                Object frmtArr2[] = {clientName, formatStr, tZ.getID()};
                titleString =  MessageFormat.format(pf_str2, frmtArr2);
        	}else{
        		String formatStr2 = dateFormat.format(fromTime.getTime());
                String pf_str2 = CVResourceBundle.getStringBank("S", "DATA_FOR_2");
                Object frmtArr2[] = {clientName, formatStr2,formatStr,tZ.getID()};
                titleString =  MessageFormat.format(pf_str2, frmtArr2);
        	}
        }else{
        	String formatStr = dateFormat.format(refTime.getTime());
        	String formatStr2 = dateFormat.format(fromTime.getTime());
            String pf_str2 = CVResourceBundle.getStringBank("S", "DATA_FOR_2");
            Object frmtArr2[] = {clientName, formatStr2,formatStr,tZ.getID()};
            titleString =  MessageFormat.format(pf_str2, frmtArr2);
        }
        return titleString;
    }

	/**
	 * Used for DB2 backup sets: hides deleted-items and page-size controls and relabels the time
	 * prompt.
	 */
	void resetGForOInstance() {
		showDeletedItems.setVisible(false);
		pageLb.setVisible(false);
		pageSizeField.setVisible(false);
		browseToLabel.setText(CVResourceBundle.getStringBank("DatabrowseS", "Browse_to_Point15In15Time7"));
		setLocationRelativeTo(BaseFrame.instance());
	}

	/**
	 * Does the same as the DB2 reset, for Informix instances.
	 */
	void resetGForInfInstance() {
		showDeletedItems.setVisible(false);
		pageLb.setVisible(false);
		pageSizeField.setVisible(false);
		browseToLabel.setText(CVResourceBundle.getStringBank("DatabrowseS", "Browse_to_Point15In15Time7"));
		setLocationRelativeTo(BaseFrame.instance());
	}

	@Override
	public void actionPerformed(ActionEvent event) {
        // Any of the three time radios re-applies the enabled state; the choosers are enabled only
        // for the specific-time radio.
        if (event.getSource() == browseLatestOption || event.getSource() == browseTimeOption || event.getSource() == selectBrowseTimeOption){
            setTimeChoosersEnabled(browseTimeOption.isSelected());
        }
        else if(event.getSource() == advancedBt){
        	// The advanced dialog runs on a later turn of the event queue.
        	executeAdvancedActionInNewThread();
        }else if(event.getSource() == browsePathCb){
        	browsePathTf.setEnabled(browsePathCb.isSelected());
        }else if(event.getActionCommand() == PRIDICT_MEDIA ){
                // Types that are not file-system-like go straight to raw media prediction.
                // File-system-like types first ask for raw or index prediction in a modal dialog,
                // and closing it without OK does nothing.
                if(!GUIMessage.isFileSystemLikeIDA(applicationType)) {
                    predictRawMedia();
                } else {
                    JRadioButton rawMediaPredict = new JRadioButton(RAW_MEDIA_PREDICTION, true);
                    JRadioButton indexMediaPredict = new JRadioButton(INDEX_MEDIA_PREDICTION);
                    ButtonGroup gr = new ButtonGroup();
                    gr.add(rawMediaPredict);
                    gr.add(indexMediaPredict);
                    int helpAppId = 511111;
                    final PropertyDialog2 dialog = new PropertyDialog2(getContext(), this, PRIDICT_MEDIA, true) {

                        @Override
                        public String getDialogClassName(){
                            return "PredictMediaDialog";
                        }
                    };
                    Container panel = dialog.getCenterPanel();
                    panel.setLayout(new GridBagLayout());
                    Utils.addRow(panel,null, rawMediaPredict);
                    Utils.addRow(panel,null, indexMediaPredict);
                    Utils.fillRemaining(panel);
                    dialog.pack();
                    dialog.setVisible(true);
                    if(dialog.isOkButtonClicked()) {
                        if(rawMediaPredict.isSelected()) {
                            predictRawMedia();
                        } else {
                            predictIndexMedia();
                        }
                    }
                }
        }
        else if (event.getActionCommand() == LIST_MEDIA) {
		    // The list-media variant closes this dialog first and then sends the raw prediction
		    // from the fields it still holds.
		    setVisible(false);
		    this.dispose();
         	    predictRawMedia();
        }else
        	super.actionPerformed(event);
    }

    private void predictIndexMedia() {

        // getRoot builds the full browse tree so that its browse request carries every chosen
        // option. When multi-index search applies, a header option bit is set before the request
        // is sent.
        AbstractBrowseNode root = (AbstractBrowseNode)getRoot();
        RestoreBrowseRequest request = root.getBrowseRequest();
        BrowseRequestHeaderItem header = request.getHeaderItem();
        if (isMultiIndexSearch())
        {
            header.option |= 0x1000000000000L;
        }
        MediaPredictionRequest.getIndexMedia(request);
    }
    /**
     * True when the user preference enables multi-index, when the app type is DMA, or when a start
     * time is set.
     */
    private boolean isMultiIndexSearch() {
        return UserPreferences.instance().isMultiIndexEnabled() || GUIMessage
            .isDMA(getAppType()) || getFromTime() > 0;
    }
    /**
     * Builds the entity to predict for from the start node. If that fails, it takes the combo's
     * client and, for backup sets, the node's id. With no start node, only the combo's client is
     * used.
     */
    private void predictRawMedia() {
        CvEntity item = (new CvEntity(getContext(),0,applicationType,0,0,0));
        if(topBrowseNode != null){
        	try{
	            if(topBrowseNode.getEntity() != null){
	        	    item = topBrowseNode.getEntity();
	            }
	            else{
	                item = CvEntity.getAppIdItem(topBrowseNode);
	            }
        	}catch(Exception e){
        		item.setClientId(((ClientNode)clientComputerList.getSelectedItem()).getIdNameItem().getId());
        		if(topBrowseNode != null && topBrowseNode instanceof BackupSetNode){
            		item.setBackupsetId(topBrowseNode.getId());
            	}
        	}
        }else{
	        if(clientComputerList != null && clientComputerList.getSelectedItem() != null)
	            item.setClientIdNameItem(((ClientNode)clientComputerList.getSelectedItem()).getIdNameItem());
        }
        // A negative app id, such as the default -1, is sent as 0.
        if(item.getApplicationId() <0) {
            item.setApplicationId(0);
        }
		int fromTimeTemp = getFromTime();
        	// Database types with no start time must supply one. The chooser starts at -604800,
        	// which is seven days in seconds, in the dialog's zone.
        	if(GUIMessage.isQuickListMediaForDBiDA(item.getAppTypeIdNameItem().getId()) && fromTimeTemp <= 0){
    			JPanel panel = new JPanel(new GridBagLayout());
    			final TimeChooser timeChooser = new TimeChooser();
    			timeChooser.setTimeZone(timeZonePanel.getSelectedTimeZone());
    			Utils.addRow(panel, null, timeChooser);
    			TimeZonePanel tp = new TimeZonePanel(true);
    			tp.setBrowseTimeZone(timeZonePanel.getSelectedTimeZone());
    			tp.setBrowseTimeZone();
    			tp.addTimZoneListener(timeChooser);
    			Utils.addRow(panel, null, tp);
    			timeChooser.setTime(-60 * 60 * 24 * 7);
    			// Asks again until the start is not later than the end; cancelling sends nothing.
    			// An end time of 0 skips the check. For example, an end of 1000 and a start of
    			// 1200 shows the error and asks again.
    			while(true) {
    				int ret = JOptionPane.showOptionDialog(this, panel, CVResourceBundle
    		                .getStringBank("DatabrowseS","Select_From_Time"), JOptionPane.OK_CANCEL_OPTION,
    		                JOptionPane.PLAIN_MESSAGE, null, null, null);
    				if(ret == 0) {
    					timeChooser.setTimeZone(tp.getSelectedTimeZone());
    					fromTimeTemp = timeChooser.getUnixTime();
    					if(getToTime() > 0 && fromTimeTemp > getToTime()) {
    						Utilities.showErrorMessage(CVResourceBundle
    				                .getStringBank("S","THE_FROM_TIME_MUST_BE_EARLIER_THAN_THE_TO_TIME"));
    					} else {
    						break;
    					}
    				} else {
    					return;
    				}
    			}
    		}
    	MediaPredictionRequest.getRawMedia(fromTimeTemp, getToTime(),copyPrecedence, item, 0,this);
    }


		/**
		 * Only app types 65, 75, 76 and 87 switch the volume option on. No value ever switches it
		 * off, so an earlier true stays true.
		 */
		private void setBrowseVolumeOption(int appType) {
		boolean browseVolOpt = false;
		switch (appType) {
			case 65:
			case 75:
			case 76:
			case 87:
				browseVolOpt = true;
				break;
			case 13:
				browseVolOpt = false;
				break;
		}
		if (browseVolOpt) {
			setIsBrowseVolumesOptionApplicable(browseVolOpt);
        }
    }
    /**
     * Returns the image flag of the nearest NAS backup set at or above the node, or false when
     * there is none.
     */
    private boolean isNASImageBackupSet(CommNetTreeNode node){
	    if(node instanceof NasBackupSetNode)
	    return ((NasBackupSetNode)node).getImageBackupSet();

	    while((node = node.getParentNode())!=null){
	    if(node instanceof NasBackupSetNode)
	    return isNASImageBackupSet(node);
	    }
	    return false;
    }
    /**
     * Resets the deleted-items defaults for the selected client, using the same rules as the NAS
     * and non-NAS branches of initDialog. A null selection leaves them unchanged.
     */
    private void clientChanged() {
        ClientNode client = (ClientNode) clientComputerList.getSelectedItem();
		if (client == null) {
			return;
		}
		if(client.isNasClient()) {
                showDeletedItems.setSelected(!client.getNDMPCapabilities().
                        isImageBrowseSupported());
                showDeletedItems.setEnabled(client.getNDMPCapabilities().
                        isImageBrowseSupported() &&
                        client.getNDMPCapabilities().isNoimageBrowseSupported());
            }
            else
            {
                showDeletedItems.setSelected(!GUIMessage.isImageBrowseSelected(
                        getAppID(), 0));
                showDeletedItems.setEnabled(GUIMessage.isImageBrowseEnabled(
                        getAppID(), 0));
            }
		}

    /**
     * Only posts advancedAction to the Swing event queue; no thread is created, so the modal
     * advanced dialog opens on the event dispatch thread after the current event returns.
     */
    public void executeAdvancedActionInNewThread() {
			Runnable runnable = new Runnable() {
		    public void run() {
                        advancedAction();
        }
    };
    SwingUtilities.invokeLater(runnable);
    }

    private void setIsBrowseVolumesOptionApplicable(boolean flag){
    	m_isBrowseVolumesOptionApplicable = flag;
    }

    private boolean isBrowseVolumesOptionApplicable(){
    	return m_isBrowseVolumesOptionApplicable;
    }

    public void setResultConsumer(DataBrowserDialog.ResultConsumer resultConsumer) {
        this.resultConsumer = resultConsumer;
    }

    public boolean isEraseBackupData() {
        return isEraseBackupData;
    }

    public void setEraseBackupData(boolean isEraseBackupData) {
        this.isEraseBackupData = isEraseBackupData;
        // Erasing backup data rebuilds the button row without List Media.
        if(isEraseBackupData) {
            m_buttonPanel.removeAll();
            m_buttonPanel.add(okButton);
            m_buttonPanel.add(cancelButton);
    		m_buttonPanel.add(advancedBt);
    		m_buttonPanel.add(helpButton);
        }
    }

	JSLabel clComputerLabel = new JSLabel(CVResourceBundle.getStringBank("S", "CLIENT_COMPUTER2"));
	protected SortedComboBoxModel comboModel;
	SComboBox clientComputerList;
	JRadioButton browseLatestOption = new JRadioButton(CVResourceBundle.
			getStringBank("DatabrowseS", "Browse_the_Latest_Data"));
	JRadioButton browseTimeOption = new JRadioButton(CVResourceBundle.
			getStringBank("DatabrowseS", "Specify_Browse_Time"));
    private JRadioButton selectBrowseTimeOption = new JRadioButton(CVResourceBundle.
			getStringBank("DatabrowseS", "Select_from_Available_Browse_Times"));
		/**
		 * The time chooser panel is tied to the specific-time radio.
		 */
		TogglePanel calenderpanel = new TogglePanel( browseTimeOption, BorderFactory.createEmptyBorder(0,0,0,0));
        JPanel browseTimePanel = new JPanel(new GridBagLayout());
	JSLabel browseToLabel = new JSLabel(CVResourceBundle.getStringBank("DatabrowseS", "Browse_Data_Before7"));
	TimeChooser timeZoneList = new TimeChooser();

	JButton advancedBt = new JButton(CVResourceBundle.getStringBank("S", "ADVANCED"));
	JCheckBox showDeletedItems = new JCheckBox(CVResourceBundle.
												getStringBank("DatabrowseS",
		"Show_Deleted_Items"));
	JRadioButton fileLevelBrowse = new JRadioButton(CVResourceBundle.getStringBank("DatabrowseS",
			"IMAGE_FILE_BROWSE"));
	JRadioButton volumeLevelBrowse = new JRadioButton(CVResourceBundle.getStringBank("DatabrowseS",
			"IMAGE_VOLUME_BROWSE"));
	private JCheckBox oracleTableViewCb = new JCheckBox(CVResourceBundle.
		getStringBank("DatabrowseS", "Table_View"));
	private DumpFilePanel dumpFilePanel= null;
	/**
	 * With a null node the feature is unsupported, so getDestinationClientId returns 0 until
	 * generateGraphics replaces this.
	 */
	private SelectBrowseTimes selectBrowseTimes = new SelectBrowseTimes(null);
	private JPanel mainPanel, tempPanel;
	JSLabel pageLb = new JSLabel(CVResourceBundle.getStringBank("DatabrowseS",
			"Page_Size7"));
	/**
	 * Starts with the saved page size; the document accepts only values from 1 to
	 * Integer.MAX_VALUE.
	 */
	JNumericTextField pageSizeField = new JNumericTextField(
								  "" + UserPreferences.instance().getBrowserPageSize(),
								  new NumericDocument(1,
		Integer.MAX_VALUE));
	BrowseOptionAdvancedDialog2 advancedDialog;

	protected RestoreMediaAgentPanel mediaAgentsPanel = null;
	private boolean m_isBrowseVolumesOptionApplicable = false;

	public boolean isEZRestore() {
		return isEZRestore;
	}

	public void setEZRestore(boolean isEZRestore) {
		this.isEZRestore = isEZRestore;
	}


	public JPanel getMainPanel(){
		return mainPanel;
	}

	public JButton getAdvancedBtn(){
		return advancedBt;
	}

	public DataBrowser getDataBrowser(){
		return dataBrowser;
	}

	/**
	 * Reports ListMediaDialog only while the title equals the list-media text, which the
	 * media-prediction constructor sets last.
	 */
	@Override
	public String getDialogClassName() {
        String result = super.getDialogClassName();
        if (this.getTitle().equals(CVResourceBundle.getStringBank("S", "LIST_MEDIA")))
            result = "ListMediaDialog";
        return result;
    }

	public void setOnePassRestore(boolean onePassRestore) {
		this.isOnePassRestore = onePassRestore;
	}
	
    /**
     * Oracle types return true. Type 125 returns true except for PostgreSQL file-system backup
     * sets. Everything else returns false.
     */
    private boolean isTableLevelRestoreSupportedForApptype(int appType) {
        if (GUIMessage.isOracleAppType(appType)) {
            return Boolean.TRUE;
        }
        
        if(appType == 125){
        	if (topBrowseNode instanceof PostgreSQLBackupSetNode  && ((PostgreSQLBackupSetNode) topBrowseNode).isFSBackupSet()) 
        		return Boolean.FALSE;
        	else
        		return Boolean.TRUE;
        }  

        return Boolean.FALSE;
    }

	/**
	 * For -1, the flag keeps its value, so the table view set from a reopened root is not cleared.
	 */
	private void initTableViewOptionApplicablity(int appType) {
		if (appType == -1) {
			setShowTableViewOption(showTableViewOption());
		} else {
			setShowTableViewOption(isTableLevelRestoreSupportedForApptype(appType));
		}
	}

	private boolean showTableViewOption = false;
	private RestoreTaskExtendedOptions extendedOptions = new RestoreTaskExtendedOptions();
	private boolean enableBrowseChart = false;
	private VirtualServerViewTypePanel vsViewType;
	private JButton listMediaButton = null;
	private boolean isClientBrowse= false;

    private boolean isBackupHistoryBrowse = false;
	private BrowseClass browseClass = BrowseClass.getInstance();

	/**
	 * shouldHideListMediaButton is worked out once, on the first file-view change, and then
	 * reused.
	 */
	boolean shouldHideListMediaButtonDetermined = false;
	boolean shouldHideListMediaButton;
	private Date lastAnalysisTimestamp = null;

	private void setShowTableViewOption(boolean showTableViewOpt) {
		this.showTableViewOption = showTableViewOpt;
	}

	private boolean showTableViewOption() {
		return this.showTableViewOption;
	}

	public RestoreTaskExtendedOptions getExtendedOptions() {
		return this.extendedOptions;
	}
	public void setShowDialog(boolean b) {
		showInDialog = b;
	}
	/**
	 * Lets a virtual-server browse choose the intended restore view. The choice is stored as
	 * extended options 59, 61 and 60 when populateOptions runs.
	 */
	public class VirtualServerViewTypePanel extends JPanel {
		private JRadioButton fileViewRb = new JRadioButton(CVResourceBundle
				.getStringBank("DatabrowseS","Individual_files26folders"),true);
		private JRadioButton volumeViewRb = new JRadioButton(CVResourceBundle
				.getStringBank("DatabrowseS","Entire_Volume"));
		private JRadioButton diskViewRb = new JRadioButton("<html>"+CVResourceBundle
				.getStringBank("DatabrowseS","dialog_BrowseOptionDialog_key27") + "<br>" + CVResourceBundle
				.getStringBank("DatabrowseS","dialog_BrowseOptionDialog_key31")+"</html>",true);
		public VirtualServerViewTypePanel() {
			super(new GridBagLayout());
			ButtonGroup gr = new ButtonGroup();
			VSVendor vendor = null;
			if(topBrowseNode != null) {
				try {
					// A failed vendor lookup falls back to VMW, which keeps the volume view
					// enabled.
					vendor = VMWIDAContext.getInstanceProperty(CvEntity.getAppIdItem(topBrowseNode)).getVendor();
				} catch (Exception e) {
					vendor = VSVendor.VMW;
					e.printStackTrace();
				}
			}
			gr.add(fileViewRb);
			gr.add(volumeViewRb);
			gr.add(diskViewRb);
			LayoutUtils.addRow(this, fileViewRb);
			LayoutUtils.addRow(this, volumeViewRb);
			LayoutUtils.addRow(this, diskViewRb);
			diskViewRb.setSelected(true);
			LayoutUtils.fillRemaining(this);
			setBorder(BorderFactory.createTitledBorder(CVResourceBundle.getStringBank("DatabrowseS",
					"Type_of_Intended_Restore")));
			RestoreTaskExtendedOptions extendedOptions =  getExtendedOptions();
			// The saved extended options override the default disk selection.
			fileViewRb.setSelected(extendedOptions.isExtendedOptionExists(59));
			volumeViewRb.setSelected(extendedOptions.isExtendedOptionExists(61));
			diskViewRb.setSelected(extendedOptions.isExtendedOptionExists(60));
			volumeViewRb.setEnabled(vendor==VSVendor.VMW);
			// A backup-history browse for app type 106 enables all three views and starts on the
			// file view.
			if(applicationType == 106 && isBackupHistoryBrowse){
				volumeViewRb.setEnabled(true);
				diskViewRb.setEnabled(true);
				fileViewRb.setSelected(true);
			}
			fileViewRb.addChangeListener(new ChangeListener(){

				@Override
				public void stateChanged(ChangeEvent e) {
					// The vendor check runs once. Afterwards, on Microsoft, List Media is enabled
					// only while the file view is not selected.
					if(!shouldHideListMediaButtonDetermined) {
						shouldHideListMediaButtonDetermined = true;
						shouldHideListMediaButton = false;
						if(getAppId() == 106 && topBrowseNode != null)
						try {
							boolean isMicrosoft = VMWIDAContext.getInstanceProperty(CvEntity.getAppIdItem(topBrowseNode)).getVendor() == VSVendor.MICROSOFT;
							if(isMicrosoft){
								shouldHideListMediaButton = true;
							}
						} catch (Exception e1) {
						}
					}
					if(shouldHideListMediaButton && listMediaButton != null) {
						listMediaButton.setEnabled(!fileViewRb.isSelected());
					}
				}

			});
		}
		/**
		 * Must run before the browse is built, because getClientRoot passes these options to the
		 * root.
		 */
		public void populateOptions(){
			RestoreTaskExtendedOptions extendedOptions =  getExtendedOptions();
			extendedOptions.setExtendedOption(59, fileViewRb.isSelected());
			extendedOptions.setExtendedOption(61, volumeViewRb.isSelected());
			extendedOptions.setExtendedOption(60, diskViewRb.isSelected());
		}
	}

	public void setExtendedOption(int bit, boolean b) {
		this.extendedOptions.setExtendedOption(bit, b);
	}
	public void setBackupLevel(int backupLevel) {
		isBackupLevel=backupLevel;
	}
	public boolean getBackupLevel( ) {
		return isBackupLevel>0?true:false;
	}
    /**
     * Offers the browse times a replication set has on the server as a combo, shown under the
     * select-times radio.
     */
    private class SelectBrowseTimes{
        private CommNetTreeNode browseNode;
        private JPanel selectTimesPanel;
        private JComboBox selectTimesCombo;
        private List<SortedDateTime> availableBrowseTimes = new ArrayList<SortedDateTime>();

        SelectBrowseTimes(CommNetTreeNode browseNode){
            this.browseNode = browseNode;
            if(isFeatureSupported()){
                initComponents();
            }
        }

        private void initComponents() {
            fetchBrowseTimesFromBackend();
            createCombo();
            createPanel();
        }

        private void createPanel(){
            selectTimesPanel = new TogglePanel(selectBrowseTimeOption);
            selectTimesPanel.setLayout(new GridBagLayout());
            GridbagHelper.addPanel(selectTimesPanel, selectTimesCombo);
        }

        /**
         * An error or an unexpected response leaves the list empty, and getSelectedTime then
         * returns 0. Each time is narrowed from long seconds to int.
         */
        private void fetchBrowseTimesFromBackend(){
            CDRGetBrowseTimesReq req = new CDRGetBrowseTimesReq();
            req.setRepsetAppId(browseNode.getEntity().createAppId());
            Object res = XMLServerObject.getInstance(getContext()).sendRequestAndHandleError(req, BaseFrame.instance(), null);
            if(res instanceof CDRGetBrowseTimesResp){
                CDRGetBrowseTimesResp response = (CDRGetBrowseTimesResp) res;
                List<Long> times = response.getBrowseTimes();
                for(Long t : times){
                    availableBrowseTimes.add(new SortedDateTime((int) t.longValue(), true));
                }
            }
        }

        private void insertDummyBrowseTimes(){
            //create dummy times for testing
            int currentTime = (int) (System.currentTimeMillis()/1000);
            availableBrowseTimes.add(new SortedDateTime(currentTime, true));
            availableBrowseTimes.add(new SortedDateTime(currentTime-(23*3600), true));
        }

        private void createCombo(){
            selectTimesCombo = new JComboBox(availableBrowseTimes.toArray());
        }

        /**
         * Compares the class exactly, so subclasses of ReplicationSetNode do not enable the
         * feature.
         */
        boolean isFeatureSupported(){
            return browseNode != null && browseNode.getClass().equals(ReplicationSetNode.class);
        }

        JPanel getPanel(){
            return selectTimesPanel;
        }

        int getSelectedTime(){
            SortedDateTime selectedItem = (SortedDateTime)selectTimesCombo.getSelectedItem();
            if(selectedItem != null) {
                return selectedItem.getTimeStamp();
            }
            return 0;
        }

        /**
         * Returns the replication set's destination host id, or 0 when the feature is off;
         * handleDumpFile passes it to the remote browse.
         */
        int getDestinationClientId(){
            return isFeatureSupported() ? ((ReplicationSetNode)browseNode).getReplicationSetData().getDestinationHostId() : 0;
        }
    }


	public IdNameItem getSubClientIdForBrowse() {
		return subClientIdForBrowse;
	}

	public void setSubClientIdForBrowse(IdNameItem subClientIdForBrowse) {
		this.subClientIdForBrowse = subClientIdForBrowse;
	}
	/**
	 * Searches depth first and makes the first Exchange archiver backup set that is its parent's
	 * only child the explorer's root.
	 */
	private void isLeafNode(CommNetTreeNode node){
		for(int i=0;i<node.getChildrens().size();i++){
			CommNetTreeNode child = (CommNetTreeNode)node.getChildAt(i);
			if(child instanceof XmbBrowseBackupSetNode && node.getChildCount() <= 1 && GUIMessage.isExchangeMailboxArchiver(child.getActualId())){
				dataBrowser.getExplorer().setRootNode(child);
				return;
			}
			else{
				isLeafNode(child);
			}
		}
	}

	public void setEnableBrowseChart(boolean b) {
		enableBrowseChart = b;
	}
	public boolean isEnableBrowseChart(){
		return enableBrowseChart;
	}
	/**
	 * Goes backwards so that removing a child does not shift the ones still to visit. Only the
	 * cached instance is kept, and when the start node is the cached backup set, only that backup
	 * set is kept. For example, with instance ids 3, 5 and 7 and instanceId 5, it removes 7, then
	 * 3.
	 */
	private void hideNodes(CommNetTreeNode appTypeNode)
	{
		int noofChilds = appTypeNode.getRowCount();
		for(int i=noofChilds-1;i>=0;i--)
		{
			CommNetTreeNode instanceNode = appTypeNode.getLogicalChildAt(i);
			if(instanceNode.getId() != instanceId)
				appTypeNode.remove(instanceNode);
			else
			{
				if(topBrowseNode.getId() == backupsetId)
		        {
		          for(int j=instanceNode.getRowCount()-1;j>=0;j--)
		          {
		            CommNetTreeNode backupsetNode = instanceNode.getLogicalChildAt(j);
		            if(backupsetNode.getId() != topBrowseNode.getId())
		             instanceNode.remove(backupsetNode);
		          }
		        }
			}
		}
	}
	public void setLastAnalysisTimestamp(Date lastAnalysisTimestamp) {
		this.lastAnalysisTimestamp = lastAnalysisTimestamp;
	}

	@Override
	public CvEntity getCvEntity() {
			  // Reports the start node's entity whenever there is one, so entity-based behaviour
			  // follows the browsed node.
			  if( topBrowseNode != null){
				      return topBrowseNode.getEntity();
				}
			   return super.getCvEntity();
	}

	@Override
	public boolean isAppIdBasedDialog() {
		return true;
	}

	/**
	 * Also changes the advanced dialog, creating it if needed, and repacks so the layout fits the
	 * shown rows.
	 */
	public void showTimeRange(boolean show) {
	    browseLatestOption.setVisible(show);
        tzTogglePanel.setVisible(show);
	    clComputerLabel.setVisible(show);
	    clientComputerList.setVisible(show);
        getAdvancedDialog().showTimeRange(show);
        pack();
	}

    /**
     * Returns 0 when no client is selected.
     */
    public int getClientId() {
        ClientNode client = (ClientNode)clientComputerList.getSelectedItem();
        if (client == null) {
            return 0;
        }
        return client.getId();
    }
}
