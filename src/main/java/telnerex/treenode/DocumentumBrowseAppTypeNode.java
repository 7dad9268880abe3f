/*
 * A Documentum browse app-type node that adds no children and returns null for both its separator
 * and its entity.
 */
package telnerex.treenode;

import telnerex.net.CvEntity;

public class DocumentumBrowseAppTypeNode  extends BrowseAppTypeNode {
	public DocumentumBrowseAppTypeNode(CommNetTreeNode appTypeNode, boolean isUnix) 
	{
		super(appTypeNode);
	}

	protected void populateChildren(CommNetTreeNode appTypeNode) 
	{
	}
	
	public String getSeparator() 
	{
	    return null;	
	}
	
	public CvEntity getEntity() 
	{
	    return null;
	}	
}
