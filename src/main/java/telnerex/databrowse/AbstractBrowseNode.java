/*
 * Tree node base for browsing backed-up data. It builds browse and restore request headers from
 * its root node, sends them to the GUI server, and receives the reply as observer messages.
 * loadChildren picks a header builder by root type (ClientRootNode2 or ClientRootNode).
 * sendBrowseRequest adds paging and extended options and returns a sequence number, and update
 * dispatches begin, data and end messages to their handlers. handleCDRData turns each reply item
 * into a child through the subclass's handleItem, while the add overrides record the last child so
 * its backup flag and display name can be set afterwards. When the reply carries media prediction
 * items, a pooled job decides whether to restore the index, then reloads the children with
 * mediaPredictFlag and skipIndexrestore set.
 */
package telnerex.databrowse;

import telnerex.client.clientbrowse.ClientRootNode;
import telnerex.components.Utilities;
import telnerex.controlpanel.userprefs.UserPreferences;
import telnerex.cte.util.Logger;
import telnerex.frame.BaseFrame;
import telnerex.i18n.CVResourceBundle;
import telnerex.mediamanagement.mediaprediction.MediaPredictionRequest;
import telnerex.net.BrowseItem;
import telnerex.net.BrowseRequestHeaderItem;
import telnerex.net.GUIMessage;
import telnerex.net.GUIMessageConstants;
import telnerex.net.GUIMessageIterator;
import telnerex.net.ObserverEx;
import telnerex.oldschedule.ida.common.restore.RestoreOptionFactory;
import telnerex.oldschedule.ida.common.restore.RestoreOptionsArgument;
import telnerex.oldschedule.ida.common.restore.net.RestoreBrowseRequest;
import telnerex.schedule.CVTask;
import telnerex.schedule.common.TaskDialog;
import telnerex.schedule.mediamanagement.mediaprediction.MediaPredictionTaskUtil;
import telnerex.schedule.restore.RestoreAction;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.RuntimeContext;
import telnerex.sys.ThreadPoolManager;
import telnerex.treenode.BrowseFileNode;
import telnerex.treenode.CommNetTreeNode;
import telnerex.treenode.FsBrowseBackupSetNode;

import java.io.IOException;
import java.util.HashSet;
import java.util.Observable;
import java.util.Set;
import java.util.Vector;

import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.tree.TreeNode;

public abstract class AbstractBrowseNode
    extends CommNetBrowseTreeNode implements ObserverEx
{
    public boolean isObserverEx() {
        return false;
    }

	public AbstractBrowseNode()
	{
		super();
        // Every constructor empties the column list inherited from the superclass, so a browse
        // node starts with no columns.
        columnNames.removeAllElements();
    }

    public AbstractBrowseNode(String nodeName,
	                          boolean allowsChildren,
                              boolean iconLoad)
    {
        super(nodeName, allowsChildren, iconLoad);
        columnNames.removeAllElements();
    }

    public AbstractBrowseNode(String name)
    {
        super(name);
        columnNames.removeAllElements();
    }
    public AbstractBrowseNode(String nodeName, boolean isAllowsChild)
    {
        super(nodeName,isAllowsChild);
        columnNames.removeAllElements();
    }

    public AbstractBrowseNode(String nodeName,int p_id)
    {
        super(nodeName);
        // Sets the inherited Id directly after the name-only superclass constructor.
        super.Id=p_id;
        columnNames.removeAllElements();
    }

    /**
     * Requires a ClientRootNode2 root; any other root type makes the cast throw
     * ClassCastException.
     */
    public void expandNode() {
        ((ClientRootNode2)getRoot()).getBrowser().expandNode(this);
    }

    /**
     * A browse node selected in the browse window loads its rows for the list pane once, as
     * expanding it does; the request is answered asynchronously.
     */
    public void selected() {
        super.selected();
        expand();
    }

    public int[] getColumnSizeMap()
    {
        return null;
    }

    /**
     * The client id comes from the tree root, which must be a CommNetTreeNode.
     */
    public int getClientId()
    {
        return ((CommNetTreeNode) getRoot()).getId();
    }

    public static final int GETTING_PAGE = 2;

    public static final int NEW_GETTING_PAGE = 3;
    public static final int GETTING_CHILDREN_COUNT = 1;
    public static final int DEFAULT_PAGE_SIZE = Integer.MAX_VALUE;
    
    /**
     * Picks the header path by root type. ClientRootNode2 roots go through getOption, which may
     * add 0x10; other roots just OR mediaPredictFlag onto the root's options.
     */
    public void loadChildren()
    {

        if (isBackupDataBrowserNode()) {
            ClientRootNode2 rootN = getClientRootNode2();
            loadChildren(rootN,getSourcePath(),getOption(rootN));
        } else {
            ClientRootNode rootN = getClientRootNode();
            loadChildren(rootN,getSourcePath(),rootN.getOption()|mediaPredictFlag);
        }
    }

    /**
     * Returns the browse options of the root node combined with the media prediction flag.
     */
     protected long getOption(ClientRootNode2 rootN) {
        if ((RuntimeContext.instance().isEndUserEnabled() || RuntimeContext.isNonGUIVersion()) &&
             (getAppTypeId()==67 || getAppTypeId()==56)) {
            // Bit 0x10 is added only for end-user or non-GUI runs on app types 67 and 56.
            return rootN.getOption() | 0x10L|mediaPredictFlag;
        }
        return rootN.getOption()|mediaPredictFlag;
    }


    /**
     * Extended-mode function codes sent in the header's emFunction field; getEMFuction picks 4 or
     * 3, and getChildrenCountFunction returns 1.
     */
    public static final int EM_NOTHING=0;
    public static final int EM_GET_COUNT_OF_CHILDREN=1;
    public static final int EM_GET_CHILDREN=2;
    public static final int EM_GET_CHILDREN_FS=3;
    public static final int EM_GET_CHILDREN_IMAGE_LEVEL=4;
    public static final int EM_COUNT_OF_CHILDREN_IMAGE_LEVEL=5;
    public static final int EM_GET_CHILDREN_IMAGE_LEVEL_BY_PAGE=6;
    public static final int EM_GET_CHILDREN_XMBLIKE = 7;
    public static final int EM_GET_COUNT_OF_CHILDREN_XMBLIKE = 8;
    /**
     * Option bits OR-ed into every browse request made by loadChildren(). loadChildren(long) sets
     * it, menuAction clears it to 0, and the media prediction path sets it to 549755813888L, which
     * is 0x8000000000L.
     */
    protected long mediaPredictFlag;
    
    public void loadChildren(long flag) {
    	mediaPredictFlag=flag;
    	loadChildren();
    }

    /**
     * Logs a RuntimeException built only as a message carrying a stack trace; it is not thrown, so
     * callers carry on.
     */
    protected void dotBrowse(String sourcePath) {
    	Object[]  logArgs = new Object[1];
    	logArgs[0] = new RuntimeException("Dot browse is no longer supported, please update your code");
    	Logger.instance().println(logArgs);
    }

    /**
     * Unlike the ClientRootNode variant, this one does not set the busy cursor; handleCDREnd
     * resets the cursor either way.
     */
    protected void loadChildren(ClientRootNode2 root, String p_sourcePath, long p_options)
    {
        BrowseRequestHeaderItem h = getBrowseRequestHeaderItem(root, p_options);
        sendBrowseRequest(p_sourcePath,h);
    }

    protected BrowseRequestHeaderItem getBrowseRequestHeaderItem(ClientRootNode2 root, long option) {
        // Without a from time, derive it from the configured number of days to browse.
        if (RuntimeContext.instance().isEndUserEnabled() && root.getFromTime() == 0) {
            // Days become a from time in seconds. With 7 days and a root ref time of 1,000,000 s,
            // refTime is 1,000,000,000 ms; subtracting 604,800,000 ms leaves 395,200,000 ms, so
            // fromTime is 395,200. A root ref time of 0 uses the current clock instead.
            long daysToBrowse = Integer.valueOf(CommCellRuntimeContext.instance(
                                getContext()).getBrowseRecoveryOptions().getDaysToBrowse()).longValue();
            long refTime = System.currentTimeMillis();
            if (root.getRefTime() != 0) {
                refTime = root.getRefTime() * 1000L;
            }
            int fromTime = (int)((refTime - (daysToBrowse * 24L * 60L * 60L * 1000L)) / 1000L);
            Object[]  logArgs = new Object[1];
            logArgs[0] = "headerItem.fromTime =" + fromTime;
            Logger.instance().println(logArgs);
            // Stored on the root, so later requests skip this branch while the from time stays
            // nonzero.
            root.setFromTime(fromTime);
        }
        BrowseRequestHeaderItem headerItem = new BrowseRequestHeaderItem();
        headerItem.sourceClientId = root.getId();
        headerItem.option = option;
        headerItem.fromTime = root.getFromTime();
        // App types 80 and 22 take the root's actual ref time; all others ask for the ref time of
        // this node's backup set.
        if (getAppTypeId() == 80 || getAppTypeId() == 22) {
            headerItem.refTime = root.getActualRefTime();
        } else {
            headerItem.refTime = root.getRefTime(getBackupSetId());
        }

        // A ref time earlier than the from time falls back to the actual ref time;
        // sendBrowseRequest lowers the from time if it is still ahead.
        if (headerItem.refTime < headerItem.fromTime) {
            headerItem.refTime = root.getActualRefTime();
        }

        headerItem.appTypeId = getAppTypeId();
        headerItem.instanceId = getInstanceId();
        headerItem.backupSetId = getBackupSetId();
        headerItem.setMediaAgentId(root.getMediaAgentId());
        headerItem.setLibrary(root.getLibrary());
        headerItem.setDrivePoolId(root.getDrivePoolId());
        headerItem.setRemoteBrowse(root.getRemoteBrowse());
        
        // The destination client is set only for remote browse, taken from the nearest ancestor
        // that supplies getFLRDestinationClientId.
        if (isRemoteBrowse()){
            headerItem.destClientId = getFLRDestinationClientId();
        }
        // For app type 128, a browse subclient id of 0 is replaced by the root's Documentum
        // subclient id.
        if( getAppTypeId() == 128)
            headerItem.setSubclientIdForBrowse(root.getSubClientIdForBrowse() == 0 ? root.getDocumentumSubclientId():root.getSubClientIdForBrowse());
        else	
            headerItem.setSubclientIdForBrowse(root.getSubClientIdForBrowse());
        
        headerItem.setBrowseGUID(getBrowseGUIDFromParent());
		return headerItem;
	}

    /**
     * Builds the header from the current tree. A BrowseFileNode root supplies its own header;
     * otherwise restore uses getRestoreOption and plain browse uses the root's options, without
     * mediaPredictFlag.
     */
    private BrowseRequestHeaderItem getBrowseRequestHeaderItem(boolean restore) {
        Object root = getRoot();
        if (root instanceof BrowseFileNode) {
            return ((BrowseFileNode) root).getBrowseRequestHeaderItem();
        }
        if (isBackupDataBrowserNode()) {
            ClientRootNode2 rootN = getClientRootNode2();
            return getBrowseRequestHeaderItem(rootN, restore ? getRestoreOption() : rootN.getOption());
        } else {
            ClientRootNode rootN = getClientRootNode();
            return getBrowseRequestHeaderItem(rootN, restore ? getRestoreOption() : rootN.getOption());
        }
    }

    public RestoreBrowseRequest getBrowseRequest() {
        return getRestoreBrowseRequest(false, false);
    }

    public RestoreBrowseRequest getLisMediaRequest() {
        return getRestoreBrowseRequest(true, true);
    }

    public RestoreBrowseRequest getRestoreRequest() {
        return getRestoreBrowseRequest(true, false);
    }

    /**
     * listMdia is only passed as true together with restore (getLisMediaRequest), so paths are
     * left empty while the header still names the destination.
     */
    private RestoreBrowseRequest getRestoreBrowseRequest(boolean restore, boolean listMdia) {
        BrowseRequestHeaderItem browseHeader = getBrowseRequestHeaderItem(restore);
        RestoreBrowseRequest request = new RestoreBrowseRequest(browseHeader);
        Vector sourcePath = new Vector();
        Vector filterPath = new Vector();
        if (restore) {
            // Climbs to the topmost AbstractBrowseNode ancestor, because the source and filter
            // paths are gathered from the whole selection below it rather than from this node
            // alone.
            AbstractBrowseNode rootNode = this;
            while (rootNode.getParent() instanceof AbstractBrowseNode) {
                rootNode = (AbstractBrowseNode)rootNode.getParent();
            }
            if (!listMdia) {
                rootNode.getSourceFilterPaths(sourcePath, filterPath);
                request.setSrcPath(sourcePath);
                request.setFilterPaths(filterPath);
            }
            // A restore targets the source client itself.
            request.getHeaderItem().destClientId = request.getHeaderItem().sourceClientId;
        } else {
            // A plain browse request carries only this node's path.
            sourcePath.add(getSourcePath());
            request.setSrcPath(sourcePath);
        }
        request.setCopyId(getCopyPrecedence());
        request.setUseExactIndex(isUseExactIndex());
        return request;
    }

    /**
     * Header for ClientRootNode roots. It sets no from time, and the ref time and the app,
     * instance and backup set ids all come from the root rather than from this node.
     */
    private BrowseRequestHeaderItem getBrowseRequestHeaderItem(ClientRootNode rootNode, long option) {
        BrowseRequestHeaderItem headerItem = new BrowseRequestHeaderItem();

        headerItem.sourceClientId = rootNode.getId();
        headerItem.option = option;
        headerItem.refTime = rootNode.getRefTime();
        headerItem.appTypeId = rootNode.getAppTypeId();
        headerItem.instanceId = rootNode.getInstanceId();
        headerItem.backupSetId = rootNode.getBackupSetId();
        headerItem.setSubclientIdForBrowse(rootNode.getSubClientIdForBrowse());
        headerItem.setBrowseGUID(getBrowseGUIDFromParent());
        return headerItem;
    }

    protected void loadChildren(ClientRootNode root, String p_sourcePath, long p_options)
    {
        BaseFrame.instance().setBusyCursor();
        sendBrowseRequest(p_sourcePath, getBrowseRequestHeaderItem(root, p_options));
    }

    /**
     * False for any root that is not a ClientRootNode2.
     */
    protected boolean useExactIndex() {
        Object root = getRoot();
        if (root instanceof  ClientRootNode2) {
            return ((ClientRootNode2)root).isUseExactIndex();
        }
        return false;
    }

    protected int sendBrowseRequest(String p_sourcePath, BrowseRequestHeaderItem p_headerItem)
    {
        // Paging fields are filled only in extended mode and when option bit 8 is clear; otherwise
        // the header keeps its defaults.
        if( isExtendedModeFunction() && (p_headerItem.option & 8L) == 0 )
        {
            p_headerItem.emFunction = getEMFuction();
            p_headerItem.emFirstNode = getBrowseBookMark();
            p_headerItem.emSkipNodeCnt = getEMSkipNodeCnt();
            p_headerItem.emPageSize = getPageSize();
        }
        
        if (getRoot() instanceof  ClientRootNode2) {
            // Extended options are copied from the root first and option 80 is written after, so
            // the skipIndexrestore value set by runMediaPrediction is not overwritten by the copy.
            p_headerItem.setExtendedOptions(getClientRootNode2().getExtendedOptions());
            p_headerItem.setExtendedOption(80,skipIndexrestore);
        }
        
        // Keeps the window non-negative: a from time later than the ref time is lowered to match
        // it.
        if (p_headerItem.refTime < p_headerItem.fromTime) {
            p_headerItem.fromTime = p_headerItem.refTime;  
        }
        // The GUI server returns a sequence number and answers through this node's update method,
        // with this node as the observer.
        int seq = CommCellRuntimeContext.instance(getContext()).getGUIServer().tempRestoreOrBrowse(
            p_headerItem,
            p_sourcePath,
            getCopyPrecedence(),
            useExactIndex(),
            this);
        // Only ClientRootNode2 roots record the sequence number against this node.
        if( isBackupDataBrowserNode()) {
        	getClientRootNode2().getSequenceIdManager().add(seq, this);
        }
        return seq;
    }
    
    
    /**
     * App type 106 uses the image-level function (4); all others use the file system function (3).
     */
    protected int getEMFuction()
    {
        if( getAppTypeId() == 106 )
            return EM_GET_CHILDREN_IMAGE_LEVEL;
        else
            return EM_GET_CHILDREN_FS;
    }
    
    /**
     * Returns 0 with no bookmark, otherwise 1. The base getBrowseBookMark always returns 0, so
     * only subclasses that store a bookmark reach 1.
     */
    protected int getEMSkipNodeCnt()
    {
        if( getBrowseBookMark() == 0 )
        {
            return 0;
        }
        else
        {
            return 1;
        }
    }
    
    public void menuAction(String actionCommand) 
    {
    	// Cleared so a menu-driven browse or restore does not inherit a prediction flag from an
    	// earlier load.
    	mediaPredictFlag=0;
        // Commands are matched against localized strings, so each comparison follows the current
        // resource bundle.
        if (actionCommand.equals(CVResourceBundle.getStringBank("S", "EXPLORE")))
            exploreAction();

        else if (actionCommand.equals(CVResourceBundle.getStringBank("S", "RESTORE_SELECTED_1")) || 
                 actionCommand.equals(CVResourceBundle.getStringBank("S", "RESTORE_CURRENT_SELECTED")) || 
                 actionCommand.equals(CVResourceBundle.getStringBank("S", "RESTORE")) ||
                 actionCommand.equals(CVResourceBundle.getStringBank("TreenodeS", "Recover_Current_Selected")) || 
                 actionCommand.equals(CVResourceBundle.getStringBank("S", "RECOVER")) ||
                 actionCommand.equals(CVResourceBundle.getStringBank("S", "RETRIEVE")) ||
                 actionCommand.equals(CVResourceBundle.getStringBank("S", "RETRIEVE_SELECTED")) ||
                 actionCommand.equals(CVResourceBundle.getStringBank("S", "RETRIEVE_CURRENT_SELECTED")) ||
                 actionCommand.equals(CVResourceBundle.getStringBank("TreenodeS", "Recover_Selected"))) 
        {

            // A null argument from restoreAction means no restore is started.
            RestoreOptionsArgument arg = restoreAction();
            if (arg != null)
            {
                if (!UserPreferences.instance().isOldRestoreScheduler()) {
                    // The new scheduler path assumes a ClientRootNode2 root and restores from its
                    // current scope node.
                    ClientRootNode2 root = (ClientRootNode2)getRoot();
                    new RestoreAction(root.getCurrentScopeNode(), arg).actionPerformed(null);
                }
                else {
                    RestoreOptionFactory.getRestoreOptionDialog(getContext(), arg).setVisible(true);
                }
            }
        }

        else if (actionCommand.equals(CVResourceBundle.getStringBank("S", "RESTORE_ALL_SELECTED")) || 
                 actionCommand.equals(CVResourceBundle.getStringBank("S", "RECOVER_ALL_SELECTED_1")) || 
                 actionCommand.equals(CVResourceBundle.getStringBank("S", "RETRIEVE_ALL_SELECTED")))
        {
            restoreAll();
        }

        else if (actionCommand.equals(CVResourceBundle.getStringBank("S", "PREDICT_MEDIA"))) {
            // Media prediction uses the full restore request; with no source paths selected,
            // nothing happens.
            RestoreBrowseRequest req = getRestoreRequest();
            if (req.getSourcePath().size() != 0) {
                if (!UserPreferences.instance().isOldRestoreScheduler()) {
                    CVTask task = MediaPredictionTaskUtil.createTask(req);
                    if (TaskDialog.showDialog(task) == TaskDialog.OK) {
                        MediaPredictionTaskUtil.submitTask(task);
                    }
                }
                else {
                    MediaPredictionRequest.getPreciseMedia(null, req);
                }
            }
        }

        else
            super.menuAction(actionCommand);
    }

    public void findAction() {}
    public void searchAndRetrieveAction() {}
    
    /**
     * Records the message's sequence number before dispatching, even for types other than 7, 8 and
     * 9, which are otherwise ignored.
     */
    public void update(Observable messageQueue, Object message)
    {
        GUIMessageIterator iterator = (GUIMessageIterator) message;
        sqnumber = iterator.getSqn();
        switch (iterator.getType()) {
            case 7:
                handleCDRBegin();
                break;

            case 8:
                handleCDREnd();
                break;

            case 9:
                handleCDRData(iterator);
                break;
        }
    }
    int sqnumber = 0;
    
    
    protected int getSqn()
    {
        return sqnumber;
    }    
    
        
    protected void handleCDRBegin()
    {
    	Object[]  logArgs = new Object[1];
    	logArgs[0] = "handleCDRBegin";
    	Logger.instance().println(logArgs);
        receivedBeginMessage();
    }

    
    private JDialog messageDialog = null;
    private JOptionPane pane = null;
    private String displayMessage = null;
    private boolean persistentMsg = false;
    
    /**
     * Shows msg as an error box unless both pane and messageDialog are held.
     */
    protected void popupMessageDialog(String msg)
    {
        if( pane == null || messageDialog == null)
        {
            Utilities.showErrorMessage(msg,CVResourceBundle.getStringBank("S", "ERROR"));
        }   
    }

    /**
     * Disposes any held dialog and clears both references. The display text survives only when the
     * last message asked for persistent display.
     */
    protected void takeDownMessageDialog()
    {
        if( messageDialog != null )
        {
            messageDialog.setVisible(false);
            messageDialog.dispose();
        }
        messageDialog = null;
        pane = null;
        if (!persistentMsg) {
            displayMessage = null;
        }
    }
    
    /**
     * Stores the text for getDisplayError, then notifies the explorers with -30.
     */
    protected void displayMsg(String msg)
    {
        displayMessage = msg;
        notifyAllExplorers(-30);
    }
    
    public String getDisplayError()
    {
        return displayMessage;
    }
    
    /**
     * Codes read from BROWSE_MESSAGE_ITEM entries in handleCDRData.
     */
    public static final int OP_POP_UP               = 1;
    public static final int OP_TAKE_DOWN            = 2;
    public static final int OP_DISPLAY              = 3;
    public static final int OP_PERSISTENT_DISPLAY   = 4;

    protected int getDecodedEMFunction()
    {
        return getEMFuction();
    }
    
    protected int getChildrenCountFunction()
    {
        return EM_GET_COUNT_OF_CHILDREN;
    }
     
    /**
     * Reads an item with getBrowseItem2 and returns its identifier, which becomes the next
     * bookmark. On IOException the trace is printed and 0 is returned, which clears the bookmark.
     */
    protected long getRestoreBrowseItem(GUIMessageIterator iterator, BrowseItem newBrowseItem,
			boolean tempCalculateDateTime) {
    	long identifier=0;
    	try
    	{
    		identifier = iterator.getBrowseItem2(newBrowseItem,
    				tempCalculateDateTime);
    	} catch (IOException e)
    	{
    		e.printStackTrace();
    	}
		
		return identifier;
	}

    protected void handleCDRData(GUIMessageIterator iterator)
    {
    	// Resets state left by the previous reply: the persistence flag and any displayed text.
    	persistentMsg = false;
    	Object[]  logArgs = new Object[1];
    	logArgs[0] = "handleCDRData";
    	Logger.instance().println(logArgs);
    	Set mediaPredictData=null;
        long size =0;
    	displayMessage=null;
    	preDataMessage();
    	// Items of legal hold backup sets and Notes document migrators are never shown as deleted
    	final boolean deletedNotSupported = isLegalHold() || GUIMessage.isNotesDocDataMigrator(getAppTypeId());
    	try
    	{
    		final int noOfElements = iterator.getNoOfItems();
            Object[]  elementsLogArgs = new Object[2];
            elementsLogArgs[0] = "noOfElements=";
            elementsLogArgs[1] = noOfElements;
            Logger.instance().println(elementsLogArgs);
    		BaseFrame.instance().setBusyCursor();
    		
      		
			BrowseItem newBrowseItem = null;
    		boolean tempExtendedMode = isExtendedModeFunction(); 
    		boolean tempCalculateDateTime = calculateDateTime();
    		int tempEMFunction = getDecodedEMFunction();
			BrowseItem item;
    		while (iterator.next()) {
				newBrowseItem = new BrowseItem();
				// A response item resets progress and releases the lock. A zero status is followed
				// by an error string, which is printed to stderr without a GUI or shown in a
				// dialog otherwise.
				if (iterator.getItemType() == GUIMessageConstants.RESPONSE_ITEM) {
					RuntimeContext.instance().setProgress(0);
					releaseLock();
					/*
					 * take down banner no matter what the returned message is.
					 * we shouldn't need to care this as long as a message is available.
					 */
					notifyAllExplorers(-1);
					if (iterator.readInt() == 0)
						if (RuntimeContext.isNonGUIVersion())
							System.err.println("BROWSE ERROR: " + iterator.getUTFString());
						else Utilities.showErrorMessage(iterator.getUTFString());
				} else if (iterator.getItemType() == GUIMessageConstants.BROWSE_MESSAGE_ITEM) {
					int msgType = iterator.readInt();
					String msg = iterator.getUTFString();
                    
                    Object[]  msgLogArgs = new Object[1];
                    msgLogArgs[0] = "BROWSE_MESSAGE_ITEM=2327, id=" + msgType + ", name=" + msg;
                    Logger.instance().println(msgLogArgs);
					if (msgType == OP_POP_UP) {
						popupMessageDialog(msg);
					} else if (msgType == OP_TAKE_DOWN) {
						takeDownMessageDialog();
					} else if (msgType == OP_DISPLAY) {
						displayMsg(msg);
					} else if (msgType == OP_PERSISTENT_DISPLAY) {
						displayMsg(msg);
						// Set after displayMsg, so a later takeDownMessageDialog keeps the text.
						persistentMsg = true;
					}
				}else if(iterator.getItemType()==GUIMessageConstants.PREDICTION_ITEM ) {
					// Prediction items are collected lazily; a non-null set after the loop starts
					// the prediction job.
					if(mediaPredictData==null) {
						mediaPredictData=new HashSet();
					}
					mediaPredictData.add(iterator.getTPredictionItem());
                } else if (iterator.getItemType() == GUIMessageConstants.PREDICTION_SIZE_ITEM) {
                    size=iterator.readLong();
				} else if(tempExtendedMode && tempEMFunction!=getChildrenCountFunction()) {
					setBrowseBookMark(getRestoreBrowseItem(iterator, newBrowseItem,tempCalculateDateTime));
					// nnnnChild is cleared before handleItem so that the add overrides record only
					// a child created for this item; if none is added, the flag and display-name
					// calls below do nothing.
					nnnnChild=null;
					if(deletedNotSupported){
						newBrowseItem.getFlags().setDeleted(false); 
					}
					handleItem(newBrowseItem);
					setBackupOrNotFlag(newBrowseItem.getFlags().getBackedUp());
					setDisplayNameToLastCreatedNode(newBrowseItem.getDisplayName());
	    		} else {
					nnnnChild=null;
					
					item = iterator.getBrowseItem(newBrowseItem, tempCalculateDateTime);
    				Object[]  itemLogArgs = new Object[1];
    				itemLogArgs[0] = item;
    				Logger.instance().println(itemLogArgs);
                    if(deletedNotSupported){
                        item.getFlags().setDeleted(false); 
                    }
					handleItem(item);
					
					setBackupOrNotFlag(newBrowseItem.getFlags().getBackedUp());
					setDisplayNameToLastCreatedNode(newBrowseItem.getDisplayName());
	    		}
				
	    		// Progress is updated from the iterator after every item, whatever its type.
	    		RuntimeContext.setProgress(iterator);
	    	}
    		RuntimeContext.instance().setProgress(0);
        } catch (IOException e)
        {
			// After an IOException the loop stops, but prediction handling and postDataMessage
			// still run.
			e.printStackTrace();
		}
       
		if(mediaPredictData!=null) {
			// Copied into final locals for the anonymous job, which runs on the shared thread pool
			// rather than on the caller's thread.
			final Set set=mediaPredictData;
            final long s=size;
			if (RuntimeContext.isNonGUIVersion()) {
				// In non-GUI mode the flag is set here already, before the job starts.
				mediaPredictFlag = 549755813888L;
			}
			ThreadPoolManager.getSharedInstance().runJob(new Runnable() {
				public void run() {
					runMediaPrediction(set, s);
				}
			});
		}
    	postDataMessage();
    }
	
    private void runMediaPrediction(Set mediaPredictData, long size) {
        // End-user and non-GUI runs restore the index without asking; otherwise the user is asked,
        // given the predicted media and the size.
        if (RuntimeContext.instance().isEndUserEnabled() || RuntimeContext.isNonGUIVersion()
                || MediaPredictionRequest.isUserRequestedIndexRestore(getContext(), new Vector(mediaPredictData), size)) {
            // This value is 0x8000000000L, one of the bits that makes showNoDataMessage return
            // silently while the index is restored.
            mediaPredictFlag = 549755813888L;
            synchronized (this) {
                // Either branch clears the children and reloads while holding this node's lock.
                // The reload passes skipIndexrestore into extended option 80 and mediaPredictFlag
                // into the options.
                removeAll();
                displayMsg(CVResourceBundle.getStringBank("TreenodeS", "Please_wait_while_index_is_being_restored666"));
                skipIndexrestore = false;
                loadChildren();
            }
        } else { // proceed and dont restore index
            skipIndexrestore = true; // dont restore index
            synchronized (this) {
                removeAll();
                loadChildren();
            }
        }
    }
    
    protected abstract void handleItem(BrowseItem item);

    /**
     * Each add variant records the child as nnnnChild before delegating, so handleCDRData can set
     * that child's flag and display name.
     */
    public void addLogicalChild (CommNetBrowseTreeNode newChild){
        setBackupOrNotFlag(newChild);
        super.addLogicalChild(newChild);
    }

    public void addLogicalChildUnsorted(CommNetBrowseTreeNode newChild){
        setBackupOrNotFlag(newChild);
        super.addLogicalChildUnsorted(newChild);
    }

    /**
     * Walks up from this node to the nearest FsBrowseBackupSetNode, which may be the node itself;
     * returns false when there is none.
     */
    private boolean isLegalHold() {
        TreeNode node = this;
        while (!(node instanceof FsBrowseBackupSetNode) && node != null) {
            node = node.getParent();
        }
        if (node != null && node instanceof FsBrowseBackupSetNode) {
            return ((FsBrowseBackupSetNode)node).isLegalHoldBackupSet();
        }
        return false;
    }

    public void addUnsorted(CommNetBrowseTreeNode newChild) {
        setBackupOrNotFlag(newChild);
        super.addUnsorted(newChild);
    }

    public void add(CommNetBrowseTreeNode newChild) {
        setBackupOrNotFlag(newChild);
        super.add(newChild);
    }

    public void superAdd(CommNetBrowseTreeNode newChild) {
        setBackupOrNotFlag(newChild);
        super.superAdd(newChild);
    }

    /**
     * Only AbstractBrowseNode children are recorded; other children leave the previous value in
     * place.
     */
    protected void setBackupOrNotFlag(CommNetBrowseTreeNode newChild){
        if (newChild instanceof AbstractBrowseNode){
            nnnnChild = (AbstractBrowseNode)newChild;
        }
    }

    protected void setBackupOrNotFlag(boolean tempIsSelectedBackedUp) {
        if (nnnnChild != null) {
            nnnnChild.setIsSelectedBackedUp(tempIsSelectedBackedUp);
        }
    }
    
    private void setDisplayNameToLastCreatedNode(String displayName) {
        if(nnnnChild!=null) {
            nnnnChild.displayName=displayName;
        }
    }
    
    public String getDisplayName() {
        return displayName;
    }
    
    
    /**
     * The last child added while the current item was handled; handleCDRData resets it to null for
     * each item.
     */
    protected AbstractBrowseNode nnnnChild = null;
    private String displayName;
    /**
     * Defaults to true until a reply item's backed-up flag sets it.
     */
    private boolean isSelectedBackedUp = true;
    public boolean isSelectedBackedUp() {
        return isSelectedBackedUp;
    }
    public void setIsSelectedBackedUp(boolean isSelectedBackedUp) {
        this.isSelectedBackedUp = isSelectedBackedUp;
    }
    
    
     protected void showNoDataMessage()
     {
         // Skips the message when either 0x4000000000L or 0x8000000000L is set in the flag.
         if( (mediaPredictFlag & 0x4000000000L) > 0
                 || (mediaPredictFlag & 0x8000000000L) > 0 )
            return;
         
        super.showNoDataMessage();

     }
    /**
     * Ends a reply: releases the lock, resets the cursor and progress, runs the subclass hook,
     * removes any dialog and notifies the explorers with -1.
     */
    protected void handleCDREnd()
    {
    	Object[]  logArgs = new Object[1];
    	logArgs[0] = "handleCDREnd";
    	Logger.instance().println(logArgs);
        releaseLock();
        BaseFrame.instance().resetCursor();
        RuntimeContext.instance().setProgress(0);
        receivedEndMessage();
        takeDownMessageDialog();
        notifyAllExplorers(-1);
    }
    
    /**
     * Base nodes keep no bookmark: the getter returns 0 and the setter discards its value, so
     * paging starts at the first item unless a subclass stores one.
     */
    public long getBrowseBookMark()
    {
        return 0;
    }
    
    public void setBrowseBookMark(long value)
    {
    }
    
    public int getPageSize()
    {
    	// Roots other than ClientRootNode2 leave the page size unbounded.
    	return isBackupDataBrowserNode() ? getClientRootNode2().getPageSize() : DEFAULT_PAGE_SIZE;
    }
    
    /**
     * Empty hooks for subclasses, called for the begin and end messages and before and after the
     * data of each reply.
     */
    protected void receivedBeginMessage()
    {
        
    }
    
    protected void receivedEndMessage()
    {
        
    }
    
    protected void preDataMessage()
    {
    	
    }
    
    protected void postDataMessage()
    {
    	
    }
    
    protected boolean calculateDateTime()
    {
        return true;
    }

    
    /**
     * Written into extended option 80 by sendBrowseRequest; runMediaPrediction sets it before
     * reloading.
     */
    public boolean skipIndexrestore=false;
        
    
    public boolean isExtendedModeFunction()
    {
        return true;
    }
    
    
    /**
     * An unchecked node (tri-state 0) is checked first; with tri-state 1, addSourcePaths fills the
     * filter list.
     */
    public RestoreOptionsArgument restoreAction()
    {
        if( triState == 0 )
            toggleRestoreCheck();

        Vector srcPaths = new Vector();
        Vector filterPaths = new Vector();

        srcPaths.addElement(getSourcePath());

        if( getTriState() == 1 )
            addSourcePaths(filterPaths);

        return restoreWithPaths(srcPaths, filterPaths);
    }

    public RestoreOptionsArgument restoreWithPaths(Vector srcPaths, Vector filterPaths)
    {	
    	// Notes databases restore with their own options; every other app type through
    	// doNewRestore, as the drive and backup set nodes do.
    	if (GUIMessage.isNotesDb(getAppTypeId()))
    		return doNotesDbRestore(srcPaths, filterPaths);

    	return doNewRestore(srcPaths, filterPaths);
    }

    public boolean isBackupDataBrowserNode() {
        if (getRoot() instanceof ClientRootNode2) return true;
        return false;
    }
    public ClientRootNode2 getClientRootNode2() {
        return ((ClientRootNode2) getRoot());
    }
    
    public ClientRootNode getClientRootNode() {
        return super.getClientRootNode();
    }
    
    /**
     * Climbs through AbstractBrowseNode parents; returns 0 unless some ancestor's override
     * supplies a value.
     */
    public int getFLRDestinationClientId()
    {
    	CommNetTreeNode pnode = (CommNetTreeNode)getParent();
    	if( pnode  != null && pnode instanceof AbstractBrowseNode )
    	{
    		return ((AbstractBrowseNode)pnode).getFLRDestinationClientId();
    	}
    	return 0;
    }
    
    /**
     * Uses the default node name and ignores the display name that toString prefers.
     */
    public String getIndexingName(){
     	return super.toString();
    }
    
    /**
	 * Returns the display name when one is set, otherwise the default node name.
	 */

	public String toString() {
		// An empty display name counts as unset.
		if (displayName != null && !displayName.equals("")) 
			return displayName;
		return super.toString();
		
	}
}
