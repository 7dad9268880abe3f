package telnerex.ida.notes.doc;

import telnerex.cte.util.Logger;
import telnerex.cte.util.UTF8String;
import telnerex.databrowse.CommNetBrowseTreeNode;
import telnerex.i18n.CVResourceBundle;
import telnerex.ida.notes.BaseNotesDBBrowseNode;
import telnerex.net.BrowseItem;
import telnerex.oldschedule.ida.common.restore.RestoreOptionsArgument;
import telnerex.sys.RuntimeContext;
import telnerex.sys.image.ImageManager;
import telnerex.treenode.CommNetTreeNode;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import javax.swing.tree.TreeNode;

/**
 * Description: Data node for browse view of NotesDocument.
 */
public class NotesDocBrowseDocumentNode extends BaseNotesDBBrowseNode
{
	String sourcePath;
	String absoluteSourcePath_;
	private boolean isBrowseCapable;
	private static String[] popupStrings = new String[]{
		CVResourceBundle.getStringBank("S","RESTORE_CURRENT_SELECTED"), CVResourceBundle.getStringBank("S","RESTORE_ALL_SELECTED") };


	public NotesDocBrowseDocumentNode(BrowseItem item)
	{
		super(UTF8String.emptyString , false);
		columnNames.clear();		
		properties.clear();

		sourcePath = item.getName(); //sourcePath holds the filepath to the document.  		
		parseString(item); //fills the properties which are shown in browse mode.
		
		properties.trimToSize();
	}

	public String getDefaultString()
	{
		return null;
	}


        private String getTypeName(boolean deleted)
    {
        if (deleted)
        {
            return CVResourceBundle.getStringBank("TreenodeS", "Deleted_Document");
        }
        else
        {
            return  CVResourceBundle.getStringBank("TreenodeS", "Document");
        }

    }

	protected void parseString(BrowseItem item)
	{
        Object[] values = getValues(item.getName());
        this.setUserObject(values[0]);
        properties.addElement(values[0]);//Add new item
        //+secinfo
        properties.addElement( isGUIMountPointFlag(item) ? ImageManager.getInstance().getIcon("emailAttachment") :  ImageManager.getInstance().getIcon("transparent16"));        
        //-secinfo
        properties.addElement( getTypeName(item.getFlags().getDeleted()));
        for (int i = 1; i < values.length; i++)
        {
             properties.add(values[i]);
        }
        isBrowseCapable = true;

	}

	/**
	 * 
* Get the sourcePath string and converts into column values
* @return Object[] Array of String and Integer Objects for display
**/
public static Object[] getValues(String path)

{ 
	String sFormat = CVResourceBundle.getStringBank("TreenodeS","SSSSLS");
	int atIndex = 2, fromIndex=0, replicaIDIndex=0;
	int sepIndex = getNextIndex(path, fromIndex);		
	List<Object> returned = new ArrayList<Object>();		
	String m_id = path.substring(fromIndex, sepIndex);
	
	if(m_id.charAt(0) == '/')
		m_id = m_id.substring(1);
	
	returned.add(m_id);
	
	if(sepIndex == path.length())			
		return returned.toArray();
	do
	{ 		   
		   fromIndex = sepIndex + 1;
		   replicaIDIndex = getIndexofReplicaID(path, fromIndex);
		   sepIndex = getNextIndex(path, fromIndex);		   
		   String columnValue;
		   if(replicaIDIndex < sepIndex) //Check if replica id is embedded in string							  
			   columnValue = path.substring(fromIndex, replicaIDIndex);
		   else
			   columnValue = path.substring(fromIndex, sepIndex);
		    
		    if(atIndex < sFormat.length() && sFormat.charAt(atIndex) != 'S')
		       {
		       	if( sFormat.charAt(atIndex) == 'L')//If the values is Size
		       	{
		       		int num=-1;
		       		try
		       	   	{
		       			num = Integer.parseInt(columnValue);
		       	   		if(sepIndex != fromIndex && columnValue.length() != 0)
		       	   		    returned.add(new Integer(num));
		       	   		atIndex++;
		       	   	}
		       		catch(Exception e)
		       	   	{
		       			if(sepIndex != fromIndex && columnValue.length() != 0)
		       	   		    returned.add(columnValue);
		       	   		atIndex++;		       	   		
		       	   	}
		       	}
		       }
		       else
		       {//Else it is string.
		       	if(sepIndex != fromIndex && columnValue.length() != 0)
		       	   returned.add(columnValue);
		       	atIndex++;
		       }		 
	   }while(sepIndex != path.length());
	
	return returned.toArray();
}
	
		
	/**
	 * Gets the next index of the separator character (code 18) in a String from the given index
	 * @param p_str String
	 * @param p_fromIndex int
	 * @return int the next index
	 **/
	private static int getNextIndex(String p_str, int p_fromIndex)
	{
		int index = p_str.indexOf(18, p_fromIndex);
		if (index == -1)
		{
            index = p_str.length();
        }
        return index;
    }
	
	/**
	 * Replicaid is seperated by u0015 and it should be shown seperately in the column 
	 * @param p_str String
	 * @param p_fromIndex int
	 * @return int the next index
	 **/	
	private static int getIndexofReplicaID(String p_str, int p_fromIndex)
	{
	int index = p_str.indexOf(21, p_fromIndex);
	if (index == -1)
	{
	    index = p_str.length();
        }
        return index;
    }
	
	/**
	 * Gets the pop up menu strings for restore of the selected tree node of this browse tree.
	 */
	public String[] getPopupStrings()
    {
	TreeNode root = this.getRoot();
	if (root instanceof CommNetTreeNode)
	{
	    if (((CommNetTreeNode) root).isEZOperation())
		return null;
	}
	if (isBackupDataBrowserNode())
	    return popupStrings;
	return null;
    }
	
	@Override
   public int getNoOfMaxColumns(){
        return this.columnNames.size();
    }
	
	     @Override
	    public int[] getColumnSizeMap() {
	        return null;   
	    }
	    
	    
	
	
    public String getSourcePath()
    {
        String retString = this.getSeparator();

        
        if( ( RuntimeContext.instance().isEndUserEnabled() )  && ( this.getParent() instanceof NotesDocBrowseDBNode ) 
        		&& (((NotesDocBrowseDBNode)this.getParent()).getSourcePath().startsWith("/") ))        
            retString = "/";
          
        if (this.getParent() instanceof NotesDocBrowseDataNode) 
        {
            retString = ((NotesDocBrowseDataNode) (this.getParent())).getSourcePath();    
        }
        if(retString.charAt(retString.length()-1) != '\\'  && 
        		retString.charAt(retString.length()-1) != '/')
            retString += this.getSeparator();
        retString += sourcePath; //Sourcepath was set during NotesDocBrowseDocumentNode Constructor
        return retString;
    }

	public String getAbsoluteSourcePath()
	{
	    return absoluteSourcePath_;
	}

	public void setAbsoluteSourcePath(String absoluteSourcePath)
	{
	    absoluteSourcePath_ = absoluteSourcePath;
	}

	/*
	 * Sourcepath for NotesDocBrowseDocumentNode is set during Constructor as the item was available. 
	 */
	protected void handleItem(BrowseItem newBrowseItem)
	{
	    Object[] value = new Object[1];
	    value[0]="NotesDocBrowseDocumentNode::handleItem()=" + newBrowseItem.getName();
	    Logger.instance().println(value);
	}

	public boolean isBrowseCapable()
	{
		return isBrowseCapable;
	}
	
	public Vector getBrowseNodes(Vector aVector)
	{
        Vector retVector = aVector;
		if( this.triState == 2)
			retVector.addElement(this);
		return retVector;
	}
	public RestoreOptionsArgument restoreAction()
	{
		if( triState==0)
			this.toggleRestoreCheck();
		Vector srcPaths = new Vector();
		Vector filterPaths = new Vector();
		
		srcPaths.addElement(this.getSourcePath());
		if(this.getTriState()==1)
			this.addSourcePaths(filterPaths);			
		
		CommNetBrowseTreeNode designDocNode = (CommNetBrowseTreeNode)((CommNetTreeNode)this.getParent().getParent()).getTreeOnlyChildOfName(LNDocPath.DESIGN_DOC_STR);
		if( designDocNode != null && designDocNode.getTriState() == 2) {
			srcPaths.addElement(designDocNode.getSourcePath());			
		} 
		
		return this.restoreWithPaths(srcPaths,filterPaths);
	}
	
	public static String[] getColumns(String path) {
		return getColumns(path, null);
	}

	/**
	 * Returns the column names of the passed document source path. If values is not null,
	 * the relative path and title are appended to it.
	 *
	 * @param path
	 * @param values
	 */
	public static String[] getColumns(String path, List values) {
	    if (path.length() == 0) {  
	        return new String[0];
	    }
	   
	    boolean isNSFPath = false;
	   
	    if(path.indexOf("<NSF>")>=0){
	    	isNSFPath = true;
	    	path = path.substring(0, path.indexOf("<"));
	    	path = path.substring(0, path.length()-1);
	    }
	   
	    int fromIndex = 0;
	    int sepIndex = getNextIndex(path, fromIndex);
	    String relativePath = path.substring(fromIndex, sepIndex);
	  
	   
	    if (relativePath.charAt(0) == '/') {
	        relativePath = relativePath.substring(1);
	    }
	    if(values != null && !isNSFPath)
	        values.add(relativePath);
	    else if(isNSFPath && values != null)
	    	values.add("NSF");
	   
	    fromIndex = sepIndex + 1;
	    sepIndex = getNextIndex(path, fromIndex);   
	   
	    int noOfColumns = Integer.parseInt(path.substring(fromIndex, sepIndex));
	    String[] columns = new String[noOfColumns];
	   
	    fromIndex = sepIndex+1;
	    sepIndex = getNextIndex(path, fromIndex);

	    String title = path.substring(fromIndex, sepIndex);
	    if(values != null && !isNSFPath)
	        values.add(title);
	    else if(isNSFPath && values != null)
	    	values.add("NSF");
	    for (int i = 0; i < noOfColumns; i++) {
	        fromIndex = sepIndex + 1;
	        int replicaIDIndex = getIndexofReplicaID(path, fromIndex);
	        sepIndex = getNextIndex(path, fromIndex);           
	        String columnName;
	       
	        if(replicaIDIndex < sepIndex) //Check if replica id is embedded in string                                                              
	            columnName = path.substring(fromIndex, replicaIDIndex);
	        else
	            columnName = path.substring(fromIndex, sepIndex);           
	        columns[i] = columnName;
	       
	    }   
	    return columns;
	}
}
