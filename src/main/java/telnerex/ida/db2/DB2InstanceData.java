package telnerex.ida.db2;

/**
 * The settings of a DB2 instance that the instance properties send.
 */
public class DB2InstanceData {
}
