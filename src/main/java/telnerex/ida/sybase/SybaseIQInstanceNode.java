package telnerex.ida.sybase;


/**
 * A Sybase IQ server instance.
 */
public class SybaseIQInstanceNode extends SybaseInstanceNode {

    public SybaseIQInstanceNode(int instanceId, String instanceName) {
        super(instanceId, instanceName);
    }
}
