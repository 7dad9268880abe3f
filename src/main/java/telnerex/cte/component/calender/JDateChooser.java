package telnerex.cte.component.calender;

import org.jdesktop.swingx.JXDatePicker;

import java.awt.Component;
import java.awt.Dimension;
import java.util.Date;

import javax.swing.AbstractButton;

/**
 * Date field with a drop-down month view (swingx JXDatePicker), whose popup button width can be
 * set.
 */
public class JDateChooser extends JXDatePicker {

	public JDateChooser(Date date) {
		super(date);
	}

	/** Sets the preferred width of the button that opens the month view. */
	public void setPreferredPopupButtonWidth(int width) {
		for (Component c : getComponents()) {
			if (c instanceof AbstractButton) {
				Dimension d = c.getPreferredSize();
				c.setPreferredSize(new Dimension(width, d.height));
			}
		}
		revalidate();
	}
}
