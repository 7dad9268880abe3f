/*
 * Panel with a checkbox and combo box for picking one Documentum sub-client. Ticking the checkbox
 * enables the combo and loads its items the first time, or again when the parent's to-time has
 * changed since the last load. Items come from a fixed sub-client passed to the constructor or,
 * without one, from a GetApplicationListReq to the server for the client and backup set at that
 * to-time. getSubClientId reports the chosen id only while the checkbox is ticked.
 */
package telnerex.databrowse;

import telnerex.components.Utilities;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.dock.IContext;
import telnerex.i18n.CVResourceBundle;
import telnerex.msgs.EVGui.Applications;
import telnerex.msgs.EVGui.GetApplicationListReq;
import telnerex.msgs.EVGui.GetApplicationListResp;
import telnerex.net.IdNameItem;
import telnerex.net.XMLServerObject;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.rmi.RemoteException;
import java.util.List;

import javax.swing.BoxLayout;
import javax.swing.JCheckBox;
import javax.swing.JPanel;

public class DocumentumSubClientSelectionPanel extends JPanel {
    private JCheckBox documentumViewCb;

    private SComboBox subClientCombo = new SComboBox();

    /**
     * The to-time of the last load, taken from the parent at construction; the first load relies
     * on iFirst because this value matches until the parent changes.
     */
    public int toTime;

    boolean iFirst = true; 
    /**
     * When set, the combo holds only this item and the server is never queried.
     */
    private IdNameItem subClient ;
    public DocumentumSubClientSelectionPanel(final BrowseOptionDialog parent, final IContext context, Integer clientid, Integer backupset, IdNameItem subClient) {

		this.toTime = parent.getToTime();
		this.subClient = subClient;
        initGui(context, parent, clientid, backupset);
    }

    private void initGui(final IContext context, final BrowseOptionDialog parent, final Integer clientid, final Integer backupset) {
        setLayout(new BoxLayout(this, BoxLayout.X_AXIS));

        documentumViewCb = new JCheckBox(CVResourceBundle.getStringBank("DatabrowseS", "documentumView"));
        subClientCombo.setPreferredSize(new Dimension(150, 20));
        subClientCombo.setMaximumSize(new Dimension(150, 20));
        subClientCombo.setMinimumSize(new Dimension(150, 20));

        this.add(documentumViewCb);
        this.add(subClientCombo);

        // The checkbox starts unticked, so the combo starts disabled.
        subClientCombo.setEnabled(documentumViewCb.isSelected());
        // load the sub clients on first selection or when the browse time changed
        documentumViewCb.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
                subClientCombo.setEnabled(documentumViewCb.isSelected());
                if (documentumViewCb.isSelected()) {
                    // Example: opened at to-time 100, the first tick loads the list; untick, the
                    // parent moves to 200, tick again and it reloads; a further tick at 200 reuses
                    // the loaded items.
                    if(iFirst || toTime != parent.getToTime()){
                        populateSubClients(context, parent, clientid, backupset);
                    }
                    iFirst = false;
                    toTime = parent.getToTime();
                }
            }
        });
    }

    public int getSubClientId() {
        // Returns 0 when the view is off or the combo has no selection.
        if (documentumViewCb.isSelected() && subClientCombo.getSelectedItem() != null) { 
            IdNameItem item = (IdNameItem)subClientCombo.getSelectedItem();
            return item.getId();
        }
        return 0;
    }

    public void populateSubClients(IContext context, BrowseOptionDialog parent, Integer clientid, Integer backupset) {
    	if (subClient!= null){
    		subClientCombo.removeAllItems();
    		subClientCombo.addItem(subClient);
    		return;
    	}
        GetApplicationListReq request = new GetApplicationListReq(parent.getToTime(), clientid, backupset);
        try {
            GetApplicationListResp response = (GetApplicationListResp)XMLServerObject.getInstance(context).requestSPFromServer(request);
            if(response != null){
                IdNameItem sClientItem = null;
                List<Applications> list = response.getApplications();
                // A null response or an empty list leaves the previous items in place; the combo
                // is cleared only when new items arrive.
                if(list != null && list.size() > 0){
                    subClientCombo.removeAllItems();
                    for(int i = 0 ; i < list.size() ; i++){
                        Applications ap = list.get(i);
                        sClientItem = new IdNameItem();
                        sClientItem.setId(ap.getSubclientid());
                        sClientItem.setName(ap.getSubclientname());
                        subClientCombo.addItem(sClientItem);
                    }
                }
            }
        } catch (RemoteException e) {
			Utilities.showErrorMessage(e.getMessage());
        }
    }

    public boolean isSubClientListSelected() {
        return documentumViewCb.isSelected();
    }
}
