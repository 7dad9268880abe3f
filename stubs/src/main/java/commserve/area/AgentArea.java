// Stand-in CommServe (stubs/): answers of the agents, instances, backup sets and subclients, and the
// immediate backups. Not the real server.
package commserve.area;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Element;

import commserve.Area;
import commserve.CommCell;
import commserve.CommServe;
import commserve.Jobs;
import commserve.Reply;
import commserve.Request;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.msgs.TMMsg.BackupLevel;
import telnerex.msgs.TMMsg.BackupOption;
import telnerex.msgs.TMMsg.CreateTaskReq;
import telnerex.msgs.TMMsg.CreateTaskResp;
import telnerex.msgs.TMMsg.GenericResp;
import telnerex.msgs.TMMsg.LicInfo;
import telnerex.msgs.TMMsg.ReleaseLicenseReq;
import telnerex.msgs.TMMsg.SubTaskInfo;
import telnerex.net.UTFOuputStream;

/**
 * The agents of a client (agent elements, keyed by their appType), their instances, backup sets
 * and subclients: listed in the layouts the console's nodes parse, created, changed and deleted;
 * and the backups run now (old scheduler "backup", and CreateTaskReq through TaskArea), which
 * become jobs whose backed-up files join the subclient's file tree when they complete.
 * Refusal codes: a response item 2051 with id 0 and the text.
 */
public class AgentArea implements Area {

    /** Backup levels of the console (BackupTypeOptionDialog, BackupLevel). */
    static final String[] LEVELS = {"Full", "Incremental", "Differential", "Synthetic Full"};
    /** The error code of a refused backup (an XML reply's error code must not be 0). */
    private static final int REFUSED = 1;

    private CommServe server;
    /**
     * The open setSubClientBegin of each session: the requests up to its setSubClientEnd answer
     * its caller (the node that passed itself as the observer), which is ended by setSubClientEnd.
     */
    private static final java.util.Map<commserve.Session, Request> BEGUN = new java.util.WeakHashMap<commserve.Session, Request>();

    public void register(CommServe server) {
        this.server = server;
        server.method("getApplicationList", this::applicationList);
        server.type(3804, this::clientsWithAgents);
        server.method("getInstance", this::instanceList);
        server.method("getBackupSetList", this::backupSetList);
        server.method("getSubClients", this::subClientList);
        server.method("getAppTypeProperties", this::appTypeProperties);
        server.method("setDefaultApplicationProperty", request -> {
            java.util.Map<String, String> data = fields(request.textArg(0));
            Element agent = agent(request.data().find("client", number(data.get("clientId"))), number(data.get("appTypeId")));
            if (agent != null && data.containsKey("description")) {
                CommCell.set(agent, "description", data.get("description"));
            }
            if (agent != null && data.get("userName") != null) {
                CommCell.set(agent, "userName", data.get("userName"));
            }
            request.end();
        });
        server.method("backupSetControl", this::backupSetControl);
        server.method("setBackupSetProperties", this::setBackupSetProperties);
        server.method("instanceControl", this::instanceControl);
        server.method("appTypeControl", this::appTypeControl);
        server.xml("TMMsg.ReleaseLicenseReq", this::releaseLicense);
        server.method("completeAgentRegistration", request -> {
            Element entity = entityElement(request.data(), request.arg(0));
            Element agent = entity == null ? null : CommCell.up(entity, "agent");
            if (agent != null) {
                agent.removeAttribute("needMoreConfig");
            }
            request.end();
        });
        server.method("subClientControl", this::subClientControl);
        server.method("setSubClientBegin", request -> {
            Request open = BEGUN.put(request.getSession(), request);
            if (open != null) {
                open.end();
            }
        });
        server.method("setSubClient", this::setSubClient);
        server.method("setSubClientEnd", request -> {
            Request open = BEGUN.remove(request.getSession());
            if (open != null) {
                open.end();
            }
            request.end();
        });
        server.method("backup", this::backup);
        server.jobs().addListener(this::jobChanged);
    }

    // ---------------------------------------------------------------- look-ups

    /** The agent of the client with this application type. */
    static Element agent(Element client, int appType) {
        if (client == null) {
            return null;
        }
        for (Element agent : CommCell.children(client, "agent")) {
            if (CommCell.intAttr(agent, "appType") == appType) {
                return agent;
            }
        }
        return null;
    }

    /** The instance of the agent with this id, else its first. */
    static Element instance(Element agent, int id) {
        List<Element> instances = CommCell.children(agent, "instance");
        for (Element instance : instances) {
            if (CommCell.id(instance) == id) {
                return instance;
            }
        }
        return instances.isEmpty() ? null : instances.get(0);
    }

    /** The backup sets of the agent: of the instance given, or of all its instances. */
    private static List<Element> backupSets(Element agent, int instanceId) {
        List<Element> result = new ArrayList<Element>();
        for (Element instance : CommCell.children(agent, "instance")) {
            if (CommCell.id(instance) == instanceId) {
                return CommCell.children(instance, "backupset");
            }
            result.addAll(CommCell.children(instance, "backupset"));
        }
        return result;
    }

    private static boolean isDefault(Element element) {
        return "true".equals(CommCell.attr(element, "default"));
    }

    // ---------------------------------------------------------------- lists

    /** getApplicationList(refTime, option, clientId, feature[, alertType]): the agents of a client. */
    private void applicationList(Request request) throws Exception {
        Element client = request.data().find("client", request.intArg(2));
        Reply reply = request.reply();
        UTFOuputStream out = reply.out();
        for (Element agent : client == null ? new ArrayList<Element>() : CommCell.children(client, "agent")) {
            out.writeIDNameItem(2230, CommCell.intAttr(agent, "appType"), CommCell.name(agent));
            Element instance = instance(agent, 0);
            if (instance != null) {
                out.writeIDNameItem(2011, CommCell.id(instance), CommCell.name(instance));
                for (Element backupSet : CommCell.children(instance, "backupset")) {
                    if (isDefault(backupSet)) {
                        out.writeIDNameItem(2012, CommCell.id(backupSet), CommCell.name(backupSet));
                    }
                }
            }
            out.writeIDNameItem(7460, 0xFFF & ~CommCell.intAttr(agent, "disabled"), "");
            out.writeNameItem(2407, CommCell.attr(agent, "description"));
            out.writeIDItem(7501, deconfigured(agent) ? 1 : 0);
            out.writeIDItem(2234, "true".equals(CommCell.attr(agent, "needMoreConfig")) ? 1 : 0);
            out.writeIDItem(9406, "true".equals(CommCell.attr(agent, "srmDC")) ? 1 : 0);
            String version = ClientArea.version(request.data(), client);
            out.writeIDNameItem(8510, ClientArea.versionId(version), version);
            // the install date: the agent's own, else the date the CommCell's agents were installed
            out.writeIDNameItem(8511, CommCell.intAttr(agent.hasAttribute("installed") ? agent : CommCell.up(agent, "commcell"), "installed"), "");
            exchangeItems(request, reply, agent);
            // the user name the agent logs in with (a NAS agent's NDMP user)
            secureName(request, reply, 2401, agent, "userName");
            out.writeEndItem();
        }
        request.send(reply);
        request.end();
    }

    /**
     * The Exchange server name (9012 {0, name}) and the site service account (8532, a secure
     * {0, account}) of an agent that has them; the client node hands them to the agent's node.
     */
    private static void exchangeItems(Request request, Reply reply, Element agent) throws Exception {
        if (agent.hasAttribute("exchangeServer")) {
            reply.out().writeIDNameItem(9012, 0, CommCell.attr(agent, "exchangeServer"));
        }
        secureName(request, reply, 8532, agent, "siteAccount");
    }

    /** The agent's attribute, when it has it, as a secure {0, text} item of this type. */
    private static void secureName(Request request, Reply reply, int type, Element agent, String attribute) throws Exception {
        if (agent.hasAttribute(attribute)) {
            java.io.ByteArrayOutputStream item = new java.io.ByteArrayOutputStream();
            new java.io.DataOutputStream(item).writeInt(0);
            item.write(CommCell.attr(agent, attribute).getBytes(java.nio.charset.StandardCharsets.UTF_8));
            request.getSession().writeSecure(reply, type, item.toByteArray());
        }
    }

    /**
     * Message 3804 (the data service's client list for an agent type): each client with an agent,
     * 2009 {id, name} and 2052. Its body is four raw ints (agent type, feature, alert, SRM flag)
     * that the stand-in does not read, so every client with an agent is listed.
     */
    private void clientsWithAgents(Request request) throws Exception {
        Reply reply = request.reply();
        for (Element client : request.data().all("client")) {
            if (!CommCell.children(client, "agent").isEmpty()) {
                reply.out().writeIDNameItem(2009, CommCell.id(client), CommCell.name(client));
                reply.out().writeEndItem();
            }
        }
        request.send(reply);
        request.end();
    }

    /** getInstance(refTime, option, clientId, appTypeId, ...): answered as subtype 1009. */
    private void instanceList(Request request) throws Exception {
        Element agent = agent(request.data().find("client", request.intArg(2)), request.intArg(3));
        Reply reply = request.reply();
        for (Element instance : agent == null ? new ArrayList<Element>() : CommCell.children(agent, "instance")) {
            reply.out().writeIDNameItem(2011, CommCell.id(instance), CommCell.name(instance));
            reply.out().writeIDItem(7501, 0);
            reply.out().writeEndItem();
        }
        request.send(9, 1009, reply);
        request.send(8, 1009, request.reply());
    }

    /**
     * getBackupSetList(refTime, option, clientId, appTypeId, instanceId) or
     * (messageType, refTime, option, clientId, appTypeId, instanceId, wantSecFlag[, alertType]):
     * answered as subtype 1010.
     */
    private void backupSetList(Request request) throws Exception {
        int first = request.args().size() >= 7 ? 3 : 2;
        Element agent = agent(request.data().find("client", request.intArg(first)), request.intArg(first + 1));
        Reply reply = request.reply();
        UTFOuputStream out = reply.out();
        for (Element backupSet : agent == null ? new ArrayList<Element>() : backupSets(agent, request.intArg(first + 2))) {
            out.writeIDNameItem(2012, CommCell.id(backupSet), CommCell.name(backupSet));
            out.writeIDNameItem(8519, isDefault(backupSet) ? 1 : 0, "");
            out.writeNameItem(2407, CommCell.attr(backupSet, "description"));
            out.writeIDItem(8499, ("true".equals(CommCell.attr(backupSet, "onDemand")) ? 4 : 0)
                    | ("true".equals(CommCell.attr(backupSet, "legalHold")) ? 0x80 : 0));
            out.writeEndItem();
        }
        // subtype 1010, which the Notes partition node waits for
        request.send(9, 1010, reply);
        request.send(8, 1010, request.reply());
    }

    /** getSubClients(refTime, option, clientId, appTypeId, instanceId, backupSetId, ...). */
    private void subClientList(Request request) throws Exception {
        Element backupSet = request.data().find("backupset", request.intArg(5));
        Reply reply = request.reply();
        UTFOuputStream out = reply.out();
        for (Element subClient : backupSet == null ? new ArrayList<Element>() : CommCell.children(backupSet, "subclient")) {
            if ("true".equals(CommCell.attr(subClient, "hidden"))) {
                continue;
            }
            out.writeIDNameItem(2013, CommCell.id(subClient), CommCell.name(subClient));
            Element policy = request.data().find("storagepolicy", CommCell.intAttr(subClient, "storagePolicy"));
            if (policy != null) {
                out.writeIDNameItem(2014, CommCell.id(policy), CommCell.name(policy));
            }
            for (String path : paths(subClient, "content")) {
                out.writeIDNameItem(2017, 1, path);
            }
            for (String path : paths(subClient, "exclude")) {
                out.writeIDNameItem(2017, 3, path);
            }
            MailArea.content(out, subClient);
            out.writeIDNameItem(2392, 0, CommCell.attr(subClient, "preBackup"));
            out.writeIDNameItem(2393, 0, CommCell.attr(subClient, "postBackup"));
            out.writeIDItem(8519, isDefault(subClient) ? 1 : 0);
            out.writeIDItem(4315, ScheduleArea.policyOf(request.data(), subClient));
            out.writeNameItem(2407, CommCell.attr(subClient, "description"));
            out.writeEndItem();
        }
        request.send(reply);
        request.end();
    }

    /** The paths of a list attribute (separated by '|'). */
    static List<String> paths(Element element, String attribute) {
        List<String> result = new ArrayList<String>();
        for (String path : CommCell.attr(element, attribute).split("\\|")) {
            if (path.trim().length() > 0) {
                result.add(path.trim());
            }
        }
        return result;
    }

    /** getAppTypeProperties(commCellId, clientId, appTypeId): the 1008 reply ApplicationNode reads. */
    private void appTypeProperties(Request request) throws Exception {
        Element agent = agent(request.data().find("client", request.intArg(1)), request.intArg(2));
        Reply reply = request.reply();
        if (agent != null) {
            reply.out().writeIDItem(8513, CommCell.intAttr(agent, "createIndexOnFull"));
            reply.out().writeIDItem(8514, CommCell.intAttr(agent, "createIndexWhenFail"));
        }
        request.send(9, 1008, reply);
        request.send(8, 1008, request.reply());
    }

    // ---------------------------------------------------------------- changes

    /** The request whose caller gets the answer: the session's open setSubClientBegin, else this one. */
    static Request caller(Request request) {
        Request open = BEGUN.get(request.getSession());
        return open != null ? open : request;
    }

    /** Answers a control request: 9/1024 with the response item 2051 {1 done | 0 refused, text}. */
    static void respond(Request request, boolean done, String text) throws Exception {
        Reply reply = request.reply();
        reply.out().writeIDNameItem(2051, done ? 1 : 0, text);
        request.send(9, 1024, reply);
    }

    /**
     * backupSetControl(client, appType, instance, backupSet, operation): 1 adds the set named by
     * the backup set item (whose id carries the properties flag: 4 on demand), 2 deletes it.
     */
    private void backupSetControl(Request request) throws Exception {
        CommCell data = request.data();
        Element agent = agent(data.find("client", request.intArg(0)), request.intArg(1));
        String name = request.textArg(3).trim();
        int operation = request.intArg(4);
        if (agent == null) {
            respond(request, false, "The agent does not exist.");
        } else if (operation == 1) {
            Element instance = instance(agent, request.intArg(2));
            if (name.length() == 0) {
                respond(request, false, "Please enter a name.");
            } else if (instance == null) {
                respond(request, false, "The agent has no instance to hold a backup set.");
            } else if (CommCell.intAttr(agent, "appType") == 84) {
                respond(request, false, "A file replication agent holds replication sets, not backup sets.");
            } else if (byName(backupSets(agent, 0), name) != null) {
                respond(request, false, "A backup set named " + name + " already exists.");
            } else {
                Element backupSet = data.add(instance, "backupset", "name", name, "default", "false",
                        "onDemand", Boolean.toString((request.intArg(3) & 4) != 0));
                data.add(backupSet, "subclient", "name", "default", "default", "true",
                        "storagePolicy", Integer.toString(firstPolicy(data)), "content", "");
                respond(request, true, "");
            }
        } else if (operation == 2) {
            Element backupSet = data.find("backupset", request.intArg(3));
            if (backupSet == null || CommCell.up(backupSet, "agent") != agent) {
                respond(request, false, "The backup set does not exist.");
            } else if (isDefault(backupSet)) {
                respond(request, false, "The default backup set cannot be deleted.");
            } else if ("true".equals(CommCell.attr(backupSet, "legalHold"))) {
                respond(request, false, "A backup set on legal hold cannot be deleted.");
            } else {
                data.remove(backupSet);
                respond(request, true, "");
            }
        } else {
            respond(request, false, "Operation " + operation + " is not supported.");
        }
    }

    static Element byName(List<Element> elements, String name) {
        for (Element element : elements) {
            if (CommCell.name(element).equalsIgnoreCase(name)) {
                return element;
            }
        }
        return null;
    }

    private static int firstPolicy(CommCell data) {
        List<Element> policies = data.all("storagepolicy");
        return policies.isEmpty() ? 0 : CommCell.id(policies.get(0));
    }

    /** setBackupSetProperties(entity, name[, description]): renames a backup set. */
    private void setBackupSetProperties(Request request) throws Exception {
        Element backupSet = entityElement(request.data(), request.arg(0));
        String name = request.textArg(1).trim();
        if (backupSet != null && CommCell.up(backupSet, "backupset") == backupSet && name.length() > 0) {
            CommCell.set(backupSet, "name", name);
        }
        request.end();
    }

    /** instanceControl(client, appType, instance, operation): 2 deletes the instance. */
    private void instanceControl(Request request) throws Exception {
        Element agent = agent(request.data().find("client", request.intArg(0)), request.intArg(1));
        Element instance = agent == null ? null : request.data().find("instance", request.intArg(2));
        if (instance == null || CommCell.up(instance, "agent") != agent) {
            respond(request, false, "The instance does not exist.");
        } else if (request.intArg(3) == 2) {
            request.data().remove(instance);
            respond(request, true, "");
        } else {
            respond(request, false, "Operation " + request.intArg(3) + " is not supported.");
        }
    }

    private static boolean deconfigured(Element element) {
        return "true".equals(CommCell.attr(element, "deconfigured"));
    }

    /**
     * ReleaseLicenseReq: releases the licences listed (an agent's application type, or 0 for the
     * client); the agent or client is then de-configured (ClientReconfigurationReq undoes it).
     */
    private Object releaseLicense(Request request, Object message) throws CommServe.Refused {
        ReleaseLicenseReq release = (ReleaseLicenseReq) message;
        Element client = request.data().find("client", release.getClientEntity().getClientId());
        for (LicInfo licence : release.getLicenseTypes()) {
            Element target = licence.getAppTypeId() == 0 ? client : agent(client, licence.getAppTypeId());
            if (target == null) {
                throw new CommServe.Refused(REFUSED, "The client or agent no longer exists.");
            }
            if (deconfigured(target)) {
                throw new CommServe.Refused(REFUSED, CommCell.name(target) + " is already de-configured.");
            }
            CommCell.set(target, "deconfigured", "true");
        }
        return new GenericResp();
    }

    /** appTypeControl(client, appType, operation): 2 deletes a de-configured agent. */
    private void appTypeControl(Request request) throws Exception {
        Element agent = agent(request.data().find("client", request.intArg(0)), request.intArg(1));
        if (agent == null) {
            respond(request, false, "The agent does not exist.");
        } else if (request.intArg(2) == 2 && !deconfigured(agent)) {
            respond(request, false, "Only a de-configured agent can be deleted.");
        } else if (request.intArg(2) == 2) {
            request.data().remove(agent);
            respond(request, true, "");
        } else {
            respond(request, false, "Operation " + request.intArg(2) + " is not supported.");
        }
    }

    /** subClientControl(client, appType, instance, backupSet, subClient, operation): 2 deletes it and its schedules. */
    private void subClientControl(Request request) throws Exception {
        Element subClient = request.data().find("subclient", request.intArg(4));
        if (subClient == null || CommCell.id(CommCell.up(subClient, "backupset")) != request.intArg(3)) {
            respond(request, false, "The subclient does not exist.");
        } else if (request.intArg(5) != 2) {
            respond(request, false, "Operation " + request.intArg(5) + " is not supported.");
        } else if (isDefault(subClient)) {
            respond(request, false, "The default subclient cannot be deleted.");
        } else {
            for (Element task : request.data().all("task")) {
                // its own schedules go with it
                if (CommCell.intAttr(task, "policy") == 0 && CommCell.intAttr(task, "subclient") == CommCell.id(subClient)) {
                    request.data().remove(task);
                }
            }
            ScheduleArea.dropAssociations(request.data(), CommCell.id(subClient));
            request.data().remove(subClient);
            respond(request, true, "");
        }
    }

    /**
     * setSubClient(lockHandle, entity of the backup set or subclient, id, name, description,
     * content paths, exclude paths, storage policy id, pre-backup, post-backup): creates the
     * subclient (id &lt;= 0) or changes it.
     */
    private void setSubClient(Request request) throws Exception {
        if (request.args().size() <= 4) {
            MailArea.setSubClient(request);
            return;
        }
        CommCell data = request.data();
        Element owner = entityElement(data, request.arg(1));
        Element backupSet = owner == null ? null : CommCell.up(owner, "backupset");
        String name = request.textArg(3).trim();
        Element subClient = data.find("subclient", request.intArg(2));
        if (backupSet == null || name.length() == 0) {
            request.fail(0, "The subclient has no backup set or no name.");
            return;
        }
        if (subClient == null) {
            if (byName(CommCell.children(backupSet, "subclient"), name) != null) {
                request.fail(0, "A subclient named " + name + " already exists.");
                return;
            }
            subClient = data.add(backupSet, "subclient", "name", name, "default", "false");
        }
        CommCell.set(subClient, "description", request.textArg(4));
        CommCell.set(subClient, "content", join(request.arg(5)));
        CommCell.set(subClient, "exclude", join(request.arg(6)));
        CommCell.set(subClient, "storagePolicy", request.intArg(7) > 0 ? request.intArg(7) : firstPolicy(data));
        CommCell.set(subClient, "preBackup", request.textArg(8));
        CommCell.set(subClient, "postBackup", request.textArg(9));
        request.end();
    }

    private static String join(Object list) {
        StringBuilder result = new StringBuilder();
        if (list instanceof List) {
            for (Object path : (List<?>) list) {
                if (path != null && path.toString().trim().length() > 0) {
                    result.append(result.length() > 0 ? "|" : "").append(path.toString().trim());
                }
            }
        }
        return result.toString();
    }

    /** The element an entity argument names: its subclient, else backup set, instance, agent, client. */
    static Element entityElement(CommCell data, Object arg) {
        if (!(arg instanceof GenericEntity)) {
            return null;
        }
        GenericEntity entity = (GenericEntity) arg;
        if (entity.getSubclientId() > 0 && data.find("subclient", entity.getSubclientId()) != null) {
            return data.find("subclient", entity.getSubclientId());
        }
        if (entity.getBackupsetId() > 0 && data.find("backupset", entity.getBackupsetId()) != null) {
            return data.find("backupset", entity.getBackupsetId());
        }
        Element agent = agent(data.find("client", entity.getClientId()), entity.getApplicationId());
        if (agent == null) {
            return data.find("client", entity.getClientId());
        }
        Element instance = entity.getInstanceId() > 0 ? data.find("instance", entity.getInstanceId()) : null;
        return instance != null && CommCell.up(instance, "agent") == agent ? instance : agent;
    }

    // ---------------------------------------------------------------- backup

    /**
     * backup(options) of the old scheduler: BackupTypeOptionDialog's options (their XML, or the
     * text "client=..;appType=..;instance=..;backupSet=..;subClient=..;level=.."), or a
     * BackupTaskItem ("clientName=..;appType=..;level=..").
     */
    private void backup(Request request) throws Exception {
        java.util.Map<String, String> options = fields(request.textArg(0));
        if (options.containsKey("backupLevel")) {
            options.put("level", options.get("backupLevel"));
            options.put("instance", options.get("instanceId"));
        }
        Element named = request.data().findByName("client", String.valueOf(options.get("clientName")));
        Element target = target(request.data(), named != null ? CommCell.id(named) : number(options.get("client")), number(options.get("appType")),
                number(options.get("instance")), number(options.get("backupSet")), number(options.get("subClient")));
        int level = number(options.get("level"));
        try {
            Element job = backup(request.getServer(), target, level == 4 ? LEVELS[2] : level == 2 ? LEVELS[1] : level == 0x40 ? LEVELS[3] : LEVELS[0]);
            Reply reply = request.reply();
            reply.out().writeIDNameItem(2051, CommCell.id(job), "");
            request.send(reply);
            request.end();
        } catch (CommServe.Refused refused) {
            request.fail(refused.getCode(), refused.getMessage());
        }
    }

    /**
     * An immediate backup task of the new scheduler (CreateTaskReq through TaskArea): a backup job
     * of the task's entity (its first association) at the task's backup level.
     */
    static Object startBackup(Request request, CreateTaskReq req) throws CommServe.Refused {
        GenericEntity entity = req.getTaskInfo().getAssociations().isEmpty() ? null : req.getTaskInfo().getAssociations().get(0);
        Element target = entity == null ? null : target(request.data(), entity.getClientId(), entity.getApplicationId(),
                entity.getInstanceId(), entity.getBackupsetId(), entity.getSubclientId());
        CreateTaskResp response = new CreateTaskResp();
        response.getJobIds(true);
        for (SubTaskInfo subTask : req.getTaskInfo().getSubTasks()) {
            BackupOption options = subTask.getOptions() == null ? null : subTask.getOptions().getBackupOpts();
            BackupLevel level = options == null ? null : options.getBackupLevel();
            Element job = backup(request.getServer(), target, level == BackupLevel.INCREMENTAL ? LEVELS[1]
                    : level == BackupLevel.SYNTHETIC_FULL ? LEVELS[3] : LEVELS[0]);
            response.getJobIds().add(Integer.toString(CommCell.id(job)));
        }
        return response;
    }

    /**
     * The fields of an object argument: of its XML form (attributes, and the ids of its {id, name}
     * elements; the outermost of a name wins), or of its text form (key=value pairs separated by ';').
     */
    private static java.util.Map<String, String> fields(String text) {
        java.util.Map<String, String> fields = new java.util.HashMap<String, String>();
        if (text.startsWith("<")) {
            java.util.regex.Matcher matcher = java.util.regex.Pattern.compile("(\\w+)=\"([^\"]*)\"|<(\\w+) name=\"[^\"]*\" id=\"(\\d+)\"").matcher(text);
            while (matcher.find()) {
                fields.putIfAbsent(matcher.group(1) != null ? matcher.group(1) : matcher.group(3), matcher.group(1) != null ? matcher.group(2) : matcher.group(4));
            }
            return fields;
        }
        for (String pair : text.split(";")) {
            int equals = pair.indexOf('=');
            if (equals > 0) {
                fields.put(pair.substring(0, equals).trim(), pair.substring(equals + 1).trim());
            }
        }
        return fields;
    }

    private static int number(String text) {
        try {
            return text == null ? 0 : Integer.parseInt(text);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** The most precise element these ids name: subclient, backup set, instance, agent or client. */
    static Element target(CommCell data, int clientId, int appType, int instanceId, int backupSetId, int subClientId) {
        if (subClientId > 0 && data.find("subclient", subClientId) != null) {
            return data.find("subclient", subClientId);
        }
        if (backupSetId > 0 && data.find("backupset", backupSetId) != null) {
            return data.find("backupset", backupSetId);
        }
        Element client = data.find("client", clientId);
        Element agent = agent(client, appType);
        if (agent == null) {
            return client;
        }
        Element instance = instanceId > 0 ? data.find("instance", instanceId) : null;
        return instance != null && CommCell.up(instance, "agent") == agent ? instance : agent;
    }

    /**
     * Starts a backup job of the target (a subclient, or every subclient below a backup set,
     * instance, agent or client) at this level, its subclient name naming the subclients it covers;
     * refused where the target is unknown or backups are disabled for it (activity control, ClientArea).
     */
    public static Element backup(CommServe server, Element target, String level) throws CommServe.Refused {
        if (target == null || CommCell.up(target, "client") == null) {
            throw new CommServe.Refused(REFUSED, "There is nothing to back up.");
        }
        String disabled = ClientArea.disabled(server.data(), target, 1);
        if (disabled != null) {
            throw new CommServe.Refused(REFUSED, disabled);
        }
        List<String> names = new ArrayList<String>();
        for (Element subClient : subClients(target)) {
            names.add(CommCell.name(subClient));
        }
        return server.jobs().submit("Backup", target, "backupLevel", level, "size", "0", "filesAdded", "false",
                "subclientName", String.join(", ", names));
    }

    /** The subclients a backup of the target covers: the subclient, or every one below the target. */
    private static List<Element> subClients(Element target) {
        if ("subclient".equals(target.getTagName())) {
            return new ArrayList<Element>(java.util.Arrays.asList(target));
        }
        return CommCell.children(target, "subclient").isEmpty() ? list(target.getElementsByTagName("subclient")) : CommCell.children(target, "subclient");
    }

    /**
     * When a backup job completes, the files it backed up join the file tree of each subclient it
     * covered: a new latest version (see addVersion) of every file under the subclient's content paths,
     * marked with the job; an incremental or differential backup takes only the files changed
     * since the subclient's last backup.
     */
    private void jobChanged(Element job) {
        if (!"Backup".equals(CommCell.attr(job, "type")) || !Jobs.COMPLETED.equals(CommCell.attr(job, "status"))
                || !"false".equals(CommCell.attr(job, "filesAdded"))) {
            return;
        }
        CommCell.set(job, "filesAdded", "true");
        CommCell data = server.data();
        Element target = target(data, CommCell.intAttr(job, "client"), appType(data, job), CommCell.intAttr(job, "instance"),
                CommCell.intAttr(job, "backupset"), CommCell.intAttr(job, "subclient"));
        List<Element> subClients = target == null ? new ArrayList<Element>() : subClients(target);
        long size = 0;
        boolean full = LEVELS[0].equals(CommCell.attr(job, "backupLevel")) || LEVELS[3].equals(CommCell.attr(job, "backupLevel"));
        for (Element subClient : subClients) {
            long since = full ? 0 : lastBackup(data, subClient, job);
            for (String path : paths(subClient, "content")) {
                size += backUp(data, subClient, path, since, CommCell.id(job));
            }
        }
        CommCell.set(job, "size", size);
    }

    private static int appType(CommCell data, Element job) {
        Element agent = data.find("agent", CommCell.intAttr(job, "agent"));
        return agent == null ? 0 : CommCell.intAttr(agent, "appType");
    }

    private static List<Element> list(org.w3c.dom.NodeList nodes) {
        List<Element> result = new ArrayList<Element>();
        for (int i = 0; i < nodes.getLength(); i++) {
            result.add((Element) nodes.item(i));
        }
        return result;
    }

    /** Start time of the subclient's last completed backup before this job; 0 for none. */
    private static long lastBackup(CommCell data, Element subClient, Element job) {
        long last = 0;
        for (Element other : data.all("job")) {
            if (other != job && "Backup".equals(CommCell.attr(other, "type")) && Jobs.COMPLETED.equals(CommCell.attr(other, "status"))
                    && (CommCell.intAttr(other, "subclient") == CommCell.id(subClient)
                    || CommCell.intAttr(other, "subclient") == 0 && CommCell.intAttr(other, "backupset") == CommCell.id(CommCell.up(subClient, "backupset")))) {
                last = Math.max(last, CommCell.longAttr(other, "start"));
            }
        }
        return last;
    }

    /**
     * Backs up one content path: every file under it (in the client's live file tree where the
     * data file has one, else as the client's subclients hold it) modified after since gets a new
     * version in the subclient's tree. Returns the bytes backed up.
     */
    private static long backUp(CommCell data, Element subClient, String path, long since, int jobId) {
        String separator = path.indexOf('\\') >= 0 || path.indexOf(':') >= 0 ? "\\\\" : "/";
        List<String> parts = new ArrayList<String>();
        for (String part : path.split(separator)) {
            parts.add(part);
        }
        if (separator.equals("/") && path.startsWith("/")) {
            parts.set(0, "");
        }
        Element client = CommCell.up(subClient, "client");
        Element instance = CommCell.up(subClient, "instance");
        Element live = CommCell.children(instance, "filesystem").isEmpty() ? client : instance;
        if (folder(live, "filesystem", parts, false) == null
                && folder(live, "filesystem", parts.subList(0, parts.size() - 1), false) != null) {
            // a single file (a Notes database): its newest version joins the subclient's folder
            Element parent = folder(live, "filesystem", parts.subList(0, parts.size() - 1), false);
            Element file = null;
            for (Element child : CommCell.children(parent, "file")) {
                if (CommCell.name(child).equalsIgnoreCase(parts.get(parts.size() - 1))) {
                    file = child;
                }
            }
            if (file == null || CommCell.longAttr(file, "mtime") <= since) {
                return 0;
            }
            Element version = (Element) file.cloneNode(false);
            version.setAttribute("job", Integer.toString(jobId));
            folder(subClient, null, parts.subList(0, parts.size() - 1), true).appendChild(version);
            return CommCell.longAttr(file, "size");
        }
        Element source = folder(live, "filesystem", parts, false);
        for (Element other : list(client.getElementsByTagName("subclient"))) {
            if (source == null && other != subClient) {
                source = folder(other, null, parts, false);
            }
        }
        if (source == null) {
            source = folder(subClient, null, parts, false);
        }
        if (source == null) {
            return 0;
        }
        return copyVersions(data, source, folder(subClient, null, parts, true), since, jobId);
    }

    /** The folder element at these path parts below the root (its child of tag rootTag, if given). */
    private static Element folder(Element parent, String rootTag, List<String> parts, boolean create) {
        Element folder = parent;
        if (rootTag != null) {
            List<Element> roots = CommCell.children(parent, rootTag);
            if (roots.isEmpty()) {
                return null;
            }
            folder = roots.get(0);
        }
        for (String part : parts) {
            Element next = null;
            for (Element child : CommCell.children(folder, "folder")) {
                if (CommCell.name(child).equalsIgnoreCase(part)) {
                    next = child;
                }
            }
            if (next == null) {
                if (!create) {
                    return null;
                }
                next = folder.getOwnerDocument().createElement("folder");
                next.setAttribute("name", part);
                folder.appendChild(next);
            }
            folder = next;
        }
        return folder;
    }

    /** Adds a version of each file below source (newest version of each name) to target. */
    private static long copyVersions(CommCell data, Element source, Element target, long since, int jobId) {
        long size = 0;
        java.util.Map<String, Element> latest = new java.util.LinkedHashMap<String, Element>();
        for (Element file : CommCell.children(source, "file")) {
            Element known = latest.get(CommCell.name(file));
            if (known == null || CommCell.longAttr(file, "mtime") >= CommCell.longAttr(known, "mtime")) {
                latest.put(CommCell.name(file), file);
            }
        }
        for (Element file : latest.values()) {
            if (CommCell.longAttr(file, "mtime") > since) {
                addVersion(target, file, jobId);
                size += CommCell.longAttr(file, "size");
            }
        }
        for (Element folder : CommCell.children(source, "folder")) {
            List<String> name = new ArrayList<String>();
            name.add(CommCell.name(folder));
            size += copyVersions(data, folder, source == target ? folder : AgentArea.folder(target, null, name, true), since, jobId);
        }
        return size;
    }

    /**
     * Backs the file up into the folder in the layout BrowseArea reads: the folder's file element
     * of that name is the latest version and its version children are the older ones, so the file
     * element there so far becomes a version child.
     */
    private static void addVersion(Element folder, Element file, int jobId) {
        Element latest = null;
        for (Element each : CommCell.children(folder, "file")) {
            if (CommCell.name(each).equalsIgnoreCase(CommCell.name(file))) {
                latest = each;
            }
        }
        String size = CommCell.attr(file, "size");
        String mtime = CommCell.attr(file, "mtime");
        if (latest == null) {
            latest = (Element) folder.appendChild(file.cloneNode(false));
        } else {
            Element older = (Element) latest.appendChild(folder.getOwnerDocument().createElement("version"));
            for (String attr : new String[] {"size", "mtime", "job"}) {
                older.setAttribute(attr, CommCell.attr(latest, attr));
            }
        }
        latest.setAttribute("size", size);
        latest.setAttribute("mtime", mtime);
        latest.setAttribute("job", Integer.toString(jobId));
    }
}
