/*
 * Static helpers for the search feature split storage paths into file name and directory, choose
 * the search menu label for a tree node from client flag bits, and ask the GUI server about user
 * capabilities. The capability checks send a request through an observer and block on
 * Utils.waitFor until the reply fills the shared IdNameItem. The flag checks look up the client in
 * the ClientsNode for the given context, and a client not found there counts as unsupported.
 */
package telnerex.features.supersearch;

import telnerex.bizdata.IClient;
import telnerex.bizdata.impl.ResponseItemObserver;
import telnerex.client.ClientNode;
import telnerex.clientgroup.GroupNode;
import telnerex.cte.component.dock.IContext;
import telnerex.databrowse.CommNetBrowseTreeNode;
import telnerex.i18n.CVResourceBundle;
import telnerex.ida.common.Utils;
import telnerex.net.CvEntity;
import telnerex.net.GUIMessage;
import telnerex.net.IdNameItem;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.LicenseType;
import telnerex.sys.RuntimeContext;
import telnerex.treenode.ClientsNode;
import telnerex.treenode.CommNetBrowserRootNode;
import telnerex.treenode.CommNetTreeNode;

import java.util.ArrayList;
import java.util.List;

import javax.swing.ListModel;

public class Util {

    /**
     * Retrieve file name from storage path
     */
    public static String getFileName(String pathName) {
        // The separator is a slash only when the path starts with one, so "C:\dir\f.txt" gives
        // "f.txt", while "dir/f.txt" keeps the backslash separator and gives "".
        String pathSeparator = "\\";
        if (pathName.startsWith("/")) {
            pathSeparator = "/";
        }
        int index = pathName.lastIndexOf(pathSeparator);
        if (index < 0) {
            // A path with no separator yields an empty name.
            return "";
        } else {
            return pathName.substring(index + 1);
        }
    }

    /**
     * Retrieve file path from storage path
     */
    public static String getFilePath(String pathName) {
        String pathSeparator = "\\";
        if (pathName.startsWith("/")) {
            pathSeparator = "/";
        }
        int index = pathName.lastIndexOf(pathSeparator);
        if (index < 0) {
            // A path with no separator is returned whole as its own directory.
            return pathName;
        } else {
            // Backslash paths that start with a backslash drop it as well, so "\dir\f.txt" gives "dir" and
            // "/dir/f.txt" gives "/dir".
            if (pathSeparator.equals("\\") && index >= 1 && pathName.startsWith("\\")) {
                return pathName.substring(1, index);
            }
            return pathName.substring(0, index);
        }
    }

    public static String isCIFindMenu(CommNetTreeNode node) {
        // Null means no search menu entry at all; a label starting with "*" marks search without
        // fast-find support.
        if (!RuntimeContext.isCISearchEnabled()) return null;
        if (node instanceof CommNetBrowseTreeNode) {
            return null;
        }
        CvEntity item = null;
        try {
            item = CvEntity.getAppIdItem(node);
        } catch (Exception ex) {
            // A failed lookup leaves item null, so the node is then judged only as a root node, a
            // group node or the fallback.
            ex.printStackTrace();
        }
        if (node instanceof CommNetBrowserRootNode) {
            return CVResourceBundle.getStringBank("S", "SEARCH");
        } else if (item != null) {
            // Notes document apps other than the data migrator, and application id 105, get no
            // menu entry.
            if ((GUIMessage.isNotesDoc(item.getApplicationId()) && !GUIMessage.isNotesDocDataMigrator(item.getApplicationId())) || (105 == item.getApplicationId())) {
                return null;
            } else {
                if (isFastSearchSupported(node, item.getClientId())) {
                    return CVResourceBundle.getStringBank("S", "SEARCH"); // "Search";
                } else {
                    return "*" + CVResourceBundle.getStringBank("S", "SEARCH"); // "*Search";
                }
            }
        } else if (node instanceof GroupNode) {
            IClient[] clients = ((GroupNode) node).getClientList(null);
            // One client with fast find is enough for the plain label on a group.
            for (IClient client : clients) {
                if (isFastSearchSupported(node, client.getId())) {
                    return CVResourceBundle.getStringBank("S", "SEARCH"); // "Search";
                }
            }
            return "*" + CVResourceBundle.getStringBank("S", "SEARCH"); // "*Search";
        }
        return "*" + CVResourceBundle.getStringBank("S", "SEARCH"); // "*Search";

    }

    public static boolean isFastSearchSupported(IContext context, int clientId) {
        ClientsNode clientsNode = ClientsNode.instance(getContext(context));

        ClientNode clientNode = clientsNode.getClientForId(clientId);
        if (clientNode == null) { return false; }
        // fast find (CI) client flag
        return (clientNode.getClientFlag() & 0x80) > 0 ? true : false;
    }

    public static void addToList(ArrayList<Integer> list, int[] value) {
        // Values are appended in array order; a null array throws NullPointerException.
        for (int val : value) {
            list.add(val);
        }
    }

    public static boolean isCriticalSearchSupported(IContext context, int clientId) {
        ClientsNode clientsNode = ClientsNode.instance(getContext(context));

        ClientNode clientNode = clientsNode.getClientForId(clientId);
        if (clientNode == null) { return false; }
        // critical search (CI) client flag
        return (clientNode.getClientFlag() & 0x10) > 0 ? true : false;
    }

    /**
     * Returns the argument unchanged.
     */
    private static IContext getContext(IContext context) {
        return context;
    }

    /**
     * This method checks if compliance user capability is present, can be used to return supersearch client list and expand path
     */
    public static boolean isComplianceUserCapbilityExists(CvEntity node) {
        IdNameItem response = new IdNameItem();
        ResponseItemObserver obr = new ResponseItemObserver(node.getContext(), response);
        // Capability 25 is queried. Each positive id (client, application, instance, backup set)
        // is sent with its fixed type code, and an id of zero or less is sent with code 0.
        CommCellRuntimeContext.instance(getContext(node.getContext())).getGUIServer().getUserCapabilities(25, node.getClientId() > 0 ? 2009 : 0, node.getClientId(), node.getApplicationId() > 0 ? 2230 : 0, node.getApplicationId(),
                node.getInstanceId() > 0 ? 2011 : 0, node.getInstanceId(), node.getBackupsetId() > 0 ? 2012 : 0, node.getBackupsetId(), obr);
        // Blocks until the observer has received the reply, so response is filled before it is
        // read.
        Utils.waitFor(obr);
        // Both a reply id of 1 and a compliance user license are required.
        return (response.getId() == 1) && LicenseType.instance(getContext(node.getContext())).isComplianceUserLicensed();
    }

    /**
     * This method checks if logged in user is super user or not
     */
    public static boolean isRestrictedUser(IContext context, int clientId) {
        IdNameItem response = new IdNameItem();
        ResponseItemObserver obr = new ResponseItemObserver(context, response);
        // Capability 1 is queried with only the client pair; every other pair is sent as zeros.
        CommCellRuntimeContext.instance(getContext(context)).getGUIServer().getUserCapabilities(1, clientId > 0 ? 2009 : 0, clientId, 0, 0, 0, 0, 0, 0, obr);
        Utils.waitFor(obr);
        // Any reply id other than 1 counts as restricted.
        return response.getId() != 1;
    }

    public static List getList(ListModel model) {
        List result = new ArrayList();
        // Copies elements in index order into a new list; an empty model gives an empty list.
        for (int i = 0; i < model.getSize(); i++) {
            result.add(model.getElementAt(i));
        }
        return result;
    }

    /**
     * This util method return true if apptype is of mail type exchange mail,xchange dma,public folder,notes d2d
     */
    public static boolean isEmailApptype(int appType) {
        // True if any one of the four app type tests matches.
        return (GUIMessage.isExchangeMailboxAppType(appType) || GUIMessage.isXchangeDMA(appType) || GUIMessage.isXPublicFolderAppType(appType) || GUIMessage.isNotesDocDataMigrator(appType));
    }
}
