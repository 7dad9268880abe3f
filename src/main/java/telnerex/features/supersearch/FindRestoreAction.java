/*
 * Turns the result items picked in a search into a restore job. actionPerformed collects the
 * selected paths from the RestoreInput. For a post-7.0 search it uploads them to the server in one
 * InsertPowerRstSearchPathReq and keeps only the returned search id; for a pre-7.0 search it
 * rewrites each path locally into source and find path lists. It then builds RestoreOptionsItem
 * and RestoreOptionsArgument from the SearchContext and SearchInput. Finally it either opens the
 * old FSRestoreOptionDialog, or builds a CVTask, fills it through setDefaultBrowseOptions and
 * setDefaultActiveDirectory, and submits it after the task dialog or through the end-user path.
 */
package telnerex.features.supersearch;

import telnerex.commcell.CommCellAware;
import telnerex.components.Utilities;
import telnerex.controlpanel.userprefs.UserPreferences;
import telnerex.cte.component.dock.IContext;
import telnerex.frame.NotesGUI;
import telnerex.i18n.CVResourceBundle;
import telnerex.msgs.CVGui.InsertPowerRstSearchPathReq;
import telnerex.msgs.CVGui.InsertPowerRstSearchPathResp;
import telnerex.msgs.CVGui.PowerRstSearchItem;
import telnerex.msgs.DM2ContentIndexing.GResultItem;
import telnerex.msgs.TMMsg.DocumentumSourcePath;
import telnerex.msgs.TMMsg.StripLevelType;
import telnerex.net.CvEntity;
import telnerex.net.GUIMessage;
import telnerex.net.RestoreOptionsItem;
import telnerex.net.XMLServerObject;
import telnerex.oldschedule.ida.common.restore.FSRestoreOptionDialog;
import telnerex.oldschedule.ida.common.restore.JobInitiationPanel;
import telnerex.oldschedule.ida.common.restore.RestoreOptionFactory;
import telnerex.oldschedule.ida.common.restore.RestoreOptionsArgument;
import telnerex.schedule.CVTask;
import telnerex.schedule.common.TaskDialog;
import telnerex.schedule.restore.RestoreTaskUtil;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.RuntimeContext;

import java.awt.event.ActionEvent;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Vector;

import javax.swing.AbstractAction;
import javax.swing.Action;

public class FindRestoreAction extends AbstractAction implements CommCellAware
{
    /**
     * Context passed to server requests and to the restore option and entity objects; the
     * constructor replaces the ASSIGNED default.
     */
    private IContext context = CommCellAware.ASSIGNED;
    private SearchContext searchContext;
    private RestoreInput restoreInput;
    private SearchInput input;
    
    public IContext getContext() {
        return context;
    }

    public FindRestoreAction(IContext context,SearchInput input, RestoreInput restoreInput)
    {
        // The bundle label becomes Action.NAME, which actionPerformed compares with the
        // Restore_with_Design string to decide whether raw paths are sent as well.
        super(CVResourceBundle.getStringBank("S","RESTORE"));
        this.context =context ;
        this.input=input;
        
        // Read once here because actionPerformed and both helper methods take app ids, copy
        // precedence, media and library settings from it.
        this.searchContext = input.getContext();
        this.restoreInput = restoreInput;
    }
    
    @SuppressWarnings("deprecation")
    public void actionPerformed(ActionEvent e)
    {
        Collection<ResultItem> paths = restoreInput.getSourcePaths();
        Vector<String> sourcePaths = new Vector<String>();
        Vector<String> findPaths = new Vector<String>();
        // Stays 0 unless the server reply supplies an id; a positive value later turns on power
        // restore and becomes the task's power search id.
        int pathsReqId = 0;
        // Both start at -1, meaning no item seen yet, so the first result item fills them in.
        int appTypeId = -1;
        int clientId = -1;
        boolean multiApptype = false;
        if (!searchContext.isPre70Search())
        {
            InsertPowerRstSearchPathReq req = new InsertPowerRstSearchPathReq();
            // The request goes out with search id 0; the id in the reply is the one that names the
            // stored path set.
            req.setSearchId(0);
            req.setPaths(new ArrayList<PowerRstSearchItem>());
            for(ResultItem path : paths)
            {
                
                PowerRstSearchItem item = new PowerRstSearchItem();
                GResultItem resultItem = (GResultItem) path.getSrcObject();
                item.setAppType(resultItem.getAppType());
                item.setCcId(resultItem.getCommcellNo());
                item.setAppId(resultItem.getAppId());
                item.setExchLinkName("");
                // Once two items differ, clientId becomes 0 and stays 0, because later items no
                // longer pass the < 0 test; e.g. clients 5, 5, 7 give 5, 5, 0.
                if (clientId < 0)
                    clientId = resultItem.getClientId();
                if (clientId != resultItem.getClientId())
                    clientId = 0;
                if (appTypeId < 0)
                    appTypeId = resultItem.getAppType();
                // Differing ids alone do not make a mixed restore. Only when the two ids disagree
                // on one of the listed family checks does appTypeId collapse to 1 and multiApptype
                // get set; otherwise the first item's id is kept.
                if (appTypeId != resultItem.getAppType())
                {
                    int id = resultItem.getAppType();
                    if (GUIMessage.isFileSystemIDA(id) != GUIMessage.isFileSystemIDA(appTypeId) 
                        || GUIMessage.isXchangeDataMigrator(id) != GUIMessage.isXchangeDataMigrator(appTypeId)
                        || GUIMessage.isArchiver(id)!=GUIMessage.isArchiver(appTypeId)
                        || GUIMessage.isExchangeMailboxAppType(id)!=GUIMessage.isExchangeMailboxAppType(appTypeId)
                        || GUIMessage.isXPublicFolderAppType(id)!=GUIMessage.isXPublicFolderAppType(appTypeId)
                        || GUIMessage.isSharePointDataMigratorIda(id)!=GUIMessage.isSharePointDataMigratorIda(appTypeId)
                        || GUIMessage.isSharePointDoc(id)!=GUIMessage.isSharePointDoc(appTypeId)
                        || GUIMessage.isNotesDocDataMigrator(id)!=GUIMessage.isNotesDocDataMigrator(appTypeId)
                        )
                    {
                        appTypeId = 1;
                        multiApptype = true;
                    }
                }
                item.setFileName(resultItem.getFilePath());
                // Email items carry their link text, while other items keep the empty link name
                // set above.
                if (Util.isEmailApptype(resultItem.getAppType()))
                    item.setExchLinkName(resultItem.getAppSpecific().getEMail().getLinks()); 
                item.setArchiveFileId((int)path.getArchiveId());
                item.setArchiveFileOffset(path.getArchiveOffsetId());
                req.getPaths().add(item);
            }
            try {
                // One round trip carries all items; on a RemoteException the message is shown and
                // the action returns before any dialog or task is built.
                InsertPowerRstSearchPathResp resp = (InsertPowerRstSearchPathResp)XMLServerObject.getInstance(getContext()).requestServer(req);
                pathsReqId = resp.getSearchId();
            } catch (RemoteException remoteException) {
                remoteException.printStackTrace();
                Utilities.showErrorMessage(remoteException.getMessage());
                return;
            }
        }
        else
        {
            for(ResultItem path : paths)
            {
                
                // This branch overwrites the client id for every item, so the last item's client
                // is used for the restore.
                clientId = path.getClientId();
                System.out.println("ACTUAL PATH: " +path.getPath());
                String transformedPath;
                // SharePoint document paths are sent as they are; others lose everything from the
                // last 0x13 character on, and then any '->' suffix.
                if(!GUIMessage.isSharePointDoc(path.getAppTypeId())){
                     transformedPath = transformPath(path.getPath());
                    transformedPath = getSymbolicString(transformedPath);
                }
                else
                    transformedPath = path.getPath();
                
                // For the Restore_with_Design action the untransformed path is added just before
                // the transformed one, giving two source entries per item.
                if(getValue(Action.NAME)!=null && getValue(Action.NAME).equals(CVResourceBundle.getStringBank("SupersearchS","Restore_with_Design")))
                {sourcePaths.add(path.getPath());}
                
                System.out.println("PATH SENT: " +transformedPath);
                sourcePaths.add(transformedPath);
                
                // Under multi-index search, items whose app type is not 106 get a prefixed find
                // path: reference time 1000, app 3 and path C:\a give ';1000;3;C:\a', and without
                // an app id they give ':1000:C:\a'.
                if (input.isMultiIndexSearchSelected() && 106 != path.getAppTypeId())
                {
                    // When a remote browse is set and the context app id is 41, the item gets no
                    // find path at all.
                    if(searchContext.getRemoteBrowse()!=null&&searchContext.getAppIdItem().getApplicationId()==41)
                    {
                        // remote browse paths are not added to the find paths
                    }else if (path.getApp_id() > 0)
                        findPaths.add(";" + path.getReferenceTime() + ";" + path.getApp_id() + ";" + transformedPath);
                    else
                        findPaths.add(":" + path.getReferenceTime() + ":" + transformedPath);
                }
                else
                {
                    findPaths.add(transformedPath);
                }
            }
        }

        CvEntity appType = searchContext.getAppIdItem();
        // Only the post-7.0 branch can make appTypeId positive, so pre-7.0 searches keep the
        // context's application id.
        if (appTypeId > 0)
            appType.setApplicationId(appTypeId);
        RestoreOptionsItem restoreOptions = new RestoreOptionsItem(getContext(), clientId, appType.getApplicationId(), appType.getInstanceId(), appType.getBackupsetId());
        restoreOptions.copyPrecedence = searchContext.getCopyPrecedence();
        restoreOptions.useExactIndex = searchContext.useExactIndex();
        restoreOptions.mediaAgentId = searchContext.getMediaAgent();
        restoreOptions.drivePoolId = searchContext.getDrivePool();
        restoreOptions.library = searchContext.getLibrary();
        restoreOptions.multiApptypeRestore = multiApptype;
        
        restoreOptions.option |= 0x0010;
        
        //multi index
        
        restoreOptions.option |= 0x0001000000000000L;

        
        // Together with the OR above, the multi-index bit ends up set exactly when the input
        // reports multi-index search; the XOR clears it only because it was just set.
        if(!input.isMultiIndexSearchSelected())
            restoreOptions.option = restoreOptions.option ^ 0x0001000000000000L;
        restoreOptions.refTime = input.getToTime();
        restoreOptions.fromTime = input.getFromTime();
        
        RestoreOptionsArgument arg = new RestoreOptionsArgument(restoreOptions);
        arg.setSrcPaths(sourcePaths);
        arg.setFilterPaths(new Vector<String>());
        arg.setSrcPathsFromFind(findPaths);
        // This is 0 for pre-7.0 searches, where the argument carries the path vectors instead.
        arg.setSuperSearchPathsId(pathsReqId);
        arg.setRemoteBrowse(searchContext.getRemoteBrowse());
        if (!searchContext.isPre70Search())
        {
            arg.setSearchAndRetrieve(true);
        }
        if (UserPreferences.instance().isOldRestoreScheduler())
        {
            FSRestoreOptionDialog dialog = (FSRestoreOptionDialog)RestoreOptionFactory.getRestoreOptionDialog(getContext(),arg);
            // For post-7.0 searches the dialog's schedule and save-as-script controls are
            // disabled.
            if (!searchContext.isPre70Search())
            {
                ((JobInitiationPanel) dialog.getJobInitiationPanel()).getSchedule().setEnabled(false);
                ((JobInitiationPanel) dialog.getJobInitiationPanel()).getSaveAsScript().setEnabled(false);
            }
            dialog.setVisible(true);
        }
        else
        {
            CVTask task = RestoreTaskUtil.createTask(new CvEntity(getContext(), clientId, appType.getApplicationId(), appType.getInstanceId(), appType.getBackupsetId(),searchContext.getSubclientBrowseId(),0));
            
            // The NotesDoc group always gets sourcePaths. Other types prefer findPaths when they
            // hold any entries, which only the pre-7.0 branch fills, and fall back to sourcePaths.
            // After a post-7.0 search both vectors are empty and the power search id carries the
            // items.
            if(GUIMessage.APPGRP_NotesDoc.isIdExists(appType.getApplicationId()))
            {
                task.getRestoreOptions().getFileOption().setSourceItem(sourcePaths);
            }
            else if(findPaths != null && findPaths.size() > 0)
            {
                task.getRestoreOptions().getFileOption().setSourceItem(findPaths);
            }
            else
                task.getRestoreOptions().getFileOption().setSourceItem(sourcePaths);
            
            task.getRestoreOptions().getFileOption().setFilterItem(arg.getFilterPaths());
            if(appType.getApplicationId() == 106)
            {
                task.getRestoreOptions().getVirtualServerRstOption().setIsFileBrowse(true);
            }
            // For application id 128 the paths move into the Documentum options, and the generic
            // file source and filter items are set to null.
            if(appType.getApplicationId() == 128)
            {
                if(sourcePaths != null && sourcePaths.size() > 0)
                {
                    task.getRestoreOptions().getDocumentumOption().getSourcePaths().clear();
                    for(int i = 0; i < sourcePaths.size(); i++)
                    {
                        DocumentumSourcePath dPath = new DocumentumSourcePath(((sourcePaths.get(i)).toString()));
                        task.getRestoreOptions().getDocumentumOption().getSourcePaths().add(dPath);
                        // A path that starts with its own first character followed by
                        // '+CVDOCVIEW', e.g. '/+CVDOCVIEW/x', makes this a doc view restore; one
                        // such path is enough.
                        if(((sourcePaths.get(i)).toString()).startsWith(((sourcePaths.get(i)).substring(0, 1)+"+CVDOCVIEW")))
                            task.getRestoreOptions().getDocumentumOption().setDocViewRestore(true);
                    }
                }
                for(int i = 0; i < (arg.getFilterPaths()).size(); i++)
                {
                    DocumentumSourcePath path = new DocumentumSourcePath(((arg.getFilterPaths()).get(i)).toString());
                    task.getRestoreOptions().getDocumentumOption().getFilterPaths().add(path);
                }
                task.getRestoreOptions().getFileOption().setSourceItem(null);
                task.getRestoreOptions().getFileOption().setFilterItem(null);
                // Every Documentum restore started here removes two path levels at the
                // destination.
                task.getRestoreOptions().getCommonOptions().setStripLevel(2);
                task.getRestoreOptions().getCommonOptions().setStripLevelType(StripLevelType.REMOVE_LEVEL);
            }
            setDefaultBrowseOptions(task, clientId);
            setDefaultActiveDirectory(task, arg);
            task.getRestoreOptions().getCommonOptions().setMultiIndexSearch(input.isMultiIndexSearchSelected());
            task.getRestoreOptions().getBrowseOption().setNoImage(true);
            task.getRestoreOptions().getCommonOptions().setMultiApptypePowerRestore(arg.getRestoreOptionsItem().multiApptypeRestore);
            // Power restore is set only for a post-7.0 search whose upload returned a positive id.
            task.getRestoreOptions().getCommonOptions().setPowerRestore(!searchContext.isPre70Search() && pathsReqId > 0);
            task.getRestoreOptions().getSearchOption().setPowerSearchId(pathsReqId);
            task.getRestoreOptions().getSearchAndRetrieve().setRetrieve(true);
            task.getRestoreOptions().getDestination().setInPlace(false);
            // End-user mode submits without the task dialog; otherwise the task is submitted only
            // when the dialog returns OK.
            if (RuntimeContext.instance().isEndUserEnabled())
            {
                NotesGUI.submiteRestore(task);
            }
            else if (TaskDialog.showDialog(task) == TaskDialog.OK)
            {
                RestoreTaskUtil.submitTask(task);
            }                
        }
    }

    /**
     * Copies the destination client, EZ flag, time zone (stored as the task's user object) and
     * backupset into the task. A remote browse marks the restore as offline mining and supplies
     * the dump path, plus the SQL instance and config database for SharePoint document apps. A
     * null argument leaves the task unchanged.
     */
    private void setDefaultActiveDirectory(CVTask task, RestoreOptionsArgument argument)
    {
        if (argument != null)
        {
            task.getRestoreOptions().getDestination().getDestClient().setClientId(argument.getDestClientID());
            task.getRestoreOptions().getCommonOptions().setOfflineMiningRestore(argument.getRemoteBrowse() != null);
            task.getTask().setIsEZOperation(argument.isEzOperation());
            task.setUserObject(argument.getTimeZone());
            task.getRestoreOptions().getBrowseOption().getBackupset().setBackupsetId(searchContext.getAppIdItem().getBackupsetId());
            if(argument.getRemoteBrowse()!=null)
            {
                task.getRestoreOptions().getActiveDirectoryRstOption().getActiveDirectoryOfflineMiningRestoreOptions().setDestinationDumpPath(argument.getRemoteBrowse().getDumpFile());
                if(GUIMessage.isSharePointDoc(searchContext.getAppIdItem().getApplicationId())){
                    task.getRestoreOptions().getSharePointDocRstOption().getOfflineMiningRestoreOptions().setSqlInstance(argument.getRemoteBrowse().getSpdocSQLInstance());
                    task.getRestoreOptions().getSharePointDocRstOption().getOfflineMiningRestoreOptions().setConfigDatabase(argument.getRemoteBrowse().getSpdocConfigDb());
                    task.getRestoreOptions().getSharePointRstOption().setSharePointDocument(argument.isSharepointDBRestore());
                }
                
            }
        }
    }
    
    /**
     * Fills the task's browse options from the search context and input, so the task carries the
     * same copy precedence, media agent, drive pool, library, time range and exact-index settings
     * that actionPerformed puts into RestoreOptionsItem; the source client goes on the backupset.
     */
    @SuppressWarnings("deprecation")
    private void setDefaultBrowseOptions(CVTask task,int srcClient)
    {
        task.getRestoreOptions().getBrowseOption().setCommCellId(CommCellRuntimeContext.DEFAULT_DOMAIN_ID);
        task.getRestoreOptions().getBrowseOption().getMediaOption().setCopyPrecedence(RestoreTaskUtil.getCopyPrecedenceFromInteger(searchContext.getCopyPrecedence()));
        task.getRestoreOptions().getBrowseOption().getMediaOption().getDrivePool().setDrivePoolId(searchContext.getDrivePool());
        task.getRestoreOptions().getBrowseOption().getTimeRange().setFromTime(input.getFromTime());
        task.getRestoreOptions().getBrowseOption().getMediaOption().getMediaAgent().setMediaAgentId(searchContext.getMediaAgent());
        task.getRestoreOptions().getBrowseOption().getMediaOption().getLibrary().setLibraryId(searchContext.getLibrary());
        task.getRestoreOptions().getBrowseOption().getBackupset().setClientId(srcClient);
        task.getRestoreOptions().getBrowseOption().getTimeRange().setToTime(input.getToTime());
        task.getRestoreOptions().getBrowseOption().setUseExactIndex(searchContext.useExactIndex());
    }
    
    /**
     * Drops everything from the last 0x13 character on; e.g. 'C:\a.txt' followed by 0x13 and '7'
     * gives 'C:\a.txt'. A path without that character comes back unchanged.
     */
    protected String transformPath(String path)
    {
        char delimitor = 0x0013;
        int index = path.lastIndexOf(delimitor);
        if (index < 0)
            return path;
        return path.substring(0, index);
    }
    
    /**
     * Keeps the trimmed text before the first '->', e.g. 'C:\link -> D:\target' gives 'C:\link';
     * without '->' the string is returned as is, untrimmed.
     */
    public static String getSymbolicString(String temp)
    {
        int index = temp.indexOf("->");
        if (index < 0)
            return temp;

        return temp.substring(0, index).trim();
    }
    
}
