/*
 * Models a check-box tree node with states 0 (unchecked), 1 (partly checked), 2 (checked) and 3
 * (not selectable); state 4 blocks toggling with an error message. Changes flow both ways:
 * setTriState pushes a state down through the logical children, and notifyFromChild recomputes
 * each ancestor from its children, all the way to the root. toggleCheck combines the two for a
 * user click. getBrowseNodes and getSelectedChildren turn the resulting states into lists of
 * chosen nodes.
 */
package telnerex.databrowse;

import telnerex.components.Utilities;
import telnerex.i18n.CVResourceBundle;
import telnerex.sys.image.ImageManager;
import telnerex.toolbar.LocationBar;
import telnerex.treenode.CommNetTreeNode;
import telnerex.treenode.TriStateNodeInterface;

import java.util.Enumeration;
import java.util.Vector;

import javax.swing.Icon;

public class TriStateNode extends CommNetTreeNode implements TriStateNodeInterface
{
    
    protected byte    triState        = 0;
    /**
     * Set when the user toggled this node itself rather than inheriting a state from an ancestor,
     * and cleared again when that toggle unchecks it.
     */
    protected boolean isClick         = false;
    /**
     * When true, getTreeIcon shows check-state icons instead of the inherited icon.
     */
    protected boolean triStateTree    = false;
    
    public TriStateNode()
    {
        super();
    }
    
    public TriStateNode(String nodeName)
    {
        super(nodeName);
    }
    
    public TriStateNode(String nodeName, boolean isAllowsChild)
    {
        
        super(nodeName, isAllowsChild);
    }
    
    public TriStateNode(int id, String nodeName, boolean isAllowsChild)
    {
        super(id, nodeName, isAllowsChild);
    }
    
    public void deSelect()
    {
        setTriState((byte) 0);
        // Unchecks the whole subtree, then asks the parent to recompute so the ancestors reflect
        // the change.
        if (parent != null)
        {
            ((TriStateNodeInterface) parent).notifyFromChild();
        }
        
    }
    
    public boolean isClick()
    {
        
        // no need to look at click if no state
        if (triState == 0)
            return false;
        
        return isClick;
    }
    
    public void setTriState(byte p_triState)
    {
        // set tri state and then propagate down through all logical children
        
        if (triState == 3) // not selectable
            return;
        
        triState = p_triState;
        
        for (int i = 0; i < this.getRowCount(); i++)
        {
            TriStateNodeInterface aNode = (TriStateNodeInterface) this.getLogicalChildAt(i);
            aNode.setTriState(p_triState);
        }
    }
    
    public void setTriStateTree(boolean p_triStateTree)
    {
        
        this.triStateTree = p_triStateTree;
        
    }
    
    public boolean isTriStateTree()
    {
        return this.triStateTree;
    }
    
    public byte getTriState()
    {
        return this.triState;
    }
    
    public void notifyFromChild()
    {
        
        int noState = 0;
        int fullState = 0;
        int noTriState = 0;
        int rowCount2 = getRowCount();
        
        // Counts children that are unchecked, checked, or not selectable; a child in state 1 or 4
        // falls into none of these counts.
        for (int i = 0; i < rowCount2; i++)
        {
            TriStateNodeInterface aNode = (TriStateNodeInterface) this.getLogicalChildAt(i);
            byte tempState = aNode.getTriState();
            
            if (tempState == 0)
            {
                noState++;
            } else if (tempState == 2)
            {
                fullState++;
            } else
            {
                if (tempState == 3)
                    noTriState++;
            }
        }
        
        // Children that are not selectable are left out. Example: children 2, 2, 3 give fullState
        // 2, which equals 3 - 1, so this node becomes 2. Any child in state 1 or 4, or a mix of 0
        // and 2, gives 1. With no children, or only state-3 children, both sides are 0 and the
        // node becomes 2.
        if (fullState == (getRowCount() - noTriState))
        {
            // The field is set directly rather than through setTriState, so the computed state is
            // not pushed back down onto the children.
            this.triState = 0x02;
        } else
        {
            if (noState == (getRowCount() - noTriState))
            {
                this.triState = 0;
            } else
            {
                this.triState = 0x01;
            }
        }
        
        // Repeats the recount at each ancestor up to the root.
        if (parent != null)
        {
            ((TriStateNodeInterface) parent).notifyFromChild();
        }
        
    }
    
    public Icon getTreeIcon()
    {
        if (isTriStateTree())
        {
            switch (getTriState()) {
                case 2:
                    return (ImageManager.getInstance()
                            .getIcon("fullIcon"));
                case 1:
                    return (ImageManager.getInstance()
                            .getIcon("halfIcon"));
                default:
                    return (ImageManager.getInstance()
                            .getIcon("emptyIcon"));
            }
            
        }
        
        return super.getTreeIcon();
    }
    
    public boolean isClickSelected()
    {
        
        boolean retBoo = false;
        
        // True when this node or any ancestor was clicked; the ancestors are asked first,
        // recursively.
        if (parent != null)
        {
            retBoo = ((TriStateNodeInterface) parent).isClickSelected();
        }
        
        if (!retBoo)
        {
            retBoo = isClick;
        }
        
        return retBoo;
    }
    
    public Vector getBrowseNodes(Vector aVector)
    {
        
        Vector retVector = aVector;
        
        // An unchecked subtree adds nothing. A clicked or fully checked node is added as a single
        // entry without visiting its children, while a partly checked node defers to its children.
        // Results accumulate in the vector passed in.
        if (triState == 0)
        {
            return retVector;
        }
        if ((isClick) || (triState == 2))
        {
            retVector.addElement(this);
        } else
        {
            TriStateNodeInterface child = null;
            for (int i = 0; i < getRowCount(); i++)
            {
                child = (TriStateNodeInterface) this.getLogicalChildAt(i);
                retVector = child.getBrowseNodes(retVector);
            }
        }
        return retVector;
    }
    
    public Vector getSelectedChildren()
    {
        
        Vector selectedChildren = new Vector();
        TriStateNodeInterface child;
        
        // Loop through all of my children and get the children that
        // are only checked.
        
        int logicalChildCount = getLogicalChildCount();
        for (int i = 0; i < logicalChildCount; i++)
        {
            child = (TriStateNodeInterface) this.getLogicalChildAt(i);
            // A checked child is added whole, and a partly checked child contributes its own
            // selected descendants; all other states add nothing.
            switch (child.getTriState()) {
                case 1:
                    Vector grandChildren = child.getSelectedChildren();
                    for (Enumeration e = grandChildren.elements(); e
                            .hasMoreElements();)
                    {
                        selectedChildren.add(e.nextElement());
                    }
                    break;
                case 2:
                    selectedChildren.add(child);
                    break;
            }
        }
        
        return selectedChildren;
    }
    
    public void toggleCheck()
    {
        if (triState == 0x03)
            return;
        
        if (triState == 4)
        {
            Utilities.showErrorMessage(CVResourceBundle.getStringBank("TreenodeS",
                    "You_need_to_disassociate_from_the_parent_node"));
            return;
        }
        isClick = true;
        
        // Any state other than 2, including 1, becomes fully checked; state 2 becomes unchecked.
        if (triState == 0x02)
        {
            setTriState((byte) 0);
        } else
        {
            setTriState((byte) 2);
        }
        
        if (parent != null)
        {
            ((TriStateNodeInterface) parent).notifyFromChild();
        }
        
        notifyAllExplorers(-2);

        // An unchecked node no longer counts as clicked, so isClickSelected on its descendants
        // stops seeing it.
        if (triState == 0)
            isClick = false;
        
        LocationBar.instance().refresh();
        
        notifyAllExplorers(-7);        
    }
    
    public void addSelectableColumn()
    {
        // Puts the selection column header first, ahead of the existing column names.
        columnNames.insertElementAt(CVResourceBundle.getStringBank("S",
                "SELECTED"), 0);
    }
    
    /**
     * Adds the child without the state inheritance and parent link that add performs;
     * superAddLogicalChild does the same for logical children.
     */
    public void superAdd(TriStateNode newChild)
    {
        super.add(newChild);
    }
    
    public void addUnsorted(TriStateNode newChild)
    {
        super.addUnsorted(newChild);
        
        // A child joining a fully checked parent becomes checked too; any other parent state
        // leaves the child as it is.
        if (triState == 2)
            newChild.setTriState(triState);
        
        newChild.setParent(this);
    }
    
    public void add(TriStateNode newChild)
    {
        super.add(newChild);
        
        if (triState == 2)
            newChild.setTriState(triState);
        
        newChild.setParent(this);
    }
    
    public void superAddLogicalChild(TriStateNode newChild)
    {
        super.addLogicalChild(newChild);
    }
    
    public void addLogicalChildUnsorted(TriStateNode newChild)
    {
        super.addLogicalChildUnsorted(newChild);
        
        if (triState == 2)
            newChild.setTriState(triState);
        
        newChild.setParent(this);
    }
    
    public void addLogicalChild(TriStateNode newChild)
    {
        super.addLogicalChild(newChild);
        
        if (triState == 2)
            newChild.setTriState(triState);
        
        newChild.setParent(this);
    }
    
    public void addTreeNodeChildOnly(TriStateNode newChild)
    {
        super.addTreeNodeChildOnly(newChild);
        
        if (newChild instanceof TriStateNode)
        {
            // Assigns the parent field directly instead of calling setParent.
            newChild.parent = this;
            if (this.triState == 2)
                newChild.setTriState(this.triState);
        }
    }
    
}
