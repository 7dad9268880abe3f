// Stand-in CommServe (stubs/): answers of clients and client groups (list, add, delete, properties,
// activity control, holidays, operation window rules, licence release, readiness, services,
// registration, live file system browse). Not the real server.
package commserve.area;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Element;

import commserve.Area;
import commserve.CommCell;
import commserve.CommServe;
import commserve.Reply;
import commserve.Request;
import telnerex.cte.common.xml.XMLDecoder;
import telnerex.cte.net.IdNameItem;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.msgs.EVGui.Clients;
import telnerex.msgs.EVGui.GetServerListResp;
import telnerex.msgs.EVGui.MSSQLAuthenticationResp;
import telnerex.msgs.EVGui.ServerGroup;
import telnerex.msgs.EVGui.ServiceControlRequest;
import telnerex.msgs.TMMsg.ClientReconfigurationReq;
import telnerex.net.CvEntity;
import telnerex.net.GUIMessageConstants;
import telnerex.treenode.OperationWindowRule;

/**
 * Clients (client elements) and client groups (clientgroup elements, members = client ids).
 * Activity control keeps the disabled activities of an entity as the bit mask "disabled" (the
 * console's ActivityController bits: 1 backup, 2 restore, 128 all ...); holidays are holiday
 * elements, operation window rules opwindow elements (and the flag ignoreCommCellRules) under
 * the entity's element, the group or the commcell. A client's live file system is the
 * folder/file tree of its filesystem element (a Unix root is a folder named "").
 */
public class ClientArea implements Area {

    /** Every activity bit the console controls. */
    private static final int ALL_ACTIVITIES = 0xFFF;
    /** The activity item numbers of the console (ActivityController.getItemNo) and their bits. */
    private static final int[][] ACTIVITY_ITEMS = {{7461, 1}, {7462, 2}, {7463, 4}, {7464, 8}, {7465, 16},
        {7466, 32}, {7467, 64}, {7468, 128}, {7412, 256}, {7479, 512}, {7480, 1024}};

    public void register(CommServe server) {
        server.method("getClientList", this::clientList);
        server.method("clientControl", this::clientControl);
        server.method("getClientSelfProperty", this::selfProperty);
        server.method("setClientProperty", this::setProperty);
        server.method("changeClientNames", this::changeNames);
        server.method("controlActivity", this::controlActivity);
        server.method("loadHolidays", this::loadHolidays);
        server.method("setHolidays", this::setHolidays);
        server.method("getOperationWindowRules", this::operationWindowRules);
        server.method("setOperationWindowRules", this::setOperationWindowRules);
        server.method("ignoreCommCellOperationWindowRules", request -> {
            Element owner = windowOwner(request.data(), request.arg(0));
            if (owner != null) {
                CommCell.set(owner, "ignoreCommCellRules", Integer.toString(request.intArg(1)));
            }
            request.end();
        });
        server.xml("EVGui.GetServerListReq", (request, message) -> groups(request.data()));
        server.xml("EVGui.MSSQLAuthenticationReq", (request, message) -> new MSSQLAuthenticationResp());
        server.type(171, this::manageGroup);
        server.method("releaseLicense", request -> configure(request, request.intArg(0), 0, true));
        server.method("cleanClient", request -> configure(request, request.intArg(1), request.intArg(3), request.intArg(5) == 1));
        server.method("checkClientConnectivity", request -> {
            String error = unreachable(request.data(), request.intArg(0));
            if (error != null) {
                Reply reply = request.reply();
                reply.out().writeIDNameItem(2051, 0, error);
                request.send(reply);
            }
            request.end();
        });
        server.method("dockClient", request -> {
            Element client = request.data().find("client", request.intArg(0));
            Reply reply = request.reply();
            if (client == null || !"true".equals(CommCell.attr(client, "preconfigured"))) {
                reply.out().writeIDNameItem(2051, 0, "The client is not a pre-configured client.");
            } else {
                CommCell.set(client, "preconfigured", "false");
                reply.out().writeIDNameItem(2051, 1, "Registration of " + CommCell.name(client) + " completed.");
            }
            request.send(reply);
            request.end();
        });
        server.xml("EVGui.ServiceControlRequest", (request, message) -> {
            ServiceControlRequest control = (ServiceControlRequest) message;
            String error = unreachable(request.data(), control.getClient().getClientId());
            telnerex.msgs.EVGui.GenericResp response = new telnerex.msgs.EVGui.GenericResp();
            response.setErrorCode(error == null ? 0 : 1);
            if (error != null) {
                response.setErrorMessage(error);
            } else {
                Element client = request.data().find("client", control.getClient().getClientId());
                CommCell.set(client, "servicesRestarted", System.currentTimeMillis() / 1000);
                request.getServer().log("services " + control.getAction() + " on " + CommCell.name(client));
            }
            return response;
        });
        server.xml("TMMsg.ClientReconfigurationReq", (request, message) -> {
            Element client = request.data().find("client", ((ClientReconfigurationReq) message).getClientInfo().getClientId());
            if (client == null) {
                throw new CommServe.Refused(1, "The client no longer exists.");
            }
            // The agents named (an agent node's reconfigure), else the client and all its agents.
            List<telnerex.msgs.CvEntities.IDAEntity> agents = ((ClientReconfigurationReq) message).getAppTypes();
            if (agents.isEmpty()) {
                CommCell.set(client, "deconfigured", "false");
            }
            for (Element agent : CommCell.children(client, "agent")) {
                for (telnerex.msgs.CvEntities.IDAEntity named : agents) {
                    if (named.getApplicationId() == CommCell.intAttr(agent, "appType")) {
                        CommCell.set(agent, "deconfigured", "false");
                    }
                }
                if (agents.isEmpty()) {
                    CommCell.set(agent, "deconfigured", "false");
                }
            }
            return new telnerex.msgs.TMMsg.GenericResp();
        });
    }

    /**
     * The refusal text where the activity (an ActivityController bit, e.g. 1 backup, 2 restore) is
     * disabled for the entity (a client or an element under it, null for the CommCell): on the
     * entity, its agent or client, a group holding its client, or the CommCell. Null where it may
     * run. Areas that submit jobs call this before they do.
     */
    public static String disabled(CommCell data, Element entity, int activity) {
        List<Element> levels = new ArrayList<Element>();
        levels.add(data.root());
        Element client = entity == null ? null : CommCell.up(entity, "client");
        if (client != null) {
            levels.addAll(groupsOf(data, client));
            levels.add(client);
            Element agent = CommCell.up(entity, "agent");
            if (agent != null) {
                levels.add(agent);
            }
        }
        for (Element level : levels) {
            if ((CommCell.intAttr(level, "disabled") & (activity | 128)) != 0) {
                return "Activity is disabled on " + (level == data.root() ? "the CommCell" : CommCell.name(level)) + ".";
            }
        }
        return null;
    }

    private static List<Element> groupsOf(CommCell data, Element client) {
        List<Element> groups = new ArrayList<Element>();
        for (Element group : data.all("clientgroup")) {
            if (members(group).contains(CommCell.id(client))) {
                groups.add(group);
            }
        }
        return groups;
    }

    private static List<Integer> members(Element group) {
        List<Integer> ids = new ArrayList<Integer>();
        for (String id : CommCell.attr(group, "members").trim().split("\\s+")) {
            if (!id.isEmpty()) {
                ids.add(Integer.valueOf(id));
            }
        }
        return ids;
    }

    // ---------------------------------------------------------------- clients

    /**
     * getClientList(feature, alertType, filter, option, hasCommNetOnly, groupId): one record per
     * client (of the group where groupId is given), read by the console's ClientListObserver.
     */
    private void clientList(Request request) throws IOException {
        int groupId = request.intArg(5);
        Element group = groupId == 0 ? null : request.data().find("clientgroup", groupId);
        Reply reply = request.reply();
        for (Element client : request.data().all("client")) {
            if (group != null && !members(group).contains(CommCell.id(client))) {
                continue;
            }
            reply.out().writeIDNameItem(2009, CommCell.id(client), CommCell.name(client));
            reply.out().writeIDNameItem(2010, 0, CommCell.attr(client, "host"));
            reply.out().writeIDNameItem(8501, client.hasAttribute("osType") ? CommCell.intAttr(client, "osType")
                    : "Unix".equals(CommCell.attr(client, "os")) ? 2 : 1, CommCell.attr(client, "osName"));
            reply.out().writeIDNameItem(8502, 0, CommCell.attr(client, "os"));
            reply.out().writeIDNameItem(8510, versionId(version(request.data(), client)), version(request.data(), client));
            reply.out().writeNameItem(2016, CommCell.attr(client, "description"));
            reply.out().writeIDItem(7460, ALL_ACTIVITIES & ~CommCell.intAttr(client, "disabled"));
            reply.out().writeIDItem(7658, CommCell.intAttr(client, "flags"));
            reply.out().writeIDItem(9064, CommCell.intAttr(client, "ndmpCapabilities"));
            reply.out().writeIDItem(7501, "true".equals(CommCell.attr(client, "deconfigured")) ? 1 : 0);
            reply.out().writeEndItem();
        }
        request.send(reply);
        request.end();
    }

    /** The version id the console compares a client's release by: 4.2 is 8, 5.0 is 9, 5.9 is 10, 6.1 is 11, 7.0 is 12, and one more each major release after. */
    static int versionId(String version) {
        String[] parts = (version + ".0").split("\\.");
        int major = Integer.parseInt(parts[0]);
        int minor = Integer.parseInt(parts[1]);
        return major >= 7 ? major + 5 : major == 6 ? 11 : major == 5 ? (minor >= 9 ? 10 : 9) : 8;
    }

    static String version(CommCell data, Element client) {
        String version = CommCell.attr(client, "version");
        return version.isEmpty() ? CommCell.attr(data.root(), "version") : version;
    }

    /** clientControl(client, operation): 1 adds a client named after its host, 2 deletes one. */
    private void clientControl(Request request) throws IOException {
        IdNameItem item = (IdNameItem) request.arg(0);
        int operation = request.intArg(1);
        CommCell data = request.data();
        if (operation == 1) {
            if (data.findByName("client", item.getName()) != null) {
                respond(request, 0, "A client named " + item.getName() + " already exists.");
                return;
            }
            Element client = data.add(data.root(), "client", "name", item.getName(), "host", item.getName(),
                    "os", "Windows", "osName", "Windows Server 2003");
            respond(request, CommCell.id(client), "Client " + item.getName() + " added.");
        } else if (operation == 2) {
            Element client = data.find("client", item.getId());
            if (client == null) {
                respond(request, 0, "The client no longer exists.");
                return;
            }
            if (!"true".equals(CommCell.attr(client, "deconfigured"))) {
                respond(request, 0, "Release the license of " + CommCell.name(client) + " before it is deleted.");
                return;
            }
            for (Element group : groupsOf(data, client)) {
                List<Integer> ids = members(group);
                ids.remove(Integer.valueOf(item.getId()));
                CommCell.set(group, "members", join(ids));
            }
            data.remove(client);
            respond(request, 1, "Client " + CommCell.name(client) + " deleted.");
        } else {
            respond(request, 0, "Operation " + operation + " is not supported.");
        }
    }

    /** Why the CommServe cannot reach the client (unknown or de-configured), null where it can. */
    private static String unreachable(CommCell data, int clientId) {
        Element client = data.find("client", clientId);
        if (client == null) {
            return "The client no longer exists.";
        }
        return "true".equals(CommCell.attr(client, "deconfigured")) ? "Client " + CommCell.name(client)
                + " is de-configured: its services cannot be reached." : null;
    }

    /**
     * Releases the license of a client (appType 0: the client is de-configured and may then be
     * deleted) or of one of its agents; release false reconfigures it. One response item 2051.
     */
    private void configure(Request request, int clientId, int appType, boolean release) throws IOException {
        Element client = request.data().find("client", clientId);
        Element target = client;
        for (Element agent : client == null || appType == 0 ? new ArrayList<Element>() : CommCell.children(client, "agent")) {
            target = CommCell.intAttr(agent, "appType") == appType ? agent : target;
        }
        Reply reply = request.reply();
        if (client == null || appType != 0 && target == client) {
            reply.out().writeIDNameItem(2051, 0, "The client or agent no longer exists.");
        } else if (release && "true".equals(CommCell.attr(target, "deconfigured"))) {
            reply.out().writeIDNameItem(2051, 0, CommCell.name(target) + " is already de-configured.");
        } else {
            CommCell.set(target, "deconfigured", Boolean.toString(release));
            reply.out().writeIDNameItem(2051, 1, CommCell.name(target) + (release ? " de-configured." : " reconfigured."));
        }
        request.send(reply);
        request.end();
    }

    /**
     * Browse of a client's live file system (browse request whose option has bit 0x400): the
     * folders (first) and files right under the path, by name, one XML browse item 22002 each.
     */
    static void liveBrowse(Request request, int clientId, String path) throws IOException {
        Element client = request.data().find("client", clientId);
        List<Element> roots = client == null ? new ArrayList<Element>() : CommCell.children(client, "filesystem");
        List<String> segments = new ArrayList<String>();
        for (String segment : path.split("[\\\\/]")) {
            if (!segment.isEmpty()) {
                segments.add(segment);
            }
        }
        List<Element> containers = BrowseArea.containers(roots, segments.toArray(new String[0]), segments.size());
        Reply reply = request.reply();
        if (containers.isEmpty()) {
            reply.out().writeIDNameItem(2051, 0, client == null || roots.isEmpty() ? "The file system of the client cannot be browsed."
                    : "The path " + path + " does not exist on " + CommCell.name(client) + ".");
        }
        for (String tag : new String[] {"folder", "file"}) {
            java.util.TreeMap<String, Element> sorted = new java.util.TreeMap<String, Element>(String.CASE_INSENSITIVE_ORDER);
            for (Element container : containers) {
                for (Element child : CommCell.children(container, tag)) {
                    sorted.put(CommCell.name(child), child);
                }
            }
            for (Element child : sorted.values()) {
                telnerex.msgs.databrowse.BrowseItem item = new telnerex.msgs.databrowse.BrowseItem();
                telnerex.msgs.databrowse.BrowseItemFlags flags = new telnerex.msgs.databrowse.BrowseItemFlags();
                flags.setDirectory("folder".equals(tag));
                flags.setFile("file".equals(tag));
                item.setFlags(flags);
                item.setName(CommCell.name(child));
                item.setSize(CommCell.longAttr(child, "size"));
                item.setModificationTime(CommCell.intAttr(child, "mtime"));
                try {
                    reply.out().writeNameItem(22002, telnerex.cte.common.xml.XMLEncoder.encode(item));
                } catch (Exception e) {
                    throw new IOException(e);
                }
            }
        }
        request.send(reply);
        request.end();
    }

    /** The reply 9/1024 with the response item {id, text}: id 0 is an error. */
    private static void respond(Request request, int id, String text) throws IOException {
        Reply reply = request.reply();
        reply.out().writeIDNameItem(2051, id, text);
        request.send(9, 1024, reply);
    }

    /** getClientSelfProperty(clientId): the client properties reply (subtype 1007), then its end. */
    private void selfProperty(Request request) throws IOException {
        Element client = request.data().find("client", request.intArg(0));
        Reply reply = request.reply();
        if (client == null) {
            reply.out().writeIDNameItem(2051, 4, "The client no longer exists.");
        } else {
            reply.out().writeIDNameItem(2010, 0, CommCell.attr(client, "host"));
            reply.out().writeIDNameItem(9088, 0, CommCell.attr(request.data().root(), "host"));
            reply.out().writeIDNameItem(9085, 0, "Unix".equals(CommCell.attr(client, "os")) ? "/opt/galaxy" : "C:\\Program Files\\Galaxy");
            reply.out().writeIDNameItem(9083, 0, CommCell.attr(request.data().root(), "timeZone"));
            reply.out().writeIDNameItem(8510, versionId(version(request.data(), client)), version(request.data(), client));
            MainWindowArea.writePackages(reply, client);
        }
        request.send(9, 1007, reply);
        request.send(8, 1007, new Reply());
    }

    /** setClientProperty(client, [item type, value ...]): 2016 is the description. */
    private void setProperty(Request request) throws IOException {
        Element client = request.data().find("client", request.intArg(0));
        if (client == null) {
            respond(request, 0, "The client no longer exists.");
            return;
        }
        List<?> properties = (List<?>) request.arg(1);
        for (int i = 0; i + 1 < properties.size(); i += 2) {
            if (Integer.valueOf(2016).equals(properties.get(i))) {
                CommCell.set(client, "description", properties.get(i + 1));
            }
        }
        respond(request, 1, "Client properties saved.");
    }

    /** changeClientNames(lock, domain, client, name, host, csHost, operation, nas): "" keeps a name. */
    private void changeNames(Request request) throws IOException {
        CommCell data = request.data();
        Element client = data.find("client", request.intArg(2));
        String name = request.textArg(3);
        String host = request.textArg(4);
        if (client == null) {
            respond(request, 0, "The client no longer exists.");
            return;
        }
        Element other = name.isEmpty() ? null : data.findByName("client", name);
        if (other != null && other != client) {
            respond(request, 0, "A client named " + name + " already exists.");
            return;
        }
        if (!name.isEmpty()) {
            CommCell.set(client, "name", name);
        }
        if (!host.isEmpty()) {
            CommCell.set(client, "host", host);
        }
        respond(request, 1, "Client names changed.");
    }

    // ---------------------------------------------------------------- activity control

    /**
     * controlActivity(type, [entity items..., activity item, 1|0, ...]): the entity items are
     * 2009 client id, 2230 app type, 2572 group; none is the CommCell. One response item.
     */
    private void controlActivity(Request request) throws IOException {
        CommCell data = request.data();
        List<?> items = (List<?>) request.arg(1);
        Element entity = data.root();
        Reply reply = request.reply();
        for (int i = 0; i + 1 < items.size(); i += 2) {
            int item = ((Number) (items.get(i) instanceof IdNameItem ? ((IdNameItem) items.get(i)).getId() : items.get(i))).intValue();
            Object value = items.get(i + 1);
            int id = value instanceof IdNameItem ? ((IdNameItem) value).getId() : ((Number) value).intValue();
            if (item == 2009) {
                entity = data.find("client", id);
            } else if (item == 2572) {
                entity = data.find("clientgroup", id);
            } else if (item == 2230) {
                Element agent = null;
                for (Element candidate : CommCell.children(entity, "agent")) {
                    if (CommCell.intAttr(candidate, "appType") == id) {
                        agent = candidate;
                    }
                }
                entity = agent;
            } else {
                int bit = activityBit(item);
                if (entity == null || bit == 0) {
                    reply.out().writeIDNameItem(2051, 0, "The entity or activity is unknown.");
                    break;
                }
                int disabled = CommCell.intAttr(entity, "disabled");
                CommCell.set(entity, "disabled", id != 0 ? disabled & ~(bit == 128 ? ALL_ACTIVITIES : bit) : disabled | bit);
                if (i + 2 >= items.size()) {
                    reply.out().writeIDNameItem(2051, 1, "Activity " + (id != 0 ? "enabled." : "disabled."));
                }
            }
        }
        request.send(reply);
        request.end();
    }

    private static int activityBit(int item) {
        for (int[] pair : ACTIVITY_ITEMS) {
            if (pair[0] == item) {
                return pair[1];
            }
        }
        return 0;
    }

    // ---------------------------------------------------------------- holidays

    /** The element whose holidays a request names: the node's client or group, else the CommCell. */
    private static Element holidayOwner(Request request) {
        Object node = request.arg(0);
        int groupId = entityId(node, "clientGroupId");
        int clientId = entityId(node, "clientId");
        if (groupId != 0) {
            return request.data().find("clientgroup", groupId);
        }
        return clientId != 0 ? request.data().find("client", clientId) : request.data().root();
    }

    /** A field of a node's entity: decoded, or read from its XML text where it did not decode. */
    private static int entityId(Object node, String field) {
        if (node instanceof GenericEntity) {
            return "clientId".equals(field) ? ((GenericEntity) node).getClientId() : ((GenericEntity) node).getClientGroupId();
        }
        java.util.regex.Matcher matcher = java.util.regex.Pattern.compile("\\b" + field + "=\"(\\d+)\"").matcher(String.valueOf(node));
        return matcher.find() ? Integer.parseInt(matcher.group(1)) : 0;
    }

    /** loadHolidays([node]): holiday items 2631 of the node, or 9242 (with group and client) of the CommServe. */
    private void loadHolidays(Request request) throws IOException {
        Element owner = holidayOwner(request);
        boolean commServe = request.args().isEmpty();
        Reply reply = request.reply();
        if (owner != null) {
            for (Element holiday : CommCell.children(owner, "holiday")) {
                telnerex.commcell.holidays.HolidayItem item = new telnerex.commcell.holidays.HolidayItem();
                String[] dates = CommCell.attr(holiday, "date").split("-");
                item.startYear = item.endYear = Integer.parseInt(dates[0]);
                item.startMonth = item.endMonth = Integer.parseInt(dates[1]);
                item.startDay = item.endDay = Integer.parseInt(dates[2]);
                item.endHour = 23;
                item.endMinute = 59;
                item.endSecond = 59;
                item.isAnnual = CommCell.intAttr(holiday, "annual");
                item.discription = CommCell.attr(holiday, "description");
                reply.out().writeHolidayItem(item, commServe);
            }
        }
        request.send(reply);
        request.end();
    }

    /** setHolidays(node, [holiday text ...]): replaces the node's holidays (text as HolidayItem.toString). */
    private void setHolidays(Request request) throws IOException {
        Element owner = holidayOwner(request);
        if (owner == null) {
            respond(request, 0, "The entity no longer exists.");
            return;
        }
        for (Element holiday : CommCell.children(owner, "holiday")) {
            request.data().remove(holiday);
        }
        for (Object text : (List<?>) request.arg(1)) {
            String[] fields = text.toString().split("\\|", 6);
            request.data().add(owner, "holiday", "date", fields[0].substring(0, 10), "annual", fields[2],
                    "description", fields.length > 5 ? fields[5] : "");
        }
        respond(request, 1, "Holidays saved.");
    }

    // ---------------------------------------------------------------- operation window

    /** The element an entity's operation window rules belong to: its group, subclient ... client, else the CommCell. */
    private static Element windowOwner(CommCell data, Object arg) throws Exception {
        GenericEntity entity = arg instanceof GenericEntity ? (GenericEntity) arg
                : (GenericEntity) XMLDecoder.decode(String.valueOf(arg), new CvEntity((telnerex.cte.component.dock.IContext) null));
        if (entity.getClientGroupId() > 0) {
            return data.find("clientgroup", entity.getClientGroupId());
        }
        Element element = AgentArea.entityElement(data, entity);
        return element != null ? element : data.root();
    }

    /** getOperationWindowRules(entity): the ignore flag item 7157, then a rule item 7156 {id, operations, days, start, end} per rule. */
    private void operationWindowRules(Request request) throws Exception {
        Element owner = windowOwner(request.data(), request.arg(0));
        Reply reply = request.reply();
        if (owner != null) {
            reply.out().writeIDItem(GUIMessageConstants.MSG_SET_IGNORE_CC_OPWIN_RULES, CommCell.intAttr(owner, "ignoreCommCellRules"));
            for (Element rule : CommCell.children(owner, "opwindow")) {
                reply.out().writeNIDNameItem(GUIMessageConstants.OPERATION_WINDOWS_RULE_ITEM, new int[] {CommCell.id(rule),
                    CommCell.intAttr(rule, "operations"), CommCell.intAttr(rule, "days"), CommCell.intAttr(rule, "start"),
                    CommCell.intAttr(rule, "end")}, "");
            }
        }
        request.send(reply);
        request.end();
    }

    /** setOperationWindowRules([rule ...], ADD or DELETE): adds the rules to their entities, or deletes them by id. */
    private void setOperationWindowRules(Request request) throws Exception {
        for (Object arg : (List<?>) request.arg(0)) {
            OperationWindowRule rule = arg instanceof OperationWindowRule ? (OperationWindowRule) arg
                    : (OperationWindowRule) XMLDecoder.decode(String.valueOf(arg), "telnerex.");
            boolean delete = request.intArg(1) == OperationWindowRule.DELETE;
            Element target = delete ? request.data().find("opwindow", rule.ruleId) : windowOwner(request.data(), rule.entity);
            if (target != null && delete) {
                request.data().remove(target);
            } else if (target != null) {
                request.data().add(target, "opwindow", "operations", Integer.toString(rule.operations),
                        "days", Integer.toString(rule.days), "start", Integer.toString(rule.startTime), "end", Integer.toString(rule.endTime));
            }
        }
        request.end();
    }

    // ---------------------------------------------------------------- client groups

    private static GetServerListResp groups(CommCell data) {
        List<ServerGroup> groups = new ArrayList<ServerGroup>();
        for (Element element : data.all("clientgroup")) {
            ServerGroup group = new ServerGroup();
            group.setId(CommCell.id(element));
            group.setName(CommCell.name(element));
            group.setDescription(CommCell.attr(element, "description"));
            group.setFlag(CommCell.intAttr(element, "flags"));
            group.setActivity(ALL_ACTIVITIES & ~CommCell.intAttr(element, "disabled"));
            List<Clients> clients = new ArrayList<Clients>();
            for (int id : members(element)) {
                Element client = data.find("client", id);
                if (client != null) {
                    Clients member = new Clients();
                    member.setClientId(id);
                    member.setName(CommCell.name(client));
                    clients.add(member);
                }
            }
            group.setClients(clients);
            groups.add(group);
        }
        return new GetServerListResp(groups);
    }

    /**
     * Message 171 (begin, data, end): 2572 {group id, name}, 2573 description, 2009 clients (id 0
     * for none), 4001 operation 1 create, 2 delete, 3 update. The reply is 9/1024 {id, text}.
     */
    private void manageGroup(Request request) throws IOException {
        CommCell data = request.data();
        Request.Item groupItem = request.item(2572);
        Request.Item operationItem = request.item(4001);
        if (groupItem == null || operationItem == null) {
            respond(request, 0, "The group request is incomplete.");
            return;
        }
        String name = groupItem.name().trim();
        int operation = operationItem.id();
        Request.Item descriptionItem = request.item(2573);
        String description = descriptionItem == null ? "" : descriptionItem.text();
        List<Integer> clients = new ArrayList<Integer>();
        for (Request.Item item : request.items()) {
            if (item.type == 2009 && item.id() != 0) {
                if (data.find("client", item.id()) == null) {
                    respond(request, 0, "Client " + item.name() + " does not exist.");
                    return;
                }
                clients.add(item.id());
            }
        }
        Element group = data.find("clientgroup", groupItem.id());
        if (operation != 1 && group == null) {
            respond(request, 0, "The client group no longer exists.");
            return;
        }
        if (operation == 2) {
            if ((CommCell.intAttr(group, "flags") & 0x100) != 0) {
                respond(request, 0, "The client group belongs to an EDC instance and cannot be deleted.");
                return;
            }
            data.remove(group);
            respond(request, 1, "Client group " + CommCell.name(group) + " deleted.");
            return;
        }
        if (name.isEmpty()) {
            respond(request, 0, "The client group name is empty.");
            return;
        }
        Element other = data.findByName("clientgroup", name);
        if (other != null && other != group) {
            respond(request, 0, "A client group named " + name + " already exists.");
            return;
        }
        if (operation == 1) {
            group = data.add(data.root(), "clientgroup", "name", name);
        }
        CommCell.set(group, "name", name);
        CommCell.set(group, "description", description);
        CommCell.set(group, "members", join(clients));
        respond(request, CommCell.id(group), name);
    }

    private static String join(List<Integer> ids) {
        StringBuilder text = new StringBuilder();
        for (int id : ids) {
            text.append(text.length() == 0 ? "" : " ").append(id);
        }
        return text.toString();
    }
}
