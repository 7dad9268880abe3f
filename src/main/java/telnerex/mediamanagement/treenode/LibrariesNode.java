/*
 * Shows the CommCell's libraries as a tree node. It asks the GUI server for the library list, then
 * builds LibraryNode and MagneticLibraryNode children in update() from the typed items of the
 * reply, one node for each run of items that an end item closes. Its popup offers the drive
 * configuration installer, which first takes a configuration lock through a blocking request, and
 * marking media exported, which gets a location from a dialog and sends operation 87. Requests and
 * replies meet on this object's monitor: lockMMConfiguration and loadLibraries wait on it, while
 * update, called with the server response, fills the reply fields and notifies. Static helpers
 * sort the integer library type codes, and the query methods call populate() before they scan the
 * children.
 */
package telnerex.mediamanagement.treenode;

import telnerex.commcell.CommCellAware;
import telnerex.commcell.CommCellFactory;
import telnerex.components.MediaContainerData;
import telnerex.components.Utilities;
import telnerex.cte.common.xml.Singleton;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.cvmmInst.dialog.CVMMInstDialog;
import telnerex.cvmmInst.net.GUIMMServer;
import telnerex.frame.BaseFrame;
import telnerex.i18n.CVResourceBundle;
import telnerex.mediamanagement.dialog.ShowExportLocationsDialog;
import telnerex.msgs.TMMsg.LibraryType;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdNameItem;
import telnerex.net.ObserverEx;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.RuntimeContext;
import telnerex.sys.image.ImageManager;
import telnerex.treenode.CommNetTreeNode;

import java.io.IOException;
import java.util.Observable;
import java.util.Vector;

import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

/**
 * This is the LibrariesNode class used to describe the Libraries node of the CommCell
 */

@Singleton
public final class LibrariesNode extends CommNetTreeNode implements ObserverEx, ShowExportLocationsDialog.Target
{
    /**
     * Set only when an end-of-response with subtype 1022 arrives, which marks the end of a library
     * load; isLibrariesloaded reports isLoaded, not this flag.
     */
    private boolean librariesloaded = false;
    /**
     * Set by every end-of-response, including the one that ends a lock reply, and never cleared in
     * this class; isLibrariesloaded returns it.
     */
    private boolean isLoaded = false;
    /**
     * True while lockMMConfiguration is waiting for the server's reply to its lock request.
     */
    private boolean lockReplyPending = false;
    /**
     * Answer code from the latest 2051 item of an operation reply. libConfigOptionClicked reads it
     * after lockMMConfiguration returns, taking 1 as lock obtained and 3 as a request for
     * confirmation.
     */
    private int response;
    /**
     * Text sent with the latest 2051 answer; libConfigOptionClicked shows it in the yes/no prompt
     * when the answer is 3.
     */
    private String sResponseText;
    /**
     * Integer library type codes as they arrive in item 8081. The static helpers below group them:
     * 1 and 4 count as tape, 2 and 5 as optical, 3 as magnetic and 9 as deconfigured.
     */
    public static final int CV_LIB_INVALID = 0;
    public static final int CV_LIB_TAPE = 1;
    public static final int CV_LIB_OPTICAL = 2;
    public static final int CV_LIB_MAGNETIC = 3;
    public static final int CV_LIB_STANDALONE_TAPE = 4;
    public static final int CV_LIB_STANDALONE_OPTICAL = 5;
    public static final int CV_LIB_DECONFIGURED = 9;
    
    public static final int  CV_LIBSUBTYPE_INVALID = 0x00000000;
    
    /**
     * Localized label that serves both as a popup entry and as the action command, which
     * menuAction compares by exact equality.
     */
    public static final String CVMMINSTALLER = CVResourceBundle.getStringBank("MenuS","Library_14_Drive_Configuration666");
    public static final int [] STANDARD_COL_SIZE_ARRAY = {5};
    /**
     * Built once, when the class loads, from the localized strings; getPopupStrings returns this
     * array while a tape or optical library exists.
     */
    private static String [] popupStrings = {CVMMINSTALLER,CVResourceBundle.getStringBank("S","MARK_MEDIA_EXPORTED_1")};
    /**
     * Same two entries, but the mark-exported label carries a leading '*'; getPopupStrings returns
     * this array when no child is a tape or optical library.
     */
    private static String [] popupStringsDisable = {CVMMINSTALLER,'*' + CVResourceBundle.getStringBank("S","MARK_MEDIA_EXPORTED_1")};
    /**
     * Export location chosen in ShowExportLocationsDialog; markMediaExported reads it right after
     * the dialog's setVisible call returns.
     */
    private IdNameItem exportLocationItem;
    /**
     * Optional container for the export; markMediaExported passes its container name, or null when
     * it is not set.
     */
    private MediaContainerData mediaContainerData = null;
    /**
     * Starts as CommCellAware.ASSIGNED and is replaced in the constructor by the context the
     * factory passes in; every server call and sibling-node lookup goes through it.
     */
    private IContext context = CommCellAware.ASSIGNED;
    /**
     * This method  is the private constructor of the LibrariesNode class
     */
    private LibrariesNode(IContext context) 
    { 
        // The column headings are added in a fixed order: name, status, manufacturer, model,
        // description.
        super(context, CVResourceBundle.getStringBank("S", "LIBRARIES_1") , true);
        this.context = context;
        columnNames.add(CVResourceBundle.getStringBank("S","NAME"));
        columnNames.add(CVResourceBundle.getStringBank("S","STATUS"));
        columnNames.add(CVResourceBundle.getStringBank("TreenodeS","Manufacturer"));
        columnNames.add(CVResourceBundle.getStringBank("TreenodeS","Model"));
        columnNames.add(CVResourceBundle.getStringBank("CteS","Description"));
        setTreeIcon(ImageManager.getInstance().getIcon("librariesIcon"));
    }
    /**
     * This method  returns the popupString of the LibrariesNode object
     *
     * @return returns the popupStrings of the LibrariesNode object
     */
    public String [] getPopupStrings()
    { 
        // This check may call populate(), so building the popup can trigger a library load when no
        // children are loaded yet.
        if(isContainingTapeOrOpticalLibraries())
        {
            return popupStrings;
        }
        else
        {
            return popupStringsDisable;
        }
    }
    
    /**
     * This method  opens the library and drive configuration or marks media
     * as exported
     *
     * @param actionCommand the user pop up selection
     */
    public synchronized void menuAction(String actionCommand)
    {
        // The mark-exported label is compared ignoring case, the installer label exactly; any
        // other command does nothing. The export work is deferred with invokeLater, so its
        // confirmation and dialog run after the current event has finished.
        if(actionCommand.equalsIgnoreCase(CVResourceBundle.getStringBank("S","MARK_MEDIA_EXPORTED_1")))
        {

            final Runnable tmp = new Runnable()
            {
                public void run()
                {
                    markMediaExported();
                }
            }; // end runnable
            SwingUtilities.invokeLater(tmp);
        }
        else if(actionCommand.equals(CVMMINSTALLER))
        {
            // The busy cursor set here is reset inside the deferred runnable once the lock request
            // has returned, so it stays busy while the server is being asked.
            BaseFrame.instance().setFullBusyCursor();
            // call to the MMInstaller
            libConfigOptionClicked();
        }
    }

    private void libConfigOptionClicked()
    {
       // The runnable runs on the event dispatch thread, and lockMMConfiguration blocks that
       // thread until update has handled the lock reply.
       SwingUtilities.invokeLater(new Runnable()
       {
            public void run()
            {
                // Flag 1 is the first lock request; when it returns, response holds the server's
                // answer.
                lockMMConfiguration(1);
                BaseFrame.instance().resetFullBusyCursor();
                // 1: lock obtained, 3: server asks for confirmation first
                if(response == 1)
                {
                    // The devices, libraries and media agents nodes are reloaded only after the
                    // installer dialog's setVisible call returns.
                    CVMMInstDialog.getInstance(getContext()).setVisible(true);
                    DevicesNode.instance(getContext()).reloadChildren();
                    LibrariesNode.instance(getContext()).reloadChildren();
                    MediaAgentsNode.instance(getContext()).reloadChildren();
                }
                else if (response == 3)
                {
                    // Shows the server's own text from sResponseText; the lock is asked for again
                    // with flag 3 only if the user answers yes.
                    int FUNCRESULT = Utilities.showYesNoMessage(sResponseText,CVResourceBundle.getStringBank("S","CONFIRM"));

                    if(FUNCRESULT == JOptionPane.YES_OPTION)
                    {
                        BaseFrame.instance().setFullBusyCursor();
                        lockMMConfiguration(3);
                        BaseFrame.instance().resetFullBusyCursor();

                        // Any answer other than 1 to the confirmed request ends the action without
                        // a message.
                        if(response == 1)
                        {
                            CVMMInstDialog.getInstance(getContext()).setVisible(true);
                            DevicesNode.instance(getContext()).reloadChildren();
                            LibrariesNode.instance(getContext()).reloadChildren();
                            MediaAgentsNode.instance(getContext()).reloadChildren();
                        }
                    }
                }
            }// run()
        });
    }

    
    /**
     * Sends the lock request and blocks the caller until the reply has been handled; flag 1 is the
     * first attempt and flag 3 the one sent after the user confirms.
     */
    public synchronized void lockMMConfiguration(int flag)
    {
            // The flag is set before the request goes out and while this thread holds the monitor.
            // Because update is synchronized, no reply can clear the flag before wait() releases
            // the monitor, so the wake-up cannot be missed.
            lockReplyPending = true;
            GUIMMServer.instance(getContext()).lockMMConfiguration(flag,this);
        try
        {
            // Waits until a 2051 item arrives or an end-of-response that is not a library load
            // ends the reply. After that, response holds the server's answer.
            while(lockReplyPending)
                wait();
        }
        catch(Exception ee)
        {
            // On an exception, for example an interrupt, the method returns and response still
            // holds whatever value the last reply stored.
            ee.printStackTrace();
        }
    }
    
    /**
     * Stores the location that ShowExportLocationsDialog reports back to this node, which is
     * passed to it as its target.
     */
    public void setExportLocationItem(IdNameItem loc) {
        this.exportLocationItem = loc;
    }
    
    /**
     * Stores the container data from the same dialog; markMediaExported reads it only when it and
     * its container name are not null.
     */
    public void setExportContainer(MediaContainerData containerData) {
        this.mediaContainerData = containerData;
    }
    
    /**
     * Asks for confirmation, shows the export locations dialog with this node as its target, then
     * reads the location and the optional container that the dialog stored and sends operation 87.
     * The server's answer arrives later in update, under subtype 1024.
     */
    public void markMediaExported() {
        IdNameItem containerName = null;
        if (Utilities.showYesNoMessage(
                CVResourceBundle.getStringBank("TreenodeS","treenode_LibrariesNode_key6"),
                CVResourceBundle.getStringBank("S","CONFIRM")) == JOptionPane.YES_OPTION){
            ShowExportLocationsDialog dialog = new ShowExportLocationsDialog(this);
            dialog.setVisible(true);
            Object[] value = {"Export to Location: " + exportLocationItem.getName()};
            Logger.instance().println(value);
            // The container is optional: when there is no container data or no container name,
            // containerName stays null and is sent as null.
            if( (null!= mediaContainerData)  && (null != mediaContainerData.getContainerName())){
                containerName = mediaContainerData.getContainerName();
                Object[] logItems = {"Export to Container: " + mediaContainerData.getContainerName().getName() };
                Logger.instance().println(logItems);
            }
             
            IdNameItem exportLocation = exportLocationItem;             
            // A location with id 0 ends the action quietly, and no request is sent.
            if (exportLocation.getId() == 0) {
                return;
            }
            // The request status message set here is cleared by update when the reply ends, or
            // sooner when the answer is 0.
            RuntimeContext.setRequestStatusMessage();
            // 87 is the mark media exported operation, answered in update()
            CommCellRuntimeContext.instance(getContext()).getGUIServer().markMediaExported(0,-1,-1,87,exportLocation.getName(), containerName, this);
        }
    }
    
    /**
     * This method  loads the dynamic children of the LibrariesNode object
     */
    public void loadChildren()  { loadFromServer();}
    
    /**
     * This method  first removes the children and then reloads the fresh children
     * Then generates the event and updates the treeTable
     */
    public synchronized void loadLibraries()
    {
        // Children are removed and the node is marked virgin, and the explorers are told, before
        // the request goes out, so views show an empty node while the load runs.
        removeAll();
        setVirgin(true);
        notifyAllExplorers(-1);
        RuntimeContext.setRequestStatusMessage();
        CommCellRuntimeContext.instance(getContext()).getGUIServer().getLibraries(this);
        // Blocks until update calls notifyAll at the end of the reply, or until releaseSelfLock
        // calls notify; by then the reply's libraries have been added as children.
        try     {  wait();  }   catch(Exception e)  { e.printStackTrace();  }
        RuntimeContext.resetStatusMessage();
    }
    
    /** This method  gets the list of all the available Libraries
     * @return returns the Vector containing the list
     */
    public Vector getLibraryList()
    {
        // populate() loads the children if needed; only children that are LibraryNode instances
        // are collected.
        populate();
        Vector retVec = new Vector();
        for(int i =0 ; i < getRowCount() ; i++)
        {
            CommNetTreeNode aNode = getLogicalChildAt(i);
            if(aNode instanceof LibraryNode)
            {
                retVec.add(aNode);
            }
        }//for
        return retVec;
    }

    /**
     * This menthod  gets the list of all the available libraries 
     * @return returns the Vector containing the list.
     */
    public Vector getAllLibraries()
    {
        // Unlike getLibraryList, returns every logical child, whatever its class.
        populate();
        Vector ret = new Vector();
        for(int i =0 ; i < getRowCount() ; i++)
        {
            CommNetTreeNode aNode = getLogicalChildAt(i);
            ret.add(aNode);
        }
        return ret;
    }
    
    /**
     * This menthod  gets the list of the libraries that is attached to the specified MediaAgent
     * @param hostid the id if the host MediaAgent
     * @return returns the Vector object containing the requested Vector
     */
    public Vector getLibrariesOfMA(int hostid)
    {
        // hostid is tested through each node's own isControlledByMA; children that are neither
        // LibraryNode nor MagneticLibraryNode are never returned.
        populate();
        Vector ret = new Vector();
        for(int i =0 ; i < getRowCount() ; i++)
        {
            CommNetTreeNode libnode = getLogicalChildAt(i);
            if(libnode instanceof LibraryNode)
            {
                if(((LibraryNode)libnode).isControlledByMA(hostid))
                    ret.addElement(libnode);
            }
             else if(libnode instanceof MagneticLibraryNode)
            {
                if(((MagneticLibraryNode)libnode).isControlledByMA(hostid))
                    ret.addElement(libnode);

            }
        }
        return ret;
    }
    
     public boolean isContainingTapeOrOpticalLibraries()
     {
         // populate() runs only when there are no rows, so a list that is already loaded is not
         // fetched again. The scan stops at the first tape or optical library; an empty list gives
         // false.
         if(getRowCount() == 0)
        {
            populate();
        }
         for(int i =0 ; i < getRowCount() ; i++)
         {
            CommNetTreeNode aNode = getLogicalChildAt(i);
            if(aNode instanceof LibraryInterface)
            {
                if(((LibraryInterface)aNode).isTapeOrOpticalLibrary())
                {
                    return true;
                }
            }
        }
        return false;
    }
    
    /**
     * This method  loads the children of the LibrariesNode object
     */
    public void loadFromServer()
    {
        // Asynchronous: returns at once, and the children are added later when update handles the
        // reply. loadLibraries is the blocking variant.
        RuntimeContext.setRequestStatusMessage();
        CommCellRuntimeContext.instance(getContext()).getGUIServer().getLibraries(this);
    }
    
    /**
     * This method  releases the LibrariesNode Object
     */
    public synchronized void releaseSelfLock()
    {
        try
        {
            // notify() wakes a single waiter, and the synchronized method makes sure the monitor
            // is held. The woken thread resumes only after the caller, such as update, releases
            // the monitor.
            notify();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
    }
    
    /**
     * This method  updates the GUIMessageItem tree with the list and properties of the Libraries
     *
     * @param messageQueue the GUIMessageQueue to be declared in the interface
     * @param message the GUIMessageIterator holding the server response
     */
    public synchronized void update(Observable messageQueue,Object message)
    {
        // These locals start fresh on each call, so all items of one library must arrive in the
        // same message to become one child node.
        LibraryInterface tempLibraryInterface = null;
        int libraryType = LibrariesNode.CV_LIB_INVALID;
        GUIMessageIterator iterator = (GUIMessageIterator)message;
        
        // Only types 8 and 9 are handled; any other message type is ignored.
        switch(iterator.getType())
        {
            // end of the response
            case 8:
            {
                // End of a response: sort the children, refresh the explorers, reset the cursor,
                // status and progress, then wake the waiting threads.
                releaseLock();
                sortChildren();
                notifyAllExplorers(-1);
                BaseFrame.instance().resetCursor();
                RuntimeContext.resetStatusMessage();
                RuntimeContext.instance().setProgress(0);
                // The object count is shown only when children exist; for example, 12 children
                // give "12" followed by the localized objects label.
                int numChildren = getChildCount();
                if(numChildren > 0)
                    RuntimeContext.instance().getStatusBar().setStatusMessage(numChildren+" "+CVResourceBundle.getStringBank("S","OBJECTS_1"));
                // Subtype 1022 marks the end of a library load. Any other end ends a lock reply,
                // so only that path clears lockReplyPending and ends the wait loop in
                // lockMMConfiguration.
                if(iterator.getSubType() == 1022)
                {
                    librariesloaded = true;
                }
                else
                {
                    lockReplyPending = false;
                }
                isLoaded = true;
                // notifyAll wakes both loadLibraries and lockMMConfiguration. Taking the monitor
                // again is allowed because update already holds it.
                synchronized(this)  {  notifyAll(); }
                break;
            }
            // library information
            case 9:
            {
                try
                {
                    Object [] value = {"noOfItems=",iterator.getNoOfItems()};
                    Logger.instance().println(value);
                    // Subtype 1024 carries the answer to an operation request (item 4001 for the
                    // operation id, item 2051 for the answer) and no library data.
                    int subType = iterator.getSubType();
                    // reply to an operation request
                    if(subType == 1024)
                    {
                        // Starts at 0, so a 2051 answer that comes before any 4001 item is not
                        // treated as operation 87.
                        int operationId = 0;
                        RuntimeContext.setResponseStatusMessage();
                        //Read till last object id is received 
                        while(iterator.next())
                        {
                            if(iterator.getItemType() == 4001)
                            {
                                operationId = iterator.readInt();
                                Object[] logItems = {"operationId=",operationId};
                                Logger.instance().println(logItems);
                            }
                            else if(iterator.getItemType() == 2051)
                            {
                                //relase the currently held lock
                                lockReplyPending = false;
                                // The flag is cleared and the waiter notified before the answer is
                                // read, but the waiter cannot run until update returns and
                                // releases the monitor, so it sees response and sResponseText as
                                // set below.
                                releaseSelfLock();
                                response = iterator.readInt();
                                String responseText = iterator.getUTFString();
                                sResponseText = responseText;
                                Object[] logItems = {"responseId=",response,";responseText=",responseText};
                                Logger.instance().println(logItems);
                                // Operation 87 answered with 1 reloads this node's children;
                                // answered with 0, it shows the server text as an error.
                                if(operationId == 87 && response == 1) {
                                    reloadChildren();
                                }
                                else if(operationId == 87 && response == 0) {
                                    Utilities.showErrorMessage(responseText);
                                }                              
                                // Any answer 0, whatever the operation, resets the status message
                                // and shows the text from a new thread, not inside update.
                                if (response == 0) {
                                    RuntimeContext.resetStatusMessage();
                                    new Thread() {
                                        public void run(){
                                            Utilities.showErrorMessage(responseText);
                                        } 
                                    }.start();
                                }
                            } 
                        }
                        // Returns so that an operation reply never reaches the library parsing
                        // loop below.
                        return;
                    }
                    // Each item adds to the library being built; the node is attached to this node
                    // only when the end item 2052 arrives.
                    while(iterator.next())
                    {
                        int type = iterator.getItemType();
                        // The response status message is set when the first item, number 0, is
                        // read.
                        if(iterator.getCurrentItemNo() == 0)    {   RuntimeContext.setResponseStatusMessage(); } // first item of the response
                        IdNameItem malibitem = new IdNameItem();
                        // The type code stays in libraryType until the next end item, so 8081 must
                        // come before the 2049 id item, whose branch picks the node class from it.
                        if(type == 8081)
                        {
                            libraryType = iterator.readInt();
                            Object [] logItems = {"LIBRARY_TYPE_ITEM=",libraryType};
                            Logger.instance().println(logItems);
                        }
                        else if(type == 2049)
                        {
                            // The class is chosen from libraryType. For example, 1, 2, 4 or 5 give
                            // a LibraryNode, 3 gives a MagneticLibraryNode and 9 gives a
                            // LibraryNode through the deconfigured branch.
                            IdNameItem libraryId = iterator.getIdNameItem();
                            malibitem = libraryId;
                            if(isOpticalOrTapeLibrary(libraryType))
                            {
                                // Tape and optical types, standalone or not, build a LibraryNode
                                // that keeps the type code.
                                tempLibraryInterface = new LibraryNode(libraryType, libraryId, 0);
                                Object [] logItems ={"Tape libraryId=",libraryId.getId(),";libraryName= ",libraryId};
                                Logger.instance().println(logItems);
                            }
                            else if(isMagneticLibrary(libraryType))
                            {
                                tempLibraryInterface = new MagneticLibraryNode(libraryId);
                                Object [] logItems ={"Magnetic libraryId=",libraryId.getId(),";libraryName= ",libraryId};
                                Logger.instance().println(logItems);
                            }
                            else if(isDeconfiguredLibrary(libraryType))
                            {
                                // Deconfigured libraries also become LibraryNode children, built
                                // the same way as tape and optical ones.
                                tempLibraryInterface = new LibraryNode(libraryType, libraryId, 0);
                                Object [] logItems ={"Tape libraryId=",libraryId.getId(),";libraryName= ",libraryId};
                                Logger.instance().println(logItems);
                            }
                            else
                            {
                                // For any other code, including 0 when no 8081 item came first, no
                                // node is made. tempLibraryInterface keeps its old value, which is
                                // null after an end item, so the later property items are dropped
                                // and nothing is added.
                                Object [] logItems = {"**********Unknown Library Type=", libraryType};
                                Logger.instance().println(logItems);
                            }
                        }
                        else if(type == 8346)
                        {
                            // Each 8346 item adds one controller, so a library can collect
                            // several; getLibrariesOfMA later checks them through
                            // isControlledByMA.
                            IdNameItem controller = iterator.getIdNameItem();
                            Object [] logItems = { "LIBRARY_CONTROLLER_HOSTID_ITEM",controller.getId(),"Name is: ",controller};
                            Logger.instance().println(logItems);
                            if(tempLibraryInterface instanceof LibraryNode)
                                ((LibraryNode)tempLibraryInterface).addController(controller);
                            else if(tempLibraryInterface instanceof MagneticLibraryNode)
                                ((MagneticLibraryNode)tempLibraryInterface).addController(controller);

                        }
                        else if(type == 8154)
                        {
                            // The string is always read, but it is stored only on a LibraryNode or
                            // MagneticLibraryNode.
                            String descriptionText = iterator.getUTFString();
                            
                            if(tempLibraryInterface instanceof LibraryNode)
                                ((LibraryNode)tempLibraryInterface).setDescription(descriptionText);
                            else if(tempLibraryInterface instanceof MagneticLibraryNode)
                                ((MagneticLibraryNode)tempLibraryInterface).setDescription(descriptionText);
                            
                            Object [] logItems = {"Description ",descriptionText};
                            Logger.instance().println(logItems);
                        }
                        else if(type == 8045)
                        {
                            // The media count is read only when the current node is a LibraryNode.
                            if(tempLibraryInterface instanceof LibraryNode)
                            {
                                int nMedias  = iterator.readInt();
                                ((LibraryNode)tempLibraryInterface).setNMedia(nMedias);
                                Object [] logItems = { "nMedias= ",nMedias};
                                Logger.instance().println(logItems);
                            }
                        }
                        else if(type == 2220)
                        {
                            // Both values are read before the class check; a magnetic library
                            // keeps only the make, and the drive count goes to LibraryNode alone.
                            int nDrives = iterator.readInt();
                            String   make    = iterator.getUTFString();
                            if(tempLibraryInterface instanceof LibraryNode)
                            {
                                ((LibraryNode)tempLibraryInterface).setNDrives(nDrives);
                                ((LibraryNode)tempLibraryInterface).setMake(make);
                            }
                            else if(tempLibraryInterface instanceof MagneticLibraryNode)
                            {
                                ((MagneticLibraryNode)tempLibraryInterface).setMake(make);
                            }
                            
                            Object [] logItems = { "nDrives= ",nDrives,";make= ",make };
                            Logger.instance().println(logItems);
                        }
                        else if(type == 2221)
                        {
                            // As with 2220: both values are read first, and a magnetic library
                            // keeps only the model.
                            int nSlots = iterator.readInt();
                            String model     = iterator.getUTFString();
                            if(tempLibraryInterface instanceof LibraryNode)
                            {
                                ((LibraryNode)tempLibraryInterface).setNSlots(nSlots);
                                ((LibraryNode)tempLibraryInterface).setModel(model);
                            }
                            
                            else if(tempLibraryInterface instanceof MagneticLibraryNode)
                            {
                                ((MagneticLibraryNode)tempLibraryInterface).setModel(model);
                            }
                            Object [] logItems = {"nSlots = ",nSlots,";Model = ",model };
                            Logger.instance().println(logItems);
                        }
                        else if(type == 2225)
                        {
                            if(tempLibraryInterface instanceof LibraryNode)
                            {
                                // The same id item is added to the media types and also set as the
                                // removable media type.
                                IdNameItem mediaTypeId   = iterator.getIdNameItem();
                                ((LibraryNode)tempLibraryInterface).addMediaType(mediaTypeId);
                                ((LibraryNode)tempLibraryInterface).setRemoveableMediaType(mediaTypeId.getId());
                                Object [] logItems = {"mediaTypeId=",mediaTypeId.getId(),";mediaTypeStr=",mediaTypeId};
                                Logger.instance().println(logItems);
                            }
                        }
                        else if(type == 8282)
                        {
                            if(tempLibraryInterface instanceof LibraryNode)
                            {
                                IdNameItem clnmediaTypeId   = iterator.getIdNameItem();
                                ((LibraryNode)tempLibraryInterface).addCleaningMediaType(clnmediaTypeId);
                                Object [] logItems = {"clnmediaTypeId=",clnmediaTypeId.getId(),";clnmediaTypeStr=",clnmediaTypeId};
                                Logger.instance().println(logItems);
                            }
                        }
                        else if(type == 2222)
                        {
                            if(tempLibraryInterface instanceof LibraryNode)
                            {
                                // The default spare media group takes the library node's own type
                                // and RSM flag, which are already set from earlier items.
                                IdNameItem defSPGId = iterator.getIdNameItem();
                                ((LibraryNode)tempLibraryInterface).setDefaultSpareMedia(
                                    new SpareMediaGroupNode(defSPGId,
                                                          ((LibraryNode)tempLibraryInterface).getLibraryType(),
                                                          ((LibraryNode)tempLibraryInterface).isRSMControlledLibrary(),
                                                          false,
                                                          null
                                                        )
                                    );
                                Object [] logItems = { "defSPGId=",defSPGId.getId(),";defSPGName=",defSPGId};
                                Logger.instance().println(logItems);
                            }
                        }
                        else if(type == 8129)
                        {
                            if(tempLibraryInterface instanceof LibraryNode)
                            {
                                // The aged media group is built the same way as the spare group,
                                // from the node's type and RSM flag.
                                IdNameItem agedGroup = iterator.getIdNameItem();
                                ((LibraryNode)tempLibraryInterface).setAgedGroup(
                                    new AgedMediaGroupNode( agedGroup,
                                                            ((LibraryNode)tempLibraryInterface).getLibraryType(),
                                                            ((LibraryNode)tempLibraryInterface).isRSMControlledLibrary(),
                                                            false,
                                                            null)
                                    );
                                Object [] logItems = { "AGED MEDIA GROUP Id: ",agedGroup.getId()
                                                     ," -- AgedMedia Group Name: ", agedGroup};
                                Logger.instance().println(logItems);
                            }
                        }
                        else if(type == 8023)
                        {
                            if(tempLibraryInterface instanceof LibraryNode)
                            {
                                // The status text that follows the code is read only for the log
                                // line.
                                int lcpStatus = iterator.readInt();
                                ((LibraryNode)tempLibraryInterface).setLcpStatus(lcpStatus);
                                Object [] logItems = {"lcpStatus=",lcpStatus,";",iterator.getUTFString()};
                                Logger.instance().println(logItems);
                            }
                        }
                        else if(type == 8050)
                        {
                            if(tempLibraryInterface instanceof LibraryNode)
                            {
                                // Read only for a LibraryNode; the following text is logged, not
                                // stored.
                                int hardStatus = iterator.readInt();
                                ((LibraryNode)tempLibraryInterface).setHardState(hardStatus);
                                Object [] logItems = {"hardStatus=",hardStatus,";",iterator.getUTFString()};
                                Logger.instance().println(logItems);
                            }
                        }
                        else if(type == 8288)
                        {
                            // The soft status is read whatever the node class, but only a
                            // LibraryNode stores it.
                            int softStatus = iterator.readInt();
                            if(tempLibraryInterface instanceof LibraryNode)
                            {
                                ((LibraryNode)tempLibraryInterface).setSoftState(softStatus);
                            }
                            Object [] logItems = {"softStatus=",softStatus,";",iterator.getUTFString()};
                            Logger.instance().println(logItems);
                        }
                        else if(type == 8212)
                        {
                            // 0 means no reader and 1 means a reader; any other value, such as 2,
                            // keeps the default of true.
                            boolean barcodepresentFlag = true;
                            int barCodeReaderPresent = iterator.readInt();
                            if(barCodeReaderPresent == 0)   barcodepresentFlag = false;
                            else if(barCodeReaderPresent == 1)  barcodepresentFlag = true;
                            if(tempLibraryInterface instanceof LibraryNode)
                            {
                                ((LibraryNode)tempLibraryInterface).setBarCodeReaderPresent(barcodepresentFlag);
                            }
                            Object [] logItems = { "barCodeReaderPresent= "+barcodepresentFlag};
                            Logger.instance().println(logItems);
                        }
                        else if(type == 2223)
                        {
                            // The item's id doubles as the enabled state. A magnetic library is
                            // online only when the id is 1, so an id of 2 shows it offline.
                            IdNameItem libraryStatusItem = iterator.getIdNameItem();
                            int enabledStatus = libraryStatusItem.getId(); 
                            if(tempLibraryInterface instanceof LibraryNode)
                            {
                                ((LibraryNode)tempLibraryInterface).setLibraryStatusItem(libraryStatusItem);
                                ((LibraryNode)tempLibraryInterface).setEnabledState(enabledStatus);
                            }
                            else if(tempLibraryInterface instanceof MagneticLibraryNode)
                            {
                                ((MagneticLibraryNode)tempLibraryInterface).setLibraryStatusItem(libraryStatusItem); 
                                ((MagneticLibraryNode)tempLibraryInterface).setOnline( enabledStatus == 1);
                            }
                            Object [] logItems = { "LIBRARY_STATUS_PROPERTY_ITEM=",enabledStatus,";",libraryStatusItem.getName()};
                            Logger.instance().println(logItems);
                        }
                        else if(type == 8367)
                        {
                            // The text status is stored on either library class.
                            String newlibraryStatusItem = iterator.getUTFString();
                            if(tempLibraryInterface instanceof LibraryNode)
                                ((LibraryNode)tempLibraryInterface).setNewLibraryStatusItem(newlibraryStatusItem);
                            else if(tempLibraryInterface instanceof MagneticLibraryNode)
                                ((MagneticLibraryNode)tempLibraryInterface).setNewLibraryStatusItem(newlibraryStatusItem); 
                                   
                            Object [] logItems = { "LIBRARY_LIST_STATUS_PROPERTY_ITEM=",newlibraryStatusItem};
                            Logger.instance().println(logItems);
                        }
                        else if(type == 8049)
                        {
                            if(tempLibraryInterface instanceof LibraryNode)
                            {
                                // The trailing text is read with getString, not getUTFString, and
                                // is only logged.
                                int nEmptySlots = iterator.readInt();
                                ((LibraryNode)tempLibraryInterface).setNEmptySlots(nEmptySlots);
                                Object [] logItems = {"nEmptySlots=",nEmptySlots,";",iterator.getString()+";"};
                                Logger.instance().println(logItems);
                            }
                        }
                        else if (type == 2224) {
                            if(tempLibraryInterface instanceof LibraryNode)
                            {
                                // Any nonzero door code is stored as true.
                                int doorStatus = 0;
                                doorStatus = iterator.readInt();
                                ((LibraryNode)tempLibraryInterface).setDoorStatus(doorStatus!=0);
                            }
                        }
                        else if(type == 8292)
                        {
                            if(tempLibraryInterface instanceof LibraryNode)
                            {
                                // The GUID is read and stored only for a LibraryNode.
                                String libraryGuid = iterator.getUTFString();
                                ((LibraryNode)tempLibraryInterface).setLibraryGuid(libraryGuid);
                                Object [] logItems = {"libraryGuid=",libraryGuid};
                                Logger.instance().println(logItems);
                            }
                        }
                        else if(type == 8314)
                        {
                            if(tempLibraryInterface instanceof LibraryNode)
                            {
                                // The attribute flag is read and stored the same way for both
                                // library classes.
                                int attributeFlag = iterator.readInt();
                                ((LibraryNode)tempLibraryInterface).setAttributeFlag(attributeFlag);
                                Object [] logItems = {"attributeFlag=",attributeFlag};
                                Logger.instance().println(logItems);
                            }
                            else if(tempLibraryInterface instanceof MagneticLibraryNode)
                            {
                                int attributeFlag = iterator.readInt();
                                ((MagneticLibraryNode)tempLibraryInterface).setAttributeFlag(attributeFlag);
                                Object [] logItems = {"attributeFlag=",attributeFlag};
                                Logger.instance().println(logItems);
                            }
                        }
                        else if(type == 9129)
                        {
                            if(tempLibraryInterface instanceof LibraryNode)
                            {
                                // The extended attribute flag is handled like 8314, for both
                                // classes.
                                int attributeFlag = iterator.readInt();
                                ((LibraryNode)tempLibraryInterface).setExtendedAttributeFlag(attributeFlag);
                                Object [] logItems = {"ExtendedAttributes=",attributeFlag};
                                Logger.instance().println(logItems);
                            }
                            else if(tempLibraryInterface instanceof MagneticLibraryNode)
                            {
                                int attributeFlag = iterator.readInt();
                                ((MagneticLibraryNode)tempLibraryInterface).setExtendedAttributeFlag(attributeFlag);
                                Object [] logItems = {"ExtendedAttributes=",attributeFlag};
                                Logger.instance().println(logItems);
                            }
                        }
                        else if (type == 8355)
                        {
                            if(tempLibraryInterface instanceof LibraryNode)
                            {
                                // 0 clears m_activeControllerExists; any other value, negative
                                // ones included, sets it.
                                int controllerExistsFlag = iterator.readInt();
                                if(controllerExistsFlag == 0)
                                {
                                    ((LibraryNode)tempLibraryInterface).m_activeControllerExists=false;
                                }
                                else
                                {
                                    ((LibraryNode)tempLibraryInterface).m_activeControllerExists=true;
                                }
                                
                                Object [] logItems = {"activeLibraryControllerExistsFlag=", controllerExistsFlag };
                                Logger.instance().println(logItems);
                            }
                        }
                        else if (type == 8442)
                        {
                            if(tempLibraryInterface instanceof LibraryNode)
                            {
                                // Only values greater than 0 set m_useAppendableMedia, so 0 and
                                // negative values clear it.
                                int tInt = iterator.readInt();
                                ((LibraryNode)tempLibraryInterface).m_useAppendableMedia=(tInt>0);
                                Object[] logItems = {"UseAppendableMedia=", tInt };
                                Logger.instance().println(logItems);
                            }
                        }
                        else if (type == 8444)
                        {
                            if(tempLibraryInterface instanceof LibraryNode)
                            {
                                // Same rule as 8442: values greater than 0 give true.
                                int tInt = iterator.readInt();
                                ((LibraryNode)tempLibraryInterface).m_markDriveBrokenIfThresholdExceeded=(tInt>0);
                                Object[] logItems = {"MarkDriveBrokenIfThresholdExceeded=", tInt };
                                Logger.instance().println(logItems);
                            }
                        }
                        else if(iterator.getItemType()== 8443)
                        {
                             // The type flag is read and stored only for a MagneticLibraryNode;
                             // getItemType() gives the same value as type here.
                             if(tempLibraryInterface instanceof MagneticLibraryNode)
                            {
                                 int typeFlag = iterator.readInt();
                                 Object [] logItems = {"Lib Type Flag=", typeFlag };
                                 Logger.instance().println(logItems);
                                ((MagneticLibraryNode)tempLibraryInterface).setLibraryTypeFlag(typeFlag);
                             }

                        }
                        else if(type == 2407)
                        {
                            // The description is set through CommNetTreeNode, so it applies to
                            // whichever library class is being built.
                            if(tempLibraryInterface instanceof CommNetTreeNode)
                                ((CommNetTreeNode)tempLibraryInterface).setDescription(iterator.getUTFString());

                        }
                        else if(type == 2052)
                        {
                            // we received an end_item and we have a new tempLibraryInterface
                            // add it as a child
                            Object [] logItems = {"Received END_ITEM"};
                            Logger.instance().println(logItems);
                            // The finished node is added, and both the node and the type are
                            // reset, so the next library must send its own 8081 item first.
                            if(tempLibraryInterface != null)
                            {
                                add((CommNetTreeNode) tempLibraryInterface);
                                tempLibraryInterface = null;
                            }
                            libraryType = LibrariesNode.CV_LIB_INVALID;
                        }
                        else
                        {
                            // Unknown items are logged with their size and skipped.
                            Object [] logItems = {"Unknown Type=",type,";size=",iterator.getSize()};
                            Logger.instance().println(logItems);
                        }
                        // Progress moves forward once per item, whatever its type.
                        RuntimeContext.setProgress(iterator);
                    }//while
                }
                catch(IOException e)
                {
                    // Nodes added before the failure stay as children; a node still being built is
                    // dropped.
                    e.printStackTrace();
                    RuntimeContext.resetStatusMessage();
                    RuntimeContext.instance().setProgress(0);
                }
            }//case
        }// switch
    }// end update
    
    public void refresh(Object obj)
    {
        // The argument is ignored; the children are always reloaded.
        reloadChildren();
    }

    /**
     * This method  returns the library corresponding to the IdNameItem
     *
     * @param libraryItem the library IdNameItem to be searched for
     * @return the library corresponding to the IdNameItem, or null if there is none
     */
    public LibraryInterface getLibrary(IdNameItem libraryItem)
    {
        // Matches on the id alone, the name is not compared. Every child with that id must
        // implement LibraryInterface, or the cast throws ClassCastException.
        populate();
        CommNetTreeNode selection = getChildOfId(libraryItem.getId());
        if(selection == null)
            return null;
        return (LibraryInterface)selection;
    }
    
    /**
     * This menbthod  checks whether the specified library is a tape or optical library
     *
     * @param libraryItem The library IdName item to be verified
     * @return boolean : True if the library is a tape or optical library, false otherwise
     */
    public boolean isOpticalOrTapeLibrary(IdNameItem libraryItem)
    {
        // A library that is not among the children counts as neither tape nor optical.
        LibraryInterface libNode = getLibrary(libraryItem);
        if(libNode == null)
        {
            return false;
        }
            
        return (libNode.isTapeOrOpticalLibrary() );
    }
    
    // tape or optical, standalone or not
    public static boolean isOpticalOrTapeLibrary(int p_libraryType)
    {
        // True for 1, 2, 4 and 5; magnetic (3), deconfigured (9) and unknown codes give false.
        if(p_libraryType == LibrariesNode.CV_LIB_INVALID)
             return false;
            
        if(p_libraryType == LibrariesNode.CV_LIB_TAPE || p_libraryType == LibrariesNode.CV_LIB_STANDALONE_TAPE)
            return true;
        else if(p_libraryType == LibrariesNode.CV_LIB_OPTICAL || p_libraryType == LibrariesNode.CV_LIB_STANDALONE_OPTICAL)
            return true;
        else
            return false;
    }    
    
    public static boolean isStandAloneLibrary(int libraryType)
    {
        // Only codes 4 and 5 are standalone.
        if(libraryType == LibrariesNode.CV_LIB_STANDALONE_OPTICAL || libraryType == LibrariesNode.CV_LIB_STANDALONE_TAPE)
            return true;
        else
            return false;
        
    }
    
    public static boolean isOpticalLibrary(int p_libraryType)
    {
        // Codes 2 and 5 count as optical.
        if(p_libraryType == LibrariesNode.CV_LIB_OPTICAL || p_libraryType == LibrariesNode.CV_LIB_STANDALONE_OPTICAL)
        {
            return true;
        }
        else
        {
            return false;
        }
    }
    
    /**
     * Only code 3 is magnetic.
     */
    public static boolean isMagneticLibrary(int p_libraryType) { return p_libraryType == LibrariesNode.CV_LIB_MAGNETIC; }
    
    public static boolean isTapeLibrary(int p_libraryType)
    {
        // Codes 1 and 4 count as tape.
        if(p_libraryType == LibrariesNode.CV_LIB_TAPE || p_libraryType == LibrariesNode.CV_LIB_STANDALONE_TAPE)
        {
            return true;
        }
        else
        {
            return false;
        }
    }

    /**
     * This method is used to check whether specified libraryType is Deconfigured.
     *
     * @param p_libraryType LibraryType of the attached library.
     * @return boolean : True if Library type matches with Deconfigured. False otherwise.
     */
    public static boolean isDeconfiguredLibrary(int p_libraryType)
    {
        // Only code 9 is deconfigured.
        return (p_libraryType == LibrariesNode.CV_LIB_DECONFIGURED);
    }
    
    // standalone and non-standalone libraries of the same media count as the same type
    public static boolean isLibraryOfSameType(int srcLib, int targetLib)
    {              
        // Equal codes always match, so (3, 3) and (9, 9) are true. Across codes only the tape pair
        // 1/4 and the optical pair 2/5 match: (1, 4) is true, but (1, 2) and (3, 4) are false.
        if (srcLib == targetLib) {return true;}
        
        if( (srcLib == LibrariesNode.CV_LIB_TAPE || srcLib == LibrariesNode.CV_LIB_STANDALONE_TAPE) && (targetLib == LibrariesNode.CV_LIB_TAPE || targetLib == LibrariesNode.CV_LIB_STANDALONE_TAPE) ) return true;
        if( (srcLib == LibrariesNode.CV_LIB_OPTICAL || srcLib == LibrariesNode.CV_LIB_STANDALONE_OPTICAL) && (targetLib == LibrariesNode.CV_LIB_OPTICAL || targetLib == LibrariesNode.CV_LIB_STANDALONE_OPTICAL) ) return true;
        return false;
    }
    
    // pick off type from library node
    public int getLibraryType(IdNameItem libraryItem)
    {
        // Returns CV_LIB_INVALID when no child has the item's id; otherwise the node reports its
        // own type.
        LibraryInterface libNode = getLibrary(libraryItem);
        if(libNode == null)
        {
            return LibrariesNode.CV_LIB_INVALID;
        }

        return libNode.getLibraryType();
    }
    
    public static LibraryType getLibraryTypeEntity(int libraryType)
    {
        // Maps each known code to its LibraryType constant.
        switch(libraryType)
        {
            case CV_LIB_INVALID: return LibraryType.INVALID;
            case CV_LIB_TAPE: return LibraryType.TAPE;
            case CV_LIB_OPTICAL: return LibraryType.OPTICAL;
            case CV_LIB_STANDALONE_OPTICAL: return LibraryType.STANDALONE_OPTICAL;       
            case CV_LIB_STANDALONE_TAPE: return LibraryType.STANDALONE_TAPE;       
            case CV_LIB_MAGNETIC: return LibraryType.MAGNETIC;       
            case CV_LIB_DECONFIGURED: return LibraryType.DECONFIGURED;
        }
        
        // Codes without a case, such as 6, 7 or 8, fall through to INVALID.
        return LibraryType.INVALID;
    }
     
    /**
     * This method  returns the static instance of this class
     *
     * @return returns the static instance of this class
     */
    public static LibrariesNode instance(IContext context)
    {
        // Instances come from the factory of the given context; the constructor is private.
        return CommCellFactory.instance(context).createInstance(LibrariesNode.class);
    }

    public IContext getContext()
    {
        // Returns the context set in the constructor; the server, dialog and sibling-node lookups
        // all use it.
        return context;
    }
    public boolean isLibrariesloaded(){
        // Reports isLoaded, which any end-of-response sets, including the end of a lock reply.
        return isLoaded;
    }

}// end class LibrariesNode
