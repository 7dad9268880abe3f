/*
 * Supplies one application type's node hierarchy and a set of static helpers, each of which builds
 * a request message, sends it through XMLServerObject for the given context and casts the reply to
 * the expected type. Backupset properties are read with getBackupsetProp, which stamps every
 * guest-host association with its current subclient, and written with saveBackupSetProperty, which
 * uses that stamp to expand modifications. Application and instance properties follow the same
 * read-then-save pairing, with the app id carried on the returned object. The
 * getVirtualMachineDestinations overloads chain into the fullest form, filling in defaults.
 * getEntityDefinition returns null for every level.
 */
package telnerex.ida.idas.vmw;

import telnerex.bizdata.DataServiceFactory;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.tree.NodeType;
import telnerex.ida.idas.EntityDefinition;
import telnerex.ida.idas.IDAContext;
import telnerex.msgs.Common.OperationType;
import telnerex.msgs.Common.UserPassword;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.InstanceEntity;
import telnerex.msgs.EVGui.AppId;
import telnerex.msgs.EVGui.ApplicationProp;
import telnerex.msgs.EVGui.BackupsetProp;
import telnerex.msgs.EVGui.GetApplicationPropertyReq;
import telnerex.msgs.EVGui.GetBackupsetPropertyReq;
import telnerex.msgs.EVGui.GetVirtualMachineDestinationsReq;
import telnerex.msgs.EVGui.SetApplicationPropertyReq;
import telnerex.msgs.EVGui.SetBackupsetPropertyReq;
import telnerex.msgs.EVGui.VMBrowseReqType;
import telnerex.msgs.EVGui.VMEntitySubclientAssociation;
import telnerex.msgs.EVGui.VirtaulServerInstanceInfo;
import telnerex.msgs.EVGui.VirtualMachineDestination;
import telnerex.net.CvEntity;
import telnerex.net.IdNameItem;
import telnerex.net.SelfAppIdItem;
import telnerex.net.XMLServerObject;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

public class VMWIDAContext extends IDAContext {
	
	public VMWIDAContext(int apptypeId) {
		super(apptypeId);
	}

	@Override
	public NodeType getHierarchyDefintion() {
		//apptype
		NodeType type = new NodeType(EntityType.APPTYPE_ENTITY.getEnumValue(), 0);
	
		// The chained addChild calls attach the instance, backupset and subclient types in that
		// order, each to whatever the previous call returned.
		type.addChild(new NodeType(EntityType.INSTANCE_ENTITY.getEnumValue(), 0))
			.addChild(new NodeType(EntityType.BACKUPSET_ENTITY.getEnumValue(), 0))
			.addChild(new NodeType(EntityType.SUBCLIENT_ENTITY.getEnumValue(), 0));
	
		return type; 
	}

	@Override
	public EntityDefinition getEntityDefinition(NodeType level) {
		return null;
	}
	
	
	public static void saveBackupSetProperty(IContext context, SetBackupsetPropertyReq req)
			throws RemoteException {
		List<VMEntitySubclientAssociation> guestHosts = new ArrayList<VMEntitySubclientAssociation>();

		// Rebuilds the association list from scratch. For example, [MODIFY a, NONE b, ADD c]
		// becomes [DELETE a (old subclient), ADD a, ADD c].
		for (VMEntitySubclientAssociation gh : req.getBackupSetProp().getGuestHosts2()) {

			// a modification is sent as a delete of the old association plus an add of the new one
			if (gh.getOpType() == OperationType.MODIFY) {
				// The copy keeps a's other fields, but its subclient is replaced by the one
				// recorded when the backupset was loaded, so the delete targets the association as
				// it was.
				VMEntitySubclientAssociation old = new VMEntitySubclientAssociation(gh);
				old.setSubclient(old.getOldSubclient());
				old.setOpType(OperationType.DELETE);
				guestHosts.add(old);
				// gh is changed in place, so the caller's object ends up marked ADD, and the check
				// below keeps it.
				gh.setOpType(OperationType.ADD);
			}
			// Entries marked NONE are dropped and never reach the server.
			if (gh.getOpType() != OperationType.NONE) {				
				guestHosts.add(gh);	
			}
			
		}

		// The request object itself is altered, so after this call the caller's request holds the
		// expanded list.
		req.getBackupSetProp().setGuestHosts2(guestHosts);

		// The server's reply is discarded; only a RemoteException reports failure.
		XMLServerObject.getInstance(context).requestServer(req);
	}
	
	public static VirtaulServerInstanceInfo getInstanceProperty(CvEntity app)
			throws RemoteException {

		GetApplicationPropertyReq req = new GetApplicationPropertyReq();
		req.setAppId(app.createAppId());

		ApplicationProp prop = (ApplicationProp) XMLServerObject.getInstance(app.getContext())
				.requestServer(req);
		// Stamping the app id on the returned info lets save copy it back into the
		// SetApplicationPropertyReq later.
		prop.getVirtualServerInfo().setAppId(app.createAppId());
		return prop.getVirtualServerInfo();
	}

	/**
	 * Performs the same fetch as getInstanceProperty but returns the whole property object, which
	 * suits saveInstanceProperties.
	 */
	public static ApplicationProp getApplicationProperty(CvEntity app) throws RemoteException {

		GetApplicationPropertyReq req = new GetApplicationPropertyReq();
		req.setAppId(app.createAppId());
		ApplicationProp prop = (ApplicationProp) XMLServerObject.getInstance(app.getContext())
				.requestServer(req);
		prop.getVirtualServerInfo().setAppId(app.createAppId());
		return prop;
	}
	
	/**
	 * Relies on inst carrying its app id, as set by getInstanceProperty, because the request is
	 * addressed by that id.
	 */
	public static AppId save(IContext context, VirtaulServerInstanceInfo inst) throws RemoteException {

		SetApplicationPropertyReq req = new SetApplicationPropertyReq();
		req.getProp().setAppId(inst.getAppId());
		req.getProp().setVirtualServerInfo(inst);

		return (AppId) XMLServerObject.getInstance(context).requestServer(req);
	}
	
	/**
	 * Sends inst unchanged as the request's property, so it must already hold its app id.
	 */
	public static AppId saveInstanceProperties(IContext context, ApplicationProp inst)
			throws RemoteException {

		SetApplicationPropertyReq req = new SetApplicationPropertyReq();
		req.setProp(inst);

		return (AppId) XMLServerObject.getInstance(context).requestServer(req);
	}
	
	
	/**
	 * Lists the subclients under the entity's client, application, instance and backupset ids,
	 * keeping the data service's order; an empty array gives an empty list.
	 */
	public static List<IdNameItem> getSubClients(CvEntity apptype) {

		SelfAppIdItem[] subclients = DataServiceFactory.getInstance(apptype.getContext())
				.getDataService().getSubclients(apptype.getClientId(), apptype.getApplicationId(),
						apptype.getInstanceId(), apptype.getBackupsetId(), true);

		List<IdNameItem> subclientIds = new ArrayList<IdNameItem>();
		
		for (SelfAppIdItem id: subclients) {
			subclientIds.add(id.getIdName());
		}
		
		return subclientIds;
	}
	
	
	public static BackupsetProp getBackupsetProp(CvEntity appIdItem) throws RemoteException {
		GetBackupsetPropertyReq req = new GetBackupsetPropertyReq();
		req.setAppId(appIdItem.createAppId());
		BackupsetProp bkProp = (BackupsetProp) XMLServerObject.getInstance(appIdItem.getContext())
				.requestServer(req);
		// remember the current subclient so later modifications can delete it
		for(VMEntitySubclientAssociation vg : bkProp.getGuestHosts2()){
			// This old value is what saveBackupSetProperty later puts on the DELETE copy of a
			// modified association.
			vg.setOldSubclient(vg.getSubclient());
		}
	
		return bkProp;
		
	}
	
	/**
	 * Copies the identifying fields one by one into a new message entity, so the request does not
	 * share the CvEntity object.
	 */
	public static InstanceEntity createInstanceEntity(CvEntity cvEntity)
	{
		InstanceEntity instanceEntity = new InstanceEntity();
		instanceEntity.setApplicationId(cvEntity.getApplicationId());
		instanceEntity.setAppName(cvEntity.getAppName());
		instanceEntity.setClientId(cvEntity.getClientId());
		instanceEntity.setClientName(cvEntity.getClientName());
		instanceEntity.setCommCellId(cvEntity.getCommCellId());
		instanceEntity.setCommCellName(cvEntity.getCommCellName());
		instanceEntity.setCsGUID(cvEntity.getCsGUID());
		instanceEntity.setFlags(cvEntity.getFlags());
		instanceEntity.setGUID(cvEntity.getGUID());
		instanceEntity.setHostName(cvEntity.getHostName());
		instanceEntity.setInstanceId(cvEntity.getInstanceId());
		instanceEntity.setInstanceName(cvEntity.getInstanceName());
		instanceEntity.setType(cvEntity.getType());
		return instanceEntity;
	}
	
	public static VirtualMachineDestination getVirtualMachineDestinations(CvEntity cvEntity, IContext context, int clientId, String esxServerName,
			UserPassword userPassword, VMBrowseReqType browseReqType)
					throws RemoteException
	{
		// Defaults to no browse host and excludes VMs.
		return getVirtualMachineDestinations(cvEntity, context, clientId, esxServerName, userPassword, browseReqType,null,false);
	}
	public static VirtualMachineDestination getVirtualMachineDestinations(CvEntity cvEntity, IContext context, int clientId, String esxServerName,
			UserPassword userPassword, VMBrowseReqType browseReqType, String browseHost, boolean includeVMs)
					throws RemoteException 
	{
		// Defaults to no datastore and no ISO browse.
		return getVirtualMachineDestinations(cvEntity, context, clientId, esxServerName, userPassword, browseReqType, browseHost, includeVMs,null, false);
	}
	public static VirtualMachineDestination getVirtualMachineDestinations(CvEntity cvEntity, IContext context, int clientId, String esxServerName,
			UserPassword userPassword, VMBrowseReqType browseReqType, String browseHost, boolean includeVMs, String browseDataStore, boolean isoFileBrowse)
					throws RemoteException
					{

		GetVirtualMachineDestinationsReq req = new GetVirtualMachineDestinationsReq();
		req.setInstanceEntity(createInstanceEntity(cvEntity));
		req.setClientId(clientId);
		req.setEsxServerName(esxServerName);
		// An empty user name is sent as null; a null name stays null. userPassword itself must not
		// be null, and it is changed in place.
		if (userPassword.getUserName() != null && userPassword.getUserName().length() == 0)
		{
			userPassword.setUserName(null);
		}
		// An empty password clears both the password and its confirmation.
		if (userPassword.getPassword() != null && userPassword.getPassword().length == 0)
		{
			userPassword.setPassword(null);
			userPassword.setConfirmPassword(null);
		}
		req.setUserPassword(userPassword);
		req.setBrowseReqType(browseReqType);
		req.setBrowseHost(browseHost);
		req.setIncludeVMs(includeVMs);								
		// The datastore and the *.iso filter are only set for ISO browsing; otherwise
		// browseDataStore is ignored.
		if(isoFileBrowse)
		{
			req.setFilterSet("*.iso");									
			req.setBrowseDatastore(browseDataStore);
		}
		VirtualMachineDestination object = (VirtualMachineDestination) XMLServerObject			
				.getInstance(context).requestServer(req);
		return object;
					}

}
