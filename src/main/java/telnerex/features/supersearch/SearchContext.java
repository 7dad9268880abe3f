package telnerex.features.supersearch;

import telnerex.CX;
import telnerex.bizdata.appgroup.AppGroupDef;
import telnerex.bizdata.appgroup.AppGroupHierarchy;
import telnerex.clientgroup.GroupNode;
import telnerex.commcell.CommCellAware;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.UTF8String;
import telnerex.databrowse.ClientRootNode2;
import telnerex.databrowse.CommNetBrowseTreeNode;
import telnerex.features.remotebrowse.RemoteBrowse;
import telnerex.i18n.CVResourceBundle;
import telnerex.ida.notes.doc.LNDocPath;
import telnerex.ida.xChange.XmbMailboxName;
import telnerex.ida.xChange.mailbox.XmbArchiverApplicationNode;
import telnerex.ida.xChange.pb.XPBBrowseFolderNode;
import telnerex.jobmanager.CXJob;
import telnerex.msgs.DM2ContentIndexing.SearchRequest;
import telnerex.msgs.TMMsg.AppTypes;
import telnerex.net.CvEntity;
import telnerex.net.GUIMessage;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.RuntimeContext;
import telnerex.treenode.BrowseFolderNode;
import telnerex.treenode.BrowseMailBoxNode;
import telnerex.treenode.CommNetTreeNode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Set;
import java.util.TimeZone;

import javax.swing.tree.TreeNode;

/**
 * A Context object, that encapsulates all the required data to construct a search input properly.
 */
public class SearchContext implements SearchUIConstants, CommCellAware {

    /**
     * Creates an instance of <code>SearchContext</code>.
     *
     * @param context The context.
     */
    public SearchContext(final IContext context) {
        // The field initializer runs before this body, so the stored value is always the argument,
        // including null.
        m_context = context;
    }

    /** The un-managed IContext instance assigned to this <code>SearchContext</code>. */
    private IContext m_context = ASSIGNED;

    /** {@InheritDoc} */
    @Override
    public IContext getContext() {
        return m_context;
    }

    /**
     * The options of the <i>search by job</i>.
     */
    public enum SearchByJobOptions {
        /** Invalid. */
        INVALID,
        /** Search all the indexable files using online CI. */
        ONLINE_CI_ALL,
        /** Search the indexable files with <i>success</i> state using online CI. */
        ONLICE_CI_SUCCESS,
        /** Search the indexable files with <i>error</i> state using online CI. */
        ONLICE_CI_ERROR,
        /** Search all the indexable files using offline CI. */
        OFFLINE_CI_ALL,
        /** Search the indexable files with <i>success</i> state using offline CI. */
        OFFLINE_CI_SUCCESS,
        /** Search the indexable files with <i>error</i> state using offline CI. */
        OFFLINE_CI_ERROR,
        /** Search based on the given CI details. */
        CI_ALL,
        /** Search based on the given CI details, with <i>success</i> state. */
        CI_SUCCESS,
        /** Search based on the given CI details, with <i>error</i> state. */
        CI_ERROR,
        /** Search based on the given Backup details with offline CI. */
        BACKUP_CI_ALL,
        /** Search based on the given Backup details with offline CI and with <i>success</i> state. */
        BACKUP_CI_SUCCESS,
        /** Search based on the given Backup details with offline CI and with <i>error</i> state. */
        BACKUP_CI_ERROR,
    }

    /** The hierarchy of the AppGroups supported by the product. */
    public static final AppGroupHierarchy APPGROUP_HIERARCHY = AppGroupHierarchy.createHierarchy(ASSIGNED,
            CVResourceBundle.getStringBank("S", "ALL"));

    /**
     * The separator used.
     */
    private String m_separator;

    /**
     * The pre 7.0 search version.
     */
    private boolean m_pre70Search = false;

    /**
     * If File search.
     */
    private boolean m_fileSearch = true;

    /**
     * If Mail search.
     */
    private boolean m_mailSearch = true;

    /**
     * The application Id.
     */
    private CvEntity m_appId;

    /**
     * If the CI is set.
     */
    private boolean m_contentIndexing;

    /**
     * The configured copy precedence.
     */
    private int m_copyPrecedence;

    /**
     * If the exact index must be used. Useful for Versioned data.
     */
    private boolean m_useExactIndex;

    /**
     * The optional mail box information.
     */
    private XmbMailboxName m_mailbox;

    /**
     * The initial request.
     */
    SearchInput m_initRequest = null;

    /**
     * The MediaAgent Id.
     */
    private int m_mediaAgent;

    /**
     * The Drive Pool Id.
     */
    private int m_drivePool;

    /**
     * The Library Id.
     */
    private int m_library;

    /**
     * Flag to distinguish between critical indexed and fast indexed(not critical)
     */
    private boolean m_isCriticalIndexed = false;

    /**
     * The job with which this context is instance is associated.
     */
    private CXJob m_job;

    /**
     * Type of the advanced search, when creating as search by job.
     */
    private int m_searchJobOption;

    /**
     * The subclient browse Id.
     */
    private int m_subclientBrowseId;

    /**
     * The remote browse.
     */
    private RemoteBrowse m_remoteBrowse;

    /**
     * The node, for which this context is gotten.
     */
    private CommNetTreeNode m_node;

    /**
     * The browse option.
     */
    private long m_browseOption;

    /**
     * The TimeZone in which the search is operating.
     */
    private TimeZone m_timeZone;

    /**
     * Gets the mailbox from the context.
     *
     * @return The mailbox.
     */
    public XmbMailboxName getMailBox() {
        return m_mailbox;
    }

    /**
     * Returns <code>true, if Restriction is supports, based on the search type</code>.
     *
     * @return <code>true, if Restriction is supports, based on the search type</code>.
     */
    public boolean isRestrictionSupported() {
        // Time restriction is not supported for pre 7.0 search.
        return !isPre70Search();
    }

    /**
     * Gets the AppId item of the Context.
     * 
     * @return The AppId item of the Context.
     */
    public CvEntity getAppIdItem() {
        return m_appId;
    }

    /**
     * Returns <code>true, if Schedule must be enabled based on the type of search</code>.
     *
     * @return <code>true, if Schedule must be enabled based on the type of search</code>.
     */
    public boolean isScheduleSupported() {
        // Schedule is not supported for pre 7.0 version.
        // If pre 7.0 CV, was archiver, it must be enabled.
        return isPre70Search() ? GUIMessage.isArchiver(m_appId.getApplicationId()) : true;
    }

    /**
     * Returns <code>true, if Query bar must be enabled based on the type of search</code>.
     *
     * @return <code>true, if Query bar must be enabled based on the type of search</code>.
     */
    public boolean isSearchQuerySupported() {
        // Traverse only based approach, is not supported.
        return m_contentIndexing;
    }

    /**
     * Gets the value of PreSearch70 Version.
     *
     * @return the value of PreSearch70 Version.
     */
    public boolean isPre70Search() {
        return m_pre70Search;
    }

    /**
     * Gets the isFileSearch.
     *
     * @return The isFileSearch.
     */
    public boolean isFileSearch() {
        return m_fileSearch;
    }

    /**
     * Gets the isMailSearch.
     *
     * @return The isMailSearch.
     */
    public boolean isMailSearch() {
        return m_mailSearch;
    }

    /**
     * Returns <code>true</code>, if CI is enabled for the context.
     *
     * @return <code>true</code>, if CI is enabled for the context.
     */
    public boolean isContentSearchSupported() {
        return m_contentIndexing;
    }

    /**
     * Returns the configured copy precedence.
     *
     * @return the configured copy precedence.
     */
    public int getCopyPrecedence() {
        return m_copyPrecedence;
    }

    /**
     * Returns <code>true</code>, if CI is configured to search on Exact Index.
     *
     * @return <code>true</code>, if CI is configured to search on Exact Index.
     */
    public boolean useExactIndex() {
        return m_useExactIndex;
    }

    /**
     * Gets the mediaAgent.
     *
     * @return The mediaAgent.
     */
    public int getMediaAgent() {
        return m_mediaAgent;
    }

    /**
     * Gets the drivePool.
     *
     * @return The drivePool.
     */
    public int getDrivePool() {
        return m_drivePool;
    }

    /**
     * Gets the library.
     *
     * @return The library.
     */
    public int getLibrary() {
        return m_library;
    }

    /**
     * Gets the separator.
     *
     * @return The separator.
     */
    public String getSeparator() {
        return m_separator;
    }

    /**
     * Creates a new instance of <code>SearchContext</code>.
     *
     * @param node The node, from which this context instance is gotten.
     * @return A Context.
     */
    public static SearchContext createContext(final CommNetTreeNode node) {
        return createContext(node, false);
    }

    /**
     * Creates a new instance of <code>SearchContext</code>, specifically for <i>search by job</i>.
     *
     * @param job The job for which this instance must be created.
     * @param option The option used to create this instance.
     * @param allApptype If all apptype must be searched.
     * @return A Context.
     */
    public static SearchContext createContext(final CXJob job, final SearchByJobOptions option, final boolean allApptype) {
        int appTypeId = job.getAppType().getId();
        int backupSet = job.getBackupSet().getId();
        int instanceId = job.getInstance().getId();

        // With allApptype only the client stays specific. A zero backup set also keeps the
        // critical indexed test at creation false, unless the new request supplies a backup set.
        if (allApptype) {
            appTypeId = 0;
            backupSet = 0;
            instanceId = 0;
        }

        // The CvEntity overload is used, so no client, IDA or client group is added to the
        // advanced input. No node is set either, so getTitle returns null.
        final SearchContext ctx = SearchContext.createContext(new CvEntity(job.getContext(), job.getClient().getId(),
                appTypeId, instanceId, backupSet, 0), null, false);

        // The ordinal is stored, so reordering or inserting constants in SearchByJobOptions
        // changes the stored value.
        ctx.setSearchJobOption(option.ordinal());
        // m_initRequest is a SearchInputImpl here, since pre70Search is passed as false.
        ctx.m_initRequest.getAdvancedSearchInput().setCIJobId(String.valueOf(job.getJobId()));
        ctx.m_initRequest.getAdvancedSearchInput().setCIStateSearchOption(option);
        ctx.m_job = job;
        return ctx;
    }

    /**
     * Creates a new instance of <code>SearchContext</code>.
     *
     * @param node The node, from which this context instance is gotten.
     * @param pre70Search <code>true</code>, if its for pre 7.0 version based search.
     * @return A Context.
     */
    public static SearchContext createContext(final CommNetTreeNode node, final boolean pre70Search) {
        return createContext(node, null, pre70Search);
    }

    /**
     * Creates a new instance of <code>SearchContext</code>.
     *
     * @param node The node, from which this context instance is gotten.
     * @param appIdItem The cvEntity for which the instance should be created.
     * @param pre70Search <code>true</code>, if its for pre 7.0 version based search.
     * @return A Context.
     */
    public static SearchContext createContext(CommNetTreeNode node, final CvEntity appIdItem,
            final boolean pre70Search) {
        SearchContext context;
        if (appIdItem != null) {
            context = createContext(appIdItem, null, pre70Search);
        }
        else {
            // Without an explicit item, the entity is derived from the node.
            context = createContext(CvEntity.getAppIdItem(node), null, pre70Search);
        }

        // Node and separator are set before the archiver branch, which returns a different
        // context.
        context.setNode(node);
        context.m_separator = node.getSeparator();
        if (GUIMessage.isArchiver((context.m_appId).getApplicationId()) && node instanceof XmbArchiverApplicationNode) {
            final XmbArchiverApplicationNode archiver = (XmbArchiverApplicationNode) node;
            // The archiver node is replaced by its default backup set, and a fresh context is
            // built from that and returned. The context made above, with its node and separator,
            // is dropped, and none of the later steps run on it.
            return createContext(archiver.getDefaultBackupSet(), pre70Search);
        }
        else if (GUIMessage.isProxyHostOnlyAppType(context.m_appId.getApplicationId())) {
            // This writes into the same CvEntity that became m_appId, which is the caller's
            // appIdItem object when one was passed.
            context.m_appId.setBackupsetId(node.getBackupSetId());
        }

        // Append the client Group.
        if (node instanceof GroupNode) {
            context.m_initRequest.getAdvancedSearchInput().getClientGroups().add(((GroupNode) node).getId());
        }

        // Append the client Id.
        if (context.m_appId.getClientId() > 0 && !pre70Search) {
            context.m_initRequest.getAdvancedSearchInput().getClients()
                    .add((context.m_appId).getClientIdNameItem().getId());

            // Append the idas only if there is a client Id.
            if (context.getAppIdItem().getAppTypeIdNameItem().getId() > 0) {
                context.m_initRequest.getAdvancedSearchInput().getIDAs()
                        .add(context.getAppIdItem().getAppTypeIdNameItem().getId());
            }
        }

        // Zero means no reference time was found; the DMA step below treats that as the current
        // time.
        int refTime = 0;
        final Object rootNode = node.getRoot();
        if (rootNode instanceof ClientRootNode2) {
            final ClientRootNode2 clientRoot = (ClientRootNode2) rootNode;
            context.m_copyPrecedence = clientRoot.getCopyPrecedence();
            context.m_useExactIndex = clientRoot.isUseExactIndex();
            context.m_mediaAgent = clientRoot.getMediaAgentId();
            context.m_library = clientRoot.getLibrary();
            context.m_drivePool = clientRoot.getDrivePoolId();
            // Both the browse window and refTime come from the client root; other roots leave the
            // request's defaults.
            context.m_initRequest.setBrowseTime(clientRoot.getFromTime(), clientRoot.getActualRefTime(), -1);
            refTime = clientRoot.getActualRefTime();
            if (clientRoot.getRemoteBrowse() != null) {
                context.setRemoteBrowse(clientRoot.getRemoteBrowse());
            }
            if (node instanceof CommNetBrowseTreeNode) {
                String path = ((CommNetBrowseTreeNode) node).getSourcePath();

                // For the FS of Notes, we need to use the parent path for browse.
                if (GUIMessage.isNotesDoc(context.getAppIdItem().getApplicationId())
                        && (path.endsWith(LNDocPath.DATA_DOC_PATH) || path.endsWith(LNDocPath.UNIX_DATA_DOC_PATH))) {
                    path = path.substring(0, path.length() - LNDocPath.DATA_DOC_PATH.length());
                }
                if (context.isFileSearch()) {

                    // In case of FS, for UNC path that start from like "UNC-NT" must be
                    // transformed.
                    if (path.startsWith("\\UNC-NT_")) {
                        // The literal "\\UNC-NT_" is the 8 characters backslash plus UNC-NT_, so
                        // substring(8) drops exactly that prefix before two backslashes are put in
                        // front; for example \UNC-NT_srv\share becomes \\srv\share.
                        path = "\\\\" + path.substring(8);
                    }
                    // A bare root path sets no folder path.
                    if (!(path.equals("\\") || path.equals("/"))) {
                        context.m_initRequest.setFolderPath(path);
                    }
                }
                else {

                    // If Mail Search is being done, path is different.
                    if (node instanceof BrowseFolderNode) {
                        final BrowseFolderNode folderNode = (BrowseFolderNode) node;
                        path = folderNode.getOnlyFolders(UTF8String.emptyString);
                        context.m_initRequest.setEmailFolderPath(path);
                        // node now points to the mailbox node, so the mailbox check below, the
                        // user name lookup and the subclient browse id at the end all read the
                        // mailbox node, while m_node keeps the node set earlier.
                        node = folderNode.getMailBoxNode();
                    }
                    else if (node instanceof XPBBrowseFolderNode) {

                        // Check if the current path, is a mailbox path, and if it is trim the mailbox
                        // part.
                        if (path.startsWith("\\MB")) {
                            // The prefix is the 3 characters \MB, and one backslash after it is
                            // also dropped, so \MB\Inbox\Sub becomes Inbox\Sub and \MB alone
                            // becomes an empty folder path.
                            path = path.substring("\\MB".length());
                            if (path.startsWith("\\")) {
                                path = path.substring(1);
                            }
                        }

                        context.m_initRequest.setEmailFolderPath(path);
                    }
                    if (node instanceof BrowseMailBoxNode) {
                        context.m_mailbox = (XmbMailboxName) ((BrowseMailBoxNode) node).getUserObject();
                    }
                }
            }
        }

        if (GUIMessage.isDMA(context.getAppIdItem().getApplicationId())) {
            // For, DMA agent, it does not support the time range restriciton. Therefore set the time
            // range from the current time to the browse time.
            if (refTime == 0) {
                // With no reference time from a client root, the current time in whole seconds
                // since the epoch is used.
                refTime = (int) (new Date().getTime() / 1000);
            }
            // For DMA the window ends at refTime and reaches back searchRangeDays days in seconds,
            // replacing any browse time taken from the client root; with 30 days the start is
            // refTime - 2,592,000.
            context.m_initRequest.setBrowseTime(refTime - CX.ConsoleParams.searchRangeDays * 24 * 60 * 60, refTime, -1);
        }

        if (!pre70Search) {
            // For End User do not have domain info, use IAManager instead
            // The Criteria has no effects for non Domain user
            if (CommCellRuntimeContext.instance(node).getUserName().indexOf('\\') >= 0
                    && RuntimeContext.instance().isEndUserEnabled()) {
                // Arrays.asList gives a fixed-size list, so adding to this owner list later throws
                // UnsupportedOperationException. It replaces any owners already set.
                context.m_initRequest.getAdvancedSearchInput()
                        .setOwnerList(Arrays.asList(new String[] {CommCellRuntimeContext.instance(node).getUserName()}));
            }
        }
        context.m_subclientBrowseId = node.getSubclientIdForBrowseFromParent();
        return context;
    }

    /**
     * Sets the node.
     *
     * @param node The node to set.
     */
    private void setNode(final CommNetTreeNode node) {
        m_node = node;
    }

    /**
     * Creates a new instance of <code>SearchContext</code>.
     *
     * @param cvEntity The cvEntity for which the instance should be created.
     * @param initRequest The initial request.
     * @param pre70Search <code>true</code>, if its for pre 7.0 version based search.
     * @return A Context.
     */
    public static SearchContext createContext(final CvEntity cvEntity, final SearchRequest initRequest,
            final boolean pre70Search) {

        // Instantiate the Context.
        final SearchContext context = new SearchContext(cvEntity.getContext());

        // Set The search Init request, for the context.
        context.m_initRequest = (pre70Search) ? new OldSearchInput(context) : new SearchInputImpl(context,
                initRequest);

        if (cvEntity != null && context.m_initRequest.getAdvancedSearchInput() != null
                && context.m_initRequest.getAdvancedSearchInput().getBackupsetId() > 0) {
            // A backup set from the request overrides the entity's, and it is in place before the
            // critical indexed test below reads it.
            cvEntity.setBackupsetId(context.m_initRequest.getAdvancedSearchInput().getBackupsetId());
        }

        // Only a positive application id makes file and mail search exclusive; otherwise both keep
        // their default of true.
        if (cvEntity.getApplicationId() > 0) {
            // Note: Since there is an AppId, the search is File search or
            // Email.
            context.m_mailSearch = Util.isEmailApptype(cvEntity.getApplicationId());

            // In case of pre 7.0, Notes Doc was also added as File Search.
            if (pre70Search && GUIMessage.isNotesDocDataMigrator(cvEntity.getApplicationId())) {
                context.m_mailSearch = false;
            }

            context.m_fileSearch = !context.m_mailSearch;
        }

        context.m_appId = cvEntity;
        // A zero client id always enables CI; otherwise the client must support fast or critical
        // search.
        context.m_contentIndexing = ((cvEntity.getClientId() == 0)
                || (Util.isFastSearchSupported(cvEntity.getContext(), cvEntity.getClientId())) || (Util
                .isCriticalSearchSupported(cvEntity.getContext(), cvEntity.getClientId())));
        // The non short-circuit OR evaluates both sides. On a new context the flag is still false,
        // so the result rests on the backup set and critical support test alone.
        context.setCriticalIndexed(context.isCriticalIndexed()
                | ((cvEntity.getBackupsetId() > 0) && (Util.isCriticalSearchSupported(cvEntity.getContext(),
                        cvEntity.getClientId()))));
        // This is set last; the steps above read the parameter, not this field.
        context.m_pre70Search = pre70Search;

        return context;
    }

    /**
     * Returns the initial search request.
     *
     * @return the initial search request.
     */
    public SearchInput getInitSearchInput() {
        return this.m_initRequest;
    }

    /**
     * Sets the Old search.
     *
     * @param b The Old Search.
     */
    public void setOldSearch(final boolean b) {
        // Only the flag changes; the init request built at creation keeps its old or new type.
        m_pre70Search = b;
    }

    /**
     * Gets the job, for which the Context should be the created.
     *
     * @return The job.
     */
    public CXJob getJob() {
        return m_job;
    }

    /**
     * Sets the job, for which the Context should be the created.
     */
    public void setJob(final CXJob job) {
        this.m_job = job;
    }

    /**
     * Gets the type of the advanced search, when created as search by job.
     *
     * @return The type of the advanced search.
     */
    public int getSearchJobOption() {
        return m_searchJobOption;
    }

    /**
     * Sets the type of the advanced search, when created as search by job.
     *
     * @param searchJobOption The type of the advanced search to set.
     */
    public void setSearchJobOption(final int searchJobOption) {
        // When set by the job factory, the value is a SearchByJobOptions ordinal.
        this.m_searchJobOption = searchJobOption;
    }

    /**
     * Set flag indicating whether it is critical index search
     * @param isCriticalIndexed value indicating whether its a critical index search
     */
    public void setCriticalIndexed(final boolean isCriticalIndexed) {
        this.m_isCriticalIndexed = isCriticalIndexed;
    }

    /** Returns <code>true</code>, if is critical indexed. **/
    public boolean isCriticalIndexed() {
        return m_isCriticalIndexed;
    }

    /**
     * Checks whether the AppGroup association of all the selected apptype ids are different.
     *
     * @param input The selected apptype ids.
     * @return <code>true</code>, if the AppGroup association of all the selected apptype ids are different.
     */
    public static boolean isMultiApptypeSearch(final List<Integer> input) {
        if (input == null || (input.size() == 0)) {
            // Null or empty means no apptype was chosen, and that is treated as a multi apptype
            // search.
            return true;
        }

        // The list is copied so that removeAll below leaves the caller's list unchanged.
        final List<Integer> das = new ArrayList<Integer>(input);
        final Set<Integer> mails = AppTypes.APPGRP_JOURNALED_MAILS.getApptypeIds();
        mails.addAll(AppTypes.APPGRP_ARCHIVED_MAILS.getApptypeIds());
        mails.addAll(AppTypes.APPGRP_BACKEDUP_MAILS.getApptypeIds());

        // All mail groups count as one group. Journaled and archived mail ids alone give false,
        // while any mail id together with an id from a hierarchy group gives true.
        boolean foundFirst = (!Collections.disjoint(mails, das));
        das.removeAll(mails);

        for (AppGroupDef def : APPGROUP_HIERARCHY.getAllGroups()) {

            final boolean match = (!Collections.disjoint(def.getApptypeIds(), das));

            // Found the second instance.
            if (foundFirst && match) {
                // A second distinct group was found, so the selection spans more than one group.
                return true;
            }

            // Found the first instance.
            if (match) {
                foundFirst = match;
            }
        }

        // Zero or one group matched.
        return false;
    }

    /**
     * Gets the representative apptypeId, for the given list of apptype Ids.
     *
     * @param input The list of Apptype Ids.
     * @return The representative apptypeId.
     */
    public static int getRepApptypeId(final List<Integer> input) {
        // Journaled mail is checked before archived mail, so an input holding both yields the
        // backed up mail id.
        boolean found = (!Collections.disjoint(AppTypes.APPGRP_JOURNALED_MAILS.getApptypeIds(), input));
        if (found) {
            // Journaled mail maps to a backed up mail id, not a journaled one; which id is
            // returned depends on the set's iteration order.
            return AppTypes.APPGRP_BACKEDUP_MAILS.getApptypeIds().iterator().next();
        }

        found = (!Collections.disjoint(AppTypes.APPGRP_ARCHIVED_MAILS.getApptypeIds(), input));
        if (found) {
            return AppTypes.APPGRP_ARCHIVED_MAILS.getApptypeIds().iterator().next();
        }
        // input must be non-empty; an empty list throws IndexOutOfBoundsException here.
        return input.get(0);
    }

    /**
     * Gets the title.
     *
     * @return The title.
     */
    public String getTitle() {
        if (m_node != null) {
            final StringBuffer buffer = new StringBuffer();
            final TreeNode[] path = m_node.getPath();

            // Names are joined with a backslash whatever m_separator is; for example a path of
            // nodes A and B gives A\B.
            for (TreeNode item : path) {
                buffer.append(item.toString());
                buffer.append("\\");
            }

            // Get rid of the last added separator.
            buffer.deleteCharAt(buffer.length() - 1);
            return buffer.toString();
        }

        // Contexts built only from a CvEntity or a job have no node, so they have no title.
        return null;
    }

    /**
     * Gets the subclientBrowseId.
     *
     * @return The subclientBrowseId.
     */
    public int getSubclientBrowseId() {
        return m_subclientBrowseId;
    }

    /**
     * Sets the subclientBrowseId.
     *
     * @param subclientBrowseId The subclientBrowseId to set.
     */
    public void setSubclientBrowseId(final int subclientBrowseId) {
        this.m_subclientBrowseId = subclientBrowseId;
    }

    /**
     * Gets the remoteBrowse.
     *
     * @return The remoteBrowse.
     */
    public RemoteBrowse getRemoteBrowse() {
        return m_remoteBrowse;
    }

    /**
     * Sets the remoteBrowse.
     *
     * @param remoteBrowse The remoteBrowse to set.
     */
    public void setRemoteBrowse(final RemoteBrowse remoteBrowse) {
        this.m_remoteBrowse = remoteBrowse;
    }

    /**
     * Gets the node.
     *
     * @return The node.
     */
    public CommNetTreeNode getNode() {

        return m_node;
    }

    /**
     * Gets the browse option.
     *
     * @return The browse option.
     */
    public long getBrowseOption() {
        return m_browseOption;
    }

    /**
     * Check if Image Browse selected.
     *
     * @return Whether image Browse selected
     */
    public boolean isImageBrowseSelected() {
        // This always returns false in this class.
        return false;
    }

    /**
     * Gets the timeZone.
     *
     * @return The timeZone.
     */
    public TimeZone getTimeZone() {
        return m_timeZone;
    }

    /**
     * Sets the timeZone.
     *
     * @param timeZone The timeZone to set.
     */
    public void setTimeZone(final TimeZone timeZone) {
        this.m_timeZone = timeZone;
    }

    /**
     * Gets the useExactIndex.
     *
     * @return The useExactIndex.
     */
    public boolean isUseExactIndex() {
        return m_useExactIndex;
    }

    /**
     * Sets the useExactIndex.
     *
     * @param exactIndex The useExactIndex to set.
     */
    public void setUseExactIndex(final boolean exactIndex) {
        this.m_useExactIndex = exactIndex;
    }

    /**
     * Gets the mailbox.
     *
     * @return The mailbox.
     */
    public XmbMailboxName getMailbox() {

        return m_mailbox;
    }

    /**
     * Sets the mailbox.
     *
     * @param mailbox The mailbox to set.
     */
    public void setMailbox(final XmbMailboxName mailbox) {
        this.m_mailbox = mailbox;
    }

    /**
     * Sets the separator.
     *
     * @param separator The separator to set.
     */
    public void setSeparator(final String separator) {
        this.m_separator = separator;
    }

    /**
     * Sets the copyPrecedence.
     *
     * @param copyPrecedence The copyPrecedence to set.
     */
    public void setCopyPrecedence(final int copyPrecedence) {
        this.m_copyPrecedence = copyPrecedence;
    }

}
