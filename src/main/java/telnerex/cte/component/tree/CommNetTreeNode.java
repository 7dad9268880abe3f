package telnerex.cte.component.tree;

import telnerex.cte.component.CVFrame;
import telnerex.components.CommNetTreeNodeLock;
import telnerex.components.JExplorer;
import telnerex.cte.component.StatusMessage;
import telnerex.cte.component.events.ParentPropertyChangedListener;
import telnerex.cte.net.IdNameItem;
import telnerex.cte.util.Utils;

import java.awt.MediaTracker;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.UIManager;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.MutableTreeNode;

/**
 * <code>CommNetTreeNode</code> represents the nodes of tree views through out
 * the Commnet package.
 */
public class CommNetTreeNode extends DefaultMutableTreeNode {
    /**
     * Holds the directory icon to be used. static hence there is only one even
     * if there are more than one object of this node.
     */
    public static Icon DIRECTORY_ICON = UIManager.getIcon("FileView.directoryIcon");
    int visibility;
    boolean isMarkedForDelete;
    protected String toolTipText;

    /**
     * Holds the icon image.
     */
    protected Icon treeIcon = DIRECTORY_ICON;

    /**
     * Lock On each and every node.
     */
    protected CommNetTreeNodeLock lock = null;

    /*
    When false, populate() does nothing.
    */
    protected boolean allPopulate = true;

    /**
     * Holds all the listeners associated with this tree node.
     */
    protected Vector listeners = null;

    /**
     * Count of observers; stopUpdate and resumeUpdate depend on it being exactly zero.
     */
    int observer;

    /**
     * the id corrosponding to this node, will be 0 if no more details or
     * anything, used to cache the object correspoding to this node
     */
    protected long Id;

    /**
     * the name corrosponding to this node.
     */
    protected String name_ = "";

    /**
     * Denotes if the node is virgin or not.
     */
    protected boolean isVirgin = true;

    /**
     * Denotes if the node is loading
     */
    protected boolean isLoading;

    /**
     * Denotes if the node is expanded
     */
    protected boolean isExpanded = false;

    /*
     * Denotes if the tree is being initially updated.
     */
    protected boolean isInitialUpdate = true;

    protected boolean isUnregistered = false;

    public CommNetTreeNode() {
        super();
    }

    public CommNetTreeNode(String obj) {
        // The name is also the user object, so toString, which sorting and the name lookups rely
        // on, returns it. Nodes from the no-argument constructor have a null user object, and
        // toString() returns null.
        super(obj);
        name_ = obj;
    }

    public CommNetTreeNode(String obj, boolean allowsChildren) {
        this(obj);
        setAllowsChildren(allowsChildren);
    }

    public CommNetTreeNode(int id, String obj, boolean allowsChildren) {
        this(obj, allowsChildren);
        // Stored as long but only ever set from an int, and read back through an int cast.
        Id = id;
    }

    /**
     * Releases the icon, the lock and the listeners; once called the node cannot be used.
     * Needs to be called only when the node is only being disposed.
     */
    public void gc() {
        // Afterwards getLockHandle and setLockHandle throw, and the node has no icon.
        treeIcon = null;
        lock = null;
        listeners = null;
    }

    /**
     * This method should only be used for acessing the icon.
     * It drops the icon if its image failed or was aborted while loading.
     */
    public Icon getTreeIcon() {
        // An icon still loading, or one that is not an ImageIcon, is returned as is. A failed or
        // aborted image is dropped for good, so later calls return null.
        if (treeIcon == null)
            return null;
        if (treeIcon instanceof ImageIcon && ((ImageIcon) treeIcon).getImageLoadStatus() == MediaTracker.COMPLETE)
            return treeIcon;
        if (treeIcon instanceof ImageIcon
                && (((ImageIcon) treeIcon).getImageLoadStatus() == MediaTracker.ERRORED || ((ImageIcon) treeIcon)
                .getImageLoadStatus() == MediaTracker.ABORTED))
            treeIcon = null;
        return treeIcon;
    }

    /**
     * Sets the newIcon as the tree icon.
     */
    public void setTreeIcon(Icon newIcon) {
        // The same check runs when the icon is set, so an icon that has already failed is never
        // stored.
        this.treeIcon = newIcon;
        if (this.treeIcon == null)
            return;
        if (this.treeIcon instanceof ImageIcon
                && (((ImageIcon) this.treeIcon).getImageLoadStatus() == MediaTracker.ERRORED || ((ImageIcon) this.treeIcon)
                .getImageLoadStatus() == MediaTracker.ABORTED))
            this.treeIcon = null;
    }

    public IdNameItem getIdNameItem() {
        // Id is narrowed to int; the name comes from toString(), which is the user object.
        return new IdNameItem((int) Id, toString());
    }

    public int getId() {
        return (int) Id;
    }

    public void setId(int i) {
        Id = i;
    }

    /**
     * This method returns the name of this node.
     * 
     * @return name of this node
     */
    public String getName() {
        return name_;
    }

    /**
     * This method sets the name of this node
     * 
     * @param uoName name of this node
     */
    public void setName(String uoName) {
        // User object and name_ are updated together so toString and getName agree before the
        // explorers are notified.
        setUserObject(uoName);
        name_ = uoName;
        notifyAllExplorers(JExplorer.NOTIFY_REPAINT);
    }

    /**
     *  this method reloads all the children of the parent node
     */
    public void gumRefresh() {
        // Reloads this node and its siblings; a root node has no parent and does nothing.
        CommNetTreeNode pNode = (CommNetTreeNode) getParent();
        if (pNode == null)
            return;
        pNode.reloadChildren();
    }

    /**
     *  this method reloads all the children (case of static nodes)
     */
    public synchronized void reloadChildren() {
        // removeAll may be overridden; in CommNetBrowseBaseNode it does nothing, so those children
        // stay. setVirgin(true) comes first, so the load starts unless one is already running.
        // isLoading is set before loadChildren so expand and populate won't start a second load;
        // releaseLock or releaseLockOnly clears it.
        removeAll();
        // repopulates the new values
        setVirgin(true);
        notifyAllExplorers(JExplorer.NOTIFY_FIRE_TABLE_DATA_CHANGED);
        if (isVirgin && !isLoading) {
            isLoading = true;
            notifyAllExplorers(JExplorer.NOTIFY_STATUS_FLAG_CHANGED);
            loadChildren();
        }
    }

    /**
     * refreshes the node by clearing and repopulating its parent
     */
    public void refresh(Object params) {
        // The busy cursor covers the parent's populate, which can block up to 15 seconds.
        CVFrame.getInstance().setFullBusyCursor();
        //refresh the parent, as its children list is outdated
        CommNetTreeNode pNode = (CommNetTreeNode) getParent();
        if (pNode != null) {
            pNode.removeAll();
            // repopulates the new values
            pNode.setVirgin(true);
            pNode.populate();
        }
        CVFrame.getInstance().resetFullBusyCursor();
    }

    /**
     *  this method reloads the children of each child node
     */
    public void reloadGrandChildren() {
        // Unlike reloadChildren, loadChildren is called directly here without setting isLoading
        // first.
        CommNetTreeNode node = null;
        int childCount = getChildCount();
        for (int each = 0; each < childCount; ++each) {
            node = (CommNetTreeNode) getChildAt(each);
            node.removeAll();
            // repopulates the new values
            node.setVirgin(true);
            node.notifyAllExplorers(JExplorer.NOTIFY_FIRE_TABLE_DATA_CHANGED);
            node.loadChildren();
        }
    }

    /**
     * sets the virgin state of the node
     */
    public void setVirgin(boolean virgin) {
        isVirgin = virgin;
    }

    /**
     * this method would be invoked if the caller wants to interrupt the
     * populate node activity, in between of its processing
     */
    public void cancelLock() {
        //no implementation
    }

    /**
     * returns the handle of the lock object.
     */
    public int getLockHandle() {
        // Needs a lock to have been assigned; the field starts as null and gc clears it.
        return lock.getLockHandle();
    }

    /**
     * sets the lock handle.
     */
    public void setLockHandle(int aHandle) {
        lock.setLockHandle(aHandle);
    }

    /**
     * Notify all the explores about the state changes. This has to be
     * implemented by all the nodes as they maintain the listener.
     */
    protected void notifyAllExplorers(int evenType) {
    }

    /**
     * Calls notifyAllExplorers with the data request event.
     */
    public void exploreAction() {
        notifyAllExplorers(JExplorer.NOTIFY_EXPLORE);
    }

    /**
     * forces all the nodes under this node to be populated
     */
    public void populateAll() {
        // Covers the whole subtree depth-first. Each populate may block up to 15 seconds, and the
        // child count is read only after this node is populated.
        populate();
        int nChilds = getChildCount();
        for (int each = 0; each < nChilds; ++each) {
            ((CommNetTreeNode) getChildAt(each)).populateAll();
        }
    }

    /**
     * forces all the nodes under this node to removed and repopulated
     */
    public void repopulate() {
        // Same as reloadChildren, except that populate waits for the load and honours allPopulate.
        removeAll();
        // repopulates the new values
        setVirgin(true);
        notifyAllExplorers(JExplorer.NOTIFY_FIRE_TABLE_DATA_CHANGED);
        populate();
    }

    /**
     * Waits with no timeout until releaseLock or releaseLockOnly wakes one thread, or
     * releaseWaitingThreads wakes all; an interrupt ends the wait and is only printed.
     */
    public synchronized void waitOnTheNode() {
        try {
            wait();
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * populates the node based on the virgin and loading status of the
     * node, invokes load children if the node is virgin and not already
     * loading, then waits for the load to be released
     */
    public synchronized void populate() {
        if (!allPopulate) //See declaration for info
            return;
        StatusMessage.setRequestStatusMessage();

        // Equals !(isVirgin && !isLoading): nothing is done when already loaded, and it returns at
        // once while another load is in progress.
        if ((isVirgin || isLoading) == false || isLoading)
            ;
        else {
            // Lock the node for processing
            isLoading = true;
            loadChildren();
            // waits till the node is released
            try {
                // wait releases this monitor so another thread can call releaseLock. It returns on
                // notify or after 15 seconds, and a timeout leaves isLoading set. A load that
                // loadChildren already released on this same thread is not waited for.
                if (isLoading)
                    wait(15000);
            }
            catch (Exception e) {
                e.printStackTrace();
            }
        }
        StatusMessage.resetStatusMessage();
    }

    /**
     * releases all the threds that are waiting this node
     */
    public synchronized void releaseWaitingThreads() {
        try {
            notifyAll();
        }
        catch (Exception ignore) {
            ignore.printStackTrace();
        }
    }

    /**
     * Releases the lock without notifying the explorers, so no costly status
     * update is done
     */
    public synchronized void releaseLockOnly() {
        // Clears both flags and wakes one thread blocked in populate or waitOnTheNode.
        isLoading = false;
        isVirgin = false;
        try {
            notify();
        }
        catch (Exception ignore) {
            ignore.printStackTrace();
        }
    }

    /**
     * releases the current lock on the node and updates the status of the node
     * by fireing the evevnt
     */
    public synchronized void releaseLock() {
        // Explorers are notified only after the flags are cleared and a waiter is woken.
        isLoading = false;
        isVirgin = false;
        try {
            notify();
        }
        catch (Exception ignore) {
            ignore.printStackTrace();
        }
        notifyAllExplorers(JExplorer.NOTIFY_STATUS_FLAG_CHANGED);
    }

    /**
     * adds the observer to the node
     */
    public void addObserver(boolean add) {
        // No lower bound, and stopUpdate runs only when a decrement lands exactly on zero.
        // Example: one true then one false gives 0 and stops updates; a second false gives -1, and
        // selected() no longer resumes them.
        if (add) {
            observer++;
        }
        else {
            observer--;
            if (observer == 0) {
                stopUpdate();
            }
        }
    }

    public void expand() {
        isExpanded = true;
        // Starts a load without waiting for it, unlike populate, and ignores allPopulate.
        if (isVirgin && !isLoading) {
            isLoading = true;
            loadChildren();
        }
    }

    public void collapse() {
        isExpanded = false;
    }

    public boolean isExpanded() {
        return isExpanded;
    }

    /**
     * Called by the tree when the client selects this node
     */
    public void selected() {
        if (observer == 0) {
            resumeUpdate();
        }
    }

    /**
     * returns the status of the node
     */
    public boolean isVirgin() {
        return isVirgin;
    }

    /**
     * returns the status of the node
     */
    public boolean isLoading() {
        return isLoading;
    }

    /**
     * stops the updation of the node, stubbed through by the modal nodes
     */
    protected void stopUpdate() {
    }

    /**
     * resume the updation of the node, stubbed through by the modal nodes
     */
    protected void resumeUpdate() {
    }

    /**
     * Loads the children of this node; overridden by subclasses
     */
    public void loadChildren() {
    }

    /**
     * Appends at the end; add(newChild) keeps the children sorted instead.
     */
    public void addUnsorted(CommNetTreeNode newChild) {
        if (newChild != null) {
            newChild.nodeBeingAdded(this);
            super.add(newChild);
        }
    }

    public void add(CommNetTreeNode newChild) {
        add(newChild, 0);
    }

    /**
     * Adds a child node in sorted order, starting at posStart
     */

    public void add(CommNetTreeNode newChild, int posStart) {
        if (newChild != null) {
            newChild.nodeBeingAdded(this);
            addChildInOrder(newChild, posStart);
        }
    }

    void addChildInOrder(CommNetTreeNode newChild) {
        addChildInOrder(newChild, 0);
    }

    /**
     * Inserts in alphabetical order.
     * Add at the end if there is no sibling above.
     */
    void addChildInOrder(CommNetTreeNode newChild, int posStart) {
        // Inserts before the first child, from posStart on, for which Utils.compareStrings of the
        // lowercased names is negative. Equal names don't stop the scan, so a new node goes after
        // existing ones of the same name. Example: with posStart 2 and five children, only indices
        // 2 to 4 are checked, and the node is appended at index 5 if none stops the scan.
        boolean added = false;

        // TO DO - Binary search optimization
        for (int each = posStart; each < super.getChildCount(); ++each) {
            String name = newChild.toString().toLowerCase();
            String each_name = super.getChildAt(each).toString().toLowerCase();

            if (Utils.compareStrings(name, each_name) < 0) {
                super.insert(newChild, each);
                added = true;
                break;
            }
        }

        if (!added) {
            super.add(newChild);
        }

    }

    /**
     * Returns the position where the new node should be placed in the tree
     */

    public int getNewChildSortedIndex(CommNetTreeNode newChild, int posStart) {
        // Same rule as addChildInOrder without inserting; returns posStart when posStart is at or
        // past the child count.
        int i = posStart;

        // TO DO - Binary search optimization
        for (; i < super.getChildCount(); ++i) //current child
        {
            String name = newChild.toString().toLowerCase();
            String each_name = super.getChildAt(i).toString().toLowerCase();

            if (Utils.compareStrings(name, each_name) < 0)
                break;
        }

        return i;
    }

    /**
     * Add a child, this is to be used only in methods where we already know the
     * node and the children left to be inserted
     */
    public void addTreeNodeChildOnly(CommNetTreeNode newChild) {
        // Appends without sorting, but still calls nodeBeingAdded.
        if (newChild != null) {
            newChild.nodeBeingAdded(this);
            super.add(newChild);
        }
    }

    /**
     * This method is called just before the node is added to the parent.
     */
    public void nodeBeingAdded(CommNetTreeNode parent) {
    }

    /**
     * This method is called just before the node is removed from the parent.
     */
    public void nodeBeingRemoved(CommNetTreeNode parent) {
    }

    /**
     * This overloads rather than overrides DefaultMutableTreeNode.remove(MutableTreeNode); a call
     * made through that type skips nodeBeingRemoved.
     */
    public void remove(CommNetTreeNode child) {
        child.nodeBeingRemoved(this);
        super.remove(child);
    }

    /**
     * Empties the whole subtree bottom-up. removeAllChildren detaches by index, so
     * nodeBeingRemoved is not called for these children.
     */
    public void removeAll() {
        if (getChildCount() != 0) {
            Enumeration e = children();
            while (e.hasMoreElements()) {
                ((CommNetTreeNode) e.nextElement()).removeAll();
            }
            super.removeAllChildren();
        }
    }

    /**
     * Reclaims any used memory
     */
    public void nodeCleanup() {
        // Children are cleaned first so each subtree runs its own gc before it is detached.
        CommNetTreeNode child = null;

        for (int i = 0; i < getChildCount(); i++) {
            child = (CommNetTreeNode) getChildAt(i);
            child.nodeCleanup();
        }
        removeAll();

        gc(); //Overidden in Node classes that need some gc
    }

    /**
     * Finds a child by its name.
     */
    public CommNetTreeNode getChildOfName(String name) {
        // Case-insensitive; returns the first match among the current children without populating;
        // a null name returns null.
        boolean found = false;
        if (name == null)
            return null;
        Enumeration e = children();
        CommNetTreeNode childNode = null;
        while (e.hasMoreElements() && !found) {
            CommNetTreeNode node = (CommNetTreeNode) e.nextElement();
            if (node.toString().equalsIgnoreCase(name)) {
                childNode = node;
                found = true;
            }
        }
        return childNode;
    }

    /**
     * Finds a child by its id and name.
     */
    public CommNetTreeNode getChildOfIdName(int id, String name) {
        // Both the id and the case-insensitive name must match.
        boolean found = false;
        if (name == null)
            return null;
        Enumeration e = children();
        CommNetTreeNode childNode = null;
        while (e.hasMoreElements() && !found) {
            CommNetTreeNode node = (CommNetTreeNode) e.nextElement();
            if (node.getId() == id) {
                if (node.toString().equalsIgnoreCase(name)) {
                    childNode = node;
                    found = true;
                }
            }
        }
        return childNode;
    }

    /**
     * Returns the child with ID request_id, dont populate node.
     */
    public CommNetTreeNode getTreeOnlyChildOfId(int request_id) {
        // Does not populate; returns the first child with that id.
        for (int i = 0; i < getChildCount(); i++) {
            CommNetTreeNode n = (CommNetTreeNode) super.getChildAt(i);
            if (n.getId() == request_id)
                return n;
        }
        return null;
    }

    /**
     * Returns the child with the given name, populating the node first.
     */

    public CommNetTreeNode getTreeOnlyChildOfName(String name) {
        // populate may block up to 15 seconds; a null name finds nothing.
        populate();
        for (int i = 0; i < getChildCount(); i++) {
            CommNetTreeNode n = (CommNetTreeNode) super.getChildAt(i);
            if (n.toString().equalsIgnoreCase(name))
                return n;
        }
        return null;
    }

    /**
     * Returns the child with ID request_id and the given class, populating the node first.
     */
    public CommNetTreeNode getTreeOnlyChildOfId(Class c, int request_id) {
        populate();
        for (int i = 0; i < getChildCount(); i++) {
            CommNetTreeNode n = (CommNetTreeNode) super.getChildAt(i);
            // The class must match exactly; a subclass instance is not returned.
            if (n.getId() == request_id && c == n.getClass())
                return n;
        }
        return null;
    }

    /**
     * Returns the child with the given name and class, populating the node first.
     */

    public CommNetTreeNode getTreeOnlyChildOfName(Class c, String name) {
        populate();
        for (int i = 0; i < getChildCount(); i++) {
            CommNetTreeNode n = (CommNetTreeNode) super.getChildAt(i);
            if (n.toString().equalsIgnoreCase(name) && c == n.getClass())
                return n;
        }
        return null;
    }

    /**
     * Register the Parent changed listener.
     */
    public void addParentPropertyListener(ParentPropertyChangedListener listener) {
        // A listener already registered, as judged by equals, is not added twice.
        if (listeners == null)
            listeners = new Vector();
        if (listeners.contains(listener))
            return;

        listeners.addElement(listener);
    }

    /**
     * Unregister the Parent changed listener.
     */
    public void removeParentPropertyListener(ParentPropertyChangedListener listener) {
        if (listeners != null)
            listeners.removeElement(listener);
    }

    /**
     * Fires to all the listeners
     */
    protected void fireParentPropertyChangedListener(MutableTreeNode parent, MutableTreeNode oldParent,
            CommNetTreeNode child) {
        if (listeners == null)
            return;
        // Iterates a copy, so listeners that register or unregister during the callback do not
        // change this round.
        for (Enumeration e = ((Vector) listeners.clone()).elements(); e.hasMoreElements();) {
            ((ParentPropertyChangedListener) e.nextElement()).parentChanged(parent, oldParent, child);
        }
    }

    /**
     * Sets the parent of the node.
     */
    public void setParent(MutableTreeNode newParent) {
        // The old parent is read before it is replaced. This also fires on detaching, when the new
        // parent is null. A listener exception stops the remaining listeners but is not passed to
        // the caller.
        MutableTreeNode oldParent = (MutableTreeNode) super.getParent();
        super.setParent(newParent);
        if (listeners == null)
            return;
        try {
            fireParentPropertyChangedListener((MutableTreeNode) super.getParent(), oldParent, this);
        }
        catch (Exception ignore) {
            // errors from the listeners are not propagated
        }
    }

    public final void setToolTipText(String text) {
        toolTipText = text;
    }

    public final String getToolTipText() {
        return toolTipText;
    }

    public boolean isMarkedForDelete() {
        return isMarkedForDelete;
    }

    public void setMarkedForDelete(boolean markedForDelete) {
        isMarkedForDelete = markedForDelete;
    }

    public final void setVisibility(int visibility) {
        this.visibility = visibility;
    }

    public int getOrder() {
        // Delegates upward until a subclass answers; a node without a parent, or with a parent
        // that isn't a CommNetTreeNode, throws here.
        return ((CommNetTreeNode) getParent()).getOrder();
    }

    /**
     * Gets the specific child given it ID
     */
    public CommNetTreeNode getChildOfId(int policyId) {
        // Populates only when the child isn't already present, then searches once more; returns
        // null if it is still missing.
        CommNetTreeNode state = null;
        state = findChild(policyId);

        if (state == null) {
            //Not found, need to populate parent
            populate();
            state = findChild(policyId);
        }

        return state;
    }

    //Searches the current children only, without populating.
    private CommNetTreeNode findChild(int policyId) {
        for (int i = 0; i < getChildCount(); i++) {
            CommNetTreeNode state = (CommNetTreeNode) getChildAt(i);
            if (state.getId() == policyId)
                return state;
        }
        return null;
    }

}
