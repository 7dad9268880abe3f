// Stand-in CommServe (stubs/): answers about the CommCell's alerts. Not the real server.
package commserve.area;

import java.util.List;

import org.w3c.dom.Element;

import commserve.Area;
import commserve.CommCell;
import commserve.CommServe;
import commserve.Jobs;
import commserve.Reply;
import commserve.Request;
import telnerex.alert.AlertServerObject;
import telnerex.cte.alert.AlertConstants;
import telnerex.cte.net.IdNameItem;

/**
 * The alerts of the data file (alert elements: name, type, category) and the alert catalog the
 * wizard offers (alertcategory > alerttype > criterion). getAlerts(type, jobType, ...) lists those
 * of the alert type (all where it is 0) as id-name items, which the Alert tab of a task offers to
 * choose from. The alert server object of the console (telnerex.alert.AlertServerObject) reads the
 * catalog, the users and the entities to watch, and lists, loads, saves and deletes alerts; its
 * reply items are the ones it names. An alert fires when a job of its type ends with the status of
 * one of its criteria (the catalog's jobType and jobStatus) on an entity it monitors: with the event
 * viewer notification it writes an event of the job, with e-mail the server logs the mail.
 */
public class AlertArea implements Area {

    /** The item of one alert: {alert id, name}. */
    static final int ALERT_ITEM = telnerex.net.GUIMessageConstants.ALERT_ID_ITEM;

    public void register(CommServe server) {
        server.jobs().addFirstListener(job -> fire(server, job));
        server.method("getAlerts", request -> {
            Reply reply = request.reply();
            for (Element alert : request.data().all("alert")) {
                if (request.intArg(0) <= 0 || CommCell.intAttr(alert, "type") == request.intArg(0)) {
                    reply.out().writeIDNameItem(ALERT_ITEM, CommCell.id(alert), CommCell.name(alert));
                }
            }
            request.send(reply);
            request.end();
        });
        server.method("getAlertCategories", request -> {
            Reply reply = request.reply();
            for (Element category : request.data().all("alertcategory")) {
                reply.out().writeIDNameItem(AlertServerObject.CATEGORY, CommCell.id(category), CommCell.name(category));
            }
            answer(request, reply);
        });
        server.method("getAlertTypes", request -> {
            Reply reply = request.reply();
            Element category = request.data().find("alertcategory", request.intArg(0));
            for (Element type : category == null ? List.<Element>of() : CommCell.children(category, "alerttype")) {
                reply.out().writeIDNameItem(AlertServerObject.TYPE, CommCell.id(type), CommCell.name(type));
                reply.out().writeIDNameItem(AlertServerObject.TYPE_INFO, CommCell.intAttr(type, "notifTypes"), CommCell.attr(type, "description"));
                for (String level : CommCell.attr(type, "levels").split(" ")) {
                    if (level.length() > 0) {
                        reply.out().writeIDNameItem(AlertServerObject.LEVEL, 0, level);
                    }
                }
                for (Element criterion : CommCell.children(type, "criterion")) {
                    reply.out().writeIDNameItem(AlertServerObject.CRITERION, CommCell.id(criterion), CommCell.name(criterion) + "|"
                            + CommCell.intAttr(criterion, "options") + "|" + CommCell.intAttr(criterion, "escOptions") + "|"
                            + CommCell.intAttr(criterion, "default") + "|" + CommCell.attr(criterion, "inputs"));
                }
            }
            answer(request, reply);
        });
        server.method("getAlertUsersAndGroups", request -> {
            Reply reply = request.reply();
            for (Element user : request.data().all("user")) {
                reply.out().writeIDNameItem(AlertServerObject.USER, CommCell.id(user), CommCell.name(user));
            }
            for (Element group : request.data().all("usergroup")) {
                reply.out().writeIDNameItem(AlertServerObject.GROUP, CommCell.id(group), CommCell.name(group));
            }
            answer(request, reply);
        });
        // (alert type, level, parent id): the elements of the level, under the parent where it is one
        server.method("getAlertEntities", request -> {
            Reply reply = request.reply();
            for (Element entity : request.data().all(request.textArg(1))) {
                Element parent = (Element) entity.getParentNode();
                if (request.intArg(2) <= 0 || parent == request.data().root() || CommCell.id(parent) == request.intArg(2)) {
                    reply.out().writeIDNameItem(AlertServerObject.ENTITY, CommCell.id(entity), CommCell.name(entity));
                }
            }
            answer(request, reply);
        });
        server.method("getAlertList", request -> {
            Reply reply = request.reply();
            for (Element alert : request.data().all("alert")) {
                Element category = request.data().findByName("alertcategory", CommCell.attr(alert, "category"));
                Element type = category == null ? null : child(category, "alerttype", CommCell.intAttr(alert, "type"));
                Element creator = request.data().findByName("user", CommCell.attr(alert, "creator"));
                reply.out().writeIDNameItem(ALERT_ITEM, CommCell.id(alert), CommCell.name(alert));
                reply.out().writeIDNameItem(AlertServerObject.CATEGORY, category == null ? 0 : CommCell.id(category), CommCell.attr(alert, "category"));
                reply.out().writeIDNameItem(AlertServerObject.TYPE, CommCell.intAttr(alert, "type"), type == null ? "" : CommCell.name(type));
                reply.out().writeIDNameItem(AlertServerObject.ALERT_INFO, CommCell.intAttr(alert, "status"),
                        CommCell.intAttr(alert, "notifType") + "|" + CommCell.intAttr(alert, "escNotifType") + "|"
                                + (creator == null ? 0 : CommCell.id(creator)) + "|" + CommCell.attr(alert, "creator") + "|"
                                + CommCell.intAttr(alert, "created") + "|" + CommCell.attr(alert, "description"));
            }
            answer(request, reply);
        });
        server.method("getAlertDetails", request -> {
            Element alert = request.data().find("alert", request.intArg(0));
            if (alert == null) {
                request.fail(1, "No alert " + request.intArg(0));
                return;
            }
            Reply reply = request.reply();
            for (Element criterion : CommCell.children(alert, "criterion")) {
                reply.out().writeIDNameItem(AlertServerObject.ALERT_CRITERION, CommCell.id(criterion), CommCell.attr(criterion, "values"));
            }
            reply.out().writeIDNameItem(AlertServerObject.ALERT_ENTITIES, CommCell.intAttr(alert, "reportOptions"), CommCell.attr(alert, "entities"));
            for (Element recipient : CommCell.children(alert, "recipient")) {
                reply.out().writeIDNameItem(AlertServerObject.RECIPIENT, CommCell.id(recipient), CommCell.attr(recipient, "kind") + "|"
                        + CommCell.attr(recipient, "level") + "|" + CommCell.name(recipient));
            }
            answer(request, reply);
        });
        // (id, name, category, type, description, notification types, escalation types, status,
        // creator, reporting options, criteria {id, values}, entities XML, recipients {id, kind|level|name})
        server.method("saveAlert", request -> {
            String name = request.textArg(1).trim();
            Element alert = request.intArg(0) > 0 ? request.data().find("alert", request.intArg(0)) : null;
            Element same = request.data().findByName("alert", name);
            if (name.length() == 0 || (same != null && same != alert)) {
                request.fail(1, "An alert named '" + name + "' exists already");
                return;
            }
            if (alert == null) {
                alert = request.data().add(request.data().root(), "alert", "created", Long.toString(System.currentTimeMillis() / 1000),
                        "creator", request.textArg(8));
            }
            CommCell.set(alert, "name", name);
            CommCell.set(alert, "category", request.textArg(2));
            CommCell.set(alert, "type", request.intArg(3));
            String[] fields = { "description", "notifType", "escNotifType", "status" };
            for (int i = 0; i < fields.length; i++) {
                CommCell.set(alert, fields[i], request.textArg(4 + i));
            }
            CommCell.set(alert, "reportOptions", request.intArg(9));
            CommCell.set(alert, "entities", request.textArg(11));
            while (alert.getFirstChild() != null) {
                alert.removeChild(alert.getFirstChild());
            }
            for (Object criterion : (List<?>) request.arg(10)) {
                IdNameItem item = (IdNameItem) criterion;
                request.data().add(alert, "criterion", "id", Integer.toString(item.getId()), "values", item.getName());
            }
            for (Object recipient : (List<?>) request.arg(12)) {
                IdNameItem item = (IdNameItem) recipient;
                String[] parts = item.getName().split("\\|", 3);
                request.data().add(alert, "recipient", "id", Integer.toString(item.getId()), "kind", parts[0], "level", parts[1], "name", parts[2]);
            }
            request.getServer().log("alert saved: " + name);
            Reply reply = request.reply();
            reply.out().writeIDNameItem(ALERT_ITEM, CommCell.id(alert), name);
            answer(request, reply);
        });
        server.method("deleteAlert", request -> {
            Element alert = request.data().find("alert", request.intArg(0));
            if (alert == null) {
                request.fail(1, "No alert " + request.intArg(0));
                return;
            }
            request.data().remove(alert);
            request.end();
        });
    }

    /** Raises the alerts that watch the job once it has ended (the listener runs under the data lock). */
    private static void fire(CommServe server, Element job) {
        String status = CommCell.attr(job, "status");
        if (CommCell.longAttr(job, "end") == 0 || job.hasAttribute("alerted")) {
            return;
        }
        CommCell.set(job, "alerted", "1");
        for (Element alert : server.data().all("alert")) {
            Element category = server.data().findByName("alertcategory", CommCell.attr(alert, "category"));
            Element type = category == null ? null : child(category, "alerttype", CommCell.intAttr(alert, "type"));
            if (type == null || (CommCell.intAttr(alert, "status") & AlertConstants.NT_STATUS_DISABLED) != 0
                    || !CommCell.attr(type, "jobType").equals(CommCell.attr(job, "type"))
                    || !CommCell.attr(alert, "entities").contains("level=\"client\" id=\"" + CommCell.attr(job, "client") + "\"")) {
                continue;
            }
            for (Element criterion : CommCell.children(alert, "criterion")) {
                Element known = child(type, "criterion", CommCell.id(criterion));
                if (known == null || !status.equals(CommCell.attr(known, "jobStatus"))) {
                    continue;
                }
                String text = "Alert " + CommCell.name(alert) + ": " + CommCell.attr(job, "type") + " job " + CommCell.id(job)
                        + " on " + CommCell.attr(job, "clientName") + ": " + CommCell.name(known) + ".";
                if ((CommCell.intAttr(alert, "notifType") & AlertConstants.EVENTVIEWER_ALERTNOTIF) != 0) {
                    CommCell.set(server.jobs().event(job, Jobs.FAILED.equals(status) ? "Major" : "Information", text), "program", "AlertManager");
                }
                if ((CommCell.intAttr(alert, "notifType") & AlertConstants.EMAIL_ALERTNOTIF) != 0) {
                    List<String> to = new java.util.ArrayList<String>();
                    for (Element recipient : CommCell.children(alert, "recipient")) {
                        to.add(CommCell.name(recipient));
                    }
                    server.log("alert mail to " + to + ": " + text);
                }
            }
        }
    }

    private static Element child(Element parent, String tag, int id) {
        for (Element child : CommCell.children(parent, tag)) {
            if (CommCell.id(child) == id) {
                return child;
            }
        }
        return null;
    }

    private static void answer(Request request, Reply reply) throws java.io.IOException {
        request.send(reply);
        request.end();
    }
}
