package telnerex.cte.component.tree;

import java.util.Enumeration;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.tree.TreeNode;

/**
 * This implementation of CommNetTreeNode loads the child nodes
 * at expand event of TreeNode.
 * 
 */
public class EntityTreeNode extends CommNetBrowseBaseNode {
    /**
     * Tree node for one Entity. Children come from the context, one batch per child NodeType
     * declared on the entity's node type.
     */
    protected Entity nodeData;
    private EntityContext context;
    /**
     * This construct accepts Entity Data and with the help
     * of context object get its children, if not loaded.
     * If specified argument isPopulatedNow is true then child
     * are loaded now, else loaded when expand event occurs.
     * @param argEntity
     * @param context
     * @param isPopulatedNow
     */
    public EntityTreeNode(Entity argEntity,EntityContext context,boolean isPopulatedNow) {
        super(argEntity.getId(), "");
        this.context = context;
        setUserObject(argEntity);
        this.nodeData = argEntity;
        // Decided from the node type alone, before any children are loaded.
        setAllowsChildren(!isLeafNode());
        // Nodes of system-defined types are never populated here, even when isPopulatedNow is
        // true. They wait for an expand event.
        if(!context.getEntityLoader().isSystemDefinedNodeType(nodeData.getNodeType()) && isPopulatedNow){
            populate();
        }
        // Checked after the optional populate. Tri-state 0, 1 and 2 select the empty, half and
        // full disabled icon.
        if(nodeData.isRestricted() && getTriState() == 0){//restricted nodes get the disabled icon matching their tri-state
           this.setTreeIcon(CommNetBrowseBaseNode.EMPTY_DISABLED_ICON);
       }
        else if(nodeData.isRestricted() && getTriState() == 1){
           this.setTreeIcon(CommNetBrowseBaseNode.HALF_DISABLED_ICON);
       }
       else if(nodeData.isRestricted() && getTriState() == 2){
           this.setTreeIcon(CommNetBrowseBaseNode.FULL_DISABLED_ICON);
       }
    }
    
    /**
     * This construct accepts Entity Data and with the help
     * of context object get its children.
     * @param argEntity
     * @param context
     */
    public EntityTreeNode(Entity argEntity,EntityContext context) {
       this(argEntity,context,true);
        
    }
    
    /**
     * Every EntityTreeNode is Non LeafNode unless there is no
     * child node type found, this method actually determines
     * it.
     */
   @Override
   public boolean isLeafNode() {
        // Before nodeData is assigned, the node counts as non-leaf.
        if(nodeData==null)
            return false;
       
        if(nodeData.getNodeType().getChildNodeTypes().size() == 0) // if childNodeType exists then it is nonleaf.
            return true;
        
        return false;
    }
    
    /**
     * return entity data which this tree node encapsulate.
     * @return
     */
    public Entity getEntity(){
        return nodeData;
    }
    
    /**
     * @see CommNetBrowseBaseNode populate method
     */
    @Override
    public void loadChildren() {
        // Child node types are loaded in the order their NodeType lists them.
        Iterator<NodeType> iterator = nodeData.getNodeType().getChildNodeTypes().iterator();
        int nChildrenLeft = getChildCount();
        while(iterator.hasNext()){ // get each child node type and gets its entity
            NodeType childNodeType = iterator.next();
            EntityTreeNode[] children = context.getEntityNodes(childNodeType,nodeData).toArray(new EntityTreeNode[0]);
            for (int i = 0; i < children.length; i++) {
                EntityTreeNode node = children[i];
                if(nChildrenLeft> 0 && getChildOfId(node.getId()) != null){
                    nChildrenLeft--;
                    continue;
                }
                addChild(node);
            }
        }
        
        // After loading, each child syncs its check state from its entity's selection.
        for (int i = 0; i < getChildCount(); i++) {
            EntityTreeNode child = (EntityTreeNode)getChildAt(i);
            child.updateNodeState();
        }
        
        if(context.isVisibilitySupported()){
            // now populate children according to uservisibility
            populateNodeAccordingToVisibility();
        }
            
    }
    
    /**
     * Priority: restricted nodes are left untouched; a selected entity makes the node selected; a
     * selected descendant entity gives state 1; otherwise the state follows the parent.
     */
    public void updateNodeState(){
        if(getEntity().isRestricted()){
            return;
        }
        if(getEntity().isSelected()){
            setSelected(true);
        }
        else if(isChildEntitySelected(getEntity())){
            applyState(1);
        }
        else{
            applyStateFromParent((CommNetBrowseBaseNode)getParent());
        }
    }

    /**
     * Includes the entity itself and walks entity children, whether or not tree nodes exist for
     * them.
     */
    private boolean isChildEntitySelected(Entity entity) {
        if(entity.isSelected())
            return true;
        if(entity.getChildren() == null)
            return false;
        for(Entity child : entity.getChildren()){
            if(isChildEntitySelected(child))
                return true;
        }
        return false;
    }

    /**
     * Walks only loaded tree nodes, unlike isChildEntitySelected, and stops as soon as this entity
     * is found selected.
     */
    public boolean getSelectedEntityState(){
        for(int index =0;!nodeData.isSelected() && index < getChildCount();index++){
            if(((EntityTreeNode)getChildAt(index)).getSelectedEntityState())
                return true;
        }
        return nodeData.isSelected();
    }
    
    /**
     * An entity is marked only if its node is selected and the context allows selecting it.
     * Recursion goes through getChildAt, so children hidden by visibility filtering are skipped.
     */
    public void updateEntityState(){
        nodeData.setSelected(isSelected() && context.isSelectable(nodeData));
        for(int i=0;i < getChildCount(); i++){
            EntityTreeNode child = (EntityTreeNode)getChildAt(i);
            child.updateEntityState();
        }
    }
    
	@Override
    public void toggleSelection() {
	    if(getEntity().isRestricted())
	        return;
	    super.toggleSelection();
	    nodeData.setSelected(isSelected() && context.isSelectable(nodeData));
        deselectAllitsChild(nodeData);
	}

    private void deselectAllitsChild(Entity entity) {
        if(entity.getChildren() == null)
            return;
        for(Entity child : entity.getChildren()){
            child.setSelected(false);
            deselectAllitsChild(child);
        }
    }

    @Override
    public boolean isEnabled(){
	    // A node whose node type has bit 0x10 set in its flag is disabled.
	    return (nodeData.getNodeType().getFlag() & 0x10) == 0;
	}

   public void expandNode(){
       populate();
   }
   /**
    * Always true here, so populateNodeAccordingToVisibility filters nothing unless a subclass
    * overrides it.
    */
   public boolean isVisible() {
    return true;
   }
   
   
   /**
    * Null means no filtering. When set, it holds the visible subset of children, and the four
    * overrides below read from it instead of the real children.
    */
   private Vector<EntityTreeNode> childNodes = null;

   @Override
   public TreeNode getChildAt(int childIndex) {
       if(childNodes != null )
           return childNodes.get(childIndex);
       else 
           return super.getChildAt(childIndex);
   }
   
   @Override
   public int getIndex(TreeNode node) {
       if(childNodes != null )
           return childNodes.indexOf( node);
       else 
           return super.getIndex(node);
   }

   @Override
   public int getChildCount() {
       if(childNodes == null )
           return super.getChildCount();
       else 
           return childNodes.size();
   }

   @Override
   public Enumeration children() {
       if(childNodes == null )
           return super.children();
       else 
           return childNodes.elements();
   }

   public void populateNodeAccordingToVisibility(){
       // Reset on every call. A copy is made only when the first hidden child is found, and
       // recursion still visits hidden children.
       childNodes = null;
       if(children==null)
           return;
       for(Object object: children){
           EntityTreeNode childTreeNode = (EntityTreeNode) object;
           if(!childTreeNode.isVisible()){
               if(childNodes == null){
                   childNodes = new Vector<EntityTreeNode>((Vector) children);
               }
               childNodes.remove(object);
           }
           childTreeNode.populateNodeAccordingToVisibility();
       }

   }

   @Override
   protected void notificationFromChild() {
       // Notifications from children are dropped for nodes that are both restricted and invisible.
       if(getEntity().isRestricted() && !getEntity().isVisible())
           return;
       super.notificationFromChild();
   }
   
  }
