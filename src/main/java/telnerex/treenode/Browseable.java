/*
 * Defines how a browse node reaches its parent, root, path, children and owning CommNetTreeNode.
 * It also declares the populate, repopulate, expand, parent-setting and selection callbacks, and
 * adds them to Refreshable.
 */
package telnerex.treenode;

import telnerex.cte.component.explorer.Refreshable;
import telnerex.net.IdNameItem;

public interface Browseable extends Refreshable {

    public IdNameItem getIdNameItem();
   
    public Browseable getBrowseParent();
   
    public Object[] getBrowsePath();

    public Browseable getBrowseRoot();

    public CommNetTreeNode getCommnetTreeNode();
    
    public Object getBrowseChildAt(int index);

    public void expand();

    public void setParent(Object o);

    public void populate();

    public void repopulate();

    public void selected ();
}
