/*
 * Collects static helpers for a Swing client: message, confirm and input dialogs with localized
 * labels and size checks, lookups from integer application-type ids to help modules and feature
 * switches, formatting of times given in seconds, HTML and text helpers, GridBag constraint
 * builders and tree-node sorting. Instances also serve two server requests. getLogFilePath fills
 * clientType and ID, the network layer calls writeData to serialize them, and update stores the
 * reply in logFilePath and wakes the waiting caller through lockObject. silentCleanClient stores
 * its arguments in fields and sets messageType, so responseReceived can pick the success message
 * and the tree nodes to refresh. Static formatters, commonConstraints and the font-metrics buffer
 * are single shared objects that many calls change in place.
 */
package telnerex.components;

import com.jgoodies.validation.ValidationMessage;
import com.jgoodies.validation.view.ValidationResultViewFactory;

import telnerex.bizdata.ClientsUtil;
import telnerex.bizdata.appgroup.AppGroupDef;
import telnerex.bizdata.impl.ResponseItemObserver;
import telnerex.client.ClientNode;
import telnerex.commcell.CommCellAware;
import telnerex.controlpanel.userprefs.UserPreferences;
import telnerex.cte.binder.validation.CVValidationResultModel;
import telnerex.cte.common.xml.EncoderUtil;
import telnerex.cte.common.xml.XMLDecoder;
import telnerex.cte.common.xml.XMLEncoder;
import telnerex.cte.component.BasicJDialog;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.MailParamsDialog;
import telnerex.cte.component.NameTextField;
import telnerex.cte.component.calender.CalendarUtilities;
import telnerex.cte.component.calender.TimeZonePanel;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.table.decorator.Capacity;
import telnerex.cte.net.IdIdNameItem;
import telnerex.cte.util.Application;
import telnerex.cte.util.EnumUtil;
import telnerex.cte.util.Logger;
import telnerex.cte.util.UTF8String;
import telnerex.cte.util.Utils;
import telnerex.databrowse.CommNetBrowseTreeNode;
import telnerex.dialog.PropertyDialog;
import telnerex.frame.BaseFrame;
import telnerex.frame.LoginFrame;
import telnerex.i18n.CVResourceBundle;
import telnerex.ida.common.subclient.DataPath;
import telnerex.ida.common.subclient.DataPaths;
import telnerex.ida.informix.InfApplicationNode;
import telnerex.ida.notes.db.NotesDBApplicationNode;
import telnerex.ida.notes.doc.NotesDocApplicationNode;
import telnerex.ida.oracle.OApplicationNode;
import telnerex.ida.sql.SqlApplicationNode;
import telnerex.mediamanagement.treenode.DeviceNode;
import telnerex.mediamanagement.treenode.MediaAgentsNode;
import telnerex.menu.HelpInitializer;
import telnerex.msgs.CvEntities.GalaxyRelease;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.msgs.EVGui.Agents;
import telnerex.msgs.EVGui.GetEntities;
import telnerex.msgs.EVGui.GetEntitiesResp;
import telnerex.msgs.TMMsg.AppTypes;
import telnerex.net.CvEntity;
import telnerex.net.DataCollector;
import telnerex.net.GUIMessage;
import telnerex.net.GUIMessageConstants;
import telnerex.net.GUIMessageIterator;
import telnerex.net.GUMMessageProtocolHandler;
import telnerex.net.IdNameItem;
import telnerex.net.NetworkThread;
import telnerex.net.ObserverEx;
import telnerex.net.SortedIdIdNameItem;
import telnerex.net.SortedIdNameItem;
import telnerex.net.SortedMediaIdIdNameItem;
import telnerex.net.UTFOuputStream;
import telnerex.net.XMLServerObject;
import telnerex.oem.OEMType;
import telnerex.oldschedule.TemplateMessanger;
import telnerex.schedule.VMBrowsePathNode;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.RuntimeContext;
import telnerex.sys.ThreadPoolManager;
import telnerex.treenode.ClientApplicationTypeNode;
import telnerex.treenode.ClientsNode;
import telnerex.treenode.CommNetBrowseTreeAdapter;
import telnerex.treenode.CommNetTreeNode;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.FontMetrics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.KeyboardFocusManager;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.event.AWTEventListener;
import java.awt.event.AWTEventListenerProxy;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.rmi.RemoteException;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.MessageFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.Enumeration;
import java.util.GregorianCalendar;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Observable;
import java.util.Set;
import java.util.SimpleTimeZone;
import java.util.StringTokenizer;
import java.util.TreeSet;
import java.util.Vector;

import javax.swing.ButtonGroup;
import javax.swing.FocusManager;
import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.LayoutFocusTraversalPolicy;
import javax.swing.RootPaneContainer;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.Timer;
import javax.swing.event.HyperlinkEvent;
import javax.swing.event.HyperlinkListener;
import javax.swing.plaf.basic.BasicOptionPaneUI;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;

/**
 * <b>Utilities</b> contains the utility functions used across the package.
 */
public final class Utilities implements ObserverEx, DataCollector, Comparator, ResponseListener {

    /**
     * Starts as CommCellAware.ASSIGNED and is replaced by either constructor. getLogFilePath,
     * silentCleanClient and the refresh thread in responseReceived all reach the runtime context
     * and tree nodes through getContext, so the instance talks to whichever context it was built
     * with.
     */
    private IContext context = CommCellAware.ASSIGNED;

    public IContext getContext() {
        return context;
    }

    /**
     * Fixed RGB shades shared by every caller; tabBorder below is not final, so assigning it
     * changes the colour for every later reader in the process.
     */
    public static final Color lighterShade = new Color(245, 244, 242);

    public static final Color darkerShade = new Color(213, 210, 202);

    public static final Color selectedColor = new Color(249, 249, 248);

    public static final Color unselectedColor = new Color(214, 211, 206);

    public static Color tabBorder = new Color(85, 83, 79);

    /**
     * Resource-bundle strings like this one are looked up once, when the class is initialized, and
     * keep that text for the life of the class.
     */
    private static final String CONTENT_INDEXING_FAILURES_LIST = CVResourceBundle.getStringBank("ComponentsS",
            "Content_Indexing_Failures_List");

    /**
     * AM and PM come from CalendarUtilities and are appended, after a space, by
     * get12HourFormatString and formatInHrsMinsAmPm.
     */
    final public static String AM = CalendarUtilities.getAMString();

    final public static String PM = CalendarUtilities.getPMString();

    private static final String VIEW_CONTENT_INDEXING_FAILURES_LIST = CVResourceBundle.getStringBank("ComponentsS",
            "View_content_indexing_failures_list");

    public static final String REQUEST_STATUS_STRING = CVResourceBundle.getStringBank("S", "SENT_REQUEST_TO_SERVER_1");

    public static final String RESPONSE_STATUS_STRING = CVResourceBundle.getStringBank("S", "SERVER_RESPONDED");

    public static final String SEPARATOR = "";

    public static final String EXPLORE = CVResourceBundle.getStringBank("S", "EXPLORE");

    public static final String PROPERTIES = CVResourceBundle.getStringBank("S", "PROPERTIES");

    public static final String DELETE = CVResourceBundle.getStringBank("S", "DELETE");

    public static final String VIEW_BACKUP_HISTORY = CVResourceBundle.getStringBank("S", "VIEW_BACKUP_HISTORY");

    public static final String VIEW_RESTORE_HISTORY = CVResourceBundle.getStringBank("S", "VIEW_RESTORE_HISTORY");

    public static final String VIEW_ADMIN_JOB_HISTORY = CVResourceBundle.getStringBank("ComponentsS",
            "View_Admin_Job_History");

    public static final String VIEW_SCHEDULES = CVResourceBundle.getStringBank("S", "VIEW_SCHEDULES");

    /**
     * Reads the same bundle key as VIEW_SCHEDULES, so the two constants hold equal text.
     */
    public static final String SCHEDULES = CVResourceBundle.getStringBank("S", "VIEW_SCHEDULES");

    public static final String VIEW_LOG_FILE = CVResourceBundle.getStringBank("S", "LOG_FILES_1");

    public static final String USER_ALERT = CVResourceBundle.getStringBank("ComponentsS", "Alerts");

    public static final String CLONE_POLICY = CVResourceBundle.getStringBank("S", "CLONE");

    public static final String ONLINE = CVResourceBundle.getStringBank("S", "ONLINE_1");

    public static final String OFFLINE = CVResourceBundle.getStringBank("S", "OFFLINE_1");

    public static final String OK = CVResourceBundle.getStringBank("S", "OK");

    public static final String CANCEL = CVResourceBundle.getStringBank("S", "CANCEL");

    public static final String CLEANCLIENT = CVResourceBundle.getStringBank("ComponentsS", "DeConfigure");

    public static final String NO_PRECEDENCE_STRING = CVResourceBundle.getStringBank("ComponentsS",
            "_24Not_Defined25");

    /**
     * A plain literal, not looked up in the resource bundle like the labels above, so it stays the
     * same in every locale.
     */
    public static final String NOTES_TRANSACTION_LOG_SUBCLIENT = "transaction logs";

    /**
     * One shared model instance; any rows or columns added to it through one table show up in
     * every other table using it.
     */
    public static final DefaultTableModel DUMMY_TABLE_MODEL = new DefaultTableModel();

    /**
     * Preferred button sizes used by MyConfirmOptionDialog and showCustomMessage; the larger one
     * is given to the cancel button.
     */
    public static final Dimension STANDARD_BUTTON_DIMENSION = new Dimension(80, 24);

    public static final Dimension LARGE_BUTTON_DIMENSION = new Dimension(100, 24);

    public final static IdNameItem READ_ONLY_ID_NAME_ITEM = new IdNameItem();

    public final static Cursor WAIT_CURSOR = new Cursor(Cursor.WAIT_CURSOR);

    /**
     * Unshown label used only for its font by getLineWidth(String); fontMetricsBuffer below is
     * reused by getLineWidth(int), which clears it before each fill.
     */
    private static final JSLabel fontMetricsLabel = new JSLabel();

    private static final StringBuffer fontMetricsBuffer = new StringBuffer();

    public static final char DISABLE_MENU_CHAR = '*';

    public static final char DELETE_MENU_CHAR = '-';

    public static final String START_SUB_MENU_STR = "->";

    public static final String END_SUB_MENU_STR = "<-";

    public static final String XPB_BASE_PATH = "\\MB";

    /**
     * These empty items all use id 0 and the shared empty UTF8String; each is one shared instance,
     * so a setter call on it changes it for every holder.
     */
    public static final IdNameItem EMPTY_ID_NAME_ITEM = new IdNameItem(0, UTF8String.emptyString);

    public static final SortedIdNameItem EMPTY_SORTED_ID_NAME_ITEM = new SortedIdNameItem(0, UTF8String.emptyString);

    public static final SortedIdIdNameItem EMPTY_SORTED_ID_ID_NAME_ITEM = new SortedIdIdNameItem(0, 0,
            UTF8String.emptyString);

    public static final SortedMediaIdIdNameItem EMPTY_SORTED_MEDIA_ID_ID_NAME_ITEM = new SortedMediaIdIdNameItem(0, 0,
            UTF8String.emptyString);

    /**
     * Configured in the static block below and used by every addCommasToNumber overload; it groups
     * digits by the default locale and keeps at most two fraction digits.
     */
    static private NumberFormat format;

    public static final String utfEncoding = "UTF-8";

    /**
     * Shared formatters; each getDateString or getTimeString that uses them first sets their time
     * zone, so the zone left behind is the one from the latest call.
     */
    static final public DateFormat dateFormat;

    static final public DateFormat timeFormat;

    /**
     * Zero-width insets shared by commonConstraints and the nine-argument getConstraints.
     */
    static private Insets zeroInsets;

    /**
     * Help module titles, all assigned in the static block; getHelpModuleTitle returns one of them
     * for an application type id.
     */
    static final public String MAINHELPMODULE, UNIVERSALHELPMODULE, FILESYSHELPMODULE, UNIXHELPMODULE, AIXHELPMODULE,
    HPUNIXHELPMODULE, LINUXHELPMODULE, EXDBHELPMODULE, EXMBHELPMODULE, W2KHELPMODULE, NWFSHELPMODULE,
    SQLHELPMODULE, NETAPPSHELPMODULE, EMCHELPMODULE, CHAMELEONHELPMODULE, LNDBHELPMODULE, LNDOCHELPMODULE,
    EXDB2HELPMODULE, EXMB2HELPMODULE, ORACLEHELPMODULE, INFORMIXHELPMODULE, PROXYHOSTHELPMODULE,
    SERVERLESSHELPMODULE, SHAREPOINTHELPMODULE, FASTRAX_EXDB_55_HELPMODULE, FASTRAX_EXDB_2K_HELPMODULE,
    TRU64HELPMODULE, WINXPHELPMODULE, EXPFHELPMODULE, EXPF2HELPMODULE, BLUEARCHELPMODULE, HITACHIENASHELPMODULE,
    ADFILESYSHELPMODULE, DOTNETHELPMODULE, DMEXHELPMODULE, DMEXWFSHELPMODULE, DMEXEXTIHELPMODULE, DARCHEXTIHELPMODULE,
    SHAREPOINTDOCHELPMODULE, DATAREPLICATORHELPMODULE, SAPHELPMODULE, DB2HELPMODULE, DMEXUFSHELPMODULE, EXWFHELPMODULE,
    IMAGELEVELHELPMODULE, IRIXHELPMODULE, MACHELPMODULE, RECONFIGURE;

    /**
     * Maps an application type id to a help file extension with one switch; several ids share a
     * case or repeat a result, for example 22 and 23 fall through to the case of 2. Any id not
     * listed, including 0 and negatives, gets the "main-nt" default. The case lists here and in
     * getHelpModuleTitle must be kept in step, since callers may look up both for the same id.
     */
    public static String getHelpModuleExtension(int appTypeID) {
        switch (appTypeID) {
        case 1: {
            return ("filesys-nt");
        }
        case 2:
        case 22:
        case 23: {
            return ("Oracle-nt");
        }
        case 3: {
            return ("informix");
        }
        case 4:
        case 5:
        case 16:
        case 70:
        case 81: {
            return ("sql-nt");
        }
        case 6: {
            return ("lnotesdb");
        }
        case 7:
        case 52:
        case 60:
        case 90: {
            return ("lnotesdoc");
        }
        case 8: {
            return ("exmb-nt");
        }
        case 9: {
            return ("exdb-nt");
        }
        case 10: {
            return ("filesys-netware");
        }
        case 11: {
            return ("filesys-win2k");
        }
        case 12:
        case 71:
        case 86: {
            return ("filesys-netware");
        }
        case 13:
        case 88:
        case 500: {
            return ("NetApps");
        }
        case 14: {
            return ("exmb2000");
        }
        case 15: {
            return ("exdb2000");
        }
        case 17:
        case 18: {
            return ("filesys-hp-ux");
        }
        case 19:
        case 20:
        case 74: {
            return ("filesys-Solaris");
        }
        case 21: {
            return ("filesys-aix");
        }
        case 24: {
            return ("serverless");
        }
        case 25: {
            return ("proxyhost");
        }
        case 27: {
            return ("fastrax-exdb55");
        }
        case 29: {
            return ("filesys-linux");
        }
        case 31: {
            return ("fastrax-exdb55");
        }
        case 32: {
            return ("share");
        }
        case 33:
        case 34: {
            return ("filesys-winXP");
        }
        case 35: {
            return ("expf-nt");
        }
        case 36: {
            return ("filesys-tru64");
        }
        case 37: {
            return ("db2");
        }
        case 40: {
            return ("proxyhost");
        }
        case 41: {
            return ("active_directory");
        }
        case 42: {
            return ("filesys-dotNET");
        }
        case 43: {
            return ("filesys-dotNET");
        }
        case 44: {
            return ("exwf");
        }
        case 45: {
            return ("dmex-exti");
        }
        case 46:
        case 78:
        case 89: {
            return ("share_doc");
        }
        case 47: {
            return ("data_replicator");
        }
        case 48: {
            return ("serverless");
        }
        case 50: {
            return ("data_replicator");
        }
        case 51: {
            return ("lnotesdb");
        }
        case 53: {
            return ("exdb2000");
        }
        case 54: {
            return ("exmb2000");
        }
        case 55: {
            return ("exwf");
        }
        case 56: {
            return ("dmex-exti");
        }
        case 57: {
            return ("dmex-exti");
        }
        case 58: {
            return ("dmex-wfs");
        }
        case 59: {
            return ("lnotesdb");
        }
        case 61:
        case 79: {
            return ("sap");
        }
        case 62: {
            return ("db2");
        }
        case 63: {
            return ("filesys-mac");
        }
        case 64: {
            return ("filesys-irix");
        }
        case 65: {
            return ("image");
        }
        case 66: {
            return ("dmex-ufs");
        }
        case 67: {
            return ("darch-exti");
        }
        case 68: {
            return ("darch-exti");
        }
        case 69: {
            return ("share");
        }
        case 72: {
            return ("data_replicator");
        }
        case 73: {
            return ("dmex-wfs");
        }
        case 75: {
            return ("image");
        }
        case 76: {
            return ("proxyhost");
        }
        case 77: {
            return ("lnotesdb");
        }
        case 82: {
            return ("dmex-exti");
        }
        case 83: {
            return ("dmex-wfs");
        }
        case 87: {
            return ("proxyhost");
        }
        case 100: {
            return ("Celerra");
        }
        case 200: {
            return ("ip4700");
        }
        case 300: {
            return ("BlueArc");
        }
        case 502: {
            return ("Celerra");
        }
        case 511111: {
            return ("universl");
        }
        default:
            return ("main-nt");
        }
    }

    /**
     * Same id grouping as getHelpModuleExtension, but returns the title constants set in the
     * static block. Ids 52, 60 and 90 sit in their own case here rather than sharing case 7, yet
     * return the same constant. Unlisted ids return MAINHELPMODULE.
     */
    public static String getHelpModuleTitle(int appTypeID) {
        switch (appTypeID) {
        case 1: {
            return (FILESYSHELPMODULE);
        }
        case 2:
        case 22:
        case 23: {
            return (ORACLEHELPMODULE);
        }
        case 3: {
            return (INFORMIXHELPMODULE);
        }
        case 4:
        case 5:
        case 16:
        case 70:
        case 81: {
            return (SQLHELPMODULE);
        }
        case 6: {
            return (LNDBHELPMODULE);
        }
        case 7: {
            return (LNDOCHELPMODULE);
        }
        case 8: {
            return (EXMBHELPMODULE);
        }
        case 9: {
            return (EXDBHELPMODULE);
        }
        case 10: {
            return (NWFSHELPMODULE);
        }
        case 11: {
            return (W2KHELPMODULE);
        }
        case 12:
        case 71:
        case 86: {
            return (NWFSHELPMODULE);
        }
        case 13:
        case 88:
        case 500: {
            return (NETAPPSHELPMODULE);
        }
        case 14: {
            return (EXMB2HELPMODULE);
        }
        case 15: {
            return (EXDB2HELPMODULE);
        }
        case 17:
        case 18: {
            return (HPUNIXHELPMODULE);
        }
        case 19:
        case 20:
        case 74: {
            return (UNIXHELPMODULE);
        }
        case 21: {
            return (AIXHELPMODULE);
        }
        case 24: {
            return (SERVERLESSHELPMODULE);
        }
        case 25: {
            return (PROXYHOSTHELPMODULE);
        }
        case 27: {
            return (FASTRAX_EXDB_55_HELPMODULE);
        }
        case 29: {
            return (LINUXHELPMODULE);
        }
        case 31: {
            return (FASTRAX_EXDB_2K_HELPMODULE);
        }
        case 32: {
            return (SHAREPOINTHELPMODULE);
        }
        case 33:
        case 34: {
            return (WINXPHELPMODULE);
        }
        case 35: {
            return (EXPFHELPMODULE);
        }
        case 36: {
            return (TRU64HELPMODULE);
        }
        case 37: {
            return (DB2HELPMODULE);
        }
        case 40: {
            return (PROXYHOSTHELPMODULE);
        }
        case 41: {
            return (ADFILESYSHELPMODULE);
        }
        case 42: {
            return (DOTNETHELPMODULE);
        }
        case 43: {
            return (DOTNETHELPMODULE);
        }
        case 44: {
            return (EXWFHELPMODULE);
        }
        case 45: {
            return (DMEXEXTIHELPMODULE);
        }
        case 46:
        case 78:
        case 89: {
            return (SHAREPOINTDOCHELPMODULE);
        }
        case 47: {
            return (DATAREPLICATORHELPMODULE);
        }
        case 48: {
            return (SERVERLESSHELPMODULE);
        }
        case 50: {
            return (DATAREPLICATORHELPMODULE);
        }
        case 51: {
            return (LNDBHELPMODULE);
        }
        case 52:
        case 60:
        case 90: {
            return (LNDOCHELPMODULE);
        }
        case 53: {
            return (EXDB2HELPMODULE);
        }
        case 54: {
            return (EXMB2HELPMODULE);
        }
        case 55: {
            return (EXWFHELPMODULE);
        }
        case 56: {
            return (DMEXEXTIHELPMODULE);
        }
        case 57: {
            return (DMEXEXTIHELPMODULE);
        }
        case 58: {
            return (DMEXWFSHELPMODULE);
        }
        case 59: {
            return (LNDBHELPMODULE);
        }
        case 61:
        case 79: {
            return (SAPHELPMODULE);
        }
        case 62: {
            return (DB2HELPMODULE);
        }
        case 63: {
            return (MACHELPMODULE);
        }
        case 64: {
            return (IRIXHELPMODULE);
        }
        case 65: {
            return IMAGELEVELHELPMODULE;
        }
        case 66: {
            return DMEXUFSHELPMODULE;
        }
        case 67: {
            return DARCHEXTIHELPMODULE;
        }
        case 68: {
            return DARCHEXTIHELPMODULE;
        }
        case 69: {
            return SHAREPOINTHELPMODULE;
        }
        case 72: {
            return DATAREPLICATORHELPMODULE;
        }
        case 73: {
            return DMEXWFSHELPMODULE;
        }
        case 75: {
            return IMAGELEVELHELPMODULE;
        }
        case 76: {
            return PROXYHOSTHELPMODULE;
        }
        case 77: {
            return LNDBHELPMODULE;
        }
        case 82: {
            return (DMEXEXTIHELPMODULE);
        }
        case 83: {
            return (DMEXWFSHELPMODULE);
        }
        case 87: {
            return (PROXYHOSTHELPMODULE);
        }
        case 100: {
            return (EMCHELPMODULE);
        }
        case 200: {
            return (CHAMELEONHELPMODULE);
        }
        case 300: {
            return (BLUEARCHELPMODULE);
        }
        case 502: {
            return (EMCHELPMODULE);
        }
        case 511111: {
            return (UNIVERSALHELPMODULE);
        }
        default:
            return (MAINHELPMODULE);
        }
    }

    /**
     * messageType stays 0 with this constructor, so responseReceived ignores responses until
     * silentCleanClient sets it to CLEAN_CLIENT.
     */
    public Utilities(IContext context) {
        this.context = context;
    }

    /**
     * Stores the message type that responseReceived later switches on.
     */
    public Utilities(IContext context, int p_messageType) {
        this.context = context;
        messageType = p_messageType;
    }

    /**
     * Requests the log file path from the server and blocks until the response
     * has been received.
     */
    public String getLogFilePath(int clientType, int ID) {
        // Cleared first so a path from an earlier call is not returned; clientType and ID are read
        // later by writeData when the network layer serializes the request.
        logFilePath = null;
        this.clientType = clientType;
        this.ID = ID;
        // Shows the request status text; update resets it once the reply items have been read.
        RuntimeContext.setRequestStatusMessage();
        try {
            // Blocks until update() calls notifyAll on lockObject. The request goes out under the
            // lock, so a reply that comes at once still finds the waiter. If waiting fails, the
            // trace is printed and the current logFilePath is returned, possibly still null.
            synchronized (lockObject) {
                // This object is passed both as the data collector, so writeData is called with
                // message type 7615, and as the observer, so update receives the reply.
                CommCellRuntimeContext.instance(getContext()).getGUIServer().pumpData(this, 7615, this);
                lockObject.wait();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Null when the reply carried an item of type 2051 with id 0 and no path item, or when the
        // wait failed.
        return logFilePath;
    }

    /**
     * For type 7615 the body is a count of 1 followed by clientType, a fixed 4 and ID, written in
     * that order; for any other message type only a single 0 is written. An exception is printed
     * and leaves the buffer with whatever was already written.
     */
    public void writeData(int seqNo, UTFOuputStream dataBuffer, int messageType) {
        try {
            if (messageType == 7615) {
                dataBuffer.writeInt(1);
                // The log line labels clientType 4106 as COMM_CELL_ID_ITEM and every other value
                // as CLIENT_ID_ITEM; only the logged text depends on this test.
                Object[] value = { "Client Machine type=" + (clientType == 4106 ? "COMM_CELL_ID_ITEM" : "CLIENT_ID_ITEM")
                        + ";ID=" + ID };
                Logger.instance().println(value);
                dataBuffer.writeInt(clientType);
                dataBuffer.writeInt(4);
                dataBuffer.writeInt(ID);
            } else {
                dataBuffer.writeInt(0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Synchronized on this instance, while the waiter in getLogFilePath sleeps on lockObject, so
     * the two monitors never overlap. Only subtype 7616 with message type 9 is parsed item by
     * item; any other subtype goes to ResponseReceiver, which reports errors, and the waiter is
     * woken.
     */
    public synchronized void update(Observable messageQueue, Object message) {
        GUIMessageIterator iterator = (GUIMessageIterator) message;
        if (iterator.getSubType() == 7616) {
            switch (iterator.getType()) {
            case 9:
                try {
                    Object[] value = { "noOfItems=" + iterator.getNoOfItems() };
                    Logger.instance().println(value);
                    RuntimeContext.setResponseStatusMessage();
                    while (iterator.next()) {
                        // Each item is read by its type: 7410 carries the path string, and 2051
                        // carries an IdNameItem whose id 0 marks a server error with the message
                        // in its name.
                        int type = iterator.getItemType();
                        Object[] typeLogItems = { "Type = " + type + " Size = " + iterator.getItemSize() };
                        Logger.instance().println(typeLogItems);
                        if (type == 7410) {
                            int id = -1;
                            // Written before the synchronized notifyAll on lockObject further
                            // down, so the woken getLogFilePath sees the new value.
                            logFilePath = iterator.getUTFString();
                            Object[] logItems = { "Log File Path=" + logFilePath };
                            Logger.instance().println(logItems);
                            continue;
                        }
                        if (type == 2051) {
                            IdNameItem responseId = iterator.getIdNameItem();
                            if (responseId.getId() == 0) {
                                // The waiter is released before the modal error dialog opens, so
                                // getLogFilePath returns its current value while the dialog is
                                // still up; the later notifyAll then finds no waiter and does
                                // nothing.
                                synchronized (lockObject) {
                                    lockObject.notifyAll();
                                }
                                JOptionPane.showMessageDialog(BaseFrame.instance(), responseId.getName(),
                                        CVResourceBundle.getStringBank("S", "ERROR"), JOptionPane.ERROR_MESSAGE);
                            }
                        }
                    }
                    // Reached after all items are read, so the waiter sees the final logFilePath.
                    // An IOException skips this; the waiter is woken below on both paths.
                    RuntimeContext.resetStatusMessage();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                synchronized (lockObject) {
                    lockObject.notifyAll();
                }
                break;
            default:
                break;
            }
        } else {
            // Any other subtype is handed to ResponseReceiver with the localized error title, and
            // the waiter is woken so getLogFilePath does not stay blocked.
            ResponseReceiver.handleResponseReturnMessage(iterator, CVResourceBundle.getStringBank("S", "ERROR"));
            synchronized (lockObject) {
                lockObject.notifyAll();
            }
        }
    }

    /* Store the commonly used constraints. */
    private static final GridBagConstraints commonConstraints;

    /* CLEAN CLIENT */
    private int commcellId;

    /**
     * This group of fields holds silentCleanClient's arguments; the pooled job and refresh thread
     * started in responseReceived read them to pick the message and the tree nodes to reload.
     */
    private int clientId;

    private int platformType;

    private int apptypeId;

    private int instanceId;

    private int deconfigure;

    /**
     * Set by update on the network side and returned by getLogFilePath after it wakes.
     */
    private String logFilePath = null;

    /**
     * Request parameters copied in by getLogFilePath and written to the stream by writeData.
     */
    private int clientType;

    private int ID;

    /**
     * Selects the branch in responseReceived; only CLEAN_CLIENT has one.
     */
    private int messageType;

    /**
     * CLEAN_CLIENT serves both as a messageType value and as the deconfigure flag; cleanClient and
     * responseReceived treat any other deconfigure value as a reconfigure request.
     */
    public static final int CLEAN_CLIENT = 1;

    public static final int SEND_LOG_FILES = 2;

    /**
     * Per-instance monitor pairing getLogFilePath's wait with the notifyAll calls in update.
     */
    private Object lockObject = new Object();

    /**
     * A public mutable Dimension; changing its fields changes the size seen by every other user.
     */
    public static Dimension getStandardDialogSize = new Dimension(470, 565);

    static {
        // Groups digits and keeps up to two fraction digits: in a comma-grouping locale
        // 1234567.891 prints as "1,234,567.89" and 5 prints as "5". parseIntegerOnly affects
        // parsing only, not the output of format.
        format = NumberFormat.getNumberInstance();
        format.setMaximumFractionDigits(2);
        format.setMinimumFractionDigits(0);
        format.setParseIntegerOnly(true);

        // SHORT date plus SHORT time in the default locale; the time zone is set per call by the
        // date helpers.
        dateFormat = DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT);

        timeFormat = DateFormat.getTimeInstance(DateFormat.SHORT);

        zeroInsets = new Insets(0, 0, 0, 0);

        // Each title is built with new String, so it is a separate instance from the literal;
        // compare these titles with equals.
        MAINHELPMODULE = new String("MainHelp");

        UNIVERSALHELPMODULE = new String("UniversalHelp");

        FILESYSHELPMODULE = new String("NTHelp");

        UNIXHELPMODULE = new String("SolarisHelp");

        AIXHELPMODULE = new String("AixHelp");

        HPUNIXHELPMODULE = new String("HPUNIXHelp");

        LINUXHELPMODULE = new String("LinuxHelp");

        EXDBHELPMODULE = new String("ExchangeDBHelp");

        EXMBHELPMODULE = new String("ExchangeMBHelp");

        W2KHELPMODULE = new String("Windows2000Help");

        NWFSHELPMODULE = new String("NetwareHelp");

        SQLHELPMODULE = new String("SQLHelp");

        NETAPPSHELPMODULE = new String("NASHelp");

        EMCHELPMODULE = new String("CelerraHelp");

        CHAMELEONHELPMODULE = new String("ip4700Help");

        LNDBHELPMODULE = new String("NotesDBHelp");

        LNDOCHELPMODULE = new String("NotesDocHelp");

        EXDB2HELPMODULE = new String("ExchangeDB2Help");

        EXMB2HELPMODULE = new String("ExchangeMB2Help");

        ORACLEHELPMODULE = new String("OracleHelp");

        INFORMIXHELPMODULE = new String("InformixHelp");

        PROXYHOSTHELPMODULE = new String("ProxyHostHelp");

        SERVERLESSHELPMODULE = new String("ServerlessHelp");

        SHAREPOINTHELPMODULE = new String("SharePointHelp");

        FASTRAX_EXDB_55_HELPMODULE = new String("FasTraxExDb55Help");
        FASTRAX_EXDB_2K_HELPMODULE = new String("FasTraxExDb55Help");

        TRU64HELPMODULE = new String("Tru64Help");

        WINXPHELPMODULE = new String("WinXPHelp");

        EXPFHELPMODULE = new String("ExchangePFHelp");

        EXPF2HELPMODULE = new String("ExchangePF2Help");

        BLUEARCHELPMODULE = new String("BlueArcHelp");

        HITACHIENASHELPMODULE = new String(CVResourceBundle.getStringBank("ComponentsS", "Hitachi_NAS"));

        ADFILESYSHELPMODULE = new String("ADFileSysHelp");

        DOTNETHELPMODULE = new String("DotNetHelp");

        DMEXHELPMODULE = new String("DmexHelp");

        DMEXWFSHELPMODULE = new String("DmexWFSHelp");

        DMEXEXTIHELPMODULE = new String("DmexExtiHelp");

        DARCHEXTIHELPMODULE = new String("DarchExtiHelp");

        SHAREPOINTDOCHELPMODULE = new String("SharePointDocHelp");

        DATAREPLICATORHELPMODULE = new String("DataReplicatorHelp");

        SAPHELPMODULE = new String("SAPHelp");

        DB2HELPMODULE = new String("DB2Help");

        DMEXUFSHELPMODULE = new String("DmexUfsHelp");

        EXWFHELPMODULE = new String("ExwfHelp");

        IMAGELEVELHELPMODULE = new String("ImageLevelHelp");

        IRIXHELPMODULE = new String("IrixHelp");

        MACHELPMODULE = new String("MacHelp");

        RECONFIGURE = new String(CVResourceBundle.getStringBank("ComponentsS", "ReConfigure"));

        // getConstraints overwrites every field except ipadx and ipady, so those keep the 0 set
        // here on the shared instance.
        commonConstraints = new GridBagConstraints(0, 0, // COL, ROW
                1, 1, // W , H
                1.0, 1.0, // WX , WY
                GridBagConstraints.CENTER, GridBagConstraints.NONE, // ANCHOR, FILL
                zeroInsets, // INSETS
                0, 0); // PADX , PADY

    }

    final static public int TRUE = 1;

    final static public int FALSE = 0;

    final static public int UNKNOWN = -1;

    final static public int FILTER_ON_CLIENT = 0;

    final static public int FILTER_ON_COPY = 1;

    final static public int FILTER_ON_CLIENT_GROUP = 2;

    final static public int FILTER_ON_POLICY = 3;

    final static public int FILTER_ON_COMMCELL = 4;

    final static public int FILTER_ON_SRM_AGENT = 5;

    final static public int FILTER_ON_COMPLIANCE_POLICY = 6;

    /**
     * Unit codes switched on by getUnitDisplayString; any other code falls through the switch and
     * yields 0 bytes.
     */
    final static public int BYTES = 1;

    final static public int KB = 2;

    final static public int MB = 3;

    final static public int GB = 4;

    final static public long ONE_KB = (long) 1024;

    /**
     * Math.pow returns a double, but powers of two are exact in a double, so the casts give
     * exactly 1048576 and 1073741824.
     */
    final static public long ONE_MB = (long) Math.pow(1024, 2);

    final static public long ONE_GB = (long) Math.pow(1024, 3);

    final public static String BYTES_STR = CVResourceBundle.getStringBank("S", "BYTES_1");

    final public static String KB_STR = CVResourceBundle.getStringBank("S", "KB_1");

    final public static String MB_STR = CVResourceBundle.getStringBank("S", "MB_1");

    final public static String GB_STR = CVResourceBundle.getStringBank("S", "GB_1");

    public final static String VIEW_MY_SCHEDULES = CVResourceBundle.getStringBank("ComponentsS", "My_Schedules");

    /**
     * Orders items by toString ignoring case and is the default for sort(Vector) and sort(Vector,
     * int, int). A null item, or one whose toString is null, sorts before the other argument, so
     * for example "beta" goes after null and "Alpha" goes before "beta".
     */
    public final static Comparator COMPARATOR = new Comparator() {
        @Override
        public int compare(Object o1, Object o2) {
            if (o1 == null || (o1.toString()) == null)
                return -1; // even if both are null returns -1 so that null
                           // comes first.
            if (o2 == null)
                return 1;

            return (o1.toString().compareToIgnoreCase(o2.toString()));

        }

        @Override
        public boolean equals(Object obj) {
            return false;
        }
    };

    public static final String LINE_SEPARATOR = System.getProperty("line.separator");

    /**
     * Integer division drops the remainder: 7199 seconds gives 1 hour.
     */
    public static int getHoursFromSecs(int seconds) {
        int retVal = 0;
        retVal = seconds / 3600;
        return retVal;
    }

    /**
     * Minutes within the current hour: 7199 gives 3599 % 3600 = 3599, then 3599 / 60 = 59.
     */
    public static int getMinsFromSecs(int seconds) {
        int retVal = 0;
        retVal = (seconds % 3600) / 60;
        return retVal;
    }

    /**
     * 125 minutes gives 2 hours; getMinsFromMins gives the 5 left over.
     */
    public static int getHoursFromMins(int min) {
        int retVal = 0;
        retVal = min / 60;
        return retVal;
    }

    public static int getMinsFromMins(int min) {
        int retVal = 0;
        retVal = min % 60;
        return retVal;
    }

    /**
     * Wraps a string in HTML tags if they have not been already added.
     * 
     * @param s
     *            String to wrap
     * @return HTML wrapped value of the string
     */
    public static String wrapStringInHtml(String s) {
        // Passes false, so newlines in the escaped text become spaces rather than breaks.
        return wrapStringInHtml(s, false);
    }

    /**
     * Wraps a string in HTML tags if they have not been already added.
     * 
     * @param s
     *            String to wrap
     * @param replaceNwithBR
     *            adds a break on every newline in the string
     * @return HTML wrapped value of the string
     */
    public static String wrapStringInHtml(String s, boolean replaceNwithBR) {

        // The prefix test lowercases first, so "<HTML>" also counts as already wrapped; a null s
        // throws NullPointerException here.
        if (s.toLowerCase().startsWith("<html>"))

            return s;
        // Text holding "<p>" or "<br>" is treated as markup and wrapped without escaping. For
        // example "a<br>b" becomes "<html>a<br>b</html>", while "a<b" becomes
        // "<html>a&lt;b</html>".
        if (isStringHtmlFormatted(s)) {
            return wrapHtmlFormattedStringInHtmlTags(s);
        }
        String result = s;
        if (!s.toLowerCase().startsWith("<html>"))

            result = "<html>" + HTMLEntityEncode(s, replaceNwithBR) + "</html>";

        return result;

    }

    /**
     * Uses index greater than 0, so a tag at the very start is not counted: "<p>x" is escaped,
     * while "x<p>y" is wrapped as markup.
     */
    private static boolean isStringHtmlFormatted(String arg) {
        arg = arg.toLowerCase();
        return (arg.indexOf("<p>") > 0 || arg.indexOf("<br>") > 0);
    }

    /**
     * Adds only the outer tags and never escapes; the prefix test ignores case.
     */
    public static String wrapHtmlFormattedStringInHtmlTags(String arg) {
        String result = arg;
        if (!arg.toLowerCase().startsWith("<html>"))
            result = "<html>" + arg + "</html>";
        return result;
    }

    /**
     * shows the first error from the list of errors provided in an error dialog.
     * The owner must be null or a Component.
     */
    public static void showErrorMessage(Object parentComponent, List errors) {
        // Nothing is shown for a non-Component owner or an empty list; the first element is cast
        // to String, so any other element type throws ClassCastException, and a null list throws
        // NullPointerException.
        boolean isNullOrComponent = parentComponent == null || parentComponent instanceof Component;
        if (isNullOrComponent && errors.size() > 0) {
            String errMsg = (String) errors.get(0);
            showErrorMessage((Component) parentComponent, errMsg);
        }
    }

    public static void showErrorMessage(String errorString) {
        // The String-only overloads pass a null parent, which showMessage replaces with the active
        // window or the base frame.
        Utilities.showErrorMessage((Component) null, errorString, CVResourceBundle.getStringBank("S", "ERROR"));
    }

    public static void showErrorMessage(String errorString, String title) {
        Utilities.showErrorMessage((Component) null, errorString, title);
    }

    public static void showErrorMessage(Component parentComponent, String errorString) {
        Utilities.showErrorMessage(parentComponent, errorString, CVResourceBundle.getStringBank("S", "ERROR"));
    }

    /**
     * All error, warning and info helpers end in showMessage, differing only in title and
     * JOptionPane message type.
     */
    public static void showErrorMessage(Component parentComponent, String errorString, String title) {

        Utilities.showMessage(parentComponent, errorString, title, JOptionPane.ERROR_MESSAGE);
    }

    public static void showWarningMessage(String message) {
        Utilities.showMessage(null, message, CVResourceBundle.getStringBank("S", "WARNING"),
                JOptionPane.WARNING_MESSAGE);
    }

    public static void showWarningMessage(Component parentComponent, String message) {
        Utilities.showMessage(parentComponent, message, CVResourceBundle.getStringBank("S", "WARNING"),
                JOptionPane.WARNING_MESSAGE);
    }

    public static void showInfoMessage(Object parentComponent, String errorString, String title) {
        showMessage(parentComponent, errorString, title, JOptionPane.INFORMATION_MESSAGE);
    }

    public static void showInfoMessage(String errorString, String title) {
        showMessage(null, errorString, title, JOptionPane.INFORMATION_MESSAGE);
    }

    /**
     * Static and shared by every caller; showMessage and checkDialogSize read it to avoid touching
     * BaseFrame.
     */
    private static boolean isFromTestCode = false;

    /*
     * Set from test code, where no base frame is available; message dialogs
     * then get a new frame as parent.
     */
    public static boolean isFromTestCode() {
        return isFromTestCode;
    }

    public static void setFromTestCode(boolean isFromTestCode) {
        Utilities.isFromTestCode = isFromTestCode;
    }

    /**
     * Resolves an owner, builds a modal option dialog around the HTML-wrapped text, resizes it for
     * long HTML and shows it. On the network thread the dialog is handed to a pooled thread and
     * the method returns at once; on any other thread it blocks until the user closes the dialog.
     */
    public static void showMessage(Object owner, String errorString, String title, int messageType) {
        // Ignore owners that are not components.
        if (owner != null && !(owner instanceof Component)) {
            return;
        }
        Component parentComponent = (Component) owner;
        // add HTML support
        JOptionPane pane = new JOptionPane(wrapStringInHtml(errorString), messageType);

        if (parentComponent == null) {
            parentComponent = getActiveWindow();
        }
        // An invisible owner is replaced too, since centring on a hidden window places the dialog
        // badly; test code gets a fresh JFrame because no base frame exists there.
        if (parentComponent == null || !parentComponent.isVisible()) {
            if (!isFromTestCode()) {
                parentComponent = BaseFrame.instance();
            } else {
                parentComponent = new JFrame();
            }
        }
        System.out.println("owner=" + parentComponent);

        final JDialog dialog = pane.createDialog(parentComponent, title);
        dialog.setFocusTraversalPolicy(new LayoutFocusTraversalPolicy());
        dialog.setModal(true);

        // change size of dialog if there is a lot of text
        if (!(parentComponent instanceof LoginFrame)) {
            checkDialogSize(dialog, wrapStringInHtml(errorString), parentComponent);
        }

        try {
            // Blocking the network thread on a modal dialog would stop message delivery, so the
            // dialog is shown from a pooled worker instead, which waits on the event thread with
            // invokeAndWait.
            if (isNetworkThreadCurrent()) {
                try {
                    // Show the dialog from a pooled thread so the network
                    // thread is not blocked.
                    Runnable work = new Runnable() {
                        @Override
                        public void run() {
                            try {
                                SwingUtilities.invokeAndWait(new Runnable() {
                                    @Override
                                    public void run() {
                                        dialog.setVisible(true);
                                        dialog.dispose();
                                    }
                                });
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        }
                    };
                    ThreadPoolManager.runJobInSharedInstance(work);

                } catch (Exception e) {
                    e.printStackTrace();
                }

                return;
            }
        } catch (NullPointerException ee) {
            Object[] value = { ee };
            Logger.instance().println(value);
        }
        // Modal, so setVisible blocks until the user closes it; dispose then releases the window.
        dialog.setVisible(true);
        dialog.dispose();

    }// showmessage.

    /**
     * Uses the JOptionPane path through showConfirmMessage with localized OK and Cancel labels.
     */
    public static int showOKCancelMessage(String message, String title, int messageType) {
        return Utilities.showConfirmMessage(BaseFrame.instance(), message, title, messageType,
                JOptionPane.OK_CANCEL_OPTION);
    }

    public static int showOKCancelMessage(Component parentComponent, String message, String title, int messageType) {
        return Utilities.showConfirmMessage(parentComponent, message, title, messageType, JOptionPane.OK_CANCEL_OPTION);
    }

    /**
     * The IContext overloads use MyConfirmOptionDialog instead; a height of -1 keeps the size that
     * dialog computes.
     */
    public static int showOKCancelMessage(IContext _context_, String message, String title, int messageType,
            int p_defaultValue) {
        return Utilities.showOKCancelMessage(_context_, BaseFrame.instance(), message, title, messageType,
                p_defaultValue);
    }

    public static int showOKCancelMessage(IContext _context_, String message, String title, int messageType,
            int p_defaultValue, int p_height) {
        return Utilities.showOKCancelMessage(_context_, BaseFrame.instance(), message, title, messageType,
                p_defaultValue, p_height);
    }

    public static int showOKCancelMessage(IContext _context_, Component parentComponent, String message, String title,
            int messageType, int p_defaultValue) {
        return Utilities.showOKCancelMessage(_context_, parentComponent, message, title, messageType, p_defaultValue,
                -1);
    }

    public static int showContinueCancelMessage(IContext _context_, Component parentComponent, String message,
            String title, int messageType, int p_defaultValue, int p_height) {

        // The Continue label is looked up again below to read the result, so both lookups must use
        // the same key.
        String[] options = { CVResourceBundle.getStringBank("S", "CONTINUE_1"), CANCEL };

        // An empty options array makes JOptionPane draw no buttons of its own; the buttons come
        // from MyConfirmOptionDialog.
        JOptionPane pane = new JOptionPane(message, messageType, JOptionPane.DEFAULT_OPTION, null, new String[0]);

        MyConfirmOptionDialog dialog = new MyConfirmOptionDialog(_context_, pane, options, p_defaultValue);
        dialog.setFocusTraversalPolicy(new LayoutFocusTraversalPolicy());

        dialog.setTitle(title);
        dialog.setModal(true);
        // A height other than -1 replaces the computed height, and 30 pixels are added in an
        // applet: a p_height of 110 becomes 140 there.
        if (p_height != -1) {

            Dimension dim = dialog.getSize();
            dim.height = p_height;

            RuntimeContext.instance();
            if (RuntimeContext.isApplet()) {
                dim.height = dim.height + 30;
            }

            dialog.setSize(dim);
        }// if

        checkDialogSize(dialog, message, parentComponent);
        dialog.setVisible(true);

        // getSelection holds the text of the button pressed, or null if the window was closed
        // another way; anything but the Continue label, null included, returns CANCEL_OPTION.
        String returnValue = dialog.getSelection();

        if (CVResourceBundle.getStringBank("S", "CONTINUE_1").equals(returnValue)) {
            return JOptionPane.OK_OPTION;
        }
        return JOptionPane.CANCEL_OPTION;
    }

    /**
     * Same steps as showContinueCancelMessage with OK and Cancel labels; OK.equals(null) is false,
     * so closing the window counts as Cancel.
     */
    public static int showOKCancelMessage(IContext _context_, Component parentComponent, String message, String title,
            int messageType, int p_defaultValue, int p_height) {
        String[] options = { OK, CANCEL };

        JOptionPane pane = new JOptionPane(message, messageType, JOptionPane.DEFAULT_OPTION, null, new String[0]);

        MyConfirmOptionDialog dialog = new MyConfirmOptionDialog(_context_, pane, options, p_defaultValue);
        dialog.setFocusTraversalPolicy(new LayoutFocusTraversalPolicy());

        dialog.setTitle(title);
        dialog.setModal(true);
        if (p_height != -1) {

            Dimension dim = dialog.getSize();
            dim.height = p_height;

            RuntimeContext.instance();
            if (RuntimeContext.isApplet()) {
                dim.height = dim.height + 30;
            }

            dialog.setSize(dim);
        }// if

        dialog.getSize();
        checkDialogSize(dialog, message, parentComponent);
        dialog.setVisible(true);

        String returnValue = dialog.getSelection();

        if (OK.equals(returnValue)) {
            return JOptionPane.OK_OPTION;
        }
        return JOptionPane.CANCEL_OPTION;
    }

    /**
     * A PropertyDialog whose content is replaced by the given option pane in the centre and the
     * inherited ok, cancel and help buttons along the bottom. The buttons are relabelled from
     * p_options by position, and the chosen label is kept for getSelection.
     */
    private static class MyConfirmOptionDialog extends PropertyDialog {
        private JButton defaultButton;

        public MyConfirmOptionDialog(IContext _context_, JOptionPane optionPane, Object[] p_options, int p_defaultValue) {
            super(_context_);

            // Clears whatever PropertyDialog placed in its content pane, so only the option pane
            // and the button row show.
            contentPane.removeAll();
            contentPane.setLayout(new BorderLayout());

            JPanel buttonPane = new JPanel(new FlowLayout());

            buttonPane.add(okButton);
            buttonPane.add(cancelButton);
            buttonPane.add(helpButton);

            okButton.setPreferredSize(STANDARD_BUTTON_DIMENSION);
            cancelButton.setPreferredSize(LARGE_BUTTON_DIMENSION);
            helpButton.setPreferredSize(STANDARD_BUTTON_DIMENSION);

            contentPane.add(buttonPane, BorderLayout.SOUTH);
            contentPane.add(optionPane, BorderLayout.CENTER);

            // The size is the pane's preferred size plus 60 pixels of height and 25 of width, with
            // 24 more height in an applet: a 300x100 pane gives 325x160, or 325x184 in an applet.
            Dimension prefSize = optionPane.getPreferredSize();
            prefSize.height += 60;

            if (RuntimeContext.isApplet()) {
                prefSize.height += 24;
            }

            prefSize.width += 25;
            setSize(prefSize);

            // Buttons beyond the number of options are hidden: two options leave the help button
            // hidden, and a null or empty array hides all three.
            int length = 0;
            if (p_options != null) {
                length = p_options.length;
            }

            if (length > 0) {
                okButton.setText(p_options[0].toString());
                // The Continue label gets a 90-pixel button instead of the standard 80.
                if (p_options[0].toString().equalsIgnoreCase(CVResourceBundle.getStringBank("S", "CONTINUE_1"))) {
                    okButton.setPreferredSize(new Dimension(90, 24));
                }
            } else {
                okButton.setVisible(false);
            }

            if (length > 1) {
                cancelButton.setText(p_options[1].toString());
            } else {
                cancelButton.setVisible(false);
            }

            if (length > 2) {
                helpButton.setText(p_options[2].toString());
            } else {
                helpButton.setVisible(false);
            }

            setLocationRelativeTo(BaseFrame.instance());

            // OK_OPTION makes OK the default button; CANCEL_OPTION or NO_OPTION makes Cancel the
            // default; any other value leaves no default, and setFirstFocus then requests focus
            // nowhere.
            if (p_defaultValue == JOptionPane.OK_OPTION) {
                okButton.setDefaultOn(true);
                defaultButton = okButton;
            } else if (p_defaultValue == JOptionPane.CANCEL_OPTION || p_defaultValue == JOptionPane.NO_OPTION) {
                cancelButton.setDefaultOn(true);
                defaultButton = cancelButton;
            }

        }

        @Override
        public void setFirstFocus() {
            if (defaultButton != null) {
                defaultButton.requestFocus();
            }

        }

        /**
         * Stays null unless the OK or Cancel handler runs.
         */
        private String returnValue = null;

        public String getSelection() {
            return returnValue;
        }

        @Override
        public void okButtonActionPerformed(ActionEvent e) {
            // The label is stored before the inherited handling runs, so getSelection reports it
            // after the modal dialog returns.
            returnValue = okButton.getText();
            super.okButtonActionPerformed(e);
        }

        @Override
        public void cancelButtonActionPerformed(ActionEvent e) {
            returnValue = cancelButton.getText();
            super.cancelButtonActionPerformed(e);
        }

        @Override
        public boolean acceptChanges(Component focusedComponent) {
            return false;
        }
    }// class

    /**
     * Asks for a line of text over the base frame; returns null when the pane still holds
     * UNINITIALIZED_VALUE, which means no input was committed, and otherwise the value's text.
     */
    public static String showInputDialog(String p_message, String p_title) {

        JOptionPane pane = new JOptionPane(p_message, JOptionPane.QUESTION_MESSAGE, JOptionPane.OK_CANCEL_OPTION, null,
                null, null);

        JDialog dialog = pane.createDialog(BaseFrame.instance(), p_title);
        dialog.setFocusTraversalPolicy(new LayoutFocusTraversalPolicy());
        pane.setWantsInput(true);
        pane.selectInitialValue();
        dialog.setModal(true);
        checkDialogSize(dialog, p_message, BaseFrame.instance());

        dialog.setVisible(true);

        Object value = pane.getInputValue();
        if (value == JOptionPane.UNINITIALIZED_VALUE)
            return null;

        return value.toString();
    }

    /**
     * Uses MyConfirmOptionDialog, whose own buttons replace the pane's, so the pane never commits
     * its input by itself. Only the OK label returns text; Cancel or closing the window returns
     * null.
     */
    public static String showInputDialog(IContext _context_, Component parentComponent, String message, String title,
            int messageType, int p_defaultValue) {
        String[] options = { OK, CANCEL };
        JOptionPane pane = new JOptionPane(message, messageType, JOptionPane.DEFAULT_OPTION, null, new String[0]);
        // MyOptionPaneUI makes resetInputValue callable from here, so the typed text can be copied
        // into the pane after the dialog closes.
        MyOptionPaneUI myUI = new MyOptionPaneUI();

        pane.setUI(myUI);

        pane.setWantsInput(true);

        MyConfirmOptionDialog dialog = new MyConfirmOptionDialog(_context_, pane, options, p_defaultValue);
        dialog.setFocusTraversalPolicy(new LayoutFocusTraversalPolicy());

        dialog.setTitle(title);
        dialog.setModal(true);
        // Check the size of dialog and ensure that it is visible
        checkDialogSize(dialog, message, parentComponent);
        dialog.setVisible(true);
        // Copies the text field into the pane's input value; without this getInputValue would not
        // hold what the user typed.
        myUI.resetInputValue();
        String selection = dialog.getSelection();
        if (selection != null && selection.equals(OK)) {
            Object returnString = pane.getInputValue();
            return returnString.toString();
        }// if
        return null;
    }

    /**
     * Widens BasicOptionPaneUI's protected resetInputValue to public for showInputDialog.
     */
    private static class MyOptionPaneUI extends BasicOptionPaneUI {
        public MyOptionPaneUI() {

        }

        @Override
        public void resetInputValue() {
            super.resetInputValue();
        }
    }

    /**
     * The showYesNo and showYesNoCancel overloads default the owner to the base frame or the
     * message type to QUESTION_MESSAGE, and return the JOptionPane constant chosen by
     * showConfirmMessage.
     */
    public static int showYesNoMessage(String message, String title, int messageType) {
        return Utilities.showConfirmMessage(BaseFrame.instance(), message, title, messageType,
                JOptionPane.YES_NO_OPTION);
    }

    public static int showYesNoMessage(String message, String title) {
        return Utilities.showConfirmMessage(BaseFrame.instance(), message, title, JOptionPane.QUESTION_MESSAGE,
                JOptionPane.YES_NO_OPTION);
    }

    public static int showYesNoMessage(Object parentComponent, String message, String title, int messageType) {
        return Utilities.showConfirmMessage(parentComponent, message, title, messageType, JOptionPane.YES_NO_OPTION);
    }

    public static int showYesNoMessage(Object parentComponent, String message, String title) {
        return Utilities.showConfirmMessage(parentComponent, message, title, JOptionPane.QUESTION_MESSAGE,
                JOptionPane.YES_NO_OPTION);
    }

    public static int showYesNoCancelMessage(String message, String title, int messageType) {
        return Utilities.showConfirmMessage(BaseFrame.instance(), message, title, messageType,
                JOptionPane.YES_NO_CANCEL_OPTION);
    }

    public static int showYesNoCancelMessage(String message, String title, int messageType, Object[] obj) {
        return Utilities.showConfirmMessage(BaseFrame.instance(), message, title, messageType,
                JOptionPane.YES_NO_CANCEL_OPTION, obj);
    }

    public static int showYesNoCancelMessage(Component parentComponent, String message, String title, int messageType) {
        return Utilities.showConfirmMessage(parentComponent, message, title, messageType,
                JOptionPane.YES_NO_CANCEL_OPTION);
    }
    
    /**
     * Returns OK_OPTION, which has the same value as YES_OPTION, when Yes is pressed, and
     * NO_OPTION for No or a closed window.
     */
    public static int showYesNoMessage(IContext _context_, Component parentComponent, String message, String title,
            int messageType, int p_defaultValue, int p_height) {
        String[] options = { CVResourceBundle.getStringBank("S", "YES"), CVResourceBundle.getStringBank("S", "NO") };

        JOptionPane pane = new JOptionPane(message, messageType, JOptionPane.DEFAULT_OPTION, null, new String[0]);

        MyConfirmOptionDialog dialog = new MyConfirmOptionDialog(_context_, pane, options, p_defaultValue);
        dialog.setFocusTraversalPolicy(new LayoutFocusTraversalPolicy());
        dialog.setTitle(title);
        dialog.setModal(true);
        if (p_height != -1) {
            Dimension dim = dialog.getSize();
            dim.height = p_height;

            RuntimeContext.instance();
            if (RuntimeContext.isApplet()) {
                dim.height = dim.height + 30;
            }

            dialog.setSize(dim);
        }// if
        dialog.getSize();
        checkDialogSize(dialog, message, parentComponent);
        dialog.setVisible(true);

        String returnValue = dialog.getSelection();

        if (CVResourceBundle.getStringBank("S", "YES").equals(returnValue)) {
            return JOptionPane.OK_OPTION;
        }
        return JOptionPane.NO_OPTION;
    }

    public static int showConfirmMessage(String message, String title, int messageType, int optionType) {
        return Utilities.showConfirmMessage(BaseFrame.instance(), message, title, messageType, optionType);
    }

    /**
     * Shows a confirm message with options, note returned values are one of
     * JOptionPane constant like YES_OPTION etc and NOT the index of array!
     */
    public static int showConfirmMessage(Object parentComponent, String message, String title, int messageType,
            int optionType) {
        // Passes localized labels, so the pane's value is a label string that the six-argument
        // overload maps back to a JOptionPane constant.
        return showConfirmMessage(parentComponent, message, title, messageType, optionType,
                getExternalizedOptions(optionType));
    }

    /**
     * Unlike the other confirm helpers, this returns JOptionPane.showOptionDialog's result
     * directly: the index of the chosen label, or CLOSED_OPTION when the window is closed.
     */
    public static int showConfirmMessage(Component parentComponent, Object message, String title, Integer optionType) {
        return JOptionPane.showOptionDialog(parentComponent, message, title, JOptionPane.OK_CANCEL_OPTION,
                optionType, null, getExternalizedOptions(optionType), null);
    }

    /**
     * Narrows and heightens a dialog holding long HTML. Only messages starting with "<html>",
     * compared with case, and dialogs wider than 90% of the base frame are changed. With a frame
     * 1000 pixels wide, a 950-pixel dialog becomes 700 wide; with a 500-pixel frame, 70% is 350,
     * which is raised to the 400-pixel floor. The new height is the paragraph height at that width
     * plus 40 plus the space outside the content pane.
     */
    private static void checkDialogSize(final JDialog dialog, String message, Component parentComponent) {
        Dimension dim = dialog.getSize();
        int baseFrameWidth = 400;
        // Test code, or any failure to read the frame width, keeps the 400-pixel default base
        // width.
        if (!Utilities.isFromTestCode()) {
            try {
                baseFrameWidth = BaseFrame.instance().getWidth();
            } catch (Exception e) {
                // keep the default width
            }

        }

        if (message.startsWith("<html>") && (dim.width > 0.9 * baseFrameWidth)) {
            // content pane size
            Dimension cd = dialog.getContentPane().getSize();
            // subtract content pane size so we base new panel size
            // off just the window decorations and the buttons

            int height1 = dim.height - cd.height;
            // shrink to 70% of the frame width, but not below 400px
            dim.width = (int) (0.7 * baseFrameWidth);
            if (dim.width < 400) {
                dim.width = 400;
            }

            // add 40px extra height to ensure everything will paint
            dim.height = Utils.getParagraphHeight(dialog.getRootPane(), message, dim.width) + 40 + height1;
            dialog.setSize(dim);
            dialog.setLocationRelativeTo(parentComponent);
        }
    }

    /**
     * Returns the index of the chosen localized label, or CLOSED_OPTION if the window was closed.
     */
    public static int showOptionDialog(Component owner, Object message, String title, int messageType, int optionType) {
        return JOptionPane.showOptionDialog(owner, message, title, optionType, messageType, null,
                getExternalizedOptions(optionType), null);
    }

    /**
     * Gives the localized String array of options for a given type of option
     * button combination. Returns null for any other option type.
     * 
     * @param optionType
     *            one of JOptionPane.YES_NO_OPTION or
     *            JOptionPane.OK_CANCEL_OPTION or
     *            JOptionPane.YES_NO_CANCEL_OPTION
     */
    public static String[] getExternalizedOptions(int optionType) {
        // Labels are looked up on every call and a new array is returned; these locals hide the
        // static OK and CANCEL fields. Option types other than the three shown, such as
        // DEFAULT_OPTION, return null, which makes JOptionPane use its own buttons.
        final String YES = CVResourceBundle.getStringBank("S", "YES");
        final String NO = CVResourceBundle.getStringBank("S", "NO");
        final String CANCEL = CVResourceBundle.getStringBank("S", "CANCEL");
        final String OK = CVResourceBundle.getStringBank("S", "OK");
        switch (optionType) {
        case JOptionPane.YES_NO_OPTION:
            return new String[] { YES, NO };
        case JOptionPane.YES_NO_CANCEL_OPTION:
            return new String[] { YES, NO, CANCEL };
        case JOptionPane.OK_CANCEL_OPTION:
            return new String[] { OK, CANCEL };
        }
        return null;
    }

    /**
     * Shows a confirm message with custom options. The returned value is the
     * JOptionPane option constant for the position of the chosen option.
     * If optionType is YES_NO_CANCEL,
     * First button = YES/OK
     * 2nd button = NO
     * 3rd button = CANCEL
     * If optionType is OK_CANCEL,
     * First button = OK
     * 2nd button = CANCEL
     * 
     * @param obj
     *            the option values shown as buttons
     * @param optionType
     *            is YES_NO_CANCEL_OPTION or
     *            YES_NO_OPTION or OK_CANCEL_OPTION
     */
    public static int showConfirmMessage(Object owner, String message, String title, int messageType, int optionType,
            Object[] obj) {
        // Ignore owners that are not components.
        if (owner != null && !(owner instanceof Component)) {
            // A non-Component owner returns NO_OPTION without showing anything.
            return JOptionPane.NO_OPTION;
        }
        Component parentComponent = (Component) owner;
        JOptionPane pane = new JOptionPane(message, messageType, optionType, null, obj);

        // A null owner or any owner that is not a JFrame or JDialog gets JOptionPane.createDialog;
        // the two window cases build the dialog themselves so it can be packed and centred on that
        // window.
        if (parentComponent == null || !(parentComponent instanceof JFrame || parentComponent instanceof JDialog)) {
            final JDialog dialog = pane.createDialog(parentComponent, title);
            dialog.setFocusTraversalPolicy(new LayoutFocusTraversalPolicy());
            dialog.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
            checkDialogSize(dialog, message, parentComponent);
            dialog.setModal(true);
            dialog.setVisible(true);
        } else {
            // parentComponent is a JFrame or JDialog,
            // center the dialog box on it
            if (parentComponent instanceof JFrame) {
                final JDialog dialog = new JDialog((JFrame) parentComponent, title, true); // modal
                dialog.setFocusTraversalPolicy(new LayoutFocusTraversalPolicy());
                dialog.setContentPane(pane);
                // A hand-built dialog does not close when a button is pressed, so this listener
                // hides it once the pane's value or input value changes, which ends the modal
                // setVisible call.
                pane.addPropertyChangeListener(new PropertyChangeListener() {
                    @Override
                    public void propertyChange(PropertyChangeEvent e) {
                        String prop = e.getPropertyName();

                        if (dialog.isVisible() && e.getSource() == pane
                                && (prop.equals(JOptionPane.VALUE_PROPERTY) || prop.equals(JOptionPane.INPUT_VALUE_PROPERTY))) {
                            dialog.setVisible(false);
                        }
                    }
                });
                dialog.pack();
                checkDialogSize(dialog, message, parentComponent);
                dialog.setLocationRelativeTo(parentComponent);
                dialog.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
                dialog.setModal(true);
                dialog.setVisible(true);
            } else if (parentComponent instanceof JDialog) {
                // Same steps as the JFrame branch, with the dialog owned by the parent dialog
                // instead.
                final JDialog dialog = new JDialog((JDialog) parentComponent, title, true); // modal
                dialog.setFocusTraversalPolicy(new LayoutFocusTraversalPolicy());
                dialog.setContentPane(pane);
                pane.addPropertyChangeListener(new PropertyChangeListener() {
                    @Override
                    public void propertyChange(PropertyChangeEvent e) {
                        String prop = e.getPropertyName();

                        if (dialog.isVisible() && e.getSource() == pane
                                && (prop.equals(JOptionPane.VALUE_PROPERTY) || prop.equals(JOptionPane.INPUT_VALUE_PROPERTY))) {
                            dialog.setVisible(false);
                        }

                    }
                });
                dialog.pack();
                checkDialogSize(dialog, message, parentComponent);
                dialog.setLocationRelativeTo(parentComponent);
                dialog.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
                dialog.setModal(true);
                dialog.setVisible(true);
            }// else if
        }// else block.

        // A value is mapped back to a constant when it is set and is an Integer or a string from
        // obj. An Integer comes from the pane's own buttons and is returned as it is.
        Object response = pane.getValue();
        if (response != null && (obj != null || response instanceof Integer)
                && !response.equals(JOptionPane.UNINITIALIZED_VALUE)) {
            if (response instanceof Integer) {
                return ((Integer) response).intValue();
            }

            Integer[] options = null;
            if (optionType == JOptionPane.OK_CANCEL_OPTION) {
                options = new Integer[] { JOptionPane.YES_OPTION, JOptionPane.CANCEL_OPTION };
            } else {
                options = new Integer[] { JOptionPane.YES_OPTION, JOptionPane.NO_OPTION, JOptionPane.CANCEL_OPTION };
            }

            // map the chosen option to the constant at the same position
            for (int counter = 0; counter < options.length; counter++) {
                if ((obj[counter]).equals(response)) {
                    return options[counter].intValue();
                }
            }
        } else {
            // dialog closed without a choice
            if (optionType == JOptionPane.YES_NO_CANCEL_OPTION || optionType == JOptionPane.OK_CANCEL_OPTION) {
                return JOptionPane.CANCEL_OPTION;
            }
            if (optionType == JOptionPane.YES_NO_OPTION) {
                return JOptionPane.NO_OPTION;
            }
        }
        return -1;
    }

    /**
     * Simple method to retrieve children of tree node in which nodes are
     * inserted
     * alphabetically in order (ascending).
     * 
     * @param treenode
     *            node
     * @return Vector of children having SORTED alphabetical order
     */
    public Vector getOrderedVector(CommNetTreeNode treenode) {
        // The capacity is the child count, but the vector can end up with fewer elements, see
        // getOrderedList.
        Vector vec = new Vector(treenode.getChildCount());
        Iterator it = getOrderedList(treenode);
        while (it.hasNext()) {
            vec.addElement(it.next());
        }
        return vec;
    }

    /**
     * Simple method to retrieve children of tree node in which nodes are
     * inserted
     * alphabetically in order (ascending).
     * 
     * @param treenode
     *            node
     * @return Iterator of children having SORTED alphabetical order
     */
    public Iterator getOrderedList(CommNetTreeNode treenode) {
        // The TreeSet uses compare below, which returns 0 for names equal ignoring case, so of two
        // children with the same name only the first is kept.
        TreeSet set = new TreeSet(this);
        for (int i = 0; i < treenode.getChildCount(); i++) {
            set.add(treenode.getChildAt(i));
        }
        return set.iterator();
    }

    @Override
    public int compare(Object o1, Object o2) {
        // Compares toString ignoring case; a null argument throws NullPointerException, unlike
        // COMPARATOR.
        return o1.toString().compareToIgnoreCase(o2.toString());
    }

    @Override
    public boolean equals(Object obj) {
        return super.equals(obj);
    }

    /**
     * Removes every space character anywhere in the string, not only at the ends: "a b  c" becomes
     * "abc". Tabs and other whitespace stay. The assert fires only when assertions are enabled.
     */
    public static String trimSpace(String _string) {
        assert _string != null && !_string.equals("");
        StringTokenizer token = new StringTokenizer(_string, " ");
        StringBuffer tmp = new StringBuffer();
        while (token.hasMoreTokens()) {
            String str = token.nextToken();
            tmp.append(str);
        }
        Object[] value = { "modified string with no space : " + tmp.toString() };
        Logger.instance().println(value);
        return tmp.toString();
    }

    /**
     * toString returns only the message, without the class name that Throwable.toString would add;
     * the no-argument constructor uses the localized no-response text.
     */
    public static class TimeOutException extends Exception {
        String message = CVResourceBundle.getStringBank("ComponentsS", "No_response_from_server6");

        public TimeOutException(String message) {
            super(message);
            this.message = message;
        }

        public TimeOutException() {
            super(CVResourceBundle.getStringBank("ComponentsS", "No_response_from_server6"));
        }

        @Override
        public String toString() {
            return this.message;
        }
    }

    /**
     * Exception carrying a message to show to the user.
     */
    public static class MessageException extends Exception {
        private String message = null;

        public MessageException(String message) {
            this.message = message;
        }

        @Override
        public String toString() {
            return message;

        }
    }

    /**
     * Returns the given number as a string with commas in the appropriate
     * places
     * 
     * @param number
     *            The number to inset commas into
     * @return The modified string
     */
    public static String addCommasToNumber(String number) {
        // Long.parseLong throws NumberFormatException for text that is not a plain integer, null
        // included.
        return (addCommasToNumber(Long.parseLong(number)));
    }

    /**
     * Returns the given number as a string with commas in the appropriate
     * places
     * 
     * @param number
     *            The number to inset commas into
     * @return The modified string
     */
    public static String addCommasToNumber(long number) {
        // Uses the shared format: in a comma-grouping locale 1234567 prints as "1,234,567".
        return format.format(number);
    }

    /**
     * Returns the given number as a string with commas in the appropriate
     * places
     * 
     * @param number
     *            The number to inset commas into
     * @return The modified string
     */
    public static String addCommasToNumber(Long number) {
        return addCommasToNumber(number.longValue());
    }

    /**
     * Returns the given number as a string with commas in the appropriate
     * places
     * 
     * @param number
     *            The number to inset commas into
     * @return The modified string
     */
    public static String addCommasToNumber(double number) {
        // Rounds to two fraction digits with NumberFormat's default half-even rounding: 1234.567
        // prints as "1,234.57".
        return format.format(number);
    }

    /**
     * Returns the given number as a string with commas in the appropriate
     * places
     * 
     * @param number
     *            The number to inset commas into
     * @return The modified string
     */
    public static String addCommasToNumber(Integer number) {
        // The int widens to the long overload; a null Integer throws NullPointerException.
        return addCommasToNumber(number.intValue());
    }

    /**
     * This method will return string representation of min on two digit basis
     * eg for 2 it will retunr 02 for 10 it will return 1
     * 
     * @return min on two digit basis
     */
    public static String get2DigitMin(int min) {
        if (min < 10)
            return "0" + Integer.toString(min);
        else if (min % 10 == 0)
            return Integer.toString(min / 10);
        else
            return Integer.toString(min);
    }

    public static class NonDefaultButton extends JButton {

        public NonDefaultButton() {
            super();
        }

        public NonDefaultButton(Icon icon) {
            super(icon);
        }

        public NonDefaultButton(String text) {
            super(text);
        }

        public NonDefaultButton(String text, Icon icon) {
            super(text, icon);
        }

        @Override
        public void setDefaultCapable(boolean defaultCapable) {
            super.setDefaultCapable(true);
        }

    }

    public static class DefaultCapableButton extends JButton {

        boolean performingAClick = false;

        public DefaultCapableButton() {
            super();
        }

        public DefaultCapableButton(Icon icon) {
            super(icon);

        }

        public DefaultCapableButton(String text) {
            super(text);
        }

        public DefaultCapableButton(String text, Icon icon) {
            super(text, icon);

        }

        private boolean defaultOn = true;

        /**
         * Turning the flag on makes this button the root pane's default button, but only if the
         * button already sits in a window; call it after the button is added, as showCustomMessage
         * does. Turning it off only clears the flag and does not remove an existing default-button
         * registration.
         */
        public void setDefaultOn(boolean on) {
            defaultOn = on;

            if (defaultOn) {

                Component comp = SwingUtilities.getRoot(DefaultCapableButton.this);

                if (comp instanceof RootPaneContainer) {
                    ((RootPaneContainer) comp).getRootPane().setDefaultButton(DefaultCapableButton.this);
                }
            }
        }// setDefaultOn

        @Override
        public void setDefaultCapable(boolean defaultCapable) {
            super.setDefaultCapable(defaultCapable);
        }

        public boolean isDefaultOn() {
            return defaultOn;
        }// isDefaultOn

    }// DefaultCapableButton class.

    /**
     * Walks every descendant, not only direct children, and turns off default capability on each
     * JButton found.
     */
    public static void removeDefaultCapability(Container container) {
        for (int i = 0; i < container.getComponentCount(); i++) {
            Component comp = container.getComponent(i);
            if (comp instanceof JButton) {
                ((JButton) comp).setDefaultCapable(false); // this button should
                                                           // never be default
                                                           // capable
            }
            if (comp instanceof Container) {
                removeDefaultCapability((Container) comp);
            }
        }
    }// removeDefaultCapability

    /**
     * Selects the next or previous enabled tab, wrapping around: with three tabs, moving forward
     * from index 2 tries 0, and if 0 is disabled, 1. With no selection it returns without change,
     * and any exception is swallowed.
     */
    public static void moveTab(JTabbedPane tabbedPane, boolean forward) {
        if (tabbedPane == null)
            return;
        int index = tabbedPane.getSelectedIndex();
        if (index == -1)
            return;

        try {
            while (true) {
                if (forward) {
                    index++;
                    if (index >= tabbedPane.getTabCount()) {
                        index = 0;
                    }

                    if (tabbedPane.isEnabledAt(index)) {
                        tabbedPane.setSelectedIndex(index);
                        break;
                    }
                } else {
                    index--;
                    if (index == -1) {
                        index = tabbedPane.getTabCount() - 1;
                    }
                    if (tabbedPane.isEnabledAt(index)) {
                        tabbedPane.setSelectedIndex(index);
                        break;
                    }
                }
            }
        } catch (Exception ex) {
            // ignored
        }
    }// moveTab.

    /**
     * Method to check if a time range is within another time range.
     * <br>
     * A reference range of equal limits (same start time and end time) is
     * considered to cover all times. For a reference range that crosses 24:00,
     * the range is checked in modified form.
     * <br>
     * 
     * @param startTime
     *            Time in seconds. Start time of the first time range.
     * @param endTime
     *            Time in seconds. End time of the first time range.
     * @param reference_startTime
     *            Time in seconds. Start time of the second time range.
     * @param reference_endTime
     *            Time in seconds. End time of the second time range.
     * @return true if the first range is within the second one, else false is
     *         returned.
     */
    public static boolean isWithinTimeRange(int startTime, int endTime, int reference_startTime, int reference_endTime) {
        // A reference range with equal ends counts as the whole day, so anything fits; an empty
        // query range never fits a real reference range.
        if (reference_startTime == reference_endTime) {
            return true;
        }
        if (startTime == endTime) {
            return false;
        }
        // A reference range crossing midnight is unrolled into a second day. For 22:00 to 02:00
        // (79200 to 7200 seconds), the end becomes 93600. A query of 23:00 to 01:00 keeps its
        // start of 82800, and its end of 3600 becomes 90000, so it fits inside 79200..93600.
        if (reference_startTime > reference_endTime) {
            int oneDay = 24 * 3600;
            reference_endTime += oneDay;
            if (startTime < reference_startTime) {
                startTime += oneDay;
            }
            if (endTime <= reference_startTime) {
                endTime += oneDay;
            }
        } else if (startTime > endTime) {
            return false;
        }

        if (startTime >= reference_startTime && startTime <= reference_endTime && (endTime >= reference_startTime)
                && (endTime <= reference_endTime)) {
            return true;
        }
        return false;
    }

    /**
     * Gets string equivalent of time given in seconds from midnight in 12 hour
     * format, eg, 43200 will be 12:00 PM.
     * 
     * @param secondsFromMidnight
     *            Offset from midnight in seconds.
     * @return String representation of the corresponding time in a 12 hour
     *         format string.
     */
    public static String get12HourFormatString(int secondsFromMidnight) {
        return get12HourFormatString(secondsFromMidnight, false);
    }

    /**
     * Gets string equivalent of time given in seconds from midnight in 12 hour
     * format, eg, 43200 will be 12:00 PM. If `includeSeconds' is set to true
     * then the seconds are also included in the returned string, eg, if
     * `secondsFromMidnight' is 50405, then returned string will be (02:00:05
     * PM) when `includeSeconds' is set to true and (02:00 PM) (notice the
     * missing seconds) otherwise.
     * 
     * @param secondsFromMidnight
     *            Offset from midnight in seconds.
     * @param includeSeconds
     *            If set to true the seconds are also included in the output
     *            string.
     * 
     * @return String representation of the corresponding time in a 12 hour
     *         format string.
     * 
     */
    public static String get12HourFormatString(int secondsFromMidnight, boolean includeSeconds) {
        StringBuffer buffer = new StringBuffer();

        // Hours from 12 on get the PM label, and only hours above 12 are reduced: 43200 gives 12
        // and "12:00 PM", while 50405 gives 14 minus 12, so "02:00 PM", or "02:00:05 PM" with
        // seconds.
        int hours = secondsFromMidnight / 3600;
        int minutes = (secondsFromMidnight - (hours * 3600)) / 60;
        int seconds = secondsFromMidnight % 60;
        String ampm = (hours > 11) ? " " + PM + "" : " " + AM + "";

        if (hours > 12) {
            hours -= 12;
        }

        buffer.append(convertNumberToString(hours, 2));
        buffer.append(":");
        buffer.append(convertNumberToString(minutes, 2));

        if (includeSeconds) {
            buffer.append(":");
            buffer.append(convertNumberToString(seconds, 2));
        }

        buffer.append(ampm);

        return buffer.toString();
    }

    /**
     * 
     * @param secs
     *            - time in secs.
     * @return hrsminsecs.
     */
    public static String formatInHrsMinsSecs(long secs) {

        // Hours are not limited to a day or padded: 3725 gives "1:02:05" and 90000 gives
        // "25:00:00"; minutes and seconds are padded to two digits by the formatter.
        long mins = secs / 60;
        secs %= 60;
        long hrs = mins / 60;
        mins %= 60;

        DecimalFormat df = (DecimalFormat) NumberFormat.getIntegerInstance();
        df.setMinimumIntegerDigits(2);
        String minstr = df.format(mins);
        String secstr = df.format(secs);
        return hrs + ":" + minstr + ":" + secstr;
    }

    /**
     * Gets string equivalent of time given in seconds from midnight in 12 hour
     * format, eg, 43200 will be 12:00 PM.
     * 
     * @param secondsFromMidnight
     *            Offset from midnight in seconds.
     * @return String representation of the corresponding time in a 12 hour
     *         format string.
     */
    public static String formatInHrsMinsAmPm(int secondsFromMidnight) {
        StringBuffer buffer = new StringBuffer();

        int hours = secondsFromMidnight / 3600;
        int minutes = (secondsFromMidnight - (hours * 3600)) / 60;
        int seconds = secondsFromMidnight % 60;
        String ampm = (hours > 11) ? " " + PM + "" : " " + AM + "";

        // Hour 0 is shown as 12 and hours above 12 are reduced: 0 gives "12:00 AM" and 45000 gives
        // "12:30 PM".
        if (hours == 0)
            hours = 12;
        if (hours > 12) {
            hours -= 12;
        }

        buffer.append(convertNumberToString(hours, 2));
        buffer.append(":");
        buffer.append(convertNumberToString(minutes, 2));

        buffer.append(ampm);

        return buffer.toString();
    }

    /**
     * Converts number given in integer format to String representation of given
     * length.
     * The number is left padded with zeroes.
     * 
     * @param number
     *            Number in integer format.
     * @param length
     *            Desired length of the returned string.
     */
    public static String convertNumberToString(int number, int length) {
        // Pads on the left with zeros up to length and never truncates: (7, 2) gives "07" and
        // (123, 2) gives "123".
        StringBuffer buffer = new StringBuffer(Integer.toString(number));

        while (buffer.length() < length) {
            buffer.insert(0, "0");
        }

        return (buffer.toString());
    }

    /**
     * Shows a dialog in which the given components are laid out in a
     * GridBagLayout. String elements of the options are shown as
     * DefaultCapableButtons; the text of the pressed button is returned.
     */
    public static Object showCustomMessage(Component parentComp, String message, String title, int messageType,
            Object[] options, Dimension size) {

        JPanel panel = new JPanel(new GridBagLayout());
        GridBagConstraints constraints = new GridBagConstraints();
        // add your components
        int y = 0;
        ArrayList buttons = new ArrayList(options.length);
        for (int i = 0; i < options.length; i++) {

            if (options[i] instanceof String) {
                DefaultCapableButton optionBT = new DefaultCapableButton(options[i].toString());
                buttons.add(optionBT);
            } else if (options[i] instanceof Component) {
                // Component rows share the passed constraints object, which getConstraints
                // overwrites before each add.
                panel.add((Component) options[i], getConstraints(constraints, 0, y, GridBagConstraints.REMAINDER, 1,
                        1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 0, 0, 5)));
                y++;
            }

        }// for each options

        Object[] array = { panel };
        JOptionPane pane = new JOptionPane(message, messageType, JOptionPane.OK_OPTION, null, array);
        final JDialog dialog = pane.createDialog(parentComp, title);
        // this shall contain all our buttons....!
        JPanel buttonPanel = new JPanel(new FlowLayout(FlowLayout.CENTER, 5, 0));
        DefaultCapableButton defaultButton = null;
        // lets layout the buttons...
        for (int i = 0; i < buttons.size(); i++) {
            DefaultCapableButton button = (DefaultCapableButton) buttons.get(i);
            buttonPanel.add(button);
            // The first String option becomes the default button.
            if (i == 0)
                defaultButton = button;
            button.setPreferredSize(STANDARD_BUTTON_DIMENSION);
            // a simple action handler ...
            button.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent event) {
                    pane.setValue(((JButton) event.getSource()).getText());
                    dialog.dispose();
                }
            });
        }// for buttons.

        buttons = null;
        options = null;

        panel.add(buttonPanel, getConstraints(constraints, 0, y, GridBagConstraints.REMAINDER, 1, 1.0, 0.0,
                GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(5, 5, 5, 5)));
        // Called after the button panel is placed inside the dialog, since setDefaultOn needs a
        // root pane to register with.
        if (defaultButton != null) {
            defaultButton.setDefaultCapable(true);
            defaultButton.setDefaultOn(true);
        }
        dialog.setModal(true);
        dialog.setSize(size);
        dialog.setVisible(true);
        return pane.getValue();
    }

    /** - GetConstraints. */
    public static GridBagConstraints getConstraints(GridBagConstraints constraints, int x, int y, int width,
            int height, double weightx, double weighty, int anchor, int fill) {
        // Fills the fields with zeroInsets as the insets.
        return getConstraints(constraints, x, y, width, height, weightx, weighty, anchor, fill, zeroInsets);
    }

    public static GridBagConstraints getConstraints(GridBagConstraints constraints, int x, int y, int width,
            int height, double weightx, double weighty, int anchor, int fill, Insets insets) {
        // A null constraints argument means the shared commonConstraints instance, which is
        // changed and returned; GridBagLayout copies the constraints when a component is added, so
        // add it before the next call.
        if (constraints == null) {
            constraints = commonConstraints;
        }

        constraints.gridx = x;
        constraints.gridy = y;
        constraints.gridwidth = width;
        constraints.gridheight = height;
        constraints.weightx = weightx;
        constraints.weighty = weighty;
        constraints.insets = insets;
        constraints.anchor = anchor;
        constraints.fill = fill;
        return constraints;
    }

    /**
     * Returns the shared commonConstraints set for a panel stack: gridy RELATIVE places each added
     * panel below the last, with horizontal fill, west anchor, zero weights and 5-pixel insets.
     */
    public static GridBagConstraints getPanelConstraints() {
        // Leave some space around each panel.
        return getConstraints(commonConstraints, 0, GridBagConstraints.RELATIVE, 1, 1, 0, 0, GridBagConstraints.WEST,
                GridBagConstraints.HORIZONTAL, new Insets(5, 5, 5, 5));
    }

    public static void printStackTrace() {
        // Prints the current call stack, labelled as a NullPointerException that is never thrown.
        new NullPointerException().printStackTrace();
    }

    public static void loadTreeNodeASync(CommNetTreeNode p_node) {
        // Loads children only for a node that was never loaded and is not already loading, so
        // repeated calls start at most one load.
        if (p_node.isVirgin() && !p_node.isLoading()) {
            p_node.loadChildren();
        }
    }

    // replaces StringPath elements by their paths
    public static Vector convertToStringPathsToPaths(Vector p_source) {
        // Replaces StringPath entries with their paths in place and returns the same vector.
        for (int i = p_source.size() - 1; i >= 0; i--) {
            Object obj = p_source.elementAt(i);
            if (obj instanceof StringPath) {
                p_source.set(i, ((StringPath) obj).getPath());
            }
        }
        return p_source;
    }

    public static FontMetrics getFontMetrics(Component comp) {
        return comp.getFontMetrics(comp.getFont());
    }

    public static int getLineWidth(String str, Component comp) {
        return getFontMetrics(comp).stringWidth(str);
    }

    public static int getLineWidth(String str) {
        return getFontMetrics(fontMetricsLabel).stringWidth(str);
    }

    /**
     * Measures a run of n 'm' characters in the shared label's font; 0 gives the width of the
     * empty string.
     */
    public static int getLineWidth(int noOfChars) {
        fontMetricsBuffer.setLength(0);
        for (int i = 0; i < noOfChars; i++) {
            fontMetricsBuffer.append('m');
        }
        return getLineWidth(fontMetricsBuffer.toString());
    }

    public static String getDateString(long p_time) {
        // The value is seconds since the epoch; 0 gives the localized not-applicable text.
        return getDateString(p_time, CVResourceBundle.getStringBank("S", "NOT_APPLICABLE"));
    }

    public static String getTimeString(int p_time) {
        return getTimeString(p_time, CVResourceBundle.getStringBank("S", "NOT_APPLICABLE"));
    }

    /**
     * Convert the given time in seconds to time in Hours
     * 
     * @param p_time
     * @return timeInHours
     */
    public static String getTimeInHours(int p_time) {
        BigDecimal seconds = new BigDecimal(Integer.toString(60));
        BigDecimal minutes = new BigDecimal(Integer.toString(60 * 60));
        // Up to 60 the raw count follows "00:00:"; from 61 to 3600 it is minutes with two decimals
        // rounded half up, for example 90 gives 1.50; above 3600 it is hours, for example 5400
        // gives 1.50. Each number is put into a localized message pattern.
        if (p_time <= 60) {
            return "00:00:" + Integer.toString(p_time);
        } else if (p_time > 60 && p_time <= (60 * 60)) {
            BigDecimal bigDecimal = new BigDecimal(Integer.toString(p_time));
            BigDecimal noOfMinutes = bigDecimal.divide(seconds, 2, BigDecimal.ROUND_HALF_UP);
            String pf_tstr = CVResourceBundle.getStringBank("ComponentsS", "_10012_Minutes");
            Object[] frmtArr = { noOfMinutes };
            return MessageFormat.format(pf_tstr, frmtArr);
        } else if (p_time > (60 * 60)) {
            BigDecimal bigDecimal = new BigDecimal(Integer.toString(p_time));
            BigDecimal noOfHrs = bigDecimal.divide(minutes, 2, BigDecimal.ROUND_HALF_UP);
            String pf_tstr = CVResourceBundle.getStringBank("ComponentsS", "_10012_Hrs");
            Object[] frmtArr = { noOfHrs };
            return MessageFormat.format(pf_tstr, frmtArr);
        }
        return UTF8String.emptyString;
    }

    public static String getDateString(long p_time, String defaultStr) {
        // Zero is reserved as "not set" and returns defaultStr; otherwise the shared dateFormat
        // gets the server time zone and formats seconds times 1000 as milliseconds.
        if (p_time == 0)
            return defaultStr;

        dateFormat.setTimeZone(Application.commServerTimeZone);
        return dateFormat.format(new Date(p_time * 1000));
    }

    public static String getTimeString(int p_time, String defaultStr) {
        if (p_time == 0)
            return defaultStr; // NOT_APPLICABLE
        timeFormat.setTimeZone(Application.commServerTimeZone);
        // The 1000L multiplier widens to long before multiplying, so second counts above about 2.1
        // million do not overflow int.
        return timeFormat.format(new Date(p_time * 1000L));
    }

    public static String getTimeString(int p_time, IdIdNameItem timeZone) {
        if (p_time == 0)
            return CVResourceBundle.getStringBank("S", "NOT_APPLICABLE");
        // A new formatter per call leaves the shared formats alone. The calendar only carries the
        // instant; the formatter's zone decides the printed time, and the zone's text is appended
        // after a comma when a zone was given.
        DateFormat dateFormat = DateFormat.getTimeInstance(DateFormat.SHORT);
        GregorianCalendar cal;
        if (timeZone != null) {
            SimpleTimeZone tz = TimeZonePanel.getTimeZone(timeZone);
            dateFormat.setTimeZone(tz);
            cal = new GregorianCalendar();
            Date date = new Date((long) p_time * (long) 1000);
            cal.setTime(date);
        } else {
            dateFormat.setTimeZone(Application.commServerTimeZone);
            cal = new GregorianCalendar();
            Date date = new Date((long) p_time * (long) 1000);
            cal.setTime(date);
        }
        return dateFormat.format(cal.getTime()) + (timeZone != null ? ", " + timeZone.toString() : "");
    }

    public static String getTimeString(int p_time, SimpleTimeZone timeZone) {
        if (p_time == 0)
            return CVResourceBundle.getStringBank("S", "NOT_APPLICABLE");
        // Same steps as the IdIdNameItem overload, with the zone given directly.
        DateFormat dateFormat = DateFormat.getTimeInstance(DateFormat.SHORT);
        GregorianCalendar cal;
        if (timeZone != null) {
            dateFormat.setTimeZone(timeZone);
            cal = new GregorianCalendar();
            Date date = new Date((long) p_time * (long) 1000);
            cal.setTime(date);
        } else {
            dateFormat.setTimeZone(Application.commServerTimeZone);
            cal = new GregorianCalendar();
            Date date = new Date((long) p_time * (long) 1000);
            cal.setTime(date);
        }
        return dateFormat.format(cal.getTime()) + (timeZone != null ? ", " + timeZone.toString() : "");
    }

    public static String getDateString(int p_time, IdIdNameItem timeZone) {
        if (p_time == 0)
            return CVResourceBundle.getStringBank("S", "NOT_APPLICABLE");

        DateFormat dateFormat = DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT);
        GregorianCalendar cal;
        if (timeZone != null) {
            // The zone is resolved through TimeZonePanel, and with a null zone the server zone is
            // used and no suffix is added.
            SimpleTimeZone tz = TimeZonePanel.getTimeZone(timeZone);
            dateFormat.setTimeZone(tz);
            cal = new GregorianCalendar(tz);
        } else {
            dateFormat.setTimeZone(Application.commServerTimeZone);
            cal = new GregorianCalendar();
        }
        Date date = new Date((long) p_time * (long) 1000);
        cal.setTime(date);
        return dateFormat.format(cal.getTime()) + (timeZone != null ? ", " + timeZone.toString() : "");
    }

    public static String getDateString(int p_time, SimpleTimeZone timeZone) {
        return getDateString(p_time, timeZone, true);
    }

    /**
     * printTimeZone false drops the ", zone" suffix; 0 still gives the not-applicable text.
     */
    public static String getDateString(int p_time, SimpleTimeZone timeZone, boolean printTimeZone) {
        if (p_time == 0)
            return CVResourceBundle.getStringBank("S", "NOT_APPLICABLE");

        DateFormat dateFormat = DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT);
        GregorianCalendar cal;
        if (timeZone != null) {
            dateFormat.setTimeZone(timeZone);
            cal = new GregorianCalendar(timeZone);
        } else {
            dateFormat.setTimeZone(Application.commServerTimeZone);
            cal = new GregorianCalendar();
        }
        Date date = new Date((long) p_time * (long) 1000);
        cal.setTime(date);

        if (!printTimeZone) {
            return dateFormat.format(cal.getTime());
        }
        return dateFormat.format(cal.getTime()) + (timeZone != null ? ", " + timeZone.toString() : "");
    }

    public static String getDateString(int p_time, boolean noDefault) {
        // With noDefault true, 0 is formatted as the epoch instant instead of returning the
        // not-applicable text.
        if (noDefault) {
            dateFormat.setTimeZone(Application.commServerTimeZone);
            return dateFormat.format(new Date(p_time * 1000L));
        } else {
            return getDateString(p_time, CVResourceBundle.getStringBank("S", "NOT_APPLICABLE"));
        }
    }

    /**
     * Returns the date from the given time in seconds. Unlike
     * {@link #getDateString(long)} this method returns only the date and not
     * the time.
     * 
     * @return Returns the formatted date.
     */
    public static String getDateOnlyString(int p_time) {
        // Date only, in the server zone; 0 is formatted as the epoch date, not replaced.
        DateFormat dateFormat = DateFormat.getDateInstance(DateFormat.SHORT);
        dateFormat.setTimeZone(Application.commServerTimeZone);
        Date d = new Date((long) p_time * 1000);
        return dateFormat.format(d);
    }

    /**
     * Accepts letters and digits of any script plus '_', '-' and '.': "my-host.local" passes and
     * "a b" fails. An empty string passes, since the loop never runs.
     */
    public static boolean validateNameOrDomain(String buf) {

        int i = 0;

        char[] bufchars = buf.toCharArray();

        for (i = 0; i < buf.length(); i++) {
            if (!Character.isLetterOrDigit(bufchars[i]) && bufchars[i] != '_' && // for
                                                                                // _
                    bufchars[i] != '-' && // for -
                    bufchars[i] != '.') {
                return false;
            }
        }

        return true;

    }

    public static boolean validateEmailAddress(String address) {

        char ch = '@';

        if (address == null)
            return false;

        address = address.trim();

        int firstOccurence = address.indexOf(ch);
        int lastOccurence = address.lastIndexOf(ch); // rejects a@b@c
        if (firstOccurence != lastOccurence) {
            return false;
        }

        String name = (firstOccurence == -1) ? address : address.substring(0, firstOccurence);
        String domain = (firstOccurence == -1) ? null : address.substring(firstOccurence + 1, address.length());

        if (firstOccurence != -1) {
            if (name == null || name.length() == 0)
                return false;
            if (domain == null || domain.length() == 0)
                return false;
        }// firstOccurence != -1

        // the name must be alphanumeric with dashes and underscores

        if (!validateNameOrDomain(name))
            return false;

        if (domain != null && !validateNameOrDomain(domain))
            return false;

        return true;
    }

    public static boolean isIDAUninstalled(IContext context, int p_clientId, int p_appTypeId) {
        // Populates the clients node first so the lookups see current children. A missing client,
        // a missing application node or a node marked for delete all count as uninstalled; a child
        // that is not a ClientApplicationTypeNode throws ClassCastException on the cast.
        ClientsNode.instance(context).populate();
        CommNetTreeNode clNode = ClientsNode.instance(context).getChildOfId(p_clientId);

        if (clNode == null) {
            return true;
        }
        ClientApplicationTypeNode iDA = (ClientApplicationTypeNode) clNode.getChildOfId(p_appTypeId);

        if ((iDA == null) || (iDA.isMarkedForDelete() == true)) {
            return true;
        }
        return false;
    }

    /**
     * Returns whether a child of parent node other than the source node has
     * the given name.
     * 
     * @param parentNode
     *            parent node
     * @param sourceId
     *            the source node id which need to be omitted
     * 
     * @param p_name
     *            the name to look for
     * 
     * @return true if child exists else false
     */

    public static boolean isChildWithNameExists(CommNetTreeNode parentNode, int sourceId, String p_name) {
        CommNetTreeNode childNode = null;
        for (int i = 0; i < parentNode.getChildCount(); i++) {
            childNode = (CommNetTreeNode) parentNode.getChildAt(i);

            if (childNode.getId() == sourceId)
                continue;

            if (childNode.toString().equalsIgnoreCase(p_name)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Same test, skipping the child that equals sourceNode instead of matching by id.
     */
    public static boolean isChildWithNameExists(CommNetTreeNode parentNode, CommNetTreeNode sourceNode, String p_name) {
        CommNetTreeNode childNode = null;
        for (int i = 0; i < parentNode.getChildCount(); i++) {
            childNode = (CommNetTreeNode) parentNode.getChildAt(i);

            if (childNode.equals(sourceNode))
                continue;

            if (childNode.toString().equalsIgnoreCase(p_name)) {
                return true;
            }
        }
        return false;
    }

    /**
     * For invalid text, an error dialog is shown and false returned; "NoSpaceRule" gets its own
     * message, while "NameRule" and any other rule get the generic one. A null rule identifier
     * throws NullPointerException.
     */
    public static boolean isTextValid(NameTextField p_nameField, String p_checkFor) {
        if (p_nameField.isValidText()) {
            return true;
        }
        String pf_errMsg = "";
        Object[] frmtArr = { p_checkFor };
        String errMsg = "";
        if (p_nameField.getLastRuleIdentifier().equals("NameRule")) {
            pf_errMsg = CVResourceBundle.getStringBank("ComponentsS", "Please_enter_a_valid_100126");
            errMsg = MessageFormat.format(pf_errMsg, frmtArr);
            showErrorMessage(errMsg);
        } else if (p_nameField.getLastRuleIdentifier().equals("NoSpaceRule")) {
            pf_errMsg = CVResourceBundle.getStringBank("ComponentsS",
                    "No_leading_and_trailing_spaces_allowed_in_100126");
            errMsg = MessageFormat.format(pf_errMsg, frmtArr);
            showErrorMessage(errMsg);
        } else {
            pf_errMsg = CVResourceBundle.getStringBank("ComponentsS", "Please_enter_a_valid_100126");
            errMsg = MessageFormat.format(pf_errMsg, frmtArr);
            showErrorMessage(errMsg);
        }
        return false;
    }

    /**
     * Checks that the name field holds valid text. Otherwise an error message
     * mentioning p_checkFor is displayed and false is returned.
     * 
     * @param p_nameField
     *            text field to check.
     * @param p_checkFor
     *            what the field holds, used in the error message.
     * @return true if the text is valid, else false.
     */
    public static boolean isNameValid(NameTextField p_nameField, String p_checkFor) {
        // Same steps as isTextValid, with messages worded for a name.
        if (p_nameField.isValidText()) {
            return true;
        }
        String pf_errMsg = "";
        Object[] frmtArr = { p_checkFor };
        String errMsg = "";
        if (p_nameField.getLastRuleIdentifier().equals("NameRule")) {
            pf_errMsg = CVResourceBundle.getStringBank("ComponentsS", "Please_enter_a_valid_10012_name6");
            errMsg = MessageFormat.format(pf_errMsg, frmtArr);
            showErrorMessage(errMsg);
        } else if (p_nameField.getLastRuleIdentifier().equals("NoSpaceRule")) {
            pf_errMsg = CVResourceBundle.getStringBank("ComponentsS", "components_Utilities_key158");
            errMsg = MessageFormat.format(pf_errMsg, frmtArr);
            showErrorMessage(errMsg);
        } else {
            pf_errMsg = CVResourceBundle.getStringBank("ComponentsS", "Please_enter_a_valid_10012_name6");
            errMsg = MessageFormat.format(pf_errMsg, frmtArr);
            showErrorMessage(errMsg);
        }
        return false;
    }

    /* check whether specified flag is set or not */
    public static boolean isFlagSet(long p_flagValue, long p_flagBit) {
        // True when any bit of p_flagBit is set, not all of them: isFlagSet(0b0110, 0b0011) is
        // true through the shared bit 0b0010.
        if ((p_flagValue & p_flagBit) == 0)
            return false;
        return true;
    }

    /**
     * Confirms from user, Prompts the user twice in order to ensure erase media
     * operation is requested.
     * 
     * @param str
     *            media/volume name
     * @return true if operation should continue else false
     */
    public static boolean confirmDeleteOperation(IContext _context_, String str) {
        String pf_confText;
        String comfirmText;
        String inputValue = UTF8String.emptyString;
        int returnCode;

        // First a warning with Cancel as the default and a fixed height of 110; that helper
        // returns only OK_OPTION or CANCEL_OPTION, so closing the window also stops here.
        returnCode = showOKCancelMessage(
                _context_,
                CVResourceBundle.getStringBank("ComponentsS", "components_Utilities_key1198"),
                CVResourceBundle.getStringBank("S", "DELETE"), JOptionPane.WARNING_MESSAGE, JOptionPane.CANCEL_OPTION,
                110);

        if (returnCode == JOptionPane.CANCEL_OPTION) {
            return false;
        }

        pf_confText = CVResourceBundle.getStringBank("ComponentsS", "components_Utilities_key1179");
        comfirmText = new String(CVResourceBundle.getStringBank("S", "ERASE_AND_REUSE_MEDIA_1"));
        Object[] frmtArr = { str, comfirmText };
        // The prompt names the media and the exact word the user must type.
        String showConfirmText = MessageFormat.format(pf_confText, frmtArr);

        // only the confirm text can be used to delete the media
        while (true) {

            inputValue = showInputDialog(_context_, BaseFrame.instance(), showConfirmText,
                    CVResourceBundle.getStringBank("S", "ENTER_CONFIRMATION_TEXT_1"),
                    JOptionPane.PLAIN_MESSAGE,
                    JOptionPane.OK_OPTION);

            if (inputValue == null) {
                break;
            }// if

            else if (inputValue.length() == 0) {
                showErrorMessage(CVResourceBundle.getStringBank("ComponentsS",
                        "The_input_string_is_incorrect6__Please_retype6"));
                continue;
            }// else

            // test against comfirmText
            if (inputValue.trim().equalsIgnoreCase(comfirmText)) {

                Object[] value = { "Delete Confirmed by user : " + inputValue };
                Logger.instance().println(value);
                return true;
            } else {
                showErrorMessage(CVResourceBundle.getStringBank("ComponentsS",
                        "The_input_string_is_incorrect6__Please_retype6"));
                inputValue = UTF8String.emptyString;
                continue;
            }// else
        }

        return false;
    }

    /**
     * Picks a warning text by platform type and, for type 6, by application type; then asks for
     * confirmation, and for a clean a second yes/no, before sending the request through a new
     * Utilities instance. Platform types other than 2, 4, 5 and 6 keep the empty warning.
     */
    public static void cleanClient(IContext _context_, String parentName, String objectName, int p_clientId,
            int p_platformType, int p_apptypeId, int p_instanceId, int deconfigure) {
        String cleanObjectType = "";

        String warningMessage = UTF8String.emptyString;

        switch (p_platformType) {
        case 2: {
            cleanObjectType = CVResourceBundle.getStringBank("S", "MEDIA_AGENT");
            warningMessage = CVResourceBundle.getStringBank("ComponentsS", "components_Utilities_key161");
            break;
        }
        case 4: {
            cleanObjectType = CVResourceBundle.getStringBank("S", "CLIENT");
            // Application types 13 and 88 get only the first warning part; all others get the
            // three parts joined.
            if (p_apptypeId == 13 || p_apptypeId == 88) {
                warningMessage = CVResourceBundle.getStringBank("ComponentsS", "components_Utilities_key100");

            } else {
                warningMessage = CVResourceBundle.getStringBank("ComponentsS", "components_Utilities_key100")
                        + CVResourceBundle.getStringBank("ComponentsS", "components_Utilities_key101")
                        + CVResourceBundle.getStringBank("ComponentsS", "components_Utilities_key102");
            }
            break;
        }
        case 5: {
            cleanObjectType = CVResourceBundle.getStringBank("S", "IDATAAGENT");
            if (p_apptypeId == 41) {
                warningMessage = CVResourceBundle.getStringBank("ComponentsS", "components_Utilities_key173");
            } else if (GUIMessage.isSRMAppType(p_apptypeId)) {
                warningMessage = CVResourceBundle.getStringBank("ComponentsS", "components_Utilities_key1193");
            } else {
                warningMessage = CVResourceBundle.getStringBank("ComponentsS", "components_Utilities_key160");
            }
            break;
        }
        case 6: {
            if (p_apptypeId == 16 || p_apptypeId == 70 || p_apptypeId == 81) {
                cleanObjectType = CVResourceBundle.getStringBank("ComponentsS", "SQL_Instance");
                if (deconfigure == CLEAN_CLIENT) {
                    warningMessage = CVResourceBundle.getStringBank("ComponentsS", "components_Utilities_key162");
                } else {
                    warningMessage = CVResourceBundle.getStringBank("ComponentsS",
                            "This_operation_will_reconfigure_the_SQL_Instance");
                }

            } else if (GUIMessage.isNotesDoc(p_apptypeId)) {
                cleanObjectType = CVResourceBundle.getStringBank("ComponentsS", "Lotus_Notes_Document_Instance");

                if (deconfigure == CLEAN_CLIENT) {
                    warningMessage = CVResourceBundle.getStringBank("ComponentsS", "components_Utilities_key163");
                } else {
                    warningMessage = CVResourceBundle.getStringBank("ComponentsS", "components_Utilities_key128");
                }
            } else if (GUIMessage.isNotesDb(p_apptypeId)) {
                cleanObjectType = CVResourceBundle.getStringBank("ComponentsS", "Lotus_Notes_Database_Instance");

                if (deconfigure == CLEAN_CLIENT) {
                    warningMessage = CVResourceBundle.getStringBank("ComponentsS", "components_Utilities_key163");
                } else {
                    warningMessage = CVResourceBundle.getStringBank("ComponentsS", "components_Utilities_key133");
                }
            } else if (GUIMessage.isDB2AppType(p_apptypeId)) {
                cleanObjectType = CVResourceBundle.getStringBank("ComponentsS", "DB2_Instance");
                if (deconfigure == CLEAN_CLIENT) {
                    warningMessage = CVResourceBundle.getStringBank("ComponentsS", "components_Utilities_key1162");
                } else {
                    warningMessage = CVResourceBundle.getStringBank("ComponentsS",
                            "This_operation_will_reconfigure_the_DB2_Instance");
                }

            } else if (p_apptypeId == 22 || p_apptypeId == 23) {
                cleanObjectType = CVResourceBundle.getStringBank("ComponentsS", "Oracle_Instance");
                if (deconfigure == CLEAN_CLIENT) {
                    warningMessage = CVResourceBundle.getStringBank("ComponentsS", "components_Utilities_key162");
                } else {
                    warningMessage = CVResourceBundle.getStringBank("ComponentsS", "components_Utilities_key138");
                }

            } else if (p_apptypeId == 3) {
                cleanObjectType = CVResourceBundle.getStringBank("ComponentsS", "Informix_Instance");
                if (deconfigure == CLEAN_CLIENT) {
                    warningMessage = CVResourceBundle.getStringBank("ComponentsS", "components_Utilities_key162");
                } else {
                    warningMessage = CVResourceBundle.getStringBank("ComponentsS", "components_Utilities_key143");
                }
            } else if (p_apptypeId == 61) {
                cleanObjectType = CVResourceBundle.getStringBank("ComponentsS", "Informix_Instance");
                if (deconfigure == CLEAN_CLIENT) {
                    warningMessage = CVResourceBundle.getStringBank("ComponentsS", "components_Utilities_key162");
                } else {
                    warningMessage = CVResourceBundle.getStringBank("ComponentsS", "components_Utilities_key138");
                }
            }
            break;
        }

        default:
            break;
        }// switch

        if (deconfigure == CLEAN_CLIENT && warningMessage != null) {
            // Wrap string in html tags if they do not exist.
            warningMessage = "<html>" + warningMessage;
            String s = Utilities.wrapStringInHtml(warningMessage.trim());

            String s1 = CLEANCLIENT;
            RuntimeContext.instance();
            if (Utilities.showOKCancelMessage(_context_, s, s1,
                    JOptionPane.WARNING_MESSAGE, JOptionPane.CANCEL_OPTION, RuntimeContext.isApplet() ? 180 : -1) == JOptionPane.CANCEL_OPTION) {
                return;
            }
        } else {
            String stringBank = CVResourceBundle.getStringBank("S", "RECONFIGURE");
            RuntimeContext.instance();
            if (Utilities.showOKCancelMessage(_context_, warningMessage, stringBank,
                    JOptionPane.WARNING_MESSAGE, JOptionPane.CANCEL_OPTION, RuntimeContext.isApplet() ? 115 : -1) == JOptionPane.CANCEL_OPTION) {

                return;
            }

        }

        String userName = UTF8String.emptyString;
        CommCellRuntimeContext.instance(_context_).getUserName();

        // showYesNoMessage returns 0 (YES_OPTION) only for Yes; No or closing the window abandons
        // the clean.
        if (deconfigure == CLEAN_CLIENT
                && 0 != showYesNoMessage(CVResourceBundle.getStringBank("ComponentsS", "components_Utilities_key1182"),
                        CVResourceBundle.getStringBank("S", "CONFIRM"))) {
            return;

        }

        // A fresh instance, so messageType and the stored arguments belong to this one request.
        Utilities utils = new Utilities(_context_);
        utils.silentCleanClient(CommCellRuntimeContext.DEFAULT_DOMAIN_ID, p_clientId, p_platformType, p_apptypeId,
                p_instanceId, deconfigure);
    }// clean client.

    public void silentCleanClient(int p_commcellId, int p_clientId, int p_platformType, int p_apptypeId,
            int p_instanceId, int p_deconfigure) {
        // The busy cursor is reset in responseReceived when the reply arrives.
        BaseFrame.instance().setFullBusyCursor();

        messageType = CLEAN_CLIENT;

        // set the value to instance variables..
        commcellId = p_commcellId;
        clientId = p_clientId;
        platformType = p_platformType;
        apptypeId = p_apptypeId;
        instanceId = p_instanceId;
        deconfigure = p_deconfigure;

        // Platform types 5 and 6 go to the server as 4, but the stored platformType keeps the
        // original value, so the refresh after the reply still takes the branch for 5 or 6.
        if (p_platformType == 5 || p_platformType == 6) {
            p_platformType = 4;
        }
        CommCellRuntimeContext.instance(getContext()).getGUIServer()
        .cleanClient(commcellId, clientId, p_platformType, apptypeId, instanceId, deconfigure,
                new ResponseReceiver(this, CVResourceBundle.getStringBank("S", "ERROR")));
    }

    @Override
    public void responseReceived(int responseId, int seqNo, Object source, Observable messageQueue, GUIMessage message) {

        // Only CLEAN_CLIENT has a branch, so instances built for other message types ignore
        // responses.
        switch (messageType) {
        case CLEAN_CLIENT: {
            BaseFrame.instance().resetFullBusyCursor();

            Object[] value = { "Got response for clean client, responseId=", responseId };
            Logger.instance().println(value);
            // A responseId of 0 ends handling here after the cursor reset; any other id starts a
            // pooled job that shows the success message and then refreshes the tree.
            if (responseId != 0) {
                ThreadPoolManager.runJobInSharedInstance(new Runnable() {

                    @Override
                    public void run() {
                        String pf_infoMsg = "";
                        String infoMsg = "";
                        if (deconfigure == CLEAN_CLIENT) {
                            pf_infoMsg = CVResourceBundle.getStringBank("ComponentsS",
                                    "_10012_operation_was_successful6");
                            Object[] frmtArr = { CLEANCLIENT };
                            infoMsg = MessageFormat.format(pf_infoMsg, frmtArr);
                            // showInfoMessage blocks this pooled thread until the dialog is
                            // closed, so the refresh thread below starts only after the user
                            // dismisses it.
                            showInfoMessage(infoMsg, CLEANCLIENT);
                        } else {
                            // Reconfigure messages differ for platform 6, with one text for the
                            // two notes-type checks and another for the rest.
                            if (platformType == 6) {
                                if (GUIMessage.isNotesDoc(apptypeId)
                                        || GUIMessage.isNotesDb(apptypeId)) {
                                    infoMsg = CVResourceBundle.getStringBank("ComponentsS",
                                            "components_Utilities_key172");
                                } else {
                                    infoMsg = CVResourceBundle.getStringBank("ComponentsS",
                                            "components_Utilities_key168");
                                }// else
                                showInfoMessage(infoMsg, CVResourceBundle.getStringBank("S", "RECONFIGURE"));
                            } // if
                            else {
                                infoMsg = CVResourceBundle.getStringBank("ComponentsS",
                                        "Re15Configure_operation_was_successful6");
                                showInfoMessage(infoMsg, CVResourceBundle.getStringBank("S", "RECONFIGURE"));
                            } // else
                        } // else the !reconfigure

                        // refresh the affected tree nodes
                        Thread t = new Thread() {
                            @Override
                            public void run() {
                                CommNetTreeNode parentNode = null;
                                Object[] value = { "platformType=", platformType };
                                Logger.instance().println(value);
                                if (platformType == 4) {
                                    ClientsNode.instance(getContext()).gumRefresh();
                                } else if (platformType == 2) {

                                    MediaAgentsNode.instance(getContext()).repopulate();

                                } else if (platformType == 5) {
                                    parentNode = ClientsNode.instance(getContext());
                                    parentNode = parentNode.getChildOfId(clientId);
                                    if (parentNode == null) {
                                        return; // the client may have been
                                                // deconfigured meanwhile
                                    }
                                    // refresh IDA branches.
                                    parentNode.repopulate();

                                } else if (platformType == 6) {
                                    parentNode = ClientsNode.instance(getContext());
                                    parentNode = parentNode.getChildOfId(clientId);
                                    if (parentNode == null) {
                                        return; // the client may have been
                                                // deconfigured meanwhile
                                    }
                                    if (apptypeId == 16 || apptypeId == 70) {
                                        SqlApplicationNode sqlAppNode = (SqlApplicationNode) parentNode
                                                .getChildOfId(apptypeId);
                                        if (sqlAppNode == null) {
                                            return;
                                        }
                                        sqlAppNode.repopulate();
                                    } else if (GUIMessage.isNotesDoc(apptypeId)) {
                                        NotesDocApplicationNode notesDocAppNode = (NotesDocApplicationNode) parentNode
                                                .getChildOfId(apptypeId);
                                        if (notesDocAppNode == null) {
                                            return;
                                        }
                                        notesDocAppNode.repopulate();
                                    } else if (GUIMessage.isNotesDb(apptypeId)) {
                                        NotesDBApplicationNode notesDBAppNode = (NotesDBApplicationNode) parentNode
                                                .getChildOfId(apptypeId);
                                        if (notesDBAppNode == null) {
                                            return;
                                        }
                                        notesDBAppNode.repopulate();
                                    } else if (apptypeId == 22 || apptypeId == 23) {
                                        OApplicationNode oracleAppNode = (OApplicationNode) parentNode
                                                .getChildOfId(apptypeId);
                                        if (oracleAppNode == null) {
                                            return;
                                        }
                                        oracleAppNode.repopulate();
                                    } else if (apptypeId == 3) {
                                        InfApplicationNode infAppNode = (InfApplicationNode) parentNode
                                                .getChildOfId(apptypeId);
                                        if (infAppNode == null) {
                                            return;
                                        }
                                        infAppNode.repopulate();
                                    }
                                }
                            }// run
                        };// thread
                        t.start();
                    }
                });
            }
            break;
        }
        default:
            break;
        } // switch
    }// response received

    public static long setBit(long target, long pattern, boolean setOne) {
        // Sets or clears the pattern bits: target 0b1010 with pattern 0b0100 set gives 0b1110, and
        // pattern 0b0010 cleared gives 0b1000.
        return (setOne) ? (target | pattern) : (target & ~pattern);
    }

    public static int setBit(int target, int pattern, boolean setOne) {
        return (setOne) ? (target | pattern) : (target & ~pattern);
    }

    /**
     * Checks whether instances are supported for the given application type.
     * 
     * @param p_apptypeId
     *            id of app to check
     */
    public static boolean isInstanceSupported(IContext context, int p_apptypeId) {
        // Passes clientId 0, which skips the per-client version check in the three-argument
        // overload.
        return isInstanceSupported(context, p_apptypeId, 0);
    }

    /**
     * Checks whether instances are supported for the given application type.
     * For application type 58 with a known client the client version decides.
     * 
     * @param p_apptypeId
     *            id of app to check
     * @param clientId
     *            id of client to check, 0 if unknown
     */
    public static boolean isInstanceSupported(IContext context, int p_apptypeId, int clientId) {

        // For type 58 with a known client, the client's version alone decides, even though 58 is
        // also in the list below. Otherwise the application-group list is checked before the fixed
        // list, and a match in either returns true.
        if (58 == p_apptypeId && clientId > 0) {
            return ClientsUtil.getInstance(context).is80OrMoreRecentClient(clientId);
        }

        /** App Group based support of apptypes */
        if (AppTypes.APPGRP_INSTANCE_SUPPORTED_APPTYPES.isIdExists(p_apptypeId)) {
            return true;
        }

        switch (p_apptypeId) {
        case 2:
        case 3:
        case 4:
        case 5:
        case 6:
        case 7:
        case 16:
        case 22:
        case 23:
        case 37:
        case 51:
        case 52:
        case 58:
        case 59:
        case 60:
        case 61:
        case 62:
        case 70:
        case 77:
        case 79:
        case 80:
        case 81:
        case 90:
        case 103:
        case 104:
        case 106:
        case 602:
            return true;
        default: {
            return false;
        }
        }
    }

    /**
     * Only application type 10 returns false.
     */
    public static boolean isIncrementalSPSupported(int p_apptypeId) {
        boolean ret = false;
        switch (p_apptypeId) {

        case 10: {
            ret = false;
            break;
        }
        default: {
            ret = true;
        }
        }
        return ret;
    }

    /**
     * It determines if backupset should be exposed or not.
     * 
     * @param p_apptypeId
     *            appTypeId
     * @return true if backupset is supported otherwise false
     */
    public static boolean isBackupsetSupported(int p_apptypeId) {
        /**
         * Backupset is not applicable for SRM agents
         */
        if (GUIMessage.isSRMAppType(p_apptypeId)) {
            // Checked in order: SRM types, then the application-group exclusion list, then the
            // fixed list; anything that passes all three supports backup sets.
            return false;
        }

        /** App Group based support of apptypes */
        if (AppTypes.APPGRP_BACKUPSET_NOT_SUPPORTED_APPTYPES.isIdExists(p_apptypeId)) {
            return false;
        }

        switch (p_apptypeId) {
        case 2:
        case 3:
        case 5:
        case 6:
        case 9:
        case 15:
        case 22:
        case 23:
        case 24:
        case 25:
        case 27:
        case 31:
        case 32:
        case 40:
        case 47:
        case 48:
        case 50:
        case 51:
        case 53:
        case 59:
        case 61:
        case 65:
        case 67:
        case 68:
        case 69:
        case 71:
        case 75:
        case 76:
        case 77:
        case 79:
        case 80:
        case 81:
        case 87:
        case 104:
            return false;
        default: {
            return true;
        }
        }
    }

    /**
     * It determines if Browse From Operations can be applied to backupset or
     * not.
     * 
     * @param p_apptype
     *            appTypeId
     * @return true if it's applicable otherwise false
     */
    public static boolean isBrowseFromSupported(int p_apptype) {
        // The listed types are excluded, and every other type is allowed unless the GUIMessage
        // app-type check in the default branch matches it.
        switch (p_apptype) {
        case 3:
        case 9:
        case 15:
        case 24:
        case 27:
        case 31:
        case 48:
        case 53:
        case 65:
        case 75: {
            return false;
        }
        default: {
            return (!GUIMessage.isOracleAppType(p_apptype) ? true : false);
        }
        }
    }

    public static boolean isSparseCopySupported(int p_apptypeId) {
        // Returns true for every application type.
        return true;
    }

    /*
     * This method will check whether copy precedence is supported for the
     * application or not
     * 
     * @param p_apptype
     * 
     * @return boolean
     */
    public static boolean isCopyPrecedenceSupported(int p_apptype) {
        // The switch has only a default branch, so every application type gets true.
        boolean ret = false;
        switch (p_apptype) {
        default:
            ret = true;
            break;
        }

        return ret;
    }

    /**
     * Only application types 61 and 79 return false.
     */
    public static boolean isSubclientSupported(int p_apptypeId) {
        boolean isSupported = true;
        switch (p_apptypeId) {
        case 61:
        case 79:
            isSupported = false;
            break;
        default:
            isSupported = true;

        } // switch
        return isSupported;
    }

    /*
     * Method to check the jobbased pruning supported or not for the apptype
     */
    public static boolean isJobBasedPruningSupported(int p_apptypeId) {
        boolean isJobBasedPruningSupported = true;

        switch (p_apptypeId) {
        case 2:
        case 3:
        case 5:
        case 6:
        case 22:
        case 23:
        case 27:
        case 31:
        case 32:
        case 37:
        case 51:
        case 59:
        case 61:
        case 62:
        case 69:
        case 77:
        case 79:
        {
            isJobBasedPruningSupported = false;
            break;
        }
        default:
            break;

        }// switch

        return isJobBasedPruningSupported;
    }

    /**
     * Ids above 100000 are rounded down to a multiple of 1000 before comparing: 123456 matches
     * 123000. A linear scan over the supported list, fetched on every call.
     */
    public static boolean isSchedulePolicySupported(int appTypeId) {
        // compare with the apptypes supported for schedules
        Iterator it = TemplateMessanger.instance().getSupportedApptypesForSchedule().iterator();
        while (it.hasNext()) {
            IdNameItem item = (IdNameItem) it.next();
            int appId = item.getId();
            if (appId > 100000) {
                appId = (item.getId() / 1000) * 1000;
            }
            if (appId == appTypeId)
                return true;
        }
        return false;
    }

    /*
     * This is to check if two operation systems belong to same family
     * Return true if both the values belong to Unix or Windows
     */
    public static boolean matchOS(int p_firstId, int p_secondId) {
        // True when both systems are Unix or both are not.
        if (GUIMessage.isUnixOS(p_secondId) == GUIMessage.isUnixOS(p_firstId))
            return true;
        return false;
    }

    /**
     * Breaks text into lines of at most 80 characters, cutting at the last space within the first
     * 80 and dropping that space; with no usable space the cut is hard at 80. A 100-character
     * string with its last early space at index 70 gives a 70-character line, a newline, and the
     * remaining 29 characters.
     */
    public static String tokenize(String str) {
        String tempStr = UTF8String.emptyString;
        while (str.length() > 80) {
            String tempStr1 = str.substring(0, 80);
            // A space at index 0 is not used, since the test requires an index above 0, so such a
            // line is cut at 80 instead.
            if (tempStr1.lastIndexOf(" ") > 0) { // there are spaces in this
                tempStr += str.substring(0, tempStr1.lastIndexOf(" "));
                str = str.substring(tempStr1.lastIndexOf(" ") + 1);
            } else {
                tempStr += str.substring(0, 80);
                str = str.substring(80);
            }
            tempStr += "\n";
        }
        if (str.length() > 0)
            tempStr += str;
        return tempStr;
    }

    /**
     * Same splitting as tokenize(String), but each piece is appended to strings instead of joined;
     * an empty string adds nothing.
     */
    public static void tokenize(String str, Vector strings) {
        String tempStr = UTF8String.emptyString;
        int i = 0;
        while (str.length() > 80) {
            String tempStr1 = str.substring(0, 80);
            if (tempStr1.lastIndexOf(" ") > 0) { // there are spaces in this
                tempStr += str.substring(0, tempStr1.lastIndexOf(" "));
                str = str.substring(tempStr1.lastIndexOf(" ") + 1);
            } else {
                tempStr += str.substring(0, 80);
                str = str.substring(80);
            }
            strings.addElement(tempStr);
            tempStr = UTF8String.emptyString;
        }
        if (str.length() > 0)
            strings.addElement(str);
    }

    public static void sort(Vector v) {
        sort(v, COMPARATOR);
    }

    /**
     * A null vector is ignored; exceptions from the comparator are printed rather than thrown.
     */
    public static void sort(Vector v, Comparator p_comp) {
        if (v == null) {
            return;
        }

        try {
            Collections.sort(v, p_comp);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Visits browse children of the given node and sets each one's restore check to match
     * isSelect, toggling when the tri-state is 0 while selecting or non-zero while deselecting.
     * Nodes already in the set are skipped, which stops cycles. Non-recursive selection stops at
     * these children; deselection always follows the localized "Referenced_By" child down.
     */
    public static void selectAllDependents(Set<CommNetTreeNode> set, CommNetTreeNode commNetTreeNode,
            boolean isSelect, boolean isRecursive) {
        Enumeration childList = commNetTreeNode.children();

        while (childList.hasMoreElements()) {
            CommNetTreeNode cNode = (CommNetTreeNode) childList.nextElement();
            if (cNode instanceof CommNetBrowseTreeNode) {
                CommNetTreeNode c = CommNetBrowseTreeAdapter.getActualNode(cNode);
                byte triState = ((CommNetBrowseTreeNode) c).getTriState();

                if (isSelect && triState == 0) {
                    ((CommNetBrowseTreeNode) cNode).toggleRestoreCheck();
                } else if (!isSelect && triState != 0) {
                    ((CommNetBrowseTreeNode) cNode).toggleRestoreCheck();
                }

                if (c != null) {
                    if (set.contains(c)) {
                        continue;
                    }
                    set.add(c);
                }

                if (!isRecursive && isSelect) {
                    continue;
                }
                CommNetTreeNode dependNode = c
                        .getNodeChildOfName(CVResourceBundle.getStringBank("OracleS", "Referenced_By"));
                if (dependNode != null) {
                    selectAllDependents(set, dependNode, isSelect, isRecursive);
                }
            }// if
        }// while
    }

    /**
     * Mirror of selectAllDependents that follows the localized "Depends_On" child instead of
     * "Referenced_By".
     */
    public static void selectAllReferenced(Set<CommNetTreeNode> set, CommNetTreeNode commNetTreeNode,
            boolean isSelect, boolean isRecursive) {
        Enumeration childList = commNetTreeNode.children();

        while (childList.hasMoreElements()) {
            CommNetTreeNode cNode = (CommNetTreeNode) childList.nextElement();
            if (cNode instanceof CommNetBrowseTreeNode) {
                CommNetTreeNode c = CommNetBrowseTreeAdapter.getActualNode(cNode);
                byte triState = ((CommNetBrowseTreeNode) c).getTriState();

                if (isSelect && triState == 0) {
                    ((CommNetBrowseTreeNode) c).toggleRestoreCheck();
                } else if (!isSelect && triState != 0) {
                    ((CommNetBrowseTreeNode) cNode).toggleRestoreCheck();
                }

                if (c != null) {
                    if (set.contains(c)) {
                        continue;
                    }
                    set.add(c);
                }

                if (!isRecursive && isSelect) {
                    continue;
                }
                CommNetTreeNode dependNode = c.getNodeChildOfName(CVResourceBundle.getStringBank("OracleS",
                        "Depends_On"));
                if (dependNode != null) {
                    selectAllReferenced(set, dependNode, isSelect, isRecursive);
                }
            }// if
        }// while
    }

    public static void sort(Vector v, int startIndex, int endIndex) {
        sort(v, startIndex, endIndex, COMPARATOR);
    }

    /**
     * Sorts elements startIndex through endIndex inclusive: on a vector of 5, sort(v, 1, 3)
     * reorders positions 1 to 3 and leaves 0 and 4. An out-of-range or reversed range returns
     * without sorting. The slice is copied out, sorted and written back while holding the vector's
     * lock, the same lock Vector's own methods use.
     */
    public static void sort(Vector v, int startIndex, int endIndex, Comparator p_comp) {
        if (v == null) {
            return;
        }
        if (endIndex < startIndex) {
            return;
        }
        if (startIndex < 0) {
            return;
        }

        if (endIndex >= v.size()) {
            return;
        }

        final Vector synchronizeVector = v;
        synchronized (synchronizeVector) {// synchronized
            try {
                ArrayList section = new ArrayList(endIndex - startIndex);
                // fill the AList
                for (int i = startIndex; i <= endIndex; i++) {
                    section.add(v.elementAt(i));
                }

                Collections.sort(section, p_comp);

                // vector(i) = Alist(i);
                for (int i = 0; i < section.size(); i++) {

                    v.setElementAt(section.get(i), i + startIndex);
                }
            }// try
            catch (Exception e) {
                e.printStackTrace();
                Object[] value = { e };
                Logger.instance().println(value);
            }
        }// synchronized
    }// sort(v,int,int,comp)

    public static String getUnitDisplayString(Integer p_integer, int p_unitIsIn) {
        return getUnitDisplayString(p_integer.intValue(), p_unitIsIn);
    }

    public static String getUnitDisplayString(Long p_integer, int p_unitIsIn) {
        return getUnitDisplayString(p_integer.longValue(), p_unitIsIn);
    }

    public static String getUnitDisplayString(long p_bytes) {
        return getUnitDisplayString(p_bytes, BYTES);
    }

    /**
     * Converts to bytes by unit before formatting: 1.5 in MB becomes 1572864 bytes. An unknown
     * unit code leaves 0 bytes.
     */
    public static String getUnitDisplayString(double p_bytes, int p_unitIsIn) {
        long numBytes = 0;
        switch (p_unitIsIn) {
        case BYTES: {
            numBytes = (long) p_bytes;
            break;
        }
        case KB: {
            numBytes = (long) (p_bytes * ONE_KB);
            break;
        }
        case MB: {
            numBytes = (long) (p_bytes * ONE_MB);
            break;
        }
        case GB: {
            numBytes = (long) (p_bytes * ONE_GB);
            break;
        }
        }
        return new Capacity(numBytes).toString();
    }

    /**
     * Values above 1000 are treated as sparse copy precedences.
     */
    public static boolean isSparseCopyPrecedence(int p_copyPrecedence) {
        return p_copyPrecedence > 1000;
    }

    public static String getStackTraceString(Exception e) {
        ByteArrayOutputStream bs = new ByteArrayOutputStream();
        // Autoflush makes the println calls inside printStackTrace flush, so the byte stream holds
        // the whole trace when read; the bytes are decoded with the platform charset.
        PrintWriter pw = new PrintWriter(bs, true);
        e.printStackTrace(pw);
        return bs.toString();
    }

    /**
     * Compares two charaters arrays and checks if they have equal length and
     * same content.
     * If length is zero the char arrays will not be compared and true returned.
     * If either or both arguments are null, an exception is guaranteed to be
     * thrown.
     */
    public static boolean compareCharArrays(char[] array1, char[] array2) {
        if (array1.length != array2.length) {
            return false;
        }

        if (array1.length > 0) {
            for (int i = 0; i < array1.length; i++) {
                if (array1[i] != array2[i]) {
                    return false;
                }
            }
        }

        return true;
    }

    /**
     * Lets showMessage ask whether it runs on the network thread.
     */
    public static boolean isNetworkThreadCurrent() {
        return NetworkThread.isNetworkThreadCurrent();
    }

    /**
     * Helper method which creates a local, <b>static</b> node with the given
     * icon. The node is marked as loaded, so it does no dynamic loading of
     * children.
     * 
     * @param _context_
     *            CommCell for which this node is created
     * @param p_nodeName
     *            node name
     * @param p_icon
     *            icon
     */
    public static CommNetTreeNode getStaticNode(IContext _context_, String p_nodeName, Icon p_icon) {

        CommNetTreeNode staticNode = new CommNetTreeNode(_context_, p_nodeName, true);
        staticNode.setTreeIcon(p_icon);
        staticNode.setVirgin(false); // ensure no dynamic loading
        return staticNode;
    }

    public static String getUserPrePostErrorString() {
        return CVResourceBundle.getStringBank("ComponentsS", "components_Utilities_key155");
    }

    public static String getUserPrePostWarningString() {
        return CVResourceBundle.getStringBank("ComponentsS", "components_Utilities_key156");
    }

    /**
     * Used to find the first occurrence of \0 (null char)
     * 
     * @return index of the first null character in str
     *         returns the length of the str if the null character is not found
     */
    public static int getFirstNullIndexInString(String str) {
        // Returns the position of the first '\0': "ab\0c" gives 2, and "abc" without one gives its
        // length 3.
        int ret = str.length();

        for (int i = 0; i < ret; i++) {
            char tmp = str.charAt(i);
            if (tmp == '\0') {
                ret = i;
                break;
            }
        }

        return ret;
    }

    /**
     * Returns false for the listed application types and true for all others.
     */
    public static boolean isSelectiveCopyOptionSupported(int appId) {
        boolean ret = true;
        switch (appId) {
        case 3:
        case 37:
        case 45:
        case 56:
        case 57:
        case 58:
        case 62:
        case 66:
        case 67:
        case 68:
        case 73:
        case 82:
        case 83:
            ret = false;
            break;
        default:
            ret = true;
        }
        return ret;
    }

    /** To check whether Impersonation is supported for a Pre/Post script or not */
    public static boolean isPrePostImpersonationSupported(int appId) {
        boolean ret = true;

        switch (appId) {
        case 2:
        case 3:
        case 10:
        case 12:
        case 17:
        case 18:
        case 19:
        case 20:
        case 21:
        case 29:
        case 36:
        case 40:
        case 48:
        case 63:
        case 64:
        case 66:
        case 74:
        case 75:
        case 83:
        case 86:
        case 87:
            ret = false;
            break;

        default:
            ret = true;
        }// switch

        return ret;
    }// isPrePostImpersonationSupported()

    // returns the active window if it is a modal dialog, else null
    public static Dialog getModalDialogWithCurrentFocus() {
        // Returns the active window only when it is a modal dialog, and null otherwise.
        KeyboardFocusManager kfm = KeyboardFocusManager.getCurrentKeyboardFocusManager();
        if (kfm != null) {
            Window w = kfm.getActiveWindow();
            if (w != null) {
                if (w instanceof Dialog) {
                    Dialog d = (Dialog) w;
                    if (d.isModal()) {
                        return d;
                    }
                }
            }
        }
        return null;
    }// getModalDialogWithFocus()

    public static Window getActiveWindow() {
        // Never returns null, because a missing active window falls back to the base frame.
        Window window = FocusManager.getCurrentManager().getActiveWindow();
        // Fall back to the base frame in case there is no active window.
        if (window == null) {
            return BaseFrame.instance();
        }
        return window;
    }

    public static Window getModalActiveWindow() {
        Window wn = getActiveWindow();

        // Climbs from the active window through the owners of non-modal dialogs until it reaches a
        // modal dialog or a window that is not a dialog: a non-modal dialog owned by a frame gives
        // that frame. A null owner gives the base frame.
        while (wn != null && wn instanceof Dialog && !((Dialog) wn).isModal()) {
            wn = wn.getOwner();
        }
        return (wn == null) ? BaseFrame.instance() : wn;

    }

    public static Component getFocusOwner() {
        // Returns the modal dialog found by getModalDialogWithCurrentFocus, or the base frame if
        // there is none.
        Component owner = getModalDialogWithCurrentFocus();
        if (owner == null) {
            owner = BaseFrame.instance();
        }
        return owner;
    }

    // Returns the state of the media as an IdNameItem
    public static IdNameItem getStateIdNameItem(int state) {
        IdNameItem retIdNameItem = new IdNameItem();
        retIdNameItem.setId(state);
        // Only the single values 1, 2, 4, 8 and 16 get names; any other value, such as 3, gets an
        // empty name, and the id always stays the input.
        switch (state) {
        case (1): {
            retIdNameItem.setName(CVResourceBundle.getStringBank("ComponentsS", "At_Source"));
            break;
        }
        case (2): {
            retIdNameItem.setName(CVResourceBundle.getStringBank("ComponentsS", "At_Destination"));
            break;
        }
        case (4): {
            retIdNameItem.setName(CVResourceBundle.getStringBank("ComponentsS", "In_Transit"));
            break;
        }
        case (8): {
            retIdNameItem.setName(CVResourceBundle.getStringBank("ComponentsS", "In_Virtual_Mail_Slot"));
            break;
        }
        case (16): {
            retIdNameItem.setName(CVResourceBundle.getStringBank("ComponentsS", "Failed_to_reach_destination"));
            break;
        }
        default: {
            retIdNameItem.setName(UTF8String.emptyString);
            break;
        }
        }
        return retIdNameItem;
    }

    public static IdNameItem getTimeAsIdNameItem(int time) {
        // Id is the raw seconds and the name its formatted date; 0 gets the not-applicable text as
        // its name.
        return new IdNameItem(time, Utilities.getDateString(time));
    }

    /**
     * Checks whether Content Indexing Option Should be supported or not
     * @param appId
     * @return
     */
    public static boolean isContentIndexOptionSupported(int appId) {
        boolean ret = false;
        // Returns true for the listed application types and false for all others.
        switch (appId) {
        case 1:
        case 8:
        case 11:
        case 12:
        case 14:
        case 17:
        case 18:
        case 19:
        case 20:
        case 21:
        case 28:
        case 29:
        case 33:
        case 34:
        case 36:
        case 42:
        case 43:
        case 45:
        case 54:
        case 56:
        case 57:
        case 58:
        case 64:
        case 66:
        case 67:
        case 68:
        case 73:
        case 83:
        case 86:

            ret = true;
            break;
        default:
            ret = false;
            break;
        }

        return ret;
    }

    public static final String getFindMediaMenuString() {
        return null;
    }

    public static final String getFindMediaMenuStringForSubClient() {
        // Prefixes DISABLE_MENU_CHAR to the label when OEMType.isLittleQOem is true.
        return (OEMType.isLittleQOem() ? DISABLE_MENU_CHAR
                + CVResourceBundle.getStringBank("S", "LIST_MEDIA")
                : CVResourceBundle.getStringBank("S", "LIST_MEDIA"));

    }

    /**
     * Disables and enables a component and all its children.
     * For a JTable the table header is handled as well.
     */
    public static final void disableComponent(Component c, boolean disable) {
        // Applies to the component and all its descendants. A table's header is set as well, since
        // it is not a child component of the JTable.
        if (c == null) {
            return;
        }
        c.setEnabled(!disable);
        if (c instanceof JTable) {
            JTableHeader theader = ((JTable) c).getTableHeader();
            if (theader != null) {
                theader.setEnabled(!disable);
            }
            ((JTable) c).setEnabled(!disable);
        }
        if (c instanceof Container) {
            Component[] children = ((Container) c).getComponents();
            for (int i = 0; i < children.length; i++) {
                disableComponent(children[i], disable);
            }
        }
    }

    /**
     * parses the string to separate out the word, phrase and exclude list
     * 
     * @param string
     * @param wordList
     * @param phraseList
     * @param excludeList
     * @return 0 if successful, -1 on empty input or syntax error
     */
    public static int parseString(String string, Vector<String> wordList, Vector<String> phraseList,
            Vector<String> excludeList) {

        if (string == null || string.length() == 0)
            return -1;
        char[] valueArray = string.toCharArray();

        StringBuffer word = new StringBuffer();
        for (int counter = 0; counter < valueArray.length; counter++) {
            char curChar = valueArray[counter];

            if (curChar == ' ' || curChar == '"' || curChar == '-') {
                if (curChar == ' ') {
                    if (word.length() > 0 && wordList != null) {
                        wordList.add(word.toString());
                    }
                    // counter is never smaller than the word's length, so this empties the word
                    // buffer.
                    word.delete(0, counter);
                } else if (curChar == '"') {
                    if (counter == 0) {
                        int ind = getPhrase(valueArray, counter + 1, phraseList);
                        if (ind == -1) {
                            return ind;
                        } else {
                            // Resumes after the closing quote, since the loop's increment moves
                            // past it.
                            counter = ind;
                        }
                    } else if (valueArray[counter - 1] == ' ') {
                        int ind = getPhrase(valueArray, counter + 1, phraseList);
                        if (ind == -1) {
                            return ind;
                        } else {
                            counter = ind;
                        }
                    } else {
                        word.append(curChar);
                    }
                } else if (curChar == '-') {
                    if (counter == 0) {
                        int ind = getExcludeWord(valueArray, counter + 1, excludeList);
                        if (ind == -1) {
                            return ind;
                        } else {
                            counter = ind;
                        }
                    } else if (valueArray[counter - 1] == ' ') {
                        counter = getExcludeWord(valueArray, counter + 1, excludeList);
                    } else {
                        word.append(curChar);
                    }
                }
            } else {
                word.append(curChar);
            }
        }

        if (word.length() > 0 && wordList != null) {
            wordList.add(word.toString());
        }

        return 0;
    }

    public static void printList(String name, Vector list) {
        System.out.println(name);
        for (int counter = 0; counter < list.size(); counter++) {
            System.out.println("\t" + list.get(counter));
        }
    }

    /**
     * Writes name followed by each entry in quotes and a space, then drops the final character:
     * name "x:" with entries a and b gives x:"a" "b".
     */
    public static String getPhraseListString(String name, Vector list) {
        StringBuffer buffer = new StringBuffer();
        buffer.append(name);
        String curPhrase = "";
        for (int counter = 0; counter < list.size(); counter++) {
            buffer.append("\"");
            curPhrase = list.get(counter).toString();
            buffer.append(curPhrase);
            buffer.append("\" ");
        }
        if (buffer.length() > 0)
            buffer.deleteCharAt(buffer.length() - 1);
        return buffer.toString();
    }

    /**
     * Unless isExactMatch is set, entries without '*' get a '*' on both sides; entries are joined
     * by separator and the final separator is dropped. Name "", entries foo and b*r, separator ','
     * and not exact give "*foo*,b*r".
     */
    public static String getListString(String name, Vector list, char separator, boolean isExactMatch) {
        StringBuffer buffer = new StringBuffer();
        buffer.append(name);
        boolean addWild = !isExactMatch;
        for (int counter = 0; counter < list.size(); counter++) {
            addWild = !isExactMatch && list.get(counter).toString().indexOf('*') == -1;
            if (addWild) {
                buffer.append("*");
            }
            buffer.append(list.get(counter));
            if (addWild) {
                buffer.append("*");
            }
            buffer.append(separator);
        }
        if (buffer.length() > 0)
            buffer.deleteCharAt(buffer.length() - 1);
        return buffer.toString();
    }

    /**
     * gets the word starting from index, terminated by "
     * 
     * @param value
     *            value
     * @param index
     *            index
     * @param list
     *            list to populate
     * @return -1 if syntax error else the new index ...
     */
    public static int getPhrase(char[] value, int index, Vector list) {
        char curChar;
        StringBuffer buffer = new StringBuffer();

        boolean foundEndQuote = false;
        for (int counter = index; counter < value.length; counter++) {
            curChar = value[counter];
            if (curChar != '"') {
                buffer.append(curChar);
            } else {
                foundEndQuote = true;
                if (list != null)
                    list.add(buffer.toString());
                return counter;
            }
        }
        if (!foundEndQuote) {
            // this is a syntax error

            return -1;
        }
        return -1;

    }

    /**
     * gets the word starting from index, terminated by spaces
     * 
     * @param value
     *            value
     * @param index
     *            index
     * @param list
     *            list to populate
     * @return the index where the word ends
     */
    public static int getExcludeWord(char[] value, int index, Vector list) {
        char curChar;
        StringBuffer buffer = new StringBuffer();

        boolean spaceEncountered = false;

        for (int counter = index; counter < value.length; counter++) {
            curChar = value[counter];
            if (curChar != ' ') {
                buffer.append(curChar);
            } else {
                spaceEncountered = true;
                if (list != null)
                    list.add(buffer.toString());
                return counter;
            }
        }
        if (!spaceEncountered) {
            if (list != null)
                list.add(buffer.toString());
        }
        return value.length - 1;

    }

    // get number formatted till two decimals
    public static String getFormattedThroughput(long ucBytes, long transferTime) {

        String formattedThroughput = "";

        // Gigabytes per hour, treating transferTime as seconds as the 3600 factor does: 1073741824
        // bytes over 3600 seconds gives 1. The byte count is cast to double first, so the product
        // does not overflow long. A zero time gives the not-applicable text.
        if (transferTime != 0) {
            long OneHr = 3600;
            long OneKB = 1024;
            long OneGB = OneKB * OneKB * OneKB;

            double throughput = (double) ucBytes * OneHr / (OneGB * transferTime);

            NumberFormat nf2 = NumberFormat.getInstance();
            nf2.setMaximumFractionDigits(2);

            formattedThroughput = nf2.format(throughput);
        } else {
            formattedThroughput = CVResourceBundle.getStringBank("S", "NOT_APPLICABLE");
        }
        return formattedThroughput;
    }

    /**
     * Returns string of Operation window menu according to OEM type
     */
    public static String getOperationWindowsMenu() {
        // Prefixes DISABLE_MENU_CHAR to the label when OEMType.isLittleQOem is true.
        return (!OEMType.isLittleQOem() ? CVResourceBundle.getStringBank("S", "OPERATION_WINDOW")
                : DISABLE_MENU_CHAR + CVResourceBundle.getStringBank("S", "OPERATION_WINDOW"));

    }// getOperationWindowsMenu

    public static int removeFlagFromOption(int option, int flag) {
        // OR then XOR clears the flag bits whether or not they were set: option 0b0111 with flag
        // 0b0010 gives 0b0101, and 0b0101 with the same flag stays 0b0101.
        int newOption = option;

        newOption |= flag;
        newOption ^= flag;

        return newOption;
    }

    /*
     * Method to check if RecoveryDirector is installed on the specific client
     */
    public static boolean isRecoveryDirectorInstalledOnClient(ClientNode clientNode) {
        // True when the client has a child with id 72 that is not marked for delete.
        CommNetTreeNode child = clientNode.getChildOfId(72);
        if (child != null && !child.isMarkedForDelete())
            return true;
        return false;
    }

    /**
     * Queues the runnable on the event dispatch thread and blocks until it has run. Calling it on
     * that thread would block the thread that must run the task, so it must be called from another
     * thread. Interrupts are ignored and the wait goes on.
     */
    public static void runInEventThreadAndWait(Runnable runnable) {
        final Object lockObject = new Object();
        final boolean[] returnedArr = new boolean[1];
        returnedArr[0] = false;
        final Runnable runnable1 = runnable;

        runnable = new Runnable() {
            final Runnable runnable2 = runnable1;

            @Override
            public void run() {
                synchronized (lockObject) {
                    runnable2.run();
                    returnedArr[0] = true;
                    lockObject.notifyAll();
                }
            }
        };

        SwingUtilities.invokeLater(runnable);

        synchronized (lockObject) {
            // The flag is checked in a loop so that a task finishing before the wait begins, or a
            // spurious wakeup, is handled.
            while (!returnedArr[0]) {
                try {
                    lockObject.wait();
                } catch (InterruptedException ex) {

                }
            }
        }
    }

    public static final void setBusyCursor() {
        // Sets the wait cursor on the active window, which falls back to the base frame.
        Component owner = getActiveWindow();

        if (owner == null) {
            owner = BaseFrame.instance();
        }

        if (owner != null) {
            owner.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
        }
    }

    public static final void resetBusyCursor() {
        Component owner = getActiveWindow();

        if (owner == null) {
            owner = BaseFrame.instance();
        }

        if (owner != null) {
            owner.setCursor(Cursor.getDefaultCursor());
        }
    }

    public static final void setBusyCursor(Object component) {
        // Dialogs and the base frame use their own busy-cursor methods; any other Component gets
        // the wait cursor directly, and non-components are ignored.
        if (component instanceof BasicJDialog) {
            ((BasicJDialog) component).setBusyCursor();
        } else if (component instanceof BaseFrame) {
            ((BaseFrame) component).setBusyCursor();
        } else if (component instanceof Component) {
            ((Component) component).setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
        }
    }

    public static final void resetBusyCursor(Object component) {
        if (component instanceof BasicJDialog) {
            ((BasicJDialog) component).resetCursor();
        } else if (component instanceof BaseFrame) {
            ((BaseFrame) component).resetCursor();
        } else if (component instanceof Component) {
            ((Component) component).setCursor(Cursor.getDefaultCursor());
        }
    }

    // REL_9_0 style release names are returned as 9.0
    public static final String getGalaxyVersionString(int versionID) {
        // A release name such as "REL_9_0" becomes "9.0"; names without the "REL_" prefix are
        // returned as they are.
        GalaxyRelease release = EnumUtil.getEnum(GalaxyRelease.class, versionID);
        String s = release.toString();
        if (s.startsWith("REL_")) {
            return s.substring("REL_".length()).replace('_', '.');
        }
        return s;
    }

    // Whether the IDA supports viewing protected objects or not
    public static final boolean isViewProtectedDataSupported(int appId) {
        // Returns true for the listed application types and false for all others.
        boolean supported = false;
        switch (appId) {
        case 1:
        case 8:
        case 11:
        case 12:
        case 13:
        case 14:
        case 17:
        case 18:
        case 19:
        case 20:
        case 21:
        case 29:
        case 33:
        case 34:
        case 35:
        case 36:
        case 42:
        case 43:
        case 45:
        case 54:
        case 55:
        case 56:
        case 57:
        case 58:
        case 63:
        case 64:
        case 66:
        case 67:
        case 68:
        case 73:
        case 74:
        case 81:
        case 82:
        case 83:
        case 84:
        case 86:
        case 88:
        case 91:
        case 100:
        case 107:
        case 300:
        case 500:
        case 502: {
            supported = true;
            break;
        }
        default:
            supported = false;
        }
        return supported;
    }

    public static final String getViewProtectedDataOptionText(int appId) {
        String optionText = UTF8String.emptyString;
        // Picks the menu label by application type; unlisted types get the same label as the first
        // group.
        switch (appId) {
        case 1:
        case 11:
        case 33:
        case 34:
        case 42:
        case 43:
        {
            optionText = CVResourceBundle.getStringBank("ComponentsS", "View_backup_items");
        }
            break;

        case 8:
        case 14:
        case 54: {
            optionText = CVResourceBundle.getStringBank("ComponentsS", "View_Backed_Up_Messages");
            break;

        }
        case 45:
        case 56:
        case 57:
        case 58:
        case 66:
        case 73:
        case 82:
        case 83:
        {
            optionText = CVResourceBundle.getStringBank("ComponentsS", "View_archived_file_List");
            break;

        }
        case 67:
        case 68: {
            optionText = CVResourceBundle.getStringBank("ComponentsS", "View_Archived_Messages");
            break;
        }
        default:
            optionText = CVResourceBundle.getStringBank("ComponentsS", "View_backup_items");
        }
        return optionText;
    }

    public static final String getViewProtectedDataOptionTitle(int appId) {
        String optionText = UTF8String.emptyString;
        // Picks the list title by application type; the first two groups and unlisted types share
        // one title.
        switch (appId) {
        case 1:
        case 11:
        case 33:
        case 34:
        case 42:
        case 43: {
            optionText = CVResourceBundle.getStringBank("ComponentsS", "Backup_file_List");
        }
            break;
        case 8:
        case 14:
        case 54: {
            optionText = CVResourceBundle.getStringBank("ComponentsS", "Backup_file_List");
            break;
        }
        case 45:
        case 56:
        case 57:
        case 58:
        case 66:
        case 73:
        case 82:
        case 83: {
            optionText = CVResourceBundle.getStringBank("ComponentsS", "Archived_file_List");
            break;
        }
        case 67:
        case 68: {
            optionText = CVResourceBundle.getStringBank("ComponentsS", "Archived_Messages_List");
            break;
        }
        default:
            optionText = CVResourceBundle.getStringBank("ComponentsS", "Backup_file_List");
        }
        return optionText;
    }

    public static boolean isSRMDataCollectionSupported(GenericEntity entity, int releaseId) {
        // SRM Agent data collection is supported from 9.x versions and above.
        if (releaseId < GalaxyRelease.REL_9_0.getEnumValue()) {
            return false;
        }
        switch (entity.getApplicationId()) {
        case 11:
        case 13:
        case 17:
        case 18:
        case 19:
        case 20:
        case 21:
        case 29:
        case 33:
        case 34:
        case 42:
        case 43:
        case 53:
        case 58:
        case 63:
        case 66:
        case 73:
        case 83:
        case 106:
            return true;

        default:
            return false;
        }
    }

    public static boolean supportsSRMDevicesNode(int appType) {
        // Returns true for the listed application types and false for all others.
        switch (appType) {
        case 11:
        case 17:
        case 18:
        case 19:
        case 20:
        case 21:
        case 29:
        case 33:
        case 34:
        case 42:
        case 43:
        case 53:
        case 63:
        case 66:
        case 73:
        case 600:
        case 602:
        case 605:
        case 606:
        {
            return true;
        }
        default:
            return false;
        }
    }

    public static boolean isPreserveFolderSizeSupported(GenericEntity entity) {
        // Returns true for the listed application types and false for all others.
        switch (entity.getApplicationId()) {
        case 17:
        case 18:
        case 19:
        case 20:
        case 21:
        case 29:
        case 58:
        case 106: {
            return true;
        }
        default:
            return false;
        }
    }

    // Whether the IDA supports viewing content indexing failures
    public static final boolean isViewContentIndexingFailuresSupported(int appId) {
        // True when any one of the four GUIMessage checks matches.
        return GUIMessage.isDMA(appId) || GUIMessage.isFileSystemIDA(appId) || GUIMessage.isProxyAppType(appId) || GUIMessage.isExchangeMailboxAppType(appId);
    }

    public static final String getViewContentIndexingFailuresOptionText(int appId) {
        // Both content-indexing label getters ignore appId and return the same preloaded text.
        return VIEW_CONTENT_INDEXING_FAILURES_LIST;
    }

    public static final String getViewContentIndexingFailuresOptionTitle(int appId) {
        return CONTENT_INDEXING_FAILURES_LIST;
    }

    public static final void centerDialog(Dialog dialog, Component parent) {

        // A null or non-Window parent is replaced by the base frame. getLocationOnScreen throws
        // IllegalComponentStateException if that parent is not showing.
        if (parent == null || !(parent instanceof Window)) {
            parent = BaseFrame.instance();
        }

        Dimension dim = parent.getSize();
        Point loc = parent.getLocationOnScreen();

        Dimension size = dialog.getSize();
        // Centres on the parent, for example a 400x300 dialog over an 800x600 parent at (100, 100)
        // lands at (300, 250), then clamps to the screen's top-left edges and, after capping the
        // size, to its bottom-right edges.
        loc.x += ((dim.width - size.width) / 2);
        loc.y += ((dim.height - size.height) / 2);
        if (loc.x < 0) {
            loc.x = 0;
        }
        if (loc.y < 0) {
            loc.y = 0;
        }

        Dimension screen = dialog.getToolkit().getScreenSize();
        if (size.width > screen.width) {
            size.width = screen.width;
        }
        if (size.height > screen.height) {
            size.height = screen.height;
        }

        if (loc.x + size.width > screen.width) {
            loc.x = screen.width - size.width;
        }

        if (loc.y + size.height > screen.height) {
            loc.y = screen.height - size.height;
        }
        dialog.setLocation(loc.x, loc.y);

    }

    public static final String getChangingStoragePolicyWarning(CvEntity appId, IdNameItem clientIdNameItem, DeviceNode deviceNode) {
        return getChangingStoragePolicyWarning(appId, clientIdNameItem, deviceNode, false);
    }

    /**
     * Builds the warning shown when changing a storage policy. A null client returns an empty
     * string. If the preferred data path is not a LAN path, only the general warning is returned,
     * or an empty string for a log storage policy. NAS application types get an empty string.
     * Otherwise the general warning, blanked for a log policy, and the LAN warning are joined
     * through a localized pattern.
     */
    public static final String getChangingStoragePolicyWarning(CvEntity appId, IdNameItem clientIdNameItem, DeviceNode deviceNode, boolean logStoragePolicy) {
        if (clientIdNameItem == null)
            return UTF8String.emptyString;
        DataPaths dataPaths = new DataPaths(deviceNode.getContext(), deviceNode.getIdNameItem(), clientIdNameItem, false);
        dataPaths.loadDataPaths();
        DataPath path = dataPaths.getPreferredDataPath();
        String lanBackupWarningString = CVResourceBundle.getStringBank("ComponentsS",
                "components_Utilities_key1184");
        if (appId != null) {
            int appType = appId.getApplicationId();
            // Proxy application types and types 76 and 87 get a different LAN warning text.
            if (GUIMessage.isProxyAppType(appType) || appType == 76 || appType == 87) {
                lanBackupWarningString = CVResourceBundle.getStringBank("ComponentsS", "components_Utilities_key1186");
            }
        }
        if (path != null && !path.isLanDataPath()) {
            if (logStoragePolicy) {
                return UTF8String.emptyString;
            }
            return ("<html><p>" + CVResourceBundle.getStringBank("S", "CHANGING_STORAGE_POLICY_1") + "<p></html>");
        }
        String changeStoragePolicyWarningString = CVResourceBundle.getStringBank("S", "CHANGING_STORAGE_POLICY_1");
        if (appId != null && GUIMessage.isNasAppType(appId.getApplicationId()))
        {
            return UTF8String.emptyString;
        }
        if (logStoragePolicy) {
            changeStoragePolicyWarningString = UTF8String.emptyString;
        }

        Object objs[] = { changeStoragePolicyWarningString, lanBackupWarningString };
        String warningMessage = MessageFormat.format(
                CVResourceBundle.getStringBank("ComponentsS",
                        "_24html2524p25100122426p25_24p25_10112_2426p25"), objs);
        return warningMessage;
    }

    /**
     * Returns the char array for the specified string.
     * 
     * @param string
     *            String representation of the characters.
     * @param charSize
     *            size of the array that should be returned.
     * @param nullTreminated
     *            If this null terminated
     * @return the chars for the specified string.
     */
    public static char[] getChars(String string, int charSize, boolean nullTreminated) {
        // Builds an array of charSize characters, plus one trailing '\0' when nullTreminated is
        // set, and copies as much of the string as fits. Unused slots keep Java's default '\0':
        // "abc" with size 5 and termination gives a, b, c followed by three '\0' characters. A
        // null string gives all '\0'.
        char[] ret = null;

        if (nullTreminated) {
            ret = new char[charSize + 1];
            ret[charSize] = '\0';
        } else {
            ret = new char[charSize];
        }

        char[] src = new char[0];
        if (string != null) {
            src = string.toCharArray();
        }

        for (int i = 0; string != null && i < string.length() && i < ret.length; i++) {
            ret[i] = src[i];
        }
        return ret;
    }// getChars

    /**
     * Finds the first focusable direct child of a given container.
     * 
     * @param container
     *            container
     * @return Component - first focusable child if any
     */
    public static Component findFirstFocusableComponent(JComponent container) {
        // Looks at direct children only and returns the first whose isFocusable is true, without
        // checking visibility or enabled state.
        if (container == null) {
            return null;
        }
        for (int i = 0; i < container.getComponentCount(); i++) {
            if (container.getComponent(i).isFocusable()) {
                return container.getComponent(i);
            }
        }
        return null;
    }// findFirstFocusableComponent.

    /*
     * Returns true if subclient policies are supported for the given apptype
     * 
     * @Param int appId
     */
    public static boolean isSubClientPolicySupported(int appId) {
        // Returns true for the listed application types and false for all others.
        boolean supported = false;
        switch (appId) {

        case 1:
        case 11:
        case 12:
        case 17:
        case 18:
        case 19:
        case 20:
        case 21:
        case 29:
        case 33:
        case 34:
        case 36:
        case 42:
        case 43:
        case 63:
        case 64:
        case 74:
        case 86: {
            supported = true;
            break;
        }

        default:
            supported = false;
        }
        return supported;
    }

    public static final String getIPAddressFromRawAddress(int rawAddress) {
        int d1 = (rawAddress >> 24) & 0xFF;
        int d2 = (rawAddress >> 16) & 0xFF;
        int d3 = (rawAddress >> 8) & 0xFF;
        int d4 = rawAddress & 0xFF;

        return d1 + "." + d2 + "." + d3 + "." + d4;
    }

    public static final int getHelpInitializationDelay() {
        int delay = 1000;
        return delay;
    }

    public static final void initializeHelp() {
        // A one-shot Swing timer fires on the event thread after the delay and turns on help
        // loading if it is not already on.
        int delay = Utilities.getHelpInitializationDelay(); // milliseconds
        ActionListener taskPerformer = new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                System.out.println("Initializing Help");
                if (!HelpInitializer.getLoadHelpOnInstance()) {
                    HelpInitializer.setLoadHelpOnInstance(true);
                }
            }
        };
        Timer timer = new Timer(delay, taskPerformer);
        timer.setRepeats(false);
        timer.start();
    }

    // This adds breaks to long text values so that the table will have
    // sufficient height
    public static String insertHtmlBreaks(String arg) {
        return insertHtmlBreaks(arg, 80);
    }// insertHtmlBreaks

    /**
     * Insert html breaks into a text string
     * 
     * @param arg
     *            - the string to be manipulated
     * @param interval
     *            - the suggested interval between breaks
     * 
     * @return A string with line-breaks added, or the string untouched if it is
     *         shorter than the
     *         breaks interval or if the text between breaks gets too long and
     *         no more spaces can be
     *         found
     */
    public static String insertHtmlBreaks(String arg, int interval) {
        StringBuffer result = new StringBuffer();
        int currentBreak = 0;
        int nextBreak = 0;
        while (nextBreak < arg.length()) {
            if (currentBreak + interval <= arg.length()) {
                nextBreak = arg.indexOf(" ", currentBreak + interval);
            }
            // Also covers the case where fewer than interval characters remain, since nextBreak
            // then keeps its old value.
            if (nextBreak <= currentBreak) {
                nextBreak = arg.length();
            }
            result.append(arg.substring(currentBreak, nextBreak));
            if (nextBreak < arg.length()) {
                currentBreak = nextBreak;
                result.append(" <br>");
            }
        }
        return result.toString();
    }

    // Utility method to check for wildcards.
    public static boolean isWildCardString(String text) {
        // Treats '*', '?' and '[' as wildcards; null or blank text is never a wildcard string.
        if (text == null || text.trim().length() == 0) {
            return false;
        }
        char wildChar[] = { '*', '?', '[' };

        for (int i = 0; i < wildChar.length; i++) {
            if (text.indexOf(wildChar[i]) >= 0) {
                return true;
            }
        }

        return false;
    }

    /**
     * Wraps a string in HTML tags if they have not been already added.
     * 
     * @param arg
     *            The <B><CODE>String</CODE></B> to wrap
     * @return The HTML wrapped <CODE>String</CODE>
     */
    public static String getHtmlWrappedString(String arg) {
        // Unlike wrapStringInHtml, the prefix test here is case-sensitive and the text is never
        // escaped.
        if (arg.startsWith("<html>"))
            return arg;

        return "<html>" + arg + "</html>";
    }

    /**
     * Checks all characters in a string.
     * 
     * @param str
     *            The <CODE>String</CODE> to be checked
     * @param allowedChars
     *            The allowed characters
     * @param dontAllowLetters
     *            A <CODE>boolean</CODE> indicating whether letters are rejected
     * @param dontAllowDigits
     *            A <CODE>boolean</CODE> indicating whether digits are rejected
     * @return A <CODE>boolean</CODE> indicating whether only allowed characters
     *         were found
     */
    public static boolean isValidString(String str, String allowedChars, boolean dontAllowLetters, boolean dontAllowDigits) {
        // Letters and digits are judged only by the two flags, and every other character must
        // appear in allowedChars: "ab-1" with "-" and digits disallowed fails on the '1'. An empty
        // string passes.
        char[] chars = new char[str.length()];
        str.getChars(0, str.length(), chars, 0);

        for (char ch : chars) {
            if (Character.isLetter(ch)) {
                if (dontAllowLetters) {
                    return false;
                }
            } else if (Character.isDigit(ch)) {
                if (dontAllowDigits) {
                    return false;
                }
            } else if (allowedChars.indexOf(ch) == -1) {
                return false;
            }
        }

        return true;
    }

    /**
     * Creates string like "<tr valign=top align=left><td><b>" +col1
     * +"</b></td><td>"+ col2 +"</td>..." required to display in HTML
     * textbox.
     * 
     * @param columnOneBold
     *            bold first column.
     * @param columns
     *            the text for the different columns.
     * @return HTML tr tags for a row.
     */
    public static String addHTMLTableRow(boolean columnOneBold, String... columns) {
        return addHTMLTableRow(columnOneBold, -1, columns);
    }

    /**
     * Creates string like "<tr valign=top align=left><td><b><font size=x>" +col1
     * +"</font></b></td><td><font size=x>"+ col2 +"</font></td>..."
     * required to display in HTML
     * textbox.
     * 
     * @param columnOneBold
     *            bold first column.
     * @param size
     *            specified size of the font, -1 for the default size.
     * @param columns
     *            the text for the different columns.
     * @return HTML tr tags for a row.
     */
    public static String addHTMLTableRow(boolean columnOneBold, int size, String... columns) {
        // Returns the opening row tag and cells only; no closing </tr> is appended, so callers
        // close the row. Cell text is inserted without escaping.
        StringBuffer buffer = new StringBuffer("<tr valign=top align=left>");

        String font = "<font face='Verdana' " + (size == -1 ? "" : "size='" + size + "'") + ">";
        String boldFont = "<b><font face='Verdana' " + (size == -1 ? "" : "size='" + size + "'") + ">";

        int idx = 0;
        for (String col : columns) {
            if (idx++ == 0 && columnOneBold) {
                buffer.append("<td>").append(boldFont);
                buffer.append(col);
                buffer.append("</font></b></td>");
            } else {
                buffer.append("<td>").append(font);
                buffer.append(col);
                buffer.append("</font></td>");
            }
        }
        return buffer.toString();
    }

    /**
     * Joins toString values with ", ": a, b, c gives "a, b, c", and an empty list gives "".
     */
    public static String addListElements(List list) {
        StringBuffer temp = new StringBuffer();
        for (Object obj : list) {
            temp.append(obj.toString()).append(", ");

        }
        if (temp.length() >= 2) {
            return temp.substring(0, temp.length() - 2);
        } else {
            return temp.toString();
        }
    }

    public static void setPreferredSizeForNumericField(JNumericTextField field) {

        // Pins minimum, preferred and current size to the field's present preferred size, so
        // layouts neither shrink nor grow it later.
        Dimension d = field.getPreferredSize();
        field.setMinimumSize(d);
        field.setPreferredSize(d);
        field.setSize(d);

    }

    public static void setAllSizes(JComponent field, Dimension size) {
        field.setMinimumSize(size);
        field.setPreferredSize(size);
        field.setSize(size);
    }

    public static String addListElements(Object[] list) {
        // Builds an HTML bullet list with one <li> per element; text is not escaped.
        StringBuffer temp = new StringBuffer("<ul style='margin:13'>");
        for (Object obj : list) {
            temp.append("<li>" + obj.toString() + "</li>");
        }
        temp.append("</ul>");
        return temp.toString();
    }

    /**
     * Makes all sub components of the container opaque or non opaque,
     * recursively.
     * 
     * @param c
     *            the container
     * @param opaque
     *            the opaque value to set
     */
    public static void makeAllOpaque(Container c, boolean opaque) {
        // Applies to every descendant; non-Swing components are skipped but their children are
        // still visited.
        for (int i = 0; i < c.getComponentCount(); i++) {
            Component comp = c.getComponent(i);
            if (comp instanceof JComponent) {
                ((JComponent) comp).setOpaque(opaque);
            }
            if (comp instanceof Container) {
                Utilities.makeAllOpaque((Container) comp, opaque);
            }
        }
    }

    public static Component getTabWithTitle(JTabbedPane tabbedPane, String title) {
        // Exact, case-sensitive title match; the first match wins and null is returned when none
        // matches.
        for (int i = 0; i < tabbedPane.getTabCount(); i++) {
            if (tabbedPane.getTitleAt(i).equals(title)) {
                return tabbedPane.getComponentAt(i);
            }
        }
        return null;
    }

    public static String getSizeString(double size) {
        String tempString = UTF8String.emptyString;
        NumberFormat numberFormat = NumberFormat.getNumberInstance();
        numberFormat.setMaximumFractionDigits(2);
        numberFormat.setMinimumFractionDigits(1);
        double value = size;
        // The thresholds are powers of 1024, from 2^50 down to 2^10, and the value is shown with
        // one or two decimals: 1536 gives "1.5" plus the KB label and 1024 gives "1.0". Below 1024
        // the value is cast to int and shown with the bytes label.
        if (value >= 1125899906842624L) {
            value = value / 1125899906842624L;
            tempString = numberFormat.format(value) + " " + CVResourceBundle.getStringBank("S", "PB");
        } else if (value >= 1099511627776L) {
            value = value / 1099511627776L;
            tempString = numberFormat.format(value) + " " + CVResourceBundle.getStringBank("S", "TB");
        } else if (value >= 1073741824) {
            value = value / 1073741824;
            tempString = numberFormat.format(value) + " " + CVResourceBundle.getStringBank("S", "GB");
        } else if (value >= 1048576) {
            value = value / 1048576;
            tempString = numberFormat.format(value) + " " + CVResourceBundle.getStringBank("S", "MB");
        } else if (value >= 1024) {
            value = value / 1024;
            tempString = numberFormat.format(value) + " " + CVResourceBundle.getStringBank("S", "KB");
        } else {
            tempString = "" + (int) value + " " + CVResourceBundle.getStringBank("S", "BYTES");
        }
        return tempString;
    }

    public static String getFormattedDateFromUnixTime(int unixtime) {
        // MEDIUM date with SHORT time in the server time zone; 0 is formatted as the epoch.
        Date unixDate = new Date((long) unixtime * 1000);
        DateFormat dateFormat = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT);
        dateFormat.setTimeZone(Application.commServerTimeZone);
        return dateFormat.format(unixDate);
    }

    public static void addRadioButtonsToGroup(JRadioButton[] buttons) {
        // The group is not returned, but each button's model keeps a reference to it, so the
        // buttons stay mutually exclusive.
        ButtonGroup bg = new ButtonGroup();
        for (int i = 0; i < buttons.length; i++) {
            bg.add(buttons[i]);
        }
    }

    // Returns baseline status
    public static String getBaselineStatus(int id) {
        // Unlisted ids get the localized unknown text.
        switch (id) {
        case 1:
            return CVResourceBundle.getStringBank("ComponentsS", "Up_To_Date");
        case 2:
            return CVResourceBundle.getStringBank("ComponentsS", "Needs_Update");
        case 4:
            return CVResourceBundle.getStringBank("ComponentsS", "Ahead_of_Cache");
        case 8:
            return CVResourceBundle.getStringBank("S", "N_SLASH_A");
        case 16:
            return CVResourceBundle.getStringBank("S", "HAS_DIAGNOSTIC_UPDATES");
        default:
            return CVResourceBundle.getStringBank("S", "UNKNOWN_1");
        }
    }

    /*
     * removes a tab with a given tab title
     * if not present returns false
     */
    public static boolean removeTabWithTitle(JTabbedPane tabbedPane, String tabTitle) {
        boolean removed = false;
        // Removes only the first tab whose title equals tabTitle exactly.
        int index = tabbedPane.indexOfTab(tabTitle);
        if (index > -1) {
            tabbedPane.remove(index);
            removed = true;
        }// if tab present
        return removed;

    }

    public static String serialiseToXML(Object object) {
        // Returns null if encoding fails, after printing the trace.
        try {
            return XMLEncoder.encode(object);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static void dispose(Object object) {
    }

    public static String getDateString(int nextScheduleTime, int timezoneId) {
        // Uses the shared dateFormat with the time zone looked up by id; 0 is not special here and
        // formats as the epoch.
        Date d = new Date((long) nextScheduleTime * (long) 1000);
        dateFormat.setTimeZone(Application.instance().getTimzone(timezoneId));
        return dateFormat.format(d);
    }

    public static Point getCenterPoint(Window c) {
        // The point is relative to the window's own top-left corner, not to the screen.
        return new Point(c.getWidth() / 2, c.getHeight() / 2);
    }

    public static MailParamsDialog.InitMailData buildInitMailData() {
        UserPreferences instance = UserPreferences.instance();
        MailParamsDialog.InitMailData initMailData = new MailParamsDialog.InitMailData(instance.getDefaultMailToList(),
                instance.getDefaultSmtpHost(), instance.getDefaultFromUser(), instance.getDefaultSubject());
        return initMailData;
    }

    /**
     * Deep copy through an XML round trip; if encoding or decoding fails, the original object is
     * returned, so the result may be the same instance.
     */
    public static <T> T clone(T t) {
        try {
            return (T) XMLDecoder.decode(XMLEncoder.encode(t));
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return t;
    }

    /**
     * Copies each element the same way but lets any failure propagate, so no partial list is
     * returned.
     */
    public static <T> List<T> clone(List<T> servers) throws Exception {
        ArrayList<T> ret = new ArrayList();
        for (T t : servers) {
            ret.add((T) XMLDecoder.decode(XMLEncoder.encode(t)));
        }
        return ret;
    }

    public static boolean isDataProtectionCapUser(IContext _context_) {
        IdNameItem response = new IdNameItem();
        ResponseItemObserver observer = new ResponseItemObserver(_context_, response);
        // Blocks in waitFor until the observer has the reply. A response id of 1 gives false, and
        // any other id gives true.
        CommCellRuntimeContext.instance(_context_).getGUIServer()
                .getUserCapabilities(4096, 0, 0, 0, 0, 0, 0, 0, 0, observer);
        telnerex.ida.common.Utils.waitFor(observer);

        return !(response.getId() == 1);

    }

    // Escapes HTML special characters; newlines become breaks or spaces.
    public static String HTMLEntityEncode(String s, boolean replaceNwithBR) {
        // '&' is replaced first so the entities added afterwards are not escaped a second time.
        // Newlines become "<BR>" or a space: "a<b\nc" with breaks gives "a&lt;b<BR>c".
        String temp = "\n";
        s = s.replace("&", "&amp;");
        s = s.replace("<", "&lt;");
        s = s.replace(">", "&gt;");
        s = s.replace("\"", "&quot;");
        if (s.indexOf("\r\n") > 0) {
            temp = "\r\n";
        }
        if (s.indexOf(temp) > 0) {
            if (replaceNwithBR) {
                s = s.replace(temp, "<BR>");
                if (s.indexOf("\n") > 0) {
                    s = s.replace("\n", "<BR>");
                }
            } else {
                s = s.replace(temp, " ");
                if (s.indexOf("\n") > 0) {
                    s = s.replace("\n", " ");
                }

            }
        }
        return s;
    }

    /**
     * This method iterates over all the errors and constructs a message which is
     * shown to user .
     * The errors are displayed in a numbering list
     * 
     * @param errors
     *            Error list
     */
    public static void showErrorMessages(List<ValidationMessage> errors) {
        // Numbers each message after a "<br>". Because the text then contains "<br>" past index 0,
        // wrapStringInHtml wraps it as markup without escaping; with no errors, only the heading
        // is shown.
        StringBuilder sb = new StringBuilder(
                CVResourceBundle.getStringBank("ComponentsS", "Please_correct_the_following_errors7"));
        int i = 1;

        for (ValidationMessage vm : errors) {
            sb.append("<br>" + i++ + ". " + vm.formattedText());
        }

        showErrorMessage(BaseFrame.instance(), sb.toString());
    }

    public static String getVmBackupLevel(int vmBKLevel) {
        // The three known view levels get localized labels; any other value gets the unknown text.
        if (EnumUtil.getEnum(GUIMessageConstants.VirtualServerBackupViewLevelType.values(), vmBKLevel) == GUIMessageConstants.VirtualServerBackupViewLevelType.APP_VIRTSERV_FILE_VIEW_LEVEL) {
            return CVResourceBundle.getStringBank("ComponentsS", "File_Level");
        } else if (EnumUtil.getEnum(GUIMessageConstants.VirtualServerBackupViewLevelType.values(), vmBKLevel) == GUIMessageConstants.VirtualServerBackupViewLevelType.APP_VIRTSERV_VOLUME_VIEW_LEVEL) {
            return CVResourceBundle.getStringBank("ComponentsS", "Volume_Level");
        } else if (EnumUtil.getEnum(GUIMessageConstants.VirtualServerBackupViewLevelType.values(), vmBKLevel) == GUIMessageConstants.VirtualServerBackupViewLevelType.APP_VIRTSERV_DISK_VIEW_LEVEL) {
            return CVResourceBundle.getStringBank("ComponentsS", "Disk_Level");
        } else {
            return CVResourceBundle.getStringBank("S", "UNKNOWN_1");
        }
    }

    /*
     * Runs the runnable directly on the event dispatch thread, else queues it
     * there.
     */
    public static void invokeLater(final Runnable runnable) {
        // On the event thread the runnable runs at once, before this method returns; elsewhere it
        // is queued for later.
        if (SwingUtilities.isEventDispatchThread()) {
            runnable.run();
        } else {
            SwingUtilities.invokeLater(runnable);
        }
    }

    public static String getDateTime() {

        // Get the current date and time.
        Date d = new Date();
        // The current time truncated to whole seconds.
        return getDateTime(d.getTime() / 1000); // Convert to seconds.

    }

    /**
     * Builds year/month/day hour:minute:second with two-digit fields, in the JVM's default time
     * zone rather than the server zone used by the other date helpers; 0 returns "".
     */
    public static String getDateTime(long utcSeconds) {

        // Return empty string if the epoch time is 0 (Zero).
        if (utcSeconds == 0) {
            return "";
        }

        // Epoch time in msecs.
        long msecs = utcSeconds * 1000;

        // Create local date instance.
        Date d = new Date();
        d.setTime(msecs);

        // Create calendar instance here.
        Calendar c = Calendar.getInstance();
        c.setTime(d);

        // Append date first.
        String retval = "";
        retval += (c.get(Calendar.YEAR) + "/");
        retval += (formatNum(c.get(Calendar.MONTH) + 1) + "/");
        retval += (formatNum(c.get(Calendar.DATE)) + " ");

        // Append time next to date.
        retval += (formatNum(c.get(Calendar.HOUR_OF_DAY)) + ":");
        retval += (formatNum(c.get(Calendar.MINUTE)) + ":");
        retval += formatNum(c.get(Calendar.SECOND));

        return retval;

    }

    /**
     * Pads values below 10 with one zero: 7 gives "07" and 42 gives "42".
     */
    public static String formatNum(int num) {
        String retval = "";
        if (num < 10) {
            retval += ("0" + num);
        } else {
            retval += num;
        }

        return retval;

    }

    public static int getPushFirewallConfirmation() {

        Object[] options = { CVResourceBundle.getStringBank("S", "CONTINUE_1"),
                CVResourceBundle.getStringBank("S", "CANCEL") };

        // Returns 0 for Continue, 1 for Cancel and CLOSED_OPTION if the window is closed; Continue
        // is selected at first.
        int choice = JOptionPane.showOptionDialog(BaseFrame.instance(),
                CVResourceBundle.getStringBank("ControlpanelS", "PUSH_FIREWALL_WARNING"),
                CVResourceBundle.getStringBank("S", "WARNING"), JOptionPane.DEFAULT_OPTION, JOptionPane.WARNING_MESSAGE, null,
                options, options[0]);

        return choice;
    }

    public static Set<ClientNode> getClientsForGroup(IContext context, AppGroupDef group) {
        Set<ClientNode> clients = new HashSet<ClientNode>();
        try {
            // Asks the server for all agents and keeps the clients of agents whose application id
            // is in the group. The set keeps each client once, even if it has several matching
            // agents. A RemoteException is printed and whatever was collected so far is returned.
            GetEntitiesResp response = (GetEntitiesResp) XMLServerObject.getInstance(context).requestSPFromServer(new GetEntities());
            for (Iterator it = response.getAgents().iterator(); it.hasNext();) {
                Agents agent = (Agents) it.next();
                if (group.isIdExists(agent.getApplicationId())) {
                    ClientNode client = ClientsNode.instance(context).getClientForId(agent.getClientId());
                    if (client != null) {
                        clients.add(client);
                    }
                }

            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return clients;
    }

    /**
     * Sets the named field of the object to null. The field is looked up in the
     * class of the object and then in its super classes.
     * 
     * @param name
     *            The name of field to be set to null
     * @param obj
     *            The object whose fields needs to be reset
     */
    public static void setNull(String name, Object obj) {
        // Looks for a field with this name declared in the object's own class; if absent, the
        // search moves to superclasses. Other failures, such as a primitive field that cannot hold
        // null, are printed.
        try {
            Field field = obj.getClass().getDeclaredField(name);
            EncoderUtil.setAccessible(field);
            field.set(obj, null);
        } catch (NoSuchFieldException exception) {
            setNullRecursively(name, obj, obj.getClass());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static void setNullRecursively(String name, Object obj, Class clzz) {
        try {
            // Moves one superclass up per call. When no class declares the name, getSuperclass
            // eventually returns null, and the resulting NullPointerException is caught and
            // printed.
            Field field = clzz.getSuperclass().getDeclaredField(name);
            EncoderUtil.setAccessible(field);
            field.set(obj, null);
        } catch (NoSuchFieldException exception) {
            setNullRecursively(name, obj, clzz.getSuperclass());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static String getRelativeTimeString(int seconds) {
        int minutes = 0, hours = 0, days = 0, years = 0;
        // Splits seconds into years of 365 days, days, hours, minutes and seconds, skipping zero
        // parts: 90061 gives 1 day, 1 hour, 1 minute and 1 second, each with its localized
        // singular or plural word and a trailing space. 0 gives "".
        if (seconds > 0) {
            minutes = seconds / 60;
            seconds = seconds % 60;
        }

        if (minutes >= 60) {
            hours = minutes / 60;
            minutes = minutes % 60;
        }

        if (hours >= 24) {
            days = hours / 24;
            hours = hours % 24;
        }

        if (days >= 365) {
            years = days / 365;
            days = days % 365;
        }

        String yearsStr = years == 0 ? "" : years + " " + ((years == 1) ? CVResourceBundle.getStringBank("S", "Year")
                : CVResourceBundle.getStringBank("S", "Years")) + " ";
        String daysStr = days == 0 ? "" : days + " " + ((days == 1) ? CVResourceBundle.getStringBank("S", "Day")
                : CVResourceBundle.getStringBank("S", "Days")) + " ";
        String hoursStr = hours == 0 ? "" : hours + " " + ((hours == 1) ? CVResourceBundle.getStringBank("S", "Hour")
                : CVResourceBundle.getStringBank("S", "Hours")) + " ";
        String minutesStr = minutes == 0 ? "" : minutes + " "
                + ((minutes == 1) ? CVResourceBundle.getStringBank("S", "Minute") : CVResourceBundle.getStringBank("S", "Minutes")) + " ";
        String secondsStr = seconds == 0 ? "" : seconds + " "
                + ((seconds == 1) ? CVResourceBundle.getStringBank("S", "Second") : CVResourceBundle.getStringBank("S", "Seconds")) + " ";

        return yearsStr + daysStr + hoursStr + minutesStr + secondsStr;
    }

    public static void notifyGUMMessage() {
        // Calls eventDispatched(null) on each registered AWT listener proxy that wraps a
        // GUMMessageProtocolHandler.
        for (int i = 0; i < Toolkit.getDefaultToolkit().getAWTEventListeners().length; i++) {
            AWTEventListener element = Toolkit.getDefaultToolkit().getAWTEventListeners()[i];
            if ((element instanceof AWTEventListenerProxy)
                    && (((AWTEventListenerProxy) element).getListener() instanceof GUMMessageProtocolHandler)) {
                element.eventDispatched(null);
            }
        }
    }

    /**
     * Display the error messages.
     * 
     * @param validationModel
     */
    public static void showErrorMessage(CVValidationResultModel validationModel) {
        // Nothing is shown when the model has no messages; otherwise each message becomes a
        // left-aligned row with its severity icon.
        if (validationModel.hasMessages()) {
            JPanel panel = new JPanel(new GridBagLayout());
            List<ValidationMessage> messages = validationModel.getResult().getMessages();
            for (ValidationMessage msg : messages) {
                LayoutUtils.addRowLeftAlign(panel, null, Utilities.getMessageLabel(msg), GridBagConstraints.WEST, false, 0, 3);
            }
            JOptionPane.showMessageDialog(null, panel, CVResourceBundle.getStringBank("S", "MESSAGE_1"), JOptionPane.PLAIN_MESSAGE);
        }
    }

    /**
     * Create a label for the validation messages..
     * 
     * @param msg
     * @return the label
     */

    public static JSLabel getMessageLabel(ValidationMessage msg) {
        // Lines are first cut to at most 80 characters by tokenize, and wrapStringInHtml with
        // breaks then turns those newlines into "<BR>".
        String str = Utilities.tokenize(msg.formattedText());
        JSLabel label = new JSLabel(Utilities.wrapStringInHtml(str, true), ValidationResultViewFactory.getIcon(msg.severity()),
                SwingConstants.LEFT);
        return label;
    }

    public static String getActivityStatus(int activityControl) {
        String status = UTF8String.emptyString;
        String comma = ",";
        // Bit 0x80 stands for everything and hides the other bits; otherwise each set bit adds its
        // label: 0x03 gives the backup and restore labels joined by a comma. The trailing comma is
        // removed at the end.
        if ((activityControl & 0x80) == 0x80) {
            status += CVResourceBundle.getStringBank("S", "ALL") + comma;
        } else {
            if ((activityControl & 0x01) == 0x01) {
                status += CVResourceBundle.getStringBank("S", "BACKUP") + comma;
            }
            if ((activityControl & 0x02) == 0x02) {
                status += CVResourceBundle.getStringBank("S", "RESTORE") + comma;
            }
            if ((activityControl & 0x04) == 0x04) {
                status += CVResourceBundle.getStringBank("S", "AUXILIARY_COPY") + comma;
            }
            if ((activityControl & 0x08) == 0x08) {
                status += CVResourceBundle.getStringBank("AdminS", "Disaster_Recory") + comma;
            }
            if ((activityControl & 0x10) == 0x10) {
                status += CVResourceBundle.getStringBank("S", "ARCHIVE_PRUNING_1") + comma;
            }
            if ((activityControl & 0x20) == 0x20) {
                status += CVResourceBundle.getStringBank("S", "MediaRecycle") + comma;
            }
            if ((activityControl & 0x40) == 0x40) {
                status += CVResourceBundle.getStringBank("S", "SYNTHETIC_FULL") + comma;
            }
            if ((activityControl & 0x100) == 0x100) {
                status += CVResourceBundle.getStringBank("S", "SCHEDULE") + comma;
            }
            if ((activityControl & 0x200) == 0x200) {
                status += CVResourceBundle.getStringBank("S", "CONTENTINDEXING") + comma;
            }
            if ((activityControl & 0x400) == 0x400) {
                status += CVResourceBundle.getStringBank("S", "OFFLINE_CONTENT_INDEXING") + comma;
            }
        }

        if (status.endsWith(comma)) {
            status = status.substring(0, status.lastIndexOf(comma));
        }

        return status;
    }

    public static boolean isEmpty(JComponent p) {
        // Nested JPanels are checked recursively; any other child counts only if visible. A panel
        // holding one hidden label is empty.
        if (p.getComponentCount() == 0) {
            return true;
        }
        for (int i = 0; i < p.getComponentCount(); i++) {
            if (p.getComponent(i) instanceof JPanel) {
                if (!isEmpty((JPanel) p.getComponent(i))) {
                    return false;
                }
            } else if (p.getComponent(i).isVisible()) {
                return false;
            }
        }
        return true;
    }
    
    /**
     * Call this method to display the message with http links
     * 
     * @param context
     * @param owner
     * @param errorString
     * @param title
     * @param messageType
     */
    public static void showMessageWithLink(final IContext context, Object owner, String errorString, String title,
            int messageType) {
        // The text is shown in a read-only HTML editor so links can be clicked; the context is
        // passed on to the link handler.
        JOptionPane.showMessageDialog(null, getEditor(context, errorString), title, JOptionPane.WARNING_MESSAGE);
    }

    private static Component getEditor(final IContext context, String text) {
        JEditorPane editorPane = new JEditorPane("text/html", text);
        editorPane.setEditable(false);
        editorPane.setOpaque(false);

        // open activated links in the browser
        editorPane.addHyperlinkListener(new HyperlinkListener() {
            @Override
            public void hyperlinkUpdate(HyperlinkEvent hle) {
                // Only activated links are opened, through BrowserControl set up for the given
                // context.
                if (HyperlinkEvent.EventType.ACTIVATED == hle.getEventType()) {
                    BrowserControl.instance(context);
                    BrowserControl.displayURL(hle.getURL().toString());
                }
            }
        });
        return editorPane;
    }

    /**
     * This method replaces the single quote present in input string with two
     * single quotes ('')
     * 
     * @param src
     *            - source string
     * @return formated string
     */
    public static String escapeQuote(String src) {
        // Doubles each single quote: "it's" gives "it''s". A null string throws
        // NullPointerException.
        src = src.replaceAll("'", "''");
        return src;
    }

    /**
     * Returns true if metadata is available for any of the browse paths.
     */
    public static boolean isVMPathHasMetadata(Vector<VMBrowsePathNode> browsePaths) {
        // True as soon as one path node has metadata.
        Iterator<VMBrowsePathNode> iter = browsePaths.iterator();
        while (iter.hasNext()) {
            VMBrowsePathNode node = iter.next();
            if (node.isMetadataAvailable()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true if browse path contains a vmdk path or drive node for which
     * metadata is NOT available
     */
    public static boolean isSomeVMHasNoMetadata(Vector<VMBrowsePathNode> browsePaths) {
        Iterator<VMBrowsePathNode> iter = browsePaths.iterator();
        while (iter.hasNext()) {
            VMBrowsePathNode node = iter.next();
            String path = node.getBrowsePath();
            // Matches ".vmdk" anywhere in the path, with case, or a drive node, and reports it
            // when that node lacks metadata.
            if ((path.indexOf(".vmdk") != -1 || node.isDriveNode()) && !node.isMetadataAvailable()) {
                return true;
            }
        }
        return false;
    }

    /*
     * Returns true if the client is at least 9.0 and its version lists a
     * service pack of 2 or later.
     */
    public static boolean isPatchApplied(IContext context, int clientId) {
        boolean patchApplied = false;

        // early exit - client is older than 9.0
        if (!ClientsUtil.getInstance(context).is90OrMoreRecentClient(clientId)) {
            return false;
        }

        ClientNode clientNode = ClientsNode.instance(context).getClientForId(clientId);
        if (clientNode == null) {
            return false;
        }

        String patches = clientNode.getVersion();
        if (patches == null || patches.length() == 0) {
            return false;
        }

        // Only the first comma-separated token containing "servicepack", in lower case, is
        // examined. The leading digits after its ':' form the number, so "servicepack: 3a" gives 3
        // and returns true. A matching token without ':' ends the search with false.
        StringTokenizer tokenizer = new StringTokenizer(patches, ",");
        String servicePack = new String("");
        while (tokenizer.hasMoreTokens()) {
            String temp = tokenizer.nextToken().toLowerCase();
            if (temp.indexOf("servicepack") != -1) {
                int idx = 0;
                if (temp.indexOf(":") != -1) {
                    idx = temp.indexOf(":");
                    servicePack = temp.substring(idx + 1, temp.length()).trim();
                    int servPackNumber = 0;
                    for (int i = 0; i <= servicePack.length() - 1; i++) {
                        if (servicePack.charAt(i) >= '0' && servicePack.charAt(i) <= '9') {
                            servPackNumber = servPackNumber * 10 + servicePack.charAt(i) - '0';
                        } else {
                            break;
                        }                        
                    }

                    if (servPackNumber >= 2) {
                        patchApplied = true;
                    }
                }
                break;

            }
        }
        return patchApplied;
    }
}// Utilities
