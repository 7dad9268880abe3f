package telnerex.features.dc;

import telnerex.treenode.CommNetTreeNode;

/**
 * A data classification host of the DC console. Hosts added to the console are the Unix
 * clients of this release; their names are saved with the preferences.
 */
public class DCClientNode extends CommNetTreeNode {

    /** The host a node stands for. */
    public static class DCClient {
        private final String hostName;

        public DCClient(String hostName) {
            this.hostName = hostName;
        }

        public String getHostName() {
            return hostName;
        }
    }

    private final DCClient client;

    public DCClientNode(DCClient client) {
        super(client.getHostName(), false);
        this.client = client;
        getProperties().addElement(client.getHostName());
    }

    public DCClient getDCClient() {
        return client;
    }

    /** True for the hosts this console manages (and saves). */
    public boolean is80UnixClient() {
        return true;
    }

    @Override
    public void loadChildren() {
        releaseLock();
    }
}
