package telnerex.treenode;

import telnerex.commcell.CommCellAware;
import telnerex.components.CommNetTreeNodeLock;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.net.IdIdNameItem;
import telnerex.cte.reports.components.HeaderItem;
import telnerex.features.summary.XmlSummaryItemHandler;
import telnerex.features.supersearch.SearchContext;
import telnerex.features.supersearch.SearchInputPanel;
import telnerex.i18n.CVResourceBundle;
import telnerex.net.CvEntity;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.EVGui.SummaryPagesType;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdNameItem;
import telnerex.oldschedule.JobViewDialog;
import telnerex.schedule.backup.BackupAction;
import telnerex.srm.utils.SrmSummaryPanel;
import telnerex.sys.ThreadPoolManager;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.Stack;
import java.util.Vector;

import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.event.EventListenerList;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.TableModel;
import javax.swing.tree.MutableTreeNode;
import javax.swing.tree.TreeNode;

/**
 * The node of the console's CommCell tree. It adds to the tree node of the framework what every
 * node of the console shares: its CommCell context, the table of its logical children shown in the
 * explorer's list pane (the node is that table's model), the popup menu built from
 * getPopupStrings, the lock taken before properties are edited, and the browse settings of a browse
 * tree.
 */
public class CommNetTreeNode extends telnerex.cte.component.tree.CommNetTreeNode
        implements TableModel, IContext, CommCellAware, Browseable {

    /**
     * The id of what the node stands for. The framework node keeps its id as a long; the console
     * nodes read and write it as an int, so this field takes its place.
     */
    protected int Id;

    /** Names of the columns of the list pane. */
    protected Vector columnNames = new Vector(10, 1);

    /** The values this node shows as a row in its parent's list pane. */
    protected Vector properties = new Vector(5, 1);

    /** The logical children: the rows of this node's list pane. */
    protected Vector childVector = new Vector(20, 5);

    /* The lock (the base's field) taken on the server before the node's properties are edited. */
    {
        lock = new CommNetTreeNodeLock(CommCellAware.ASSIGNED);
    }

    protected String description = "";

    /** The department (billing entity) the node's entity belongs to. */
    private IdIdNameItem department;

    /** Subclient chosen for a browse started on this node; 0 browses all subclients. */
    public int subClientIdForBrowse = 0;

    private IContext context;
    private final EventListenerList tableListeners = new EventListenerList();
    private XmlSummaryItemHandler xmlSummaryItemHandler;
    private SrmSummaryPanel summaryPanel;
    private boolean ezOperation;
    private boolean repaintRequired = true;
    private boolean enableBrowseChart;
    private String browseGUID;

    public CommNetTreeNode() {
        super();
    }

    public CommNetTreeNode(String name) {
        super(name);
    }

    /**
     * A node whose user object is not its name; its name is the object's text.
     */
    public CommNetTreeNode(Object userObject) {
        super(String.valueOf(userObject));
        setUserObject(userObject);
    }

    public CommNetTreeNode(String name, boolean allowsChildren) {
        super(name, allowsChildren);
    }

    public CommNetTreeNode(int id, String name, boolean allowsChildren) {
        super(id, name, allowsChildren);
        Id = id;
    }

    public CommNetTreeNode(IContext context, String name, boolean allowsChildren) {
        super(name, allowsChildren);
        this.context = context;
    }

    public CommNetTreeNode(IContext context, String name) {
        this(context, name, true);
    }

    // ---------------------------------------------------------------- context

    public int getId() {
        return Id;
    }

    public void setId(int id) {
        Id = id;
    }

    /**
     * The CommCell this node belongs to: the one it was created with, else its parent's.
     */
    public IContext getContext() {
        if (context != null)
            return context;
        TreeNode parent = getParent();
        if (parent instanceof CommNetTreeNode)
            return ((CommNetTreeNode) parent).getContext();
        return CommCellAware.ASSIGNED;
    }

    public void setContext(IContext context) {
        this.context = context;
    }

    public int getCommCellId() {
        return getContext().getCommCellId();
    }

    // ---------------------------------------------------------------- explorers

    public Browseable getBrowseParent() {
        return getParent() instanceof Browseable ? (Browseable) getParent() : null;
    }

    public Object[] getBrowsePath() {
        return getPath();
    }

    public Browseable getBrowseRoot() {
        return getRoot() instanceof Browseable ? (Browseable) getRoot() : null;
    }

    public CommNetTreeNode getCommnetTreeNode() {
        return this;
    }

    public Object getBrowseChildAt(int index) {
        return getChildAt(index);
    }

    public void setParent(Object parent) {
        setParent((MutableTreeNode) parent);
    }

    /**
     * Refreshes the node as the explorer's refresh does.
     */
    public void refresh() {
        refresh(this);
    }

    /**
     * Loads the node's properties from the server; nodes with properties override it.
     */
    public void loadProperties() {
    }

    /**
     * Tells the explorers observing this tree's root that this node changed; a row number or one of
     * the JExplorer.NOTIFY_ codes. NOTIFY_FIRE_TABLE_DATA_CHANGED (-1) is fired by the node itself:
     * the explorer hands it to its NTable as an event of the table's own model, which NTable drops.
     */
    public void notifyAllExplorers(int eventType) {
        if (!repaintRequired)
            return;
        if (eventType == -1)
            fireTableDataChanged();
        TreeNode root = getRoot();
        if (root instanceof CommNetTreeRootNode)
            ((CommNetTreeRootNode) root).update(this, eventType);
    }

    /**
     * While false, the node tells the explorers nothing; used while many of its fields are set
     * at once.
     */
    public void setRepaintRequired(boolean repaintRequired) {
        this.repaintRequired = repaintRequired;
    }

    public CommNetTreeNode getParentNode() {
        TreeNode parent = getParent();
        return parent instanceof CommNetTreeNode ? (CommNetTreeNode) parent : null;
    }

    /**
     * Loads the children from the server; nodes that talk to the server override it.
     */
    public void loadFromServer() {
        releaseLock();
    }

    // ---------------------------------------------------------------- children

    public void add(telnerex.cte.component.tree.CommNetTreeNode newChild) {
        add(newChild, 0);
    }

    public void add(CommNetTreeNode newChild) {
        add(newChild, 0);
    }

    /**
     * Adds the child to the tree and to the rows, both sorted by name.
     */
    public void add(telnerex.cte.component.tree.CommNetTreeNode newChild, int posStart) {
        if (newChild == null)
            return;
        super.add(newChild, posStart);
        insertLogicalChild(newChild, getSortedRow(newChild));
    }

    public void addSorted(CommNetTreeNode newChild) {
        add(newChild);
    }

    public void addUnsorted(telnerex.cte.component.tree.CommNetTreeNode newChild) {
        if (newChild == null)
            return;
        super.addUnsorted(newChild);
        insertLogicalChild(newChild, childVector.size());
    }

    public void addUnsorted(CommNetTreeNode newChild) {
        addUnsorted((telnerex.cte.component.tree.CommNetTreeNode) newChild);
    }

    public void addTreeNodeChildOnly(CommNetTreeNode newChild) {
        super.addTreeNodeChildOnly(newChild);
    }

    /**
     * Adds a row sorted by name without putting the node into the tree.
     */
    public void addLogicalChild(CommNetTreeNode newChild) {
        if (newChild == null)
            return;
        newChild.nodeBeingAdded(this);
        newChild.setParent(this);
        insertLogicalChild(newChild, getSortedRow(newChild));
    }

    public void addLogicalChildSorted(CommNetTreeNode newChild) {
        addLogicalChild(newChild);
    }

    public void addLogicalChildUnsorted(CommNetTreeNode newChild) {
        if (newChild == null)
            return;
        newChild.nodeBeingAdded(this);
        newChild.setParent(this);
        insertLogicalChild(newChild, childVector.size());
    }

    /**
     * The framework tells a node of its parent with its own node type; the console's nodes take
     * the console's (LibraryNode, LDriveNode, MediaAgentNode fill their columns there).
     */
    public void nodeBeingAdded(telnerex.cte.component.tree.CommNetTreeNode parent) {
        if (parent instanceof CommNetTreeNode)
            nodeBeingAdded((CommNetTreeNode) parent);
    }

    public void nodeBeingAdded(CommNetTreeNode parent) {
    }

    private void insertLogicalChild(Object node, int row) {
        if (childVector.contains(node))
            return;
        childVector.insertElementAt(node, row);
        fireTableRowsInserted(row, row);
    }

    private int getSortedRow(Object node) {
        String name = String.valueOf(node).toLowerCase();
        int row = 0;
        for (; row < childVector.size(); row++) {
            if (compareStrings(name, String.valueOf(childVector.elementAt(row)).toLowerCase()) < 0)
                break;
        }
        return row;
    }

    public int compareStrings(String first, String second) {
        return telnerex.cte.util.Utils.compareStrings(first, second);
    }

    public void remove(telnerex.cte.component.tree.CommNetTreeNode child) {
        if (getIndex(child) >= 0)
            super.remove(child);
        else
            child.nodeBeingRemoved(this);
        int row = childVector.indexOf(child);
        if (row >= 0) {
            childVector.removeElementAt(row);
            fireTableRowsDeleted(row, row);
        }
    }

    public void removeLogicalChild(CommNetTreeNode child) {
        child.nodeBeingRemoved(this);
        int row = childVector.indexOf(child);
        if (row >= 0) {
            childVector.removeElementAt(row);
            fireTableRowsDeleted(row, row);
        }
    }

    public void removeAllLogicalChildren() {
        int rows = childVector.size();
        childVector.removeAllElements();
        if (rows > 0)
            fireTableRowsDeleted(0, rows - 1);
    }

    /**
     * Empties the tree children and the rows.
     */
    public void removeAll() {
        super.removeAll();
        if (childVector != null)
            removeAllLogicalChildren();
    }

    public Enumeration getLogicalChildren() {
        return childVector.elements();
    }

    public CommNetTreeNode getLogicalChildAt(int index) {
        if (index < 0 || index >= childVector.size())
            return null;
        return (CommNetTreeNode) childVector.elementAt(index);
    }

    public int getLogicalChildCount() {
        return childVector == null ? 0 : childVector.size();
    }

    public Vector getChildVector() {
        return childVector;
    }

    /**
     * The tree children, then the rows that are not also tree children.
     */
    public int getTotalChildCount() {
        int count = getChildCount();
        for (int i = 0; i < childVector.size(); i++) {
            if (!(childVector.elementAt(i) instanceof TreeNode) || getIndex((TreeNode) childVector.elementAt(i)) < 0)
                count++;
        }
        return count;
    }

    public CommNetTreeNode getTotalChildAt(int index) {
        if (index < 0)
            return null;
        if (index < getChildCount())
            return (CommNetTreeNode) getChildAt(index);
        int rest = index - getChildCount();
        for (int i = 0; i < childVector.size(); i++) {
            Object row = childVector.elementAt(i);
            if (row instanceof CommNetTreeNode && getIndex((CommNetTreeNode) row) < 0 && rest-- == 0)
                return (CommNetTreeNode) row;
        }
        return null;
    }

    /**
     * Populates the node and returns all its children: tree children and rows.
     */
    public List<CommNetTreeNode> getChildrens() {
        populate();
        List<CommNetTreeNode> children = new ArrayList<CommNetTreeNode>();
        for (int i = 0; i < getTotalChildCount(); i++)
            children.add(getTotalChildAt(i));
        return children;
    }

    /**
     * Populates the node and finds a child, tree child or row, by name, ignoring case.
     */
    public CommNetTreeNode getNodeChildOfName(String name) {
        if (name == null)
            return null;
        for (CommNetTreeNode child : getChildrens()) {
            if (name.equalsIgnoreCase(child.toString()))
                return child;
        }
        return null;
    }

    /**
     * Sorts the tree children and the rows by name.
     */
    public void sortChildren() {
        List<TreeNode> nodes = new ArrayList<TreeNode>();
        for (int i = 0; i < getChildCount(); i++)
            nodes.add(getChildAt(i));
        java.util.Collections.sort(nodes, (a, b) -> compareStrings(a.toString().toLowerCase(), b.toString().toLowerCase()));
        for (int i = 0; i < nodes.size(); i++)
            insert((javax.swing.tree.MutableTreeNode) nodes.get(i), i);
        java.util.Collections.sort(childVector, (a, b) -> compareStrings(String.valueOf(a).toLowerCase(), String.valueOf(b).toLowerCase()));
        fireTableDataChanged();
    }

    public CommNetTreeNode getChildOfName(String name) {
        return (CommNetTreeNode) super.getChildOfName(name);
    }

    public CommNetTreeNode getChildOfIdName(int id, String name) {
        return (CommNetTreeNode) super.getChildOfIdName(id, name);
    }

    public CommNetTreeNode getTreeOnlyChildOfId(int id) {
        return (CommNetTreeNode) super.getTreeOnlyChildOfId(id);
    }

    public CommNetTreeNode getTreeOnlyChildOfName(String name) {
        return (CommNetTreeNode) super.getTreeOnlyChildOfName(name);
    }

    public CommNetTreeNode getTreeOnlyChildOfId(Class c, int id) {
        return (CommNetTreeNode) super.getTreeOnlyChildOfId(c, id);
    }

    public CommNetTreeNode getTreeOnlyChildOfName(Class c, String name) {
        return (CommNetTreeNode) super.getTreeOnlyChildOfName(c, name);
    }

    /**
     * Finds a tree child or row by id, populating the node if it is not there yet.
     */
    public CommNetTreeNode getChildOfId(int id) {
        CommNetTreeNode child = findChildOfId(id);
        if (child == null) {
            populate();
            child = findChildOfId(id);
        }
        return child;
    }

    private CommNetTreeNode findChildOfId(int id) {
        for (int i = 0; i < getChildCount(); i++) {
            if (((CommNetTreeNode) getChildAt(i)).getId() == id)
                return (CommNetTreeNode) getChildAt(i);
        }
        for (int i = 0; i < childVector.size(); i++) {
            Object row = childVector.elementAt(i);
            if (row instanceof CommNetTreeNode && ((CommNetTreeNode) row).getId() == id)
                return (CommNetTreeNode) row;
        }
        return null;
    }

    // ---------------------------------------------------------------- list pane (table model)

    public Vector getColumnNames() {
        return columnNames;
    }

    public void addAdvancedColumn(String columnName) {
        columnNames.addElement(columnName);
    }

    public Vector getProperties() {
        return properties;
    }

    /**
     * The rows of the list pane: each row's properties.
     */
    public Vector getData() {
        Vector data = new Vector();
        for (int i = 0; i < childVector.size(); i++)
            data.addElement(((CommNetTreeNode) childVector.elementAt(i)).getProperties());
        return data;
    }

    public int getColumnCount() {
        return columnNames.size();
    }

    public String getColumnName(int column) {
        return String.valueOf(columnNames.elementAt(column));
    }

    public int getRowCount() {
        return childVector == null ? 0 : childVector.size();
    }

    /** A row whose node keeps no values (a fixed container node) shows its name in the first column. */
    public Object getValueAt(int row, int column) {
        CommNetTreeNode child = rowNode(row);
        if (child != null && column == 0 && child.getProperties().isEmpty())
            return child.toString();
        if (child == null || column >= child.getProperties().size())
            return null;
        return child.getProperties().elementAt(column);
    }

    public void setValueAt(Object value, int row, int column) {
        CommNetTreeNode child = rowNode(row);
        if (child != null && column < child.getProperties().size())
            child.getProperties().set(column, value);
    }

    /** The row's node by its place in childVector: a paged node has already shifted the row to its page. */
    private CommNetTreeNode rowNode(int row) {
        return childVector == null || row < 0 || row >= childVector.size() ? null : (CommNetTreeNode) childVector.elementAt(row);
    }

    public Class getColumnClass(int column) {
        Object value = getRowCount() > 0 ? getValueAt(0, column) : null;
        return value != null ? value.getClass() : Object.class;
    }

    public boolean isCellEditable(int row, int column) {
        return false;
    }

    public void addTableModelListener(TableModelListener listener) {
        tableListeners.add(TableModelListener.class, listener);
    }

    public void removeTableModelListener(TableModelListener listener) {
        tableListeners.remove(TableModelListener.class, listener);
    }

    public void fireTableChanged(TableModelEvent e) {
        for (TableModelListener listener : tableListeners.getListeners(TableModelListener.class))
            listener.tableChanged(e);
    }

    public void fireTableDataChanged() {
        fireTableChanged(new TableModelEvent(this));
    }

    public void fireTableRowsInserted(int firstRow, int lastRow) {
        fireTableChanged(new TableModelEvent(this, firstRow, lastRow, TableModelEvent.ALL_COLUMNS, TableModelEvent.INSERT));
    }

    public void fireTableRowsUpdated(int firstRow, int lastRow) {
        fireTableChanged(new TableModelEvent(this, firstRow, lastRow, TableModelEvent.ALL_COLUMNS, TableModelEvent.UPDATE));
    }

    public void fireTableRowsDeleted(int firstRow, int lastRow) {
        fireTableChanged(new TableModelEvent(this, firstRow, lastRow, TableModelEvent.ALL_COLUMNS, TableModelEvent.DELETE));
    }

    /**
     * The widths of the list pane's columns; empty leaves them to the table.
     */
    public int[] getColumnSizeMap() {
        return new int[0];
    }

    public boolean isHorizontalScrollRequired() {
        return false;
    }

    public String getToolTipForTable() {
        return getToolTipText();
    }

    public IdIdNameItem getDepartment() {
        return department;
    }

    public void setDepartment(IdIdNameItem department) {
        this.department = department;
    }

    /**
     * The items that name the node's entity in a request (item type, then id); none by default.
     */
    public Vector getItemsToSend() {
        return new Vector();
    }

    /**
     * The summary page the node shows; null when it has none.
     */
    public SummaryPagesType getSummaryPagesType() {
        return null;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    // ---------------------------------------------------------------- menus

    /**
     * The entries of the popup menu: "label->" opens a submenu that runs to "<-", "" is a
     * separator, null is skipped and a leading Utilities.DISABLE_MENU_CHAR disables the entry.
     */
    public String[] getPopupStrings() {
        return new String[0];
    }

    /**
     * The entry run on a double click.
     */
    public String getDefaultString() {
        return getAllowsChildren() ? CVResourceBundle.getStringBank("S", "EXPLORE")
                : CVResourceBundle.getStringBank("S", "PROPERTIES");
    }

    /**
     * Runs the entry chosen in the popup; the generic entries are handled here.
     */
    public void menuAction(String actionCommand) {
        if (actionCommand == null)
            return;
        if (actionCommand.equals(CVResourceBundle.getStringBank("S", "EXPLORE")))
            exploreAction();
        else if (actionCommand.equals(Utilities.VIEW_SCHEDULES))
            scheduledJobAction();
        else if (actionCommand.equals(CVResourceBundle.getStringBank("S", "REFRESH")))
            refresh(this);
        else if (actionCommand.equals(Utilities.getOperationWindowsMenu()))
            new OperationWindowDialog(this).setVisible(true);
        else if (isBackupCommand(actionCommand))
            new BackupAction(this).actionPerformed(null);
        else if (actionCommand.equals(CVResourceBundle.getStringBank("S", "SEARCH"))
                || actionCommand.equals(CVResourceBundle.getStringBank("S", "FIND")))
            findAction(actionCommand.equals(CVResourceBundle.getStringBank("S", "FIND")));
    }

    /**
     * The Search entry (content index search) and the Find entry (search of the backup index,
     * pre70) open the search window of this node, off the event thread as it asks the server.
     */
    private void findAction(final boolean pre70) {
        ThreadPoolManager.runJobInSharedInstance(new Runnable() {
            public void run() {
                SearchInputPanel.showFindDialog(SearchContext.createContext(CommNetTreeNode.this, pre70));
            }
        });
    }

    /**
     * The backup entries that the nodes handle themselves under the old scheduler; under the new
     * one they come here and open the backup task.
     */
    private static boolean isBackupCommand(String actionCommand) {
        return actionCommand.equals(CVResourceBundle.getStringBank("S", "BACKUP"))
                || actionCommand.equals(CVResourceBundle.getStringBank("S", "BACKUP_ALL_SUBCLIENTS"))
                || actionCommand.equals(CVResourceBundle.getStringBank("S", "MIGRATE_ALL_SUBCLIENTS_1"))
                || actionCommand.equals(CVResourceBundle.getStringBank("S", "MIGRATE_1"))
                || actionCommand.equals(CVResourceBundle.getStringBank("S", "ARCHIVE_1"))
                || actionCommand.equals(CVResourceBundle.getStringBank("S", "ARCHIVE_ALL_SUBCLIENTS_1"))
                || actionCommand.equals(CVResourceBundle.getStringBank("TreenodeS", "Backup_Now"));
    }

    public void performDefaultAction() {
        menuAction(getDefaultString());
    }

    /**
     * Shows the node's popup menu where the mouse was pressed.
     */
    public void showPopupMenu(MouseEvent e) {
        JPopupMenu popup = createPopupMenu();
        if (popup != null)
            popup.show((Component) e.getSource(), e.getX(), e.getY());
    }

    /**
     * The node's popup menu built from its popup strings: "label->" up to "<-" a submenu, "" a
     * separator, '*' first a disabled entry; each entry runs menuAction. Null when it has none.
     */
    public JPopupMenu createPopupMenu() {
        String[] entries = getPopupStrings();
        if (entries == null || entries.length == 0)
            return null;
        JPopupMenu popup = new JPopupMenu();
        Stack<JMenu> menus = new Stack<JMenu>();
        ActionListener runner = new ActionListener() {
            public void actionPerformed(ActionEvent event) {
                menuAction(event.getActionCommand());
            }
        };
        for (String entry : entries) {
            if (entry == null)
                continue;
            if (entry.equals(Utilities.END_SUB_MENU_STR)) {
                if (!menus.isEmpty())
                    menus.pop();
                continue;
            }
            boolean enabled = entry.length() == 0 || entry.charAt(0) != Utilities.DISABLE_MENU_CHAR;
            String label = enabled ? entry : entry.substring(1);
            if (label.length() == 0) {
                if (menus.isEmpty())
                    popup.addSeparator();
                else
                    menus.peek().addSeparator();
                continue;
            }
            JMenuItem item;
            if (label.endsWith(Utilities.START_SUB_MENU_STR)) {
                item = new JMenu(label.substring(0, label.length() - Utilities.START_SUB_MENU_STR.length()));
            } else {
                item = new JMenuItem(label);
                item.setActionCommand(label);
                item.addActionListener(runner);
            }
            item.setEnabled(enabled);
            if (menus.isEmpty())
                popup.add(item);
            else
                menus.peek().add(item);
            if (item instanceof JMenu)
                menus.push((JMenu) item);
        }
        return popup;
    }

    /**
     * Shows the schedules of this node's entity; the node is the dialog's context.
     */
    public void scheduledJobAction() {
        new JobViewDialog(this).setVisible(true);
    }

    // ---------------------------------------------------------------- entity

    /**
     * The entity the node stands for; null when it stands for none.
     */
    public CvEntity getEntity() {
        return null;
    }

    /**
     * The entity of this node at the given level, read off the tree: a subclient's parent is its
     * backup set, a backup set's parent its instance (or, for agents without instances, its
     * agent), an instance's parent its agent and an agent's parent its client.
     */
    protected CvEntity getEntity(EntityType type) {
        CvEntity entity = new CvEntity(getContext());
        CommNetTreeNode node = this;
        switch (CommNetTreeNodeEntityType.ENTITY_TYPE_SWITCH_MAP[type.ordinal()]) {
        case 4:
            entity.setSubclientIdNameItem(node.getIdNameItem());
            node = node.getParentNode();
            if (node == null)
                break;
            // fall through to the backup set
        case 3:
            entity.setBackupSetIdNameItem(node.getIdNameItem());
            node = node.getParentNode();
            if (node == null)
                break;
            if (node instanceof ClientApplicationTypeNode) {
                entity.setInstanceIdNameItem(new IdNameItem(node.getInstanceId(), ""));
                entity.setAppTypeIdNameItem(node.getIdNameItem());
                node = node.getParentNode();
                if (node != null)
                    entity.setClientIdNameItem(node.getIdNameItem());
                break;
            }
            // fall through to the instance
        case 2:
            entity.setInstanceIdNameItem(node.getIdNameItem());
            node = node.getParentNode();
            if (node == null)
                break;
            // fall through to the agent
        case 1:
            entity.setAppTypeIdNameItem(node.getIdNameItem());
            node = node.getParentNode();
            if (node != null)
                entity.setClientIdNameItem(node.getIdNameItem());
            break;
        default:
            return null;
        }
        return entity;
    }

    /**
     * The node's id and name, in the console's item type.
     */
    public IdNameItem getIdNameItem() {
        return new IdNameItem(getId(), toString());
    }

    /**
     * The id of what the node stands for; an adapter answers its source's id.
     */
    public int getActualId() {
        return getId();
    }

    public int getInstanceId() {
        CommNetTreeNode parent = getParentNode();
        return parent != null ? parent.getInstanceId() : 0;
    }

    public int getBackupSetId() {
        CommNetTreeNode parent = getParentNode();
        return parent != null ? parent.getBackupSetId() : 0;
    }

    // ---------------------------------------------------------------- lock

    /**
     * Asks the server to lock this node.
     */
    public boolean getLock() {
        return lock.getLock(this);
    }

    /**
     * Locks up to three entities (type and id pairs) on the server; false when another user holds
     * the lock, whose message getLockErrorMessage returns.
     */
    public boolean getLock(int type1, int id1, int type2, int id2, int type3, int id3) {
        return lock.getLock(getContext(), type1, id1, type2, id2, type3, id3);
    }

    /**
     * Releases the lock taken by getLock.
     */
    public void cancelLock(int flag) {
        lock.cancelLock();
    }

    public String getLockErrorMessage() {
        return lock.getLockErrorMessage();
    }

    public int getLockHandle() {
        return lock.getLockHandle();
    }

    public void setLockHandle(int handle) {
        lock.setLockHandle(handle);
    }

    // ---------------------------------------------------------------- summary

    public void setXmlSummaryItemHandler(XmlSummaryItemHandler handler) {
        xmlSummaryItemHandler = handler;
    }

    public XmlSummaryItemHandler getXmlSummaryItemHandler() {
        return xmlSummaryItemHandler;
    }

    /**
     * Reads the summary items (9310, 9311) of a data reply into the summary handler.
     */
    public void updateForXMLSummary(GUIMessageIterator iterator) {
        if (iterator.getType() != 9)
            return;
        if (xmlSummaryItemHandler == null)
            xmlSummaryItemHandler = new XmlSummaryItemHandler();
        try {
            while (iterator.next()) {
                switch (iterator.getItemType()) {
                case 9310:
                    xmlSummaryItemHandler.handleXmlSummaryItem(iterator);
                    break;
                case 9311:
                    xmlSummaryItemHandler.handleXmlSummaryEndItem(iterator);
                    break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public Object getXmlBeanObject() {
        return xmlSummaryItemHandler == null ? null : xmlSummaryItemHandler.getXmlSummaryBean();
    }

    /**
     * Saves what was changed on the node's summary page; true when there was nothing to save.
     */
    public boolean saveSummaryChanges() {
        return true;
    }

    protected SrmSummaryPanel createSummaryPanel() {
        return null;
    }

    /**
     * Fills the node's summary page; nodes with a summary page override it.
     */
    protected void loadSummaryPage() {
    }

    /**
     * The summary page built from the XML summary of the node's last reply.
     */
    protected SrmSummaryPanel createSummaryPanel(Object xmlObject) {
        return createSummaryPanel();
    }

    /**
     * The header of a report on the node; null when the node has no reports.
     */
    public HeaderItem createReportHeaderData(boolean createTitlePanel) {
        return null;
    }

    public SrmSummaryPanel getSummaryPanel() {
        if (summaryPanel == null)
            summaryPanel = createSummaryPanel(getXmlBeanObject());
        return summaryPanel;
    }

    // ---------------------------------------------------------------- browse

    public boolean isEZOperation() {
        return ezOperation;
    }

    public void setEZOperation(boolean ezOperation) {
        this.ezOperation = ezOperation;
    }

    /**
     * True when the browse chart is on for this node or a node above it.
     */
    public boolean isEnableBrowseChart() {
        if (enableBrowseChart)
            return true;
        CommNetTreeNode parent = getParentNode();
        return parent != null && parent.isEnableBrowseChart();
    }

    public void setEnableBrowseChart(boolean enable) {
        enableBrowseChart = enable;
    }

    public int getSubClientIdForBrowse() {
        return subClientIdForBrowse;
    }

    public void setSubClientIdForBrowse(int subClientId) {
        subClientIdForBrowse = subClientId;
    }

    /**
     * The subclient chosen for the browse on this node or the nearest node above that has one.
     */
    public int getSubclientIdForBrowseFromParent() {
        for (CommNetTreeNode node = this; node != null; node = node.getParentNode()) {
            if (node.subClientIdForBrowse != 0)
                return node.subClientIdForBrowse;
        }
        return 0;
    }

    public String getBrowseGUID() {
        return browseGUID;
    }

    public void setBrowseGUID(String browseGUID) {
        this.browseGUID = browseGUID;
    }

    /**
     * The browse session id set on this node or the nearest node above.
     */
    public String getBrowseGUIDFromParent() {
        for (CommNetTreeNode node = this; node != null; node = node.getParentNode()) {
            if (node.browseGUID != null)
                return node.browseGUID;
        }
        return null;
    }

    /**
     * Whether the remote browse (dump file browse) license is available for this node. No
     * license is granted here; nodes that know their license answer it.
     */
    public boolean isRemoteBrowseLicenseAvailable() {
        return false;
    }

    public String getSeparator() {
        return "\\";
    }

    /**
     * The names from the root to this node joined by the separator.
     */
    public String getSourcePath() {
        StringBuilder path = new StringBuilder();
        TreeNode[] nodes = getPath();
        for (int i = 0; i < nodes.length; i++) {
            if (i > 0)
                path.append(getSeparator());
            path.append(nodes[i]);
        }
        return path.toString();
    }
}
