/*
 * Sends one cancel message for the sequence numbers held by a SequenceIdManager. sendCancelRequest
 * does nothing when there is no manager or its list is empty. A RemoteException from the server
 * call is printed, not thrown.
 */
package telnerex.net;

import telnerex.commcell.CommCellAware;
import telnerex.cte.component.dock.IContext;
import telnerex.msgs.EVGui.CancelGuiOperationReq;

import java.rmi.RemoteException;

/**
 * Tells the server to stop working on the requests of a window that closes: one
 * CancelGuiOperationReq with the sequence numbers its SequenceIdManager holds.
 */
public class CancelRequest implements CommCellAware {

    private IContext context = ASSIGNED;
    private final SequenceIdManager sequenceIdManager;

    public CancelRequest(IContext context, SequenceIdManager sequenceIdManager) {
        this.context = context;
        this.sequenceIdManager = sequenceIdManager;
    }

    public IContext getContext() {
        return context;
    }

    public void sendCancelRequest() {
        if (sequenceIdManager == null || sequenceIdManager.getSeqList().isEmpty()) {
            return;
        }
        CancelGuiOperationReq req = new CancelGuiOperationReq();
        // Each entry is read as a Number and widened to a Long, so the list may hold int or long
        // sequence numbers.
        for (Object sqn : sequenceIdManager.getSeqList()) {
            req.getSequenceNumbers().add(Long.valueOf(((Number) sqn).longValue()));
        }
        try {
            XMLServerObject.getInstance(getContext()).requestServer(req);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }
}
