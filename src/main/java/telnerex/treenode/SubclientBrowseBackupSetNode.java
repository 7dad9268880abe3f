/*
 * Browse node for a subclient backup set that picks the browse table columns for each item. An
 * item named MB switches the table to mailbox columns and gets its own mailbox child node. Any
 * other item gets file-style columns and is handled by the parent class. It also carries a
 * metadata-browse flag that callers can set and read.
 */
package telnerex.treenode;

import telnerex.i18n.CVResourceBundle;
import telnerex.ida.xChange.mailbox.xmbSubclientBrowseMailBoxNode;
import telnerex.net.BrowseItem;

public class SubclientBrowseBackupSetNode extends FsBrowseBackupSetNode {
    /**
     * Same node handed to the parent constructor, kept here as the parent reference for mailbox
     * child nodes.
     */
    private CommNetTreeNode xmbNode = null;
    private boolean includeMetaDataBrowse = false;
    
    public SubclientBrowseBackupSetNode(CommNetTreeNode bkNode) {
        super(bkNode);
        xmbNode = bkNode;
    }
    
    
   /**
    * This method creates the xChangeMailbox node in case of an Exchange Mail-Box IDA.
    * @param newBrowseItem BrowseItem
    */
    public void handleItem(BrowseItem newBrowseItem) {
        // columnNames is cleared on every call, so the column set of the last item handled is the
        // one in effect.
        if(newBrowseItem.getName().equals("MB")) {
            columnNames.clear();
            columnNames.addElement(CVResourceBundle.getStringBank("S","SELECTED"));
			columnNames.addElement(CVResourceBundle.getStringBank("S", "DISPLAY_NAME_1"));
			columnNames.addElement(CVResourceBundle.getStringBank("S","ALIAS_NAME_1"));
			columnNames.addElement(CVResourceBundle.getStringBank("S","SMTP_ADDRESS_1"));
            columnNames.addElement(CVResourceBundle.getStringBank("S","MODIFIED"));
            columnNames.addElement(CVResourceBundle.getStringBank("S","SIZE"));         
			xmbSubclientBrowseMailBoxNode newNode = new xmbSubclientBrowseMailBoxNode(xmbNode, true, newBrowseItem);
			add(newNode);            
        }
        else {
            columnNames.clear();
            columnNames.addElement(CVResourceBundle.getStringBank("S","SELECTED"));
            columnNames.addElement(CVResourceBundle.getStringBank("S","NAME"));
            columnNames.addElement(CVResourceBundle.getStringBank("S","SIZE"));
            columnNames.addElement(CVResourceBundle.getStringBank("S","TYPE"));
            super.handleItem(newBrowseItem);
        }
    }

    
    public boolean isIncludeMetaDataBrowse() {
        return includeMetaDataBrowse;
    }
        
    public void setIncludeMetaDataBrowse(boolean includeMetaDataBrowse) {
        this.includeMetaDataBrowse = includeMetaDataBrowse;
    }    
}
