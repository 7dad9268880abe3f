/*
 * Process-wide singleton that holds UI-side settings: the main frame, icon source, popup handler,
 * dock listener, password encoder, flags, and a table of time zones keyed by integer id. Time zone
 * lookups fall back to the static commServerTimeZone whenever the table is empty or lacks an
 * entry. The client browse action and the mail settings are resolved by reflection each time they
 * are asked for. dumpThread writes the ids of selected live threads to the Logger, using the
 * platform thread MXBean.
 */
package telnerex.cte.util;

import com.jidesoft.docking.event.DockableFrameListener;

import telnerex.cte.common.ui.ClientBrowseAction;
import telnerex.cte.component.MailParamsDialog;
import telnerex.cte.component.table.IPopup;
import telnerex.cte.component.table.IPopupActionHandler;

import java.lang.management.ManagementFactory;
import java.lang.management.ThreadInfo;
import java.lang.reflect.Method;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.SimpleTimeZone;
import java.util.TimeZone;
import java.util.Vector;

import javax.swing.JFrame;

/**
 * The purpose of this class is to hold the information that is specific to the application running on a JVM.
 */
public class Application
{
    /**
     * Key that getGMTTimzone looks up in the timezones map; if the map has no such key, that call
     * returns commServerTimeZone instead.
     */
    public static final int GMT_ID = 35;
    boolean addInGui = false;//flag if the UI is in a add-in
    /**
     * A LinkedHashMap keeps insertion order, so getTimezoneList returns zones in the order they
     * were put; getTimezones hands out this map itself, so callers fill it in place.
     */
    private Map<Integer, TimeZone> timezones = new LinkedHashMap<Integer, TimeZone>();
    /**
     * Created eagerly when the class loads; with the private constructor this is the only
     * instance.
     */
    private static Application instance = new Application();
    private JFrame applicationFrame = null;
    private IconSource iconSource;
    private ClientBrowseAction clientBrowseAction;
    private IPopupActionHandler popupActionHandler;

    /**
     * Built from the default zone's raw offset and ID only, so it carries no daylight rules; until
     * it is set to a CVTimezone, getCSTimezoneId returns 0 and getCSTimezoneName returns an empty
     * string.
     */
    public static TimeZone commServerTimeZone = new SimpleTimeZone(TimeZone.getDefault().getRawOffset(), TimeZone.getDefault().getID());
    /**
     * When true, EnumUtil skips resource bundles and prefixes its fallback text with "$".
     */
    public static boolean noExternalise = false;

    private DockableFrameListener dockTasksListener = null;
    private PasswordEncoder passwordEncoder;
    private boolean webstartGui;

    private Application()
    {

    }

    public static Application instance()
    {
        return instance;
    }

    public IconSource getIconSource()
    {
        return iconSource;
    }

    public ClientBrowseAction getClientBrowseActionBean()
    {
        try {
            // Loads and instantiates a new object on every call and overwrites the field; on any
            // failure the stack trace is printed and the previous field value (null on a first
            // failure) is returned.
            clientBrowseAction = (ClientBrowseAction)Class.forName("telnerex.client.clientbrowse.ClientBrowseAction").newInstance();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return clientBrowseAction;
    }

    public JFrame getApplicationFrame()
    {
        return applicationFrame;
    }

    public void setApplicationFrame( JFrame applicationFrame )
    {
        this.applicationFrame = applicationFrame;
    }

    public Map<Integer, TimeZone> getTimezones()
    {
        return timezones;
    }

    public Vector<TimeZone> getTimezoneList()
    {
        // Never returns an empty list: with no zones loaded, the only entry is commServerTimeZone;
        // otherwise a fresh Vector copies the map values in insertion order.
        if ( timezones.isEmpty() ) {
            Vector<TimeZone> ret  = new Vector<TimeZone>();
            ret.add( commServerTimeZone );
            return ret;
        }

        return new Vector<TimeZone>(timezones.values());
    }

    public TimeZone getTimzone( int timezonId )
    {
        //If there is no such timezone, then send the commserver's timezone.
        return ( timezones.get(timezonId) == null ) ? commServerTimeZone : timezones.get(timezonId);
    }
    
    public IPopupActionHandler getPopupActionHandler() 
    {
        // With no handler registered, each call builds a new handler that passes the action
        // straight to popup.menuAction; the field stays null, so a later setPopupActionHandler
        // takes over.
        if (popupActionHandler == null) {
            return new IPopupActionHandler() {
                public void performAction( String action, IPopup popup )
                {
                    popup.menuAction( action );
                }
            };
        }
        return popupActionHandler;
    }

    
    public void setPopupActionHandler( IPopupActionHandler popupActionHandler )
    {
        this.popupActionHandler = popupActionHandler;
    }
    
    public int getCSTimezoneId()
    {
        // Only a CVTimezone carries the server-side integer id.
        if (!(commServerTimeZone instanceof CVTimezone) ) {
            return 0;
        }

        return ((CVTimezone)commServerTimeZone).getTZId();
    }

    public String getCSTimezoneName()
    {
        if (!(commServerTimeZone instanceof CVTimezone) ) {
            return "";
        }

        return ((CVTimezone)commServerTimeZone).getID();
    }

    public TimeZone getGMTTimzone()
    {
        return getTimzone( GMT_ID );
    }

    public void setIconSource( IconSource iconSource )
    {
        this.iconSource = iconSource;
    }

    public MailParamsDialog.InitMailData getMailSettings()
    {
        try
        {
            // Invokes the static no-argument method buildInitMailData on a null target; a missing
            // class or method, or a wrong return type, is printed and rethrown as an unchecked
            // UnsupportedOperationException, so callers never get null.
            Class cls = Class.forName( "telnerex.components.Utilities" );
            Method m = cls.getMethod( "buildInitMailData" );
            return (MailParamsDialog.InitMailData)m.invoke( null );
        }
        catch ( Exception e )
        {
            e.printStackTrace();
            throw new UnsupportedOperationException( "This method is hack implementation, need to reimplement" );
        }
    }

    public DockableFrameListener getDockTasksListener()
    {
        return dockTasksListener;
    }

    public void setDockTasksListener( DockableFrameListener dockTasksListener )
    {
        this.dockTasksListener = dockTasksListener;
    }

    /**
     * Raw time zone record that CVTimezone.getTimeZone converts: tz_offset is stored as 86400
     * minus the offset in seconds, months are 1-based, day of week runs 0 (Sunday) to 6, a week
     * number of 5 or more means the last week, and ds_flags 0 means no daylight saving; e.g.
     * tz_offset 82800 gives -(82800-86400)*1000 = 3600000 ms, one hour ahead of GMT.
     */
    public static class XTimeZoneItem
    {
        public int id;
        public String tz_name;
        public int tz_offset;

        public int ds_flags;
        public int ds_bias;
        public int ds_month;
        public int ds_weekNo;
        public int ds_dayOfWeek;
        public int ds_minutes;

        public int std_month;
        public int std_weekNo;
        public int std_dayOfWeek;
        public int std_minutes;
    }


    public PasswordEncoder getPasswordEncoder()
    {
        return passwordEncoder;
    }

    public void setPasswordEncoder( PasswordEncoder passwordEncoder )
    {
        this.passwordEncoder = passwordEncoder;
    }

    public boolean isAddInGui() {
        return addInGui;
    }

    public void setAddInGui( boolean addInGui ) {
        this.addInGui = addInGui;
    }
    
    public static void dumpThread()
    {
        // Returns before touching the MXBean when logging is off.
        if(!Logger.instance().isLogging())
            return;
            
        try {
            long[] threadIds = ManagementFactory.getThreadMXBean().getAllThreadIds();
            StringBuffer sb = new StringBuffer();
            for(long t : threadIds) {
                // Depth 1 is enough because checkValid only tests whether the stack is empty; the
                // result is null for a thread that ended after the id list was taken.
                ThreadInfo info = ManagementFactory.getThreadMXBean().getThreadInfo(t, 1);
                if(info != null && checkValid(info)) {
                    sb.append(t);
                    sb.append("\n");
                }
            }
            // Only thread ids are logged, one per line, not their stacks.
            Logger.instance().write(Logger.INFO, "Application", "dumpThread", sb);
        }
        catch(Exception e){
            e.printStackTrace();
        }
    }
    
    private static boolean checkValid(ThreadInfo info) {
        // Skips the calling thread, threads whose names start with RMI or JMX (such as those
        // serving the connector CVMonitor starts), and threads with no Java frames.
        if(info.getThreadId() == Thread.currentThread().getId()) { return false;}
        if(info.getThreadName().startsWith("RMI") || info.getThreadName().startsWith("JMX")) { return false;}
        if(info.getStackTrace().length == 0) return false;
        return true;
    }
    
    /**
     * @return the webstartGui
     */
    public boolean isWebstartGui()
    {
        return webstartGui;
    }

    /**
     * @param webstartGui the webstartGui to set
     */
    public void setWebstartGui( boolean webstartGui )
    {
        this.webstartGui = webstartGui;
    }
}
