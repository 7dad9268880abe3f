package telnerex.oldschedule.ida.common.restore;

import telnerex.cte.component.CVTabbedPane;
import telnerex.net.IdNameItem;

import java.awt.event.ActionEvent;

import javax.swing.ImageIcon;
import javax.swing.JPanel;

public class FSRestoreOptionDialog extends RestoreOptionDialog {

	protected boolean isEz;

	/**
	 * Delegates to the two-argument constructor with isEz set to false.
	 */
	public FSRestoreOptionDialog(RestoreOptionsArgument arg) {
		this(arg, false);
	}

	/**
	 * Only the context taken from arg reaches the parent dialog; nothing else from arg is read
	 * here.
	 */
	public FSRestoreOptionDialog(RestoreOptionsArgument arg, boolean isEz) {
		super(arg.getContext());
	}

	public String getDialogClassName() {
		return null;
	}

	public void showAdvancedDialog() {
	}

	public void OkAction(ActionEvent ae) {
	}

	public void actionPerformed(ActionEvent e) {
	}

	public void okButtonActionPerformed(ActionEvent e) {
	}

	/**
	 * Always returns false in this class.
	 */
	public boolean sendToServer() {
		return false;
	}

	public void cancelButtonActionPerformed(ActionEvent e) {
	}

	public void dispose() {
	}

	public void selectionChanged(int selection) {
	}

	/**
	 * Returns null for every Type value.
	 */
	public static ImageIcon getIcon(int Type) {
		return null;
	}

	public IdNameItem getMapFileItem() {
		return null;
	}

	public AbstractRestoreOptionsPanel getRestorePanel() {
		return null;
	}

	public JPanel getJobInitiationPanel() {
		return null;
	}

	public CVTabbedPane getTabbedPane() {
		return null;
	}

	public boolean isImmediateDispose() {
		return false;
	}

	public void setImmediateDispose(boolean immediateDispose) {
	}
}
