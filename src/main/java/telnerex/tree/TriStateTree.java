/*
 * Builds a DynamicTree variant with root handles whose rows carry a check state that is toggled by
 * clicking near the left edge of the row. Its own adapters on the panel and the tree handle popups
 * and double clicks as the base class does, but change the selection only on a popup trigger. A
 * release inside the check area toggles the node before the popup and double-click handling.
 */
package telnerex.tree;

import telnerex.cte.component.tree.CVTree;
import telnerex.databrowse.CommNetBrowseTreeNode;
import telnerex.treenode.TriStateNodeInterface;

import java.awt.BorderLayout;
import java.awt.Rectangle;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JScrollPane;
import javax.swing.border.BevelBorder;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

public class TriStateTree extends DynamicTree
{

	/**
	 * Shadows the base class adapter field; the panel and the tree each get a separate instance,
	 * and setEnabled adds and removes exactly these two.
	 */
	PopupAdapter adapter = new PopupAdapter();
	PopupAdapter treeAdapter = new PopupAdapter();

	public TriStateTree(TreeModel model)
	{

		super();
		this
				.addMouseListener(adapter);

		tree = new CVTree();
		tree
				.addMouseListener(treeAdapter);
		tree
				.setModel(model);
		tree
				.setEditable(false);
		tree
				.getSelectionModel().setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);
		tree.setShowsRootHandles(true);
		JScrollPane scrollPane = new JScrollPane(tree);

		scrollPane.setBorder(new BevelBorder(BevelBorder.LOWERED));
		this
				.setLayout(new BorderLayout());
		this
				.add(scrollPane, BorderLayout.CENTER);
	}

	public void repaint()
	{
		// getTree() returns null until the constructor assigns tree, so a repaint before then
		// skips the tree.
		if (getTree() != null)
		{
			getTree().repaint();
		}
		super.repaint();

	}

	class PopupAdapter extends MouseAdapter
	{
		boolean isPopupTrigger = false;

		public void mouseReleased(MouseEvent e)
		{
			if (isTriStateClick(e))
				changeTreeTriState(e);
			int clickCount = e.getClickCount();
			if (e.isPopupTrigger())
			{
				resetTreeSelection(e);
				popupAction(e);
				isPopupTrigger = true;
			}
			else
				isPopupTrigger = false;
			if (clickCount == 2 && !isPopupTrigger)
			{
				if (tree.getRowForLocation(e.getX(), e.getY()) != -1)
					defaultPopupAction();
			}
		}

		public void mousePressed(MouseEvent e)
		{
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

	/**
	 * Tells whether the click lies within the first 13 pixels of the clicked row's bounds.
	 */
	protected boolean isTriStateClick(MouseEvent e)
	{

		int mousePoint_X = e.getX();
		try
		{
			// Example: if the row bounds start at x=40, clicks at x=41 to 52 return true, while
			// x=40 or x=53 return false; any exception while locating the row returns false.
			Rectangle pathBounds = tree.getPathBounds(tree.getPathForLocation(e.getX(), e.getY()));

			if (pathBounds.x < mousePoint_X)
			{
				if (pathBounds.x + 13 > mousePoint_X)
				{
					return true;
				}
			}
		}
		catch (Exception ee)
		{
			return false;
		}
		return false;
	}

	protected void changeTreeTriState(MouseEvent e)
	{
		try
		{
			TreePath selPath = tree.getPathForLocation(e.getX(), e.getY());
			if (selPath != null)
			{
				Object aSNode = selPath.getLastPathComponent();
				selPath = null;
				// CommNetBrowseTreeNode is tested first, so it gets toggleRestoreCheck even if it
				// also implements TriStateNodeInterface; other nodes are left alone, and any
				// exception is swallowed.
				if (aSNode instanceof CommNetBrowseTreeNode)
				{
					((CommNetBrowseTreeNode) aSNode).toggleRestoreCheck();
				}
				else if (aSNode instanceof TriStateNodeInterface)
				{
					((TriStateNodeInterface) aSNode).toggleCheck();
				}

			}
		}
		catch (Exception eeee)
		{

		}

	}

	public void setEnabled(boolean enable)
	{
		super.setEnabled(enable);
		tree.setEnabled(enable);
		// Removing before adding keeps each listener registered once when enabled repeatedly;
		// disabling removes both, so these adapters stop reacting to clicks.
		if (enable)
		{
			this
					.removeMouseListener(adapter);
			tree
					.removeMouseListener(treeAdapter);
			this
					.addMouseListener(adapter);
			tree
					.addMouseListener(treeAdapter);
		}
		else
		{
			this
					.removeMouseListener(adapter);
			tree
					.removeMouseListener(treeAdapter);
		}
	}

}
