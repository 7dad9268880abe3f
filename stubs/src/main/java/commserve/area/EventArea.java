// Stand-in CommServe (stubs/): answers of the event viewer. Not the real server.
package commserve.area;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.w3c.dom.Element;

import commserve.Area;
import commserve.CommCell;
import commserve.CommServe;
import commserve.Reply;
import commserve.Request;
import telnerex.cte.net.IdNameItem;
import telnerex.net.GUIMessageConstants;

/**
 * The events of the data file. getEvents(filter) answers with the newest events that match the
 * filter (id: how many at most; name: the where clause, e.g. "( severity=6 OR severity=9 ) AND
 * jobId=12") as formatted events (9/1002: header 2000 {event id, time, severity, job id}, source
 * 2001 {client id, computer}, message 2002 {text}), ends, and then sends each new matching event
 * on the same sequence number until cancelEvents(sqn). getJobEvents(jobId) lists a job's events.
 * Severities: 0 information, 3 minor (and warnings), 6 major, 9 critical.
 */
public class EventArea implements Area {

    /** The live event requests and their where clauses. */
    private final Map<Request, String> live = new ConcurrentHashMap<Request, String>();
    /** The id of the newest event sent live. */
    private int lastSent;

    public void register(CommServe server) {
        lastSent = server.data().nextId("event") - 1;
        server.jobs().addListener(job -> newEvents(server));
        server.method("getEvents", this::getEvents);
        server.method("getJobEvents", this::getJobEvents);
        server.method("cancelEvents", request -> {
            for (Request r : live.keySet()) {
                if (r.getSqn() == request.intArg(0) && r.getSession() == request.getSession()) {
                    live.remove(r);
                }
            }
            request.end();
        });
    }

    static int severity(Element event) {
        switch (CommCell.attr(event, "severity")) {
            case "Critical": return 9;
            case "Major": return 6;
            case "Minor": case "Warning": return 3;
            default: return 0;
        }
    }

    private void getEvents(Request request) throws IOException {
        Object filter = request.arg(0);
        int max = filter instanceof IdNameItem && ((IdNameItem) filter).getId() > 0 ? ((IdNameItem) filter).getId() : 200;
        String where = request.textArg(0);
        List<Element> events = new ArrayList<Element>();
        for (Element event : request.data().all("event")) {
            if (matches(event, where)) {
                events.add(event);
            }
        }
        send(request, events.subList(Math.max(0, events.size() - max), events.size()));
        request.end();
        live.put(request, where);
    }

    /** getJobEvents(jobId) or getJobEvents(where clause): the events of a job. */
    private void getJobEvents(Request request) throws IOException {
        String where = request.arg(0) instanceof String ? request.textArg(0) : "jobId=" + request.longArg(0);
        List<Element> events = new ArrayList<Element>();
        for (Element event : request.data().all("event")) {
            if (matches(event, where)) {
                events.add(event);
            }
        }
        send(request, events);
        request.end();
    }

    /** Sends the events the live requests have not had yet. */
    private void newEvents(CommServe server) {
        List<Element> events = new ArrayList<Element>();
        int last = lastSent;
        for (Element event : server.data().all("event")) {
            if (CommCell.id(event) > last) {
                events.add(event);
                lastSent = Math.max(lastSent, CommCell.id(event));
            }
        }
        for (Map.Entry<Request, String> entry : live.entrySet()) {
            List<Element> matching = new ArrayList<Element>();
            for (Element event : events) {
                if (matches(event, entry.getValue())) {
                    matching.add(event);
                }
            }
            try {
                if (!matching.isEmpty()) {
                    send(entry.getKey(), matching);
                }
            } catch (IOException e) {
                live.remove(entry.getKey());
            }
        }
    }

    private static void send(Request request, List<Element> events) throws IOException {
        Reply reply = request.reply();
        for (Element event : events) {
            reply.out().writeInt(GUIMessageConstants.EVENT_FORMATTED_HEADER_ITEM);
            reply.out().writeInt(16);
            reply.out().writeInt(CommCell.id(event));
            reply.out().writeInt(CommCell.intAttr(event, "time"));
            reply.out().writeInt(severity(event));
            reply.out().writeInt(CommCell.intAttr(event, "job"));
            reply.out().incrementItemCount(GUIMessageConstants.EVENT_FORMATTED_HEADER_ITEM);
            Element client = request.data().findByName("client", CommCell.attr(event, "client"));
            reply.out().writeIDNameItem(GUIMessageConstants.EVENT_FORMATTED_SOURCE_ITEM, client == null ? 0 : CommCell.id(client),
                    CommCell.attr(event, "client"));
            reply.out().writeNameItem(GUIMessageConstants.EVENT_FORMATTED_MESSAGE_ITEM, CommCell.attr(event, "text"));
        }
        request.send(9, GUIMessageConstants.EVENT_FORMATTED_RETURN, reply);
    }

    /**
     * Whether the event meets the where clause: conditions joined by AND, each a list of terms
     * joined by OR, a term being field=value (or <, >, <=, >=, LIKE '%text%') on the fields
     * severity, jobId, eventId, time, computer and description.
     */
    static boolean matches(Element event, String where) {
        for (String condition : where.replaceAll("[()]", " ").split("(?i)\\s+AND\\s+")) {
            if (condition.trim().isEmpty()) {
                continue;
            }
            boolean any = false;
            for (String term : condition.split("(?i)\\s+OR\\s+")) {
                any |= term(event, term.trim());
            }
            if (!any) {
                return false;
            }
        }
        return true;
    }

    private static boolean term(Element event, String term) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("(?i)(\\w+)\\s*(<=|>=|=|<|>|LIKE)\\s*'?(.*?)'?").matcher(term);
        if (!m.matches()) {
            return false;
        }
        String field = m.group(1).toLowerCase();
        String op = m.group(2).toUpperCase();
        String value = m.group(3);
        String actual = field.equals("severity") ? String.valueOf(severity(event))
                : field.equals("jobid") ? CommCell.attr(event, "job")
                : field.equals("eventid") ? String.valueOf(CommCell.id(event))
                : field.equals("computer") ? CommCell.attr(event, "client")
                : field.equals("description") ? CommCell.attr(event, "text") : CommCell.attr(event, field);
        if (op.equals("LIKE")) {
            return actual.toLowerCase().contains(value.replace("%", "").toLowerCase());
        }
        if (!op.equals("=") || value.matches("-?\\d+") && actual.matches("-?\\d+")) {
            try {
                long a = Long.parseLong(actual), v = Long.parseLong(value);
                return op.equals("=") ? a == v : op.equals("<") ? a < v : op.equals(">") ? a > v : op.equals("<=") ? a <= v : a >= v;
            } catch (NumberFormatException e) {
                return false;
            }
        }
        return actual.equalsIgnoreCase(value);
    }
}
