package telnerex.cte.component.explorer;

import telnerex.cte.component.tree.CommNetTreeNode;
import telnerex.cte.util.Utils;

import java.util.Enumeration;
import java.util.Vector;

import javax.swing.event.TableModelListener;
import javax.swing.table.TableModel;

/**
 *  This class defines attributes specific to the display in the browse panel.
 *
 **/
public class CommNetBrowseTreeNode
    extends
        CommNetTreeNode
        implements
         TableModel    {


    /** Holds the names of the columns to be displayed */
    protected Vector columnNames = new Vector(10, 1);


    /** Vector for children */
    protected Vector childVector = new Vector(20, 5);


    /** Vector for the properties */
    protected Vector properties = new Vector(5, 1);


    /**
     * Standard no argument constructor.
     */
    public CommNetBrowseTreeNode(){

        super();
    }


    /**
     * Standard constructor that takes a string as a parameter.
     * The string will be used as the label of the tree node.
     */
    public CommNetBrowseTreeNode(String text){

        super(text);
    }


    /**
     * Standard constructor that takes a string and a boolean as a parameter.
     * The string will be used as the label of the tree node.
     */
    public CommNetBrowseTreeNode(String text, boolean leaf){

        super(text, leaf);
    }


    /**
     * Standard constructor that takes an integer, a string and a boolean as a
     * parameter. The string will be used as the label of the tree node.
     */
    public CommNetBrowseTreeNode(int id, String text, boolean leaf){

        super(id, text, leaf);
    }


    /**
     * Returns a vector with the names of the columns
     */
    public Vector getColumnNames(){

        // The live vector is returned, so changes made by the caller alter the table columns.
        return columnNames;
    }


    /**
     * Returns a vector with all the data to be displayed
     */
    public Vector getData(){

        // Each table row is the child's own properties vector, not a copy. Every entry in
        // childVector must be a CommNetBrowseTreeNode, or the cast below throws.
        Vector data = new Vector();


        Enumeration military = childVector.elements();


        while (military.hasMoreElements()){

            CommNetBrowseTreeNode node = (CommNetBrowseTreeNode)military.nextElement();


            data.addElement(node.getProperties());
        }


        return data;
    }


    /**
     * Returns a vector with the properties of this node
     */
    public Vector getProperties(){

        return properties;
    }



    /**
     * Returns the number of columns
     */
    public int getColumnCount(){

        return columnNames.size();
    }



    public String getColumnName(int column){

        return columnNames.elementAt(column).toString();
    }



    public int getRowCount(){

        // childVector is set where it is declared, so it is null only if a subclass clears it.
        if (childVector == null){

            return 0;
        }
        else{

            return childVector.size();
        }
    }



    public Object getValueAt(int row, int column){

        // The row picks a logical child and the column picks an entry in that child's properties.
        // A properties vector shorter than the column count throws.
        return ((CommNetBrowseTreeNode)childVector.elementAt(row)).getProperties().elementAt(column);
    }



    /**
     * The value is written into the child's properties vector. isCellEditable always returns
     * false, so JTable editing never reaches this method.
     */
    public void setValueAt(Object property, int row, int column){

        ((CommNetBrowseTreeNode)childVector.elementAt(row)).getProperties().set(column, property);
    }



    /**
     * Listeners are not stored and no TableModelEvent is ever fired, so views must be refreshed
     * some other way.
     */
    public void addTableModelListener(TableModelListener tableModelListener){
    }



    public void removeTableModelListener(TableModelListener tableModelListener){
    }



    public Class getColumnClass(int column){

        try{

            // The column class comes from the first row. On an empty table or any exception, the
            // class of the column-name object is used instead.
            Object value = getValueAt(0, column);


            if (value != null){

                return value.getClass();
            }
        }
        catch (Exception e){
        }


        return columnNames.elementAt(column).getClass();
    }



    public boolean isCellEditable(int row, int column){

        return false;
    }


    /**
     * Returns an Enumertaion list of the logical children
     */
    public Enumeration enumerateLogicalChildren(){

        return childVector.elements();
    }



    /**
     * The node goes into childVector and into the tree children, each time before the first entry
     * that it sorts below ignoring case. Equal names go after the existing ones. For example, with
     * "alpha" and "Gamma" present, "beta" is placed at index 1.
     */
    void addChildInOrder(CommNetTreeNode node){

        boolean insertedInVector = false;


        for (int loop=0; loop<childVector.size(); loop++){

            if (Utils.compareStrings(node.toString().toLowerCase(), childVector.elementAt(loop).toString().toLowerCase()) < 0){

                childVector.insertElementAt(node, loop);
                insertedInVector = true;


                break;
            }
        }


        if (!insertedInVector){

            childVector.addElement(node);
        }


        boolean insertedInTree = false;


        for (int loop=0; loop<super.getChildCount(); loop++){

            // super.getChildAt looks only at the tree children. The tree position is worked out
            // separately because that list can differ from childVector.
            int result = Utils.compareStrings(node.toString().toLowerCase(),
                super.getChildAt(loop).toString().toLowerCase());


            if (result < 0){

                super.insert(node, loop);
                insertedInTree = true;


                break;
            }
        }


        if (!insertedInTree){

            super.add(node);
        }
    }


    /**
     * Inserts a new element into the logical children vector
     */
    void addLogicalChildInOrder(CommNetTreeNode node){

        boolean added = false;


        // This uses the same ordering as addChildInOrder, but only for childVector. Unlike
        // addLogicalChildUnsorted, nodeBeingAdded is not called here.
        for (int loop=0; loop<getRowCount(); loop++){

            if (Utils.compareStrings(node.toString().toLowerCase(),
                getLogicalChildAt(loop).toString().toLowerCase()) < 0){

                childVector.insertElementAt(node, loop);


                added = true;
                break;
            }
        }


        if (!added){

            childVector.addElement(node);
        }


        // The parent is set without adding the node to the tree children, so this node does not
        // count it in getChildCount.
        node.setParent(this);
    }


    /**
     * Adds a new node without sorting it
     */
    public void addLogicalChildUnsorted(CommNetTreeNode node){

        if (node != null){

            // The node is notified before it is put into childVector.
            node.nodeBeingAdded(this);


            childVector.addElement(node);
            node.setParent(this);
        }
    }


    /**
     * Removes all physical and logical children
     */
    public void removeAll(){

        // removeAll never calls nodeBeingRemoved on the logical children it clears.
        if (getChildCount() != 0){

            Enumeration enumeration = children();


            while (enumeration.hasMoreElements()){

                ((CommNetTreeNode)enumeration.nextElement()).removeAll();
            }


            super.removeAllChildren();
        }


        if (getRowCount() != 0){

            childVector.removeAllElements();
        }
    }


    /**
     * Adds a new node without sorting it
     */
    public void addUnsorted(CommNetTreeNode node){

        if (node != null){

            // The same node is appended to both childVector and the tree children, so
            // getTotalChildCount counts it twice.
            node.nodeBeingAdded(this);


            childVector.addElement(node);
            super.add(node);
        }
    }


    /**
     * Refills the children vector with the physical children
     */
    protected void loadData(){

        // Every tree child must be a CommNetBrowseTreeNode.
        int count = getChildCount();


        childVector.removeAllElements();


        for (int loop=0; loop<count; loop++){

            CommNetBrowseTreeNode node = (CommNetBrowseTreeNode)getChildAt(loop);


            childVector.addElement(node);
        }
    }


    public void removeLogicalChild(CommNetTreeNode toBeRemoved){

        // The node is notified first. removeElement then drops only the first entry equal to it,
        // and its parent is left unchanged.
        toBeRemoved.nodeBeingRemoved(this);
        childVector.removeElement(toBeRemoved);
    }


    public void removeAllLogicalChildren(){

        // Unlike removeLogicalChild, this sends no nodeBeingRemoved notifications.
        childVector.removeAllElements();
    }


    public Enumeration getLogicalChildren(){

        return childVector.elements();
    }


    public CommNetTreeNode getLogicalChildAt(int index){

        return (CommNetTreeNode)childVector.get(index);
    }


    public int getLogicalChildCount(){

        int count = 0;


        if (childVector != null){

            count = childVector.size();
        }


        return count;
    }


    /**
     * This method returns the sum of the physical and logical children. Allows
     * a tree node to have both types of children
     */
    public int getTotalChildCount(){

        return getLogicalChildCount() + getChildCount();
    }


    /**
     * Returns a given child node
     */
    public CommNetTreeNode getTotalChildAt(int index){

        // For example, with 2 tree children and 3 logical children, indexes 0 and 1 are tree
        // children, and indexes 2 to 4 map to childVector entries 0 to 2. An index of 5 or -1
        // returns null.
        if (index < 0 || index >= getTotalChildCount()){

            return null;
        }


        int totalChildCount = getChildCount();


        if (index < totalChildCount){

            return (CommNetTreeNode)getChildAt(index);
        }


        return (CommNetTreeNode)childVector.elementAt(index-totalChildCount);
    }


    /**
     * Returns the logical child node that matches the passed id
     */
    public CommNetTreeNode getChildOfId(int id){

        CommNetTreeNode node = null;


        // populate() runs first, so the search sees whatever it loads. The first logical child
        // with this id is returned, or null if there is none.
        populate();


        for (int loop=0; loop<getRowCount(); loop++){

            if (getLogicalChildAt(loop).getId() == id){

                node = getLogicalChildAt(loop);


                break;
            }
        }


        return node;
    }


    /**
     * Implementation of this method is optional
     */
    public int[] getColumnSizeMap(){

        // An empty array means no column sizes are supplied.
        return new int[0];
    }


    /**
     * Is horizontal scrollbar required?
     */
    public boolean isHorizontalScrollRequired(){

        return false;
    }
}
