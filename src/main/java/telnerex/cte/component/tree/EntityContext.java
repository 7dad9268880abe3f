/*
 * Supplies an entity tree's loader, its nodes per type, visibility support and the selectability
 * rule.
 */
package telnerex.cte.component.tree;

import java.util.List;

public interface EntityContext {

	EntityLoader getEntityLoader();
	List<EntityTreeNode> getEntityNodes(NodeType type, Entity entity);
	boolean isVisibilitySupported();
	boolean isSelectable(Entity entity);
}
