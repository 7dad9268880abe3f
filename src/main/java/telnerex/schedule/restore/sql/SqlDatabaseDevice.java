package telnerex.schedule.restore.sql;

/**
 * A SQL Server database device as the restore options read it; the same record as
 * telnerex.ida.sql.SqlDatabaseDevice.
 */
public class SqlDatabaseDevice extends telnerex.ida.sql.SqlDatabaseDevice {
}
