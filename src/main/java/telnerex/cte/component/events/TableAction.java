package telnerex.cte.component.events;

import java.awt.event.ActionListener;

import javax.swing.JTable;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * An action that is enabled or disabled depending on the row selection in
 * its table.
 *
 **/
public class TableAction
    extends
        CTEAction
    implements
        ListSelectionListener{


    /** Table enabled in */
    private JTable table;


    /** Enable selection type */
    private int enableSelectionType = SELECTION_REQUIRED;


    /** Always enabled, regardless of selection */
    public static final int ANY_SELECTION = 0;


    /** Enable when one row is selected */
    public static final int SINGLE_SELECTION = 1;


    /** Enable when multiple rows are selected */
    public static final int MULTIPLE_SELECTION = 2;


    /** Multiple or single row selection */
    public static final int SELECTION_REQUIRED = 3;


    /**
     * Constructor
     */
    public TableAction(
        JTable table,       // Table
        String name,        // Name of the action
        ActionListener listner){    // Actual action to perform

        // This constructor passes ANY_SELECTION, so the action stays enabled whatever is selected.
        // The field default SELECTION_REQUIRED does not apply here.
        this(table, ANY_SELECTION, name, listner);
    }


    /**
     * Constructor with selection requirement as variable
     */
    public TableAction(
        JTable table,           // Table
        int enableSelectionType,    // Selection requirement
        String name,            // Name
        ActionListener listener){   // Action


        super(name, listener);


        this.table = table;


        this.enableSelectionType = enableSelectionType;


        // This sets the initial enabled state from the current selection before the listener is
        // registered. valueChanged never reads its event, so null is accepted.
        valueChanged(null);


        // The selection model keeps a strong reference to this action for as long as the model
        // lives.
        table.getSelectionModel().addListSelectionListener(this);
    }


    /**
     * Updates the enabled state from the current table selection
     */
    public void valueChanged(ListSelectionEvent e){

        // SELECTION_REQUIRED enables on any selection of one row or more. Any other value
        // disables the action.
        // A selection change while the action runs applies this rule then, and CTEAction keeps
        // that state when the action finishes.
        setEnabled(enableSelectionType == ANY_SELECTION ||
            enableSelectionType == SINGLE_SELECTION && table.getSelectedRowCount() == 1 ||
            enableSelectionType == MULTIPLE_SELECTION && table.getSelectedRowCount() > 1 ||
            enableSelectionType == SELECTION_REQUIRED && table.getSelectedRowCount() > 0);
    }
}
