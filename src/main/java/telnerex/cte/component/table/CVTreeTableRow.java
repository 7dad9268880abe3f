package telnerex.cte.component.table;

import com.jidesoft.grid.ExpandableRow;

import java.util.ArrayList;
import java.util.List;

/**
 * A row of a CVTreeTableModel: it knows its parent and children, so reports can indent it by its
 * level and print the path from the root. Subclasses give the column values and tell whether the
 * row stands for something unregistered (marked with "*" in reports).
 */
public abstract class CVTreeTableRow implements ExpandableRow {

	private CVTreeTableRow parent;
	private final List<CVTreeTableRow> children = new ArrayList<CVTreeTableRow>();
	private boolean expanded;

	public void addChild(CVTreeTableRow child) {
		child.parent = this;
		children.add(child);
	}

	public List<?> getChildren() {
		return children;
	}

	public boolean isExpanded() {
		return expanded;
	}

	public void setExpanded(boolean expanded) {
		this.expanded = expanded;
	}

	/** 0 for a root row, 1 for its children, and so on. */
	public int getLevel() {
		int level = 0;
		for (CVTreeTableRow p = parent; p != null; p = p.parent) {
			level++;
		}
		return level;
	}

	/** The rows from the root down to this one. */
	public CVTreeTableRow[] getPath() {
		CVTreeTableRow[] path = new CVTreeTableRow[getLevel() + 1];
		CVTreeTableRow row = this;
		for (int i = path.length - 1; i >= 0; i--) {
			path[i] = row;
			row = row.parent;
		}
		return path;
	}

	public boolean isUnregistered() {
		return false;
	}
}
