// Stand-in CommServe (stubs/): answers of the search for backed-up data, computed from the subclient
// file trees of its data file. It holds no content index: the words of a content search are
// matched against the names and folders of the files. Not the real server.
package commserve.area;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;

import org.w3c.dom.Element;

import commserve.Area;
import commserve.CommCell;
import commserve.CommServe;
import commserve.Reply;
import commserve.Request;
import telnerex.cte.common.xml.XMLEncoder;
import telnerex.msgs.CVGui.InsertPowerRstSearchPathReq;
import telnerex.msgs.CVGui.InsertPowerRstSearchPathResp;
import telnerex.msgs.CVGui.PowerRstSearchItem;
import telnerex.msgs.CvEntities.ClientGroupEntity;
import telnerex.msgs.DM2ContentIndexing.CVGalaxySecurityClient;
import telnerex.msgs.DM2ContentIndexing.CVGalaxySecurityGroup;
import telnerex.msgs.DM2ContentIndexing.CVSearchGroup;
import telnerex.msgs.DM2ContentIndexing.CVSearchReq;
import telnerex.msgs.DM2ContentIndexing.CVSearchResp;
import telnerex.msgs.DM2ContentIndexing.FieldValue;
import telnerex.msgs.DM2ContentIndexing.GResultItem;
import telnerex.msgs.DM2ContentIndexing.GetTagsResp;
import telnerex.msgs.DM2ContentIndexing.GroupName;
import telnerex.msgs.DM2ContentIndexing.IRBooleanOperator;
import telnerex.msgs.DM2ContentIndexing.KillSearch;
import telnerex.msgs.DM2ContentIndexing.PageRequest;
import telnerex.msgs.DM2ContentIndexing.SearchAndRetrieve;
import telnerex.msgs.DM2ContentIndexing.SearchEntitiesResp;
import telnerex.msgs.DM2ContentIndexing.SearchParameters;
import telnerex.msgs.DM2ContentIndexing.SearchRequestACL;
import telnerex.msgs.DM2ContentIndexing.Tag;
import telnerex.msgs.EVGui.AppTypeInfoForArchiveIdResp;
import telnerex.msgs.EVGui.GetAppTypeInfoForArchiveId;
import telnerex.msgs.databrowse.BrowseItem;
import telnerex.msgs.databrowse.BrowseItemFlags;

/**
 * Search of backed-up data. A result is the latest version (backed up in the backup time range)
 * of a file under a subclient of the search's scope (clients, client groups, agent app types,
 * backup set; every client where none is given) that meets every criterion: name patterns,
 * folder, modified time, size in bytes, backup jobs, tags (files carry none), content words and,
 * for find similar, the document vector (folder and type) of the chosen result, kept or excluded.
 * Criteria of e-mail fields match no file. Its archive file id is the id of the job that backed it up.
 * <ul>
 * <li>SearchAndRetrieve: the acknowledgement (request id), then the first page of the results
 * (CVSearchResp), each closed by an end item; a search without criteria is refused with an error
 * item. The results stay open under the request id for PageRequest until KillSearch.</li>
 * <li>Find by the backup index (browse request type 6 whose path holds a wildcard): the matching
 * files as browse items named by their full path (see find).</li>
 * <li>InsertPowerRstSearchPathReq keeps the paths of results to restore under a search id, which a
 * restore task names (powerRestorePaths); GetAppTypeInfoForArchiveId gives the backup set and
 * instance of a result; GetTagsReq lists the tag elements of the data file; SearchEntitiesReq
 * lists no custom entities.</li>
 * </ul>
 */
public class SearchArea implements Area {

    static final String NO_CRITERIA = "No search criteria: enter a content, a name, a folder or other criteria to search for.";

    /** The open searches: request id to its results and page size. */
    private final Map<String, List<GResultItem>> searches = new HashMap<String, List<GResultItem>>();
    private final Map<String, Integer> pageSizes = new HashMap<String, Integer>();
    private int next;

    public void register(CommServe server) {
        server.xml("DM2ContentIndexing.SearchAndRetrieve", this::search);
        server.xml("DM2ContentIndexing.PageRequest", this::page);
        server.xml("DM2ContentIndexing.KillSearch", (request, message) -> {
            searches.remove(((KillSearch) message).getSearchRequestId());
            return null;
        });
        server.xml("DM2ContentIndexing.GetTagsReq", SearchArea::tags);
        server.xml("DM2ContentIndexing.SearchEntitiesReq", (request, message) -> new SearchEntitiesResp());
        server.xml("EVGui.GetAppTypeInfoForArchiveId", SearchArea::archiveInfo);
        server.xml("CVGui.InsertPowerRstSearchPathReq", SearchArea::insertPaths);
    }

    /** The criteria of one search. */
    static final class Criteria {
        final List<Pattern> names = new ArrayList<Pattern>();
        final List<String> words = new ArrayList<String>();
        final List<String> notWords = new ArrayList<String>();
        final Set<Long> jobs = new HashSet<Long>();
        final Set<String> tags = new HashSet<String>();
        String folder = "", similarTo = "";
        long modifiedFrom, modifiedTo, sizeMin, sizeMax, backupFrom, backupTo;
        boolean mail, tagsExcluded, similarExcluded, any;

        /** Content words: "-word" must not occur, AND/OR join, quotes are dropped. */
        void words(String text) {
            for (String word : text.replace("\"", " ").trim().split("\\s+")) {
                if (word.isEmpty() || word.equals("AND") || word.equals("OR")) {
                    continue;
                }
                any = true;
                (word.startsWith("-") ? notWords : words).add(word.replaceFirst("^[-+]", "").toLowerCase(Locale.ROOT));
            }
        }

        /** A name pattern with * and ? (a path pattern's last segment), ignoring case. */
        void name(String pattern) {
            String name = pattern.substring(Math.max(pattern.lastIndexOf('\\'), pattern.lastIndexOf('/')) + 1).trim();
            if (name.isEmpty() || name.equals("*")) {
                return;
            }
            any = true;
            StringBuilder regex = new StringBuilder();
            for (char c : name.toCharArray()) {
                regex.append(c == '*' ? ".*" : c == '?' ? "." : Pattern.quote(String.valueOf(c)));
            }
            names.add(Pattern.compile(regex.toString(), Pattern.CASE_INSENSITIVE));
        }

        void field(FieldValue value, boolean fileGroup) {
            List<String> values = value.getFieldValues().getValues();
            if (values.isEmpty()) {
                return;
            }
            String field = value.getField();
            if (field.equals("EMAIL_SUBJECT") && fileGroup || field.equals("FILE_NAME")) {
                for (String name : values) {
                    name(name);
                }
            } else if (field.equals("FOLDER")) {
                folder = values.get(0).trim();
                any |= !folder.isEmpty();
            } else if (field.equals("MODIFIEDTIME") && values.size() == 2) {
                modifiedFrom = Long.parseLong(values.get(0));
                modifiedTo = Long.parseLong(values.get(1));
                any = true;
            } else if (field.equals("BACKUP_TIME") && values.size() == 2) {
                backupFrom = Long.parseLong(values.get(0));
                backupTo = Long.parseLong(values.get(1));
                any = true;
            } else if (field.equals("SIZE") && values.size() == 2) {
                sizeMin = Long.parseLong(values.get(0));
                sizeMax = Long.parseLong(values.get(1));
                any = true;
            } else if (field.equals("JOBID") || field.equals("CIJOBID")) {
                for (String job : values) {
                    jobs.add(Long.parseLong(job.trim()));
                }
                any = true;
            } else if (field.equals("TAGS")) {
                tags.addAll(values);
                tagsExcluded = value.getIntraFieldOp() == IRBooleanOperator.FTNot;
                any = true;
            } else if (field.equals("FQL")) {
                words(String.join(" ", values));
            } else if (field.startsWith("EMAIL_") || field.equals("RECEIVED_TIME") || field.equals("ATTACHMENT_NAME")) {
                mail = true;
                any = true;
            }
        }

        /** Whether the version of the file at the path (its folder and name) meets every criterion. */
        boolean matches(CommCell data, String folderPath, String name, Element version) {
            String path = (folderPath + "\\" + name).toLowerCase(Locale.ROOT);
            long mtime = CommCell.longAttr(version, "mtime");
            long size = CommCell.longAttr(version, "size");
            if (mail || !tags.isEmpty() && !tagsExcluded) {
                return false;
            }
            if (!names.isEmpty() && names.stream().noneMatch(pattern -> pattern.matcher(name).matches())) {
                return false;
            }
            if (!folder.isEmpty() && !normal(folderPath + "\\").startsWith(normal(folder + "\\"))) {
                return false;
            }
            return (modifiedFrom <= 0 || mtime >= modifiedFrom) && (modifiedTo <= 0 || mtime <= modifiedTo)
                    && (size >= sizeMin) && (sizeMax <= 0 || size <= sizeMax)
                    && (jobs.isEmpty() || jobs.contains((long) CommCell.intAttr(version, "job")))
                    && words.stream().allMatch(path::contains) && notWords.stream().noneMatch(path::contains)
                    && (similarTo.isEmpty() || similarTo.equals(docVector(folderPath, name)) != similarExcluded);
        }

        private static String normal(String path) {
            return path.replace('/', '\\').replaceAll("\\\\+", "\\\\").replaceFirst("^\\\\", "").toLowerCase(Locale.ROOT);
        }
    }

    /** The criteria of a content search request. */
    static Criteria criteria(CVSearchReq req) {
        Criteria criteria = new Criteria();
        List<CVSearchGroup> groups = new ArrayList<CVSearchGroup>(req.getAdvSearchGrp().getFileFilter());
        groups.addAll(req.getAdvSearchGrp().getEmailFilter());
        groups.addAll(req.getAdvSearchGrp().getCommonFilter());
        for (CVSearchGroup group : groups) {
            if (group.getGroupId() == GroupName.Entities.getEnumValue()) {
                continue;
            }
            for (FieldValue value : group.getFilter().getFilters()) {
                criteria.field(value, group.getGroupId() == GroupName.File.getEnumValue());
            }
        }
        criteria.words(req.getAdvSearchGrp().getCvSearchKeyword().getKeyword());
        for (SearchParameters param : req.getSearchProcessingInfo().getQueryParams()) {
            criteria.similarExcluded |= "SIMILARITY".equals(param.getParam()) && "SIMILARITY_EXCLUSION".equals(param.getValue());
            criteria.similarTo = "DOCVECTOR".equals(param.getParam()) ? param.getValue() : criteria.similarTo;
        }
        return criteria;
    }

    /** One file version found, with where it lies. */
    static final class Found {
        final Element subclient, version;
        final String folder, name;

        Found(Element subclient, String folder, String name, Element version) {
            this.subclient = subclient;
            this.folder = folder;
            this.name = name;
            this.version = version;
        }
    }

    /**
     * The files under the subclients that meet the criteria: of each, the latest version backed up
     * in the backup time range.
     */
    static List<Found> find(CommCell data, List<Element> subclients, Criteria criteria) {
        List<Found> found = new ArrayList<Found>();
        for (Element subclient : subclients) {
            Element client = CommCell.up(subclient, "client");
            String separator = "Unix".equals(CommCell.attr(client, "os")) ? "/" : "\\";
            walk(data, subclient, subclient, "", separator, criteria, found);
        }
        return found;
    }

    private static void walk(CommCell data, Element subclient, Element container, String path, String separator,
            Criteria criteria, List<Found> found) {
        for (Element folder : CommCell.children(container, "folder")) {
            String name = CommCell.name(folder);
            walk(data, subclient, folder, path.isEmpty() && separator.equals("\\") ? name : join(path, separator, name),
                    separator, criteria, found);
        }
        for (Element file : CommCell.children(container, "file")) {
            List<Element> versions = new ArrayList<Element>();
            versions.add(file);
            versions.addAll(CommCell.children(file, "version"));
            versions = BrowseArea.visible(data, versions, (int) criteria.backupFrom, (int) criteria.backupTo);
            if (!versions.isEmpty()) {
                Element latest = versions.get(versions.size() - 1);
                if (criteria.matches(data, path, CommCell.name(file), latest)) {
                    found.add(new Found(subclient, path, CommCell.name(file), latest));
                }
            }
        }
    }

    /**
     * The document vector of a file, the ground of find similar: its folder and its type (the
     * extension), so "C:\\docs" and "a.doc" give "c:\\docs|doc".
     */
    static String docVector(String folder, String name) {
        return Criteria.normal(folder) + "|" + name.substring(name.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT);
    }

    /** "C:\\docs" and "a.doc" give "C:\\docs\\a.doc", "/" and "home" give "/home". */
    static String join(String folder, String separator, String name) {
        return (folder.endsWith(separator) ? folder : folder + separator) + name;
    }

    /** The subclients of the search's scope: its clients and client groups, app types and backup set. */
    private static List<Element> scope(CommCell data, CVSearchReq req) {
        Set<Integer> clients = new HashSet<Integer>();
        Set<Integer> appTypes = new HashSet<Integer>();
        for (CVGalaxySecurityGroup group : req.getAdvSearchGrp().getGalaxyFilter()) {
            for (CVGalaxySecurityClient client : group.getClients()) {
                clients.add(client.getClientId());
                for (String appType : client.getAppTypeGroups()) {
                    appTypes.add(Integer.parseInt(appType));
                }
            }
        }
        for (ClientGroupEntity group : req.getAdvSearchGrp().getClientGroups()) {
            Element element = data.find("clientgroup", group.getClientGroupId());
            if (element != null) {
                for (String member : CommCell.attr(element, "members").trim().split("\\s+")) {
                    if (!member.isEmpty()) {
                        clients.add(Integer.parseInt(member));
                    }
                }
            }
        }
        int backupSet = req.getAdvSearchGrp().getBackupset().getBackupsetId();
        List<Element> subclients = new ArrayList<Element>();
        for (Element client : data.all("client")) {
            if (!clients.isEmpty() && !clients.contains(CommCell.id(client))) {
                continue;
            }
            for (Element agent : CommCell.children(client, "agent")) {
                if (appTypes.isEmpty() || appTypes.contains(CommCell.intAttr(agent, "appType"))) {
                    subclients.addAll(BrowseArea.roots(data, CommCell.id(client), CommCell.intAttr(agent, "appType"), backupSet, 0));
                }
            }
        }
        return subclients;
    }

    /** The result item of a file found. */
    private static GResultItem result(CommCell data, Found found) {
        Element agent = CommCell.up(found.subclient, "agent");
        String separator = "Unix".equals(CommCell.attr(CommCell.up(agent, "client"), "os")) ? "/" : "\\";
        GResultItem item = new GResultItem();
        item.setAppType(CommCell.intAttr(agent, "appType"));
        item.setCommcellNo(CommCell.id(data.root()));
        item.setAppId(CommCell.id(found.subclient));
        item.setClientId(CommCell.id(CommCell.up(agent, "client")));
        item.setFolderPath(found.folder);
        item.setFileName(found.name);
        item.setFilePath(join(found.folder, separator, found.name));
        item.setModifiedTime(CommCell.intAttr(found.version, "mtime"));
        item.setBackupTime(BrowseArea.backupTime(data, found.version));
        item.setSizeKB(CommCell.longAttr(found.version, "size"));
        item.setJobId(CommCell.intAttr(found.version, "job"));
        item.setAFileId(CommCell.intAttr(found.version, "job"));
        item.setDocVector(docVector(found.folder, found.name));
        String extension = found.name.substring(found.name.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT);
        item.setMIMEType(extension.equals(found.name.toLowerCase(Locale.ROOT)) ? "" : "application/" + extension);
        return item;
    }

    private static final Map<String, Comparator<GResultItem>> SORTS = new HashMap<String, Comparator<GResultItem>>();
    static {
        SORTS.put("sizeKB", Comparator.comparingLong(GResultItem::getSizeKB));
        SORTS.put("modifiedTime", Comparator.comparingInt(GResultItem::getModifiedTime));
        SORTS.put("subject", Comparator.comparing(GResultItem::getFileName, String.CASE_INSENSITIVE_ORDER));
        SORTS.put("filePath", Comparator.comparing(GResultItem::getFilePath, String.CASE_INSENSITIVE_ORDER));
    }

    /**
     * SearchAndRetrieve: computes the results, keeps them under a new request id, and sends the
     * acknowledgement and the first page (the reply of the asynchronous request, each message closed
     * by an end item).
     */
    private Object search(Request request, Object message) throws IOException {
        CVSearchReq req = ((SearchAndRetrieve) message).getSearchRequest().getSearchReq90();
        Criteria criteria = criteria(req);
        Reply reply = request.reply();
        if (!criteria.any) {
            reply.out().writeIDNameItem(2051, 1, NO_CRITERIA);
            reply.out().writeEndItem();
            request.send(reply);
            return null;
        }
        List<GResultItem> results = new ArrayList<GResultItem>();
        for (Found found : find(request.data(), scope(request.data(), req), criteria)) {
            results.add(result(request.data(), found));
        }
        String sortField = "", sortStyle = "";
        for (SearchParameters param : req.getSearchProcessingInfo().getQueryParams()) {
            sortField = param.getParam().equals("SORTFIELD") ? param.getValue() : sortField;
            sortStyle = param.getParam().equals("SORT_STYLE") ? param.getValue() : sortStyle;
        }
        Comparator<GResultItem> sort = SORTS.get(sortField);
        if (sort != null) {
            results.sort(sortStyle.equals("DESCENDING") ? sort.reversed() : sort);
        }
        String id = "search" + (++next);
        searches.put(id, results);
        pageSizes.put(id, req.getSearchProcessingInfo().getPageSize());
        SearchRequestACL ack = new SearchRequestACL();
        ack.setSearchRequestId(id);
        write(reply, ack);
        write(reply, page(id, 0));
        request.send(reply);
        return null;
    }

    private static void write(Reply reply, Object message) throws IOException {
        byte[] bytes;
        try {
            bytes = XMLEncoder.encode(message).getBytes(StandardCharsets.UTF_8);
        } catch (Exception e) {
            throw new IOException(e);
        }
        for (int from = 0; from < bytes.length; from += 3500) {
            reply.out().writeNameItem(9002, Arrays.copyOfRange(bytes, from, Math.min(bytes.length, from + 3500)));
        }
        reply.out().writeEndItem();
    }

    /** The page of an open search from the offset: page size results (all for 0). */
    private CVSearchResp page(String id, int offset) {
        List<GResultItem> results = searches.get(id);
        int size = pageSizes.get(id) <= 0 ? results.size() : pageSizes.get(id);
        CVSearchResp resp = new CVSearchResp();
        resp.getProccessingInfo().setTotalHits(results.size());
        resp.getProccessingInfo().setSampledHits(results.size());
        resp.getResultXform().setID(id);
        resp.getSearchResult().getResultItem()
                .addAll(results.subList(Math.min(offset, results.size()), Math.min(results.size(), offset + size)));
        return resp;
    }

    private Object page(Request request, Object message) throws CommServe.Refused {
        PageRequest req = (PageRequest) message;
        if (!searches.containsKey(req.getSearchRequestId())) {
            throw new CommServe.Refused(1, "The search " + req.getSearchRequestId() + " is no longer open.");
        }
        return page(req.getSearchRequestId(), req.getFromResultOffset());
    }

    /**
     * Find by the backup index: the files under the browse source (client, agent app type, backup
     * set, subclient) whose path matches the pattern (its last segment is the name pattern; a
     * folder before "**" limits the search to that folder) and the content words (items 3814,
     * "words:", "phrase:", "not:"), backed up in the header's time range: browse items 22002 named by their full path, between
     * a begin (7) and the end. In a mail find the Subject is the name pattern (see mailMatches).
     */
    static void find(Request request, List<Element> roots, String pattern, int fromTime, int refTime) throws IOException {
        Criteria criteria = new Criteria();
        int any = pattern.indexOf("**");
        // a mail find: "\MB\mailbox\[folder\]**\*", then To, From, "*", Subject[, "*"] joined by 0x12
        String[] mail = any < 0 ? new String[0] : pattern.substring(any).split("\u0012", -1);
        criteria.name(mail.length >= 5 ? mail[4] : pattern);
        criteria.folder = any < 0 ? pattern.substring(0, Math.max(0, Math.max(pattern.lastIndexOf('\\'), pattern.lastIndexOf('/'))))
                : mail.length >= 5 ? "" : pattern.substring(0, any);
        criteria.backupFrom = fromTime;
        criteria.backupTo = refTime;
        for (Request.Item item : request.items()) {
            if (item.type == 3814) {
                String text = item.text();
                String words = text.substring(text.indexOf(':') + 1);
                criteria.words(text.startsWith("not:") ? ("-" + words.trim()).replaceAll("\\s+", " -") : words);
            }
        }
        request.send(7, 6, request.reply());
        Reply reply = request.reply();
        for (Found found : find(request.data(), roots, criteria)) {
            if (mail.length >= 5 && !mailMatches(found, pattern.substring(0, any), mail[1], mail[2])) {
                continue;
            }
            String separator = "Unix".equals(CommCell.attr(CommCell.up(found.subclient, "client"), "os")) ? "/" : "\\";
            BrowseItem item = new BrowseItem();
            BrowseItemFlags flags = new BrowseItemFlags();
            flags.setFile(true);
            flags.setDirectory(false);
            item.setFlags(flags);
            item.setName(join(found.folder, separator, found.name));
            item.setSize(CommCell.longAttr(found.version, "size"));
            item.setModificationTime(CommCell.intAttr(found.version, "mtime"));
            item.setBackupTime(BrowseArea.backupTime(request.data(), found.version));
            item.setBackupJobId(CommCell.intAttr(found.version, "job"));
            try {
                reply.out().writeNameItem(22002, XMLEncoder.encode(item));
            } catch (Exception e) {
                throw new IOException(e);
            }
        }
        request.send(reply);
        request.end();
    }

    /**
     * Whether a message found lies under the folders of a mail find (a mailbox by its name; * and ?
     * match) and its to and from attributes match the To and From patterns.
     */
    private static boolean mailMatches(Found found, String folders, String to, String from) {
        Element message = "version".equals(found.version.getTagName()) ? (Element) found.version.getParentNode() : found.version;
        String[] wanted = folders.replaceFirst("^\\\\", "").split("\\\\");
        String[] path = found.folder.split("\\\\");
        for (int i = 0; i < wanted.length; i++) {
            if (!wanted[i].isEmpty() && (i >= path.length || !like(wanted[i].split("\u0012")[0], path[i]))) {
                return false;
            }
        }
        return like(to, CommCell.attr(message, "to")) && like(from, CommCell.attr(message, "from"));
    }

    private static boolean like(String pattern, String text) {
        Criteria criteria = new Criteria();
        criteria.name(pattern);
        return criteria.names.isEmpty() || criteria.names.get(0).matcher(text).matches();
    }

    private static Object tags(Request request, Object message) {
        GetTagsResp resp = new GetTagsResp();
        for (Element element : request.data().all("tag")) {
            Tag tag = new Tag();
            tag.setId(Integer.toString(CommCell.id(element)));
            tag.setName(CommCell.name(element));
            resp.getTags().add(tag);
        }
        return resp;
    }

    /** The backup set and instance of the results of an archive file (the job that backed them up). */
    private static Object archiveInfo(Request request, Object message) {
        Element job = request.data().find("job", ((GetAppTypeInfoForArchiveId) message).getArchiveId());
        Element backupSet = job == null ? null : request.data().find("backupset", CommCell.intAttr(job, "backupset"));
        AppTypeInfoForArchiveIdResp resp = new AppTypeInfoForArchiveIdResp();
        if (backupSet != null) {
            resp.setBackupsetId(CommCell.id(backupSet));
            resp.setInstanceId(CommCell.id(CommCell.up(backupSet, "instance")));
        }
        return resp;
    }

    /** Keeps the paths of the results to restore; the restore task names them by the search id. */
    private static Object insertPaths(Request request, Object message) {
        List<String> paths = new ArrayList<String>();
        for (PowerRstSearchItem item : ((InsertPowerRstSearchPathReq) message).getPaths()) {
            paths.add(item.getFileName());
        }
        Element saved = request.data().add(request.data().root(), "searchpaths", "paths", String.join("\n", paths));
        InsertPowerRstSearchPathResp resp = new InsertPowerRstSearchPathResp();
        resp.setSearchId(CommCell.id(saved));
        return resp;
    }

    /** The paths kept under a search id (InsertPowerRstSearchPathReq); none for 0 or an unknown id. */
    static List<String> powerRestorePaths(CommCell data, long searchId) {
        Element saved = searchId == 0 ? null : data.find("searchpaths", (int) searchId);
        return saved == null ? new ArrayList<String>() : Arrays.asList(CommCell.attr(saved, "paths").split("\n"));
    }
}
