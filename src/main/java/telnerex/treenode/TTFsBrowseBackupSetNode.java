/*
 * File-system browse backup set node that adds a confirmed full system restore. It sends the
 * Restore System Databases menu command to restoreSSAction, which subclasses can override, and
 * passes other commands to the parent. The public labels are localized names of system components,
 * read from the resource bundle once when the class loads.
 */
package telnerex.treenode;

import telnerex.components.Utilities;
import telnerex.dialog.TTFullSystemRestoreDialog;
import telnerex.i18n.CVResourceBundle;

import javax.swing.JOptionPane;

public class TTFsBrowseBackupSetNode extends FsBrowseBackupSetNode {
    public static final String EVENTLOGS = CVResourceBundle.getStringBank("TreenodeS","Event_Logs");
    public static final String RSM = CVResourceBundle.getStringBank("TreenodeS","RSM_Database");
    public static final String TERMINAL = CVResourceBundle.getStringBank("TreenodeS","Terminal_Services_Licensing_Database");
    public static final String QUOTA = CVResourceBundle.getStringBank("TreenodeS","Quota_Information");
    public static final String CONTENTINDEX = CVResourceBundle.getStringBank("TreenodeS","Content_Indexing_Catalogs");
    public static final String WMI = CVResourceBundle.getStringBank("TreenodeS","WMI_Database");

    public TTFsBrowseBackupSetNode(CommNetTreeNode bkNode) {
        super(bkNode);
    }
    
    public void fullRestoreAction() {
        // The full restore dialog opens only after the user answers Yes to the warning, and it
        // uses this node's restore options.
        int reply = Utilities.showYesNoMessage(CVResourceBundle.getStringBank("S", "YOU_HAVE_CHOSEN_WARNING") + " ", CVResourceBundle.getStringBank("S", "WARNING"), JOptionPane.QUESTION_MESSAGE);
        if (reply == JOptionPane.YES_OPTION) {
            new TTFullSystemRestoreDialog(this, getRestoreOptionsItem()).setVisible(true);
        } 
    }
    
    public void menuAction(String actionCommand) {
          if(actionCommand.equals(CVResourceBundle.getStringBank("S","RESTORE_SYSTEM_DATABASES_1"))) {
              restoreSSAction();
          }
          else {
              super.menuAction(actionCommand);
          }       
    }
    
    protected void restoreSSAction() {
        
    }
}
