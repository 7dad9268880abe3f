/*
 * Asks the master server once for the list of OS ids and their OS types, and caches the pairs in a
 * static map. The singleton constructor runs populateOsMap, so the first createInstance or
 * getInstance call does the server request. After that, getOsType answers from the map.
 */
package telnerex.ida.oracle;

import telnerex.components.Utilities;
import telnerex.msgs.EVGui.GetOSTypeListReq;
import telnerex.msgs.EVGui.GetOSTypeListResp;
import telnerex.msgs.EVGui.OSIdType;
import telnerex.msgs.EVGui.OSType;
import telnerex.net.XMLServerObject;
import telnerex.sys.RuntimeContext;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OsTypeMap 
{
	private static OsTypeMap instance;
	/**
	 * The map is static and shared. Calling populateOsMap again overwrites entries with the same
	 * id and never clears the old ones.
	 */
	private static Map<Integer, OSType> osTypeHashMap = new HashMap<Integer, OSType>();
	private OsTypeMap()
	{
		populateOsMap();
	}
	
	public static void createInstance()
	{
		if(instance == null)
			instance = new OsTypeMap();
	}
	
	public static OsTypeMap getInstance()
	{
		if(instance == null)
		{
			instance = new OsTypeMap();
		}
		return instance;
	}
	
	public void populateOsMap()
	{
		GetOSTypeListReq req = new GetOSTypeListReq();
		Object response;
		try 
		{
			response = XMLServerObject.getInstance(RuntimeContext.instance().getMasterCSContext()).requestServer(req);
		}
		catch (RemoteException e)
		{
			Utilities.showErrorMessage(e.getMessage());
			// After a failed request the map stays as it was. If it was never filled, getOsType
			// returns null for every id above 1.
			return;
		}
		if(response instanceof GetOSTypeListResp)
		{
			List<OSIdType> osList = new ArrayList<OSIdType>();
			osList = ((GetOSTypeListResp)response).getOsTypes();
			for(int i = 0; i < osList.size(); i++)
			{
				osTypeHashMap.put(osList.get(i).getOsId(),osList.get(i).getOsType());
			}
		}
	}
	
	public OSType getOsType(int osId)
	{
		// Ids 1, 0 and negative ids give Windows without reading the map. For example, osId 5
		// gives the stored type, or null if the server sent no entry for 5.
		if(osId <= 1)
			return OSType.OSTYPE_WINDOWS;
		else
			return osTypeHashMap.get(osId);
	}
	
}
