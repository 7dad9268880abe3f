/*
 * Acts as the root of a CommNetTreeNode tree and relays row-update notices to registered observers
 * through a private Observable. update stores the node and row in one shared ObserverParams, marks
 * the observable changed and notifies all observers. gc detaches every observer and drops the
 * observable before the inherited gc runs.
 */
package telnerex.treenode;

import telnerex.components.ObserverParams;
import telnerex.cte.component.dock.IContext;
import telnerex.sys.CommCellRuntimeContext;

import java.util.Enumeration;
import java.util.Observable;
import java.util.Observer;

public class CommNetTreeRootNode extends CommNetTreeNode {
    
    public CommNetTreeRootNode (IContext context, String name, boolean state) {
		super(context, name, state);
    }

    public CommNetTreeRootNode (IContext context, String name) {
    		this(context, name, true);
    }

    private class MyObservable extends Observable {
        /**
         * One params object is reused for every notification, so an observer that keeps it sees
         * the values of later updates.
         */
        protected ObserverParams params = new ObserverParams();
        
        public void set (CommNetTreeNode aNode, int updateRow) {
            params.treeNode = aNode;
            params.updateRow = updateRow;
            // Required because Observable.notifyObservers does nothing unless the changed flag is
            // set.
            setChanged();
            notifyObservers(params);
        }
        
        public void deleteObservers () {
            this.params = null;
            super.deleteObservers();
        }
    }
    
    private MyObservable observable = new MyObservable ();
        
    public void addObserver (Observer o) {
        observable.addObserver(o);
    }
    
    public void deleteObserver (Observer o) {
        observable.deleteObserver (o);
    }

    public void update (CommNetTreeNode aNode, int updateRow) {
        observable.set (aNode, updateRow);
    }

    public void gc () {
        // After this the observable is null, so addObserver, deleteObserver or update called later
        // would throw NullPointerException. gc must be the last use of the node.
        observable.deleteObservers();
        observable = null;

        super.gc();
    }
    
    public void  cleanup(){
        // Clears the network thread's command queue for each node from depthFirstEnumeration, then
        // for this root directly.
        Enumeration e = depthFirstEnumeration ();
		while (e.hasMoreElements ()){
			CommCellRuntimeContext.instance(getContext()).getNetworkThread().commandQueueCleanup(e.nextElement ());
		}
		CommCellRuntimeContext.instance(getContext()).getNetworkThread().commandQueueCleanup(this);
    }
}
