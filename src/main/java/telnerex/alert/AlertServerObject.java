/*
 * Talks to the CommServe through generic GUI-server requests and turns the replies into alert
 * model objects. Every call goes through ask, which registers an Observer, sends the request and
 * blocks for up to sixty seconds until the reply ends. While it waits, it collects the items of
 * message type 9 as (item type, IdNameItem) pairs. The list-building methods walk those pairs in
 * order: a header item (TYPE or ALERT) opens a new object and the items after it fill that object
 * in. Alert types are parsed once per category and kept in the types map. Entity selections travel
 * as a nested XML string, written by createXMLEntity and read back by loadXMLEntities.
 */
package telnerex.alert;

import telnerex.cte.alert.AbstractAlertCritPanel;
import telnerex.cte.alert.model.ASO;
import telnerex.cte.alert.model.Alert;
import telnerex.cte.alert.model.AlertCriteria;
import telnerex.cte.alert.model.AlertEntityLoader;
import telnerex.cte.alert.model.AlertListItem;
import telnerex.cte.alert.model.AlertType;
import telnerex.cte.alert.model.ICriteria;
import telnerex.cte.common.ui.NetBrowsePath;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.tree.Entity;
import telnerex.cte.component.tree.EntityImpl;
import telnerex.cte.component.tree.NodeType;
import telnerex.cte.net.IdIdNameItem;
import telnerex.cte.net.IdNameItem;
import telnerex.net.GUIMessageConstants;
import telnerex.net.GUIMessageIterator;
import telnerex.net.GUIServer;
import telnerex.sys.CommCellRuntimeContext;

import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Observable;
import java.util.Observer;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;

/**
 * The alert server object of the console: the alert categories, types, criteria, users and
 * entities the CommServe offers, and the alerts it keeps (list, load, save, delete). Every call
 * is a generic request answered with id-name items of the types below; a refusal (9/1024 with
 * 2051 {code, text}) comes back as an IOException with the server's text.
 */
public class AlertServerObject implements ASO, AlertEntityLoader {

    /** Reply items: an alert {id, name}, and what follows it or stands alone. */
    public static final int ALERT = 19001, CATEGORY = 19002, TYPE = 19003, TYPE_INFO = 19004,
            LEVEL = 19005, CRITERION = 19006, USER = 19007, GROUP = 19008, ENTITY = 19009,
            ALERT_INFO = 19010, ALERT_CRITERION = 19011, ALERT_ENTITIES = 19012, RECIPIENT = 19013;

    /**
     * Passed to CommCellRuntimeContext.instance by ask to reach the GUI server for every request.
     */
    private final IContext context;
    /**
     * Parsed alert types per category id, filled and read only inside the synchronized
     * getAlertTypes. A successful reply with no types is cached as an empty array; a failed
     * request is not cached.
     */
    private final Map<Integer, AlertType[]> types = new HashMap<Integer, AlertType[]>();

    public AlertServerObject(IContext context) {
        this.context = context;
    }

    public IContext getContext() {
        return context;
    }

    /** Sends a generic request and waits for its reply: the items of type 9 as (type, id-name). */
    private List<Object[]> ask(String method, Object... args) throws IOException {
        // The observer runs on the thread delivering messages. The one-element arrays are mutable
        // holders, because the anonymous class can only capture effectively final locals.
        final List<Object[]> items = new ArrayList<Object[]>();
        final String[] error = {null};
        final boolean[] done = {false};
        Observer collector = new Observer() {
            public void update(Observable o, Object arg) {
                // Notifications that are not message iterators are ignored.
                if (!(arg instanceof GUIMessageIterator))
                    return;
                GUIMessageIterator iterator = (GUIMessageIterator) arg;
                try {
                    // Reads items while the message is of type 9. A RESPONSE_ITEM carries the
                    // server's refusal text, END_ITEM is skipped, and every other item is kept
                    // with its item type.
                    while (iterator.getType() == 9 && iterator.next()) {
                        if (iterator.getItemType() == GUIMessageConstants.RESPONSE_ITEM)
                            error[0] = iterator.getIdNameItem().getName();
                        else if (iterator.getItemType() != GUIMessageConstants.END_ITEM)
                            items.add(new Object[] {iterator.getItemType(), iterator.getIdNameItem()});
                    }
                } catch (IOException e) {
                    // A failure while reading the reply is reported like a server refusal, with
                    // the exception's message.
                    error[0] = e.getMessage();
                }
                // The wait ends on any message that is neither type 7 nor type 9. A type 9 message
                // ends it only when its subtype is RESPONSE_RETURN; a type 7 message never does.
                if (iterator.getType() != 7 && (iterator.getType() != 9 || iterator.getSubType() == GUIMessageConstants.RESPONSE_RETURN)) {
                    // Setting and notifying under the lock of done lets the waiting thread see the
                    // flag.
                    synchronized (done) {
                        done[0] = true;
                        done.notifyAll();
                    }
                }
            }
        };
        ((GUIServer) CommCellRuntimeContext.instance(context).getGUIServer()).request(method, collector, args);
        // Waits in slices of 500 ms until the reply ends or the sixty-second deadline passes. The
        // loop re-checks done after every wake-up, including spurious ones.
        synchronized (done) {
            long end = System.currentTimeMillis() + 60000;
            while (!done[0] && System.currentTimeMillis() < end) {
                try {
                    done.wait(500);
                } catch (InterruptedException e) {
                    // An interrupt stops the wait. Without a server error, ask then throws as if
                    // the request had timed out.
                    break;
                }
            }
        }
        // A server refusal takes precedence over a timeout, so the user sees the server's text.
        if (error[0] != null)
            throw new IOException(error[0]);
        // A timeout or interrupt becomes an IOException whose message is the method name.
        if (!done[0])
            throw new IOException(method);
        return items;
    }

    /**
     * Turns any failure into an empty, unmodifiable list, so read-only lookups show nothing
     * instead of failing.
     */
    private List<Object[]> askQuietly(String method, Object... args) {
        try {
            return ask(method, args);
        } catch (IOException e) {
            return Collections.emptyList();
        }
    }

    private static int type(Object[] item) {
        return (Integer) item[0];
    }

    private static IdNameItem item(Object[] item) {
        return (IdNameItem) item[1];
    }

    /**
     * Every reply item becomes a category, whatever its item type, copied into a new IdNameItem.
     */
    public IdNameItem[] getAlertCategories() {
        List<IdNameItem> result = new ArrayList<IdNameItem>();
        for (Object[] item : askQuietly("getAlertCategories"))
            result.add(new IdNameItem(item(item).getId(), item(item).getName()));
        return result.toArray(new IdNameItem[0]);
    }

    /**
     * The types of a category, each followed by its info {notification types allowed,
     * description}, its entity levels (the node types below the root, top down) and its criteria
     * {id, "text|report options|escalation options|default selection|inputs"}.
     */
    public synchronized AlertType[] getAlertTypes(int alertCategoryId) {
        // A cache hit returns the same array instance to every caller.
        AlertType[] cached = types.get(alertCategoryId);
        if (cached != null)
            return cached;
        List<AlertType> result = new ArrayList<AlertType>();
        // current and level track the last TYPE seen and the deepest level added under it.
        // TYPE_INFO, LEVEL and CRITERION items rely on a TYPE item having come before them.
        AlertType current = null;
        NodeType level = null;
        List<Object[]> replies;
        try {
            replies = ask("getAlertTypes", alertCategoryId);
        } catch (IOException e) {
            // A failure is not cached, so the next call asks the server again.
            return new AlertType[0];
        }
        for (Object[] reply : replies) {
            IdNameItem item = item(reply);
            switch (type(reply)) {
            case TYPE:
                // Each TYPE starts a new AlertType with empty criterion and message lists and a
                // fresh level-0 root node type.
                current = new AlertType();
                current.setAlertCategoryId(alertCategoryId);
                current.setAlertTypeId(item.getId());
                current.setAlertTypeName(item.getName());
                current.setAvailCriteriaList(new ArrayList());
                current.setStdNotifMsgList(new ArrayList());
                level = new NodeType("root", "Root", 0);
                current.setRootNodeTypes(level);
                result.add(current);
                break;
            case TYPE_INFO:
                current.setNotifTypesAllowed(item.getId());
                current.setDescription(item.getName());
                break;
            case LEVEL:
                // level becomes what addChild returns, so the next LEVEL is added beneath it. For
                // example, LEVEL {2, "client"} then LEVEL {3, "agent"} chains root, client, agent.
                level = level.addChild(new NodeType(item.getName(), item.getName(), item.getId()));
                break;
            case CRITERION:
                // Criterion parses the packed description into text, options and inputs.
                current.getAvailCriteriaList().add(new Criterion(item.getId(), item.getName()));
                break;
            }
        }
        // Only a successfully parsed reply reaches the cache.
        cached = result.toArray(new AlertType[0]);
        types.put(alertCategoryId, cached);
        return cached;
    }

    /**
     * Searches the (possibly cached) types of the category linearly; returns null when no type has
     * that id.
     */
    public AlertType getAlertType(int alertTypeId, int alertCategoryId) {
        for (AlertType type : getAlertTypes(alertCategoryId))
            if (type.getAlertTypeId() == alertTypeId)
                return type;
        return null;
    }

    /** Users {id, 1, name} and user groups {id, 2, name} of the CommCell. */
    public List loadUsersAndGroups() {
        // Items of type GROUP get 2 as the second id; every other item gets 1.
        List<IdIdNameItem> result = new ArrayList<IdIdNameItem>();
        for (Object[] reply : askQuietly("getAlertUsersAndGroups"))
            result.add(new IdIdNameItem(item(reply).getId(), type(reply) == GROUP ? 2 : 1, item(reply).getName()));
        return result;
    }

    /**
     * This object itself answers the entity requests of the entity selection page.
     */
    public AlertEntityLoader getEntityLoader() {
        return this;
    }

    /** Run-command paths are typed in; there is nothing to browse. */
    public void browseScriptPath(boolean browseServer, Alert alert, NetBrowsePath p1, String p) {
    }

    public boolean isSNMPInstalled() {
        return false;
    }

    public boolean isSNMPEnabled() {
        return false;
    }

    /** Report alerts (the SRM category) are not created here: the general page leaves them out. */
    public AbstractAlertCritPanel getSrmRepPanel(int alertTypeId, int alertCategoryid, String cond) {
        return null;
    }

    // ---- entities

    public boolean isSystemDefinedNodeType(NodeType nodeType) {
        // No node type is reported as system defined.
        return false;
    }

    /** The entities of the level under the parent, for the alert type. */
    public Entity[] getEntities(NodeType nodeType, Entity parent, int alertTypeId) {
        // Asks for the entities of nodeType's level under the parent. An entity the parent already
        // has with that id, as getChildEntity finds it, is reused; otherwise a new EntityImpl is
        // created for the reply item.
        List<Entity> result = new ArrayList<Entity>();
        for (Object[] reply : askQuietly("getAlertEntities", alertTypeId, nodeType.getNodeName(), parent.getId())) {
            Entity known = EntityImpl.getChildEntity(parent, item(reply).getId());
            result.add(known != null ? known : new EntityImpl(item(reply), nodeType, parent));
        }
        return result.toArray(new Entity[0]);
    }

    /**
     * Every entity id is reported as permitted.
     */
    public boolean hasEntityPermission(int id) {
        return true;
    }

    /**
     * The paths down to the selected entities, nested as in the tree:
     * &lt;entities&gt;&lt;entity level="client" id="2" name="c"/&gt;...&lt;/entities&gt;. A
     * selected entity stands for everything under it; an alert whose entities were never
     * loaded has none.
     */
    public String createXMLEntity(Entity root) {
        // The root itself is not written, only the branches leading to selected entities.
        StringBuilder xml = new StringBuilder("<entities>");
        appendSelected(root, xml);
        return xml.append("</entities>").toString();
    }

    /**
     * Writes each child whose own box is selected, or under which something is selected, and
     * returns whether anything was written. A child's subtree goes into its own buffer first, so
     * an unselected branch leaves no trace. Because of the short-circuit ||, a selected child is
     * written without its descendants. Example: root, client 2 (unselected), agent 5 (selected)
     * gives <entity level="client" id="2" ...><entity level="agent" id="5" ...></entity></entity>.
     * Null children count as none.
     */
    private static boolean appendSelected(Entity entity, StringBuilder xml) {
        if (entity == null || entity.getChildren() == null)
            return false;
        boolean any = false;
        for (Entity child : entity.getChildren()) {
            StringBuilder inner = new StringBuilder();
            if (child.isSelected() || appendSelected(child, inner)) {
                xml.append("<entity level=\"").append(child.getNodeType().getNodeName()).append("\" id=\"")
                        .append(child.getId()).append("\" name=\"").append(escape(child.toString())).append("\">")
                        .append(inner).append("</entity>");
                any = true;
            }
        }
        return any;
    }

    /**
     * & is replaced first so the entities added for < and " are not escaped again; null becomes an
     * empty string.
     */
    private static String escape(String text) {
        return text == null ? "" : text.replace("&", "&amp;").replace("<", "&lt;").replace("\"", "&quot;");
    }

    /**
     * Null or empty XML leaves the tree unchanged; parse errors propagate to the caller.
     */
    public void loadXMLEntities(Entity root, String xml) throws Exception {
        if (xml == null || xml.length() == 0)
            return;
        Element entities = DocumentBuilderFactory.newInstance().newDocumentBuilder()
                .parse(new InputSource(new StringReader(xml))).getDocumentElement();
        addEntities(root, entities);
    }

    /**
     * For each child element, picks the child node type of the parent whose node name equals its
     * level attribute (the last match wins). An element with an unknown level is skipped together
     * with everything nested in it. A non-numeric id attribute throws NumberFormatException.
     */
    private static void addEntities(Entity parent, Element element) {
        for (Node node = element.getFirstChild(); node != null; node = node.getNextSibling()) {
            if (!(node instanceof Element))
                continue;
            Element child = (Element) node;
            NodeType level = null;
            for (NodeType type : parent.getNodeType().getChildNodeTypes())
                if (type.getNodeName().equals(child.getAttribute("level")))
                    level = type;
            if (level == null)
                continue;
            // The new entity, built with the parent, serves as the parent for the elements nested
            // inside this one.
            addEntities(new EntityImpl(new IdNameItem(Integer.parseInt(child.getAttribute("id")),
                    child.getAttribute("name")), level, parent), child);
        }
    }

    // ---- the alerts kept by the server

    /** The alerts: each {id, name} followed by its category, type and info. */
    public List<AlertListItem> getAlerts() throws IOException {
        List<AlertListItem> result = new ArrayList<AlertListItem>();
        AlertListItem current = null;
        // Uses ask rather than askQuietly, so a refusal or timeout reaches the dialog as an
        // IOException.
        for (Object[] reply : ask("getAlertList")) {
            IdNameItem item = item(reply);
            switch (type(reply)) {
            case ALERT:
                // ALERT opens a new list item; CATEGORY, TYPE and ALERT_INFO fill the last one
                // opened.
                current = new AlertListItem();
                current.setAlertName(new IdNameItem(item.getId(), item.getName()));
                result.add(current);
                break;
            case CATEGORY:
                current.setAlertCategory(new IdNameItem(item.getId(), item.getName()));
                break;
            case TYPE:
                current.setAlertType(new IdNameItem(item.getId(), item.getName()));
                break;
            case ALERT_INFO:
                // {status, "notification types|escalation types|creator id|creator|created|description"}
                String[] info = item.getName().split("\\|", 6);
                // The split limit of 6 keeps any '|' in the description inside info[5]. For
                // example, "3|0|1|admin|100|a|b" gives info[5] "a|b". A text with fewer than six
                // fields throws.
                current.setStatus(item.getId());
                current.setNotifType(Integer.parseInt(info[0]));
                current.setEscNotifType(Integer.parseInt(info[1]));
                current.setCreator(new IdNameItem(Integer.parseInt(info[2]), info[3]));
                current.setCreatedTime(Integer.parseInt(info[4]));
                current.setDescription(info[5]);
                break;
            }
        }
        return result;
    }

    /** The alert of the list item with its criteria, entities and recipients, to be modified. */
    public Alert load(AlertListItem listItem) throws IOException {
        Alert alert = new Alert(this, listItem);
        List<Object[]> details = ask("getAlertDetails", listItem.getAlertName().getId());
        for (Object[] reply : details) {
            IdNameItem item = item(reply);
            switch (type(reply)) {
            case ALERT_CRITERION:
                // {criterion id, "values"}; options of the two levels as {1|2 -> options}
                for (AlertCriteria criteria : (List<AlertCriteria>) alert.getAvailableAlertCriterias()) {
                    // Each available criterion with the item's id is marked selected, and its
                    // inputs take the comma-separated values in order. Surplus values or inputs
                    // are ignored; for example, "5,10" with one input sets it to 5.
                    if (criteria.getCriteria().getCriterta().getId() != item.getId())
                        continue;
                    criteria.setSelected(true);
                    // An empty value string gives no values, since "".split(",") would yield one
                    // empty string that parseInt rejects.
                    String[] values = item.getName().length() == 0 ? new String[0] : item.getName().split(",");
                    for (int i = 0; i < values.length && i < criteria.getCriteria().getInputs().size(); i++)
                        criteria.getCriteria().getInputs().get(i).setValue(Integer.parseInt(values[i]));
                }
                break;
            case ALERT_ENTITIES:
                // The item's name is the entity XML; its id is the reporting options of level 1.
                alert.setXMLEntities(item.getName());
                alert.getReportingCriteria(1).setReportingOptions(item.getId());
                break;
            case RECIPIENT:
                // {id, "type|level|name"}: users keep their type, groups 2, external groups 4, addresses 5
                String[] recipient = item.getName().split("\\|", 3);
                int kind = Integer.parseInt(recipient[0]);
                int level = Integer.parseInt(recipient[1]);
                if (kind == 2)
                    alert.getUserGroupList().add(new IdIdNameItem(item.getId(), level, recipient[2]));
                else if (kind == 4)
                    alert.getExternalGroupList().add(new IdIdNameItem(item.getId(), level, recipient[2]));
                else if (kind == 5)
                    alert.getNonGalaxyUserList().add(new IdIdNameItem(0, level, recipient[2]));
                else
                    alert.getUserList().add(new Alert.AlertUser(item.getId(), level, kind, recipient[2]));
                break;
            }
        }
        return alert;
    }

    /**
     * Saves the alert (creates it where its id is 0) and returns its id. A name another alert
     * has is refused by the server.
     */
    public int save(Alert alert) throws IOException {
        // Packs each criterion's input values as a comma-separated string, the form load splits
        // again. For example, inputs 5 and 10 give "5,10".
        AlertListItem details = alert.getAlertDetails();
        List<IdNameItem> criteria = new ArrayList<IdNameItem>();
        for (AlertCriteria c : (List<AlertCriteria>) alert.getCriteria()) {
            StringBuilder values = new StringBuilder();
            for (AlertCriteria.CriteriaInput input : c.getCriteria().getInputs())
                values.append(values.length() > 0 ? "," : "").append(input.getValue());
            criteria.add(new IdNameItem(c.getCriteria().getCriterta().getId(), values.toString()));
        }
        List<IdNameItem> recipients = new ArrayList<IdNameItem>();
        // Collects the recipients of both levels as {id, "kind|level|name"}, the layout load
        // parses. Addresses outside the CommCell go as id 0 and kind 5.
        for (int level = 1; level <= 2; level++) {
            for (IdIdNameItem r : (List<IdIdNameItem>) alert.getUsersAndGroups(level))
                recipients.add(new IdNameItem(r.getFirstId(), r.getSecondId() + "|" + level + "|" + r.getName()));
            for (IdIdNameItem r : (List<IdIdNameItem>) alert.getNonGalaxyUsers(level))
                recipients.add(new IdNameItem(0, "5|" + level + "|" + r.getName()));
        }
        // A missing creator or description is sent as an empty string, and the name is sent
        // trimmed.
        String creator = details.getCreator() == null ? "" : details.getCreator().getName();
        List<Object[]> reply = ask("saveAlert", details.getAlertName().getId(), details.getAlertName().getName().trim(),
                details.getAlertCategory(), details.getAlertType(), details.getDescription() == null ? "" : details.getDescription(),
                details.getNotifType(), details.getEscNotifType(), details.getStatus(), creator,
                alert.getReportingCriteria(1).getReportingOptions(), criteria, alert.getXMLEntities(), recipients);
        // The new id is read from the first reply item (0 without one) and written back into the
        // alert, so a second save of the same object updates it instead of creating another.
        int id = reply.isEmpty() ? 0 : item(reply.get(0)).getId();
        details.getAlertName().setId(id);
        return id;
    }

    public void delete(int alertId) throws IOException {
        // The reply items are ignored; a refusal or timeout throws.
        ask("deleteAlert", alertId);
    }

    /**
     * A criterion of an alert type: "text|report options|escalation options|default
     * selection|inputs", the inputs as "type:default:max" separated by commas.
     */
    static class Criterion implements ICriteria {

        private final IdNameItem criteria;
        private final int reportOption;
        private final int escalateReportOption;
        private final boolean defaultSelection;
        private final List<AlertCriteria.CriteriaInput> inputs = new ArrayList<AlertCriteria.CriteriaInput>();

        /**
         * Appending "|0|0|0|" gives the options defaults when the description is short, and the
         * limit of -1 keeps trailing empty fields. For example, "Job failed" gives parts "Job
         * failed", "0", "0", "0", "" and no inputs. "Job failed|1|2|1|3:0:100" gives report option
         * 1, escalation option 2, default selection and one input 3:0:100; the appended fields
         * land beyond parts[4] and are ignored.
         */
        Criterion(int id, String description) {
            String[] parts = (description + "|0|0|0|").split("\\|", -1);
            criteria = new IdNameItem(id, parts[0]);
            reportOption = Integer.parseInt(parts[1]);
            escalateReportOption = Integer.parseInt(parts[2]);
            // Only the exact text "1" means selected by default.
            defaultSelection = "1".equals(parts[3]);
            // Inputs without exactly three colon-separated fields are skipped, including the
            // single empty string an empty inputs field splits into.
            for (String input : parts[4].split(",")) {
                String[] values = input.split(":");
                if (values.length == 3)
                    inputs.add(new AlertCriteria.CriteriaInput(Integer.parseInt(values[0]),
                            Integer.parseInt(values[1]), Integer.parseInt(values[2])));
            }
        }

        public IdNameItem getCriterta() {
            return criteria;
        }

        public List<AlertCriteria.CriteriaInput> getInputs() {
            return inputs;
        }

        public boolean isDefaultSelection() {
            return defaultSelection;
        }

        /**
         * Fixed answers for what these criteria never have: composite parts, tokens, a report or
         * an alert value.
         */
        public boolean isCompositeCriteria() {
            return false;
        }

        public int getReportOption() {
            return reportOption;
        }

        public int getEscalateReportOption() {
            return escalateReportOption;
        }

        public List getTokenList() {
            return Collections.emptyList();
        }

        public int getReportId() {
            return 0;
        }

        public String getAlertValue() {
            return null;
        }
    }
}
