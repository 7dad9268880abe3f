/*
 * Builds and drives the root node of the CommCell browser tree. The constructor adds the top-level
 * children that the licence and user role allow, getPopupStrings offers the context menu, and
 * menuAction and run(Object) send the chosen entry to dialogs, wizards and scheduler actions.
 * CommServe parameters are fetched asynchronously: loadProperties calls loadFromServer, which asks
 * the GUI server for them with this node as observer, then waits until update has consumed the
 * reply. update decodes each reply item by its numeric type into fields that the getters expose to
 * dialogs such as CSParamsDialog, and the end-of-messages case sets responseReceived so the wait
 * can end. An ActivityController, created lazily by getController, holds activity state and
 * chooses the tree icon in updateStatus.
 */
package telnerex.treenode;

import telnerex.client.ClientNode;
import telnerex.clientgroup.ClientGroupsNode;
import telnerex.commcell.ActivityController;
import telnerex.commcell.ActivityStatusListener;
import telnerex.commcell.CSParamsDialog;
import telnerex.commcell.CommCellAware;
import telnerex.commcell.CommCellFactory;
import telnerex.commnet.treenode.CommNetNode;
import telnerex.components.CVContentViewer;
import telnerex.components.JExplorer;
import telnerex.components.Utilities;
import telnerex.controlpanel.ControlPanelActions;
import telnerex.controlpanel.userprefs.UserPreferences;
import telnerex.cte.common.xml.Singleton;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.help.TelneRexHelpBroker;
import telnerex.cte.util.Application;
import telnerex.cte.util.Logger;
import telnerex.cte.util.UTF8String;
import telnerex.databrowse.BrowseOptionDialog;
import telnerex.dialog.CommServePathDialog;
import telnerex.dialog.DumpDROptionsDialog;
import telnerex.dialog.ExportFirewallCertificateDialog;
import telnerex.dialog.LoginUsersListDialog;
import telnerex.dialog.PruneOptionDialog;
import telnerex.dialog.SelectEventDialog;
import telnerex.dialog.SendLogFilesDialog;
import telnerex.features.complience.ComplianceUtils;
import telnerex.features.security.activedir.SecurityNode;
import telnerex.features.supersearch.Util;
import telnerex.frame.BaseFrame;
import telnerex.i18n.CVResourceBundle;
import telnerex.ida.sql.SQLAuthenticationObject;
import telnerex.jobmanager.AdminJobHistoryFilterDialog;
import telnerex.jobmanager.JobHistoryFilterDialog;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.msgs.EVGui.ClientDetail;
import telnerex.msgs.EVGui.EmailIIsSettingsInfo;
import telnerex.msgs.EVGui.GenericXMLClientProperty;
import telnerex.msgs.EVGui.PushFirewallReq;
import telnerex.msgs.EVGui.PushFirewallResp;
import telnerex.net.AppPatchStatusItem;
import telnerex.net.GUIMessage;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdIdIdItem;
import telnerex.net.IdNameItem;
import telnerex.net.MessageLogger;
import telnerex.net.MsgDrAppIdHandler;
import telnerex.net.ObserverEx;
import telnerex.net.XMLServerObject;
import telnerex.oldschedule.JobViewDialog;
import telnerex.oldschedule.admin.ArchivePruningDialog;
import telnerex.oldschedule.admin.AuxCopyOptionsDialog;
import telnerex.oldschedule.admin.AuxCopyTaskItem;
import telnerex.schedule.admin.AuxCopyAction;
import telnerex.schedule.admin.DataAgingAction;
import telnerex.schedule.admin.DumpDRAction;
import telnerex.schedule.admin.MediaRefreshingAction;
import telnerex.schedule.admin.ccm.CCMCaptureAction;
import telnerex.schedule.admin.ccm.CCMMergeAction;
import telnerex.srm.costing.SRMCostAnalysisMgrNode;
import telnerex.srm.enterprise.SrmEnterpriseViewerNode;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.LicenseType;
import telnerex.sys.RuntimeContext;
import telnerex.sys.ThreadPoolManager;
import telnerex.sys.image.ImageManager;
import telnerex.wizard.DumpDRTaskItem;
import telnerex.wizard.EZBackupWizard;
import telnerex.wizard.EZRestoreWizard;
import telnerex.wizard.Wizard3;

import java.awt.Dialog;
import java.io.IOException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Hashtable;
import java.util.Observable;
import java.util.Vector;

import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

/**
 * Nodes are obtained through instance(IContext) from CommCellFactory, although the constructor is
 * public. As ObserverEx the node receives server replies in update. Activity changes reach it
 * through setCurrentActivityStatus and updateStatus, and as an exit listener it drops its
 * controller in appExit.
 */
@Singleton
public class CommNetBrowserRootNode extends CommNetTreeRootNode implements ObserverEx, ActivityStatusListener,
        RuntimeContext.ExitApplicationListener, ThreadPoolManager.RunnableJob {
    /**
     * Menu labels are resolved from the resource bundles once, at class load. menuAction and run
     * compare the chosen text against these same strings, so a label must come from the same
     * bundle key here and in getPopupStrings.
     */
    private static final String SEND_LOGFILES = CVResourceBundle.getStringBank("TreenodeS", "Send_Log_Files");
    private static final String SEARCH_EVENTS = CVResourceBundle.getStringBank("TreenodeS", "Event_Search");
    private static final String SCHEDULES = CVResourceBundle.getStringBank("S", "VIEW_SCHEDULES");
    private static final String ADMIN_JOB_HISTORY = CVResourceBundle.getStringBank("TreenodeS", "Admin_Job_History");
    private static final String UNREGISTER_QNET = CVResourceBundle.getStringBank("TreenodeS", "UnRegister_QNet");
    private static final String LOG_FILES = CVResourceBundle.getStringBank("S", "LOG_FILES_1");
    private static final String USER_LOGGED = CVResourceBundle.getStringBank("TreenodeS", "Users_Logged_In");
    /**
     * Both labels appear in the two restricted-user popup variants. RESTORE_BY_JOB also decides,
     * in menuAction, the boolean passed to AdminJobHistoryFilterDialog.
     */
    public static final String RESTORE_BY_JOB= CVResourceBundle.getStringBank("TreenodeS", "Restore_By_Job");
    public static final String BROWSE_RECOVER= CVResourceBundle.getStringBank("S", "BROWSE_AND_RECOVER_2");
    
    /**
     * Filled from item 2421 through setVisibilityChecking, which maps any non-zero int to true;
     * for example 2 and -1 both give true, and 0 gives false.
     */
    private boolean visibilityChecking = false;
    private String QNetVersion = UTF8String.emptyString;
    /**
     * The three QNet time fields start as the localized "none" text. When items 15155, 15156 and
     * 15157 arrive they are replaced by a formatted date, or by that same text again if the server
     * sends a time of zero or less.
     */
    private String QNetLastCommCellUpdateTime = CVResourceBundle.getStringBank("S", "NONE_1");
    private String QNetLastJobHistUpdateTime = CVResourceBundle.getStringBank("S", "NONE_1");
    private String QNetLastMMHistUpdateTime = CVResourceBundle.getStringBank("S", "NONE_1");
    private String qNetDaisplayName = UTF8String.emptyString;
    private String csInstallDir = UTF8String.emptyString;
    private String cryptoLibVersion = UTF8String.emptyString;
    /**
     * Set from item 7192 and true only for the value 1. includeAged is filled from item 16000
     * under the same rule and is read by isAgedData.
     */
    private boolean queueJobs;
    private boolean includeAged;
    public int jobAliveRetryCount;
    /**
     * Stays null until an item 8578 arrives. Its id selects the text that getBaselineStatus
     * returns.
     */
    private IdNameItem patchStatusItem;
    /**
     * Flag shared by loadProperties and update. loadProperties clears it and waits while it is
     * false; update sets it when a type 8 message arrives.
     */
    private boolean responseReceived = false;

    public void setVisibilityChecking(int vc) {
        visibilityChecking =  (vc != 0);
    }

    public boolean getVisibilityChecking() {
        return visibilityChecking;
    }
    
    
    /**
     * Passed to the ActivityController when getController creates it, and replaced by
     * setCurrentActivityStatus. Item 7460 in update changes the controller's values directly and
     * leaves this field as it is.
     */
    private int currentActivityStateValues = 3991; 
    ActivityController controller;
    /**
     * Holds the items read from 7142 entries. update clears it only on the first such entry of
     * each message.
     */
    public Vector priorities = new Vector();
    public String hostName;
    public String ntUser;
    public String sendersAddress;
    /**
     * Filled from item 7184; the int that readInt returns is widened to long.
     */
    public long Mailserversizelimit;
    public int maxEventLogSize;
    public String disasterRecoveryDumpLocation;
    public String disasterRecoveryWildCardPattern;
    public int nFullCycles;
    public int jobAliveCheckInterval;
    /**
     * Keeps 5 until an item 15413 replaces it.
     */
    private int stateUpdateIntervalForFileReplication = 5;  // FLR update interval
    private boolean allowJobPastOperationWindow;
    private boolean allowJobPastDisabledActivity;

    // Default is all 6 months
    public int auditRetentionDaysCritical = 180;
    /**
     * The four retention fields are overwritten by items 10301 (critical), 10302 (high), 10303
     * (medium) and 10304 (low).
     */
    public int auditRetentionDaysHigh = 180;
    public int auditRetentionDaysMedium = 180;
    public int auditRetentionDaysLow = 180;

    public int auditLevel = 0;
    public boolean clientPriority = true;
    public String alertMailServer;
    /**
     * Stays 25 unless an item 7182 supplies another port. enableSSL and useAuthentication come
     * from items 16040 and 16041 as raw ints.
     */
    public int mailServerPort = 25;
    public int enableSSL = 0;
    public int useAuthentication = 0;
    public String userName;
    public String senderName;
    public int dbSpaceCheckInterval;
    public int GUITimeout ; // GUI session timeout in minutes
    public String version;
    /**
     * Stays null until an item 2231 supplies an id/name pair.
     */
    public IdNameItem erStoragePolicy = null;

    public boolean backupsPreEmption;
    public boolean restorePreEmption;
    public boolean otherPreEmption;

    public int useRemoteIISOptionForBooksOnline = 0 ;
    public String alternateIISWebURL = "";
    public boolean useAlternateWebUrl = false;
    public String iisServerNameForBooksOnline ;
    public String helpAliasForBooksOnline = UTF8String.emptyString;
    public String docServerURL = UTF8String.emptyString;
    public String defaultDocumentationURL = UTF8String.emptyString;
    public String alternateDocumentationURL = UTF8String.emptyString;
    public int useRemoteIISOptionForReports = 0 ;
    public String iisServerNameForReports;
    public String iisServerPathForReports;
    public String iisServerPathUserNameForReports;
    public String description;
    private int m_enableSnmpTraps;
    /**
     * Set from item 15980, where only the value 1 gives true. m_backupDisabledClients follows the
     * same rule with item 16012.
     */
    private boolean m_queueScheduledJobs = false;
    private boolean m_backupDisabledClients;
  //global pre/post process parameters
    private IdNameItem prePostUser;
    /**
     * No item in update writes this field; it changes only through setPrePostPwd. The scripts come
     * from items 4134 to 4137, and the user from item 5513, read as a decrypted id/name item.
     */
    private String prePostPwd;
    private String preBackupScript;
    private String preScanScript; 
    private String postBackupScript; 
    private String postScanScript;

    private boolean runScanForAllAtmps;
    private boolean runBkForAllAtmps;

    /**
     * Static reference that isInstantiated tests and appExit sets back to null.
     */
    private static CommNetBrowserRootNode rootNode = null;
    /**
     * Set from item 15970, where any non-zero value gives true.
     */
    private boolean disableQReboot = false;

    /**
     * The four database space levels come from items 15961 to 15964, in the order info, minor,
     * major, critical.
     */
    public int dbSpaceCheckInfoLevel;
    public int dbSpaceCheckMinorLevel;
    public int dbSpaceCheckMajorLevel;
    public int dbSpaceCheckCriticalLevel;

    /**
     * dceUpdateInteval comes from item 15517, and the high and low watermarks from items 7938 and
     * 7939.
     */
    private int dceUpdateInteval;
    private int highWatermarkLevel;
    private int lowWatermarkLevel;
    
    /**
     * These start as empty strings. The maintenance pair is read decrypted from items 15957 and
     * 15958, and the jpr pair from items 15920 and 15921.
     */
    private String maintAdvUserName = "";
    private String maintAdvPassword = "";
    private String jprUser = "";
    private String jprPwd = "";   
    /**
     * Each item 9245 in update appends one AppPatchStatusItem. run(Properties) clears the list
     * before it reloads, so that a second load does not append a second copy of every entry.
     */
    private Vector appPatchStatusItem = new Vector();
    /**
     * Raw int from item 16002, exposed unchanged by getEnableAgentAuth.
     */
    private int enableAgentAuth;
    
    /**
     * Items 16004 and 16003 write into this object in place, so callers of
     * getSQLAuthenticaionObject see the values of later loads without fetching it again.
     */
    private SQLAuthenticationObject sqlAuthObject = new SQLAuthenticationObject();
    
    /**
     * Updated in place: item 15187 sets the HTTP port, item 15190 the HTTPS port, and item 15191 a
     * flag choosing between them.
     */
    public EmailIIsSettingsInfo emailIIsSettingsInfo = new EmailIIsSettingsInfo();
    
    private GenericXMLClientProperty xmlClientProperty;
    
    /**
     * The context
     */
    private IContext context = CommCellAware.ASSIGNED;

	/**
	 * Set from item 16036, where only the value 1 gives true.
	 */
	private boolean enableMutiplexing;

    /**
     * Raw int from item 9470; isFileArchiverEnabled treats only positive values as enabled.
     */
    private int enableFileArchiver;

    /**
     * True only for the first loadFromServer call, which then clears it, so every later reload
     * calls getCSParams with false.
     */
    private boolean loadAllProperties = true;
    /**
     * Set from item 9530, where only the value 1 gives true.
     */
    private boolean disableRebootOnInstallUpdates;
    
    
    
    //Constructor for CommNetBrowserRootNode		
    public CommNetBrowserRootNode(IContext context) {
        // The CommCell name from the runtime context becomes the node's label; setCommCellName can
        // replace it later.
        super(context, CommCellRuntimeContext.instance(context).getCommCellName(), true);
        this.context = context;
        columnNames.addElement(CVResourceBundle.getStringBank("S", "NAME"));
        
        /* we don't want to add the following node if enduser is enabled */
        if (!RuntimeContext.instance().isEndUserEnabled() && !RuntimeContext.isNonGUIVersion()) {
        	// Children are added only for GUI sessions without end-user mode. In the other cases
        	// the node gets no children, isVirgin keeps its value, and neither the exit listener
        	// nor the icon is set.
        	new NodeLoader().init();
        }      
    }
    
    /*
     * Nested helper class to load the child nodes
     */
    class NodeLoader {
    	/**
    	 * Children appear in the order of these add calls, because add goes through addUnsorted.
    	 * Nodes guarded by isResctrictedUser are skipped for other users. Clients is always added,
    	 * and Reports is added for everyone except special users.
    	 */
    	private void init() {
            if(LicenseType.instance(getContext()).isCommNetServerInstalled() && RuntimeContext.isResctrictedUser())
                add(CommNetNode.instance(getContext())); // add CommNet node

            if(LicenseType.instance(getContext()).isClientGroupsLicensed() && RuntimeContext.isResctrictedUser())
                add(ClientGroupsNode.instance(getContext()));                                   
            add(ClientsNode.instance(getContext())); // add Clients node
            if (!GUIMessage.isSpecialUser()) {
                if (RuntimeContext.isResctrictedUser()) {
                    add(SecurityNode.instance(getContext())); // add Security Node
                    add(StorageAdminsNode.instance(getContext())); // add Storage Admins node;
                    add(PoliciesNode.instance(getContext())); // add the Policies node
                }
                add(ReportsNode.instance(getContext())); // add the Reports node
            }
            
            if(RuntimeContext.isResctrictedUser())
                add(ComplianceUtils.createCompliancePolicyNode(getContext()));
            
            if(LicenseType.instance(getContext()).isSrmLicensed() && RuntimeContext.isResctrictedUser())
            {
                add(SrmEnterpriseViewerNode.getInstance(getContext()));
                add(SRMCostAnalysisMgrNode.getInstance(getContext()));
            }

            isVirgin = false;
            // The outer instance registers as exit listener, which is how appExit is reached when
            // the application closes.
            RuntimeContext.instance().addExitApplicationListener(CommNetBrowserRootNode.this);
            setTreeIcon(ImageManager.getInstance().getIcon("commNetBrowserRootNodeIcon"));
    }
    }
    
    /**
     * Synchronized on the class, and reads the same static field that appExit clears.
     */
    public static synchronized boolean isInstantiated() {
        return rootNode != null;
    }
   
    /**
     * Asks CommCellFactory for an instance of this class bound to the given context.
     */
    public static CommNetBrowserRootNode instance(IContext context) {
        return CommCellFactory.instance(context).createInstance(CommNetBrowserRootNode.class);
    }

    //menuStrings for popup for CommNetBrowserRootNode
    public String[] getPopupStrings() {
    	// Special users get no popup at all (null), which differs from the empty array that other
    	// non-restricted users get below.
    	if(GUIMessage.isSpecialUser())
            return null;
        // Restricted users get the full menu. Master users also get the CommServe disaster
        // recovery entry and Properties; all other users pass an empty array to getPopupMenu.
        if (RuntimeContext.isResctrictedUser()) {
            if ((RuntimeContext.instance().isMasterUser())) {
                // An entry ending in "->" opens a nested group that the next "<-" closes. All
                // Tasks therefore encloses DR Restore and CCM Migration up to the "<-" after the
                // firewall entries, and View forms a separate group.
                String[] popupStrings = {
                        CVResourceBundle.getStringBank("S", "ALL_TASKS") + "->",
                        CVResourceBundle.getStringBank("S", "EXPRESS_RECOVERY_BACKUP_1"), //Recovery Backup Wizard

                        Util.isCIFindMenu(this),
                        CVResourceBundle.getStringBank("TreenodeS", "DR_Restore") + "->",
                        BROWSE_RECOVER,
                        RESTORE_BY_JOB,
                        "<-",
                       CVResourceBundle.getStringBank("S", "ARCHIVE_PRUNING_1"), //Data Aging
                       CVResourceBundle.getStringBank("TreenodeS", "CommServe_Disaster_Recovery"),
                        "",
                        SoftwareInstallation.DEFAULT_MENU,
                        "",  
                        SEND_LOGFILES,
                        SEARCH_EVENTS,
                        CVResourceBundle.getStringBank("S", "CCM_Migration") + "->",
                            CVResourceBundle.getStringBank("S","CCM_Export_To_Folder"),
                            CVResourceBundle.getStringBank("S","CCM_Import_From_Folder"), 
                            CVResourceBundle.getStringBank("S","CCM_Import_From_Commcell"),
                        "<-",
                        CVResourceBundle.getStringBank("ControlpanelS", "PUSH_FIREWALL"),
                        CVResourceBundle.getStringBank("TreenodeS", "Export_Firewall_Certificate"),
                        "<-",
                        CVResourceBundle.getStringBank("S", "VIEW_1") + "->",
                            CVResourceBundle.getStringBank("S","VIEW_JOB_HISTORY_1"),
                            ADMIN_JOB_HISTORY, 
                            LOG_FILES,
                            USER_LOGGED,
                            SCHEDULES,
                        "<-",
                        CVResourceBundle.getStringBank("S", "CONTROL_PANEL"),
                        Utilities.PROPERTIES            
                    };
                // getPopupMenu receives this node along with the array; the DEFAULT_MENU entry
                // marks where the software installation items go.
                return SoftwareInstallation.getPopupMenu(this, popupStrings);
            } else {
                String[] popupStrings = {
                        CVResourceBundle.getStringBank("S", "ALL_TASKS") + "->",
                        CVResourceBundle.getStringBank("S", "EXPRESS_RECOVERY_BACKUP_1"), //Recovery Backup Wizard

                        Util.isCIFindMenu(this),
                        CVResourceBundle.getStringBank("TreenodeS", "DR_Restore") + "->",
                        BROWSE_RECOVER,
                        RESTORE_BY_JOB,
                        "<-",
                        CVResourceBundle.getStringBank("S", "ARCHIVE_PRUNING_1"), //Data Aging
                        "",
                        SoftwareInstallation.DEFAULT_MENU,
                        "",
                        SEND_LOGFILES,
                        SEARCH_EVENTS,
                        CVResourceBundle.getStringBank("S", "CCM_Migration") + "->",
                            CVResourceBundle.getStringBank("S","CCM_Export_To_Folder"),
                            CVResourceBundle.getStringBank("S","CCM_Import_From_Folder"), 
                            CVResourceBundle.getStringBank("S","CCM_Import_From_Commcell"),
                        "<-",
                        CVResourceBundle.getStringBank("ControlpanelS", "PUSH_FIREWALL"),
                        CVResourceBundle.getStringBank("TreenodeS", "Export_Firewall_Certificate"),
                        "<-",
                        CVResourceBundle.getStringBank("S", "VIEW_1") + "->",
                            CVResourceBundle.getStringBank("S", "VIEW_JOB_HISTORY_1"),
                            ADMIN_JOB_HISTORY, 
                            LOG_FILES,
                            USER_LOGGED,
                            SCHEDULES,
                        "<-",
                        CVResourceBundle.getStringBank("S", "CONTROL_PANEL")
                    };
                return SoftwareInstallation.getPopupMenu(this, popupStrings);
            }
        } else {
            String[] popupStrings =  {};
            
            return SoftwareInstallation.getPopupMenu(this, popupStrings);
        }
    }

    public String getDefaultString() {
        return null;
    }

    /**
     * Synchronized, so the wait() below is legal and gives up this node's monitor while the reply
     * is pending. ntUser is reset first, so a reply without item 7137 leaves it null. Looping on
     * responseReceived keeps a wake-up that comes before the end-of-messages item from ending the
     * wait early.
     */
    public synchronized void loadProperties() {
        ntUser = null;
        responseReceived  = false;
        loadChildren();
        while (!responseReceived) {
		    try {
       		    this.wait();
		    } catch(Exception e) {
    		    // Any exception, an interrupt included, is printed and the loop waits again, so
    		    // the method returns only once update has set the flag.
    		    System.err.println("Handled Exception: "+e);
			    e.printStackTrace();
		    }
        }
        // Cleared again so that the next call starts waiting from a known state.
        responseReceived = false;
    }

    public void loadPropertiesInNewThread(){
        // A plain thread runs loadProperties, so the caller does not itself block in the wait
        // loop. update uses this after a modify error item.
        Thread t = new Thread(){
            public void run() {
                loadProperties();
            }
        };

        t.start();
    }    


    // Does the job of calling the appropriate wizard depending on the menu
    public synchronized void menuAction(String s) {
        // Entries that open their own dialogs or actions are handled here. Any other label is
        // queued with invokeLater to run(Object) on the Swing event thread, so that work happens
        // after this synchronized method has returned.
        Boolean oldscheduler = UserPreferences.instance().isOldScheduler();
        // The old-scheduler preference picks the legacy PruneOptionDialog or the newer
        // DataAgingAction. run checks the same preference for the DR backup and auxiliary copy
        // entries.
        if (s.equalsIgnoreCase(CVResourceBundle.getStringBank("S", "ARCHIVE_PRUNING_1"))) {
            if(oldscheduler)
                new PruneOptionDialog(getContext(), BaseFrame.instance()).setVisible(true);
            else
                new DataAgingAction(getContext()).actionPerformed(null);
        } else if (s.equalsIgnoreCase(SoftwareInstallation.DOWNLOAD_SOFTWARE)) {
            // Each SoftwareInstallation label maps to the InstallAction of the same name. The copy
            // and add/remove entries build SoftwareInstallation from this node, the others from
            // the context.
            new SoftwareInstallation(getContext()).performAction(SoftwareInstallation.InstallAction.DOWNLOAD_SOFTWARE);
        } else if (s.equalsIgnoreCase(SoftwareInstallation.COPY_SOFTWARE_AND_UPDATES)) {
            new SoftwareInstallation(this).performAction(SoftwareInstallation.InstallAction.COPY_SOFTWARE_AND_UPDATES);            
        } else if (s.equalsIgnoreCase(SoftwareInstallation.ADD_REMOVE_SOFTWARE_CONFIG)) {
            new SoftwareInstallation(this).performAction(SoftwareInstallation.InstallAction.ADD_REMOVE_SOFTWARE_CONFIG);
        } else if (s.equalsIgnoreCase(SoftwareInstallation.INSTALL_SOFTWARE)) {
            new SoftwareInstallation(getContext()).performAction(SoftwareInstallation.InstallAction.INSTALL_SOFTWARE);
        } else if (s.equalsIgnoreCase(SoftwareInstallation.VIEW_SOFTWARE)) {
            new SoftwareInstallation(getContext()).performAction(SoftwareInstallation.InstallAction.VIEW_SOFTWARE);
        } else if (s.equalsIgnoreCase(SoftwareInstallation.INSTALL_UPDATE)) {
            new SoftwareInstallation(getContext()).performAction(SoftwareInstallation.InstallAction.INSTALL_UPDATE);
        } else if (s.equalsIgnoreCase(SoftwareInstallation.UPGRADE_SOFTWARE)) {
            new SoftwareInstallation(getContext()).performAction(SoftwareInstallation.InstallAction.UPGRADE_SOFTWARE);
        } else if (s.equalsIgnoreCase(SoftwareInstallation.REMOVE_UPDATE)) {
            new SoftwareInstallation(getContext()).performAction(SoftwareInstallation.InstallAction.REMOVE_UPDATE);
        } else if (s.equalsIgnoreCase(SoftwareInstallation.UNINSTALL_SOFTWARE)) {
            new SoftwareInstallation(getContext()).performAction(SoftwareInstallation.InstallAction.UNINSTALL_SOFTWARE);
        } else if (s.equalsIgnoreCase(BROWSE_RECOVER)) {
            executeBrowseActionInNewThread();
        } else if(s.equalsIgnoreCase(ADMIN_JOB_HISTORY) ||s.equalsIgnoreCase(RESTORE_BY_JOB) ){
      	 	// One dialog class serves both entries; the boolean is true only for Restore by Job.
      	 	AdminJobHistoryFilterDialog dlg = new AdminJobHistoryFilterDialog(this,  s.equalsIgnoreCase(RESTORE_BY_JOB));
      	 	dlg.setVisible(true);
        } else if(s.equalsIgnoreCase(CVResourceBundle.getStringBank("S", "VIEW_JOB_HISTORY_1"))){
                // Invoke the appropriate job history filter dialog
                viewJobHistory();
        }else if(s.equalsIgnoreCase(SEARCH_EVENTS)) {
            new SelectEventDialog(getContext()).setVisible(true);
        } else if(s.equalsIgnoreCase(USER_LOGGED)) {
             LoginUsersListDialog dialog = new LoginUsersListDialog(getContext());
             dialog.setVisible(true);
        } else
            SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                CommNetBrowserRootNode.this.run(s);
            } }
        );
    }

    public void executeBrowseActionInNewThread(){
            // Calls browseAction directly on the calling thread.
            browseAction();

    }

    protected void browseAction()
        {
            // Build the DR backup set under the CommServe client and open the browse dialog for it
            ClientNode commservClientNode;
            // The three nodes are linked child to parent with setParent, so the backup set has the
            // CommServe client as its grandparent. None of them is added to this tree.
            commservClientNode = new ClientNode(getContext(), CommCellRuntimeContext.instance(getContext()).getCommCellName(),
                    2);
            TTApplicationNode appNode = new TTApplicationNode("",1000);
            MsgDrAppIdHandler msgHandler = new MsgDrAppIdHandler(getContext());
            // sendRequest has to come before backupsetId is read, because the handler fills that
            // id from the server's reply.
            msgHandler.sendRequest();
            TTBackupSetNode backupSet = new TTBackupSetNode("DR-Backupset",msgHandler.backupsetId);              
            backupSet.setParent(appNode);
            appNode.setParent(commservClientNode);
            boolean DRdata = true;
            BrowseOptionDialog dialog = new BrowseOptionDialog(false, backupSet, DRdata);
            // App id 1000 matches the application node built above.
            dialog.setAppID(1000);
            dialog.setVisible(true);

        }
    
    /**
     * Does nothing; the menu work lives in run(Object).
     */
    public void run() {}


    //ActionPerformed for CommNetBrowserRootNode
    public void run(Object o) {
        // The argument is cast to String, so only menu labels may be passed. Labels not matched
        // below go to super.menuAction.
        Boolean oldscheduler = UserPreferences.instance().isOldScheduler();
        String s = (String) o;
        // Properties first reloads the parameters, blocking until the reply is in, and then tries
        // to take the edit lock. If the lock is refused, the user can cancel or go on with gotLock
        // false.
        if (s.equalsIgnoreCase(Utilities.PROPERTIES)) {
            BaseFrame.instance().setFullBusyCursor();
            // update appends to this list on every load, so it is emptied before the reload.
            appPatchStatusItem.clear();
            loadProperties();
            boolean gotLock;
            if (!getLock(2018, CommCellRuntimeContext.DEFAULT_DOMAIN_ID, 0, 0, 0, 0))
        {
                    int choice;
                    gotLock = false;
                    String errorMsg =  getLockErrorMessage();
                    choice = Utilities.showOKCancelMessage(errorMsg, CVResourceBundle.getStringBank("S", "WARNING"),
                    JOptionPane.YES_NO_CANCEL_OPTION);
                    // Only CANCEL aborts. Any other choice opens the dialog without the lock, and
                    // the busy cursor has to be reset on this early return just as on the normal
                    // path.
                    if (choice == JOptionPane.CANCEL_OPTION) {
                        BaseFrame.instance().resetFullBusyCursor();
                        return;
                    }
                } else {
                    gotLock = true;
                }
                CSParamsDialog csPropDlg = new CSParamsDialog(instance(getContext()), gotLock);
                BaseFrame.instance().resetFullBusyCursor();
                csPropDlg.setVisible(true);
              // The lock is cancelled only when it was taken, and only after setVisible has
              // returned.
              if( gotLock )cancelLock(0);
    
        } else if (s.equalsIgnoreCase(CVResourceBundle.getStringBank("S", "EXPRESS_RECOVERY_BACKUP_1"))) { //Recovery Backup Wizard
            BaseFrame.instance().setFullBusyCursor();
            // The old-scheduler preference chooses the legacy dialog or the newer action, as for
            // Data Aging in menuAction.
            if(oldscheduler)
                new DumpDROptionsDialog(new DumpDRTaskItem()).setVisible(true);
            else
                new DumpDRAction(getContext()).actionPerformed(null);
            BaseFrame.instance().resetFullBusyCursor();
        }else if (s.equalsIgnoreCase(CVResourceBundle.getStringBank("S", "AUXILIARY_COPY"))) { //Auxiliary Copy
            BaseFrame.instance().setFullBusyCursor();
            if(oldscheduler){
            	new AuxCopyOptionsDialog(new AuxCopyTaskItem(new IdNameItem(getId(), toString())), null).setVisible(true);
                BaseFrame.instance().resetFullBusyCursor();
            }else
                new AuxCopyAction(this).actionPerformed(null);
            
        } else if(s.equalsIgnoreCase(CVResourceBundle.getStringBank("TreenodeS", "CommServe_Disaster_Recovery"))) {
                BaseFrame.instance().setFullBusyCursor();
                new ArchivePruningDialog().setVisible(true);
                BaseFrame.instance().resetFullBusyCursor();
        } else if(s.equalsIgnoreCase(SCHEDULES)){
                BaseFrame.instance().setFullBusyCursor();
                // ClientsNode is populated before JobViewDialog is opened.
                ClientsNode.instance(getContext()).populate();
                new JobViewDialog(getContext()).setVisible(true);
                BaseFrame.instance().resetFullBusyCursor();
        } else if (s.equalsIgnoreCase(CVResourceBundle.getStringBank("S", "CCM_Export_To_Folder"))){
            new CCMCaptureAction(this).actionPerformed(null);
        } else if (s.equalsIgnoreCase(CVResourceBundle.getStringBank("S", "CCM_Import_From_Folder"))) {
            new CCMMergeAction(this, false).actionPerformed(null);
        } else if (s.equalsIgnoreCase(CVResourceBundle.getStringBank("S", "CCM_Import_From_Commcell"))) {
            new CCMMergeAction(this, true).actionPerformed(null);
        } else if (s.equalsIgnoreCase(LOG_FILES)) {
                BaseFrame.instance().setFullBusyCursor();
                // The viewer is set up with item 4106 and the default domain id, and the same pair
                // is used to ask for the log path. Request and response status messages bracket
                // that call.
                CVContentViewer cvc = new CVContentViewer(getContext(), CVResourceBundle.getStringBank("S", "LOG_FILE_2"), 0);
                cvc.setITEM(4106);
                cvc.setClientID(CommCellRuntimeContext.DEFAULT_DOMAIN_ID);
                RuntimeContext.setRequestStatusMessage();
                Utilities utilities = new Utilities(getContext());
                String logFilePath = utilities.getLogFilePath(4106,CommCellRuntimeContext.DEFAULT_DOMAIN_ID);
                RuntimeContext.setResponseStatusMessage();
                BaseFrame.instance().resetFullBusyCursor();
                // A null path is only logged. The busy cursor was already reset above, so this
                // return leaves the cursor normal.
                if (logFilePath == null) {
                    Object[] value = {"Error in getting Log File Path",};

                    Logger.instance().println(value);
                    return;
                }     
                String file = cvc.showOpenDialog(cvc, logFilePath, true);
                // With a null file nothing is opened, and the viewer takes the CommCell name only
                // when a file was chosen.
                if(file != null) {
                    cvc.setClientName(CommCellRuntimeContext.instance(getContext()).getCommCellName());
                    cvc.openFile(file);
                }
        } else if (s.equalsIgnoreCase(SEND_LOGFILES)) {
            BaseFrame.instance().setFullBusyCursor();        
            SendLogFilesDialog logDialog = new SendLogFilesDialog(getContext());
            BaseFrame.instance().resetFullBusyCursor();                        
            logDialog.setVisible(true);
        } else if (s.equals(CVResourceBundle.getStringBank("S", "CONTROL_PANEL"))) {
            ControlPanelActions.CONTROL_PANEL.actionPerformed(null);
        } else if (s.equals(CVResourceBundle.getStringBank("S", "BACKUP_FILES_FOLDERS_1"))) {
            new EZBackupWizard(getContext(), 0, "", new Wizard3(getContext(), false, true));
        } else if (s.equals(CVResourceBundle.getStringBank("S", "EZ_RESTORE_1"))) {
            new EZRestoreWizard(getContext(), 0, "");
        } else if(s.equals(CVResourceBundle.getStringBank("S", "CONFIGURE")) || s.equals(CVResourceBundle.getStringBank("S", "TAPE_ROTATION"))) {
            // nothing to do for these actions
        } else if (s.equalsIgnoreCase(CVResourceBundle.getStringBank("S", "MEDIA_REFRESH"))) {
            new MediaRefreshingAction(this).actionPerformed(null);
        } else if(s.equalsIgnoreCase(CVResourceBundle.getStringBank("TreenodeS", "Export_Firewall_Certificate"))) {
            showExportFirewallCertificateDialog();
        } else if(s.equalsIgnoreCase(CVResourceBundle.getStringBank("ControlpanelS", "PUSH_FIREWALL"))){
            // Any answer except NO goes ahead. An actual id of 0 falls back to the CommCell's own
            // id. The server's error string is shown as an information message whatever its
            // content, and any exception, such as a failed request or a failed cast to
            // PushFirewallResp, has its message shown instead.
            if(Utilities.getPushFirewallConfirmation() !=  JOptionPane.NO_OPTION) {
	            try{
	                int clientId = getActualId();
	                if(clientId == 0){
	                    clientId = CommCellRuntimeContext.instance(getContext()).getCommCell().getId();
	                }
	                ClientDetail clientDet = new ClientDetail(true,clientId,this.toString());
	                PushFirewallReq pushFirewallReq  = new PushFirewallReq(clientDet);
	                PushFirewallResp response = (PushFirewallResp)XMLServerObject.getInstance(getContext()).requestServer(pushFirewallReq);
	                Utilities.showInfoMessage(response.getError().getErrorString(),"");
	            }
	            catch(Exception ex){
	                Utilities.showErrorMessage(ex.getMessage());
	            } 
            }
        }
        else
        	super.menuAction(s);  
    }
    

    /**
     * Every child added through this node goes to addUnsorted, so the tree keeps insertion order.
     */
    public void add(CommNetTreeNode add) {
        addUnsorted(add);
    }

    /**
     * Loading children and loading CommServe parameters are the same server request here.
     */
    public void loadChildren() {
        loadFromServer();
    }

    public void loadFromServer() {
        // This node is the observer, so the reply arrives in update; loadAllProperties is true
        // only on the first call.
        CommCellRuntimeContext.instance(getContext()).getGUIServer().getCSParams(loadAllProperties, this);
        if (loadAllProperties) {
            loadAllProperties = false;
        }
    }

    public void update(Observable messageQueue, Object message) {
        // Only message types 8 and 9 are handled; any other type leaves the switch without
        // changing anything.
        GUIMessageIterator msg = (GUIMessageIterator)message;
        switch(msg.getType()) {
            case 8: // end of messages
		        // Setting this flag is what lets loadProperties leave its loop.
		        responseReceived = true;
                // Release the stored lock token
                releaseLock();
                RuntimeContext.instance().setProgress(0);
                RuntimeContext.resetStatusMessage();
            break;
            case 9: // entity messages
            try {
                Object[] value = {     "noOfItems=",      new Integer(msg.getNoOfItems()),};

                Logger.instance().println(value);
                // Marks whether an item 7142 has been seen yet in this message, so priorities is
                // cleared only once per message.
                boolean first = true;
                if(msg.getSubType() == 1024) { // modify entity response
		        	while(msg.next()) {
                        if(msg.getItemType() == 2051) { // error item
                            int errCode = msg.readInt();
                            String errMsg = msg.getUTFString();
                            Object[] logItems = { "responseId=",                       new Integer(errCode),";responseText=",errMsg,};

                            Logger.instance().println(logItems);
                            // Error codes 0 and 2 are shown to the user. Every error item, shown
                            // or not, starts a fresh property load on a new thread.
                            if (errCode == 0 ||
                                        errCode == 2) {
                                Utilities.showErrorMessage(errMsg, CVResourceBundle.getStringBank("S", "ERROR"));
                            }
		        			loadPropertiesInNewThread();
		        		}
                    }
                    // break leaves the switch, so a modify response never reaches the parameter
                    // loop below.
                    RuntimeContext.resetStatusMessage();
                    break;
                }

                // Each item carries one CommServe parameter, identified by its item type
                while(msg.next()) {
                    int itemType = msg.getItemType();
                    msg.getItemSize();
                    Object[] typeLogItems = {"Recieved type=",new Integer(itemType),";size=",   new Integer(msg.getItemSize())};

                    Logger.instance().println(typeLogItems);
                    // The items 15154, 8578 and 15913 are tested with their own if statements,
                    // ahead of the else-if chain that starts at item 15997.
                    if(itemType== 15154){
                        IdNameItem id = msg.getIdNameItem();
                        setQNetVersion(id.getName());
                        Object[] logItems = {"QNetVersion=",QNetVersion};
                        Logger.instance().println(logItems);

                    }
                    
                    if(itemType== 8578){
                        IdNameItem patchStatusObj = msg.getIdNameItem();
                        Object[] logItems = {"PATCH_STATUS_ITEM Id = ", new Integer(patchStatusObj.getId()), ", Name = ", patchStatusObj.getName()};
                        Logger.instance().println(logItems);
                        setPatchStatusItem(patchStatusObj);
                    }
                    if(itemType== 15913){
                         cryptoLibVersion = msg.getUTFString();
                        Object[] logItems = {"CRYPTO_LIB_VERSION_ITEM=",cryptoLibVersion};
                        Logger.instance().println(logItems);
                    }
                    if(itemType == 15997)
                        csInstallDir = msg.getUTFString();
                    else if(itemType == 15152){
                        setQNetDisplayName(msg.getUTFString());
                        Object[] logItems = {"QNET_SERVER_DISPLAY_NAME_ITEM=",getqNetDaisplayName()};
                        Logger.instance().println(logItems);

                    }else if((itemType==15155)
                                     ||(itemType==15156)
                                    ||(itemType==15157)){
                        
                        // The server sends seconds. The product time*1000 is computed in long
                        // because time is long; for example 1,700,000,000 s becomes
                        // 1,700,000,000,000 ms, which is beyond the int range.
                        long time = msg.readInt();
                        // A 12-hour clock with an AM/PM marker, set to the CommServe time zone so
                        // that dates show that server's local time rather than the GUI machine's.
                        DateFormat formatter = new SimpleDateFormat("MM/dd/yyyy hh:mma");
                        Calendar cal = GregorianCalendar.getInstance(Application.commServerTimeZone);
                        formatter.setTimeZone(cal.getTimeZone());

                        String dateStr = CVResourceBundle.getStringBank("S", "NONE_1");
                        // A time of zero or less keeps the localized "none" text instead of a
                        // date.
                        if(time>0){                             
                                cal.setTimeInMillis(time*1000);
                                dateStr=formatter.format(cal.getTime());  
                        }

                        switch (itemType){

                            case 15155:{
                                setQNetLastCommCellUpdateTime(dateStr);
                                Object[] logItems = {"QNET_LAST_COMMCELL_UPDATE_TIME_ITEM=",dateStr};
                                Logger.instance().println(logItems);
                                break;
                            }
                            case 15156:{
                                setQNetJobHistUpdateTime(dateStr);
                                Object[] logItems = {"QNET_LAST_JOB_HISTORY_UPDATE_TIME_ITEM",dateStr};
                                Logger.instance().println(logItems);
                                break;
                            }
                            case 15157:{
                                setQNetMMHistUpdateTime(dateStr); 
                                Object[] logItems = {"QNET_LAST_MM_HISTORY_UPDATE_TIME_ITEM",dateStr};
                                Logger.instance().println(logItems);
                                break;
                            }

                        default:{}

                        }

                    }else  if(itemType == 7460) {
                        // The value goes straight into the controller, created if needed;
                        // currentActivityStateValues is not changed here.
                        int activity = msg.readInt();
                        Object[] logItems = {"ACTIVITY_ITEM="+itemType+", id="+activity};
                        Logger.instance().println(logItems);
                        getController().setCurrentValues(activity);
                    }else if(itemType == 2019) {
                        // Four bytes ahead of the host name string are skipped; item 8510 skips
                        // four bytes before the version in the same way.
                        msg.skip(4);
                        hostName = msg.getUTFString();
                        Object[] logItems = {"hostName=",hostName};
                        Logger.instance().println(logItems);
                    }else if (itemType == 2231) {
                        erStoragePolicy = msg.getIdNameItem();
                        Object[] logItems = {"erStoragePolicy=",erStoragePolicy};
                        Logger.instance().println(logItems);
                    }else if (itemType == 2421) {
                        setVisibilityChecking(msg.readInt());
                    }else if (itemType == 2407) {
                        description = msg.getUTFString();
                    
                    }else if(itemType == 7109) {
                        maxEventLogSize = msg.readInt();
                        Object[] logItems = {"maxEventLogSize=",maxEventLogSize};
                        Logger.instance().println(logItems);
                    }else if(itemType == 8510) {
                        msg.skip(4);
                        version = msg.getUTFString();
                        Object[] logItems = {"version=",version};
                        Logger.instance().println(logItems);
                    }else if(itemType == 7110) {
                        disasterRecoveryDumpLocation = msg.getUTFString();
                        Object[] logItems = {"disasterRecoveryDumpLocation=",disasterRecoveryDumpLocation};
                        Logger.instance().println(logItems);
                    }else if(itemType == 10234) {
                        disasterRecoveryWildCardPattern = msg.getUTFString();
                        Object[] logItems = {"disasterRecoveryWildCardPattern=",disasterRecoveryWildCardPattern};
                        Logger.instance().println(logItems);
                    }else if(itemType == 7126) {
                        nFullCycles = msg.readInt();
                        Object[] logItems = {"disasterRecoveryNumFullCycles=",nFullCycles};
                        Logger.instance().println(logItems);
                    }else if(itemType == 7115) {
                        jobAliveCheckInterval = msg.readInt();
                        Object[] logItems = {"jobAliveCheckInterval=",jobAliveCheckInterval};
                        Logger.instance().println(logItems);
                    }else if(itemType == 15413) {
                        stateUpdateIntervalForFileReplication = msg.readInt();
                        MessageLogger.logIdItem("FLR_UPDATE_INTERVAL_ITEM", itemType, stateUpdateIntervalForFileReplication);
                    }else if(itemType == 15961) {
                        dbSpaceCheckInfoLevel = msg.readInt();
                    }else if(itemType == 15962) {
                        dbSpaceCheckMinorLevel = msg.readInt();
                    }else if(itemType == 15963) {
                        dbSpaceCheckMajorLevel = msg.readInt();
                    }else if(itemType == 15964) {
                        dbSpaceCheckCriticalLevel = msg.readInt();
                    }else if(itemType == 7805) {
                        jobAliveRetryCount = msg.readInt();
                        Object[] logItems = {"jobAliveRetryCount=",jobAliveRetryCount};
                        Logger.instance().println(logItems);
                    } else  if(itemType == 7190) {
                        // Only the value 1 turns the flag on; for example 2 or -1 leave it false.
                        // Items 7192, 7191, 15980, 16012, 16036 and 9530 follow the same rule.
                        int _allowJobPastOperationWindow = msg.readInt();
                        Object[] logItems = {"JOBS_RUN_PAST_OPER_WINDOW_ITEM="+itemType+", id="+_allowJobPastOperationWindow};
                        Logger.instance().println(logItems);
                        setAllowJobPastOperationWindow(_allowJobPastOperationWindow == 1);
                    } else  if(itemType == 7192) {
                        int _allowJobPastOperationWindow = msg.readInt();
                        Object[] logItems = {"QUEUE_JOBS_IF_OTHER_JOBS_RUNNING_ITEM="+itemType+", id="+_allowJobPastOperationWindow};
                        Logger.instance().println(logItems);
                        queueJobs = (_allowJobPastOperationWindow == 1);
                    } else if(itemType == 15957) {
                    	maintAdvUserName = msg.getDecryptedUTFString();
                    } else if(itemType == 15958) {
                    	maintAdvPassword = msg.getDecriptedPassword();
                    } else  if(itemType == 16000) {
                    	int _isAged = msg.readInt();
                    	includeAged = (_isAged == 1);
                    } else if(itemType == 4136) {
                        preBackupScript = msg.getString();                                    
                    } else if(itemType == 4137) {
                        postBackupScript = msg.getString();                                    
                    } else if(itemType == 4134) {
                    	preScanScript = msg.getString();                                    
                    } else if(itemType == 4135) {
                    	postScanScript = msg.getString();                                    
                    } else if(itemType == 15925) {
                        int commandRunFor = msg.readInt();
                        // For example, a value of 3 sets both flags, 2 sets only the backup flag,
                        // and 1 sets only the scan flag.
                        runBkForAllAtmps = (commandRunFor & 0x00000002) == 0x00000002; //bit 1: backup scripts for all attempts
                        runScanForAllAtmps = (commandRunFor & 0x00000001) == 0x00000001; //bit 0: scan scripts for all attempts
                    } else if(itemType == 5513) {
                        setPrePostUser(msg.getDecryptedIdNameItem());
                   	}	else if(itemType == 15517) {
                       	dceUpdateInteval = msg.readInt();
                       	} else  if(itemType == 7191) {
                       	int _allowJobPastDisabledActivity = msg.readInt();
                           Object[] logItems = {"JOBS_RUN_IF_ACT_DISABLED_ITEM="+itemType+", id="+_allowJobPastDisabledActivity};
                           Logger.instance().println(logItems);
                           setAllowJobPastDisabledActivity(_allowJobPastDisabledActivity == 1);

                    }else if(itemType == 7116){
                        // The value is inverted: a stored 0 makes clientPriority true, and any
                        // other value makes it false.
                        clientPriority  =  msg.readInt() == 0;

                    }else if(itemType == 7142){
                        // For example, three 7142 items in one message clear the list once and
                        // leave exactly those three entries. A message with no such item keeps the
                        // previous list.
                        if(first) {
                            priorities.clear();
                            first = false;
                        }
                        priorities.addElement(msg.getIdIdNameItem());
                    }else if(itemType == 7141) {
                        alertMailServer = msg.getUTFString();
                        Object[] logItems = {"MAIL_SERVER_ITEM=",alertMailServer};
                        Logger.instance().println(logItems);

                    }else if(itemType == 7182) {
                        mailServerPort = msg.readInt();
                        Object[] logItems = {"SMTP_PORT_ITEM=",mailServerPort};
                        Logger.instance().println(logItems);
                      
                    }else if(itemType == 16040) {
                        enableSSL = msg.readInt();
                        Object[] logItems = {"SMTP_ISSSL_ITEM=",enableSSL};
                        Logger.instance().println(logItems);
                    
                    }else if(itemType == 16041) {
                        useAuthentication = msg.readInt();
                        Object[] logItems = {"SMTP_ISCREDENTIAL_ITEM=",useAuthentication};
                        Logger.instance().println(logItems);
                        
                    }else if(itemType == 16042) {
                        userName = msg.getUTFString();
                        Object[] logItems = {"SMTP_USERNAME_ITEM=",userName};
                        Logger.instance().println(logItems);
                        
                    }else if(itemType == 16043) {
                        senderName = msg.getUTFString();
                        Object[] logItems = {"SMTP_DISPLAYNAME_ITEM=",senderName};
                        Logger.instance().println(logItems);
                        
                    }else if(itemType == 15187) {
                        int httpPort = msg.readInt();
                        emailIIsSettingsInfo.setHttpPort(httpPort); 

                    }else if(itemType == 15190) {
                        int httpsPort = msg.readInt();
                        emailIIsSettingsInfo.setHttpsPort(httpsPort);


                    }else if(itemType == 15191) {
                        int flags = msg.readInt();
                        // Bit 0 wins: for example, flags 3 sets HTTP and flags 2 selects HTTPS.
                        // With neither bit set, the previous choice is kept.
                        if((flags & 0x00000001) == 0x00000001)
                            emailIIsSettingsInfo.setIsHttpPort(true);
                        else if((flags & 0x00000002) == 0x00000002){
                            emailIIsSettingsInfo.setIsHttpPort(false);
                        }

                    }else if(itemType == 7133) {
                        dbSpaceCheckInterval = msg.readInt();
                        Object[] logItems = {"dbSpaceCheckInterval=",dbSpaceCheckInterval};
                        Logger.instance().println(logItems);
                    }else if(itemType == 9113) {
                        GUITimeout = msg.readInt();
                        Object[] logItems = {"GUITimeoutInMinutes=",GUITimeout};
                        Logger.instance().println(logItems);
                    }else if(itemType == 7137) {
                        ntUser = msg.getDecryptedUTFString();
                        // An empty string is stored as null, matching the reset that
                        // loadProperties does when this item is absent. sendersAddress below
                        // follows the same rule.
                        if(ntUser.length() == 0) {
                            ntUser = null;
                        }
                    }else if(itemType == 7146) {
                        sendersAddress = msg.getUTFString();
                        if(sendersAddress.length() == 0) {
                            sendersAddress = null;
                        }
                    }else if(itemType == 7184) {
                        Mailserversizelimit = msg.readInt();
                        Object[] logItems = {"SMTP_MAX_MESG_SIZE_KB_ITEM=",Mailserversizelimit};
                        Logger.instance().println(logItems);
                    }else if(itemType == 7149) {
                        auditLevel = msg.readInt();
                        Object[] logItems = {"AuditLevel =",auditLevel};
                        Logger.instance().println(logItems);
                    }else if(itemType == 10301) {
                        auditRetentionDaysCritical = msg.readInt();
                        Object[] logItems = {"AuditRetentionDaysCritical =",auditRetentionDaysCritical};
                        Logger.instance().println(logItems);
                    }else if(itemType == 10302) {
                        auditRetentionDaysHigh = msg.readInt();
                        Object[] logItems = {"auditRetentionDaysHigh =",auditRetentionDaysHigh};
                        Logger.instance().println(logItems);
                        
                    }else if(itemType == 10303) {
                        auditRetentionDaysMedium = msg.readInt();
                        Object[] logItems = {"auditRetentionDaysMedium =",auditRetentionDaysMedium};
                        Logger.instance().println(logItems);
                        
                    }else if(itemType == 10304) {
                        auditRetentionDaysLow = msg.readInt();
                        Object[] logItems = {"auditRetentionDaysLow =",auditRetentionDaysLow};
                        Logger.instance().println(logItems);
                        
                    }else if(itemType ==7909) {
                        // The three preemption flags treat any non-zero value as true.
                        backupsPreEmption = msg.readInt() != 0;
                        Object[] logItems = {"RM_BACKUP_INTERRUPT_BACKUP_ITEM =",backupsPreEmption};
                        Logger.instance().println(logItems);
                        
                    }else  if(itemType == 7910) {
                        restorePreEmption = msg.readInt() != 0;
                        Object[] logItems = {"RM_RESTORE_INTERRUPT_OTHER_JOBS_ITEM=",restorePreEmption};
                        Logger.instance().println(logItems);
                        
                    }else if(itemType ==7911) {
                        otherPreEmption = msg.readInt() != 0;
                        Object[] logItems = {"RM_OTHER_JOBS_INTERRUPT_AUXCOPY_ITEM=",otherPreEmption};
                        Logger.instance().println(logItems);
                    }  else if(itemType == 7151) {
                           int iEnableTraps = msg.readInt();
                            Object[] logItems = {"SNMP_TRAPS_SUPPORT_LEVEL_ITEM="+itemType+", id="+iEnableTraps};
                           Logger.instance().println(logItems);
                           m_enableSnmpTraps=iEnableTraps;
                       } else if(itemType == 15179) {
                           useRemoteIISOptionForBooksOnline = msg.readInt();  
                       } else if(itemType == 9392) {
                           useAlternateWebUrl = msg.readInt() != 0;
                       } else if(itemType == 9393) {
                           alternateIISWebURL = msg.getUTFString();
                       } else if(itemType== 15175) {
                    	   // One string fills both the alternate documentation URL and the server
                    	   // name for Books Online.
                    	   alternateDocumentationURL = iisServerNameForBooksOnline = msg.getUTFString(); 
                       } else if(itemType== 15180) {
                    	   helpAliasForBooksOnline = msg.getUTFString();
                       }    else if(itemType== 15186) {
                    	   defaultDocumentationURL = msg.getUTFString();
                       } else if(itemType == 15185) {
                           useRemoteIISOptionForReports = msg.readInt();  
                       } else if(itemType== 15181) {
                           iisServerNameForReports = msg.getUTFString();
                       }  else if(itemType== 15182) {
                           iisServerPathForReports = msg.getUTFString();
                       }  else if(itemType== 15183) {
                           iisServerPathUserNameForReports = msg.getDecryptedUTFString();
                       }else  if(itemType == 15980) {
                             int _queueScheduledJobs = msg.readInt();
                            Object[] logItems = {"QUEUE_SCHEDULED_JOBS_ITEM = ",_queueScheduledJobs};
                            Logger.instance().println(logItems);
                            setQueueScheduledJobs(_queueScheduledJobs == 1);
                        } else if(itemType== 16012) {
                              int _backupDisabledClients = msg.readInt();
                              setBackupDisabledClients(_backupDisabledClients == 1);
                              
                        } else if(itemType== 15970) { 
                            disableQReboot  =  msg.readInt() != 0;
                        } else if(itemType == 7938) { 
                            highWatermarkLevel  = msg.readInt();
                        } else if(itemType == 7939) { 
                            lowWatermarkLevel  = msg.readInt();  
                        } else if(itemType == 15920) {
                        	jprUser = msg.getDecryptedUTFString();
                    	} else if(itemType == 15921) {
                        	jprPwd = msg.getDecriptedPassword();
                    	} else if(itemType == 9245) {
                    		// Each item adds one entry; run(Properties) empties the list before a
                    		// reload.
                    		AppPatchStatusItem appPatchStatus = msg.getAppPatchStatusItem();
                    		appPatchStatusItem.addElement(appPatchStatus);
                    		Object[] logItems = {"APPTYPE_PATCH_STATUS_ITEM  = "+appPatchStatus};
                            Logger.instance().println(logItems);
	                	} else if(itemType == 16002) {
                    		enableAgentAuth = msg.readInt();
	                		Object[] logItems = {"SECURE_AGENT_INSTALL_ITEM  = "+this.enableAgentAuth};
	                        Logger.instance().println(logItems);
	                	} 
	                	else if(itemType == 16004) {
	                		sqlAuthObject.userName = msg.getDecryptedUTFString();
	                	}
	                	else if(itemType == 16003) {
	               			sqlAuthObject.useLocalSystemAccount = msg.readInt() != 0;
	                	}
                        else if(itemType == 15915) {
                                // Replaces the whole triple; its three ids are logged as the
                                // on/off value, the frequency and the count.
                                retryOnNetworkErrorsVals = msg.getIdIdIdItem(); 
                        		Object[] logItems = {"RETRY_FOR_NETWORK_ERRORS_ITEM:"
                                    + "    Retry on Network Errors: " + retryOnNetworkErrorsVals.getFirstId()
                                    + "    Retry Frequency: " + retryOnNetworkErrorsVals.getSecondId()
                                    + "    Retry Count" + retryOnNetworkErrorsVals.getThirdId()};
                                Logger.instance().println(logItems);
                        } else if(itemType == 9365) {
                                enablePasswordCheckAtLogin = msg.readInt() != 0;
                        } else if(itemType == 9470) {
                    		enableFileArchiver = msg.readInt();
                        } else if(itemType == 16036) {
                   			int multiplexingValue = msg.readInt();
                   			enableMutiplexing = (multiplexingValue == 1);
	                    } else if(itemType == 9530) {
                   			int val = msg.readInt();
                   			disableRebootOnInstallUpdates = (val == 1);
						} 	else if(itemType == 9585) {
		                    commServeSurveyFrequency = msg.readInt();                                                            
		            		Object[] logItems = {"COMMSERV_SURVEY_FREQ  = "+commServeSurveyFrequency};
		                	Logger.instance().println(logItems);
		        		}	 else if(itemType == 9586) {
		                    commServeSurveyEmail = msg.getUTFString();                                                            
		            		Object[] logItems = {"COMMSERV_SURVEY_MAILID  = "+commServeSurveyEmail};
		                	Logger.instance().println(logItems);
		        		}	 else if(itemType == 10255) {
		        			// The only item in this loop read with readBool.
		        			showOracleRestoreWarning = msg.readBool();                                                            
		            		Object[] logItems = {"SHOW_ORACLE_RESTORE_WARNING_ITEM  = "+showOracleRestoreWarning};
		                	Logger.instance().println(logItems);
                        } else {
                        	 // Items of any other type are logged and left unread, and the loop
                        	 // moves on to the next item.
                        	 Object[] logItems = {"Received Unknown Type=",itemType };
                        	 Logger.instance().println(logItems);
                        }
	                // Progress is advanced once per item and set back to 0 after the loop.
	                RuntimeContext.setProgress(msg);
	                }
                     RuntimeContext.instance().setProgress(0);
            } catch(IOException e) {

                // A read failure stops parsing in the middle of the message. Fields read so far
                // keep their new values and the rest keep their old ones; the error is only
                // logged, and responseReceived is not set here.
                Object[] value = {e,};

                Logger.instance().println(value);
                e.printStackTrace();
            }
        }
    }
	
	public int getCurrentActivityStatus() {
		return currentActivityStateValues;
	}

	/**
	 * Stores the value, passes it to the controller (creating it if needed) and refreshes the
	 * icon. The controller must exist before updateStatus runs, because that method reads the
	 * field directly.
	 */
	public void setCurrentActivityStatus(int currentValues) {
		currentActivityStateValues = currentValues;
		getController().setCurrentValues(currentActivityStateValues);
		updateStatus(null);
	}
	
	public ActivityController getController() {
		// Built on first use with the current state word and this node as listener, and bound to
		// an entity that carries this CommCell's id. A node already marked for delete starts in
		// the uninstalled state.
		if (controller == null) {
			int activitiesToControl = 3991;
			controller = new ActivityController(activitiesToControl, currentActivityStateValues,
				this, new Vector(), 7450, getContext());
			// Set the entity to which this controller maps
			GenericEntity ent = new GenericEntity();
            ent.setCommCellId(getCommCellId());
			controller.setEntity(ent);
            if (super.isMarkedForDelete())
            {
                controller.setUninstalledState(true);
            }
		}
		return controller;
	}

    public void updateStatus(Hashtable statusProp) {
        // The statusProp argument is not used. If activity 128 is off, the disabled icon is shown.
        // Otherwise activities 1 and 2 choose among four icons; for example 128 on, 1 on and 2 off
        // gives the commcellBackup icon.
        if (!controller.getCurrentStatus(128)) {
            setTreeIcon(ImageManager.getInstance().getIcon("commCellRestoreBackupDisabled"));
        } else {
		    if (controller.getCurrentStatus(1) &&
				    controller.getCurrentStatus(2)) {
			    setTreeIcon(ImageManager.getInstance().getIcon("commcellRestoreBackup"));
		    } else if (controller.getCurrentStatus(1)) {
			    setTreeIcon(ImageManager.getInstance().getIcon("commcellBackup"));
		    } else if (controller.getCurrentStatus(2)) {
			    setTreeIcon(ImageManager.getInstance().getIcon("commcellRestote"));
		    } else {
			    setTreeIcon(ImageManager.getInstance().getIcon("commCellRestoreBackupDisabled"));
		    }
        }
	}

	/**
	 * Both overloads do nothing; progress of activity control changes nothing on this node.
	 */
	public void activityControlInProgress(int _activity, boolean inProgress) { }
	public void activityControlInProgress(int[] activity, boolean isEnable) {}

	public void setUninstalled(boolean unInstalled) {
		// Affects only a controller that already exists. A controller created later takes its
		// state from isMarkedForDelete instead.
		if (controller != null) {
			controller.setUninstalledState(unInstalled);
		}
	}

      //refresh is the refresh Method of CommNetBrowserRootNode for refresh option in popup
    public void refresh(final Object obj){
    	// Storage admins, policies and reports refresh themselves. Every other child is emptied,
    	// flagged virgin and notified with -1, and then the root notifies its own explorers with
    	// -7.
    	for(int c = 0; c < getChildCount(); c++){
    		CommNetTreeNode temp = (CommNetTreeNode) getChildAt(c);
    		if(temp instanceof StorageAdminsNode || temp instanceof PoliciesNode || temp instanceof ReportsNode) temp.refresh(obj);
    		else{
    			temp.removeAll();
                temp.setVirgin(true);
    			temp.notifyAllExplorers(-1);
    		}
    	}
    	notifyAllExplorers(-7);
    }

    public void appExit() {
        // Once both fields are null, getController builds a fresh controller and isInstantiated
        // reports false.
        controller = null;
        rootNode = null;
    }

    public void setCommCellName(String name) {
        // Null or empty names are ignored, so the current label stays.
        if (name == null || name.equals("")) return;
        setUserObject(name);
    }

	public int areSnmpTrapsEnabled() {
		// Raw level from item 7151, returned unchanged; it is not reduced to a boolean.
		return m_enableSnmpTraps;
	}

      /**
        Utility function to process path dialog
        @param message - Message
        @param title - dialog box title
        @return return - Path entered
      */
      public String showEnterPathDialog(String message, String title)
      {
          String retS;
           Dialog asyncDlg; 
          // The focused dialog, if any, becomes the parent of the path dialog; otherwise the
          // dialog is built without that parent.
          if ((asyncDlg = TelneRexHelpBroker.getDialogWithCurrentFocus()) !=null) {
            retS = (new CommServePathDialog(getContext(), asyncDlg, title, message)).showDialog();
          } else {
            retS = (new CommServePathDialog(getContext(), title, message)).showDialog();
          }
          return retS;
       }

    /**
     * @return the allowJobPastOperationWindow
     */
    public boolean isAllowJobPastOperationWindow() {
        return allowJobPastOperationWindow;
    }

    /**
     * @param allowJobPastOperationWindow the allowJobPastOperationWindow to set
     */
    public void setAllowJobPastOperationWindow(boolean allowJobPastOperationWindow) {
        this.allowJobPastOperationWindow = allowJobPastOperationWindow;
    }

    /**
     * @return the allowJobPastDisabledActivity
     */
    public boolean isAllowJobPastDisabledActivity() {
        return allowJobPastDisabledActivity;
    }

    /**
     * @return the queueScheduledJobs
     */
    public boolean isQueueScheduledJobs() {
        return m_queueScheduledJobs;
    }

    /**
     * @param scheduledJobs the queueScheduledJobs to set
     */
    public void setQueueScheduledJobs(boolean scheduledJobs) {
        m_queueScheduledJobs = scheduledJobs;
    }

    /**
     * @return the backupDisabledClients
     */
    public boolean isBackupDisabledClients() {
        return m_backupDisabledClients;
    }

    /**
     * @param backupDisabledClients the backupDisabledClients to set
     */
    public void setBackupDisabledClients(boolean backupDisabledClients) {
        m_backupDisabledClients = backupDisabledClients;
    }

    /**
     * @param allowJobPastDisabledActivity the allowJobPastDisabledActivity to set
     */
    public void setAllowJobPastDisabledActivity(boolean allowJobPastDisabledActivity) {
        this.allowJobPastDisabledActivity = allowJobPastDisabledActivity;
    }
    public void setQNetLastCommCellUpdateTime(String lastUpdate){
        
        QNetLastCommCellUpdateTime=lastUpdate;
    }
    public void setQNetJobHistUpdateTime(String lastUpdate){
        
        QNetLastJobHistUpdateTime=lastUpdate;
    }

    public void setQNetMMHistUpdateTime(String lastUpdate){
        
        QNetLastMMHistUpdateTime=lastUpdate;
    }

    public void setQNetVersion(String QNetVersion) {
        this.QNetVersion = QNetVersion;
        
    }

    public void setQNetDisplayName(String QNetDisplayName) {
        this.qNetDaisplayName = QNetDisplayName;
    }
    
    public String getQNetVersion() {
        return QNetVersion;
    }

    public String getqNetDaisplayName() {
        return qNetDaisplayName;
    }

    public String getQNetLastCommCellUpdateTime() { return QNetLastCommCellUpdateTime; }
    public String getQNetLastJobHistUpdateTime() { return QNetLastJobHistUpdateTime; }
    public String getQNetLastMMUpdateTime() { return QNetLastMMHistUpdateTime; }  

    public String getCSInstallDir() { return csInstallDir; }

    public boolean isQueueJobs() {
        return queueJobs;
    }

    public boolean isQRebbotDisabled() {
        return disableQReboot;
    }

    public int getStateUpdateIntervalForFileReplication() {
        return stateUpdateIntervalForFileReplication;
    }

    public void setStateUpdateIntervalForFileReplication(int stateUpdateIntervalForFileReplication) {
        this.stateUpdateIntervalForFileReplication = stateUpdateIntervalForFileReplication;
    }

    public boolean isAgedData() {
        return includeAged;
    }
    public int getDCEUpdateInterval(){
    	return dceUpdateInteval;
    }
    

    public String getMaintAdvUserName() {
    	return maintAdvUserName;
    }
    public String getMaintAdvPassword() {
    	return maintAdvPassword;
    }
    private JExplorer explorer;
    public JExplorer getExplorer() {
        return explorer;
    }

    public void setExplorer(JExplorer explorer) {
        this.explorer = explorer;
    }    
    
    /**
     * Gives false when no browse recovery options are loaded. Otherwise the result is true only
     * when the always-use-exact-index value is exactly 1.
     */
    public boolean isUseExactIdex(){
        if (CommCellRuntimeContext.instance(getContext()).getBrowseRecoveryOptions() == null)
            return false;
        return (CommCellRuntimeContext.instance(getContext()).getBrowseRecoveryOptions().getAlwaysUseExactIndex() == 1);
    }


    public int getHighWatermarkLevel() {
        return highWatermarkLevel;
    }

    public void setHighWatermarkLevel(int highWatermarkLevel) {
        this.highWatermarkLevel = highWatermarkLevel;
    }

    public int getLowWatermarkLevel() {
        return lowWatermarkLevel;
    }

    public void setLowWatermarkLevel(int lowWatermarkLevel) {
        this.lowWatermarkLevel = lowWatermarkLevel;
    }

	public String getPostBackupScript() {
		return postBackupScript;
	}

	public void setPostBackupScript(String postBackupScript) {
		this.postBackupScript = postBackupScript;
	}

	public String getPostScanScript() {
		return postScanScript;
	}

	public void setPostScanScript(String postScanScript) {
		this.postScanScript = postScanScript;
	}

	public String getPreBackupScript() {
		return preBackupScript;
	}

	public void setPreBackupScript(String preBackupScript) {
		this.preBackupScript = preBackupScript;
	}
	
	public String getPreScanScript() {
		return preScanScript;
	}

	public void setPreScanScript(String preScanScript) {
		this.preScanScript = preScanScript;
	}

	public boolean isRunBkForAllAtmps() {
		return runBkForAllAtmps;
	}

	public void setRunBkForAllAtmps(boolean runBkForAllAtmps) {
		this.runBkForAllAtmps = runBkForAllAtmps;
	}

	public boolean isRunScanForAllAtmps() {
		return runScanForAllAtmps;
	}

	public void setRunScanForAllAtmps(boolean runScanForAllAtmps) {
		this.runScanForAllAtmps = runScanForAllAtmps;
	}
    public String getPrePostPwd() {
        return prePostPwd;
    }

    public void setPrePostPwd(String prePostPwd) {
        this.prePostPwd = prePostPwd;
    }

    public IdNameItem getPrePostUser() {
        return prePostUser;
    }

    public void setPrePostUser(IdNameItem prePostUser) {
        this.prePostUser = prePostUser;
    }
    
    public void setPatchStatusItem(IdNameItem patchStatusItem){
        this.patchStatusItem = patchStatusItem;
    }
    
    public String getBaselineStatus(){
        // Returns null before any item 8578 has arrived. Ids 1, 2, 4, 8 and 16 map to their own
        // texts and any other id gives the "unknown" text; for example an id of 3 is not split
        // into 1 and 2 and gives "unknown".
        if(this.patchStatusItem == null){
            return null;
        }
        
        switch (this.patchStatusItem.getId()){
            case 1:
                return CVResourceBundle.getStringBank("TreenodeS", "Up_To_Date");
            case 2:
                return CVResourceBundle.getStringBank("TreenodeS", "Needs_Update");
            case 8:
                return CVResourceBundle.getStringBank("S", "N_SLASH_A");                
            case 4:
                return CVResourceBundle.getStringBank("TreenodeS", "Ahead_of_Cache");
            case 16:
            	return CVResourceBundle.getStringBank("S", "HAS_DIAGNOSTIC_UPDATES");
            default:
                return CVResourceBundle.getStringBank("S", "UNKNOWN_1");
        }
    }    

    public String getJprPwd() {
    	return jprPwd;
    } 

    public String getJprUser() {
    	return jprUser;
    }  

    public Vector getAppPatchStatusItem() {return appPatchStatusItem;}
    
    public IdNameItem getPatchStatusItem() {return patchStatusItem;}
    
    public int getEnableAgentAuth() { return enableAgentAuth; }
    public void setEnableAgentAuth(int enable) { this.enableAgentAuth = enable; }

    public String getCryptoLibVersion() {
    	return cryptoLibVersion;
    }
    public void setCryptoLibVersion(String version) {
    	cryptoLibVersion = version;
    }

	public SQLAuthenticationObject getSQLAuthenticaionObject() {
		return sqlAuthObject;
	}
    /**
     * Package-visible and starts as an empty item; item 15915 replaces the whole object.
     */
    IdIdIdItem retryOnNetworkErrorsVals = new IdIdIdItem();
        
    public IdIdIdItem getRetryOnNetworkErrorsVal(){
        return retryOnNetworkErrorsVals;
    }

    public void setRetryOnNetworkErrorsVal(IdIdIdItem val){
      retryOnNetworkErrorsVals =  val;
    }
    
    private void viewJobHistory() {
        viewJobHistoryInNewThread();
    }

    /**
     * The filter dialog is built and shown on a ThreadPoolManager shared-instance thread instead
     * of the caller's thread.
     */
    private void viewJobHistoryInNewThread() {
        Runnable r = new Runnable() {
            public void run() {
                JobHistoryFilterDialog dlg = new JobHistoryFilterDialog(CommNetBrowserRootNode.this, 2, 0, 0, 0, 0, 0, 0);
                dlg.setVisible(true);
            }
        };
        ThreadPoolManager.runJobInSharedInstance(r);
    }
    public boolean isEnablePasswordCheckAtLogin() {
        return this.enablePasswordCheckAtLogin;
    }

    public boolean isDisableRebootOnInstallUpdates() {
        return this.disableRebootOnInstallUpdates;
    }

    public void setEnablePasswordCheckAtLogin(boolean enablePasswordCheckAtLogin) {
    	 this.enablePasswordCheckAtLogin = enablePasswordCheckAtLogin;
    }

    public IContext getContext() {
        return context;
    }
    /**
     * Stays true until an item 9365 arrives; any non-zero value keeps it true.
     */
    private boolean enablePasswordCheckAtLogin = true;

    /**
     * @return the xmlClientProperty
     */
    public GenericXMLClientProperty getXmlClientProperty() {
        // Created on first access, so this getter never returns null unless the setter has stored
        // null.
        if (xmlClientProperty == null) {
            xmlClientProperty = new GenericXMLClientProperty();
        }
        return xmlClientProperty;
    }

    /**
     * @param xmlClientProperty the xmlClientProperty to set
     */
    public void setXmlClientProperty(GenericXMLClientProperty xmlClientProperty) {
        this.xmlClientProperty = xmlClientProperty;
    }

    public boolean isFileArchiverEnabled() {
        // Only positive values count, so 0 and negative values both mean disabled.
        return enableFileArchiver>0;
    }

	public boolean isEnableMutiplexing() {
		return enableMutiplexing;
	}

	public void setEnableMutiplexing(boolean enableMutiplexing) {
		this.enableMutiplexing = enableMutiplexing;
	}

    private void showExportFirewallCertificateDialog() {
        ExportFirewallCertificateDialog dialog = new ExportFirewallCertificateDialog(getContext());
        dialog.setVisible(true);
    }

	/**
	 * Stays -1 until an item 9585 supplies a frequency.
	 */
	private int commServeSurveyFrequency = -1;
	/**
	 * @return the commServeSurveyFrequency
	 */
	public int getCommServeSurveyFrequency() {
		return commServeSurveyFrequency;
	}

	/**
	 * @param commServeSurveyFrequency the commServeSurveyFrequency to set
	 */
	public void setCommServeSurveyFrequency(int commServeSurveyFrequency) {
		this.commServeSurveyFrequency = commServeSurveyFrequency;
	}

	/**
	 * Stays null until an item 9586 supplies an address.
	 */
	private String commServeSurveyEmail;

	/**
	 * @return the commServeSurveyEmail
	 */
	public String getCommServeSurveyEmail() {
		return commServeSurveyEmail;
	}

	/**
	 * @param commServeSurveyEmail the commServeSurveyEmail to set
	 */
	public void setCommServeSurveyEmail(String commServeSurveyEmail) {
		this.commServeSurveyEmail = commServeSurveyEmail;
	}

	/**
	 * Stays false until an item 10255 is read with readBool.
	 */
	private boolean showOracleRestoreWarning = false;
	/**
	 * @return the showOracleRestoreWarning
	 */
	public boolean isShowOracleRestoreWarning() {
		return showOracleRestoreWarning;
	}

	/**
	 * @param showOracleRestoreWarning the showOracleRestoreWarning to set
	 */
	public void setShowOracleRestoreWarning(boolean showOracleRestoreWarning) {
		this.showOracleRestoreWarning = showOracleRestoreWarning;
	}
}
