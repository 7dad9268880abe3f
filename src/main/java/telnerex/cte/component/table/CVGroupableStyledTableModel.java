/*
 * Wraps a table model in a groupable model that supplies per-cell styles and an HTML summary of a
 * row. getCellStyleAt maps the view row to the actual row when the attached table is a GroupTable,
 * then colours the cell by the chosen highlight pattern, with group rows taking a plain label
 * background. setHighlightPattern keeps the pattern and its ordinal together, and getCellStyleAt
 * branches on the ordinal.
 */
package telnerex.cte.component.table;

import com.jidesoft.grid.CellStyle;
import com.jidesoft.grid.ExpandableRow;
import com.jidesoft.grid.GroupTable;
import com.jidesoft.grid.StyleModel;

import java.awt.Color;

import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.table.TableModel;

public class CVGroupableStyledTableModel extends CVGroupableTableModel implements StyleModel, ParagraphText {

    private boolean styleOn = true;
    private JTable table;
    /**
     * One style object is shared by every call of getCellStyleAt and overwritten each time, so a
     * returned style holds only the most recent cell's settings.
     */
    CellStyle _cellStyle = new CellStyle();
    protected final Color BACKGROUND1 = new Color(253, 253, 244);
    protected final Color BACKGROUND2 = new Color(250, 250, 235);
    protected final Color BACKGROUND3 = new Color(210, 255, 210);
    private HighlightPattern highlightPattern = HighlightPattern.TwoColor;
    private int _pattern = highlightPattern.ordinal();
    
    public CVGroupableStyledTableModel(TableModel tableModel) {
        // With no table, getCellStyleAt uses row indexes as given, without GroupTable conversion.
        this(tableModel, null);
    }

    public CVGroupableStyledTableModel(TableModel tableModel, JTable table) {
        super(tableModel);
        styleOn = true;
        this.table = table;
    }

    public CellStyle getCellStyleAt(int rowIndex, int columnIndex) {
        if (this.table != null && (table instanceof GroupTable)) {
            // Converts the view row to the row index that the rest of the method uses for
            // colouring and for the group-row check.
            rowIndex = ((GroupTable) this.table).getActualRowAt(rowIndex);
        }
        _cellStyle.setHorizontalAlignment(SwingConstants.CENTER);
        _cellStyle.setIcon(null);
        _cellStyle.setHorizontalAlignment(SwingConstants.LEFT);
        _cellStyle.setVerticalAlignment(SwingConstants.TOP);

        if (_pattern == HighlightPattern.TwoColor.ordinal()) {
            // Row 0 gets BACKGROUND1, row 1 BACKGROUND2, row 2 BACKGROUND1 again.
            if (rowIndex % 2 == 0)
                _cellStyle.setBackground(BACKGROUND1);
            else
                _cellStyle.setBackground(BACKGROUND2);
        } else if (_pattern == HighlightPattern.ThreeColor.ordinal()) {
            // Cycles through three colours: row 7 gives 7 % 3 = 1 and so BACKGROUND1, row 9 gives
            // 0 and so BACKGROUND2.
            if (rowIndex % 3 == 0)
                _cellStyle.setBackground(BACKGROUND2);
            else if (rowIndex % 3 == 1)
                _cellStyle.setBackground(BACKGROUND1);
            else
                _cellStyle.setBackground(BACKGROUND3);
        } else if (_pattern == HighlightPattern.ThreeColor.ordinal() + 1) {
            if (columnIndex % 2 == 0)
                _cellStyle.setBackground(BACKGROUND1);
            else
                _cellStyle.setBackground(BACKGROUND2);
        } else {
            // enables zebra crossing stripes
            if (rowIndex % 2 == columnIndex % 2)
                _cellStyle.setBackground(BACKGROUND1);
            else
                _cellStyle.setBackground(BACKGROUND2);
        }

        // group rows use the default label background
        if (getValueAt(rowIndex, 0) instanceof ExpandableRow) {
            _cellStyle.setBackground(new JLabel().getBackground());
        }

        return _cellStyle;
    }

    public boolean isCellStyleOn() {
        return styleOn;
    }

    /**
     * Gets the value of the _styleOn
     * 
     * @return the _styleOn
     */
    public boolean isStyleOn() {
        return styleOn;
    }

    /**
     * Sets the value of the _styleOn
     * 
     * @param styleOn
     *            the _styleOn to set
     */
    public void setStyleOn(boolean styleOn) {
        this.styleOn = styleOn;
    }

    /**
     * Gets the value of the _highlightPattern
     * 
     * @return the _highlightPattern
     */
    public HighlightPattern getHighlightPattern() {
        return highlightPattern;
    }

    /**
     * Sets the value of the _highlightPattern
     * 
     * @param highlightPattern
     *            the _highlightPattern to set
     */
    public void setHighlightPattern(HighlightPattern highlightPattern) {
        this.highlightPattern = highlightPattern;
        // The ordinal is cached for getCellStyleAt; a null pattern throws NullPointerException
        // here after the enum field has already been changed.
        this._pattern = highlightPattern.ordinal();
    }

    public enum HighlightPattern {

        TwoColor, ThreeColor
    };
    
    @Override
    public String getParagraphText(int row) {
        Object rowObject = getRowAt(row);
        int numberOfColumns = getColumnCount();
        StringBuilder sb = new StringBuilder();
        sb.append("<html><table>");
        for (int i = 0; i < numberOfColumns; i++) {
            Object value = getValueAt(row, i);
            String columnName = getColumnName(i);
            // Columns whose value is null or the empty string are left out; for columns Name and
            // Size with values x and null the result is <html><table><tr><td>Name:
            // </td><td>x</td></tr></table></html>.
            if (value != null && !value.equals("")) {
                sb.append("<tr><td>" + columnName + ": </td><td>" + value + "</td></tr>");
            }
        }
        sb.append("</table></html>");
        return sb.toString();
    }

	@Override
	public Class getColumnClass(int columnIndex) {
		// Reports the wrapped model's column class when getActualModel returns one, falling back
		// to the superclass otherwise.
		if (getActualModel() != null) {
			return getActualModel().getColumnClass(columnIndex);
		}
		return super.getColumnClass(columnIndex);
	}	
}
