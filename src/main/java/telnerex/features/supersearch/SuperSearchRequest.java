/*
 * Base for search requests: a subclass implements search to run the given input and load the
 * results into the SearchResultsModel, and getContext returns the SearchContext's IContext for
 * CommCellAware.
 */
package telnerex.features.supersearch;

import telnerex.commcell.CommCellAware;
import telnerex.cte.component.dock.IContext;

import java.rmi.RemoteException;

public abstract class SuperSearchRequest implements CommCellAware
{

	protected SearchContext context;

	protected SuperSearchRequest(SearchContext context)
	{
		this.context = context;
	}

	public abstract void search(SearchInput searchInput, SearchResultsModel model) throws RemoteException;

	public IContext getContext()
	{
		return context.getContext();
	}
}
