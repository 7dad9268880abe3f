package telnerex.table;

/* SKELETON-core */
public class ExplorerTable {
}
