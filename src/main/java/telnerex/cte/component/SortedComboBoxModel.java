/*
 * Combo box model that keeps its items in case-insensitive order of their toString text. Initial
 * arrays or vectors are sorted once before the Swing base model receives them. Each later
 * addElement call inserts the item at the first position whose item it does not sort after, unless
 * sorting is switched off.
 */
package telnerex.cte.component;

import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Vector;

import javax.swing.DefaultComboBoxModel;

public class SortedComboBoxModel extends DefaultComboBoxModel {

	/**
	 * Read only by addElement, so switching it does not re-sort items already in the model.
	 */
	private boolean doSort = true;

    public SortedComboBoxModel() { doSort = true;}
    public SortedComboBoxModel(boolean sortTheCombos) {doSort = sortTheCombos;}
    /**
     * Sorts the caller's array in place and returns that same array; null passes through
     * unchanged.
     */
    private static Object[] sort(Object[] data){
    	if ( data == null) return null;
    	Arrays.sort(data, new Comparator() {
            public int compare(Object o1, Object o2) {
                return o1.toString().compareToIgnoreCase(o2.toString());
            }
        });
        return data;
    }
    /**
     * Applies the same ordering as the array version, in place on the caller's vector.
     */
    private static Vector sort(Vector data){
    	if ( data == null) return null;
        Collections.sort(data, new Comparator() {
            public int compare(Object o1, Object o2) {
                return o1.toString().compareToIgnoreCase(o2.toString());
            }
        });
        return data;
    }
    public SortedComboBoxModel(Object[] aData) {this(aData, true);}
    public SortedComboBoxModel(Object[] aData, boolean sortTheCombos) {
        // The sort has to happen inside the super call because the base model takes its items at
        // construction.
        super(sortTheCombos ? sort(aData) : aData);
        doSort = sortTheCombos;
    }

    public SortedComboBoxModel(Vector v) {this(v, true);}
    public SortedComboBoxModel(Vector v, boolean sortTheCombos) {
    	super(sortTheCombos ? sort(v) : v);
    	doSort = sortTheCombos;
    }

    public void addElement(Object element) {
        if(!doSort){
            super.addElement(element);
            return;
        }

        // Linear scan for the first item the new element does not sort after, so ties land before
        // the existing equal item. Example: with [apple, Cherry], adding banana passes apple and
        // stops at Cherry, giving index 1. Adding Zebra matches nothing, so index stays -1 and it
        // is appended.
        int index = -1;
        for(int i = 0; i < super.getSize(); i++) {
            if(compare(element, super.getElementAt(i)) <= 0) {
                index = i;
                break;
            }
        }

        if(index == -1) {
            super.addElement(element);
        }
        else {
            super.insertElementAt(element, index);
        }
    }

    public void setSortFlag(boolean sortFlag) { doSort = sortFlag;}

    /**
     * A null on either side counts as equal, so a null element goes to index 0 of a non-empty
     * list.
     */
    public int compare(Object o1, Object o2) {
    	if ( (o1 == null) || (o2 == null)) {
			return 0;
		}
		return (o1.toString().compareToIgnoreCase(o2.toString()));
    }
}
