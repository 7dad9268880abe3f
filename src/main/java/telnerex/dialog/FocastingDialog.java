package telnerex.dialog;

import telnerex.cte.component.dock.IContext;
import telnerex.net.SequenceIdManager;

import javax.swing.JDialog;

/**
 * Shows that the media a restore needs are being forecast; Cancel stops the requests.
 */
public class FocastingDialog extends RequestWaitDialog {

    private static final long serialVersionUID = 1L;

    public FocastingDialog(IContext context, String message, SequenceIdManager sequenceIdManager, JDialog owner) {
        super(context, message, sequenceIdManager, owner);
    }
}
