/*
 * Base for the legacy restore option dialogs. It owns the restore argument, the restore and job
 * initiation panels, and an Advanced button that subclasses place and fill in. Subclasses must
 * implement showAdvancedDialog, which actionPerformed calls when the Advanced button is the event
 * source; every other event goes to PDialog.
 */
package telnerex.oldschedule.ida.common.restore;

import telnerex.components.ScheduleSelectionListener;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.events.WRActionListener;
import telnerex.dialog.PDialog;
import telnerex.i18n.CVResourceBundle;

import java.awt.Frame;
import java.awt.event.ActionEvent;

import javax.swing.FocusManager;
import javax.swing.JButton;
import javax.swing.SwingUtilities;

public abstract class RestoreOptionDialog extends PDialog implements ScheduleSelectionListener {

    public static final boolean DEBUG_OPTION = true;
    /**
     * Static and mutable, so one value is shared by every dialog instance.
     */
    public static boolean isReadyToDispose = true;
    protected RestoreOptionsArgument arg;
    public AbstractRestoreOptionsPanel restorePanel;
    protected JobInitiationPanel jobInitPanel;
    public final Utilities.DefaultCapableButton advancedButton =
            new Utilities.DefaultCapableButton(CVResourceBundle.getStringBank("S", "ADVANCED"));
    protected WRActionListener advancedActionListener = new WRActionListener(this);
    protected AdvancedRestoreOptionDialog advdialog;

    public RestoreOptionDialog(IContext _context){
    	// The owner is the Frame that contains the focused component. If nothing has focus,
    	// getAncestorOfClass returns null and the dialog has no owner frame.
    	super(_context, (Frame) SwingUtilities.getAncestorOfClass(java.awt.Frame.class, 
    			FocusManager.getCurrentManager().getFocusOwner()));
    }

    public abstract void showAdvancedDialog();

    /**
     * Does nothing by default. Subclasses override it to react when the schedule choice changes.
     */
    public void selectionChanged(int selection) {
    }

    public void dispose() {
        super.dispose();
    }
    
    public AdvancedRestoreOptionDialog getAdvancedDialog() {
		return advdialog;
	}

    /**
     * The Advanced button opens the advanced dialog; OK, Cancel and Help go to the dialog.
     */
    public void actionPerformed(ActionEvent ae) {
        if (ae.getSource() == advancedButton)
            showAdvancedDialog();
        else
            super.actionPerformed(ae);
    }
    
		public JButton getAdvancedButton() {
			return advancedButton;
	}
}
