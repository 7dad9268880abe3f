/*
 * Abstract base that maps an application type id to a context describing a node-type hierarchy.
 * The static factory picks the subclass, and createApplicationNode builds a root tree node from
 * that hierarchy.
 */
package telnerex.ida.idas;

import telnerex.cte.component.tree.NodeType;
import telnerex.ida.idas.vmw.VMWIDAContext;
import telnerex.treenode.CommNetTreeNode;

public abstract class IDAContext {
	private int apptypeId;

	public static IDAContext createContext(int apptypeId) {
		// Only id 106 yields a context; any other id returns null, so callers must check the
		// result.
		if (apptypeId == 106) {
			return new VMWIDAContext(apptypeId);
		}
		return null;

	}

	public IDAContext(int apptypeId) {
		this.apptypeId = apptypeId;
	}

	public abstract NodeType getHierarchyDefintion();

	public abstract EntityDefinition getEntityDefinition(NodeType level);

	public CommNetTreeNode createApplicationNode(String name) {

		NodeType type = getHierarchyDefintion();
		return new EntityNode(type, apptypeId, name);
	}

	private class EntityNode extends CommNetTreeNode {
		
		private NodeType type; 
		public EntityNode(NodeType type, int id, String name) {
			// The node is flagged as having children when the root type declares at least one
			// child type.
			super(id, name, (type.getChildNodeTypes().size() > 0) ? true : false);
			this.type = type; 
		}
	}

}
