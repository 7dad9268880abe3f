// Stand-in CommServe (stubs/): answers of media management (libraries, drives, media agents, media, spare media groups, storage policies). Not the real server.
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
import commserve.Session;
import telnerex.msgs.CVGui.GenericResp;
import telnerex.msgs.TMMsg.ReleaseLicenseForMAReq;

/**
 * The media of the CommCell: media agents, libraries with their drives, spare media groups and
 * media (data file elements mediaagent, library > drive, sparegroup, medium; storagepolicy).
 * A medium is spare (sparegroup="id"), assigned (storagepolicy="id") or exported (exported="where");
 * its status is Spare, Appendable, Full or Bad. A medium loaded in a drive (drive medium="id") is in
 * use: it can't be exported, erased, deleted, moved or set to scratch until unloaded. An export runs
 * as a job; the medium shows under the exports in progress until the job completes.
 * Operation replies are 9/1024 {4001 operation, 2051 {1 done or 0 refused, text}}, then the end.
 */
public class MediaArea implements Area {

    private static final int OP_DELETE = 2, OP_EXPORT = 5, OP_ONLINE = 8, OP_OFFLINE = 9, OP_RESET = 12,
            OP_INITIALIZE = 20, OP_UNLOAD = 42, OP_MARK_FULL = 43, OP_MARK_BAD = 66, OP_MARK_FIXED = 86,
            OP_MARK_EXPORTED = 87, OP_APPENDABLE = 91, OP_PINNED = 103, OP_UNPINNED = 104, OP_LOAD = 114,
            OP_SET_SCRATCH = 123, OP_RELEASE_RESERVATION = 125, OP_PREVENT_REUSE = 127, OP_ALLOW_REUSE = 130,
            OP_MARK_GOOD = 147, OP_PREFETCH = 169;

    /** Media flags of the status item (MediaConstants). */
    private static final int ASSIGNED = 0x1, EXPORTED = 0x2, BAD = 0x20, ACTIVE = 0x80, FULL = 0x100, PINNED = 0x1000000;

    public void register(CommServe server) {
        server.method("getLibraries", this::libraries);
        server.method("getMediaAgentsList", this::mediaAgents);
        server.xml("TMMsg.ReleaseLicenseForMAReq", this::releaseLicence);
        server.type(11000, this::lockConfiguration);
        server.method("getLibraryChildren", this::libraryChildren);
        server.method("getDrives", this::drives);
        server.method("setLDriveStatus", this::setDrive);
        server.method("performDriveOperation", r -> driveOperation(r, r.intArg(3), r.intArg(4)));
        server.method("releaseReservation", r -> driveOperation(r, r.intArg(0), OP_RELEASE_RESERVATION));
        server.method("cleanDrives", r -> libraryOperation(r, r.intArg(1), 38, "Drives cleaned."));
        server.method("getSpareMediaGroupChildren", r -> media(r, r.intArg(1), "sparegroup", r.intArg(2)));
        server.method("getAssignedMediaList", r -> media(r, r.intArg(1), "storagepolicy", -1));
        server.method("getExportedMediaList", r -> media(r, r.intArg(1), "exported", -1));
        server.method("getListOfMedia", r -> media(r, r.intArg(2), "name", -1)); // in slots, drives or out of their slots
        server.method("getSlotViewList", this::slots);
        server.method("getExportViewList", this::exports);
        server.method("cancelExports", this::cancelExports);
        server.method("simpleMediaControl", this::mediaControl);
        server.method("moveMedia", this::moveMedia);
        server.method("renameBarcodes", this::renameBarcode);
        server.method("createSpareMediaGroup", this::createGroup);
        server.method("setLowWaterMark", this::setGroup);
        server.method("deleteSpareMediaGroup", this::deleteGroup);
        server.method("setLibraryStatus", r -> libraryOperation(r, r.intArg(1), r.intArg(3) != 0 ? OP_ONLINE : OP_OFFLINE, null));
        server.method("resetLibrary", r -> libraryOperation(r, r.intArg(1), OP_RESET, "Library reset."));
        server.method("markLibraryFixed", r -> libraryOperation(r, r.intArg(0), OP_MARK_FIXED, "Library marked fixed."));
        server.method("libraryFullScan", r -> libraryOperation(r, r.intArg(0), 71, "Full scan done."));
        server.method("markMediaExported", this::markExported);
        server.method("getExportLocations", this::exportLocations);
        server.method("deleteLibrary", this::deleteLibrary);
        server.method("getDeviceList", this::storagePolicies);
        server.jobs().addListener(this::exportChanged);
    }

    /** Libraries: 8081 type, 2049 {id, name}, 8346 controlling media agent {host id, name}, 2220 {drives, make}, 2221 {slots, model}, 8045 media, 2223 status, 8154 description, 2052. */
    private void libraries(Request request) throws Exception {
        Reply reply = request.reply();
        for (Element library : request.data().all("library")) {
            boolean tape = !"Magnetic".equals(CommCell.attr(library, "type"));
            reply.out().writeIDItem(8081, tape ? 1 : 3);
            reply.out().writeIDNameItem(2049, CommCell.id(library), CommCell.name(library));
            Element agent = request.data().find("mediaagent", CommCell.intAttr(library, "mediaagent"));
            if (agent != null) {
                reply.out().writeIDNameItem(8346, CommCell.intAttr(agent, "client"), CommCell.name(agent));
            }
            reply.out().writeIDNameItem(2220, CommCell.children(library, "drive").size(), CommCell.attr(library, "make"));
            reply.out().writeIDNameItem(2221, CommCell.intAttr(library, "slots"), CommCell.attr(library, "model"));
            if (tape) {
                reply.out().writeIDItem(8045, CommCell.children(library, "medium").size());
            }
            boolean online = !"Offline".equals(CommCell.attr(library, "status"));
            reply.out().writeIDNameItem(2223, online ? 1 : 0, online ? "Online" : "Offline");
            reply.out().writeNameItem(8154, CommCell.attr(library, "description"));
            reply.out().writeEndItem();
        }
        request.send(reply);
        request.end();
    }

    /** Media agents: 2048 {id, name}, 2055 {client, host}, 7460 activity (0x80 online), 2210 version, 8501 OS, 2211 {licence released, licence}, 8153 description, 2052. */
    private void mediaAgents(Request request) throws Exception {
        Reply reply = request.reply();
        for (Element agent : request.data().all("mediaagent")) {
            reply.out().writeIDNameItem(2048, CommCell.id(agent), CommCell.name(agent));
            reply.out().writeIDNameItem(2055, CommCell.intAttr(agent, "client"), CommCell.attr(agent, "host"));
            reply.out().writeIDItem(7460, "Offline".equals(CommCell.attr(agent, "status")) ? 0 : 0x80);
            reply.out().writeNameItem(2210, request.data().root().getAttribute("version"));
            Element client = request.data().find("client", CommCell.intAttr(agent, "client"));
            reply.out().writeIDNameItem(8501, 0, client == null ? "" : CommCell.attr(client, "osName"));
            boolean released = "true".equals(CommCell.attr(agent, "licenceReleased"));
            reply.out().writeIDNameItem(2211, released ? 1 : 0, released ? "Licence released" : "Licensed");
            reply.out().writeNameItem(8153, CommCell.attr(agent, "description"));
            reply.out().writeEndItem();
        }
        request.send(reply);
        request.end();
    }

    /** ReleaseLicenseForMAReq: the media agent of the client gives its licence back. */
    private Object releaseLicence(Request request, Object message) throws CommServe.Refused {
        int client = ((ReleaseLicenseForMAReq) message).getClientEntity().getClientId();
        for (Element agent : request.data().all("mediaagent")) {
            if (CommCell.intAttr(agent, "client") == client) {
                if ("true".equals(CommCell.attr(agent, "licenceReleased"))) {
                    throw new CommServe.Refused(1, "The licence of media agent " + CommCell.name(agent) + " is released already.");
                }
                CommCell.set(agent, "licenceReleased", true);
                return new GenericResp();
            }
        }
        throw new CommServe.Refused(1, "The client is not a media agent.");
    }

    /**
     * MSG_MM_LOCK_CONFIG {4001 flag}: 1 asks for the lock, 3 takes it after the user confirmed, 0
     * gives it back. Held by another console: refused (0). Jobs running: confirm first (3). The
     * holder is kept on the commcell element (configLockUser, configLockSession) while its console
     * is connected.
     */
    private void lockConfiguration(Request request) throws Exception {
        Request.Item flagItem = request.item(4001);
        int flag = flagItem == null ? 1 : flagItem.id();
        Element commcell = request.data().root();
        String me = Integer.toString(System.identityHashCode(request.getSession()));
        String holder = CommCell.attr(commcell, "configLockSession");
        boolean held = false;
        for (Session session : request.getServer().sessions()) {
            held |= Integer.toString(System.identityHashCode(session)).equals(holder);
        }
        if (flag == 0) {
            if (holder.equals(me)) {
                commcell.removeAttribute("configLockSession");
                commcell.removeAttribute("configLockUser");
            }
            request.end();
            return;
        }
        if (held && !holder.equals(me)) {
            respond(request, 0, 0, "The library and drive configuration is in use by " + CommCell.attr(commcell, "configLockUser") + ".");
            return;
        }
        for (Element job : request.data().all("job")) {
            if (flag == 1 && Jobs.RUNNING.equals(CommCell.attr(job, "status"))) {
                respond(request, 0, 3, "Jobs are running. Configuring libraries and drives may cause them to fail. Continue?");
                return;
            }
        }
        CommCell.set(commcell, "configLockSession", me);
        CommCell.set(commcell, "configLockUser", CommCell.name(request.getSession().getUser()));
        respond(request, 0, 1, "");
    }

    /** A library's children: 2050 spare group {id, name}, 2300 media, 2301 {low, high}, 2052; 0x202b master drive pool {id, media agent}, 2052. */
    private void libraryChildren(Request request) throws Exception {
        Element library = request.data().find("library", request.intArg(1));
        Reply reply = request.reply();
        if (library != null) {
            for (Element group : CommCell.children(library, "sparegroup")) {
                reply.out().writeIDNameItem(2050, CommCell.id(group), CommCell.name(group));
                reply.out().writeIDItem(2300, inGroup(library, CommCell.id(group)).size());
                reply.out().writeIDIDItem(2301, CommCell.intAttr(group, "low"), CommCell.intAttr(group, "high"));
                reply.out().writeEndItem();
            }
            Element agent = request.data().find("mediaagent", CommCell.intAttr(library, "mediaagent"));
            if (agent != null && !CommCell.children(library, "drive").isEmpty()) {
                reply.out().writeIDNameItem(0x202b, CommCell.id(library), CommCell.name(agent));
                reply.out().writeEndItem();
            }
        }
        request.send(reply);
        request.end();
    }

    /** Drives of library (arg 2): 2240 {id, name}, 2280 online, 2281 make, 2282 serial, 2286 status, 2250 loaded medium, 2407 description, 2052. */
    private void drives(Request request) throws Exception {
        Element library = request.data().find("library", request.intArg(2));
        Reply reply = request.reply();
        if (library != null) {
            for (Element drive : CommCell.children(library, "drive")) {
                reply.out().writeIDNameItem(2240, CommCell.id(drive), CommCell.name(drive));
                reply.out().writeIDItem(2280, "false".equals(CommCell.attr(drive, "online")) ? 0 : 1);
                reply.out().writeNameItem(2281, CommCell.attr(drive, "make"));
                reply.out().writeNameItem(2282, CommCell.attr(drive, "serial"));
                reply.out().writeNameItem(2286, CommCell.attr(drive, "status"));
                Element medium = request.data().find("medium", CommCell.intAttr(drive, "medium"));
                if (medium != null) {
                    reply.out().writeIDNameItem(2250, CommCell.id(medium), CommCell.name(medium));
                }
                reply.out().writeNameItem(2407, CommCell.attr(drive, "description"));
                reply.out().writeEndItem();
            }
        }
        request.send(reply);
        request.end();
    }

    /** setLDriveStatus(lib, ma, drive, name, softState, hardState, controllers, descriptions, attributes). */
    private void setDrive(Request request) throws Exception {
        Element drive = request.data().find("drive", request.intArg(2));
        String name = request.textArg(3).trim();
        if (drive == null || name.isEmpty()) {
            respond(request, 3, 0, drive == null ? "The drive no longer exists." : "The drive name must not be empty.");
            return;
        }
        CommCell.set(drive, "name", name);
        CommCell.set(drive, "online", request.intArg(4) != 0);
        if (request.arg(7) instanceof List) {
            StringBuilder description = new StringBuilder();
            for (Object line : (List<?>) request.arg(7)) {
                description.append(description.length() == 0 ? "" : "\n").append(line);
            }
            CommCell.set(drive, "description", description);
        }
        respond(request, 3, 1, "");
    }

    /** Reset (12), unload (42) or release a reservation (125) of a drive. */
    private void driveOperation(Request request, int driveId, int operation) throws Exception {
        Element drive = request.data().find("drive", driveId);
        if (drive == null) {
            respond(request, operation, 0, "The drive no longer exists.");
            return;
        }
        if (operation == OP_UNLOAD || operation == OP_RESET) {
            CommCell.set(drive, "medium", "");
        }
        CommCell.set(drive, "status", "Ready");
        respond(request, operation, 1, "");
    }

    /** The media of library (libraryId) whose attribute is the group id, or set when id is -1. */
    private void media(Request request, int libraryId, String attribute, int id) throws Exception {
        Element library = request.data().find("library", libraryId);
        Reply reply = request.reply();
        if (library != null) {
            for (Element medium : CommCell.children(library, "medium")) {
                String value = CommCell.attr(medium, attribute);
                boolean exported = !CommCell.attr(medium, "exported").isEmpty();
                if (value.isEmpty() || id >= 0 && CommCell.intAttr(medium, attribute) != id || exported != "exported".equals(attribute)) {
                    continue;
                }
                writeMedium(request, reply, library, medium);
            }
        }
        request.send(reply);
        request.end();
    }

    /** 2250 {id, barcode}, 2252 {flags, status}, 2254 location, 2253 group {id, name}, 2052. */
    private void writeMedium(Request request, Reply reply, Element library, Element medium) throws Exception {
        String status = CommCell.attr(medium, "status");
        int flags = ("Full".equals(status) ? FULL : "Bad".equals(status) ? BAD : "Appendable".equals(status) ? ACTIVE : 0)
                | (CommCell.attr(medium, "storagepolicy").isEmpty() ? 0 : ASSIGNED)
                | (CommCell.attr(medium, "exported").isEmpty() ? 0 : EXPORTED)
                | ("true".equals(CommCell.attr(medium, "pinned")) ? PINNED : 0);
        reply.out().writeIDNameItem(2250, CommCell.id(medium), CommCell.name(medium));
        reply.out().writeIDNameItem(2252, flags, status);
        reply.out().writeNameItem(2254, location(library, medium));
        Element group = CommCell.attr(medium, "sparegroup").isEmpty()
                ? request.data().find("storagepolicy", CommCell.intAttr(medium, "storagepolicy"))
                : request.data().find("sparegroup", CommCell.intAttr(medium, "sparegroup"));
        reply.out().writeIDNameItem(2253, group == null ? 0 : CommCell.id(group), group == null ? "" : CommCell.name(group));
        reply.out().writeEndItem();
    }

    private static String location(Element library, Element medium) {
        for (Element drive : CommCell.children(library, "drive")) {
            if (CommCell.intAttr(drive, "medium") == CommCell.id(medium)) {
                return "Drive " + CommCell.name(drive);
            }
        }
        String exported = CommCell.attr(medium, "exported");
        String slot = CommCell.attr(medium, "slot");
        return !exported.isEmpty() ? exported : slot.isEmpty() ? "Not in a slot" : "Slot " + slot;
    }

    /** Slots 1..slots of library (arg 0): 8329 {slot, name}, 2250 medium when full, 2052. */
    private void slots(Request request) throws Exception {
        Element library = request.data().find("library", request.intArg(0));
        Reply reply = request.reply();
        for (int slot = 1; library != null && slot <= CommCell.intAttr(library, "slots"); slot++) {
            reply.out().writeIDNameItem(8329, slot, "Slot " + slot);
            for (Element medium : CommCell.children(library, "medium")) {
                if (CommCell.intAttr(medium, "slot") == slot && CommCell.attr(medium, "exported").isEmpty()) {
                    reply.out().writeIDNameItem(2250, CommCell.id(medium), CommCell.name(medium));
                }
            }
            reply.out().writeEndItem();
        }
        request.send(reply);
        request.end();
    }

    /** Exports in progress of library (arg 0): 2250 medium, 2254 destination, 2036 percent done, 2052. */
    private void exports(Request request) throws Exception {
        Element library = request.data().find("library", request.intArg(0));
        Reply reply = request.reply();
        for (Element medium : library == null ? new ArrayList<Element>() : CommCell.children(library, "medium")) {
            Element job = request.data().find("job", CommCell.intAttr(medium, "exportJob"));
            if (job != null && Jobs.RUNNING.equals(CommCell.attr(job, "status"))) {
                reply.out().writeIDNameItem(2250, CommCell.id(medium), CommCell.name(medium));
                reply.out().writeNameItem(2254, CommCell.attr(job, "location"));
                reply.out().writeIDItem(2036, CommCell.intAttr(job, "progress"));
                reply.out().writeEndItem();
            }
        }
        request.send(reply);
        request.end();
    }

    /** cancelExports(medium ids): kills their export jobs; the media stay in the library. */
    private void cancelExports(Request request) throws Exception {
        for (Object id : request.arg(0) instanceof List ? (List<?>) request.arg(0) : new ArrayList<Object>()) {
            Element medium = request.data().find("medium", ((Number) id).intValue());
            Element job = medium == null ? null : request.data().find("job", CommCell.intAttr(medium, "exportJob"));
            if (job != null) {
                request.getServer().jobs().control(job, "kill");
            }
        }
        respond(request, OP_EXPORT, 1, "");
    }

    /** An export job that completes moves its medium out of the library; a killed one leaves it. */
    private void exportChanged(Element job) {
        if (!"Export".equals(CommCell.attr(job, "type")) || Jobs.RUNNING.equals(CommCell.attr(job, "status"))) {
            return;
        }
        for (Element medium : allMedia(job)) {
            if (CommCell.intAttr(medium, "exportJob") == CommCell.id(job)) {
                medium.removeAttribute("exportJob");
                if (Jobs.COMPLETED.equals(CommCell.attr(job, "status"))) {
                    CommCell.set(medium, "exported", CommCell.attr(job, "location"));
                    medium.removeAttribute("sparegroup");
                }
            }
        }
    }

    private static List<Element> allMedia(Element job) {
        List<Element> media = new ArrayList<Element>();
        for (Element library : CommCell.children(job.getOwnerDocument().getDocumentElement(), "library")) {
            media.addAll(CommCell.children(library, "medium"));
        }
        return media;
    }

    /**
     * simpleMediaControl(library, media agent, medium, operation[, location]) or
     * (library, media agent, medium, list, operation, ...): one operation on one medium.
     */
    private void mediaControl(Request request) throws Exception {
        boolean listForm = request.arg(3) instanceof List;
        int operation = request.intArg(listForm ? 4 : 3);
        String where = request.textArg(listForm ? 5 : 4).trim();
        Element medium = request.data().find("medium", request.intArg(2));
        if (medium == null) {
            respond(request, operation, 0, "The medium no longer exists.");
            return;
        }
        Element library = CommCell.up(medium, "library");
        Element drive = null;
        for (Element each : CommCell.children(library, "drive")) {
            if (CommCell.intAttr(each, "medium") == CommCell.id(medium)) {
                drive = each;
            }
        }
        boolean exported = !CommCell.attr(medium, "exported").isEmpty();
        if (drive != null && (operation == OP_EXPORT || operation == OP_DELETE || operation == OP_INITIALIZE || operation == OP_SET_SCRATCH)) {
            respond(request, operation, 0, "Medium " + CommCell.name(medium) + " is in use in drive " + CommCell.name(drive) + ".");
            return;
        }
        if (!CommCell.attr(medium, "exportJob").isEmpty() && operation != OP_MARK_FULL) {
            respond(request, operation, 0, "Medium " + CommCell.name(medium) + " is being exported.");
            return;
        }
        switch (operation) {
            case OP_MARK_FULL:
                CommCell.set(medium, "status", "Full");
                break;
            case OP_APPENDABLE:
            case OP_MARK_GOOD:
                CommCell.set(medium, "status", CommCell.attr(medium, "sparegroup").isEmpty() ? "Appendable" : "Spare");
                break;
            case OP_MARK_BAD:
                CommCell.set(medium, "status", "Bad");
                break;
            case OP_INITIALIZE:
            case OP_SET_SCRATCH:
                scratch(library, medium);
                break;
            case OP_DELETE:
                request.data().remove(medium);
                break;
            case OP_PINNED:
            case OP_UNPINNED:
                CommCell.set(medium, "pinned", operation == OP_PINNED);
                break;
            case OP_PREVENT_REUSE:
            case OP_ALLOW_REUSE:
                CommCell.set(medium, "preventReuse", operation == OP_PREVENT_REUSE);
                break;
            case OP_PREFETCH:
                break;
            case OP_LOAD:
            case OP_UNLOAD:
                if (exported) {
                    respond(request, operation, 0, "Medium " + CommCell.name(medium) + " is not in the library.");
                    return;
                }
                for (Element each : CommCell.children(library, "drive")) {
                    if (operation == OP_UNLOAD ? each == drive : drive == null && CommCell.attr(each, "medium").isEmpty()) {
                        CommCell.set(each, "medium", operation == OP_LOAD ? Integer.toString(CommCell.id(medium)) : "");
                        drive = each;
                        break;
                    }
                }
                break;
            case OP_EXPORT:
                if (exported || where.isEmpty()) {
                    respond(request, operation, 0, exported ? "Medium " + CommCell.name(medium) + " is exported already." : "Give the export location.");
                    return;
                }
                Element job = request.getServer().jobs().submit("Export", library, "location", where, "medium", CommCell.name(medium));
                CommCell.set(medium, "exportJob", CommCell.id(job));
                break;
            case 4: // import: an exported medium comes back to a slot
                medium.removeAttribute("exported");
                break;
            default:
                respond(request, operation, 0, "Operation " + operation + " is not supported on media.");
                return;
        }
        respond(request, operation, 1, "");
    }

    /** The medium becomes spare in the library's default spare group. */
    private static void scratch(Element library, Element medium) {
        List<Element> groups = CommCell.children(library, "sparegroup");
        medium.removeAttribute("storagepolicy");
        CommCell.set(medium, "status", "Spare");
        if (!groups.isEmpty()) {
            CommCell.set(medium, "sparegroup", CommCell.id(groups.get(0)));
        }
    }

    /** moveMedia(library, media ids, from group, to group): spare media go to another spare group. */
    private void moveMedia(Request request) throws Exception {
        Element library = request.data().find("library", request.intArg(0));
        Element target = request.data().find("sparegroup", request.intArg(3));
        if (library == null || target == null || CommCell.up(target, "library") != library) {
            respond(request, 18, 0, "Choose a spare media group of the same library.");
            return;
        }
        List<Element> media = new ArrayList<Element>();
        for (Object id : request.arg(1) instanceof List ? (List<?>) request.arg(1) : new ArrayList<Object>()) {
            Element medium = request.data().find("medium", ((Number) id).intValue());
            if (medium == null || CommCell.attr(medium, "sparegroup").isEmpty()) {
                respond(request, 18, 0, "Only spare media can be moved to a spare media group.");
                return;
            }
            media.add(medium);
        }
        for (Element medium : media) {
            CommCell.set(medium, "sparegroup", CommCell.id(target));
        }
        respond(request, 18, 1, "");
    }

    private void renameBarcode(Request request) throws Exception {
        Element medium = request.data().find("medium", request.intArg(1));
        String barcode = request.textArg(2).trim();
        if (medium == null || barcode.isEmpty() || request.data().findByName("medium", barcode) != null) {
            respond(request, 117, 0, barcode.isEmpty() ? "The barcode must not be empty." : "Barcode " + barcode + " is in use.");
            return;
        }
        CommCell.set(medium, "name", barcode);
        respond(request, 117, 1, "");
    }

    /** createSpareMediaGroup(ma, library, type, low, high, name, ...). */
    private void createGroup(Request request) throws Exception {
        Element library = request.data().find("library", request.intArg(1));
        String refusal = groupRefusal(library, null, request.textArg(5));
        if (refusal != null) {
            respond(request, 16, 0, refusal);
            return;
        }
        request.data().add(library, "sparegroup", "name", request.textArg(5).trim(), "low", Integer.toString(request.intArg(3)),
                "high", Integer.toString(request.intArg(4)));
        respond(request, 16, 1, "");
    }

    /** setLowWaterMark(library, ma, group, low, high, name, ...): the group's properties. */
    private void setGroup(Request request) throws Exception {
        Element group = request.data().find("sparegroup", request.intArg(2));
        String refusal = group == null ? "The spare media group no longer exists."
                : request.intArg(4) != 0 && request.intArg(4) < request.intArg(3) ? "The high watermark must not be below the low watermark."
                : groupRefusal(CommCell.up(group, "library"), group, request.textArg(5));
        if (refusal != null) {
            respond(request, 3, 0, refusal);
            return;
        }
        CommCell.set(group, "name", request.textArg(5).trim());
        CommCell.set(group, "low", request.intArg(3));
        CommCell.set(group, "high", request.intArg(4));
        respond(request, 3, 1, "");
    }

    private static String groupRefusal(Element library, Element group, String name) {
        if (library == null) {
            return "The library no longer exists.";
        }
        if (name.trim().isEmpty()) {
            return "Enter a name for the spare media group.";
        }
        for (Element other : CommCell.children(library, "sparegroup")) {
            if (other != group && CommCell.name(other).equalsIgnoreCase(name.trim())) {
                return "A spare media group named " + name.trim() + " exists already.";
            }
        }
        return null;
    }

    /** deleteSpareMediaGroup(library, ma, group): refused while it holds media or is the last one. */
    private void deleteGroup(Request request) throws Exception {
        Element group = request.data().find("sparegroup", request.intArg(2));
        Element library = group == null ? null : CommCell.up(group, "library");
        if (group == null || !inGroup(library, CommCell.id(group)).isEmpty() || CommCell.children(library, "sparegroup").size() == 1) {
            respond(request, OP_DELETE, 0, group == null ? "The spare media group no longer exists."
                    : "A spare media group that holds media, or the last one of a library, can't be deleted.");
            return;
        }
        request.data().remove(group);
        respond(request, OP_DELETE, 1, "");
    }

    private static List<Element> inGroup(Element library, int groupId) {
        List<Element> media = new ArrayList<Element>();
        for (Element medium : CommCell.children(library, "medium")) {
            if (CommCell.intAttr(medium, "sparegroup") == groupId && CommCell.attr(medium, "exported").isEmpty()) {
                media.add(medium);
            }
        }
        return media;
    }

    /** Library operations: online/offline keep the status; the others leave the data as it is. */
    private void libraryOperation(Request request, int libraryId, int operation, String done) throws Exception {
        Element library = request.data().find("library", libraryId);
        if (library == null) {
            respond(request, operation, 0, "The library no longer exists.");
            return;
        }
        if (operation == OP_ONLINE || operation == OP_OFFLINE) {
            CommCell.set(library, "status", operation == OP_ONLINE ? "Online" : "Offline");
        }
        if (operation == OP_RESET || operation == OP_MARK_FIXED) {
            for (Element drive : CommCell.children(library, "drive")) {
                CommCell.set(drive, "status", "Ready");
            }
        }
        respond(request, operation, 1, done == null ? "" : done);
    }

    /** markMediaExported(ma, library (0 or -1: all), type, 87, location, container): media not in a slot become exported there. */
    private void markExported(Request request) throws Exception {
        String where = request.textArg(4).trim();
        int count = 0;
        for (Element library : request.data().all("library")) {
            if (request.intArg(1) > 0 && CommCell.id(library) != request.intArg(1)) {
                continue;
            }
            for (Element medium : CommCell.children(library, "medium")) {
                if (CommCell.attr(medium, "slot").isEmpty() && CommCell.attr(medium, "exported").isEmpty() && !location(library, medium).startsWith("Drive ")) {
                    CommCell.set(medium, "exported", where);
                    count++;
                }
            }
        }
        respond(request, OP_MARK_EXPORTED, 1, count + " media marked exported.");
    }

    /** The export locations: 4118 {id, name} each. */
    private void exportLocations(Request request) throws Exception {
        Reply reply = request.reply();
        for (Element location : request.data().all("exportlocation")) {
            reply.out().writeIDNameItem(4118, CommCell.id(location), CommCell.name(location));
        }
        request.send(reply);
        request.end();
    }

    /** deleteLibrary({id, name}, type): refused while media are assigned to storage policies. */
    private void deleteLibrary(Request request) throws Exception {
        Element library = request.data().find("library", request.intArg(0));
        for (Element medium : library == null ? new ArrayList<Element>() : CommCell.children(library, "medium")) {
            if (!CommCell.attr(medium, "storagepolicy").isEmpty()) {
                respond(request, OP_DELETE, 0, "Library " + CommCell.name(library) + " holds media of storage policies.");
                return;
            }
        }
        if (library != null) {
            request.data().remove(library);
        }
        respond(request, OP_DELETE, 1, "");
    }

    /** Storage policies: 2231 {id, name}, 8298 type (1 standard), 2052. */
    private void storagePolicies(Request request) throws Exception {
        Reply reply = request.reply();
        for (Element policy : request.data().all("storagepolicy")) {
            reply.out().writeIDNameItem(2231, CommCell.id(policy), CommCell.name(policy));
            reply.out().writeIDItem(8298, 1);
            reply.out().writeEndItem();
        }
        request.send(reply);
        request.end();
    }

    /** 9/1024 {4001 operation, 2051 {code, text}}, then the end. */
    private static void respond(Request request, int operation, int code, String text) throws Exception {
        Reply reply = request.reply();
        reply.out().writeIDItem(4001, operation);
        reply.out().writeIDNameItem(2051, code, text);
        request.send(9, 1024, reply);
        request.end();
    }
}
