package telnerex.ida.oracle;

/**
 * The identity of an Oracle instance (client, agent, instance) that the instance properties refer to.
 */
public class OracleInstanceInfo {
}
