/*
 * List model that keeps its entries ordered, using itself as the comparator. Comparable objects
 * use their natural ordering; anything else falls back to case-insensitive toString order. When
 * sorting is on, constructors sort the given data and then feed it through addElement, which
 * places each later element before the first entry it does not exceed.
 */
package telnerex.cte.component;

import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Vector;

import javax.swing.DefaultListModel;

public class SortedListModel extends DefaultListModel implements Comparator{
	private boolean doSort = true;

    /** Creates a new instance of SortedListModel */
    public SortedListModel(Vector v) {this(v, true);}
    public SortedListModel(Vector v, boolean sortFlag){
        // With null data the constructor returns at once, leaving an empty model with sorting on.
        if ( v == null) return ;
    	doSort = sortFlag;
    	// The caller's vector is reordered in place before its items are copied in.
    	if (doSort) Collections.sort( v, this);
        for (Object tmp : v) { addElement(tmp);}
    }

    public SortedListModel(Object t[]){this(t, true);}
    public SortedListModel(Object t[], boolean sort){
        if ( t == null) return ;
    	doSort = sort;
    	if (doSort) Arrays.sort( t, this);
    	for ( int i = 0; i < t.length; i++) {
            addElement( t[i]);
    	}
    }

    public SortedListModel() { doSort = true; }
    public SortedListModel(boolean sortFlag){ doSort = sortFlag; }

    public void addElement(Object element) {
        if(!doSort){
            super.addElement(element);
            return;
        }

        int index = -1;
        for(int i = 0; i < super.getSize(); i++) {
            if(compare(element, super.getElementAt(i)) <= 0) {
                index = i;
                break;
            }
        }

        if(index == -1) {
            super.addElement(element);
        }else {
            super.add(index, element);
        }
    }

    /**
     * Null on either side returns 0, so a null element is inserted at the front of a non-empty
     * list. For Comparable types such as String the comparison is case-sensitive, unlike the
     * toString fallback, so B sorts before a.
     */
    public int compare(Object o1, Object o2) {
        if ( (o1 == null) || (o2 == null))
            return 0;

        if ( o1 instanceof Comparable)
            return ((Comparable)o1).compareTo( o2);

		return (o1.toString().compareToIgnoreCase(o2.toString()));
    }

}
