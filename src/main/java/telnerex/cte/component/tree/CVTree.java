package telnerex.cte.component.tree;

import java.util.Hashtable;
import java.util.Vector;

import javax.swing.JTree;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreeNode;

/**
 * JTree subclass that adds no behavior; every constructor passes its argument straight to the
 * matching JTree constructor, and the no-argument one uses JTree's default.
 */
public class CVTree extends JTree
{

    /**
     * Creates a CVTree.
     */
    public CVTree()
    {
    }

    /**
     * Creates a CVTree.
     */
    public CVTree(Hashtable<?, ?> value)
    {
        super(value);
    }

    /**
     * Creates a CVTree.
     */
    public CVTree(Object value[])
    {
        super(value);
    }

    /**
     * Creates a CVTree.
     */
    public CVTree(TreeModel newModel)
    {
        super(newModel);
    }

    /**
     * Creates a CVTree.
     */
    public CVTree(TreeNode root, boolean asksAllowsChildren)
    {
        super(root, asksAllowsChildren);
    }

    /**
     * Creates a CVTree.
     */
    public CVTree(TreeNode root)
    {
        super(root);
    }

    /**
     * Creates a CVTree.
     */
    public CVTree(Vector<?> value)
    {
        super(value);
    }
}
