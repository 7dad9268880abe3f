/*
 * Keeps the CommCell's media agents as the children of one tree node, with the eight list columns
 * set up in the constructor. A load sends a media-agent list request that names this node as the
 * observer, and the replies come to update. A type 9 message carries items: a 2048 item starts a
 * MediaAgentNode, the items after it fill its fields, and a 2052 item adds it as a child. A type 8
 * message ends the load by sorting, refreshing the views and setting the loaded flag.
 * loadMediaAgents blocks in wait() until that end message calls notifyAll, while loadFromServer
 * returns at once. The list getters call populate first, and then read whatever children are
 * present.
 */
package telnerex.mediamanagement.treenode;

import telnerex.commcell.CommCellAware;
import telnerex.commcell.CommCellFactory;
import telnerex.components.Utilities;
import telnerex.cte.common.xml.Singleton;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.frame.BaseFrame;
import telnerex.i18n.CVResourceBundle;
import telnerex.net.GUIMessage;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdNameItem;
import telnerex.net.ObserverEx;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.RuntimeContext;
import telnerex.sys.image.ImageManager;
import telnerex.treenode.CommNetTreeNode;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.Vector;

/**
 * <p>Title:  MediaAgentsNode.java</p>
 *
 * <p>Description: User class representing the root of the MediaAgentsNode tree</p>
 *
 */
@Singleton
public class MediaAgentsNode extends CommNetTreeNode implements ObserverEx{

	/**
	 * Becomes true when a type 8 end message has been handled in update; loadMediaAgents does not
	 * set it back to false.
	 */
	private boolean mediaagentsloaded = false;
	private final int CS = 1, MA = 2, CC = 4;
	/**
	 * Holds CommCellAware.ASSIGNED until the constructor stores the context it is given.
	 */
	private IContext context = CommCellAware.ASSIGNED;

	/**
	 * Builds the node through the factory for the given context, because the constructor is
	 * private.
	 */
	public static MediaAgentsNode instance(IContext context){
		return CommCellFactory.instance(context).createInstance(MediaAgentsNode.class);
	}

	private MediaAgentsNode(IContext context){

		// The third argument is passed to the superclass as true; MediaGroupNode and SlotViewNode
		// pass false.
		super(context,CVResourceBundle.getStringBank("S", "MEDIAAGENTS_1"), true);

		this.context = context;

		// The order of the addElement calls gives each column its index, as the trailing comments
		// show: the name is column 0 and the description is column 7.
		columnNames.addElement(CVResourceBundle.getStringBank("S", "MEDIAAGENT_NAME_1"));			//0
		columnNames.addElement(CVResourceBundle.getStringBank("TreenodeS", "OS_Version"));			//1
		columnNames.addElement(CVResourceBundle.getStringBank("TreenodeS", "Platform"));			//2
		columnNames.addElement(CVResourceBundle.getStringBank("S", "STATUS"));						//3
		columnNames.addElement(CVResourceBundle.getStringBank("TreenodeS", "Software_Version"));	//4
		columnNames.addElement(CVResourceBundle.getStringBank("S", "UPDATE_STATUS"));				//5
		columnNames.addElement(CVResourceBundle.getStringBank("S", "CATALOG_SERVER"));				//6
		columnNames.addElement(CVResourceBundle.getStringBank("S", "DESCRIPTION_1"));				//7

		setTreeIcon(ImageManager.getInstance().getIcon("MediaAgentIcon"));
	}

    public Vector getAllMediaAgents(){
		// Fills the children first, so the loop reads the loaded agents, except in end-user mode,
		// where populate does nothing.
		populate();

        Vector ret = new Vector();
        for( int i = 0; i < getRowCount(); i++ )
        {
            // The nodes themselves go into the result vector, so changes made through it reach the
            // tree.
            CommNetTreeNode aNode = getLogicalChildAt( i );
            ret.add( aNode );
        }
		return ret;
	}

	/**
	 * Returns all media agent nodes as {@link IdNameItem} 
	 * @return
	 * 		returns a List(java.util.List) containing all media agent nodes as {@link IdNameItem} objects.
	 */
	public List<IdNameItem> getListOfMediaAgents() {
		// Same loop as getAllMediaAgents, but each child is turned into its IdNameItem instead.
		populate();
		List <IdNameItem> ret = new ArrayList();
        for( int i = 0; i < getRowCount(); i++ )
        {
            CommNetTreeNode aNode = getLogicalChildAt( i );
            ret.add( aNode.getIdNameItem( ) );
        }
		return ret;
	}

	public synchronized void loadMediaAgents(){
		// Clears the current children and marks the node unloaded before asking again, so the
		// views show an empty list while the request is running.
		removeAll();
        setVirgin(true);
        notifyAllExplorers(-1);
		RuntimeContext.setRequestStatusMessage();
		// The request names this node as the observer, so the reply is delivered to update.
		CommCellRuntimeContext.instance(getContext()).getGUIServer().getMediaAgentsList(this);
		try{
			// wait() releases this node's monitor until update handles the type 8 end message and
			// calls notifyAll. An exception here is only printed, and the method goes on to reset
			// the status message.
			wait();
		}catch(Exception e){
			e.printStackTrace();
		}
		RuntimeContext.resetStatusMessage();
	}

	public Vector getAllUnixMediaAgentsOnly(){
		Vector vec = getAllMediaAgents();
		Vector mediaAgentList = new Vector();
		int size = vec.size();
		for(int i=0; i<size; i++){
			// Every child is cast to MediaAgentNode, so the list must hold only nodes built by
			// update.
			MediaAgentNode node = (MediaAgentNode)vec.get(i);
			boolean flag = node.getIsMaAlsoCommServer();
			// An agent is kept only when GUIMessage.isUnixOS accepts its OS type id and the agent
			// is not also flagged as the CommServe.
			if(GUIMessage.isUnixOS(node.getOSType().getId()) && flag == false){
				mediaAgentList.add(node);
			}
		}
		return mediaAgentList;
	}

	/*Gets a list of all Unix Media Agents greater than version 8 i.e should be version 5.0 or more recent*/
	public Vector getAll50OrMoreRecentUnixMediaAgentsOnly(){
		Vector vec = getAllMediaAgents();
		Vector mediaAgentList = new Vector();
		int size = vec.size();
		for(int i=0; i<size; i++){
			MediaAgentNode node = (MediaAgentNode)vec.get(i);
			// The version id must be strictly above 8: an agent with id 8 is skipped and one with
			// id 9 goes on to the Unix and CommServe checks.
			if ( node.getVersionID() > 8 ){	
				boolean flag = node.getIsMaAlsoCommServer();
				if(GUIMessage.isUnixOS(node.getOSType().getId()) && flag == false){
					mediaAgentList.add(node);
				}
			}
		}
		return mediaAgentList;
	}

	@Override
    public synchronized void populate(){
        // In end-user mode the superclass populate is skipped, so nothing is loaded and the
        // getters return the children that already exist.
        if(RuntimeContext.instance().isEndUserEnabled()) {
            return ;
        }
        super.populate();
    }

	/**
	 * Loads the children by requesting them from the server
	 */
	public void loadChildren(){
		// This load does not block; compare loadMediaAgents, which waits for the end message.
		loadFromServer();
	}

    /**
	 * Loads the children under this node from the server
	 */
	public void loadFromServer() {

		RuntimeContext.setRequestStatusMessage();
        CommCellRuntimeContext.instance(getContext()).getGUIServer().getMediaAgentsList(this);

	}

	/**
	 * Called by the guiserver -> to process and sort the incoming data.
	 * messageQueue instance of the exporter
	 */
	public void update(Observable messageQueue, Object message) {

		// A type 9 message carries the item batches and type 8 marks the end; any other type
		// matches no case and is ignored.
		GUIMessageIterator iterator = (GUIMessageIterator)message;
		switch(iterator.getType()){
			case 9:

				try{
					Object[] value = { "noOfItems=", new Integer(iterator.getNoOfItems()) };
					Logger.instance().println(value) ;

					// Only one agent is built at a time; it is set at a 2048 item and cleared
					// after the 2052 item adds it.
					MediaAgentNode mediaAgentNode = null;
					int ma_status = 0;
					while(iterator.next()){
	                    int type = iterator.getItemType();

	                    // The first item of a batch switches the status bar from the request
	                    // message to the response message.
	                    if(iterator.getCurrentItemNo() == 0){
	                        RuntimeContext.setResponseStatusMessage();
	                    }
	                    if (type == 2048){ // Media Agent ID and Name
	                    	IdNameItem nameItem = iterator.getIdNameItem();

	                    	mediaAgentNode = new MediaAgentNode(nameItem);


		                    Object[] logItems = {"Received mediaAgentId=", new Integer(nameItem.getId()), "; mediaAgentName=", nameItem};
							Logger.instance().println(logItems) ;
	                    }else if(type == 7922){
                            // The int goes to setIsMaAlsoCommServer; the string after it is read
                            // and not used.
                            int val = iterator.readInt();
                            iterator.getUTFString();

                            mediaAgentNode.setIsMaAlsoCommServer(val);

                            Object[] logItems = {"IS_CLIENTORMA_ALSO_COMMSERVER: id=" +val};
							Logger.instance().println(logItems) ;
                    	}
	                    else if(type == 2055)
	                    {
	                    	int hostid = iterator.readInt();
	                    	String hostName = iterator.getUTFString();
	                    	if(mediaAgentNode != null)
	                    	{
	                    		mediaAgentNode.setHostId(hostid);
	                    		mediaAgentNode.setHostName(hostName);
	                    	}
	                    	Object[] logItems = {"Received hostName=", hostName};
							Logger.instance().println(logItems) ;

	                    }else if(type == 7460 ){
	                    	// Status Level storage resource
	                    	int iStatus = iterator.readInt();
	                    	Object[] logItems = {"ACTIVITY_ITEM=" + type + ", id=" +iStatus};
							Logger.instance().println(logItems) ;

	                        // Only bit 0x0080 decides the status. For example, 0x00C1 has that bit
	                        // set, giving ONLINE and ma_status 1, while 0x0041 gives OFFLINE and
	                        // 0.
	                        if ((iStatus & 0x0080) == 128){
					    		mediaAgentNode.setStatus(Utilities.ONLINE);
	                            ma_status = 1;
					    	}else{
					    		mediaAgentNode.setStatus(Utilities.OFFLINE);
	                            ma_status = 0;
					    	}

	                    	Object[] mediaAgentStatusLogItems = {"Received activityItem=", new Integer(iStatus), ";mediaAgentStatus=", mediaAgentNode.getStatus()};
							Logger.instance().println(mediaAgentStatusLogItems) ;
	                    }else if(type == 8359){
	                    	// Item types 8359, 9176, 8360, 9156 and 9161 each carry one int, which
	                    	// goes to the setter of the same name.
	                    	int indexRetentionTime = iterator.readInt();

	                    	mediaAgentNode.setIndexRetentionTime(indexRetentionTime);
	                    	Object[] logItems = {"Received index retention time = " +indexRetentionTime};
							Logger.instance().println(logItems) ;
	                    }else if(type == 9176){
	                    	int iGUIFlags = iterator.readInt();
	                    	mediaAgentNode.setGUIFlags(iGUIFlags);
	                    	Object[] logItems = {"Received GUI Flags = " +iGUIFlags};
							Logger.instance().println(logItems) ;
	                    }else if(type == 8360){
	                    	int indexCleanupPercent = iterator.readInt();

	                    	mediaAgentNode.setIndexCleanupPercent(indexCleanupPercent);
	                    	Object[] logItems = {"Received index cleanup time = " +indexCleanupPercent};
							Logger.instance().println(logItems) ;
	                    }else if(type == 9156){
	                    	int indexMinFreeSpace = iterator.readInt();

	                    	mediaAgentNode.setIndexMinFreeSpaceMB(indexMinFreeSpace);
	                    	Object[] logItems = {"Received index min free space = " +indexMinFreeSpace};
							Logger.instance().println(logItems) ;
	                    }else if(type == 9161 )
	                    {
	                    	int indexFreeSpaceWarning = iterator.readInt();

	                    	mediaAgentNode.setIndexFreeSpaceWarning(indexFreeSpaceWarning);
	                    	Object[] logItems = {"Received index warning free space = " +indexFreeSpaceWarning};
							Logger.instance().println(logItems) ;
	                    }
	                    else if(type == 2212){
	                    	// The item's name becomes the agent's soft state, and the whole item
	                    	// is stored as well.
	                    	IdNameItem mediaAgentStatusItem = iterator.getIdNameItem();
	                    	
	                    	Object[] logItems = {"Media Agent Status =" , mediaAgentStatusItem};
	                    	Logger.instance().println(logItems);
	                    	mediaAgentNode.setmediaAgentStatusItem(mediaAgentStatusItem);
	                    	mediaAgentNode.setSoftState(mediaAgentStatusItem.getName());
	                    	Object[] softStateLogItems = {"softState=", mediaAgentNode.getSoftState()};
							Logger.instance().println(softStateLogItems) ;
	                    }
	                    else if( type == 8147){
	                    	int attribute = iterator.readInt();
	                    	mediaAgentNode.setAttributes(attribute);
	                    	Object[] logItems = {"MEDIA_AGENT_ATTRIBUTES_ITEM: ", attribute};
							Logger.instance().println(logItems) ;
	                    }else if(type == 2210 ){
	                    	String version = iterator.getUTFString();
	                        if( mediaAgentNode != null ) {
	                            mediaAgentNode.setSWVersion(version);
	                        }
	                        Object[] logItems = {"Received version=", version };
							Logger.instance().println(logItems) ;
	                    }else if(type == 8501 ){
	                    	IdNameItem osType =iterator.getIdNameItem();
	                    	if( mediaAgentNode != null )
	                            mediaAgentNode.setOSType(osType);
	                        Object[] logItems = {"osType=", osType };
							Logger.instance().println(logItems) ;
	                    }else if(type == 8502 ){
	                    	IdNameItem platForm = iterator.getIdNameItem();
	                    	if( mediaAgentNode != null )
	                            mediaAgentNode.setPlatForm(platForm);
	                        Object[] logItems = {"platForm=", platForm };
							Logger.instance().println(logItems) ;
	                    }else if(type == 2211 ){
	                    	// Any nonzero value marks the agent as deleted; the license string
	                    	// after it is stored with it.
	                    	int isDeleted = iterator.readInt();
	                    	String license =iterator.getUTFString();
	                    	if( mediaAgentNode != null )
	                    	{
	                        	mediaAgentNode.setDeleted(isDeleted != 0);
	                        	mediaAgentNode.setLicenseInfo(license);
	                    	}
	                        Object[] logItems = {"Received isDeleted=", new Integer(isDeleted), "; license=", license };
							Logger.instance().println(logItems) ;
	                    }else if(type == 2212){
	                    	int nLibs = iterator.readInt();
	                    	iterator.getUTFString();

	                    	if( mediaAgentNode != null )
	                            mediaAgentNode.setNLibraries(nLibs);
	                    	Object[] logItems = {"Received nLibs=", new Integer(nLibs) };
							Logger.instance().println(logItems) ;
	                    }else if(type == 2213){
	                    	String desc = iterator.getUTFString();

	                    	if( mediaAgentNode != null )
	                            mediaAgentNode.setDescription(desc);
	                        Object[] logItems = {"Received desc=", desc };
							Logger.instance().println(logItems) ;
	                    }else if(type == 2371){
	                    	IdNameItem nameItem = iterator.getIdNameItem();

	                        if( mediaAgentNode != null )
	                            mediaAgentNode.setDefaultMediaAgentInterface(nameItem);
	                        Object[] logItems = {"Received mAInterfaceItemId=", new Integer(nameItem.getId()), ";mAInterfaceItemName=", nameItem };
							Logger.instance().println(logItems) ;
	                    }else if(type == 8033){
	                    	String mAIndexDirItem = iterator.getUTFString();

	                        if( mediaAgentNode != null )
	                            mediaAgentNode.setIndexDir(mAIndexDirItem);
	                        Object[] logItems = {"Received mAIndexDirItem=", mAIndexDirItem };
							Logger.instance().println(logItems) ;
	                    }else if(type == 8447){
	                    	int shareIndexCache = iterator.readInt();

	                    	if(mediaAgentNode != null)
	                    		mediaAgentNode.setShareIndexCache(shareIndexCache);
	                    	Object[] logItems = {"Received Share Index Cache = " +shareIndexCache};
							Logger.instance().println(logItems) ;
	                    }else if(type == 2214){
	                    	IdNameItem nameItem = iterator.getIdNameItem();

	                        if( mediaAgentNode != null )
	                            mediaAgentNode.setDefaultLibrary(new LibraryNode( nameItem, mediaAgentNode.getId() ) );
	                        Object[] logItems = {"Received defaultLibraryId=", new Integer(nameItem.getId()), "; defaultLibraryName=", nameItem };
							Logger.instance().println(logItems) ;
	                    }
			            else if( type == 9062 )
			            {
			            	int versionID = iterator.readInt();

                            Object[] logItems = {"VERSION_ID_ITEM = ", new Integer(versionID) };
				            Logger.instance().println(logItems) ;
				            
							// The version id stored here is the value that
							// getAll50OrMoreRecentUnixMediaAgentsOnly compares with 8.
							if(mediaAgentNode != null )
								mediaAgentNode.setVersionID(versionID);
			            }
			            else if(type == 8578)
			            {
			            	IdNameItem patchStatusItem = iterator.getIdNameItem();

			                if( (mediaAgentNode != null) )
			                {
			                	mediaAgentNode.setPatchStatusItem(patchStatusItem);
			                }
			                Object[] logItems = {"PATCH_STATUS_ITEM Id = ", new Integer(patchStatusItem.getId()), ", Name = ", patchStatusItem.getName()};
		            		Logger.instance().println(logItems);
			            }
			            else if(type == 9228)
			            {
			                int unlicensedMA_ID = iterator.readInt();
                            Object[] logItems = {"IS_UNLICENSED_MA_ITEM = ", new Integer(unlicensedMA_ID) };
				            Logger.instance().println(logItems) ;
				            
							if(mediaAgentNode != null )
								mediaAgentNode.setUnlicensedMAID(unlicensedMA_ID);
			            }
			            else if(type == 7658)
			            {
			                int clientFlags = iterator.readInt();
							if(mediaAgentNode != null )
								mediaAgentNode.setClientFlags(clientFlags);
			            }
	                    else if(type == 8153)
	                    {
	                    	String maDescriptionItem = iterator.getUTFString();
	                    	if(mediaAgentNode != null)
	                            mediaAgentNode.setDescription(maDescriptionItem);
	                    	Object[] logItems = {"Received MEDIA_AGENT_DESCRIPTION_ITEM=", maDescriptionItem};
			            	Logger.instance().println(logItems);
	                    }
						else if(type == 9431)
						{
							int isCatalogServer = iterator.readInt();
							if(mediaAgentNode != null)
								mediaAgentNode.setIsCatalogServer(isCatalogServer);
			            	Object[] logItems = {"Received MEDIA_AGENT_AS_CATALOG_SERVER_ITEM=",isCatalogServer};
			            	Logger.instance().println(logItems);
						}
	                    else if( type == 16028 )
	                    {
	                        // A nonzero value sets the EDC flag to true.
	                        int edcDiscoveredMA = iterator.readInt();
	                        mediaAgentNode.setIsEdcMediaAgent(edcDiscoveredMA != 0);
	                        Object[] logItems = {"EDC_DISCOVERED_MA = " +edcDiscoveredMA};
	                    	Logger.instance().println(logItems) ;
	                    }
						else if( type == 2052 ){ // end of the current media agent's data
							// At this point the agent becomes a child, and its icons are set from
							// the last status bit read. Clearing the field means the items that
							// follow, up to the next 2048, are not applied to it.
							if (mediaAgentNode != null) {
								add(mediaAgentNode);
								mediaAgentNode.resetIcons(ma_status);
								mediaAgentNode = null;
							}
						}
						// The progress display is updated after every item, whatever its type.
						RuntimeContext.setProgress(iterator);
					} // end while

				} catch(IOException e){

					// When reading fails, the agent being built is dropped. Agents already added
					// stay as children, and the status bar and progress are reset.
					e.printStackTrace();
					RuntimeContext.resetStatusMessage();
					RuntimeContext.instance().setProgress(0);
				}

				break;


			case 8:

				// Releases the load lock before sorting, so the children are sorted once the whole
				// list is in.
				releaseLock();
		        sortChildren();
				notifyAllExplorers(-1);
		        BaseFrame.instance().resetCursor();
				RuntimeContext.resetStatusMessage();
				RuntimeContext.instance().setProgress(0);

                int numChildren = getChildCount();
                // The count is shown only when there are children. For example, 12 agents give "12
                // " followed by the OBJECTS_1 text, and an empty list leaves the status message as
                // it was reset.
                if (numChildren > 0) {
                	RuntimeContext.instance().getStatusBar().setStatusMessage(numChildren + " " + CVResourceBundle.getStringBank("S","OBJECTS_1"));
                }

                this.mediaagentsloaded = true;

                // notifyAll must run while holding this node's monitor; it wakes the thread
                // waiting in loadMediaAgents.
                synchronized(this){
					notifyAll();
                }
				break;
		}
	}


	public void refresh(Object obj) {
		// Reloads the children, whatever object is passed.
		reloadChildren();
	}

	/**
	 * Returns the mediaagent for this ID
	 * @param maID specifies the mediaAgent id
	 * @return MediaAgentNode , object of MediaAgentNode
	 */
	public MediaAgentNode getMediaAgentForId( int maID )
	{
		// The child with that id is cast to MediaAgentNode.
		return (MediaAgentNode)getChildOfId( maID );
	}

    /**
     * Returns whether the media agents have been loaded
     */
	public boolean isMediaagentsloaded() {
		// Tells whether at least one type 8 end message has been handled since the node was
		// created.
		return mediaagentsloaded;
	}



}
