/*
 * Keeps one lazily created shared instance that holds browse event listeners and passes each fired
 * event to every registered listener, one after another on the caller's thread, in the order they
 * were added.
 */
package telnerex.databrowse;

import javax.swing.event.EventListenerList;

public class BrowseClass
{
	private BrowseClass() {}
	private static BrowseClass singelton = null;

	public synchronized static BrowseClass getInstance()
	{
		if (singelton == null)
			singelton = new BrowseClass();
		return singelton;
	}

	protected EventListenerList listenerList = new EventListenerList();


	public void addBrowseEventListener(BrowseEventListener l)
	{
		listenerList.add(BrowseEventListener.class, l);
	}
	
	// Removes a specific browse event listener
	
	public void removeBrowseEventListener(BrowseEventListener l)
	{
		listenerList.remove(BrowseEventListener.class, l);
	}

	public void fireBrowseEvent(BrowseEvent evt)
	{
		Object[] listeners = listenerList.getListenerList();
                // EventListenerList stores class and listener pairs in one flat array, so stepping
                // by two and checking the class at each even index reaches the listener at the
                // next odd index.
                for (int i = 0; i < listeners.length; i += 2) {
                    if (listeners[i]==BrowseEventListener.class) {
                        ((BrowseEventListener)listeners[i+1]).browseEventOccurred(evt);
                    }
                }
	}

}
