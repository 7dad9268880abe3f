package telnerex.ida.oracle;

/**
 * An Oracle instance as the Quick Recovery agent configures it.
 */
public class OracleInstanceDataForQRAgent {
}
