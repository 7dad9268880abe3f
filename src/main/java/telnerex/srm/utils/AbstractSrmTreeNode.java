package telnerex.srm.utils;

import telnerex.cte.component.dock.Feature;
import telnerex.cte.component.dock.IFeatureFactory;
import telnerex.treenode.CommNetTreeNode;
import telnerex.treenode.NodeLevel;

import java.util.HashMap;

import javax.swing.Action;

/**
 * AbstractSrmTreeNode.java
 *
 * An abstract implementation of a tree node for the SRM client application
 *
 *
 */

public abstract class AbstractSrmTreeNode extends CommNetTreeNode implements IFeatureFactory
{
	/**
	 * Constructor *
	 */
	public AbstractSrmTreeNode(String nodeName, boolean allowsChildren)
	{
		// Both arguments pass unchanged to the CommNetTreeNode constructor.
		super(nodeName, allowsChildren);
	}

	/**
	 * IMTTreeNode Methods *
	 */
	public NodeLevel getNodeLevel()
	{
		return null;
	}

	public String getTitle()
	{
		return null;
	}

	public void setTitle(String title)
	{

	}

	public Action[] getActions()
	{
		// Returns a new empty array rather than null, so callers can loop over the result without
		// a null check.
		return new Action[]{};
	}
		
	/**
	 * Creates the summary page for the default display pane *
	 */
	@Override
	protected abstract SrmSummaryPanel createSummaryPanel();

	/**
	 * Creates and returns a HashMap of Action objects keyed by the action
	 * command used
	 */
	protected HashMap<String, Action> getActionMap()
	{
		// This base class supplies no action map, so callers must handle a null result.
		return null;
	}

	/**
	 * Will have implementations for actions required on this node When an
	 * action happens, the implementing code will do comnet communication AND
	 * then call updateSummaryPageUI on the tree node The handler will be called
	 * on the IMMTreeNode used to create the fly out menu (so ensure that the
	 * node hasn't not changed for this method to work)
	 */
	@Override
	public void menuAction(String actionCmd)
	{
		HashMap<String, Action> actions = getActionMap();
		if (actions != null && actions.containsKey(actionCmd))
			actions.get(actionCmd).actionPerformed(null);
	}

	/**
	 * Loads the children from the server (loadFromServer) and releases the node's lock.
	 */
	@Override
	public void loadChildren()
	{
		loadFromServer();
		releaseLock();
	}

	@Override
	public void loadFromServer()
	{

	}

	@Override
	public void populate()
	{
		super.populate();
	}

	/**
	 * Protected Methods *
	 */
	/**
	 * Fetches and sets error information for a summary page data operation.
	 * This function does *NOT* update the UI; it should be done separately (to
	 * avoid any deadlock issues). Return null if successful. Will be called on
	 * non-UI thread
	 */
	protected SrmErrorInfo processSummaryPageLoadRequest(Object param)
	{
		// Null means success under the contract above, so this base version reports every load as
		// successful.
		return null;
	}

	/**
	 * Handles the successfully processed data *
	 */
	protected void handleSummaryPageSuccess(Object param)
	{

	}

	/**
	 * Handles error cases for a summary page *
	 */
	protected void handleSummaryPageError(SrmErrorInfo err)
	{

	}

	protected void updateSummaryPageUI()
	{

	}

	@Override
	public Feature createFeature()
	{
		// By default no feature is created, so IFeatureFactory callers receive null.
		return null;
	}

	private class SummaryUIUpdateHandler implements Runnable
	{
		@Override
		public void run()
		{

		}
	}

}
