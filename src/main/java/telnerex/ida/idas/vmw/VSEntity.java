package telnerex.ida.idas.vmw;

/**
 * A virtual server entity (virtual center, data center, host or virtual machine) as a node of the
 * virtual server tree refers to it.
 */
public class VSEntity {
}
