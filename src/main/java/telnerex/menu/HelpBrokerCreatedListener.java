package telnerex.menu;

import telnerex.cte.help.TelneRexHelpBroker;

/**
 * This interface defines the function to be called back by the
 * HelpSetLoader when it is done loading the helpset
 * @see HelpSetLoader
 */
public interface HelpBrokerCreatedListener
{
	/**
	 * This function is called back when the helpset loading
	 * is done.
	 * Note that the broker object might be set to null if
	 * the helpset failed to load for whatever reason
	 */
	public void helpBrokerCreated(String brokerName, TelneRexHelpBroker broker);
}
