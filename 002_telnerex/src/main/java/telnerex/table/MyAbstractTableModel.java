package telnerex.table;

/* SKELETON-core */
public class MyAbstractTableModel {
}
