/*
 * Supplies the software install and update entries for a client, group or media agent node, or for
 * the whole CommCell when built with only a context. getActions turns each InstallAction into a
 * Swing action that calls performAction, and getPopupMenu expands a placeholder label in a node's
 * menu into the matching submenu. performAction either submits an immediate admin job for the
 * stored node or context, or opens the View Software or Configuration dialog. The node and context
 * are fixed when the object is built, and all later calls read them.
 */
package telnerex.treenode;

import telnerex.client.ClientNode;
import telnerex.clientgroup.GroupNode;
import telnerex.cte.component.dock.IContext;
import telnerex.i18n.CVResourceBundle;
import telnerex.mediamanagement.treenode.MediaAgentNode;
import telnerex.msgs.TMMsg.SubTaskType;
import telnerex.msgs.TMMsg.TaskOperationType;
import telnerex.msgs.TMMsg.TaskType;
import telnerex.controlpanel.updateconfig.UpdateConfig;
import telnerex.frame.BaseFrame;
import telnerex.net.AppPatchStatusItem;
import telnerex.net.CvEntity;
import telnerex.net.GUIMessageIterator;
import telnerex.net.GUIServer;
import telnerex.net.ReplyWaiter;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.schedule.CVTask;
import telnerex.schedule.admin.AdminTaskAction;
import telnerex.schedule.common.CommonTaskUtil;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.IOException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Vector;

import javax.swing.AbstractAction;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;

/**
 * Install menu labels come from string bank "S". The checks return fixed values; the actions
 * start admin jobs.
 */
public class SoftwareInstallation implements ActionListener {

    /**
     * getPopupMenu finds the submenu placeholder by comparing each menu entry with this label
     * using equals. Like the other labels, it is read from the string bank once, when the class
     * loads.
     */
    public static final String DEFAULT_MENU = CVResourceBundle.getStringBank("S", "SoftwareInstallation");

    public static final String ADD_REMOVE_SOFTWARE = CVResourceBundle.getStringBank("S", "Add_Remove_Software");

    public static final String ADD_REMOVE_SOFTWARE_CONFIG = CVResourceBundle.getStringBank("S",
            "Add_Remove_Software_Configuration");

    public static final String DOWNLOAD_SOFTWARE = CVResourceBundle.getStringBank("S", "Download_Software");

    public static final String INSTALL_SOFTWARE = CVResourceBundle.getStringBank("S", "Install_Software");

    public static final String VIEW_SOFTWARE = CVResourceBundle.getStringBank("S", "View_Software");

    public static final String UPGRADE_SOFTWARE = CVResourceBundle.getStringBank("S", "Upgrade_Software");

    public static final String INSTALL_UPDATE = CVResourceBundle.getStringBank("S", "Install_Update");

    public static final String REMOVE_UPDATE = CVResourceBundle.getStringBank("S", "Remove_Update");

    public static final String UNINSTALL_SOFTWARE = CVResourceBundle.getStringBank("S", "UnInstall_Software");

    public static final String COPY_SOFTWARE_AND_UPDATES = CVResourceBundle.getStringBank("S",
            "CopySoftwareAndUpdates");

    /**
     * An empty label, as used for menu separator entries.
     */
    public static final String SEPARATOR = "";

    /**
     * Used to build CommCell-wide tasks and to reach the GUI server and the CommServe root node.
     */
    private final IContext context;
    /** The node the software is managed on; null for the whole CommCell. */
    private final CommNetTreeNode node;

    /**
     * node stays null here, so jobs target the CommCell and View Software reads the CommServe
     * root.
     */
    public SoftwareInstallation(IContext context) {
        this.context = context;
        this.node = null;
    }

    /**
     * The public constructors accept only group, client and media agent nodes, and each one takes
     * its context from the node.
     */
    public SoftwareInstallation(GroupNode contextNode) {
        this(contextNode, contextNode.getContext());
    }

    public SoftwareInstallation(ClientNode contextNode) {
        this(contextNode, contextNode.getContext());
    }

    public SoftwareInstallation(MediaAgentNode contextNode) {
        this(contextNode, contextNode.getContext());
    }

    private SoftwareInstallation(CommNetTreeNode node, IContext context) {
        this.context = context;
        this.node = node;
    }

    /**
     * One action per InstallAction, in menu order; a separator's action has the empty name.
     */
    public List<AbstractAction> getActions() {
        List<AbstractAction> actions = new java.util.ArrayList<AbstractAction>();
        for (final InstallAction installAction : InstallAction.values()) {
            // The anonymous action captures its constant. For either separator, performAction
            // falls to its default case and returns, so running that action does nothing.
            actions.add(new AbstractAction(installAction.getName()) {
                public void actionPerformed(ActionEvent e) {
                    performAction(installAction);
                }
            });
        }
        return actions;
    }

    @Override
    public void actionPerformed(ActionEvent ae) {

    }

    /**
     * Constant order lists the menu order, with UPDATESEPARATOR and DOWNLOADSEPARATOR marking
     * group breaks. getId returns 0 for every constant, and id and name are never assigned.
     */
    public enum InstallAction {
        /**
         * getActions yields eleven actions in this order. getPopupMenu lists the same labels
         * through COPY_SOFTWARE_AND_UPDATES but leaves out ADD_REMOVE_SOFTWARE_CONFIG.
         */
        INSTALL_UPDATE, REMOVE_UPDATE, UPDATESEPARATOR, INSTALL_SOFTWARE, VIEW_SOFTWARE, UPGRADE_SOFTWARE, UNINSTALL_SOFTWARE, DOWNLOADSEPARATOR, DOWNLOAD_SOFTWARE, COPY_SOFTWARE_AND_UPDATES, ADD_REMOVE_SOFTWARE_CONFIG;

        public int getId() {
            return 0;
        }

        /** The menu label: the constant of the same name, SEPARATOR for the group breaks. */
        public String getName() {
            switch (this) {
            case INSTALL_UPDATE: return SoftwareInstallation.INSTALL_UPDATE;
            case REMOVE_UPDATE: return SoftwareInstallation.REMOVE_UPDATE;
            case INSTALL_SOFTWARE: return SoftwareInstallation.INSTALL_SOFTWARE;
            case VIEW_SOFTWARE: return SoftwareInstallation.VIEW_SOFTWARE;
            case UPGRADE_SOFTWARE: return SoftwareInstallation.UPGRADE_SOFTWARE;
            case UNINSTALL_SOFTWARE: return SoftwareInstallation.UNINSTALL_SOFTWARE;
            case DOWNLOAD_SOFTWARE: return SoftwareInstallation.DOWNLOAD_SOFTWARE;
            case COPY_SOFTWARE_AND_UPDATES: return SoftwareInstallation.COPY_SOFTWARE_AND_UPDATES;
            case ADD_REMOVE_SOFTWARE_CONFIG: return SoftwareInstallation.ADD_REMOVE_SOFTWARE_CONFIG;
            default: return SEPARATOR;
            }
        }

        private int id;
        private String name;
    }

    /**
     * Runs the action as an immediate admin job of the node's entity (of the CommCell without a
     * node): install, upgrade and uninstall of software, install or removal of updates, download
     * and copy of software. View Software lists the installed packages and Configuration edits the
     * update settings; the others start no job.
     */
    public void performAction(InstallAction installAction) {
        TaskOperationType operation;
        // Some constants share an operation: install and upgrade both map to INSTALL_CLIENT, and
        // download and copy both map to DOWNLOAD_UPDATES.
        switch (installAction) {
        case INSTALL_SOFTWARE:
        case UPGRADE_SOFTWARE:
            operation = TaskOperationType.INSTALL_CLIENT;
            break;
        case UNINSTALL_SOFTWARE:
            operation = TaskOperationType.UNINSTALL_CLIENT;
            break;
        case INSTALL_UPDATE:
        case REMOVE_UPDATE:
            operation = TaskOperationType.INSTALL_UPDATES;
            break;
        case DOWNLOAD_SOFTWARE:
        case COPY_SOFTWARE_AND_UPDATES:
            operation = TaskOperationType.DOWNLOAD_UPDATES;
            break;
        case VIEW_SOFTWARE:
            viewSoftware();
            return;
        case ADD_REMOVE_SOFTWARE_CONFIG:
            configure();
            return;
        // Both separators end here, so no task is created for them.
        default:
            return;
        }
        // With a node, the task is built from the node's app id item. Without one, it is built
        // from the context alone.
        CVTask task = node != null ? CommonTaskUtil.createTask(CvEntity.getAppIdItem(node))
                : CommonTaskUtil.createTask(context, null, true);
        task.getJob().getSubTask().setSubTaskType(SubTaskType.ADMIN);
        task.getJob().getSubTask().setOperationType(operation);
        // Install and Remove Update are one operation; the job type says which of the two it is
        if (operation == TaskOperationType.INSTALL_UPDATES)
            task.getJob().getOptions().getAdminOpts().getUpdateOption().getInstallUpdatesJobType()
                    .setInstallUpdates(installAction == InstallAction.INSTALL_UPDATE);
        // The task type is set to IMMEDIATE last, just before the task is handed to
        // AdminTaskAction.
        task.getTask().setTaskType(TaskType.IMMEDIATE);
        AdminTaskAction.submitTask(task);
    }

    /**
     * Lists the packages installed on the client (on the CommServe without a node) with their
     * updates, as the properties report them (item 9245).
     */
    private void viewSoftware() {
        // packages starts empty, so a group or media agent node gives an empty table.
        Vector packages = new Vector();
        if (node instanceof ClientNode) {
            ((ClientNode) node).getSelfProperty();
            packages = ((ClientNode) node).getAppPatchStatusItem();
        } else if (node == null) {
            CommNetBrowserRootNode root = CommNetBrowserRootNode.instance(context);
            // The list is cleared before loadProperties, so items from an earlier load are not
            // listed again next to the new ones.
            root.getAppPatchStatusItem().clear();
            root.loadProperties();
            packages = root.getAppPatchStatusItem();
        }
        Vector<Vector<String>> rows = new Vector<Vector<String>>();
        // Each package item becomes one row holding its application name and its patch info, which
        // match the NAME and UPDATES columns.
        for (Object item : packages) {
            rows.add(new Vector<String>(Arrays.asList(((AppPatchStatusItem) item).getAppName(),
                    ((AppPatchStatusItem) item).getPatchInfo())));
        }
        Vector<String> columns = new Vector<String>(Arrays.asList(CVResourceBundle.getStringBank("S", "NAME"),
                CVResourceBundle.getStringBank("S", "UPDATES")));
        JOptionPane.showMessageDialog(BaseFrame.instance(), new JScrollPane(new JTable(rows, columns)), VIEW_SOFTWARE,
                JOptionPane.INFORMATION_MESSAGE);
    }

    /**
     * Configuration: the CommCell's software update settings as the CommServe keeps them, a name
     * and a value each (getPatchConfiguration), shown in a table whose values are saved on OK
     * (setPatchConfiguration).
     */
    private void configure() {
        // Only column 1 is editable, so the user can change values but not setting names.
        final DefaultTableModel settings = new DefaultTableModel(new Object[] { CVResourceBundle.getStringBank("S", "NAME"),
                CVResourceBundle.getStringBank("S", "VALUE") }, 0) {
            public boolean isCellEditable(int row, int column) {
                return column == 1;
            }
        };
        // load and save are synchronized. Each one calls expectReply before sending its request,
        // then waits up to 60000 ms for the reply, which arrives through readItem.
        class Configuration extends ReplyWaiter {
            synchronized void load() {
                expectReply();
                CommCellRuntimeContext.instance(context).getGUIServer().getPatchConfiguration(this, 0);
                waitForReply(60000);
            }

            synchronized void save(UpdateConfig config) {
                expectReply();
                CommCellRuntimeContext.instance(context).getGUIServer().setPatchConfiguration(config, this);
                waitForReply(60000);
            }

            /**
             * Only text items are read, and others are discarded. Example: "a=b=c;x;=y" adds one
             * row, ("a", "b=c"), because the split happens at the first '=' only. "x" has no '='
             * and "=y" has it at index 0, so both are skipped.
             */
            protected void readItem(GUIMessageIterator iterator) throws IOException {
                if (iterator.getItemType() != GUIServer.ARG_TEXT_ITEM) {
                    iterator.discard();
                    return;
                }
                for (String setting : iterator.getString().split(";")) {
                    if (setting.indexOf('=') > 0) {
                        settings.addRow(setting.split("=", 2));
                    }
                }
            }
        }
        Configuration configuration = new Configuration();
        // Blocks until the reply arrives or the wait ends. Rows are added to settings by readItem
        // before the table is built.
        configuration.load();
        JTable table = new JTable(settings);
        // Cancel or closing the dialog returns without saving anything.
        if (JOptionPane.showConfirmDialog(BaseFrame.instance(), new JScrollPane(table), ADD_REMOVE_SOFTWARE_CONFIG,
                JOptionPane.OK_CANCEL_OPTION) != JOptionPane.OK_OPTION) {
            return;
        }
        // Stops any cell still being edited, so a value typed but not yet committed reaches the
        // model before it is read.
        if (table.isEditing()) {
            table.getCellEditor().stopCellEditing();
        }
        UpdateConfig config = new UpdateConfig();
        // Every row is copied, not only the changed ones. String.valueOf turns a null cell into
        // the text "null".
        for (int row = 0; row < settings.getRowCount(); row++) {
            config.set(String.valueOf(settings.getValueAt(row, 0)), String.valueOf(settings.getValueAt(row, 1)));
        }
        // Blocks like load, waiting up to 60000 ms for the server's reply.
        configuration.save(config);
    }

    private static List<String> getPopupStrings(HashMap<InstallAction, Character> menuActions) {
        return null;
    }

    /**
     * The node's menu entries, with the DEFAULT_MENU placeholder expanded into the software
     * submenu.
     */
    public static String[] getPopupMenu(CommNetTreeNode treeNode, String[] extra) {
        // Walks extra in order, so extra must not be null. Example: {"Properties", DEFAULT_MENU}
        // gives "Properties", DEFAULT_MENU + "->", then the ten submenu labels with two
        // separators, and finally "<-".
        List<String> menu = new java.util.ArrayList<String>();
        for (String entry : extra) {
            if (DEFAULT_MENU.equals(entry)) {
                menu.addAll(java.util.Arrays.asList(DEFAULT_MENU + "->", INSTALL_UPDATE, REMOVE_UPDATE, SEPARATOR,
                        INSTALL_SOFTWARE, VIEW_SOFTWARE, UPGRADE_SOFTWARE, UNINSTALL_SOFTWARE, SEPARATOR,
                        DOWNLOAD_SOFTWARE, COPY_SOFTWARE_AND_UPDATES, "<-"));
            } else {
                menu.add(entry);
            }
        }
        // Returns a new array, so callers may change it without touching extra.
        return menu.toArray(new String[0]);
    }

    /**
     * Each of these checks returns false for any argument.
     */
    public static boolean isMA_SoftwareAgent(MediaAgentNode ma) {
        return false;
    }

    public static boolean isClientDownloadAgent(ClientNode clientNode) {
        return false;
    }

    public static boolean isClientCopyAgent(ClientNode clientNode) {
        return false;
    }

    public static boolean isClientSameVersionAsCS(ClientNode node) {
        return false;
    }

    public static boolean isUpgradeDisabled(MediaAgentNode node) {
        return false;
    }

    public static boolean isRemoveUpdateNotSupported(ClientNode clientNode) {
        return false;
    }

    public static boolean isUpdateNotSupported(ClientNode clientNode) {
        return false;
    }

    public static boolean isPushInstallNotSupported(ClientNode clientNode) {
        return false;
    }

    public static boolean isPushUninstallNotSupported(ClientNode clientNode) {
        return false;
    }

    public static boolean isPushInstallNotSupported(MediaAgentNode mediaAgentNode) {
        return false;
    }

    public static boolean isPushUninstallNotSupported(MediaAgentNode mediaAgentNode) {
        return false;
    }

    public static boolean isClientAlsoCommServer(ClientNode clientNode) {
        return false;
    }
}
