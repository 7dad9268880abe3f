package telnerex.menu;

import telnerex.cte.help.TelneRexHelpBroker;
import telnerex.cte.util.Logger;
import telnerex.net.GUIMessage;
import telnerex.sys.RuntimeContext;

import java.net.URL;
import java.util.Enumeration;
import java.util.Vector;

import javax.help.HelpSet;

/**
 * Builds the help broker on its own thread. The result reaches HelpBrokerCreatedListener from that
 * thread.
 */
public final class HelpSetLoader extends Thread 
{   private String                   m_brokerName;
    private HelpBrokerCreatedListener    m_listener;
    private String                        m_jarPath;
    
	private final static String HELP_JAR_PATH 	= "GalaxyHelp.jar";

	/**
	 * brokerName is only handed back to the listener so it can tell requests apart. With a null
	 * listener the finished broker is discarded.
	 */
	public HelpSetLoader(String jarPath, String brokerName, HelpBrokerCreatedListener listener) {
		m_brokerName = brokerName;
		m_listener = listener;
		m_jarPath = jarPath;
	}

	/**
	 * Returns at once; the broker arrives later through the listener. Thread.start throws
	 * IllegalThreadStateException on a second call for the same instance, so each request needs a
	 * new HelpSetLoader.
	 */
	public void getHelpBroker() 
    {   start();
    }

    @Override
    public void run() 
    {   TelneRexHelpBroker broker = null;

        try 
        {   // Look for a valid main helpset file
            // In an applet this gives "TelneRexHelpSet-web.hs", otherwise
            // "TelneRexHelpSet-appl.hs".
            String helpSetFileName = "TelneRexHelpSet-"+(RuntimeContext.instance().isApplet() ? "web" : "appl")+".hs";

	        ClassLoader cl = HelpSetLoader.class.getClassLoader();
	        // Lookup goes through the loader that loaded HelpSetLoader, so the .hs file must be
	        // reachable from that classpath.
	        URL hsURL = HelpSet.findHelpSet(cl, helpSetFileName);
	        HelpSet hsMain = new HelpSet(null, hsURL);
	        
            if(hsMain == null)
            {   System.err.println(helpSetFileName+" not found. Help cannot be laoded.");
                return;
            }
            else
            {
                Object [] value1 = {"Successfully loaded the main helpset: "+helpSetFileName};
                Logger.instance().println(value1);
            }
                
            // Create the help broker with the main help set
            broker = TelneRexHelpBroker.getInstance(hsMain);

            // Add all other Help present
            String [] array = getInstalledAppsHelpFileListArray();                
            // Entries are merged into hsMain in list order. addHelpSet keeps the first helpset
            // with a given title and drops later ones, so list order decides which same-titled
            // helpset survives. An exception that escapes addHelpSet ends this loop and skips the
            // remaining entries. The broker already created is still passed to the listener.
            for(int count=0; count<array.length; count++)
                addHelpSet(hsMain, array[count]);
        }
        catch(Exception e)
        {
            // One catch covers both the main helpset and the merge loop. Execution continues to
            // the listener call either way.
            Object [] value1 = {"Error loading help set file : "+e};
            Logger.instance().println(value1);
        }

        // This runs after success and after any caught exception. broker is still null if loading
        // failed before getInstance. The listener is called on this loader thread, not on the
        // caller's thread.
        if(m_listener != null)
            m_listener.helpBrokerCreated(m_brokerName, broker);
    }

    /** Try and load Branded Help. If successfull, integrate
     *  it with the main help broker
     * @param containerSet Container Helpset
     * @param appType Application ID whose help set should be added
     */
    public static boolean addHelpSet(HelpSet containerSet, long appType) 
    {    
        // -1 is what getUniqueAppID returns for zero and negative ids, so it means no application.
        // Other negative values are not rejected here and resolve to aMain.jar.
        if(appType == -1)
            return false;
        
        // Ids without a branch resolve to aMain.jar, which the title check then drops if it is
        // already merged.
        String helpSetName = getHelpFileForAppType(appType);
        return addHelpSet( containerSet, helpSetName);
    }
    
    /** Try and load Branded Help. If successfull, integrate
     *  it with the main help broker
     * @param containerSet Container Helpset
     * @param helpSetName Name of help set ( like bFileSySHelp.jar )
     */
    public static boolean addHelpSet(HelpSet containerSet, String helpSetName) 
    {   Object[] m = {"Adding Help Set="+helpSetName};
        Logger.instance().println(m);

        // Checked before loading, so no helpset is read when there is no container to merge it
        // into.
        if (containerSet == null)
        {
        	Object[] m1 = {"containerSet == null"};
            Logger.instance().println(m1);
            return false;
        }

        // Null when the .hs file cannot be found or parsed, because loadHelpSet swallows those
        // exceptions.
        HelpSet newSet = loadHelpSet(helpSetName);

        if(newSet == null)
            return false;

        // Skip help sets whose title is already present
        Enumeration enm = containerSet.getHelpSets();
        // Compares only against helpsets already merged into the container. Titles are compared
        // ignoring case, so the first one added wins. A duplicate and a load failure both return
        // false, so callers cannot tell them apart.
        while (enm.hasMoreElements())
        {   HelpSet existingSet = (HelpSet) enm.nextElement();

            if (existingSet.getTitle().equalsIgnoreCase(newSet.getTitle())) 
            {   return false;
            }
        }

        // The container is changed in place. run passes this same HelpSet object to
        // TelneRexHelpBroker.getInstance before merging.
        containerSet.add(newSet);
        return true;
    }

    /**
     * Loads the helpset that belongs to a help jar through this class's class loader. Any
     * exception during lookup or parsing gives null instead of propagating.
     */
    public static HelpSet loadHelpSet(String jarName)
    {   HelpSet helpset = null;
        // Turns the jar name into the helpset file name, e.g. "bFileSysHelp.jar" becomes
        // "bFileSysHelp.hs". The match is case-sensitive and uses the last ".jar". A name without
        // ".jar" gives lastIndexOf -1, so substring(0, -1) throws StringIndexOutOfBoundsException.
        // This happens before the try, so the exception reaches the caller.
        String fileName = jarName.substring(0, jarName.lastIndexOf(".jar"))+".hs";
         
        try 
	    {   ClassLoader cl = HelpSetLoader.class.getClassLoader();
	        URL hsURL = HelpSet.findHelpSet(cl, fileName);
	        helpset = new HelpSet(null, hsURL);

            // Only success is logged; a failure inside the try returns null without a log entry.
            Object[] m = {"Successfully Loaded Help set : "+fileName};
            Logger.instance().println(m);
        } 
        catch (Exception e) 
        {   return null;
        }

        return helpset;

    }
    
    /**
     * Copies in order, so the merge order in run matches the order built by
     * getInstalledAppsHelpFileList. Duplicates are kept.
     */
    public static String [] getInstalledAppsHelpFileListArray()
    {   Vector vec = getInstalledAppsHelpFileList();
        String [] array = new String[vec.size()];
        for(int c=0; c<vec.size(); c++)
            array[c] = (String)vec.elementAt(c);
        
        return array;
    }
    
    /**
     * Maps a module name to a help jar. Names are compared ignoring case and the first matching
     * branch wins. Unknown names map to aMain.jar, and a null name throws NullPointerException at
     * the first equalsIgnoreCase call. Some modules share a jar: both FASTRAX modules give
     * ftxdb55.jar, and EXPF and EXPF2 both give eXPFHelp.jar.
     */
    public static String getHelpFileNameFromModuleName(String p_moduleName)
    {
        if( p_moduleName.equalsIgnoreCase( telnerex.components.Utilities.MAINHELPMODULE ) )
        	return "aMain.jar";
    	else if( p_moduleName.equalsIgnoreCase( telnerex.components.Utilities.UNIVERSALHELPMODULE ) )
    		return "aUniversal.jar";
        else if( p_moduleName.equalsIgnoreCase( telnerex.components.Utilities.FILESYSHELPMODULE ) )
        	return "bFileSysHelp.jar";
        else if( p_moduleName.equalsIgnoreCase( telnerex.components.Utilities.EXDBHELPMODULE ) )
        	return "eXDBHelp.jar";
        else if( p_moduleName.equalsIgnoreCase( telnerex.components.Utilities.EXMBHELPMODULE ) )
        	return "eXMBHelp.jar";
        else if( p_moduleName.equalsIgnoreCase( telnerex.components.Utilities.NWFSHELPMODULE ) )
        	return "netware.jar";
        else if( p_moduleName.equalsIgnoreCase( telnerex.components.Utilities.W2KHELPMODULE ) )
        	return "bWin2k.jar";
        else if( p_moduleName.equalsIgnoreCase( telnerex.components.Utilities.SQLHELPMODULE ) )
        	return "mssql.jar";
        else if( p_moduleName.equalsIgnoreCase( telnerex.components.Utilities.NETAPPSHELPMODULE ) )
        	return "netapps.jar";
        else if( p_moduleName.equalsIgnoreCase( telnerex.components.Utilities.BLUEARCHELPMODULE ) )
        	return "BlueArc.jar";
        else if( p_moduleName.equalsIgnoreCase( telnerex.components.Utilities.EMCHELPMODULE ) )
        	return "Celerra.jar";
        else if( p_moduleName.equalsIgnoreCase( telnerex.components.Utilities.CHAMELEONHELPMODULE ) )
        	return "ip4700.jar";
        else if( p_moduleName.equalsIgnoreCase( telnerex.components.Utilities.HITACHIENASHELPMODULE ) )
        	return "HitachENAS.jar";
        else if( p_moduleName.equalsIgnoreCase( telnerex.components.Utilities.LNDBHELPMODULE ) )
        	return "notesdb.jar";
        else if( p_moduleName.equalsIgnoreCase( telnerex.components.Utilities.LNDOCHELPMODULE ) )
        	return "notesdoc.jar";
        else if( p_moduleName.equalsIgnoreCase( telnerex.components.Utilities.EXDB2HELPMODULE ) )
        	return "eXDB2Help.jar";
        else if( p_moduleName.equalsIgnoreCase( telnerex.components.Utilities.EXMB2HELPMODULE ) )
        	return "eXMB2Help.jar";
        else if( p_moduleName.equalsIgnoreCase( telnerex.components.Utilities.HPUNIXHELPMODULE ) )
        	return "hpunix.jar";
        else if( p_moduleName.equalsIgnoreCase( telnerex.components.Utilities.UNIXHELPMODULE ) )
        	return "solaris.jar";
        else if( p_moduleName.equalsIgnoreCase( telnerex.components.Utilities.TRU64HELPMODULE ) )
        	return "tru64.jar";
        else if( p_moduleName.equalsIgnoreCase( telnerex.components.Utilities.LINUXHELPMODULE ) )
        	return "linux.jar";
        else if( p_moduleName.equalsIgnoreCase( telnerex.components.Utilities.ORACLEHELPMODULE ) )
        	return "oracle.jar";
        else if( p_moduleName.equalsIgnoreCase( telnerex.components.Utilities.INFORMIXHELPMODULE ) )
        	return "informix.jar";
        else if( p_moduleName.equalsIgnoreCase( telnerex.components.Utilities.PROXYHOSTHELPMODULE ) )
        	return "proxyhost.jar";
        else if( p_moduleName.equalsIgnoreCase( telnerex.components.Utilities.SHAREPOINTHELPMODULE ) )
        	return "share.jar";
        else if( p_moduleName.equalsIgnoreCase( telnerex.components.Utilities.FASTRAX_EXDB_55_HELPMODULE ) )
        	return "ftxdb55.jar";
        else if( p_moduleName.equalsIgnoreCase( telnerex.components.Utilities.FASTRAX_EXDB_2K_HELPMODULE ) )
        	return "ftxdb55.jar";
        else if( p_moduleName.equalsIgnoreCase( telnerex.components.Utilities.WINXPHELPMODULE ) )
        	return "bwinxp.jar";
        else if( p_moduleName.equalsIgnoreCase( telnerex.components.Utilities.EXPFHELPMODULE ) )
        	return "eXPFHelp.jar";
        else if( p_moduleName.equalsIgnoreCase( telnerex.components.Utilities.EXPF2HELPMODULE ) )
        	return "eXPFHelp.jar";
        else if( p_moduleName.equalsIgnoreCase( telnerex.components.Utilities.ADFILESYSHELPMODULE ) )
    		return "ADFileSysHelp.jar";
    	else if( p_moduleName.equalsIgnoreCase( telnerex.components.Utilities.DOTNETHELPMODULE ) )
			return "dotnet.jar";
    	else if( p_moduleName.equalsIgnoreCase( telnerex.components.Utilities.DMEXWFSHELPMODULE ) )
			return "DmexWFSHelp.jar";
    	else if( p_moduleName.equalsIgnoreCase( telnerex.components.Utilities.DMEXEXTIHELPMODULE ) )
			return "DmexExtiHelp.jar";
    	else if( p_moduleName.equalsIgnoreCase( telnerex.components.Utilities.DARCHEXTIHELPMODULE ) )
			return "DarchExtiHelp.jar";
    	else if( p_moduleName.equalsIgnoreCase( telnerex.components.Utilities.SHAREPOINTDOCHELPMODULE ) )
			return "SharePointDocHelp.jar";
    	else if( p_moduleName.equalsIgnoreCase( telnerex.components.Utilities.DATAREPLICATORHELPMODULE ) )
			return "DataReplicatorHelp.jar";
        else if( p_moduleName.equalsIgnoreCase( telnerex.components.Utilities.SAPHELPMODULE ) )
            return "SAP.jar";
        else if( p_moduleName.equalsIgnoreCase(telnerex.components.Utilities.DB2HELPMODULE ))
        	return "DB2.jar";
        else if( p_moduleName.equalsIgnoreCase( telnerex.components.Utilities.EXWFHELPMODULE ) )
        	return "exwf.jar";
        else if( p_moduleName.equalsIgnoreCase( telnerex.components.Utilities.MACHELPMODULE ) )
        	return "mac.jar";
        else if( p_moduleName.equalsIgnoreCase( telnerex.components.Utilities.IRIXHELPMODULE ) )
        	return "irix.jar";
        else if( p_moduleName.equalsIgnoreCase( telnerex.components.Utilities.IMAGELEVELHELPMODULE ) )
        	return "ImageLevel.jar";
        else if( p_moduleName.equalsIgnoreCase( telnerex.components.Utilities.DMEXUFSHELPMODULE ) )
        	return "DmexUfsHelp.jar";
        else
        	return "aMain.jar";
    }
    
    
    /** This function is rquired if the branded application Help have to be loaded
     * @param appType Application ID
     * @return Returns the Application Specific Help File Name
     */
    public static String getHelpFileForAppType(long appType)
    {   if(appType == 1)            
            return "bFileSysHelp.jar";              // File System (0x00000001)            
        else if(appType == 9)           
            return "eXDBHelp.jar";                  // MS Exchange Database (0x00000009)            
        else if(appType == 8)           
            return "eXMBHelp.jar";                  // MS Exchange Mailbox (0x00000008)           
        else if(appType == 12)  
            return "netware.jar";                   // NetWare 3.12 File System (0x0000000C)        
        else if(appType == 10)            
            return "netware.jar";                   // NetWare 4.1 File System (0x0000000A)            
        else if(appType == 71)            
            return "netware.jar";                   // NetWare 5 File System (0x00000047)            
        else if(appType == 11)            
            return "bWin2k.jar";                    // Win2K File System (Windows Drives) (0x0000000B)            
        else if(appType == 16)            
            return "mssql.jar";                     // MS SQL (MSSQL) (0x00000010)            
        else if(appType == 4)            
            return "mssql.jar";                     // MSSQL TLog (0x00000004)            
        else if(appType == 5)            
            return "mssql.jar";                     // MSSQL Data (MS SQL TLog) (0x00000005)            
        else if(appType == 70)            
            return "mssql.jar";                     // MSSQL - Lagunita (0x00000046)           
        else if(appType == 81)            
            return "mssql.jar";                     // MSSQL - 2005 (0x00000051)           
        else if(appType == 13)            
            return "netapps.jar";                   // NetApps (0x0000000D)            
        else if(appType == 6)            
            return "notesdb.jar";                   // Lotus Notes Databases (NOTES DB) (0x00000006)            
        else if(appType == 51)            
            return "notesdb.jar";                   // Notes DB QUiCK (0x00000033)            
        else if(appType == 59)            
            return "notesdb.jar";                   // Notes Synthetic Backup (0x0000003b)            
        else if(appType == 7)            
            return "notesdoc.jar";                  // Lotus Notes Document (NOTES DOC) (0x00000007)            
        else if(appType == 52)            
            return "notesdoc.jar";                  // Notes DOC QUiCK (0x00000034)            
        else if(appType == 60)            
            return "notesdoc.jar";                  // Notes Synthetic Backup (Quick) (0x0000003C)            
        else if(appType == 14)            
            return "eXDB2Help.jar";                 // Exchange 2007 Database (0x0000000E)            
        else if(appType == 53)            
            return "eXDB2Help.jar";                 // Exchange 2007 DB QUiCK (0x00000035)            
        else if(appType == 15)            
            return "eXMB2Help.jar";                 // Exchange 2007 Mailbox (0x0000000F)            
        else if(appType == 54)            
            return "eXMB2Help.jar";                 // Exchange 2007 MB QUiCK (0x00000036)            
        else if(appType == 17)            
            return "hpunix.jar";                    // HP UX File System (0x00000011)            
        else if(appType == 19)            
            return "solaris.jar";                   // Solaris File System (0x00000013)            
        else if(appType == 74)            
            return "solaris.jar";                   // Solaris ENA File System (0x000004A)            
        else if(appType == 36)            
            return "tru64.jar";                     // TRU64 File System (0x00000024)            
        else if(appType == 29)            
            return "linux.jar";                     // LINUX File System (0x0000001D)            
        else if(appType == 2)            
            return "oracle.jar";                    // Oracle Database (0x00000002)            
        else if(appType == 3)            
            return "informix.jar";                  // Informix Database (0x00000003)           
        else if(appType == 25)            
            return "proxyhost.jar";                 // Proxy Host (0x00000019)            
        else if(appType == 76)            
            return "proxyhost.jar";                 // Proxy Host 2 (0x0000004C)            
        else if(appType == 40)            
            return "proxyhost.jar";                 // Proxy Host FTX Live (0x00000028)            
        else if(appType == 48)            
            return "serverless.jar";                // Proxy Host - Serverless (0x00000030)            
        else if(appType == 32)            
            return "share.jar";                     // Share Point V2 (0x00000020)            
        else if(appType == 69)            
            return "share.jar";                     // Share Point V3 (0x00000045)
        else if(appType == 27)            
            return "ftxdb55.jar";                   // Fastrax Exchange Database (0x0000001B)            
        else if(appType == 31)            
            return "ftxdb55.jar";                   // Fastrax Exchange 2k Database (0x0000001F)           
        else if(appType == 21)            
            return "aix.jar";                       // AIX File System (0x00000015)            
        else if(appType == 33)            
            return "bwinxp.jar";                    // Windows XP (0x00000021)           
        else if(appType == 35)            
            return "eXPFHelp.jar";                  // Exchange Public Folder Database (0x00000023)            
        else if(appType == 41)            
            return "ADFileSysHelp.jar";             // Active Directory File System (0x00000029)            
        else if(appType == 42)            
            return "dotnet.jar";                    // Dot Net Windows (0x0000002A)            
        else if(appType == 43)            
            return "dotnet.jar";                    // Dot Net UNIX (0x0000002B)            
        else if(appType == 45)            
            return "DmexExtiHelp.jar";              // Windows EXTI (0x0000002D)            
        else if(appType == 57)            
            return "DmexExtiHelp.jar"; 				// Windows EXTI to File System mapping (0x00000039)            
        else if(appType == 56)            
            return "DmexExtiHelp.jar"; 				// UNIX EXTI (0x00000038)            
        else if(appType == 67)            
            return "DarchExtiHelp.jar"; 			// UNIX ARCHIVE EXTI (0x00000043)            
        else if(appType == 68)            
            return "DarchExtiHelp.jar"; 			// UDR EXTI (0x00000044) 
        else if(appType == 58)            
            return "DmexWFSHelp.jar"; 				// Windows EXTI - WFS (0x0000003A)            
        else if(appType == 73)            
            return "DmexWFSHelp.jar";   			// Windows EXTI - Synthetic WFS (0x00000049)
        else if(GUIMessage.isSharePointDoc( (int)appType) )            
            return "SharePointDocHelp.jar";
            
        else if(appType == 47)            
            return "DataReplicatorHelp.jar";        // Data Replicator (0x0000002F)            
        else if(appType == 72)            
            return "DataReplicatorHelp.jar";        // Data Replicator Original (0x00000048)            
        else if(appType == 61)            
            return "SAP.jar";                       // SAP(0x0000003D)            
        else if(appType == 79)            
            return "SAP.jar";                       // SAP AIX File System(0x0000004f)       
        else if(appType == 62)            
            return "DB2.jar";                       // DB2 (0x0000003E)            
        else if(appType == 44)            
            return "exwf.jar";                      // Exchange Web Forms (0x0000002C)            
        else if(appType == 55)            
            return "exwf.jar";                      // Exchange Web Forms QUICK (0x00000037)
        else if(appType == 63)            
            return "mac.jar";                       // Macintosh (0x0000003F)            
        else if(appType == 64)            
            return "irix.jar";						// SGI IRIX(0x00000040)
        else if(appType == 65)            
            return "ImageLevel.jar";  				// Image Level(0x00000041)
        else if(appType == 75)            
            return "ImageLevel.jar";  				// Image Level Bit Plane(0x0000004B)
        else if(appType == 66)            
            return "DmexUfsHelp.jar"; 				// UFS Image To Tape (0x00000042)
        else if(appType == 511111)            
            return "aUniversal.jar"; 				// Universal Help(0x0007CC87)          
        else            
            return "aMain.jar";
    
    }

    /** Get the unique App ID
     * @param p_appID Input - The Actual App ID
     * @return Returns unique App ID
     */
    public static long getUniqueAppID(int p_appID)
    {	switch(p_appID)
        {	case 1:
                return 1L;          // File system (0x00000001)
            // This switch folds alias ids onto one value. 22 and 23 become 2, 86 becomes 12, 88
            // and 500 become 13, 18 and 100 become 17, 20 becomes 19, 34 becomes 33, 83 becomes 58
            // and 59 becomes 60.
            case 2:
            case 22:
            case 23:
                return 2L;          // Oracle (0x00000002)
            case 3:
                return 3L;          // Informix (0x00000003)
            case 4:
                return 4L;          // Informix Log (0x00000004)
            case 5:
                return 5L; 			// MS SQL Database (0x00000005)
            case 6:
                return 6L;   		// LOTUS NOTES DATABASE  (0x00000006)
            case 7:
            	return 7L;  		// LOTUS NOTES DOCUMENTS (0x00000007)
            case 8:
            	return 8L; 			// Exchange Mailbox Data  (0x00000008)
            case 9:
                return 9L;    		// Exchange databases  (0x00000009)
            case 10:
                return 10L; 			// Netware 4.1 File Systen (0x0000000A)
            case 11:
                return 11L; 			// Win2K File System (0x0000000B)
            case 12:
                return 12L; 			// Netware 3.12 File System (0x0000000C)
            case 86:
                return 12L; 			// Netware 3.12 File System -  (0x00000056)
            case 13:
                return 13L; 			// NetApp File System (0x0000000D)
            case 88:
                return 13L; 			// NetApp File System (0x00000058)
            case 500:
                return 13L; 			// BlueArch File System
            // 14 returns 14 and 15 returns 15, so these two ids map to themselves rather
            // than to each other's value.
            case 14:
                return 14L; 			// Exchange 2007 Databases (0x0000000E)
            case 15:
                return 15L; 			// Exchange 2007 Mailbox Data (0x0000000F)
            case 16:
                return 16L; 			// MS-SQL Server (0x00000010)
            case 17:
                return 17L; 			// HP-UNIX (0x00000011)
            case 100:
                return 17L; 			// HP-UNIX (0x00000064)
            case 18:
                return 17L; 			// HP-UNIX TLOG
            case 19:
                return 19L; 			// Solaris UFS (0x00000013)
            case 20:
                return 19L;         // Solaris TLOG (0x00000014)
            // 200 becomes 18, while 74 keeps its own value. 300 below becomes 29, the same as
            // Linux.
            case 200:
                return 18L;         // Solaris ENA (0x000000C8)
            case 300:
                return 29L;         // LINUX (0X0000012c)
            case 74:
                return 74L;         // Solaris ENA File System (0x000004A)
            case 21:
                return 21L;         // File system - AIX (0x00000015)
            // 24 becomes 48, the same value that case 48 returns.
            case 24:
                return 48L;         // Windows Serverless (0x00000018)
            case 27:
                return 27L;         // Fastrax Exchange Database (0x0000001B)
            case 29:
                return 29L;         // Linux File System (0x0000001D)
            case 31:
                return 31L;         // Fastrax Exchange 2k Database (0x0000001F)
            case 25:
                return 25L;         // Proxy Host (0x00000019)
            case 76:
                return 76L;         // Proxy Host 2(0x0000004C)
            case 40:
                return 40L;         // Proxy Host FTX (0x00000028)
            case 32:
                return 32L;         // SharePointV2 (0x00000020)
            case 69:
                return 69L;         // SharePointV3 (0x00000045)
            case 33:
                return 33L;         // Windows XP (0x00000021)
            case 34:
            	return 33L;         // Windows Vista (0x00000022)
            case 35:
                return 35L; 	// Exchange2K Public folder Database (0x00000023)
            case 36:
                return 36L; 	// TRU64 (0x00000024)
            // 37 becomes 62 and shares the DB2 value. 50 below becomes 47.
            case 37:
            	return 62L;		// DB2 2007(0x0000003E)
            case 41:
                return 41L;     // Windows Active Directory File System (0x00000029)
            case 42:
                return 42L;     // Dot NET (0x0000002A)
            case 43:
                return 43L;     // Dot NET Unix (0x0000002B)
            case 44:
                return 44L;     // Exchange Web Forms (0x0000002C)
            case 55:
                return 55L;     // Exchange Web Forms QUICK(0x00000037)
            case 45:
                return 45L;     // EXTI (0x0000002D)
            case 46:
                return 46L; 	//Domino Web Forms (0x0000002E)
            case 47:
                return 47L;     // Image level (0x0000002F)
            case 72:
                return 72L;     // Image level Original(0x00000048)
            case 57:
                return 57L; 	// Windows EXTI to File System mapping (0x00000039)
            case 56:
                return 56L; 	// UNIX EXTI (0x00000038)
            case 50:
                return 47L;     // Filter Win Legacy Data Replicator
            case 48:
                return 48L;     // Windows Serverless
            case 51:
                return 51L;     // NOTES DB QUICK(0x00000033)
            case 52:
                return 52L;     // NOTES DOCUMENT QUICK(0x00000034)
            case 53:
                return 53L;     // Exchange 2k7 DB quick (0x00000035)
            case 58:
                return 58L; 	// Windows EXTI to WFS mapping (0x0000003A)
            case 83:
                return 58L; 	// Windows EXTI to WFS mapping (0x00000053)
            case 73:
                return 73L; 	// Windows EXTI to Synthetic WFS mapping (0x00000049)
            case 54:
                return 54L; 	// Exchange 2k7 mb quick (0x00000036)
            case 59:
                return 60L;		// Lotus Notes Synthetic Full Backup (DB)
            case 60:
                return 60L;		// Lotus Notes Synthetic Full Backup (BLOB)
            case 61:
                return 61L; 	// SAP
            case 79:
                return 79L; 	// SAP
            case 62:
                return 62L; 	// DB2 2005
            case 63:
                return 63L;   	// MAC
            case 64:
                return 64L; 	// SGI IRIX
            case 65:
                return 65L;		// Image Level
            case 75:
                return 75L; 	// Image Level
            case 66:
                return 66L; 	// UFS Image to Tape
            case 67:
                return 67L; 	// Darch UNIX EXTI (0x00000043)
            case 68:
                return 68L; 	// Darch UDR EXTI (0x00000044)
            case 70:
                return 70L;     // MSSQL Lagunita(0x00000046)
            case 71:
                return 71L;     // Netware 5 File System(0x00000047)
            case 78:
                return 78L;     // DB2 11
            case 89:
                return 89L;     // AS400 (0x00000059)
            // 511111 is kept as it is, so getHelpFileForAppType still resolves it to
            // aUniversal.jar.
            case 511111:    /* UNIVERSAL HELP(0x0007CC87)*/
            	return 511111L; 	// Universal Help(0x0007CC87) 
            case 90:        // Active Directory Objects (0x0000005A)
                return 90L;
            // Positive ids with no case of their own pass through unchanged, so the identity cases
            // above give the same result as this default; only the alias cases change the value.
            // Zero and negative ids become -1, which addHelpSet(HelpSet, long) rejects. For
            // example, 95 returns 95 and 0 returns -1.
            default:
                if ( p_appID > 0 )
                {
                    return p_appID;
                }
                else
                {
                    return -1;
                }
        }
    }
        
    /**
     * Based on the Installed Apps list this function 
     * calculates the helpset list and restricts the loading of helpsets accordingly.
     */
    public static Vector getInstalledAppsHelpFileList()
    {   RuntimeContext.dumpInstalledAppIdList();
        // Every list starts with three entries whatever is installed: aMain.jar
        // (getHelpFileForAppType(-1) falls through to its last branch), aUniversal.jar (511111)
        // and bFileSysHelp.jar (1). The same jar can appear several times, e.g. mssql.jar once for
        // each of 4, 16, 5, 70 and 81. The title check in addHelpSet drops the repeats. Ids 46, 78
        // and 89 have no explicit branch in getHelpFileForAppType. They resolve to
        // SharePointDocHelp.jar if GUIMessage.isSharePointDoc accepts them, otherwise to
        // aMain.jar.
        Vector vec = new Vector();
        
        // Get the Main Help
        vec.add(getHelpFileForAppType(-1));

        // Get the Universal Help
        vec.add(getHelpFileForAppType(511111));

        // FileSystem is Always ON
        vec.add(getHelpFileForAppType(1));
        
        // Win2k
        if(RuntimeContext.isPresentInInstalledAppsList(0x0000000B))   // 11
            vec.add(getHelpFileForAppType(11));

        // MSSQL
        if(RuntimeContext.isPresentInInstalledAppsList(0x00000004))   // 4
            vec.add(getHelpFileForAppType(16));

        // MSSQL
        if(RuntimeContext.isPresentInInstalledAppsList(0x00000010))   // 16
            vec.add(getHelpFileForAppType(16));

        // MSSQL Data
        if(RuntimeContext.isPresentInInstalledAppsList(0x00000005)) // 5
            vec.add(getHelpFileForAppType(5)); 

        // MSSQL Data  Lagunita
        if(RuntimeContext.isPresentInInstalledAppsList(0x00000046))   // 70
            vec.add(getHelpFileForAppType(70));
        
        // MSSQL Data  2005
        if(RuntimeContext.isPresentInInstalledAppsList(0x00000051))   // 81
            vec.add(getHelpFileForAppType(81));

        // MSE
        if(RuntimeContext.isPresentInInstalledAppsList(0x00000009))    // 9
            vec.add(getHelpFileForAppType(9));
            
        // MSE 2k7  
        if(RuntimeContext.isPresentInInstalledAppsList(0x0000000E))   // 14
            vec.add(getHelpFileForAppType(14));
        
        // MSE 2k7  QUiCK
        if(RuntimeContext.isPresentInInstalledAppsList(0x00000035))     // 53
            vec.add(getHelpFileForAppType(53));
            
        // MSEx
        if(RuntimeContext.isPresentInInstalledAppsList(0x00000008))    // 8
            vec.add(getHelpFileForAppType(8));
            
        // MSE2007
        if(RuntimeContext.isPresentInInstalledAppsList(0x0000000F))   // 15, 
            vec.add(getHelpFileForAppType(15));
            
        // MSE2007  QUiCK
        if(RuntimeContext.isPresentInInstalledAppsList(0x00000036))    // 54
            vec.add(getHelpFileForAppType(54));
        
        // netware
        if(RuntimeContext.isPresentInInstalledAppsList(0x0000000C))    // 12
            vec.add(getHelpFileForAppType(12));
                
        // netware
        if(RuntimeContext.isPresentInInstalledAppsList(0x00000047))    // 71
            vec.add(getHelpFileForAppType(71));
        
        //LND - FULL BACKUP
        if(RuntimeContext.isPresentInInstalledAppsList(0x00000006))   // 6
            vec.add(getHelpFileForAppType(6));
        
        //LND - FULL BACKUP - QUiCK
        if(RuntimeContext.isPresentInInstalledAppsList(0x00000033))   // 51
            vec.add(getHelpFileForAppType(51));
            
        // 59 also yields notesdb.jar, the same as 6 and 51, so only the first of them is kept
        // after merging.
        if(RuntimeContext.isPresentInInstalledAppsList(0x0000003B))   // 59
            vec.add(getHelpFileForAppType(59));
            
        //LND - DOC - FULL BACKUP
        if(RuntimeContext.isPresentInInstalledAppsList(0x00000007))   // 7
            vec.add(getHelpFileForAppType(7));
        
        //LND - DOC BACKUP - QUiCK
        if(RuntimeContext.isPresentInInstalledAppsList(0x00000034))   // 52
            vec.add(getHelpFileForAppType(52));
        
        // 60 yields notesdoc.jar, the same as 7 and 52.
        if(RuntimeContext.isPresentInInstalledAppsList(0x0000003C))   // 60
            vec.add(getHelpFileForAppType(60));
        
        // UNIX,LINUX,SOLARIS
        if( RuntimeContext.isPresentInInstalledAppsList(0x00000013)    // 0x00000013 == 19
            || RuntimeContext.isPresentInInstalledAppsList(0x00000013)
                || RuntimeContext.isPresentInInstalledAppsList(0x00000014))  // 0x00000014 == 20
            vec.add(getHelpFileForAppType(19));
        
        // Solaris ENA
        if(RuntimeContext.isPresentInInstalledAppsList(0x0000004A))    // 74
            vec.add(getHelpFileForAppType(74));
        
        // AIX
        if(RuntimeContext.isPresentInInstalledAppsList(0x00000015))   // 21
            vec.add(getHelpFileForAppType(21));
        
        // TRU64
        if(RuntimeContext.isPresentInInstalledAppsList(0x00000024)     // 0x00000024 == 36
            || RuntimeContext.isPresentInInstalledAppsList(0x00000024)) // 0x00000024 == 36
            vec.add(getHelpFileForAppType(36));
        
        // LINUX
        if(RuntimeContext.isPresentInInstalledAppsList(0x0000001D))    // 29
            vec.add(getHelpFileForAppType(29));
        
        // HPUx
        if(RuntimeContext.isPresentInInstalledAppsList(0x00000011)     // 0x00000011 == 17
            || RuntimeContext.isPresentInInstalledAppsList(0x00000011)
                || RuntimeContext.isPresentInInstalledAppsList(0x00000012))
            vec.add(getHelpFileForAppType(17));
        
        // Oracle
        if(RuntimeContext.isPresentInInstalledAppsList(0x00000002) 
            || RuntimeContext.isPresentInInstalledAppsList(0x00000016) 
                || RuntimeContext.isPresentInInstalledAppsList(0x00000017))
            vec.add(getHelpFileForAppType(2));
        
        // Informix
        if(RuntimeContext.isPresentInInstalledAppsList(0x00000003) )
            vec.add(getHelpFileForAppType(3)); 
        
        // NetApps
        if(RuntimeContext.isPresentInInstalledAppsList(0x0000000D) )
        {   vec.add(getHelpFileForAppType(13));
            // These three jars depend on NetApp (13) being installed and are added by name, not
            // through getHelpFileForAppType. If one of their .hs files cannot be found,
            // loadHelpSet returns null and only that entry is skipped.
            vec.add("BlueArc.jar");
            vec.add("Celerra.jar");
            vec.add("HitachiENAS.jar");
        }

        // Proxy Host
        if(RuntimeContext.isPresentInInstalledAppsList(0x00000019))
            vec.add(getHelpFileForAppType(25));
        
        // Proxy Host 2
        if(RuntimeContext.isPresentInInstalledAppsList(0x0000004C))    //76
            vec.add(getHelpFileForAppType(76));
        
        // Proxy Host Ftx Exchange
        if(RuntimeContext.isPresentInInstalledAppsList(0x00000028))    // 40
            vec.add(getHelpFileForAppType(40));

        // Proxy Host serverless
        if(RuntimeContext.isPresentInInstalledAppsList(0x00000030)     // 48
            || RuntimeContext.isPresentInInstalledAppsList(0x00000018)  // 24
            || RuntimeContext.isPresentInInstalledAppsList(0x00000030) )   // 48
            vec.add(getHelpFileForAppType(48));
        
        // SharePoint
        if(RuntimeContext.isPresentInInstalledAppsList(0x00000020))
            vec.add(getHelpFileForAppType(32));    
        
        //  SharePointV3 (0x00000045)
        if(RuntimeContext.isPresentInInstalledAppsList(0x00000045))    // 69
            vec.add(getHelpFileForAppType(69));
        
        // Fastrax
        if(RuntimeContext.isPresentInInstalledAppsList(0x0000001B)     // 0x0000001B == 27
            || RuntimeContext.isPresentInInstalledAppsList(0x0000001F)) // 0x0000001F == 31
            vec.add(getHelpFileForAppType(27));
        
        // Win XP
        if(RuntimeContext.isPresentInInstalledAppsList(0x00000021)     // 0x00000021 == 33
            || RuntimeContext.isPresentInInstalledAppsList(0x00000021) 
                || RuntimeContext.isPresentInInstalledAppsList(0x00000022))    // 0x00000022 == 34
            vec.add(getHelpFileForAppType(33));
        
        // Exchange public folder
        if(RuntimeContext.isPresentInInstalledAppsList(0x00000023))    // 35
            vec.add(getHelpFileForAppType(35));
        
        // Active Directory File System
        if(RuntimeContext.isPresentInInstalledAppsList(0x00000029))    // 41
            vec.add("ADFileSysHelp.jar");

        // Exchange Web Forms
        if(RuntimeContext.isPresentInInstalledAppsList(0x0000002C))    // 44
            vec.add(getHelpFileForAppType(44));
        
        // Exchange Web Forms QUICK    55
        if(RuntimeContext.isPresentInInstalledAppsList(0x00000037))     // 55
            vec.add(getHelpFileForAppType(55));
            
            
        // Same id and jar as the Exchange Web Forms entry above. The second exwf.jar is dropped by
        // the title check in addHelpSet.
        if(RuntimeContext.isPresentInInstalledAppsList(0x0000002C))    // 44
            vec.add(getHelpFileForAppType(44));
        
        // Dot NET Windows
        if(RuntimeContext.isPresentInInstalledAppsList(0x0000002A))    // 42
            vec.add(getHelpFileForAppType(42));
        
        // Dot NET UNIX
        if(RuntimeContext.isPresentInInstalledAppsList(0x0000002B))    // 43
            vec.add(getHelpFileForAppType(43));
        
        // EXTI 
        if(RuntimeContext.isPresentInInstalledAppsList(0x0000002D))    // 45
            vec.add(getHelpFileForAppType(45));
        
        // EXTI Windows EXTI to File System mapping 
        if(RuntimeContext.isPresentInInstalledAppsList(0x00000039))    // 57
            vec.add(getHelpFileForAppType(57));
        
        // EXTI UNIX EXTI To File System mapping  
        if(RuntimeContext.isPresentInInstalledAppsList(0x00000038))    // 56
            vec.add(getHelpFileForAppType(56));
        
        // EXTI WFS 
        if(RuntimeContext.isPresentInInstalledAppsList(0x0000003A))    // 58
            vec.add(getHelpFileForAppType(58));
        
        // EXTI Synthetic WFS  
        if(RuntimeContext.isPresentInInstalledAppsList(0x00000049))    // 73
            vec.add(getHelpFileForAppType(73));
        
        // Domino Web Forms
        if(RuntimeContext.isPresentInInstalledAppsList(0x0000002E))    // 46
            vec.add(getHelpFileForAppType(46));
        
        // LOTUS NOTES DATABASE SYNTHETIC FULL BACKUP 
        if(RuntimeContext.isPresentInInstalledAppsList(0x0000004E))    // 78
            vec.add(getHelpFileForAppType(78));

        // AS400 (0x00000059)
        if(RuntimeContext.isPresentInInstalledAppsList(0x00000059))    // 89
            vec.add(getHelpFileForAppType(89));
        
        // Legacy Data Replicator Archive Index
        if( RuntimeContext.isPresentInInstalledAppsList(0x0000002F)    //47
            || RuntimeContext.isPresentInInstalledAppsList(0x0000002F) //47
                || RuntimeContext.isPresentInInstalledAppsList(0x00000032)) //50
            vec.add(getHelpFileForAppType(47));

        //  Data Replicator Original - 72
            if(RuntimeContext.isPresentInInstalledAppsList(0x00000048))    // 72
                vec.add(getHelpFileForAppType(72));

        // SAP
        if(RuntimeContext.isPresentInInstalledAppsList(0x0000003D))    // 61
            vec.add(getHelpFileForAppType(61));

        // 79 yields SAP.jar, the same as 61. If both are installed, only one copy is merged.
        if(RuntimeContext.isPresentInInstalledAppsList(0x0000004F))    // 79
            vec.add(getHelpFileForAppType(79));
        
        // DB2
        if( RuntimeContext.isPresentInInstalledAppsList(0x0000003E)    // 62
            || RuntimeContext.isPresentInInstalledAppsList(0x00000025) //37  DB2 2K
                || RuntimeContext.isPresentInInstalledAppsList(0x0000003E)) //62 DB2 2K5
            vec.add(getHelpFileForAppType(62));

        // MAC
        if(RuntimeContext.isPresentInInstalledAppsList(0x0000003F))    // 63
            vec.add(getHelpFileForAppType(63));

        // SGI
        if(RuntimeContext.isPresentInInstalledAppsList(0x00000040))    // 64
            vec.add(getHelpFileForAppType(64));

        // Image Level normal backup
        if(RuntimeContext.isPresentInInstalledAppsList(0x00000041))    // 65
            vec.add(getHelpFileForAppType(65));

        // Image Level Bit Plane
        if(RuntimeContext.isPresentInInstalledAppsList(0x0000004B))    // 75
            vec.add(getHelpFileForAppType(75));
        
        // UFS Data Replicator (Image to tape)
        if(RuntimeContext.isPresentInInstalledAppsList(0x00000042))    // 66
            vec.add(getHelpFileForAppType(66));

        // Darch EXTI - UNIX
        if(RuntimeContext.isPresentInInstalledAppsList(0x00000043))    // 67
            vec.add(getHelpFileForAppType(67));

        // Darch EXTI - UDR
        if(RuntimeContext.isPresentInInstalledAppsList(0x00000044))    // 68
            vec.add(getHelpFileForAppType(68));

        // The caller merges in this order, and the first helpset with a given title is kept.
        return vec;
    }    
}
