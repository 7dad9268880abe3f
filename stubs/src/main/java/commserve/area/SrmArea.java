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
import telnerex.msgs.SRMReports.ExecuteReportReq;
import telnerex.msgs.SRMReports.ExecuteReportResp;
import telnerex.msgs.SRMReports.ReportOBCellNode;
import telnerex.msgs.SRMReports.ReportWhereClauseLineNode;
import telnerex.msgs.TMMsg.BackupLevel;
import telnerex.msgs.TMMsg.CreateTaskReq;
import telnerex.msgs.TMMsg.CreateTaskResp;

/**
 * SRM agents (app types 600 to 652) collect the volume elements of their client: a data
 * collection task becomes a "Data Collection" job; once it completes, each volume carries what it
 * found (collected time, collectedSize and collectedUsed), which the storage devices list. An
 * agent keeps its data collection options (dcLevel: the level of collections whose task sets none).
 */
public class SrmArea implements Area {

    private static final String DATA_COLLECTION = "Data Collection";
    /** What a data collection finds on its client: volumes, processes and services. */
    private static final String[] STATISTICS = {"volume", "process", "service"};

    public void register(CommServe server) {
        server.method("getSrmVolumes", this::volumes);
        server.method("getSrmDataCollectionOptions", request -> {
            Element agent = AgentArea.agent(request.data().find("client", request.intArg(0)), request.intArg(1));
            Reply reply = request.reply();
            reply.out().writeIDNameItem(2000, 0, level(agent, null));
            request.send(reply);
            request.end();
        });
        server.method("setSrmDataCollectionOptions", request -> {
            Element agent = AgentArea.agent(request.data().find("client", request.intArg(0)), request.intArg(1));
            if (agent != null) {
                CommCell.set(agent, "dcLevel", request.textArg(2));
            }
            request.end();
        });
        server.xml("SRMReports.ExecuteReportReq", (request, message) -> report(request.data(), (ExecuteReportReq) message));
        server.jobs().addListener(job -> {
            if (DATA_COLLECTION.equals(CommCell.attr(job, "type")) && Jobs.COMPLETED.equals(CommCell.attr(job, "status"))) {
                Element client = server.data().find("client", CommCell.intAttr(job, "client"));
                for (Element volume : CommCell.children(client, "volume")) {
                    CommCell.set(volume, "collectedSize", CommCell.attr(volume, "size"));
                    CommCell.set(volume, "collectedUsed", CommCell.attr(volume, "used"));
                }
                for (String tag : STATISTICS) {
                    for (Element element : CommCell.children(client, tag)) {
                        CommCell.set(element, "collected", CommCell.attr(job, "end"));
                    }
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
        Element job = request.getServer().jobs().submit(DATA_COLLECTION, agent, "level", level(agent, level));
        CreateTaskResp response = new CreateTaskResp();
        response.getJobIds(true);
        response.getJobIds().add(Integer.toString(CommCell.id(job)));
        return response;
    }

    /** The level a data collection runs at: the task's, else the agent's saved option, else full. */
    private static String level(Element agent, BackupLevel level) {
        return level != null ? level.name() : agent == null || CommCell.attr(agent, "dcLevel").length() == 0 ? "FULL" : CommCell.attr(agent, "dcLevel");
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

    private static final String[] REPORT_COLUMNS = {"Volume", "File System", "Size (MB)", "Used (MB)", "Free (MB)", "Collected"};

    /**
     * ExecuteReportReq: the volumes of the client that a data collection found in the last
     * lastNDays days (0: any time), one row each (columns REPORT_COLUMNS), those matching every
     * where clause line, sorted by the order clause. Refused for a client without SRM. Columns
     * asked for by name choose the client's processes instead, or its services (SERVICE_ names):
     * COMPUTER is the client's name, PROCESS_X or SERVICE_X (UNIX_ aside) the element's attribute x.
     */
    private static ExecuteReportResp report(CommCell data, ExecuteReportReq request) throws CommServe.Refused {
        Element client = data.find("client", request.getClientId());
        if (client == null || CommCell.children(client, "volume").isEmpty()) {
            throw new CommServe.Refused(1, "The client has no SRM data collection.");
        }
        ExecuteReportResp response = new ExecuteReportResp();
        java.util.List<ReportWhereClauseLineNode> columns = request.getColumns();
        for (int i = 0; columns.isEmpty() && i < REPORT_COLUMNS.length; i++) {
            response.getColumns().add(new ReportWhereClauseLineNode(i, REPORT_COLUMNS[i]));
        }
        response.getColumns().addAll(columns);
        String tag = columns.isEmpty() ? "volume" : columns.stream().anyMatch(column -> column.getValue().startsWith("SERVICE_")) ? "service" : "process";
        long since = request.getLastNDays() == 0 ? 0 : System.currentTimeMillis() / 1000 - request.getLastNDays() * 86400L;
        java.util.List<String[]> rows = new java.util.ArrayList<String[]>();
        for (Element volume : CommCell.children(client, tag)) {
            if (CommCell.attr(volume, "collected").length() == 0 || CommCell.longAttr(volume, "collected") < since) {
                continue;
            }
            long size = CommCell.longAttr(volume, "collectedSize") >> 20;
            long used = CommCell.longAttr(volume, "collectedUsed") >> 20;
            String[] row = {CommCell.name(volume), CommCell.attr(volume, "fs"), Long.toString(size), Long.toString(used),
                    Long.toString(size - used), new java.util.Date(CommCell.longAttr(volume, "collected") * 1000).toString()};
            if (!columns.isEmpty()) {
                row = new String[columns.size()];
                for (int i = 0; i < row.length; i++) {
                    String name = columns.get(i).getValue();
                    row[i] = name.endsWith("COMPUTER") ? CommCell.name(client)
                            : CommCell.attr(volume, name.replaceFirst("^(UNIX_)?(PROCESS|SERVICE)_", "").toLowerCase());
                }
            }
            boolean matches = true;
            for (ReportWhereClauseLineNode line : request.getWhereClause()) {
                matches &= line.getColumnId() < row.length && row[line.getColumnId()].equals(line.getValue());
            }
            if (matches) {
                rows.add(row);
            }
        }
        for (int i = request.getOrderBy().size() - 1; i >= 0; i--) {
            ReportOBCellNode order = request.getOrderBy().get(i);
            java.util.Comparator<String[]> by = java.util.Comparator.comparing(row -> row[order.getColumnId()]);
            rows.sort("DESC".equals(order.getSortOrder()) ? by.reversed() : by);
        }
        for (String[] row : rows) {
            ExecuteReportResp.Row line = new ExecuteReportResp.Row();
            for (int i = 0; i < row.length; i++) {
                line.getCells().add(new ReportWhereClauseLineNode(i, row[i]));
            }
            response.getRows().add(line);
        }
        return response;
    }
}
