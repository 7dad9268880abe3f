package telnerex.ida.oracle;

/**
 * The Oracle settings of an instance (connect string, Oracle home, and so on) that the instance properties send.
 */
public class OracleInstance {
}
