/*
 * Shows CommNetBrowseBaseNode trees in a JTree with a hidden root, loading each branch's children
 * just before it expands through its own TreeWillExpandListener. In lazy mode, a click on a node's
 * leading checkbox square or Ctrl+Enter toggles the node's tri-state selection, and each toggle
 * fires a STATE_CHANGE property change carrying the node. The nested renderer swaps icons for
 * EntityTreeNode values based on entity flag bits, restriction and tri-state. The constructor
 * wires the root, model, renderer and listeners before expanding the root's children, so those
 * expansions already pass through population.
 */
package telnerex.cte.component.tree;

import com.jgoodies.binding.value.ValueHolder;
import com.jgoodies.binding.value.ValueModel;

import telnerex.cte.component.ComponentComboEditor;
import telnerex.cte.component.CompoundIcon;
import telnerex.cte.component.Utilities;
import telnerex.cte.util.Logger;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.Rectangle;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.Icon;
import javax.swing.JComponent;
import javax.swing.JTree;
import javax.swing.event.TreeExpansionEvent;
import javax.swing.event.TreeWillExpandListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.ExpandVetoException;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;

public class EntityTree extends JTree implements TreeWillExpandListener,ComponentComboEditor{
    
    /**
     * Gates treeWillExpand; when false, expanding a branch shows only children that are already
     * loaded.
     */
    protected boolean populate = true;
    
    public static final String STATE_CHANGE = "stateChange";

    ValueHolder selection = new ValueHolder();
    
    /**
     * Constructor expect Entity class object which is 
     * cast to CommNetBrowseBaseNode and set as root node
     * and others with its parent and child are created 
     * according to EntityContext implementation.
     * @param entity
     */
    public EntityTree(CommNetBrowseBaseNode entity){
        this(entity,true);
    }

    public EntityTree(CommNetBrowseBaseNode entity,boolean lazyLoading){
        this(entity,lazyLoading,true);
    }
    
    public EntityTree(CommNetBrowseBaseNode rootNode,boolean lazyLoading,boolean expandRootChilds){
    	// The root learns its tree before the model is set, so nodes can reach the tree as soon as
    	// the model exists.
    	rootNode.setTree(this);
	    setModel(new DefaultTreeModel(rootNode));
	    setRootVisible(false);
	    setCellRenderer(new QNetTreeRenderer());
	    
	    // Registered before expandRootChilds runs, so each of those expansions populates its
	    // branch first.
	    addTreeWillExpandListener(this);
        
        // Without lazy loading there is no mouse or key toggling, and root children are not
        // expanded.
        if(lazyLoading){
            addMouseListener(new MouseAdapter() {
                @Override
                public void mouseReleased(MouseEvent e) {
                    // Only releases inside the checkbox square on an enabled tree toggle; other
                    // clicks keep plain JTree row selection.
                    if (!isTriStateClick(e) || !isEnabled())
                        return;
                    
                    TreePath path = getPathForLocation(e.getX(), e.getY());
                    CommNetBrowseBaseNode nodeData =(CommNetBrowseBaseNode)path.getLastPathComponent();
                    toggleSelection(nodeData);
                }
            });
            addKeyListener(new KeyAdapter() {
               public void keyPressed(KeyEvent e){
                   TreePath treePath = getSelectionPath();
                   if(treePath == null){
                       return;
                   }
                   Object branch = treePath.getLastPathComponent();
                   if(branch == null || !(branch instanceof CommNetBrowseBaseNode)) 
                       return;
                   
                   CommNetBrowseBaseNode treeNode = (CommNetBrowseBaseNode)branch;
                   // Needs Ctrl together with Enter; the event is consumed so the default Enter
                   // handling does not also act on it.
                   if(e.getKeyChar() == KeyEvent.VK_ENTER && e.isControlDown() ){
                       e.consume();
                       toggleSelection(treeNode);
                   }

               }
            });
            
            if(expandRootChilds)
                expandRootChilds();          
        }
    }
    
    public void setSelection(CommNetBrowseBaseNode nodeData){
    	toggleSelection(nodeData);
    }
    
    /**
     * Null or disabled nodes are ignored; the event's old value is always null, so listeners are
     * notified on every toggle, even of the same node.
     */
    protected void toggleSelection(CommNetBrowseBaseNode nodeData){
        if(nodeData!=null && nodeData.isEnabled()){
        	nodeData.toggleSelection();
        	firePropertyChange(STATE_CHANGE, null,nodeData);
        }
    }
    
    public void treeWillCollapse(TreeExpansionEvent event)
        throws ExpandVetoException
    {
    }

    /**
     * Runs before the expansion proceeds, so children loaded by populate are visible when the
     * branch opens.
     */
    public void treeWillExpand(TreeExpansionEvent e) throws ExpandVetoException {
        if(populate){
            setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
            CommNetBrowseBaseNode branch = (CommNetBrowseBaseNode)e.getPath().getLastPathComponent();
            long startTime = System.currentTimeMillis();
            branch.populate();
            // The elapsed milliseconds are divided by 60000, so whole minutes are logged: 90
            // seconds logs 1, and anything under a minute logs 0.
            Logger.write(Logger.JC,this,"Loading time" ,(int)((System.currentTimeMillis()- startTime)/(1000*60)));
            setCursor(Cursor.getDefaultCursor());
        }
    }
    
    /**
     * Expands one level only; each expansion goes through treeWillExpand and loads that child's
     * own children.
     */
    public void expandRootChilds(){
        TreeNode root = (TreeNode)getModel().getRoot();
        if(root.getChildCount() > 0){
            for (int i = 0; i < root.getChildCount(); i++) {
                DefaultMutableTreeNode child =(DefaultMutableTreeNode)root.getChildAt(i);
                expandPath(new TreePath(child.getPath()));
            }
        }
    }
    
    public void expandAll(boolean expandParents){
    	TreeUtils.expandAll(this, expandParents);
    }
    
    public boolean isTriStateClick(MouseEvent event){
        int x = event.getX();
        try{
            TreePath path = getClosestPathForLocation(event.getX(), event.getY());
            // the click counts only if it falls inside the square
            // at the start of the node bounds, where the tri-state checkbox is drawn
            
            // capture the bounds of actual node
            Rectangle rect = getPathBounds(path);
            // Squares the bounds at their left edge; for a 16 pixel high row, only the leftmost 16
            // by 16 area counts as the checkbox.
            rect.width = rect.height;
            return ( rect.contains(event.getPoint()) );
        } catch (Exception exp) {
            //ignore, but return false
        }
        // Reached when the bounds lookup fails, such as when no path exists, so such clicks never
        // toggle.
        return false;
    }

    public JComponent getEditor() {
        return this;
    }

    public ValueModel getSelectionValueModel() {
        return this.selection;
    }    
    
    public void setPopulate(boolean populate) {
        this.populate = populate;
    }

    public class QNetTreeRenderer extends DefaultTreeCellRenderer {
        /**
         * Bit tested in the entity's flags; when it is set, an installed overlay is drawn on the
         * node icon.
         */
        private static final int ILM_CLASS = 0x00000008;
        
        public QNetTreeRenderer(){
        }
        
        @Override
        public Component getTreeCellRendererComponent(JTree tree, Object value,boolean sel, boolean expanded, boolean leaf, int row,boolean hasFocus) {
            Component c = super.getTreeCellRendererComponent(
                    tree, value, sel,
                    expanded, leaf, row,
                    hasFocus);

            // Components already disabled by the base renderer keep their default icons.
            if(value instanceof CommNetBrowseBaseNode && c.isEnabled()){
                CommNetBrowseBaseNode dmtn = (CommNetBrowseBaseNode)value;
                // replace the already existing icon
                Icon icon = dmtn.getTreeIcon();
                if(value instanceof EntityTreeNode){
                    // The flag overlay takes precedence, so a flagged restricted entity shows the
                    // overlay instead of a disabled icon.
                    if((((EntityTreeNode) value).getEntity().getFlags() & ILM_CLASS) > 0){
                        icon =new CompoundIcon(icon,Utilities.getIcon("DCA_Installed_16x16.gif"),2);
                    }
                	// restricted entities get the disabled icon matching their tri-state
                	else if(((EntityTreeNode) value).getEntity().isRestricted() && ((EntityTreeNode) value).getTriState() == 0){
                        icon = CommNetBrowseBaseNode.EMPTY_DISABLED_ICON;
                	}
                    else if(((EntityTreeNode) value).getEntity().isRestricted() && ((EntityTreeNode) value).getTriState() == 1){
                        icon = CommNetBrowseBaseNode.HALF_DISABLED_ICON;
                	}
                    else if(((EntityTreeNode) value).getEntity().isRestricted() && ((EntityTreeNode) value).getTriState() == 2){
                        icon = CommNetBrowseBaseNode.FULL_DISABLED_ICON;
                	}
                }
                setIcon(icon);
                // The same icon is also set as the disabled icon, so it still shows once
                // enablement is copied from the node below.
                setDisabledIcon(icon);
                c.setEnabled(dmtn.isEnabled());
            }
            return c;
        }
    }

}
