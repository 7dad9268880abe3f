/*
 * Abstract base for report tree nodes that extend CommNetTreeNode and keep an editable flag and a
 * ReportNodeType; each concrete subclass must supply showInternalFrame. The constructors pass the
 * value or name to the parent node, and only the name-and-type constructor changes the node type,
 * which otherwise stays REGULAR.
 */
package telnerex.reports.treenode.srm;

import telnerex.treenode.CommNetTreeNode;

public abstract class SRMReportBaseTreeNode extends CommNetTreeNode {
    public static final int WINDOWS_FILE_SYSTEM = 2;
    public static final int UNIX_FILE_SYSTEM = 8;

    public enum ReportNodeType {
        REGULAR, CLASSIC
    }

    protected boolean editable = false;
    /**
     * REGULAR unless the object was built with the (String, ReportNodeType) constructor; nothing
     * else in this class assigns it.
     */
    protected ReportNodeType nodeType = ReportNodeType.REGULAR;

    public SRMReportBaseTreeNode() {
    }

    public SRMReportBaseTreeNode(Object value) {
        super(value);
    }

    public SRMReportBaseTreeNode(String nodeName) {
        super(nodeName);
    }

    /**
     * The only constructor that sets the node type; the name goes to the parent node first, then
     * the type replaces the REGULAR default.
     */
    public SRMReportBaseTreeNode(String nodeName, ReportNodeType type) {
        super(nodeName);
        nodeType = type;
    }

    public SRMReportBaseTreeNode(String nodeName, boolean isAllowsChild) {
        this(nodeName);
    }

    public SRMReportBaseTreeNode(int id, String nodeName, boolean isAllowsChild) {
        this(nodeName, isAllowsChild);
    }

    public boolean isChildNameConflict(String newChildName) {
        return false;
    }

    public synchronized void populate() {

    }

    public void loadChildren() {

    }

    public void loadFromServer() {

    }


    /**
     * Derived class must implement this method.
     */
    public abstract void showInternalFrame();

    public boolean isEditable() {

        return false;
    }

    public void setEditable(boolean editable) {

    }

    @Override
    public void add(CommNetTreeNode newChild) {

    }
}
