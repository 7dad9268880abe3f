// Stand-in CommServe (stubs/): answers of the main window (File > New user, user group and storage policy, the control panel's browse and recovery options, the about message, the installed packages). Not the real server.
package commserve.area;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.StringReader;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.xml.sax.InputSource;

import commserve.Area;
import commserve.CommCell;
import commserve.CommServe;
import commserve.Reply;
import commserve.Request;
import telnerex.cte.net.IdIdNameItem;
import telnerex.msgs.EVGui.BrowseRecoveryOptions;
import telnerex.msgs.EVGui.BrowseRecoveryOptionsGetResp;
import telnerex.msgs.EVGui.GetAboutMessageResp;
import telnerex.net.GUIServer;

/**
 * The main window's answers: users and user groups added, changed or deleted (setUser, setGroup:
 * operation 1 add, 2 delete, 3 update) and their properties (refreshUser, refreshGroup), the
 * software update settings (get/setPatchConfiguration), storage policies created (createStoragePolicy), the
 * CommCell-wide browse and recovery options of the control panel (kept as attributes of the
 * commcell element) and the about message. A refusal is 9/1024 with 2051 {0, reason}; every
 * answer ends with type 8.
 */
public class MainWindowArea implements Area {

    private static final int ADD = 1;
    private static final int DELETE = 2;

    public void register(CommServe server) {
        server.method("setUser", this::setUser);
        server.method("setGroup", this::setGroup);
        // a user's (a group's) properties: description 2407 and e-mail 2405 (description 2411)
        server.method("refreshUser", request -> properties(request, "user", "fullName", 2407, "email", 2405));
        server.method("refreshGroup", request -> properties(request, "usergroup", "description", 2411));
        server.method("createStoragePolicy", this::createStoragePolicy);
        // the software update settings, "name=value;..." in the commcell's updateConfig attribute
        server.method("getPatchConfiguration", request -> {
            Reply reply = request.reply();
            reply.out().writeNameItem(GUIServer.ARG_TEXT_ITEM, CommCell.attr(request.data().root(), "updateConfig"));
            request.send(reply);
            request.end();
        });
        server.method("setPatchConfiguration", request -> {
            CommCell.set(request.data().root(), "updateConfig", request.textArg(0));
            request.end();
        });
        server.method("setBrowseAndRecoveryOptions", request -> {
            CommCell.set(request.data().root(), "alwaysUseExactIndex", String.valueOf(request.intArg(0)));
            CommCell.set(request.data().root(), "showAgedData", String.valueOf(request.intArg(1)));
            request.end();
        });
        server.xml("EVGui.BrowseRecoveryOptionsGetReq", (request, message) -> {
            BrowseRecoveryOptions options = new BrowseRecoveryOptions();
            options.setShowAgedData(CommCell.intAttr(request.data().root(), "showAgedData"));
            options.setAlwaysUseExactIndex(CommCell.intAttr(request.data().root(), "alwaysUseExactIndex"));
            return new BrowseRecoveryOptionsGetResp(options);
        });
        server.xml("EVGui.GetAboutMessageReq", (request, message) -> {
            Element commcell = request.data().root();
            GetAboutMessageResp response = new GetAboutMessageResp();
            response.setDialogMsg("CommServe " + CommCell.name(commcell) + " (" + CommCell.attr(commcell, "host")
                    + "), version " + CommCell.attr(commcell, "version"));
            return response;
        });
    }

    /**
     * setUser(operation, {id, name}, current password, password, description, login name, e-mail,
     * aging rule, unix expiry, enabled, groups).
     */
    private void setUser(Request request) throws IOException {
        String name = request.textArg(1).trim();
        Element user = entity(request, "user", request.intArg(1), name);
        if (request.intArg(0) != ADD && user != null && "true".equals(CommCell.attr(user, "master"))) {
            refuse(request, "The user " + name + " cannot be changed.");
            return;
        }
        String password = request.textArg(3).isEmpty() && user != null ? CommCell.attr(user, "password") : request.textArg(3);
        user = change(request, "user", user, name, "password", password, "fullName", request.textArg(4),
                "email", request.textArg(6));
        if (user != null) {
            request.end();
        }
    }

    /** setGroup(operation, {id, id, name}, description, enabled, ...). */
    private void setGroup(Request request) throws Exception {
        Object item = request.arg(1);
        if (item instanceof String && ((String) item).startsWith("<?xml")) {
            // IdIdNameItem is no telnerex.msgs class, so the XML codec leaves it as its text
            Element e = DocumentBuilderFactory.newInstance().newDocumentBuilder()
                    .parse(new InputSource(new StringReader((String) item))).getDocumentElement();
            item = new IdIdNameItem(Integer.parseInt(e.getAttribute("id1")), Integer.parseInt(e.getAttribute("id2")),
                    e.getAttribute("name"));
        }
        String name = (item instanceof IdIdNameItem ? ((IdIdNameItem) item).getName() : request.textArg(1)).trim();
        int id = item instanceof IdIdNameItem ? ((IdIdNameItem) item).getFirstId() : 0;
        if (change(request, "usergroup", entity(request, "usergroup", id, name), name, "description", request.textArg(2)) != null) {
            request.end();
        }
    }

    /** refreshUser(id, option), refreshGroup(id, option): the entity's attributes, each an item of its type. */
    private static void properties(Request request, String tag, Object... attributes) throws IOException {
        Element element = request.data().find(tag, request.intArg(0));
        if (element == null) {
            refuse(request, "It no longer exists.");
            return;
        }
        Reply reply = request.reply();
        for (int i = 0; i < attributes.length; i += 2) {
            reply.out().writeNameItem((Integer) attributes[i + 1], CommCell.attr(element, (String) attributes[i]));
        }
        request.send(reply);
        request.end();
    }

    /** createStoragePolicy(name, library name or id, retention days). */
    private void createStoragePolicy(Request request) throws IOException {
        String name = request.textArg(0).trim();
        Element library = request.data().findByName("library", request.textArg(1).trim());
        if (library == null) {
            library = request.data().find("library", request.intArg(1));
        }
        if (library == null) {
            refuse(request, "There is no library " + request.textArg(1) + ".");
        } else if (name.isEmpty() || request.data().findByName("storagepolicy", name) != null) {
            refuse(request, name.isEmpty() ? "Enter a name for the storage policy." : "Storage policy " + name + " exists already.");
        } else {
            request.data().add(request.data().root(), "storagepolicy", "name", name, "library",
                    String.valueOf(CommCell.id(library)), "retentionDays", String.valueOf(request.intArg(2)));
            request.end();
        }
    }

    /** The entity the request names: by id, else by name. */
    private static Element entity(Request request, String tag, int id, String name) {
        Element element = id > 0 ? request.data().find(tag, id) : null;
        return element != null ? element : request.data().findByName(tag, name);
    }

    /**
     * Adds, deletes or updates the entity as the request's operation says; null (with the refusal
     * sent) where that cannot be done.
     */
    private static Element change(Request request, String tag, Element element, String name, String... attributes) throws IOException {
        int operation = request.intArg(0);
        if (operation == ADD) {
            if (name.isEmpty() || element != null) {
                refuse(request, name.isEmpty() ? "Enter a name." : name + " exists already.");
                return null;
            }
            String[] pairs = new String[attributes.length + 2];
            pairs[0] = "name";
            pairs[1] = name;
            System.arraycopy(attributes, 0, pairs, 2, attributes.length);
            return request.data().add(request.data().root(), tag, pairs);
        }
        if (element == null) {
            refuse(request, name + " does not exist.");
            return null;
        }
        if (operation == DELETE) {
            request.data().remove(element);
        } else {
            for (int i = 0; i < attributes.length; i += 2) {
                CommCell.set(element, attributes[i], attributes[i + 1]);
            }
        }
        return element;
    }

    /**
     * The packages installed on the owner (package children: appType, name, status, updates), one
     * item 9245 each {int appType, name in 1024 bytes, int status, updates}, as the properties list
     * them (View Software).
     */
    public static void writePackages(Reply reply, Element owner) throws IOException {
        for (Element software : CommCell.children(owner, "package")) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            DataOutputStream item = new DataOutputStream(bytes);
            item.writeInt(CommCell.intAttr(software, "appType"));
            item.write(Arrays.copyOf(CommCell.name(software).getBytes(StandardCharsets.UTF_8), 1024));
            item.writeInt(CommCell.intAttr(software, "status"));
            item.write(CommCell.attr(software, "updates").getBytes(StandardCharsets.UTF_8));
            reply.out().writeNameItem(9245, bytes.toByteArray(), false);
        }
    }

    private static void refuse(Request request, String reason) throws IOException {
        request.fail(0, reason);
        request.end();
    }
}
