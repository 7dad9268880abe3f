/*
 * Holds one node of an entity hierarchy: an id and name taken from an IdNameItem, a NodeType, a
 * parent link, a lazily created child list, and flags for visibility, selection, restriction and a
 * free bit field. Building an entity with an EntityImpl parent registers it in that parent's
 * children, so creating parents before children builds the whole tree. Static helpers walk that
 * tree to mark leaves selected or to find a direct child by id.
 */
package telnerex.cte.component.tree;

import telnerex.cte.net.IdNameItem;

import java.util.ArrayList;
import java.util.List;

public class EntityImpl implements Entity, Comparable{
	private int id;
	private Entity parent;
	private NodeType nodeType;
	private String nodeName;
	private boolean visible = true;
	private boolean selected;

	/**
	 * Stays null until the first addChild, so readers of getChildren must treat null as no
	 * children.
	 */
	List<Entity> children = null;
	private boolean restricted;
	
	private boolean levelVisible = true;
	private int propFlag;
	
	public EntityImpl(IdNameItem entityNode,NodeType nodeType,Entity parent){
		id = entityNode.getId();
		nodeName = entityNode.getName();
		this.nodeType = nodeType;
		this.parent = parent;
		// Only an EntityImpl parent gets the back link; a parent of another Entity type is stored
		// but its child list is not touched.
		if(this.parent instanceof EntityImpl){
			((EntityImpl)this.parent).addChild(this);
		}
	}
	
	/**
	 * Root constructor: id stays 0, parent stays null, and the name is fixed to "Root".
	 */
	public EntityImpl(NodeType nodeType){
		nodeName = "Root";
		this.nodeType = nodeType;
	}
	public List<Entity> getChildren(){
		return children;
	}
	
	void addChild(Entity child){
		if(children==null)
			children = new ArrayList<Entity>();
		children.add(child);
	}
	

	public Entity getParentEntity() {
		return parent;
	}
	
	public int getId() {
		return id;
	}
	
	public NodeType getNodeType() {
		return nodeType;
	}
	
	public String getNodeName(){
		return nodeName;
	}

	public boolean isLevelVisible() {
		return levelVisible;
	}


	public void setLevelVisible(boolean visible) {
		levelVisible = visible;
	}

	@Override
	public String toString() {
		return nodeName;
	}

	public boolean isSelected() {
		return selected;
	}

	public void setSelected(boolean selected) {
		this.selected = selected;
	}
	
	/**
	 * Orders entities by nodeName using String ordering; a non-EntityImpl argument or a null own
	 * name compares as equal (0).
	 */
	public int compareTo(Object o) {
		if(o instanceof EntityImpl){
			EntityImpl entity = (EntityImpl) o;
			if(nodeName!=null)
				return nodeName.compareTo(entity.getNodeName());
		}
		return 0;
	}

	public boolean isRestricted() {
		return restricted;
	}

	public void setRestricted(boolean restricted) {
		this.restricted = restricted;
	}

	public boolean isVisible() {
		return visible;
	}

	public void setVisible(boolean visible) {
		this.visible = visible;
	}

	public int getFlags() {
		return propFlag;
	}
	
	public void setFlags(int propFlag) {
		this.propFlag = propFlag;
	}
	
	/**
	 * Selects entity if it is leaf , otherwise
	 * call recursively for each child
	 * @param entity
	 */
	public static void selectLeafNode(Entity entity){
		// A null or empty child list counts as a leaf; for a root with leaf A and branch B holding
		// C, A and C become selected while B is left unchanged.
		if(entity.getChildren()==null || entity.getChildren().size()==0){
			entity.setSelected(true);
			return;
		}
		for(Entity child :entity.getChildren()){
			selectLeafNode(child);
		}
	}

	/**
	 * Looks only at direct children, skips null entries and returns the first id match, or null
	 * when none matches.
	 */
	public static Entity getChildEntity(Entity parent,int entityId){
		if(parent.getChildren()==null)
			return null;		
		for(Entity child : parent.getChildren()){
			if(child!=null && child.getId()==entityId)
				return child;
		}
		return null;
	}
}
