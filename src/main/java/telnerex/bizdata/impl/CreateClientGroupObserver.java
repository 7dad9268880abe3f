/*
 * Client-group creation observer that passes context and response to ResponseItemObserver and adds
 * nothing.
 */
package telnerex.bizdata.impl;

import telnerex.cte.component.dock.IContext;
import telnerex.net.IdNameItem;

public class CreateClientGroupObserver extends ResponseItemObserver{

	public CreateClientGroupObserver(IContext context, IdNameItem response) {
		super(context, response);
	}



}
