package telnerex.ida.mySql;

import telnerex.ida.common.DatabaseApplicationData;

/**
 * What the client list tells of a MySQL agent before its node is built.
 */
public class MySqlApplicationData extends DatabaseApplicationData {
}
