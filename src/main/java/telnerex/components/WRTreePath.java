package telnerex.components;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;
import java.util.Vector;

import javax.swing.tree.TreePath;

/**
 * Holds each component only through a WeakReference, so the path alone does not keep its nodes
 * reachable. The parent chain has one WRTreePath node per prefix of the path.
 */
public class WRTreePath extends javax.swing.tree.TreePath implements Serializable
{

	/** Path to the parent of the last path component. */
	private WRTreePath parentPath;
	/** Placeholder returned when the last path component has been garbage collected. */
	private static Object unknownTarget = new Object();
	
    /**
     * Transient because the reference object itself is not written. writeObject saves the
     * referent, and readObject wraps it again without a queue.
     */
    private transient Reference lastPathComponent;
	
	public WRTreePath(TreePath path) {
        this(path, null);
    }
	
	/**
	 * When q is given, it is registered for every node of the chain, so each reference is enqueued
	 * once it is cleared.
	 */
	public WRTreePath(TreePath path, ReferenceQueue q) {
        this(path.getPath(),q);
    }
	
	/**
	 * Unwraps nested Reference objects until a plain object remains, so the stored WeakReference
	 * never points at another reference. A cleared level yields null, which later reads as the
	 * unknown target.
	 */
	private Object getObject(Object object){
		if(object instanceof Reference){
			Object tempObj = object;
			do{
				tempObj = ((Reference)tempObj).get();
			}while(tempObj instanceof Reference);
			return tempObj;
		}else
			return object;
	}

	public WRTreePath(Object[] path) {
        this(path, null);
    }
	
	/**
	 * Builds nodes for lengths n, n-1, ..., 1. For [root, a, b], the node holding b gets a parent
	 * holding a, whose parent holds root.
	 */
	public WRTreePath(Object[] path, ReferenceQueue q){
		if (path == null || path.length == 0) {
            throw new IllegalArgumentException("path in TreePath must be non null and not empty.");
        }
		lastPathComponent = new WeakReference(getObject(path[path.length - 1]),q);
        if (path.length > 1) {
            parentPath = new WRTreePath(path, path.length-1, q);
        }
		
	}
	

	public WRTreePath(Object singlePath){
		this(singlePath, null);
	}
	
	public WRTreePath(Object singlePath, ReferenceQueue q) {
        if (singlePath == null) {
            throw new IllegalArgumentException("path in TreePath must be non null.");
        }
		
        lastPathComponent = new WeakReference(getObject(singlePath),q);
		if (parentPath != null) {
            parentPath.cleanUp();
        }
        parentPath = null;
		
    }
	

	protected WRTreePath(WRTreePath parent, Object lastElement) {
	        this(parent, lastElement, null);
	    }
		
	protected WRTreePath(WRTreePath parent, Object lastElement, ReferenceQueue q) {
        if (lastElement == null) {
            throw new IllegalArgumentException("path in TreePath must be non null.");
        }
	    if (parentPath != null) {
	         parentPath.cleanUp();
	     }
		 
		parentPath = parent;
        lastPathComponent = new WeakReference(getObject(lastElement),q);
    }

	protected WRTreePath(Object[] path, int length){
		this(path, length,null);
	}
	
	/**
	 * length must lie in 1..path.length, and only path[0..length-1] is read.
	 */
	protected WRTreePath(Object[] path, int length, ReferenceQueue q){
		// Assumes path is valid and length > 0!
		lastPathComponent = new WeakReference(getObject(path[length - 1]),q);
        if (length > 1) {
            if (parentPath != null) {
                parentPath.cleanUp();
            }
            parentPath = new WRTreePath(path, length-1, q);
        }
	}

	/**
	 * Returns an array of all the objects in the receiver. The first object in
	 * the array is the root.
	 */

	public Object[] getPath() {
        int        i = getPathCount();
        Object[]   result = new Object[i--];
 
        // Fills the array from the end while walking toward the root. With three components, the
        // leaf lands at index 2 and the root at 0.
        for(WRTreePath path = this; path != null; path = (WRTreePath)path.getParentPath()) {
            result[i--] = path.getLastPathComponent();
        }
        return result;
    }

	/**
	 * Returns the last component in the path.
	 */
	public Object getLastPathComponent() {		
		// Returns the shared placeholder once the component has been collected, never null.
		Object obj = null;
			obj = lastPathComponent.get();
			if (obj != null)
				return obj;
	    return getUnknownTarget();
	}

	/** Returns the number of elements in the path. */
	public int getPathCount() {
		int result = 0;
		for (WRTreePath path = this; path != null;path = (WRTreePath) path.getParentPath()) {
			result++;
		}
		return result;
	}

	/**
	 * Returns the element at the given location in the path.
	 */
	public Object getPathComponent(int element) {
		int pathLength = getPathCount();

		if (element < 0 || element >= pathLength) {
			throw new IllegalArgumentException("Index " + element + " " + "is out of the specified range"+"");
		}

		WRTreePath path = this;

		// Index 0 is the root. The loop moves up pathLength-1-element parents, so element 1 of a
		// four-long path takes two steps.
		for (int i = pathLength-1; i != element; i--)
		    path = (WRTreePath)path.getParentPath();

		return path.getLastPathComponent();
	}

	/**
	 * Returns true if the receiver and <i>o</i> are equal. This returns true
	 * if <i>o</i> is an instance of TreePath and <i>o</i> contains equivalent
	 * elements to the receiver.
	 */
	public boolean equals(Object o) {
		if (o == this)
			return true;
		if (!(o instanceof TreePath) && !(o instanceof TreePath))
			return false;
		
		TreePath oTreePath = (TreePath) o;
		// Lengths are checked first so both chains reach the root together. Components compare
		// leaf to root, and collected components on both sides match because they share the
		// placeholder.
		if (getPathCount() != oTreePath.getPathCount())
			return false;

		for (TreePath path = this; path != null; path = path.getParentPath()) {
			if(!path.getLastPathComponent().equals(oTreePath.getLastPathComponent()))
				return false;
			oTreePath = oTreePath.getParentPath();
		}
		return true;
    }

	/**
	 * Uses only the last component, so equal paths hash alike. The value changes to the
	 * placeholder's hash once that component is collected.
	 */
	public int hashCode() {
		return getLastPathComponent().hashCode();
	}

	/**
	 * Returns the true if <code>aTreePath</code> is a descendant of the
	 * receiver. A TreePath P1 is a descendant of a TreePath P2 if P1 contains
	 * all of the elements that make up P2's path. For example, if the receiver
	 * has the path [a, b], and <code>aTreePath</code> has the path [a, b,
	 * c], <code>aTreePath</code> is a descendant of the receiver. If
	 * <code>aTreePath</code> has the path [a], it is not a descendant of the
	 * receiver.
	 * <p>
	 * The receiver is considered a descendant of itself.
	 * <p>
	 * If <code>aTreePath</code> is null, false is returned.
	 */
	public boolean isDescendant(TreePath aTreePath) {
		if (aTreePath == this) {
			return true;
		}
		if (aTreePath != null) {
			int pathLength = getPathCount();
			int oPathLength = aTreePath.getPathCount();

			if (oPathLength < pathLength) {
				// Not descendant, cPath has fewer elements then the receiver.
				return false;
			}
			// Trims the other path to the receiver's length, then equals decides. For receiver [a,
			// b] and other [a, b, c], one step up leaves [a, b].
			while (oPathLength-- > pathLength) {
				aTreePath = aTreePath.getParentPath();
			}
			return equals(aTreePath);
		}
		return false;
	}

	/** Returns a new path containing all the elements of the receiver
     * plus child. child is the last element of the newly created
     * TreePath. */
	public TreePath pathByAddingChild(Object child) {
		if (child == null) {
			throw new NullPointerException ("Null child not allowed");
		}
		// The new node shares this path as its parent and registers no reference queue.
		return new WRTreePath(this, child);
	}

	public TreePath getParentPath()
	{
	    return parentPath;
	}

	public String toString() {
		StringBuffer tempSpot = new StringBuffer("{");
		int maxCounter = getPathCount();
		for (int counter = 0; counter < maxCounter; counter++) {
			if (counter > 0) {
				tempSpot.append(", ");
			}
			tempSpot.append(getPathComponent(counter));
		}
		tempSpot.append("}");
		return tempSpot.toString();
	}

	private void writeObject(ObjectOutputStream s) throws IOException {
		s.defaultWriteObject();

		Vector values = new Vector();
		// For the lastPathComponent
		boolean writePath = true;
		// Only a Serializable component is written; otherwise the vector is empty and readObject
		// restores it as the unknown target. parentPath is not transient, so defaultWriteObject writes
		// the parents.
		if (getLastPathComponent() != null && getLastPathComponent() instanceof Serializable) {
			values.addElement("lastPathComponent");
			values.addElement(getLastPathComponent());
		}
	
		s.writeObject(values);
	}

	private void readObject(ObjectInputStream s) throws IOException, ClassNotFoundException {
		s.defaultReadObject();

		Vector values = (Vector)s.readObject();

		int indexCounter = 0;
		int maxCounter = values.size();
		// Reads the pair written by writeObject: the key at index 0 and the component at index 1.
		if (indexCounter < maxCounter && values.elementAt(indexCounter).equals("lastPathComponent")) {
			lastPathComponent = new WeakReference(values.elementAt(++indexCounter));
			indexCounter++;
		} else {
			lastPathComponent = new WeakReference(null);
		}
	}
	
	protected void cleanUp() {
	    // lastPathComponent will cleaned up by weak reference
	}
		
	public Object getUnknownTarget(){
		return unknownTarget;
	}
	
	public boolean hasUnknownTarget(){
		// True if any component on the path, root included, has been collected.
		Object [] arr = getPath();
		for (int i = 0; i < arr.length; i++){
			if (arr[i] == getUnknownTarget())
				return true;
		}
		return false;
	}
}
