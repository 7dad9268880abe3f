// Stand-in CommServe (stubs/): answers of the SRM agents (data collection jobs and the volumes
// they collected). Not the real server.
package commserve.area;

import org.w3c.dom.Element;

import commserve.Area;
import commserve.CommCell;
import commserve.CommServe;
import commserve.Jobs;
import commserve.Reply;
import commserve.Request;
import telnerex.msgs.TMMsg.BackupLevel;
import telnerex.msgs.TMMsg.CreateTaskReq;
import telnerex.msgs.TMMsg.CreateTaskResp;

/**
 * SRM agents (app types 600 to 652) collect the volume elements of their client: a data
 * collection task becomes a "Data Collection" job; once it completes, each volume carries what it
 * found (collected time, collectedSize and collectedUsed), which the storage devices list.
 */
public class SrmArea implements Area {

    private static final String DATA_COLLECTION = "Data Collection";

    public void register(CommServe server) {
        server.method("getSrmVolumes", this::volumes);
        server.jobs().addListener(job -> {
            if (DATA_COLLECTION.equals(CommCell.attr(job, "type")) && Jobs.COMPLETED.equals(CommCell.attr(job, "status"))) {
                for (Element volume : CommCell.children(server.data().find("client", CommCell.intAttr(job, "client")), "volume")) {
                    CommCell.set(volume, "collected", CommCell.attr(job, "end"));
                    CommCell.set(volume, "collectedSize", CommCell.attr(volume, "size"));
                    CommCell.set(volume, "collectedUsed", CommCell.attr(volume, "used"));
                }
            }
        });
    }

    static boolean isSrmAgent(int appType) {
        return appType >= 600 && appType <= 652;
    }

    /** Starts the data collection of the task's SRM agent; refused for a client without one. */
    static CreateTaskResp collect(Request request, CreateTaskReq req) throws CommServe.Refused {
        int clientId = req.getTaskInfo().getAssociations().get(0).getClientId();
        int appType = req.getTaskInfo().getAssociations().get(0).getApplicationId();
        Element agent = AgentArea.agent(request.data().find("client", clientId), appType);
        if (agent == null) {
            throw new CommServe.Refused(1, "The client has no SRM agent to collect data.");
        }
        BackupLevel level = req.getTaskInfo().getSubTasks().get(0).getOptions().getBackupOpts().getSrmBackupLevel();
        Element job = request.getServer().jobs().submit(DATA_COLLECTION, agent, "level", level == null ? "FULL" : level.name());
        CreateTaskResp response = new CreateTaskResp();
        response.getJobIds(true);
        response.getJobIds().add(Integer.toString(CommCell.id(job)));
        return response;
    }

    /** getSrmVolumes(client): per collected volume {size MB, name}, {used MB, file system}. */
    private void volumes(Request request) throws Exception {
        Element client = request.data().find("client", request.intArg(0));
        Reply reply = request.reply();
        for (Element volume : client == null ? java.util.Collections.<Element>emptyList() : CommCell.children(client, "volume")) {
            if (CommCell.attr(volume, "collected").length() > 0) {
                reply.out().writeIDNameItem(2000, (int) (CommCell.longAttr(volume, "collectedSize") >> 20), CommCell.name(volume));
                reply.out().writeIDNameItem(2000, (int) (CommCell.longAttr(volume, "collectedUsed") >> 20), CommCell.attr(volume, "fs"));
            }
        }
        request.send(reply);
        request.end();
    }
}
