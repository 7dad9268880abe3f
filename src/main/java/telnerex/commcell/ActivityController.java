/*
 * Tracks, as bitmasks, which activities a commcell entity controls, which of them are enabled and
 * which have a change request awaiting a reply, and sends enable or disable requests through the
 * GUI server. ActivityControllerRemote builds each request from a copy of itemsToSend plus item
 * number and 1 or 0 pairs. It records the signed activity codes under the sequence id the server
 * returns. When the reply arrives through update, it applies the new state to the controller and
 * reports it to listeners as a status table. In-progress bits are set before sending and cleared
 * per activity as replies are handled.
 */
package telnerex.commcell;

import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.cte.util.UTF8String;
import telnerex.i18n.CVResourceBundle;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.net.GUIMessageIterator;
import telnerex.net.ObserverEx;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.RuntimeContext;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Observable;
import java.util.Vector;

public final class ActivityController 
{
	/**
	 * Each activity is a distinct power of two, so sets of activities are combined with OR and
	 * tested with AND; for example BACKUP_ACTIVITY | AUXCOPY_ACTIVITY is 5.
	 */
	public static final int BACKUP_ACTIVITY    				= 1; 					
	public static final int RESTORE_ACTIVITY    			= 2; 
	public static final int AUXCOPY_ACTIVITY  				= 4; 
	public static final int DRBACKUP_ACTIVITY 				= 8; 
	public static final int ARCHPRUNE_ACTIVITY 				= 16; 
	public static final int MEDIARECYCLE_ACTIVITY			= 32; 	
	public static final int SYNTHETICFULL_ACTIVITY			= 64; 
	public static final int ALL_ACTIVITY 					= 128; 	
	public static final int SCHEDULE_ACTIVITY				= 256; 
	public static final int CONTENTINDEX_ACTIVITY			= 512; 
	public static final int OFFLINECONTENTINDEX_ACTIVITY	= 1024; 	
	public static final int DDB_ACTIVITY					= 2048; 	

    /**
     * Ordinal i stands for bit 1 << i of the constants above, which getActivities relies on:
     * DataProtectionActivity is 1, AllActivity is 128, OfflineContentIndexingActivity is 1024;
     * 2048 has no value here, so it is never returned.
     */
    public enum ActivityEnum {
        DataProtectionActivity,
        DataRecoveryActivity,
        AuxiliaryCopyActivity,
        DrBackupActivity,
        DataAgingActivity,
        MediaRecycleActivity,
        SyntheticFullActivity,
        AllActivity,
        SchedulerActivity,
        OnlineContentIndexingActivity,
        OfflineContentIndexingActivity
    }

    /**
     * Sends activity control requests for one controller and, as the observer passed to the GUI
     * server, receives their replies, matched by the sequence id the server's controlActivity call
     * returns. Its public methods are synchronized on this object, so a reply is not handled while
     * a request is being recorded.
     */
    public static class ActivityControllerRemote implements ObserverEx 
	{
	
		ActivityController activityController;
		/**
		 * Keyed by sequence id; update casts each value to an ActivityStatusListener for that one
		 * request and removes the entry.
		 */
		public  Hashtable callbackTable = new Hashtable();
		/**
		 * Maps a sequence id to the signed activity code (Integer) or codes (int[]) of a request:
		 * positive means enable, negative means disable, 0 is skipped.
		 */
		public  Hashtable activityTable = new Hashtable();
		/**
		 * While true, update acts only on ALL_ACTIVITY entries; it is set back to false once an
		 * ALL_ACTIVITY reply is handled.
		 */
		public boolean fullActivityControlInProcess;
		
		
		
		public ActivityControllerRemote(ActivityController activityController){

			this.activityController = activityController;
		}
		
		/**
		 * Sends one change. Example: RESTORE_ACTIVITY with status false appends getItemNo(2) and 0
		 * to the copy of itemsToSend and records -2 under the new sequence id, so a successful
		 * reply clears bit 2.
		 */
		public synchronized void controlActivity(int activityType,boolean status)
		{
			
			// Copying keeps the controller's base items unchanged between requests; itemsToSend
			// must be non-null here.
			Vector tempVec = (Vector)activityController.itemsToSend.clone();
			tempVec.addElement(new Integer(ActivityController.getItemNo(activityType)));
			tempVec.addElement(new Integer(status?1:0));
			// The listener and the in-progress bits are updated before sending, so the change
			// shows as pending until its reply clears it.
			if(activityController.defaultCaller != null)
				activityController.defaultCaller.activityControlInProgress(activityType,true);
			
			activityController.setControllingActivity(activityType,true);
	
			// Cleanup runs before the new entry is stored, so this ALL_ACTIVITY request itself is
			// kept.
			if(activityType == ActivityController.ALL_ACTIVITY) // If this is all activity remove all previously requests.
			{
				removeAllActivities();	
			}

			int seqID = CommCellRuntimeContext.instance(activityController.getContext()).getGUIServer().controlActivity(activityController.activityControlType,tempVec,this);
			// The sign carries the requested state: 128 for enabling all, -128 for disabling all.
			Integer temp = new Integer(Math.abs(activityType) *(status?1: -1));
			activityTable.put(new Integer(seqID),temp);
								
		}
		
		/**
		 * Sends several changes in one request. The caller's activityTypes array is rewritten in
		 * place to signed codes and stored as the pending entry. Example: types {1, 0, 4} with
		 * states {true, false, false} send pairs for 1 and 4 and store {1, 0, -4}; the 0 slot is
		 * neither sent nor acted on in update.
		 */
		public  synchronized void controlActivity(int activityTypes[],boolean status[])
		{
			
			Vector tempVec = (Vector)activityController.itemsToSend.clone();
			boolean allActivity = false;
			int tempActivityType = 0;
			for(int i =0; i < activityTypes.length; i++)
			{
                tempActivityType = Math.abs(activityTypes[i]);
				if(tempActivityType != 0)
				{	
					tempVec.addElement(new Integer(ActivityController.getItemNo(tempActivityType)));
					tempVec.addElement(new Integer(status[i]?1:0));
					activityTypes[i] = tempActivityType *(status[i]?1: -1); 
					if(tempActivityType == ActivityController.ALL_ACTIVITY) // If this is all activity remove all previously requests.
						allActivity = true;	
				}
			}

			if(activityController.defaultCaller != null)
				activityController.defaultCaller.activityControlInProgress(activityTypes,true);
			
			activityController.setControllingActivity(activityTypes,true);
	
			if(allActivity)
					removeAllActivities();	

			int seqID = CommCellRuntimeContext.instance(activityController.getContext()).getGUIServer().controlActivity(activityController.activityControlType,tempVec,this);
			activityTable.put(new Integer(seqID),activityTypes);
			
			
		}
		
		/**
		 * Drops pending requests an ALL_ACTIVITY request supersedes: an entry stays only if its
		 * Integer equals ALL_ACTIVITY or every element of its array does. A later reply for a
		 * dropped entry finds nothing in activityTable. Keys are collected first and removed after
		 * the walk.
		 */
		private void removeAllActivities(){
			
				Enumeration enm = activityTable.keys();
				Object obj,element;
				Integer integer;
				int array[];
				Vector vec = new Vector();

				while(enm.hasMoreElements()){

					obj = enm.nextElement();
					element = activityTable.get(obj);
					if(element instanceof Integer){
						
						integer = (Integer)element;
						if(integer.intValue() != ActivityController.ALL_ACTIVITY)
							vec.addElement(obj);
					}
					else if (element instanceof int[]){
						
						array =   (int[])element;
						for(int i=0; i < array.length; i++){

							if(array[i] != ActivityController.ALL_ACTIVITY){

								vec.addElement(obj);
								break;
							}
						}
					}
				}

				for(int i =0; i < vec.size();i++)
					activityTable.remove(vec.elementAt(i));
				vec = null;
		}

		/**
		 * For message type 9, each item holds an int status followed by text; the item's sequence
		 * id selects the pending entry, which is applied to the controller and reported to the
		 * per-request and default listeners. Type 48 only resets the status message.
		 */
		public synchronized void update(Observable messageQueue, Object message) 
		{		
			GUIMessageIterator itr = (GUIMessageIterator)message;

			int responseId=0;
			String responseText=null;
			Integer messageID=null;
			switch(itr.getType())
			{ 
				case 9:
				
					int type,size;
				
					try {
						
						itr.getNoOfItems();
						// Declared outside the item loop, so a failed reply shows at most one
						// error dialog per message even when it covers several activities.
						boolean errorMessageShown = false;
						for(int i=0; itr.next(); i++) 
						{
							type = itr.getItemType();
					 		size = itr.getItemSize();
						
							Object[] logItems={"Received type="+type+"; size="+size};
							Logger.instance().println(logItems);	

							// each item carries the response status followed by the response text
							responseId = itr.readInt();
							// The item size includes the int status already read, so the text is
							// the remaining size - 4 bytes.
							byte rawBytes[] = new byte[size-4];
							itr.readFully(rawBytes);
							responseText =  UTF8String.newString (rawBytes,0,size-4);
							Object[] responseTextLogItems={"responseText="+responseText};
							Logger.instance().println(responseTextLogItems);

							messageID = new Integer(itr.getSqn());

							ActivityStatusListener caller = (ActivityStatusListener)callbackTable.get(messageID);					
				
							Object obj = activityTable.get(messageID);				

							// Both entries are removed before use, so a repeated reply for the
							// same sequence id finds nothing.
							callbackTable.remove(messageID);
							activityTable.remove(messageID);
						
							// An unknown sequence id, such as one dropped by removeAllActivities,
							// ends handling of the whole message.
							if(obj == null)	
								return;
								
							int activityTypeArray[] = null;
							if(obj instanceof Integer)
								activityTypeArray= new int[]{((Integer)obj).intValue()};
							else if(obj instanceof int[])
								activityTypeArray = (int[])obj;

							if(activityTypeArray == null)
								return;

							for(int j = 0 ; j < activityTypeArray.length; j++){

								int activityType = activityTypeArray[j];
								// Math.abs is needed because a disable-all request is stored as
								// -128.
								if((fullActivityControlInProcess) && (Math.abs(activityType) !=  ActivityController.ALL_ACTIVITY))
									continue;

								if(activityType == 0)
									continue;
												
								// A status of 0 counts as failure: the controller state is left
								// unchanged and the ERROR entry below is true.
								if(responseId == 0){
					
									if(!errorMessageShown)
									{
										Utilities.showErrorMessage(responseText);
										errorMessageShown = true;
									}
								}
								else
									{
									//associate the index with the status 
									activityController.setActivityStatus(Math.abs(activityType),activityType>=0?true:false);
									}
					
								// The in-progress bit is cleared on success and on failure alike.
								activityController.setControllingActivity(activityType,false);
								//form message string 
								Hashtable statusTable = new Hashtable();
								statusTable.put(CVResourceBundle.getStringBank("S","ACTIVITY_1"),new Integer(Math.abs(activityType)));
								// Read after setActivityStatus, so on success it shows the
								// requested state: enabling 4 with currentValues 1 gives 5 and
								// true.
								statusTable.put(CVResourceBundle.getStringBank("CommcellS","Current_Status"),new Boolean((activityController.currentValues& Math.abs(activityType))== Math.abs(activityType)));
								statusTable.put(CVResourceBundle.getStringBank("S","ERROR"),new Boolean(responseId == 0? true:false));
								statusTable.put(CVResourceBundle.getStringBank("S","ERROR_MESSAGE"), responseText==null?"":responseText);
								if(caller != null)
									caller.updateStatus(statusTable);
								if(activityController.defaultCaller != null){
								
									activityController.defaultCaller.updateStatus(statusTable);
								}
							
								if(Math.abs(activityType) == ActivityController.ALL_ACTIVITY){
									
									fullActivityControlInProcess = false;
									activityController.updateGUIStatus();
								}
								else
									activityController.updateGUIStatus();
				
				
								// After an ALL_ACTIVITY reply the same table is re-sent to the
								// default listener once for each activity below that
								// activitiesToControl includes, with only ACTIVITY_1 changed;
								// Current_Status and the error fields keep the values of the
								// ALL_ACTIVITY reply.
								if(Math.abs(activityType) == ActivityController.ALL_ACTIVITY){

										if(activityController.defaultCaller != null){

											if((activityController.activitiesToControl &  ActivityController.BACKUP_ACTIVITY)==  ActivityController.BACKUP_ACTIVITY)
											{
													statusTable.put(CVResourceBundle.getStringBank("S","ACTIVITY_1"),new Integer(Math.abs(ActivityController.BACKUP_ACTIVITY)));
													activityController.defaultCaller.updateStatus(statusTable);
											}
						
											if((activityController.activitiesToControl& ActivityController.RESTORE_ACTIVITY)==ActivityController.RESTORE_ACTIVITY)
											{
													statusTable.put(CVResourceBundle.getStringBank("S","ACTIVITY_1"),new Integer(Math.abs(ActivityController.RESTORE_ACTIVITY)));
													activityController.defaultCaller.updateStatus(statusTable);
											}
						
			
											if((activityController.activitiesToControl& ActivityController.AUXCOPY_ACTIVITY)==ActivityController.AUXCOPY_ACTIVITY)
											{	
													statusTable.put(CVResourceBundle.getStringBank("S","ACTIVITY_1"),new Integer(Math.abs(ActivityController.AUXCOPY_ACTIVITY)));
													activityController.defaultCaller.updateStatus(statusTable);
											}	
																		
											if((activityController.activitiesToControl& ActivityController.DDB_ACTIVITY)==ActivityController.DDB_ACTIVITY)
											{	
													statusTable.put(CVResourceBundle.getStringBank("S","ACTIVITY_1"),new Integer(Math.abs(ActivityController.DDB_ACTIVITY)));
													activityController.defaultCaller.updateStatus(statusTable);	
											}	
									
											if((activityController.activitiesToControl& ActivityController.DRBACKUP_ACTIVITY)==ActivityController.DRBACKUP_ACTIVITY)
											{		
													statusTable.put(CVResourceBundle.getStringBank("S","ACTIVITY_1"),new Integer(Math.abs(ActivityController.DRBACKUP_ACTIVITY)));
													activityController.defaultCaller.updateStatus(statusTable);
											}
											if((activityController.activitiesToControl& ActivityController.ARCHPRUNE_ACTIVITY)==ActivityController.ARCHPRUNE_ACTIVITY)
											{		
													statusTable.put(CVResourceBundle.getStringBank("S","ACTIVITY_1"),new Integer(Math.abs(ActivityController.ARCHPRUNE_ACTIVITY)));
													activityController.defaultCaller.updateStatus(statusTable);
											}	
											if((activityController.activitiesToControl& ActivityController.MEDIARECYCLE_ACTIVITY)==ActivityController.MEDIARECYCLE_ACTIVITY)
											{							
													statusTable.put(CVResourceBundle.getStringBank("S","ACTIVITY_1"),new Integer(Math.abs(ActivityController.MEDIARECYCLE_ACTIVITY)));
													activityController.defaultCaller.updateStatus(statusTable);
											}	
											if((activityController.activitiesToControl& ActivityController.SYNTHETICFULL_ACTIVITY)==ActivityController.SYNTHETICFULL_ACTIVITY)
											{		
													statusTable.put(CVResourceBundle.getStringBank("S","ACTIVITY_1"),new Integer(Math.abs(ActivityController.SYNTHETICFULL_ACTIVITY)));
													activityController.defaultCaller.updateStatus(statusTable);
											}	
											if((activityController.activitiesToControl& ActivityController.CONTENTINDEX_ACTIVITY)==ActivityController.CONTENTINDEX_ACTIVITY)
											{		
													statusTable.put(CVResourceBundle.getStringBank("S","ACTIVITY_1"),new Integer(Math.abs(ActivityController.CONTENTINDEX_ACTIVITY)));
													activityController.defaultCaller.updateStatus(statusTable);
											}
											if((activityController.activitiesToControl& ActivityController.OFFLINECONTENTINDEX_ACTIVITY)==ActivityController.OFFLINECONTENTINDEX_ACTIVITY)
											{		
													statusTable.put(CVResourceBundle.getStringBank("S","ACTIVITY_1"),new Integer(Math.abs(ActivityController.OFFLINECONTENTINDEX_ACTIVITY)));
													activityController.defaultCaller.updateStatus(statusTable);
											}


									}		

								}			
							}
						}							
					}
					catch(IOException e) 
					{
						// A read failure is only printed; the status message is still reset below.
						e.printStackTrace();
					}	
					RuntimeContext.resetStatusMessage();
					break;
				case 48:
					RuntimeContext.resetStatusMessage();
					break;
			} 
		}

		public telnerex.cte.component.dock.IContext getContext() {
			return this.activityController.getContext();
		}
	
	}

	/**
	 * Bitmask of managed activities; getCurrentStatus reports any activity outside it as enabled.
	 */
	public int activitiesToControl = 0; 	
	/**
	 * Bitmask of enabled activities, changed by setActivityStatus when a reply succeeds.
	 */
	private int currentValues = 0; 
	private GenericEntity genericEntity;
	private Vector itemsToSend = null;
	/**
	 * Told of in-progress changes and every reply, besides any per-request listener.
	 */
	ActivityStatusListener defaultCaller = null;
	private int activityControlType = 0;
	
	private boolean unInstalled = false;
	/**
	 * Bitmask of activities whose request awaits its reply.
	 */
	private int activitiesCurrentlyControlling = 0;
	
	private IContext context = CommCellAware.ASSIGNED;
	                                            
	public ActivityController(int activitiesToControl, int currentValues, ActivityStatusListener caller,Vector itemsToSend,int activityControlType,telnerex.cte.component.dock.IContext context)
	{
        this.context = context;
		this.activitiesToControl = activitiesToControl;
		this.currentValues = currentValues;
		this.itemsToSend = itemsToSend;
		this.activityControlType = activityControlType;
		this.context = context;
		defaultCaller = caller;
		updateGUIStatus();
	}
	
	public void setItemsToSend(Vector itemsToSend){
	
		this.itemsToSend = itemsToSend;
	}

	/**
	 * Disabling ALL_ACTIVITY clears every bit; enabling it ORs in all twelve constants, giving
	 * 4095. Other values set or clear only their own bits, e.g. clearing 2 from 7 leaves 5.
	 */
	public synchronized void setActivityStatus(int activityType,boolean status)
	{
		if(activityType == ActivityController.ALL_ACTIVITY)
		{
			if(!status)
				currentValues = 0;
			else
			{	
				setActivity(ActivityController.ALL_ACTIVITY);
				setActivity(ActivityController.BACKUP_ACTIVITY);
				setActivity(ActivityController.RESTORE_ACTIVITY);
				setActivity(ActivityController.AUXCOPY_ACTIVITY);
				setActivity(ActivityController.DDB_ACTIVITY);	
				setActivity(ActivityController.DRBACKUP_ACTIVITY);
				setActivity(ActivityController.ARCHPRUNE_ACTIVITY);
				setActivity(ActivityController.MEDIARECYCLE_ACTIVITY);
				setActivity(ActivityController.SYNTHETICFULL_ACTIVITY);
				setActivity(ActivityController.SCHEDULE_ACTIVITY);
				setActivity(ActivityController.CONTENTINDEX_ACTIVITY);
				setActivity(ActivityController.OFFLINECONTENTINDEX_ACTIVITY);
			}
			return;
		}
									
		if(!status)
			currentValues = currentValues& ~activityType;
		else
			setActivity(activityType);

	}
	
	private void setActivity(int activity)
	{
		currentValues = currentValues | activity;
	}
	
	/**
	 * Maps a single activity bit to the item number sent in a request; any other value, including
	 * a combination of bits, gives -1.
	 */
	public static int getItemNo(int activity){
	
		switch(activity)
		{
		
		case ActivityController.BACKUP_ACTIVITY:
			return 7461;
			
		case ActivityController.RESTORE_ACTIVITY:
			return 7462;

		case ActivityController.AUXCOPY_ACTIVITY:
			return 7463;

		case ActivityController.DRBACKUP_ACTIVITY:
			return 7464;

		case ActivityController.ARCHPRUNE_ACTIVITY:
			return 7465;

		case ActivityController.MEDIARECYCLE_ACTIVITY:
			return 7466;

		case ActivityController.SYNTHETICFULL_ACTIVITY:
			return 7467;

		case ActivityController.ALL_ACTIVITY:
			return 7468;

		case ActivityController.SCHEDULE_ACTIVITY:
			return 7412;
		
		case ActivityController.CONTENTINDEX_ACTIVITY:
			return 7479;


		case ActivityController.OFFLINECONTENTINDEX_ACTIVITY:
			return 7480;


		default:
			return -1;
		}
	}
	
	/**
	 * Activities this controller does not manage count as enabled; otherwise every bit of activity
	 * must be set in currentValues.
	 */
	public boolean getCurrentStatus(int activity)	
	{
		if(!isControllingActivity(activity))
			return true;
		if((currentValues & activity) == activity)
			return true;

		return false;
	}
	
	/**
	 * True only when every bit of activity is in activitiesToControl, so 0 always counts as
	 * controlled.
	 */
	public boolean isControllingActivity(int activity)
	{
		if((activitiesToControl & activity) == activity)
			return true;

		return false;		
	}
	
	
	public void updateGUIStatus()
	{
	
	}

	/**
	 * Sends the default listener a null table and clears its in-progress display for all
	 * activities; the bitmasks are left unchanged.
	 */
	public void setUninstalledState(boolean unInstalled){
				
		this.unInstalled = unInstalled;
		if(defaultCaller != null)
		{
			defaultCaller.updateStatus(null);
			defaultCaller.activityControlInProgress(ActivityController.ALL_ACTIVITY,false);
		}
	}
	
	public boolean isUninstalled(){
	
		return this.unInstalled ;
	}

	protected void setControllingActivity(int activity[],boolean status){
		
		for(int i=0; i < activity.length; i++)
			setControllingActivity(activity[i],status);
	}
	/**
	 * Accepts signed codes. Setting ALL_ACTIVITY ORs in it and the ten other listed bits, giving
	 * 2047; clearing it zeroes all in-progress bits. Other values set or clear only their own
	 * bits, and 0 changes nothing.
	 */
	protected void setControllingActivity(int activity,boolean status){
		activity = Math.abs(activity);
		
		if(activity == ActivityController.ALL_ACTIVITY)
		{
			if(!status)
				activitiesCurrentlyControlling = 0;
			else
			{	
				setControlling(ActivityController.ALL_ACTIVITY);
				setControlling(ActivityController.BACKUP_ACTIVITY);
				setControlling(ActivityController.RESTORE_ACTIVITY);
				setControlling(ActivityController.AUXCOPY_ACTIVITY);
				setControlling(ActivityController.DRBACKUP_ACTIVITY);
				setControlling(ActivityController.ARCHPRUNE_ACTIVITY);
				setControlling(ActivityController.MEDIARECYCLE_ACTIVITY);
				setControlling(ActivityController.SYNTHETICFULL_ACTIVITY);
				setControlling(ActivityController.SCHEDULE_ACTIVITY);
				setControlling(ActivityController.CONTENTINDEX_ACTIVITY);
				setControlling(ActivityController.OFFLINECONTENTINDEX_ACTIVITY);
			}
			return;
		}
									
		if(!status)
			activitiesCurrentlyControlling = activitiesCurrentlyControlling& ~activity;
		else
			setControlling(activity);
	
	}
	
	private void setControlling(int activity){
	
		activitiesCurrentlyControlling = activitiesCurrentlyControlling | activity;
	}
	
	public boolean isControlInProgress(int activity)
	{
		if((activitiesCurrentlyControlling & activity) == activity)
			return true;

		return false;
	}

	
	public int getActivitiesToControl(){
	
		return activitiesToControl;
	}
	
	public int getCurrentValues(){
	
		return currentValues;
	}
	
	public Vector getItemsToSend(){
	
		return itemsToSend;
	}
	
	public int getActivityControlType(){
	
		return activityControlType;
	}
	/**
	 * Replacing the state also clears every in-progress bit.
	 */
	public void setCurrentValues(int currentValues){
		this.currentValues = currentValues;
		setControllingActivity(ActivityController.ALL_ACTIVITY,false);
	}	
	
	public telnerex.cte.component.dock.IContext getContext(){
	
		return context;
	}	
	public void setEntity(GenericEntity genericEntity){
		this.genericEntity = genericEntity;
	}
	
	public GenericEntity getEntity(){
		return genericEntity;
	}

    /**
     * Returns the values whose bit 1 << ordinal is both controlled and enabled. Example:
     * activitiesToControl 3 and currentValues 2 give 2, so only DataRecoveryActivity is returned.
     */
    public ActivityEnum[] getActivities(){
        ArrayList<ActivityEnum> vals = new ArrayList<ActivityEnum>();
		for(ActivityEnum e: ActivityEnum.values()){
		    if((getActivitiesToControl() & getCurrentValues() & 1 << e.ordinal()) > 0) { vals.add(e); }
		}
	    return vals.toArray(new ActivityEnum[]{});
	}
}
