package telnerex.treenode;

/**
 * An instance of an agent with instances whose browse can be limited to one subclient.
 */
public class InstanceNode extends DefaultInstanceNode {

    public InstanceNode(int instanceId, String instanceName) {
        super(instanceId, instanceName);
        updateProperties();
    }
}
