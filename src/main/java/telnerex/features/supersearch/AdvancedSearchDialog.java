/*
 * Gathers advanced content-search criteria in three tabs: conditions on file fields, conditions on
 * mail fields, and a free query text. Each tab is seeded from a SearchCriteria passed in and read
 * back through getGroupCriterias or getFqlCriteria, which return null when nothing usable was
 * entered. All three carry their conditions as Criteria, a list of FieldValue entries built by
 * createFieldValue; the query text travels as a single FieldValue under QUERY_FIELD. The field
 * names offered in each panel's combo come from DM290StructureConverter.getFieldName, so they
 * match the names the converter writes.
 */
package telnerex.features.supersearch;

import telnerex.cte.component.dock.IContext;
import telnerex.dialog.PropertyDialog2;
import telnerex.frame.BaseFrame;
import telnerex.i18n.CVResourceBundle;
import telnerex.msgs.DM2.SearchCriteria;
import telnerex.msgs.DM2.SearchField;
import telnerex.msgs.DM2ContentIndexing.FieldValue;
import telnerex.msgs.DM2ContentIndexing.FieldValues;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.table.AbstractTableModel;

/**
 * Advanced criteria of a content search: conditions on file fields, conditions on mail fields
 * (a field and the values it must have) and a free query text. OK hands them back as
 * SearchCriteria (see Criteria); DM290StructureConverter sends them, DM2MsgToSearchCriteria
 * reads them back.
 */
public class AdvancedSearchDialog extends PropertyDialog2 {

    /** Field name under which the query text of the query panel travels. */
    static final String QUERY_FIELD = "FQL";

    private final IContext context;
    protected final GroupCriteriaPanel filePanel;
    protected final GroupCriteriaPanel emailPanel;
    protected final FqlPanel fqlPanel;

    /**
     * The file and mail panels offer different field lists. A seed criteria that is not a
     * Criteria, null included, leaves its panel empty.
     */
    public AdvancedSearchDialog(SearchInputPanel owner, IContext context, SearchCriteria fileCriteria,
            SearchCriteria emailCriteria, SearchCriteria fql) {
        super(context, BaseFrame.instance(), CVResourceBundle.getStringBank("SupersearchS", "AdvancedSearch"), true);
        this.context = context;
        filePanel = new GroupCriteriaPanel(fileCriteria, SearchField.folder, SearchField.fileName,
                SearchField.domainUsers, SearchField.userGroup, SearchField.accesibleUserGroup);
        emailPanel = new GroupCriteriaPanel(emailCriteria, SearchField.emailFolder, SearchField.subject,
                SearchField.from, SearchField.to, SearchField.cc, SearchField.bcc, SearchField.attachment);
        fqlPanel = new FqlPanel(fql);
        JTabbedPane tabs = new JTabbedPane();
        tabs.addTab(CVResourceBundle.getStringBank("S", "FILE"), filePanel);
        tabs.addTab(CVResourceBundle.getStringBank("S", "EMAIL"), emailPanel);
        tabs.addTab(CVResourceBundle.getStringBank("SupersearchS", "SearchConditions"), fqlPanel);
        getCenterPanel().setLayout(new BorderLayout());
        getCenterPanel().add(tabs, BorderLayout.CENTER);
        // Sized explicitly, then placed relative to the owning search input panel.
        setSize(560, 380);
        setLocationRelativeTo(owner);
    }

    public IContext getContext() {
        return context;
    }

    /** Search criteria made of field conditions: each field with the values it must have. */
    public static class Criteria extends SearchCriteria {
        private final List<FieldValue> filters;

        /**
         * The list is kept as given, not copied, so later changes to it show through getFilters.
         */
        public Criteria(List<FieldValue> filters) {
            this.filters = filters;
        }

        public List<FieldValue> getFilters() {
            return filters;
        }
    }

    /**
     * Wraps the values in a FieldValues holder under the field name, the same shape the converter
     * builds for the request.
     */
    static FieldValue createFieldValue(String field, List<String> values) {
        FieldValue fieldValue = new FieldValue();
        fieldValue.setField(field);
        FieldValues fieldValues = new FieldValues();
        fieldValues.setValues(values);
        fieldValue.setFieldValues(fieldValues);
        return fieldValue;
    }

    /** Conditions on a set of fields, as a table of field and values (separated by ';'). */
    protected static class GroupCriteriaPanel extends JPanel {
        /**
         * Each row is a two-element array: [0] is the field name, fixed once the row is added, and
         * [1] is the values as one ';'-separated string the user edits.
         */
        private final List<String[]> rows = new ArrayList<String[]>();
        private final JTable table;
        private final AbstractTableModel model = new AbstractTableModel() {
            public int getRowCount() {
                return rows.size();
            }

            public int getColumnCount() {
                return 2;
            }

            @Override
            public String getColumnName(int column) {
                return column == 0 ? CVResourceBundle.getStringBank("S", "FIELD")
                        : CVResourceBundle.getStringBank("SupersearchS", "Enter_Value");
            }

            public Object getValueAt(int row, int column) {
                return rows.get(row)[column];
            }

            @Override
            public boolean isCellEditable(int row, int column) {
                // Only the values column is editable; the field is picked in the combo before the
                // row is added.
                return column == 1;
            }

            @Override
            public void setValueAt(Object value, int row, int column) {
                rows.get(row)[column] = String.valueOf(value);
            }
        };

        GroupCriteriaPanel(SearchCriteria criteria, SearchField... fields) {
            super(new BorderLayout(5, 5));
            // Seeds the rows from existing conditions, joining each condition's values with ';' so
            // they can be edited in one cell; getGroupCriterias splits them again.
            if (criteria instanceof Criteria) {
                for (FieldValue value : ((Criteria) criteria).getFilters()) {
                    rows.add(new String[] { value.getField(), join(value.getFieldValues().getValues()) });
                }
            }
            table = new JTable(model);
            add(new JScrollPane(table), BorderLayout.CENTER);
            final JComboBox fieldBox = new JComboBox();
            for (SearchField field : fields) {
                String name = DM290StructureConverter.getFieldName(field);
                // Falls back to the enum constant's name when the field has no SearchCriteriaDef
                // text.
                fieldBox.addItem(name != null ? name : field.name());
            }
            JPanel buttons = new JPanel(new FlowLayout(FlowLayout.LEFT));
            buttons.add(fieldBox);
            JButton add = new JButton(CVResourceBundle.getStringBank("S", "ADD"));
            add.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // A new row starts with the chosen field and an empty value; a row still empty
                    // is dropped by getGroupCriterias.
                    rows.add(new String[] { String.valueOf(fieldBox.getSelectedItem()), "" });
                    model.fireTableDataChanged();
                }
            });
            JButton delete = new JButton(CVResourceBundle.getStringBank("SupersearchS", "Delete"));
            delete.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    int[] selected = table.getSelectedRows();
                    // Removes from the highest selected index down, so each removal does not shift
                    // the rows still to go: selection [1, 3] removes row 3, then row 1.
                    for (int i = selected.length - 1; i >= 0; i--)
                        rows.remove(selected[i]);
                    model.fireTableDataChanged();
                }
            });
            buttons.add(add);
            buttons.add(delete);
            add(buttons, BorderLayout.SOUTH);
        }

        /**
         * ["a", "b"] gives "a;b"; an empty list gives "".
         */
        private static String join(List<String> values) {
            StringBuilder text = new StringBuilder();
            for (String value : values)
                text.append(text.length() == 0 ? "" : ";").append(value);
            return text.toString();
        }

        /** The conditions with a value; null when there is none. */
        public SearchCriteria getGroupCriterias() {
            // Commits a cell still being edited first, so text typed into it counts.
            if (table.isEditing())
                table.getCellEditor().stopCellEditing();
            List<FieldValue> filters = new ArrayList<FieldValue>();
            for (String[] row : rows) {
                List<String> values = new ArrayList<String>();
                // " a ; ;b" gives [a, b]: each part is trimmed and blank parts are dropped. A row
                // left with no values adds no condition.
                for (String value : Arrays.asList(row[1].split(";"))) {
                    if (value.trim().length() > 0)
                        values.add(value.trim());
                }
                if (!values.isEmpty())
                    filters.add(createFieldValue(row[0], values));
            }
            // Returns null rather than an empty Criteria, so callers can tell that there are no
            // conditions.
            return filters.isEmpty() ? null : new Criteria(filters);
        }
    }

    /** The free query text. */
    protected static class FqlPanel extends JPanel {
        private final JTextArea query = new JTextArea(8, 40);

        FqlPanel(SearchCriteria criteria) {
            super(new BorderLayout());
            // Only the first value of the first condition is read back, the form getFqlCriteria
            // writes.
            if (criteria instanceof Criteria && !((Criteria) criteria).getFilters().isEmpty()) {
                List<String> values = ((Criteria) criteria).getFilters().get(0).getFieldValues().getValues();
                query.setText(values.isEmpty() ? "" : values.get(0));
            }
            add(new JScrollPane(query), BorderLayout.CENTER);
        }

        /** The query as criteria; null when the text is empty. */
        public SearchCriteria getFqlCriteria() {
            String text = query.getText().trim();
            if (text.length() == 0)
                return null;
            List<FieldValue> filters = new ArrayList<FieldValue>();
            // The trimmed text goes in whole as the single value of QUERY_FIELD; it is not split
            // on ';'.
            filters.add(createFieldValue(QUERY_FIELD, new ArrayList<String>(Arrays.asList(text))));
            return new Criteria(filters);
        }
    }
}
