// Stand-in CommServe (stubs/): answers of the job controller and the job histories. Not the real server.
package commserve.area;

import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.xml.sax.InputSource;

import commserve.Area;
import commserve.CommCell;
import commserve.CommServe;
import commserve.Jobs;
import commserve.Reply;
import commserve.Request;
import telnerex.net.GUIMessageConstants;
import telnerex.net.UTFOuputStream;

/**
 * The jobs of the data file as the job controller and the history lists read them. Each job goes
 * out as the job summary items (header 2022, operation 2023, status 2024, client 2025, agent 2026,
 * backup set 2030, subclient 2031, phase 2038, percent done 2036, backup level 8533, end time
 * 4202); a job that has ended goes to the live lists as a job complete item (2027). Each request
 * for the running jobs gets every change as a job controller message (9/1148) on its sequence
 * number; each request for a job's details gets the job's changes as a job update message
 * (9/1150) on its sequence number.
 */
public class JobArea implements Area {

    /** Job type ids of the operations (GUIMessageConstants.JObTYPE_*). */
    static final String[] TYPES = {"", "", "", "", "Backup", "Restore", "", "", "", "", "Data Aging", "DR Backup",
            "", "Auxiliary Copy"};
    /** Status ids, by name. */
    static final List<String> STATUS = java.util.Arrays.asList("", Jobs.RUNNING, Jobs.SUSPENDED, Jobs.COMPLETED,
            "Failed", Jobs.KILLED);
    /** The history filter's statuses: all, completed, failed, killed. */
    static final String[] HISTORY_STATUS = {null, Jobs.COMPLETED, "Failed", Jobs.KILLED};
    private static final int DAY = 24 * 60 * 60;

    /** The requests for the running jobs (one a console) and for job details (by job id). */
    private final Map<Request, Boolean> liveLists = new ConcurrentHashMap<Request, Boolean>();
    private final Map<Request, Integer> details = new ConcurrentHashMap<Request, Integer>();

    public void register(CommServe server) {
        server.jobs().addListener(this::changed);
        server.method("getJobs", this::getJobs);
        server.method("getAllJobs", this::getJobs);
        server.method("multiJobControl", request -> control(request, null));
        server.method("changeCurrentPriority", request -> control(request, "priority"));
        server.method("getJobDetail", this::getJobDetail);
        server.method("getJobAttempts", this::getJobAttempts);
        server.method("getLogsByJobId", request -> lines(request, job(request, 0), "log"));
        server.method("getMediaForJob", this::getMediaForJob);
        server.method("getBackupHistory", request -> history(request, "backup"));
        server.method("getRestoreHistory", request -> history(request, "restore"));
        server.method("getAdminJobHistory", request -> history(request, "admin"));
        server.method("getBackupHistoryDetail", this::historyDetail);
        server.method("getRestoreJobDetailHistory", this::historyDetail);
        server.method("getFilters", this::getFilters);
        server.method("saveFilter", this::saveFilter);
        server.method("deleteFilter", this::deleteFilter);
        server.method("setJobManagerParams", this::setJobManagerParams);
    }

    static boolean running(Element job) {
        String status = CommCell.attr(job, "status");
        return Jobs.RUNNING.equals(status) || Jobs.SUSPENDED.equals(status);
    }

    /** The running jobs; the console gets their changes from now on. */
    private void getJobs(Request request) throws IOException {
        Reply reply = request.reply();
        int count = 0;
        for (Element job : request.data().all("job")) {
            if (running(job)) {
                writeJob(reply.out(), request.data(), job);
                count++;
            }
        }
        if (count == 0) {
            reply.out().writeIDItem(GUIMessageConstants.JOB_SUMMARY_NO_JOBS_ITEM, 0);
        }
        request.send(reply);
        request.end();
        liveLists.put(request, Boolean.TRUE);
    }

    /** Tells the consoles of a job's change. */
    private void changed(Element job) {
        for (Request list : liveLists.keySet()) {
            Reply reply = list.reply();
            try {
                if (running(job)) {
                    writeJob(reply.out(), list.data(), job);
                } else {
                    reply.out().writeLongIDItem(GUIMessageConstants.JOB_SUMMARY_JOB_COMPLETE_ITEM, CommCell.id(job));
                }
                list.send(9, 1148, reply);
            } catch (IOException e) {
                liveLists.remove(list);
            }
        }
        for (Map.Entry<Request, Integer> entry : details.entrySet()) {
            if (entry.getValue().intValue() != CommCell.id(job)) {
                continue;
            }
            try {
                Reply reply = entry.getKey().reply();
                writeJob(reply.out(), entry.getKey().data(), job);
                entry.getKey().send(9, 1150, reply);
            } catch (IOException e) {
                details.remove(entry.getKey());
            }
        }
    }

    /** Writes the job summary items of a job. */
    static void writeJob(UTFOuputStream out, CommCell data, Element job) throws IOException {
        long start = CommCell.longAttr(job, "start");
        long end = CommCell.longAttr(job, "end");
        long elapsed = (end == 0 ? System.currentTimeMillis() / 1000 : end) - start;
        String name = CommCell.attr(job, "description");
        byte[] text = UTFOuputStream.getPadStringTo8(name.getBytes("UTF-8"));
        out.writeInt(GUIMessageConstants.JOB_SUMMARY_HEADER_ITEM);
        out.writeInt(32 + text.length);
        out.writeLong(CommCell.id(job));
        out.writeInt((int) start);
        out.writeInt(job.hasAttribute("priority") ? CommCell.intAttr(job, "priority") : 166);
        out.writeInt((int) start);
        byte[] time = new byte[12];
        byte[] clock = String.format("%d:%02d:%02d", elapsed / 3600, elapsed / 60 % 60, elapsed % 60).getBytes("UTF-8");
        System.arraycopy(clock, 0, time, 0, Math.min(12, clock.length));
        out.write(time);
        out.write(text);
        out.incrementItemCount(GUIMessageConstants.JOB_SUMMARY_HEADER_ITEM);
        String type = CommCell.attr(job, "type");
        out.writeIDNameItem(GUIMessageConstants.JOB_SUMMARY_OPERATION_ITEM, java.util.Arrays.asList(TYPES).indexOf(type), type);
        String status = CommCell.attr(job, "status");
        out.writeIDNameItem(GUIMessageConstants.JOB_SUMMARY_STATUS_ITEM, STATUS.indexOf(status), status);
        out.writeIDNameItem(GUIMessageConstants.JOB_SUMMARY_CLIENT_ITEM, CommCell.intAttr(job, "client"), CommCell.attr(job, "clientName"));
        Element agent = data.find("agent", CommCell.intAttr(job, "agent"));
        out.writeIDNameItem(GUIMessageConstants.JOB_SUMMARY_APP_TYPE_ITEM, agent == null ? 0 : CommCell.intAttr(agent, "appType"), CommCell.attr(job, "agentName"));
        out.writeIDNameItem(GUIMessageConstants.JOB_DETAIL_BACKUP_SET_ITEM, CommCell.intAttr(job, "backupset"), CommCell.attr(job, "backupsetName"));
        out.writeIDNameItem(GUIMessageConstants.JOB_DETAIL_SUB_CLIENT_ITEM, CommCell.intAttr(job, "subclient"), CommCell.attr(job, "subclientName"));
        out.writeIDNameItem(GUIMessageConstants.JOB_DETAIL_CURRENT_PHASE_ITEM, 0, CommCell.attr(job, "phase"));
        out.writeIDItem(GUIMessageConstants.PERCENT_DONE_ITEM, CommCell.intAttr(job, "progress"));
        out.writeIDNameItem(GUIMessageConstants.BACKUP_LEVEL_ITEM, 0, CommCell.attr(job, "backupLevel"));
        out.writeIDItem(GUIMessageConstants.END_TIME_ITEM, (int) end);
    }

    static Element job(Request request, int arg) {
        return request.data().find("job", (int) request.longArg(arg));
    }

    /**
     * multiJobControl(operation, all, jobIds, clientId, appTypeId, mediaAgentId) and
     * changeCurrentPriority(priority, all, jobIds, ...): the listed jobs, or all running ones of
     * the client (all of them where it is 0). Refused where no job could take the operation.
     */
    private void control(Request request, String priority) throws IOException {
        int operation = request.intArg(0);
        String action = operation == GUIMessageConstants.OPERATION_SUSPEND ? "suspend"
                : operation == GUIMessageConstants.OPERATION_RESUME ? "resume"
                : operation == GUIMessageConstants.OPERATION_KILL ? "kill" : null;
        List<Element> jobs = new ArrayList<Element>();
        if (request.intArg(1) != 0) {
            for (Element job : request.data().all("job")) {
                if (running(job) && (request.intArg(3) == 0 || CommCell.intAttr(job, "client") == request.intArg(3))) {
                    jobs.add(job);
                }
            }
        } else if (request.arg(2) instanceof List) {
            for (Object id : (List<?>) request.arg(2)) {
                Element job = request.data().find("job", ((Number) id).intValue());
                if (job != null) {
                    jobs.add(job);
                }
            }
        }
        int done = 0;
        for (Element job : jobs) {
            if (priority != null && running(job)) {
                CommCell.set(job, "priority", operation);
                request.getServer().jobs().event(job, "Information", "Job priority changed to " + operation + ".");
                changed(job);
                done++;
            } else if (action != null && request.getServer().jobs().control(job, action)) {
                done++;
            }
        }
        if (done == 0) {
            request.fail(1, "No selected job can be " + (priority != null ? "changed" : action == null ? "controlled" : action + "ed") + ".");
        } else {
            request.end();
        }
    }

    /** getJobDetail(status, jobId): the job's items; its changes follow as job detail messages. */
    private void getJobDetail(Request request) throws IOException {
        Element job = job(request, 1);
        if (job == null) {
            request.fail(1, "No job " + request.longArg(1) + ".");
            return;
        }
        Reply reply = request.reply();
        writeJob(reply.out(), request.data(), job);
        reply.out().writeNameItem(GUIMessageConstants.JOB_DETAIL_PENDING_CAUSE_ITEM, CommCell.attr(job, "failureReason"));
        request.send(reply);
        request.end();
        if (running(job)) {
            details.put(request, CommCell.id(job));
        }
    }

    /** The job's attempts: one a start, from its events (number, phase, status, start, end). */
    private void getJobAttempts(Request request) throws IOException {
        Element job = job(request, 0);
        Reply reply = request.reply();
        if (job != null) {
            long end = CommCell.longAttr(job, "end");
            reply.out().writeIDIDNameItem(GUIMessageConstants.JOB_DETAIL_ATTEMPT_HEADER_ITEM, 1,
                    CommCell.intAttr(job, "start"), CommCell.attr(job, "phase"));
            reply.out().writeIDNameItem(GUIMessageConstants.JOB_DETAIL_ATTEMPT_PHASE_ITEM, (int) end, CommCell.attr(job, "status"));
        }
        request.send(reply);
        request.end();
    }

    /** getMediaForJob(msgType, commcellId, jobIds, ...): the media the jobs were written to. */
    private void getMediaForJob(Request request) throws IOException {
        Object ids = request.arg(2);
        Element job = ids instanceof List && !((List<?>) ids).isEmpty()
                ? request.data().find("job", ((Number) ((List<?>) ids).get(0)).intValue()) : null;
        lines(request, job, "medium");
    }

    /**
     * The lines of a job, one name item each: its log (the job's events as log lines) or its
     * media (the one it was written to, else those of the storage policy of its subclient).
     */
    private void lines(Request request, Element job, String what) throws IOException {
        Reply reply = request.reply();
        if (job != null && "log".equals(what)) {
            for (Element event : request.data().all("event")) {
                if (CommCell.intAttr(event, "job") == CommCell.id(job)) {
                    reply.out().writeIDNameItem(GUIMessageConstants.JOB_DETAIL_ERROR_TYPE_ITEM, CommCell.intAttr(event, "time"),
                            CommCell.attr(event, "program") + " " + CommCell.attr(event, "severity") + ": " + CommCell.attr(event, "text"));
                }
            }
        } else if (job != null) {
            Element subclient = request.data().find("subclient", CommCell.intAttr(job, "subclient"));
            int policy = subclient == null ? 0 : CommCell.intAttr(subclient, "storagePolicy");
            for (Element medium : request.data().all("medium")) {
                if (job.hasAttribute("media") ? CommCell.intAttr(job, "media") == CommCell.id(medium)
                        : policy != 0 && CommCell.intAttr(medium, "storagePolicy") == policy) {
                    reply.out().writeIDNameItem(GUIMessageConstants.JOB_DETAIL_ERROR_TYPE_ITEM, CommCell.id(medium), CommCell.name(medium));
                }
            }
        }
        request.send(reply);
        request.end();
    }

    /**
     * The ended jobs of an entity, newest first, as job summary items. The arguments of each
     * form (see GUIServer): backup history by entity (17) or by task (10), restore history by
     * entity (14) or by client (4), admin history (9).
     */
    private void history(Request request, String kind) throws IOException {
        int n = request.args().size();
        long jobId = 0;
        int group = 0, client = 0, appType = 0, instance = 0, backupSet = 0, subclient = 0, max, status, from = 0, to = 0;
        if ("backup".equals(kind) && n >= 17) {
            jobId = request.longArg(0); group = request.intArg(2); client = request.intArg(3); appType = request.intArg(4);
            instance = request.intArg(5); backupSet = request.intArg(6); subclient = request.intArg(7);
            max = request.intArg(8); status = request.intArg(10); from = request.intArg(11); to = request.intArg(12);
        } else if ("backup".equals(kind)) {
            max = request.intArg(4); status = request.intArg(6); from = request.intArg(7); to = request.intArg(8);
        } else if ("restore".equals(kind) && n >= 14) {
            jobId = request.longArg(0); group = request.intArg(2); client = request.intArg(3); appType = request.intArg(4);
            instance = request.intArg(5); backupSet = request.intArg(6);
            max = request.intArg(7); status = request.intArg(8); from = request.intArg(9); to = request.intArg(10);
        } else if ("restore".equals(kind)) {
            jobId = request.longArg(0); client = request.intArg(1); max = request.intArg(2); status = request.intArg(3);
        } else {
            status = request.intArg(1); max = request.intArg(2); from = request.intArg(3); to = request.intArg(4);
            backupSet = request.intArg(6);
        }
        String wanted = status > 0 && status < HISTORY_STATUS.length ? HISTORY_STATUS[status] : null;
        Element members = group == 0 ? null : request.data().find("clientgroup", group);
        List<Element> jobs = new ArrayList<Element>();
        for (Element job : request.data().all("job")) {
            String type = CommCell.attr(job, "type");
            boolean ofKind = "backup".equals(kind) ? "Backup".equals(type)
                    : "restore".equals(kind) ? "Restore".equals(type) : !"Backup".equals(type) && !"Restore".equals(type);
            Element agent = request.data().find("agent", CommCell.intAttr(job, "agent"));
            long start = CommCell.longAttr(job, "start");
            if (ofKind && !running(job)
                    && (jobId == 0 || CommCell.id(job) == jobId)
                    && (wanted == null || wanted.equals(CommCell.attr(job, "status")))
                    && (members == null || (" " + CommCell.attr(members, "members").replace(',', ' ') + " ").contains(" " + CommCell.attr(job, "client") + " "))
                    && (client == 0 || CommCell.intAttr(job, "client") == client || CommCell.intAttr(job, "destClient") == client)
                    && (appType == 0 || agent != null && CommCell.intAttr(agent, "appType") == appType)
                    && (instance == 0 || CommCell.intAttr(job, "instance") == instance)
                    && (backupSet == 0 || CommCell.intAttr(job, "backupset") == backupSet)
                    && (subclient == 0 || CommCell.intAttr(job, "subclient") == subclient)
                    && (from == 0 || start >= from) && (to == 0 || start <= to)) {
                jobs.add(job);
            }
        }
        Collections.reverse(jobs);
        Reply reply = request.reply();
        for (int i = 0; i < jobs.size() && (max <= 0 || i < max); i++) {
            writeJob(reply.out(), request.data(), jobs.get(i));
        }
        request.send(reply);
        request.end();
    }

    /** The details of an ended job (its CXJob goes as its id). */
    private void historyDetail(Request request) throws IOException {
        Element job = request.data().find("job", request.intArg(0));
        Reply reply = request.reply();
        if (job != null) {
            writeJob(reply.out(), request.data(), job);
        }
        request.send(reply);
        request.end();
    }

    /** The saved job controller filters: each a filter item {id, name}, then its operations, clients and agents. */
    private void getFilters(Request request) throws IOException {
        Reply reply = request.reply();
        for (Element filter : request.data().all("jobfilter")) {
            reply.out().writeIDNameItem(GUIMessageConstants.JOB_CONTROLLER_FILTER_ITEM, CommCell.id(filter), CommCell.name(filter));
            int[] items = {GUIMessageConstants.JOB_CONTROLLER_FILTER_OP_ITEM, GUIMessageConstants.JOB_CONTROLLER_FILTER_CLIENT_ITEM,
                    GUIMessageConstants.JOB_CONTROLLER_FILTER_IDA_ITEM};
            String[] lists = {"operations", "clients", "agents"};
            for (int i = 0; i < items.length; i++) {
                for (String id : CommCell.attr(filter, lists[i]).split(",")) {
                    if (!id.trim().isEmpty()) {
                        reply.out().writeIDItem(items[i], Integer.parseInt(id.trim()));
                    }
                }
            }
        }
        request.send(reply);
        request.end();
    }

    /** saveFilter(filter): a new filter, or the one of the same name changed. */
    private void saveFilter(Request request) throws IOException {
        Element options = filter(request);
        if (options == null || CommCell.attr(options, "filterName").trim().isEmpty()) {
            request.fail(1, "A filter needs a name.");
            return;
        }
        Element filter = request.data().findByName("jobfilter", CommCell.attr(options, "filterName"));
        if (filter == null) {
            filter = request.data().add(request.data().root(), "jobfilter", "name", CommCell.attr(options, "filterName"));
        }
        for (String list : new String[] {"operations", "clients", "agents"}) {
            StringBuilder ids = new StringBuilder();
            for (Element id : CommCell.children(options, list)) {
                ids.append(ids.length() > 0 ? "," : "").append(CommCell.attr(id, "val"));
            }
            CommCell.set(filter, list, ids);
        }
        request.end();
    }

    private void deleteFilter(Request request) throws IOException {
        Element options = filter(request);
        Element filter = options == null ? null : request.data().findByName("jobfilter", CommCell.attr(options, "filterName"));
        if (filter == null) {
            request.fail(1, "No such filter.");
            return;
        }
        request.data().remove(filter);
        request.end();
    }

    /** The filter argument (a FilterOptions in its XML form: filterName, operations/clients/agents val), or null. */
    private static Element filter(Request request) {
        try {
            return DocumentBuilderFactory.newInstance().newDocumentBuilder()
                    .parse(new InputSource(new StringReader(request.textArg(0)))).getDocumentElement();
        } catch (Exception e) {
            return null;
        }
    }

    /** setJobManagerParams(priorities, aliveCheckInterval, ..., enableMultiplexing): kept on the CommCell. */
    private void setJobManagerParams(Request request) throws IOException {
        String[] names = {"priorities", "jobAliveCheckInterval", "fileReplicatorUpdateInterval", "jobAliveRetryCount",
                "queueJobs", "allowJobPastOperationWindow", "allowJobPastDisabledActivity", "clientPriority",
                "backupPreempt", "restorePreempt", "otherPreempt", "queueScheduledJobs", "backupDisabledClients",
                "includeAged", "dceUpdateInterval", "highWatermarkLevel", "enableMultiplexing"};
        for (int i = 1; i < names.length; i++) {
            CommCell.set(request.data().root(), names[i], request.intArg(i));
        }
        request.end();
    }
}
