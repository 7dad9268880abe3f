/*
 * Stand-in for the JIDE grid's AutoFilterBox (commercial, not served): the drop-down of one column
 * of an AutoFilterTableHeader. It lists "(All)", "(Custom...)" when custom filters are allowed,
 * and the column's distinct values; picking one sets the column's filter.
 */
package com.jidesoft.grid;

import com.jidesoft.combobox.ListChooserPanel;
import com.jidesoft.combobox.PopupPanel;
import com.jidesoft.filter.Filter;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Pattern;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.table.TableModel;

public class AutoFilterBox extends JPanel {
    static final String ALL = "(All)";
    static final String CUSTOM = "(Custom...)";

    /** A filter keeping the values whose text matches a pattern with * and ? wildcards. */
    static class PatternFilter extends AbstractTableFilter<Object> {
        private final String pattern;

        PatternFilter(String pattern) {
            super(pattern);
            this.pattern = pattern;
        }

        public boolean isValueFiltered(Object value) {
            StringBuilder regex = new StringBuilder();
            for (char ch : pattern.toCharArray()) {
                regex.append(ch == '*' ? ".*" : ch == '?' ? "." : Pattern.quote(String.valueOf(ch)));
            }
            return value == null || !Pattern.compile(regex.toString(), Pattern.CASE_INSENSITIVE | Pattern.DOTALL)
                    .matcher(value.toString()).matches();
        }
    }

    private AutoFilterTableHeader header;
    private int column = -1;
    private boolean showFilterName = true;

    public AutoFilterBox() {
        super(new BorderLayout());
    }

    void install(AutoFilterTableHeader header, int viewColumn) {
        this.header = header;
        this.column = viewColumn;
    }

    public boolean isAllowCustomFilter() {
        return true;
    }

    /** Whether the header shows the name of the column's filter next to the column name. */
    public void setShowFilterName(boolean show) {
        this.showFilterName = show;
        if (header != null) {
            header.setShowFilterName(show);
        }
    }

    /** The list to pick from: "(All)", "(Custom...)" if allowed, then the possible values. */
    protected PopupPanel createPopupPanel(TableModel tableModel, int modelIndex, Object[] possibleValues) {
        List<Object> items = new ArrayList<Object>();
        items.add(ALL);
        if (isAllowCustomFilter()) {
            items.add(CUSTOM);
        }
        items.addAll(Arrays.asList(possibleValues));
        return new ListChooserPanel(items.toArray());
    }

    /** Sets the filter of the column (reset first drops its other filters); null shows all rows. */
    protected void applyFilter(Filter filter, int modelIndex, boolean reset) {
        IFilterableTableModel model = header.getFilterableTableModel();
        if (reset) {
            model.clearFilters(modelIndex);
        }
        if (filter != null) {
            model.addFilter(modelIndex, filter);
        }
        model.setFiltersApplied(true);
        model.refresh();
        header.repaint();
    }

    /** Opens the drop-down under the column's header cell. */
    void showPopup() {
        final int modelIndex = header.getTable().convertColumnIndexToModel(column);
        IFilterableTableModel model = header.getFilterableTableModel();
        PopupPanel panel = createPopupPanel(model, modelIndex, model.getPossibleValues(modelIndex, null));
        final JPopupMenu popup = new JPopupMenu();
        popup.setLayout(new BorderLayout());
        popup.add(panel, BorderLayout.CENTER);
        panel.addPropertyChangeListener("selectedObject", e -> {
            popup.setVisible(false);
            pick(e.getNewValue(), modelIndex);
        });
        Rectangle r = header.getHeaderRect(column);
        popup.setPopupSize(new Dimension(Math.max(r.width, 160), Math.min(300, panel.getPreferredSize().height + 8)));
        popup.show(header, r.x, r.y + r.height);
    }

    @SuppressWarnings("unchecked")
    private void pick(Object value, int modelIndex) {
        if (ALL.equals(value)) {
            applyFilter(null, modelIndex, true);
        } else if (CUSTOM.equals(value)) {
            String pattern = JOptionPane.showInputDialog(header, "Show rows whose value matches (* and ? allowed):");
            if (pattern != null && !pattern.isEmpty()) {
                applyFilter(new PatternFilter(pattern), modelIndex, true);
            }
        } else {
            applyFilter(new SingleValueFilter<Object>(value), modelIndex, true);
        }
    }
}
