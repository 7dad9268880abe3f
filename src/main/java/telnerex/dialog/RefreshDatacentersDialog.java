package telnerex.dialog;

import telnerex.cte.component.dock.IContext;
import telnerex.net.SequenceIdManager;

import javax.swing.JDialog;

/**
 * Shows that the datacenters of a virtual server are being refreshed; Cancel stops the requests.
 */
public class RefreshDatacentersDialog extends RequestWaitDialog {

    private static final long serialVersionUID = 1L;

    public RefreshDatacentersDialog(IContext context, String message, SequenceIdManager sequenceIdManager, JDialog owner) {
        super(context, message, sequenceIdManager, owner);
    }
}
