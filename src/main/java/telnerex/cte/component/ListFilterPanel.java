/*
 * A Swing panel that shows an editable list of values next to Add, Delete, Up and Down buttons.
 * The constructor loads the given list into a DefaultListModel and lays out the list and buttons.
 * It sends every button click to actionPerformed, which picks the handler by matching the action
 * command against the same localized strings used as button labels. Every edit and every selection
 * change ends in checkList, which keeps the button enabled states in line with the current
 * selection. Only addAction(String) and deleteAction set hasChanged, and callers read the edited
 * contents back with getNewList.
 */
package telnerex.cte.component;

import telnerex.cte.CteStringBank;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;

import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListModel;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class ListFilterPanel extends JPanel implements ActionListener, ListSelectionListener

{
	/**
	 * The model is always a DefaultListModel, and every method here casts getModel() to that type,
	 * so setting a different model type on this list would break them all.
	 */
	protected   JList    viewList = new JList(new DefaultListModel());
	/**
	 * Set to true by addAction(String) and deleteAction; nothing in this class resets it to false.
	 */
	protected boolean hasChanged;



	JButton     delButton                   = new Utilities.NonDefaultButton(
												   CteStringBank.Delete
													   .getI18n());

	JButton     addButton                   =
				   new Utilities.NonDefaultButton(CteStringBank.Add.getI18n());

	JButton     upButton                    =
				   new Utilities.NonDefaultButton(CteStringBank.Up.getI18n());

	JButton     downButton                  =
				   new Utilities.NonDefaultButton(CteStringBank.Down.getI18n());

	/**
	 * Prompt text shown in the input dialog that addAction() opens.
	 */
	protected String message = null;

	/**
	 * Items in list are added as they are. canEdit decides whether the list and the Add and Delete
	 * buttons start out enabled.
	 */
	public ListFilterPanel(ArrayList list, String msg, boolean canEdit)

	{
		super.setLayout(new GridBagLayout());

		message  = msg;
		// Runs after the field initializers, so the buttons already exist when populate calls
		// checkList.
		populate(list);

		viewList.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
		viewList.addListSelectionListener(this);

		JPanel     buttonPanel        = null;
		// One shared fixed size makes all four buttons the same width.
		Dimension  buttonSize         = new Dimension(70, 24);

		addButton.setPreferredSize(buttonSize);
		addButton.setMnemonic('A');

		delButton.setPreferredSize(buttonSize);
		delButton.setMnemonic('D');

		upButton.setPreferredSize(buttonSize);
		downButton.setPreferredSize(buttonSize);

		GridBagConstraints gbc = new GridBagConstraints();

		// add list panel on left
		add(new JScrollPane(viewList), Utilities.getConstraints(gbc, 0, 0, 1, 4,
				1, 1, GridBagConstraints.WEST,
				GridBagConstraints.BOTH, new Insets(10,     10, 10, 10)));

		// add buttons on right
		add(addButton, Utilities.getConstraints(gbc, 1, 0, 0, 1, 0, 0,
				GridBagConstraints.WEST,
				GridBagConstraints.NONE, new Insets(10, 0, 5, 5)));
		add(delButton, Utilities.getConstraints(gbc, 1, 1, 0, 1, 0, 0,
				GridBagConstraints.WEST,
				GridBagConstraints.NONE, new Insets(5,  0, 5, 5)));
		add(upButton, Utilities.getConstraints(gbc, 1, 2, 0, 1, 0, 0,
				GridBagConstraints.WEST,
				GridBagConstraints.NONE, new Insets(5,  0, 5, 5)));
		// The last button is anchored NORTHWEST rather than WEST, which pins it to the top of its
		// cell instead of centring it vertically.
		add(downButton, Utilities.getConstraints(gbc, 1, 3, 0, 0, 0, 0,
				GridBagConstraints.NORTHWEST,
				GridBagConstraints.NONE, new Insets(5,  0, 5, 5)));

		// add ActionListeners
		addButton.addActionListener(this);
		delButton.addActionListener(this);
		upButton.addActionListener(this);
		downButton.addActionListener(this);

		// hide up, down
		enableUpDown(false);
		// setEditable runs after checkList so that its Delete state, which also needs canEdit, has
		// the final say.
		checkList();
		setEditable(canEdit);
	}


	public boolean hasChanged()
	{
		return hasChanged;
	}

	// events

	public void actionPerformed(ActionEvent ae)

	{      // component has been selected
		   // call the appropriate function

		if (ae.getActionCommand().equals(CteStringBank.Add.getI18n()))
			addAction();
		else if (ae.getActionCommand().equals(CteStringBank.Delete.getI18n()))
			deleteAction();
		else if (ae.getActionCommand().equals(CteStringBank.Up.getI18n()))
			upAction();
		else if (ae.getActionCommand().equals(CteStringBank.Down.getI18n()))
			downAction();
	}

	/**
	 * Appends to whatever the model already holds without clearing it first. A null list is
	 * ignored and leaves the buttons unchanged.
	 */
	public void populate(ArrayList list)
	{

		if (list == null)
			return;

		DefaultListModel  model  = (DefaultListModel) viewList.getModel();
		for (int i = 0; i < list.size(); i++)
		   {
			   model.addElement(list.get(i));
		   }

		checkList();
	}

	/**
	 * add a row
	 */
	public void addAction()

	{
		String  ans  = null;

		// Asks again until the input is not blank. Cancel returns null and aborts with no change.
		// A blank or whitespace-only entry shows an error and re-prompts. Accepted text is stored
		// untrimmed, so "  abc " is added with its spaces.
		while (true)
		   {
			   ans  = JOptionPane.showInputDialog(this, message, "",
					   JOptionPane.PLAIN_MESSAGE);

			   if (ans == null)
				   return;
			   else if (ans.toString().trim().length() == 0)
				   Utilities.showErrorMessage(
					   CteStringBank.Please_enter_a_valid_value
						   .getI18n());
			   else
				   break;
		   }

		addAction(ans);
	}

	/**
	 * move selected item up
	 */
	public void upAction()

	{
		// getSelectedIndex gives the lowest selected index. This relies on checkList having
		// enabled Up only when exactly one row other than the first is selected.
		DefaultListModel  model   = (DefaultListModel) viewList.getModel();
		int               idxTo1  = viewList.getSelectedIndex();

		if (idxTo1 == 0)
			return;

		// swap with the previous element
		int     idxTo2 = idxTo1 - 1;
		Object  obj1   = model.getElementAt(idxTo1);

		// Swaps the two neighbours in place. For example, with ["a","b","c"] and row 1 selected,
		// the model becomes ["b","a","c"] and row 0 is reselected, which fires valueChanged and so
		// checkList.
		model.setElementAt(model.getElementAt(idxTo2), idxTo1);
		model.setElementAt(obj1, idxTo2);

		// reselect element
		viewList.setSelectedIndex(idxTo2);
	}

	/**
	 * move selected item down
	 */
	public void downAction()

	{
		DefaultListModel  model   = (DefaultListModel) viewList.getModel();
		int               idxTo1  = viewList.getSelectedIndex();

		// Relies on Down being enabled only for a single selection that is not the last row.
		if (idxTo1 == (model.getSize() - 1))
			return;                        // if last element then no

		// swap with the next element
		int     idxTo2 = idxTo1 + 1;
		Object  obj1   = model.getElementAt(idxTo1);

		// Example: with ["a","b","c"] and row 1 selected, the model becomes ["a","c","b"] and row
		// 2 is reselected.
		model.setElementAt(model.getElementAt(idxTo2), idxTo1);
		model.setElementAt(obj1, idxTo2);

		// reselect element
		viewList.setSelectedIndex(idxTo2);
	}

	/**
	 * add a row to list
	 *
	 * @param ans
	 *            value to add
	 */
	public void addAction(String ans)

	{
		// Appends at the end with no duplicate check, so the same value can appear more than once.
		DefaultListModel  model = (DefaultListModel) viewList.getModel();

		model.addElement(ans);                              // add list
		checkList();
		hasChanged = true;
	}

	/**
	 * delete selected row
	 */
	public void deleteAction()

	{
		int               selRow[]  = viewList.getSelectedIndices();
		DefaultListModel  model     = (DefaultListModel) viewList.getModel();

		// delete selected elements
		for (int i = selRow.length -  1; i >= 0; i-- )
		   {
			   model.removeElementAt(selRow[i]);
		   }

		checkList();
		hasChanged = true;
	}

	/** called whenever list changes */
	public void checkList()

	{
		// Delete needs at least one selected row. Up and Down need at least two rows and exactly
		// one selected row.
		int  mdlSize  = viewList.getModel().getSize();

		if ((mdlSize == 0) || (viewList.getSelectedIndex() == -1))
			delButton.setEnabled(false);
		else
			delButton.setEnabled(true);

		// set up/down if one element is selected
		if (mdlSize < 2)
		   {
			   upButton.setEnabled(false);
			   downButton.setEnabled(false);

			   return;
		   }

		// if more than 1 is selected
		int[]  selRow  = viewList.getSelectedIndices();

		// Disables Up and Down both when nothing is selected and when several rows are selected.
		if (selRow.length != 1)
		   {
			   upButton.setEnabled(false);
			   downButton.setEnabled(false);

			   return;
		   }

		int  selIdx  = selRow[0];

		// Example: with 3 rows, selecting row 0 enables only Down, selecting row 2 enables only
		// Up, and selecting row 1 enables both.
		if (selIdx == 0)
			upButton.setEnabled(false);
		else
			upButton.setEnabled(true);

		if (selIdx == (mdlSize - 1))
			downButton.setEnabled(false);
		else
			downButton.setEnabled(true);
	}

	/**
	 * Sends focus to the list rather than to the panel itself.
	 */
	public void requestFocus()
	{
		viewList.requestFocus();
	}


	/**
	 * Called on every selection change, including intermediate adjusting events.
	 */
	public void valueChanged(ListSelectionEvent e)

	{
		checkList();
	}

	// return altered list
	public ArrayList getNewList()

	{

		// Copies the items into a new ArrayList in display order, so later edits to the panel do
		// not change the returned list; the elements themselves are the same objects.
		DefaultListModel  mdl      = (DefaultListModel) viewList.getModel();
		ArrayList         retList  = new ArrayList(mdl.getSize());

		for (int i = 0; i < mdl.getSize(); i++)
		   {
			   retList.add(mdl.get(i));
		   }

		return retList;
	}
	/**
	 * Leaves the enabled state of Up and Down as it is.
	 */
	public void setEditable(boolean canEdit)

	{

		// enable or disable editing
		viewList.setEnabled(canEdit);
		delButton.setEnabled(canEdit && (viewList.getSelectedIndex() != -1));
		addButton.setEnabled(canEdit);
	}
	public int getItemCount()

	{

		// get list model and get total items
		return viewList.getModel().getSize();
	}

	/**
	 * Returns the live model, so changes made to it show up in the panel directly.
	 */
	public ListModel getListModel()
	{
		return viewList.getModel();
	}

	/**
	 * show/hide Up Down Buttons
	 */
	public void enableUpDown(boolean isVisible)

	{
		// Changes only visibility; checkList still sets whether the buttons are enabled.
		upButton.setVisible(isVisible);
		downButton.setVisible(isVisible);
	}
}
