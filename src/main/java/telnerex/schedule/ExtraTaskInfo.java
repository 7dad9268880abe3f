/*
 * Holds an XdbBrowseAppTypeNode for a task; it stays null until the setter gives it a value.
 */
package telnerex.schedule;

import telnerex.ida.xChange.db.XdbBrowseAppTypeNode;

public class ExtraTaskInfo {

	private XdbBrowseAppTypeNode xdbBrowseAppTypeNode;

	public XdbBrowseAppTypeNode getXdbBrowseAppTypeNode() {
		return xdbBrowseAppTypeNode;
	}

	public void setXdbBrowseAppTypeNode(XdbBrowseAppTypeNode xdbBrowseAppTypeNode) {
		this.xdbBrowseAppTypeNode = xdbBrowseAppTypeNode;
	}
	
}
