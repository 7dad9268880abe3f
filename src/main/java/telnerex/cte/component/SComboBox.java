/*
 * A JComboBox whose array, Vector and no-argument constructors install a SortedComboBoxModel,
 * ignoring case by default. The model constructor uses the model it is given.
 */
package telnerex.cte.component;

import java.util.Vector;

import javax.swing.ComboBoxModel;
import javax.swing.JComboBox;

public class SComboBox extends JComboBox {
    public SComboBox(ComboBoxModel model) {
        super(model);
    }
    
    public SComboBox(Object[] items) {
        this(items, true);
    }
    
    public SComboBox(Object[] items, boolean ignoreCase) {
        super(new SortedComboBoxModel(items, ignoreCase));
    }
    
    public SComboBox(Vector v) {
        this(v, true);
    }
    
    public SComboBox(Vector v, boolean ignoreCase) {
        super(new SortedComboBoxModel(v, ignoreCase));
    }

    public SComboBox() {
        this(true);
    }
    
    public SComboBox(boolean ignoreCase) {
        super(new SortedComboBoxModel(ignoreCase));
    }

	public <E> void addAllItems(E[] eArr) {
		// Adds each element in array order through addItem. A null array throws
		// NullPointerException.
		for (Object object : (Object[])eArr) {
			addItem(object);
		}
		
	}
}
