/*
 * Holds the console's user preferences in one lazily created object. These cover window bounds,
 * views, mail defaults, the event filter, client visibility flags, toolbar settings and schedule
 * filters. Callers get it only through instance(), which builds it on the first call and then
 * hands back the same object. Most members are plain field accessors, but a few convert between
 * the stored form and the caller's form: an IdNameItem split into two fields, a map into KeyValue
 * pairs, an int array into a list, and frame bounds into screen fractions. Four getters read
 * startup flags from CX instead of stored fields.
 */
package telnerex.controlpanel.userprefs;

import telnerex.CX;
import telnerex.cte.component.ControlPanel;
import telnerex.cte.component.dock.FeatureContext;
import telnerex.frame.FeaturePersistence;
import telnerex.i18n.CVResourceBundle;
import telnerex.net.IdNameItem;

import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JFrame;

public class UserPreferences
{
   /**
    * Null until the first call to instance().
    */
   private static UserPreferences instance = null;

   /**
    * Lazily creates the object on the first call; every later call returns that same object.
    */
   public static UserPreferences instance()
   {
      if (instance == null) {
         instance = new UserPreferences();
      }
      return instance;
   }

   /**
    * Private so instance() is the only way to obtain an object.
    */
   private UserPreferences()
   {
   }

   /**
    * Starts as an empty FeaturePersistence and is replaced wholesale by setLastSavedFeatures.
    */
   private FeaturePersistence lastSavedFeatures = new FeaturePersistence();

   /**
    * Stays null until setLogFileRecipients is called, so getLogFileRecipients can return null.
    */
   private String defaultLogFileRecipients = null;

   //Setting the Browser Path
   private String browserPath = "";

   private boolean hideDeconfiguredClients = false;

   //Number of items recently browsed
   private int historySize = 25;

   //Default mail configuration
   private String defaultSmtpHost = "";
   private String defaultFromUser = "";
   private String defaultSubject = "";
   private List<String> defaultMailToList = new ArrayList<String>();

   /**
    * Where-clause half of the default event filter; it is set together with eventBufferSize from a
    * single IdNameItem.
    */
   private String eventWhereClause = "( severity=6 OR severity=9 OR severity=3 OR severity=0 )";
   /**
    * Buffer-size half of the default event filter, carried in the id slot of IdNameItem.
    */
   private int eventBufferSize = 200;

   private int browserPageSize = 1000;

   // View: List/Tiles/Small Tiles
   private String controlPanelView = "";

   private int m_maxRetentionJobs = 0;
   private int m_jobRetentionTime = 300;

   // The default control panel boundaries, size and location.
   private Rectangle controlPanelBound = new Rectangle(0, 0, 600, 450);

   private boolean ssoUsersSelected;

   private boolean rstPBCanShow;

   private boolean htmlBrowseSet;

   /**
    * Null until setLookAndFeel is called.
    */
   private LookAndFeelEnum lookAndFeel;

   private String style;

   private boolean statusBar = true;

   private boolean documentView = true;

   private int summaryTabIndex = 0;

   /**
    * Defaults to the tile view constant from ControlPanel.
    */
   private String summaryControlPanelView = ControlPanel.VIEW_TILES;

   /**
    * Holds at most one context per type, because put replaces a context of the same type.
    */
   private List<FeatureContext> contexts = new ArrayList<FeatureContext>();

   //Main Frame extended state setting
   private int frameExtendedState = JFrame.MAXIMIZED_BOTH;

   /**
    * Null until setDcClients; the getter returns the very list object that was set.
    */
   private List<String> dcClients = null;

   private boolean shouldNavigationAlwaysUpdatesSummary = true;

   /**
    * False by default; it is flipped in place by toggleShowJobCompletePopup.
    */
   private boolean showJobCompletePopup;

   private boolean showAddInClients = false;

   private boolean showStartPageOnLogin = true;
   
   private boolean isEDCclientExists=false;
   
   private boolean showEDCDiscoveredClients = false;
   
   private boolean showMiniSRMClients = false;
   
   private boolean showVirtualServerDiscoveredClients = false;
   
   //option to turn off saving column preferences
   private boolean saveTablePreferences = true;
   
   public void setJobRetentionTime(int time)
   {
      this.m_jobRetentionTime = time;
   }

   public int getJobRetentionTime()
   {
      return m_jobRetentionTime;
   }

   public void setMaxRetentionJobs(int noOfJobs)
   {
      this.m_maxRetentionJobs = noOfJobs;
   }

   public int getMaxRetentionJobs()
   {
      return m_maxRetentionJobs;
   }

   /**
    * Gets the Control Panel boundary.
    */
   public Rectangle getControlPanelBound() { return controlPanelBound; }

   /**
    * Save the Control Panel dimension for the next opening.
    */
   public void setControlPanelDim(Rectangle controlPanelDim)
   {
      // Stores the given Rectangle object itself, so later changes the caller makes to it show up
      // in getControlPanelBound.
      this.controlPanelBound = controlPanelDim;
   }

   /**
    * Get the default view of the Control Panel.
    *
    * @return the view configuration specified in ControlPanel.java
    */
   public String getControlPanelView()
   {
      return controlPanelView;
   }

   /**
    * Saved the default view of the Control Panel (List/Tile/Small Tile)
    * for the next opening.
    */
   public void setControlPanelView(String controlPanelView)
   {
      this.controlPanelView = controlPanelView;
   }

   /**
    * Set the default event filter
    */
   public void setDefaultEventFilter(IdNameItem defaultFilter)
   {
      // The item's id becomes the buffer size and its name becomes the where clause.
      // getDefaultEventFilter rebuilds a new IdNameItem from these two fields, so a round trip
      // keeps both values but not the object. A null argument throws here before either field
      // changes.
      eventBufferSize = defaultFilter.getId();
      eventWhereClause = defaultFilter.getName();
   }

   /**
    * Get the default event filter
    */
   public IdNameItem getDefaultEventFilter()
   {
      return new IdNameItem(eventBufferSize, eventWhereClause);
   }

   public int getHistorySize(){
      return historySize;
   }

   public void setHistorySize(int historySize){
      this.historySize = historySize;
   }

   /**
    * Get default SMTP host
    */
   public String getDefaultSmtpHost()
   {
      return defaultSmtpHost;
   }

   /**
    * Save the default smtpHost name.
    */
   public void setDefaultSmtpHost(String param)
   {
      this.defaultSmtpHost = param;
   }

   /**
    * Get default from user
    */
   public String getDefaultFromUser()
   {
      return defaultFromUser;
   }

   /**
    * Save the default from username.
    */
   public void setDefaultFromUser(String param)
   {
      this.defaultFromUser = param;
   }

   /**
    * Get default To list
    */
   public String[] getDefaultMailToList()
   {
      // Returns a new array each call, so changing the array does not change the stored list.
      return defaultMailToList.toArray(new String[0]);
   }

   /**
    * Save the default mail ToList
    */
   public void setDefaultMailToList(String[] param)
   {
      // Refills the existing list instead of keeping the caller's array, so later edits to param
      // are not seen. Because clear runs first, a null param leaves the list empty when
      // Arrays.asList throws.
      this.defaultMailToList.clear();
      this.defaultMailToList.addAll(Arrays.asList(param));
   }

   /**
    * Get default Subject
    */
   public String getDefaultSubject()
   {
      return defaultSubject;
   }

   /**
    * Save the default Subject
    */
   public void setDefaultSubject(String param)
   {
      this.defaultSubject = param;
   }

   /**
    * Save the default log file recipients.
    */
   public void setLogFileRecipients(String tableSetting) {
      this.defaultLogFileRecipients = tableSetting;
   }

   /**
    * Get the default log file recipients.
    */
   public String getLogFileRecipients() {
      return defaultLogFileRecipients;
   }

   /**
    * Gets the browser page size for browse
    */
   public int getBrowserPageSize() {
      return browserPageSize;      
   }
   
   /**
    * Sets the browser page size for browse
    */
   public void setBrowserPageSize(int i) {
      this.browserPageSize = i;      
   }
   /**
    * The getter and setter names differ, but both read and write rstPBCanShow.
    */
   public boolean isRestorePBCanShow(){return rstPBCanShow;}

   public void setRstPBCanShow(boolean display){this.rstPBCanShow = display;}

   public boolean isSSOUsersSelected(){return ssoUsersSelected;}

   public void setSSOUsersSelected(boolean display){this.ssoUsersSelected = display;}
   
   
   /**
    * Whether an HTML browser has been set.
    */
   public boolean isHTMLBrowserSet() {
      return htmlBrowseSet;
   }
   
   public String getBrowserPath() {
      return browserPath;
   }
   
   public void setBrowserPath(String browserPath) {
      this.browserPath = browserPath;
   }
   
   public void setHTMLBrowserSet(boolean browserSet) {
      this.htmlBrowseSet = browserSet;
   }  

   /**
    * This and the other three CX-backed getters return startup flags from CX.ConsoleParams rather
    * than state held in this object, and none of them has a setter here.
    */
   public boolean isOldScheduler() {
      return CX.ConsoleParams.oldScheduler;
   }
   
   public boolean isTestFlag() {
      return CX.ConsoleParams.testFlag;
   } 
   
   public boolean isOldRestoreScheduler() {
      return CX.ConsoleParams.oldRestoreScheduler;
   } 
   
   public boolean isHideDeconfiguredClients() {
      return hideDeconfiguredClients;
   }

   /**
    * Save whether deconfigured clients are hidden.
    */
   public void setHideDeconfiguredClients(boolean hideDeconfiguredClients) {
      this.hideDeconfiguredClients = hideDeconfiguredClients;
   }

   public boolean isOldViewSchedule() {
      return CX.ConsoleParams.oldViewScheduler;
   }

   /**
    * Gets the last saved feature persistence.
    */
   public FeaturePersistence getLastSavedFeatures() {
      return this.lastSavedFeatures;
   }

   public void setLastSavedFeatures(FeaturePersistence lastSavedFeatures) {
      this.lastSavedFeatures = lastSavedFeatures;
   }

   /**
    * Values accepted by setLookAndFeel; the field stays null until one is set.
    */
   public static enum LookAndFeelEnum {Windows, Windows_XP, Office2003, Eclipse, Xerto, Metal, Aqua};
   
   public void setLookAndFeel(LookAndFeelEnum laf) { lookAndFeel = laf; }
   public LookAndFeelEnum getLookAndFeel() { return lookAndFeel; }

   public String getStyle() { return style; }
   public void setStyle(String style) { this.style = style; }

   public boolean isStatusBarVisible() { return statusBar; }
   public void setStatusBar(boolean statusBar) { this.statusBar = statusBar; }

   public boolean useDocumentView() { return documentView; }
   public void setDocumentView(boolean documentView) { this.documentView = documentView; }

   public int getSummaryTabIndex() { return summaryTabIndex; }
   public void setSummaryTabIndex(int summaryTabIndex) { this.summaryTabIndex = summaryTabIndex; }

   public String getSummaryControlPanelView() { return summaryControlPanelView; }
   public void setSummaryControlPanelView(String summaryControlPanelView) {
      this.summaryControlPanelView = summaryControlPanelView;
   }

   /**
    * Finds the first context whose getType() matches by ==, removes it, and appends the new one,
    * so a re-put context moves to the end. For example, [A type 1, B type 2] followed by put(C
    * type 1) gives [B, C]. The break after remove is required: continuing the for-each loop over
    * an ArrayList after removal would throw ConcurrentModificationException.
    */
   public void put(FeatureContext context) {
      // replace existing one, if exists already..
      for (FeatureContext c : contexts) {
         if (c.getType() == context.getType()) {
            contexts.remove(c);
            break;
         }
      }
      contexts.add(context);
   }

   public int getFrameExtendedState() { return frameExtendedState; }
   public void setFrameExtendedState(int frameExtendedState) { this.frameExtendedState = frameExtendedState; }

   /**
    * Has no backing field and returns true on every call.
    */
   public boolean isMultiIndexEnabled() {
      return true;
   }

   public void setDcClients(List<String> dcClients) {
      this.dcClients = dcClients;
   }

   public List<String> getDcClients() {
      return dcClients;
   }

    public boolean shouldNavigationAlwaysUpdatesSummary() {
      return shouldNavigationAlwaysUpdatesSummary;
    }

    public void setShouldNavigationAlwaysUpdatesSummary(boolean shouldNavigationAlwaysUpdatesSummary) {
      this.shouldNavigationAlwaysUpdatesSummary = shouldNavigationAlwaysUpdatesSummary;
    }

    public void setShowJobCompletePopup(boolean p_value)
    {
       showJobCompletePopup = p_value;
    }

    public boolean isShowJobCompletePopup()
    {
       return showJobCompletePopup;
    }

    /**
     * Inverts the flag, so two calls restore the original value.
     */
    public void toggleShowJobCompletePopup()
    {
       showJobCompletePopup = !showJobCompletePopup;
    }

    /**
     * A named filter whose equality depends only on name; blob is ignored. The == check covers the
     * same String reference, and otherwise name.equals decides.
     */
    public static class ScheduleFilter {
       public String name = "";
       public String blob;

       public ScheduleFilter(){}

       public ScheduleFilter(String name,String blob){
          this.name = name;
          this.blob = blob;
       }
       public boolean equals(Object o){
          if(o == null)
             return false;

          if(this.name == ((ScheduleFilter) o).name){
             return true;
          }
          return this.name.equals(((ScheduleFilter) o).name);
       }
    }

    private List<ScheduleFilter> scheduleFilters = new ArrayList<ScheduleFilter>();
    private ArrayList<KeyValue> toolBarPrefs = new ArrayList<KeyValue>();

    public List<ScheduleFilter> getScheduleFilters() {
        ArrayList<ScheduleFilter> all = new ArrayList<ScheduleFilter>();
        // Builds a fresh "Show All" entry from the resource bundle and places it first on every
        // call; this entry is never stored in scheduleFilters. The returned list is new, so adding
        // to it leaves the stored filters unchanged, though the ScheduleFilter objects themselves
        // are shared.
        ScheduleFilter showAll = new ScheduleFilter();
        showAll.name = CVResourceBundle.getStringBank("ControlpanelS", "Show_All");
        all.add(showAll);
        all.addAll(scheduleFilters);
        return all;
    }

    /**
     * Appends without checking names, so two filters with the same name can both be stored.
     */
    public void addSchedulerFilter(ScheduleFilter filter){
       this.scheduleFilters.add(filter);
    }

    /**
     * List.remove relies on ScheduleFilter.equals, so it removes the first stored filter with the
     * same name whatever its blob. Nothing is removed if no name matches.
     */
    public void removeScheduleFilter(ScheduleFilter f){
       this.scheduleFilters.remove(f);
    }

    public boolean isShowAddInClients() {
      return showAddInClients;
   }

   public void setShowAddInClients(boolean showAddInClients) {
      this.showAddInClients = showAddInClients;
   }
   
   public boolean isShowStartPageOnLogin() {
      return showStartPageOnLogin;
   }

   public void setShowStartPageOnLogin(boolean showStartPageOnLogin) {
      this.showStartPageOnLogin = showStartPageOnLogin;
   }

   public void setEDCClientExists(boolean isEDCclientExists) {
      this.isEDCclientExists = isEDCclientExists;
   }

   public boolean isEDCClientExists() {
      return isEDCclientExists;
   }

   /**
    * Builds a new HashMap from the stored pairs on each call, so changing the returned map leaves
    * toolBarPrefs unchanged.
    */
   public Map<String,String> getToolbarSettings() {
        Map<String,String> pref = new HashMap<String,String>();

        for(KeyValue keyVal : toolBarPrefs) {
            pref.put(keyVal.key,keyVal.value);
        }
        return pref;
   }

    /**
     * Fills a local list and assigns the field only at the end, so a null map throws before the
     * old settings are replaced. Pair order follows the map's key set iteration, and there is one
     * pair per key.
     */
    public void setToolbarSettings(Map<String,String> map) {
        ArrayList<KeyValue> toolBarPrefs = new ArrayList<KeyValue>();

        for(String s : map.keySet()) {
            KeyValue keyvalue = new KeyValue();
            keyvalue.key = s;
            keyvalue.value = map.get(s);
            toolBarPrefs.add(keyvalue);
        }
        this.toolBarPrefs = toolBarPrefs;
    }

    /**
     * The fields are package-private and are read only inside this class.
     */
    public static class KeyValue {
        String key;
        String value;
    }

    private List<Integer> navigationVisibleTabs;

    /**
     * Returns null, not an empty array, when setNavigationVisibleTabs has never been called; an
     * empty list gives an empty array. Each Integer is unboxed into a new array.
     */
    public int[] getNavigationVisibleTabs() {
        if(navigationVisibleTabs==null)
            return null;

        int[] val = new int[this.navigationVisibleTabs.size()];

        for (int i=0;i<val.length;i++) {
            val[i] = navigationVisibleTabs.get(i);
        }
        
        return val;
    }

    /**
     * Copies the values into a new list. A null argument throws only after the field has already
     * been replaced by an empty list, so the next get returns an empty array.
     */
    public void setNavigationVisibleTabs(int[] navigationVisibleTabs) {
        this.navigationVisibleTabs = new ArrayList<Integer>();

        for(int i : navigationVisibleTabs) {
            this.navigationVisibleTabs.add(i);
        }
    }

    // Frame position and size, stored as fractions of the screen size
    private FrameDimension frameDimension = new FrameDimension();

    /**
     * Scales the stored fractions by the current screen size and truncates with int casts, so a
     * frame saved at one resolution is resized for another. For example, setFrameDimension(96, 54,
     * 960, 540) on a 1920x1080 screen stores 0.05, 0.05, 0.5, 0.5. On a 1280x720 screen that reads
     * back as 64, 36, 640, 360. A zero width or height fraction means unset and triggers the
     * default.
     */
    public Rectangle getFrameDimension() {
       Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
       if (frameDimension.width == 0 || frameDimension.height == 0) {
          frameDimension.x = 0f;
          frameDimension.y = 0f;
          frameDimension.height = (screenSize.height - 30f) / screenSize.height;
          frameDimension.width = 1f;
       }
       // The clamp runs after the default above and on every call, so an origin stored left of or
       // above the screen is moved to the screen edge. On a 1920x1080 screen the default gives x=0,
       // y=0, width 1920 and height 1050. The adjusted fractions are written back into frameDimension.
       if (frameDimension.x < 0)
          frameDimension.x = 0f;
       if (frameDimension.y < 0)
          frameDimension.y = 0f;
       return new Rectangle(
             (int)(frameDimension.x * screenSize.width),
             (int)(frameDimension.y * screenSize.height),
             (int)(frameDimension.width * screenSize.width),
             (int)(frameDimension.height * screenSize.height));
    }

    /**
     * Divides each pixel value by the current screen size. A frame larger than the screen gives
     * fractions above 1. A negative origin gives a negative fraction, which the getter later
     * clamps to zero. Saving a zero width or height makes the next get apply the default size.
     */
    public void setFrameDimension(Rectangle r) {
       Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
       frameDimension.x = (float)r.x / (float)screenSize.width;
       frameDimension.y = (float)r.y / (float)screenSize.height;
       frameDimension.width = (float)r.width / (float)screenSize.width;
       frameDimension.height = (float)r.height / (float)screenSize.height;
    }

    /**
     * Mutable holder shared by the getter and setter. Width and height start at 0, which
     * getFrameDimension treats as never set.
     */
    public static class FrameDimension {
       public float x = 0f;
       public float y = 0f;
       public float width;
       public float height;
    }

   public boolean isShowEDCDiscoveredClients() {
      return showEDCDiscoveredClients;
   }

   public void setShowEDCDiscoveredClients(boolean showEDCDiscoveredClients) {
      this.showEDCDiscoveredClients = showEDCDiscoveredClients;
   }
   
   public boolean isShowMiniSRMClients() {
       return showMiniSRMClients;
   }

   public void setShowMiniSRMClients(
                    boolean showMiniSRMClients) {
       this.showMiniSRMClients = showMiniSRMClients;
   }
   
   public boolean isShowVirtualServerDiscoveredClients() {
      return showVirtualServerDiscoveredClients;
   }

   public void setShowVirtualServerDiscoveredClients(boolean showVirtualServerDiscoveredClients) {
      this.showVirtualServerDiscoveredClients  = showVirtualServerDiscoveredClients;
   }
   
   /**
    * True when any one of the four client visibility flags is set, and false only when all four
    * are off.
    */
   public boolean isShowHiddenClients() {
      return isShowAddInClients() || isShowEDCDiscoveredClients() || isShowMiniSRMClients() || isShowVirtualServerDiscoveredClients();
   }
   
   public void setSaveTablePreferences(boolean selected) {
      this.saveTablePreferences = selected;
   }
   
   public boolean isSaveTablePreferences() {
      return this.saveTablePreferences;
   }
}
