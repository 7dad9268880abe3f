/*
 * Builds the child nodes of a Notes database browse tree from browse items and dot-browses any
 * items queued as unknown. handleItem2 checks each item name for character 18: a name without it
 * becomes a directory child, and a name with it goes to parseDatabase. parseDatabase then creates
 * either a document-browse node or a database node. update runs the superclass update first and
 * then handles whatever sits in listOfUnknownItems. restoreWithPaths picks a database or document
 * restore according to the application type.
 */
package telnerex.ida.notes;

import telnerex.cte.util.Logger;
import telnerex.databrowse.PagedBrowseNode;
import telnerex.i18n.CVResourceBundle;
import telnerex.ida.notes.db.NotesDBBrowseDatabaseNode;
import telnerex.ida.notes.db.NotesDBBrowseDirNode;
import telnerex.ida.notes.doc.NotesDocBrowseDBNode;
import telnerex.net.BrowseItem;
import telnerex.net.GUIMessage;
import telnerex.oldschedule.ida.common.restore.RestoreOptionsArgument;
import telnerex.treenode.CommNetTreeNode;

import java.util.ArrayList;
import java.util.Observable;
import java.util.Vector;

public class BaseNotesDBBrowseNode 
	extends PagedBrowseNode 
{
	/**
	 * Items waiting to be dot-browsed; handleUnknownTypes empties it and update clears it
	 * afterwards.
	 */
	protected ArrayList listOfUnknownItems;
	protected static String defaultString = 
		CVResourceBundle.getStringBank("S", "EXPLORE");
	
	public BaseNotesDBBrowseNode() {}

	public BaseNotesDBBrowseNode(String nodeName, boolean bogus, boolean showOnTable) {
		super(nodeName, bogus, showOnTable);
	}

	public BaseNotesDBBrowseNode(String name) {
		super(name);
	}

	public BaseNotesDBBrowseNode(String nodeName, boolean isAllowsChild) {
		super(nodeName, isAllowsChild);
	}
	
	public BaseNotesDBBrowseNode(String nodeName, int p_id) {
		super(nodeName, p_id);
	}
	
	@Override
	public String getDefaultString() {
		return defaultString;
	}
	
	public void update(Observable messageQueue, Object message)
	{
		super.update(messageQueue, message);
		if(listOfUnknownItems != null && listOfUnknownItems.size() > 0)
			handleUnknownTypes(listOfUnknownItems);
		if(listOfUnknownItems != null)
			listOfUnknownItems.clear();
	}
	protected void handleUnknownTypes(ArrayList array)
	{
		// Takes items from the front until the list is empty, so the caller's list ends up
		// drained. With source path "C:\data" and item "mail", the browsed path is "C:\data\mail".
		while(array.size() > 0)
		{
			BrowseItem unknownItem = (BrowseItem)array.remove(0);
			
			String sourcePath = getSourcePath();
			
			if(!sourcePath.endsWith("\\"))
					sourcePath += "\\";
			sourcePath += unknownItem.getName();
			Object[] value = {">>>>>>>>>>>>>>>>Dot Browsing:" + sourcePath};
			Logger.instance().println(value);
			dotBrowse(sourcePath);
		}
	}
	protected void handleItem2(BrowseItem newBrowseItem) {

		String utfString = newBrowseItem.getName();
		// Character 18 separates the fields of a database entry: relative path, display name and
		// id.
		int sepIndex = utfString.indexOf((char)18);
		if (sepIndex == -1)
			parseDirectory(newBrowseItem);
		else
			parseDatabase(sepIndex, newBrowseItem);
	}
	protected void parseDatabase(int sepIndex, BrowseItem newBrowseItem) {

		String utfString = newBrowseItem.getName();
		String relativePath = utfString.substring(0, sepIndex);
		// A leading slash is dropped, so "/mail/a.nsf" becomes "mail/a.nsf".
		if (relativePath.charAt(0) == '/')
			relativePath = relativePath.substring(1);

		// Get Displayname
		int nextIndex = utfString.indexOf((char) 18, sepIndex + 1);
		// An entry with no second separator is skipped and adds no child.
		if (nextIndex == -1)
			return;
		String displayName = utfString.substring(sepIndex + 1, nextIndex);
		String dbiid = utfString.substring(nextIndex + 1);
		
		// For "<NSF>" entries the whole unsplit name is prefixed with the source path, joined by
		// "/" when that path starts with "/" and by "\" otherwise. Other entries become logical
		// database children.
		if(utfString.indexOf("<NSF>") >= 0)
		{
			if (getSourcePath().charAt(0) == '/')
				utfString = getSourcePath() + "/" + utfString;
			else
				utfString = getSourcePath() + "\\" + utfString;
			NotesDocBrowseDBNode newNode = new NotesDocBrowseDBNode(utfString, false);
			add(newNode);
		}	
		else
		{		
			NotesDBBrowseDatabaseNode newNode = new NotesDBBrowseDatabaseNode(
					relativePath, displayName, dbiid);
			addLogicalChild(newNode);
		}
	}

	protected void parseDirectory(BrowseItem newBrowseItem) {

		NotesDBBrowseDirNode dirNode;
		dirNode = new NotesDBBrowseDirNode(newBrowseItem.getName());
		this.addTreeNodeChildOnly(dirNode);
	}

	public RestoreOptionsArgument restoreWithPaths(Vector srcPaths,
			Vector filterPaths) {
		// Returns null for application types that are neither Notes database nor Notes document.
		if (GUIMessage.isNotesDb(getAppTypeId()))
			return doNotesDbRestore(srcPaths, filterPaths);
		else if(GUIMessage.isNotesDoc(getAppTypeId()))
			return doNotesDocRestore(srcPaths, filterPaths);
		else
			return null;

	}

	public int getRowCount2() {
		return this.getTotalChildCount();
	}

	public CommNetTreeNode getLogicalChildAt2(int i) {
		return getTotalChildAt(i);
	}

	/**
	 * handleUnknownTypes and parseDatabase both build their paths from this value.
	 */
	public String getSourcePath() 
	{
			return getSeparator();
	}
	
	// 8: get source used size, 7: get source
	protected int getEMFuction() 
	{
		if (isGettingSize)
			return 8;
		else
			return 7;
	}

}
