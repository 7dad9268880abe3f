/*
 * A subclient-browse form of the archiver app-type node that browses from the root path and shows
 * either the mailbox tree or metadata entries. It runs the parent constructor and then replaces
 * the five mailbox columns with a four-column Name, Size and Type layout. handleItem rewrites the
 * shared column list for each item. An item named MB switches to six mailbox columns and adds a
 * mailbox node. An item named MetaData keeps the four generic columns and adds a drive node. Items
 * with any other name add no child, but they still reset the columns to the four-column layout.
 */
package telnerex.ida.xChange.mailbox;

import telnerex.i18n.CVResourceBundle;
import telnerex.ida.xChange.XmbMailboxName;
import telnerex.net.BrowseItem;
import telnerex.treenode.BrowseDriveNode;
import telnerex.treenode.CommNetTreeNode;
import telnerex.treenode.SubclientBrowseBackupSetNode;

public class XmbArchiverSubclientBrowseAppTypeNode extends XmbArchiverBrowseAppTypeNode
{    
    
    public SubclientBrowseBackupSetNode newNode;
    private boolean includeMetaDataBrowse = false;
    
    
    public XmbArchiverSubclientBrowseAppTypeNode(CommNetTreeNode bkNode,boolean subclientBrowse)
    {
        super(bkNode,subclientBrowse);
        Id = bkNode.getId();
        appId = bkNode.getEntity();
        this.bkNode = bkNode;
        subcleuntBrowse= subclientBrowse;
        // Drops the five headers added by the parent constructor before adding the four generic
        // ones.
        columnNames.clear();
        columnNames.addElement(CVResourceBundle.getStringBank("S", "SELECTED"));
        columnNames.addElement(CVResourceBundle.getStringBank("S", "NAME"));
        columnNames.addElement(CVResourceBundle.getStringBank("S", "SIZE"));
        columnNames.addElement(CVResourceBundle.getStringBank("S", "TYPE"));
        
        properties.removeAllElements();
        properties.addElement(bkNode.toString());
        
        // A subclient browse always turns on the metadata-browse flag; otherwise the flag stays
        // false.
        if (subcleuntBrowse)
        	 setIncludeMetaDataBrowse (true);    
    }
    
    /**
    *  Root source path of this backup set.
    *
    *@return    Full Qualified SourcePath
    */
    public String getSourcePath()
    {
            // Browsing from the root returns both top-level entries, MB and MetaData, whereas the
            // parent starts at the MB path.
            return "\\";        
    }
    
    protected void handleItem(BrowseItem newBrowseItem)
    {
         // The match is exact and case-sensitive. Because the columns are rebuilt for each item,
         // the layout left in place is the one chosen by the last item handled.
         if ((newBrowseItem.getName().equals("MB"))) {
        // add mailbox node
             
            columnNames.clear();
            columnNames.addElement(CVResourceBundle.getStringBank("S", "SELECTED"));
            columnNames.addElement(CVResourceBundle.getStringBank("S", "DISPLAY_NAME_1"));
            columnNames.addElement(CVResourceBundle.getStringBank("S", "ALIAS_NAME_1"));
            columnNames.addElement(CVResourceBundle.getStringBank("S", "SMTP_ADDRESS_1"));
            columnNames.addElement(CVResourceBundle.getStringBank("S", "MODIFIED"));
            // Compared with the parent's layout, this adds a sixth Size column.
            columnNames.addElement(CVResourceBundle.getStringBank("S", "SIZE"));
             newBrowseItem.setDisplayName("MB");
             
             add(new XmbArchiverSubclientBrowseMailBoxNode(newBrowseItem.getName(),
                                                        new XmbMailboxName(newBrowseItem.getName()),
                                                        newBrowseItem.getSize(),
                                                        CVResourceBundle.getStringBank("S", "MAILBOX_1"),
                                                        newBrowseItem.getModificationTime()));
                 
         }
         else
         {
             
             columnNames.clear();
             columnNames.addElement(CVResourceBundle.getStringBank("S", "SELECTED"));
             columnNames.addElement(CVResourceBundle.getStringBank("S", "NAME"));
             columnNames.addElement(CVResourceBundle.getStringBank("S", "SIZE"));
             columnNames.addElement(CVResourceBundle.getStringBank("S", "TYPE"));
             // Every non-MB item gets the MetaData display name before its real name is checked.
             newBrowseItem.setDisplayName("MetaData");
             // Every drive node created here is marked as not system state.
             final boolean systemState = false;
             if (newBrowseItem.getName().equals("MetaData")) {
                 
                 // The type label is FILE when the item's flags mark a file and DRIVE otherwise.
                 String type = "";
                 if (newBrowseItem.getFlags().getFile()) {
                     type = CVResourceBundle.getStringBank("S", "FILE");
                 } else {
                     type = CVResourceBundle.getStringBank("S", "DRIVE");
                 }
                 
                 BrowseDriveNode newBrowseDriveNode = newBrowseDriveNode(newBrowseItem.getName(),
                                                                              newBrowseItem.getSize(),
                                                                              type,
                                                                              newBrowseItem.getModificationTime(),
                                                                              systemState);
                 add(newBrowseDriveNode);
             }
        }

    }
    
     /**
      * A protected factory, so a subclass can override it to supply its own node for the metadata
      * entry.
      */
     protected BrowseDriveNode newBrowseDriveNode(String fileName,
                                                 long size,
                                                 String type,
                                                 int modified,
                                                 boolean systemState){
      return new BrowseDriveNode(fileName,size,type,modified,systemState);
     }

    /**
     * To check whether this browse is coming from the 'include metadata browse' option
     */
    public boolean isIncludeMetaDataBrowse() {
        return includeMetaDataBrowse;
    }

    /**
     * Set this in case of 'include metadata browse' option
     */
    public void setIncludeMetaDataBrowse(boolean includeMetaDataBrowse) {
        this.includeMetaDataBrowse = includeMetaDataBrowse;
    }
}
