/*
 * Builds the root of a browse tree for one client and holds the browse settings that its child
 * nodes read back through getters. The constructor stores the point-in-time range and the image
 * and aged flags, and folds them into the browseOption and restoreOption bit masks.
 * populateClientRootNode2 walks the client's agent nodes and wraps each one in a browse node
 * chosen by its runtime class, using the inner OtherNode class for most agent types.
 * setCurrentScopeNodeWith searches those children for the node a restore acts on, so it must run
 * after population. restoreAllAction then sends that scope node either to RestoreAction or to the
 * older restore option dialog.
 */
package telnerex.databrowse;

import telnerex.client.ClientNode;
import telnerex.components.Utilities;
import telnerex.controlpanel.userprefs.UserPreferences;
import telnerex.cte.util.Application;
import telnerex.cte.util.Logger;
import telnerex.features.remotebrowse.RemoteBrowse;
import telnerex.i18n.CVResourceBundle;
import telnerex.ida.NDS.NDSApplicationNode;
import telnerex.ida.NDS.NDSBrowseAppTypeNode;
import telnerex.ida.SDM.ServerlessApplicationNode;
import telnerex.ida.SDM.ServerlessBrowseAppTypeNode;
import telnerex.ida.activeDirectory.ADApplicationNode;
import telnerex.ida.activeDirectory.ADBrowseAppTypeNode;
import telnerex.ida.common.browse.GetRecentIndexTime;
import telnerex.ida.db2.DB2ApplicationNode;
import telnerex.ida.db2.DB2BrowseAppTypeNode;
import telnerex.ida.fasttrax.FastraxW2KXdbApplicationNode;
import telnerex.ida.fasttrax.FastraxW2KXdbBrowseAppTypeNode;
import telnerex.ida.fasttrax.FastraxXdbApplicationNode;
import telnerex.ida.fasttrax.FastraxXdbBrowseAppTypeNode;
import telnerex.ida.filerepl.FileReplicationApplicationNode;
import telnerex.ida.filerepl.appbrowse.FLRBrowseAppTypeNode;
import telnerex.ida.filerepl.appbrowse.RecoveryPointAppBrowseNode;
import telnerex.ida.fsdm.HSMApplicationNode;
import telnerex.ida.fsdm.HSMBrowseApplicationNode;
import telnerex.ida.groupwise.GWIDA;
import telnerex.ida.idas.vmw.VSApplicationNode;
import telnerex.ida.imagelevel.ImageFSApplicationNode;
import telnerex.ida.imagelevel.ImageFSBrowseAppTypeNode;
import telnerex.ida.informix.InfApplicationNode;
import telnerex.ida.informix.InfBrowseAppTypeNode;
import telnerex.ida.mySql.MySqlApplicationNode;
import telnerex.ida.mySql.MySqlBrowseAppTypeNode;
import telnerex.ida.nas.NasApplicationNode;
import telnerex.ida.nas.NasBackupSetNode;
import telnerex.ida.nas.NasBrowseAppTypeNode;
import telnerex.ida.nas.SRMNasBrowseAppTypeNode;
import telnerex.ida.netwareFS.NWApplicationNode;
import telnerex.ida.netwareFS.NWBrowseAppTypeNode;
import telnerex.ida.notes.db.NotesDBApplicationNode;
import telnerex.ida.notes.db.NotesDBBrowseAppTypeNode;
import telnerex.ida.notes.doc.NotesDocApplicationNode;
import telnerex.ida.notes.doc.NotesDocBrowseAppTypeNode;
import telnerex.ida.oracle.OApplicationNode;
import telnerex.ida.oracle.OBrowseAppTypeNode;
import telnerex.ida.postgresql.PostgreSQLApplicationNode;
import telnerex.ida.postgresql.PostgresBrowseAppTypeNode;
import telnerex.ida.sharepoint.SharePointApplicationNode;
import telnerex.ida.sharepoint.SharePointBrowseAppTypeNode;
import telnerex.ida.sharepointV2.SharePointV2ApplicationNode;
import telnerex.ida.sharepointV2.SharePointV2BrowseAppTypeNode;
import telnerex.ida.sql.CVSqlApplicationNode;
import telnerex.ida.sql.CVSqlBrowseAppTypeNode;
import telnerex.ida.sql.SqlApplicationNode;
import telnerex.ida.sql.SqlBrowseAppTypeNode;
import telnerex.ida.sybase.SybaseApplicationNode;
import telnerex.ida.sybase.SybaseBrowseAppTypeNode;
import telnerex.ida.timerfinder.TimeFinderW2KApplicationNode;
import telnerex.ida.timerfinder.TimeFinderW2KBrowseAppTypeNode;
import telnerex.ida.unixfs.SRMUnixBrowseAppTypeNode;
import telnerex.ida.unixfs.UnixApplicationNode;
import telnerex.ida.unixfs.UnixBrowseAppTypeNode;
import telnerex.ida.xChange.db.W2KXdbApplicationNode;
import telnerex.ida.xChange.db.W2KXdbBrowseAppTypeNode;
import telnerex.ida.xChange.db.XdbApplicationNode;
import telnerex.ida.xChange.db.XdbBrowseAppTypeNode;
import telnerex.ida.xChange.mailbox.XmbApplicationNode;
import telnerex.ida.xChange.mailbox.XmbArchiverApplicationNode;
import telnerex.ida.xChange.mailbox.XmbArchiverBrowseAppTypeNode;
import telnerex.ida.xChange.mailbox.XmbArchiverSubclientBrowseAppTypeNode;
import telnerex.ida.xChange.mailbox.XmbBrowseAppTypeNode;
import telnerex.ida.xChange.pb.XPBApplicationNode;
import telnerex.ida.xChange.pb.XPBBrowseAppTypeNode;
import telnerex.internalFrame.DataBrowser;
import telnerex.net.GUIMessage;
import telnerex.net.SequenceIdManager;
import telnerex.oldschedule.ida.common.restore.RestoreOptionFactory;
import telnerex.oldschedule.ida.common.restore.RestoreOptionsArgument;
import telnerex.oldschedule.ida.common.restore.RestoreTaskExtendedOptions;
import telnerex.schedule.restore.RestoreAction;
import telnerex.srm.clients.nas.NASAgentNode;
import telnerex.srm.clients.unixfs.UNIXFSAgentNode;
import telnerex.sys.RuntimeContext;
import telnerex.treenode.ApplicationNode;
import telnerex.treenode.BrowseAppTypeNode;
import telnerex.treenode.BrowseDirNode;
import telnerex.treenode.BrowseDriveNode;
import telnerex.treenode.BrowseFileNode;
import telnerex.treenode.ClientsNode;
import telnerex.treenode.CommNetTreeNode;
import telnerex.treenode.CommNetTreeRootNode;
import telnerex.treenode.DocumentumBrowseAppTypeNode;
import telnerex.treenode.NewApplicationNode;
import telnerex.treenode.SubclientBrowseBackupSetNode;
import telnerex.treenode.TTApplicationNode;
import telnerex.treenode.TTBrowseAppTypeNode;

import java.util.TimeZone;
import java.util.Vector;

import javax.swing.tree.TreeNode;

public class ClientRootNode2 extends CommNetTreeRootNode {
	/**
	 * This is the only OS type value assigned in this class; the constructor always sets osType to
	 * it.
	 */
	public static final int OS_MS   = 0;

	/**
	 * Cache key for getRefTime(int): the backup set whose refTime was computed last. It is -1
	 * until the first lookup with a positive backup set id.
	 */
	int backupsetIdForReftimeCalc = -1;
	int copyPrecedence; 
	int pageSize 	= 1000;
	/**
	 * Starts as the constructor's tTime and is overwritten each time getRefTime(int) computes a
	 * value for a new backup set.
	 */
	int refTime; 
	int fromTime;
	int osType; 
	boolean imageBrowsing = true;
	boolean includeAged = false;

	private DataBrowser dataBrowser;
	/**
	 * Starts with bit 1 set, while restoreOption starts at 0; the constructor and the setters
	 * below OR further bits into both masks.
	 */
	long browseOption = 1L;
	long restoreOption; 
	int order; 
	String separator = "\\";
	ClientNode	clientNode; 
	/**
	 * Defaults to the comm server time zone that Application holds when the node is created;
	 * setTimeZone replaces it.
	 */
	TimeZone tZ			= Application.commServerTimeZone;
	private boolean m_browseOnlyVolumes = false;
	private boolean m_isBrowseVolumesOptionApplicable = false; 
	boolean useExactIndex = false;
    /**
     * menuAction reacts only to the first and third entries; getPopupStrings hands out this shared
     * static array unless the root is an EZ operation.
     */
    private static final String[] popupStrings = {
			Utilities.EXPLORE,
			"",
			CVResourceBundle.getStringBank("S", "NEW_BROWSE")
	       };
	/**
	 * The node that restore actions work on; both setCurrentScopeNode and setCurrentScopeNodeWith
	 * deselect the old node before replacing it.
	 */
	private CommNetBrowseTreeNode currentScopeNode;
	private int mediaAgentId = 0;
	private int drivePoolId;
	private int library;
	private boolean isEraseBackupData = false;
	private boolean isMultiIndexSearch = false;
	/**
	 * Created lazily by getSequenceIdManager on first use.
	 */
	SequenceIdManager seqManager = null;
	private int browseType;
	private boolean isOnePassRestore;
	private boolean isLimitBrowseForRestoring = false;
	private boolean oracleTableBrowse = false;
	/**
	 * Read and written only through the synchronized accessors; while it is null, file replication
	 * app ids use the agent node itself as the restore scope.
	 */
	private RemoteBrowse remoteBrowse = null;
	private boolean subclientBrowse  = false;
	/**
	 * rpArchiveBrowse and backupSetId are passed unchanged to FLRBrowseAppTypeNode when a file
	 * replication agent is wrapped.
	 */
	private boolean rpArchiveBrowse;
	private int backupSetId ;
	private int documentumSubclientId;
    /**
     * When true, populateClientRootNode2 skips SRM app types on clients that have SRM installed.
     */
    private boolean isClientBrowse = false;

	/**
	 * Delegates to the full constructor with browseOnlyVolumes and oracleTableBrowse false and
	 * browseType 0.
	 */
	public ClientRootNode2( ClientNode clientNode,int tTime, int fTime,
			boolean p_imageBrowsing,boolean includeAgedData) {
		this(clientNode, tTime,fTime, p_imageBrowsing, false, false, includeAgedData,0);
	}

	public ClientRootNode2( ClientNode clientNode, int tTime, int fTime,
			boolean p_imageBrowsing,
			boolean browseOnlyVolumes,boolean oracleTableBrowse,boolean includeAgedData, int browseType) {
		super(clientNode.getContext(), clientNode.toString(), true);
		// Must be set before the isBrowseOnlyVolumesOptionSet check below, which reads this flag.
		this.setBrowseOnlyVolumesOption(browseOnlyVolumes);
		this.oracleTableBrowse = oracleTableBrowse;
		this.setTreeIcon(clientNode.getTreeIcon() ); 
		this.clientNode = clientNode; 
		this.Id = clientNode.getId();
		this.refTime = tTime; 
		this.fromTime = fTime;
		this.imageBrowsing = p_imageBrowsing;
		// Turning image browsing off sets bit 0x10 in both masks; for example, browseOption goes
		// from 0x1 to 0x11 and restoreOption from 0x0 to 0x10.
		if(!imageBrowsing) {
			browseOption |= 0x10L;
			restoreOption|= 0x10L;
		}
		
		this.includeAged = includeAgedData;
		// Including aged data sets the high bit 0x4000000000000000 in both masks.
		if(includeAged) {
			browseOption |= 0x4000000000000000L;
			restoreOption|= 0x4000000000000000L;
		}
		// This adds a bit to browseOption only; restoreOption is left as it is.
		if(isBrowseOnlyVolumesOptionSet()){
			setBrowseAndRestoreOptionsForBrowseOnlyVolumes();
		}
		if(isOracleTableBrowse()){
			setBrowseAndRestoreOptionsForOracleTableBrowse();			
		}
		
		columnNames.addElement( CVResourceBundle.getStringBank("S", "NAME") ); 
		// osType is fixed here and no setter changes it.
		osType			= OS_MS; 
		this.browseType = browseType;
	}
	
	/**
	 * Adds one TT browse node built over a new TTApplicationNode parented to the client, instead
	 * of walking the client's agents as populateClientRootNode2 does.
	 */
	public void populateClientRootNode2ForDRData() {
		TTApplicationNode appNode = new TTApplicationNode("", 1000);
		appNode.setParent( this.clientNode);

		TTBrowseAppTypeNode node = new TTBrowseAppTypeNode(appNode);
		this.add( node );
	}
	
	public void populateClientRootNode2() {
		// Populates the client first, so that getRowCount and getLogicalChildAt reflect its
		// current agents.
		clientNode.populate();
		for(int i=0;i<clientNode.getRowCount();i++)
		{
		   CommNetTreeNode appTypeNode = clientNode.getLogicalChildAt( i );
		   // SRM app types are skipped only in client browse mode and only when the client reports
		   // SRM as installed.
		   if(isClientBrowse && clientNode.isSrmInstalled() && GUIMessage.isSRMAppType(appTypeNode.getId())){
		       continue;
		   }
		   // In end-user mode agents are not populated, and only the three exact classes tested
		   // below get browse nodes, because the else branch is also guarded.
		   if(!RuntimeContext.instance().isEndUserEnabled())
		       appTypeNode.populate();		  
		   // These are exact class comparisons, so subclasses of these agents do not match here
		   // and fall through to OtherNode.
		   if( appTypeNode.getClass() == XmbArchiverApplicationNode.class ){
			   if (isSubclientBrowse()) {
				   // Both archiver variants receive the agent's instance id and its default backup
				   // set id; only the node class depends on subclient browse.
				   XmbArchiverSubclientBrowseAppTypeNode newNode = new XmbArchiverSubclientBrowseAppTypeNode(appTypeNode, isSubclientBrowse());
				   newNode.setInstanceId(appTypeNode.getInstanceId());
				   newNode.setBackupSetId(((XmbArchiverApplicationNode)appTypeNode).getDefaultBackupSetId());
					this.add( newNode );
				} else {
					XmbArchiverBrowseAppTypeNode newNode = new XmbArchiverBrowseAppTypeNode(appTypeNode);
					newNode.setInstanceId(appTypeNode.getInstanceId());
					newNode.setBackupSetId(((XmbArchiverApplicationNode)appTypeNode).getDefaultBackupSetId());
					this.add( newNode );
				}
		   } else if( appTypeNode.getClass() == XmbApplicationNode.class ) { 
			   XmbBrowseAppTypeNode newNode= new XmbBrowseAppTypeNode( appTypeNode,true, isSubclientBrowse());
			   newNode.setInstanceId(appTypeNode.getInstanceId());
			   this.add(newNode);
		   } 
		   else if( appTypeNode.getClass() == NotesDocApplicationNode.class )
		   {
			  NotesDocBrowseAppTypeNode newNode =  new NotesDocBrowseAppTypeNode( appTypeNode); 
			  newNode.setInstanceId( ( (NotesDocApplicationNode) appTypeNode).getInstanceId() );
			  this.add( newNode ); 
		   } else {
			   if(!RuntimeContext.instance().isEndUserEnabled())
				new OtherNode().addNode(appTypeNode);
		   }
		}
		// Children are sorted once, after all of them are added; clearing isVirgin marks the node
		// as populated.
		this.sortChildren();
		this.isVirgin = false;		
	}
	
	public void setClientBrowse(boolean clientBrowse) {
	    this.isClientBrowse = clientBrowse;
	}
	
	/**
	 * Chooses the browse node for one agent. Branches mix exact-class tests with instanceof tests,
	 * and the first match wins, so a new branch must sit above any instanceof branch that would
	 * also match its class. Agents that match no branch get no browse node.
	 */
	class OtherNode{		
		void addNode(CommNetTreeNode appTypeNode){
			if( appTypeNode.getClass() == TTApplicationNode.class || appTypeNode.getClass() == VSApplicationNode.class)
			{
				ClientRootNode2.this.add( new TTBrowseAppTypeNode(appTypeNode) );
			}
			else if( appTypeNode.getClass() == NewApplicationNode.class)
			{
		        ((NewApplicationNode)appTypeNode).setDocumentumSubclientId(ClientRootNode2.this.getDocumentumSubclientId());
			    ClientRootNode2.this.add(new DocumentumBrowseAppTypeNode(appTypeNode, clientNode.isUnixOS() ));
			}
			else if( appTypeNode.getClass() == UnixApplicationNode.class )
			{
				ClientRootNode2.this.add( new UnixBrowseAppTypeNode(appTypeNode) );
			} 
			else if( appTypeNode instanceof OApplicationNode )
			{
				// Oracle nodes receive the client's file replication agent, looked up as child id
				// 84, and the oracle table browse flag from the constructor.
				ClientRootNode2.this.add( new OBrowseAppTypeNode(appTypeNode,
				        getFileReplicationAgentNode(clientNode),oracleTableBrowse ) );
			}
			else if( appTypeNode instanceof DB2ApplicationNode )
			{
				ClientRootNode2.this.add( new DB2BrowseAppTypeNode(appTypeNode) );
			}
			else if( appTypeNode instanceof InfApplicationNode )
			{
				ClientRootNode2.this.add( new InfBrowseAppTypeNode(appTypeNode) );
			}
			else if( appTypeNode instanceof NasApplicationNode )
			{
				int j ;
				// When only volumes are browsed, every child of the NAS agent is cast to
				// NasBackupSetNode and flagged before wrapping, so any child of another type would
				// throw here.
				if(m_browseOnlyVolumes ){
					for(j=0;j<appTypeNode.getRowCount();j++) {
						NasBackupSetNode bkNode = (NasBackupSetNode) appTypeNode.getLogicalChildAt(j);
						bkNode.setVolumeBrowse(m_browseOnlyVolumes);
					}
				}
				ClientRootNode2.this.add( new NasBrowseAppTypeNode(appTypeNode,m_browseOnlyVolumes) );
			}
			else if( appTypeNode instanceof NWApplicationNode )
			{
				ClientRootNode2.this.add( new NWBrowseAppTypeNode(appTypeNode) );
			}
			else if( appTypeNode instanceof NDSApplicationNode )
			{
				ClientRootNode2.this.add( new NDSBrowseAppTypeNode(appTypeNode) );
			}
			else if( appTypeNode instanceof ADApplicationNode )
			{
				ClientRootNode2.this.add( new ADBrowseAppTypeNode(appTypeNode) );
			}
			else if( appTypeNode.getClass() == NotesDBApplicationNode.class )
			{
				ClientRootNode2.this.add( new NotesDBBrowseAppTypeNode(appTypeNode) );
			}
			else if( appTypeNode.getClass() == FastraxW2KXdbApplicationNode.class )
			{
				FastraxW2KXdbBrowseAppTypeNode newNode = new FastraxW2KXdbBrowseAppTypeNode(appTypeNode);
				newNode.setInstanceId(appTypeNode.getInstanceId());
				newNode.setBackupSetId(appTypeNode.getBackupSetId());
				// OtherNode declares no add of its own, so this unqualified call resolves to
				// ClientRootNode2.add, the same as the qualified calls elsewhere.
				add(newNode);
			}
			else if( appTypeNode.getClass() == W2KXdbApplicationNode.class )
			{
				W2KXdbBrowseAppTypeNode newNode = new W2KXdbBrowseAppTypeNode(appTypeNode,ClientRootNode2.this.getFileReplicationAgentNode(clientNode));
				newNode.setInstanceId(appTypeNode.getInstanceId());
				newNode.setBackupSetId(appTypeNode.getBackupSetId());
				add(newNode);
			}
			else if (appTypeNode.getClass() ==  SharePointV2ApplicationNode.class)
			{
				SharePointV2BrowseAppTypeNode newNode = new SharePointV2BrowseAppTypeNode(appTypeNode);
				newNode.setSharePointDBVersion(((SharePointV2ApplicationNode)appTypeNode).getSharePointDBVersion());
				add(newNode);
			}
			else if (appTypeNode.getClass() ==  SharePointApplicationNode.class)
			{
				SharePointBrowseAppTypeNode newNode = new SharePointBrowseAppTypeNode(appTypeNode);
				newNode.setInstanceId(appTypeNode.getInstanceId());
				newNode.setBackupSetId(appTypeNode.getBackupSetId());
				addLogicalChild(newNode);
			}
			else if( appTypeNode.getClass() == FastraxXdbApplicationNode.class )
			{
				FastraxXdbBrowseAppTypeNode newNode = new FastraxXdbBrowseAppTypeNode(appTypeNode);
				newNode.setInstanceId(appTypeNode.getInstanceId());
				newNode.setBackupSetId(appTypeNode.getBackupSetId());
				add(newNode);
			}
			else if( appTypeNode.getClass() == XdbApplicationNode.class )
			{
				XdbBrowseAppTypeNode newNode = new XdbBrowseAppTypeNode(appTypeNode);
				newNode.setInstanceId(appTypeNode.getInstanceId());
				newNode.setBackupSetId(appTypeNode.getBackupSetId());
				add(newNode);
			}
			else if( appTypeNode.getClass() == GWIDA.GWApplicationNode.class )
			{
				// The GroupWise browse node is stored in an XdbBrowseAppTypeNode variable, so
				// GWAppTypeBrowseNode must be assignable to that type.
				XdbBrowseAppTypeNode newNode = new GWIDA.GWAppTypeBrowseNode(appTypeNode);
				newNode.setInstanceId(appTypeNode.getInstanceId());
				newNode.setBackupSetId(appTypeNode.getBackupSetId());
				add(newNode);
			}
			else if( appTypeNode instanceof HSMApplicationNode )
			{
				HSMBrowseApplicationNode newNode = new HSMBrowseApplicationNode(appTypeNode);
				ClientRootNode2.this.add(newNode);
			} 
    		else if( appTypeNode.getClass() == TimeFinderW2KApplicationNode.class )
			{
    			// For these two app ids the node depends on the volumes check: a serverless node
    			// (which also sets the volume bit again) or an image FS node. Any other TimeFinder
    			// id gets a TimeFinder node.
    			if(appTypeNode.getId() == 76 ||
    					appTypeNode.getId() == 87){
	    			if(isBrowseOnlyVolumesApplicable(appTypeNode)) {
	    				setBrowseAndRestoreOptionsForBrowseOnlyVolumes();
	    				ClientRootNode2.this.add(new ServerlessBrowseAppTypeNode(appTypeNode));
	    			}
					else {
	    				ClientRootNode2.this.add( new ImageFSBrowseAppTypeNode(appTypeNode) );
	    			}
				}
				else
					ClientRootNode2.this.add( new TimeFinderW2KBrowseAppTypeNode((TimeFinderW2KApplicationNode)appTypeNode) );
			}
			else if(appTypeNode.getClass() == ApplicationNode.class)
			{
				// This exact-class match catches only plain ApplicationNode instances, not its
				// subclasses.
				ClientRootNode2.this.add( new BrowseAppTypeNode(appTypeNode) );
			}
			else if( appTypeNode.getClass() == XPBApplicationNode.class)
			{
				ClientRootNode2.this.add( new XPBBrowseAppTypeNode((XPBApplicationNode)appTypeNode ));
			}
			else if( appTypeNode.getClass() == ServerlessApplicationNode.class )
			{
				ClientRootNode2.this.add( new ServerlessBrowseAppTypeNode(appTypeNode) );
			}
			else if( appTypeNode.getClass() == ImageFSApplicationNode.class )
			{				
				// Same choice as the TimeFinder case: a serverless node when only volumes are
				// browsed for an image-level app id, otherwise an image FS node.
				if(isBrowseOnlyVolumesApplicable(appTypeNode)) {
					setBrowseAndRestoreOptionsForBrowseOnlyVolumes();
					ClientRootNode2.this.add( new ServerlessBrowseAppTypeNode(appTypeNode) );
				}
				else
					ClientRootNode2.this.add( new ImageFSBrowseAppTypeNode(appTypeNode) );
			}
			//sql
			else if( appTypeNode instanceof SqlApplicationNode )
			{
				SqlBrowseAppTypeNode newNode = new SqlBrowseAppTypeNode( (SqlApplicationNode)appTypeNode, getFileReplicationAgentNode(clientNode));
				ClientRootNode2.this.add(newNode);
		   }
			else if( appTypeNode instanceof SybaseApplicationNode)
			{
				ClientRootNode2.this.add( new SybaseBrowseAppTypeNode(appTypeNode) );
			}
		   else  if( appTypeNode instanceof MySqlApplicationNode )
		   {
			   ClientRootNode2.this.add( new MySqlBrowseAppTypeNode(appTypeNode) );			
		   }
		   else if (appTypeNode instanceof PostgreSQLApplicationNode) {
			   ClientRootNode2.this.add( new PostgresBrowseAppTypeNode(appTypeNode,
					   oracleTableBrowse));
		   }
		   else if( appTypeNode instanceof CVSqlApplicationNode )
		   {
		       // CVSql is the only branch that passes the constructor's browseType to the browse
		       // node.
		       CVSqlBrowseAppTypeNode newNode = new CVSqlBrowseAppTypeNode(appTypeNode,
						browseType, getFileReplicationAgentNode(clientNode));
		       ClientRootNode2.this.add(newNode);
		   }
		   else if( appTypeNode instanceof FileReplicationApplicationNode)
		   {
			   // File replication nodes receive the current remote browse object, so
			   // setRemoteBrowse must be called before population for it to reach them.
			   ClientRootNode2.this.add(new FLRBrowseAppTypeNode(appTypeNode,ClientRootNode2.this.remoteBrowse,rpArchiveBrowse,backupSetId));
		   }
		    else if(appTypeNode instanceof NASAgentNode)
			{
				ClientRootNode2.this.add( new SRMNasBrowseAppTypeNode(appTypeNode ));
			}
			else if (appTypeNode instanceof UNIXFSAgentNode)
			{
				ClientRootNode2.this.add( new SRMUnixBrowseAppTypeNode(appTypeNode) );
			}
		}		
	}

	/**
	 * ORs in bit 0x4000000000000; because OR is idempotent, calling it from both the constructor
	 * and OtherNode still leaves a single bit set.
	 */
	private void setBrowseAndRestoreOptionsForBrowseOnlyVolumes() {
		browseOption |= 0x4000000000000L;

	}

	/**
	 * For children that are not browse nodes and whose id is not 1000, copies the icon of the
	 * matching agent under ClientsNode for this client. Any exception in that lookup chain is
	 * printed, and the child is still added.
	 */
	public void add( CommNetTreeNode newChild )
	{	
		if( !(newChild instanceof CommNetBrowseTreeNode)  && newChild.getId()!=1000) {
			try{
				newChild.setTreeIcon( ClientsNode.instance(this.getContext()).getChildOfId( this.getId() ).getChildOfId(newChild.getId() ).getTreeIcon() ); 
			}catch(Exception ex){
				ex.printStackTrace();
			}
		}
		super.add (newChild);
	}

	public ClientNode getClientNode()
	{
		return clientNode;
	}

	/**
	 * Delegates with instanceId -1, for callers that have no instance level.
	 */
	public void setCurrentScopeNodeWith( int appId, int backupSetId)
	{
		setCurrentScopeNodeWith(appId, -1, backupSetId);
	}

	/**
	 * Scans the top-level children for appId and picks the scope by app type: the agent node
	 * itself, an instance's backup set child, or a direct child of the agent. For example, appId
	 * 25 selects the agent node, while an instance- and backupset-capable app first finds the
	 * instance child by instanceId and then the backup set by id. If nothing matches, the scope
	 * stays null and a message is logged.
	 */
	public void setCurrentScopeNodeWith( int appId, int instanceId, int backupSetId )
	{
		CommNetTreeNode appNode;
		CommNetTreeNode instanceNode;
		CommNetBrowseTreeNode tempNode;

		if( currentScopeNode != null ){
			currentScopeNode.deSelect();
			currentScopeNode = null;
		}

		for( int i=0; i < getRowCount(); i++ ) {
			appNode = getLogicalChildAt( i );

			if( appNode.getId() == appId ) {
				// these agents use the agent node itself as the scope
				if( appId == 25 ||
						appId == 76 ||
						appId == 87 ||
						appId == 40 ||
						appId == 9 ||
						appId == 15 ||
						appId == 71 ||
						appId == 69 ||
						appId == 53 ||
						appId == 27 ||
						appId == 31 ||
						appId == 32 ||
						GUIMessage.isSDMLikeIDA(appId) ||
						appId == 48 ||
						GUIMessage.isArchiver(appId) ||
						GUIMessage.isFileReplicationAgent(appId) && getRemoteBrowse() == null) {
					currentScopeNode = (CommNetBrowseTreeNode) appNode;
					break;
				}
				else if(GUIMessage.isDB2DPFAppType(appId)){
					// Finds the instance first, then its backup set; the inner break leaves only
					// the inner loop, and the break after it stops the outer scan.
					instanceNode = appNode.getChildOfId(instanceId); 
					for( int ii=0; ii < instanceNode.getRowCount(); ii++ ) {
						tempNode = (CommNetBrowseTreeNode) instanceNode.getLogicalChildAt(ii);

						if( tempNode.getId() == backupSetId ) {
							currentScopeNode = tempNode;
							break;
						}
					}
					break;
				}
				else if(Utilities.isInstanceSupported(getContext(),appId,getId()) && Utilities.isBackupsetSupported(appId))
				{
					// Documentum backup sets sit directly under the agent, with no instance level
					// in between.
					if( appNode instanceof DocumentumBrowseAppTypeNode )
					{
						for( int ii=0; ii < appNode.getRowCount(); ii++ ) {
							tempNode = (CommNetBrowseTreeNode) appNode.getLogicalChildAt(ii);
							if( tempNode.getId() == backupSetId ) {
								currentScopeNode = tempNode;
								break;
							}
						}
						break;
					}
					else
					{
						instanceNode = appNode.getChildOfId(instanceId); 
						for( int ii=0; ii < instanceNode.getRowCount(); ii++ ) {
							tempNode = (CommNetBrowseTreeNode) instanceNode.getLogicalChildAt(ii);
							if( tempNode.getId() == backupSetId ) {
								currentScopeNode = tempNode;
								break;
							}
						}
						break;
					}
				}
				else {
					if(GUIMessage.isNotesDb(appId) ||
							GUIMessage.isOracleAppType(appId) ||
							appId == 3 ||
							GUIMessage.isSAPApptype(appId) ) { //so that you reach the child of this type
						// For these types the matching direct child is an instance, so the
						// instance id is used as the child id to search for.
						backupSetId = instanceId;
					}
					for( int ii=0; ii < appNode.getRowCount(); ii++ ) {
						tempNode = (CommNetBrowseTreeNode) appNode.getLogicalChildAt(ii);
						if( tempNode.getId() == backupSetId ) {
							currentScopeNode = tempNode;
							break;
						}
					}
					break;
				}
			}
		}

		if( currentScopeNode == null ){
			Object[] value = { "Cannot find scopeNode.  Something wrong." };
			Logger.instance().println( value );
		}
	}

	/**
	 * Deselects the previous scope before replacing it; null is accepted and simply clears the
	 * scope.
	 */
	public void setCurrentScopeNode(CommNetBrowseTreeNode newScopeNode) {
		if( currentScopeNode != null )
			currentScopeNode.deSelect();

		currentScopeNode = newScopeNode;
	}

	public CommNetBrowseTreeNode getCurrentScopeNode()
	{
		return currentScopeNode;
	}

	/**
	 * Rejects a missing or invalid scope, checks mixed selections for metadata browses, then
	 * chooses the restore path. RestoreAction is used unless the user prefers the old scheduler or
	 * the scope is a recovery point node.
	 */
	public void restoreAllAction() 
	{
		RestoreOptionsArgument arg;

			if( currentScopeNode == null || currentScopeNode.isNotValidForRestoreAction()){
			Utilities.showErrorMessage( CVResourceBundle.getStringBank("TreenodeS" ,"Please_select_data_you_wish_to_recover6") );
			return;
			}
			if (currentScopeNode instanceof SubclientBrowseBackupSetNode &&
			        ((SubclientBrowseBackupSetNode) currentScopeNode).isIncludeMetaDataBrowse()) {
			    if (!checkMailBoxOrMetaData()) return;
			}
			if(UserPreferences.instance().isOldRestoreScheduler()==false && !(currentScopeNode instanceof RecoveryPointAppBrowseNode))
			{
				new RestoreAction(currentScopeNode).actionPerformed(null);
				return;
			}
			// A null argument from the scope node ends the action without showing a dialog.
			arg = currentScopeNode.restoreAllAutoAction();		
			if (arg == null)
				{
				return;
	        }
			// The one-pass flag from this root is copied into the argument before the option
			// dialog is built.
			arg.setOnePassRestore(isOnePassRestore);
			
				if(arg != null)
					RestoreOptionFactory.getRestoreOptionDialog(getContext(),arg).setVisible(true);
	}
	

	 /**
	  * Counts selected drive, file and directory nodes as metadata and every other selected node
	  * as a mailbox, and rejects a mix of the two. For example, one directory plus one mailbox
	  * shows an error and returns false. A single selection returns true without counting, and an
	  * empty selection also returns true.
	  */
	 public boolean checkMailBoxOrMetaData() {
		int childCount;
		Vector children = new Vector();
		boolean metaDataBrowse = false;
		int metadata = 0;
		int mailbox = 0;
		children = currentScopeNode.getSelectedChildren();
	
		childCount = children.size();
	
		if (childCount == 1) {
		        return true;
		}
		
		for (int i = 0; i < children.size(); i++) {
		        CommNetBrowseTreeNode childNode = (CommNetBrowseTreeNode) children.get(i);
		        if (childNode instanceof BrowseDriveNode) {
		            metadata++;
		        }
		        else if(childNode instanceof BrowseFileNode) {
		            metadata++;
		        }
		        else if (childNode instanceof BrowseDirNode) {
		            metadata++;
		        }
		        else mailbox++;
		     }
		
		if (mailbox >0 && metadata >0) {
		    Utilities.showErrorMessage(CVResourceBundle.getStringBank("TreenodeS" ,"selectMetaDataOrMailBox"));
		    return false;
		}
		return true;
	}

    public DataBrowser getBrowser(){
		return dataBrowser;
	}

	public long getOption()
	{
		return browseOption;
	}
	public long getRestoreOption()
	{
		return restoreOption;
	}

	public void setBrowser(DataBrowser dataBrowser){
		this.dataBrowser	= dataBrowser;
	}

	public int getOsType()
	{
		return osType;
	}

	/**
	 * A null dialog is ignored. The dialog is set not to dispose on close, so changeTimeAction can
	 * show it again.
	 */
	public void setBrowseDialog(BrowseOptionDialog dialog)
	{
		if(dialog == null)
    	{
    		return;
    	}
		dialog.setDisposeOnClose(false);
		browseOptionDialog = dialog;
	}
	private BrowseOptionDialog browseOptionDialog = null;
	private int actualReftime;

	private RestoreTaskExtendedOptions extendedOptions = new RestoreTaskExtendedOptions();
	
	/**
	 * Reuses the stored dialog after updating its data browser, or creates one bound to this root.
	 * Either way, the dialog is kept alive until cleanup.
	 */
	public void changeTimeAction()
	{
		if(browseOptionDialog != null){
			browseOptionDialog.setDataBrowser(dataBrowser);
			browseOptionDialog.setVisible(true);
		}
		else{
			browseOptionDialog = new BrowseOptionDialog(dataBrowser,this);			
			browseOptionDialog.setDisposeOnClose(false);
			browseOptionDialog.setVisible(true);
		}			
	}


	/**
	 * The kept-alive dialog is disposed here before the parent's cleanup runs.
	 */
	public void cleanup() {
		if(browseOptionDialog != null) {
			browseOptionDialog.dispose();
			browseOptionDialog = null;
		}
		super.cleanup();
	}

	/**
	 * A backup set of 0 or less returns actualReftime directly. Otherwise the recent index time is
	 * queried once per backup set: getRefTime(5) twice runs one GetRecentIndexTime query, and a
	 * later getRefTime(7) queries again, overwriting refTime.
	 */
	public int getRefTime(int backupset) {
		if (backupset <=0)  return getActualRefTime();
		if (backupsetIdForReftimeCalc != backupset) {
			backupsetIdForReftimeCalc = backupset;
			refTime = (new GetRecentIndexTime(this.getContext(), backupset,getActualRefTime())).getTime();
		}
		return refTime;
	}

	public int getFromTime()
	{
		return fromTime;
	}

	public boolean getImageRestore()
	{
		return imageBrowsing;
	}

	public void menuAction(String actionCommand)
	{
		if( actionCommand.equals(Utilities.EXPLORE) )
			exploreAction();
		else if(actionCommand.equals(CVResourceBundle.getStringBank("S" ,"NEW_BROWSE")))
			changeTimeAction();
	}

	/**
	 * Returns null when the tree root is an EZ operation, so no popup entries are offered there.
	 */
	public String[] getPopupStrings() {
		TreeNode root = getRoot();
		if(root instanceof CommNetTreeNode && ((CommNetTreeNode)root).isEZOperation()){
			return null;
		}
		return popupStrings;
	}

	public int getOrder() {
		return order;
	}

	public String getSeparator() {
		return separator;
	}

	public String    getDefaultString() {
		return Utilities.EXPLORE;
	}
	
	public void setPageSize(int p_pageSize)
	{
		pageSize	= p_pageSize;
	}
	public int getPageSize()
	{
		return pageSize;
	}
	public void setCopyPrecedence(int p_precedence)
	{
		copyPrecedence	= p_precedence;
	}
	public int getCopyPrecedence()
	{
		return copyPrecedence;
	}

	public void setTimeZone( TimeZone p_tZ )
	{
		tZ	= p_tZ;
	}

	public TimeZone getTimeZone()
	{
		return tZ;
	}

	public void setIsBrowseVolumesOptionApplicable(boolean flag){
		 m_isBrowseVolumesOptionApplicable = flag;		
	}
	
	
	public boolean isBrowseVolumesOptionApplicable(){
		return m_isBrowseVolumesOptionApplicable;
	}
	
	public boolean isBrowseOnlyVolumesOptionSet() {
		return m_browseOnlyVolumes;
	}	
	
	private void setBrowseOnlyVolumesOption(boolean flag) {
		m_browseOnlyVolumes = flag;		
	}	
	

	public void setUseExactIndex(boolean useExactIndex) {
		this.useExactIndex = useExactIndex;
	}
	
	public boolean isUseExactIndex() {
		return this.useExactIndex;
	}
	
	public void setMediaAgentId(int id)
	{
		mediaAgentId = id;
	}
	public int getMediaAgentId()
	{
		return mediaAgentId;
	}
	public void setDrivePoolId(int drivePoolId) {
		this.drivePoolId = drivePoolId;
		
	}
	/**
	 * @return Returns the drivePoolId.
	 */
	public int getDrivePoolId() {
		return drivePoolId;
	}
	/**
	 * @return Returns the library.
	 */
	public int getLibrary() {
		return library;
	}
	/**
	 * @param library The library to set.
	 */
	public void setLibrary(int library) {
		this.library = library;
	}
	public boolean isEraseBackupData() {
		return isEraseBackupData;
	}
	public void setEraseBackupData(boolean isEraseBackupData) {
		this.isEraseBackupData = isEraseBackupData;
	}
	/**
	 * Replaces the whole mask, discarding any bits the constructor or setMultiIndexSearch set
	 * earlier.
	 */
	public void setRestoreOption(long oDM) {
		restoreOption = oDM;		
	}

	/**
	 * True only when the volumes option is set and the app id is a Windows or Unix
	 * image-level-like type.
	 */
	public boolean isBrowseOnlyVolumesApplicable(CommNetTreeNode appNode) {
		int appId = appNode.getId();
		if(isBrowseOnlyVolumesOptionSet() &&
				( GUIMessage.isWindowsImageLevelLikeIDA(appId) || GUIMessage.isUnixImageLevelLikeIDA(appId))
				)
			return true;
		return false;
	}

	public boolean isMultiIndexSearch() {
		return isMultiIndexSearch;
	}

	/**
	 * Keeps bit 0x1000000000000 equal to the flag in both masks. For example, clearing it on
	 * 0x1000000000010 gives 0x10, and clearing it on 0x10 also gives 0x10.
	 */
	public void setMultiIndexSearch(boolean isMultiIndexSearch) {
		this.isMultiIndexSearch = isMultiIndexSearch;
		if(isMultiIndexSearch){
			restoreOption|=0x1000000000000L;	
			browseOption|=0x1000000000000L;
		}
		else{
			// set and then toggle, which clears the flag
			restoreOption|=0x1000000000000L;
			restoreOption^=0x1000000000000L;
			browseOption|=0x1000000000000L;
			browseOption^=0x1000000000000L;
		}
	}
	
	public void setActualRefTime( int b ){ actualReftime = b; }
	
	/**
	 * An actual reference time of 0 or less means the latest data is being browsed.
	 */
	public boolean isLatestRefTimeSelected() { return actualReftime <= 0; }
	
	public int getActualRefTime(){ return actualReftime; }

	public void setFromTime(int i) {
		fromTime = i;
	}
	
	/**
	 * Returns the client's child with id 84, cast to the file replication agent type.
	 */
	private FileReplicationApplicationNode  getFileReplicationAgentNode(ClientNode client){
		return (FileReplicationApplicationNode)client.getChildOfId(84);
	}
	/**
	 * Creates the manager on first call and then returns the same instance each time.
	 */
	public SequenceIdManager getSequenceIdManager(){
		if(seqManager == null)
			seqManager = new SequenceIdManager();
		
		return seqManager;
	}
	public void setOnePassRestore(boolean isOnePassRestore) {
		this.isOnePassRestore = isOnePassRestore;
	}
	public boolean isOnePassRestore() {			
		return this.isOnePassRestore;
	}
	public boolean isOracleTableBrowse() {
		return oracleTableBrowse;
	}
	private void setBrowseAndRestoreOptionsForOracleTableBrowse() {
	}
	
	public void setExtendedOptions(
			RestoreTaskExtendedOptions extendedOptions) {
		this.extendedOptions = extendedOptions;
	}
	
	public RestoreTaskExtendedOptions getExtendedOptions() {
		return this.extendedOptions ;
	}
	/**
	 * These accessors synchronize on this node; setCurrentScopeNodeWith reads remote browse
	 * through the getter.
	 */
	public synchronized RemoteBrowse getRemoteBrowse() {
		return remoteBrowse;
	}
	public synchronized void setRemoteBrowse(RemoteBrowse remoteBrowse) {
		this.remoteBrowse = remoteBrowse;
	}
	
	public boolean isSubclientBrowse() {
		return subclientBrowse;
	}
	
	public void setSubclientBrowse(boolean subclientBrowse) {
		this.subclientBrowse = subclientBrowse;
	}
	
	/**
	 * Returns the stored value without a backup set lookup, which is the last value computed by
	 * getRefTime(int) or the constructor's tTime.
	 */
	public int getRefTime() {
	    return this.refTime;
	}

    public void setRpArchiveBrowse(boolean isRpArchiveBrowse) {
    	this.rpArchiveBrowse = isRpArchiveBrowse;    	
    }
    
    public void setBackupSetId(int backupSetId) {
        this.backupSetId = backupSetId;
    }
    
    public void setDocumentumSubclientId(int subclientId){
      this.documentumSubclientId=subclientId;
    }
    
    public int getDocumentumSubclientId(){
      return this.documentumSubclientId;
    }

	/**
	 * Replaces the whole browse mask, including the image, aged, volume and multi-index bits set
	 * earlier.
	 */
	public void setBrowseOption(long browseoption)
	{
		this.browseOption=browseoption;
	}
}
