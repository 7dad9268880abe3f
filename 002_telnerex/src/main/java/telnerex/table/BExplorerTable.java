package telnerex.table;

/* SKELETON-core */
public class BExplorerTable {
}
