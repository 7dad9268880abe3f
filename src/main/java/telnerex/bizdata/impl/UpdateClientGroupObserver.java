/*
 * Reuses ResponseItemObserver unchanged, for an IdNameItem target that takes the reply's id and
 * name.
 */
package telnerex.bizdata.impl;

import telnerex.cte.component.dock.IContext;
import telnerex.net.IdNameItem;

public class UpdateClientGroupObserver extends ResponseItemObserver {

	public UpdateClientGroupObserver(IContext context, IdNameItem response) {
		super(context, response);
	}
	
}
