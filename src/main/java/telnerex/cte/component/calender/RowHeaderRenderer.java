/*
 * Draws the row header cells of a calendar table. For the monthly view each cell value is the Date
 * a week starts on, shown as a vertical range such as "Mar 3 - Mar 9" on a JideButton inside panel
 * tp. For any other view the value is shown as an hour label. The same drawing is used as a cell
 * editor, which returns null as its value.
 */
package telnerex.cte.component.calender;

import com.jidesoft.plaf.UIDefaultsLookup;
import com.jidesoft.plaf.basic.ThemePainter;
import com.jidesoft.swing.JideButton;
import com.jidesoft.swing.StyledLabel;
import com.jidesoft.swing.StyledLabelBuilder;

import telnerex.cte.component.VTextIcon;

import java.awt.BorderLayout;
import java.awt.Component;
import java.text.MessageFormat;
import java.util.Calendar;
import java.util.Date;

import javax.swing.AbstractCellEditor;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;

class RowHeaderRenderer extends AbstractCellEditor implements TableCellRenderer, TableCellEditor {
    JideButton but = new JideButton();
    JPanel tp = new JPanel(new BorderLayout(0,0));
    CalendarViewModel.CalendarType calType = CalendarViewModel.CalendarType.MONTHLY;

    public RowHeaderRenderer(CalendarViewModel.CalendarType calendarType) {
        calType = calendarType;
        but.setOpaque(true);
        but.setBorderPainted(false);
        but.setOrientation(SwingConstants.VERTICAL);
        but.setHorizontalTextPosition(SwingConstants.TRAILING);

        // The panel takes the look-and-feel theme painter's light control colour so the area
        // around the button matches the theme.
        ThemePainter painter = (ThemePainter) UIDefaultsLookup.get("Theme.painter");
        tp.setBackground(painter.getControlLt());

        tp.add(but);
    }

    public Component getTableCellRendererComponent(JTable table, Object value,
                           boolean isSelected, boolean hasFocus, int row, int column) {
        if(calType ==CalendarViewModel.CalendarType.MONTHLY) {
            // getButton sets a new icon on the same but object, which tp already holds, so
            // returning tp shows the updated button.
            but = getButton((java.util.Date)value);
            return tp;
        }
        else {
            Component t = getLabel( (java.util.Date)value, table, row);
            t.setBackground(table.getTableHeader().getBackground());
            return t;
        }
    }
    private Component getLabel(Date d, JTable table, int row) {
        // The table must sit in a viewport inside a JScrollPane. Integer division maps the scroll
        // value to a row, e.g. value 240 with 24 rows gives 240*2/24 = 20.
        int i = (((JScrollPane)table.getParent().getParent()).getVerticalScrollBar().getValue()*2)/table.getRowCount();
        String hl = "00";
        // Only the row at that index gets "am" (rows 0 to 11) or "pm"; every other row gets "00".
        if( i == row) {
            if( row < 12) hl = "am";
            else hl = "pm";
        }
        // MessageFormat prints the two-digit hour and literal braces, e.g. "03{pm:sp}", which
        // StyledLabelBuilder reads as the suffix drawn in the sp style.
        StyledLabel l = StyledLabelBuilder.createStyledLabel(java.text.MessageFormat.format("{0,time,hh}'{'{1}:sp'}'", d, hl));
        l.setOpaque(true);
        l.setFont(l.getFont().deriveFont(16f));
        l.setHorizontalTextPosition(SwingConstants.CENTER);
        l.setVerticalTextPosition(SwingConstants.TOP);
        l.setVerticalAlignment(SwingConstants.TOP);
        return l;
    }

    private JideButton getButton(Date startOfWeek) {
        VTextIcon t = new VTextIcon(but, getDayString(startOfWeek), 2);

        but.setIcon(t);
        return but;
    }

    private String getDayString(Date startOfWeek) {
        //Range from the start of the week to six days later.
        Calendar c = Calendar.getInstance();
        c.setTime(startOfWeek);
        // Adding six days gives the last day of a seven-day week.
        c.add(Calendar.DAY_OF_MONTH, 6);
        return java.text.MessageFormat.format("{0,date,MMM d} - {1,date,MMM d}", startOfWeek, c.getTime());
    }

    public Component getTableCellEditorComponent(JTable table, Object value,
                                                 boolean isSelected, int row, int col) {
        // A fresh renderer is built for each edit so the editor shows the same cell appearance
        // without sharing this instance's button.
        return new RowHeaderRenderer(calType).getTableCellRendererComponent(table, value, isSelected, false, row, col);
    }
    public Object getCellEditorValue() {
        return null;
    }
}
