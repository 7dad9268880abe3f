package telnerex.wizard;

/* SKELETON-core */
public class DB2RstTask {
}
