/*
 * Holds the settings of one legacy browse or restore request in mutable fields that callers fill
 * through the setters before calling send. send reads the header, the source and filter vectors,
 * the NT credentials, the copy id and the exact-index flag at the moment it is called. The path
 * vectors are kept by reference: setSrcPath and setFilterPaths replace them, and the getters
 * return the live objects.
 */
package telnerex.oldschedule.ida.common.restore.net;

import telnerex.commcell.CommCellAware;
import telnerex.net.BrowseRequestHeaderItem;
import telnerex.sys.CommCellRuntimeContext;

import java.util.Observer;
import java.util.Vector;

/**
 * A browse, restore or list-media request of the legacy path: the browse header with the source
 * and filter paths, the NT credentials, the copy precedence and the job settings. send() hands it
 * to the server as a CDR message of type 6.
 */
public class RestoreBrowseRequest {
    /**
     * This field is final and set by the constructor, so callers change the header through
     * getHeaderItem rather than replacing it.
     */
    private final BrowseRequestHeaderItem headerItem;
    /**
     * Both path vectors start empty, so send gets a null vector only if a setter was given null.
     */
    private Vector srcPath = new Vector();
    private Vector filterPaths = new Vector();
    private String ntUserId;
    private String ntUserPassword;
    private int copyId;
    private int restoreStreamCount;
    /**
     * This flag starts true, while the other flags and numbers start at the Java defaults of false
     * and zero.
     */
    private boolean useDefaultPriority = true;
    private int newPriority;
    private boolean useExactIndex;
    private boolean startJobInSuspendedState;

    public RestoreBrowseRequest(BrowseRequestHeaderItem headerItem) {
        this.headerItem = headerItem;
    }

    public BrowseRequestHeaderItem getHeaderItem() { return headerItem; }
    public Vector getSourcePath() { return srcPath; }
    public void setSrcPath(Vector srcPath) { this.srcPath = srcPath; }
    public Vector getFilterPaths() { return filterPaths; }
    public void setFilterPaths(Vector filterPaths) { this.filterPaths = filterPaths; }
    public String getNTUserId() { return ntUserId; }
    public void setNTUserId(String ntUserId) { this.ntUserId = ntUserId; }
    public String getNTUserPassword() { return ntUserPassword; }
    public void setNTUserPassword(String ntUserPassword) { this.ntUserPassword = ntUserPassword; }
    public int getCopyId() { return copyId; }
    public void setCopyId(int copyId) { this.copyId = copyId; }
    public int getRestoreStreamCount() { return restoreStreamCount; }
    public void setRestoreStreamCount(int restoreStreamCount) { this.restoreStreamCount = restoreStreamCount; }
    public boolean isUseDefaultPriority() { return useDefaultPriority; }
    public void setUseDefaultPriority(boolean useDefaultPriority) { this.useDefaultPriority = useDefaultPriority; }
    public int getNewPriority() { return newPriority; }
    public void setNewPriority(int newPriority) { this.newPriority = newPriority; }
    public boolean isUseExactIndex() { return useExactIndex; }
    public void setUseExactIndex(boolean useExactIndex) { this.useExactIndex = useExactIndex; }
    public boolean isStartJobInSuspendedState() { return startJobInSuspendedState; }
    public void setStartJobInSuspendedState(boolean flag) { this.startJobInSuspendedState = flag; }

    /**
     * Sends the request; the replies (7, 9, 8) go to caller. Returns the sequence number.
     */
    public int send(Observer caller) {
        // The server comes from the runtime context for CommCellAware.DEFAULT, not from a caller's
        // own context. The three empty strings, the null and the 1 are fixed arguments, and this
        // request object is passed along with the observer. The sequence number returned is the
        // one the server call gives.
        return CommCellRuntimeContext.instance(CommCellAware.DEFAULT).getGUIServer().tempRestoreOrBrowse(headerItem,
                srcPath, filterPaths, ntUserId, ntUserPassword, copyId, useExactIndex, "", "", "", null, 1, this, caller);
    }
}
