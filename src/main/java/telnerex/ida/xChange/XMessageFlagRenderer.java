/*
 * Renders table cells that hold XMessageFlag values by putting an icon on a new
 * DefaultTableCellRenderer, which still draws the value as usual. The icon is chosen from the
 * flag's character by the static getIcon, which other code can also call.
 */
package telnerex.ida.xChange;

import telnerex.cte.component.JSLabel;
import telnerex.sys.image.ImageManager;

import java.awt.Component;

import javax.swing.ImageIcon;
import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableCellRenderer;

public class XMessageFlagRenderer implements TableCellRenderer {

	public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column)  {
		//get the icon for the flag
		
		try{
			// A new renderer is built on every call, so an icon set for one cell never carries
			// over to the next.
			DefaultTableCellRenderer l_renderer = new DefaultTableCellRenderer();
			
			if (value instanceof XMessageFlag) {
				char flag = ((XMessageFlag)value).getChar();
				if (getIcon(flag) != null) {
					l_renderer.setIcon(getIcon(flag));
				}
			}
			 
			// The value is still passed on, so the cell shows its text next to any icon.
			return l_renderer.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
		}
		catch(Exception ex){
			ex.printStackTrace();
			ex.printStackTrace();
		}
		
		// Reached only when rendering threw; the cell is left as a blank label.
		return new JSLabel();
	}
	/**
	 * Only '2' and '0' map to icons; any other character returns null, so the cell gets no icon.
	 */
	public  static ImageIcon getIcon(char p_flag){
		
		if(p_flag == '2'){
			return ImageManager.getInstance().getIcon("exclamationIcon");
		}
		else if(p_flag == '0'){
			return ImageManager.getInstance().getIcon("downArrowIcon");
		}
		else return null;
		 
	}
}
