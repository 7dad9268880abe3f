/*
 * Represents one Notes database in the browse tree and turns its encoded browse string into node
 * properties and a data child with column headings. getColumns splits the string on 0x12 into
 * relative path, column count, title and column names. The constructor stores title and path as
 * properties and labels the node with the path. When the database's items arrive, handleItem2
 * either rebuilds those properties and adds a data node with localized columns, or adds a design
 * node.
 */
package telnerex.ida.notes.doc;

import telnerex.cte.util.UTF8String;
import telnerex.databrowse.CommNetBrowseTreeNode;
import telnerex.features.supersearch.Util;
import telnerex.i18n.CVResourceBundle;
import telnerex.ida.notes.BaseNotesDBBrowseNode;
import telnerex.net.BrowseItem;
import telnerex.net.GUIMessage;
import telnerex.sys.RuntimeContext;
import telnerex.treenode.CommNetTreeNode;

import java.util.Arrays;
import java.util.List;
import java.util.Vector;

import javax.swing.tree.TreeNode;

public class NotesDocBrowseDBNode extends BaseNotesDBBrowseNode {

    String sourcePath;

	/**
	 * Builds a node from known values without parsing: the name is property 0 and the path
	 * property 1, and the node starts as neither virgin nor loading.
	 */
	public NotesDocBrowseDBNode( String relativePath, String databaseName ) {

        super( databaseName);

        columnNames.clear();
        properties.clear();
        properties.addElement( databaseName );
        properties.addElement( relativePath );
        this.sourcePath = relativePath;
        isVirgin = false;
        isLoading = false;
		defaultString = null;
	}

	public NotesDocBrowseDBNode( String p_parseStr, boolean addDesignNode ) {
		super( UTF8String.emptyString );

        columnNames.clear();
        columnNames.addElement( CVResourceBundle.getStringBank("TreenodeS", "Documents") );

        properties.clear();
        this.sourcePath = p_parseStr;
        // Fills properties with title then relative path, so the label is the path. For example,
        // the fields /mail/a.nsf, 2, Inbox, Who, Date joined by 0x12 give properties Inbox and
        // mail/a.nsf.
        getColumns( sourcePath, properties);
		setUserObject( properties.get(1) );
		isLoading = false;

    }

	protected void handleItem2( BrowseItem newBrowseItem ) {
		if( (newBrowseItem.getName()).equals("d\u0012") ) {
			properties.clear();
			parseString( sourcePath );
		}
		else if( (newBrowseItem.getName()).equals("n\u0012") ) {
			add(new NotesDocBrowseDesignNode() );
		}
		// Both marker items, like every other item, still reach the inherited handler after the
		// local step.
		super.handleItem2( newBrowseItem );
	}

	public String[] getPopupStrings()
	{
		TreeNode root = getRoot();
		// An EZ-operation root gets no menu. A backup-data-browser node gets three items plus a
		// fourth that is null unless GUIMessage.isDMA holds for this application type.
		if( root instanceof CommNetTreeNode && ((CommNetTreeNode)root).isEZOperation())
			return null;
		else if( isBackupDataBrowserNode())
	    	return new String[] { CVResourceBundle.getStringBank("S","RESTORE_CURRENT_SELECTED"),
									CVResourceBundle.getStringBank("S","RESTORE_ALL_SELECTED"),
									CVResourceBundle.getStringBank("S","FIND"),
									GUIMessage.isDMA(getAppTypeId()) ? Util.isCIFindMenu(this) : null
								};
		else
			return null;
	}


	protected void parseString( String parseString ) {
		String[] columns = getLocalizedColumns( parseString, properties );
		NotesDocBrowseDataNode dataDocNode = new NotesDocBrowseDataNode( );
		for( int i=0; i<columns.length; ++i)
				dataDocNode.addColumn( columns[i] );
	    setUserObject( properties.get( 1 ));
		add( dataDocNode );
	}

	/**
	 * Each known column is matched case-insensitively at most once, since a match removes it from
	 * both lists. For columns who, WHO, Memo, the result is the localized Who, then WHO and Memo
	 * unchanged. Null entries from empty column names are dropped.
	 */
	private String[] getLocalizedColumns( String parseString, Vector properties ) {
		Vector<String> knownColumns = new Vector<String>(Arrays.asList("Who", "Date", "Subject", "Size"));
		Vector<String> knownLocalColumns = new Vector<String>(Arrays.asList(
							CVResourceBundle.getStringBank("TreenodeS", "Who"),
							CVResourceBundle.getStringBank("TreenodeS", "Date"),
							CVResourceBundle.getStringBank("S", "SUBJECT_1"),
							CVResourceBundle.getStringBank("S", "SIZE")));
		List<String> columns = Arrays.asList(getColumns( parseString, properties ));
		Vector<String> localizedColumns = new Vector<String>();
		for (String column : columns) {
			if (column == null)
				continue;
			boolean localized = false;
			for (String knownColumn : knownColumns) {
				if (column.equalsIgnoreCase(knownColumn)) {
					int index = knownColumns.indexOf(knownColumn);
					localizedColumns.add(knownLocalColumns.get(index));
					knownColumns.remove(knownColumn);
					knownLocalColumns.remove(index);
					localized = true;
					break;
				}
			}

			if (!localized) {
				localizedColumns.add(column);
			}
		}
	    return localizedColumns.toArray(new String[localizedColumns.size()]);
	}

	protected void parseNSFString( String parseString ) {
		if( parseString.length() == 0 )
			return;
		// Both properties are "NSF", so the label is too. The headings are fixed, with Size before
		// Subject, and the string's content beyond being non-empty is ignored.
		properties.add( "NSF" );
		properties.add( "NSF" );
	    String columns[] = new String[4];
	    columns[0] = CVResourceBundle.getStringBank("TreenodeS", "Who");
		columns[1] = CVResourceBundle.getStringBank("TreenodeS", "Date");
		columns[2] = CVResourceBundle.getStringBank("S", "SIZE");
		columns[3] = CVResourceBundle.getStringBank("S", "SUBJECT_1");
		NotesDocBrowseDataNode dataDocNode = new NotesDocBrowseDataNode( );
		for( int i=0; i<columns.length; ++i)
				dataDocNode.addColumn( columns[i] );
	    setUserObject( properties.get( 1 ));
		add( dataDocNode );
	}

	public static String[] getColumns( String path ) {
		return getColumns( path, null );
	}

	public static String[] getColumns( String path, java.util.List values ) {

		if( path.length() == 0 )
        	return new String[0];

        int fromIndex = 0, sepIndex = 0;

        boolean isNSFPath = false;
        // For an NSF path, the text from the first "<" onward is cut, then one more character, the
        // separator before it; title and path properties both become "NSF".
        if(path.indexOf("<NSF>") >= 0){
            isNSFPath = true;
            path = path.substring(0,path.indexOf("<"));
            path = path.substring(0, path.length()-1);
        }

        sepIndex = getNextIndex( path, fromIndex );
        // Reading the browse path displayed on the tree.
		String relativePath = path.substring( fromIndex, sepIndex );
		if( relativePath.charAt( 0 ) == '/' )
			relativePath = relativePath.substring( 1 );
		fromIndex = sepIndex + 1;
        sepIndex = getNextIndex( path, fromIndex );

		// The count field sizes the result; if it is not numeric, Integer.parseInt throws
		// NumberFormatException.
		int noOfColumns = Integer.parseInt( path.substring( fromIndex, sepIndex ) );
        String[] columns = new String[ noOfColumns ];

		fromIndex = sepIndex + 1;
        sepIndex = getNextIndex( path, fromIndex );
		// Reading database title.
		String title = path.substring( fromIndex, sepIndex );
		if( values != null && !isNSFPath ){
			values.add( title );
        }
        else if(values != null && isNSFPath){
            values.add("NSF");
        }
		if(values != null && !isNSFPath){
			values.add( relativePath );
        }
        else if(values != null && isNSFPath){
            values.add("NSF");
        }

        for( int i=0; i<noOfColumns; i++ ) {
			fromIndex = sepIndex + 1;
            int replicaIDIndex = getIndexofReplicaID( path, fromIndex );
            sepIndex = getNextIndex( path, fromIndex );

            String columnName;
            // A 0x15 character before the next separator ends the column name early. An empty name
            // leaves a null entry.
            if (replicaIDIndex < sepIndex)
            {
                columnName = path.substring( fromIndex, replicaIDIndex );
            }
            else
            {
                    columnName = path.substring( fromIndex, sepIndex );
            }
            if( columnName.length() > 0 )
                columns[i] = columnName;
        }
        return columns;
	}

	// fields are separated by 0x12; returns the string length when none is left
	private static int getNextIndex( String p_str, int p_fromIndex ) {
        int index = p_str.indexOf( 0x12, p_fromIndex );
		if( index == -1 )
			index = p_str.length();

		return index;
	}

    private static int getIndexofReplicaID( String p_str, int p_fromIndex ) {
        int index = p_str.indexOf( 0x15, p_fromIndex );
		if( index == -1 )
			index = p_str.length();

		return index;
	}

	public String getSourcePath() {
		  // Starts from the separator, prefixed by a parent directory's path when there is one,
		  // and ensures a trailing separator before sourcePath is appended. For example, parent
		  // path C:\notes and sourcePath a.nsf give C:\notes\a.nsf.
		  String retString = getSeparator();
		  if(getParent() instanceof NotesDocBrowseDirNode)
		  {
			  retString = ((NotesDocBrowseDirNode)getParent()).getSourcePath() + retString;
		  }
		  if( retString.charAt(retString.length()-1) != getSeparator().charAt(0) )
			   retString += getSeparator();
		  // In end-user mode, a sourcePath starting with either slash replaces the built prefix
		  // entirely.
		  if(RuntimeContext.instance().isEndUserEnabled() && (sourcePath.startsWith("\\") || sourcePath.startsWith("/")))
		  {
			  retString = sourcePath;
		  } else {
			  retString += sourcePath;
		  }
		  return retString;
	}

	public Vector getBrowseNodes( Vector aVector ) {
    	Vector retVector = aVector;
    	// With triState 2 the node itself is collected and its children are skipped; otherwise
    	// each logical child adds its nodes to the same vector.
    	if( triState == 2 )
    		retVector.addElement(this);
    	else{
    		CommNetBrowseTreeNode child = null;
    		for( int i = 0; i < getRowCount(); ++i ) {
    			child = (CommNetBrowseTreeNode)getLogicalChildAt(i);
        		retVector = child.getBrowseNodes( retVector );
    		}
    	}
    	return retVector;
 	}

	public void exploreAction() {
		// Exploring is suppressed only for a node that is not a backup-data-browser node under a
		// client-browse root.
		if( isBackupDataBrowserNode() )
			super.exploreAction();
		else if( getClientRootNode().isClientBrowse() )
			return;
		else
			super.exploreAction();
	}
}
