package telnerex.tree;

/* SKELETON-core */
public class CommTreeCellRenderer {
}
