// Stand-in CommServe (stubs/): answers of the special agents (virtual server instances and their
// datacenters, the erasing of archived data). Not the real server.
package commserve.area;

import org.w3c.dom.Element;

import commserve.Area;
import commserve.CommCell;
import commserve.CommServe;
import commserve.Reply;
import commserve.Request;
import telnerex.msgs.EVGui.AppId;
import telnerex.msgs.EVGui.ESXSubclientServerDetails;
import telnerex.msgs.EVGui.SubClientsESXListReq;
import telnerex.msgs.EVGui.SubClientsESXListRes;
import telnerex.msgs.EVGui.ApplicationProp;
import telnerex.msgs.EVGui.GetApplicationPropertyReq;
import telnerex.msgs.EVGui.RefreshTemplateInformationReq;
import telnerex.msgs.EVGui.RefreshTemplateInformationResp;
import telnerex.msgs.EVGui.SetApplicationPropertyReq;
import telnerex.msgs.EVGui.VSVendor;
import telnerex.msgs.EVGui.VirtaulServerInstanceInfo;

/**
 * Virtual server agents (app type 106): an instance element reaches a virtual center or ESX host
 * (hostName, virtualCenter, vendor attributes) and lists its datacenters (datacenter elements);
 * its properties are read and saved, a new one created, and a refresh stamps its datacenters.
 * Archived data of a backup set or subclient is erased (its backed-up files dropped) by an admin job.
 */
public class SpecialAgentArea implements Area {

    private static final int VIRTUAL_SERVER = 106;
    private static final int REFUSED = 1;

    public void register(CommServe server) {
        server.xml("EVGui.GetApplicationPropertyReq", (request, message) -> properties(request.data(), ((GetApplicationPropertyReq) message).getAppId()));
        server.xml("EVGui.SetApplicationPropertyReq", (request, message) -> save(request.data(), ((SetApplicationPropertyReq) message).getProp()));
        server.xml("EVGui.RefreshTemplateInformationReq", (request, message) -> refresh(request.data(), ((RefreshTemplateInformationReq) message).getClientId()));
        server.xml("EVGui.SubClientsESXListReq", (request, message) -> esxServers(request.data(), (SubClientsESXListReq) message));
        server.method("prunExchangeArchiveData", this::eraseArchivedData);
    }

    /** The properties of the agent's instance (of the virtual server instance, for app type 106). */
    private static ApplicationProp properties(CommCell data, AppId appId) throws CommServe.Refused {
        Element agent = AgentArea.agent(data.find("client", appId.getClientId()), appId.getApptypeId());
        Element instance = agent == null ? null : AgentArea.instance(agent, appId.getInstanceId());
        if (instance == null) {
            throw new CommServe.Refused(REFUSED, "The instance does not exist.");
        }
        ApplicationProp prop = new ApplicationProp();
        prop.setAppId(appId);
        VirtaulServerInstanceInfo info = prop.getVirtualServerInfo();
        info.setHostName(CommCell.attr(instance, "hostName"));
        info.setVirtualCenter("true".equals(CommCell.attr(instance, "virtualCenter")));
        info.setVendor(VSVendor.values()[Math.max(1, CommCell.intAttr(instance, "vendor"))]);
        return prop;
    }

    /**
     * Saves a virtual server instance: a new one (instance id 0) is named by its host and gets a
     * default backup set and subclient; the host name must be given and unique on the client.
     */
    private static AppId save(CommCell data, ApplicationProp prop) throws CommServe.Refused {
        AppId appId = prop.getAppId();
        VirtaulServerInstanceInfo info = prop.getVirtualServerInfo();
        Element agent = AgentArea.agent(data.find("client", appId.getClientId()), appId.getApptypeId());
        String host = info.getHostName() == null ? "" : info.getHostName().trim();
        if (agent == null || CommCell.intAttr(agent, "appType") != VIRTUAL_SERVER) {
            throw new CommServe.Refused(REFUSED, "The client has no virtual server agent.");
        }
        if (host.length() == 0) {
            throw new CommServe.Refused(REFUSED, "Enter the host name of the virtual center or ESX server.");
        }
        Element instance = appId.getInstanceId() > 0 ? data.find("instance", appId.getInstanceId()) : null;
        for (Element other : CommCell.children(agent, "instance")) {
            if (other != instance && (CommCell.name(other).equalsIgnoreCase(host) || CommCell.attr(other, "hostName").equalsIgnoreCase(host))) {
                throw new CommServe.Refused(REFUSED, "An instance for " + host + " already exists.");
            }
        }
        if (instance == null) {
            instance = data.add(agent, "instance", "name", host);
            Element backupSet = data.add(instance, "backupset", "name", "defaultBackupSet", "default", "true");
            data.add(backupSet, "subclient", "name", "default", "default", "true", "content", "",
                    "storagePolicy", data.all("storagepolicy").isEmpty() ? "0" : Integer.toString(CommCell.id(data.all("storagepolicy").get(0))));
        }
        CommCell.set(instance, "hostName", host);
        CommCell.set(instance, "virtualCenter", Boolean.toString(info.getVirtualCenter()));
        if (info.getVendor() != null) {
            CommCell.set(instance, "vendor", info.getVendor().ordinal());
        }
        appId.setInstanceId(CommCell.id(instance));
        appId.setInstanceName(CommCell.name(instance));
        return appId;
    }

    /** The ESX server (the instance's host) of the subclient's, else the backup set's, instance. */
    private static SubClientsESXListRes esxServers(CommCell data, SubClientsESXListReq req) {
        Element element = req.getSubclient().getSubclientId() > 0 ? data.find("subclient", req.getSubclient().getSubclientId())
                : data.find("backupset", req.getBackupSet().getBackupsetId());
        SubClientsESXListRes response = new SubClientsESXListRes();
        Element instance = element == null ? null : CommCell.up(element, "instance");
        if (instance != null) {
            ESXSubclientServerDetails server = new ESXSubclientServerDetails();
            server.setEsxServerName(CommCell.attr(instance, "hostName"));
            response.getEsxServerList().add(server);
        }
        return response;
    }

    /** Refreshes the datacenters of every virtual server instance of the client. */
    private static RefreshTemplateInformationResp refresh(CommCell data, int clientId) throws CommServe.Refused {
        Element agent = AgentArea.agent(data.find("client", clientId), VIRTUAL_SERVER);
        if (agent == null || CommCell.children(agent, "instance").isEmpty()) {
            throw new CommServe.Refused(REFUSED, "The client has no virtual server instance.");
        }
        long now = System.currentTimeMillis() / 1000;
        for (Element instance : CommCell.children(agent, "instance")) {
            for (Element datacenter : CommCell.children(instance, "datacenter")) {
                CommCell.set(datacenter, "refreshed", now);
            }
        }
        return new RefreshTemplateInformationResp();
    }

    /**
     * prunExchangeArchiveData(client, appType, backupSet, subClient): erases the archived
     * (backed-up) files of the backup set or subclient; the reply item 2051 carries the job.
     */
    private void eraseArchivedData(Request request) throws Exception {
        CommCell data = request.data();
        Element target = AgentArea.target(data, request.intArg(0), request.intArg(1), 0, request.intArg(2), request.intArg(3));
        Reply reply = request.reply();
        if (target == null || !("backupset".equals(target.getTagName()) || "subclient".equals(target.getTagName()))) {
            reply.out().writeIDNameItem(2051, 0, "There is no backup set or subclient to erase archived data of.");
        } else {
            int files = 0;
            for (Element subClient : "subclient".equals(target.getTagName()) ? java.util.Collections.singletonList(target)
                    : CommCell.children(target, "subclient")) {
                files += subClient.getElementsByTagName("file").getLength();
                for (Element folder : CommCell.children(subClient, "folder")) {
                    data.remove(folder);
                }
            }
            Element job = request.getServer().jobs().submit("Erase Archived Data", target, "filesErased", Integer.toString(files));
            reply.out().writeIDNameItem(2051, CommCell.id(job), "");
        }
        request.send(reply);
        request.end();
    }
}
