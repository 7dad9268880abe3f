/*
 * Fetches client, client group, agent, instance, backup set, subclient and secured object lists
 * from the server over GUI messages or XML requests, and turns each reply into domain objects.
 * Maps cache all clients, a preference-filtered view of them, groups and app type names, and they
 * reload when the client, group or app type map is found empty. Most queries pair a request with a
 * DataResponseObserver subclass that parses reply items into a list shared with the caller, then
 * wait on the observer before reading that list. Group create, update and delete send begin, data
 * and end messages under one sequence number, and change the group cache only on a positive reply
 * id.
 */
package telnerex.bizdata.impl;

import telnerex.bizdata.CreateGroupFailedException;
import telnerex.bizdata.DeleteGroupFailedException;
import telnerex.bizdata.ICVSecuredObject;
import telnerex.bizdata.IClient;
import telnerex.bizdata.IClientGroup;
import telnerex.bizdata.IClientListConsumer;
import telnerex.bizdata.IDataService;
import telnerex.bizdata.UpdateGroupFailedException;
import telnerex.bizdata.impl.scp.SubclientPoliciesConstants;
import telnerex.commcell.CommCellAware;
import telnerex.controlpanel.userprefs.UserPreferences;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.features.summary.XmlSummaryItemHandler;
import telnerex.i18n.CVResourceBundle;
import telnerex.ida.filerepl.ReplicationSetData;
import telnerex.ida.filerepl.net.MsgGetReplicationSets;
import telnerex.ida.sql.SQLAuthenticationObject;
import telnerex.msgs.EVGui.Clients;
import telnerex.msgs.EVGui.GetServerListReq;
import telnerex.msgs.EVGui.GetServerListResp;
import telnerex.msgs.EVGui.ServerGroup;
import telnerex.msgs.TMMsg.GetAppTypesReq;
import telnerex.msgs.TMMsg.GetAppTypesResp;
import telnerex.msgs.TMMsg.IdName;
import telnerex.net.CXByteArrayOutputStream;
import telnerex.net.CvEntity;
import telnerex.net.GUIMessage;
import telnerex.net.GUIMessageConstants;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdIdItem;
import telnerex.net.IdNameItem;
import telnerex.net.MessageQueue;
import telnerex.net.SelfAppIdItem;
import telnerex.net.UTFOuputStream;
import telnerex.net.XMLServerObject;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.RuntimeContext;
import telnerex.sys.ThreadPoolManager;

import java.io.IOException;
import java.rmi.RemoteException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * One instance is bound to one context and one feature value, both fixed at construction. The
 * synchronized methods serialize cache reloads, and some of them also hold the lock while waiting
 * for a server reply.
 */
public class DataService extends AbstractDataService implements IDataService, SubclientPoliciesConstants, CommCellAware {
    
    /**
     * Subset of clientsCache that passed applyClientFilter under the user preferences in force at
     * the last rebuild. The list methods return this view, while getClient reads the full
     * clientsCache, so a filtered-out client can still be fetched by id.
     */
    private Map<Integer, IClient> filteredClientsCache;

    /**
     * Every client from the last client list reply, keyed by client id. An empty map is the signal
     * to reload, so a reply with no clients makes every later read ask the server again.
     */
    private Map<Integer, IClient> clientsCache;

    /**
     * Client groups keyed by group id. updateGroupCache fills it, and createGroup, updateGroup and
     * deleteGroup keep it in step locally without a reload.
     */
    private Map<Integer, IClientGroup> groupsCache;

    /**
     * Sent with most list requests next to feature. It stays zero until setAlertType is called,
     * and a change affects only requests made afterwards.
     */
    private int alertType;

    /**
     * Given at construction and sent with most requests. BackupSetListObserver also reads it to
     * keep backup sets whose properties flag has bit 4 set when it equals 2.
     */
    private int feature = 0;

    /**
     * App type id to display name, filled by updateAppTypesCache on the first read that finds it
     * empty. getAppTypesList hands this map itself to callers.
     */
    private Map<Integer, String> appTypeCache = null;
    
    /**
     * The first non-null handler passed to a client cache reload. A later getAllClients or
     * getAllClientsExcept call that finds the cache already filled copies this handler's summary
     * bean into a caller handler whose bean is null, then clears the field, so the handoff happens
     * at most once per stored handler.
     */
    private XmlSummaryItemHandler xmlSummaryItemHandler;

	/**
	 * Only empty caches are created here and no server call is made, so the first read of each
	 * cache goes to the server.
	 */
	public DataService(IContext context, int feature) {
		super(context);
		clientsCache = new HashMap<Integer, IClient>();
        filteredClientsCache = new HashMap<Integer, IClient>();
		groupsCache = new HashMap<Integer, IClientGroup>();
        appTypeCache = new HashMap<Integer, String>();
        this.feature = feature;
	}

	/**
	 * When the group cache is empty it is loaded first, and any exception from that load is
	 * printed and swallowed, so a failed load gives an empty array rather than an error. Groups
	 * come out in HashMap iteration order, not by id or name.
	 */
	public IClientGroup[] getAllGroups() {
		if (groupsCache.isEmpty()) {
			try {
			    updateGroupCache();
			} catch (Exception ex) {
			    ex.printStackTrace();
			}
		}
		IClientGroup[] allGroups = new IClientGroup[groupsCache.size()];
        groupsCache.values().toArray(allGroups);
		return allGroups;
	}

	/**
	 * Returns at once and runs getClientsForGroup on the shared thread pool. The consumer receives
	 * the array on that pool thread, so it must not assume it is called on the caller's thread.
	 */
	public void getClients(final int groupId, final IClientListConsumer consumer) {
		Runnable r = new Runnable() {
			public void run() {
				IClient[] clients = getClientsForGroup(groupId);
				consumer.setClientList(clients);
			}
		};
		ThreadPoolManager.runJobInSharedInstance(r);
	}

	/**
	 * An unknown group id gives an empty array. Each member id of a known group goes through
	 * getClient with this group id, so a member missing from the client cache triggers a reload of
	 * that group's clients. A slot stays null when the client is still absent after that reload.
	 */
	public synchronized IClient[] getClientsForGroup(int groupId) {
		if (groupsCache.isEmpty()) {
		    updateGroupCache();
		}
		IClientGroup group = groupsCache.get(groupId);
		if (group == null) {
			return new IClient[0];
		}
		IdNameItem[] clientsIds = group.getClients();
		IClient[] clients = new IClient[clientsIds.length];
		// Filling from the end still keeps the group's member order, because each slot is written
		// at its own index.
		for (int i = clientsIds.length - 1; i >= 0; i--) {
			clients[i] = getClient(clientsIds[i].getId(), groupId);
		}
		return clients;
	}

    /**
     * Loads all clients when the cache is empty, with no summary handler, and returns the filtered
     * view.
     */
    public IClient[] getAllClients() {
    	return getAllClients(null);
    }
    
    /**
     * Works like getAllClients(handler), then copies the filtered cache and drops every id in
     * clientIds before building the array, so the shared caches stay untouched. Ids that are not
     * cached are ignored, and a null list throws NullPointerException in the loop.
     */
    public IClient[] getAllClientsExcept(XmlSummaryItemHandler xmlSummaryHandler,
    		List<Integer> clientIds){
        if (clientsCache.isEmpty()) {
        	updateClientCache(xmlSummaryHandler);        	
        } else if (xmlSummaryItemHandler != null && xmlSummaryHandler != null 
        		&& xmlSummaryHandler.getXmlSummaryBean() == null){        	
        	// When the cache is already filled there is no fresh reply to take a summary bean
        	// from, so the bean kept from the earlier load is copied into the caller's handler.
        	// Clearing the stored handler makes this a one-time handoff, and later callers get no
        	// bean.
        	xmlSummaryHandler.setXmlSummaryBean((xmlSummaryItemHandler.getXmlSummaryBean()));
        	xmlSummaryItemHandler = null;
        }
        
        // Removals work on a private copy, so excluding ids here never shrinks
        // filteredClientsCache for other callers.
        Map<Integer, IClient> exclusionClientsCache = new HashMap<Integer, IClient>(filteredClientsCache);        
        
        for(Integer object : clientIds){
        	exclusionClientsCache.remove(object);
        }
        
        IClient[] clients = new IClient[exclusionClientsCache.size()];
        exclusionClientsCache.values().toArray(clients);
        return clients;
    }
    
    /**
     * Loads groups the same way as getAllGroups, printing and swallowing any load exception, then
     * returns every cached group whose id is not in clientGrpIds. Ids that are not in the cache
     * are ignored.
     */
    public IClientGroup[] getAllGroupsExcept(List<Integer> clientGrpIds) {
        if (groupsCache.isEmpty()) {
            try {
                updateGroupCache();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        // Removals work on a private copy, so groupsCache keeps its excluded entries for other
        // callers.
        Map<Integer, IClientGroup> exclusionClientGrpsCache = new HashMap<Integer, IClientGroup>(
                groupsCache);

        for (Integer object : clientGrpIds) {
            exclusionClientGrpsCache.remove(object);
        }

        IClientGroup[] allGroups = new IClientGroup[exclusionClientGrpsCache.size()];
        exclusionClientGrpsCache.values().toArray(allGroups);

        return allGroups;
    }
    
    
    /**
     * Example of the summary bean handoff: the first call with handler A loads the cache, fills A
     * from the reply and stores A. A second call with handler B, whose bean is null, copies A's
     * bean into B and clears the stored handler. A third call with handler C then gets no bean,
     * although the clients are still returned from the filtered cache.
     */
    public synchronized IClient[] getAllClients(XmlSummaryItemHandler xmlSummaryItemHandler) {
        if (clientsCache.isEmpty()) {
        	updateClientCache(xmlSummaryItemHandler);        	
        } else if (this.xmlSummaryItemHandler != null && xmlSummaryItemHandler != null 
        		&& xmlSummaryItemHandler.getXmlSummaryBean() == null){        	
        	xmlSummaryItemHandler.setXmlSummaryBean((this.xmlSummaryItemHandler.getXmlSummaryBean()));
        	this.xmlSummaryItemHandler = null;
        }
        IClient[] clients = new IClient[filteredClientsCache.size()];
        filteredClientsCache.values().toArray(clients);
        return clients;
    }
    
    /**
     * Bypasses the client caches entirely: it requests the client list, waits, and returns the
     * reply de-duplicated by client id. No filter from applyClientFilter is applied, and
     * clientsCache and filteredClientsCache are left as they were.
     */
    public IClient[] getAllClientsWithCommNet(XmlSummaryItemHandler xmlSummaryItemHandler) {
        ArrayList clientsList = new ArrayList();
        ClientListObserver observer = new ClientListObserver(clientsList,
                 getContext(), feature);
        // Same request as in updateClientCache except that the last argument is the boolean true
        // rather than a group id, which selects a different getClientList overload.
        CommCellRuntimeContext.instance(getContext()).getGUIServer().getClientList(
                feature, 
                0, 
                0, 
                536870912, 
                 observer,
                 true );
        // The observer fills clientsList while the reply arrives, so the list is read only after
        // this wait.
        waitFor( observer );
        // Keying by client id drops duplicate ids; when the reply lists an id twice, the later
        // entry wins.
        Map clients = new HashMap();
        for (int i = 0; i < clientsList.size(); i++) {
            IClient client = (IClient) clientsList.get(i);
            clients.put(Integer.valueOf(client.getId()), client);
        }
        // The handler is filled from this reply only and, unlike in updateClientCache, is not
        // stored for later handoff.
        if (xmlSummaryItemHandler != null) {
            xmlSummaryItemHandler.setXmlSummaryBean(observer.getXmlSummaryItemHandler().getXmlSummaryBean());
        }	
        IClient[] clientsWithCommNet = new IClient[clients.size()];
        // Return an array of client Objects
        clients.values().toArray(clientsWithCommNet);
        return clientsWithCommNet;    	
    }
    
    /**
     * Same result as getAllClients() but reloads through updateClientCache() directly and takes no
     * part in the summary bean handoff.
     */
    public IClient[] getAllClientsFromCache() {
        if (clientsCache.isEmpty()) {
            updateClientCache();
        }
        IClient[] clients = new IClient[filteredClientsCache.size()];
        filteredClientsCache.values().toArray(clients);
        return clients;
    }
    
    /**
     * Returns the filtered clients minus those reporting isUnlicensedClient. The result of
     * Arrays.asList is fixed-size, so it is copied into an ArrayList first; otherwise iter.remove
     * would throw UnsupportedOperationException.
     */
    public IClient[] getAllLicensedClients() {
        List<IClient> allClients = new ArrayList<IClient>(
                Arrays.asList(getAllClients()));
        Iterator iter = allClients.iterator();
        while (iter.hasNext()) {
            IClient client = (IClient) iter.next();
            if (client.isUnlicensedClient()) {
                iter.remove(); 
            }
        }
        return allClients.toArray(new IClient[] {});
    }

	/**
	 * A group id of 0 means a miss reloads only when the whole client cache is empty.
	 */
	public IClient getClient(int clientId) {
		return getClient(clientId, 0);
	}

    /**
     * A cache hit is returned directly. On a miss, the server is asked again only when the cache
     * is empty or groupId is positive. Example: with clients 1 and 2 cached, getClient(5, 0)
     * returns null without a request, while getClient(5, 7) merges group 7's clients into the
     * cache and returns client 5 if that reply had it.
     */
    public synchronized IClient getClient(int clientId, int groupId) {
        Object o = clientsCache.get(Integer.valueOf(clientId));
        if (o == null && (clientsCache.isEmpty() || groupId > 0)) {
            // No summary handler is passed here, so this reload neither fills nor stores one.
            updateClientCache(null, groupId);
            return clientsCache.get(clientId);
        } else {
            return (IClient)o;
        }
    }
    
    /**
     * When end-user mode is enabled, the method returns at once and the caches keep their
     * contents. Otherwise it requests the client list for groupId and waits. With groupId 0 both
     * caches are replaced by the reply; with any other id the reply's clients are added or
     * overwritten and clients absent from it stay cached. The whole filtered view is then rebuilt.
     */
    public synchronized void updateClientCache(XmlSummaryItemHandler xmlSummaryItemHandler, int groupId) {
        if (RuntimeContext.instance().isEndUserEnabled()) {
            return;
        }
        ArrayList clientsList = new ArrayList();
        ClientListObserver observer = new ClientListObserver(clientsList, getContext(), feature);
        CommCellRuntimeContext.instance(getContext()).getGUIServer().getClientList(
                feature,
                0, 
                0, 
                536870912, 
                observer, 
                groupId );
        // The observer adds clients to clientsList as the reply arrives, so the loop below must
        // not start before this wait.
        waitFor( observer );
        // Only a full reload clears the caches; a group-scoped reload merges, so clients from
        // other groups survive it.
        if (groupId == 0) {
            clientsCache.clear();
            filteredClientsCache.clear();
        }
        for (int i = 0; i < clientsList.size(); i++) {
            IClient client = (IClient) clientsList.get(i);
            clientsCache.put(client.getId(), client);
        }
        // Refilters the entire client cache, not only the clients just added, so every entry
        // reflects the preferences in force now.
        applyClientFilter();
            
        // The caller's handler gets this reply's summary bean. It is kept for the one-time handoff
        // only when no handler is stored yet, so a later load never replaces an earlier stored
        // handler.
        if(xmlSummaryItemHandler != null){
            xmlSummaryItemHandler.setXmlSummaryBean(observer.getXmlSummaryItemHandler()
                    .getXmlSummaryBean());
            if (this.xmlSummaryItemHandler == null) {
                this.xmlSummaryItemHandler = xmlSummaryItemHandler;
            }
        }
    }


    /**
     * A group id of 0 makes this a full reload that replaces both client caches.
     */
    public synchronized void updateClientCache(XmlSummaryItemHandler xmlSummaryItemHandler){
        updateClientCache(xmlSummaryItemHandler, 0);
    }
    
    /**
     * Full reload with no summary handler.
     */
    public void updateClientCache() {
        updateClientCache(null);
    }
    
    /**
     * Rebuilds filteredClientsCache from the whole clientsCache and returns it as an array.
     * EDC-discovered clients are dropped unless the preference shows them. Among clients hidden in
     * the GUI, add-in, mini SRM and virtual-server-discovered clients are dropped unless shown.
     * Clients marked for delete are dropped when the hide-deconfigured preference is set.
     * Preferences are read from UserPreferences for each client.
     */
    public IClient[] applyClientFilter() {
        filteredClientsCache.clear();
        for (IClient client : clientsCache.values()) {
            if (!UserPreferences.instance().isShowEDCDiscoveredClients() && client.isEdcDiscoveredClient()) {
                continue;
            }
            if (client.isClientHiddenInGUI()) {
                // An add-in client is dropped only when both the user preference and the runtime
                // context say not to show add-in clients; either one allowing it keeps the client.
                if ((!UserPreferences.instance().isShowAddInClients() && !RuntimeContext.instance().isShowAddInClients()) &&
                    (client.isAddInClient())) {
                    continue;
                }
                if (!UserPreferences.instance().isShowMiniSRMClients() && client.isMiniSRMClient()) {
                    continue;
                }
                if (!UserPreferences.instance().isShowVirtualServerDiscoveredClients() && client.isVirtualServerDiscoveredClient()) {
                    continue;
                }
            }
            // This check is outside the hidden-client block, so it applies to every client, hidden
            // or not.
            if(UserPreferences.instance().isHideDeconfiguredClients() && client.isMarkedForDelete()) {
            	continue;
            }
            filteredClientsCache.put(Integer.valueOf(client.getId()), client);      
        }
        return filteredClientsCache.values().toArray(new IClient[] {});
    }
    
    /**
     * Empties groupsCache, then refills it from a GetServerListReq sent as an XML request. A
     * RemoteException is printed, and a null reply or null group list also leaves the cache empty,
     * so the next reader that finds it empty tries the load again.
     */
    public synchronized void updateGroupCache() {
        
    	CXByteArrayOutputStream byteArrayBuffer = new CXByteArrayOutputStream();
		UTFOuputStream dataBuffer = new UTFOuputStream(byteArrayBuffer);
	
		try {
            dataBuffer.writeInt(CommCellRuntimeContext.DEFAULT_DOMAIN_ID);
            dataBuffer.writeInt(feature);   //Feature
            dataBuffer.writeInt(alertType); //Alert ID
		} catch( IOException e ) {
			Object[] value = {e};
			Logger.instance().println(value);
		}

		Object[] value = {"Sending Message ClientGroupConstants.MSG_GET_SERVER_GROUPS=170"};
		Logger.instance().println(value);
        
        // The cache is cleared before the request, so a failed or empty reply leaves it empty
        // rather than holding the previous groups.
        groupsCache.clear();
        try {
            GetServerListResp resp = (GetServerListResp) XMLServerObject.getInstance(getContext()).requestServer(
                    new GetServerListReq());
            if (resp != null) {
                List<ServerGroup> groups = resp.getGroups();
                if (groups != null) {
                    for (ServerGroup gr : groups) {
                        // Each server group becomes a ClientGroup, and a repeated group id in the
                        // reply overwrites the earlier entry.
                        addGroupToCache(createGroup(gr));
                    }
                }
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }

	}

    /**
     * Copies id, name, description, activity status, flags and members into a ClientGroup; a null
     * member list gives a group with no clients.
     */
    private IClientGroup createGroup(ServerGroup gr) {
        ClientGroup g = new ClientGroup(gr.getId(), gr.getName());
        g.setDescription(gr.getDescription());
        g.setCurrentActivityStatus(gr.getActivity());
        g.setFlags(gr.getFlag());
        List<Clients> clients = gr.getClients();
        if (clients != null) {
            for (Clients client : clients) {
                g.addClient(new IdNameItem(client.getClientId(), client.getName()));
            }
        }
        return g;
    }

	/**
	 * Keyed by the group's id, so caching a group replaces any entry with the same id.
	 */
	private void addGroupToCache(IClientGroup group) {
		groupsCache.put(group.getId(), group);
	}

	private void removeGroupFromCache(int groupId) {
		groupsCache.remove(Integer.valueOf(groupId));
	}

	/**
	 * Logs the request with a localized message, then sends operation 1 with group id 0 through
	 * manageGroup, which waits for the reply. A positive reply id becomes the new group's id and
	 * the group is cached from the arguments without a reload. Otherwise
	 * CreateGroupFailedException carries the reply name as its message, and a send IOException
	 * becomes the same exception type.
	 */
	public IClientGroup createGroup(String name, String description,
			IdNameItem[] clients) throws CreateGroupFailedException {
		String msg = CVResourceBundle.getStringBank("BizdataS","bizdata_impl_DataService_key1");
		// The formatted client list is used only for this log line.
		StringBuffer clientString = format(clients);
		Object[] args = new String[] { name, description, clientString.toString() };
		Object[] value = {MessageFormat.format(msg, args) };
		Logger.instance().println(value);
		
		IdNameItem createResponse = new IdNameItem();
		// The observer writes the server's answer into createResponse, which is read after
		// manageGroup returns.
		DataResponseObserver observer = new CreateClientGroupObserver(getContext(),	createResponse);
		try {
			manageGroup(observer, 1, 0, name, description, clients);
		} catch (IOException e) {
			Object[] logItems = {e};
			Logger.instance().println(logItems);
			throw new CreateGroupFailedException("Failed to send request to server.");
		}
		// A reply id of zero or less counts as failure, and the reply name is passed on as the
		// exception message.
		if (createResponse.getId() <= 0) {
		    throw new CreateGroupFailedException(createResponse.getName());
		}
		ClientGroup newGroup = new ClientGroup(createResponse.getId(), name);
		newGroup.setDescription(description);
		newGroup.setClients(clients);
		addGroupToCache(newGroup);
		return newGroup;      
	}

	/**
	 * Sends operation 3 with the group's id, name, description and clients. A request is sent only
	 * when the group is a ClientGroup, and the manageGroup variant depends on whether it carries
	 * an SQL authentication object. On a positive reply id the caller's group object replaces the
	 * cached entry.
	 */
	public void updateGroup(IClientGroup group) throws UpdateGroupFailedException {
		String name = group.getName();
		String description = group.getDescription();
		int id = group.getId();	

		String msg = CVResourceBundle.getStringBank("BizdataS","bizdata_impl_DataService_key2");
		// MessageFormat gets a String array here, so the id is turned into text first.
		Object[] args = new String[] { "" + id, name, description, format(group.getClients()).toString() };
		Object[] value = {MessageFormat.format(msg, args) };
		Logger.instance().println(value);
		
		IdNameItem responseItem = new IdNameItem();
		DataResponseObserver observer = new UpdateClientGroupObserver(getContext(),	responseItem);
		try {
		    
		    // Only ClientGroup exposes getSQLAuthenticationObject, which decides between the plain
		    // and the authenticated request.
		    if (group instanceof ClientGroup) {
                SQLAuthenticationObject sqlAuthObject = ((ClientGroup)group).getSQLAuthenticationObject();
                if (sqlAuthObject == null) {
                    manageGroup(observer, 3, id, name, description, group.getClients());
                } else {
                    manageGroup(observer, 3, id, name, description, group.getClients(), sqlAuthObject);
                }
		    }
        } catch (IOException e) {
            Object[] logItems = {e};
            Logger.instance().println(logItems);
            throw new UpdateGroupFailedException("Failed to send request to server.");
        }
        // Same success rule as createGroup: an id of zero or less fails, with the reply name as
        // the message.
        if (responseItem.getId() <= 0) {
            throw new UpdateGroupFailedException(responseItem.getName());
		}
        // The caller's own instance is cached, so later changes made to that object show up in the
        // cache.
        addGroupToCache(group);
	}

	/**
	 * Sends operation 2 with empty name and description and no clients, so manageGroup writes its
	 * placeholder client item. The group leaves the cache only when the reply id is positive; on
	 * failure the cached entry stays.
	 */
	public void deleteGroup(int groupId) throws DeleteGroupFailedException {
		IdNameItem responseItem = new IdNameItem();
		DataResponseObserver observer = new DeleteClientGroupObserver(getContext(), responseItem);
		try {
			manageGroup(observer, 2, groupId, "", "", new IdNameItem[] {});
		} catch (IOException e) {
			Object[] value = {e};
			Logger.instance().println(value);
			throw new DeleteGroupFailedException("Failed to send request to server.");
		}
		if (responseItem.getId() <= 0) {
		    throw new DeleteGroupFailedException(responseItem.getName());
		}
        removeGroupFromCache(groupId);
	}

    /**
     * Registers a MessageQueue with the observer on the network thread before anything is sent, so
     * the reply reaches the observer. It writes the CommCell, group and description items, then
     * each client. Whenever the buffer passes 50000 bytes after a client item, that chunk is
     * counted, sent and replaced by a fresh buffer. The operation item goes into the last chunk,
     * which is followed by the end message and a wait on the observer.
     */
    private void manageGroup(DataResponseObserver observer, int operation, int groupId,
            String name, String description, IdNameItem[] clients) throws IOException {
        
        MessageQueue messageQueue = new MessageQueue(getContext());
        messageQueue.addObserver(observer);
        CommCellRuntimeContext.instance(getContext()).getNetworkThread().addMessageQueue(messageQueue);
        CXByteArrayOutputStream byteArrayBuffer = new CXByteArrayOutputStream();
        UTFOuputStream dataBuffer = new UTFOuputStream(byteArrayBuffer);
        // The CommCell item uses the default domain id with an empty name.
        dataBuffer.writeIDNameItem(ClientGroupConstants.COMM_CELL_ITEM, new IdNameItem(CommCellRuntimeContext.DEFAULT_DOMAIN_ID,""));
        // Group id and name travel in one item; create passes id 0 and delete passes an empty
        // name.
        dataBuffer.writeIDNameItem(ClientGroupConstants.SERVER_GROUP_NAME_ITEM, new IdNameItem(groupId,name));
        dataBuffer.writeNameItem(ClientGroupConstants.SERVER_GROUP_DESCRIPTION_ITEM, description);
        // An empty client list still gets one client item with id 0 and an empty name, so every
        // request carries at least one client item.
        if (clients.length == 0) {
            dataBuffer.writeIDNameItem(ClientGroupConstants.CLIENT_ITEM, new IdNameItem(0, ""));
        }
        // The queue id doubles as the sequence number that ties the begin message, every data
        // chunk, the end message and the reply together.
        int sequenceNo = messageQueue.getId();
        boolean beginSent = false;
        for (int i = 0; i < clients.length; i++) {
            dataBuffer.writeIDNameItem(ClientGroupConstants.CLIENT_ITEM, clients[i]);
            
            // The size is checked only after a whole client item has been written, so a chunk can
            // run past 50000 bytes by up to one item.
            if (dataBuffer.getBuffer().length > 50000) {
                // flush once the buffer grows past 50000 bytes
                dataBuffer.writeItemCount();
                sendManageServerGroupBuffer(sequenceNo, beginSent, byteArrayBuffer);
                // Later items go into a fresh buffer and stream, and beginSent stops the begin
                // message from being sent again for this sequence number.
                byteArrayBuffer = new CXByteArrayOutputStream();
                dataBuffer = new UTFOuputStream(byteArrayBuffer);
                beginSent = true;                
            }
        }
        
        // Example: with three short clients nothing is flushed in the loop, so a begin message,
        // one data chunk holding all items plus this operation item, and an end message go out.
        // With a long list, earlier chunks hold only client items and this operation item lands in
        // the last chunk.
        dataBuffer.writeIDItem(ClientGroupConstants.OPERATION_ITEM, operation);
        dataBuffer.writeItemCount();
        sendManageServerGroupBuffer(sequenceNo, beginSent, byteArrayBuffer);
        CommCellRuntimeContext.instance(getContext()).getGUIServer().sendCDREndMessage(
                ClientGroupConstants.MSG_MANAGE_SERVER_GROUPS_SET, sequenceNo );
        // Waiting here is what lets createGroup, updateGroup and deleteGroup read the reply item
        // as soon as manageGroup returns.
        waitFor(observer);
    }

    /**
     * Wraps one chunk in a GUIMessage for the manage-server-groups message under the given
     * sequence number and writes it with sendSub to the GUI server's socket stream. The caller
     * tracks beginSent so the begin message goes out only before the first chunk.
     */
    private void sendManageServerGroupBuffer(int sequenceNo, boolean beginSent,
            CXByteArrayOutputStream byteArrayBuffer) throws IOException {
        GUIMessage guiMessage = new GUIMessage(getContext(), 47,
                ClientGroupConstants.MSG_MANAGE_SERVER_GROUPS_SET, sequenceNo, byteArrayBuffer);
        // The begin message must precede the first data chunk, so it is sent here, before sendSub,
        // and only once per sequence number.
        if (!beginSent) {
            CommCellRuntimeContext.instance(getContext()).getGUIServer().sendCDRBeginMessage(
                    ClientGroupConstants.MSG_MANAGE_SERVER_GROUPS_SET, sequenceNo );
        }
        guiMessage.sendSub(CommCellRuntimeContext.instance(getContext()).getGUIServer().getSocketOutputStream() );
    }
    
    /**
     * Single-message variant used when an update carries SQL authentication. It writes an explicit
     * item count first, then header, client, operation and authentication items, and sends begin,
     * one data message and end before waiting on the observer. There is no chunking, so the whole
     * request goes out in one data message whatever its size.
     */
    private void manageGroup(DataResponseObserver observer, int operation, int groupId,
            String name, String description, IdNameItem[] clients, SQLAuthenticationObject authObject) throws IOException {
        MessageQueue messageQueue = new MessageQueue(getContext());
        messageQueue.addObserver(observer);
        CommCellRuntimeContext.instance(getContext()).getNetworkThread().addMessageQueue(messageQueue);
        CXByteArrayOutputStream byteArrayBuffer = new CXByteArrayOutputStream();
        UTFOuputStream dataBuffer = new UTFOuputStream(byteArrayBuffer);
        // The count must match the items written below. Example: two clients with override on and
        // the local system account off give 4 + 2 = 6, plus 2 flag items = 8, plus user name and
        // password = 10, matching the three header items, two clients, the operation item and four
        // authentication items. An empty list with no override gives 5 + 2 = 7, counting the
        // placeholder client item.
        int numberOfItems = 4 + clients.length;
        if (clients.length == 0) {
            numberOfItems = 5;
        }
        numberOfItems += 2; //for auth item
        // This condition matches the one guarding the user name and password writes, so the count
        // and the written items stay in step.
        if (authObject.overrideOption && !authObject.useLocalSystemAccount) {
            numberOfItems += 2; // for auth item userName and password
        }
        dataBuffer.writeInt(numberOfItems);
        dataBuffer.writeIDNameItem(ClientGroupConstants.COMM_CELL_ITEM, new IdNameItem(CommCellRuntimeContext.DEFAULT_DOMAIN_ID,""));
        dataBuffer.writeIDNameItem(ClientGroupConstants.SERVER_GROUP_NAME_ITEM, new IdNameItem(groupId,name));
        dataBuffer.writeNameItem(ClientGroupConstants.SERVER_GROUP_DESCRIPTION_ITEM, description);
        for (int i = 0; i < clients.length; i++) {
            dataBuffer.writeIDNameItem(ClientGroupConstants.CLIENT_ITEM, clients[i]);
        }
        if (clients.length == 0) {
            dataBuffer.writeIDNameItem(ClientGroupConstants.CLIENT_ITEM, new IdNameItem(0, ""));
        }
        dataBuffer.writeIDItem(ClientGroupConstants.OPERATION_ITEM, operation);
        // Both authentication flags are written as 1 or 0 on every call, whether or not
        // credentials follow.
        dataBuffer.writeIDItem(16006, authObject.overrideOption ? 1 : 0);
        dataBuffer.writeIDItem(16003, authObject.useLocalSystemAccount ? 1 : 0);
        if (authObject.overrideOption && !authObject.useLocalSystemAccount) {
            // User name and password go through the secure and password item writers rather than
            // plain name items, and only when override is on without the local system account.
            dataBuffer.writeSecureNameItem(16004, authObject.userName);
            dataBuffer.writePasswordItem(16005, authObject.password);
        }
        int sequenceNo = messageQueue.getId();
        GUIMessage guiMessage = new GUIMessage(getContext(), 47,
                ClientGroupConstants.MSG_MANAGE_SERVER_GROUPS_SET, sequenceNo, byteArrayBuffer);

        // Begin, data and end go out in this fixed order under one sequence number, matching what
        // the chunked variant sends.
        CommCellRuntimeContext.instance(getContext()).getGUIServer().sendCDRBeginMessage(
                ClientGroupConstants.MSG_MANAGE_SERVER_GROUPS_SET, sequenceNo );
        guiMessage.sendSub(CommCellRuntimeContext.instance(getContext()).getGUIServer().getSocketOutputStream() );
        CommCellRuntimeContext.instance(getContext()).getGUIServer().sendCDREndMessage(
                ClientGroupConstants.MSG_MANAGE_SERVER_GROUPS_SET, sequenceNo );
        waitFor(observer);
    }

    /**
     * Builds "[id:name]" entries joined by ", ". Example: items (5, "a") and (9, "b") give "[5:a],
     * [9:b]", an empty array gives an empty buffer, and a null name appears as "null".
     */
    private StringBuffer format(IdNameItem[] list) {
        StringBuffer string = new StringBuffer("");
        int size = list.length;
        for (int i = 0; i < size; i++) {
            string.append("[" );
            string.append(list[i].getId());
            string.append(":");
            string.append(list[i].getName());
            string.append("]");
            if (i != size - 1) {
                string.append(", ");
            }
        }
        return string;
    }
    
    /**
     * A miss triggers a full group reload, after which the id is looked up again; an id still
     * absent returns null, and each later miss for it reloads again.
     */
    public IClientGroup getGroup(int groupId) {
        Object o = groupsCache.get(Integer.valueOf(groupId));
        if (o == null) {
            updateGroupCache();
            return groupsCache.get(groupId);
        } else {
            return (IClientGroup)o;
        }
    }

    /**
     * Requests the backup sets of one client, app type and instance and waits while
     * BackupSetListObserver adds a SelfAppIdItem per kept backup set. includeHidden decides
     * whether sets the reply marks hidden are kept.
     */
    public SelfAppIdItem[] getBackupSets(int clientId, int appType, int instanceId, boolean includeHidden) {
        
        List backupSetList = new ArrayList();
        DataResponseObserver observer = new BackupSetListObserver(backupSetList,
                getContext(), clientId, appType, instanceId, includeHidden);
        // The observer is handed to the GUI server call, which routes the reply to it;
        // backupSetList is read only after the wait.
        CommCellRuntimeContext.instance(getContext()).getGUIServer().getBackupSetList(
                35, 0, 536870912, clientId, appType,
                instanceId, feature, alertType, observer);
        waitFor(observer);
        SelfAppIdItem[] backupSets = new SelfAppIdItem[backupSetList.size()];
        backupSetList.toArray(backupSets);
        return backupSets;
    }
    
    /**
     * Asks MsgGetReplicationSets for the client's replication sets and converts each
     * ReplicationSetData that is not the default set into a SelfAppIdItem with entity type 5. The
     * replication set id fills the backup set slot, and entries of any other type in the list are
     * skipped.
     */
    public SelfAppIdItem[] getRepSetsForPolicy(int clientId, int appType, int instanceId) {
        
        List replicationSets = new ArrayList();
        List errors = new ArrayList();
        
        List selfAppIds = new ArrayList();
        
        MsgGetReplicationSets.send(getContext(), clientId, appType, replicationSets, errors);
        
        for (Object obj : replicationSets) {
            if (obj instanceof ReplicationSetData) {
                ReplicationSetData data = (ReplicationSetData)obj;
                if (data.isDefaultRepSet()) {
                    continue;
                }
                // Replication set data carries no access flags here, so every item gets full
                // capabilities, unlike the backup set path, which falls back to no capabilities.
                SelfAppIdItem selfAppId = new SelfAppIdItem(getContext(), clientId, appType, instanceId,
                        data.getId(), 0, new IdNameItem(data.getId(), data.getName()), ICVSecuredObject.Capability.SEC_FULL_CAPABILITIES);
                selfAppId.setEntityType(5);
                selfAppIds.add(selfAppId);
            }
        }
        
        SelfAppIdItem[] backupSets = new SelfAppIdItem[selfAppIds.size()];
        selfAppIds.toArray(backupSets);
        return backupSets;
    }

    /**
     * Hidden backup sets are included by default on this overload.
     */
    public SelfAppIdItem[] getBackupSets(int clientId, int appType, int instanceId) {
        return getBackupSets(clientId, appType, instanceId, true);
    }
    
    /**
     * Requests the backup sets tied to a subclient policy id through a different getBackupSetList
     * overload. The observer is built without includeHidden, so sets the reply marks hidden are
     * left out.
     */
    public SelfAppIdItem[] getBackupSetsForSubClientPolicy(int clientId, int appType,
            int instanceId, int policyId) {
        List backupSetList = new ArrayList();
        DataResponseObserver observer = new BackupSetListObserver(backupSetList,
                getContext(), clientId, appType, instanceId);
        CommCellRuntimeContext.instance(getContext()).getGUIServer().getBackupSetList(
                15112, policyId, 0, clientId, appType, instanceId,
                feature, observer);
        waitFor(observer);
        SelfAppIdItem[] backupSets = new SelfAppIdItem[backupSetList.size()];
        backupSetList.toArray(backupSets);
        return backupSets;
    }

    /**
     * Parses a reply in which each backup set's items end with an END_ITEM. Flags, access flag and
     * hidden value build up until END_ITEM and are reset there. The class is non-static so it can
     * read the enclosing service's feature value.
     */
    private final class BackupSetListObserver extends DataResponseObserver {
        
        private List backupSetList;
        private int clientId = 0;
        private int appType = 0;
        private int instanceId = 0;
        private boolean _includeHidden = false;

        public BackupSetListObserver(List backupSetList, IContext context, int clientId,
                int appType, int instanceId, boolean includeHidden) {
            super(context, backupSetList);
            this.backupSetList = backupSetList;
            this.clientId = clientId;
            this.appType = appType;
            this.instanceId = instanceId;
            _includeHidden = includeHidden;
        }
        
        public BackupSetListObserver(List backupSetList, IContext context, int clientId,
                int appType, int instanceId) {
            this(backupSetList, context, clientId, appType, instanceId, false);
        }
        
        protected void processBegin(GUIMessageIterator message) {
        }

        /**
         * Example: a backup set item (12, "bs"), a properties flag of 4 and an END_ITEM give no
         * entry when feature is 0, because bit 4 is set, but give one when feature is 2. A hidden
         * value of 1 drops the set unless includeHidden is true. Unknown items are logged and
         * skipped by size, and an IOException is printed, which ends parsing with the items added
         * so far kept.
         */
        protected void processData(GUIMessageIterator message) {
            GUIMessageIterator iterator = message;
            IdNameItem currentBackupSetId = null;
            int backupSetPropertiesFlag = 0;
            IdIdItem accessFlag = null;
            int hiddenBackupset = 0;
            try {
                while (iterator.next()) {
                    int type = iterator.getItemType();
                    
                    if (type == GUIMessageConstants.BACKUP_SET_ITEM) {
                        currentBackupSetId = iterator.getIdNameItem();
                        Object[] value = {"BackupSetid = " + currentBackupSetId.getId() + " Name = " + currentBackupSetId.getName()};
                        Logger.instance().println(value);
                    }else if (type == GUIMessageConstants.BACKUPSET_PROPERTIES_FLAGS_ITEM) {
                        backupSetPropertiesFlag = iterator.readInt();
                    }else if (type == GUIMessageConstants.ACCESS_FLAGS_ITEM) {
                        accessFlag = iterator.getIdIdItem();
                        Object[] value = {"Instance ACCESS_FLAG_ITEM id 1 = " + accessFlag.getFirstId() +
                        							" id 2 = " + accessFlag.getSecondId() };
                        Logger.instance().println(value);						
                    } else if (type == 15972) {
                        hiddenBackupset = iterator.readInt();
                    }else if (type == GUIMessageConstants.END_ITEM) {
                        // A set is listed when bit 4 of its properties flag is clear, or whatever
                        // the flag when feature equals 2.
                        if (currentBackupSetId != null && 
                                ((backupSetPropertiesFlag & 4) == 0 ||
                                        DataService.this.feature == 2)) {
                        	
                        	// Capability comes from the access flag's first id, or is none when no
                        	// access flag arrived for this set.
                        	SelfAppIdItem selfAppId =  new SelfAppIdItem(getContext(), clientId, appType,
			                            		instanceId, currentBackupSetId.getId(),
			                                    0, new IdNameItem(currentBackupSetId.getId(), 
			                                    currentBackupSetId.getName()),
			                                    (accessFlag==null)?ICVSecuredObject.Capability.SEC_NO_CAPABILITIES:ICVSecuredObject.Capability.getCapability(accessFlag.getFirstId()));
			                                    
			                                    selfAppId.setEntityType(5);
			                                    
			                                    // The raw properties flags stay on the item so
			                                    // callers can test other bits themselves.
			                                    selfAppId.setEntityFlags(backupSetPropertiesFlag);
			                                    
			                                    // Any hidden value above zero hides the set unless
			                                    // hidden sets were requested.
			                                    boolean hideBackupSet = (!_includeHidden && hiddenBackupset > 0);
			                                    
			                                    if (!hideBackupSet) {
			                                    	backupSetList.add(selfAppId);
			                                    }
                        }
                        //clear out the flags
                        backupSetPropertiesFlag = 0;
                        accessFlag = null ;
                        hiddenBackupset = 0;
                    }else {
                        Object[] value = {"item not processed: type = " + type};
                        Logger.instance().println(value);
                        // Skipping by the item's size moves the iterator past data this parser
                        // does not read, so the next item is read from its start.
                        iterator.skip(iterator.getItemSize());
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    
    public SelfAppIdItem[] getInstances(int clientId, int appType) {
        return getInstances(clientId, appType, null);
    }
    
    /**
     * Requests the instances of one client and app type and waits. When a handler is given, it
     * receives the summary bean the observer collected from this reply.
     */
    public SelfAppIdItem[] getInstances(int clientId,int appType,XmlSummaryItemHandler xmlSummaryItemHandler){
        List instanceList = new ArrayList();
        DataResponseObserver observer = new InstanceListObserver(instanceList, getContext(), clientId, appType);
        CommCellRuntimeContext.instance(getContext()).getGUIServer().getInstance(
                0, 0, clientId, appType, feature, alertType, observer );
        waitFor(observer);
        SelfAppIdItem[] instances = new SelfAppIdItem[instanceList.size()];
        instanceList.toArray(instances);
        if(xmlSummaryItemHandler != null){
            xmlSummaryItemHandler.setXmlSummaryBean(observer.getXmlSummaryItemHandler()
                            .getXmlSummaryBean());
        }
        return instances;
    }

    /**
     * Static nested class that keeps its own context field and overrides getContext to return it.
     * The field starts as CommCellAware.ASSIGNED and is replaced by the constructor argument.
     */
    private final static class InstanceListObserver extends DataResponseObserver {
        
        private List instanceList;
        private int clientId = 0;
        private int appType = 0;
        IContext context = CommCellAware.ASSIGNED;

        public InstanceListObserver(List instanceList, IContext context, int clientId, int appType) {
            super(context, instanceList);
            this.context = context;
            this.instanceList = instanceList;
            this.clientId = clientId;
            this.appType = appType;
        }
        
        protected void processBegin(GUIMessageIterator message) {
        }

        /**
         * Instance id and access flag build up until END_ITEM, which emits a SelfAppIdItem with
         * entity type 4 and zero backup set and subclient ids. Both are reset only when an item
         * was emitted. Unknown items are skipped silently, and an IOException is printed and ends
         * parsing.
         */
        protected void processData(GUIMessageIterator message) {
            GUIMessageIterator iterator = message;
            IdNameItem currentInstanceId = null;
            IdIdItem accessFlag = null;
            try {
                while (iterator.next()) {
                    int type = iterator.getItemType();
                    if (type == GUIMessageConstants.INSTANCE_ITEM) {
                        currentInstanceId = iterator.getIdNameItem();
                        Object[] value = {"Instance Id = " + currentInstanceId.getId() + " Name = " + currentInstanceId.getName()};
                        Logger.instance().println(value);
                    }else if (type == GUIMessageConstants.ACCESS_FLAGS_ITEM ) {
                        accessFlag = iterator.getIdIdItem();
                        Object[] value = {"Instance ACCESS_FLAG_ITEM id 1 = " + accessFlag.getFirstId() +" id 2 = " + accessFlag.getSecondId() };
                        Logger.instance().println(value);						
                    }else if (type == GUIMessageConstants.END_ITEM) {
                        if (currentInstanceId != null) {
                            SelfAppIdItem selfAppId =  new SelfAppIdItem(getContext(), clientId, appType, 
                                                currentInstanceId.getId(), 0,0,new IdNameItem(currentInstanceId.getId(),currentInstanceId.getName()), 
                                                (accessFlag==null)?ICVSecuredObject.Capability.SEC_NO_CAPABILITIES:ICVSecuredObject.Capability.getCapability(accessFlag.getFirstId()));
                                                selfAppId.setEntityType(4);
                                                instanceList.add(selfAppId);
                            currentInstanceId = null;
                            accessFlag = null ;
                        }
                    } else {
                        iterator.skip(iterator.getItemSize());
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        /**
         * Returns the context given to the constructor, which SelfAppIdItem construction in
         * processData uses.
         */
        public IContext getContext() {
            return context;
        }
    }

    /**
     * Command-line subclients are not requested on this overload.
     */
    public SelfAppIdItem[] getSubclients(int clientId, int appType, int instanceId,
            int backupSetId, boolean includeDefault, boolean includeSystemState) {
        return getSubclients(clientId, appType, instanceId, backupSetId, includeDefault,
                includeSystemState, false);
    }
    
    /**
     * includeCmdLineSC goes to the server with the request, while default and system state
     * subclients are filtered in SubclientListObserver by includeDefault and includeSystemState.
     */
    public SelfAppIdItem[] getSubclients(int clientId, int appType, int instanceId,
            int backupSetId, boolean includeDefault, boolean includeSystemState, boolean includeCmdLineSC) {

        List subclientList = new ArrayList();
        DataResponseObserver observer = new SubclientListObserver(subclientList, getContext(),
                clientId, appType, instanceId, backupSetId, includeDefault, includeSystemState);
        CommCellRuntimeContext.instance(getContext()).getGUIServer().getSubClients(
                0, 536870912, clientId, appType, instanceId, backupSetId, feature, alertType,
                observer, includeCmdLineSC);
        waitFor(observer);
        SelfAppIdItem[] subclients = new SelfAppIdItem[subclientList.size()];
        subclientList.toArray(subclients);
        return subclients;
    }
    
    /**
     * System state subclients are included and command-line subclients are not.
     */
    public SelfAppIdItem[] getSubclients(int clientId, int appType, int instanceId,
            int backupSetId, boolean includeDefault) {
        
        return getSubclients(clientId, appType, instanceId, backupSetId, includeDefault, true);
    }
    
    /**
     * The leading boolean is what distinguishes this overload from the six-argument one with the
     * same parameter types in another order; system state subclients are included here.
     */
    public SelfAppIdItem[] getSubclients(boolean includeCmdLineSC,
            int clientId, int appType, int instanceId,
            int backupSetId, boolean includeDefault) {
        
    	return getSubclients(clientId, appType, instanceId, backupSetId, includeDefault, true, includeCmdLineSC);
    }

    /**
     * Static nested class holding the ids that every emitted subclient item shares, plus the two
     * inclusion switches applied at each END_ITEM.
     */
    private final static class SubclientListObserver extends DataResponseObserver {
        
        private List subclientList;
        private boolean includeDefault;
        private boolean includeSystemState;
        private int clientId = 0;
        private int appType = 0;
        private int instanceId = 0;
        private int backupSetId = 0;

        public SubclientListObserver( List subclientList, IContext context, int clientId, int appType, 
                                      int instanceId, int backupSetId, boolean includeDefault,
                                      boolean includeSystemState) {
            super(context, subclientList);
            this.subclientList = subclientList;
            this.includeDefault = includeDefault;
            this.includeSystemState = includeSystemState;
            this.clientId = clientId;
            this.appType = appType;
            this.instanceId = instanceId;
            this.backupSetId = backupSetId;
        }
        
        // Receive beginning message from server and other information
        protected void processBegin(GUIMessageIterator message) {
        }
        
        /**
         * Example: a subclient with properties flag 0x80 is kept only when includeSystemState is
         * true, whatever its default flag. With properties 0 and default flag 1 it needs
         * includeDefault, and with default flag 0 it is kept. Subclient items get entity type 6.
         * An IOException is printed and ends parsing.
         */
        protected void processData(GUIMessageIterator message) {
            GUIMessageIterator iterator = message;
            IdNameItem currentSubclientId = null;
            int defaultFlagItem = 0;
            long propertiesFlags = 0;
            IdIdItem accessFlag = null ;
            try {
                while (iterator.next()) {
                    int type = iterator.getItemType();
                    if (type == GUIMessageConstants.SUB_CLIENT_ITEM) {
                        currentSubclientId = iterator.getIdNameItem();
                        Object[] value = {"Instance Id = " + currentSubclientId.getId() + " Name = " + currentSubclientId.getName()};
                        Logger.instance().println(value);
                    }else if (type == GUIMessageConstants.DEFAULT_FLAG_ITEM) {
                        defaultFlagItem = iterator.readInt();
                        Object[] value = {"DEFAULT_FLAG_ITEM = " + defaultFlagItem};
                        Logger.instance().println(value);
                    }
                    else if (type == GUIMessageConstants.SUBCLIENT_PROPERTIES_FLAGS_ITEM) {
                        // The properties flags arrive as a long and are read as one, which matters
                        // for the 0x80 test below.
                        propertiesFlags = iterator.readLong();
                        Object[] value = {"SUBCLIENT_PROPERTIES_FLAGS_ITEM=" + type + ", id=0x" + Long.toHexString(propertiesFlags)};
                        Logger.instance().println(value);
                    }
                    else if (type == GUIMessageConstants.ACCESS_FLAGS_ITEM ) {
						accessFlag = iterator.getIdIdItem();
						Object[] value = {"SubClient ACCESS_FLAG_ITEM id 1 = " + accessFlag.getFirstId() +" id 2 = " + accessFlag.getSecondId() };
						Logger.instance().println(value);						
                    }
                    else if (type == GUIMessageConstants.END_ITEM) {
                        if (currentSubclientId != null) {
                            SelfAppIdItem selfAppId =  new SelfAppIdItem(getContext(), clientId, appType,
                                    							instanceId, backupSetId,
						                                        currentSubclientId.getId(), 
						                                        new IdNameItem(currentSubclientId.getId(), 
						                                        currentSubclientId.getName()),
						                            			(accessFlag==null)?ICVSecuredObject.Capability.SEC_NO_CAPABILITIES:ICVSecuredObject.Capability.getCapability(accessFlag.getFirstId()));
									selfAppId.setEntityType(6);
									
									// System state subclients are listed only when requested.
                            if ((propertiesFlags & 0x80L) == 128L) {
                                if (includeSystemState) {
                                    subclientList.add(selfAppId);
                                }
                            } else if (defaultFlagItem == 0 || includeDefault) {
                                subclientList.add(selfAppId);
                            }
                            // Subclient id and access flag are reset only after an item was built,
                            // while the two flags below are reset at every END_ITEM.
                            currentSubclientId = null;
                            accessFlag = null ;
                        }
                        // Resetting here keeps flags from a record without a subclient item from
                        // carrying into the next subclient.
                        defaultFlagItem = 0;
                        propertiesFlags = 0;
                                        
                    } else {
                        iterator.skip(iterator.getItemSize());
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

	/**
	 * This method returns a list of iDA's. If specifed, SRM types will not be
	 * returned
	 */
	public SelfAppIdItem[] getIDAs(int clientId, boolean excludeSRM){
		// Same request as getAllIDAs; the excludeSRM value handed to the observer is tested
		// against each app id with GUIMessage.isSRMAppType.
		List dataAgentsList = new ArrayList();
        DataResponseObserver observer = new DataAgentListObserver(
	                dataAgentsList, getContext(), clientId, false, excludeSRM);
	    CommCellRuntimeContext.instance(getContext()).getGUIServer().getApplicationList(
	                0, 0, clientId, feature, alertType, observer);
		waitFor(observer);
		SelfAppIdItem[] dataAgents =  new SelfAppIdItem[dataAgentsList.size()];
		dataAgentsList.toArray(dataAgents);
		return dataAgents;
	}
    
    /**
     * SRM clients are not requested on this overload.
     */
    public synchronized SelfAppIdItem[] getClients(int appId) {
        return getClients(appId, false);
    }
	
	/**
	 * Registers a MessageQueue with the observer before sending, then sends a GUI message of type
	 * 3804 whose payload is appId, feature, alertType and the srm flag as four ints, with the
	 * queue id as sequence number, and waits. The method is synchronized, so the service lock is
	 * held for the whole wait.
	 */
	public synchronized SelfAppIdItem[] getClients(int appId, boolean srm){
        List clientsList = new ArrayList();
        DataResponseObserver observer = new ClientListObserverForSchedules(clientsList,
                getContext(), appId, true);
        MessageQueue messageQueue = new MessageQueue(getContext());
        // The queue id is the sequence number of the request, so the reply is matched to this
        // queue and its observer.
        int sqn = messageQueue.getId();
        messageQueue.addObserver(observer);
        CommCellRuntimeContext.instance(getContext()).getNetworkThread().addMessageQueue(messageQueue);
        CXByteArrayOutputStream byteArrayBuffer = new CXByteArrayOutputStream();
        UTFOuputStream dataBuffer = new UTFOuputStream(byteArrayBuffer);
        try {
            dataBuffer.writeInt(appId);
            //AlSO send feature and alert message for accuracy
            dataBuffer.writeInt(feature);   //Feature
            dataBuffer.writeInt(alertType); //Alert ID
            dataBuffer.writeInt(srm ? 1 : 0);
        } catch (IOException e) {
            e.printStackTrace();
        }
        // The payload bytes are copied out with toByteArray before sending.
        new GUIMessage(getContext(),
                3804, sqn, byteArrayBuffer.toByteArray()).send();
        waitFor(observer);
        SelfAppIdItem[] clientsListArray = new SelfAppIdItem[clientsList.size()];
        clientsList.toArray(clientsListArray);
        return clientsListArray;	
    }
	
	/**
	 * Parses client records that end with END_ITEM and emits a SelfAppIdItem with entity type 2.
	 * An item of type 2230 overwrites the appId field itself, and the field is not reset, so later
	 * records in the reply also get that value. Example: a request for app 33 with one record
	 * carrying 40 gives 40 for that and every following record without its own 2230 item.
	 */
	private final static class ClientListObserverForSchedules extends DataResponseObserver {
        
        private List clientList;
        private boolean includeVisibility;
        private int appId;

        public ClientListObserverForSchedules(List clientList, IContext context, int appId, boolean includeVisibility) {
            super(context, clientList);
            this.clientList = clientList;
            this.includeVisibility = includeVisibility;
            this.appId = appId;
        }
        
        // Receive beginning message from server and other information
        protected void processBegin(GUIMessageIterator message) {
        }
        
        /**
         * Visibility is read and logged, but whether a record becomes an item depends only on a
         * client item having been seen. The client id goes into the client slot and appId into the
         * app slot. An IOException is printed and ends parsing.
         */
        protected void processData(GUIMessageIterator message) {
            
            GUIMessageIterator iterator = message;
            IdNameItem current = null;
            int visibility = 0;
			IdIdItem accessFlag = null ;
            try {
                while (iterator.next()) {
                    int type = iterator.getItemType();
                    if (type == GUIMessageConstants.CLIENT_ITEM) {
                        current = iterator.getIdNameItem();
                        Object[] value = {"iDA Id = " + current.getId() + " Name = " + current.getName()};
                        Logger.instance().println(value);
                    }
                    else if( type == GUIMessageConstants.VISIBILTY_ITEM ) {
                        visibility = iterator.readInt();
                        Object[] value = {"iDA VISIBILTY_ITEM = " + visibility};
                        Logger.instance().println(value);
                    }
			        else if( type == GUIMessageConstants.ACCESS_FLAGS_ITEM ) {
				        accessFlag = iterator.getIdIdItem();
				        Object[] value = {"iDA ACCESS_FLAG_ITEM id 1 = " + accessFlag.getFirstId() +" id 2 = " + accessFlag.getSecondId()};
				        Logger.instance().println(value);						
			        }
			        else if( type == 2230) {
                        appId = iterator.getIdNameItem().getId();
                    }  
                    else if (type == GUIMessageConstants.END_ITEM) {
                        if (current != null) {
                            SelfAppIdItem selfAppId =   new SelfAppIdItem(getContext(), 
                                    current.getId(), appId,0, 0,0,new IdNameItem(current.getId(),
                                    current.getName()),  (accessFlag==null)?ICVSecuredObject.Capability.SEC_NO_CAPABILITIES:ICVSecuredObject.Capability.getCapability(accessFlag.getFirstId()));
                            selfAppId.setEntityType(2);
                            clientList.add(selfAppId);
                            current = null;
                            visibility = 0;
                            accessFlag = null ;
                        }
                    } else {
                        iterator.skip(iterator.getItemSize());
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    
    /**
     * Lists every agent on the client, SRM app types included.
     */
    public SelfAppIdItem[] getAllIDAs(int clientId) {
        List dataAgentsList = new ArrayList();
        DataResponseObserver observer = new DataAgentListObserver(
                dataAgentsList, getContext(), clientId, true, false);
        CommCellRuntimeContext.instance(getContext()).getGUIServer().getApplicationList(
                0, 0, clientId, feature, alertType, observer);
        waitFor(observer);
        SelfAppIdItem[] dataAgents = new SelfAppIdItem[dataAgentsList.size()];
        dataAgentsList.toArray(dataAgents);
        return dataAgents;
    }

    /**
     * Static nested class that turns each agent record into a SelfAppIdItem with entity type 3 for
     * the client given at construction.
     */
    private final static class DataAgentListObserver extends DataResponseObserver {
        
        private List dataAgentsList;
        private boolean includeVisibility;
		private int clientId;
        private boolean excludeSRM;

        public DataAgentListObserver(List dataAgentsList, IContext context, int clientId, boolean includeVisibility, boolean excludeSRM) {
            super(context, dataAgentsList);
            this.dataAgentsList = dataAgentsList;
            this.includeVisibility = includeVisibility;
			this.clientId = clientId ;
            this.excludeSRM = excludeSRM;
        }
        
        // Receive beginning message from server and other information
        protected void processBegin(GUIMessageIterator message) {
        }
        
        /**
         * Records start with an item of type 2230 that carries the app id and name, and end with
         * END_ITEM. App ids 121 and 122 are dropped, and SRM app types are dropped when excludeSRM
         * is set. Name, visibility and access flag are reset at every END_ITEM. Unlike the other
         * parsers, this one does not catch IOException, so it reaches the caller of processData.
         */
        protected void processData(GUIMessageIterator message) throws IOException {

            GUIMessageIterator iterator = message;
            IdNameItem current = null;
            int visibility = 0;
			IdIdItem accessFlag = null ;

            while (iterator.next()) {
                int type = iterator.getItemType();
                if (type == 2230) {
                    current = iterator.getIdNameItem();
                    Object[] value = {"iDA Id = " + current.getId() + " Name = " + current.getName()};
                    Logger.instance().println(value);
                }
                else if( type == GUIMessageConstants.VISIBILTY_ITEM ) {
                    visibility = iterator.readInt();
                    Object[] value = {"iDA VISIBILTY_ITEM = " + visibility};
                    Logger.instance().println(value);
                }
				else if( type == GUIMessageConstants.ACCESS_FLAGS_ITEM ) {
					accessFlag = iterator.getIdIdItem();
					Object[] value = {"iDA ACCESS_FLAG_ITEM id 1 = " + accessFlag.getFirstId() +" id 2 = " + accessFlag.getSecondId()};
					Logger.instance().println(value);						
                }
                else if (type == GUIMessageConstants.END_ITEM) {
                        if (current != null) {
                            if (current.getId() == 121 
                                    || current.getId() == 122)
                            {
                                //app types 121 and 122 are not added to the Data Agent list
                            } else {
                                SelfAppIdItem selfAppId =  new SelfAppIdItem(getContext(), clientId, current.getId(),0, 0, 0,new IdNameItem(current.getId(),
					                    									current.getName()),  
                                        (accessFlag == null) ? ICVSecuredObject.Capability.SEC_NO_CAPABILITIES
                                                : ICVSecuredObject.Capability.getCapability(accessFlag.getFirstId()));
                                selfAppId.setEntityType(3);
                                // The SelfAppIdItem is built before this test, so an excluded SRM
                                // item is created and then discarded.
                                if (excludeSRM && GUIMessage.isSRMAppType(current.getId())) {
                                    //skip adding it if its requested to be exluded
                                } else {
                                    dataAgentsList.add(selfAppId);                                    
                                }
                            }
                        }
						current = null;
                        visibility = 0;
						accessFlag = null ;
                } else {
                    iterator.skip(iterator.getItemSize());
                }
            }
        }
    }
    
    /**
     * Generic parser for lists whose name item type is passed in as objectType. At END_ITEM it
     * adds a CVSecuredObjectImpl that is visible when there is no access flag or the flag's second
     * id is 1. Capability is full when there is no access flag, otherwise it comes from the flag's
     * first id. Other item types are logged with their size.
     */
    private class SecuredObjectsListObserver extends DataResponseObserver {

        /**
         * The list created here is replaced by the constructor argument, so results land in the
         * caller's list.
         */
        List securedObjectsList = new ArrayList();
        
        int objectType;

        public SecuredObjectsListObserver( List securedObjectsList, IContext context, int objectType ) {
            super(context, securedObjectsList);
            this.securedObjectsList = securedObjectsList;
            this.objectType = objectType;
        }

        protected void processBegin(GUIMessageIterator message) {
        }

        /**
         * Example: an access flag (5, 0) gives an object that is not visible, with the capability
         * for id 5, while no access flag gives a visible object with full capabilities. Name and
         * access flag are reset after each END_ITEM.
         */
        protected void processData(GUIMessageIterator message) throws IOException {
            GUIMessageIterator iterator = message;
            IdNameItem deviceNameItem = null;    
            IdIdItem accessFlag = null ;
            while (iterator.next()) {
                int type = iterator.getItemType();
                Object[] value = {"Recieved type=",type };
                Logger.instance().println(value);
                if (objectType == type) {
                    deviceNameItem = iterator.getIdNameItem();
                    Object[] logItems = {"id=",deviceNameItem.getId(),";name=",deviceNameItem.toString() };
                    Logger.instance().println(logItems);
                }  else if( type == GUIMessageConstants.ACCESS_FLAGS_ITEM ) {
					accessFlag = iterator.getIdIdItem();
					Object[] logItems = {"iDA ACCESS_FLAG_ITEM id 1 = " + accessFlag.getFirstId() +" id 2 = " + accessFlag.getSecondId()};
					Logger.instance().println(logItems);						
                }
                else if (type == GUIMessageConstants.END_ITEM) {
                	boolean visible = (accessFlag==null) || (accessFlag.getSecondId()==1);
                	securedObjectsList.add(new CVSecuredObjectImpl(deviceNameItem.getId(), 
                            deviceNameItem.getName(), visible, 
                            ((accessFlag==null)?ICVSecuredObject.Capability.SEC_FULL_CAPABILITIES:
                                ICVSecuredObject.Capability.getCapability(accessFlag.getFirstId()))));
					deviceNameItem = null ;
					accessFlag = null ;
                    }
                    else {
                        Object[] logItems = {"Received Unknown Type=",type, ";size=", iterator.getItemSize()};
                        Logger.instance().println(logItems);
                    }
            }
        }
    }
    
    /**
     * Media agents arrive as name items of type 2048.
     */
    public ICVSecuredObject[] getMediaAgents() {
        ArrayList list = new ArrayList();
        SecuredObjectsListObserver observer = new SecuredObjectsListObserver(list, getContext(), 2048);
        CommCellRuntimeContext.instance(getContext()).getGUIServer().getMediaAgents(
                observer, 0, feature, alertType);
        waitFor(observer);
        ICVSecuredObject[] objects = new ICVSecuredObject[list.size()];
        list.toArray(objects);
        return objects;
    }
    
    /**
     * Libraries arrive as name items of type 2049, and the request passes 0 where other calls pass
     * an id.
     */
    public ICVSecuredObject[] getLibraries(int mediaAgents) {   
        ArrayList list = new ArrayList();
        DataResponseObserver observer = new SecuredObjectsListObserver(list, getContext(), 
                2049);
        CommCellRuntimeContext.instance(getContext()).getGUIServer().getLibraryList(
                0, feature, alertType, observer); 
        waitFor(observer);
        ICVSecuredObject[] objects = new ICVSecuredObject[list.size()];
        list.toArray(objects);
        return objects;
    }
    
    /**
     * Storage policies come from the device list request as name items of type 2231.
     */
    public ICVSecuredObject[] getStoragePolicies() {   
        ArrayList list = new ArrayList();
        DataResponseObserver observer = new SecuredObjectsListObserver(list, getContext(), 
                2231);
        CommCellRuntimeContext.instance(getContext()).getGUIServer().getDeviceList(
                0, feature, alertType, observer); 
        waitFor(observer);
        ICVSecuredObject[] objects = new ICVSecuredObject[list.size()];
        list.toArray(objects);
        return objects;
    }
    
    /**
     * CommCells come from the domain list request as name items of type 2018.
     */
    public ICVSecuredObject[] getCommCells() {   
        ArrayList list = new ArrayList();
        DataResponseObserver observer = new SecuredObjectsListObserver(list, getContext(), 
                2018);
        CommCellRuntimeContext.instance(getContext()).getGUIServer().getDomainList(
                feature, alertType, observer); 
        waitFor(observer);
        ICVSecuredObject[] objects = new ICVSecuredObject[list.size()];
        list.toArray(objects);
        return objects;
    }
    
    /**
     * filter goes to the server unchanged. With filterDeconfiguredAndSpecial,
     * ClientListObserverForPolicy drops special and marked-for-delete clients, otherwise every
     * client in the reply is kept. The client caches are neither read nor changed.
     */
    public ICVSecuredObject[] getFilteredClients(int filter, boolean filterDeconfiguredAndSpecial) {   
        ArrayList list = new ArrayList();
        DataResponseObserver observer = null;
        if (filterDeconfiguredAndSpecial) {
            observer = new ClientListObserverForPolicy(list, getContext(), 
                    2009); 
        } else {
            observer = new SecuredObjectsListObserver(list, getContext(), 
                    2009);
        }
        CommCellRuntimeContext.instance(getContext()).getGUIServer().getClientList(
                feature, alertType, filter, 536870912, observer);
        waitFor(observer);
        ICVSecuredObject[] objects = new ICVSecuredObject[list.size()];
        list.toArray(objects);
        return objects;
    }
    
    /**
     * Only requests made after this call carry the new value.
     */
    public void setAlertType(int alertType){
        this.alertType = alertType;
    }
    
    /**
     * Sends a GUI message of type 191 with seven ints: client, application, backup set and
     * subclient ids from appId, then spId and the restore and create flags as 1 or 0. It waits on
     * the observer, which writes the reply's app id and archive group item into list and the
     * response id and name into the returned item.
     */
    public IdNameItem getOnDemandAppIdAndSP(final List list, 
            CvEntity appId, int spId, boolean isRestore, boolean isCreateOnDemandBset) {
        
        final IdNameItem responseReturn = new IdNameItem();
        
        OnDemandAppIdSPObserver observer = new OnDemandAppIdSPObserver(list, getContext(), responseReturn);
        
        // The queue is registered with the observer before the message is sent, so the reply can
        // be routed back to it.
        MessageQueue messageQueue = new MessageQueue(getContext());
        int sqn = messageQueue.getId();
        messageQueue.addObserver(observer);
        CommCellRuntimeContext.instance(getContext()).getNetworkThread().addMessageQueue(messageQueue);
        
        CXByteArrayOutputStream byteArrayBuffer = new CXByteArrayOutputStream();
        UTFOuputStream dataBuffer = new UTFOuputStream(byteArrayBuffer);
        try {
            dataBuffer.writeInt(appId.getClientId());
            dataBuffer.writeInt(appId.getApplicationId());
            dataBuffer.writeInt(appId.getBackupsetId());
            dataBuffer.writeInt(appId.getSubclientId());
            dataBuffer.writeInt(spId);
            dataBuffer.writeInt(isRestore?1:0);
            dataBuffer.writeInt(isCreateOnDemandBset ? 1 : 0);
        } catch (IOException e) {
            e.printStackTrace();
        }
        
        new GUIMessage(getContext(), 191, 
                sqn, byteArrayBuffer.toByteArray()).send();
        waitFor(observer);
        return responseReturn;
        
    }
    
    /**
     * Static nested class that writes reply items into the caller's list and response item instead
     * of building SelfAppIdItems. Items it does not read are skipped by size, and an IOException
     * is printed and ends parsing.
     */
    private static final class OnDemandAppIdSPObserver extends DataResponseObserver {
        
        private List returnData;
        private IdNameItem responseReturn;

        public OnDemandAppIdSPObserver(List returnData, IContext context, IdNameItem responseReturn) {
            super(context, returnData);
            this.returnData = returnData;
            this.responseReturn  = responseReturn;
        }
        
        // Receive beginning message from server and other information
        protected void processBegin(GUIMessageIterator message) {
        }
        
        protected void processData(GUIMessageIterator message) {
            
            GUIMessageIterator iterator = message;
            IdNameItem current = null;
            int visibility = 0;
            IdIdItem accessFlag = null ;
            try {
                while (iterator.next()) {
                    int type = iterator.getItemType();
                    if (type == GUIMessageConstants.APPID_ITEM) {
                        CvEntity appId = iterator.getAppIdItem();
                        // Inserting at index 0 puts the app id first and shifts anything already
                        // there.
                        returnData.add(0, appId);
                    }
                    else if( type == GUIMessageConstants.ARCHIVE_GROUP_ITEM) {
                        IdNameItem sp = iterator.getIdNameItem();
                        // Insertion at index 1 needs at least one element in the list already; on
                        // an empty list it throws IndexOutOfBoundsException, which the IOException
                        // handler does not catch, so the APPID_ITEM must come first.
                        returnData.add(1, sp);
                    }    
                    else if(type == GUIMessageConstants.RESPONSE_ITEM) {
                        IdNameItem id = iterator.getIdNameItem();
                        // The response item's fields are copied into the object the caller holds,
                        // so the caller sees them without a return value.
                        responseReturn.setId(id.getId());
                        responseReturn.setName(id.getName());
                    }
                    else {
                        iterator.skip(iterator.getItemSize());
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
	
	/**
	 * Unfiltered secured client list, with filter 0 and no dropping of special or deconfigured
	 * clients.
	 */
	public ICVSecuredObject[] getClients() {
	    return getFilteredClients(0, false);
	}
	
	/**
	 * The next group read finds the cache empty and reloads from the server.
	 */
	public synchronized void clearGroupCache() {
	    groupsCache.clear();
	}
	
	/**
	 * The given map is used as the client cache without copying, so later changes by the caller
	 * show through; the filtered cache starts as a separate copy of it.
	 */
	public synchronized void loadClientCache(Map<Integer, IClient> values) {
	    clientsCache = values;
        // No filter is applied, so the filtered cache starts as a full copy and clients that
        // applyClientFilter would hide appear in list results until the next refilter or reload.
        filteredClientsCache = new HashMap<Integer, IClient>(values);
	}
	
	/**
	 * Returns the cache map itself, so callers share it. A failed load leaves it empty, and every
	 * later call tries again.
	 */
	public Map<Integer, String> getAppTypesList() {
        if (appTypeCache.isEmpty()) {
            updateAppTypesCache();
        }
        return appTypeCache;
    }
	
	/**
	 * Returns null for an id the cache does not hold, including when the load failed.
	 */
	public String getAppTypeName(int appId) {
		if (appTypeCache.isEmpty()) {
            updateAppTypesCache();
        }
		return appTypeCache.get(appId);
	}
    
    /**
     * Fills the cache from a GetAppTypesReq sent as an XML request. A RemoteException is printed
     * and the method returns with nothing added. Entries are added without clearing, so a repeated
     * id keeps the last name seen.
     */
    private void updateAppTypesCache() {
        GetAppTypesReq req = new GetAppTypesReq();
        GetAppTypesResp resp = null;
        try {
            resp = (GetAppTypesResp) XMLServerObject.getInstance(getContext()).requestServer(req);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        if (resp == null) {
            return;
        }
        List<IdName> appTypes = resp.getAppTypes();
        for (IdName item : appTypes) {
            String name = item.getName();
            // For the ids listed below, the server's name is replaced by a fixed name; any other
            // id keeps the server's name. Example: an entry (16, x) is stored under 16 with the
            // fixed name from case 16, while (5, y) keeps y. Ids 4 and 70 map to the same fixed
            // name.
            switch (item.getId()) {
                // Lotus Notes iDataAgent Migrator
                case 90:
                {
                    name = "Notes Data Migrator";
                    break;
                }
                case 7:
                {
                    name = "Notes Document";
                    break;
                }
                case 6:
                {
                    name = "Notes Database";
                    break;
                }
                case 60:
                {
                    name = "Notes6 Document";
                    break;
                }
                case 59:
                {
                    name = "Notes6 Database";
                    break;
                }
                case 52:
                {
                    name = "Unix Notes Document";
                    break;
                }
                case 51:
                {
                    name = "Unix Notes Database";
                    break;
                }
                case 77:
                {
                    name = "Unix Notes6 Database";
                    break;
                }
                case 4:
                {
                    name = "MSSQL Server";
                    break;
                }
                case 16:
                {
                    name = "MSSQL 2000 Server";
                    break;
                }
                case 81:
                {
                    name = "SQL Server";
                    break;
                }
                case 70:
                {
                    name = "MSSQL Server";
                    break;
                }
            }
            appTypeCache.put(item.getId(), name);
        }
    }
    
    /**
     * Parses the same client list format as SecuredObjectsListObserver, but an END_ITEM record
     * becomes a CVSecuredObjectImpl only when the client is not special and not marked for delete.
     * Visibility and capability follow the same access flag rules as SecuredObjectsListObserver.
     */
    private class ClientListObserverForPolicy extends DataResponseObserver {

        List securedObjectsList = new ArrayList();
        
        int objectType;

        public ClientListObserverForPolicy( List securedObjectsList, IContext context, int objectType ) {
            super(context, securedObjectsList);
            this.securedObjectsList = securedObjectsList;
            this.objectType = objectType;
        }

        protected void processBegin(GUIMessageIterator message) {
        }

        /**
         * Example: MINI_SRM_CLIENT 1 with status flag 2 makes a special client, which is dropped,
         * while the same value with status flag 0 keeps it. CONTROL_STATE_ITEM 1 marks the client
         * for delete, which also drops it. Other item types are logged with their size.
         */
        protected void processData(GUIMessageIterator message) throws IOException {
            GUIMessageIterator iterator = message;
            IdNameItem deviceNameItem = null;    
            IdIdItem accessFlag = null ;
            boolean isMarkedForDelete = false;
            int clientStatusFlag = 0;
            boolean isMiniSRMClient = false;
            boolean isVirtualServerDiscoveredClient = false;
            boolean isEdcDiscoveredClient = false;
            while (iterator.next()) {
                int type = iterator.getItemType();
                Object[] value = {"Recieved type=",type };
                Logger.instance().println(value);
                if (objectType == type) {
                    deviceNameItem = iterator.getIdNameItem();
                    Object[] logItems = {"id=",deviceNameItem.getId(),";name=",deviceNameItem.toString() };
                    Logger.instance().println(logItems);
                }  else if( type == GUIMessageConstants.ACCESS_FLAGS_ITEM ) {
                    accessFlag = iterator.getIdIdItem();
                    Object[] logItems = {"iDA ACCESS_FLAG_ITEM id 1 = " + accessFlag.getFirstId() +" id 2 = " + accessFlag.getSecondId()};
                    Logger.instance().println(logItems);                      
                } else if (type == GUIMessageConstants.MINI_SRM_CLIENT) {
                    int miniSRMClient = iterator.readInt();
                    isMiniSRMClient = miniSRMClient != 0;
                    Object[] logItems = {"MINI_SRM_CLIENT = " + miniSRMClient};
                    Logger.instance().println(logItems);
                } else if (type == GUIMessageConstants.VIRTUAL_SERVER_DISCOVERED_CLIENT) {
                    int virtualServerDiscoveredClient = iterator.readInt();
                    isVirtualServerDiscoveredClient = virtualServerDiscoveredClient != 0;
                    Object[] logItems = {"VIRTUAL_SERVER_DISCOVERED_CLIENT = " + virtualServerDiscoveredClient};
                    Logger.instance().println(logItems);
                } else if (type == GUIMessageConstants.SPECIAL_CLIENT_STATUS_FLAG) {
                    clientStatusFlag = iterator.readInt();
                    Object[] logItems = {"SPECIAL_CLIENT_STATUS_FLAG = " + clientStatusFlag};
                    Logger.instance().println(logItems);
                } else if (type == GUIMessageConstants.EDC_DISCOVERED_CLIENT) {
                    int edcDiscoveredClient = iterator.readInt();
                    isEdcDiscoveredClient = edcDiscoveredClient != 0;
                    Object[] logItems = {"EDC_DISCOVERED_CLIENT = " + edcDiscoveredClient};
                    Logger.instance().println(logItems);
                } else if (type == GUIMessageConstants.CONTROL_STATE_ITEM) {
                    int controlFlag = iterator.readInt();
                    // Only a control value of exactly 1 counts as marked for delete; any other
                    // value clears the mark.
                    isMarkedForDelete = controlFlag == 1 ? true : false;
                    Object[] logItems = {"MARKED_FOR_DELETE = " + isMarkedForDelete};
                    Logger.instance().println(logItems);
                } else if (type == GUIMessageConstants.END_ITEM) {
                	if (!isSpecialClient(clientStatusFlag,
                            isMiniSRMClient,
                            isEdcDiscoveredClient,
                            isVirtualServerDiscoveredClient) &&
                            !isMarkedForDelete){
                            boolean visible = (accessFlag==null) || (accessFlag.getSecondId()==1);
                            securedObjectsList.add(new CVSecuredObjectImpl(deviceNameItem.getId(), 
                                    deviceNameItem.getName(), visible, 
                                    ((accessFlag==null)?ICVSecuredObject.Capability.SEC_FULL_CAPABILITIES:
                                        ICVSecuredObject.Capability.getCapability(accessFlag.getFirstId()))));
                    }
                    deviceNameItem = null ;
                    accessFlag = null ;
                    }
                    else {
                        Object[] logItems = {"Received Unknown Type=",type, ";size=", iterator.getItemSize()};
                        Logger.instance().println(logItems);
                    }
            }
        }
        
        /**
         * A client is special when it is a mini SRM, EDC-discovered or virtual-server-discovered
         * client, and each of these counts only when the status flag has its
         * CommCell-package-absent bit set.
         */
        public boolean isSpecialClient(int clientStatusFlag, boolean isMiniSRMClient,
                boolean isEdcDiscoveredClient, boolean isVirtualServerDiscoveredClient) {
            return isMiniSRMClient(clientStatusFlag, isMiniSRMClient) ||
            isEdcDiscoveredClient(clientStatusFlag, isEdcDiscoveredClient) ||
                isVirtualServerDiscoveredClient(clientStatusFlag, isVirtualServerDiscoveredClient);
        }
        
        /**
         * Tests bit value 2 of the status flag. Example: a flag of 3 gives true and a flag of 4
         * gives false.
         */
        private boolean isCommCellPackageAbsent(int clientStatusFlag) {
            return (clientStatusFlag & 2L) != 0L;
        }
        
        private boolean isMiniSRMClient(int clientStatusFlag, boolean isMiniSRMClient) {
            return isCommCellPackageAbsent(clientStatusFlag) && isMiniSRMClient;
        }
        
        private boolean isVirtualServerDiscoveredClient(int clientStatusFlag, boolean isVirtualServerDiscovered) {
            return isCommCellPackageAbsent(clientStatusFlag) && isVirtualServerDiscovered;
        }
        
        private boolean isEdcDiscoveredClient(int clientStatusFlag, boolean isEdcDiscoveredClient) {
            return isCommCellPackageAbsent(clientStatusFlag) && isEdcDiscoveredClient;
        }
        
    }
}
