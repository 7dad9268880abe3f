/*
 * Builds a tree of application groups and answers which groups, app types and policies its nodes
 * select. createHierarchy assembles fixed category nodes whose group children carry an AppGroupDef
 * and use its group number as their node id. With the schedule flag it adds Lotus Notes subgroups
 * and a database category, and it can expand leaf groups into one child per app type, with names
 * taken from the data service. Queries walk the tree depth-first: getSelectedAppGroups and
 * getAllGroups gather AppGroupDefs, getSelectedAppTypes gathers ids of selected leaves, and
 * getSelectedPolicy returns the task of the first selected policy node.
 */
package telnerex.bizdata.appgroup;

import telnerex.bizdata.DataServiceFactory;
import telnerex.bizdata.IDataService;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.tree.CommNetBrowseBaseNode;
import telnerex.cte.util.Logger;
import telnerex.i18n.CVResourceBundle;
import telnerex.msgs.TMMsg.AppTypes;
import telnerex.msgs.TMMsg.TaskInfo;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class AppGroupHierarchy extends CommNetBrowseBaseNode implements AppGroupStrings
{
    private String name;
    private AppGroupDef group;
    private TaskInfo taskInfo = null;
    /**
     * Set only through the TaskInfo constructor, and read by getSelectedPolicy.
     */
    private boolean isPolicyNode = false;

    public AppGroupHierarchy(String name)
    {
        // Root and category nodes carry no AppGroupDef, so the group walks and findGroup skip
        // their own check and only look at their children.
        this(name, (AppGroupDef) null);
    }

    public AppGroupHierarchy(String name, TaskInfo taskInfo, boolean isPolicyNode)
    {
        this(name, (AppGroupDef) null);
        this.taskInfo = taskInfo;
        this.isPolicyNode = isPolicyNode;
    }

    public AppGroupHierarchy(String name, AppGroupDef group)
    {
        super(0, name);
        this.name = name;
        this.group = group;
    }

    /**
     * idx becomes the node id: group nodes pass their group number and app-type children pass the
     * app type id. The leaf flag decides whether addAppTypeChild expands the node.
     */
    public AppGroupHierarchy(String name, AppGroupDef group, boolean leaf, int idx)
    {
        super(idx, name);
        this.name = name;
        this.group = group;
        this.isLeaf = leaf;
    }

    @Override
    public void addChild(CommNetBrowseBaseNode childNode)
    {
        // Children are sorted with Utilities.sort after every insertion, so index order can differ
        // from the order of addChild calls.
        super.addChild(childNode);
        Utilities.sort(this.children);
    }

    public String getName()
    {
        return this.name;
    }

    public AppGroupDef getGroup()
    {
        return this.group;
    }

    public static AppGroupHierarchy createHierarchy(IContext context, String name)
    {
        return createHierarchy(context, name, false, true);
    }

    public static AppGroupHierarchy createScheduleHierarchy(IContext context, String name)
    {
        // Same as createHierarchy with both flags set: the Notes subgroups, the database category
        // and app-type expansion.
        return createHierarchy(context, name, true, true);
    }

    /**
     * includeAptype only matters when schedulePolicy is true, because the expansion call sits
     * inside that branch. For example, createHierarchy(context, name) passes false and true, so
     * the tree is never expanded.
     */
    public static AppGroupHierarchy createHierarchy(IContext context, String name, boolean schedulePolicy, boolean includeAptype)
    {
        AppGroupHierarchy root = new AppGroupHierarchy(name);
        // The Files, Exchange mail, Notes, SharePoint and Documentum entries exist in every
        // variant, and only their leaf-flagged groups get expanded.
        AppGroupHierarchy files = new AppGroupHierarchy(FILES);
        files.addChild(new AppGroupHierarchy(ARCHIVED_FILES, AppTypes.APPGRP_ARCHIVED_FILES, true, getAppGroupDefId(AppTypes.APPGRP_ARCHIVED_FILES)));
        files.addChild(new AppGroupHierarchy(BACKEDUP_FILES, AppTypes.APPGRP_BACKEDUP_FILES, true, getAppGroupDefId(AppTypes.APPGRP_BACKEDUP_FILES)));
        root.addChild(files);
        AppGroupHierarchy exchangeMail = new AppGroupHierarchy(EXCHANGE_MAIL);
        exchangeMail.addChild(new AppGroupHierarchy(JOURNALED_MAILS, AppTypes.APPGRP_JOURNALED_MAILS, true, getAppGroupDefId(AppTypes.APPGRP_JOURNALED_MAILS)));
        exchangeMail.addChild(new AppGroupHierarchy(ARCHIVED_MAILS, AppTypes.APPGRP_ARCHIVED_MAILS, true, getAppGroupDefId(AppTypes.APPGRP_ARCHIVED_MAILS)));
        exchangeMail.addChild(new AppGroupHierarchy(BACKEDUP_MAILS, AppTypes.APPGRP_BACKEDUP_MAILS, true, getAppGroupDefId(AppTypes.APPGRP_BACKEDUP_MAILS)));
        root.addChild(exchangeMail);

        AppGroupHierarchy notes = new AppGroupHierarchy(LOTUS_NOTES);
        if(schedulePolicy)
        {
            // The Notes groups are built with leaf false, so addAppTypeChild leaves them without
            // app-type children.
            notes.addChild(new AppGroupHierarchy(CVResourceBundle.getStringBank("BizdataS", "Notes_Document"), AppTypes.APPGRP_NotesDoc, false, getAppGroupDefId(AppTypes.APPGRP_NotesDoc)));
            notes.addChild(new AppGroupHierarchy(CVResourceBundle.getStringBank("BizdataS", "Notes_Data_Migrator"), AppTypes.APPGRP_NotesDocDataMigrator, false, getAppGroupDefId(AppTypes.APPGRP_NotesDocDataMigrator)));
        }
        root.addChild(notes);

        AppGroupHierarchy sharepoint = new AppGroupHierarchy(SHAREPOINT);
        sharepoint.addChild(new AppGroupHierarchy(BACKEDUP_DOCUMENTS, AppTypes.APPGRP_BACKEDUP_DOCS, true, getAppGroupDefId(AppTypes.APPGRP_BACKEDUP_DOCS)));
        sharepoint.addChild(new AppGroupHierarchy(ARCHIVED_DOCUMENTS, AppTypes.APPGRP_ARCHIVE_DOCS, true, getAppGroupDefId(AppTypes.APPGRP_ARCHIVE_DOCS)));
        root.addChild(sharepoint);
        root.addChild(new AppGroupHierarchy(CVResourceBundle.getStringBank("BizdataS", "DOCUMENTUM"), AppTypes.APPGRP_DOCUMENTUM, false, getAppGroupDefId(AppTypes.APPGRP_DOCUMENTUM )));

        if(schedulePolicy) {
            new AppGroupHierarchy(REPLICATION);
            AppGroupHierarchy db = new AppGroupHierarchy(DB);
            // Database groups flagged true get per-app-type children, while those flagged false
            // stay single nodes.
            db.addChild(new AppGroupHierarchy(CVResourceBundle.getStringBank("BizdataS", "Oracle"), AppTypes.APPGRP_ORACLE, true, getAppGroupDefId(AppTypes.APPGRP_ORACLE)));
            db.addChild(new AppGroupHierarchy(CVResourceBundle.getStringBank("BizdataS", "Sybase"), AppTypes.APPGRP_Sybase, true, getAppGroupDefId(AppTypes.APPGRP_Sybase)));
            db.addChild(new AppGroupHierarchy(CVResourceBundle.getStringBank("BizdataS", "DB2"), AppTypes.APPGRP_DB2, true, getAppGroupDefId(AppTypes.APPGRP_DB2)));
            db.addChild(new AppGroupHierarchy(CVResourceBundle.getStringBank("BizdataS", "INFORMIX"), AppTypes.APPGRP_INFORMIX, true, getAppGroupDefId(AppTypes.APPGRP_INFORMIX)));
            db.addChild(new AppGroupHierarchy(CVResourceBundle.getStringBank("BizdataS", "Lotus_Notes_DB"), AppTypes.APPGRP_NotesDb, false, getAppGroupDefId(AppTypes.APPGRP_NotesDb)));
            db.addChild(new AppGroupHierarchy(CVResourceBundle.getStringBank("BizdataS", "Lotus_Notes_DB_Transaction_Log_Subclients"), AppTypes.APPGRP_NotesDb_Transaction_Log, false, getAppGroupDefId(AppTypes.APPGRP_NotesDb_Transaction_Log)));
            db.addChild(new AppGroupHierarchy(CVResourceBundle.getStringBank("BizdataS", "Exchange_DB"), AppTypes.APPGRP_XchangeDB, true, getAppGroupDefId(AppTypes.APPGRP_XchangeDB)));
            db.addChild(new AppGroupHierarchy(CVResourceBundle.getStringBank("BizdataS", "SQL_Server"), AppTypes.APPGRP_SQL_POLICY, false, getAppGroupDefId(AppTypes.APPGRP_SQL_POLICY)));
            db.addChild(new AppGroupHierarchy(CVResourceBundle.getStringBank("BizdataS", "MySql"), AppTypes.APPGRP_MySql, true, getAppGroupDefId(AppTypes.APPGRP_MySql)));

            db.addChild(new AppGroupHierarchy(CVResourceBundle.getStringBank("BizdataS", "PostgreSQL"), AppTypes.APPGRP_POSTGRES, false, getAppGroupDefId(AppTypes.APPGRP_POSTGRES)));
            db.addChild(new AppGroupHierarchy(CVResourceBundle.getStringBank("BizdataS", "SAP_For_Oracle"), AppTypes.APPGRP_SAP_FOR_ORACLE, false, getAppGroupDefId(AppTypes.APPGRP_SAP_FOR_ORACLE)));
            db.addChild(new AppGroupHierarchy(CVResourceBundle.getStringBank("BizdataS", "GroupWise_DB"), AppTypes.APPGRP_AppTypeIndexedBased, false, getAppGroupDefId(AppTypes.APPGRP_AppTypeIndexedBased)));
            root.addChild(db);
            if(includeAptype)
                addAppTypeNodes(context, root);
        }

        return root;
    }
    /*
     * Create Dataprotection related options
     */
    public static AppGroupHierarchy createHierarchyForDataProtection(IContext context, String name)
    {
        // Flat tree with two groups, both flagged leaf, so both are always expanded into app-type
        // children.
        AppGroupHierarchy root = new AppGroupHierarchy(name);
        root.addChild(new AppGroupHierarchy(BACKEDUP_FILES, AppTypes.APPGRP_BACKEDUP_FILES, true, getAppGroupDefId(AppTypes.APPGRP_BACKEDUP_FILES)));
        root.addChild(new AppGroupHierarchy(CVResourceBundle.getStringBank("BizdataS", "Exchange_DB"), AppTypes.APPGRP_XchangeDB, true, getAppGroupDefId(AppTypes.APPGRP_XchangeDB)));
        addAppTypeNodes(context, root);
        return root;
    }

    private static void addAppTypeNodes(IContext context, AppGroupHierarchy root)
    {
        // The id-to-name map is fetched once and shared by the whole recursive walk.
        IDataService dataService = DataServiceFactory.getInstance(context).getDataService();
        Map<Integer, String> appTypesList = dataService.getAppTypesList();
        for (AppGroupHierarchy child : root.getChildrens())
        {
            addAppTypeChild(appTypesList, child);
        }
    }

    private static void addAppTypeChild(Map<Integer, String> appTypesList, AppGroupHierarchy node)
    {
        // A leaf group node becomes a parent with one leaf per app type id in its group. Ids
        // missing from the map are logged and skipped, so a node can end up non-leaf with fewer
        // children, or with none. Non-leaf nodes recurse, and a non-leaf node with no children is
        // left unchanged.
        if (node.isLeaf())
        {
            node.setLeaf(false);
            AppGroupDef group = node.getGroup();

            for (int id : group.getApptypeIds())
            {
                String appName = appTypesList.get(id);
                if (appName == null)
                {
                    Logger.instance().println((new Object[]
                    {
                            "Empty App type name for app Id = " + id
                    }));
                } else
                {
                    // App-type children carry no group, so findGroup and the group walks pass over
                    // them.
                    node.addChild(new AppGroupHierarchy(appName, null, true, id));
                }
            }
        } else
        {
            for (AppGroupHierarchy child : node.getChildrens())
                addAppTypeChild(appTypesList, child);

        }
    }

    public static int getAppGroupDefId(AppGroupDef group)
    {
        return group.getAppGroup();
    }

    /**
     * Pre-order search: this node's group is tested before its children, and the first group that
     * contains the app type is returned; null when none does.
     */
    public AppGroupDef findGroup(int apptype)
    {
        if (this.group != null && this.group.isIdExists(apptype))
            return this.group;

        for (AppGroupHierarchy ch : this.getChildrens())
        {
            AppGroupDef gr = ch.findGroup(apptype);
            if (gr != null) return gr;
        }
        return null;
    }

    public List<AppGroupHierarchy> getChildrens()
    {
        // A new list on every call, built by casting each child, so every child must be an
        // AppGroupHierarchy.
        List<AppGroupHierarchy> childs = new ArrayList<AppGroupHierarchy>();
        for (int i = 0; i < this.getChildCount(); i++)
            childs.add((AppGroupHierarchy)this.getChildAt(i));
        return childs;
    }

    private void findSelectedAppGroups(Set<AppGroupDef> selected, boolean ignoreSelection)
    {
        // The group is added when selection is ignored or when this node or its parent is
        // selected. Recursion into the children happens in every case, whether or not this node
        // has a group.
        if (group != null) if (ignoreSelection || this.isParentNodeSelected() || this.isSelected()) selected.add(this.group);
            for (AppGroupHierarchy ch : this.getChildrens())
                ch.findSelectedAppGroups(selected, ignoreSelection);
    }

    public Set<AppGroupDef> getSelectedAppGroups()
    {
        Set<AppGroupDef> ret = new HashSet<AppGroupDef>();
        this.findSelectedAppGroups(ret, false);
        return ret;
    }

    public Set<AppGroupDef> getAllGroups()
    {
        Set<AppGroupDef> ret = new HashSet<AppGroupDef>();
        this.findSelectedAppGroups(ret, true);
        return ret;
    }

    public List<Integer> getSelectedAppTypes()
    {
        List<Integer> ret = new ArrayList<Integer>();
        this.findSelectedAppTypes(ret, false);
        return ret;
    }

    /**
     * Only marks matching leaves and never clears a selection, so earlier selections stay set;
     * selected must not be null.
     */
    public void setSelectedAppTypes(List<Integer> selected)
    {
        if (this.isLeaf() && selected.contains(this.getIdNameItem().getId()))
            this.setSelected(true);

        for (AppGroupHierarchy child : this.getChildrens())
            child.setSelectedAppTypes(selected);
    }

    private void findSelectedAppTypes(List<Integer> selected, boolean ignoreSelection)
    {
        // Only leaves count, so after expansion the list holds app type ids, while unexpanded leaf
        // groups contribute their group number.
        if (this.isLeaf() && this.isSelected()) selected.add(new Integer(this.getId()));
        for (AppGroupHierarchy ch : this.getChildrens())
            ch.findSelectedAppTypes(selected, ignoreSelection);
    }

    public TaskInfo getSelectedPolicy()
    {
        // Pre-order: a selected policy node is returned before its descendants are visited; null
        // when nothing is selected.
        if(isPolicyNode() && isSelected())
            return taskInfo;
        for(AppGroupHierarchy child: this.getChildrens())
        {
            TaskInfo selectedPolicy = child.getSelectedPolicy();
            if (selectedPolicy != null)
                return selectedPolicy;
        }

        return null;
    }

    public TaskInfo getTaskInfo()
    {
        return taskInfo;
    }

    public boolean isPolicyNode()
    {
        return isPolicyNode;
    }

    public static AppGroupDef getAppGroupDef(IContext context, int apptypeid)
    {
        // Builds a new schedule hierarchy without app-type expansion on every call, then scans its
        // groups. getAllGroups returns a HashSet, so when several groups contain the id, which one
        // comes back is not tied to tree order.
        AppGroupHierarchy h = AppGroupHierarchy.createHierarchy(context, "", true, false);
        for (AppGroupDef gr : h.getAllGroups())
            if (gr.isIdExists(apptypeid)) return gr;
        return null;
    }
}
