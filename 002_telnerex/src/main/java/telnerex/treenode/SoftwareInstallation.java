package telnerex.treenode;

import telnerex.client.ClientNode;
import telnerex.clientgroup.GroupNode;
import telnerex.cte.component.dock.IContext;
import telnerex.i18n.CVResourceBundle;
import telnerex.mediamanagement.treenode.MediaAgentNode;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.HashMap;
import java.util.List;

import javax.swing.AbstractAction;

/**
 * Install menu labels come from string bank "S". The checks return fixed values, and actions
 * do nothing.
 */
public class SoftwareInstallation implements ActionListener {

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
     * None of the constructors keeps its argument.
     */
    public SoftwareInstallation(IContext context) {

    }

    public SoftwareInstallation(GroupNode contextNode) {

    }

    public SoftwareInstallation(ClientNode contextNode) {

    }

    public SoftwareInstallation(MediaAgentNode contextNode) {

    }

    /**
     * Returns null, not an empty list, so callers must check before iterating.
     */
    public List<AbstractAction> getActions() {
        return null;
    }

    @Override
    public void actionPerformed(ActionEvent ae) {

    }

    /**
     * Constant order lists the menu order, with UPDATESEPARATOR and DOWNLOADSEPARATOR marking
     * group breaks. getId returns 0 and getName returns null for every constant, and id and name
     * are never assigned.
     */
    public enum InstallAction {
        INSTALL_UPDATE, REMOVE_UPDATE, UPDATESEPARATOR, INSTALL_SOFTWARE, VIEW_SOFTWARE, UPGRADE_SOFTWARE, UNINSTALL_SOFTWARE, DOWNLOADSEPARATOR, DOWNLOAD_SOFTWARE, COPY_SOFTWARE_AND_UPDATES, ADD_REMOVE_SOFTWARE_CONFIG;

        public int getId() {
            return 0;
        }

        public String getName() {
            return null;
        }

        private int id;
        private String name;
    }

    public void performAction(InstallAction installAction) {
    }

    private static List<String> getPopupStrings(HashMap<InstallAction, Character> menuActions) {
        return null;
    }

    /**
     * The node's menu entries, with the DEFAULT_MENU placeholder expanded into the software
     * submenu.
     */
    public static String[] getPopupMenu(CommNetTreeNode treeNode, String[] extra) {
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
