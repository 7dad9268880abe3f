/*
 * Shows a tri-state tree of CommNet nodes beside a table of the selected node's children, and
 * keeps a DataBrowserInterface told which node is current. Tree selection, table row selection and
 * notifications from the tree's root node all lead back to setCurrentSelected, setMenuState or
 * fireTableModelChangedEvent. Those forward the source path, app type and popup strings of
 * whatever getSelectedNode returns. Table selections are stored as unsorted row indexes and turned
 * into logical children of selectedNode. When more than one row is selected, a MulSelActionNode
 * takes the place of the selected node, and its Select and Unselect actions set the tri-state
 * checks of every selected row together. Holding Control switches the table to single selection.
 * Column headers whose value starts with "!" are drawn as an icon.
 */
package telnerex.components;

import telnerex.cte.component.JSLabel;
import telnerex.cte.util.Logger;
import telnerex.databrowse.AbstractBrowseNode;
import telnerex.databrowse.CommNetBrowseTreeNode;
import telnerex.databrowse.DataBrowserInterface;
import telnerex.i18n.CVResourceBundle;
import telnerex.ida.xChange.XMessageFlag;
import telnerex.ida.xChange.XMessageFlagRenderer;
import telnerex.net.GUIMessage;
import telnerex.sys.image.ImageManager;
import telnerex.table.BExplorerTable;
import telnerex.tree.TriStateTree;
import telnerex.treenode.CommNetTreeNode;
import telnerex.treenode.CommNetTreeRootNode;
import telnerex.treenode.TriStateNodeInterface;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.lang.ref.WeakReference;
import java.util.Observable;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.JTree;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableColumnModel;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;
import javax.swing.table.TableModel;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreePath;

/*
    Explorer used by the data browser: a tri-state tree on the left and a table on the right.
 */
public final class JBrowseBExplorer extends JExplorer {

    /**
     * Must run before anything calls getSelectedNode, because that method can return this node;
     * the constructor calls it before setCurrentSelected.
     */
    public void initCommCellAwareFields() {
        mulSelActionNode = new MulSelActionNode();
    }
    int osType = 0;;
    /**
     * Can be null, and every method that forwards to it checks for null first; clearup sets it
     * back to null.
     */
    public DataBrowserInterface dataBrowser = null;
    /**
     * When true, showPopupMenu does nothing.
     */
    public boolean noPopupMenu = false;
    /**
     * Last mode set through setTableSelectionMode, reapplied in setSelectedNodeOnTree. The
     * constructor starts it at ListSelectionModel.MULTIPLE_INTERVAL_SELECTION.
     */
    private int tableSelectionMode = 0;
    /**
     * One instance is reused for every multi-row selection and is never added to the tree.
     */
    private MulSelActionNode mulSelActionNode = null;

    /*
        constructor.  takes a tree node that is the root node of the tree
        @param  newRootNode the root node of the tree.
     */
    public JBrowseBExplorer(CommNetTreeNode newRootNode, DataBrowserInterface dataBrowser) {

        super();

        /*
            Initialize variables that are aware of CommCell.
         */
        initCommCellAwareFields();

        rootNode = newRootNode;
        // The table is built around the root node and holds this explorer; the viewport is taken
        // from the table rather than created here.
        table = new BExplorerTable(rootNode, this);
        viewPort = table.getCVJViewPort();

        // With asksAllowsChildren set to true, the tree decides whether a node is a leaf from
        // getAllowsChildren, not from its current child count, so nodes that have not been
        // populated yet can still be expanded.
        DefaultTreeModel temp = new DefaultTreeModel(rootNode, true);
        tree = new TriStateTree(temp);
        // The root is selected before the listeners are added, so this first selection does not
        // reach valueChanged.
        tree.getTree().setSelectionPath(new TreePath(rootNode));
        tree.getTree().addTreeSelectionListener(this);
        tree.getTree().addTreeWillExpandListener(this);


        ((CommNetTreeRootNode) rootNode.getRoot()).addObserver(this);

        // A zero minimum size lets the split-pane divider be dragged all the way to either edge.
        Dimension dimension0 = new Dimension(0, 0);
        tree.setMinimumSize(dimension0);
        table.setMinimumSize(dimension0);

        setLeftComponent(tree);
        setRightComponent(table);

        ListSelectionModel tableSelectionModel = table.getTable().getSelectionModel();
        tableSelectionModel.addListSelectionListener(this);
        // The same mode is stored in tableSelectionMode so that setSelectedNodeOnTree can apply it
        // again later.
        table.getTable().getSelectionModel().setSelectionMode(
                ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
        tableSelectionMode = ListSelectionModel.MULTIPLE_INTERVAL_SELECTION;

        table.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
        table.getTable().setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
        setBorder(BorderFactory.createEmptyBorder(1, 1, 1, 1));


        tree.setExplorer(this);
        // The root is both the current node and the table model, so the table first shows the
        // root's children.
        selectedNode = rootNode;
        table.setModel(selectedNode);

        table.getTable().addKeyListener(
                new KeyAdapter() {

                    // While Control is held, the table allows only one row to be selected;
                    // setTableSelectionMode stores this mode.
                    public void keyPressed(KeyEvent event) {
                        if (event.isControlDown()) {
                            setTableSelectionMode(ListSelectionModel.SINGLE_SELECTION);
                        }
                        super.keyPressed(event);
                    }

                    public void keyReleased(KeyEvent e) {
                        // Any key release where Control is no longer held restores
                        // multiple-interval selection.
                        if(!e.isControlDown())
                            setTableSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
                        super.keyReleased(e);
                    }
                });

        JTable aTable = table.getTable();
        JTree aTree = tree.getTree();

        // One renderer instance draws the tree cells and also the table columns whose class is
        // CommNetBrowseTreeNode or TriStateNodeInterface, so check states look the same in both
        // views.
        MyTestCellRenderer2 renderer = new MyTestCellRenderer2(table);
        aTree.setCellRenderer(renderer);
        aTable.setDefaultRenderer(Object.class, new DefaultTableCellRenderer() {

            @Override
            public Component getTableCellRendererComponent(JTable renderTable, 
                    Object value, 
                    boolean isSelected, boolean hasFocus, int row, int column) {
                // show the display name of browse nodes in the name column
                CommNetTreeNode treeNode = (CommNetTreeNode) table.getModel();
                // The row is a view index and the table may be sorted, so it is mapped back to the
                // model index before the child is looked up in the node that serves as the table
                // model.
                int index = table.getUnsortedRow(row);
                CommNetTreeNode child = treeNode.getLogicalChildAt(index);

                String columnName = treeNode.getColumnName(column);
                // Only the column whose name matches the localized NAME string is changed, and
                // only for browse nodes with a non-empty display name; every other cell keeps its
                // value.
                if(columnName != null && columnName.equals(CVResourceBundle.getStringBank("S", "NAME")) &&
                        child instanceof AbstractBrowseNode) {
                    AbstractBrowseNode an = (AbstractBrowseNode)child;
                    if(an.getDisplayName() != null && an.getDisplayName().length() != 0) {
                        value = an.getDisplayName();
                    }
                }

                return super.getTableCellRendererComponent(renderTable, value, isSelected, hasFocus, row, column);

            }
        });

        aTable.setDefaultRenderer(CommNetBrowseTreeNode.class, renderer);
        aTable.setDefaultRenderer(TriStateNodeInterface.class, renderer);

        XMessageFlagRenderer aRenderer = new XMessageFlagRenderer();
        aTable.setDefaultRenderer(XMessageFlag.class, aRenderer);

        // Assigned before setCurrentSelected so that the browser learns the initial root
        // selection.
        this.dataBrowser = dataBrowser;

        setCurrentSelected();

        setDividerLocation(200);
        rootNode.selected();
    } // constructor()


    /**
     * The mode is stored as well as applied, because setSelectedNodeOnTree applies it again after
     * the tree selection changes.
     */
    public void setTableSelectionMode(int selectionMode) {
        tableSelectionMode = selectionMode;
        table.setSelectionMode(tableSelectionMode);
    }

    public void clearup() {
        super.clearup();
        // After this, setCurrentSelected, setMenuState and fireTableModelChangedEvent stop
        // forwarding anything.
        dataBrowser = null;
    }

    /**
     * sets the current rootNode of the tree  used during state changes of
     * the CommCell Explorer.
     *
     */
    public void setRootNode(CommNetTreeNode newRootNode) {
        // The observer is moved from the old root to the new one only when both are non-null; a
        // null newRootNode leaves rootNode null and returns before the tree or the table is
        // touched.
        if (rootNode != null && newRootNode != null)
            ((CommNetTreeRootNode) rootNode.getRoot()).deleteObserver(this);
        rootNode = newRootNode;

        if (rootNode == null) {
            return;
        }

        // The node is populated before the new tree model is built, so the tree and the table see
        // its children straight away.
        rootNode.populate();

        TreeModel temp =
                new DefaultTreeModel(rootNode, true);
        tree.getTree().setModel(temp);

        tree.getTree().setSelectionPath(
                new TreePath(rootNode));

        table.setModel(newRootNode);

        ((CommNetTreeRootNode) rootNode.getRoot()).addObserver(this);

        selectedNode = rootNode;

    }

    /**
     * Applies the stored table selection mode again after the superclass handles the tree
     * selection, then tells the browser that the model changed.
     */
    public void setSelectedNodeOnTree() {
        super.setSelectedNodeOnTree();
        table.setSelectionMode(tableSelectionMode);
        fireTableModelChangedEvent();
    }

    /**
     * update the tree when a node update notification arrives.
     * @param observable the CommNetTreeRootNode.
     * @param arg the ObserverParams describing the update.
     */
    public void update(Observable observable, Object arg) {
        // The argument must be an ObserverParams, otherwise this cast throws ClassCastException.
        ObserverParams params = (ObserverParams) arg;
        int updateRow = params.updateRow;
        CommNetTreeNode aNode = params.treeNode;

        // An updateRow of -2 only repaints the table rows and the tree, -20 only notifies the
        // browser of a model change, and any other value goes to the superclass.
        if (updateRow == -2) {
            table.fireTableRowsUpdated();
            tree.getTree().repaint();
            return;
        } else if (updateRow == -20) {
            fireTableModelChangedEvent();
            return;
        }


        super.update(observable, arg);
    }

    public void showPopupMenu(MouseEvent e) {
        if (!noPopupMenu) {
            if (Logger.instance().isLogging()) {
                Object args[] = {"showPopupMenu called on "
                            + getSelectedNode().getClass()};
                Logger.instance().println(args);
            }
            // The menu comes from whichever node getSelectedNode returns, so with several table
            // rows selected it is the MulSelActionNode's menu.
            getSelectedNode().showPopupMenu(e);
        }
    }

    public void valueChanged(TreeSelectionEvent e) {
        // The divider position is saved here and restored on every exit path, so changing the
        // table's content does not move the divider.
        int divLoc = getDividerLocation();
        setCurrentSelected();

        super.valueChanged(e);

        TableModel m = table.getModel();
        if (m != null) {
            // Browse nodes with charts enabled keep their current column model; any other model
            // gets its columns rebuilt.
            if ((m instanceof AbstractBrowseNode) && ((AbstractBrowseNode) m).isEnableBrowseChart()) {
                setCurrentSelected();
                setDividerLocation(divLoc);
                return;
            } else {
                // reset table column properties first
                TableColumnModel cm = table.getTable().getColumnModel();
                // cm still holds the old columns after the new empty model is installed, so each
                // one is copied as a MyTableColumn with the same model index and width, and the
                // header then draws through DecoratedHeaderRenderer.
                table.getTable().setColumnModel(new DefaultTableColumnModel());
                for (int i = 0; i < cm.getColumnCount(); i++) {
                    TableColumn newColumn = new MyTableColumn(i, cm.getColumn(i).getWidth());
                    table.getTable().addColumn(newColumn);
                }
            }

        }
        // Called again because the superclass may have changed the selected node and the table
        // model.
        setCurrentSelected();
        setDividerLocation(divLoc);
    }

    /**
     * should be called if we click on the tri state icon of the restore
     * nodes with tri-state status.
     *
     */
    public void setChangeTriState(boolean state) {
        changeTriStateClick = state;
    }
    boolean changeTriStateClick = false;

    public void valueChanged(ListSelectionEvent e) {
        // Events still adjusting are skipped, so the work runs once per finished selection
        // gesture.
        if (e.getValueIsAdjusting()) {
            return;
        }

        int[] rows = table.getTable().getSelectedRows();
        table.getTable().getSelectedColumn();


        int length = rows.length;
        // An empty selection clears the stored row indexes and leaves the menu state and the tree
        // selection as they were.
        if (length == 0) {
            selectedRowIndex = null;
            return;
        }

        // Unsorted indexes are stored so that getSelectedNodeAt can look children up in model
        // order.
        selectedRowIndex = table.getUnsortedSelectedRows();

        // If the tree had a selection, clearing it raises a TreeSelectionEvent for this explorer
        // before the menu state is refreshed.
        tree.getTree().clearSelection();
        setMenuState();
        setCurrentSelected();
    }

    /**
     * A non-negative lastRowChanged names a row whose node is toggled first, and its new check
     * state becomes the target. -2000 sets the target to checked, and any other negative value,
     * such as -1000 from Unselect, sets it to unchecked. For example, choosing Select with three
     * rows selected, two unchecked and one checked, toggles only the two unchecked rows.
     */
    public void changeTriStateOnTable(int lastRowChanged) {
        int[] rows = table.getTable().getSelectedRows();
        int lastIndex = rows.length - 1;
        // With several rows selected, column 0 is tested; otherwise the selected column is.
        // Nothing changes unless that column holds tri-state nodes.
        int column = (rows.length > 1) ? 0 : table.getTable().getSelectedColumn();


        if (    
                (table.getTable().getColumnClass(column) == CommNetBrowseTreeNode.class)
                || 
                (table.getTable().getColumnClass(column) == TriStateNodeInterface.class)) {
            boolean select = (lastRowChanged == -2000) ? true : false;
            if (lastRowChanged >= 0) {
                // if the change in tri-state was registered on a row
                // get that row
                CommNetTreeNode aNode = selectedNode.getLogicalChildAt(
                        lastRowChanged);

                if (aNode instanceof CommNetBrowseTreeNode) {
                    CommNetBrowseTreeNode childNode =
                            (CommNetBrowseTreeNode) aNode;
                    childNode.toggleRestoreCheck();
                    select = childNode.isClick();
                } else if(aNode instanceof TriStateNodeInterface) {
                    TriStateNodeInterface childNode =
                            (TriStateNodeInterface) aNode;
                    childNode.toggleCheck();
                    select = childNode.isClickSelected();
                }

            }

            Vector vec = getSelectedNodes();
            // When only one node is selected, the loop toggles nothing, so a row just toggled
            // above is not toggled back.
            boolean singleSelectionIntended = vec.size() == 1;
            for (int i = 0; i < vec.size(); i++) {
                if (vec.elementAt(i) instanceof CommNetBrowseTreeNode) {
                    CommNetBrowseTreeNode childNode =
                            (CommNetBrowseTreeNode) vec.elementAt(i);
                    if (childNode.isClick() != select
                            && !singleSelectionIntended) {
                        childNode.toggleRestoreCheck();
                    }
                } else if(vec.elementAt(i) instanceof TriStateNodeInterface) {
                    TriStateNodeInterface childNode =
                            (TriStateNodeInterface)vec.elementAt(i);
                    if(childNode.isClick() != select
                            && !singleSelectionIntended) {
                        childNode.toggleCheck();
                    }
                }
            }

            // Only the span from the first to the last selected view row is repainted, and then
            // the tree, so that the check states in both views agree.
            TableModel model = table.getTable().getModel();
            if (model instanceof AbstractTableModel) {
                ((AbstractTableModel) model).fireTableRowsUpdated(rows[0],
                        rows[lastIndex]);
            } else if (model instanceof CommNetTreeNode) {
                ((CommNetTreeNode) model).fireTableRowsUpdated(rows[0],
                        rows[lastIndex]);
            }
            tree.getTree().repaint();
        }
    }

    /**
     * The index i is a position in selectedRowIndex, not a table row. Any exception from the
     * lookup becomes null.
     */
    private CommNetTreeNode getSelectedNodeAt(int i/* zero based */) {
        int aTempIndex = selectedRowIndex[i];

        try {
            return selectedNode.getLogicalChildAt(aTempIndex);
        } catch (Exception ee) {
            return null;
        }

    }

    /**
     * Without stored rows the result holds only getSelectedNode(). Otherwise it holds one node per
     * stored row, leaving out rows whose lookup failed, so it can be shorter than the selection.
     */
    public Vector getSelectedNodes() {
        Vector retVector = new Vector();

        if (selectedRowIndex == null) {
            retVector.addElement(getSelectedNode());
        } else {
            for (int i = 0; i < selectedRowIndex.length; i++) {
                CommNetTreeNode node = getSelectedNodeAt(i);
                if (node != null) {
                    retVector.addElement(node);
                }
            }
        }


        return retVector;
    }

    public CommNetTreeNode getSelectedNode() {
        // with several table rows selected, the multi-selection action node stands in for them
        if (selectedNode.getTotalChildCount() != 0 && table.getSelectedRowCount() > 1) {
            return mulSelActionNode;
        }
        return super.getSelectedNode();
    }

    /**
     * this node is displayed when we multi select in table.  It is not
     * added to the tree. Instead it is returned only when multiple nodes
     * are selected in the table.
     *
     */
    public class MulSelActionNode extends CommNetTreeNode {

        /**
         * Read once so that menuAction compares against the same string the popup shows.
         */
        String UNSELECT = CVResourceBundle.getStringBank(
                "ComponentsS", "Unselect");

        public String[] getPopupStrings() {
            String[] popupstrings = {
                CVResourceBundle.getStringBank("S", "SELECT_1"),
                UNSELECT
            };
            return popupstrings;
        }

        public void menuAction(String actionCommand) {

            // Any command other than Unselect, including the localized SELECT_1, checks the
            // selected rows.
            if (actionCommand.equals(UNSELECT)) {
                changeTriStateOnTable(-1000);
            } else {
                changeTriStateOnTable(-2000);
            }
        }
    }
    /**
     * Both fields are shared by all MyTableColumn instances, so one wrapper serves every column
     * until the header's default renderer changes.
     */
    private WeakReference<TableCellRenderer> wrappedHeaderRendererRef = null;
    private TableCellRenderer wrapperHeaderRenderer = null;

    private class MyTableColumn extends TableColumn {

        MyTableColumn(int modelIndex, int width) {
            super(modelIndex, width);
        }

        public TableCellRenderer getHeaderRenderer() {
            TableCellRenderer defaultHeaderRenderer = table.getTable().getTableHeader().getDefaultRenderer();
            // The renderer is compared by identity; a new or collected default renderer causes a
            // new wrapper to be built around it.
            if (wrappedHeaderRendererRef == null || wrappedHeaderRendererRef.get() != defaultHeaderRenderer) {
                wrappedHeaderRendererRef = new WeakReference<TableCellRenderer>(defaultHeaderRenderer);
                wrapperHeaderRenderer = new DecoratedHeaderRenderer(defaultHeaderRenderer);
            }
            return wrapperHeaderRenderer;
        }
    }

    public class DecoratedHeaderRenderer implements TableCellRenderer {

        private TableCellRenderer defaultHeaderRenderer;

        public DecoratedHeaderRenderer(TableCellRenderer defaultHeaderRenderer) {
            this.defaultHeaderRenderer = defaultHeaderRenderer;
        }

        public Component getTableCellRendererComponent(JTable table, Object value,
                boolean isSelected, boolean hasFocus, int row, int column) {
            Component c = defaultHeaderRenderer.getTableCellRendererComponent(table, value, isSelected, hasFocus,
                    row, column);
            // A value such as "!abc" is shown with no text and with the ImageManager icon for the
            // key "abc". The icon is used only when the header component is a JSLabel; any other
            // value is rendered unchanged.
            if (value != null && c instanceof JSLabel && value.toString().startsWith("!")) {
                JLabel label = (JLabel) c;
                label.setText("");
                String text = value.toString().substring(1);
                label.setIcon(ImageManager.getInstance().getIcon(text));
                return label;
            }
            return c;
        }
    }

    private void setCurrentSelected() {
        // Since we are calling this method even with null rootNode, so put inside try catch block
        try {
            // The browser receives app type 0 and list media stays disabled unless the selected
            // node is a CommNetBrowseTreeNode.
            int appTypeId = 0;
            boolean isAllowed = false;

            if (getSelectedNode() instanceof CommNetBrowseTreeNode) {
                appTypeId = ((CommNetBrowseTreeNode) getSelectedNode()).getAppTypeId();
                isAllowed = GUIMessage.
                        isMediaPredictionSupported(appTypeId);
                // The non-short-circuit & evaluates both operands; list media is enabled only when
                // the app type supports media prediction and the node is also an
                // AbstractBrowseNode.
                isAllowed = isAllowed & ((getSelectedNode()) instanceof AbstractBrowseNode);
            }

            if (dataBrowser != null) {
                dataBrowser.
                        setCurrentSelected(getSelectedNode().
                        getSourcePath(), appTypeId);
                dataBrowser.setEnableListMedia(isAllowed);
                // When the node has an entity and the second GUIMessage check accepts its
                // application id, list media is forced on whatever the app-type result was. Any
                // exception in this method is swallowed, and the browser then keeps its previous
                // state.
                if ((getSelectedNode().getEntity() != null) && GUIMessage.isDocumentumIda(getSelectedNode().getEntity().getApplicationId())) {
                    dataBrowser.setEnableListMedia(true);
                }
            }
        } catch (Exception ee) {
        }

    }

    protected void setMenuState() {
        if (dataBrowser != null) {
            if (Logger.instance().isLogging()) {
                Object args[] = {"getPopupStrings() for class " + getSelectedNode()};
                Logger.instance().println(args);
            }
            // Because getSelectedNode is used, a multi-row selection turns the browser menu into
            // the Select and Unselect entries.
            dataBrowser.setMenuState(getSelectedNode().getPopupStrings());
        }
    }

    protected void fireTableModelChangedEvent() {
        if (dataBrowser != null) {
            int appTypeId = 0;
            if (getSelectedNode() instanceof CommNetBrowseTreeNode) {
                appTypeId = ((CommNetBrowseTreeNode) getSelectedNode()).getAppTypeId();
            }
            if (dataBrowser != null) {
                // Nodes that are not browse nodes are reported with app type 0.
                dataBrowser.modelChanged(getSelectedNode().getSourcePath(), appTypeId);
            }
        }
    }
}
