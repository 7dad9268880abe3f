// Stand-in CommServe (stubs/): answers of the Notes database and document agents and of the
// Exchange mailbox and database agents. Not the real server.
package commserve.area;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Element;

import commserve.Area;
import commserve.CommCell;
import commserve.CommServe;
import commserve.Reply;
import commserve.Request;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.net.GUIMessage;
import telnerex.net.UTFOuputStream;

/**
 * Notes partitions (instances with a data path; the agent's partitions attribute lists the paths
 * discovery finds, its filesystem children the live data of those not configured yet) and the
 * assignment of Notes databases and Exchange mailboxes to subclients. A subclient's content
 * attribute lists its databases (paths relative to the partition) or mailboxes ("MB\name"); each
 * belongs to exactly one subclient of its backup set. The live data is the filesystem element of
 * the instance, which AgentArea's backups copy from. Refusals: the response item 2051 {0, text}.
 */
public class MailArea implements Area {

    public void register(CommServe server) {
        server.method("discoverNewPartitions", this::discoverNewPartitions);
        server.method("addNotesPartitions", this::addNotesPartitions);
        server.method("getInstanceProperties", MailArea::instanceProperties);
        server.method("getDoNotBackupSubClient", this::doNotBackupSubClient);
        server.method("setXmbSubClientContents", this::setXmbSubClientContents);
        server.method("setXdbSubClientContents", MailArea::setXdbSubClientContents);
        server.method("renameXmbSubClient", MailArea::rename);
        server.method("renameXdbSubClient", MailArea::rename);
        server.method("makeDefaultXmbSubClient", MailArea::makeDefault);
        server.method("makeDefaultXdbSubClient", MailArea::makeDefault);
        server.method("deleteXmbSubClient", MailArea::delete);
        server.method("deleteXdbSubClient", MailArea::delete);
        server.method("getNewTargetMailboxes", MailArea::targetMailboxes);
        for (String level : new String[] {"Agent", "Instance", "BackupSet"}) {
            server.method("setNotesDB" + level + "Properties", request -> setName(request, level.toLowerCase()));
            server.method("setNotesDoc" + level + "Properties", request -> setName(request, level.toLowerCase()));
        }
    }

    /** The paths of the partitions of the agent (client 1, app type 2) not yet configured: items 2115. */
    private void discoverNewPartitions(Request request) throws Exception {
        Element agent = AgentArea.agent(request.data().find("client", request.intArg(1)), request.intArg(2));
        Reply reply = request.reply();
        if (agent != null) {
            for (String path : AgentArea.paths(agent, "partitions")) {
                if (partition(agent, path) == null) {
                    reply.out().writeNameItem(2115, path);
                }
            }
        }
        request.send(reply);
        request.end();
    }

    /**
     * getNewTargetMailboxes(client, appType, instance, backup set): the names (9015) of the
     * mailboxes of the client's Exchange server, the MB folders of its agents' live data.
     */
    private static void targetMailboxes(Request request) throws Exception {
        Element client = request.data().find("client", request.intArg(0));
        java.util.Set<String> names = new java.util.LinkedHashSet<String>();
        for (Element agent : client == null ? new ArrayList<Element>() : CommCell.children(client, "agent")) {
            for (Element instance : CommCell.children(agent, "instance")) {
                for (Element root : CommCell.children(instance, "filesystem")) {
                    for (Element mb : CommCell.children(root, "folder")) {
                        for (Element mailbox : "MB".equals(CommCell.name(mb)) ? CommCell.children(mb, "folder") : new ArrayList<Element>()) {
                            names.add(CommCell.name(mailbox));
                        }
                    }
                }
            }
        }
        Reply reply = request.reply();
        for (String name : names) {
            reply.out().writeNameItem(9015, name, false);
        }
        request.send(reply);
        request.end();
    }

    private static Element partition(Element agent, String path) {
        for (Element instance : CommCell.children(agent, "instance")) {
            if (CommCell.attr(instance, "path").equalsIgnoreCase(path)) {
                return instance;
            }
        }
        return null;
    }

    /**
     * addNotesPartitions(client, appType, names, paths): each partition becomes an instance with a
     * default backup set whose default subclient holds every database of the partition, and a
     * hidden Do Not Backup subclient. Refused for an empty or taken name, or a path configured.
     */
    private void addNotesPartitions(Request request) throws Exception {
        CommCell data = request.data();
        Element agent = AgentArea.agent(data.find("client", request.intArg(0)), request.intArg(1));
        List<?> names = request.arg(2) instanceof List ? (List<?>) request.arg(2) : new ArrayList<Object>();
        List<?> paths = request.arg(3) instanceof List ? (List<?>) request.arg(3) : new ArrayList<Object>();
        if (agent == null || names.isEmpty() || names.size() != paths.size()) {
            AgentArea.respond(request, false, "Please select at least one partition.");
            return;
        }
        for (int i = 0; i < names.size(); i++) {
            String name = String.valueOf(names.get(i)).trim();
            if (name.length() == 0) {
                AgentArea.respond(request, false, "Please enter a name for the partition " + paths.get(i) + ".");
                return;
            }
            if (AgentArea.byName(CommCell.children(agent, "instance"), name) != null || names.subList(0, i).contains(names.get(i))) {
                AgentArea.respond(request, false, "A partition named " + name + " already exists.");
                return;
            }
            if (partition(agent, String.valueOf(paths.get(i))) != null) {
                AgentArea.respond(request, false, "The partition " + paths.get(i) + " is already configured.");
                return;
            }
        }
        for (int i = 0; i < names.size(); i++) {
            String path = String.valueOf(paths.get(i));
            Element instance = data.add(agent, "instance", "name", String.valueOf(names.get(i)).trim(), "path", path);
            Element live = null;
            for (Element filesystem : CommCell.children(agent, "filesystem")) {
                if (CommCell.attr(filesystem, "path").equalsIgnoreCase(path)) {
                    live = filesystem;
                }
            }
            instance.appendChild(live != null ? live : data.root().getOwnerDocument().createElement("filesystem"));
            List<String> databases = new ArrayList<String>();
            files(CommCell.children(instance, "filesystem").get(0), "", databases);
            Element backupSet = data.add(instance, "backupset", "name", "defaultBackupSet", "default", "true");
            String policy = data.all("storagepolicy").isEmpty() ? "0" : Integer.toString(CommCell.id(data.all("storagepolicy").get(0)));
            data.add(backupSet, "subclient", "name", "default", "default", "true", "storagePolicy", policy, "content", String.join("|", databases));
            data.add(backupSet, "subclient", "name", "Do Not Backup", "hidden", "true", "storagePolicy", policy, "content", "");
        }
        AgentArea.respond(request, true, "");
    }

    /** The relative paths of the files below folder. */
    private static void files(Element folder, String prefix, List<String> result) {
        for (Element file : CommCell.children(folder, "file")) {
            result.add(prefix + CommCell.name(file));
        }
        for (Element child : CommCell.children(folder, "folder")) {
            files(child, prefix + CommCell.name(child) + "\\", result);
        }
    }

    /**
     * getInstanceProperties(client, appType, instance) of a Notes document partition, answered as
     * subtype 1009: its restore view names (2112) and profile documents (2113).
     */
    private static void instanceProperties(Request request) throws Exception {
        Element instance = request.data().find("instance", request.intArg(2));
        Reply reply = request.reply();
        if (instance != null) {
            for (String view : AgentArea.paths(instance, "restoreViews")) {
                reply.out().writeNameItem(2112, view);
            }
            for (String document : AgentArea.paths(instance, "profileDocs")) {
                reply.out().writeNameItem(2113, document);
            }
        }
        request.send(9, 1009, reply);
        request.send(8, 1009, request.reply());
    }

    /** getDoNotBackupSubClient(client, appType, instance, backupSet): 2013, 15978, 2017 {1, path}. */
    private void doNotBackupSubClient(Request request) throws Exception {
        Element backupSet = request.data().find("backupset", request.intArg(3));
        Reply reply = request.reply();
        for (Element subClient : backupSet == null ? new ArrayList<Element>() : CommCell.children(backupSet, "subclient")) {
            if ("true".equals(CommCell.attr(subClient, "hidden"))) {
                reply.out().writeIDNameItem(2013, CommCell.id(subClient), CommCell.name(subClient));
                reply.out().writeIDItem(15978, 0);
                for (String path : AgentArea.paths(subClient, "content")) {
                    reply.out().writeIDNameItem(2017, 1, path);
                }
            }
        }
        request.send(reply);
        request.end();
    }

    /**
     * The content items of a Notes or Exchange subclient in getSubClients: per database 2154 path,
     * 2152 title, 2153 id; per mailbox 8539 path, 8542 display name, 8540 alias, 8541 address,
     * 9007 store (as the live data describes them).
     */
    static void content(UTFOuputStream out, Element subClient) throws java.io.IOException {
        Element agent = CommCell.up(subClient, "agent");
        int appType = CommCell.intAttr(agent, "appType");
        boolean notes = GUIMessage.isNotesDb(appType) || GUIMessage.isNotesDoc(appType);
        if (!notes && !GUIMessage.isExchangeMailboxAppType(appType) && !GUIMessage.isArchiver(appType)) {
            return;
        }
        for (String path : AgentArea.paths(subClient, "content")) {
            Element live = live(subClient, path);
            if (notes) {
                out.writeNameItem(2154, path);
                out.writeNameItem(2152, live == null ? path : CommCell.attr(live, "title"));
                out.writeNameItem(2153, live == null ? "0:0" : CommCell.attr(live, "dbiid"));
            } else {
                out.writeIDNameItem(8539, 0, path);
                out.writeIDNameItem(8542, 0, path.substring(path.lastIndexOf('\\') + 1));
                out.writeIDNameItem(8540, 0, live == null ? "" : CommCell.attr(live, "alias"));
                out.writeIDNameItem(8541, 0, live == null ? "" : CommCell.attr(live, "smtp"));
                out.writeIDNameItem(9007, 0, live == null ? "" : CommCell.attr(live, "store"));
            }
        }
    }

    /** The live element (file or folder) of a content path in the instance's filesystem. */
    private static Element live(Element subClient, String path) {
        List<Element> roots = CommCell.children(CommCell.up(subClient, "instance"), "filesystem");
        Element element = roots.isEmpty() ? null : roots.get(0);
        for (String part : path.split("\\\\")) {
            Element next = null;
            for (Element child : element == null ? new ArrayList<Element>() : CommCell.children(element, "folder")) {
                next = CommCell.name(child).equalsIgnoreCase(part) ? child : next;
            }
            for (Element child : element == null ? new ArrayList<Element>() : CommCell.children(element, "file")) {
                next = CommCell.name(child).equalsIgnoreCase(part) ? child : next;
            }
            element = next;
        }
        return element;
    }

    /**
     * setSubClient in the forms of the Notes and Exchange agents: (subclient id, databases, b, b)
     * gives the subclient these databases, taken from the other subclients of its set;
     * (lockHandle, subclient entity, mode[, description]) creates (mode 1) or renames the subclient
     * and gives it the description.
     */
    static void setSubClient(Request request) throws Exception {
        CommCell data = request.data();
        if (request.arg(1) instanceof List) {
            Element subClient = data.find("subclient", request.intArg(0));
            if (subClient != null) {
                List<String> paths = new ArrayList<String>();
                for (Object path : (List<?>) request.arg(1)) {
                    paths.add(String.valueOf(path));
                }
                move(subClient, paths);
            }
            request.end();
            return;
        }
        GenericEntity entity = request.arg(1) instanceof GenericEntity ? (GenericEntity) request.arg(1) : null;
        Element backupSet = entity == null ? null : data.find("backupset", entity.getBackupsetId());
        String name = entity == null || entity.getSubclientName() == null ? "" : entity.getSubclientName().trim();
        Element subClient = entity == null ? null : data.find("subclient", entity.getSubclientId());
        String description = request.arg(3) instanceof String ? request.textArg(3) : null;
        if (backupSet == null || name.length() == 0) {
            request.fail(0, "The subclient has no backup set or no name.");
        } else if (subClient == null || request.intArg(2) == 1) {
            if (AgentArea.byName(CommCell.children(backupSet, "subclient"), name) != null) {
                request.fail(0, "A subclient named " + name + " already exists.");
                return;
            }
            String policy = data.all("storagepolicy").isEmpty() ? "0" : Integer.toString(CommCell.id(data.all("storagepolicy").get(0)));
            data.add(backupSet, "subclient", "name", name, "default", "false", "storagePolicy", policy, "content", "",
                    "description", description == null ? "" : description);
            request.end();
        } else {
            if (description != null) {
                CommCell.set(subClient, "description", description);
            }
            rename(request, subClient, name);
        }
    }

    /** Gives the subclient these paths (in this order), removing them from its siblings. */
    private static void move(Element subClient, List<String> paths) {
        for (Element other : CommCell.children(CommCell.up(subClient, "backupset"), "subclient")) {
            if (other != subClient) {
                List<String> kept = AgentArea.paths(other, "content");
                kept.removeAll(paths);
                CommCell.set(other, "content", String.join("|", kept));
            }
        }
        CommCell.set(subClient, "content", String.join("|", paths));
    }

    /**
     * setXmbSubClientContents(backup set, added, removed): the maps (subclient id-name, mailbox
     * rows: display, alias, address, store, path) of the mailboxes each subclient gains and
     * loses. Refused where a mailbox would be in two subclients: added to two, or added while it
     * stays in another subclient.
     */
    private void setXmbSubClientContents(Request request) throws Exception {
        CommCell data = request.data();
        Element backupSet = AgentArea.entityElement(data, request.arg(0));
        backupSet = backupSet == null ? null : CommCell.up(backupSet, "backupset");
        if (backupSet == null) {
            AgentArea.respond(request, false, "The backup set does not exist.");
            return;
        }
        java.util.Map<Element, List<String>> added = changes(data, request.arg(1));
        java.util.Map<Element, List<String>> removed = changes(data, request.arg(2));
        java.util.Map<String, Element> owner = new java.util.HashMap<String, Element>();
        for (Element subClient : CommCell.children(backupSet, "subclient")) {
            for (String path : AgentArea.paths(subClient, "content")) {
                if (removed.get(subClient) == null || !removed.get(subClient).contains(path)) {
                    owner.put(path.toLowerCase(), subClient);
                }
            }
        }
        for (java.util.Map.Entry<Element, List<String>> entry : added.entrySet()) {
            if (CommCell.up(entry.getKey(), "backupset") != backupSet) {
                AgentArea.respond(request, false, "The subclient " + CommCell.name(entry.getKey()) + " is not in this backup set.");
                return;
            }
            for (String path : entry.getValue()) {
                Element other = owner.put(path.toLowerCase(), entry.getKey());
                if (other != null && other != entry.getKey()) {
                    AgentArea.respond(request, false, "The mailbox " + path + " is already in the subclient " + CommCell.name(other) + ".");
                    return;
                }
            }
        }
        for (Element subClient : CommCell.children(backupSet, "subclient")) {
            List<String> content = AgentArea.paths(subClient, "content");
            if (removed.containsKey(subClient)) {
                content.removeAll(removed.get(subClient));
            }
            if (added.containsKey(subClient)) {
                content.addAll(added.get(subClient));
            }
            CommCell.set(subClient, "content", String.join("|", content));
        }
        AgentArea.respond(request, true, "");
    }

    /**
     * setXdbSubClientContents(agent, rows (subclient id-name, storage group), isApply, firstApply):
     * each storage group moves to the subclient of its row; refused for a subclient of another
     * agent or a storage group given twice.
     */
    private static void setXdbSubClientContents(Request request) throws Exception {
        CommCell data = request.data();
        Element agent = AgentArea.entityElement(data, request.arg(0));
        java.util.Map<Element, List<String>> moves = new java.util.LinkedHashMap<Element, List<String>>();
        List<String> seen = new ArrayList<String>();
        for (Object row : request.arg(1) instanceof List ? (List<?>) request.arg(1) : new ArrayList<Object>()) {
            List<?> cells = row instanceof List ? (List<?>) row : new ArrayList<Object>();
            Object key = cells.isEmpty() ? null : cells.get(0);
            Element subClient = data.find("subclient", key instanceof telnerex.cte.net.IdNameItem ? ((telnerex.cte.net.IdNameItem) key).getId() : 0);
            if (subClient == null || agent == null || CommCell.up(subClient, "agent") != CommCell.up(agent, "agent") || cells.size() < 2) {
                AgentArea.respond(request, false, "The subclient does not belong to this agent.");
                return;
            }
            String group = String.valueOf(cells.get(1));
            if (seen.contains(group.toLowerCase())) {
                AgentArea.respond(request, false, "The storage group " + group + " is given to two subclients.");
                return;
            }
            seen.add(group.toLowerCase());
            moves.computeIfAbsent(subClient, k -> new ArrayList<String>()).add(group);
        }
        for (java.util.Map.Entry<Element, List<String>> move : moves.entrySet()) {
            for (Element other : CommCell.children(CommCell.up(move.getKey(), "backupset"), "subclient")) {
                List<String> kept = AgentArea.paths(other, "content");
                kept.removeAll(move.getValue());
                CommCell.set(other, "content", String.join("|", kept));
            }
        }
        for (java.util.Map.Entry<Element, List<String>> move : moves.entrySet()) {
            List<String> content = AgentArea.paths(move.getKey(), "content");
            content.addAll(move.getValue());
            CommCell.set(move.getKey(), "content", String.join("|", content));
        }
        AgentArea.respond(request, true, "");
    }

    /** A map argument (key, value, key, value ...) of subclient id-names and mailbox rows or paths. */
    private static java.util.Map<Element, List<String>> changes(CommCell data, Object arg) {
        java.util.Map<Element, List<String>> result = new java.util.LinkedHashMap<Element, List<String>>();
        List<?> list = arg instanceof List ? (List<?>) arg : new ArrayList<Object>();
        for (int i = 0; i + 1 < list.size(); i += 2) {
            Object key = list.get(i);
            Element subClient = data.find("subclient", key instanceof telnerex.cte.net.IdNameItem ? ((telnerex.cte.net.IdNameItem) key).getId() : 0);
            if (subClient == null || !(list.get(i + 1) instanceof List)) {
                continue;
            }
            List<String> paths = result.computeIfAbsent(subClient, k -> new ArrayList<String>());
            for (Object row : (List<?>) list.get(i + 1)) {
                paths.add(String.valueOf(row instanceof List && ((List<?>) row).size() > 4 ? ((List<?>) row).get(4) : row));
            }
        }
        return result;
    }

    /** rename(Xmb|Xdb)SubClient(subclient entity, {id, new name}). */
    private static void rename(Request request) throws Exception {
        Element subClient = AgentArea.entityElement(request.data(), request.arg(0));
        if (subClient == null || !"subclient".equals(subClient.getTagName())) {
            request.fail(0, "The subclient does not exist.");
        } else {
            rename(request, subClient, request.textArg(1).trim());
        }
    }

    private static void rename(Request request, Element subClient, String name) throws Exception {
        Element other = AgentArea.byName(CommCell.children(CommCell.up(subClient, "backupset"), "subclient"), name);
        if (name.length() == 0) {
            answer(request, false, "Please enter a name.");
        } else if (other != null && other != subClient) {
            answer(request, false, "A subclient named " + name + " already exists.");
        } else {
            CommCell.set(subClient, "name", name);
            answer(request, true, "");
        }
    }

    /**
     * The answer 2051 {1 or 0, text} of a subclient change: to the caller of the session's open
     * setSubClientBegin (the subclient node, whose update shows a refusal and reloads its backup
     * set), else as this request's 9/1024 response.
     */
    private static void answer(Request request, boolean done, String text) throws Exception {
        Request caller = AgentArea.caller(request);
        if (caller == request) {
            AgentArea.respond(request, done, text);
            return;
        }
        Reply reply = caller.reply();
        reply.out().writeIDNameItem(2051, done ? 1 : 0, text);
        caller.send(reply);
        request.end();
    }

    /** makeDefault(Xmb|Xdb)SubClient(subclient entity): the only default subclient of its set. */
    private static void makeDefault(Request request) throws Exception {
        Element subClient = AgentArea.entityElement(request.data(), request.arg(0));
        boolean found = subClient != null && "subclient".equals(subClient.getTagName());
        if (found) {
            for (Element other : CommCell.children(CommCell.up(subClient, "backupset"), "subclient")) {
                CommCell.set(other, "default", Boolean.toString(other == subClient));
            }
        }
        answer(request, found, found ? "" : "The subclient does not exist.");
    }

    /** delete(Xmb|Xdb)SubClient(subclient entity): its mailboxes go back to the default subclient. */
    private static void delete(Request request) throws Exception {
        Element subClient = AgentArea.entityElement(request.data(), request.arg(0));
        if (subClient == null || !"subclient".equals(subClient.getTagName())) {
            request.fail(0, "The subclient does not exist.");
            return;
        }
        if ("true".equals(CommCell.attr(subClient, "default"))) {
            request.fail(0, "The default subclient cannot be deleted.");
            return;
        }
        for (Element other : CommCell.children(CommCell.up(subClient, "backupset"), "subclient")) {
            if ("true".equals(CommCell.attr(other, "default"))) {
                List<String> content = AgentArea.paths(other, "content");
                content.addAll(AgentArea.paths(subClient, "content"));
                CommCell.set(other, "content", String.join("|", content));
            }
        }
        ScheduleArea.dropAssociations(request.data(), CommCell.id(subClient));
        request.data().remove(subClient);
        request.end();
    }

    /** setNotes(DB|Doc)(Agent|Instance|BackupSet)Properties(entity, name): renames the entity's element of that level. */
    private static void setName(Request request, String tag) throws Exception {
        Element element = AgentArea.entityElement(request.data(), request.arg(0));
        element = element == null ? null : CommCell.up(element, tag);
        String name = request.textArg(1).trim();
        if (element != null && name.length() > 0) {
            CommCell.set(element, "name", name);
        }
        request.end();
    }
}
