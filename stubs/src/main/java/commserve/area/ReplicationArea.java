// Stand-in CommServe (stubs/): answers of the file replication agent (replication sets, pairs,
// consistency points and their snapshots, copyback jobs, the replication monitor). Not the real server.
package commserve.area;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Element;

import commserve.Area;
import commserve.CommCell;
import commserve.CommServe;
import commserve.Jobs;
import commserve.Reply;
import commserve.Request;
import telnerex.ida.filerepl.net.FileReplicationMessageConstants;
import telnerex.msgs.EVGui.CDRGetBrowseTimesReq;
import telnerex.msgs.EVGui.CDRGetBrowseTimesResp;
import telnerex.net.GUIMessageConstants;
import telnerex.net.UTFOuputStream;

/**
 * File replication (app type 84): a replication set is a backupset element of the agent's instance
 * (destination client id, flags; the default set is the agent's default backup set); it holds pair
 * elements (source, destination, apps, state, their last attempt) and recoverypoint elements
 * (time, recovery flag) with snapshot elements (pairs="ids"). A copyback
 * of a recovery point is a job; the monitor (real-time subtypes 15390 pairs, 15447 attempts,
 * 15449 completed pairs) lists the pairs and follows the copyback jobs.
 */
public class ReplicationArea implements Area {

    private static final int MONITOR = 15390, ATTEMPTS = 15447, PAIR_COMPLETE = 15449;
    private static final String COPYBACK = "Copyback";

    public void register(CommServe server) {
        server.type(FileReplicationMessageConstants.MSG_GET_REPLICATION_SETS, this::replicationSets);
        server.type(FileReplicationMessageConstants.MSG_GET_REPLICATION_PAIRS, this::pairs);
        server.type(FileReplicationMessageConstants.MSG_GET_CP_SNAPSHOTS, this::snapshots);
        server.type(FileReplicationMessageConstants.MSG_COPYBACK, this::copyback);
        server.type(MONITOR, this::monitor);
        server.method("isSnapAvailable", this::snapAvailable);
        server.xml("EVGui.CDRGetBrowseTimesReq", (request, message) -> browseTimes(request.data(), (CDRGetBrowseTimesReq) message));
        // Copyback progress in this stub comes only from status changes of the stub's own copyback
        // jobs; no replication runs on any client to drive the monitor.
        server.jobs().addListener(job -> {
            if (COPYBACK.equals(CommCell.attr(job, "type"))) {
                copybackChanged(server, job);
            }
        });
    }

    private static Element replicationSet(CommCell data, Request request) {
        Element set = data.find("backupset", request.item(2012) == null ? 0 : request.item(2012).id());
        Element client = set == null ? null : CommCell.up(set, "client");
        return client != null && CommCell.id(client) == request.item(2009).id() ? set : null;
    }

    private void replicationSets(Request request) throws IOException {
        CommCell data = request.data();
        Element agent = AgentArea.agent(data.find("client", request.item(2009).id()), request.item(2230).id());
        Reply reply = request.reply();
        UTFOuputStream out = reply.out();
        if (agent == null) {
            out.writeIDNameItem(2051, 1, "The client has no file replication agent.");
        } else {
            for (Element set : sets(agent)) {
                out.writeIDNameItem(FileReplicationMessageConstants.REPLICATION_SET_ITEM, CommCell.id(set), CommCell.name(set));
                Element destination = data.find("client", CommCell.intAttr(set, "destination"));
                out.writeIDNameItem(FileReplicationMessageConstants.REPSET_DESTINATION_HOST_ITEM,
                        destination == null ? 0 : CommCell.id(destination), destination == null ? "" : CommCell.name(destination));
                out.writeIDItem(FileReplicationMessageConstants.REPSET_FLAGS_ITEM, CommCell.intAttr(set, "flags"));
                for (Element point : CommCell.children(set, "recoverypoint")) {
                    out.writeIDNameItem(FileReplicationMessageConstants.CONSISTENCY_POINT_ITEM, CommCell.id(point), "");
                    out.writeIDItem(FileReplicationMessageConstants.CP_CREATION_TIME_ITEM, CommCell.intAttr(point, "time"));
                    out.writeIDItem(FileReplicationMessageConstants.CP_RECOVERY_POINT_ITEM, "true".equals(CommCell.attr(point, "recovery")) ? 1 : 0);
                }
                out.writeIDItem(2052, 0);
            }
        }
        request.send(reply);
        request.end();
    }

    /** The replication sets of the agent: the backup sets of its instances. */
    private static List<Element> sets(Element agent) {
        List<Element> sets = new ArrayList<Element>();
        for (Element instance : CommCell.children(agent, "instance")) {
            sets.addAll(CommCell.children(instance, "backupset"));
        }
        return sets;
    }

    /**
     * The times a replication set (the backup set of the request's app id) can be browsed at: the
     * creation times (seconds) of its consistency points.
     */
    private static CDRGetBrowseTimesResp browseTimes(CommCell data, CDRGetBrowseTimesReq req) {
        CDRGetBrowseTimesResp resp = new CDRGetBrowseTimesResp();
        Element set = data.find("backupset", req.getRepsetAppId().getBackupsetId());
        for (Element point : set == null ? new ArrayList<Element>() : CommCell.children(set, "recoverypoint")) {
            resp.getBrowseTimes().add(CommCell.longAttr(point, "time"));
        }
        return resp;
    }

    /** The pairs of the set that existed at the time asked for (pairs added later carry "created"). */
    private void pairs(Request request) throws IOException {
        Element set = replicationSet(request.data(), request);
        Reply reply = request.reply();
        if (set == null) {
            reply.out().writeIDNameItem(2051, 1, "The replication set does not exist.");
        } else {
            int time = request.item(FileReplicationMessageConstants.TIME_ITEM).id();
            for (Element pair : CommCell.children(set, "pair")) {
                if (time == 0 || CommCell.intAttr(pair, "created") <= time) {
                    writePair(reply.out(), pair);
                    reply.out().writeIDItem(2052, 0);
                }
            }
        }
        request.send(reply);
        request.end();
    }

    private static void writePair(UTFOuputStream out, Element pair) throws IOException {
        out.writeIDItem(FileReplicationMessageConstants.PAIR_ID_ITEM, CommCell.id(pair));
        out.writeNameItem(FileReplicationMessageConstants.PAIR_SOURCE_PATH_ITEM, CommCell.attr(pair, "source"));
        out.writeNameItem(FileReplicationMessageConstants.PAIR_DESTINATION_PATH_ITEM, CommCell.attr(pair, "destination"));
        out.writeNameItem(FileReplicationMessageConstants.PAIR_APPS_ITEM, CommCell.attr(pair, "apps"));
        out.writeIDIDItem(FileReplicationMessageConstants.PAIR_STATE_ITEM, CommCell.intAttr(pair, "state"), CommCell.intAttr(pair, "substate"));
    }

    private void snapshots(Request request) throws IOException {
        Element set = replicationSet(request.data(), request);
        Element point = set == null ? null : request.data().find("recoverypoint",
                request.item(FileReplicationMessageConstants.CONSISTENCY_POINT_ID_ITEM).id());
        Reply reply = request.reply();
        UTFOuputStream out = reply.out();
        if (point == null || point.getParentNode() != set) {
            out.writeIDNameItem(2051, 1, "The consistency point does not exist.");
        } else {
            for (Element snapshot : CommCell.children(point, "snapshot")) {
                out.writeIDNameItem(FileReplicationMessageConstants.SNAPSHOT_ITEM, CommCell.id(snapshot), CommCell.name(snapshot));
                out.writeNameItem(FileReplicationMessageConstants.SNAPSHOT_MOUNT_POINT_ITEM, CommCell.attr(snapshot, "mountPoint"));
                out.writeNameItem(FileReplicationMessageConstants.SNAPSHOT_SHARE_NAME_ITEM, CommCell.attr(snapshot, "share"));
                for (String pairId : CommCell.attr(snapshot, "pairs").trim().split("\\s+")) {
                    if (pairId.length() > 0) {
                        out.writeIDItem(FileReplicationMessageConstants.SNAPSHOT_PAIR_ITEM, Integer.parseInt(pairId));
                    }
                }
                out.writeIDItem(2052, 0);
            }
        }
        request.send(reply);
        request.end();
    }

    /**
     * Copies a recovery point back to the source client: a job on the agent. Refused for a
     * consistency point that is not a recovery point and while the set has a copyback running.
     */
    private void copyback(Request request) throws IOException {
        CommCell data = request.data();
        Element set = replicationSet(data, request);
        Element point = set == null ? null : data.find("recoverypoint",
                request.item(FileReplicationMessageConstants.CONSISTENCY_POINT_ID_ITEM).id());
        Reply reply = request.reply();
        String error = null;
        if (point == null || point.getParentNode() != set) {
            error = "The consistency point does not exist.";
        } else if (!"true".equals(CommCell.attr(point, "recovery"))) {
            error = "Only a recovery point can be copied back.";
        } else {
            for (Element job : data.all("job")) {
                if (COPYBACK.equals(CommCell.attr(job, "type")) && CommCell.intAttr(job, "replicationSet") == CommCell.id(set)
                        && (Jobs.RUNNING.equals(CommCell.attr(job, "status")) || Jobs.SUSPENDED.equals(CommCell.attr(job, "status")))) {
                    error = "A copyback of " + CommCell.name(set) + " is already running (job " + CommCell.id(job) + ").";
                }
            }
        }
        if (error != null) {
            reply.out().writeIDNameItem(2051, 1, error);
        } else {
            Element job = request.getServer().jobs().submit(COPYBACK, (Element) set.getParentNode(),
                    "replicationSet", Integer.toString(CommCell.id(set)), "recoveryPoint", Integer.toString(CommCell.id(point)));
            reply.out().writeIDNameItem(2051, 0, Integer.toString(CommCell.id(job)));
        }
        request.send(reply);
        request.end();
    }

    /**
     * isSnapAvailable(clientId, appId): snapshots of the client are held by its snapshot and
     * replication agent (app type 47 Windows or 50 Unix); item 11695 tells whether it has one.
     */
    private void snapAvailable(Request request) throws IOException {
        Element client = request.data().find("client", request.intArg(0));
        Reply reply = request.reply();
        reply.out().writeIDItem(GUIMessageConstants.RV_IS_SNAPSHOT_ACTIVE_ITEM,
                AgentArea.agent(client, 47) != null || AgentArea.agent(client, 50) != null ? 1 : 0);
        request.send(reply);
        request.end();
    }

    /** Starts the monitor of the console: every pair of every set, with its last attempt. */
    private void monitor(Request request) throws IOException {
        Reply pairs = request.reply();
        Reply attempts = request.reply();
        for (Element pair : request.data().all("pair")) {
            writeMonitorPair(pairs.out(), pair);
            for (Element attempt : CommCell.children(pair, "attempt")) {
                writeAttempt(attempts.out(), pair, attempt);
            }
        }
        request.send(9, MONITOR, pairs);
        request.send(9, ATTEMPTS, attempts);
    }

    private static void writeMonitorPair(UTFOuputStream out, Element pair) throws IOException {
        Element set = (Element) pair.getParentNode();
        out.writeIDNameItem(FileReplicationMessageConstants.REPLICATION_SET_ITEM, CommCell.id(set), CommCell.name(set));
        writePair(out, pair);
        out.writeIDItem(2052, 0);
    }

    private static void writeAttempt(UTFOuputStream out, Element pair, Element attempt) throws IOException {
        out.writeIDItem(FileReplicationMessageConstants.PAIR_ID_ITEM, CommCell.id(pair));
        out.writeIDIDIDItem(FileReplicationMessageConstants.ATTEMPT_ITEM, CommCell.intAttr(attempt, "number"),
                CommCell.intAttr(attempt, "start"), CommCell.intAttr(attempt, "end"));
        out.writeIDIDIDItem(FileReplicationMessageConstants.ATTEMPT_DATA_ITEM, (int) (CommCell.longAttr(attempt, "toTransfer") / 1024),
                (int) (CommCell.longAttr(attempt, "transferred") / 1024), CommCell.intAttr(attempt, "files"));
        out.writeIDItem(2052, 0);
    }

    /**
     * A copyback job moves the pairs of its set on: each running step is an attempt (15447); once
     * it completes, the pairs are back in sync and reported complete (15449).
     */
    private static void copybackChanged(CommServe server, Element job) {
        Element set = server.data().find("backupset", CommCell.intAttr(job, "replicationSet"));
        if (set == null) {
            return;
        }
        Reply attempts = new Reply();
        Reply complete = new Reply();
        boolean done = Jobs.COMPLETED.equals(CommCell.attr(job, "status"));
        try {
            for (Element pair : CommCell.children(set, "pair")) {
                Element attempt = CommCell.children(pair, "attempt").isEmpty() ? server.data().add(pair, "attempt")
                        : CommCell.children(pair, "attempt").get(0);
                // Unlike a real server, this stub copies no data, so each pair's attempt size is
                // computed rather than measured: one MiB (1048576 bytes) per character of the
                // source path, plus one MiB. A 7-character path gives 8 MiB. The transferred
                // amount set below is that size times the job's progress percent with integer
                // division, so 40 % of 8 MiB gives 3355443 bytes.
                long size = 1048576L * (1 + pair.getAttribute("source").length());
                CommCell.set(attempt, "number", CommCell.attr(job, "id").equals(CommCell.attr(attempt, "job"))
                        ? CommCell.intAttr(attempt, "number") : CommCell.intAttr(attempt, "number") + 1);
                CommCell.set(attempt, "job", CommCell.id(job));
                CommCell.set(attempt, "start", CommCell.attr(job, "start"));
                CommCell.set(attempt, "end", CommCell.attr(job, "end"));
                CommCell.set(attempt, "toTransfer", size);
                CommCell.set(attempt, "transferred", size * CommCell.intAttr(job, "progress") / 100);
                writeAttempt(attempts.out(), pair, attempt);
                if (done) {
                    writeMonitorPair(complete.out(), pair);
                }
            }
        } catch (IOException e) {
            server.log("replication monitor: " + e);
        }
        server.broadcast(9, ATTEMPTS, 0, attempts);
        if (done) {
            server.broadcast(9, PAIR_COMPLETE, 0, complete);
        }
    }
}
