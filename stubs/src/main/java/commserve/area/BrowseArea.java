// Stand-in CommServe (stubs/): browse and restore answers of the stand-in, computed from the
// subclient file trees of its data file. Not the real server.
package commserve.area;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.w3c.dom.Element;

import commserve.Area;
import commserve.CommCell;
import commserve.CommServe;
import commserve.Reply;
import commserve.Request;
import telnerex.cte.common.xml.XMLEncoder;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.msgs.EVGui.MailboxAddInContextReq;
import telnerex.msgs.EVGui.MailboxAddInContextResp;
import telnerex.msgs.EVGui.MailboxPath;
import telnerex.msgs.EVGui.RemoteBrowseDeInitReq;
import telnerex.msgs.EVGui.RemoteBrowseInitReq;
import telnerex.msgs.EVGui.RemoteBrowseInitResp;
import telnerex.msgs.IdxMetadata.IdxMetaData;
import telnerex.msgs.IdxMetadata.IndexingData;
import telnerex.msgs.TMMsg.CreateTaskReq;
import telnerex.msgs.TMMsg.CreateTaskResp;
import telnerex.msgs.TMMsg.RestoreOption;
import telnerex.msgs.databrowse.BrowseItem;
import telnerex.msgs.databrowse.BrowseItemFlags;
import telnerex.net.GUIMessage;

/**
 * Browse, restore, list media and erase. The backed-up data is the tree of folder and file
 * elements under each subclient (a subclient whose only folder is named "" holds a Unix root); a
 * file element is the latest version of the file, its version children ({@code <version mtime size
 * job/>}) the older ones, and a version counts as backed up at the end of its job.
 * <ul>
 * <li>Browse (46/47/48 subtype 6, header item 3322 or 3320, path 2321, subclient 9415): the
 * folders and files under the path as seen at the header's time range (refTime 0 = latest), one
 * XML browse item 22002 each, folders first, by name. Paging (emFunction 1 = count, else page
 * emPageSize items from the 1-based bookmark emFirstNode, skipping emSkipNodeCnt): the name of
 * each page item carries its 1-based position as "position\u0012name" (an image level agent's within a
 * volume as "name\u0012position", the position standing for its FRN); a Notes database is named
 * "name\u0012title\u0012dbiid", a mailbox "name\u0012alias\u0012address" and a message of a mailbox
 * "name\u0012to\u0012from\u0012flag\u0012subject"; option bit 8 (all
 * versions) lists every version of the file at the path, newest first (the console reads child 0
 * as the upper end of the versions' time range), its reference time the time it was backed up.</li>
 * <li>Option bit 0x400 (header 3320) browses the client's live file system (ClientArea).</li>
 * <li>Remote (dump file) browse: RemoteBrowseInitReq opens a session on a dump file of the client's
 * file system (its {@code filesystem} element) for an agent the client has; a browse carrying the
 * session (item 15499) lists the folders and files the dump file holds, its child elements, in
 * place of the backed-up data. RemoteBrowseDeInitReq closes the session.</li>
 * <li>A type 6 request without option bit 1 is a restore: it starts a restore job (9/1040 job id),
 * at the priority of item 2581 where its useDefault is 0, suspended where item 2590 is 1.</li>
 * <li>Erase (1060, or the browse delete task through TaskArea): removes the paths (2335, or the
 * task's source items) of the client (2009) and agent (2230) from the trees.</li>
 * </ul>
 */
public class BrowseArea implements Area {

    private static final char SEP = 0x12;
    private static final long ALL_VERSIONS = 8L;

    /** The open remote browse sessions: session id to the dump file element. */
    private final Map<Long, Element> dumps = new java.util.concurrent.ConcurrentHashMap<Long, Element>();
    private final java.util.concurrent.atomic.AtomicLong lastSession = new java.util.concurrent.atomic.AtomicLong();

    public void register(CommServe server) {
        server.type(6, this::browseOrRestore);
        server.type(1060, BrowseArea::erase);
        server.type(2642, BrowseArea::restoreClients);
        server.method("fullSystemRestore", request -> systemRestore(request, "\\"));
        server.method("restoreRegistry", request -> systemRestore(request, "\\[System State]\\Registry"));
        server.xml("EVGui.MailboxAddInContextReq", (request, message) -> addInContext(request.data(), (MailboxAddInContextReq) message));
        server.xml("EVGui.RemoteBrowseInitReq", (request, message) -> remoteBrowseInit(request.data(), (RemoteBrowseInitReq) message));
        server.xml("EVGui.RemoteBrowseDeInitReq", (request, message) -> {
            dumps.remove(((RemoteBrowseDeInitReq) message).getRbSessionId());
            return null;
        });
    }

    /**
     * Opens a remote browse session on the dump file at pathToDumpFile in the file system of
     * the client, which must have an agent of the app type: the session id and the client; error 1
     * where there is no such agent or file.
     */
    private RemoteBrowseInitResp remoteBrowseInit(CommCell data, RemoteBrowseInitReq req) {
        RemoteBrowseInitResp resp = new RemoteBrowseInitResp();
        Element client = data.find("client", req.getClientId());
        String[] segments = segments(req.getPathToDumpFile());
        Element dump = null;
        boolean agent = false;
        if (client != null && segments.length > 0) {
            for (Element each : CommCell.children(client, "agent")) {
                agent |= CommCell.intAttr(each, "appType") == req.getAppTypeId();
            }
            for (Element folder : containers(CommCell.children(client, "filesystem"), segments, segments.length - 1)) {
                for (Element file : CommCell.children(folder, "file")) {
                    if (agent && CommCell.name(file).equalsIgnoreCase(segments[segments.length - 1])) {
                        dump = file;
                    }
                }
            }
        }
        if (dump == null) {
            resp.setErrCode(1);
            resp.setLocalizedErrMsg("The dump file " + req.getPathToDumpFile() + " cannot be browsed on "
                    + (client == null ? "this client" : CommCell.name(client)) + ".");
            return resp;
        }
        long session = lastSession.incrementAndGet();
        dumps.put(session, dump);
        resp.setRbSessionId(session);
        resp.setDestClientId(req.getClientId());
        return resp;
    }

    /**
     * The mailbox add-in's context: the guid is "user:session" and names the end user (the
     * user, else the session, is a mailbox's name, alias or address). Answers the mailbox path
     * "\MB\name" and, for each backup set of a mailbox agent (of the client asked for, if any)
     * whose subclients hold the mailbox, where to browse it, the mailbox named as a browse names it
     * ("\MB\" and name, alias and address separated by 0x12); none when the user has no mailbox.
     */
    private static MailboxAddInContextResp addInContext(CommCell data, MailboxAddInContextReq req) {
        MailboxAddInContextResp resp = new MailboxAddInContextResp();
        List<MailboxPath> paths = new ArrayList<MailboxPath>();
        for (Element agent : data.all("agent")) {
            Element client = CommCell.up(agent, "client");
            if (!GUIMessage.isExchangeMailboxAppType(CommCell.intAttr(agent, "appType")) || req.getClientName() != null
                    && !req.getClientName().isEmpty() && !req.getClientName().equalsIgnoreCase(CommCell.name(client))) {
                continue;
            }
            for (Element mailbox : list(agent, "folder")) {
                if (!"MB".equals(CommCell.name((Element) mailbox.getParentNode())) || !owns(mailbox, req.getGuid())) {
                    continue;
                }
                String path = "MB\\" + CommCell.name(mailbox);
                resp.setSourceMailbox("\\" + path);
                for (Element subClient : list(agent, "subclient")) {
                    if (Arrays.asList(CommCell.attr(subClient, "content").split("\\|")).contains(path)) {
                        Element set = CommCell.up(subClient, "backupset");
                        Element instance = CommCell.up(set, "instance");
                        MailboxPath each = new MailboxPath();
                        each.setClientId(CommCell.id(client));
                        each.setClientName(CommCell.name(client));
                        each.setApptypeId(CommCell.intAttr(agent, "appType"));
                        each.setApplicationName(CommCell.name(agent));
                        each.setInstanceId(CommCell.id(instance));
                        each.setInstanceName(CommCell.name(instance));
                        each.setBackupsetId(CommCell.id(set));
                        each.setBackupsetName(CommCell.name(set));
                        each.setMailbox("\\" + path + SEP + CommCell.attr(mailbox, "alias") + SEP + CommCell.attr(mailbox, "smtp"));
                        paths.add(each);
                    }
                }
            }
        }
        resp.setAppIds(paths);
        return resp;
    }

    private static boolean owns(Element mailbox, String guid) {
        for (String user : (guid == null ? "" : guid).split(":")) {
            for (String name : new String[] {"name", "alias", "smtp"}) {
                if (!user.isEmpty() && user.equalsIgnoreCase(CommCell.attr(mailbox, name))) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * fullSystemRestore(entity, fromTime, refTime, copyPrecedence) and restoreRegistry(entity): an
     * in-place restore job of all the backup set holds, or of its registry, as of refTime.
     */
    private static void systemRestore(Request request, String path) throws IOException {
        GenericEntity entity = request.arg(0) instanceof GenericEntity ? (GenericEntity) request.arg(0) : new GenericEntity();
        int refTime = request.args().size() > 2 ? request.intArg(2) : 0;
        if (restoreJob(request.getServer(), entity.getClientId(), entity.getApplicationId(), entity.getBackupsetId(),
                Arrays.asList(path), 0, "", refTime) == null) {
            request.fail(0, "Unknown client or backup set.");
            return;
        }
        request.end();
    }

    /**
     * The clients a restore of the agent (2230) of a client (4105) may go to (2642): each client,
     * the source one too (an in-place restore), with an agent of that app type, or of a file system
     * for a file system agent; replies 2640 {client id, name} and 2641 {app type} under subtype 2643.
     */
    private static void restoreClients(Request request) throws IOException {
        int appType = request.item(2230) == null ? 0 : request.item(2230).id();
        Reply reply = request.reply();
        for (Element client : request.data().all("client")) {
            for (Element agent : CommCell.children(client, "agent")) {
                int agentType = CommCell.intAttr(agent, "appType");
                if ((appType == 0 || agentType == appType
                        || GUIMessage.isFileSystemLikeIDA(appType) && GUIMessage.isFileSystemLikeIDA(agentType))) {
                    reply.out().writeIDNameItem(2640, CommCell.id(client), CommCell.name(client));
                    reply.out().writeIDItem(2641, agentType);
                    break;
                }
            }
        }
        request.send(9, 2643, reply);
        request.send(8, 2643, request.reply());
    }

    /** The fields of the browse header item (3322, or 3320 without the trailing long). */
    static final class Header {
        long option;
        int sourceClient, backupSet, destClient, refTime, fromTime, appType, instance, emFunction, skip, pageSize;
        long firstNode;
        String destPath;

        static Header read(Request request) {
            Request.Item item = request.item(3322);
            if (item == null) {
                item = request.item(3320);
            }
            Header h = new Header();
            if (item == null) {
                return h;
            }
            ByteBuffer b = ByteBuffer.wrap(item.data);
            h.option = b.getLong(0);
            h.sourceClient = b.getInt(12);
            h.backupSet = b.getInt(16);
            h.destClient = b.getInt(20);
            h.refTime = b.getInt(24);
            h.fromTime = b.getInt(28);
            h.appType = b.getInt(32);
            h.instance = b.getInt(36);
            int end = 48;
            while (end < 1072 && item.data[end] != 0) {
                end++;
            }
            h.destPath = new String(item.data, 48, end - 48, StandardCharsets.UTF_8);
            int functionAndHigh = b.getInt(1072);
            h.emFunction = functionAndHigh & 0xff;
            h.firstNode = ((long) (functionAndHigh >>> 8) << 32) | (b.getInt(1076) & 0xffffffffL);
            h.skip = b.getInt(1080);
            h.pageSize = b.getInt(1084);
            return h;
        }
    }

    /** One entry of a listing: a folder (its elements in every subclient) or a file (its versions). */
    static final class Entry {
        final String name;
        final List<Element> folders = new ArrayList<Element>();
        final List<Element> versions = new ArrayList<Element>();

        Entry(String name) {
            this.name = name;
        }
    }

    private void browseOrRestore(Request request) throws IOException {
        Header h = Header.read(request);
        if ((h.option & 0x400L) != 0) {
            ClientArea.liveBrowse(request, h.sourceClient, request.item(2321) == null ? "" : request.item(2321).text());
            return;
        }
        if ((h.option & 1L) == 0) {
            Element job = restoreJob(request.getServer(), h.sourceClient, h.appType, h.backupSet,
                    paths(request), h.destClient, h.destPath, h.refTime);
            // its own priority (useDefault 0) and a start suspended, where the request asks
            Request.Item priority = request.item(2581);
            if (job != null && priority != null && priority.id() == 0) {
                CommCell.set(job, "priority", ByteBuffer.wrap(priority.data).getInt(4));
            }
            if (job != null && request.item(2590) != null && request.item(2590).id() == 1) {
                request.getServer().jobs().control(job, "suspend");
            }
            Reply reply = request.reply();
            reply.out().writeLongIDItem(2005, job == null ? 0 : CommCell.id(job));
            request.send(9, 1040, reply);
            request.end();
            return;
        }
        Request.Item subclientItem = request.item(9415);
        Request.Item session = request.item(15499);
        List<Element> roots = session != null && dumps.containsKey((long) session.id()) ? Arrays.asList(dumps.get((long) session.id()))
                : roots(request.data(), h.sourceClient, h.appType, h.backupSet, subclientItem == null ? 0 : subclientItem.id());
        String path = request.item(2321) == null ? "" : request.item(2321).text();
        if (path.indexOf('*') >= 0 || path.indexOf('?') >= 0) {
            SearchArea.find(request, roots, path, h.fromTime, h.refTime);
            return;
        }
        List<BrowseItem> items = new ArrayList<BrowseItem>();
        if ((h.option & ALL_VERSIONS) != 0) {
            Entry file = find(request.data(), roots, path);
            if (file != null) {
                List<Element> versions = visible(request.data(), file.versions, h.fromTime, h.refTime);
                for (int i = versions.size() - 1; i >= 0; i--) {
                    BrowseItem version = fileItem(request.data(), file.name, versions.get(i), i + 1);
                    version.setReferenceTime(version.getBackupTime());
                    items.add(version);
                }
            }
        } else {
            List<Entry> entries = list(request.data(), roots, path, h.fromTime, h.refTime);
            if (h.emFunction == 1) {
                BrowseItem count = new BrowseItem();
                count.setName(Integer.toString(entries.size()));
                items.add(count);
            } else {
                int from = h.emFunction == 0 ? 0 : (int) Math.max(0, h.firstNode - 1) + h.skip;
                int to = h.emFunction == 0 || h.pageSize <= 0 ? entries.size() : (int) Math.min(entries.size(), (long) from + h.pageSize);
                for (int i = from; i < to; i++) {
                    BrowseItem item = item(request.data(), entries.get(i), h.fromTime, h.refTime);
                    if (h.emFunction != 0 && GUIMessage.isImageIDA(h.appType) && segments(path).length > 0) {
                        // an image level item within a volume is "name\u0012FRN"; its FRN is its position
                        item.setName(item.getName() + SEP + (i + 1));
                    } else if (h.emFunction != 0) {
                        item.setName((i + 1) + String.valueOf(SEP) + item.getName());
                    }
                    items.add(item);
                }
            }
        }
        request.send(7, 6, request.reply());
        for (int from = 0; from == 0 || from < items.size(); from += 100) {
            Reply reply = request.reply();
            for (BrowseItem item : items.subList(from, Math.min(items.size(), from + 100))) {
                reply.out().writeNameItem(22002, encode(item));
            }
            request.send(reply);
        }
        request.end();
    }

    private static String encode(Object message) throws IOException {
        try {
            return XMLEncoder.encode(message);
        } catch (Exception e) {
            throw new IOException(e);
        }
    }

    /** The source paths of a type 6 request (2321 items). */
    private static List<String> paths(Request request) {
        List<String> paths = new ArrayList<String>();
        for (Request.Item item : request.items()) {
            if (item.type == 2321) {
                paths.add(item.text());
            }
        }
        return paths;
    }

    /**
     * The subclients whose data a browse of this client, agent and backup set (0 = every backup set
     * of the agent) sees; only the given one when subclient is not 0.
     */
    static List<Element> roots(CommCell data, int client, int appType, int backupSet, int subclient) {
        List<Element> roots = new ArrayList<Element>();
        if (subclient != 0 && data.find("subclient", subclient) != null) {
            roots.add(data.find("subclient", subclient));
            return roots;
        }
        Element clientElement = data.find("client", client);
        if (clientElement == null) {
            return roots;
        }
        for (Element agent : CommCell.children(clientElement, "agent")) {
            if (appType != 0 && CommCell.intAttr(agent, "appType") != appType) {
                continue;
            }
            for (Element set : list(agent, "backupset")) {
                if (backupSet == 0 || CommCell.id(set) == backupSet) {
                    roots.addAll(CommCell.children(set, "subclient"));
                }
            }
        }
        return roots;
    }

    private static List<Element> list(Element parent, String tag) {
        List<Element> result = new ArrayList<Element>();
        org.w3c.dom.NodeList nodes = parent.getElementsByTagName(tag);
        for (int i = 0; i < nodes.getLength(); i++) {
            result.add((Element) nodes.item(i));
        }
        return result;
    }

    /** The folder names of a path; a mailbox named "name" 0x12 "alias" 0x12 "address" is "name". */
    private static String[] segments(String path) {
        List<String> result = new ArrayList<String>();
        for (String segment : path.split("[\\\\/]")) {
            if (!segment.isEmpty()) {
                result.add(segment.split(String.valueOf(SEP))[0]);
            }
        }
        return result.toArray(new String[0]);
    }

    /** The folder elements (or subclient roots) at the path, in every root. */
    static List<Element> containers(List<Element> roots, String[] segments, int count) {
        List<Element> level = new ArrayList<Element>();
        for (Element root : roots) {
            List<Element> folders = CommCell.children(root, "folder");
            boolean unixRoot = folders.size() == 1 && CommCell.name(folders.get(0)).isEmpty();
            level.add(unixRoot ? folders.get(0) : root);
        }
        for (int i = 0; i < count; i++) {
            List<Element> next = new ArrayList<Element>();
            for (Element container : level) {
                for (Element folder : CommCell.children(container, "folder")) {
                    if (CommCell.name(folder).equalsIgnoreCase(segments[i])) {
                        next.add(folder);
                    }
                }
            }
            level = next;
        }
        return level;
    }

    /** The file at the path, with all its versions; null where there is none. */
    static Entry find(CommCell data, List<Element> roots, String path) {
        String[] segments = segments(path);
        if (segments.length == 0) {
            return null;
        }
        Entry entry = null;
        for (Element container : containers(roots, segments, segments.length - 1)) {
            for (Element file : CommCell.children(container, "file")) {
                if (CommCell.name(file).equalsIgnoreCase(segments[segments.length - 1])) {
                    if (entry == null) {
                        entry = new Entry(CommCell.name(file));
                    }
                    entry.versions.add(file);
                    entry.versions.addAll(CommCell.children(file, "version"));
                }
            }
        }
        return entry;
    }

    /** The folders and files under the path that hold data backed up in the time range. */
    static List<Entry> list(CommCell data, List<Element> roots, String path, int fromTime, int refTime) {
        String[] segments = segments(path);
        Map<String, Entry> folders = new TreeMap<String, Entry>(String.CASE_INSENSITIVE_ORDER);
        Map<String, Entry> files = new TreeMap<String, Entry>(String.CASE_INSENSITIVE_ORDER);
        for (Element container : containers(roots, segments, segments.length)) {
            for (Element folder : CommCell.children(container, "folder")) {
                folders.computeIfAbsent(CommCell.name(folder), Entry::new).folders.add(folder);
            }
            for (Element file : CommCell.children(container, "file")) {
                Entry entry = files.computeIfAbsent(CommCell.name(file), Entry::new);
                entry.versions.add(file);
                entry.versions.addAll(CommCell.children(file, "version"));
            }
        }
        List<Entry> result = new ArrayList<Entry>();
        for (Entry entry : folders.values()) {
            if (size(data, entry.folders, fromTime, refTime) != null) {
                result.add(entry);
            }
        }
        for (Entry entry : files.values()) {
            if (!visible(data, entry.versions, fromTime, refTime).isEmpty()) {
                result.add(entry);
            }
        }
        return result;
    }

    /** The time a version was backed up: the end (else the start) of its job, else its mtime. */
    static int backupTime(CommCell data, Element version) {
        Element job = data.find("job", CommCell.intAttr(version, "job"));
        if (job != null) {
            int end = CommCell.intAttr(job, "end");
            return end > 0 ? end : CommCell.intAttr(job, "start");
        }
        return CommCell.intAttr(version, "mtime");
    }

    /** The versions backed up in the time range (0 = open), oldest first. */
    static List<Element> visible(CommCell data, List<Element> versions, int fromTime, int refTime) {
        List<Element> result = new ArrayList<Element>();
        for (Element version : versions) {
            int time = backupTime(data, version);
            if ((refTime <= 0 || time <= refTime) && (fromTime <= 0 || time >= fromTime)) {
                result.add(version);
            }
        }
        result.sort((a, b) -> Integer.compare(backupTime(data, a), backupTime(data, b)));
        return result;
    }

    /**
     * The size and latest mtime {size, mtime} of the latest visible versions of the files under the
     * folders; null where they hold none.
     */
    static long[] size(CommCell data, List<Element> folders, int fromTime, int refTime) {
        long[] total = null;
        for (Element folder : folders) {
            for (Element file : list(folder, "file")) {
                List<Element> versions = new ArrayList<Element>();
                versions.add(file);
                versions.addAll(CommCell.children(file, "version"));
                List<Element> seen = visible(data, versions, fromTime, refTime);
                if (!seen.isEmpty()) {
                    Element latest = seen.get(seen.size() - 1);
                    total = total == null ? new long[2] : total;
                    total[0] += CommCell.longAttr(latest, "size");
                    total[1] = Math.max(total[1], CommCell.longAttr(latest, "mtime"));
                }
            }
        }
        return total;
    }

    private static BrowseItem item(CommCell data, Entry entry, int fromTime, int refTime) {
        if (!entry.folders.isEmpty()) {
            long[] size = size(data, entry.folders, fromTime, refTime);
            BrowseItem item = new BrowseItem();
            BrowseItemFlags flags = new BrowseItemFlags();
            flags.setDirectory(true);
            flags.setFile(false);
            flags.setBackedUp(true);
            item.setFlags(flags);
            item.setName(mailboxName(entry.folders.get(0)));
            item.setSize(size[0]);
            item.setModificationTime((int) size[1]);
            IdxMetaData meta = new IdxMetaData();
            IndexingData indexing = new IndexingData();
            indexing.setFolderSize(size[0]);
            meta.setIndexing(indexing);
            item.setBrowseMetaData(meta);
            return item;
        }
        List<Element> versions = visible(data, entry.versions, fromTime, refTime);
        Element file = entry.versions.get(0);
        String name = file.hasAttribute("columns") ? notesDocName(entry.name, file)
                : file.hasAttribute("dbiid") ? entry.name + SEP + CommCell.attr(file, "title") + SEP + CommCell.attr(file, "dbiid")
                : messageName(entry.name, file);
        return fileItem(data, name, versions.get(versions.size() - 1), versions.size());
    }

    /**
     * A message of a mailbox agent or archiver is named as XmbMessageName parses it: its id (the
     * file name, which a restore path's segment resolves to), recipient, sender, flag and subject
     * separated by 0x12, an archiver's followed by its archive id (the file name again); another
     * file by its name.
     */
    private static String messageName(String name, Element file) {
        Element agent = CommCell.up(file, "agent");
        int appType = agent == null ? 0 : CommCell.intAttr(agent, "appType");
        if (!GUIMessage.isExchangeMailboxAppType(appType) && !GUIMessage.isArchiver(appType)) {
            return name;
        }
        String flag = file.hasAttribute("flag") ? CommCell.attr(file, "flag") : "1";
        return name + SEP + CommCell.attr(file, "to") + SEP + CommCell.attr(file, "from") + SEP + flag + SEP
                + CommCell.attr(file, "subject") + (GUIMessage.isArchiver(appType) ? SEP + name : "");
    }

    /** A database of the Notes document agent: path, number of view columns, title, the columns. */
    private static String notesDocName(String path, Element file) {
        List<String> columns = AgentArea.paths(file, "columns");
        return path + SEP + columns.size() + SEP + CommCell.attr(file, "title") + SEP + String.join(String.valueOf(SEP), columns);
    }

    /**
     * A mailbox ("MB\name" of a mailbox agent or archiver) is named name, alias and address separated by 0x12,
     * as its instance's live data holds them; another folder by its name.
     */
    private static String mailboxName(Element folder) {
        Element agent = CommCell.up(folder, "agent");
        if (agent == null || !GUIMessage.isExchangeMailboxAppType(CommCell.intAttr(agent, "appType"))
                && !GUIMessage.isArchiver(CommCell.intAttr(agent, "appType")) || !"MB".equals(CommCell.name((Element) folder.getParentNode()))) {
            return CommCell.name(folder);
        }
        for (Element mailbox : list(CommCell.up(folder, "instance"), "folder")) {
            if (mailbox.hasAttribute("smtp") && CommCell.name(mailbox).equalsIgnoreCase(CommCell.name(folder))) {
                return CommCell.name(folder) + SEP + CommCell.attr(mailbox, "alias") + SEP + CommCell.attr(mailbox, "smtp");
            }
        }
        return CommCell.name(folder);
    }

    private static BrowseItem fileItem(CommCell data, String name, Element version, int number) {
        BrowseItem item = new BrowseItem();
        BrowseItemFlags flags = new BrowseItemFlags();
        flags.setFile(true);
        flags.setDirectory(false);
        flags.setBackedUp(true);
        item.setFlags(flags);
        item.setName(name);
        item.setSize(CommCell.longAttr(version, "size"));
        item.setModificationTime(CommCell.intAttr(version, "mtime"));
        item.setVersion(number);
        item.setBackupTime(backupTime(data, version));
        item.setBackupJobId(CommCell.intAttr(version, "job"));
        return item;
    }

    /**
     * Starts a restore job of the paths of a browse source (client, agent app type, backup set) to
     * the destination client (0 or the source client with an empty path: in place) and path.
     * Throws Refused where the source or destination client is unknown or an out-of-place restore
     * has no destination path. The caller holds the data lock.
     */
    static Element restoreJob(CommServe server, int client, int appType, int backupSet, List<String> paths,
            int destClient, String destPath, int refTime) {
        CommCell data = server.data();
        Element source = data.find("backupset", backupSet);
        if (source == null) {
            List<Element> roots = roots(data, client, appType, 0, 0);
            source = roots.isEmpty() ? data.find("client", client) : CommCell.up(roots.get(0), "backupset");
        }
        Element dest = data.find("client", destClient == 0 ? client : destClient);
        if (source == null || dest == null) {
            return null;
        }
        boolean inPlace = destPath == null || destPath.isEmpty();
        return server.jobs().submit("Restore", source, "destClient", Integer.toString(CommCell.id(dest)),
                "destClientName", CommCell.name(dest), "destPath", inPlace ? "" : destPath,
                "inPlace", Boolean.toString(inPlace), "paths", String.join("\n", paths),
                "refTime", Integer.toString(refTime));
    }

    /**
     * The restore branch of CreateTaskReq, for TaskArea: starts the restore job of a restore task
     * (its association's source, its restore options' source items or job ids, destination client
     * and path, browse time range) and answers CreateTaskResp with the job id; a task whose browse
     * option asks to list media answers the media of the jobs that hold the items instead (items
     * 2104 and 2105 before the response). An out-of-place restore with no destination path or an
     * unknown client is refused.
     */
    public static Object startRestore(Request request, CreateTaskReq message) throws CommServe.Refused, IOException {
        GenericEntity source = message.getTaskInfo().getAssociations().isEmpty() ? new GenericEntity()
                : message.getTaskInfo().getAssociations().get(0);
        RestoreOption options = message.getTaskInfo().getSubTasks().get(0).getOptions().getRestoreOptions();
        // a restore by job names its jobs ("commcell:job") as the source items
        List<String> paths = new ArrayList<String>(options.getJobIds().isEmpty() ? options.getFileOption().getSourceItem()
                : new ArrayList<String>());
        for (Long jobId : options.getJobIds()) {
            paths.addAll(jobPaths(request.data(), jobId.intValue()));
        }
        paths.addAll(SearchArea.powerRestorePaths(request.data(), options.getSearchOption().getPowerSearchId()));
        int from = options.getBrowseOption().getTimeRange().getFromTime();
        int to = options.getBrowseOption().getTimeRange().getToTime();
        if (options.getBrowseOption().getListMedia()) {
            listMedia(request, source, paths, from, to);
            return new CreateTaskResp();
        }
        boolean inPlace = options.getDestination().getInPlace();
        List<String> destPaths = options.getDestination().getDestPath();
        String destPath = inPlace || destPaths.isEmpty() ? "" : destPaths.get(0);
        if (!inPlace && destPath.trim().isEmpty()) {
            throw new CommServe.Refused(1, "The destination path of an out-of-place restore is empty.");
        }
        int destClient = options.getDestination().getDestClient().getClientId();
        Element job = restoreJob(request.getServer(), source.getClientId(), source.getApplicationId(),
                source.getBackupsetId(), paths, inPlace ? 0 : destClient, destPath, to);
        if (job == null) {
            throw new CommServe.Refused(1, "Unknown source or destination client.");
        }
        Reply reply = request.reply();
        reply.out().writeLongIDItem(2005, CommCell.id(job));
        request.send(9, 1040, reply);
        CreateTaskResp response = new CreateTaskResp();
        response.setJobIds(new ArrayList<String>(Arrays.asList(Integer.toString(CommCell.id(job)))));
        return response;
    }

    /** The paths of the files a backup job wrote, latest or older versions (restore by job). */
    private static List<String> jobPaths(CommCell data, int jobId) {
        List<String> paths = new ArrayList<String>();
        List<Element> versions = data.all("file");
        versions.addAll(data.all("version"));
        for (Element version : versions) {
            Element file = "version".equals(version.getTagName()) ? (Element) version.getParentNode() : version;
            if (CommCell.intAttr(version, "job") == jobId && "file".equals(file.getTagName())) {
                StringBuilder path = new StringBuilder(CommCell.name(file));
                for (Element folder = (Element) file.getParentNode(); "folder".equals(folder.getTagName());
                        folder = (Element) folder.getParentNode()) {
                    path.insert(0, CommCell.name(folder) + "\\");
                }
                paths.add(path.toString());
            }
        }
        return paths;
    }

    /**
     * Sends the media (2104, with the size of the items each holds) of the jobs holding the
     * versions, as of the time range, of the items at the paths (all items when none is given),
     * then their size (2105).
     */
    private static void listMedia(Request request, GenericEntity source, List<String> paths, int from, int to) throws IOException {
        CommCell data = request.data();
        List<Element> roots = roots(data, source.getClientId(), source.getApplicationId(), source.getBackupsetId(),
                source.getSubclientId());
        Map<Integer, Element> jobs = new LinkedHashMap<Integer, Element>();
        Map<Integer, Long> jobSizes = new LinkedHashMap<Integer, Long>();
        long size = 0;
        // no paths (raw media): all the data of the entity
        for (String path : paths.isEmpty() ? Arrays.asList("") : paths) {
            List<Element> versions = new ArrayList<Element>();
            Entry file = find(data, roots, path);
            if (file != null) {
                versions.addAll(file.versions);
            }
            String[] segments = segments(path);
            for (Element folder : containers(roots, segments, segments.length)) {
                for (Element each : list(folder, "file")) {
                    versions.add(each);
                    versions.addAll(CommCell.children(each, "version"));
                }
            }
            for (Element version : visible(data, versions, from, to)) {
                Element job = data.find("job", CommCell.intAttr(version, "job"));
                if (job != null) {
                    jobs.put(CommCell.id(job), job);
                    jobSizes.merge(CommCell.id(job), CommCell.longAttr(version, "size"), Long::sum);
                }
                size += CommCell.longAttr(version, "size");
            }
        }
        Map<Integer, Element> media = new LinkedHashMap<Integer, Element>();
        Map<Integer, Long> mediaSizes = new LinkedHashMap<Integer, Long>();
        for (Element job : jobs.values()) {
            for (Element medium : media(data, job)) {
                media.put(CommCell.id(medium), medium);
                mediaSizes.merge(CommCell.id(medium), jobSizes.get(CommCell.id(job)), Long::sum);
            }
        }
        Reply reply = request.reply();
        for (Element medium : media.values()) {
            reply.out().writeNameItem(2104, predictionItem(data, medium, mediaSizes.get(CommCell.id(medium))), false);
        }
        reply.out().writeLongIDItem(2105, size);
        request.send(reply);
    }

    /**
     * The media of a job: its media attribute (medium ids), else the media of its subclient's
     * storage policy in that policy's library.
     */
    static List<Element> media(CommCell data, Element job) {
        List<Element> result = new ArrayList<Element>();
        for (String id : CommCell.attr(job, "media").trim().split("\\s+")) {
            if (!id.isEmpty() && data.find("medium", Integer.parseInt(id)) != null) {
                result.add(data.find("medium", Integer.parseInt(id)));
            }
        }
        Element subclient = data.find("subclient", CommCell.intAttr(job, "subclient"));
        Element policy = subclient == null ? null : data.find("storagepolicy", CommCell.intAttr(subclient, "storagePolicy"));
        Element library = policy == null ? null : data.find("library", CommCell.intAttr(policy, "library"));
        if (result.isEmpty() && library != null) {
            for (Element medium : CommCell.children(library, "medium")) {
                if (CommCell.intAttr(medium, "storagepolicy") == CommCell.id(policy)) {
                    result.add(medium);
                }
            }
        }
        return result;
    }

    /**
     * The prediction item of a medium holding size bytes of the items, in the layout
     * GUIMessageIterator.getTPredictionItem reads.
     */
    private static byte[] predictionItem(CommCell data, Element medium, long size) throws IOException {
        Element library = (Element) medium.getParentNode();
        Element policy = null;
        for (Element each : data.all("storagepolicy")) {
            if (CommCell.intAttr(each, "library") == CommCell.id(library)) {
                policy = each;
            }
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        out.writeInt(1);
        out.writeInt(CommCell.intAttr(library, "mediaagent"));
        out.writeLong(size);
        fixed(out, Integer.toString(CommCell.id(medium)));
        fixed(out, CommCell.name(medium));
        fixed(out, CommCell.attr(medium, "location"));
        fixed(out, CommCell.name(library));
        out.writeInt(0);
        fixed(out, "");
        out.writeInt(0);
        fixed(out, "");
        out.writeInt(policy == null ? 0 : CommCell.id(policy));
        fixed(out, policy == null ? "" : CommCell.name(policy));
        out.writeInt(1);
        out.writeInt(1);
        fixed(out, "Primary");
        out.writeInt(CommCell.id(medium));
        return bytes.toByteArray();
    }

    private static void fixed(DataOutputStream out, String text) throws IOException {
        out.write(Arrays.copyOf(text.getBytes(StandardCharsets.UTF_8), 256));
    }

    /** Erase (selective delete): removes the paths from the agent's trees; answers 2051 {1, ""}. */
    private static void erase(Request request) throws IOException {
        int client = request.item(2009) == null ? 0 : request.item(2009).id();
        int appType = request.item(2230) == null ? 0 : request.item(2230).id();
        List<String> paths = new ArrayList<String>();
        for (Request.Item item : request.items()) {
            if (item.type == 2335) {
                paths.add(item.text());
            }
        }
        int erased = erase(request.getServer(), client, appType, paths);
        if (erased == 0) {
            request.fail(0, "No backed-up data found at the paths given.");
            return;
        }
        Reply reply = request.reply();
        reply.out().writeIDNameItem(2051, 1, "");
        request.send(9, 1024, reply);
    }

    /** Removes the folders and files at the paths from the trees of the client's agent; the count removed. */
    private static int erase(CommServe server, int client, int appType, List<String> paths) {
        List<Element> roots = roots(server.data(), client, appType, 0, 0);
        int erased = 0;
        for (String path : paths) {
            String[] segments = segments(path);
            if (segments.length == 0) {
                continue;
            }
            for (Element container : containers(roots, segments, segments.length - 1)) {
                for (String tag : new String[] {"folder", "file"}) {
                    for (Element element : CommCell.children(container, tag)) {
                        if (CommCell.name(element).equalsIgnoreCase(segments[segments.length - 1])) {
                            server.data().remove(element);
                            erased++;
                        }
                    }
                }
            }
        }
        server.log("erased " + erased + " backed-up items of client " + client);
        return erased;
    }

    /**
     * The browse delete (erase) admin task, for TaskArea: removes the task's source items from its
     * association's agent's trees and runs its job; refused where nothing is found at the paths.
     */
    public static Object eraseTask(Request request, CreateTaskReq message) throws CommServe.Refused {
        GenericEntity source = message.getTaskInfo().getAssociations().isEmpty() ? new GenericEntity()
                : message.getTaskInfo().getAssociations().get(0);
        List<String> paths = message.getTaskInfo().getSubTasks().get(0).getOptions().getRestoreOptions().getFileOption().getSourceItem();
        if (erase(request.getServer(), source.getClientId(), source.getApplicationId(), paths) == 0) {
            throw new CommServe.Refused(1, "No backed-up data found at the paths given.");
        }
        return CommCellArea.startAdminJob(request, message);
    }
}
