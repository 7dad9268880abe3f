/*
 * Represents one client group as a tree node. It handles the group's icon, its context menu and
 * the actions started from that menu. The constructor builds an ActivityController and a
 * GenericEntity for the group, then stores the group through setGroupObject. The activity status
 * values are kept in step between the controller and the group object, and updateStatus picks the
 * node icon from them. Menu commands arrive in menuAction, which opens dialogs, deletes the group,
 * or sends requests to the server. The properties flow takes a lock, shows a dialog, saves any
 * changed group through the data service and then refreshes the parent node.
 */
package telnerex.clientgroup;

import telnerex.bizdata.DataServiceFactory;
import telnerex.bizdata.DeleteGroupFailedException;
import telnerex.bizdata.IClient;
import telnerex.bizdata.IClientGroup;
import telnerex.bizdata.IDataService;
import telnerex.bizdata.UpdateGroupFailedException;
import telnerex.bizdata.impl.ClientGroup;
import telnerex.commcell.ActivityController;
import telnerex.commcell.ActivityStatusListener;
import telnerex.commcell.holidays.SetHolidayDialog;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.net.CVRemoteExecption;
import telnerex.dialog.NewReportChooserDialog1;
import telnerex.features.summary.XmlSummaryItemHandler;
import telnerex.features.supersearch.Util;
import telnerex.frame.BaseFrame;
import telnerex.i18n.CVResourceBundle;
import telnerex.ida.sql.SQLAuthenticationObject;
import telnerex.jobmanager.JobHistoryFilterDialog;
import telnerex.msgs.CvEntities.ClientGroupEntity;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.msgs.EVGui.ClientDetail;
import telnerex.msgs.EVGui.MSSQLAuthenticationReq;
import telnerex.msgs.EVGui.MSSQLAuthenticationResp;
import telnerex.msgs.EVGui.PushFirewallReq;
import telnerex.msgs.EVGui.PushFirewallResp;
import telnerex.msgs.EVGui.SummaryPagesType;
import telnerex.msgs.Ida.EDCSupportedInstanceType;
import telnerex.msgs.TMMsg.ReportTemplateType;
import telnerex.net.GUIMessage;
import telnerex.net.IdNameItem;
import telnerex.net.XMLServerObject;
import telnerex.newreports.ReportsUtil;
import telnerex.schedule.CVTask;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.RuntimeContext;
import telnerex.sys.image.ImageManager;
import telnerex.treenode.CommNetTreeNode;
import telnerex.treenode.SoftwareInstallation;

import java.rmi.RemoteException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.Vector;

import javax.swing.JOptionPane;

public class GroupNode extends AbstractClientGroupNode implements ActivityStatusListener {

    /**
     * Menu labels come from the string banks. menuAction compares the incoming action command
     * against these same strings, so the popup list and the dispatch stay matched whatever the
     * locale.
     */
    private static final String MI_JOB_HIST = CVResourceBundle.getStringBank("S", "VIEW_JOB_HISTORY_1");
    private static final String MI_DELETE = CVResourceBundle.getStringBank("S", "DELETE");
    private static final String MI_PROPERTIES = CVResourceBundle.getStringBank("S", "PROPERTIES");
    private static final String SET_HOLIDAYS = CVResourceBundle.getStringBank("ClientgroupS", "Set_Holidays");
    private static final String PUSH_FIREWALL = CVResourceBundle.getStringBank("ControlpanelS", "PUSH_FIREWALL");
    private static final String REPORTS = CVResourceBundle.getStringBank("S", "REPORTS");
    /**
     * These are bit masks tested against group.getFlags(). In actionDelete, any flags containing
     * this bit make the group undeletable. The EDC icon, however, is chosen only when the flags
     * equal this value exactly.
     */
    private static final int DO_NOT_DELETE = 0x100;
    /**
     * When this bit is set, the delete confirmation gets an extra warning appended, but the
     * deletion itself proceeds the same way.
     */
    private static final int HARD_DELETION = 0x200;

    /**
     * Created lazily by getDataService and used only by getClientList. actionDelete and
     * actionProperties fetch their own service instances.
     */
    private IDataService dataService;
    private IClientGroup group;
    ActivityController controller;

    /**
     * Order matters here: the controller must exist before setGroupObject, because setGroupObject
     * reads controller.getCurrentValues(). updateStatus(null) resolves to the Hashtable overload,
     * since null cannot be an int, and it sets the starting icon.
     */
    public GroupNode(IContext context, IClientGroup group) {
        super(context, group.getName());
        this.Id = group.getId();
        controller = new ActivityController(515, group.getCurrentActivityStatus(),
                this, new Vector(), 7452, getContext());
        // This entity carries the CommCell id and the group id, and it scopes the controller's
        // activity handling to this group.
        GenericEntity entity = new GenericEntity();
        entity.setCommCellId(getCommCellId());
        entity.setClientGroupId(getId());
        controller.setEntity(entity);
        setGroupObject(group);

        // A group already marked for delete starts with the controller in its uninstalled state.
        if (super.isMarkedForDelete()) {
            controller.setUninstalledState(true);
        }

        setTreeIcon();

        updateStatus(null);
    }

    /**
     * The icon is chosen by exact flag values. For example, flags 0x100 give the EDC icon, while
     * 0x300 gives the plain clients icon, even though actionDelete still refuses to delete that
     * group because the 0x100 bit is present.
     */
    private void setTreeIcon() {
        if (group.getFlags() == 0) {
            setTreeIcon(ImageManager.getInstance().getIcon("clientsNodeIcon"));
        } else if (group.getFlags() == DO_NOT_DELETE) {

            setTreeIcon(ImageManager.getInstance().getIcon("EDCClientGroupIcon"));
        } else {
            setTreeIcon(ImageManager.getInstance().getIcon("clientsNodeIcon"));
        }
    }

    /**
     * Both callbacks are intentionally empty; progress notifications do not change this node.
     */
    @Override
    public void activityControlInProgress(int activity, boolean inProgress) {

    }

    @Override
    public void activityControlInProgress(int[] activity, boolean inProgress) {

    }

    @Override
    public void updateStatus(int currentValues) {

        // The new values are stored on the group and pushed into the controller. The Hashtable
        // overload then copies the controller's values back and recomputes the icon.
        group.setCurrentActivityStatus(currentValues);
        controller.setCurrentValues(group.getCurrentActivityStatus());
        updateStatus((Hashtable) null);
    }

    @Override
    public void updateStatus(Hashtable statusProp) {

        // The group is synced from the controller first, so that later reads of the group's
        // activity status match what the icon is based on.
        group.setCurrentActivityStatus(controller.getCurrentValues());

        // Icon precedence: marked-for-delete wins. Next, if controller statuses 1 and 2 are both
        // true, the flag-based icon is used. Otherwise the offline icon is shown.
        if (isMarkedForDelete()) {
            setTreeIcon(ImageManager.getInstance().getIcon("clientNodeUninstalledIcon"));
        } else if (controller.getCurrentStatus(1)
                && controller.getCurrentStatus(2)) {
            setTreeIcon();
        } else {
            setTreeIcon(ImageManager.getInstance().getIcon("clientNodeOfflineIcon"));
        }
    }

    /** The group's entity: what holidays and operation window rules are kept under. */
    @Override
    public telnerex.net.CvEntity getEntity() {
        telnerex.net.CvEntity entity = new telnerex.net.CvEntity(getContext(), 0, 0, 0, 0, 0, getId());
        entity.set_type_(EntityType.CLIENT_GROUP_ENTITY);
        return entity;
    }

    /**
     * The single checks run independently and use case-sensitive equals. The software-installation
     * chain matches case-insensitively. super.menuAction runs after every path except a declined
     * push-firewall confirmation.
     */
    @Override
    public void menuAction(String actionCommand) {

        if (actionCommand.equals(Utilities.EXPLORE)) {
            exploreAction();
        }
        if (actionCommand.equals(MI_PROPERTIES)) {
            actionProperties();
        }
        if (actionCommand.equals(MI_DELETE)) {
            actionDelete();
        }
        if (actionCommand.equals(SET_HOLIDAYS)) {
            new SetHolidayDialog(this).setVisible(true);
        }
        if (actionCommand.equals(MI_JOB_HIST)) {
            actionJobHistory();
        }

        if (actionCommand.equalsIgnoreCase(SoftwareInstallation.DOWNLOAD_SOFTWARE)) {
            new SoftwareInstallation(this).performAction(SoftwareInstallation.InstallAction.DOWNLOAD_SOFTWARE);
        } else if (actionCommand.equalsIgnoreCase(SoftwareInstallation.INSTALL_SOFTWARE)) {
            new SoftwareInstallation(this).performAction(SoftwareInstallation.InstallAction.INSTALL_SOFTWARE);
        } else if (actionCommand.equalsIgnoreCase(SoftwareInstallation.VIEW_SOFTWARE)) {
            new SoftwareInstallation(this).performAction(SoftwareInstallation.InstallAction.VIEW_SOFTWARE);
        } else if (actionCommand.equalsIgnoreCase(SoftwareInstallation.INSTALL_UPDATE)) {
            new SoftwareInstallation(this).performAction(SoftwareInstallation.InstallAction.INSTALL_UPDATE);
        } else if (actionCommand.equalsIgnoreCase(SoftwareInstallation.UPGRADE_SOFTWARE)) {
            new SoftwareInstallation(this).performAction(SoftwareInstallation.InstallAction.UPGRADE_SOFTWARE);
        } else if (actionCommand.equalsIgnoreCase(SoftwareInstallation.UNINSTALL_SOFTWARE)) {
            new SoftwareInstallation(this).performAction(SoftwareInstallation.InstallAction.UNINSTALL_SOFTWARE);
        } else if (actionCommand.equalsIgnoreCase(SoftwareInstallation.REMOVE_UPDATE)) {
            new SoftwareInstallation(this).performAction(SoftwareInstallation.InstallAction.REMOVE_UPDATE);
        }
        if (actionCommand.equals(PUSH_FIREWALL)) {
            // Declining returns immediately, which also skips super.menuAction for this command.
            if (Utilities.getPushFirewallConfirmation() == JOptionPane.NO_OPTION) {
                return;
            }
            try {
                // The request identifies the group by getActualId and its display name. An error
                // inside the response is shown as an info message, while a thrown exception is
                // shown as an error.
                final ClientDetail client = new ClientDetail(false, this.getActualId(), this.toString());
                final PushFirewallReq config = new PushFirewallReq(client);

                PushFirewallResp resp = (PushFirewallResp) XMLServerObject.getInstance(getContext()).requestServer(config);
                if (null != resp && null != resp.getError()) {
                    Utilities.showInfoMessage(resp.getError().getErrorString(), "");
                }
            } catch (Exception e) {
                Utilities.showErrorMessage(e.getMessage());
            }
        } else if (actionCommand.equalsIgnoreCase(REPORTS)) {
            // The report task is limited to this group by a one-entry group list and a template
            // type that depends on the flags. The busy cursor is reset before the modal chooser
            // opens.
            CVTask reportTask = ReportsUtil.createTask(this.getContext());
            reportTask.getReportOption().getComputerSelectionList().setClientGroupList(this.getClientGroupEntity());
            reportTask.getReportOption().getCommonOpt().setReportTemplateType(this.getClientGroupType());
            NewReportChooserDialog1 dialog = new NewReportChooserDialog1(getContext(), reportTask);
            BaseFrame.instance().resetFullBusyCursor();
            dialog.setVisible(true);
        }

        super.menuAction(actionCommand);
    }

    private ReportTemplateType getClientGroupType() {
        ReportTemplateType type = ReportTemplateType.Native;
        // The result is NetBackup only when every bit of the NBU enum value is present in the
        // flags. Any other combination stays Native.
        if ((group.getFlags() & EDCSupportedInstanceType.NBU.getEnumValue()) == EDCSupportedInstanceType.NBU.getEnumValue()) {
            type = ReportTemplateType.NetBackup;
        }
        return type;
    }

    private List<ClientGroupEntity> getClientGroupEntity() {
        List<ClientGroupEntity> list = new ArrayList<ClientGroupEntity>();
        ClientGroupEntity groupEntity = new ClientGroupEntity();
        groupEntity.set_type_(EntityType.CLIENT_GROUP_ENTITY);
        groupEntity.setClientGroupId(this.getId());
        groupEntity.setClientGroupName(this.toString());
        list.add(groupEntity);
        return list;
    }

    private void actionJobHistory() {
        // Only the group id is given; the other id filters are passed as zero.
        new JobHistoryFilterDialog(this, group.getId(), 0, 0, 0, 0, 0).setVisible(true);
    }

    /**
     * A local dataService is fetched here, so the lazily cached field is not used.
     */
    private void actionDelete() {
        IDataService dataService = DataServiceFactory.getInstance(getContext()).getDataService();

        // Check if EDC instance exits
        long flags = group.getFlags();
        // Any flag set that contains the DO_NOT_DELETE bit stops the deletion before the user is
        // asked.
        if ((flags & DO_NOT_DELETE) == DO_NOT_DELETE) {
            Utilities.showErrorMessage(CVResourceBundle.getStringBank("ClientgroupS", "Unbale_to_delete_client_group_as_EDC_Instance"));
            return;
        }

        // delete the group
        String msgTemplate = CVResourceBundle.getStringBank("ClientgroupS", "Are_you_sure_you_want_to_delete_group_241001225");
        // The group name fills the template's placeholder.
        String msg = MessageFormat.format(msgTemplate, new Object[]{group.getName()});
        String title = CVResourceBundle.getStringBank("ClientgroupS", "Delete_Group");
        if ((flags & HARD_DELETION) == HARD_DELETION) {
            // The warning text is appended directly, with no separator added here.
            msg = msg.concat(CVResourceBundle.getStringBank("ClientgroupS", "All_Clients_will_be_deleted"));
        }
        // Only an explicit YES_OPTION goes ahead with the delete.
        if (Utilities.showYesNoMessage(BaseFrame.instance(), msg, title) == JOptionPane.YES_OPTION) {
            try {
                // Order matters: the group is deleted on the server, then the data service caches
                // are cleared, then the node removes itself. If deleteGroup throws, the caches and
                // the tree are left untouched.
                dataService.deleteGroup(group.getId());
                DataServiceFactory.getInstance(getContext()).clearAllCaches(dataService);
                selfRemove();
            } catch (DeleteGroupFailedException e) {
                String errorMessage = CVResourceBundle.getStringBank("ClientgroupS", "Failed_to_delete_group6");
                // A non-empty exception message replaces the generic failure text.
                if ((e.getMessage() != null) && (e.getMessage().length() > 0)) {
                    errorMessage = e.getMessage();
                }
                Utilities.showErrorMessage(errorMessage);
            }
        }
    }

    private void actionProperties() {
        new ClientGroup(group);
        boolean gotLock = false;
        // If the lock fails, the user may still continue after the warning. The dialog is then
        // told gotLock is false. Choosing Cancel resets the busy cursor and opens no dialog.
        if (getLock(2018, CommCellRuntimeContext.DEFAULT_DOMAIN_ID,
                2572, group.getId(), 0, 0)) {
            gotLock = true;
        } else {
            gotLock = false;
            String errorMsg = getLockErrorMessage();
            if (Utilities.showOKCancelMessage(errorMsg, CVResourceBundle.getStringBank("S", "WARNING"),
                    1) == JOptionPane.CANCEL_OPTION) {
                BaseFrame.instance().resetFullBusyCursor();
                return;
            }
        }

        GroupPropertiesDialog dialog = null;

        // A null result, from an invalid response or a remote error, selects the dialog
        // constructor that takes no SQL authentication.
        SQLAuthenticationObject sqlAuthenticationObject = getSQLAuthenticationFromServer();

        if (sqlAuthenticationObject == null) {
            dialog = new GroupPropertiesDialog(BaseFrame.instance(), this, gotLock);
        } else {
            dialog = new GroupPropertiesDialog(BaseFrame.instance(), this, gotLock, sqlAuthenticationObject);
        }

        dialog.setVisible(true);

        // The lock is released as soon as the dialog closes, before any save is attempted, whether
        // or not the user changed anything.
        if (gotLock) {
            cancelLock(0);
        }
        IClientGroup modifiedGroup = dialog.getClientGroup();
        if (modifiedGroup == null) // cancellation.
        {
            return;
        }

        IDataService dataService = DataServiceFactory.getInstance(getContext()).getDataService(3);
        try {
            // The server is updated only when the dialog's group differs by equals. A successful
            // update replaces the held group and notifies the explorers.
            if (!group.equals(modifiedGroup)) {
                dataService.updateGroup(modifiedGroup);
                setGroupObject(modifiedGroup);
                notifyAllExplorers(-1);
            }
        } catch (UpdateGroupFailedException e) {
            // When the failure has an empty message, nothing is shown.
            if (!e.getMessage().equals("")) {
                Utilities.showErrorMessage(e.getMessage());
            }
        }

        // The parent is refreshed even when nothing changed or the update failed.
        if ((CommNetTreeNode) getParent() != null) {
            ((CommNetTreeNode) getParent()).refresh(null);
        }
    }

    /**
     * Returns null when the server reports the settings as not valid, or when a RemoteException
     * occurs. Otherwise nonzero override and Windows-auth values map to true, along with the user
     * name.
     */
    private SQLAuthenticationObject getSQLAuthenticationFromServer() {
        MSSQLAuthenticationResp resp = null;
        SQLAuthenticationObject object = new SQLAuthenticationObject();
        try {
            MSSQLAuthenticationReq req = new MSSQLAuthenticationReq();
            req.setClientGroupId(this.Id);
            resp = (MSSQLAuthenticationResp) XMLServerObject.getInstance(getContext()).requestServer(req);
            if (!resp.getIsValid()) {
                return null;
            }
            object.overrideOption = (resp.getOverrideCS() == 0) ? false : true;
            object.useLocalSystemAccount = (resp.getUseWinAuth() == 0) ? false : true;
            object.userName = resp.getUserName();
            return object;
        } catch (RemoteException e) {
            // Messages from CVRemoteExecption are shown to the user; any other remote failure is
            // only printed.
            if (e instanceof CVRemoteExecption) {
                CVRemoteExecption ex = (CVRemoteExecption) e;
                Utilities.showErrorMessage(ex.getMessage());
            } else {
                e.printStackTrace();
            }
            return null;
        }
    }

    public IClientGroup getGroupObject() {
        return group;
    }

    /**
     * Swapping in a group copies the controller's current activity values onto it. It also renames
     * the node and rebuilds properties as name followed by description, in that order.
     */
    public void setGroupObject(IClientGroup newGroupObject) {
        group = newGroupObject;
        group.setCurrentActivityStatus(controller.getCurrentValues());
        setUserObject(group.getName());

        properties.clear();
        properties.add(group.getName());
        properties.add(group.getDescription());
    }

    private IDataService getDataService() {
        if (dataService == null) {
            dataService = DataServiceFactory.getInstance(getContext()).getDataService();
        }
        return dataService;
    }

    @Override
    public String[] getPopupStrings() {

        // A special user gets an empty menu.
        if (GUIMessage.isSpecialUser()) {
            return new String[]{};
        } else {
            // Entries are nested with markers: a label suffixed with "->" is followed by its items
            // and closed by "<-", and empty strings sit between items. Properties is added only
            // when isResctrictedUser returns true. The built list is then passed through
            // SoftwareInstallation.getPopupMenu.
            List<String> listOfPopupStrigs = new ArrayList<String>();
            listOfPopupStrigs.add(CVResourceBundle.getStringBank("S", "ALL_TASKS") + "->");
            listOfPopupStrigs.add(REPORTS);
            listOfPopupStrigs.add(MI_DELETE);
            listOfPopupStrigs.add("");
            listOfPopupStrigs.add(Util.isCIFindMenu(this));
            listOfPopupStrigs.add("");
            listOfPopupStrigs.add(SoftwareInstallation.DEFAULT_MENU);
            listOfPopupStrigs.add(Utilities.getOperationWindowsMenu());
            listOfPopupStrigs.add(SET_HOLIDAYS);
            listOfPopupStrigs.add(PUSH_FIREWALL);
            listOfPopupStrigs.add("<-");

            listOfPopupStrigs.add(CVResourceBundle.getStringBank("S", "VIEW_1") + "->");
            listOfPopupStrigs.add(MI_JOB_HIST);
            listOfPopupStrigs.add("<-");
            if (RuntimeContext.isResctrictedUser()) {
                listOfPopupStrigs.add(MI_PROPERTIES);
            }

            return SoftwareInstallation.getPopupMenu(this, listOfPopupStrigs.toArray(new String[0]));
        }
    }

    @Override
    public IClient[] getClientList(XmlSummaryItemHandler xmlHandler) {
        // Clients are looked up by group id through the lazily cached data service.
        return getDataService().getClientsForGroup(group.getId());
    }

    @Override
    public SummaryPagesType getSummaryPagesType() {
        return SummaryPagesType.CLIENT_LIST_PER_GROUP;
    }

    public ActivityController getController() {
        return controller;
    }

    @Override
    public Vector getItemsToSend() {
        // The order is fixed: an Integer code first, then the group's id and name.
        Vector itemsToSend = new Vector();
        itemsToSend.addElement(new Integer(2572));
        itemsToSend.addElement(new IdNameItem(group.getId(), group.getName()));
        return itemsToSend;
    }

    @Override
    public void refresh(Object obj) {
        // A fresh summary handler is installed before loadFromServer runs. The argument is not
        // used.
        XmlSummaryItemHandler xmlHandler = new XmlSummaryItemHandler();
        this.setXmlSummaryItemHandler(xmlHandler);
        loadFromServer();
    }
}
