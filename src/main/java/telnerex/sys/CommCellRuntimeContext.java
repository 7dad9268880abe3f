/*
 * Holds the connection and session state for one CommCell context, which is obtained through
 * CommCellFactory. It keeps the GUI server, network thread, host, user and login data set by other
 * classes, and it lazily loads browse recovery options from the server. As an ObserverEx it reads
 * incoming type-9 messages: one item sets the CommServer time zone and starts a background load of
 * all time zones, and a response item stores the user capability and wakes waiting threads.
 * selfExit stops the network thread and drops most references.
 */
package telnerex.sys;

import telnerex.bizdata.appgroup.AppGroupHierarchy;
import telnerex.commcell.CommCellAware;
import telnerex.commcell.CommCellFactory;
import telnerex.components.Utilities;
import telnerex.cte.common.xml.Singleton;
import telnerex.cte.component.calender.TimeZonePanel;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.net.IdIdNameItem;
import telnerex.cte.util.Application;
import telnerex.cte.util.CVTimezone;
import telnerex.cte.util.Logger;
import telnerex.cte.util.UTF8String;
import telnerex.frame.LoginFrame;
import telnerex.i18n.CVResourceBundle;
import telnerex.msgs.CVGui.GenericResp;
import telnerex.msgs.CvEntities.UserEntity;
import telnerex.msgs.EVGui.BrowseRecoveryOptions;
import telnerex.msgs.EVGui.BrowseRecoveryOptionsGetReq;
import telnerex.msgs.EVGui.BrowseRecoveryOptionsGetResp;
import telnerex.msgs.TMMsg.TimeZoneInfo;
import telnerex.msgs.TMMsg.TimeZoneListReq;
import telnerex.msgs.TMMsg.TimeZoneListResp;
import telnerex.net.AbstractGUIServer;
import telnerex.net.GUIMessageConstants;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdNameItem;
import telnerex.net.NetworkThread;
import telnerex.net.ObserverEx;
import telnerex.net.XMLServerObject;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.rmi.RemoteException;
import java.util.Collections;
import java.util.Comparator;
import java.util.Hashtable;
import java.util.List;
import java.util.Observable;
import java.util.TimeZone;

@Singleton
public class CommCellRuntimeContext implements ObserverEx
{
	private BrowseRecoveryOptions browseRecoveryOptions;
	public boolean showJobCompletePopup;
	private AbstractGUIServer guiServer;
	private String commServerName;
	private String host;
	private NetworkThread networkThread;
	private String maintAdvUserName;
	private String maintAdvPassword;	
	private String sourceMailbox;
	
	/**
	 * Starts as CommCellAware.ASSIGNED; the constructor replaces it with the given context, and
	 * selfExit sets it to null.
	 */
	private IContext context = CommCellAware.ASSIGNED;
	private String currentUser = "";
	private int currentValues;
	private String commCellName;
	private String userName;
	private LoginFrame loginFrame = null;
	private boolean supportEmptyPasswordAtLogin;
	private IdNameItem actualCommCellName = new IdNameItem(2, UTF8String.emptyString);
	/**
	 * Closed and cleared by selfExit; close errors are ignored.
	 */
	public DataOutputStream outStream = null;
	public Hashtable cdrSectionBuffer = new Hashtable();
	public int m_browserSessionId = 0;
	private ThreadGroup threadGroup;
	
	/**
	 * These static fields are shared by every instance and context; update writes USER_CAP from a
	 * response item, and CURRENT_USER_ID feeds getUserItem and getUserEntity.
	 */
	public static int USER_CAP = 0;
	public static int DEFAULT_DOMAIN_ID = 0;
	public static int CURRENT_USER_ID = 0;
	
	private boolean visibleYearlyArchivalNewIndex;
	
	

	/**
	 * The instance is created through the CommCellFactory for the given context rather than by
	 * calling the constructor directly.
	 */
	public static CommCellRuntimeContext instance(IContext context)
	{
		return CommCellFactory.instance(context).createInstance(CommCellRuntimeContext.class);
	}
	
	public CommCellRuntimeContext(IContext context)
	{
		this.context = context;
	}
	
	/**
	 * @param sourceMailbox
	 *            the sourceMailbox to set
	 */
	public void setSourceMailbox(String sourceMailbox)
	{
		this.sourceMailbox = sourceMailbox;
	}

	/**
	 * @return the sourceMailbox
	 */
	public String getSourceMailbox()
	{
		return sourceMailbox;
	}

	public void setBrowseRecoveryOptions(BrowseRecoveryOptions browseRecoveryOptions)
	{
		this.browseRecoveryOptions = browseRecoveryOptions;
	}
	
	/**Get the browse recovery options, loading them from the server
	 * if they have not been loaded yet.
	 */
	public BrowseRecoveryOptions getBrowseRecoveryOptions()
	{
		// A failed load leaves the field null, so every later call retries the server request.
		if (browseRecoveryOptions == null)
			loadBrowseRecoveryOptions();
		
		return browseRecoveryOptions;
	}

	/**
	 * Three outcomes are possible. A RemoteException, or a GenericResp with an error code above
	 * zero, shows an error dialog and stores nothing. A BrowseRecoveryOptionsGetResp whose bro is
	 * not null replaces the cached options. Any other reply leaves the field unchanged.
	 */
	private void loadBrowseRecoveryOptions()
	{
		BrowseRecoveryOptionsGetReq request = new BrowseRecoveryOptionsGetReq();
		BrowseRecoveryOptionsGetResp response = null;

		Object obj = null;
		try
		{
			obj = XMLServerObject.getInstance(getContext()).requestServer(request);
			if (obj instanceof BrowseRecoveryOptionsGetResp)
			{
				response = (BrowseRecoveryOptionsGetResp) obj;
			}
		}
		catch (RemoteException e)
		{
			Utilities.showErrorMessage(e.getMessage());
			return;
		}
		if (obj instanceof GenericResp)
		{
			GenericResp resp = (GenericResp) obj;
			if (resp.getErrorCode() > 0)
			{
				Utilities.showErrorMessage(resp.getErrorMessage());
				return;
			}
		}
		else if (response == null)
		{
			System.err.println("Error: Return object not an instance of BrowseRecoveryOptionsGetResp or GenericResp in LoginFrame.java");
		}
		if (!(response == null || response.getBro() == null))
		{
			browseRecoveryOptions = response.getBro();
		}

	}
	
	public IContext getContext()
	{
		return context;
	}
	
	public void setNetworkThread(NetworkThread networkThread)
	{
		this.networkThread=networkThread;
	}
	
	public NetworkThread getNetworkThread()
	{
		return networkThread;
	}

	public void setGUIServer(AbstractGUIServer guiServer)
	{
		this.guiServer = guiServer;
	}
	
	public AbstractGUIServer getGUIServer()
	{
		return guiServer;
	}

	public void setCommServerName(String commServerName)
	{
		this.commServerName = commServerName;
	}
	
	public String getCommServerName()
	{
		return commServerName;
	}

	public void setHost(String host)
	{
		this.host = host;
	}
	
	public String getHost()
	{
		return host;
	}	
	
	public final String getUserName()
    {
    	return currentUser;
    }
    
    public final IdNameItem getUserItem()
    {
	    // Builds a new item on each call from the static CURRENT_USER_ID and the current user
	    // name.
	    return new IdNameItem(CURRENT_USER_ID,this.currentUser);
    }    
 
	public final void setCurrentActivityStatus(int currentValues)
    {
    	this.currentValues = currentValues;
    }
	
    public final int getCurrentActivityStatus()
	{
		return currentValues;
	}	

    public boolean isDomainLogin()
    {
    	// A backslash marks a domain login; for example "CORP\\jdoe" gives true, while "jdoe" or
    	// the empty string gives false.
    	if(!currentUser.equals("") && currentUser.indexOf("\\")>=0)
    		return true;
    	return false;
    }
    
    
    public final void setCommCellName(String value)
    {
        commCellName = value;
    }
    
    public final String getCommCellName()
    {
    	return commCellName;
    }

	public void setMaintAdvUserName(String maintAdvUserName)
	{
		this.maintAdvUserName = maintAdvUserName;
	}

	public String getMaintAdvUserName()
	{
		return maintAdvUserName;
	}

	public void setMaintAdvPassword(String maintAdvPassword)
	{
		this.maintAdvPassword = maintAdvPassword;
	}

	public String getMaintAdvPassword()
	{
		return maintAdvPassword;
	}

	public void setUserName(String text) 
	{
		currentUser = text;
	}
	
    public void setSupportEmptyPasswordAtLogin(boolean b)
    {
    	this.supportEmptyPasswordAtLogin = b;
    }

	public IdNameItem getCommCell()
    {
	    return actualCommCellName;
    }

    
   // Setter method for actualCommCellName 
    public void setActualCommCellName(IdNameItem i)
    {
    	actualCommCellName = i;
    }

    
    
	/**
	 * Passes this object to the GUI server; the time zone comes back to update as item type 2627.
	 * This throws if no GUI server has been set.
	 */
	public void getCommServerTimeZone()
	{
    		getGUIServer().getCommServerTimeZone(this);
	}
	/**
	 * Runs on the shared thread pool so the server round trip stays off the caller's thread. Any
	 * RemoteException shows an error dialog and ends the job.
	 */
	private void getTimeZones()
    {
    	ThreadPoolManager.runJobInSharedInstance
    	(new Runnable()
    	 {

			@Override
            public void run()
            {
				TimeZoneListReq req = new TimeZoneListReq();
				TimeZoneListResp resp = null;
				try
                {			
					resp  = (TimeZoneListResp)XMLServerObject.getInstance(getContext()).requestServer(req);
					
                } catch (RemoteException e)
                {
	                Utilities.showErrorMessage(e.getMessage());
	                return ;
                }
				List<TimeZoneInfo> timeZones = resp.getTimeZone();
				// The sort puts zones in ascending bias order before they are inserted into the
				// application's time zone map.
				Collections.sort(timeZones, new Comparator<TimeZoneInfo>()
				{

					@Override
                    public int compare(TimeZoneInfo o1, TimeZoneInfo o2)
                    {	                    
	                    return o1.getBias()-o2.getBias();
                    }				
				});
				for(TimeZoneInfo def : timeZones)
				{
					Application.XTimeZoneItem tz = new Application.XTimeZoneItem();
					tz.ds_bias = def.getDSTBias();
					tz.ds_dayOfWeek = def.getDSTDayOfWeek();
					tz.ds_flags = def.getDSTFlag();
					// The server sends seconds and the item expects minutes; for example 7200
					// seconds becomes 120.
					tz.ds_minutes = def.getDSTSeconds()/60;
					tz.ds_month = def.getDSTMonth();
					tz.ds_weekNo = def.getDSTDay();
					tz.ds_dayOfWeek = def.getDSTDayOfWeek();
					tz.std_minutes = def.getSTDSeconds()/60 ;
					tz.std_month = def.getSTDMonth();
					tz.std_weekNo = def.getSTDDay();
					tz.tz_name = def.getTimeZoneName();
					tz.tz_offset = def.getBias();
					tz.id = def.getTimeZoneID();
					TimeZone timezone = CVTimezone.getTimeZone(tz);
					// When the built zone has the same ID as the current CommServer zone, it
					// replaces it, so the server zone picks up the full data built here.
					if(Application.commServerTimeZone.getID().equals(timezone.getID()))
					{
						Application.commServerTimeZone = timezone;						
					}
					Application.instance().getTimezones().put(def.getTimeZoneID(),timezone);
					
				}
				
            }
    	});
    	
    }


    /**
     * The method is synchronized because notifyAll below needs this object's monitor. Only message
     * type 9 is handled and other types are ignored. An IOException while reading stops the loop
     * and is only printed.
     */
    @Override
    public synchronized void update(Observable messageQueue, Object message)
    {
    	GUIMessageIterator iterator = (GUIMessageIterator) message;
		switch (iterator.getType())
		{
		case 9:
			try
			{
				iterator.getNoOfItems();

				for (int i = 0; iterator.next(); i++)
				{
					int itemType = iterator.getItemType();
					int itemLength = iterator.getItemSize();

                    Object args[] = {"Received type=" + itemType + "; size=" + itemLength};
                    Logger.instance().println(args);
					if (itemType==2627)
					{
						// CommServer time zone: two ids followed by the time zone name
						int tzNameId = iterator.readInt();
						int timeOffset = iterator.readInt();
						// The two readInt calls have already used 8 bytes, so the name is the rest
						// of the item; a 40-byte item leaves 32 name bytes.
						byte[] idTzName = readItemBytes(iterator, itemLength - 8);
						Application.commServerTimeZone = TimeZonePanel.getTimeZone(new IdIdNameItem(tzNameId, timeOffset, UTF8String.newString(idTzName)));
						// The full time zone list is loaded only when end-user mode is off.
						if(!RuntimeContext.instance().isEndUserEnabled())
							getTimeZones();
					}
					else if(itemType==GUIMessageConstants.RESPONSE_ITEM)
					{
						IdNameItem  r = iterator.getIdNameItem();						
						// The item id becomes the shared USER_CAP, and notifyAll wakes any thread
						// waiting on this instance for it.
						USER_CAP = r.getId();
						try{
							notifyAll();
						}
						catch (Exception e) {
						}						
					}
					else
					{
						// Unknown items are skipped by their declared size so that the next call
						// to next starts at the following item.
						iterator.skip(itemLength);
					}
				}
			} catch (IOException e)
			{
				e.printStackTrace();
			}
			break;
		}
    }

    /**
     * Reads exactly length bytes in chunks of at most 4096; for example 10000 bytes are read as
     * 4096, 4096 and 1808. A negative length throws an IOException, and a length of 0 returns an
     * empty array.
     */
    private static byte[] readItemBytes(GUIMessageIterator iterator, int length) throws IOException
    {
    	if (length < 0)
    	{
    		throw new IOException("Invalid item length: " + length);
    	}
    	byte[] buf = new byte[Math.min(length, 4096)];
    	ByteArrayOutputStream out = new ByteArrayOutputStream(buf.length);
    	int remaining = length;
    	while (remaining > 0)
    	{
    		// Full chunks reuse one buffer, which works because ByteArrayOutputStream.write copies
    		// the bytes. Only the last, shorter chunk gets its own array so readFully never reads
    		// past the item.
    		byte[] chunk = remaining >= buf.length ? buf : new byte[remaining];
    		iterator.readFully(chunk);
    		out.write(chunk, 0, chunk.length);
    		remaining -= chunk.length;
    	}
    	return out.toByteArray();
    }

    public final int getBrowserSessionId()
	{
		return m_browserSessionId;
	}

	public final void setBrowserSessionId(int sessionId)
	{
    	m_browserSessionId = sessionId;
    }

	public void disposeLoginFrame() 
	{
		if (loginFrame != null)
		{
			loginFrame.dispose();
		}
	}
	
	public void setLoginFrame(LoginFrame frame)
	{
		this.loginFrame = frame;
	}
	
	/**
	 * Created on the first call and named after the context's string form, then reused until
	 * selfExit clears it.
	 */
	public ThreadGroup getThreadGroup()
	{
		if (threadGroup == null)
		{
			threadGroup = new ThreadGroup(context.toString());
		}
		return threadGroup;
	}
	
	public AppGroupHierarchy getScheduleAppGrpHierarchy()
	{
		return AppGroupHierarchy.createScheduleHierarchy(context,CVResourceBundle.getStringBank("S","ALL"));
	}

	/**
	 * Stops the network thread and closes the output stream. It sets the context, GUI server,
	 * options, CommCell item and thread group to null, so getters that need them fail until new
	 * values are set.
	 */
	public void selfExit()
	{
		if (networkThread!=null)
		{
			networkThread.selfExit();
		}
		browseRecoveryOptions = null;
		context = null;
		actualCommCellName = null;
		if (outStream!=null)
		{
			try
			{
				outStream.close();
			} catch (IOException e)
			{
				
			}
			outStream = null;
		}
		guiServer = null;
		threadGroup = null;
	}

	public boolean isVisibleYearlyArchivalNewIndex()
	{
		return visibleYearlyArchivalNewIndex;
	}

	public void setVisibleYearlyArchivalNewIndex(boolean visibleYearlyArchivalNewIndex)
	{
		this.visibleYearlyArchivalNewIndex = visibleYearlyArchivalNewIndex;
	}

	/**
	 * Builds a new entity on each call from the static user id and the current user name.
	 */
	public final  telnerex.msgs.CvEntities.UserEntity getUserEntity()
	{
		UserEntity user = new UserEntity();
		user.setUserId(CURRENT_USER_ID);
		user.setUserName(currentUser);
		return user;
	}
}
