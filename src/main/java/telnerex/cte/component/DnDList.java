package telnerex.cte.component;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.util.ArrayList;
import java.util.List;

import javax.swing.DefaultListModel;
import javax.swing.JComponent;
import javax.swing.JList;
import javax.swing.ListModel;
import javax.swing.TransferHandler;

/**
 * A list whose selected items can be dragged to its drop target list (and only there); they are
 * moved from one list model to the other. Action listeners of both lists may refuse the move;
 * performed listeners of both lists are told after it.
 */
public class DnDList extends JList {

	/** Asked before items are moved; false stops the move. */
	public interface DnDActionListener {
		public boolean canPerformDnD(Object source);
	}

	/** Told after items were moved. */
	public interface DnDPerformedListener {
		public void dndPerformed(Object source);
	}

	private static final DataFlavor LIST_FLAVOR = new DataFlavor(DnDList.class, "DnDList items");

	private DnDList dropTargetList;
	private final List<DnDActionListener> actionListeners = new ArrayList<DnDActionListener>();
	private final List<DnDPerformedListener> performedListeners = new ArrayList<DnDPerformedListener>();

	public DnDList(ListModel model) {
		super(model);
		setDragEnabled(true);
		setTransferHandler(new MoveHandler());
	}

	public void setDropTargetList(DnDList dropTargetList) {
		this.dropTargetList = dropTargetList;
	}

	public void addDnDActionListener(DnDActionListener l) {
		actionListeners.add(l);
	}

	public void addDnDPerformedListener(DnDPerformedListener l) {
		performedListeners.add(l);
	}

	private boolean mayMove(DnDList source) {
		for (DnDList list : new DnDList[] { source, this }) {
			for (DnDActionListener l : list.actionListeners) {
				if (!l.canPerformDnD(source)) {
					return false;
				}
			}
		}
		return true;
	}

	/** Moves the source's selected items into this list. */
	private boolean moveFrom(DnDList source) {
		if (!(source.getModel() instanceof DefaultListModel) || !(getModel() instanceof DefaultListModel)) {
			return false;
		}
		Object[] values = source.getSelectedValues();
		if (values.length == 0 || !mayMove(source)) {
			return false;
		}
		DefaultListModel from = (DefaultListModel) source.getModel();
		DefaultListModel to = (DefaultListModel) getModel();
		for (Object value : values) {
			from.removeElement(value);
			to.addElement(value);
		}
		source.clearSelection();
		for (DnDList list : new DnDList[] { source, this }) {
			for (DnDPerformedListener l : list.performedListeners) {
				l.dndPerformed(source);
			}
		}
		return true;
	}

	/** Carries the source list itself; the drop moves its selected items. */
	private static class MoveHandler extends TransferHandler {

		public int getSourceActions(JComponent c) {
			return MOVE;
		}

		protected Transferable createTransferable(final JComponent c) {
			return new Transferable() {
				public DataFlavor[] getTransferDataFlavors() {
					return new DataFlavor[] { LIST_FLAVOR };
				}

				public boolean isDataFlavorSupported(DataFlavor flavor) {
					return LIST_FLAVOR.equals(flavor);
				}

				public Object getTransferData(DataFlavor flavor) throws UnsupportedFlavorException {
					if (!isDataFlavorSupported(flavor)) {
						throw new UnsupportedFlavorException(flavor);
					}
					return c;
				}
			};
		}

		public boolean canImport(TransferSupport support) {
			return support.isDataFlavorSupported(LIST_FLAVOR);
		}

		public boolean importData(TransferSupport support) {
			try {
				DnDList source = (DnDList) support.getTransferable().getTransferData(LIST_FLAVOR);
				DnDList target = (DnDList) support.getComponent();
				return source.dropTargetList == target && target.isEnabled() && target.moveFrom(source);
			} catch (Exception e) {
				return false;
			}
		}
	}
}
