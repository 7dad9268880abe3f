package telnerex.oldschedule.ida.common.restore;

import telnerex.cte.component.dock.IContext;
import telnerex.dialog.PDialog;

/**
 * The advanced dialog that a legacy restore options dialog opens.
 */
public class AdvancedRestoreOptionDialog extends PDialog {

    public AdvancedRestoreOptionDialog(IContext context) {
        super(context);
    }
}
