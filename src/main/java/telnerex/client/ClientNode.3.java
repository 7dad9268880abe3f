/*
 * Keeps one client's properties and its child application nodes in a tree root node, and fills
 * both from server messages that the inner ClientObserver parses item by item. Its update method
 * routes on the message sub type. Sub type 1024 handles response items, including the reply to a
 * client rename, which may roll the names back or resend them. Sub type 1007 copies property items
 * into fields, into setters and into the client object, and any other sub type enumerates
 * installed application types. During enumeration, item values collect in locals until an end
 * item. That item picks a node class from the app type id, fills the node, adds it as a child and
 * resets part of the locals. A type 8 message closes the 1007 and enumeration flows by clearing
 * the progress bar and releasing a lock; for enumeration it also sorts the children and refreshes
 * the explorers and the table.
 */
package telnerex.client;

import telnerex.bizdata.ClientsUtil;
import telnerex.bizdata.impl.Client;
import telnerex.commcell.ActivityStatusListener;
import telnerex.components.DirSharePairItem;
import telnerex.components.Utilities;
import telnerex.cte.common.xml.XMLDecoder;
import telnerex.cte.component.calender.TimeChooser;
import telnerex.cte.help.TelneRexHelpBroker;
import telnerex.cte.net.IdIdNameItem;
import telnerex.cte.util.Logger;
import telnerex.cte.util.SecureCryptor;
import telnerex.cte.util.UTF8String;
import telnerex.i18n.CVResourceBundle;
import telnerex.ida.NDS.NDSApplicationNode;
import telnerex.ida.SDM.ServerlessApplicationNode;
import telnerex.ida.activeDirectory.ADApplicationNode;
import telnerex.ida.dataclass.DataClassificationAppNode;
import telnerex.ida.db2.DB2ApplicationNode;
import telnerex.ida.edc.ExternalDataCollectorAppData;
import telnerex.ida.edc.ExternalDataCollectorAppNode;
import telnerex.ida.fasttrax.FastraxW2KXdbApplicationNode;
import telnerex.ida.fasttrax.FastraxXdbApplicationNode;
import telnerex.ida.filerepl.FileReplicationApplicationNode;
import telnerex.ida.fsdm.HSMApplicationNode;
import telnerex.ida.fsdm.ntap.NADMNode;
import telnerex.ida.groupwise.GWIDA;
import telnerex.ida.idas.vmw.VSApplicationNode;
import telnerex.ida.imagelevel.ImageFSApplicationNode;
import telnerex.ida.informix.InfApplicationNode;
import telnerex.ida.mySql.MySqlApplicationData;
import telnerex.ida.mySql.MySqlApplicationNode;
import telnerex.ida.nas.NasApplicationNode;
import telnerex.ida.netwareFS.NWApplicationNode;
import telnerex.ida.notes.db.NotesDBApplicationNode;
import telnerex.ida.notes.doc.NotesDocApplicationNode;
import telnerex.ida.oracle.OApplicationNode;
import telnerex.ida.postgresql.PostgreSQLApplicationData;
import telnerex.ida.postgresql.PostgreSQLApplicationNode;
import telnerex.ida.recdir.RecoveryDirectorApplicationNode;
import telnerex.ida.sap.SAPApplicationNode;
import telnerex.ida.sharepoint.SharePointApplicationNode;
import telnerex.ida.sharepointV2.SharePointV2ApplicationNode;
import telnerex.ida.sql.CVSqlApplicationNode;
import telnerex.ida.sql.SqlApplicationNode;
import telnerex.ida.sql.SqlIDAObject;
import telnerex.ida.sql.W2KSqlApplicationNode;
import telnerex.ida.sybase.SybaseApplicationData;
import telnerex.ida.sybase.SybaseApplicationNode;
import telnerex.ida.timerfinder.TimeFinderW2KApplicationNode;
import telnerex.ida.unixfs.UnixApplicationNode;
import telnerex.ida.xChange.db.W2KXdbApplicationNode;
import telnerex.ida.xChange.db.XdbApplicationNode;
import telnerex.ida.xChange.mailbox.ExMbOnlineCIApplicationNode;
import telnerex.ida.xChange.mailbox.XmbApplicationNode;
import telnerex.ida.xChange.mailbox.XmbArchiverApplicationNode;
import telnerex.ida.xChange.pb.XPBApplicationNode;
import telnerex.menu.HelpSetLoader;
import telnerex.msgs.EVGui.GenericXMLClientProperty;
import telnerex.net.AppPatchStatusItem;
import telnerex.net.CvEntity;
import telnerex.net.GUIMessage;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdIdItem;
import telnerex.net.IdNameItem;
import telnerex.net.ObserverEx;
import telnerex.net.SelfAppIdItem;
import telnerex.snrconfig.ReplicationApplicationNode;
import telnerex.srm.clients.exchange.ExchangeAgentNode;
import telnerex.srm.clients.nas.NASAgentNode;
import telnerex.srm.clients.nas.NASProxyAgentNode;
import telnerex.srm.clients.netware.NetWareAgentNode;
import telnerex.srm.clients.netware.NetWareProxyAgentNode;
import telnerex.srm.clients.oracle.OracleAgentNode;
import telnerex.srm.clients.oracle.OracleProxyAgentNode;
import telnerex.srm.clients.sharepoint.SharePointAgentNode;
import telnerex.srm.clients.sqlserver.SqlServerAgentNode;
import telnerex.srm.clients.unixfs.UNIXFSAgentNode;
import telnerex.srm.clients.winfs.WinFSAgentNode;
import telnerex.srm.utils.SrmLogger;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.RuntimeContext;
import telnerex.treenode.ApplicationNode;
import telnerex.treenode.ClientApplicationTypeNode;
import telnerex.treenode.CommNetTreeNode;
import telnerex.treenode.CommNetTreeRootNode;
import telnerex.treenode.NewApplicationNode;
import telnerex.treenode.OnlineContIndApplicationNode;
import telnerex.treenode.TTApplicationNode;
import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Observable;
import java.util.Vector;
import javax.swing.SwingUtilities;

/**
 * Root tree node for one client that also implements ObserverEx and ActivityStatusListener. The
 * message parsing is done by the inner ClientObserver. The fields below hold properties received
 * in sub type 1007 messages. A few of them, such as needMoreConfig, cacheSizeForImageIDA and the
 * patch settings, are also read or written during application enumeration, so their values persist
 * from one message to the next.
 */
public class ClientNode extends CommNetTreeRootNode implements ObserverEx, ActivityStatusListener
{
    // we call client and host name same
    String  clientHostName;

    // the special value -1 is used to indicate that low water mark is not set.
    int cacheLowWaterMark = -1;      
    
    // The value for the cache aging threshold.
    int cacheAgingThreshold = -1;

    /**
     * Empty string until a default interface arrives in a sub type 1007 message; after that it
     * holds whatever setDefaultInterface stores.
     */
    String defaultInterface = telnerex.cte.util.UTF8String.emptyString; 
    
    // node that proxy-serves content index search requests for this client.
    IdNameItem proxyContentIndexClient = null;
    
    /**
     * Maximum cache size handed to every ImageFSApplicationNode built during enumeration; -1 until
     * an item 5516 is read. Because it is a field and not a local, a value received in one message
     * still applies to image nodes built from later messages, until a new item 5516 replaces it.
     */
    int cacheSizeForImageIDA = -1;
    
    // the string identifying the client on the client side.
    public String clientCsHostName = null;
    
    // the value of clock skew between cs and client.
    public int serverClockSkew = -1;
    /**
     * Install directory taken from sub type 1007 item 9085, as the toString form of an IdNameItem;
     * null until that item arrives.
     */
    public String installDir = null;
    /**
     * Patch download directory, empty until set. Sub type 1007 item 7164 reaches it through
     * setPatchDownloadDirectory, while the enumeration path's item 7164 assigns this field
     * directly, so either message kind can change it.
     */
    public String m_patchDownloadDirectory = UTF8String.emptyString;
    /**
     * Store-patch-locally setting, 1 until changed. As with the directory, sub type 1007 item 7168
     * goes through setStorePatchLocally, and the enumeration path writes this field directly from
     * its own item 7168.
     */
    public int m_storePatchLocally = 1;
    /**
     * Restore access value, -1 until received. The handler reads item 7172 into a local of the
     * same name, which shadows this field, and passes it to setEncryptRestoreAccess; the field is
     * not assigned directly there.
     */
    int encryptRestoreAccess = -1;
    /**
     * DR tool access value, -1 until received; item 7173 reaches it only through
     * setEncryptDrToolAccess, by way of a shadowing local, in the same way as
     * encryptRestoreAccess.
     */
    int encryptDrToolAccess = -1;
    /**
     * variables to maintain client name change and hostname change history
     */
    public String oldClientName = null;
    /**
     * The rename-failure path reads this together with oldClientName and oldCsHostName to restore
     * the names, and also compares it with the current host name to decide whether the host name
     * is resent.
     */
    public String oldHostName = null; 
    /**
     * The rename resend compares this with the current CS host name; a NAS client sends an empty
     * CS host name whatever this holds.
     */
    public String oldCsHostName = null;
    
    /**
     * Receives one AppPatchStatusItem per sub type 1007 item 9245, appended with addElement.
     * Nothing in the handler empties it, so repeated property messages keep appending. The vector
     * has to exist before the first such item arrives.
     */
    private Vector appPatchStatusItem;

    /**
     * Set from sub type 1007 item 16025 through setWebUrl.
     */
    private String webUrl;
    /**
     * Set from sub type 1007 item 16024 through setWebClientForWebServer.
     */
    private String webClientForWebServer;
    
    /**
     * Collects one IdNameItem per sub type 1007 item 8060, in arrival order. It is appended to and
     * never cleared in the handler, so it has to be created before the first such item.
     */
    private Vector<IdNameItem> updateAgentsCacheItem;
    /**
     * This client property denotes whether the client is configured as remote cache.
     */
    private boolean remoteCacheClient;
    
    // the exchange mining tool path
    private String exchangeMiningTool;
    
    /*
     * Shows whether a given Exch DB still needs more configuration.
     */
    private boolean needMoreConfig;
    
    /**
     * Is online searching enabled.
     */
    private boolean enableOnlineSearching;
    
    /**
     * URL used for search. 
     */
    private String url;
    
    /**
     * User name used for search. 
     */
    private String username;
    
    /**
     * Password used for search. 
     */
    private String password;
    /**
     * whether this client node contain sharepoint doc agent
     */
    private boolean containsSharepointDoc;
    /**
     * whether this client node contain cdr app
     */
    private boolean containsCDRAgent;
    
    /**
     * Raw UTF string from item 16030, stored as received and only logged by the handler.
     */
    private String clientOwners;
    /**
     * Port read as an int from item 9193; it stays at the Java default of 0 until that item
     * arrives.
     */
    private int cvdPort;
    /**
     * Port read as an int from item 9194, handled in the same way as cvdPort.
     */
    private int evmgrcPort;
    
    /**
     * Member Server List
     */
    private String contentStoreMemberServer;
    
    /**
     * Set through setXmlClientProperty from the XML text of item 9002. The setter receives null
     * when XMLDecoder.decode returns null, and it is not called at all when decoding throws.
     */
    private GenericXMLClientProperty  xmlClientProperty;
    /**
     * Receives version, alternate cache partition, connected nodes, active node, snap backup and
     * file-level analytics values from sub type 1007 items. Each of those branches dereferences
     * it, so it must be non-null before such a message is handled.
     */
    private Client client;
    /**
     * Becomes true when a sub type 1007 problem item arrives with id 4; nothing in the handler
     * sets it back to false.
     */
    boolean failToAccess;
    
    /**
     * This is the sub class of Observer for client. This gives information about client explorer list box
     *
     */
    class ClientObserver implements ObserverEx
    {
        /**
         * Every message on the queue enters here. The object is cast to GUIMessageIterator, so
         * anything else throws ClassCastException, and is then routed by sub type and message
         * type. The method is synchronized on the observer, so two deliveries to this observer
         * never interleave. That matters because the property path writes shared fields and the
         * enumeration keeps per-message state. Only IOException is caught inside the branches; a
         * runtime exception from a malformed item leaves the method at once.
         */
        public synchronized void update (Observable messageQueue, Object message)
        { 
            GUIMessageIterator iterator = (GUIMessageIterator) message;
            // For sub type 1024 only message type 9 is processed; every other type falls through
            // to the empty default.
            if (iterator.getSubType() == 1024)
            {
                switch (iterator.getType())
                {
                    case 9:
                    {
                        try
                        {
                            int type;
                            int size;
                            // Each pass handles one item. Item types other than 2051 are only
                            // logged, and this loop does not read their payload.
                            while (iterator.next()) 
                            {
                                type = iterator.getItemType();
                                size = iterator.getItemSize();
                                Object args [] = { "Item Type = " + type + " Size = " + size };
                                Logger.instance().println (args);
                                if (type == 2051) // response return
                                {
                                    Object args2 [] = { "GUIMessage.RESPONSE_RETURN: type=" + type + ", size=" + size};
                                    Logger.instance().println (args2);
                                    String text = null;
                                    
                                    // A 2051 item holds an int id followed by size - 4 bytes of
                                    // UTF-8 text. For size 20 the text spans 16 bytes.
                                    int id = iterator.readInt();
                                    // A size below 4 gives a negative array length and a
                                    // NegativeArraySizeException, which the IOException handler
                                    // below does not catch.
                                    byte[] textb = new byte[size - 4];
                                    iterator.readFully(textb);
                                    text = UTF8String.newString (textb, 0, size - 4);
                                    Object[] information = {"responseId : " + id + "  responseText = " + text};
                                    Logger.instance().println (information);
                                   
                                    // Id 0 means the text is an error for the user. Id 14 is the
                                    // reply about the client name change, and any other id is
                                    // logged as success.
                                    if (id == 0)
                                    {
                                        Utilities.showErrorMessage (text);
                                    }
                                    else if (id == 14) // client name change
                                    {
                                        Object[] dd = { "Response Return for Client Name Change  : We will receive " +
                                                        "this response here only when remote client name update " +
                                                        "fails. We will send update DB if user agrees."};
                                        Logger.instance().println (dd);
                                        
                                        // The dialog result chooses between rolling back and
                                        // forcing the update. A non-zero result restores the old
                                        // client, host and CS host names and clears the saved
                                        // copies, so a later rename starts from the new state. A
                                        // zero result resends the rename.
                                        if (0 != Utilities.showYesNoMessage
                                            (CVResourceBundle.getStringBank ("ClientS", "dialog_ClientPropertyDialog_key26"),
                                             CVResourceBundle.getStringBank ("S", "CONFIRM")))
                                        {
                                            // The old* fields are read here and only nulled
                                            // afterwards; reversing that order would pass null to
                                            // the setters.
                                            setClientName (getOldClientName());
                                            setHostName (getOldHostName());
                                            setClientCsHostName (getOldCsHostName());
                                            oldClientName = null;
                                            oldHostName = null;
                                            oldCsHostName = null;                     
                                        }
                                        else
                                        {
                                            // Resends the rename with only the changed names
                                            // filled in. A name equal to its saved old value is
                                            // sent as an empty string, and the CS host name is
                                            // sent empty for a NAS client. For example, changing
                                            // only the host name sends ("", newHost, ""). The
                                            // trailing this is the ClientObserver rather than the
                                            // ClientNode, so the observer given for the reply is
                                            // this inner object.
                                            CommCellRuntimeContext.instance (getContext()).getGUIServer()
                                                .changeClientNames 
                                            (getLockHandle(), 
                                             getDomainId(), getId(), 
                                             (getClientName().compareTo (getOldClientName())==0) ? new String ("") :
                                             getClientName(),
                                             (getHostName().compareTo (getOldHostName())==0) ? new String ("") :
                                             getHostName(),
                                             ((isNasClient()) || (getClientCsHostName().compareTo (getOldCsHostName())==0)) ?
                                             new String ("") : getClientCsHostName(),
                                             0,
                                             isNasClient(),
                                             this);
                                        }
                                    }
                                    else
                                    {
                                        Object[] other = {"Success received"};
                                        Logger.instance().println (other);
                                    }
                                }
                                // gumRefresh runs after every item in the loop, not once per
                                // message, so a response message with three items triggers three
                                // refreshes.
                                gumRefresh();
                            }
                            break;
                        }
                        catch (IOException e)
                        {
                            e.printStackTrace();
                        }
                        break;
                    }
                    
                    default:
                    {
                        break;
                    }
                }

            }
            else if (iterator.getSubType() == 1007)
            {
                // Sub type 1007 carries client properties in message type 9, and message type 8
                // resets progress and releases the self lock; other types are ignored.
                switch (iterator.getType())
                {
                    case 9:
                    {
                        try
                        {
                            // numOfItems sizes the progress bar. After item k (counting from 1)
                            // the bar shows 100 * k / numOfItems, so 4 items step 25, 50, 75, 100.
                            // Integer division truncates, so 3 items give 33, 66, 100.
                            int numOfItems = iterator.getNoOfItems();
                            int cntr = 0;
                            // Items are dispatched by type in a single if/else chain. The final
                            // else skips the payload of an unrecognised item, so the next item is
                            // still read from its start.
                            while (iterator.next()) 
                            {
                                int type, size;
                                type = iterator.getItemType();
                                size = iterator.getItemSize();
                                Object[] information = {"GUIMessage.CLIENT_RETURN: type = ", type, "  size = ", size};
                                Logger.instance().println (information);

                                // Item 7659 is a bare UTF-8 string that fills the whole item; it
                                // is passed to setDirPath.
                                if (type == 7659)
                                {
                                    byte [] nameb = new byte[size];
                                    iterator.readFully (nameb);
                                    setDirPath (UTF8String.newString (nameb));
                                }
                                else if (type == 8578)
                                {
                                    // Item 8578 is read as an IdNameItem, logged by id and name,
                                    // and handed unchanged to setPatchStatusItem.
                                    IdNameItem idNameItem = iterator.getIdNameItem();
                                    Object[] args = {"PATCH_STATUS_ITEM Id = ", idNameItem.getId(),
                                                    ", Name = ", idNameItem.getName()};
                                    Logger.instance().println (args);
                                    setPatchStatusItem (idNameItem);
                                }
                                else if (type == 15940)
                                {
                                    // Item 15940 is read with getDecryptedUTFString, and that
                                    // call's result goes to setJobResUserName.
                                    setJobResUserName (iterator.getDecryptedUTFString ());
                                }
                                else if (type == 2607)
                                {
                                    // Item 2607 is a single int passed to setJobResultsThreshold.
                                    setJobResultsThreshold (iterator.readInt ());
                                }
                                else if (type == 8510)
                                {
                                    // Item 8510 begins with an int that this path skips as 4 raw
                                    // bytes; the remaining size - 4 bytes are the version text.
                                    // With size 12 the text is 8 bytes. The enumeration path reads
                                    // the same layout but consumes the leading int with readInt.
                                    iterator.skip(4);
                                    
                                    byte[] data = new byte[size-4];
                                    iterator.readFully(data);
                                    String version = UTF8String.newString (data);
                                    // The version is stored on the client object, not on this
                                    // node.
                                    client.setVersion(version);
                                }
                                else if (type == 9062)
                                {
                                    // Item 9062's int is only logged; the node does not keep it.
                                    int versionId = iterator.readInt(); 
                                    Object[] args = {"VERSION_ID_ITEM = ", versionId};
                                    Logger.instance().println(args);
                                }
                                else if (type == 2051) // Problem type
                                {  
                                    // Problem item: an int id, then size - 4 bytes of text. Id 1
                                    // is ignored without any message.
                                    int id = iterator.readInt();
                                    byte[] textb = new byte[size-4];
                                    iterator.readFully(textb);
                                    String text = UTF8String.newString(textb);
                                    // Any id other than 1 is treated as a failure. Id 4 also sets
                                    // failToAccess. The self lock is then released and the bar set
                                    // to 0 before showErrorMessage runs, so neither depends on how
                                    // that call returns. The loop then goes on with the remaining
                                    // items.
                                    if (id != 1)
                                    {
                                        if (id == 4)
                                        {
                                            failToAccess = true;
                                        }
                                        releaseSelfLock();
                                        RuntimeContext.instance().getStatusBar().setProgress(0);
                                        Utilities.showErrorMessage (text);
                                    }
                                }
                                else if (type == 7172)
                                {
                                    // Item 7172 is a single int; it is logged with its item name
                                    // and then stored through setEncryptRestoreAccess.
                                    int encryptRestoreAccess = iterator.readInt(); 
                                    Object[] args = {"CLIENT_ENC_RESTORE_ACCESS_ITEM=" + encryptRestoreAccess};
                                    Logger.instance().println (args);
                                    setEncryptRestoreAccess (encryptRestoreAccess);
                                }
                                else if (type == 7173)
                                {
                                    // Item 7173 is handled in the same way as 7172, through
                                    // setEncryptDrToolAccess.
                                    int encryptDrToolAccess = iterator.readInt(); 
                                    Object[] args = {"CLIENT_ENC_DRTOOL_ACCESS_ITEM=" + encryptDrToolAccess};
                                    Logger.instance().println (args);
                                    setEncryptDrToolAccess (encryptDrToolAccess);
                                }
                                else if (type == 7168)
                                {
                                    // Items 7168 and 7164 in this sub type go through the setters,
                                    // with a shadowing local in between.
                                    int storePatchLocally = iterator.readInt();
                                    Object[] args = {"STORE_PATCH_LOCALLY_ITEM = " + storePatchLocally};
                                    Logger.instance().println (args);
                                    setStorePatchLocally (storePatchLocally);
                                }
                                else if (type == 7164)
                                {
                                    String patchDownloadDirectory = iterator.getUTFString();
                                    Object[] args = {"STORE_PATCH_LOCATION_ITEM = " + patchDownloadDirectory};
                                    Logger.instance().println (args);
                                    setPatchDownloadDirectory (patchDownloadDirectory);
                                }
                                else if (type == 2370)
                                {
                                    // Item 2370 holds an id/name pair, and only id 0 is taken as
                                    // the default interface. A pair such as (2, name) is read and
                                    // dropped without logging.
                                    IdNameItem temp = iterator.getIdNameItem();
                                    if (temp.getId() == 0) {
                                        String defaultInterface = temp.getName();
                                        Object[] args = {"defaultInterface=", defaultInterface};
                                        Logger.instance().println(args);
                                        setDefaultInterface(defaultInterface);
                                    }
                                }
                                else if (type == 8504)
                                {
                                    // Items 8504 and 8505 carry their number in the id of an
                                    // IdNameItem, and the name half is ignored. A received value
                                    // replaces the -1 that marks the setting as unset.
                                    int cacheLowWaterMark =  iterator.getIdNameItem().getId();
                                    Object[] args = {"cacheLowWaterMark=", cacheLowWaterMark};
                                    Logger.instance().println(args);
                                    setCacheLowWaterMark(cacheLowWaterMark);
                                }
                                else if (type == 8505)
                                {
                                    int cacheAgingThreshold =  iterator.getIdNameItem().getId();
                                    Object[] args = {"cacheAgingThreshold=", cacheAgingThreshold};
                                    Logger.instance().println(args);
                                    setCacheAgingThreshold(cacheAgingThreshold);
                                }
                                else if (type == 1982)
                                {
                                    // In this sub type item 1982 sets the client's department
                                    // through setDepartment; in the enumeration path the same item
                                    // type sets the department of the next application node
                                    // instead.
                                    IdIdNameItem department =  iterator.getIdIdNameItem();
                                    Object[] args = {"BILLABLE_DEPARTMENT_ITEM  = ", department};
                                    Logger.instance().println(args);
                                    setDepartment(department);
                                }
                                else if (type == 7657)
                                {
                                    // The local shadows the field, so the proxy client reaches it
                                    // only through setProxyContentIndexingClient.
                                    IdNameItem proxyContentIndexClient = iterator.getIdNameItem();
                                    Object[] args = {"PROXY_CLIENT_FOR_CONTENT_SEARCH_ITEM = " + proxyContentIndexClient};
                                    Logger.instance().println(args);
                                    setProxyContentIndexingClient(proxyContentIndexClient);
                                }
                                else if (type == 9085)
                                {
                                    // Item 9085 is read as an IdNameItem, and its toString result
                                    // becomes the install directory. Items 9083, 2010 and 9088 use
                                    // the same toString form for time zone, host name and CS host
                                    // name.
                                    String installDir = iterator.getIdNameItem().toString();
                                    Object[] args = {"CLIENT_QINETIX_INSTALL_DIR_ITEM=", installDir};
                                    Logger.instance().println(args);
                                    setInstallDir(installDir);
                                }
                                else if (type == 9083)
                                {
                                    String timezoneStr = iterator.getIdNameItem().toString();
                                    Object[] args = {"CLIENT_CS_TIMEZONE_ITEM=", timezoneStr};
                                    Logger.instance().println(args);
                                    setTimeZoneStr(timezoneStr);
                                }
                                else if (type == 9084)
                                {
                                    // The clock skew is the id of an IdNameItem, passed as an int
                                    // to setServerClockSkew.
                                    int serverClockSkew = iterator.getIdNameItem().getId();
                                    Object[] args = {"CLIENT_CS_CLOCKSKEW_ITEM=" + serverClockSkew};
                                    Logger.instance().println(args);
                                    setServerClockSkew(serverClockSkew);
                                }
                                else if (type == 2010)
                                {
                                    // Host name from item 2010 goes through setHostName. The
                                    // enumeration path handles item 2010 the same way, so either
                                    // message kind can change the host name.
                                    String clientHostName = iterator.getIdNameItem().toString();
                                    Object[] args = {"clientHostName=", clientHostName};
                                    Logger.instance().println(args);
                                    setHostName (clientHostName);
                                }
                                else if (type == 9088)
                                {
                                    String clientCsHostName = iterator.getIdNameItem().toString();
                                    Object[] args = {"CLIENT_CS_HOSTNAME_ITEM= ", clientCsHostName};
                                    Logger.instance().println(args);
                                    setClientCsHostName (clientCsHostName);
                                }
                                else if (type == 11790)
                                {
                                    // Item 11790 is read with getString rather than getUTFString
                                    // and stored on client as the alternate cache partition.
                                    String altCachePartition = iterator.getString();
                                    Object[] args = {"CLIENT_PROP_ALT_CACHE_PART_ITEM=" + type + ", name=" + altCachePartition};
                                    Logger.instance().println(args);
                                    client.setAlternateCachePartition(altCachePartition);
                                }
                                else if (type == 9235)
                                {
                                    // builds the connected nodes list
                                    IdNameItem elem = iterator.getIdNameItem();
                                    // The connected-nodes list is created on the first item 9235
                                    // and then appended to for each further one. It is not cleared
                                    // here, so a second property message appends its nodes after
                                    // those of the first.
                                    if (client.getConnectedNodes()==null)
                                    {
                                        client.setConnectedNodes(new ArrayList<IdNameItem>());
                                    }
                                    client.getConnectedNodes().add(elem);
                                }
                                else if (type == 9236)
                                {
                                    // Item 9236 replaces the active node each time it appears, so
                                    // the last occurrence in the message wins.
                                    IdNameItem an = iterator.getIdNameItem();
                                    client.setActiveNode(an);
                                }
                                else if (type == 15944)
                                {
                                    // Item 15944 is an id pair, logged as cipher type (first id)
                                    // and key length (second id) before setEncTypeKeyLen stores
                                    // it.
                                    IdIdItem encTypeLen = new IdIdItem (0, 0);
                                    encTypeLen  = iterator.getIdIdItem();
                                    Object[] args = {"CIPHER_AND_KEY_LENGTH_ITEM=" + type + ", CipherType=" +
                                                encTypeLen.getFirstId() + ", KeyLength=" + encTypeLen.getSecondId()};
                                    Logger.instance().println(args);
                                    setEncTypeKeyLen(encTypeLen);
                                }
                                else if (type == 15922)
                                {
                                    // The value is stored through the setter first and logged
                                    // through the getter, so the log shows what the node reports
                                    // after the call.
                                    setEnableContentIndexing(iterator.readInt());
                                    Object[] args = {"ENABLE_CONTENT_INDEXING_ITEM=" + getEnableContentIndexing()};
                                    Logger.instance().println(args);
                                }
                                else if (type == 15907)
                                {
                                    // Items 15907 and 16015 write to client, but their log lines
                                    // read back through this node's getEnableSnapBackups and
                                    // getFileLevelAnalytics.
                                    client.setEnableSnapBackups(iterator.readInt());
                                    Object[] args = {"EENABLE_SNAP_BACKUPS__ITEM=" + getEnableSnapBackups()};
                                    Logger.instance().println(args);
                                }
                                else if (type == 16015)
                                {
                                    client.setFileLevelAnalytics(iterator.readInt());
                                    Object[] args = {"ENABLE_FILE_LEVEL_ANALYTICS_ITEM=" + getFileLevelAnalytics()};
                                    Logger.instance().println(args);
                                }
                                else if (type == 9349)
                                {
                                    // Item 9349 is an int passed to setSnapBackupsMaInstalled and
                                    // then logged through the matching getter.
                                    setSnapBackupsMaInstalled(iterator.readInt());
                                    Object[] args = {"SNAP_BACKUP_MA_INSTALLED_ITEM=" + getSnapBackupsMaInstalled()};
                                    Logger.instance().println(args);
                                }
                                else if (type == 15400)
                                {
                                    // Item 15400 is a UTF string passed straight to
                                    // setLogFileLocation without logging.
                                    setLogFileLocation(iterator.getUTFString());
                                }
                                else if (type == 15908)
                                {
                                    // Item 15908 is read with getString and passed to
                                    // setExchangeMiningTool; the log line then reads the
                                    // exchangeMiningTool field.
                                    setExchangeMiningTool(iterator.getString());
                                    Object[] args = {"EXCH_MINING_TOOL_PATH_ITEM= " + exchangeMiningTool};
                                    Logger.instance().println(args);
                                }
                                else if (type == 7940)
                                {
                                    // Item 7940 packs a URL with its kind. Id 0 sets the
                                    // compliance URL, 1 the end-user URL and 2 the admin URL, and
                                    // any other id is read and dropped. For example, (1, someUrl)
                                    // goes to setEndUserUrl.
                                    IdNameItem urlAndType = iterator.getIdNameItem();
                                    if (urlAndType.getId() == 0)
                                        setComplianceUrl(urlAndType.getName());
                                    else if (urlAndType.getId() == 1)
                                        setEndUserUrl(urlAndType.getName());
                                    else if(urlAndType.getId() == 2)
                                        setAdminUrl(urlAndType.getName());
                                }
                                else if (type == 16025)
                                {
                                    String  webUrl = iterator.getUTFString();
                                    // ClientNode.this names the outer node explicitly as the
                                    // target of the setter, since the call sits inside the inner
                                    // observer.
                                    ClientNode.this.setWebUrl(webUrl);
                                }
                                else if (type == 16024)
                                {
                                    String  webClientForWebServer = iterator.getUTFString();
                                    ClientNode.this.setWebClientForWebServer(webClientForWebServer);
                                }
                                else if (type == 7941)
                                {
                                    IdNameItem tempItem = iterator.getIdNameItem();
                                    // A null item is replaced by IdNameItem(0, "") so that
                                    // setWebServerId is never passed null.
                                    if (tempItem == null)
                                        tempItem = new IdNameItem(0, "");
                                    ClientNode.this.setWebServerId(tempItem);
                                }
                                else if (type == 9249)
                                {
                                    // Items 9249, 9454, 16008, 16009 and 15915 pass their payload
                                    // straight to a setter without logging.
                                    setProxyForExchange(iterator.getIdNameItem());
                                }
                                else if (type == 9454)
                                {
                                    setGlobalZoneHost(iterator.getIdNameItem());
                                }
                                else if (type == 16008)
                                {
                                    setCollectDelegateInfo(iterator.readInt());
                                }
                                else if (type == 16009)
                                {
                                    setDoNotSingleinstanceEmail(iterator.readInt());
                                }
                                else if (type == 15915)
                                {
                                    setRetryOnNetworkError( iterator.getIdIdIdItem());
                                }
                                else if (type == 9245)
                                {
                                    // Each item 9245 adds one entry to appPatchStatusItem, so the
                                    // vector keeps every entry received, in order.
                                    AppPatchStatusItem item = iterator.getAppPatchStatusItem();
                                    appPatchStatusItem.addElement(item);
                                    Object[] args = {"APPTYPE_PATCH_STATUS_ITEM  = " + item};
                                    Logger.instance().println(args);
                                }
                                else if (type == 8059)
                                {
                                    IdNameItem item = iterator.getIdNameItem();
                                    // Item 8059 goes to setCommserveCacheItem as a single value,
                                    // whereas item 8060 below appends to a list.
                                    setCommserveCacheItem(item);
                                    Object[] args = {"UPDATE_AGENT_ID_ITEM  = " + item};
                                    Logger.instance().println(args);
                                }
                                else if (type == 8060)
                                {
                                    IdNameItem updateAgentName = iterator.getIdNameItem();
                                    updateAgentsCacheItem.addElement(updateAgentName);
                                    Object[] args = {"UPDATE_AGENT_LIST_ITEM  = " + updateAgentName};
                                    Logger.instance().println(args);
                                }
                                else if (type == 7978)
                                {
                                    int value = iterator.readInt(); 
                                    // Any non-zero value enables online searching; only 0 disables
                                    // it.
                                    enableOnlineSearching = value != 0;
                                    Object[] args = {"ENABLE_ONLINE_SEARCHING_ITEM = " + value};
                                    Logger.instance().println(args);
                                }
                                else if (type == 7975)
                                {
                                    // Items 7975, 7976 and 7977 assign url, username and password
                                    // directly, without setters.
                                    url = iterator.getUTFString(); 
                                    Object[] args = {"URL = " + url};
                                    Logger.instance().println(args);
                                }
                                else if (type == 7976)
                                {
                                    username = iterator.getUTFString(); 
                                    Object[] args = {"Username = " + username};
                                    Logger.instance().println(args);
                                }
                                else if (type == 7977)
                                {
                                    password = iterator.getDecryptedUTFString(); 
                                    // the password itself is never written to the log
                                    Object[] args = {"Password = " + (password == null ? "null" : "********")};
                                    Logger.instance().println(args);
                                }
                                else if (type == 10235)
                                {
                                    int id = iterator.readInt(); 
                                    Object[] args = {"IS_CLIENT_REMOTE_CACHE_ITEM = " + id};
                                    Logger.instance().println(args);
                                    // Only the exact value 1 marks the client as a remote cache;
                                    // 0, 2 or any other value clears the flag.
                                    remoteCacheClient = (id == 1);
                                }
                                else if (type == 9002)
                                {
                                    // The XML text is read inside this try, and the catch takes
                                    // Exception. An IOException from reading the string is
                                    // therefore logged here as well, and the loop moves on to the
                                    // next item instead of ending.
                                    try {
                                        GenericXMLClientProperty xmlClientProperty = (GenericXMLClientProperty) XMLDecoder.decode(iterator.getUTFString());
                                        // A null decode result is logged and still passed to
                                        // setXmlClientProperty.
                                        if(xmlClientProperty ==null) Logger.instance().println( new Object[] {"Getting NullPointer Exception while Reading XML_ITEM for Client Node"});
                                        setXmlClientProperty(xmlClientProperty);
                                    }
                                    catch(Exception e)
                                    {
                                        Object[] exception = {"Getting " +e.toString()+ " while reading XML_ITEM for Client Node"} ;
                                        Logger.instance().println(exception);
                                    }
                                }
                                else if (type == 16030)
                                {
                                    // Owner names are kept as one raw string and only logged here.
                                    clientOwners = iterator.getUTFString();
                                    Object[] args = {"CLIENT_OWNER_NAME_ITEM = " + clientOwners};
                                    Logger.instance().println(args);
                                }
                                else if (type == 9193)
                                {
                                    // Items 9193 and 9194 are single ints stored directly in
                                    // cvdPort and evmgrcPort.
                                    cvdPort = iterator.readInt();
                                    Object[] args = {"CVD_PORT_NUMBER = " + cvdPort};
                                    Logger.instance().println(args);
                                }
                                else if (type == 9194)
                                {
                                    evmgrcPort = iterator.readInt();
                                    Object[] args = {"EVMGRC_PORT_NUMBER = " + evmgrcPort};
                                    Logger.instance().println(args);
                                }
                                else if (type == 16052)
                                {
                                    // Item 16052 is a UTF string stored directly in
                                    // contentStoreMemberServer.
                                    contentStoreMemberServer = iterator.getUTFString();
                                    Object[] args = {"CONTENT_STORE_MEMBER_SERVER_ITEM = " + contentStoreMemberServer};
                                    Logger.instance().println(args);
                                }
                                else
                                {
                                    // An unknown type is skipped by its declared size so that the
                                    // items after it still parse; the log line does not include
                                    // the type number.
                                    iterator.skip(size);
                                    Object[] args = {" is unknown type"};
                                    Logger.instance().println(args);
                                }

                                // Runs after every item, recognised or not, so the bar advances
                                // one step per item.
                                RuntimeContext.instance().getStatusBar().setProgress(100 * (cntr+1) / numOfItems); 
                                cntr++;
                            }
                        }
                        catch(IOException e)
                        {
                            // An IOException ends the loop early and is logged. No reset follows
                            // on this path, so the bar keeps its last value until a type 8 message
                            // in this sub type sets it to 0.
                            Object text [] = { e };	
                            Logger.instance().println (text);
                        }
                        break;
                    }
                    case 8:
                    {
                        // Type 8 in this sub type clears the bar and calls releaseSelfLock, the
                        // same pair the problem branch uses when a request fails.
                        RuntimeContext.instance().getStatusBar().setProgress(0);
                        releaseSelfLock();
                        break;
                    }
                    default:
                    {
                        break;
                    }
                }
            }
            else 
            {
                // Any sub type other than 1024 and 1007 comes here. appTypeNode holds the node
                // built at the current end item and goes back to null after a node has been
                // filled. It stays null for app types that match no branch, for the agent types
                // added through addSrmAgentNode, and for type 81.
                Object appTypeNode = null;
                switch (iterator.getType())
                {
                    // Type 8 closes an enumeration: the children are sorted,
                    // addSRMStorageDevicesNode is called, the explorers are notified, the child
                    // count is shown, the lock is released, and the table is told that rows were
                    // inserted.
                    case 8:
                    {
                        RuntimeContext.instance().getStatusBar().setProgress (0); 
                        sortChildren();
                        addSRMStorageDevicesNode();
                        notifyAllExplorers (-1);
                        // getChildCount is read after sortChildren and addSRMStorageDevicesNode,
                        // so the count reflects the children after those calls.
                        int noOfItems = getChildCount();
                        if (noOfItems > 0)
                        {
                            // With 5 children the status reads "5 " followed by the OBJECTS_1
                            // text; with none, no status message is set and the previous one
                            // stays.
                            RuntimeContext.instance().getStatusBar().setStatusMessage (noOfItems + " "
                                    + CVResourceBundle.getStringBank ("S", "OBJECTS_1"));
                        }
                        releaseLock();
                        // fireTableRowsInserted is posted to the Swing event dispatch thread,
                        // whichever thread delivers the message. getRowCount is evaluated when the
                        // Runnable runs, not when it is posted.
                        SwingUtilities.invokeLater (new Runnable()
                        {
                            public void run()
                            {
                                fireTableRowsInserted(0, getRowCount());
                            }
                        });
                        break;
                    }
                    // Type 9 enumerates installed application types. The values for one app type
                    // arrive as separate items and collect in the locals below, and an end item
                    // then builds one child from them. Only some locals are reset after an end
                    // item, so any other value sent for one app type also applies to later app
                    // types in the same message unless the server sends it again.
                    case 9:
                    {
                        // appTypeId and appTypeName come from item 2230, pick the branch at the
                        // next end item, and are not reset afterwards.
                        int appTypeId=-1;
                        String appTypeName=telnerex.cte.util.UTF8String.emptyString;
                        String version=telnerex.cte.util.UTF8String.emptyString;
                        int installedDate=-1;
                        int doFullBackup   = -1;
                        int enableAutoDiscovery =-1;
                        IdNameItem arch = null;
                        IdIdItem checkForSubClients = null;
                        IdIdItem scheduleNewDatabase = null;
                        int appTypePriority = -1;
                        int createIndexOnFull = -1;
                        int createIndexWhenFail = -1;
                        
                        // instanceId starts at 3 and is replaced only by item 2011. It is not
                        // reset after an end item, so an instance id received for one app type
                        // also reaches later ones that omit it.
                        int instanceId  = 3;
                        int notesInstanceId = 0;
                        int backupSetId = -1;
                        // Set by item 9446, where only the value 1 means true; it reaches only app
                        // types 15 and 53.
                        boolean isCopyBackup = false;
                        int activityControlStatus = 0;
                        
                        String siteAccount= telnerex.cte.util.UTF8String.emptyString;
                        int xdbServerId = 0;
                        String xdbServerName = telnerex.cte.util.UTF8String.emptyString;
                        String profileName = telnerex.cte.util.UTF8String.emptyString;
                        String mailboxName = telnerex.cte.util.UTF8String.emptyString;
                        boolean isContentAutoDiscoveryEnabled = false;
                        boolean isDataOptimizedForSearch = false;
                        boolean isHostedExchange = false;
                        // Starts as EV_APP_LICENSE_NOT_CONSUMED and changes only with item 10230;
                        // XPB and AD nodes read it.
                        ApplicationNode.OfflineMiningLicenseValue offlineMiningLicenseValue = ApplicationNode.OfflineMiningLicenseValue.EV_APP_LICENSE_NOT_CONSUMED;
                        
                        int backupLevel = -1;
                        boolean isMarkedForDelete = false; // retirement suspended
                        String userName = telnerex.cte.util.UTF8String.emptyString;
                        String treeName = telnerex.cte.util.UTF8String.emptyString;
                        String separator = telnerex.cte.util.UTF8String.emptyString;
                        // Replaced as a whole by item 5513. App types get the initial (0, "") only
                        // if no such item has come earlier in the message.
                        IdNameItem userNameItem = new IdNameItem(0, "");
                        // Credentials from items 11687 are appended here, and this vector is
                        // handed to the replication nodes of types 47 and 50. It is not cleared
                        // between app types.
                        Vector appUsers = new Vector(); // empty vector
                        String exchangeServerNameForWindowsQR = ""; // empty Name
                        
                        // Path order defaults to 1, is replaced by item 5511, and is given to
                        // every node that reaches the common settings block.
                        int pathOrder = 1;
                        boolean enableSqlInstanceAutoDiscovery = false;
                        
                        int oracleBrowseAppTypeId = 0;
                        int debugLevel = 0;
                        boolean networkTracing = false;
                        boolean dataStatics = false;
                        boolean useSnapShotWriterFlag = false;
                        boolean forceTopManagerRelease = false;
                        boolean sqlDbsHostedRemotely = false;
                        String indexBackupRestorePath = "";
                        // Replaced by item 6122; only the SQL app types and the type 81 node read
                        // it.
                        int vdiTimeOut = 50; //default value.
                        IdIdNameItem department = null;
                        int qsnapMaxCacheSize = 0;
                        int qsnapMinCacheSize = 0;
                        String description = "";
                        int maxStubRecovery = -1;
                        // Reset after a node is built, so item 15979 applies to one app type; it
                        // is read only when GUIMessage.isDMA accepts that type.
                        boolean enableAutoDiscover = false;
                        
                        // For data classification
                        String metaFileLocation = telnerex.cte.util.UTF8String.emptyString;
                        // Data classification values from items 15975 to 15977 and 15510 to 15515;
                        // only the type 85 node reads them.
                        boolean dataClassifierEnable = false;
                        int updateInterval = 0;
                        boolean connectivity = false;
                        int dcServiceInactivity = 0;
                        // Created on the first item 15975 and appended to for each further one. It
                        // is never reset, so every tag received earlier in the message also
                        // reaches a later type 85 node.
                        Vector tagNames = null;
                        String adUserName = null;
                        String adDomainName = null;
                        
                        /*
                         * Strings that need to be shown while enumerating an Exch DB.
                         */
                        String text1 = telnerex.cte.util.UTF8String.emptyString;
                        String text2 = telnerex.cte.util.UTF8String.emptyString;
                        String text3 = telnerex.cte.util.UTF8String.emptyString;
                        
                        // idaVersion and exchangeVersionItem start as empty items and keep the
                        // last value received; they are not reset between app types.
                        IdNameItem idaVersion = new IdNameItem();
                        IdNameItem exchangeVersionItem = new IdNameItem();
                        
                        // Receives one DirSharePairItem per item 16001.
                        ArrayList dirSharePair = new ArrayList();
                
                        // Recall values from items 9247 and 9248; XmbApplicationNode uses them
                        // only for types accepted by GUIMessage.isXchangeDataMigrator, and XPB
                        // nodes use them as well.
                        int recalToRecFolOAdd = 0, recalToRecFolOWA = 0;
                        
                        // Holds the int from item 15552 widened to long; defaults to 0.
                        long exhange12Flag = 0;
                        
                        // Stub rule defaults for SharePoint data migrator types: a retention of
                        // 365, replaced by item 9058, and a new index every 100 operations.
                        int stubRetentionTime = 365; // default value
                        int createIndexAfter = 100; // default value
                        boolean doNotCreateStub = false; // default value
                        
                        // Throttling parameter, DB file location and change journal user feed the
                        // node types built for 9, 27, 31, 15 and 53.
                        int throtllingParameter = 0; // default value
                        String dcDbfileLoc = ""; // default value
                        String changeJournalUserName = ""; // default value
                        
                        // Set by item 9389, where any non-zero value means true; passed to the
                        // same node types as the throttling parameter.
                        boolean generateExActivityLog = false;
                        String dcDblocation = "";
                        
                        // SQL authentication settings from items 16006, 16003 and 16004; only the
                        // type 81 node reads them.
                        boolean overrideOptionForSQLSever = false;
                        boolean useWindowsAuthForSQLServer = false;
                        String userNameForSQLServer = "";
                        boolean enableOCS = false;
                        
                        // DAG name from item 15554, null until then; used only by app type 53.
                        String dagName = null;
                        
                        // Each of these three flags becomes true only for the value 1 in its item
                        // (16016, 9423, 9406) and is not reset between app types.
                        boolean enableAgentforSRM = false;
                        boolean enableInstanceDiscovery = false;
                        boolean includeSRMDC = false; 
                        
                        // The agent properties flag is reset to 0 after every end item; the cache
                        // pruning time is not reset.
                        int     agentPropertiesFlag = 0;
                        int cachePruningTime = -1;
                        
                        // NDMP host type defaults to 2 and is replaced by item 11064; only NAS
                        // nodes, types 13 and 88, use it.
                        int ndmpHostType = 2;
                        
                        try
                        {
                            // The same progress scheme as the property path: after item k of n the
                            // bar shows 100 * k / n.
                            int numOfItems = iterator.getNoOfItems();
                            int cntr = 0;
                            while (iterator.next()) 
                            {
                                int type, size;
                                type = iterator.getItemType();
                                size = iterator.getItemSize();
                                Object [] args = { "Message Subtype: " + iterator.getSubType() + " type = ", type,
                                                  "  size = ", size };
                                Logger.instance().println (args);
                                
                                if (type == 2052) // end item: build the node from the collected values
                                {
                                    Object[] text = { " End_Item" };
                                    Logger.instance().println (text);
                                    // The end item carries 4 bytes that are skipped unread.
                                    iterator.skip (4);
                                        
                                    Object [] tempArguments = {"clientName=" + getName() + "; appTypeId=" + appTypeId + "; appTypeName=" + appTypeName };
                                    Logger.instance().println (tempArguments);

                                    // The branches below are tried in order, so an id matched by
                                    // an earlier test, including the GUIMessage predicates, never
                                    // reaches a later branch. A new type has to go before any
                                    // predicate that could also match it.
                                    if (appTypeId == 9)
                                    {
                                        // App type 9 builds an XdbApplicationNode filled from the
                                        // collected locals (site account, server name, backup
                                        // level and set, instance, version, flags, throttling,
                                        // journal user, configuration and data-collection state)
                                        // and adds it as a child.
                                        appTypeNode = new XdbApplicationNode (appTypeName);
                                        ((XdbApplicationNode) appTypeNode).setSiteAccount(siteAccount);
                                        ((XdbApplicationNode) appTypeNode).setServerName(xdbServerName);
                                        ((XdbApplicationNode) appTypeNode).setBackupLevel(backupLevel);
                                        ((XdbApplicationNode) appTypeNode).setBackupSetId(backupSetId);
                                        ((XdbApplicationNode) appTypeNode).setInstanceId(instanceId);
                                        ((XdbApplicationNode) appTypeNode).setXchangeVersion(idaVersion);
                                        ((XdbApplicationNode) appTypeNode).setXchangeFlags(exhange12Flag);
                                        ((XdbApplicationNode) appTypeNode).setThrotllingParamter(throtllingParameter);
                                        ((XdbApplicationNode) appTypeNode).setDcDBFileLoc(dcDbfileLoc);
                                        ((XdbApplicationNode) appTypeNode).setGenerateExActivityLog(generateExActivityLog);
                                        ((XdbApplicationNode) appTypeNode).setDcDBFileLoc(dcDbfileLoc);
                                        ((XdbApplicationNode) appTypeNode).setChangeJournalUserName(changeJournalUserName);
                                        ((XdbApplicationNode) appTypeNode).setNeedMoreConfig(needMoreConfig);
                                        ((XdbApplicationNode) appTypeNode).setSRMDCEnabled(includeSRMDC);
                                        add ((XdbApplicationNode) appTypeNode);
                                    }
                                    else if (appTypeId == 600)
                                    {
                                        // App types 600 to 607 and 650 to 652 become agent nodes.
                                        // Each is logged through SrmLogger, built with this
                                        // client's id and name and the version, given install
                                        // date, marked-for-delete state and activity control, and
                                        // added with addSrmAgentNode. appTypeNode is not set for
                                        // them, so the common settings after the chain are
                                        // skipped.
                                        SrmLogger.log(CVResourceBundle.getStringBank(
                                                "S", 
                                                "PERCENT_S_INSTALLED_ON_CLIENT_PERCENT_D"), 
                                                new Object[]{
                                                    appTypeName, getId() 
                                                }
                                        );

                                        ClientsUtil clientsUtil = ClientsUtil.getInstance(getContext());
                                        // Clients accepted by is90OrMoreRecentClient get a generic
                                        // ApplicationNode with an agent instance; other clients
                                        // get a WinFSAgentNode.
                                        if (clientsUtil.is90OrMoreRecentClient (getId()))
                                        {
                                            ApplicationNode srmAppTypeNode = new ApplicationNode(appTypeName, appTypeId);
                                            srmAppTypeNode.setVersion (version);
                                            // For a mini client the installed date is shown as the
                                            // localized N_SLASH_A text rather than the received
                                            // date.
                                            if (isMiniSRMClient())
                                            {
                                                srmAppTypeNode.setInstalledDate (CVResourceBundle.getStringBank (
                                                        "S", "N_SLASH_A"));	
                                            }
                                            else
                                            {
                                                srmAppTypeNode.setInstalledDate (installedDate);
                                            }
                                            srmAppTypeNode.setMarkedForDelete (isMarkedForDelete);
                                            srmAppTypeNode.setCurrentActivityStatus (activityControlStatus);
                                            srmAppTypeNode.initSRMInstance(getContext(), new IdNameItem (getId(), getName()),
                                                    new IdNameItem (appTypeId, appTypeName));
                                            addSrmAgentNode (srmAppTypeNode);
                                        }
                                        else
                                        {
                                            // Older clients take the same agent-node pattern as
                                            // the other 600-range types.
                                            WinFSAgentNode winFSAgentNode = new WinFSAgentNode(getContext(),
                                                    new IdNameItem (getId(), getName()), version);
                                            winFSAgentNode.setVersion (version);
                                            winFSAgentNode.setInstallDate (installedDate);
                                            winFSAgentNode.setMarkedForDelete (isMarkedForDelete);
                                            winFSAgentNode.setActivityControl (activityControlStatus);
                                            addSrmAgentNode (winFSAgentNode); // add the winfs agent node
                                        }
                                    }
                                    else if (appTypeId == 605)
                                    {
                                        SrmLogger.log(CVResourceBundle.getStringBank(
                                                "S", 
                                                "PERCENT_S_INSTALLED_ON_CLIENT_PERCENT_D"), 
                                                new Object[]{
                                                    appTypeName, getId() 
                                                }
                                        );
                                        UNIXFSAgentNode unixFSAgentNode = new UNIXFSAgentNode(getContext(),
                                                new IdNameItem (getId(), getName()), version);
                                        unixFSAgentNode.setVersion (version);
                                        unixFSAgentNode.setInstallDate (installedDate);
                                        unixFSAgentNode.setMarkedForDelete (isMarkedForDelete);
                                        unixFSAgentNode.setActivityControl (activityControlStatus);
                                        addSrmAgentNode (unixFSAgentNode); // add the unixfs agent node
                                    }
                                    else if (appTypeId == 607)
                                    {
                                        SrmLogger.log(CVResourceBundle.getStringBank(
                                                "S", 
                                                "PERCENT_S_INSTALLED_ON_CLIENT_PERCENT_D"), 
                                                new Object[]{
                                                    appTypeName, getId() 
                                                }
                                        );
                                        SharePointAgentNode sharePointAgentNode = new SharePointAgentNode(getContext(),
                                                new IdNameItem (getId(), getName()), version);
                                        sharePointAgentNode.setVersion (version);
                                        sharePointAgentNode.setInstallDate (installedDate);
                                        sharePointAgentNode.setMarkedForDelete (isMarkedForDelete);
                                        sharePointAgentNode.setActivityControl (activityControlStatus);
                                        addSrmAgentNode (sharePointAgentNode); // add the sharepoint srm agent node
                                    }
                                    else if (appTypeId == 606)
                                    {
                                        SrmLogger.log(CVResourceBundle.getStringBank(
                                                "S", 
                                                "PERCENT_S_INSTALLED_ON_CLIENT_PERCENT_D"), 
                                                new Object[]{
                                                    appTypeName, getId() 
                                                }
                                        );
                                        // The 606 agent also takes xdbServerName, so an earlier
                                        // item 9012 in the message names its server.
                                        ExchangeAgentNode exchangeSrmAgent = new ExchangeAgentNode(getContext(),
                                                new IdNameItem (getId(), getName()), version);
                                        exchangeSrmAgent.setVersion (version);
                                        exchangeSrmAgent.setInstallDate (installedDate);
                                        exchangeSrmAgent.setExServerName (xdbServerName);
                                        exchangeSrmAgent.setMarkedForDelete (isMarkedForDelete);
                                        exchangeSrmAgent.setActivityControl (activityControlStatus);
                                        addSrmAgentNode (exchangeSrmAgent); // Add the exchange srm client
                                    }
                                    else if (appTypeId == 602)
                                    {
                                        SrmLogger.log(CVResourceBundle.getStringBank(
                                                "S", 
                                                "PERCENT_S_INSTALLED_ON_CLIENT_PERCENT_D"), 
                                                new Object[]{
                                                    appTypeName, getId() 
                                                }
                                        );
                                        SqlServerAgentNode sqlServerAgentNode = new SqlServerAgentNode(getContext(),
                                                new IdNameItem (getId(), getName()), version);
                                        sqlServerAgentNode.setVersion (version);
                                        sqlServerAgentNode.setInstallDate (installedDate);
                                        sqlServerAgentNode.setMarkedForDelete (isMarkedForDelete);
                                        sqlServerAgentNode.setActivityControl (activityControlStatus);
                                        addSrmAgentNode (sqlServerAgentNode); // Add the sql server srm agent node
                                    }
                                    else if (appTypeId == 604)
                                    {
                                        SrmLogger.log(CVResourceBundle.getStringBank(
                                                "S", 
                                                "PERCENT_S_INSTALLED_ON_CLIENT_PERCENT_D"), 
                                                new Object[]{
                                                    appTypeName, getId() 
                                                }
                                        );  
                                        NetWareAgentNode netwareAgentNode = new NetWareAgentNode(getContext(), 
                                                new IdNameItem (getId(), getName()), version);
                                        netwareAgentNode.setVersion (version);
                                        netwareAgentNode.setInstallDate (installedDate);
                                        netwareAgentNode.setMarkedForDelete (isMarkedForDelete);
                                        netwareAgentNode.setActivityControl(activityControlStatus);
                                        addSrmAgentNode (netwareAgentNode); // Add the netware msf node
                                    }
                                    else if (appTypeId == 652)
                                    {
                                        SrmLogger.log(CVResourceBundle.getStringBank(
                                                "S", 
                                                "PERCENT_S_INSTALLED_ON_CLIENT_PERCENT_D"), 
                                                new Object[]{
                                                    appTypeName, getId() 
                                                }
                                        );  
                                        NetWareProxyAgentNode netwareProxyAgentNode = new NetWareProxyAgentNode(
                                                getContext(), 
                                                new IdNameItem (getId(), getName()),
                                                version);
                                        netwareProxyAgentNode.setVersion(version);
                                        netwareProxyAgentNode.setInstallDate(installedDate);
                                        netwareProxyAgentNode.setMarkedForDelete(isMarkedForDelete);
                                        netwareProxyAgentNode.setActivityControl (activityControlStatus);
                                        addSrmAgentNode (netwareProxyAgentNode); // Add the netware proxy node
                                    }
                                    else if (appTypeId == 603)
                                    {
                                        SrmLogger.log(CVResourceBundle.getStringBank(
                                                "S", 
                                                "PERCENT_S_INSTALLED_ON_CLIENT_PERCENT_D"), 
                                                new Object[]{
                                                    appTypeName, getId() 
                                                }
                                        );  
                                        NASAgentNode nasAgentNode = new NASAgentNode (getContext(), 
                                                new IdNameItem (getId(), getName()), version);
                                        nasAgentNode.setVersion (version);
                                        nasAgentNode.setInstallDate (installedDate);
                                        nasAgentNode.setMarkedForDelete (isMarkedForDelete);
                                        nasAgentNode.setActivityControl (activityControlStatus);
                                        addSrmAgentNode (nasAgentNode); // add the nas node
                                    }
                                    else if (appTypeId == 651)
                                    {
                                        SrmLogger.log(CVResourceBundle.getStringBank(
                                                "S", 
                                                "PERCENT_S_INSTALLED_ON_CLIENT_PERCENT_D"), 
                                                new Object[]{
                                                    appTypeName, getId() 
                                                }
                                        );  
                                        NASProxyAgentNode nasProxyAgentNode = new NASProxyAgentNode(getContext(), 
                                                new IdNameItem (getId(), getName()), version);
                                        nasProxyAgentNode.setVersion (version);
                                        nasProxyAgentNode.setInstallDate (installedDate);
                                        nasProxyAgentNode.setMarkedForDelete (isMarkedForDelete);
                                        nasProxyAgentNode.setActivityControl (activityControlStatus);
                                        addSrmAgentNode(nasProxyAgentNode); // Add the nas proxy agent node
                                    }
                                    else if (appTypeId == 601)
                                    {
                                        SrmLogger.log(CVResourceBundle.getStringBank(
                                                "S", 
                                                "PERCENT_S_INSTALLED_ON_CLIENT_PERCENT_D"), 
                                                new Object[]{
                                                    appTypeName, getId()
                                                }
                                        );  
                                        OracleAgentNode oraAgentNode = new OracleAgentNode(getContext(),
                                                new IdNameItem (getId(), getName()), version);
                                        oraAgentNode.setVersion (version);
                                        oraAgentNode.setInstallDate (installedDate);
                                        oraAgentNode.setMarkedForDelete (isMarkedForDelete);
                                        oraAgentNode.setActivityControl (activityControlStatus);
                                        addSrmAgentNode (oraAgentNode);
                                    }
                                    else if (appTypeId == 650)
                                    {
                                        SrmLogger.log(CVResourceBundle.getStringBank(
                                                "S", 
                                                "PERCENT_S_INSTALLED_ON_CLIENT_PERCENT_D"), 
                                                new Object[]{
                                                    appTypeName, getId()
                                                }
                                        );
                                        OracleProxyAgentNode oraAgentNode = new OracleProxyAgentNode(getContext(),
                                                new IdNameItem (getId(), getName()), version);
                                        oraAgentNode.setVersion(version);
                                        oraAgentNode.setInstallDate(installedDate);
                                        oraAgentNode.setMarkedForDelete(isMarkedForDelete);
                                        oraAgentNode.setActivityControl(activityControlStatus);
                                        addSrmAgentNode (oraAgentNode);
                                    }
                                    else if (appTypeId == 32)
                                    {
                                        // App type 32 builds a SharePointApplicationNode but fills
                                        // it through the XdbApplicationNode type, which the cast
                                        // requires it to be. No server name or version flags are
                                        // set for this type.
                                        appTypeNode = new SharePointApplicationNode (appTypeName);
                                        XdbApplicationNode xdbApplicationNode = (XdbApplicationNode) appTypeNode;
                                        xdbApplicationNode.setSiteAccount(siteAccount);
                                        xdbApplicationNode.setBackupLevel(backupLevel);
                                        xdbApplicationNode.setBackupSetId(backupSetId);
                                        xdbApplicationNode.setInstanceId(instanceId);
                                        xdbApplicationNode.setNeedMoreConfig(needMoreConfig); 
                                        add (xdbApplicationNode);
                                    }
                                    else if (appTypeId == 27)
                                    {
                                        // Types 27 and 31 repeat the settings of 9 and 15 on their
                                        // own node classes, and pass appTypeId into the
                                        // constructor.
                                        appTypeNode = new FastraxXdbApplicationNode (appTypeId, appTypeName);
                                        XdbApplicationNode xdbApplicationNode = (XdbApplicationNode) appTypeNode;
                                        xdbApplicationNode.setSiteAccount(siteAccount);
                                        xdbApplicationNode.setServerName(xdbServerName);
                                        xdbApplicationNode.setBackupLevel(backupLevel);
                                        xdbApplicationNode.setBackupSetId(backupSetId);
                                        xdbApplicationNode.setInstanceId(instanceId);
                                        xdbApplicationNode.setXchangeVersion(idaVersion);
                                        xdbApplicationNode.setXchangeFlags(exhange12Flag);
                                        xdbApplicationNode.setThrotllingParamter(throtllingParameter);
                                        xdbApplicationNode.setDcDBFileLoc(dcDbfileLoc);
                                        xdbApplicationNode.setGenerateExActivityLog(generateExActivityLog);
                                        xdbApplicationNode.setChangeJournalUserName(changeJournalUserName);
                                        xdbApplicationNode.setNeedMoreConfig(needMoreConfig); 
                                        add(xdbApplicationNode);
                                    }
                                    else if (appTypeId == 31)
                                    {
                                        appTypeNode = new FastraxW2KXdbApplicationNode (appTypeId, appTypeName);
                                        W2KXdbApplicationNode w2KxdbApplicationNode = (W2KXdbApplicationNode) appTypeNode;
                                        w2KxdbApplicationNode.setSiteAccount(siteAccount);
                                        w2KxdbApplicationNode.setServerName(xdbServerName);
                                        w2KxdbApplicationNode.setBackupLevel(backupLevel);
                                        w2KxdbApplicationNode.setBackupSetId(backupSetId);
                                        w2KxdbApplicationNode.setInstanceId(instanceId);
                                        w2KxdbApplicationNode.setXchangeVersion(idaVersion);
                                        w2KxdbApplicationNode.setXchangeFlags(exhange12Flag);
                                        w2KxdbApplicationNode.setThrotllingParamter(throtllingParameter);
                                        w2KxdbApplicationNode.setDcDBFileLoc(dcDbfileLoc);
                                        w2KxdbApplicationNode.setGenerateExActivityLog(generateExActivityLog);
                                        w2KxdbApplicationNode.setChangeJournalUserName(changeJournalUserName);
                                        w2KxdbApplicationNode.setNeedMoreConfig(needMoreConfig); 
                                        add(w2KxdbApplicationNode);
                                    }
                                    else if (appTypeId == 71)
                                    {
                                        // Type 71's node comes from GWIDA.createAppNode and is
                                        // filled as an XdbApplicationNode. Its site account is
                                        // taken from userName (item 2401), not from siteAccount.
                                        appTypeNode = GWIDA.createAppNode(appTypeName);
                                        ((XdbApplicationNode) appTypeNode).setSiteAccount(userName);
                                        ((XdbApplicationNode) appTypeNode).setBackupLevel(backupLevel);
                                        ((XdbApplicationNode) appTypeNode).setBackupSetId(backupSetId);
                                        ((XdbApplicationNode) appTypeNode).setInstanceId(instanceId);
                                        add((CommNetTreeNode) appTypeNode);
                                    }
                                    else if (appTypeId == 15)
                                    {
                                        // Type 15 and type 53 are the two W2KXdb branches that
                                        // apply isCopyBackup.
                                        appTypeNode = new W2KXdbApplicationNode (appTypeName);

                                        W2KXdbApplicationNode w2KxdbApplicationNode = (W2KXdbApplicationNode) appTypeNode;
                                        w2KxdbApplicationNode.setSiteAccount(siteAccount);
                                        w2KxdbApplicationNode.setServerName(xdbServerName);
                                        w2KxdbApplicationNode.setBackupLevel(backupLevel);
                                        w2KxdbApplicationNode.setCopyBackup(isCopyBackup);
                                        w2KxdbApplicationNode.setBackupSetId(backupSetId);
                                        w2KxdbApplicationNode.setInstanceId(instanceId);
                                        w2KxdbApplicationNode.setXchangeVersion(idaVersion);
                                        w2KxdbApplicationNode.setXchangeFlags(exhange12Flag);
                                        w2KxdbApplicationNode.setThrotllingParamter(throtllingParameter);
                                        w2KxdbApplicationNode.setDcDBFileLoc(dcDbfileLoc);
                                        w2KxdbApplicationNode.setGenerateExActivityLog(generateExActivityLog);
                                        w2KxdbApplicationNode.setChangeJournalUserName(changeJournalUserName);
                                        w2KxdbApplicationNode.setNeedMoreConfig(needMoreConfig); 
                                        
                                        add(w2KxdbApplicationNode);
                                    }
                                    else if (appTypeId == 69)
                                    {
                                        // Type 69 sets instance, backup set, app id and app name
                                        // on the CvEntity returned by getEntity, then builds the
                                        // node from it; userName becomes the admin group account.
                                        // Three more settings are applied later in the common
                                        // block under appTypeId == 69.
                                        CvEntity appId = ClientNode.this.getEntity();
                                        appId.setInstanceId(instanceId);
                                        appId.setBackupsetId(backupSetId);
                                        appId.setApplicationId(appTypeId);
                                        appId.setAppName(appTypeName);
                                        appTypeNode = new SharePointV2ApplicationNode(appId, appTypeName, appTypeId);
                                        ((SharePointV2ApplicationNode) appTypeNode).setSiteAccount(siteAccount);
                                        ((SharePointV2ApplicationNode) appTypeNode).setAdminGroupAccount(userName);
                                        ((SharePointV2ApplicationNode) appTypeNode).setServerName(xdbServerName);
                                        ((SharePointV2ApplicationNode) appTypeNode).setBackupLevel(backupLevel);
                                        ((SharePointV2ApplicationNode) appTypeNode).setSharePointDBVersion(idaVersion);
                                        
                                        add((SharePointV2ApplicationNode) appTypeNode);
                                    }
                                    else if (appTypeId == 58 || appTypeId == 66 || appTypeId == 83)
                                    {
                                        // Types 58, 66 and 83 share HSMApplicationNode, built with
                                        // this client's id and given the user and AD credentials.
                                        // Type 66 later gets the fixed separator "/" in the common
                                        // block.
                                        appTypeNode = new HSMApplicationNode(appTypeName, appTypeId, getId());
                                        ((HSMApplicationNode) appTypeNode).setServerName(xdbServerName);
                                        ((HSMApplicationNode) appTypeNode).setCreateIndexOnFull(createIndexOnFull);
                                        ((HSMApplicationNode) appTypeNode).setCreateIndexWhenFail(createIndexWhenFail);
                                        ((HSMApplicationNode) appTypeNode).setMaxStubRecoveryItem(maxStubRecovery);
                                        ((HSMApplicationNode) appTypeNode).setUserName(userName);
                                        ((HSMApplicationNode) appTypeNode).setAdUserName(adUserName);
                                        ((HSMApplicationNode) appTypeNode).setAdDomainName(adDomainName);
                                        ((HSMApplicationNode) appTypeNode).setSRMDCEnabled(includeSRMDC);
                                        ((HSMApplicationNode) appTypeNode).initSRMInstance(getContext(), 
                                                new IdNameItem (getId(), getName()),
                                                new IdNameItem (appTypeId, appTypeName));
                                        add((HSMApplicationNode) appTypeNode);
                                    }
                                    else if (appTypeId == 73)
                                    {
                                        // Type 73 gets an NADMNode with server name and index
                                        // options only.
                                        appTypeNode = new NADMNode(appTypeName);
                                        ((NADMNode) appTypeNode).setServerName(xdbServerName);
                                        ((NADMNode) appTypeNode).setCreateIndexOnFull(createIndexOnFull);
                                        ((NADMNode) appTypeNode).setCreateIndexWhenFail(createIndexWhenFail);
                                        add((NADMNode) appTypeNode);
                                    }
                                    else if (appTypeId == 53)
                                    {
                                        // Type 53 adds DAG name, Exchange server id and
                                        // data-collection support to the usual W2KXdb settings.
                                        appTypeNode = new W2KXdbApplicationNode (appTypeName, 53);
                                        W2KXdbApplicationNode w2KxdbApplicationNode = (W2KXdbApplicationNode) appTypeNode;
                                        w2KxdbApplicationNode.setSiteAccount(siteAccount);
                                        w2KxdbApplicationNode.setServerName(xdbServerName);
                                        w2KxdbApplicationNode.setBackupLevel(backupLevel);
                                        w2KxdbApplicationNode.setBackupSetId(backupSetId);
                                        w2KxdbApplicationNode.setInstanceId(instanceId);
                                        w2KxdbApplicationNode.setXchangeVersion(idaVersion);
                                        w2KxdbApplicationNode.setXchangeFlags(exhange12Flag);
                                        w2KxdbApplicationNode.setThrotllingParamter(throtllingParameter);
                                        w2KxdbApplicationNode.setDcDBFileLoc(dcDbfileLoc);
                                        w2KxdbApplicationNode.setGenerateExActivityLog(generateExActivityLog);
                                        w2KxdbApplicationNode.setChangeJournalUserName(changeJournalUserName);
                                        w2KxdbApplicationNode.setNeedMoreConfig(needMoreConfig);
                                        w2KxdbApplicationNode.setCopyBackup(isCopyBackup);
                                        w2KxdbApplicationNode.setDagName(dagName);
                                        w2KxdbApplicationNode.setSRMDCEnabled(includeSRMDC);
                                        w2KxdbApplicationNode.setExchangeServerId(xdbServerId);
                                        w2KxdbApplicationNode.initSRMInstance(getContext(),
                                                new IdNameItem (getId(), getName()),
                                                new IdNameItem (appTypeId, appTypeName));
                                        // Children are allowed only when data collection is
                                        // included; otherwise the node keeps its default.
                                        if (includeSRMDC)
                                        {
                                            w2KxdbApplicationNode.setAllowsChildren(true);
                                        }
                                        add(w2KxdbApplicationNode);
                                    }
                                    else if (GUIMessage.isSqlAppType (appTypeId))
                                    {
                                        // Handles any id accepted by GUIMessage.isSqlAppType that
                                        // reaches this point. Ids 16 and 70 use
                                        // W2KSqlApplicationNode and every other id uses
                                        // SqlApplicationNode. Both receive storage policy, backup
                                        // and discovery options, debug settings, pre/post user and
                                        // VDI timeout.
                                        SqlApplicationNode sqlAppTypeNode = null;
                                        if (appTypeId != 16 && appTypeId != 70)
                                        {
                                            sqlAppTypeNode = new SqlApplicationNode (appTypeId, appTypeName);
                                        }
                                        else
                                        {
                                            sqlAppTypeNode = new W2KSqlApplicationNode (appTypeId, appTypeName);
                                        }
                                        
                                        sqlAppTypeNode.setDefaultStore(arch);
                                        sqlAppTypeNode.setBackupOption(doFullBackup);
                                        sqlAppTypeNode.setAutoDiscover(enableAutoDiscovery);
                                        sqlAppTypeNode.setDiscoverSub(checkForSubClients);
                                        sqlAppTypeNode.setSchOption(scheduleNewDatabase);
                                        sqlAppTypeNode.setDebugLevel(debugLevel);
                                        sqlAppTypeNode.setDataStatics(dataStatics);
                                        sqlAppTypeNode.setNetworkTracing(networkTracing);
                                        sqlAppTypeNode.setUserNameItem(userNameItem);
                                        sqlAppTypeNode.setVdiTimeOut(vdiTimeOut);
                                        appTypeNode = sqlAppTypeNode;
                                        add((CommNetTreeNode) appTypeNode);
                                    }
                                    else if (appTypeId == 81)
                                    {
                                        // Type 81 builds a CVSqlApplicationNode from a
                                        // SqlIDAObject that holds every collected value, including
                                        // the SQL authentication settings. appTypeNode stays null,
                                        // so the common block below does not run and the node
                                        // carries only what is set here.
                                        SqlIDAObject idaObject = new SqlIDAObject();
                                        SelfAppIdItem appIdItem = new SelfAppIdItem (getContext(), 
                                                        new IdNameItem (getId(), ClientNode.this.toString()), // client
                                                        new IdNameItem (appTypeId, appTypeName),
                                                        new IdNameItem (0,telnerex.cte.util.UTF8String.emptyString), // backup set
                                                        new IdNameItem (0,telnerex.cte.util.UTF8String.emptyString), // agent
                                                        new IdNameItem (0,telnerex.cte.util.UTF8String.emptyString), // instance 
                                                        new IdNameItem (appTypeId, appTypeName)); // label             
                                        // Entity type 3 is set on each SelfAppIdItem built in this
                                        // chain, for types 81, 104, 125, 127 and 5/126.
                                        appIdItem.setEntityType(3);
                                        idaObject.m_appIdItem = appIdItem;
                                        idaObject.m_version = new IdNameItem (0, version);
                                        idaObject.m_priority = new IdNameItem (appTypePriority, telnerex.cte.util.UTF8String.emptyString);
                                        idaObject.m_activityStatus = new IdNameItem (activityControlStatus, telnerex.cte.util.UTF8String.emptyString);
                                        // The installed date is kept both as the raw int and as
                                        // the text produced by TimeChooser.formatUnixTime.
                                        idaObject.m_installedDate = new IdNameItem (installedDate, TimeChooser.formatUnixTime(installedDate));
                                        idaObject.m_checkForSubClients = checkForSubClients;
                                        idaObject.m_defaultStoragePolicy = arch;
                                        idaObject.m_dataStatics = dataStatics;
                                        idaObject.m_doFullBackup = doFullBackup;
                                        idaObject.m_enableAutoDiscovery = enableAutoDiscovery;
                                        idaObject.m_scheduleNewDatabase = scheduleNewDatabase;
                                        idaObject.m_debugLevel = debugLevel;
                                        idaObject.m_networkTracing = networkTracing;
                                        idaObject.m_vdiTimeOut = vdiTimeOut;
                                        idaObject.m_userNameItem = userNameItem;
                                        idaObject.m_department = department;
                                        idaObject.m_markedForDelete = isMarkedForDelete;
                                        idaObject.useWindowsAuthentication = useWindowsAuthForSQLServer;
                                        idaObject.overrideOptions = overrideOptionForSQLSever;
                                        idaObject.userName = userNameForSQLServer;
                                        idaObject.description = description;
                                        idaObject.autoDiscoverSQLInstanceFlag = enableSqlInstanceAutoDiscovery;
                                        idaObject.enableContentAutoDiscoveryAndShuffling = isContentAutoDiscoveryEnabled;
                                        
                                        // Marked-for-delete is set both on the data object and on
                                        // the node.
                                        CVSqlApplicationNode cvSqlApplicationNode = new CVSqlApplicationNode (idaObject); 
                                        cvSqlApplicationNode.setMarkedForDelete (isMarkedForDelete);
                                        add(cvSqlApplicationNode);
                                    }
                                    else if (appTypeId == 67 || appTypeId == 68)
                                    {
                                        // Types 67 and 68 use XmbArchiverApplicationNode with
                                        // server, account, instance, index options, profile,
                                        // mailbox, auto-discovery, hosting and agent flags.
                                        appTypeNode = new XmbArchiverApplicationNode (appTypeId, appTypeName);
                                        ((XmbArchiverApplicationNode)appTypeNode).setServerName(xdbServerName);
                                        ((XmbArchiverApplicationNode)appTypeNode).setSiteAccount(siteAccount);
                                        ((XmbArchiverApplicationNode)appTypeNode).setInstanceId(instanceId);
                                        ((XmbArchiverApplicationNode)appTypeNode).setCreateIndexOnFull(createIndexOnFull);
                                        ((XmbArchiverApplicationNode)appTypeNode).setCreateIndexWhenFail(createIndexWhenFail);
                                        ((XmbArchiverApplicationNode)appTypeNode).setProfileName(profileName);
                                        ((XmbArchiverApplicationNode)appTypeNode).setMailboxName(mailboxName);
                                        ((XmbArchiverApplicationNode)appTypeNode).setNeedMoreConfig(needMoreConfig);
                                        ((XmbArchiverApplicationNode)appTypeNode).setContentAutoDiscoveryEnabled(isContentAutoDiscoveryEnabled);
                                        ((XmbArchiverApplicationNode)appTypeNode).setHostedExchange(isHostedExchange);
                                        ((XmbArchiverApplicationNode)appTypeNode).setEnableAgentForSRM(enableAgentforSRM);
                                        // Profile and mailbox names are cleared after use, so they
                                        // do not carry into the next app type as the other locals
                                        // do.
                                        profileName = telnerex.cte.util.UTF8String.emptyString;
                                        mailboxName = telnerex.cte.util.UTF8String.emptyString;
                                        ((XmbArchiverApplicationNode)appTypeNode).setExchangeVersionIdNameItem(exchangeVersionItem);
                                        add((CommNetTreeNode) appTypeNode);
                                    }
                                    else if (appTypeId == 8 || appTypeId == 14 || appTypeId == 54
                                            || (GUIMessage.isDMA(appTypeId) && appTypeId != 82
                                            && !GUIMessage.isSharePointDataMigratorIda(appTypeId)
                                            && !GUIMessage.isNotesDocDataMigrator(appTypeId)))
                                    {
                                        // Types 8, 14, 54 and data migrator types (except 82 and
                                        // the SharePoint and notes-doc migrators) use
                                        // XmbApplicationNode.
                                        appTypeNode = new XmbApplicationNode (appTypeId, appTypeName);
                                        XmbApplicationNode xmbApplicationNode = (XmbApplicationNode) appTypeNode; 
                                        
                                        xmbApplicationNode.setServerName(xdbServerName);
                                        xmbApplicationNode.setSiteAccount(siteAccount);
                                        xmbApplicationNode.setInstanceId(instanceId);
                                        xmbApplicationNode.setCreateIndexOnFull(createIndexOnFull);
                                        xmbApplicationNode.setCreateIndexWhenFail(createIndexWhenFail);
                                        xmbApplicationNode.setProfileName(profileName);
                                        xmbApplicationNode.setMailboxName(mailboxName);
                                        xmbApplicationNode.setMaxStubRecoveryItem(maxStubRecovery);
                                        
                                        // The texts from items 2160 to 2162 go into indexes 0 to 2
                                        // of the restore message array, which requires
                                        // getRestoreMsgs to return an array of length 3 or more.
                                        xmbApplicationNode.getRestoreMsgs()[0] = text1;
                                        xmbApplicationNode.getRestoreMsgs()[1] = text2;
                                        xmbApplicationNode.getRestoreMsgs()[2] = text3;
                                        xmbApplicationNode.setNeedMoreConfig(needMoreConfig);
                                        
                                        // Auto-discover applies only to data migrator types, and
                                        // the recall settings only to types accepted by
                                        // GUIMessage.isXchangeDataMigrator.
                                        if (GUIMessage.isDMA(appTypeId))
                                        {
                                            xmbApplicationNode.setEnableAutoDiscover(enableAutoDiscover);
                                        }
                                        
                                        if (GUIMessage.isXchangeDataMigrator(appTypeId))
                                        {
                                            xmbApplicationNode.setRecalToRecFolOAdd(recalToRecFolOAdd);
                                            xmbApplicationNode.setRecalToRecFolOWA(recalToRecFolOWA);
                                        }
                                        
                                        xmbApplicationNode.setOptimizeDataForSearchEnabled(isDataOptimizedForSearch);
                                        xmbApplicationNode.setContentAutoDiscoveryEnabled(isContentAutoDiscoveryEnabled);
                                        xmbApplicationNode.setSRMDCEnabled(includeSRMDC);
                                        xmbApplicationNode.setHostedExchange(isHostedExchange);
                                        xmbApplicationNode.setEnableAgentForSRM(enableAgentforSRM);
                                        xmbApplicationNode.setExchangeVersion(idaVersion);
                                        xmbApplicationNode.setExchangeVersionIdNameItem(exchangeVersionItem);
                                        xmbApplicationNode.setExchangeServerId(xdbServerId);

                                        profileName = telnerex.cte.util.UTF8String.emptyString;
                                        mailboxName = telnerex.cte.util.UTF8String.emptyString;
                                        add((CommNetTreeNode) appTypeNode);
                                    }
                                    else if (GUIMessage.isNotesDb(appTypeId) || GUIMessage.isNotesDoc(appTypeId))
                                    {
                                        // Notes doc and Notes db nodes are both cast to
                                        // NotesDBApplicationNode, so the doc class must be a
                                        // subtype of it.
                                        if (GUIMessage.isNotesDoc(appTypeId))
                                        {
                                            appTypeNode = new NotesDocApplicationNode (notesInstanceId, appTypeId, appTypeName);
                                        }
                                        else
                                        {
                                            appTypeNode = new NotesDBApplicationNode (notesInstanceId, appTypeId, appTypeName);
                                        }
                                        
                                        ((NotesDBApplicationNode) appTypeNode).setCreateIndexOnFull (createIndexOnFull);    
                                        ((NotesDBApplicationNode) appTypeNode).setCreateIndexWhenFail (createIndexWhenFail);    
                                        add ((NotesDBApplicationNode) appTypeNode);
                                        // notesInstanceId goes back to 0 after each Notes node, so
                                        // item 2142 has to be sent for every Notes app type.
                                        notesInstanceId=0;
                                    }
                                    else if (appTypeId == 25 || appTypeId == 76 || appTypeId == 40 || appTypeId == 87)
                                    {
                                        // Types 25, 76, 40 and 87 get a
                                        // TimeFinderW2KApplicationNode with only the index options
                                        // set here.
                                        appTypeNode = new TimeFinderW2KApplicationNode(appTypeName, appTypeId);

                                        ((ApplicationNode) appTypeNode).setCreateIndexOnFull(createIndexOnFull);
                                        ((ApplicationNode) appTypeNode).setCreateIndexWhenFail(createIndexWhenFail);
                                        add ((CommNetTreeNode) appTypeNode);
                                    }
                                    else if (appTypeId == 104)
                                    {
                                        // Types 104, 125, 127 and 5/126 build a data object around
                                        // a SelfAppIdItem naming this client and the app type,
                                        // fill in activity, install date, version and OS flag, and
                                        // then wrap it in their node class.
                                        MySqlApplicationData d = new MySqlApplicationData();
                                        SelfAppIdItem appIdItem = new SelfAppIdItem (getContext(), 
                                                new IdNameItem (getId(), ClientNode.this.toString()), // client
                                                new IdNameItem (appTypeId, appTypeName),
                                                new IdNameItem (0,telnerex.cte.util.UTF8String.emptyString), // backup set
                                                new IdNameItem (0,telnerex.cte.util.UTF8String.emptyString), // agent
                                                new IdNameItem (0,telnerex.cte.util.UTF8String.emptyString), // instance
                                                new IdNameItem (appTypeId, appTypeName)); // label             
                                        appIdItem.setEntityType(3);
                                        d.setAppId(appIdItem);
                                        
                                        d.setActivityControl(activityControlStatus);
                                        d.setInstalledDate(installedDate);
                                        d.setVersion(version);
                                        d.setIsUnixOS(isUnixOS());
                                        appTypeNode = new MySqlApplicationNode(d);
                                        ((ClientApplicationTypeNode) appTypeNode).setDescription(description);
                                        // setMarkedForDelete is called only when the flag is true;
                                        // the common block follows the same rule.
                                        if (isMarkedForDelete)
                                            ((ClientApplicationTypeNode) appTypeNode).setMarkedForDelete(true);
                                        add((CommNetTreeNode) appTypeNode);
                                    }
                                    else if (appTypeId == 125)
                                    {
                                        // Type 125 follows the type 104 pattern, without setting a
                                        // description here.
                                        PostgreSQLApplicationData d = new PostgreSQLApplicationData();
                                        SelfAppIdItem appIdItem = new SelfAppIdItem (getContext(), 
                                                new IdNameItem (getId(), ClientNode.this.toString()), // client
                                                new IdNameItem (appTypeId, appTypeName),
                                                new IdNameItem (0,telnerex.cte.util.UTF8String.emptyString), // backup set
                                                new IdNameItem (0,telnerex.cte.util.UTF8String.emptyString), // agent
                                                new IdNameItem (0,telnerex.cte.util.UTF8String.emptyString), // instance
                                                new IdNameItem (appTypeId, appTypeName)); // label             
                                        appIdItem.setEntityType(3);
                                        d.setAppId(appIdItem);
                                        
                                        d.setActivityControl(activityControlStatus);
                                        d.setInstalledDate(installedDate);
                                        d.setVersion(version);
                                        d.setIsUnixOS(isUnixOS());
                                        appTypeNode = new PostgreSQLApplicationNode(d);
                                        if (isMarkedForDelete)
                                            ((ClientApplicationTypeNode) appTypeNode).setMarkedForDelete(true);
                                        add((CommNetTreeNode) appTypeNode);
                                    }
                                    else if (appTypeId == 127)
                                    {
                                        // Type 127 passes the app id and OS flag to the
                                        // ExternalDataCollectorAppData constructor instead of
                                        // setters.
                                        SelfAppIdItem appIdItem = new SelfAppIdItem (getContext(), 
                                                new IdNameItem (getId(), ClientNode.this.toString()), // client
                                                new IdNameItem (appTypeId, appTypeName),
                                                new IdNameItem (0,telnerex.cte.util.UTF8String.emptyString), // backup set
                                                new IdNameItem (0,telnerex.cte.util.UTF8String.emptyString), // agent
                                                new IdNameItem (0,telnerex.cte.util.UTF8String.emptyString), // instance
                                                new IdNameItem (appTypeId, appTypeName)); // label             
                                        appIdItem.setEntityType(3);
                                        ExternalDataCollectorAppData edcApp = new ExternalDataCollectorAppData(appIdItem, isUnixOS());
                                        edcApp.setActivityControl(activityControlStatus);
                                        edcApp.setInstalledDate(installedDate);
                                        edcApp.setVersion(version);
                                        
                                        appTypeNode = new ExternalDataCollectorAppNode(edcApp);
                                        if (isMarkedForDelete)
                                            ((ClientApplicationTypeNode) appTypeNode).setMarkedForDelete(true);
                                        add((CommNetTreeNode) appTypeNode);
                                    }
                                    else if (appTypeId == 5 || appTypeId == 126)
                                    {
                                        // Types 5 and 126 share the Sybase data and node classes.
                                        SybaseApplicationData d = new SybaseApplicationData();
                                        SelfAppIdItem appIdItem = new SelfAppIdItem (getContext(), 
                                                new IdNameItem (getId(), ClientNode.this.toString()), // client
                                                new IdNameItem (appTypeId, appTypeName),
                                                new IdNameItem (0,telnerex.cte.util.UTF8String.emptyString), // backup set
                                                new IdNameItem (0,telnerex.cte.util.UTF8String.emptyString), // agent
                                                new IdNameItem (0,telnerex.cte.util.UTF8String.emptyString), // instance
                                                new IdNameItem (appTypeId, appTypeName)); // label             
                                        appIdItem.setEntityType(3);
                                        d.setAppId(appIdItem);
                                        
                                        d.setActivityControl(activityControlStatus);
                                        d.setInstalledDate(installedDate);
                                        d.setVersion(version);
                                        d.setIsUnixOS(isUnixOS());
                                        appTypeNode = new SybaseApplicationNode(d);
                                        if (isMarkedForDelete)
                                            ((ClientApplicationTypeNode) appTypeNode).setMarkedForDelete(true);
                                        add((CommNetTreeNode) appTypeNode);
                                    }
                                    else if (GUIMessage.isW2KFileSystemAppType(appTypeId)
                                        || appTypeId == 106 || appTypeId == 130)
                                    {
                                        // Type 106 uses VSApplicationNode; any other id in this
                                        // branch, including 130, uses TTApplicationNode.
                                        if (appTypeId == 106)
                                            appTypeNode = new VSApplicationNode(appTypeName, appTypeId);
                                        else
                                            appTypeNode = new TTApplicationNode (appTypeName, appTypeId);
                                        
                                        ((ApplicationNode) appTypeNode).setCreateIndexOnFull(createIndexOnFull);
                                        ((ApplicationNode) appTypeNode).setCreateIndexWhenFail(createIndexWhenFail); 
                                        ((ApplicationNode)appTypeNode).setOCSEnabled(enableOCS);
                                        ((ApplicationNode)appTypeNode).setEnableAgentForSRM(enableAgentforSRM);
                                        ((ApplicationNode)appTypeNode).setSRMDCEnabled(includeSRMDC);
                                        ((ApplicationNode)appTypeNode).setAgentPropertiesFlag(agentPropertiesFlag);
                                        ((ApplicationNode)appTypeNode).initSRMInstance(getContext(), 
                                                new IdNameItem (getId(), getName()),
                                                new IdNameItem (appTypeId, appTypeName));
                                        ((ApplicationNode) appTypeNode).setMaxStubRecoveryItem(maxStubRecovery);
                                        add ((CommNetTreeNode) appTypeNode);
                                    }
                                    else if (GUIMessage.isObjStoreOrContentStore(appTypeId))
                                    {
                                        // Object store and content store types use
                                        // UnixApplicationNode with the cache pruning time from
                                        // item 16032.
                                        appTypeNode = new UnixApplicationNode(appTypeId, appTypeName);
                                        ((UnixApplicationNode) appTypeNode).setCreateIndexOnFull(createIndexOnFull);
                                        ((UnixApplicationNode) appTypeNode).setCreateIndexWhenFail(createIndexWhenFail);
                                        ((UnixApplicationNode)appTypeNode).setOCSEnabled(enableOCS);
                                        ((UnixApplicationNode) appTypeNode).setCachePruningTime(cachePruningTime);
                                        add ((CommNetTreeNode) appTypeNode);
                                    }
                                    else if (appTypeId == 93)
                                    {
                                        // Type 93 gets only a bare node here; the common block
                                        // supplies the rest.
                                        appTypeNode = new OnlineContIndApplicationNode(appTypeName, appTypeId);
                                        add ((CommNetTreeNode) appTypeNode);
                                    }
                                    else if (appTypeId == 105)
                                    {
                                        // Type 105 receives server, account, instance, index,
                                        // profile, mailbox, stub recovery, restore message and
                                        // Exchange version values, like the mailbox branches.
                                        appTypeNode = new ExMbOnlineCIApplicationNode (appTypeName, appTypeId);
                                        ((ExMbOnlineCIApplicationNode)appTypeNode).setServerName(xdbServerName);
                                        ((ExMbOnlineCIApplicationNode)appTypeNode).setSiteAccount(siteAccount);
                                        ((ExMbOnlineCIApplicationNode)appTypeNode).setInstanceId(instanceId);
                                        ((ExMbOnlineCIApplicationNode)appTypeNode).setCreateIndexOnFull(createIndexOnFull);
                                        ((ExMbOnlineCIApplicationNode)appTypeNode).setCreateIndexWhenFail(createIndexWhenFail);
                                        ((ExMbOnlineCIApplicationNode)appTypeNode).setProfileName(profileName);
                                        ((ExMbOnlineCIApplicationNode)appTypeNode).setMailboxName(mailboxName);
                                        ((ExMbOnlineCIApplicationNode)appTypeNode).setMaxStubRecoveryItem(maxStubRecovery);
                                        ((ExMbOnlineCIApplicationNode)appTypeNode).getRestoreMsgs()[0] = text1;
                                        ((ExMbOnlineCIApplicationNode)appTypeNode).getRestoreMsgs()[1] = text2;
                                        ((ExMbOnlineCIApplicationNode)appTypeNode).getRestoreMsgs()[2] = text3;
                                        ((ExMbOnlineCIApplicationNode)appTypeNode).setNeedMoreConfig(needMoreConfig);
                                        ((ExMbOnlineCIApplicationNode)appTypeNode).setContentAutoDiscoveryEnabled(isContentAutoDiscoveryEnabled);
                                        ((ExMbOnlineCIApplicationNode)appTypeNode).setHostedExchange(isHostedExchange);
                                        ((ExMbOnlineCIApplicationNode)appTypeNode).setExchangeVersionIdNameItem(exchangeVersionItem);
                                        add((CommNetTreeNode) appTypeNode);
                                    }
                                    else if (appTypeId == 24 || appTypeId == 48)
                                    {
                                        // Types 24 and 48 get a ServerlessApplicationNode with
                                        // index options and the pre/post user item.
                                        appTypeNode = new ServerlessApplicationNode (appTypeName, appTypeId); 
                                        ((ApplicationNode) appTypeNode).setCreateIndexOnFull(createIndexOnFull);
                                        ((ApplicationNode) appTypeNode).setCreateIndexWhenFail(createIndexWhenFail);
                                        ((ApplicationNode) appTypeNode).setUserNameItem(userNameItem);
                                        add ((CommNetTreeNode) appTypeNode);
                                    }
                                    else if (GUIMessage.isUnixAppType (appTypeId))
                                    {
                                        // Any other type accepted by GUIMessage.isUnixAppType gets
                                        // a UnixApplicationNode with agent settings.
                                        appTypeNode = new UnixApplicationNode(appTypeId, appTypeName);
                                        ((ApplicationNode) appTypeNode).setCreateIndexOnFull(createIndexOnFull);
                                        ((ApplicationNode) appTypeNode).setCreateIndexWhenFail(createIndexWhenFail); 
                                        ((ApplicationNode)appTypeNode).setEnableAgentForSRM(enableAgentforSRM);
                                        ((ApplicationNode)appTypeNode).setSRMDCEnabled(includeSRMDC);
                                        ((ApplicationNode)appTypeNode).initSRMInstance(getContext(), 
                                                new IdNameItem (getId(), getName()),
                                                new IdNameItem (appTypeId, appTypeName));
                                        ((ApplicationNode)appTypeNode).setAgentPropertiesFlag(agentPropertiesFlag);
                                        add ((CommNetTreeNode) appTypeNode);
                                    }
                                    else if (appTypeId == 47)
                                    {
                                        // Type 47 replication nodes receive the accumulated
                                        // credentials and the server name from item 11701.
                                        appTypeNode = new ReplicationApplicationNode(appTypeName, appTypeId);
                                        ReplicationApplicationNode replicationNode = (ReplicationApplicationNode) appTypeNode;
                                        replicationNode.setCreateIndexOnFull(createIndexOnFull);
                                        replicationNode.setCreateIndexWhenFail(createIndexWhenFail);
                                        replicationNode.setAppUsers(appUsers);
                                        replicationNode.setExchangeServerName(exchangeServerNameForWindowsQR);
                                        add ((CommNetTreeNode) appTypeNode);
                                        // getVolumesInNewThread is called after add, so the node
                                        // is already a child when that call starts.
                                        replicationNode.getVolumesInNewThread();
                                    }
                                    else if (appTypeId == 50)
                                    {
                                        // Type 50 repeats the type 47 setup without the server
                                        // name and sets marked-for-delete here as well.
                                        appTypeNode = new ReplicationApplicationNode(appTypeName, appTypeId);
                                        ReplicationApplicationNode replicationNode = (ReplicationApplicationNode) appTypeNode;
                                        replicationNode.setCreateIndexOnFull(createIndexOnFull);
                                        replicationNode.setCreateIndexWhenFail(createIndexWhenFail);
                                        replicationNode.setAppUsers(appUsers);
                                        if (isMarkedForDelete)
                                            ((ClientApplicationTypeNode) appTypeNode).setMarkedForDelete(true);
                                        add ((CommNetTreeNode) appTypeNode);
                                        replicationNode.getVolumesInNewThread();
                                    }
                                    else if (appTypeId == 72)
                                    {
                                        // Type 72 needs the runtime context in its constructor and
                                        // gets no type-specific values.
                                        appTypeNode = new RecoveryDirectorApplicationNode (getContext(), appTypeName, appTypeId); 
                                        if (isMarkedForDelete)
                                            ((ClientApplicationTypeNode) appTypeNode).setMarkedForDelete(true);
                                        add ((CommNetTreeNode) appTypeNode);
                                    }
                                    else if (GUIMessage.isDB2AppType(appTypeId))
                                    {
                                        // DB2 types get index options only.
                                        appTypeNode = new DB2ApplicationNode(appTypeName, appTypeId);
                                        ((ApplicationNode) appTypeNode).setCreateIndexOnFull(createIndexOnFull);
                                        ((ApplicationNode) appTypeNode).setCreateIndexWhenFail(createIndexWhenFail);
                                        add ((CommNetTreeNode) appTypeNode);
                                    }
                                    else if (appTypeId == 91)
                                    {
                                        // Type 91 builds a plain ApplicationNode with its id; type
                                        // 1 below uses the name-only constructor and also sets
                                        // stub recovery.
                                        appTypeNode = new ApplicationNode(appTypeName, appTypeId);
                                        ((ApplicationNode) appTypeNode).setCreateIndexOnFull(createIndexOnFull);
                                        ((ApplicationNode) appTypeNode).setCreateIndexWhenFail(createIndexWhenFail);
                                        add ((CommNetTreeNode) appTypeNode);
                                    }
                                    else if (appTypeId == 1)
                                    {
                                        appTypeNode = new ApplicationNode(appTypeName);
                                        ((ApplicationNode) appTypeNode).setCreateIndexOnFull(createIndexOnFull);
                                        ((ApplicationNode) appTypeNode).setCreateIndexWhenFail(createIndexWhenFail);
                                        ((ApplicationNode) appTypeNode).setMaxStubRecoveryItem(maxStubRecovery);
                                        add ((CommNetTreeNode) appTypeNode);
                                    }
                                    else if (GUIMessage.isImageIDA(appTypeId))
                                    {
                                        // Image types read the field cacheSizeForImageIDA, so an
                                        // item 5516 from an earlier message still applies.
                                        appTypeNode = new ImageFSApplicationNode(appTypeName,appTypeId);
                                        ((ApplicationNode) appTypeNode).setCreateIndexOnFull(createIndexOnFull);
                                        ((ApplicationNode) appTypeNode).setCreateIndexWhenFail(createIndexWhenFail);
                                        
                                        ((ImageFSApplicationNode)appTypeNode).setMaxCacheSize(cacheSizeForImageIDA);
                                        
                                        add((CommNetTreeNode) appTypeNode);
                                    }
                                    else if (appTypeId == 35 || appTypeId == 55 || appTypeId == 44
                                        || GUIMessage.isSharePointDoc(appTypeId) || appTypeId == 82)
                                    {
                                        // Types 35, 55, 44, 82 and SharePoint doc types use
                                        // XPBApplicationNode. The index path, remote-hosting flag,
                                        // lock release flag and user name go into its SharePoint
                                        // DB property.
                                        appTypeNode = new XPBApplicationNode (appTypeId, appTypeName);
                                        ((XPBApplicationNode)appTypeNode).setServerName(xdbServerName);
                                        ((XPBApplicationNode)appTypeNode).setCreateIndexOnFull(createIndexOnFull);
                                        ((XPBApplicationNode)appTypeNode).setCreateIndexWhenFail(createIndexWhenFail);
                                        ((XPBApplicationNode)appTypeNode).setProfileName(profileName);
                                        ((XPBApplicationNode)appTypeNode).setMailboxName(mailboxName);
                                        ((XPBApplicationNode)appTypeNode).setOfflineMiningLicenseValue(offlineMiningLicenseValue);
                                        
                                        ((XPBApplicationNode)appTypeNode).getRestoreMsgs()[0] = text1;
                                        ((XPBApplicationNode)appTypeNode).getRestoreMsgs()[1] = text2;
                                        ((XPBApplicationNode)appTypeNode).getRestoreMsgs()[2] = text3;
                                        
                                        ((XPBApplicationNode)appTypeNode).setRecalToRecFolOAdd(recalToRecFolOAdd);
                                        ((XPBApplicationNode)appTypeNode).setRecalToRecFolOWA(recalToRecFolOWA);
                                        ((XPBApplicationNode)appTypeNode).getSharepointDBProperty().setIndexPath(indexBackupRestorePath);
                                        ((XPBApplicationNode)appTypeNode).getSharepointDBProperty().setSqlHostedOnRemoteIIS(sqlDbsHostedRemotely);
                                        ((XPBApplicationNode)appTypeNode).getSharepointDBProperty().setLockDownRelease(forceTopManagerRelease);
                                        ((XPBApplicationNode)appTypeNode).getSharepointDBProperty().getSsoUser().setUserName(userName);
                                        ((XPBApplicationNode)appTypeNode).setNeedMoreConfig(needMoreConfig);
                                        ((XPBApplicationNode)appTypeNode).setContentAutoDiscoveryEnabled(isContentAutoDiscoveryEnabled);
                                        
                                        // Stub rules apply only to types accepted by
                                        // GUIMessage.isSharePointDataMigratorIda.
                                        if(GUIMessage.isSharePointDataMigratorIda(appTypeId))
                                        {
                                            // A retention of 0 or more turns stub preservation
                                            // off, which with the default 365 happens unless item
                                            // 9058 sends a negative value. With -1, preservation
                                            // keeps whatever the node had and pruning is set to -1
                                            // days.
                                            if(stubRetentionTime >= 0)
                                            {
                                                ((XPBApplicationNode)appTypeNode).getStubRules().setPreserveStubs(false);
                                            }
                                            ((XPBApplicationNode)appTypeNode).getStubRules().setPruneStubsAfterNumDays(stubRetentionTime);
                                            ((XPBApplicationNode)appTypeNode).getStubRules().setCreateNewIndexEveryNumOperations(createIndexAfter);
                                            ((XPBApplicationNode)appTypeNode).getStubRules().setDoNotCreateStub(doNotCreateStub);
                                        }
                                        profileName = telnerex.cte.util.UTF8String.emptyString;
                                        mailboxName = telnerex.cte.util.UTF8String.emptyString;
                                        // Once set, containsSharepointDoc stays true for this
                                        // client; nothing here clears it.
                                        if(GUIMessage.isSharePointDoc(appTypeId))
                                        {
                                            containsSharepointDoc = true;
                                        }
                                        add((CommNetTreeNode) appTypeNode);
                                    }
                                    else if (GUIMessage.isOracleAppType (appTypeId))
                                    {
                                        // Oracle types carry the browse app type id from item 7441
                                        // and the instance-discovery flag.
                                        appTypeNode = new OApplicationNode (appTypeId, appTypeName);
                                        ((OApplicationNode)appTypeNode).setOracleClientBrowseAppTypeId(oracleBrowseAppTypeId);
                                        ((OApplicationNode)appTypeNode).setInstaneDiscovery(enableInstanceDiscovery);
                                        add((CommNetTreeNode) appTypeNode);
                                    }
                                    else if (79 == appTypeId)
                                    {
                                        // Type 79 builds a SAPApplicationNode with the browse app
                                        // type id.
                                        appTypeNode = new SAPApplicationNode (appTypeId, appTypeName);                                
                                        ((SAPApplicationNode)appTypeNode).setOracleClientBrowseAppTypeId(oracleBrowseAppTypeId);
                                        add((CommNetTreeNode) appTypeNode);
                                    }
                                    else if (61 == appTypeId)
                                    {
                                        // For type 61, clients accepted by is80OrMoreRecentClient
                                        // get an OApplicationNode named by the localized
                                        // SAP_for_Oracle text instead of the received name; other
                                        // clients get a SAPApplicationNode.
                                        ClientsUtil clientsUtil = ClientsUtil.getInstance(getContext());
                                        if (clientsUtil.is80OrMoreRecentClient (getId()))
                                        {
                                            appTypeNode = new OApplicationNode (appTypeId, 
                                                    CVResourceBundle.getStringBank ("ClientS", "SAP_for_Oracle"));
                                            ((OApplicationNode)appTypeNode).setOracleClientBrowseAppTypeId(oracleBrowseAppTypeId);
                                            add ((CommNetTreeNode) appTypeNode);
                                        }
                                        else
                                        {
                                            appTypeNode = new SAPApplicationNode (appTypeId, appTypeName);                                
                                            ((SAPApplicationNode)appTypeNode).setOracleClientBrowseAppTypeId(oracleBrowseAppTypeId);
                                            add((CommNetTreeNode) appTypeNode);
                                        }
                                    }
                                    else if (3 == appTypeId)
                                    {
                                        // Type 3 also sets the activity status here, which the
                                        // common block sets again.
                                        appTypeNode = new InfApplicationNode (appTypeId, appTypeName); 
                                        ((InfApplicationNode)appTypeNode).setCurrentActivityStatus(activityControlStatus);
                                        ((InfApplicationNode)appTypeNode).setOracleClientBrowseAppTypeId(oracleBrowseAppTypeId);
                                        add((CommNetTreeNode) appTypeNode);
                                    }
                                    else if (appTypeId == 13 || appTypeId == 88)
                                    {
                                        // Types 13 and 88 get a NasApplicationNode with user,
                                        // index options, data collection, an agent instance and
                                        // the NDMP host type.
                                        appTypeNode = new NasApplicationNode(appTypeName, appTypeId);
                                        ((NasApplicationNode) appTypeNode).setUserName(userName);
                                        ((NasApplicationNode) appTypeNode).setCreateIndexOnFull(createIndexOnFull);
                                        ((NasApplicationNode) appTypeNode).setCreateIndexWhenFail(createIndexWhenFail);
                                        ((NasApplicationNode) appTypeNode).setSRMDCEnabled(includeSRMDC);
                                        ((NasApplicationNode) appTypeNode).initSRMInstance(getContext(), 
                                                new IdNameItem (getId(), getName()),
                                                new IdNameItem (appTypeId, appTypeName));
                                        ((NasApplicationNode) appTypeNode).setNDMPHostType(ndmpHostType);
                                        add ((CommNetTreeNode) appTypeNode);
                                    }
                                    else if (GUIMessage.isNetwareOrLinuxOesFileSystem (appTypeId))
                                    {
                                        // Types accepted by isNetwareOrLinuxOesFileSystem get an
                                        // NWApplicationNode with user and index options.
                                        appTypeNode = new NWApplicationNode(appTypeId, appTypeName);
                                        ((NWApplicationNode) appTypeNode).setUserName(userName); 
                                        ((NWApplicationNode) appTypeNode).setCreateIndexOnFull(createIndexOnFull);
                                        ((NWApplicationNode) appTypeNode).setCreateIndexWhenFail(createIndexWhenFail);
                                        add((CommNetTreeNode) appTypeNode);
                                    }
                                    else if (appTypeId == 10)
                                    {
                                        // Type 10 takes the tree name from item 5505 and the user
                                        // name from item 2401.
                                        appTypeNode = new NDSApplicationNode (appTypeName);
                                        ((NDSApplicationNode) appTypeNode).setTreeName (treeName);
                                        ((NDSApplicationNode) appTypeNode).setUserName(userName);
                                        ((NDSApplicationNode) appTypeNode).setCreateIndexOnFull(createIndexOnFull);
                                        ((NDSApplicationNode) appTypeNode).setCreateIndexWhenFail(createIndexWhenFail);
                                        add((CommNetTreeNode) appTypeNode);
                                    }
                                    else if (appTypeId == 41)
                                    {
                                        // Type 41 also takes the offline mining license value from
                                        // item 10230.
                                        appTypeNode = new ADApplicationNode (appTypeName);
                                        ((ADApplicationNode) appTypeNode).setUserName(userName);
                                        ((ADApplicationNode) appTypeNode).setCreateIndexOnFull(createIndexOnFull);
                                        ((ADApplicationNode) appTypeNode).setCreateIndexWhenFail(createIndexWhenFail);
                                        ((ADApplicationNode) appTypeNode).setOfflineMiningLicenseValue(offlineMiningLicenseValue);
                                        add((CommNetTreeNode) appTypeNode);
                                    }
                                    else if (appTypeId == 85)
                                    {
                                        // Type 85 takes every data classification value, including
                                        // the whole tag list gathered so far in the message.
                                        DataClassificationAppNode dataClassificationNode = new DataClassificationAppNode(appTypeId, appTypeName);
                                        dataClassificationNode.setMetaFileLocation(metaFileLocation);
                                        dataClassificationNode.setIDAEnable(dataClassifierEnable);
                                        dataClassificationNode.setTagNames(tagNames);
                                        dataClassificationNode.setPriority(appTypePriority);
                                        dataClassificationNode.setUpdateInterval(updateInterval);
                                        dataClassificationNode.setConnectivity(connectivity);
                                        dataClassificationNode.setUserInactivityTime(dcServiceInactivity);
                                        dataClassificationNode.setADUserName(adUserName);
                                        dataClassificationNode.setADDomainName(adDomainName);
                                        add (dataClassificationNode);
                                        appTypeNode = dataClassificationNode;
                                    }
                                    else if (GUIMessage.isFileReplicationOrWorkstationAgent(appTypeId))
                                    {
                                        // File replication and workstation agent types use
                                        // FileReplicationApplicationNode.
                                        appTypeNode = new FileReplicationApplicationNode(appTypeName, appTypeId);
                                        if (isMarkedForDelete)
                                            ((ClientApplicationTypeNode) appTypeNode).setMarkedForDelete(true); 

                                        // Only type 84 sets containsCDRAgent, and the handler
                                        // never clears it.
                                        if (appTypeId == 84) containsCDRAgent = true; 
                                        add ((CommNetTreeNode) appTypeNode);
                                    }
                                    else if (appTypeId == 128)
                                    {
                                        // Type 128 sets date, version and delete flag here; the
                                        // common block sets them again.
                                        appTypeNode = new NewApplicationNode(appTypeName, appTypeId);
                                        ((ClientApplicationTypeNode) appTypeNode).setInstalledDate(installedDate);
                                        ((ClientApplicationTypeNode) appTypeNode).setVersion(version);
                                        ((ClientApplicationTypeNode) appTypeNode).setMarkedForDelete(isMarkedForDelete);
                                        add ((CommNetTreeNode) appTypeNode);
                                    }
                                    
                                    // A help set is added for every end item, including app types
                                    // matched by no branch. A failure is logged and the
                                    // enumeration continues.
                                    try
                                    {
                                        HelpSetLoader.addHelpSet(TelneRexHelpBroker.getInstance(null).getMainHelpSet(),
                                                HelpSetLoader.getUniqueAppID(appTypeId));
                                    }
                                    catch (Exception e)
                                    {
                                        Object[] helpError = { "Error loading helpset ", e };
                                        Logger.instance().println (helpError);
                                    }
                                    
                                    // Common settings for every node assigned to appTypeNode;
                                    // agent nodes and the type 81 node skip this block.
                                    if (appTypeNode != null)
                                    {
                                        ((ClientApplicationTypeNode) appTypeNode).setVersion(version);
                                        ((ClientApplicationTypeNode) appTypeNode).setInstalledDate(installedDate);
                                        ((ClientApplicationTypeNode) appTypeNode).setPriority(appTypePriority);
                                        // Type 66 gets "/" as its separator. Every other type gets
                                        // the text of item 5510, or the empty string if none has
                                        // arrived in this message.
                                        if (appTypeId == 66)
                                        {
                                            ((ClientApplicationTypeNode) appTypeNode).setSeparator("/");
                                        }
                                        else
                                        {
                                            ((ClientApplicationTypeNode) appTypeNode).setSeparator(separator);    
                                        }
                                        ((ClientApplicationTypeNode) appTypeNode).setOrder(pathOrder);
                                        ((ClientApplicationTypeNode) appTypeNode).setUserNameItem(userNameItem);
                                        ((ClientApplicationTypeNode) appTypeNode).setCurrentActivityStatus(activityControlStatus);
                                        // The snapshot writer flag from item 9018 is applied only
                                        // to types accepted by GUIMessage.isTitaniumAppType; all
                                        // others get false.
                                        if (GUIMessage.isTitaniumAppType (appTypeId))
                                        {
                                            ((ClientApplicationTypeNode) appTypeNode).setUseSnapShotWriter(useSnapShotWriterFlag);
                                        }
                                        else
                                        {
                                            ((ClientApplicationTypeNode) appTypeNode).setUseSnapShotWriter(false);
                                        }
                                        // The cast matches the type 69 branch, which built a
                                        // SharePointV2ApplicationNode.
                                        if (appTypeId == 69)
                                        {
                                            ((SharePointV2ApplicationNode)appTypeNode).setForceTopManagerRelease(forceTopManagerRelease);
                                            ((SharePointV2ApplicationNode)appTypeNode).setSqlDbsHostedRemotely(sqlDbsHostedRemotely);
                                            ((SharePointV2ApplicationNode)appTypeNode).setIndexBackupRestorePath(indexBackupRestorePath);
                                        }
                                        // The flag is only ever turned on here; a node is not
                                        // explicitly cleared.
                                        if (isMarkedForDelete)
                                        {
                                            ((ClientApplicationTypeNode) appTypeNode).setMarkedForDelete(true);
                                        }
                                        
                                        ((ClientApplicationTypeNode) appTypeNode).setDepartment(department);
                                        ((ClientApplicationTypeNode) appTypeNode).setQsnapMaxCacheSize(qsnapMaxCacheSize);
                                        ((ClientApplicationTypeNode) appTypeNode).setQsnapMinCacheSize(qsnapMinCacheSize);
                                        ((ClientApplicationTypeNode) appTypeNode).setDescription(description);
                                        
                                        // These four are reset only when a node was built, so
                                        // after an agent type or type 81, a department, snapshot
                                        // flag or auto-discover value carries on to the next app
                                        // type.
                                        department = null;
                                        appTypeNode = null;
                                        enableAutoDiscover = false;
                                        useSnapShotWriterFlag = false;
                                    }
                                
                                    // Reset after every end item, whether or not a node was built,
                                    // so these values have to be resent for each app type that
                                    // needs them.
                                    version = telnerex.cte.util.UTF8String.emptyString;
                                    installedDate = -1;
                                    createIndexOnFull = -1;
                                    createIndexWhenFail = -1;
                                    maxStubRecovery = -1;
                                    qsnapMaxCacheSize = 0;
                                    qsnapMinCacheSize = 0;
                                    description = "";
                                    enableOCS = false;
                                    agentPropertiesFlag = 0;
                                    enableSqlInstanceAutoDiscovery= false;
                                }
                                else if (type == 15553)
                                {
                                    // Item 15553 replaces idaVersion for this and later app types
                                    // in the message.
                                    idaVersion = iterator.getIdNameItem();
                                    Object args2 [] = {"E12_VERSION_ITEM = " + idaVersion};
                                    Logger.instance().println (args2); 
                                }
                                else if (type == 16044)
                                {
                                    // Item 16044 replaces the version item given to mailbox and
                                    // archiver nodes.
                                    exchangeVersionItem = iterator.getIdNameItem();
                                    Object args2 [] = {"EXCH_VERSION_ITEM = " + exchangeVersionItem};
                                    Logger.instance().println(args2);
                                }
                                else if (type == 15552)
                                {
                                    // The int from readInt is widened to long on assignment.
                                    exhange12Flag = iterator.readInt();
                                }
                                else if (type == 9262)
                                {
                                    // The (int)(long) pair leaves the int value unchanged.
                                    throtllingParameter = (int) (long) iterator.readInt();
                                }
                                else if (type == 15498)
                                {
                                    // Item 15498 is read with getString into the DB file location
                                    // passed to the Xdb-style nodes.
                                    dcDbfileLoc= iterator.getString();
                                }
                                else if (type == 9390)
                                {
                                    // Item 9390 is read with getDecryptedUTFString.
                                    changeJournalUserName = iterator.getDecryptedUTFString();
                                } 
                                else if (type == 9389)
                                {
                                    // Any non-zero value is true.
                                    generateExActivityLog= iterator.readInt() != 0 ? true : false;
                                }
                                else if (type == 15498)
                                {
                                    dcDblocation= iterator.getUTFString();
                                }
                                else if (type == 2160)
                                {
                                    // Items 2160 to 2162 fill the three restore message texts in
                                    // order.
                                    text1 = iterator.getString();
                                }
                                else if (type == 2161)
                                {
                                    text2 = iterator.getString();
                                }
                                else if (type == 2162)
                                {
                                    text3 = iterator.getString();
                                }
                                else if (type == 15975)
                                {
                                    // The tag list is created on the first tag and appended to for
                                    // each further one.
                                    if (tagNames == null)
                                    {
                                        tagNames = new Vector();
                                    }
                                    tagNames.add(iterator.getString());
                                }
                                else if (type == 15976)
                                {
                                    metaFileLocation = iterator.getString();
                                }
                                else if (type == 15977)
                                {
                                    // Items 15977 and 15510 are true for any non-zero value.
                                    dataClassifierEnable = iterator.readInt() != 0 ? true : false;
                                }
                                else if (type == 15510)
                                {
                                    connectivity = iterator.readInt() != 0 ? true : false;
                                }
                                else if (type == 15511)
                                {
                                    // Items 15511 and 8512 both set appTypePriority, so whichever
                                    // arrives later wins.
                                    appTypePriority = iterator.readInt();
                                }
                                else if (type == 15513)
                                {
                                    dcServiceInactivity = iterator.readInt();
                                }
                                else if (type == 15512)
                                {
                                    updateInterval = iterator.readInt();
                                }
                                else if (type == 15514)
                                {
                                    adDomainName = iterator.getString();
                                }
                                else if (type == 15515)
                                {
                                    adUserName = iterator.getDecryptedUTFString();
                                }
                                else if (type == 15979)
                                {
                                    // Only a positive value enables auto-discover; 0 and negative
                                    // values disable it.
                                    enableAutoDiscover = iterator.readInt() > 0 ? true : false;
                                    Object [] args2 = {"EXCH_AUTO_DISC_ENABLED_ITEM = " + enableAutoDiscover};
                                    Logger.instance().println (args2);
                                }
                                else if (type == 1982)
                                {
                                    // In this path item 1982 sets the department for the next
                                    // node, and the department is cleared after a node is built.
                                    department =  iterator.getIdIdNameItem();
                                    Object [] args2 = {"BILLABLE_DEPARTMENT_ITEM  = ", department};
                                    Logger.instance().println (args2);
                                }
                                else if (type == 11791)
                                {
                                    IdNameItem idname = iterator.getIdNameItem();
                                    Object text [] = { "QSNAP_MAX_CACHE_SIZE_ITEM=" + type 
                                            + ", id=" + idname.getId() + ", name=" + idname.getName() };
                                    Logger.instance().println (text);
                                    // Both cache sizes are taken from the id half of the pair; the
                                    // name is only logged.
                                    qsnapMaxCacheSize = idname.getId();
                                }
                                else if (type == 11797)
                                {
                                    IdNameItem idname = iterator.getIdNameItem();
                                    Object text [] = { "QSNAP_MIN_CACHE_SIZE_ITEM=" + type 
                                            + ", id=" + idname.getId() + ", name=" + idname.getName() };
                                    Logger.instance().println (text);
                                    qsnapMinCacheSize = idname.getId();
                                }
                                else if (type == 2407)
                                {
                                    // Description is reset to "" after every end item.
                                    description = iterator.getUTFString();
                                }
                                else if (type == 9376)
                                {
                                    // Only a positive value enables SQL instance auto-discovery.
                                    enableSqlInstanceAutoDiscovery = iterator.readInt() > 0 ? true : false;
                                }
                                else if (type == 2401)
                                {
                                    // decrypt the message
                                    byte[] cipherblock = new byte[size];
                                    // Item 2401 is encrypted as a whole. The cleartext starts with
                                    // 4 bytes that are skipped, and the rest is the user name, so
                                    // 20 bytes of cleartext leave a 16-byte name.
                                    iterator.readFully(cipherblock);
                                    byte[] cleartext = SecureCryptor.instance().decrypt(cipherblock);

                                    DataInputStream inBuff = 
                                        new DataInputStream(new ByteArrayInputStream(cleartext));

                                    inBuff.skip(4L);

                                    int buffSize = cleartext.length;
                                    // The buffer is sized from the cleartext length, not from the
                                    // item size, since decryption can change the length.
                                    byte [] nameb = new byte[buffSize-4];
                                    inBuff.readFully (nameb);
                                    userName =UTF8String.newString (nameb);
                                    Object[] texts = {"USER_NAME_ITEM"};
                                    Logger.instance().println (texts);
                                }
                                else if (type == 11687)
                                {
                                    // decrypt the message
                                    byte[] cipherblock = new byte[size];
                                    iterator.readFully(cipherblock);
                                    byte[] cleartext = SecureCryptor.instance().decrypt(cipherblock);

                                    DataInputStream inBuff = 
                                        new DataInputStream(new ByteArrayInputStream(cleartext));

                                    // Unlike item 2401, the leading int is kept, as the credential
                                    // id read big-endian by DataInputStream.
                                    int id = inBuff.readInt();

                                    int buffSize = cleartext.length;
                                    byte [] nameb = new byte[buffSize-4];
                                    inBuff.readFully (nameb);
                                    String credentialUserName = UTF8String.newString (nameb);
                                    
                                    Object text [] = { "APPTYPE_CREDENTIALS_ITEM=" + type 
                                            + ", id=" + id + ", name=" + credentialUserName };
                                    Logger.instance().println (text);

                                    // Each item 11687 adds one (id, name) pair, so several
                                    // credentials can collect for one replication node.
                                    appUsers.addElement (new IdNameItem (id, credentialUserName));
                                }
                                else if (type == 11701)
                                {
                                    // Item 11701 names the server for the type 47 replication
                                    // node.
                                    exchangeServerNameForWindowsQR = iterator.getUTFString();
                                    
                                    Object text [] = { "APPTYPE_EXCHANGE_SERVER_NAME_ITEM=" + type 
                                            + ", name=" + exchangeServerNameForWindowsQR };
                                    Logger.instance().println (text);
                                }
                                else if (type == 5513)
                                {
                                    // decrypt the message
                                    byte[] cipherblock = new byte[size];
                                    iterator.readFully(cipherblock);
                                    byte[] cleartext = SecureCryptor.instance().decrypt(cipherblock);

                                    DataInputStream inBuff = 
                                        new DataInputStream(new ByteArrayInputStream(cleartext));
                                    // Item 5513 is decoded in the same way as 11687 into the id
                                    // and name of userNameItem; id and name are logged on separate
                                    // lines.
                                    int id = inBuff.readInt();
                                    int buffSize = cleartext.length;
                                    byte [] nameb = new byte[buffSize-4];
                                    inBuff.readFully (nameb);
                                    String name = UTF8String.newString (nameb);
                                    userNameItem = new IdNameItem (id, name);
                                    Object[] texts2 = { "PRE_POST_USER_NAME_ITEM = "+id };
                                    Logger.instance().println (texts2);
                                    Object[] text = { "PRE_POST_USER_NAME_ITEM = "+name };
                                    Logger.instance().println (text);
                                }
                                else if (type == 7168)
                                {
                                    // Writes the outer field directly, unlike the property path,
                                    // which uses setStorePatchLocally.
                                    m_storePatchLocally = iterator.readInt();
                                    Object args2 [] = { "STORE_PATCH_LOCALLY_ITEM = " + m_storePatchLocally };
                                    Logger.instance().println (args2);
                                }
                                else if (type == 7164)
                                {
                                    // Writes the outer field directly, unlike the property path,
                                    // which uses setPatchDownloadDirectory.
                                    m_patchDownloadDirectory = iterator.getUTFString();
                                    Object args2 [] = { "STORE_PATCH_LOCATION_ITEM = " + m_patchDownloadDirectory };
                                    Logger.instance().println (args2);
                                }
                                else if (type == 5505) 
                                {
                                    // The NDS tree name spans the whole item.
                                    byte [] nameb = new byte[size];
                                    iterator.readFully (nameb);
                                    treeName = UTF8String.newString (nameb);

                                    Object[] texts = {"NDS_TREENAME_ITEM"};
                                    Logger.instance().println (texts);
                                }
                                else if (type == 15987)
                                {
                                    // Item 15987 sets the stub recovery limit, which is reset to
                                    // -1 after each end item.
                                    maxStubRecovery = iterator.readInt();
                                    Object[] texts = {"MAX_SIMULT_STUB_RECOVERIES_ITEM = " + maxStubRecovery};
                                    Logger.instance().println (texts);
                                }
                                else if (type == 5510)
                                {
                                    byte [] nameb = new byte[size];
                                    iterator.readFully (nameb);
                                    // The separator spans the whole item and is not reset between
                                    // app types.
                                    separator = UTF8String.newString (nameb);

                                    Object[] texts = {"APPTYPE_PATHNAME_SEPARATOR_ITEM =" + separator};
                                    Logger.instance().println (texts);
                                }
                                else if (type == 5512)
                                {
                                    // The path-name case item is skipped, and its value is not
                                    // used.
                                    iterator.skip(size);
                                    Object[] texts = {"APPTYPE_PATHNAME_CASE_ITEM"};
                                    Logger.instance().println (texts);
                                }
                                else if (type == 7441)
                                {
                                    // Item 7441 supplies the browse app type id passed to Oracle,
                                    // SAP and Informix nodes.
                                    oracleBrowseAppTypeId = iterator.readInt();
                                    Object[] texts = {"APPTYPE_OS_ID_ITEM"};
                                    Logger.instance().println (texts);
                                }
                                else if (type == 5511)
                                {
                                    // Item 5511 replaces the default path order of 1.
                                    pathOrder = iterator.readInt();
                                    Object[] texts = {"APPTYPE_PATHNAME_ORDER_ITEM"};
                                    Logger.instance().println (texts);
                                }
                                else if (type == 7501)
                                {
                                    // Any non-zero id marks the app type for delete and 0 clears
                                    // it; the value is not reset after an end item.
                                    int id = iterator.readInt();
                                    if (id != 0)
                                    {
                                        isMarkedForDelete = true; // retirement suspended
                                    }
                                    else
                                    {
                                        isMarkedForDelete = false; 
                                    }
                                    Object[] texts = {"CONTROL_STATE_ITEM"};
                                    Logger.instance().println (texts);
                                }
                                else if (type == 2142)
                                {
                                    // Item 2142 sets the Notes instance id, which is reset to 0
                                    // after a Notes node is built.
                                    notesInstanceId = iterator.readInt();
                                    Object[] text = { "NOTES_INSTANCE_ITEM="   , notesInstanceId};
                                    Logger.instance().println(text);
                                }
                                else if (type == 0)
                                {
                                    // Type 0 items hold two ints that become the
                                    // scheduleNewDatabase pair.
                                    int id1 = iterator.readInt();
                                    int id2 = iterator.readInt();
                                    scheduleNewDatabase = new IdIdItem (id1, id2);
                                    Object[] texts = {"SCHEDULE_NEW_DATABASE_FOR_BACKUP"};
                                    Logger.instance().println (texts);
                                }
                                else if (type == 0)
                                {
                                    int id1 = iterator.readInt();
                                    int id2 = iterator.readInt();
                                    checkForSubClients = new IdIdItem (id1, id2);
                                    Object[] texts = {"CHECK_FOR_SUBCLIENTS"};
                                    Logger.instance().println (texts);
                                }
                                else if (type == 0)
                                {
                                    doFullBackup = iterator.readInt();
                                    Object[] texts = {"DO_FULL_BACKUP"};
                                    Logger.instance().println (texts);
                                }
                                else if (type == 0)
                                {
                                    enableAutoDiscovery = iterator.readInt();
                                    Object[] texts = {"ENABLE_AUTO_DISCOVERY"};
                                    Logger.instance().println (texts);
                                }
                                else if (type == 9015)
                                {
                                    byte [] nameb = new byte[size];
                                    iterator.readFully (nameb);
                                    // Mailbox and profile names span the whole item; only some
                                    // branches clear them after use.
                                    mailboxName = UTF8String.newString (nameb);
                                    Object[] texts1 = {"mailboxName=", mailboxName };
                                    Logger.instance().println (texts1);
                                    Object[] texts = {"MAILBOX_NAME_ITEM"};
                                    Logger.instance().println (texts);
                                }
                                else if (type == 9013)
                                {
                                    byte [] nameb = new byte[size];
                                    iterator.readFully (nameb);
                                    profileName = UTF8String.newString (nameb);
                                    Object[] texts1 = {"profileName=", profileName };
                                    Logger.instance().println (texts1);
                                    Object[] texts = {"PROFILE_NAME_ITEM"};
                                    Logger.instance().println (texts);
                                }
                                else if (type == 6018)
                                {
                                    // Item 6018 holds three ints in order: the debug level, then
                                    // the data statistics and network tracing flags, where 0 is
                                    // off and any other value is on.
                                    debugLevel = iterator.readInt();
                                    if (iterator.readInt() == 0)
                                    {
                                        dataStatics = false;
                                    }
                                    else
                                    {
                                        dataStatics = true;
                                    }
                                    if (iterator.readInt() == 0)
                                    {
                                        networkTracing = false;
                                    }
                                    else
                                    {
                                        networkTracing = true;
                                    }

                                    Object[] texts = {"SQL_APPTYPE_DEBUG_PROPERTIES_ITEM"};
                                    Logger.instance().println (texts);
                                }
                                else if (type == 6122)
                                {
                                    // Item 6122 replaces the VDI timeout default of 50.
                                    vdiTimeOut = iterator.readInt();
                                    Object[] texts = {"SQL_VDI_TIMEOUT = ", vdiTimeOut};
                                    Logger.instance().println (texts);
                                }
                                else if (type == 9018)
                                {
                                    // Any non-zero value turns the snapshot writer flag on, and it
                                    // is reset to false after a node is built.
                                    int snapShotWriter = iterator.readInt();
                                    if (snapShotWriter == 0)
                                    {
                                        useSnapShotWriterFlag = false;
                                    }
                                    else
                                    {
                                        useSnapShotWriterFlag = true;
                                    }
                                    Object[] texts = {"SNAPSHOT_WRITER_ITEM = " + snapShotWriter};
                                    Logger.instance().println (texts);
                                }  
                                else if (type == 9063)
                                {
                                    int forceTMInt = iterator.readInt();
                                    Object[] texts = {"FORCE_LOCK_RELEASE_ITEM = " + forceTMInt};
                                    Logger.instance().println (texts);   
                                    // Only the value 1 turns the flag on.
                                    forceTopManagerRelease = forceTMInt == 1;
                                }
                                else if (type == 15986)
                                {
                                    int sqlDbsHostedRemotelyInt = iterator.readInt();
                                    Object[] texts = {"SQL_DBS_HOSTED_REMOTELY_ITEM = " + sqlDbsHostedRemotelyInt};
                                    Logger.instance().println (texts); 
                                    // Only the value 1 marks the SQL databases as hosted remotely.
                                    sqlDbsHostedRemotely = sqlDbsHostedRemotelyInt == 1;
                                }
                                else if (type == 15982)
                                {
                                    // Item 15982 sets the index backup and restore path used by
                                    // XPB and type 69 nodes.
                                    indexBackupRestorePath = iterator.getUTFString();
                                    Object args2[] = { "INDEX_BACKUP_RESTORE_PATH_ITEM=" + type 
                                        + ", name=" + indexBackupRestorePath };
                                    Logger.instance().println (args2);
                                }
                                else if (type == 5516)
                                {
                                    // Written to the field rather than a local, so it persists
                                    // beyond this message.
                                    cacheSizeForImageIDA = iterator.readInt();
                                    Object[] texts1 = {"APPTYPE_MAX_CACHESIZE_ITEM = " + cacheSizeForImageIDA};
                                    Logger.instance().println (texts1);
                                }
                                else if (type == 16013)
                                {
                                    int flag = iterator.readInt();
                                    // Only the value 1 enables content auto-discovery; other
                                    // values disable it.
                                    isContentAutoDiscoveryEnabled = (flag == 1) ? true : false;
                                    Object[] texts1 = {"AUTO_DISCOVER_CONTENT_ENABLED_ITEM = " 
                                            + isContentAutoDiscoveryEnabled};
                                    Logger.instance().println (texts1);
                                }
                                else if (type == 16014)
                                {
                                    int flag = iterator.readInt();
                                    // Only the value 1 enables search optimization.
                                    isDataOptimizedForSearch = (flag == 1) ? true : false;
                                    Object[] texts1 = {"OPTIMIZE_DATA_FOR_SEARCH = " 
                                            + isDataOptimizedForSearch};
                                    Logger.instance().println (texts1);
                                }
                                else if (type == 16016)
                                {
                                    // Only the value 1 enables the agent flag.
                                    enableAgentforSRM = iterator.readInt() == 1;
                                }
                                else if (type == 9451)
                                {
                                    int hostedExch = iterator.readInt();
                                    // Only the value 1 marks hosted Exchange.
                                    isHostedExchange = (hostedExch == 1) ? true : false;
                                    Object[] texts1 = {"HOSTED_EXCHANGE_ITEM = " + hostedExch};
                                    Logger.instance().println (texts1);
                                }
                                else if (type == 2051) // Problem type
                                {
                                    Object texts1 [] = {"RESPONSE_ITEM"};
                                    Logger.instance().println (texts1);
                                    
                                    String rText = null;
                                    // In this path a response item shows an error only for id 0;
                                    // other ids pass silently.
                                    int rId = iterator.readInt();
                                    byte [] bb = new byte [size - 4];
                                    iterator.readFully (bb);
                                    rText = UTF8String.newString (bb);
                                    if (rId == 0)
                                    {
                                        Utilities.showErrorMessage (rText);
                                    }
                                    // gumRefresh follows each response item in the enumeration as
                                    // well.
                                    gumRefresh();
                                }
                                else if (type == 2230)
                                {
                                    // Item 2230 names the app type whose end item follows: an int
                                    // id, then size - 4 bytes of name. These two values select the
                                    // branch at the next end item and are not reset afterwards.
                                    int id = iterator.readInt();
                                    byte [] nameb  = new byte [size - 4];
                                    iterator.readFully (nameb);
                                    String string = UTF8String.newString (nameb, 0, size - 4);
                                    Object args2[] = { "appType Id = "  , id };
                                    Logger.instance().println (args2);
                                    Object args3 [] = { "appType Name = " , string };
                                    Logger.instance().println (args3);

                                    appTypeId   = id;
                                    appTypeName = string;
                                }
                                else if (type == 2231)
                                {
                                    int id = iterator.readInt();
                                    byte [] nameb  = new byte [size - 4];
                                    iterator.readFully (nameb);
                                    String string = UTF8String.newString (nameb, 0, size - 4);
                                    // Item 2231 becomes the default storage policy pair for SQL
                                    // nodes.
                                    arch = new IdNameItem (id, string);
                                    Object args2[] = { "ARCHIVE_GROUP_ITEM "  + "id = " + id 
                                            + " Name = " + string };
                                    Logger.instance().println (args2);
                                }
                                else if (type == 9012)
                                {
                                    // Item 9012 gives both server id and server name. The id
                                    // reaches the type 53 and mailbox nodes, and the name reaches
                                    // most Xdb, mailbox and agent nodes.
                                    int id = iterator.readInt();
                                    xdbServerId = id;
                                    byte [] nameb  = new byte [size - 4];
                                    iterator.readFully (nameb);
                                    String string = UTF8String.newString (nameb, 0, size - 4);
                                    xdbServerName = string;
                                    Object args2[] = { "XDB_SERVER_NAME_ITEM "  + "id = " + id 
                                    + " Name = " + string };
                                    Logger.instance().println (args2);
                                }
                                else if (type == 10230)
                                {
                                    int id = iterator.readInt();
                                    // The int is mapped through
                                    // OfflineMiningLicenseValue.backendValueOf.
                                    offlineMiningLicenseValue = ApplicationNode.OfflineMiningLicenseValue.backendValueOf(id);
                                }
                                else if (type == 8510) 
                                {  
                                    iterator.readInt(); // binary (integer) version
                                    byte[] data = new byte[size-4];
                                    iterator.readFully(data);
                                    String string = UTF8String.newString (data, 0, (size-4));
                                    Object text [] = { "Version = " , string };
                                    Logger.instance().println (text);
                                    // The version is reset to empty after each end item.
                                    version = string;
                                }
                                else if (type == 8511)
                                {
                                    int id = iterator.readInt();
                                    byte [] nameb  = new byte [size - 4];
                                    iterator.readFully (nameb);
                                    // The text after the date is decoded and discarded; only the
                                    // int is kept as installedDate.
                                    UTF8String.newString (nameb, 0, size - 4);
                                    Object args2[] = { "UnixInstalledDate = " , id };
                                    Logger.instance().println (args2);
                                    installedDate = id;
                                }
                                else if (type == 16001)
                                {
                                    Object[] texts = {"DIRECTORY_SHARE_PAIR_ITEM"};
                                    Logger.instance().println (texts);
                                    
                                    String dirShare = iterator.getString();
                                    // Directory and share are split at the first character with
                                    // code 21, so "dir" followed by that character and "share"
                                    // yields dir "dir" and share "share". If the character is
                                    // missing, indexOf returns -1 and substring(0, -1) throws
                                    // StringIndexOutOfBoundsException, which the IOException
                                    // handler does not catch.
                                    final String DELIMITER = new String(new char[] {21});
                                    int ind = dirShare.indexOf(DELIMITER);
                                    String dir = dirShare.substring(0, ind);
                                    String share = dirShare.substring(ind+1);
                                    dirSharePair.add( new DirSharePairItem(dir, share) );
                                }
                                else if (type == 8512)
                                {
                                    int id = iterator.readInt();
                                    byte [] nameb  = new byte [size - 4];
                                    iterator.readFully (nameb);
                                    UTF8String.newString (nameb, 0, size - 4);
                                    Object args2[] = { "priority = " , id };
                                    Logger.instance().println (args2);
                                    // The trailing text is discarded; only the int becomes the
                                    // priority.
                                    appTypePriority = id;
                                }
                                else if (type == 8513)
                                {
                                    int id = iterator.readInt();
                                    byte [] nameb  = new byte [size - 4];
                                    iterator.readFully (nameb);
                                    UTF8String.newString (nameb, 0, size - 4);
                                    Object args2[] = { "createIndexONFull = " , id };
                                    Logger.instance().println (args2);
                                    // Item 8513 keeps only its int, and the index option is reset
                                    // to -1 after each end item.
                                    createIndexOnFull = id;
                                }
                                else if (type == 8514)
                                {
                                    int id = iterator.readInt();
                                    byte [] nameb  = new byte [size - 4];
                                    iterator.readFully (nameb);
                                    UTF8String.newString (nameb, 0, size - 4);
                                    Object args2[] = { "createIndexWhenFail = " , id };
                                    Logger.instance().println (args2);
                                    // Item 8514 keeps only its int and is reset in the same way.
                                    createIndexWhenFail = id;
                                }
                                else if (type == 8532)
                                {
                                    // The site account is the name of a decrypted IdNameItem; its
                                    // id is dropped.
                                    IdNameItem temp = iterator.getDecryptedIdNameItem();
                                    siteAccount = temp.getName();
                                    Object[] texts2 = {"SITE_ACCOUNT_ITEM"};
                                    Logger.instance().println (texts2);
                                }
                                else if (type == 8533)
                                {
                                    int id = iterator.readInt();
                                    byte [] nameb  = new byte [size - 4];
                                    iterator.readFully (nameb);
                                    UTF8String.newString (nameb, 0, size - 4);

                                    // The backup level keeps only the int and is not reset between
                                    // app types.
                                    backupLevel = id;
                                    Object[] texts2 = {"BACKUP_LEVEL_ITEM"};
                                    Logger.instance().println (texts2);
                                }
                                else if (type == 9446)
                                {
                                    int id = iterator.readInt();
                                    // Only the value 1 marks a copy backup.
                                    isCopyBackup = (id==1) ? true : false;
                                }
                                else if (type == 15554)
                                {
                                    // Item 15554 sets the DAG name, used only by type 53.
                                    dagName= iterator.getUTFString();
                                    Object args2 [] = {"DAG_NAME_ITEM = " + dagName};
                                    Logger.instance().println (args2);
                                }
                                else if (type == 2011)
                                {
                                    int id = iterator.readInt();
                                    byte [] nameb  = new byte [size - 4];
                                    iterator.readFully (nameb);
                                    UTF8String.newString (nameb, 0, size - 4);

                                    // Replaces the instance id default of 3; the trailing text is
                                    // discarded.
                                    instanceId = id;
                                    Object []texts10 = {"INSTANCE_ITEM"};
                                    Logger.instance().println (texts10);
                                }
                                else if (type == 2012)
                                {
                                    int id = iterator.readInt();
                                    byte [] nameb  = new byte [size - 4];
                                    iterator.readFully (nameb);
                                    UTF8String.newString (nameb, 0, size - 4);

                                    // Replaces the backup set default of -1; the trailing text is
                                    // discarded.
                                    backupSetId = id;
                                    Object[] texts2 = {"BACKUP_SET_ITEM"};
                                    Logger.instance().println (texts2);
                                }
                                else if (type == 7460)
                                {
                                    int id = iterator.readInt();
                                    byte [] nameb  = new byte [size - 4];
                                    iterator.readFully (nameb);
                                    String string = UTF8String.newString (nameb, 0, size - 4);

                                    // The activity id is kept and the text is only logged.
                                    activityControlStatus = id;
                                    Object text [] = { "ACTIVITY_ITEM=" + type 
                                            + ", id=" + activityControlStatus 
                                            + ", name=" + string };
                                    Logger.instance().println (text);
                                }
                                else if (type == 2010)
                                {
                                    String sClientHostName = iterator.getIdNameItem().toString();
                                    Object args2[] = { "clientHostName=" , sClientHostName };
                                    Logger.instance().println (args2);
                                    // Item 2010 here changes this client's host name immediately,
                                    // rather than a value of the app type being built.
                                    setHostName (sClientHostName);
                                }
                                else if (type == 9058)
                                {
                                    // Item 9058 replaces the stub retention default of 365.
                                    stubRetentionTime = iterator.readInt();
                                    Object[] retention = {" Stub Retention time = " + stubRetentionTime};
                                    Logger.instance().println (retention);
                                }
                                else if (type == 9247)
                                {
                                    // Items 9247 and 9248 set the two recall values used by
                                    // mailbox and XPB nodes.
                                    recalToRecFolOAdd = iterator.readInt();
                                    Object text [] = { "EXCH_FORCE_RECALL_OUTLOOK_ADDIN_USER_ITEM= "+recalToRecFolOAdd };
                                    Logger.instance().println (text);
                                }
                                else if (type == 9248)
                                {
                                    recalToRecFolOWA = iterator.readInt();
                                    Object text [] = { "EXCH_FORCE_RECALL_OWA_USER_ITEM= "+recalToRecFolOWA };
                                    Logger.instance().println (text);
                                }
                                else if (type == 16006)
                                {
                                    // Both SQL authentication flags are true for any non-zero
                                    // value.
                                    overrideOptionForSQLSever = iterator.readInt() == 0 ? false : true;
                                    Object text [] = { "MSSQL_OVERRIDE_GLOBAL_AUTH_ITEM = " + overrideOptionForSQLSever };
                                    Logger.instance().println (text);
                                }
                                else if (type == 16003)
                                {
                                    useWindowsAuthForSQLServer = iterator.readInt() == 0 ? false : true;
                                    Object text [] = { "MSSQL_USE_WINDOWS_AUTH_ITEM = " + useWindowsAuthForSQLServer };
                                    Logger.instance().println (text);
                                }
                                else if (type == 16004)
                                {
                                    // Item 16004 is read with getDecryptedUTFString, and that
                                    // call's result is logged as it stands.
                                    userNameForSQLServer = iterator.getDecryptedUTFString();
                                    Object text [] = { "MSSQL_USERNAME_ITEM = " + userNameForSQLServer };
                                    Logger.instance().println (text);
                                }
                                else if (type == 9312)
                                {
                                    // Only the value 1 enables OCS; the flag is reset to false
                                    // after each end item.
                                    enableOCS = iterator.readInt() == 1;
                                    Object text [] = { "ENABLE_OCS_BACKUP_ON_AGENT = "+enableOCS};
                                    Logger.instance().println (text);
                                }
                                else if (type == 16016)
                                {
                                    enableAgentforSRM = iterator.readInt() == 1;
                                    Object text [] = { "ENABLE_AGENT_FOR_SRM = "+enableAgentforSRM};
                                    Logger.instance().println (text);
                                }
                                else if (type == 9423)
                                {
                                    // Only the value 1 enables Oracle instance discovery.
                                    enableInstanceDiscovery = iterator.readInt() == 1;
                                    Object text [] = { "ORACLE_INSTANCE_DISCOVERY = "+enableInstanceDiscovery};
                                    Logger.instance().println (text);
                                }
                                else if (type == 2234)
                                {
                                    int configItem = iterator.readInt();
                                    // needMoreConfig is an outer field. Any positive value sets
                                    // it, and because nothing here resets it, it also applies to
                                    // later app types and later messages until another item 2234
                                    // arrives.
                                    needMoreConfig = (configItem > 0);
                                    Object [] args2 = {"NEEDS_MORE_CONFIG_ITEM = " + configItem};
                                    Logger.instance().println (args2); 
                                }
                                else if (type == 9406)
                                {
                                    int dcFlag = iterator.readInt();
                                    // Only the value 1 includes data collection.
                                    includeSRMDC = (dcFlag == 1);
                                    Object [] args2 = {"SRM_INCLUDE_DATA_COLLECTION_ITEM = " + dcFlag};
                                    Logger.instance().println (args2); 
                                }
                                else if (type == 9468)
                                {
                                    // The agent properties flag is reset to 0 after each end item.
                                    agentPropertiesFlag = iterator.readInt();
                                    Object text [] = { "AGENT_PROPERTIES_FLAG = "+agentPropertiesFlag};
                                    Logger.instance().println (text);
                                }
                                else if (type == 16032)
                                {
                                    // The cache pruning time is not reset between app types.
                                    cachePruningTime = iterator.readInt();
                                    Object[] texts1 = {"CACHE_PRUNING_TIME_ITEM = "+cachePruningTime};
                                    Logger.instance().println (texts1);
                                }
                                else if (iterator.getItemType() == 11064)
                                {
                                    // Item 11064 replaces the NDMP host type default of 2.
                                    ndmpHostType = iterator.readInt();
                                    Object [] args2 ={"MM_NDMP_HOST_TYPE_ITEM = "+ndmpHostType};
                                    Logger.instance().println(args2);
                                }
                                else
                                {
                                    // An unrecognised item is skipped by its declared size so the
                                    // next item is read from its start.
                                    Object args2[] = { "Unreconized type = " , type};
                                    Logger.instance().println (args2);
                                    iterator.skip(size);
                                }

                                // Runs after every item in the enumeration, recognised or not.
                                RuntimeContext.instance().getStatusBar().setProgress(100 * (cntr+1) / numOfItems); 
                                cntr++;
                            }
                        }
                        catch (IOException e)
                        {
                            // An IOException ends the enumeration loop. Nodes already added stay
                            // as children, and values collected after the last end item are
                            // dropped.
                            Object[] text = { e };	
                            Logger.instance().println (text);
                        }
                        // Runs after the loop ends normally or through the IOException handler and
                        // clears the bar; a runtime exception leaves the method before this line.
                        RuntimeContext.instance().getStatusBar().setProgress (0);
                        break;
                    }
                    default:
                    {
                        break;
                    }
                }
            }
        }
    }
}
