package telnerex.ida.filerepl.browse;

import java.awt.Window;
import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractAction;
import javax.swing.JOptionPane;

import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.i18n.CVResourceBundle;
import telnerex.ida.filerepl.net.FileReplicationMessageConstants;
import telnerex.net.CXByteArrayOutputStream;
import telnerex.net.GUIMessage;
import telnerex.net.IdNameItem;
import telnerex.net.UTFOuputStream;
import telnerex.sys.CommCellRuntimeContext;

/**
 * Copies the data of a consistency point back from the destination host to the source client
 * (a copyback job, MSG_COPYBACK), after the user confirms.
 */
public class CopybackAction extends AbstractAction {

    private final IContext context;
    private final int appTypeId;
    private IdNameItem client;
    private IdNameItem replicationSet;
    private IdNameItem destinationClient;
    private ConsistencyPoint consistencyPoint;
    private Window owner;

    public CopybackAction(IContext context, int appTypeId) {
        super(CVResourceBundle.getStringBank("S", "COPYBACK_1"));
        this.context = context;
        this.appTypeId = appTypeId;
    }

    public void setClient(IdNameItem client) { this.client = client; }
    public void setReplicationSet(IdNameItem replicationSet) { this.replicationSet = replicationSet; }
    public void setDestinationClient(IdNameItem destinationClient) { this.destinationClient = destinationClient; }
    public void setConsistencyPoint(ConsistencyPoint consistencyPoint) { this.consistencyPoint = consistencyPoint; }
    public void setOwnerDialog(Window owner) { this.owner = owner; }

    public void actionPerformed(ActionEvent e) {
        if (JOptionPane.showConfirmDialog(owner, CVResourceBundle.getStringBank("S", "COPYBACK_1") + ": "
                + consistencyPoint, CVResourceBundle.getStringBank("S", "COPYBACK_1"),
                JOptionPane.YES_NO_OPTION) != JOptionPane.YES_OPTION) {
            return;
        }
        List<String> errors = new ArrayList<String>();
        try {
            CXByteArrayOutputStream buffer = new CXByteArrayOutputStream();
            UTFOuputStream data = new UTFOuputStream(buffer);
            data.writeIDItem(2009, client.getId());
            data.writeIDItem(2230, appTypeId);
            data.writeIDItem(2012, replicationSet.getId());
            data.writeIDItem(FileReplicationMessageConstants.CONSISTENCY_POINT_ID_ITEM, consistencyPoint.getId());
            if (destinationClient != null) {
                data.writeIDNameItem(2009, destinationClient);
            }
            data.writeEndItem();
            data.writeItemCount();
            new GUIMessage(context, 9, FileReplicationMessageConstants.MSG_COPYBACK, 0, buffer)
                    .sendSub(CommCellRuntimeContext.instance(context).getGUIServer().getSocketOutputStream());
        } catch (java.io.IOException ex) {
            errors.add(ex.getMessage());
        }
        if (!errors.isEmpty()) {
            Utilities.showErrorMessage(errors.get(0));
        }
    }
}
