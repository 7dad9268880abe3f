/*
 * Answers per-client questions about version level, os type, flag bits and installed agents, and
 * builds sorted client lists for one CommCell context. Callers obtain the object through
 * getInstance. Most id-based checks go through the private getClient. It maps id 0 to the
 * CommCell's own id and reads an IClient from the data service for a feature, which is 0 by
 * default. The id-based boolean checks answer false when no client is found. List methods pass
 * every client from the data service through an IClientsFilter and return sorted IdNameItem
 * vectors, while the ClientNode-based methods walk the GUI tree and populate nodes on demand
 * before reading their children.
 */
package telnerex.bizdata;

import telnerex.client.ClientNode;
import telnerex.commcell.CommCellAware;
import telnerex.commcell.CommCellFactory;
import telnerex.components.Utilities;
import telnerex.cte.common.xml.Singleton;
import telnerex.cte.component.dock.IContext;
import telnerex.ida.sql.CVSqlInstanceNode;
import telnerex.ida.sql.CVSqlSubclientNode;
import telnerex.mediamanagement.treenode.MediaAgentNode;
import telnerex.mediamanagement.treenode.MediaAgentsNode;
import telnerex.net.CvEntity;
import telnerex.net.GUIMessage;
import telnerex.net.IdNameItem;
import telnerex.schedule.CVTask;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.LicenseType;
import telnerex.treenode.BackupSetNode;
import telnerex.treenode.ClientsNode;
import telnerex.treenode.CommNetTreeNode;
import telnerex.treenode.SubClientNode;

import java.util.Comparator;
import java.util.Set;
import java.util.TreeSet;
import java.util.Vector;

/**
 * The private constructor means instances are not built with new here; getInstance hands creation
 * to CommCellFactory for the given context.
 */
@Singleton
public class ClientsUtil implements CommCellAware {

    /**
     * Starts as CommCellAware.ASSIGNED and is replaced by the constructor. Every data-service
     * lookup and every new ClientNode built by getSupportedClients uses this context.
     */
    private IContext context = CommCellAware.ASSIGNED;

    private ClientsUtil(IContext context){
        this.context = context;
    }
    /**
     * Also used internally, by NetappFileServersFilter and getSupportedClients, to reach an
     * instance for a given context.
     */
    public static ClientsUtil getInstance(IContext context){
       return CommCellFactory.instance(context).createInstance(ClientsUtil.class);
    }

    /**
     * The version checks compare getVersionId against a fixed id. Variants named OrMoreRecent or
     * AndAbove use >=, so every later id passes. For example, id 10 passes is50OrMoreRecentClient
     * (>= 9) and is59OrMoreRecentClient (>= 10) but fails is50Client (== 9). A missing client
     * yields false, even for is50ClientAndBelow.
     */
    public boolean is50Client(int clientId) {
        IClient client = getClient(clientId);
        return client != null && client.getVersionId() == 9;
    }

    public boolean is50OrMoreRecentClient(int clientId) {
        IClient client = getClient(clientId);
        return client != null && client.getVersionId() >= 9;
    }

    public boolean is59OrMoreRecentClient(int clientId) {
        IClient client = getClient(clientId);
        return client != null && client.getVersionId() >= 10;
    }

    public boolean is61OrMoreRecentClient(int clientId) {
        IClient client = getClient(clientId);
        return client != null && client.getVersionId() >= 11;
    }

    public boolean is42ClientAndAbove(int clientId) {
        IClient client = getClient(clientId);
        return client != null && client.getVersionId() >= 8;
    }

    public boolean is50ClientAndBelow(int clientId) {
        IClient client = getClient(clientId);
        return client != null && client.getVersionId() <= 9;
    }

    public boolean is42Client(int clientId) {
        IClient client = getClient(clientId);
        return client != null && client.getVersionId() == 8;
    }

    public boolean isMediaAgent(int clientId) {
        IClient client = getClient(clientId);
        return client != null && client.isMediaAgent();
    }

    /**
     * The accepted os type values are listed here directly rather than asked of GUIMessage, so
     * this set only changes by editing the case labels.
     */
    public boolean isNasClient(int clientId) {
        IClient client = getClient(clientId);
        if (client == null) {
            return false;
        }

        switch (client.getOsType()) {
            case 16:
            case 17:
            case 18:
            case 19:
            case 29:
            case 45:
            case 55:
                return true;
        }
        return false;
    }

    /**
     * Os type 16 is also one of the values isNasClient accepts, so a true result here implies
     * isNasClient is true for the same id.
     */
    public boolean isNetAppClient(int clientId) {
        IClient client = getClient(clientId);
        if (client == null) {
            return false;
        }
        return client.getOsType() == 16;
    }

    /**
     * Uses feature 0. The feature argument of the overload selects which data service getClient
     * reads the client from.
     */
    public boolean isAddInClient(int clientId) {
        return isAddInClient(clientId, 0);
    }

    public boolean isAddInClient(int clientId, int feature) {
        IClient client = getClient(clientId, feature);
        return client != null && client.isAddInClient();
    }

    public boolean isCommCellPackageAbsent(int clientId) {
        return isCommCellPackageAbsent(clientId, 0);
    }

    public boolean isCommCellPackageAbsent(int clientId, int feature) {
        IClient client = getClient(clientId, feature);
        return client != null && client.isCommCellPackageAbsent();
    }

    /**
     * Bit 1 of the encrypt flag counts only from version id 9 upward. A flag of 3 with version 8
     * gives false; the same flag with version 9 gives true.
     */
    public boolean isEncryptionEnabledForClient(int clientId) {
        IClient client = getClient(clientId);
        if (client != null && client.getVersionId() >= 9) {
            return (client.getEncryptFlag() & 1L) != 0L;
        }
        return false;
    }

    /**
     * Unlike the encryption check, bit 2 is read with no version gate, so a flag of 3 gives true
     * at any version.
     */
    public boolean isRSAPublicKeyPresentInDBForClient(int clientId) {
        IClient client = getClient(clientId);
        return client != null && (client.getEncryptFlag() & 2L) != 0L;
    }

    /**
     * Id 0 is replaced by the CommCell's own id from the runtime context, so 0 means the CommCell
     * itself. The id is printed before that replacement. The returned client may be null, and
     * every caller checks for it.
     */
    private IClient getClient(int clientId, int feature) {
        if (clientId == 0) {
            System.out.println("Client Id = " + clientId);
            clientId = CommCellRuntimeContext.instance(this.getContext()).getCommCell().getId();
        }

        IDataService dataService = DataServiceFactory.getInstance(this.getContext()).getDataService(feature);
        return dataService.getClient(clientId);
    }

    private IClient getClient(int clientId) {
        return getClient(clientId, 0);
    }

    /**
     * Returns true when the client array is empty, because the loop never runs. It returns false
     * at the first client that is not marked for delete.
     */
    public final boolean allClientsMarkedForDelete() {
        IDataService dataService = DataServiceFactory.getInstance(this.getContext()).getDataService();
        IClient[] all = dataService.getAllClients();
        for (IClient anAll : all) {
            if (!anAll.isMarkedForDelete()) {
                return false;
            }
        }
        return true;
    }

    /* gets all content indexing clients except the given one */
    public Vector getContentIndexingClients(int clientId) {
        // Uses feature 0. The filter keeps clients with client-flag bit 1 set, minus the one whose
        // id equals clientId.
        return getAllClients(0, new ContentIndexingClientsFilter(clientId));
    }

    /* gets all client-configuration policy child clients except the given one */
    public Vector getCCPChildClients(int clientId) {
        // The filter tests client-flag bit 262144, the same bit isClientConfigurationPolicyChild
        // reads.
        return getAllClients(0, new CCPChildClientsFilter(clientId));
    }

    /* gets all clients that are not a client-configuration
     *  policy client and also not a client-configuration policy child
     */
    public Vector getClientsNotCCPNotCCPChild(int clientId) {
        // Both bit 262144 and bit 65536 must be clear for a client to be kept.
        return getAllClients(0, new ChilentNotCCPNotCCPChildFilter(clientId));
    }

    /**
     * AcceptAllFilter keeps every client, so the result is all clients of the feature's data
     * service, sorted.
     */
    public Vector<IdNameItem> getAllClients(int feature) {
        return getAllClients(feature, new AcceptAllFilter());
    }

    /**
     * The threshold (version id >= 11) matches is61OrMoreRecentClient.
     */
    public Vector getAll61Clients(int feature) {
        return getAllClients(feature, new All61ClientsFilter());
    }

    /**
     * Builds and sorts the full Unix list for feature 0 only to search it for one id. A null or
     * empty list gives false.
     */
    public boolean isUnixClient(int clientId) {
        boolean flag = false;
        Vector unixClientList = getAllUnixClients(0);
        if (unixClientList != null && unixClientList.size() > 0) {
            int size = unixClientList.size();
            for (int i = 0; i < size; i++) {
                IdNameItem client = (IdNameItem) unixClientList.get(i);
                if (client.getId() == clientId) {
                    flag = true;
                    return flag;
                }
            }
            return flag;
        } else {
            return flag;
        }
    }

    public Vector getAllUnixClients(int feature) {
        return getAllClients(feature, new AllUnixClientsFilter());
    }

    /**
     * The filter calls back into getInstance for every client, so each client costs another
     * getClient lookup through that client's own context.
     */
    public Vector getAllNetappFileServers() {
        return getAllClients(0, new NetappFileServersFilter());
    }

    /**
     * The os classification is left to GUIMessage; this class only supplies the os type and the
     * null check.
     */
    public boolean isHPClient(int clientId) {
        IClient client = getClient(clientId);
        return client != null && GUIMessage.isHPOS(client.getOsType());
    }

    public boolean isLinux2Dot3OrAboveClient(int clientId) {
        IClient client = getClient(clientId);
        return client != null && GUIMessage.isLinux2Dot3OrAbove(client.getOsType());
    }

    public boolean isSolarisClient(int clientId) {
        IClient client = getClient(clientId);
        return client != null && GUIMessage.isSolarisOS(client.getOsType());
    }

    public boolean isSolaris10OrAbove(int clientId) {
        IClient client = getClient(clientId);
        return client != null && GUIMessage.isSolaris10OrAbove(client.getOsType());
    }

    public boolean isMacClient(int clientId) {
        IClient client = getClient(clientId);
        return client != null && GUIMessage.isMacOs(client.getOsType());
    }

    /**
     * Three os type values count here. Any other value, or a missing client, gives false.
     */
    public boolean isDotNet(int clientId) {
        IClient client = getClient(clientId);
        if (client == null) {
            return false;
        }

        switch (client.getOsType()) {
            case 34:
            case 35:
            case 46:
                return true;
        }

        return false;
    }

    /**
     * The common list builder. It asks the feature's data service for all clients, wraps each
     * accepted one as IdNameItem(id, name) and sorts the vector in place with Utilities.sort. When
     * nothing is accepted it returns an empty vector, not null.
     */
    private Vector<IdNameItem> getAllClients(int feature, IClientsFilter filter) {
        Vector<IdNameItem> clientsVector = new Vector<IdNameItem>();
        IDataService dataService = DataServiceFactory.getInstance(this.getContext()).getDataService(feature);
        IClient[] allClients = dataService.getAllClients();
        for (IClient c : allClients) {
            if (filter.accept(c)) {
                clientsVector.add(new IdNameItem(c.getId(), c.getName()));
            }
        }
        Utilities.sort(clientsVector);
        return clientsVector;
    }

    /**
     * accept is called once per client by getAllClients; returning true puts that client's id and
     * name in the result.
     */
    public interface IClientsFilter {
        public boolean accept(IClient client);
    }

    /**
     * Refreshes the client cache before reading, so the list reflects the latest cached clients.
     * Items carry the host name instead of the client name.
     */
    public Vector<IdNameItem> getAllClientHostNames(int feature) {
        Vector<IdNameItem> clientsVector = new Vector<IdNameItem>();
        IDataService dataService = DataServiceFactory.getInstance(this.getContext()).getDataService(feature);
        updateClientCache();
        IClient[] allClients = dataService.getAllClients();
        for (IClient c : allClients) {
            clientsVector.add(new IdNameItem(c.getId(), c.getHostName()));
        }
        Utilities.sort(clientsVector);
        return clientsVector;
    }

    /**
     * This overload refreshes the data service returned with no feature argument. The overload
     * below refreshes the one for the given feature.
     */
    public void updateClientCache() {
        DataServiceFactory.getInstance(this.getContext()).getDataService().updateClientCache();
    }

    public void updateClientCache(int feature) {
        DataServiceFactory.getInstance(this.getContext()).getDataService(feature).updateClientCache();
    }

    private static class AcceptAllFilter implements IClientsFilter {
        public boolean accept(IClient client) {
            return true;
        }
    }

    /**
     * Holds the id to exclude, so a caller can list the other content indexing clients.
     */
    private static class ContentIndexingClientsFilter implements IClientsFilter {
        private int clientId;

        public ContentIndexingClientsFilter(int clientId) {
            this.clientId = clientId;
        }

        public boolean accept(IClient client) {
            boolean isContentIndexingClient = Utilities.isFlagSet(client.getClientFlag(), 1L);

            return isContentIndexingClient && client.getId() != this.clientId;
        }
    }

    /* private class to get all clients that is not a client-configuration
     *  policy client and also not a client-configuration policy child
     */
    private static class ChilentNotCCPNotCCPChildFilter implements IClientsFilter {
        private int clientId;

        public ChilentNotCCPNotCCPChildFilter(int clientId) {
            this.clientId = clientId;
        }

        /**
         * Flag 65536 is rejected as a policy client, and flag 262144 as a policy child. A flag
         * with neither bit set, on a client whose id differs from clientId, is accepted.
         */
        public boolean accept(IClient client) {
            boolean isCCPChildClient = Utilities.isFlagSet(client.getClientFlag(), 262144L);
            boolean isCCP = Utilities.isFlagSet(client.getClientFlag(), 65536L);
            boolean notCCPNotCCpChild = !isCCPChildClient && !isCCP;

            return notCCPNotCCpChild && client.getId() != this.clientId;
        }
    }

    private static class CCPChildClientsFilter implements IClientsFilter {
        private int clientId;

        public CCPChildClientsFilter(int clientId) {
            this.clientId = clientId;
        }

        /**
         * Only bit 262144 decides membership; bit 65536 may be set or clear.
         */
        public boolean accept(IClient client) {
            boolean isCCPChildClient = Utilities.isFlagSet(client.getClientFlag(), 262144L);

            return isCCPChildClient && client.getId() != this.clientId;
        }
    }

    private static class AllUnixClientsFilter implements IClientsFilter {
        public boolean accept(IClient client) {
            return GUIMessage.isUnixOS(client.getOsType());
        }
    }

    /**
     * Being a static nested class, it has no outer instance. It therefore reaches one through
     * getInstance with the client's context and reuses the os type 16 test.
     */
    private static class NetappFileServersFilter implements IClientsFilter {
        public boolean accept(IClient client) {
            return getInstance(client.getContext()).isNetAppClient(client.getId());
        }
    }

    private static class All61ClientsFilter implements IClientsFilter {
        public boolean accept(IClient client) {
            return client.getVersionId() >= 11;
        }
    }

    /**
     * Relies on IClient.isCommServer rather than comparing the id with the CommCell id as
     * getClient does for id 0.
     */
    public boolean isCommCell(int clientId) {
        IClient client = getClient(clientId);
        if (client == null) {
            return false;
        }
        return client.isCommServer();
    }

    public boolean is70OrMoreRecentClient(int clientId){
        IClient client = getClient(clientId);
            return client != null && client.getVersionId() >= 12;
    }

    public boolean is70Client(int clientId){
        IClient client = getClient(clientId);
            return client != null && client.getVersionId() == 12;
    }

    public boolean is80OrMoreRecentClient(int clientId){
        IClient client = getClient(clientId);
            return client != null && client.getVersionId() >= 13;
    }

    public boolean is80Client(int clientId){
        IClient client = getClient(clientId);
            return client != null && client.getVersionId() == 13;
    }

    /**
     * Written as a ternary but equivalent to the other checks: no client gives false; otherwise
     * the test is version id >= 14.
     */
    public boolean is90OrMoreRecentClient(int clientId){
        IClient client = getClient(clientId);
            return client == null ? false : client.getVersionId() >= 14;
    }

    /**
     * For an existing client this is the complement of is80OrMoreRecentClient. When the client is
     * missing, both give false.
     */
    public boolean isLessThan800Client(int clientId){
        IClient client = getClient(clientId);
            return client != null && client.getVersionId() < 13;
    }

    /**
     * A missing client gives 0, which is below every threshold used in this class, so callers
     * comparing the result see it as oldest.
     */
    public int getClientVersion(int clientId)  {
    	IClient client = getClient(clientId);
    	return client != null ? client.getVersionId() : 0;
    }

    /**
     * Returns the client's version string, or an empty string when the client is missing.
     */
    public String getClientPatches(int clientId)  {
    	IClient client = getClient(clientId);
        return client != null ? client.getVersion() : "";
    }

    public boolean isLonghornClient(int clientId) {
        IClient client = getClient(clientId);
        return client != null  && GUIMessage.isWindows2008OSOrAbove(client.getOsType()) ;
    }

    public boolean isVistaClient(int clientId) {
        IClient client = getClient(clientId);
        return client != null  && GUIMessage.isWindowsClientOS(client.getOsType()) ;
    }

    /**
     * True when the client's own enable value is 1. It is also true when the license-wide test
     * finds isNetAppSnapPresent true and isSnapBackupPresent false; that branch ignores the
     * client's value but still needs the client to exist.
     */
    public boolean isSnapBackupEnabled(int clientId) {
        IClient client = getClient(clientId);
        return client != null && (client.getEnableSnapBackups() == 1 ||
                ((LicenseType.isNetAppSnapPresent() && !LicenseType.isSnapBackupPresent())));

    }

    public boolean isSnapMAInstalled(int clientId) {
        IClient client = getClient(clientId);
        return client != null && client.getSnapMa_installed() == 1;
    }

    /**
     * For a virtual client that has a physical client with a different id, the answer is taken
     * from that physical client by recursion. The id comparison stops a client that names itself
     * from recursing. Otherwise both low bits of the control flag must be set: 3 gives true, 1 or
     * 2 gives false.
     */
    public boolean isDCInstalled(int clientId)
    {
        IClient client = getClient(clientId);
        if(client == null) {
            return false;
        }
        if (isVirtual(clientId) && client.getPhysicalClientForVirtualNode() != null &&
            clientId != client.getPhysicalClientForVirtualNode().getId()) {
                return isDCInstalled(client.getPhysicalClientForVirtualNode().getId());
        }
        return ((client.getControlFlag() & 3)
                == 3);

    }

    /**
     * Bit 2 of the client flag marks a virtual client. isDCInstalled and getSupportedClients test
     * the same bit.
     */
    public boolean isVirtual(int clientId) {
        IClient client = getClient(clientId);
        return client != null && (client.getClientFlag() & 2) != 0;
    }

    /**
     * Reads client-flag bit 64.
     */
    public boolean isUnixQSnapClient(int clientId) {
        IClient client = getClient(clientId);
        if(client == null) {
            return false;
        }
        return Utilities.isFlagSet(client.getClientFlag(),64L);
    }

    /**
     * A missing client yields IdNameItem(0, ""), never null. Otherwise the client's own proxy item
     * is returned as is.
     */
    public IdNameItem getFsProxyClient(int clientId) {
        IClient client = getClient(clientId);
        if(client == null) {
            return new IdNameItem(0, "");
        }
        return (client.getProxyFsClientIdName());
    }

    /**
     * The agent checks share one pattern. A null node gives false. Otherwise the node is populated
     * so its children exist, each child is cast to CommNetTreeNode, and the first child whose
     * entity's application id matches returns true.
     */
    public boolean isWBAInstalledOnClient(ClientNode clientNode)
    {
        if(clientNode == null) return false;
        clientNode.populate();
        for(int i =0;i<clientNode.getChildCount();i++) {
            CvEntity appIdItem = ((CommNetTreeNode) clientNode.getChildAt(i)).getEntity();
            if(appIdItem != null && GUIMessage.isWorkstationAgent(appIdItem.getApplicationId())) {
                return true;
            }
        }
        return false;
    }

    public boolean isFileReplicationOnClient(ClientNode clientNode)
    {
        if(clientNode == null) return false;
        clientNode.populate();
        for(int i =0;i<clientNode.getChildCount();i++) {
            CvEntity appIdItem = ((CommNetTreeNode) clientNode.getChildAt(i)).getEntity();
            if(appIdItem != null && GUIMessage.isFileReplicationAgent(appIdItem.getApplicationId())) {
                    return true;
            }
        }
        return false;
    }

    /**
     * Same populate-then-scan pattern, matched with GUIMessage.isXchangeDBAppType.
     */
    public boolean isExchangeDbInstalledOnClient(ClientNode clientNode) {

        if(clientNode == null) return false;
        clientNode.populate();

        for(int i=0;i<clientNode.getChildCount();i++) {

            CvEntity appIdItem = ((CommNetTreeNode) clientNode.getChildAt(i)).getEntity();

            if(appIdItem != null && GUIMessage.isXchangeDBAppType(appIdItem.getApplicationId()))
                return true;
        }
        return false;
    }


    /**
     * Same pattern, matched with GUIMessage.isFileSystemIDA.
     */
    public boolean isFileSystemInstalledOnClient(ClientNode clientNode)
    {
        if(clientNode == null) return false;
        clientNode.populate();
        for(int i =0;i<clientNode.getChildCount();i++)
        {
            CvEntity appIdItem = ((CommNetTreeNode)clientNode.getChildAt(i)).getEntity();
            if(appIdItem != null && GUIMessage.isFileSystemIDA(appIdItem.getApplicationId()))
                return true;
        }
        return false;
    }

    /**
     * Same pattern, but the application id is compared with the literal 58 instead of a GUIMessage
     * helper.
     */
    public boolean isWindowsFSDMInstalledOnClient(ClientNode clientNode)
    {
        if(clientNode == null) return false;
        clientNode.populate();
        for(int i =0;i<clientNode.getChildCount();i++)
        {
            CvEntity appIdItem = ((CommNetTreeNode)clientNode.getChildAt(i)).getEntity();
            if(appIdItem != null && appIdItem.getApplicationId() == 58)
                return true;
        }
        return false;
    }

    public IContext getContext() {
        return context;
    }

    /**
     * Takes the CommCell context from the task itself.
     */
    public Vector<ClientNode> getSupportedClients(CVTask task, boolean only90OrRecent) {
        return getSupportedClients(task,only90OrRecent, task.getContext());
    }
    /**
     * The media agents tree is populated first so its child count is current. The TreeSet orders
     * nodes by name, ignoring case, and treats names that differ only in case as equal. Because
     * clients are added before media agents, a media agent whose name matches an added client is
     * dropped. The commCellId argument chooses which trees are read, while the version checks and
     * new nodes use this instance's context.
     */
    public Vector<ClientNode> getSupportedClients(CVTask task, boolean only90OrRecent, IContext commCellId) {
        MediaAgentsNode.instance(commCellId).populate();
        Set<ClientNode> clientNodes = new TreeSet<ClientNode>(new Comparator<ClientNode>() {
            public int compare(ClientNode o1, ClientNode o2) {
                if(o1 == o2){
                    return 0;
                }
                return o1.getName().compareToIgnoreCase(o2.getName());
            }
        });

        // A client is kept only if it is not marked for delete, is not a virtual client (flag bit
        // 2) with its package absent, is not a NAS or Netware os, and has version id >= 12. A
        // fresh ClientNode carrying the name, id and os type is added instead of the tree node.
        for (int i = 0; i < ClientsNode.instance(commCellId).getLogicalChildCount(); i++) {
            ClientNode client = (ClientNode)  ClientsNode.instance(commCellId).getLogicalChildAt(i);
            if(only90OrRecent && !is90OrMoreRecentClient(client.getId())){
                continue;
            }
            int flag = client.getClientFlag();
            if (!client.isMarkedForDelete() &&
                    !((flag & 2) > 0 && client.isCommCellPackageAbsent()) &&
                    !GUIMessage.isNasOS(client.getOSType()) &&
                    getInstance(getContext()).is70OrMoreRecentClient(client.getId()) &&
                    !GUIMessage.isNetwareOS(client.getOSType()) ) {
                ClientNode node = new ClientNode(context, client.getName(), client.getId());
                node.setOSType(client.getOSType());
                clientNodes.add(node);
            }

        }
        // Media agents with GUI flag bit 1 are skipped. The rest need a non-NAS os, version id >=
        // 12 and a controller that is not uninstalled. The Netware test runs after the node is
        // built, so a Netware media agent's node is created and then discarded.
        for (int i = 0; i < MediaAgentsNode.instance(commCellId).getLogicalChildCount(); i++) {
            MediaAgentNode maNode = (MediaAgentNode) MediaAgentsNode.instance(commCellId).getLogicalChildAt(i);
            boolean isVirtualMA = (maNode.getGUIFlags() & 1) != 0;

            if (isVirtualMA) {
                continue;
            }
            if(only90OrRecent && !is90OrMoreRecentClient(maNode.getId())){
                continue;
            }
            if (!(GUIMessage.isNasOS(maNode.getOSType().getId()) ||
                    !getInstance(getContext()).is70OrMoreRecentClient(maNode.getId())) &&
                    !maNode.getController().isUninstalled()) {
                ClientNode node = new ClientNode(context, maNode.getIdNameItem().getName(),
                        maNode.getIdNameItem().getId());
                if (!GUIMessage.isNetwareOS(maNode.getOSType().getId())) {

                    node.setOSType(maNode.getOSType().getId());
                    clientNodes.add(node);
                }
            }
        }
        return new Vector<ClientNode>(clientNodes);
    }
    /**
     * Delegates with the version filter off, so clients older than version id 14 are included.
     */
    public Vector<ClientNode> getSupportedClients(CVTask task){
        return getSupportedClients(task,false);
    }
    /**
     * Reads client-flag bit 65536, the same bit the list filters treat as a policy client.
     */
    public boolean isClientConfigurationPolicyClient(int clientId) {
        IClient client = getClient(clientId);
        if(client == null) {
            return false;
        }
        return Utilities.isFlagSet(client.getClientFlag(), 65536L);

    }

    public boolean isClientConfigurationPolicyChild(int clientId) {
        IClient client = getClient(clientId);
        if(client == null) {
            return false;
        }
        return Utilities.isFlagSet(client.getClientFlag(), 262144L);

    }

    /**
     * Unlike the policy checks, this reads the control flag, at bit 4194304.
     */
    public boolean isContentStoreLogicalClient(int clientId) {
        IClient client = getClient(clientId);
        if(client == null) {
            return false;
        }
        return Utilities.isFlagSet(client.getControlFlag(), 4194304L);
    }

    /**
     * Only looks up an existing child with that application id; the node is not populated first,
     * so an unpopulated node can answer false.
     */
    public boolean isMiniableAgentPresent(ClientNode node, int appId)
    {
        CommNetTreeNode appNode = node.getChildOfId(appId);
        if(appNode != null)
            return true;
        else
            return false;
    }

    /**
     * Returns null when the client has no child for appId, and an empty vector when none match.
     * Nodes are populated only when their row count is 0 or less. If the application supports
     * neither backup sets nor instances, only XdbSubClientNode children of the app node are taken.
     * Otherwise it descends through BackupSetNode and CVSqlInstanceNode children. It collects
     * SubClientNode entries by subclient id and CVSqlSubclientNode entries by id with toString as
     * the name.
     */
    public Vector getMinableSubClients(ClientNode node, int appId)
    {
        /* Add only subclients for Mining Candidate */
        Vector vSubClients = new Vector();
        CommNetTreeNode appNode = node.getChildOfId(appId);

        if(appNode == null)
            return null;

        if(appNode.getRowCount() <= 0) {
            appNode.populate(); /* make sure that app node is populated */
        }

        if(!Utilities.isBackupsetSupported(appId)
                && !Utilities.isInstanceSupported(context, appId)){
                /* application supports subclient view directly */
            for(int i =0;i<appNode.getRowCount();i++)
            {
                CommNetTreeNode subclient  = appNode.getLogicalChildAt(i);
                if(subclient instanceof telnerex.ida.xChange.db.XdbSubClientNode)
                {
                    IdNameItem item = new IdNameItem();
                    item.setId(((telnerex.ida.xChange.db.XdbSubClientNode)subclient).getId());
                    item.setName(((telnerex.ida.xChange.db.XdbSubClientNode)subclient).getName());
                    vSubClients.add(item);
                }
            }
        }
        else {
            for(int i =0;i<appNode.getRowCount();i++) {
                CommNetTreeNode bkNode  = appNode.getLogicalChildAt(i);
                if(bkNode instanceof BackupSetNode
                    || bkNode instanceof CVSqlInstanceNode) {
                    if(bkNode.getRowCount() <= 0) {
                        bkNode.populate();
                    }

                    for(int j =0;j<bkNode.getRowCount();j++)
                    {
                        CommNetTreeNode subclient  = bkNode.getLogicalChildAt(j);
                        if(subclient instanceof SubClientNode)
                        {
                            IdNameItem item = new IdNameItem();
                            item.setId(((SubClientNode)subclient).getSubclientId());
                            item.setName(((SubClientNode)subclient).getName());
                            vSubClients.add(item);
                        }else if(subclient instanceof CVSqlSubclientNode)
                        {
                            IdNameItem item = new IdNameItem();
                            item.setId(((CVSqlSubclientNode)subclient).getId());
                            item.setName(((CVSqlSubclientNode)subclient).toString());
                            vSubClients.add(item);
                        }
                    }
                }
            }
        }
        return vSubClients;
    }

    /**
     * Returns subclients only when the application supports instances. Then it descends into the
     * CVSqlInstanceNode whose id equals instanceId. Any other case returns an empty vector, or
     * null when the app child is missing.
     */
    public Vector getMinableSubClientsFromInstance(ClientNode node, int appId, int instanceId)
    {
        /* Add only subclients for Mining Candidate */
        Vector vSubClients = new Vector();
        CommNetTreeNode appNode = node.getChildOfId(appId);

        if(appNode == null)
            return null;

        if(appNode.getRowCount() <= 0) {
            appNode.populate(); /* make sure that app node is populated */
        }

        if(Utilities.isInstanceSupported(context, appId)) {
            for(int i =0;i<appNode.getRowCount();i++) {
                CommNetTreeNode bkNode  = appNode.getLogicalChildAt(i);
                if(bkNode instanceof CVSqlInstanceNode && instanceId == bkNode.getId()) {
                    if(bkNode.getRowCount() <= 0) {
                        bkNode.populate();
                    }

                    for(int j =0;j<bkNode.getRowCount();j++) {
                        CommNetTreeNode subclient  = bkNode.getLogicalChildAt(j);
                        if(subclient instanceof CVSqlSubclientNode)
                        {
                            IdNameItem item = new IdNameItem();
                            item.setId(((CVSqlSubclientNode)subclient).getId());
                            item.setName(((CVSqlSubclientNode)subclient).toString());
                            vSubClients.add(item);
                        }
                    }
                }
            }
        }
        return vSubClients;
    }

    /**
     * The context argument, not the field, is passed to isInstanceSupported. Unlike the other
     * miners it returns the BackupSetNode objects themselves, each populated, rather than
     * IdNameItem entries.
     */
    public Vector getMinableBackupSets(IContext context, ClientNode node, int appId)
    {
        /* Add only backupsets for Mining Candidate */
        Vector backupSets = new Vector();
        CommNetTreeNode appNode = node.getChildOfId(appId);

        if(appNode == null)
            return null;

        if(appNode.getRowCount() <= 0)
        {
            appNode.populate(); /* make sure that app node is populated */
        }

        if(Utilities.isBackupsetSupported(appId)
            || Utilities.isInstanceSupported(context, appId)) {
            for(int i =0;i<appNode.getRowCount();i++)
            {
                CommNetTreeNode bkNode  = appNode.getLogicalChildAt(i);
                if(bkNode instanceof BackupSetNode)
                {
                    if(bkNode.getRowCount() <= 0)
                    {
                        bkNode.populate();
                    }
                    backupSets.add(bkNode);
                }
            }
        }
        return backupSets;
    }

    /**
     * No backup-set or instance support is checked. Every child under the app node with id equal
     * to instanceId is expanded, and each non-null grandchild becomes an IdNameItem named by
     * toString.
     */
    public Vector getMinableBackupSets(ClientNode node, int appId, int instanceId) {
        /* Add only backupsets for Mining Candidate */
        Vector backupSets = new Vector();
        CommNetTreeNode appNode = node.getChildOfId(appId);

        if(appNode == null)
            return null;

        if(appNode.getRowCount() <= 0) {
            appNode.populate(); /* make sure that app node is populated */
        }

        for(int i =0;i<appNode.getRowCount();i++) {
            CommNetTreeNode instanceNode  = appNode.getLogicalChildAt(i);
            if(instanceNode != null && instanceNode.getId() == instanceId) {
                if(instanceNode.getRowCount() <= 0) {
                    instanceNode.populate();
                }
                for(int j =0;j<instanceNode.getRowCount();j++) {
                    CommNetTreeNode bkpNode  = instanceNode.getLogicalChildAt(j);
                    if(bkpNode != null) {
                        IdNameItem item = new IdNameItem();
                        item.setId(bkpNode.getId());
                        item.setName(bkpNode.toString());
                        backupSets.add(item);
                    }
                }
            }
        }
        return backupSets;
    }
    /**
     * A node whose os is not NAS always gets true. A NAS node gets true only for os type 16 or 17,
     * so os type 18 gives false.
     */
    public boolean isEnableCICbApplicable(ClientNode clientNode)
    {
        if(GUIMessage.isNasOS(clientNode.getOSType())) {
            if (clientNode.getOSType() != 16
                && clientNode.getOSType() != 17) {
                return false;
            } else {
                return true;
            }
        }  else {
            return true;
        }
    }

    /**
     * Equivalent to returning clientNode.isWindowsOS() directly.
     */
    public boolean isRMSPanelApplicable(ClientNode clientNode)
    {
        if(clientNode.isWindowsOS())
            return true;
        else
            return false;
    }

    /**
     * Returns null when the app child is missing. With backup-set support, subclients come from
     * each BackupSetNode and take their id from getId, whereas getMinableSubClients uses
     * getSubclientId. Without it, only XdbSubClientNode children of the app node are collected.
     * Instance nodes are not walked here.
     */
    public Vector getSubClients(ClientNode node, int appId)
    {
        Vector vSubClients = new Vector();
        CommNetTreeNode appNode = node.getChildOfId(appId);

        if(appNode == null)
            return null;

        if(appNode.getRowCount() <= 0)
        {
            appNode.populate(); /* make sure that app node is populated */
        }

        if(Utilities.isBackupsetSupported(appId))
        {
            for(int i =0;i<appNode.getRowCount();i++)
            {
                CommNetTreeNode bkNode  = appNode.getLogicalChildAt(i);
                if(bkNode instanceof BackupSetNode)
                {
                    if(bkNode.getRowCount() <= 0)
                    {
                        bkNode.populate();
                    }

                    for(int j =0;j<bkNode.getRowCount();j++)
                    {
                        CommNetTreeNode subclient  = bkNode.getLogicalChildAt(j);
                        if(subclient instanceof SubClientNode)
                        {
                            IdNameItem item = new IdNameItem();
                            item.setId(subclient.getId());
                            item.setName(((SubClientNode)subclient).getName());
                            vSubClients.add(item);
                        }
                    }
                }
            }
        } else {
            for(int i =0;i<appNode.getRowCount();i++)
            {
                CommNetTreeNode subclient  = appNode.getLogicalChildAt(i);
                if(subclient instanceof telnerex.ida.xChange.db.XdbSubClientNode)
                {
                    IdNameItem item = new IdNameItem();
                    item.setId(((telnerex.ida.xChange.db.XdbSubClientNode)subclient).getId());
                    item.setName(((telnerex.ida.xChange.db.XdbSubClientNode)subclient).getName());
                    vSubClients.add(item);
                }
            }
        }
        return vSubClients;
    }
}
