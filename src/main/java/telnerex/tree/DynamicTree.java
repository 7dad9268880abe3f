/*
 * Wraps a tree model in a CVTree inside a bevelled scroll pane and passes mouse gestures to an
 * optional JExplorer. A press selects the row under the pointer, a popup trigger asks the explorer
 * for its menu, and a double click on a row runs the explorer's default action. Without an
 * explorer, the selection still changes but popups and default actions do nothing.
 */
package telnerex.tree;

import telnerex.components.JExplorer;
import telnerex.cte.component.tree.CVTree;

import java.awt.BorderLayout;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.ToolTipManager;
import javax.swing.border.BevelBorder;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.DefaultTreeSelectionModel;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

public class DynamicTree extends JPanel
{
	public CVTree tree;
	JExplorer explorer = null;

	/**
	 * One adapter listens on both the panel and the tree, so clicks on either one reach the same
	 * selection and popup logic.
	 */
	PopupAdapter adapter = new PopupAdapter();
	private KeyEvent keyTobeProcessed;

	public DynamicTree(TreeModel model)
	{

		super();
		this
				.addMouseListener(adapter);

		tree = new CVTree()
		{
			// Falls back to the explorer's selected node when the tree itself has no selection, so
			// callers still get a path after the selection is cleared.
			public TreePath getSelectionPath()
			{
				TreePath path = super.getSelectionPath();
				if (path == null && explorer != null)
				{
					return new TreePath(explorer.getTreeSelectedNode().getPath());
				}
				return path;
			}

			protected void processKeyEvent(KeyEvent e) {
				// Holds the event only while the tree handles it, so listeners fired during that
				// handling can read it through getKeyTobeProcessed; at other times it is null.
				keyTobeProcessed = e;
				super.processKeyEvent(e);
				keyTobeProcessed = null;
			}

		};

		tree.addMouseListener(adapter);

		tree
				.setModel(model);
		tree
				.setEditable(false);
		tree
				.getSelectionModel().setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);
		tree.setShowsRootHandles(false);
		tree.setScrollsOnExpand(true);
		tree.setCellRenderer(new CommTreeCellRenderer());
		ToolTipManager.sharedInstance().registerComponent(tree);
		JScrollPane scrollPane = new JScrollPane(tree);

		scrollPane.setBorder(new BevelBorder(BevelBorder.LOWERED));
		this
				.setLayout(new BorderLayout());
		this
				.add(scrollPane, BorderLayout.CENTER);
		tree.setDoubleBuffered(false);
	}

	/**
	 * Leaves tree null and adds no listeners; a subclass must build and attach its own tree.
	 */
	public DynamicTree()
	{
		super();
	}

	public JTree getTree()
	{
		return tree;
	}

	/**
	 * Detaches both listeners, removes the tree from its parent, empties its model and selection,
	 * and drops the tree and explorer, so tree is null afterwards.
	 */
	public void clearup()
	{
		tree
				.removeMouseListener(adapter);
		this
				.removeMouseListener(adapter);
		tree
				.getParent().remove(tree);
		adapter = null;
		ToolTipManager.sharedInstance().unregisterComponent(tree);
		tree
				.getUI().uninstallUI(this);
		((DefaultTreeModel) tree.getModel()).setRoot(new DefaultMutableTreeNode());
		((DefaultTreeSelectionModel) tree.getSelectionModel()).setSelectionPath(null);
		tree.setSelectionPath(null);
		tree.setSelectionModel(null);
		tree.setModel(null);
		tree = null;
		this.explorer = null;
	}

	public void setExplorer(JExplorer explorer)
	{
		this.explorer = explorer;
	}

	public TreePath getSelectionPath()
	{
		return tree.getSelectionPath();
	}

	class PopupAdapter extends MouseAdapter
	{
		boolean isPopupTrigger = false;

		public void mouseReleased(MouseEvent e)
		{
			int clickCount = e.getClickCount();
			if (e.isPopupTrigger())
			{
				resetTreeSelection(e);
				popupAction(e);
				isPopupTrigger = true;
			}
			else
				isPopupTrigger = false;
			// A release that is a popup trigger sets isPopupTrigger, so a popup gesture never also
			// runs the default action; a double click on empty space (row -1) is ignored.
			if (clickCount == 2 && !isPopupTrigger)
			{
				if (tree.getRowForLocation(e.getX(), e.getY()) != -1)
					defaultPopupAction();
			}
		}

		public void mousePressed(MouseEvent e)
		{
			resetTreeSelection(e);
			if (e.isPopupTrigger())
			{
				resetTreeSelection(e);
				popupAction(e);
				isPopupTrigger = true;
			}
			else
				isPopupTrigger = false;

		}
	}

	void resetTreeSelection(MouseEvent e)
	{
		int selRow = -1;
		TreePath selPath = null;
		try
		{
			selRow = tree.getRowForLocation(e.getX(), e.getY());
			selPath = tree.getPathForLocation(e.getX(), e.getY());
		}
		catch (Exception eeeeeeeeee)
		{
			return;
		}

		// Only a single click on an actual row changes the selection; row -1 means no row under
		// the pointer, and a failed lookup leaves the selection as it is.
		if (selRow != -1)
		{
			if (e.getClickCount() == 1)
			{
				tree.setSelectionPath(selPath);

				// Reads the path back and sets it again if it differs, then tells the explorer so
				// that its selected node follows the tree.
				TreePath checkPath = tree.getSelectionPath();
				if (selPath != null && !selPath.equals(checkPath))
				{
					tree.setSelectionPath(selPath);
				}

				if (explorer != null)
					explorer.setSelectedNodeOnTree();
			}
		}
	}

	public void popupAction(MouseEvent e)
	{
		if (explorer != null)
			explorer.showPopupMenu(e);
	}

	public void defaultPopupAction()
	{
		if (explorer != null)
			explorer.performDefaultAction();
	}

	/**
	 * This method is to retrieve the key event that triggered to select a tree row in keyboard action.
	 * 
	 * @return	The key event that triggered to select a tree row in keyboard action.
	 */
	public KeyEvent getKeyTobeProcessed() {
		return keyTobeProcessed;
	}

}
