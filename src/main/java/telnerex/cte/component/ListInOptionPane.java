/*
 * Shows an array of choices as a single-selection list inside a modal OK/Cancel dialog, then lets
 * the caller read the result. The constructor stores its inputs and replaces null ones with
 * defaults. showPane builds the list and dialog and blocks until the dialog closes.
 * getSelectedValue and getOperationType can only be called after showPane, because objList and
 * pane are created there.
 */
package telnerex.cte.component;

import telnerex.cte.CteStringBank;
import telnerex.cte.common.GridbagHelper;

import java.awt.Component;
import java.awt.GridBagLayout;

import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;

public class ListInOptionPane

{

	// vars
	private Object[]   possibilities;
	private String     selectStr;
	/**
	 * Passed to setPrototypeCellValue, so the list sizes its cells from this string rather than
	 * from every item.
	 */
	private String     prototypeCellValue;
	private Component  owner;
	private JList      objList;
	private JOptionPane pane;

	public ListInOptionPane(Object[] possibilities, String selectStr,
							String prototypeCellValue, Component owner)
	{
		this.possibilities      = possibilities;
		this.selectStr          = selectStr;
		this.prototypeCellValue = prototypeCellValue;
		this.owner              = owner;
		initDefaults();
	}

	private void initDefaults()
	{

		if (selectStr == null)
		   {
			   selectStr  = CteStringBank.Select_an_entry.getI18n();
		   }

		// if no prototype then make it default
		if (prototypeCellValue == null)
		   {
			   // A fixed default string used only to set the list's cell width.
			   prototypeCellValue  = "AAAAAAAAAAAAAAAAAAAAA";
		   }

		if (owner == null)
		   {
			   // Falls back to the frame returned by CVFrame.instance() so the dialog always has a
			   // parent.
			   owner  = CVFrame.instance();
		   }
	}

	/**
	 * Shows the list of possibilities in a modal option dialog.
	 */
	public void showPane()

	{
		objList  = new JList(possibilities);              // list of possiblities
		objList.setPrototypeCellValue(prototypeCellValue);
		objList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

		// select 1st one by default
		if (possibilities.length > 0)
			objList.setSelectedIndex(0);

		// now create JOptionPane and show dialog

		JScrollPane  scroll  = new JScrollPane(objList);

		// show dialog using JOptionPane
		JPanel       dPanel  = new JPanel(new GridBagLayout());

		GridbagHelper.addLabelListAndButtons(dPanel, new JLabel(selectStr + ":"),
											 scroll,
											 null);
		pane             = new JOptionPane(dPanel, JOptionPane.PLAIN_MESSAGE,
											JOptionPane.OK_CANCEL_OPTION);

		JDialog  dialog  = pane.createDialog(owner, selectStr);

		dialog.setResizable(true);
		dialog.pack();
		dialog.setVisible(true);
	}

	public Object getSelectedValue()
	{
		return objList.getSelectedValue();
	}
	/**
	 * Returns the JOptionPane value: an Integer such as OK_OPTION or CANCEL_OPTION for a button
	 * press, or null if the dialog was closed without choosing.
	 */
	public Object getOperationType()
	{
		return pane.getValue();
	}

}
