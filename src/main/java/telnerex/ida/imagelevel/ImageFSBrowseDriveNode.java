package telnerex.ida.imagelevel;

import telnerex.components.Utilities;
import telnerex.cte.component.table.decorator.Capacity;
import telnerex.cte.util.Logger;
import telnerex.databrowse.CommNetBrowseTreeNode;
import telnerex.i18n.CVResourceBundle;
import telnerex.ida.SDM.ServerlessBrowseVolumeName;
import telnerex.net.BrowseItem;
import telnerex.net.GUIMessageIterator;
import telnerex.snrconfig.MountPointWithSize;
import telnerex.treenode.BrowseDirNode;
import telnerex.treenode.BrowseDriveNode;
import telnerex.treenode.BrowseFileNode;
import telnerex.treenode.CommNetTreeNode;

import java.util.Vector;

import javax.swing.tree.TreeNode;

/**
 * Drive node for image-level browse, where item names arrive as name + char 18 + FRN; app type 106
 * switches several methods to a VM-specific layout.
 */
public class ImageFSBrowseDriveNode extends BrowseDriveNode
{

    // distinguishes image level browse from file level browse for VM nodes
    static public enum VMBrowseType
    {
        IMAGE_BROWSE, FILE_BROWSE
    };

    /**
     * FRN = File Reference Number. Names are passed in as name + ascii char 18 + FRN.
     */
    private int m_FRN = 5;
    private String m_drive = null;
    private String convertedDriveName = "";
    private Capacity volumeSize = null;
    private boolean isUnix = false;
    private VMBrowseType browseType = VMBrowseType.IMAGE_BROWSE;
    private static String[] popupStrings =
    {
        Utilities.EXPLORE, "", CVResourceBundle.getStringBank("S", "RESTORE_CURRENT_SELECTED"), CVResourceBundle.getStringBank("S", "RESTORE_ALL_SELECTED")
    };
    
    private static String[] vmPopupStrings =
    {
        Utilities.EXPLORE, "", CVResourceBundle.getStringBank("S", "RESTORE_CURRENT_SELECTED"), CVResourceBundle.getStringBank("S", "RESTORE_ALL_SELECTED"), CVResourceBundle.getStringBank("S", "FIND")
    };

    public ImageFSBrowseDriveNode(String dName, long size, String type, int modified, boolean isUnix)
    {
        super(dName, size, type, modified);
        this.isUnix = isUnix;
        if(isUnix)
        	m_FRN = 2;
        // m_drive keeps the raw name, taken before the separator replacement below, and
        // getNamePlusFRN sends that raw form.
        m_drive = dName;
        // A leading "/" or a Unix client selects forward slash; anything else keeps backslash.
        String tSeparator = "\\";
        if (dName.startsWith("/"))
        	tSeparator = "/";
        else if (isUnix)
        	tSeparator = "/";
			
		// The replacement must come before constructConvertedDriveName so the display string is
		// built with the real separator.
		dName = dName.replace(ServerlessBrowseVolumeName._SLASH, tSeparator.charAt(0));
        constructConvertedDriveName(dName);
        // The property table slot is written after the user object, so both show the converted
        // name.
        setUserObject(convertedDriveName);
        addProperties();
    }

    /**
     * Sets volumeSize and convertedDriveName together from one parse of dName, which already
     * carries the size.
     */
    private void constructConvertedDriveName(String dName)
    {
        // dName carries the drive name together with its size information.
        MountPointWithSize mpws = new MountPointWithSize();
        ServerlessBrowseVolumeName.extractSizeFromPath(dName,mpws);
        volumeSize = mpws.getCapacity();
        convertedDriveName = mpws.getDisplayString();
    }

    private void addProperties()
    {
        // Put the converted name in the property table, otherwise the
        // raw drive name would show up.
        properties.setElementAt(convertedDriveName, 1);
    }

    public final ImageFSBrowseAppTypeNode getBrowseApplicationNode()
    {
        // Throws ClassCastException if the parent is any other node type; returns null when there
        // is no parent.
        return (ImageFSBrowseAppTypeNode) getParent();

    }

    protected int getEMFuction()
    {
        return 4;
    }

    public final void findAction()
    {
		/* do nothing. we can't do a find action on a browsed client */
    }

    protected boolean splitIntoNameAndFRN(String name, Vector vOut)
    {

        int index = name.indexOf('\u0012');
        if (index != -1)
        {
            vOut.add(name.substring(0, index));
            vOut.add(name.substring(index + 1, name.length()));
            return true;
        }
        return false;
    }

    /**
     * Returns -1 when there is no delimiter; a non-numeric tail throws NumberFormatException.
     */
    public static long getFRNOnly(String name)
    {
        int index = name.indexOf('\u0012');
        long frn = -1;
        if (index != -1)
        	frn = Long.parseLong(name.substring(index + 1, name.length()));
        return frn;
    }

    //Overriding this to use VM disk symbolic path.
    public String getNamePlusFRN()
    {
    	if(getAppTypeId() ==106) //GENERIC VM APPLICATION ID
    		return m_drive;
  
        // With m_drive "C:" and m_FRN 5 this yields "C:" + char 18 + "5".
        return m_drive + '\u0012' + m_FRN;
    }

    // overriding this method as the passed in string has the FRN after a char 18 delimiter
    protected BrowseFileNode newBrowseFileNode(String fileName, long size, String type, int modified, boolean state)
    {
        String onlyFileName = fileName;
        long onlyFRN = -1;
        Vector vOut = new Vector(2);
        Object[] value =
         { "fileName = " + fileName };
        Logger.instance().println(value);
        if (splitIntoNameAndFRN(fileName, vOut) && vOut.size()>0)
        {
        	if(getAppTypeId() == 106) //GENERIC VM APPLICATION ID
        	{
        		// browseType.ordinal() picks which part becomes the name: IMAGE_BROWSE (0) takes
        		// the text before the delimiter and parses the remaining tail as the FRN;
        		// FILE_BROWSE (1) takes the tail as the name and parses the leading part as the
        		// FRN. A non-numeric remainder throws NumberFormatException out of this method.
        		onlyFileName =  (String)vOut.remove(browseType.ordinal()); //get the image name
        		onlyFRN = Long.parseLong((String) vOut.get(0));	//get the FRN
        		
        		Object[] logItems = { "onlyFileName = " + onlyFileName };
                Logger.instance().println(logItems);
                Object[] onlyFRNLogItems = { "onlyFRN = " + onlyFRN };
                Logger.instance().println(onlyFRNLogItems);
        	}
        	else
        	{
        		onlyFileName = (String) vOut.elementAt(0);
        		onlyFRN = Long.parseLong((String) vOut.elementAt(1));
        		
        		Object[] logItems = { "onlyFileName = " + onlyFileName };
                Logger.instance().println(logItems);
                Object[] onlyFRNLogItems = { "onlyFRN = " + onlyFRN };
                Logger.instance().println(onlyFRNLogItems);
        	}
        }
        // Without a delimiter the full name is kept and the FRN stays -1.
        ImageFSBrowseFileNode tmp = new ImageFSBrowseFileNode(onlyFileName, size, type, modified);
        tmp.setFRN(onlyFRN);
        return tmp;
    }

    // overriding this method as the passed in string has the FRN after a char 18 delimiter
    protected BrowseDirNode newBrowseDirNode(String dirName, long size, String type, int modified, boolean state)
    {
        String onlyDirName = dirName;
        long onlyFRN = -1;
        Vector vOut = new Vector(2);

        Object[] value =
        {
            "dirName = " + dirName
        };
        Logger.instance().println(value);
        
        if (splitIntoNameAndFRN(dirName, vOut) && vOut.size()>0)
        {
        	//getAppTypeId() == 106 means GENERIC VM Browse application id. distinguishing between image browse and file browse
        	if(getAppTypeId() ==106) //GENERIC VM APPLICATION ID
        	{
        		// Same ordinal rule as in newBrowseFileNode. browseType starts as IMAGE_BROWSE and
        		// is only ever changed to FILE_BROWSE, by getRestoreBrowseItem, and never reset.
        		onlyDirName =  (String)vOut.remove(browseType.ordinal()); //get the folder name
        		onlyFRN = Long.parseLong((String) vOut.get(0));	//get the FRN
        		
        		Object[] logItems = { "onlyDirName = " + onlyDirName };
                Logger.instance().println(logItems);
                Object[] onlyFRNLogItems = { "onlyFRN = " + onlyFRN };
                Logger.instance().println(onlyFRNLogItems);
        	}
        	else
        	{
	            onlyDirName = (String) vOut.elementAt(0);
	            onlyFRN = Long.parseLong((String) vOut.elementAt(1));
	            Object[] logItems = { "onlyDirName = " + onlyDirName };
	            Logger.instance().println(logItems);
	            Object[] onlyFRNLogItems = { "onlyFRN = " + onlyFRN };
	            Logger.instance().println(onlyFRNLogItems);
        	}
            
        }
        // The directory node receives browseType, so its children are split with the same part
        // order.
        ImageFSBrowseDirNode tmp = new ImageFSBrowseDirNode(onlyDirName, size, type, modified,browseType);
        tmp.setFRN(onlyFRN);
        return tmp;
    }

    /**
     * Returns null in EZ mode, so callers must handle a null menu; VM nodes also get the FIND
     * entry.
     */
    public String[] getPopupStrings()
    {
        TreeNode root = getRoot();
        if (root instanceof CommNetTreeNode && ((CommNetTreeNode) root).isEZOperation())
        {
            // EZ Mode is on, hide options
            return null;
        }
        if(getAppTypeId() ==106) //GENERIC VM APPLICATION ID
            return vmPopupStrings;
        else
        	return popupStrings;
       
    }


    // source path is the separator followed by the name plus FRN
    public String getSourcePath()
    {
    	return getSeparator() + getNamePlusFRN();
    }

    /**
     * Returns 0 when the name has no delimiter or when any exception is raised; exceptions are
     * only printed. For app type 106 it may switch browseType to FILE_BROWSE, which then stays for
     * this node and the nodes it creates afterwards.
     */
    protected long getRestoreBrowseItem(GUIMessageIterator iterator, BrowseItem newBrowseItem, boolean calculateDateTime)
    {
        long identifier = 0;
        try
        {
            iterator.getBrowseItem(newBrowseItem, calculateDateTime);
            Object[] value =
            {
                "newBrowseItem = " + newBrowseItem.getName()
            };
            Logger.instance().println(value);
            // BrowseItem = directory/file name + char 18 + FRN
            Vector vOut = new Vector(2);
            if (splitIntoNameAndFRN(newBrowseItem.getName(), vOut) && vOut.size()>0)
            {
            	if(getAppTypeId() ==106) //GENERIC VM APPLICATION ID
            	{
            		// Without a display name the current browseType is kept.
            		if(newBrowseItem.getDisplayName()!=null)
            		{
	            		if(!(isImageBrowse(newBrowseItem.getDisplayName(), (String) vOut.get(VMBrowseType.IMAGE_BROWSE.ordinal()))))
	            		{
	            			//this is a case of File level browse
	            			browseType = VMBrowseType.FILE_BROWSE;
	            		}
            		}
            		// IMAGE_BROWSE removes the leading name part, leaving the identifier at index
            		// 0; FILE_BROWSE removes the tail and parses the leading part.
            		vOut.remove(browseType.ordinal());	//drop the name part, leaving the identifier
        			identifier = Long.parseLong((String) vOut.elementAt(0));
        			Object[] logItems = { "identifier = " + identifier };
                    Logger.instance().println(logItems);
            	}
            	else
                	identifier = Long.parseLong((String) vOut.elementAt(1));
            }
            else if(getAppTypeId() ==106) //GENERIC VM APPLICATION ID
            {
            	//no char 18 delimiter present, so this is a file level browse
            	browseType = VMBrowseType.FILE_BROWSE;
            }	
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        return identifier;
    }

    /**
     * True when displayString equals str ignoring case, or when str is not a long. E.g. ("disk1",
     * "disk1") and ("disk1", "abc") give true, and ("disk1", "123") and ("disk1", "3000000000")
     * give false.
     */
    private boolean isImageBrowse(String displayString, String str)
	{
		if(displayString.equalsIgnoreCase(str))
			return true;
		else
		{
			try{
				Long.parseLong(str);
				return false;
			}catch(NumberFormatException e){return true;}
		}
	}

	protected int getChildrenCountFunction()
    {
        return 5;
    }

    // For VM nodes, collect the selected children unless this node itself is fully selected
    public Vector getBrowseNodes(Vector aVector)
    {
    	// triState 0 returns the vector unchanged; a partial selection without isClick recurses
    	// into children, each of which must be a CommNetBrowseTreeNode or the cast throws.
    	if(getAppTypeId() ==106) //GENERIC VM APPLICATION ID
    	{
    		Vector retVector = aVector;
            if (triState == 0) // deselected
            {
                return retVector;
            }

            // check for !isClick unless the node is fully selected
            if (!isClick && triState != 2)
            {
                CommNetBrowseTreeNode child = null;
                for (int i = 0; i < getRowCount2(); ++i)
                {
                	// this is browse tree node , so type cast into BrowseTreeNode
                    child = (CommNetBrowseTreeNode) getLogicalChildAt2(i);
                    retVector = child.getBrowseNodes(retVector);
                }
            }
            else
            {
                retVector.addElement(this);
            }
            return retVector;
    	}
    	return super.getBrowseNodes(aVector);
    }
}
