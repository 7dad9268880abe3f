// Stand-in CommServe (stubs/): the rows of the reports the console's report chooser runs. Not the real server.
package commserve.area;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.w3c.dom.Element;

import commserve.Area;
import commserve.CommCell;
import commserve.CommServe;
import commserve.Reply;
import commserve.Request;
import telnerex.net.GUIMessageConstants;

/**
 * getReport(reportId, clientGroupId, fromTime, toTime): the report's table computed from the data.
 * The first item (REPORT_TYPE_ITEM) holds the indexes of the two columns the chart counts the rows
 * by (its categories and its series) and the column names; each row follows as a REPORT_ITEM; the
 * cells are tab-separated. JOBS_HISTORY_REPORT lists the jobs started in the time range, of the
 * group's clients (all clients for group 0); MEDIA_INFO_REPORT lists the media of the libraries
 * with the jobs written to each. Another report has no rows.
 */
public class ReportArea implements Area {

    public void register(CommServe server) {
        server.method("getReport", ReportArea::getReport);
    }

    private static void getReport(Request request) throws IOException {
        CommCell data = request.data();
        int report = request.intArg(0);
        List<String[]> rows = new ArrayList<String[]>();
        int category;
        int series;
        if (report == GUIMessageConstants.JOBS_HISTORY_REPORT) {
            Element group = request.intArg(1) == 0 ? null : data.find("clientgroup", request.intArg(1));
            List<String> members = group == null ? null : Arrays.asList(CommCell.attr(group, "members").split(" "));
            rows.add(new String[] {"Job ID", "Operation", "Client", "Agent", "Status", "Start Time", "End Time", "Size (KB)"});
            for (Element job : data.all("job")) {
                long start = CommCell.longAttr(job, "start");
                if (start < request.longArg(2) || start > request.longArg(3)
                        || members != null && !members.contains(CommCell.attr(job, "client"))) {
                    continue;
                }
                long end = CommCell.longAttr(job, "end");
                rows.add(new String[] {Integer.toString(CommCell.id(job)), CommCell.attr(job, "type"),
                        CommCell.attr(job, "clientName"), CommCell.attr(job, "agentName"), CommCell.attr(job, "status"),
                        time(start), end == 0 ? "" : time(end), CommCell.attr(job, "size")});
            }
            category = 2;
            series = 4;
        } else if (report == GUIMessageConstants.MEDIA_INFO_REPORT) {
            rows.add(new String[] {"Barcode", "Library", "Status", "Storage Policy", "Jobs"});
            for (Element medium : data.all("medium")) {
                Element policy = data.find("storagepolicy", CommCell.intAttr(medium, "storagepolicy"));
                int jobs = 0;
                for (Element job : data.all("job")) {
                    if (CommCell.intAttr(job, "media") == CommCell.id(medium)) {
                        jobs++;
                    }
                }
                rows.add(new String[] {CommCell.name(medium), CommCell.name(CommCell.up(medium, "library")),
                        CommCell.attr(medium, "status"), policy == null ? "" : CommCell.name(policy), Integer.toString(jobs)});
            }
            category = 1;
            series = 2;
        } else {
            request.end();
            return;
        }
        Reply reply = request.reply();
        reply.out().writeIDIDNameItem(GUIMessageConstants.REPORT_TYPE_ITEM, category, series, String.join("\t", rows.get(0)));
        for (String[] row : rows.subList(1, rows.size())) {
            reply.out().writeNameItem(GUIMessageConstants.REPORT_ITEM, String.join("\t", row));
        }
        request.send(reply);
        request.end();
    }

    private static String time(long seconds) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(seconds * 1000));
    }
}
