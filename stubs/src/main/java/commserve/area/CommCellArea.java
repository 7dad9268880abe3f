// Stand-in CommServe (stubs/): answers of the CommCell root (CommServe parameters, locks, admin jobs, logged-in users, log files). Not the real server.
package commserve.area;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.TreeSet;

import javax.crypto.Cipher;

import org.w3c.dom.Element;

import commserve.Area;
import commserve.CommCell;
import commserve.CommServe;
import commserve.Reply;
import commserve.Request;
import commserve.Session;
import telnerex.cte.common.xml.Text;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.msgs.EVGui.ClientDetail;
import telnerex.msgs.EVGui.PushFirewallError;
import telnerex.msgs.EVGui.PushFirewallReq;
import telnerex.msgs.EVGui.PushFirewallResp;
import telnerex.msgs.TMMsg.CreateTaskReq;
import telnerex.msgs.TMMsg.CreateTaskResp;
import telnerex.msgs.TMMsg.SubTaskInfo;
import telnerex.msgs.TMMsg.TaskOperationType;

/**
 * The CommCell root's answers: the CommServe parameters (getCSParams, setCSParams, kept as
 * attributes of the commcell element), the entity locks every properties dialog takes (lock,
 * cancelLock), the administration jobs (DR backup, data aging, auxiliary copy, send log files,
 * CommCell migration, media refresh ...), the logged-in users, the log files of the CommServe and
 * of the clients (made of the events of the data file, one file per program) and firewall pushes.
 */
public class CommCellArea implements Area {

    /** A lock held on an entity: its handle and the session that holds it. */
    public static class Lock {
        final int handle;
        final Session session;
        final long since = System.currentTimeMillis() / 1000;

        Lock(int handle, Session session) {
            this.handle = handle;
            this.session = session;
        }
    }

    /** Item types of the lock reply and of a log file's name or text. */
    private static final int LOCK_ITEM = 2666;
    private static final int LOG_ITEM = 7410;

    public void register(CommServe server) {
        server.method("getCSParams", this::getCSParams);
        server.method("setCSParams", this::setCSParams);
        server.method("lock", this::lock);
        server.method("cancelLock", this::cancelLock);
        server.method("getUsersLoggedIn", this::usersLoggedIn);
        server.method("dumpDRTaskNow", request -> adminJob(request, text(TaskOperationType.DRBACKUP)));
        server.method("pruneArchiveData", request -> adminJob(request, text(TaskOperationType.DATA_AGING), "description", request.textArg(6)));
        server.method("dumpAuxCopyTaskNow", request -> adminJob(request, text(TaskOperationType.AUX_COPY)));
        server.method("sendLogFiles", this::sendLogFiles);
        server.method("getLogFileList", this::logFileList);
        server.method("getLogFile", this::logFile);
        server.type(7615, this::logFilePath);
        server.method("getUserGroupList", request -> list(request, "usergroup", 2403));
        server.method("getUsers", request -> list(request, "user", 2361));
        server.method("exportFirewallCertificate", request -> {
            request.getServer().log("firewall certificate exported to " + request.textArg(0));
            request.end();
        });
        server.type(15942, this::drAppId);
        server.jobs().addListener(job -> drBackedUp(server.data(), job));
        server.xml("EVGui.PushFirewallReq", (request, message) -> {
            ClientDetail target = ((PushFirewallReq) message).getClient();
            Element client = target.getCommCell() ? null : request.data().find("client", target.getId());
            PushFirewallError error = new PushFirewallError();
            error.setErrorString("Firewall configuration pushed to " + (client == null ? "the clients of the CommCell"
                    : CommCell.name(client)) + ".");
            PushFirewallResp response = new PushFirewallResp();
            response.setError(error);
            return response;
        });
    }

    // ---------------------------------------------------------------- CommServe parameters

    /** The parameters the root node reads (CommNetBrowserRootNode.update), from the commcell element. */
    private void getCSParams(Request request) throws Exception {
        Element cell = request.data().root();
        Reply reply = request.reply();
        reply.out().writeNameItem(15997, CommCell.attr(cell, "installDir"));
        reply.out().writeIDNameItem(15154, 0, CommCell.attr(cell, "version"));
        reply.out().writeIDNameItem(8510, 0, CommCell.attr(cell, "version"));
        reply.out().writeIDNameItem(2019, 0, CommCell.attr(cell, "host"));
        reply.out().writeNameItem(15913, Cipher.getInstance("AES/GCM/NoPadding").getProvider().toString());
        reply.out().writeIDItem(2421, CommCell.intAttr(cell, "visibilityChecking"));
        reply.out().writeNameItem(2407, CommCell.attr(cell, "description"));
        reply.out().writeNameItem(7110, CommCell.attr(cell, "drLocation"));
        if (!CommCell.attr(cell, "activity").isEmpty()) {
            reply.out().writeIDItem(7460, CommCell.intAttr(cell, "activity"));
        }
        // the job manager's settings as setJobManagerParams keeps them; 7116 is 0 where client priority is on
        String[] jobManager = {"jobAliveCheckInterval", "fileReplicatorUpdateInterval", "jobAliveRetryCount", "queueJobs",
                "allowJobPastOperationWindow", "allowJobPastDisabledActivity", "backupPreempt", "restorePreempt", "otherPreempt",
                "queueScheduledJobs", "backupDisabledClients", "includeAged", "dceUpdateInterval", "highWatermarkLevel",
                "enableMultiplexing"};
        int[] items = {7115, 15413, 7805, 7192, 7190, 7191, 7909, 7910, 7911, 15980, 16012, 16000, 15517, 7938, 16036};
        for (int i = 0; i < items.length; i++) {
            reply.out().writeIDItem(items[i], CommCell.intAttr(cell, jobManager[i]));
        }
        reply.out().writeIDItem(7116, CommCell.intAttr(cell, "clientPriority") == 0 ? 1 : 0);
        MainWindowArea.writePackages(reply, cell);
        request.send(reply);
        request.end();
    }

    /** setCSParams(visibility checking, description, root): refused while another session holds the CommCell's lock. */
    private void setCSParams(Request request) throws IOException {
        if (lockedByOther(request, key(2018, 0))) {
            request.fail(2, "The CommCell properties are locked by another user.");
        } else {
            Element cell = request.data().root();
            CommCell.set(cell, "visibilityChecking", request.intArg(0));
            if (!request.textArg(1).isEmpty()) {
                CommCell.set(cell, "description", request.textArg(1));
            }
        }
        request.end();
    }

    // ---------------------------------------------------------------- locks

    /** The locks held, by entity key, kept with the data (the commcell element). */
    @SuppressWarnings("unchecked")
    private static Map<String, Lock> locks(CommCell data) {
        Map<String, Lock> locks = (Map<String, Lock>) data.root().getUserData("locks");
        if (locks == null) {
            locks = new HashMap<String, Lock>();
            data.root().setUserData("locks", locks, null);
        }
        return locks;
    }

    /** The key of an entity: its type and id pairs (2009 client, 2230 agent, 2012 backup set, 2018 CommCell ...). */
    public static String key(int... typeIdPairs) {
        StringBuilder key = new StringBuilder();
        for (int i = 0; i + 1 < typeIdPairs.length; i += 2) {
            if (typeIdPairs[i] != 0) {
                key.append(typeIdPairs[i]).append(':').append(typeIdPairs[i + 1]).append('/');
            }
        }
        return key.toString();
    }

    private static String key(GenericEntity entity) {
        return key(2009, entity.getClientId(), entity.getApplicationId() != 0 ? 2230 : 0, entity.getApplicationId(),
                entity.getBackupsetId() != 0 ? 2012 : 0, entity.getBackupsetId(),
                entity.getSubclientId() != 0 ? 2013 : 0, entity.getSubclientId());
    }

    /** The lock on the entity, where a logged-in session holds it; a lock of a closed session is dropped. */
    public static Lock holder(CommServe server, String key) {
        Lock lock = locks(server.data()).get(key);
        if (lock != null && !server.sessions().contains(lock.session)) {
            locks(server.data()).remove(key);
            return null;
        }
        return lock;
    }

    /** True where a session other than the request's holds the lock of the entity: changes to it are refused. */
    public static boolean lockedByOther(Request request, String key) {
        Lock lock = holder(request.getServer(), key);
        return lock != null && lock.session != request.getSession();
    }

    /**
     * Takes the lock of the entity for the session (again, where it holds it already); null where
     * another session holds it. The caller holds the data lock.
     */
    public static Lock take(CommServe server, String key, Session session) {
        Lock lock = holder(server, key);
        if (lock != null) {
            return lock.session == session ? lock : null;
        }
        int handle = 1;
        for (Lock held : locks(server.data()).values()) {
            handle = Math.max(handle, held.handle + 1);
        }
        lock = new Lock(handle, session);
        locks(server.data()).put(key, lock);
        return lock;
    }

    /**
     * lock(type1, id1, type2, id2, type3, id3) or lock(entity): grants the lock unless another
     * session holds it. The reply item 2666 is {handle, time, capabilities, message}; handle 0
     * with the holder in the message refuses.
     */
    private void lock(Request request) throws IOException {
        String key = request.arg(0) instanceof GenericEntity ? key((GenericEntity) request.arg(0))
                : key(request.intArg(0), request.intArg(1), request.intArg(2), request.intArg(3), request.intArg(4), request.intArg(5));
        Lock lock = take(request.getServer(), key, request.getSession());
        String message = "";
        if (lock == null) {
            lock = holder(request.getServer(), key);
            message = "The properties are being edited by user " + CommCell.name(lock.session.getUser()) + " since "
                    + format(lock.since) + ". They open read-only.";
        }
        Reply reply = request.reply();
        byte[] text = (message + '\0').getBytes("UTF-8");
        reply.out().writeInt(LOCK_ITEM);
        reply.out().writeInt(12 + text.length);
        reply.out().writeInt(message.isEmpty() ? lock.handle : 0);
        reply.out().writeInt((int) lock.since);
        reply.out().writeInt(0);
        reply.out().write(text);
        reply.out().incrementItemCount(LOCK_ITEM);
        request.send(reply);
        request.end();
    }

    /** cancelLock(handle) or cancelLock(entity): releases a lock of the request's session, by entity also one held on the client, agent or backup set above it. */
    private void cancelLock(Request request) throws IOException {
        String entity = request.arg(0) instanceof GenericEntity ? key((GenericEntity) request.arg(0)) : null;
        locks(request.data()).entrySet().removeIf(held -> held.getValue().session == request.getSession()
                && (entity == null ? held.getValue().handle == request.intArg(0) : entity.startsWith(held.getKey())));
        Reply reply = request.reply();
        reply.out().writeIDNameItem(2051, 0, "");
        request.send(reply);
        request.end();
    }

    // ---------------------------------------------------------------- admin jobs

    /** Runs an administration job of the CommCell: it is listed in the job controller and job history. */
    private void adminJob(Request request, String type, String... attributes) throws IOException {
        Element job = request.getServer().jobs().submit(type, null, "clientName", CommCell.name(request.data().root()));
        for (int i = 0; i + 1 < attributes.length; i += 2) {
            CommCell.set(job, attributes[i], attributes[i + 1]);
        }
        request.end();
    }

    /**
     * The administration branch of CreateTaskReq, for TaskArea (the new scheduler's DR backup, data
     * aging, aux copy ... actions): a job of each subtask's operation for the task's entity.
     */
    public static Object startAdminJob(Request request, CreateTaskReq req) {
        CreateTaskResp response = new CreateTaskResp();
        response.getJobIds(true);
        for (SubTaskInfo subTask : req.getTaskInfo().getSubTasks()) {
            TaskOperationType operation = subTask.getSubTask().getOperationType();
            Element entity = null;
            if (!req.getTaskInfo().getAssociations().isEmpty()) {
                int client = req.getTaskInfo().getAssociations().get(0).getClientId();
                entity = client == 0 ? null : request.data().find("client", client);
            }
            Element job = entity == null ? request.getServer().jobs().submit(text(operation), null,
                    "clientName", CommCell.name(request.data().root())) : request.getServer().jobs().submit(text(operation), entity);
            // an updates job installs the updates, or removes them
            if (operation == TaskOperationType.INSTALL_UPDATES)
                CommCell.set(job, "installUpdates", subTask.getOptions().getAdminOpts().getUpdateOption().getInstallUpdatesJobType().getInstallUpdates());
            response.getJobIds().add(Integer.toString(CommCell.id(job)));
        }
        return response;
    }

    /** The display text of an operation (its Text annotation). */
    private static String text(TaskOperationType operation) {
        try {
            return TaskOperationType.class.getField(operation.name()).getAnnotation(Text.class).text();
        } catch (Exception e) {
            return "Admin";
        }
    }

    private void sendLogFiles(Request request) throws IOException {
        if (request.textArg(1).isEmpty() && request.textArg(2).isEmpty()) {
            request.fail(0, "Give a folder or an e-mail address for the log files.");
        } else {
            Element client = request.data().find("client", request.intArg(0));
            request.getServer().jobs().submit("Send Log Files", client, "destination",
                    request.textArg(1).isEmpty() ? request.textArg(2) : request.textArg(1),
                    "clientName", CommCell.name(client == null ? request.data().root() : client));
        }
        request.end();
    }

    // ---------------------------------------------------------------- users, log files, DR

    /** The id-name items (of this item type) of every element of the tag: the Security node's user groups and users. */
    private void list(Request request, String tag, int itemType) throws IOException {
        Reply reply = request.reply();
        for (Element element : request.data().all(tag)) {
            reply.out().writeIDNameItem(itemType, CommCell.id(element), CommCell.name(element));
        }
        request.send(reply);
        request.end();
    }

    /** One id-name item (user id, user name) per logged-in console. */
    private void usersLoggedIn(Request request) throws IOException {
        Reply reply = request.reply();
        for (Session session : request.getServer().sessions()) {
            reply.out().writeIDNameItem(2404, CommCell.id(session.getUser()), CommCell.name(session.getUser()));
        }
        request.send(reply);
        request.end();
    }

    /** The client of a log request (item 4105 and a client id), or null for the CommServe (4106). */
    private static Element logClient(Request request, int item, int id) {
        return item == 4105 ? request.data().find("client", id) : null;
    }

    private static String logDir(Request request, Element client) {
        String dir = CommCell.attr(client == null ? request.data().root() : client, "logDir");
        return dir.isEmpty() ? CommCell.attr(request.data().root(), "installDir") + "/Log Files" : dir;
    }

    /** GET_LOGFILE_PATH (7615): the log folder, item 7410 of reply 9/7616. */
    private void logFilePath(Request request) throws IOException {
        Request.Item item = request.item(4105) != null ? request.item(4105) : request.item(4106);
        Element client = item == null ? null : logClient(request, item.type, item.id());
        Reply reply = request.reply();
        if (item != null && item.type == 4105 && client == null) {
            reply.out().writeIDNameItem(2051, 0, "No such client.");
        } else {
            reply.out().writeNameItem(LOG_ITEM, logDir(request, client));
        }
        request.send(9, 7616, reply);
        request.end();
    }

    /** The events a log file holds: those of the client (all for the CommServe), by program. */
    private static Map<String, List<Element>> logs(Request request, Element client) {
        Map<String, List<Element>> logs = new HashMap<String, List<Element>>();
        for (Element event : request.data().all("event")) {
            if (client == null || CommCell.name(client).equals(CommCell.attr(event, "client"))) {
                String program = CommCell.attr(event, "program");
                logs.computeIfAbsent((program.isEmpty() ? "Event" : program) + ".log", name -> new ArrayList<Element>()).add(event);
            }
        }
        return logs;
    }

    /** getLogFileList(item, id, folder): the names of the log files, items 7410. */
    private void logFileList(Request request) throws IOException {
        Reply reply = request.reply();
        for (String name : new TreeSet<String>(logs(request, logClient(request, request.intArg(0), request.intArg(1))).keySet())) {
            reply.out().writeNameItem(LOG_ITEM, name);
        }
        request.send(reply);
        request.end();
    }

    /** getLogFile(item, id, file): the lines of the log file, items 7410; an unknown file fails. */
    private void logFile(Request request) throws IOException {
        String name = request.textArg(2).replace('\\', '/');
        List<Element> events = logs(request, logClient(request, request.intArg(0), request.intArg(1)))
                .get(name.substring(name.lastIndexOf('/') + 1));
        if (events == null) {
            request.fail(0, "The log file " + request.textArg(2) + " does not exist.");
            request.end();
            return;
        }
        Reply reply = request.reply();
        for (Element event : events) {
            reply.out().writeNameItem(LOG_ITEM, String.format("%s %-11s job %-4s %-12s %s", format(CommCell.longAttr(event, "time")),
                    CommCell.attr(event, "severity"), CommCell.attr(event, "job"), CommCell.attr(event, "client"),
                    CommCell.attr(event, "text")));
        }
        request.send(reply);
        request.end();
    }

    /** MSG_GET_DR_APPID (15942): the DR backup set (DR-Backupset of the data file), item 15934. */
    private void drAppId(Request request) throws IOException {
        Element backupSet = request.data().findByName("backupset", "DR-Backupset");
        int[] ids = new int[5];
        String[] tags = {"client", "agent", "instance", "backupset", "subclient"};
        for (int i = 0; backupSet != null && i < 4; i++) {
            ids[i] = CommCell.id(CommCell.up(backupSet, tags[i]));
        }
        Reply reply = request.reply();
        reply.out().writeInt(15934);
        reply.out().writeInt(24);
        reply.out().writeInt(0);
        for (int id : ids) {
            reply.out().writeInt(id);
        }
        reply.out().incrementItemCount(15934);
        request.send(reply);
        request.end();
    }

    /**
     * A completed DR backup job adds its set to the DR backup set: a folder SET_<job> under the DR
     * location (the subclient's content) holding the CommServe's database dumps.
     */
    private static void drBackedUp(CommCell data, Element job) {
        Element backupSet = data.findByName("backupset", "DR-Backupset");
        if (backupSet == null || !text(TaskOperationType.DRBACKUP).equals(CommCell.attr(job, "type"))
                || !"Completed".equals(CommCell.attr(job, "status")) || !CommCell.attr(job, "size").isEmpty()) {
            return;
        }
        List<Element> subClients = CommCell.children(backupSet, "subclient");
        String[] segments = CommCell.attr(subClients.get(0), "content").replaceAll("^[\\\\/]+", "").split("[\\\\/]");
        List<Element> folders = BrowseArea.containers(subClients, segments, segments.length);
        if (folders.isEmpty()) {
            return;
        }
        Element set = data.add(folders.get(0), "folder", "name", "SET_" + CommCell.id(job));
        for (String dump : new String[] {"commserv.dmp", "history.dmp"}) {
            data.add(set, "file", "name", dump, "size", "1048576", "mtime", CommCell.attr(job, "end"),
                    "job", Integer.toString(CommCell.id(job)));
        }
        CommCell.set(job, "size", 2 * 1048576);
    }

    private static String format(long seconds) {
        SimpleDateFormat format = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss");
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date(seconds * 1000));
    }
}
