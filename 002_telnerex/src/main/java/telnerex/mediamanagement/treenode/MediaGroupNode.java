package telnerex.mediamanagement.treenode;

import telnerex.net.ObserverEx;
import telnerex.treenode.CommNetTreeNode;

import java.util.Comparator;
import java.util.Observable;

/**
* This class represents a {@link telnerex.treenode.CommNetTreeNode} that
* holds a libraries media group and its children.
*/

public class MediaGroupNode extends CommNetTreeNode implements ObserverEx,Comparator
{
    protected int sortByCol = -1;
    protected LibraryNode m_libraryNode = null;

    /**
     * Each flag is a single bit, so flags can be OR-ed together. For example, REGULAR_SPARE_GROUP
     * | CLEANING_GROUP is 0x21; test one flag with (flags & FLAG) != 0.
     */
    public static final int REGULAR_SPARE_GROUP = 	0x00000001;
    public static final int DEFAULT_SPARE_GROUP = 	0x00000002;
    public static final int UNIDENTIFIED_GROUP = 	0x00000004;
    public static final int DEPRECATED_GROUP = 		0x00000008;
    public static final int FOREIGN_GROUP =  		0x00000010;
    public static final int CLEANING_GROUP =  		0x00000020;
    public static final int AGED_GROUP =  			0x00000040;

    /**
     * Only groupName reaches the superclass; the library type and the boolean flags are not kept.
     */
    public MediaGroupNode( String groupName, int p_libraryType, boolean p_isRSMContolled , boolean p_showMediaStatus, boolean p_isShelfGroup)
    {
    	super( groupName, false);
    }

    public String[] getPopupStrings() { return new String[0]; }

    public String getDefaultString() 
    { 
    	return null; 
    }

    /**
     * Final and empty, so no subclass can load children through this method.
     */
    public final void loadChildren() {}


    public void menuAction( String actionCommand ) { }

    public LibraryNode getLibraryNode(){ return null; }
	public void setLibraryNode( LibraryNode lNode ){ }
	
	public int getLibraryID(){ return 0; }

    public final int getLibraryType(){ return 0; }

    public final boolean isStandAloneLibrary() { return false; }
	
	/**
	 * This method is called by UI to display the column for the table.
	 */
	public final int[] getColumnSizeMap()
	{ 
		return new int[0]; 
	}    
	
	@Override
	public void update(Observable messageQueue, Object message) {
	}	

	protected void superRefresh(Object obj){ }
	
	@Override
    public synchronized void refresh(Object obj)
	{
		
	}

	protected void setRetainMenuForDuplicateBarcode( boolean value ){
	}
	
    /**
	 * This method returns if the menu actions for Duplicate Barcode media should be visible or disabled.
	 * 
	 */
    public boolean isRetainMenuForDuplicateBarcode( ){ 
    	return false;
    }
    
    /**
     * Always returns 0, so every pair compares equal and a stable sort leaves the order unchanged.
     */
    public int compare(Object o1, Object o2){ 
    	return 0; 
    }	
    
    public String getKeyColumnName(){ 
    	return null; 
    }

    public void setShelfGroup( boolean val ){
	}
	
    public boolean isShelfGroup( ){ 
		return false;
	}
}
