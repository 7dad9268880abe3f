/*
 * Builds the common-options section of a restore task editor and keeps it in step with the task's
 * restore options. The constructor binds the panel to the task's common options. For app id 106 it
 * first fills the virtual-server restore options from a server request. initUI then picks rows by
 * app id: ACL or trustee choices, overwrite and stub-only boxes, system-state mount point and
 * SYSVOL choices, a stream limit, the destination panel and preserve-path options. Listeners keep
 * pairs of check boxes in step and re-apply defaults when the destination client changes, while
 * isUserInputValid checks system-state restores to the same path and updateCVTask writes paths and
 * combo choices back into the task.
 */
package telnerex.schedule.restore;

import telnerex.bizdata.ClientsUtil;
import telnerex.client.ClientNode;
import telnerex.commcell.CommCellAware;
import telnerex.components.StringPath;
import telnerex.components.SystemDatabaseRestorePanel;
import telnerex.components.Utilities;
import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.component.GradientButton;
import telnerex.cte.component.GradientPanel;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.NumericDocument;
import telnerex.cte.component.PropertyDialog;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.SimplePrintableJTextArea;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.events.CTEAction;
import telnerex.cte.component.table.SaveAction;
import telnerex.cte.net.IdIdNameItem;
import telnerex.cte.net.IdNameItem;
import telnerex.i18n.CVResourceBundle;
import telnerex.ida.nas.NasBackupSetNode;
import telnerex.msgs.CvEntities.BackupSetEntity;
import telnerex.msgs.CvEntities.SubClientEntity;
import telnerex.msgs.EVGui.ClientOSandSPinfoReq;
import telnerex.msgs.EVGui.ClientOSandSPinfoResp;
import telnerex.msgs.EVGui.ESXSubclientServerDetails;
import telnerex.msgs.EVGui.SubClientsESXListReq;
import telnerex.msgs.EVGui.SubClientsESXListRes;
import telnerex.msgs.TMMsg.RestoreCommonOptions;
import telnerex.msgs.TMMsg.RestoreNetwareTrustees;
import telnerex.msgs.TMMsg.RestoreOption;
import telnerex.msgs.TMMsg.SysVolOptionsType;
import telnerex.net.GUIMessage;
import telnerex.net.GetRestoreClients;
import telnerex.net.XMLServerObject;
import telnerex.schedule.CVTask;
import telnerex.schedule.restore.vm.RestoreVMOptionsPanel;
import telnerex.sys.image.ImageManager;
import telnerex.treenode.ClientsNode;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.rmi.RemoteException;
import java.util.List;
import java.util.Vector;

import javax.swing.Action;
import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JToolBar;
import javax.swing.SwingUtilities;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * Registered as the item listener of the destination combo in initUI, so picking another
 * destination client runs itemStateChanged and re-applies the ACL and overwrite defaults.
 */
public class RestoreOptionPanel extends BindingPanel implements RestoreCommonOptions.Fields, ItemListener, CommCellAware {
    
    /**
     * Starts as ASSIGNED and is replaced by the task's context in the constructor, before initUI
     * runs, so every later getContext call made while building rows returns the task's context.
     */
    private IContext	context = ASSIGNED;
    
    /**
     * {@inheritDoc}
     */
    public IContext getContext() {
	return context;
    }

    protected CVTask task = null;
    /**
     * Source application id of the task; nearly every layout choice and default in this panel
     * branches on its value.
     */
    protected int appId = 0;
    /**
     * Each of these four boxes is created only on some app id branches and stays null on the
     * others.
     */
    private JCheckBox restoreACLsChk = null;
    private JCheckBox dataInDeviceNodeChk = null;
    private JCheckBox uncoditionalOverwriteChk = null;
    private JCheckBox recoverOnlyIfStubExistChk = null;
    /**
     * initUI creates exactly one of destPanel and documentumRestoreDestinationPanel: the
     * Documentum panel for app id 128, destPanel for every other id.
     */
    protected RestoreDestinationPanel destPanel = null;
    private DocumentumRestoreDestinationPanel documentumRestoreDestinationPanel;

    /**
     * Created only when the task's common options mark a system state backup; updateCVTask reads
     * its selection back into sysVolOptions.
     */
    private SComboBox sysVolOptionsCbo = null;
    private JCheckBox destructiveImageRestore;
    /**
     * Created only when the source client is reported as a Longhorn client; updateCVTask reads it
     * back into clusterDbBackupType.
     */
    private SComboBox allowAuthoritativeCB;
    private RestoreOverwriteFilesPanel restoreOverwriteFilesPanel;

    /**
     * The names later passed to createCheckBox match fields of this common options object, such as
     * unconditionalOverwrite, which initUI also sets directly for app id 58.
     */
    public RestoreOptionPanel(CVTask task) {
        super(task.getRestoreOptions().getCommonOptions());
        this.context = task.getContext();
        this.task = task;
        appId = task.getSourceAppId().getApplicationId();
        if(appId == 106){
            // look up the ESX server of the subclient (or backup set) for the VM restore options
            SubClientsESXListReq req = new  SubClientsESXListReq();
            
            // A subclient id above zero makes the subclient the lookup key; in every other case
            // the request carries a backup set entity built from the same app group entity.
            if (task.getAppGroupContext().getEntity() != null && task.getAppGroupContext().getEntity().getSubclientId() > 0){
            SubClientEntity subClientEntity = RestoreVMOptionsPanel.createSubclientEntity(task.getAppGroupContext().getEntity());
                req.setSubclient(subClientEntity);
            } else {
                BackupSetEntity backupSetEntity = RestoreVMOptionsPanel.createBackupSetEntity(task.getAppGroupContext().getEntity());
                req.setBackupSet(backupSetEntity);
            }
            SubClientsESXListRes res = null;
            try{
                
                res = (SubClientsESXListRes)(XMLServerObject.getInstance(task.getContext())).requestServer(req);
                // Only the first ESX server in the reply is used: its name fills both the ESX
                // server and the disk-level host-or-cluster option, and its password goes into the
                // virtual server options.
                ESXSubclientServerDetails esxSubclientServerDetails = (ESXSubclientServerDetails) res.getEsxServerList().get(0);
                task.getRestoreOptions().getVirtualServerRstOption().setEsxServer(esxSubclientServerDetails.getEsxServerName());
                task.getRestoreOptions().getVirtualServerRstOption().setUserPassword(esxSubclientServerDetails.getUserPassword());
                task.getRestoreOptions().getVirtualServerRstOption().getDiskLevelVMRestoreOption().setHostOrCluster(esxSubclientServerDetails.getEsxServerName());
            }catch(RemoteException re){
                res = new SubClientsESXListRes();
            } catch(ArrayIndexOutOfBoundsException aie){
                res = new SubClientsESXListRes();
            }catch(Exception e){
                res = new SubClientsESXListRes();
            }
        }
        System.out.println("App Type Id ====>>>"+appId);
        // Runs last because initUI reads appId and task, which are set just above.
        initUI();
    }
    
    
    

    /**
     * Rows are added to this panel in call order, so the order of steps here is the on-screen
     * order: option rows, stub and mount point boxes, streams, destination, preserve paths, then
     * the filler.
     */
    protected void initUI() {
        if (appId == 128) {
            this.documentumRestoreDestinationPanel = new DocumentumRestoreDestinationPanel(task);
        } else {
            destPanel = new RestoreDestinationPanel(task);
            // destPanel reports client changes both through the notification adaptor, which
            // toggles the ACL and overwrite boxes, and through the item listener on its combo.
            destPanel.setNotificationListener(new  DestinationCLientChangeAdaptor());
            destPanel.addDestComboItemChangeListener(this);
        }
        if(appId == 128){
            LayoutUtils.addRow(this, getOptionsPanel(), true);
            LayoutUtils.addRow(this, restoreOverwriteFilesPanel = new RestoreOverwriteFilesPanel(task, this), true);
        } else if (GUIMessage.isWindowsFileSystemIDA(appId)) {
            if(!task.getTask().getIsEZOperation())
                LayoutUtils.addRow(this, new RestoreACLsPanel(task, this), true);
            if(!RestoreTaskUtil.isSearchTask(task))
                LayoutUtils.addRow(this, getInitRestoreOnlyStubExistsPanel(), true);
            LayoutUtils.addRow(this, restoreOverwriteFilesPanel = new RestoreOverwriteFilesPanel(task, this), true);
        } else if (GUIMessage.isNetwareOrLinuxOesFileSystem(appId) || GUIMessage.isNetwareFSDataMigrator(appId)) {
            LayoutUtils.addRow(this, new RestoreNWTrusteesPanel(task, this), true);
            LayoutUtils.addRow(this, restoreOverwriteFilesPanel = new RestoreOverwriteFilesPanel(task, this), true);
            // getNetwareFSDataMigratorPanel sets recoverOnlyIfStubExistChk, so it must run before
            // the listeners below read that field.
            if (GUIMessage.isNetwareFSDataMigrator(appId)){
                LayoutUtils.addRow(this, getNetwareFSDataMigratorPanel(), true);
                // Selecting the stub-only box clears overwrite-files and selecting overwrite-files
                // clears stub-only, so the two are never both selected after a user click.
                final JCheckBox overwriteFileChk = restoreOverwriteFilesPanel.getOverwriteFileChk();
                recoverOnlyIfStubExistChk.addChangeListener(new ChangeListener() {
                    
                    public void stateChanged(ChangeEvent e) {
                        if (recoverOnlyIfStubExistChk.isSelected())
                            overwriteFileChk.setSelected(false);
                    }
                });
                overwriteFileChk.addChangeListener(new ChangeListener() {
                    
                    public void stateChanged(ChangeEvent e) {
                        if (overwriteFileChk.isSelected())
                            recoverOnlyIfStubExistChk.setSelected(false);
                    }
                });
            }
        } else if(!GUIMessage.isNetwareOrLinuxOesFileSystem(appId) && !GUIMessage.isNetwareFSDataMigrator(appId)){               
                LayoutUtils.addRow(this, getOptionsPanel(), true);
            if(GUIMessage.isUnixAppType(appId)) 
                    LayoutUtils.addRow(this, restoreOverwriteFilesPanel = new RestoreOverwriteFilesPanel(task, this), true);
                if (appId == 58) {
                        LayoutUtils.addRow(this, restoreOverwriteFilesPanel = new RestoreOverwriteFilesPanel(task, this), true);
                        // A new task with app id 58 defaults unconditional overwrite to true in
                        // the bound options; an edited task keeps its stored value.
                        if(!task.isEditing()){
                               task.getRestoreOptions().getCommonOptions().setUnconditionalOverwrite(true);	
                        }
                }
        }

        // The restore-data-instead-of-stub box appears only for non-search tasks on Windows or
        // Unix file systems whose task is a TurboFs restore.
        if(!RestoreTaskUtil.isSearchTask(task) && ((GUIMessage.isWindowsFileSystemIDA(appId) || GUIMessage.isUnixFileSystem(appId)) && RestoreTaskUtil.isTurboFs(task))) {
            JCheckBox restoreDataInstedofStubs = createCheckBox("restoreDataInsteadOfStub");
            LayoutUtils.addRow(this, restoreDataInstedofStubs);
        }        
        if (!RestoreTaskUtil.isSearchTask(task) && GUIMessage.isW2KFileSystemAppType(appId)){
            initRecreateMountPoints(this);
        }
        // The stream choice row is added only when RestoreTaskUtil reports multiple streams as
        // supported for this task.
        if (RestoreTaskUtil.isMultipleStreamSupported(task)) {
            LayoutUtils.addRow(this, getMultipleSteamPanel(), true);
        }
        
        if (appId == 128)
            LayoutUtils.addRow(this, documentumRestoreDestinationPanel, true);
        else 
            LayoutUtils.addRow(this, destPanel, true);

        // Runs after destPanel has been created, so it is non-null here for app id 10.
        if(appId == 10)
            destPanel.setDisplayOptions(1);
        
        // Preserve-source-paths options are left out for EZ operations, app id 10, replication or
        // workstation agents and restore-by-job tasks.
        if(!task.getTask().getIsEZOperation() && appId != 10 && !GUIMessage.isFileReplicationOrWorkstationAgent(appId) && !RestoreTaskUtil.isRestoreByJob(task))
            LayoutUtils.addRow(this, new RestorePreserveSourcePathsPanel(task), true);
        LayoutUtils.fillRemaining(this);
        // Copies the initial overwrite box state into noFullRegistry, since the box's action
        // listener fires only on user clicks.
        setNoFullRegistry();
        
        // For data migrator or file system sources that have both the overwrite-files panel and
        // the stub-only box, each click on the stub-only box sets the overwrite panel's components
        // enabled when it is selected and disabled when it is cleared.
        if(restoreOverwriteFilesPanel !=null && recoverOnlyIfStubExistChk !=null && (GUIMessage.isFSDMA(task.getSourceAppId().getApplicationId()) || GUIMessage.isFileSystemIDA(task.getSourceAppId().getApplicationId())))
            recoverOnlyIfStubExistChk.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    restoreOverwriteFilesPanel.setComponentsEnabled(recoverOnlyIfStubExistChk.isSelected());
                }
            });
    }

    /**
     * Builds the generic option rows: ACLs unless EZ or NetWare migrator, then device node for
     * Unix or app id 128 or unconditional overwrite otherwise, then the stub-only box for HSM or
     * Unix ids.
     */
    private JPanel getOptionsPanel() {
    	JPanel panel = new JPanel(new GridBagLayout());
        if(!task.getTask().getIsEZOperation() && !GUIMessage.isNetwareFSDataMigrator(appId)){
            initACLsChk(panel);
        }
        if (GUIMessage.isUnixAppType(appId) || appId == 128) {
            initDeviceNodeChk(panel);
        } else {
            initUnconditionalOverwriteChk(panel);
        }
        // On the Unix path no overwrite box exists yet, so initRestoreOnlyStubExistsChk creates
        // one that is bound but not placed in any row, giving the device node and stub listeners a
        // target.
        if (GUIMessage.isHSMFs(appId) || GUIMessage.isUnixAppType(appId)) {
            initRestoreOnlyStubExistsChk(panel);
        }
        return panel;
    }
    

    /**
     * Used on the Windows file system path, where getOptionsPanel is not called, so the stub-only
     * setup also creates the overwrite box it links to.
     */
    private JPanel getInitRestoreOnlyStubExistsPanel() {
        JPanel panel = new JPanel(new GridBagLayout());    
        initRestoreOnlyStubExistsChk(panel);
        return panel;
    }    
    


    /**
     * Answers the image-backup flag only when the backup set node for the source is a
     * NasBackupSetNode; any other node type, or no node, gives false.
     */
    private boolean isNASImageBackupSet() {
    	Object o = ClientsNode.instance(task.getContext()).getBackupSetNodeFromAppIdItem(task.getSourceAppId());
        if (o instanceof NasBackupSetNode)
            return ((NasBackupSetNode) o).getImageBackupSet();
        return false;
    }

    /**
     * Checks the volume restore option through getVolumeRstOption(false) before reading it, and
     * gives false when there is none.
     */
    private boolean isVolumeSelected() {
        if (task.getRestoreOptions().getVolumeRstOption(false) != null)
            return task.getRestoreOptions().getVolumeRstOption().getVolumeLeveRestore();
        return false;
    }

    /**
     * The box is enabled only for a volume-level restore, and the warning shows each time it
     * becomes selected, not when it is cleared.
     */
    private void initDestrImageRestore(final JPanel panel) {
        destructiveImageRestore = createCheckBox("destructiveImageRestore");
        LayoutUtils.addRow(panel, destructiveImageRestore);
        destructiveImageRestore.setEnabled(isVolumeSelected());
        destructiveImageRestore.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent e) {
                if (destructiveImageRestore.isSelected())
                    Utilities.showWarningMessage(panel,CVResourceBundle.getStringBank("RestoreS","Destr_Restore_Warning"));
            }
        });
    }

	/**
	 * Uses the same client version gating as initRestoreOnlyStubExistsChk but links no overwrite
	 * box; for a non-HSM app id the panel comes back empty and recoverOnlyIfStubExistChk is not
	 * assigned.
	 */
	private JPanel getNetwareFSDataMigratorPanel()
	{
		JPanel panel = new JPanel(new GridBagLayout());
		
		if (GUIMessage.isHSMFs(appId))
		{
			recoverOnlyIfStubExistChk = createCheckBox("restoreOnlyStubExists");
			if (ClientsUtil.getInstance(getContext()).is61OrMoreRecentClient(task.getRestoreOptions().getBrowseOption().getBackupset().getClientId()))
			{
				if (!GUIMessage.isNetwareFSDataMigrator(appId) && appId != 73)
				{
					LayoutUtils.addRow(panel, recoverOnlyIfStubExistChk, true);
				}
				else
				{
					if (ClientsUtil.getInstance(getContext()).is70OrMoreRecentClient(task.getRestoreOptions().getBrowseOption().getBackupset().getClientId()))
					{
						LayoutUtils.addRow(panel, recoverOnlyIfStubExistChk, true);
					}
				}
			}
		}
    	return panel;
    }
    
    
    private void initACLsChk(JPanel panel) 
    {
        restoreACLsChk = createCheckBox("restoreACLs");
        restoreACLsChk.setText(getTitleForACLSChk());
        restoreACLsChk.setMnemonic('R');
        
        // The default selection applies only to new tasks; an edited task keeps the value already
        // bound from its options.
        if(!task.isEditing()) {
            restoreACLsChk.setSelected(isSelectedACLsChk());
        }
        
        restoreACLsChk.setEnabled(isEnabledACLsChk());
        restoreACLsChk.setVisible(isVisibleACLSChk());
        LayoutUtils.addRow(panel, restoreACLsChk, true);
    }
    
    /**
     * Hidden for SharePoint document or data migrator ids and image ids; for app ids 13 and 88 it
     * is also hidden when the selected destination lacks NDMP ACL restore support, while no
     * selected destination leaves it visible.
     */
    private boolean isVisibleACLSChk() {
        if (GUIMessage.isSharePointV2DocOrDataMigratorIda(appId) || GUIMessage.isImageIDA(appId))
            return false;
        if (appId == 13 || appId == 88) {
            ClientNode client = destPanel.getSelectedDestinatinClient();
            if(client !=null){
                if(!client.getNDMPCapabilities().isRestoreAclsSupported())
                    return false;
            }
        }
        return true;
    }
    
    /**
     * Checks run in order and the first match wins: 73 or image gives false, Unix types other than
     * 63 give true, 13 or 88 with a destination lacking ACL support gives false, and everything
     * else true.
     */
    private boolean isSelectedACLsChk() {
        
        if (appId == 73 || GUIMessage.isImageIDA(appId))
            return false;
        if (GUIMessage.isUnixAppType(appId) && appId != 63)
            return true;
        if (appId == 13 || appId == 88) {
            ClientNode client = destPanel.getSelectedDestinatinClient();
            if (client!=null ) {
                if(!client.getNDMPCapabilities().isRestoreAclsSupported())
                    return false;
            }
        }
        return true;
    }

    private boolean isEnabledACLsChk() {
        return appId != 10;
    }

    /**
     * DMA ids take precedence for the title, then NetWare or OES ids and app id 10 get the trustee
     * text, and all others the ACL text.
     */
    private String getTitleForACLSChk() {
        String title;
        if (GUIMessage.isDMA(appId))
            title = CVResourceBundle.getStringBank("RestoreS","Recover_ACLs");
        else if (GUIMessage.isNetwareOrLinuxOesFileSystem(appId) || appId == 10)
            title = CVResourceBundle.getStringBank("S","RESTORE_TRUSTEES_1");
        else
            title = CVResourceBundle.getStringBank("S","RESTORE_ACLS_1");
        return title;
    }

    private void initDeviceNodeChk(JPanel panel) {
        dataInDeviceNodeChk = createCheckBox("dataInDeviceNode");
        dataInDeviceNodeChk.setSelected(task.getRestoreOptions().getCommonOptions().getDataInDeviceNode());
        // The overwrite box is looked up at click time, so one created after this listener, as
        // initRestoreOnlyStubExistsChk does, is still switched on.
        dataInDeviceNodeChk.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                if (dataInDeviceNodeChk.isSelected())
                    if(uncoditionalOverwriteChk!=null)
                         uncoditionalOverwriteChk.setSelected(true);
            }
        });
        LayoutUtils.addRow(panel, dataInDeviceNodeChk, true);
    }

    /**
     * The action listener keeps noFullRegistry in step with each click; for app id 58 the box is
     * created and wired but given no title, default or row.
     */
    private void initUnconditionalOverwriteChk(JPanel panel) {
        uncoditionalOverwriteChk = createCheckBox("unconditionalOverwrite");
        uncoditionalOverwriteChk.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                setNoFullRegistry();
            }
        });
        if(appId != 58){
				uncoditionalOverwriteChk.setText(getTitleForUncoditionalOverwriteChk());
				
				// Only new tasks receive the computed default; edits keep the stored overwrite
				// value.
				if(!task.isEditing())
					uncoditionalOverwriteChk.setSelected(isSelectedUncoditionalOverwriteChk());
				
				uncoditionalOverwriteChk.setEnabled(isEnableUncoditionalOverwriteChk());
				uncoditionalOverwriteChk.setVisible(isVisibleUncoditionalOverwriteChk());
				LayoutUtils.addRow(panel, uncoditionalOverwriteChk, true);
       } 
    }


    /**
     * This reuses the checkbox made earlier by initUnconditionalOverwriteChk and creates a new
     * uncoditionalOverwriteChk only when none exists. The stub row
     * is added for 6.1 or newer clients. The NetWare data migrator and app id 73 also need 7.0 or
     * newer.
     */
    private void initRestoreOnlyStubExistsChk(JPanel panel) {
		if (uncoditionalOverwriteChk == null)
			uncoditionalOverwriteChk = createCheckBox("unconditionalOverwrite");
		recoverOnlyIfStubExistChk = createCheckBox("restoreOnlyStubExists");
                    if(ClientsUtil.getInstance(getContext()).is61OrMoreRecentClient(task.getRestoreOptions().getBrowseOption().getBackupset().getClientId())){
                        if (!GUIMessage.isNetwareFSDataMigrator(appId) && appId != 73)
                            LayoutUtils.addRow(panel, recoverOnlyIfStubExistChk, true);
                        else {
                            if (ClientsUtil.getInstance(getContext()).is70OrMoreRecentClient(task.getRestoreOptions().getBrowseOption().getBackupset().getClientId()))
                            LayoutUtils.addRow(panel, recoverOnlyIfStubExistChk, true);
                        }
                    }

				// Selecting overwrite always clears stub-only, but the reverse clearing is skipped
				// for data migrator ids, so there both boxes can be selected together.
				uncoditionalOverwriteChk.addChangeListener(
							new ChangeListener() {
								public void stateChanged(ChangeEvent e) {
									if (uncoditionalOverwriteChk.isSelected())
										recoverOnlyIfStubExistChk.setSelected(false);
									    
							}
		});
		recoverOnlyIfStubExistChk.addChangeListener(
				new ChangeListener() {
					public void stateChanged(ChangeEvent e) {
						if (recoverOnlyIfStubExistChk.isSelected() && !GUIMessage.isFSDMA(appId))
							uncoditionalOverwriteChk.setSelected(false);
				}
		});
       }
	
    private void initRecreateMountPoints(JPanel panel) {
        JCheckBox recreateMountPointsChk = createCheckBox("recreateMountPoints");
        recreateMountPointsChk.setText(CVResourceBundle.getStringBank("RestoreS","Recreate_Mount_Points"));
        // New tasks start with mount point recreation checked; edited tasks keep the bound value.
        if(!task.isEditing()) {
            recreateMountPointsChk.setSelected(true);
        }
        LayoutUtils.addRow(panel, recreateMountPointsChk, true);
        
        if(task.getRestoreOptions().getCommonOptions().getSystemStateBackup()) {
            
            sysVolOptionsCbo = new SComboBox(new Object[] {
                    new IdNameItem(SysVolOptionsType.ER_PRIMARY.ordinal(),CVResourceBundle.getStringBank("RestoreS","Primary")),
                    new IdNameItem(SysVolOptionsType.ER_AUTHORITATIVE.ordinal(), CVResourceBundle.getStringBank("RestoreS","Authoritative")),
                    new IdNameItem(SysVolOptionsType.ER_NON_AUTHORITATIVE.ordinal(), CVResourceBundle.getStringBank("RestoreS","Non_15_Authoritative"))
                    },false);
            
            // An edited task selects the entry whose id equals the stored option's ordinal and
            // keeps the combo's first selection when nothing is stored; a new task starts on index
            // 2, the non-authoritative entry.
            if (sysVolOptionsCbo != null && task.isEditing()) {
                if(task.getRestoreOptions().getCommonOptions().getSysVolOptions() !=  null) {
                    SysVolOptionsType sysOptions = task.getRestoreOptions().getCommonOptions().getSysVolOptions();
                    int size = sysVolOptionsCbo.getModel().getSize();
                    for(int i=0; i< size; i++) {
                        IdNameItem item = (IdNameItem)sysVolOptionsCbo.getModel().getElementAt(i);
                        if(item != null && item.getId() == sysOptions.ordinal() )
                            sysVolOptionsCbo.setSelectedItem(item);
                    }
                }
            } else {
                sysVolOptionsCbo.setSelectedIndex(2);
            }
            
            LayoutUtils.addRow(panel,new JSLabel(CVResourceBundle.getStringBank("RestoreS","Restore_option_for_SYSVOL")),sysVolOptionsCbo);
        }
        if(ClientsUtil.getInstance(getContext()).isLonghornClient(task.getSourceAppId().getClientId())){
            
            allowAuthoritativeCB = new SComboBox(new Object[] {                    
                    new IdNameItem(SysVolOptionsType.ER_AUTHORITATIVE.ordinal(), CVResourceBundle.getStringBank("CommonS","Authoritative")),
                    new IdNameItem(SysVolOptionsType.ER_NON_AUTHORITATIVE.ordinal(), CVResourceBundle.getStringBank("CommonS","Non_15_Authoritative"))
                    },false);
                    
            // Same matching as the SYSVOL combo, but a new task defaults to index 1, which is the
            // non-authoritative entry in this two-item list.
            if (allowAuthoritativeCB != null && task.isEditing()) {
                if(task.getRestoreOptions().getCommonOptions().getClusterDbBackupType() !=  null) {
                    SysVolOptionsType sysOptions = task.getRestoreOptions().getCommonOptions().getClusterDbBackupType();
                    int size = allowAuthoritativeCB.getModel().getSize();
                    for(int i=0; i< size; i++) {
                        IdNameItem item = (IdNameItem)allowAuthoritativeCB.getModel().getElementAt(i);
                        if(item != null && item.getId() == sysOptions.ordinal() )
                            allowAuthoritativeCB.setSelectedItem(item);
                    }
                }
            } else {
                allowAuthoritativeCB.setSelectedIndex(1);
            }
            
            LayoutUtils.addRow(panel,new JSLabel(CVResourceBundle.getStringBank("CommonS","Allow_Authoritative_for_Cluster_Database")),allowAuthoritativeCB);
        }
    }

    /**
     * The two radio buttons share a group with maximum streams preselected, and the limit field
     * starts at 1 and accepts values from 1 to 99.
     */
    private JPanel getMultipleSteamPanel() {
        JPanel panel = new JPanel(new GridBagLayout());
        JRadioButton useMaxStreamsRb = new JRadioButton(CVResourceBundle.getStringBank("RestoreS","Use_maximum_streams_available"), true);
        JRadioButton useLimitedStreamsRb = new JRadioButton(CVResourceBundle.getStringBank("RestoreS","Limit_streams_to_be_used_for_restore"));
        JNumericTextField numberOfStreamTF = new JNumericTextField("1", new NumericDocument(1L, 99L));

        ButtonGroup bg = new ButtonGroup();
        bg.add(useMaxStreamsRb);
        bg.add(useLimitedStreamsRb);
        LayoutUtils.addRow(panel, useMaxStreamsRb);
        LayoutUtils.addRow(panel, useLimitedStreamsRb, numberOfStreamTF);
        return panel;
    }

    /**
     * Destination App Type is also taken into consideration.
     */
    public void itemStateChanged(ItemEvent evt) {
        // App id 128 has no destPanel, so destination changes are ignored there.
        if (appId == 128) return;
        ClientNode selectedClient = null;
        if (destPanel != null ) {
            selectedClient = destPanel.getSelectedDestinatinClient();
            // For Unix sources the ACL box is cleared when the destination's restore app type is
            // 29 or 63 and selected for any other type.
            if (selectedClient != null && GUIMessage.isUnixAppType(task.getSourceAppId().getApplicationId())) {
                if(selectedClient.getRestoreAppTypeId() == 29 ||
                   selectedClient.getRestoreAppTypeId() == 63 ) {
                    restoreACLsChk.setSelected(false);
                }
                else 
                    restoreACLsChk.setSelected(true);
            }
       }
        // For NAS sources, a destination of another app type that is not a Windows restore forces
        // overwrite on and ACLs off and locks both boxes.
        if(GUIMessage.isNasAppType(task.getSourceAppId().getApplicationId())){
            if (selectedClient != null && selectedClient.getRestoreAppTypeId() != 13 &&
                    selectedClient.getRestoreAppTypeId() != 88) {
                if(destPanel != null && !destPanel.isRestoreToWindows()){
                    uncoditionalOverwriteChk.setSelected(true);
                    uncoditionalOverwriteChk.setEnabled(false);
                    restoreACLsChk.setSelected(false);
                    restoreACLsChk.setEnabled(false);
                }
            }
           else{
               // This branch also runs when no destination client is selected; restoring to
               // Windows re-enables overwrite and, if the ACL box is visible, re-enables and
               // selects it.
               if(destPanel != null && destPanel.isRestoreToWindows()){
                   uncoditionalOverwriteChk.setEnabled(true);
                   if(restoreACLsChk.isVisible()){
                   restoreACLsChk.setEnabled(true);
                   restoreACLsChk.setSelected(true);
                   }
               }
           }
       }
   }
    
    /**
     * Starts from the text createCheckBox gave the box and replaces it with the
     * direct-access-restore title only for app ids 13 and 88.
     */
    private String getTitleForUncoditionalOverwriteChk() {
        String title = uncoditionalOverwriteChk.getText();
        if (appId == 13 || appId == 88) {
            title = CVResourceBundle.getStringBank("S","USE_DIRECT_ACCESS_RESTORE");
        }
        return title;
    }
    
    /**
     * Defaults to selected for HSM ids, 73 and 10, and for 13 or 88 only when the selected
     * destination supports DAR restores; all other cases give false.
     */
    private boolean isSelectedUncoditionalOverwriteChk() {
        if (GUIMessage.isHSMFs(appId)) {
            return true;
        }
        if (appId == 73)
            return true;
        if (appId == 10)
            return true;
        if (destPanel != null && (appId == 13 || appId == 88)) {
            ClientNode client = destPanel.getSelectedDestinatinClient();
            if ((client != null) && (client.getNDMPCapabilities().isDarRestoreSupported()))
                return true;
        }
        return false;
    }
    
    private boolean isEnableUncoditionalOverwriteChk() {
        // App ids 13 and 88 are enabled when the destination supports DAR; otherwise they fall
        // through to the list below, which does not include them, so they end up disabled.
        if ((appId == 13 || appId == 88) && destPanel!=null) {
            ClientNode client = destPanel.getSelectedDestinatinClient();
            if (client != null && client.getNDMPCapabilities().isDarRestoreSupported()) {
                return true;
            }
        }
        return appId == 1000 ||
               GUIMessage.isNetwareFSDataMigrator(appId) || 
               appId == 65 ||
               GUIMessage.isProxyAppType(appId) ||
               GUIMessage.isFileReplicationOrWorkstationAgent(appId) ||
               GUIMessage.isUnixAppType(appId) ||
               appId == 106;
    }

    private boolean isVisibleUncoditionalOverwriteChk() {
        // Hidden only when the task is a restore by job and the app id is 1000; any other
        // combination keeps the box visible.
        return !RestoreTaskUtil.isRestoreByJob(task) || appId != 1000;
    }

    @Override
    public void validateUserInput() {
            if (appId == 128)
                    return;
        // Passes this panel's validation result to destPanel so its checks are collected in the
        // same result; app id 128 skips this because it has no destPanel.
        destPanel.setValidationResult(getValidationResult());
        destPanel.validateUserInput();
    }
    
    // NetWare restore trustees panel.
    
    private class RestoreNWTrusteesPanel extends BindingPanel implements RestoreOption.Fields {
        private CVTask task = null;
        private JRadioButton trusteesOnly;
        private JRadioButton dataOnly;
        private JRadioButton dataTrustees;

        /**
         * Builds three radio buttons, each bound to restoreNetwareTrustees with its own value, and
         * adds them as a single row of the parent during construction, so that row comes before
         * this panel's own row.
         */
        public RestoreNWTrusteesPanel(CVTask task, JPanel parent) {
            super(task.getRestoreOptions());
            this.task = task;
            initUI();
            LayoutUtils.addRow(parent, new JComponent[] {dataTrustees, dataOnly,trusteesOnly}, false);
        }

        private void initUI() {
            dataTrustees = createRadioButton("restoreNetwareTrustees",RestoreNetwareTrustees.DATA_TRUSTEE);
            dataOnly = createRadioButton("restoreNetwareTrustees",RestoreNetwareTrustees.DATA_ONLY);
            trusteesOnly = createRadioButton("restoreNetwareTrustees",RestoreNetwareTrustees.TRUSTEE_ONLY);
            // New tasks that are not EZ operations default to restoring both data and trustees.
            if(!task.isEditing() && !task.getTask().getIsEZOperation())
                dataTrustees.setSelected(true);
            // Clears restoreACLsType on the task's restore options each time this panel is built,
            // edited tasks included.
            task.getRestoreOptions().setRestoreACLsType(null);
        }
    }
    
    private void setNoFullRegistry() {
        // Only app ids 13 and 88 carry this flag; noFullRegistry mirrors the overwrite box state.
        if ((appId == 13 || appId == 88) && uncoditionalOverwriteChk!=null)
                task.getRestoreOptions().getCommonOptions().setNoFullRegistry(uncoditionalOverwriteChk.isSelected());
    }
    
    
    /**
     * Gives false when any system state path has a component under Components other than Registry.
     * For example, "\[System State]\Components" and the Registry path pass, but "\[System
     * State]\Components\COM+" fails. An empty list gives true.
     */
    private boolean containsAllSystemStateComponents(List paths){
        for (Object path : paths) {
           String sPath = path.toString();
            if (sPath.indexOf("[System State]") >= 0) {
                if (sPath.indexOf("Components") > 0 && !sPath.endsWith("Components") && !sPath.equals("\\[System State]\\Components\\Registry"))
                    return false;
            }
        }
        return true;
    }



    /**
     * {@inheritDoc}
     */
    public boolean isUserInputValid() {
        // A disabled panel always validates, as does a task that is not a system state backup or
        // whose destination is a different path.
        if(!isEnabled())
            return true;
	if (documentumRestoreDestinationPanel != null && !documentumRestoreDestinationPanel.isUserInputValid()) {
	    return false;
	}
        if(!task.getRestoreOptions().getCommonOptions().getSystemStateBackup())
            return true;
        if(destPanel !=  null && !destPanel.isRestoretoSamePath())
            return true;
        boolean allSystemStateComponents	= true;
        // The filter list is checked only when every source path passed.
        allSystemStateComponents = containsAllSystemStateComponents(task.getRestoreOptions().getFileOption().getSourceItem());
        if(allSystemStateComponents)
            allSystemStateComponents = containsAllSystemStateComponents(task.getRestoreOptions().getFileOption().getFilterItem());
        if (!allSystemStateComponents && destPanel.isRestoretoSamePath()) {
            Utilities.showErrorMessage(this, CVResourceBundle.getStringBank("CommonS",
                "ida_common_restore_FileSystemRestoreOptionsPanel_key6"));
            return false;
        }
        
        // Works on a copy of the source list, which is written back to the task only after every
        // check below has passed, so a failed validation leaves the task's sources unchanged.
        Vector sources = null;
        if(task.getRestoreOptions().getCommonOptions().getSystemStateBackup()) {
            sources = new Vector(task.getRestoreOptions().getFileOption().getSourceItem());
            for (Object path : sources) {
                String sPath = path.toString();
                // The test asks whether the selected path is a prefix of the Active Directory
                // path, so selecting a parent of it also prompts; a result of 2 fails validation,
                // and any other result stops checking after the first match.
                if("[System State]\\Components\\Active Directory".startsWith(sPath)  )  {
                    if(Utilities.showOKCancelMessage(CVResourceBundle.getStringBank("CommonS","dialog_TTFullSystemRestoreDialog_key18"),
                            CVResourceBundle.getStringBank("S","NOTE"), 1)  == 2)
                        return false;
                    else
                        break;
                }
            }
        }
        // Registry and BCD entries are added to the copy when missing, so a system state restore
        // always includes them.
        if(task.getRestoreOptions().getCommonOptions().getSystemStateBackup()){
            if(!sources.contains("\\[System State]\\Components\\Registry"))
                sources.add("\\[System State]\\Components\\Registry");
            if(!sources.contains("\\[System State BCD]"))
                sources.add("\\[System State BCD]");
        }
        // For a same-path system state restore, a destination that is also the CommServe is
        // rejected, then the destination id must match the second id of some restore client
        // returned for the source client and app id.
        if(destPanel.getSelectedDestinatinClient() != null && 
                task.getRestoreOptions().getCommonOptions().getSystemStateBackup() && destPanel.isRestoretoSamePath() ){
            List<IdIdNameItem> clients = GetRestoreClients.instance(getContext()).getRestoreClients(task.getSourceAppId().getClientId(),
                    appId,"",2);
            
            boolean found = destPanel.getSelectedDestinatinClient().getIsClientAlsoCommServer();
            if(found) {
                Utilities.showErrorMessage(this, CVResourceBundle.getStringBank("CommonS", 
                    "ida_common_restore_FileSystemRestoreOptionsPanel_key17"));
                return false;
            }
            for(IdIdNameItem clientId : clients){
                if(clientId.getSecondId() == destPanel.getSelectedDestinatinClient().getId()){
                    found = true;
                    break;
                }
            }
            if(!found){
                Utilities.showErrorMessage(this, CVResourceBundle.getStringBank("CommonS", 
                    "ida_common_restore_FileSystemRestoreOptionsPanel_key7"));
                return false;
            }
            
            // Non-EZ operations also require the user to confirm the service pack warning with its
            // OK button, labelled Yes.
            if(!task.getTask().getIsEZOperation()){
                Message dialog = new Message();
                dialog.pack();
                dialog.setVisible(true);
                if(dialog.getLastAction()!= PropertyDialog.OK)
                    return false;        
            
            }
        }

        if(sources !=null && sources.size() > 0 && task.getRestoreOptions().getCommonOptions().getSystemStateBackup())
            task.getRestoreOptions().getFileOption().setSourceItem(sources);
        return true;
    }
    
    
    
    /**
     * Expects this panel to sit inside a JDialog, since the window ancestor is cast to one; OK,
     * Cancel and Help are relabelled Yes, No and Compare.
     */
    class Message extends PropertyDialog{
        public Message() {
            super((JDialog)SwingUtilities.getWindowAncestor(RestoreOptionPanel.this));           
            String msg = CVResourceBundle.getStringBank("CommonS", "ida_common_restore_FileSystemRestoreOptionsPanel_key13")+" "+
                             CVResourceBundle.getStringBank("CommonS", "destination_computer_matches_the_service_pack")+" "+
                             CVResourceBundle.getStringBank("CommonS", "ida_common_restore_FileSystemRestoreOptionsPanel_key15");
            JSLabel label = new JSLabel(msg);
            label.setBorder(BorderFactory.createEmptyBorder(10,20,10,20));
            getContentPane().add(label);
            setTitle(CVResourceBundle.getStringBank("S","WARNING"));
            okButton.setText(CVResourceBundle.getStringBank("S","YES"));
            cancelButton.setText(CVResourceBundle.getStringBank("S","NO"));
            helpButton.setText(CVResourceBundle.getStringBank("CommonS", "Compare"));
        }
        /**
         * The Help button, relabelled Compare, opens the service pack comparison with a wait
         * cursor shown meanwhile.
         */
        public void helpButtonActionPerformed(ActionEvent e) {
            setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
            showSPComparision();
            setCursor(Cursor.getDefaultCursor());
        }
    }
    
    protected void showSPComparision() {
        setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
        // The source service pack comes from the source client, app id and instance, taken at the
        // browse time range's end time.
        String sourceSP = new SystemDatabaseRestorePanel.GetServicePackInfo(getContext(), 
            task.getSourceAppId().getClientId(),
            appId, task.getSourceAppId().getInstanceId(),
            task.getRestoreOptions().getBrowseOption().getTimeRange().getToTime()).getServicePackInfo().getName();
        
        // Building the destination pane makes a server request; a RemoteException shows an error
        // instead of the comparison dialog, and the cursor is restored in either case.
        try{
            JSplitPane panel = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT,
             createScrollPane(CVResourceBundle.getStringBank("S","SOURCE_1"), new SimplePrintableJTextArea(sourceSP), false),
             createScrollPane(CVResourceBundle.getStringBank("S","DESTINATION_1"), new SimplePrintableJTextArea(), true));
            panel.setDividerLocation(300);
            PropertyDialog.showMessageDialog(this, panel, 
                CVResourceBundle.getStringBank("CommonS", "ida_common_restore_FileSystemRestoreOptionsPanel_key12"),600,400);
        }catch(RemoteException e){Utilities.showErrorMessage(e.getMessage());}
        setCursor(Cursor.getDefaultCursor());
    } 
    
    
    /**
     * Both the print and save buttons act on the same text area, so they output exactly the text
     * shown, including hotfix details when that box is ticked.
     */
    private JPanel createScrollPane(String title, final SimplePrintableJTextArea area, boolean dest) throws RemoteException {
        JScrollPane left = new JScrollPane(area);
        JPanel gp = new GradientPanel(new BorderLayout());
        JToolBar toolBar = new JToolBar();
        toolBar.setFloatable(false);
        CTEAction action = null;
        if(dest){
            // The destination reply is fetched once; the hotfix box only switches between
            // appending the detail info to the OS name and service pack text or leaving it off.
            final ClientOSandSPinfoResp destSP = getDestSPInfo();
            area.setText(destSP.getOSname()+destSP.getSPinfo());
            final JCheckBox checkBox = new JCheckBox(CVResourceBundle.getStringBank("CommonS","Include_Hotfix"));
            checkBox.addActionListener(new ActionListener(){
                public void actionPerformed(ActionEvent e) {
                    if(checkBox.isSelected()){
                        area.setText(destSP.getOSname()+destSP.getSPinfo()+destSP.getSPDetailInfo());
                    } else{
                        area.setText(destSP.getOSname()+destSP.getSPinfo());
                    }
                }                
            });
            checkBox.setOpaque(false);
            toolBar.add(checkBox);
        }
        toolBar.add(new GradientButton(action = new CTEAction(CVResourceBundle.getStringBank("S","PRINT"), new ActionListener(){
            public void actionPerformed(ActionEvent e) {
                area.submitPrintJob(); }
        })));
        action.putValue(Action.SMALL_ICON, ImageManager.getInstance().getIcon("printIcon24"));
        SaveAction saveAction = new SaveAction(area);
        toolBar.add(new GradientButton(saveAction));
        saveAction.putValue(Action.SMALL_ICON, ImageManager.getInstance().getIcon("saveIcon"));
        toolBar.setOpaque(false);
        gp.add(new JSLabel(title));
        gp.add(toolBar, BorderLayout.EAST);

        JPanel panel = new JPanel(new BorderLayout());
        panel.add(left);
        panel.add(gp, BorderLayout.NORTH);
        return panel;
    }
    
    private ClientOSandSPinfoResp getDestSPInfo() throws RemoteException {
        ClientOSandSPinfoReq req = new ClientOSandSPinfoReq();
        // The client id is set only when a destination is selected; otherwise the request is sent
        // without one.
        if(destPanel.getSelectedDestinatinClient() != null){
            req.setClientId(destPanel.getSelectedDestinatinClient().getId());
        }
        return (ClientOSandSPinfoResp)(XMLServerObject.getInstance(getContext()).requestServer(req));
    }
    
    
    @Override
    public void updateCVTask() {
        // Rewrites each source and filter entry in place as a plain String: Strings stay, a
        // StringPath becomes its getPath value, and any other object becomes an empty string.
        List sList = task.getRestoreOptions().getFileOption().getSourceItem();
        if(sList !=null && sList.size() > 0){
            
            for(int i = 0; i < sList.size(); i++){
                Object o = sList.get(i);
                String sp="";
                if(o instanceof String){
                    sp = (String) o;
                }else if(o instanceof StringPath){
                    StringPath sPath = (StringPath)o;
                    sp = sPath.getPath();
                }
                sList.set(i,sp);
            }
        }
       sList = task.getRestoreOptions().getFileOption().getFilterItem();  
        for(int i = 0; i < sList.size(); i++){
                Object o = sList.get(i);
                String sp="";
                if(o instanceof String){
                    sp = (String) o;
                }else if(o instanceof StringPath){
                    StringPath sPath = (StringPath)o;
                    sp = sPath.getPath();
                }
                sList.set(i,sp);
        }
        // Combo ids are mapped back to the enum by comparing ordinals; an id matching none leaves
        // the stored option unchanged.
        if(sysVolOptionsCbo !=null && sysVolOptionsCbo.getSelectedItem() !=null){
            IdNameItem item=(IdNameItem)sysVolOptionsCbo.getSelectedItem();
            if(item.getId() == SysVolOptionsType.ER_PRIMARY.ordinal())
                task.getRestoreOptions().getCommonOptions().setSysVolOptions(SysVolOptionsType.ER_PRIMARY);
            else if(item.getId() == SysVolOptionsType.ER_AUTHORITATIVE.ordinal())
                task.getRestoreOptions().getCommonOptions().setSysVolOptions(SysVolOptionsType.ER_AUTHORITATIVE);
            else if(item.getId() == SysVolOptionsType.ER_NON_AUTHORITATIVE.ordinal())
                task.getRestoreOptions().getCommonOptions().setSysVolOptions(SysVolOptionsType.ER_NON_AUTHORITATIVE);
        }
        if(allowAuthoritativeCB !=null && allowAuthoritativeCB.getSelectedItem() !=null){
            IdNameItem item=(IdNameItem)allowAuthoritativeCB.getSelectedItem();
            if(item.getId() == SysVolOptionsType.ER_AUTHORITATIVE.ordinal())
                task.getRestoreOptions().getCommonOptions().setClusterDbBackupType(SysVolOptionsType.ER_AUTHORITATIVE);
            else if(item.getId() == SysVolOptionsType.ER_NON_AUTHORITATIVE.ordinal())
                task.getRestoreOptions().getCommonOptions().setClusterDbBackupType(SysVolOptionsType.ER_NON_AUTHORITATIVE);
        }
	if (documentumRestoreDestinationPanel != null) {
	    documentumRestoreDestinationPanel.updateCVTask();
	}
       }
    
    /**
     * A true value selects and enables ACLs and enables overwrite; false clears and disables ACLs
     * and disables overwrite; in both cases overwrite is selected.
     */
    private class DestinationCLientChangeAdaptor implements NotificationListener{
        
        public void update(boolean value) {
            restoreACLsChk.setSelected(value);
            restoreACLsChk.setEnabled(value);
            uncoditionalOverwriteChk.setSelected(true);
            uncoditionalOverwriteChk.setEnabled(value);
        }
        
    }
    
    
    /**
     * Callback that RestoreDestinationPanel receives through setNotificationListener in initUI,
     * carrying one boolean per destination change.
     */
    public static interface NotificationListener{
        void update(boolean value);
    }
    
}
