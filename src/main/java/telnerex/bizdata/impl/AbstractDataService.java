/*
 * Base for data services that hold an IContext and block a caller until a DataResponseObserver
 * marks its response complete.
 */
package telnerex.bizdata.impl;

import telnerex.commcell.CommCellAware;
import telnerex.cte.component.dock.IContext;

public abstract class AbstractDataService implements CommCellAware {
    public AbstractDataService(IContext context) {
        super();
        this.context = context;
    }
    
	/**
	 * This initializer runs before the constructor body, so the constructor argument always
	 * replaces ASSIGNED.
	 */
	private IContext context = CommCellAware.ASSIGNED;

    public IContext getContext() {
        return context;
    }

    protected void waitFor(DataResponseObserver observer) {
		Object lock = observer.getLock();

		// processEnd nulls the observer's lock, so a null lock means the response already ended.
		if (lock == null) {
			return;
		}

		synchronized (lock) {
			try {
				// Rechecking guards against spurious wakeups.
				while (!observer.isDataReady()) {
					lock.wait();
				}
            } catch (InterruptedException e) {
                // Restores the interrupt flag; the method then returns even if data is not ready.
                Thread.currentThread().interrupt();
                e.printStackTrace();

            }
			
		}
	}

}
