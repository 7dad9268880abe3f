/*
 * Declares getContext for context-aware types and supplies shared IContext constants. When
 * multiCommCell is off, OLD_SCHEDULE, SINGLE_INSTANCE and ASSIGNED are the same object as DEFAULT;
 * otherwise each is a separate object differing only in toString.
 */
package telnerex.commcell;

import telnerex.CX;
import telnerex.cte.component.dock.IContext;

public interface CommCellAware {

	final telnerex.cte.component.dock.IContext DEFAULT = new telnerex.cte.component.dock.IContext(){

		public int getCommCellId()
		{
			return 0;
		}
		@Override
		public String toString() {
			return "default";
		}
					
	};

	/**
	 * Every constant reports commcell id 0, so CommCellFactory.instance returns one shared factory
	 * for all of them.
	 */
	final telnerex.cte.component.dock.IContext OLD_SCHEDULE = CX.ConsoleParams.multiCommCell ? new telnerex.cte.component.dock.IContext(){

		public int getCommCellId()
		{
			return 0;
		}
		@Override
		public String toString() {
			return "old_scheduler";
		}
					
	} : DEFAULT;

    final telnerex.cte.component.dock.IContext SINGLE_INSTANCE = CX.ConsoleParams.multiCommCell ? new telnerex.cte.component.dock.IContext(){

		public int getCommCellId()
		{
			return 0;
		}
		@Override
		public String toString() {
			return "single_instance";
		}
					
	} : DEFAULT;

    final telnerex.cte.component.dock.IContext ASSIGNED = CX.ConsoleParams.multiCommCell ? new telnerex.cte.component.dock.IContext(){

		public int getCommCellId()
		{
			return 0;
		}
		@Override
		public String toString() {
			return "assigned";
		}
					
	} : DEFAULT;

	public telnerex.cte.component.dock.IContext getContext();

	/** Sets up the fields that depend on the context; nothing to do by default. */
	public default void initCommCellAwareFields() {
	}

}
