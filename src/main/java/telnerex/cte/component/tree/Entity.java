package telnerex.cte.component.tree;

import java.util.List;

/**
 * A node in the viewable hierarchy, identified by id and NodeType, with its own child entities.
 */
public interface Entity {
	int getId();
	NodeType getNodeType();
	// Entity with an ancestor in viewable hierarchy 
	// whose section/preference/level items may affect this entity
	Entity getParentEntity();

	List<Entity> getChildren();

	boolean isLevelVisible();
	boolean isVisible();
	boolean isRestricted();

	boolean isSelected();

	void setSelected(boolean selected);

	//A bitmask according to EntityContext
	int getFlags();
}
