/*
 * Wraps a ButtonModel and forwards every call to it unchanged, except setPressed, which ignores
 * presses while the button is selected.
 */
package telnerex.cte.binder.builder;

import java.awt.event.ActionListener;
import java.awt.event.ItemListener;

import javax.swing.ButtonGroup;
import javax.swing.ButtonModel;
import javax.swing.event.ChangeListener;

class RadioButtonModel implements ButtonModel {
	/**
	 * Listeners are registered on this delegate, so the events it fires name the delegate as their
	 * source.
	 */
	private ButtonModel model;
	
	/**
	 * The model must not be null, because every method dereferences it.
	 */
	public RadioButtonModel(ButtonModel model) {
		this.model = model;
	}
	
	public void addActionListener(ActionListener l) {
		model.addActionListener(l);
	}

	public void addChangeListener(ChangeListener l) {
		model.addChangeListener(l);
	}

	public void addItemListener(ItemListener l) {
		model.addItemListener(l);
	}

	public String getActionCommand() {
		return model.getActionCommand();
	}

	public int getMnemonic() {
		return model.getMnemonic();
	}

	public boolean isArmed() {
		return model.isArmed();
	}

	public boolean isEnabled() {
		return model.isEnabled();
	}

	public boolean isPressed() {
		return model.isPressed();
	}

	public boolean isRollover() {
		return model.isRollover();
	}

	public boolean isSelected() {
		return model.isSelected();
	}

	public void removeActionListener(ActionListener l) {
		model.removeActionListener(l);
	}

	public void removeChangeListener(ChangeListener l) {
		model.removeChangeListener(l);
	}

	public void removeItemListener(ItemListener l) {
		model.removeItemListener(l);
	}

	public void setActionCommand(String command) {
		model.setActionCommand(command);
	}

	public void setArmed(boolean b) {
		model.setArmed(b);
	}

	public void setEnabled(boolean b) {
		model.setEnabled(b);
	}

	public void setGroup(ButtonGroup group) {
		model.setGroup(group);
	}

	public void setMnemonic(int key) {
		this.model.setMnemonic(key);
	}

	public void setPressed(boolean b) {
		// A toggle model flips its selection when a press is released. Dropping presses on a
		// selected button therefore stops a click from deselecting it, and only an unselected
		// button can be pressed and so become selected.
		if( !isSelected() ) model.setPressed(b);
	}

	public void setRollover(boolean b) {
		model.setRollover(b);
	}

	public void setSelected(boolean b) {
		model.setSelected(b);
	}

	public Object[] getSelectedObjects() {
		return model.getSelectedObjects();
	}
}
