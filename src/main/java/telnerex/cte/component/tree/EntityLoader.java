package telnerex.cte.component.tree;

/**
 * ModelLoader Implementation should write the logic of 
 * loading entities under a parent node / group node or 
 * it should write the logic to validating whether selected
 * entity exist.
 * This logic applies depending on entity provided as argument
 * of getEntities(). if specified entity is group node then 
 * child nodes are returned otherwise same entity is returned back.
 * if specified entity is virtual parent of group node then 
 * it should return all group nodes.
 */
public interface EntityLoader {
	/**
	 * Entity Loader implementation can specify whether some of
	 * nodeType are system defined node. SystemDefined node is 
	 * not populated when tree expands, EntityTree implementation
	 * expect that it is virtual node and expand events will populate
	 * those system defined nodes.
	 * @param nodeType
	 * @return
	 */
	public boolean isSystemDefinedNodeType(NodeType nodeType);

	/**
	 * Load Entities under parent node depends upon specified node type.
	 * @param nodeType
	 * @param parntEntity
	 * @param level
	 * @return
	 */
	public Entity[] getEntities(NodeType nodeType,Entity parntEntity,int level);
	
	
	/**
	 * Takes only the entity id, with no node type, parent or level. Implementations must decide
	 * from the id alone.
	 */
	public boolean hasEntityPermission(int id);
}
