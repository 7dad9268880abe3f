/*
 * Callbacks through which ActivityController reports reply status tables and in-progress changes;
 * updateStatus(int) does nothing by default.
 */
package telnerex.commcell;

import java.util.Hashtable;

public interface ActivityStatusListener 
{

	public void updateStatus(Hashtable statusTable);
	public void activityControlInProgress(int activity,boolean status);
	public void activityControlInProgress(int activity[],boolean status);
	public ActivityController getController();
	public default void updateStatus(int currentValues) {}

	
}
