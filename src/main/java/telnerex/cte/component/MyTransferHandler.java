package telnerex.cte.component;

import java.awt.datatransfer.Transferable;
import java.util.List;
import java.util.Map;

import javax.swing.JComponent;
import javax.swing.JList;
import javax.swing.TransferHandler;

/**
 * Drag and drop between the two lists of a GroupListSelectionPanel: the selected rows of the
 * list dragged from move to the model of the list dropped on (a drop on the same list does
 * nothing).
 */
class MyTransferHandler<T, E> extends TransferHandler {

	/** The model of the list being dragged from, while a drag is under way. */
	private static GroupListModel<?, ?> dragSource;

	private final GroupListModel<T, E> model;

	public MyTransferHandler(GroupListModel<T, E> model) {
		this.model = model;
	}

	public int getSourceActions(JComponent c) {
		return MOVE;
	}

	protected Transferable createTransferable(JComponent c) {
		dragSource = model;
		return new MyTransferable<T, E>(model.getElements(((JList) c).getSelectedIndices()));
	}

	protected void exportDone(JComponent source, Transferable data, int action) {
		dragSource = null;
	}

	public boolean canImport(TransferSupport support) {
		return support.isDataFlavorSupported(GroupListSelectionPanel.getDataFlavor()) && dragSource != model;
	}

	@SuppressWarnings("unchecked")
	public boolean importData(TransferSupport support) {
		if (!canImport(support) || dragSource == null) {
			return false;
		}
		try {
			Map<T, List<E>> elements = (Map<T, List<E>>) support.getTransferable()
					.getTransferData(GroupListSelectionPanel.getDataFlavor());
			((GroupListModel<T, E>) dragSource).removeElements(elements);
			model.addElements(elements);
			return true;
		} catch (Exception e) {
			return false;
		}
	}
}
