/*
 * Client-group deletion observer that passes context and response to ResponseItemObserver and adds
 * nothing.
 */
package telnerex.bizdata.impl;

import telnerex.cte.component.dock.IContext;
import telnerex.net.IdNameItem;

public class DeleteClientGroupObserver extends ResponseItemObserver{

	public DeleteClientGroupObserver(IContext context, IdNameItem response) {
		super(context, response);
	}

}
