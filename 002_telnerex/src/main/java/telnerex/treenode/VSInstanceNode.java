package telnerex.treenode;

/**
 * An instance (virtual center or host) of the virtual server agent. In the browse tree it nests
 * its backup sets like an agent does.
 */
public class VSInstanceNode extends DefaultInstanceNode {

    public VSInstanceNode(int instanceId, String instanceName) {
        super(instanceId, instanceName);
    }
}
