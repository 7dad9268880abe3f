package telnerex.ida.common;

import telnerex.bizdata.impl.DataResponseObserver;
import telnerex.components.StringPath;
import telnerex.cte.common.ui.HourMinComponent;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.NumericTextField;
import telnerex.cte.component.calender.CalendarComboBox;
import telnerex.cte.component.calender.HourChooser;
import telnerex.cte.component.calender.JDateChooser;
import telnerex.cte.component.calender.TimeChooser;
import telnerex.cte.component.calender.TimeZonePanel;
import telnerex.cte.util.Application;
import telnerex.cte.util.UTF8String;
import telnerex.i18n.CVResourceBundle;
import telnerex.ida.fsdm.HSMSubClientNode;
import telnerex.treenode.CommNetTreeNode;
import telnerex.treenode.SubClientNode;

import java.awt.Component;
import java.awt.Container;
import java.awt.Insets;
import java.awt.TextComponent;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Iterator;
import java.util.List;
import java.util.StringTokenizer;

import javax.swing.AbstractButton;
import javax.swing.Action;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.JToggleButton;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreeNode;

public class Utils extends LayoutUtils {
	public static final String JOB_STARTED_BY = CVResourceBundle.getStringBank("CommonS", "Job_Started_By7");

	/**
	 * For the given view menus and existing tasks menu return a single
	 * representable menu ; groups the tasks based on there functions.
	 * 
	 * 
	 * @param List
	 *            allTasksMenu
	 * @param List
	 *            viewsMenu
	 * @return ArrayList
	 */
	public static final ArrayList getCombinedMenus(List allTasksMenu, List viewsMenu) {
		ArrayList list = new ArrayList();

		addMenuItems(list, allTasksMenu, CVResourceBundle.getStringBank("S", "ALL_TASKS"));
		addMenuItems(list, viewsMenu, CVResourceBundle.getStringBank("S", "VIEW_1"));

		return list;
	}

	private static void addMenuItems(List list, List menuItems, String groupName) {
		if (menuItems == null) {
			return;
		}

		// removing the null items from the menu
		Iterator it = menuItems.iterator();
		while (it.hasNext()) {
			Object obj = it.next();
			if (obj == null) {
				it.remove();
			}
		}

		// now add the menu with delimiters.
		if (menuItems.size() > 1) {
			list.add(groupName + "->");
			list.addAll(menuItems);
			list.add("<-");
		} else if (menuItems.size() == 1) {
			list.add(menuItems.get(0));
		}
	}

	public static void setMnemonic(JComponent cpanel) {
		setMnemonic(cpanel, new StringBuffer());
	}

        /**
         * One shared buffer across the recursion keeps mnemonics unique over nested panels.
         * Mnemonics already set are kept and also reserved.
         */
        private static void setMnemonic(JComponent cpanel, StringBuffer excludeMnemonic) {

		// if a menu, then proceed with the popup
		if (cpanel instanceof JMenu) {
			// A menu's items live in its popup, not in the menu itself.
			cpanel = ((JMenu) cpanel).getPopupMenu();
		}

		for (int i = 0; i < cpanel.getComponentCount(); i++) {
			Component c = cpanel.getComponent(i);
			if (c instanceof JSLabel) {
				// A label gets a mnemonic only when an input component directly follows it.
				if (i < (cpanel.getComponentCount() - 1)) {
					Component nextCompnent = cpanel.getComponent(i + 1);
					if (nextCompnent instanceof TextComponent
							|| nextCompnent instanceof JComboBox
							|| nextCompnent instanceof JNumericTextField
							|| nextCompnent instanceof JTextComponent
							|| nextCompnent instanceof HourChooser
							|| nextCompnent instanceof TimeChooser) {
						JLabel label = (JLabel) c;
						char mnemonic = (char) label.getDisplayedMnemonic();

						mnemonic = (mnemonic == '\0') ? getMnemonicChar(label
								.getText(), excludeMnemonic.toString())
								: mnemonic;
						if (mnemonic != '\0') {
							excludeMnemonic.append(mnemonic);
							label.setDisplayedMnemonic(mnemonic);
						}
                        
						// The label is bound to the field even when no free mnemonic character was
						// found.
						label.setLabelFor(cpanel.getComponent(i + 1));
					}
				}

			}// button type
			else if (c instanceof AbstractButton) {
				AbstractButton button = (AbstractButton) c;
				char mnemonic = (char) button.getMnemonic();
				mnemonic = (mnemonic == '\0') ? getMnemonicChar(button
						.getText(), excludeMnemonic.toString()) : mnemonic;
				if (mnemonic != '\0') {
					excludeMnemonic.append(mnemonic);
					button.setMnemonic(mnemonic);
				}
			} else if (c instanceof JPanel) {
				setMnemonic((JComponent) c, excludeMnemonic);
			}
		}

	}

	private static char getMnemonicChar(String name, String excludeChars) {
		// first look at the first character and see if that is ok
		StringTokenizer tokens = new StringTokenizer(name, " ");
		while (tokens.hasMoreTokens()) {
			String token = tokens.nextToken();
			char c1 = token.charAt(0);
			char c2 = (Character.isUpperCase(c1)) ? Character
					.toLowerCase(c1) : Character.toUpperCase(c1);
			// Both cases are checked, so exclusion is case-insensitive.
			if ((excludeChars.indexOf(c1) < 0) && excludeChars.indexOf(c2) < 0) {
				return token.charAt(0);
			}
		}

		// now look for rest of the chars
		tokens = new StringTokenizer(name, " ");
		while (tokens.hasMoreTokens()) {
			String token = tokens.nextToken();
			for (int i = 1; i < token.length(); i++) {
				char c1 = token.charAt(i);
				char c2 = (Character.isUpperCase(c1)) ? Character
						.toLowerCase(c1) : Character.toUpperCase(c1);
				if ((excludeChars.indexOf(c1) < 0)
						&& excludeChars.indexOf(c2) < 0) {
					return token.charAt(i);
				}
			}
		}

		// '\0' means no character is free, and callers treat it as no mnemonic.
		return '\0';
	}

	/**
	 * end is inclusive, and the passed array is filled in place and returned.
	 */
	public static char[] fillChars(char[] arry, int start, int end, char fill) {
		for (int i = start; i < end + 1; i++) {
			arry[i] = fill;
		}
		return arry;
	}
    
    public static class NoFocusToggleButton extends JToggleButton {
		public NoFocusToggleButton() {
    		setFocusPainted(false);
            setMargin(new Insets(0,0,0,0));
    	}
    	
    	public NoFocusToggleButton(ImageIcon icon) {
    		super(icon);
    		setFocusPainted(false);
            setMargin(new Insets(0,0,0,0));
    	}
        
        public NoFocusToggleButton(Action action) {
    		super(action);
    		setFocusPainted(false);
            setMargin(new Insets(0,0,0,0));
    	}
        
        /**
         * Neither button can take focus, so clicking one leaves the keyboard focus where it was.
         */
        public boolean isFocusable() {
            return false;
        }
        
        public void requestFocus() {}
        
        public boolean isOpaque() {
            // Return false so that, this button is transparent.
            return false;
        }
    }
    
    public static class NoFocusButton extends JButton {
		public NoFocusButton() {
    		setFocusPainted(false);
            setMargin(new Insets(0,0,0,0));
    	}
        
        public NoFocusButton(String label) {
    		super(label);
    		setFocusPainted(false);
            setMargin(new Insets(0,0,0,0));
    	}
    	
    	public NoFocusButton(ImageIcon icon) {
    		super(icon);
    		setFocusPainted(false);
            setMargin(new Insets(0,0,0,0));
    	}
        
        public NoFocusButton(Action action) {
    		super(action);
    		setFocusPainted(false);
            setMargin(new Insets(0,0,0,0));
    	}
        
        public boolean isFocusable() {
            return false;
        }
        
        public void requestFocus() {}
        
        public boolean isOpaque() {
            // Return false so that, this button is transparent.
            return false;
        }
    }

	/**
	 * 
	 * useful for converting a list of integer values. ex: ( 1, 2, 3, 5, 6, 7).
	 * The string returned would look 1,2,3,5,6,7
	 */
	public static String getCommaSeparatedString(List includeList) {
		// For example, (1, 2, 3) gives "1,2,3". Each element's toString is used.
		if (includeList == null || includeList.size() == 0) {
			return "";
		}

		Iterator it = includeList.iterator();
		String value = it.next().toString();

		while (it.hasNext())
			value = value + "," + it.next();

		return value;
	}

	public static void setEditable(Container panel, boolean state) {
		Component[] comp = panel.getComponents();
		for (int i = 0; i < comp.length; i++) {
			// The order of these checks matters: a component matched here is not recursed into.
			// Text components become read-only, while the others are disabled.
			if (comp[i] instanceof JTextComponent) {
				((JTextComponent) comp[i]).setEditable(state);
			} else if (comp[i] instanceof JComboBox) {
				((JComboBox) comp[i]).setEnabled(state);
			} else if (comp[i] instanceof JToggleButton) {
				((JToggleButton) comp[i]).setEnabled(state);
			} else if (comp[i] instanceof NumericTextField) {
				((NumericTextField) comp[i]).setEditable(state);
			} else if (comp[i] instanceof TimeChooser) {
				((TimeChooser) comp[i]).setEnabled(state);
			} else if (comp[i] instanceof TimeZonePanel) {
				((TimeZonePanel) comp[i]).setEnabled(state);
			} else if (comp[i] instanceof HourChooser) {
				((HourChooser) comp[i]).setEnabled(state);
			} else if (comp[i] instanceof HourMinComponent) {
				((HourMinComponent) comp[i]).setEnabled(state);
			} else if (comp[i] instanceof CalendarComboBox) {
				((CalendarComboBox) comp[i]).setEnabled(state);
			} else if (comp[i] instanceof JNumericTextField) {
				((JNumericTextField) comp[i]).setEnabled(state);
			} else if (comp[i] instanceof JButton) {
				((JButton) comp[i]).setEnabled(state);
			} else if (comp[i] instanceof JDateChooser) {
				((JDateChooser) comp[i]).setEnabled(state);
			} else if (comp[i] instanceof JComponent) {
				setEditable((JComponent) comp[i], state);
			}
		}

	}

	/**
	   * This method converts the BitSet to String and returns the String
	   * representation. 0101101 represents a bit set of values 1,3,4,6. If the size 
     * of bit set is less than this the rest of the value is taken as zero.
	   * 
	   * @param bitSet which is to represented as String
	   * @return String not null
	   */
	public static String convertBitSetToString(BitSet bitSet) {
		// length() stops after the highest set bit, so trailing zeros are dropped and an empty set
		// gives "".
		int size = bitSet.length();
		StringBuffer buffer = new StringBuffer();
		for (int i = 0; i < size; i++) {
			buffer.append((bitSet.get(i)) ? '1' : '0');
		}

		return buffer.toString();
	}

	/**
	 * this method ors two bit sets and returns the result as a string of 0s and 1s
	 * 
	 * @param bitSet1
	 * 
	 * @param bitSet2
	 * 
	 */
	public static String andTwoBitSets(BitSet bitSet1, BitSet bitSet2) {
		// The result is a bitwise OR, and its length is the larger of the two length() values.
		int size = bitSet1.length();
		StringBuffer buffer = new StringBuffer();
		for (int i = 0; i < size; i++) {
			buffer.append((bitSet1.get(i)) ? '1' : '0');
		}
		
		size = bitSet2.length();
		for (int i = 0; i < size; i++) {
			if(i < buffer.length()){
				if((buffer.charAt(i) == '0') && bitSet2.get(i)){
					buffer.replace(i, i+1, "1");
				}
			}
			else{
				buffer.append((bitSet2.get(i)) ? '1' : '0');
			}
		}
		return buffer.toString();
	}

	public static void waitFor(DataResponseObserver observer) {
		Object lock = observer.getLock();
		// With no lock there is nothing to wait on, so the method returns without waiting for the
		// data.
		if (lock == null) {
			return;
		}

		synchronized (lock) {
			try {
				// The loop guards against spurious wakeups. It leaves only once isDataReady is
				// true, so whoever sets the data ready must notify on this same lock.
				while (!observer.isDataReady()) {
					lock.wait();
				}
			} catch (InterruptedException ie) {
				ie.printStackTrace();
				Thread.currentThread().interrupt();
			}
		}

	}

	public static void runInSwingThread(Runnable r) {

		// Off the event thread the Runnable runs later, so callers cannot rely on it having run
		// when this returns.
		if (SwingUtilities.isEventDispatchThread()) {
			r.run();
		} else {
			SwingUtilities.invokeLater(r);
		}

	}

	public static String getCostCategoryString(int cost) {

		if (cost < 0) {
			return UTF8String.emptyString;
		}

		BigDecimal costValue = new BigDecimal(Integer.toString(cost));
		BigDecimal constantValue = new BigDecimal(Integer.toString(10000));
		// The quotient is exact at four places because cost is an integer, so the ceiling never
		// has to round. For example, 12345 gives "1.2345" and 5 gives "0.0005".
		return costValue.divide(constantValue, 4, BigDecimal.ROUND_CEILING).toString();

	}

	public static void setMnemonicsForTabbedPane(JTabbedPane tabPane) {
		int count = tabPane.getTabCount();
		String excludeChars = "";
		for (int index = 0; index < count; index++) {
			char ch = Utils.getMnemonicChar(tabPane.getTitleAt(index),
					excludeChars);
			tabPane.setMnemonicAt(index, ch);
			// When no character was found, '\0' is appended, which reserves nothing that a title
			// can use.
			excludeChars = excludeChars + Character.toUpperCase(ch);
		}
	}

	/**
	 * This method disables all the conatiner's components recursively
	 * except the list of the components passed through varargs.
	 * @param container
	 * @param enabled
	 * @param exceptions components, which will not be disabled 
	 */
	public static void setContentsEnabled(Container container, boolean enabled, Component...exceptions) {
		Component comp;
		
		int cnt = container.getComponentCount();
		for (int i=0; i<cnt; i++) {
			comp = container.getComponent(i);
			if (comp instanceof Container) {
				setContentsEnabled((Container)comp, enabled, exceptions);
			}
			
			if(exceptions != null) {
				boolean found = false;
				for(Component c: exceptions) {
					if(comp == c) {
						found = true;
						break;
					}
				}
				if(!found) {
					comp.setEnabled(enabled);
				}
			}
		}
	}

	public static String encode(String source) {

		String allCharString = "";

		for (int i = 0; i < 26; i++) {
			allCharString += (char) ('A' + i);
		}
		for (int i = 0; i < 26; i++) {
			allCharString += (char) ('a' + i);
		}
		for (int i = 0; i < 10; i++) {
			allCharString += i;
		}

		// The 62-character alphabet is rotated by 13: 'A' becomes 'N', 'z' (index 51) becomes 'C',
		// and '9' (index 61) becomes 'M'. Applying this twice shifts by 26 and does not give back
		// the source.
		char[] replacementSet = (allCharString.substring(13) + allCharString.substring(0, 13)).toCharArray();

		StringBuilder encodedString = new StringBuilder();

		char[] allChars = source.toCharArray();

		for (int i = 0; i < allChars.length; i++) {
			// Characters outside A-Z, a-z and 0-9 are copied through unchanged.
			int index = allCharString.indexOf(allChars[i]);
			if (index < 0) {
				encodedString.append(allChars[i]);
			} else {
				encodedString.append(replacementSet[index]);
			}

		}

		return encodedString.toString();
	}

	public static DefaultMutableTreeNode deepClone(DefaultMutableTreeNode original) {

		// Subclient nodes supply their own copy through getContent, and their children are not
		// walked here.
		if(original instanceof SubClientNode) {			
			return ((SubClientNode)original).getContent();
		}

		if(original instanceof HSMSubClientNode) {			
			return ((HSMSubClientNode)original).getContent();
		}
		// Unless the user object is a StringPath, the copy holds only the node's text as a String.
		Object nodeValue = original.toString();

		Object userObject = original.getUserObject();
		if(userObject instanceof StringPath) {
			nodeValue = ((StringPath)userObject).theClone();
		}

		DefaultMutableTreeNode copy = new DefaultMutableTreeNode(nodeValue);

		if(original instanceof CommNetTreeNode) {
			for(int i=0; i<((CommNetTreeNode)original).getRowCount(); i++) {
				CommNetTreeNode child = ((CommNetTreeNode)original).getLogicalChildAt(i);
				// If isMarkedForDelete throws, the child is still copied.
				try {
					if(child.isMarkedForDelete()){
						continue;
					}
				} catch (Exception e) {			
				}
				copy.add(deepClone(child));
			}
		} else {		
			for(int i=0; i < original.getChildCount() ; i++){
				copy.add(deepClone((DefaultMutableTreeNode)original.getChildAt(i)));
			}
		}

		return copy;
	}
	
    /**
     * Returns the nearest node, starting with the given node itself, whose class is the specified class.
     * @param node node to start the search from
     * @param clazz class of the node to look for
     * @return TreeNode of the specified class, or null if there is none
     */
    public static TreeNode getParentOfClass(TreeNode node, Class clazz) {
        // Only the exact class matches, not subclasses. The walk returns null after passing the
        // root.
        if( node != null && !clazz.equals(node.getClass())) {
            return getParentOfClass(node.getParent(), clazz);
        }
        return node;
    }
    
	/**
	 * Returns a local date whose fields match the given time in the CommServer TimeZone.
	 * @param creationTime time in milliseconds
	 * @return Date
	 */
	public static Date getTimeInCSTimeZone(long creationTime) {
		// The returned Date has local fields equal to the CommServer wall-clock time, so it is a
		// different instant. For example, with the CommServer on UTC and local UTC+2, 10:00 UTC
		// comes back as 10:00 local, which is 08:00 UTC.
		GregorianCalendar gCal = new GregorianCalendar();
		gCal.setTimeZone(Application.commServerTimeZone);
		gCal.setTimeInMillis(creationTime);

		Calendar cal = Calendar.getInstance();
		cal.set(Calendar.YEAR, gCal.get(Calendar.YEAR));
		cal.set(Calendar.MONTH, gCal.get(Calendar.MONTH));
		cal.set(Calendar.DAY_OF_MONTH, gCal.get(Calendar.DAY_OF_MONTH));
		cal.set(Calendar.HOUR_OF_DAY, gCal.get(Calendar.HOUR_OF_DAY));
		cal.set(Calendar.MINUTE, gCal.get(Calendar.MINUTE));
		cal.set(Calendar.SECOND, gCal.get(Calendar.SECOND));
		cal.set(Calendar.MILLISECOND, gCal.get(Calendar.MILLISECOND));

		return cal.getTime();
	}

	/** Adds a row with the label (may be null) and the component at its preferred size, left aligned. */
	public static void addRowNoFillLeftAligned(Container panel, JComponent label, JComponent comp) {
		addRow(panel, label, comp, java.awt.GridBagConstraints.WEST);
	}

	/** Constraints of a component in the first column of a row. */
	public static java.awt.GridBagConstraints getLeftConstraints() {
		return telnerex.cte.component.Utilities.getLeftConstraints();
	}
}
