/*
 * Builds the tab panels of a restore task dialog, choosing which main and advanced tabs appear
 * from the task's source application id, its restore options and whether it is being edited.
 * getMainTabs settles the main tab list and, for SharePoint document apps or application id 69,
 * creates the SharePoint helper that createPanel, getGeneralPanel, getTitle and the validation and
 * update methods consult later, so getMainTabs must run before those for SharePoint tabs to
 * resolve. getAdvancedTabs builds the advanced panels once into an insertion-ordered map, which
 * createPanel serves from and the validation and update loops walk. Validation gathers messages
 * from each BindingPanel into one ValidationResult before any panel-specific checks run.
 */
package telnerex.schedule.restore;

import com.jgoodies.validation.ValidationResult;

import telnerex.bizdata.ClientsUtil;
import telnerex.components.ComponentsStringBank;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.util.EnumUtil;
import telnerex.features.supersearch.SearchContext;
import telnerex.features.supersearch.SearchInputImpl;
import telnerex.features.supersearch.SearchInputPanel;
import telnerex.i18n.CVResourceBundle;
import telnerex.ida.idas.vmw.VMWIDAContext;
import telnerex.ida.nas.NDMPCapabilities;
import telnerex.msgs.CvEntities.GalaxyRelease;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.msgs.EVGui.VSVendor;
import telnerex.msgs.EVGui.VirtaulServerInstanceInfo;
import telnerex.msgs.TMMsg.TaskType;
import telnerex.net.CvEntity;
import telnerex.net.GUIMessage;
import telnerex.schedule.CVTask;
import telnerex.schedule.TaskPanelFactory;
import telnerex.schedule.common.AlertPanel;
import telnerex.schedule.common.JobRetryPanel;
import telnerex.schedule.common.StartupPanel;
import telnerex.schedule.restore.documentum.DocumentumDocViewRestoreOptionPanel;
import telnerex.schedule.restore.notesdoc.NotesDocumentRestoreOptionPanel;
import telnerex.schedule.restore.sharepointV2Db.SharePointRestoreTaskUtil;
import telnerex.schedule.restore.sharepointdoc.SharePointDocRestoreOptionPanel;
import telnerex.schedule.restore.vm.RestoreVMDiskLevelOptionsPanel;
import telnerex.schedule.restore.vm.RestoreVMOptionsPanel;
import telnerex.schedule.restore.xchange.ExchangeRestoreOptionPanel;
import telnerex.schedule.restore.xchange.ExchangeRestorePathsFiltersPanel;
import telnerex.sys.RuntimeContext;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.JPanel;

public class RestoreTaskPanelFactory extends TaskPanelFactory {
	/**
	 * Public key for the general restore options tab; createPanel maps it to the panel chosen by
	 * getGeneralPanel.
	 */
	public static final Enum RESTORE_OPTIONS = StringBank.GENERAL;
	private static final Enum SEARCH_INPUT = StringBank.SearchInput;
	/**
	 * Null until getAdvancedTabs first runs; after that it holds the advanced panels in insertion
	 * order, which fixes the advanced tab order, and createPanel looks up every other tab key here
	 * instead of in the superclass.
	 */
	protected LinkedHashMap<Enum, JComponent> advancedTabs = null;
	/**
	 * Set only by createSharePointTabs; it stays null for other apps, and that null switches off
	 * every SharePoint branch below.
	 */
	private SharePointRestoreTaskUtil sharePointRestoreTaskUtil = null;
	
	public static Enum STARTUPTABTITLE = StringBank.STARTUP_1;
	public static Enum PREPOSTTABTITLE = ComponentsStringBank.Pre26Post;
	public static Enum COPYPRECEDENCETABTITLE = StringBank.COPY_PRECEDENCE_1;
	public static Enum DATAPATHTABTITLE   = ComponentsStringBank.Data_Path;
	public static Enum PATHFILTERSTABTITLE = RestoreStringBank.PathsFiltersTabTitle ;
    public static Enum ENCRYPTIONTABTITLE = StringBank.ENCRYPTION_1;
    public static Enum JOBRETRYTABTITLE  = RestoreStringBank.JobRetryTabTitle;
    public static Enum MAPTABTITLE = RestoreStringBank.MapTabTitle;
    public static Enum NASOPTIONSTABTITLE = RestoreStringBank.NASOptionsTabTitle;
    public static Enum EXCHANGESELECTEDPATHSTABTITLE = RestoreStringBank.ExchnageSelectedPathsFiltersTabTitle;
    public static Enum BROWSEOPTIONSTABTITLE = RestoreStringBank.BrowseOptionsTabTitle;
    public static Enum ADV_GENERAL = RestoreStringBank.AdvGeneral;
    public static Enum ALERTTABTITLE  = RestoreTaskPanelFactory.ALERT;
    public static Enum ESXBROWSE =  RestoreStringBank.ESXBROWSE;
    public static Enum TASKOPTIONS = RestoreStringBank.TaskOptions;
	/**
	 * Set by getGeneralPanel and read by the validation and update methods; it stays null until
	 * the general tab is first created, and those methods then skip it.
	 */
	private JPanel generalPanel = null;
	/**
	 * Set only when the task options tab is created; isUserInputValid uses it for the search
	 * options check.
	 */
	private JPanel searchTaskPanel = null;
	
	/**
	 * Loaded in the constructor only for application id 106; it stays null for every other app.
	 */
	private VirtaulServerInstanceInfo virtualServerInstanceInfo = null;

	public RestoreTaskPanelFactory(CVTask task) {
		super(task);
		// Only application id 106 fetches instance properties; on a RemoteException an empty info
		// object is used instead, so later vendor checks still have an object to query.
		if (task.getSourceAppId().getApplicationId() == 106 ) {
			try {
				virtualServerInstanceInfo = VMWIDAContext.getInstanceProperty(task.getSourceAppId());
			}catch(RemoteException e) {
				virtualServerInstanceInfo = new VirtaulServerInstanceInfo();
				e.printStackTrace();
			}
		}
	}

	// ----------------For Main Task Dialog-------START------------------//

	@Override
	public JComponent createPanel(Enum tab) {
		// Tab keys are compared by identity. The three main tab keys are served first; any other
		// key goes to the SharePoint helper and then to the advanced map.
		if (tab==RESTORE_OPTIONS) {
			return getGeneralPanel();
		}else if ( tab == TASKOPTIONS) {
			// A new panel is made on each call and kept, so isUserInputValid checks the most
			// recent one.
			searchTaskPanel = new SearchTaskOptionsPanel(task);
			return searchTaskPanel;
		}else if (tab == SEARCH_INPUT) {
			// The search panel is built from the search request already stored in the task's
			// search-and-retrieve options.
			return SearchInputPanel.createSearchPanel(new SearchInputImpl(
					SearchContext.createContext(new CvEntity(task.getContext()), 
							task.getRestoreOptions().getSearchAndRetrieve().getSearchRequest(), false))
					, true, false);
		}else if (sharePointRestoreTaskUtil != null){
				// The helper returns null for tabs it does not own, and the lookup then goes on to
				// the advanced map.
				JComponent component = sharePointRestoreTaskUtil.createPanel(tab);
				if ( component != null) {
					return component;
				}
		}
		
		
		// Once the advanced map exists, a key missing from it yields null rather than a superclass
		// panel.
		if ( advancedTabs != null ) {
			return advancedTabs.get(tab);
		}else {
			return super.createPanel(tab);
		}
	}

	@Override
	public List<Enum> getMainTabs() {
		List<Enum> tabs = new ArrayList<Enum>();
		boolean policy = (task.getTask().getTaskType() == TaskType.SCHEDULE_POLICY);
		boolean isNewGui = false;
		
		// The general tab is hidden only when an edited task's VMW instance restores by disk
		// browse, the backupset client runs release 9.0 or later, and the first associated entity
		// has a positive subclient id; if any condition fails, the general tab stays.
		if ( virtualServerInstanceInfo!=null && task.isEditing() && 
				virtualServerInstanceInfo.getVendor() == VSVendor.VMW &&
					task.getRestoreOptions()!=null &&  task.getRestoreOptions().getVirtualServerRstOption().getIsDiskBrowse() ) {
			int version = ClientsUtil.getInstance(task.getContext()).getClientVersion(task.getRestoreOptions().getBrowseOption().getBackupset().getClientId());
			if ( version >= GalaxyRelease.REL_9_0.getEnumValue() && task.getTaskInfo().getAssociations().size() > 0) {
				GenericEntity entity = task.getTaskInfo().getAssociations().get(0);
				if ( entity.getSubclientId() > 0 ) {
					isNewGui =true;
				}
			}
		}
		
		// Tab order is general (unless hidden), then the search tabs, then the SharePoint tabs.
		if (!isNewGui)
			tabs.add(RESTORE_OPTIONS);
		createSearchTab(tabs);
		createSharePointTabs(tabs);
		return tabs;
	}

	private void createSearchTab(List<Enum> tabs ) {
		if(RestoreTaskUtil.isSearchTask(task)) {
			tabs.add(TASKOPTIONS);
			// The search input tab is added only for a task with a positive id.
			if ( task.getTask().getTaskId() > 0 ) {
				tabs.add(SEARCH_INPUT);
			}
		}
		
	}
	

	// ----------------For Main Task Dialog-------END------------------//
	
	// ----------------For Advanced Dialog-------START------------------//
	@Override
	public boolean isAdvancedSupported() {
		// Advanced options are turned off whenever the runtime reports end-user mode.
		if ( RuntimeContext.instance().isEndUserEnabled() ) {
			return false;
		}
		return true;
	}
	
	@Override
	public List<Enum> getAdvancedTabs() {
		int appId = task.getSourceAppId().getApplicationId();
		// Panels are built only on the first call; later calls return the cached keys, so changes
		// to the task after that neither add nor drop advanced tabs.
		if ( advancedTabs == null ) {
			advancedTabs = new LinkedHashMap<Enum, JComponent>();
			// The advanced general tab is always first and the alert tab always last; the others
			// follow in the order of the checks below, each gated on the app id or the task.
			advancedTabs.put(ADV_GENERAL, new RestoreAdvancedGeneralPanel(task, trigger));
			if ( RestoreTaskUtil.showStartUpTab(appId) ) {
				advancedTabs.put(STARTUPTABTITLE, new StartupPanel(task, trigger));
			}
			if ( RestoreTaskUtil.showPrePostTab(appId) ){
				advancedTabs.put(PREPOSTTABTITLE, new RestorePrePostPanel(task, trigger));
			}
			if ( RestoreTaskUtil.showCopyPrecedenceTab(appId) ) {
				advancedTabs.put(COPYPRECEDENCETABTITLE, new RestoreCopyPrecedencePanel(task, trigger));
			}
			if ( RestoreTaskUtil.showMediaAgentTab(appId) )  {
				advancedTabs.put(DATAPATHTABTITLE, new RestoreDataPathPanel(task, trigger));
			}
			if ( RestoreTaskUtil.showPathsFiltersTab(task) ) {
				advancedTabs.put(PATHFILTERSTABTITLE, new RestorePathsFiltersPanel(task, trigger));
			}
			if ( RestoreTaskUtil.showDecryptionTab(task.getContext(), appId) ) {
				advancedTabs.put(ENCRYPTIONTABTITLE, new RestoreEncryptionPanel(task, trigger));
			}
			if ( RestoreTaskUtil.showJobRetryTab(appId) ) {
				advancedTabs.put(JOBRETRYTABTITLE, new JobRetryPanel(task, trigger));
			}
			// The map tab appears when either the mapping check for the backupset client or the
			// rename check passes.
			if ( RestoreTaskUtil.showMapTab(task.getContext(), appId, task.getRestoreOptions().getBrowseOption().getBackupset().getClientId()) ||		
			     	RestoreTaskUtil.showRenamePanel(appId) ) {
				advancedTabs.put(MAPTABTITLE, new RestoreMapPanel(task, trigger));
			}
			if ( GUIMessage.isNasAppType(appId) ) {
				// For NAS apps, a null capabilities result or one that does not require the tab
				// leaves the NAS tab out.
				NDMPCapabilities ndmpCapabilities = RestoreTaskUtil.getNDMPCapabilities(task);
				if ( ndmpCapabilities != null && ndmpCapabilities.isNasTabRequired() ) {
					advancedTabs.put(NASOPTIONSTABTITLE, new NASRestoreOptionPanel(task, trigger, ndmpCapabilities));
				}
			}
			if ( RestoreTaskUtil.isXchangeIDA(appId) ) {
				advancedTabs.put(EXCHANGESELECTEDPATHSTABTITLE, new ExchangeRestorePathsFiltersPanel(task,trigger));
			}
			
			if ( ! GUIMessage.isFileReplicationOrWorkstationAgent(appId)) {
				advancedTabs.put(BROWSEOPTIONSTABTITLE, new RestoreBrowseOptionsPanel(task,trigger));
			}
			
			// The disk-level browse tab is added only for application id 106 with a VMW vendor,
			// and it targets the destination client id.
			if ( task.getSourceAppId().getApplicationId() == 106 && virtualServerInstanceInfo.getVendor() == VSVendor.VMW ) {
				advancedTabs.put(ESXBROWSE, new RestoreVMDiskLevelOptionsPanel(task.getContext(), task.getRestoreOptions(), virtualServerInstanceInfo , 
						task.getRestoreOptions().getDestination().getDestClient().getClientId(),true,task.getAppGroupContext()));
			}
			
			advancedTabs.put(ALERTTABTITLE, new AlertPanel(task, trigger, 4));
		}
		// A fresh list is returned, so callers changing it do not touch the map's keys.
		return new ArrayList<Enum>(advancedTabs.keySet());
	}
	
	private JPanel getGeneralPanel() {
		int appId = task.getSourceAppId().getApplicationId();

		// Apps excluded by this guard fall to the plain RestoreOptionPanel in the final else; for
		// example appId 13 fails the guard, and so does 106 when it restores by file browse, while
		// image-level apps pass only for volume-level restores.
		if ( !GUIMessage.isFileSystemIDA(appId) && !GUIMessage.isFileReplicationOrWorkstationAgent(appId) && 
				appId != 13 && appId != 88 && appId != 58  && 
				appId != 66 && !GUIMessage.isNetwareFSDataMigrator(appId) && 
				appId != 73 && ( !GUIMessage.isImageLevelLikeIDA(appId) || RestoreTaskUtil.isVolumeLevelRestore(task) )&& 
				appId != 40  &&  appId != 10 && appId != 1000  && appId != 25 &&
				!GUIMessage.isNetwareOrLinuxOesFileSystem(appId) && !GUIMessage.isNetwareFSDataMigrator(appId) &&
				!GUIMessage.isObjStoreOrContentStore(appId) && (appId != 106 || !task.getRestoreOptions().getVirtualServerRstOption().getIsFileBrowse()) ) {
			// Serverless apps and volume-level restores get the image/volume panel; all others are
			// matched by id below, where the first matching branch wins.
			if (!GUIMessage.isServerlessIda(appId)&& !RestoreTaskUtil.isVolumeLevelRestore(task)) {
			    if (appId == 8 || appId == 14 || appId == 54 
			            || GUIMessage.isArchiver(appId) || GUIMessage.isXchangeDMA(appId)   // xchange DMA, archive performs is same as Xchange
			                     || appId == 35 || appId == 44  || appId == 55 || appId == 82 ) {
				    generalPanel = new ExchangeRestoreOptionPanel(task);
				}
				else if (appId == 41) {
					generalPanel = new ADRestoreOptionPanel(task);
				}
				else if ( GUIMessage.isNotesDoc(appId)){
					generalPanel = new NotesDocumentRestoreOptionPanel(task);
				}
				else if(GUIMessage.isSharePointDoc(appId) || appId== 69) {
					generalPanel = new SharePointDocRestoreOptionPanel(task);
				}
				else if(appId == 69) {
				
				}else if ( appId == 106 ) {
					generalPanel = new RestoreVMOptionsPanel(task, virtualServerInstanceInfo);
				}else if ( appId == 128 && task.getRestoreOptions().getDocumentumOption().getDocViewRestore() ) {
					generalPanel = new DocumentumDocViewRestoreOptionPanel(task);
				} else {
					// For an unmatched id an error dialog is shown, and generalPanel keeps its
					// previous value, possibly null, which is what gets returned.
					String err= CVResourceBundle.getStringBank("RestoreS","No_dialog_is_defined_for_this_AppType_7")+ " "+ appId;
					err += CVResourceBundle.getStringBank("RestoreS","_Please_forward_this_message_to_developer6");
					Utilities.showErrorMessage(err, CVResourceBundle.getStringBank("RestoreS","Unknown_AppType_Error"));
				}
			} else {
				generalPanel = new RestoreImageVolumeLevelOptionsPanel(task);
			}
		} else {
			generalPanel = new RestoreOptionPanel(task);
		}
		
		// The SharePoint helper receives the new general panel, but only if getMainTabs created it
		// earlier.
		if ( sharePointRestoreTaskUtil != null ) {
			sharePointRestoreTaskUtil.setGeneralPanel(generalPanel);
		}
		return generalPanel;
	}

	/**
	 * Copies the map's values in insertion order; callers must first check that advancedTabs is
	 * non-null.
	 */
	private List<JComponent> getAdvancedPanels() {
		return new ArrayList<JComponent>(advancedTabs.values());
	}

	@Override
	public boolean isUserInputValid() {
		// One shared result collects the messages from every BindingPanel, general and advanced.
		com.jgoodies.validation.ValidationResult result = new com.jgoodies.validation.ValidationResult();

		boolean showError = true;
		
		if (generalPanel != null && generalPanel instanceof BindingPanel) {
			addValidationMessages(result, (BindingPanel)generalPanel);
			// Only the general panel sets the error-dialog flag; it stays true when there is no
			// binding general panel.
			showError = ((BindingPanel)generalPanel).isShowErrorMessage();
		}
		
		if ( advancedTabs != null) {
			for (JComponent comp : getAdvancedPanels()) {
				if (comp instanceof BindingPanel) {
					addValidationMessages(result, (BindingPanel)comp);
				}
			}
		}
		
		// Any error or message, warnings included, fails validation before the specific checks are
		// reached.
		if (result.size() > 0) {
			setShowErrorDialog(showError);
			validationResultModel.setResult(result);
			if ((validationResultModel.hasErrors()) || (validationResultModel.hasMessages()))
				return false;
		}
		
		// The checks then run in order (SharePoint helper, general panel's own check for the two
		// panel types, search options for search tasks), and the first one that fails returns
		// false.
		if ( sharePointRestoreTaskUtil != null && !sharePointRestoreTaskUtil.isUserInputValid()) {
			return false;
		}else if ( generalPanel != null && generalPanel instanceof RestoreOptionPanel && !((RestoreOptionPanel)generalPanel).isUserInputValid()) {
			return false;
		}else if ( generalPanel != null && generalPanel instanceof DocumentumDocViewRestoreOptionPanel && !((DocumentumDocViewRestoreOptionPanel)generalPanel).isUserInputValid()) {
			return false;
		}else if ( searchTaskPanel != null && RestoreTaskUtil.isSearchTask(task) && !((SearchTaskOptionsPanel)searchTaskPanel).isUserInputValid() ) {
			return false;
		}
		
		return true;
	}
	
	/**
	 * Binds the shared result to the panel before validating, so the panel's messages land in that
	 * result.
	 */
	private void addValidationMessages(com.jgoodies.validation.ValidationResult result, BindingPanel bPanel) {
		bPanel.setValidationResult(result);
		bPanel.validateUserInput();
	}

	@Override
	public void updateCVTaskWithUserInput() {
		// Only the general panel and the SharePoint helper are written back here; advanced panels
		// are written by updateCVTaskWithUserInputInAdvancedDialog.
		if(generalPanel instanceof BindingPanel )
			((BindingPanel)generalPanel).updateCVTask();
		
		if ( sharePointRestoreTaskUtil != null ) {
			sharePointRestoreTaskUtil.updateDataWithUserInput();
		}
	}
	
	@Override
	public void updateCVTaskWithUserInputInAdvancedDialog() {
		if (advancedTabs != null) {
			for (JComponent comp : getAdvancedPanels()) {
				if (comp instanceof BindingPanel) {
					((BindingPanel)comp).updateCVTask();
				}
			}
		}
	}

	@Override
	public boolean isUserInputValidInAdvancedDialog() {
		// Works like isUserInputValid but covers only the advanced panels and leaves the
		// error-dialog flag unchanged.
		com.jgoodies.validation.ValidationResult result = new com.jgoodies.validation.ValidationResult();

		if ( advancedTabs != null ) {
			for (JComponent comp : getAdvancedPanels()) {
				if (comp instanceof BindingPanel) {
					addValidationMessages(result, (BindingPanel)comp);
				}
			}
		}
		if (result.size() > 0) {
			validationResultModel.setResult(result);
			if ((validationResultModel.hasErrors()) || (validationResultModel.hasMessages()))
				return false;
		}
		return true;
	}

	private void createSharePointTabs(List<Enum> tabs) {
		int appId = task.getSourceAppId().getApplicationId();
		if ( GUIMessage.isSharePointDoc(appId) || appId == 69 ) {
			// This is the only place the helper is set: each getMainTabs call builds a new one
			// with the task dialog, creates its tabs and appends its main tab keys.
			sharePointRestoreTaskUtil = new SharePointRestoreTaskUtil(task, getTaskDialog());
			sharePointRestoreTaskUtil.createTabs();
			tabs.addAll(sharePointRestoreTaskUtil.getMainTabs());
		}
	}
	
	@Override
	public String getTitle(Enum tab) {
		// Tabs owned by the SharePoint helper take their localized name from the enum; all others
		// use the superclass title.
		if ( sharePointRestoreTaskUtil != null && sharePointRestoreTaskUtil.containsTitle(tab) ) {
			return EnumUtil.getI18n(tab);
		}
		return super.getTitle(tab);
	}
	
	// ----------------For Advanced Dialog-------END------------------//
}
