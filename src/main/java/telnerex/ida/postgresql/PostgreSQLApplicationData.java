package telnerex.ida.postgresql;

import telnerex.ida.common.DatabaseApplicationData;

/**
 * What the client list tells of a PostgreSQL agent before its node is built.
 */
public class PostgreSQLApplicationData extends DatabaseApplicationData {
}
