package telnerex.ida.sybase;

import telnerex.ida.common.DatabaseApplicationData;

/**
 * What the client list tells of a Sybase agent before its node is built.
 */
public class SybaseApplicationData extends DatabaseApplicationData {
}
