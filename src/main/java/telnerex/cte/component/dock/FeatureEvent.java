/*
 * Carries the source of a feature event together with which one of five lifecycle or refresh
 * changes occurred.
 */
package telnerex.cte.component.dock;

import java.util.EventObject;

public class FeatureEvent extends EventObject
{
	private Type type;

	public enum Type {
		CLOSED,
		OPENED,
		ACTIVATED,
		AFTER_REFRESH,
		REFRESH
	};
	
	public FeatureEvent(Object o, Type type)
	{
		super(o);
		this.type = type;
	}
	
	public Type getType() {
		return type;
	}
}
