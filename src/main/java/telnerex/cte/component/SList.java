package telnerex.cte.component;

import javax.swing.JList;
import javax.swing.ListModel;

/**
 * A list that shows its items sorted (SortedListModel), the list sibling of SComboBox. A model
 * given to the constructor is used as it is.
 */
public class SList extends JList {

	public SList() {
		super(new SortedListModel());
	}

	public SList(Object[] items) {
		super(new SortedListModel(items));
	}

	public SList(ListModel model) {
		super(model);
	}

	/** Shows the items, sorted. */
	public void setListData(Object[] items) {
		setModel(new SortedListModel(items));
	}
}
