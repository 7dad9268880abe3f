/*
 * Holds the settings for one remote browse session and runs its init and deinit exchange with the
 * server. The constructor classifies the agent from client, app type, instance, backup set and
 * license, and that classification decides which settings matter: a dump file for the Active
 * Directory agent, SQL instance and credentials for the SharePoint agent, and a time range and
 * destination client for workstation or DDR agents. Callers fill those through the setters, then
 * call isRequiredToSendInitRequest, then sendInitRequest, which stores the session id and
 * destination client from the response. sendDeInitRequest later returns that session id to the
 * same client.
 */
package telnerex.features.remotebrowse;

import telnerex.commcell.CommCellAware;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.msgs.Common.UserPassword;
import telnerex.msgs.EVGui.GetIsRPArchiveIndexBackupReq;
import telnerex.msgs.EVGui.GetIsRPArchiveIndexBackupResp;
import telnerex.msgs.EVGui.RemoteBrowseDeInitReq;
import telnerex.msgs.EVGui.RemoteBrowseInitReq;
import telnerex.msgs.EVGui.RemoteBrowseInitResp;
import telnerex.net.CvEntity;
import telnerex.net.GUIMessage;
import telnerex.net.XMLServerObject;
import telnerex.schedule.backup.BackupTaskUtil;

import java.awt.Component;
import java.rmi.RemoteException;

public class RemoteBrowse implements CommCellAware {
    private           IContext context = ASSIGNED;
    private           int      clientId;
    private           int      apptype;
    private           int      instanceId;
    private           int      backupsetId;
    private           String   dumpFile;
    private           String   spdocSQLInstance;
    private           String   spdocUserName;
    private           String   spdocPassword;
    private           String   spdocConfigDb;
    private           int      startTime;
    private           int      endTime;
    /**
     * Client id that workstation-agent init and deinit requests target in place of clientId; the
     * caller must set it before either request.
     */
    private           int      currentDestinationClientIdForCDRRepset;
    /**
     * Destination client taken from a successful init response; getDestinationClientIdForCDR
     * prefers it whenever it is positive.
     */
    private           int      destinationClientIdForCDRReceivedFromInitResponse;
    /**
     * Zero means no successful init has happened yet; a nonzero value comes only from an
     * error-free init response and is echoed in the deinit request.
     */
    private           long     sessionId;
    private           boolean  licenseAvailable;
    /**
     * Set only by isRequiredToSendInitRequest, when the server reports an archive index backup for
     * a workstation agent.
     */
    private           boolean  archiveRPBrowse;
    /**
     * Set when the archive query fails inside the server call, but not when the server answers
     * with an unexpected response type.
     */
    private           boolean  archiveRPBrowseFailed = false;

    public IContext getContext() {
        return context;
    }
    public enum RemoteBrowseAgent {
        NOT_APPLICABLE,
        RB_AGT_AD,
        RB_AGT_SPDB,
        RB_AGT_LAPTOP
    }
    
    private RemoteBrowseAgent remoteBrowseAgent = RemoteBrowseAgent.NOT_APPLICABLE;
    private boolean imageBrowse;
    
    public RemoteBrowse(IContext _context_, int clientId, int apptype, int instanceId, int backupsetId, boolean licenseAvailable) {
        this.context = _context_;
        this.clientId = clientId;
        this.apptype = apptype;
        this.instanceId = instanceId;
        this.backupsetId = backupsetId;
        this.licenseAvailable = licenseAvailable;
        initRemoteBrowseAgent();
    }

    private void initRemoteBrowseAgent() {
    	CvEntity cvEntity = new CvEntity(context, clientId, apptype, instanceId, backupsetId, 0);
        // A zero client, a zero app type or no license leaves the agent NOT_APPLICABLE, so the
        // type checks below never run.
        if (clientId == 0 || apptype == 0 || !licenseAvailable) {
            remoteBrowseAgent = RemoteBrowseAgent.NOT_APPLICABLE;
            return;
        }
        // Active Directory
        if (apptype== 41) {
            remoteBrowseAgent = RemoteBrowseAgent.RB_AGT_AD;
        }
        else if(GUIMessage.isSharePointDoc(apptype)) {
            remoteBrowseAgent = RemoteBrowseAgent.RB_AGT_SPDB;
        }
        else if (GUIMessage.isWorkstationAgent(apptype) || BackupTaskUtil.isDDR(context, cvEntity)) 
        {
            remoteBrowseAgent = RemoteBrowseAgent.RB_AGT_LAPTOP;
        }
    }

    /**
     * True only for the Active Directory and SharePoint agents, the two that use a dump file or
     * SQL source.
     */
    public boolean isShowDumpPanel() {
        return remoteBrowseAgent != RemoteBrowseAgent.NOT_APPLICABLE && remoteBrowseAgent != RemoteBrowseAgent.RB_AGT_LAPTOP;
    }

    public synchronized void setDumpFile(String dumpFile) {
        this.dumpFile = dumpFile;
    }
    /**
     * Calling this has side effects for workstation agents: it contacts the server on every call
     * and can set archiveRPBrowse, so the start and end times must already be set. An archive
     * result returns false, which means no init is sent. A failed query still returns true.
     */
    public boolean isRequiredToSendInitRequest() {
        if(isSpdocAgent()) {
            return spdocSQLInstance != null && spdocSQLInstance.length() > 0;
        }
        else if(isWorkstationAgent()) {
            if(sendIsRPArchiveReq()) {
                archiveRPBrowse = true;
                return false;
            }
            return true;
        }
        else {
            return dumpFile != null && dumpFile.length() > 0;
        }
    }
    private boolean sendIsRPArchiveReq() {
        GetIsRPArchiveIndexBackupReq req = new GetIsRPArchiveIndexBackupReq();
        req.setClientId(clientId);
        req.setRepSetId(backupsetId);
        req.setStartTime(startTime);
        req.setEndTime(endTime);
        try {
            Object resp = XMLServerObject.getInstance(getContext()).requestServer(req);
            if(resp instanceof GetIsRPArchiveIndexBackupResp) {
                return ((GetIsRPArchiveIndexBackupResp)resp).getIsArchive();
            } 
            else {
                throw new RemoteException("Unexpected response");
            }
        } catch (RemoteException e) {
            Utilities.showErrorMessage(e.getMessage());
            // Only a failure raised by the server call sets the failed flag; the locally thrown
            // unexpected-response case only shows the message. Both paths return false.
            if(!e.getMessage().equals("Unexpected response")) {
                archiveRPBrowseFailed = true;
            }
            return false;
        } 
    }
    public int getApptype() {
        return apptype;
    }

    public boolean sendInitRequest(final java.awt.Component owner) {

        RemoteBrowseInitReq req = new RemoteBrowseInitReq();
        // Workstation requests go to the destination client the caller set, not to the browsed
        // client.
        if(isWorkstationAgent()) {
            req.setClientId(this.currentDestinationClientIdForCDRRepset);
        }
        else {
            req.setClientId(this.clientId);
        }
        req.setAppTypeId(this.apptype);
        req.setInstanceId(this.instanceId);
        req.setUlRepSetId(this.backupsetId);
        req.setRbAgent(getRbAgentEnumValue());
        req.setPathToDumpFile(this.dumpFile);
        req.setSpdocSQLInstanceName(this.spdocSQLInstance);
        req.setSpdocConfigDBName(this.spdocConfigDb);
        req.setSpdocUserAccount(createSpdocUserAccount());
        req.setStartTime(this.startTime);
        req.setEndTime(this.endTime);
        req.setImageBrowse(this.imageBrowse);

        // The owner is passed so the server object can report transport errors against it.
        Object res = XMLServerObject.getInstance(getContext()).sendRequestAndHandleError(req, owner, null);
                 if (res instanceof RemoteBrowseInitResp) {
                     RemoteBrowseInitResp response = (RemoteBrowseInitResp) res;
                     // A nonzero error code is shown only when there is an owner, and the response's
                     // session id and destination client are stored only when there is no error.
                     if (response.getErrCode() != 0) {
                         if (owner != null) {
                             Utilities.showErrorMessage(owner, response.getLocalizedErrMsg());
                         }
                     } else {
                         this.sessionId = response.getRbSessionId();
                         this.destinationClientIdForCDRReceivedFromInitResponse = (int) response.getDestClientId();
                     }
                 }
        // Success is read from the stored session id, not from this response. After an error
        // response the id keeps whatever value it had before.
        boolean initSuccessful = (this.sessionId != 0);
        return initSuccessful;
    }

    private UserPassword createSpdocUserAccount() {
        UserPassword spdocUserAccount = new UserPassword();
        spdocUserAccount.setUserName(this.spdocUserName);
        // A null or empty password is sent as null; any other password is encoded with the
        // platform default charset.
        spdocUserAccount.setPassword(this.spdocPassword == null || this.spdocPassword.length() == 0 ? null : this.spdocPassword.getBytes());
        return spdocUserAccount;
    }

    /**
     * Maps the agent to the numeric code the init request carries, for example RB_AGT_SPDB gives 2
     * and NOT_APPLICABLE gives 0.
     */
    private long getRbAgentEnumValue() {
        switch (remoteBrowseAgent) {
        case RB_AGT_AD:
            return 1;
        case RB_AGT_SPDB:
            return 2;
        case RB_AGT_LAPTOP:
            return 3;
        default:
            return 0;
        }
    }

    public synchronized long getSessionId() {
        return this.sessionId;
    }

    public void sendDeInitRequest(Component owner) {
        RemoteBrowseDeInitReq req = new RemoteBrowseDeInitReq();
        // If no init succeeded, this sends session id 0.
        req.setRbSessionId(this.sessionId);
        // Uses the same client choice as sendInitRequest, so the deinit reaches the client that
        // opened the session.
        if(isWorkstationAgent()) {
            req.setClientId(this.currentDestinationClientIdForCDRRepset);
        }
        else {
            req.setClientId(this.clientId);
        }
        XMLServerObject.getInstance(getContext()).sendRequestAndHandleError(req, null, null);
    }

    public synchronized int getClientId() {
        return clientId;
    }

    public boolean isInitSuccessful() {
        return sessionId != 0;
    }

    public boolean isSpdocAgent() {
        return remoteBrowseAgent == RemoteBrowseAgent.RB_AGT_SPDB;
    }
    public boolean isWorkstationAgent() {
        return remoteBrowseAgent == RemoteBrowseAgent.RB_AGT_LAPTOP;
    }

    public synchronized void setSpdocSQLInstance(String spdocSQLInstance) {
        this.spdocSQLInstance = spdocSQLInstance;
    }

    public synchronized void setSpdocUserName(String spdocUserName) {
        this.spdocUserName = spdocUserName;
    }

    public synchronized void setSpdocPassword(String spdocPassword) {
        this.spdocPassword = spdocPassword;
    }

    public synchronized void setSpdocConfigDb(String spdocConfigDb) {
        this.spdocConfigDb = spdocConfigDb;
    }

    public synchronized void setStartTime(int startTime) {
        this.startTime = startTime;
    }

    public synchronized void setEndTime(int endTime) {
        this.endTime = endTime;
    }

    public void setCurrentDestinationClientIdForCDRRepset(int arg) {
        this.currentDestinationClientIdForCDRRepset = arg;
    }

    /**
     * A response destination of 7 gives 7. A response destination of 0 with a set repset client of
     * 5 gives 5.
     */
    public int getDestinationClientIdForCDR() {
        return destinationClientIdForCDRReceivedFromInitResponse > 0 ?
                destinationClientIdForCDRReceivedFromInitResponse : currentDestinationClientIdForCDRRepset;
    }

    public String getDumpFile() {
        return dumpFile;
    }

    public String getSpdocSQLInstance() {
        return spdocSQLInstance;
    }

    public String getSpdocUserName() {
        return spdocUserName;
    }

    public String getSpdocPassword() {
        return spdocPassword;
    }

    public String getSpdocConfigDb() {
        return spdocConfigDb;
    }

    public int getBackupsetId() {
        return this.backupsetId;
    }

    public void setImageBrowse(boolean selected) {
        this.imageBrowse = selected;
    }

    public boolean isArchiveRPBrowse() {
        return this.archiveRPBrowse;
    }

    public boolean isArchiveRPBrowseFailed() {
        return this.archiveRPBrowseFailed;
    }
}
