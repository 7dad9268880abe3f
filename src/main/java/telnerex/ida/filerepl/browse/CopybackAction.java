/*
 * Swing action for copying a consistency point back: the caller sets client, replication set,
 * consistency point and optionally destination client and owner window, then actionPerformed asks
 * for confirmation and calls copyback, which sends MSG_COPYBACK through
 * MsgGetReplicationSets.request and blocks until the reply ends or the wait times out.
 */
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
import telnerex.ida.filerepl.net.MsgGetReplicationSets;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdNameItem;

/**
 * Copies the data of a consistency point back from the destination host to the source client
 * (a copyback job, MSG_COPYBACK), after the user confirms.
 */
public class CopybackAction extends AbstractAction {

    private final IContext context;
    private final int appTypeId;
    private IdNameItem client;
    private IdNameItem replicationSet;
    /**
     * May stay null; copyback then sends 0 as the destination host.
     */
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
        // The prompt shows the point through its toString, its formatted creation time; any answer
        // but Yes, including closing the dialog, cancels.
        if (JOptionPane.showConfirmDialog(owner, CVResourceBundle.getStringBank("S", "COPYBACK_1") + ": "
                + consistencyPoint, CVResourceBundle.getStringBank("S", "COPYBACK_1"),
                JOptionPane.YES_NO_OPTION) != JOptionPane.YES_OPTION) {
            return;
        }
        List<String> errors = copyback();
        if (!errors.isEmpty()) {
            // Only the first error text is shown, though several may be collected.
            Utilities.showErrorMessage(errors.get(0));
        }
    }

    /**
     * Asks for the copyback job and waits for the answer; returns the errors (none when the job
     * was started).
     */
    public List<String> copyback() {
        List<String> errors = new ArrayList<String>();
        // Client, replication set and consistency point must be set beforehand, since their ids
        // are read here without null checks; the items sent are client, agent type, replication
        // set, consistency point and destination host.
        MsgGetReplicationSets.request(context, FileReplicationMessageConstants.MSG_COPYBACK, new int[] { 2009, client.getId(),
                2230, appTypeId, 2012, replicationSet.getId(),
                FileReplicationMessageConstants.CONSISTENCY_POINT_ID_ITEM, consistencyPoint.getId(),
                FileReplicationMessageConstants.REPSET_DESTINATION_HOST_ITEM, destinationClient == null ? 0 : destinationClient.getId() },
                new MsgGetReplicationSets.ItemReader() {
                    public void read(GUIMessageIterator iterator) throws java.io.IOException {
                        // No reply item is kept; errors come only from the response items that
                        // request handles itself.
                        iterator.discard();
                    }
                }, errors);
        return errors;
    }
}
