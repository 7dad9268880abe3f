/*
 * Keeps the CommCell's storage policy list as a tree node loaded from the GUI server. Loading
 * sends a device list request and sets the status message; the reply reaches update, which adds
 * one DeviceNode per record that is opened and closed, and on the end message releases the lock,
 * notifies the explorers and resets the status message. refresh reloads under a busy cursor, and
 * getStandardDevices filters the loaded children by type.
 */
package telnerex.mediamanagement.treenode;

import telnerex.commcell.CommCellFactory;
import telnerex.components.Utilities;
import telnerex.cte.common.xml.Singleton;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.frame.BaseFrame;
import telnerex.i18n.CVResourceBundle;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdNameItem;
import telnerex.net.ObserverEx;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.RuntimeContext;
import telnerex.sys.image.ImageManager;
import telnerex.treenode.CommNetTreeNode;

import java.util.Observable;
import java.util.Vector;

/**
 * The storage policies of the CommCell: one DeviceNode per archive group the server lists.
 */
@Singleton
public class DevicesNode extends CommNetTreeNode implements ObserverEx {

    /**
     * Callers get the node through the CommCell factory, since the constructor is private.
     */
    public static DevicesNode instance(IContext context) {
        return CommCellFactory.instance(context).createInstance(DevicesNode.class);
    }

    private DevicesNode(IContext context) {
        super(context, CVResourceBundle.getStringBank("S", "STORAGE_POLICIES"), true);
        columnNames.addElement(CVResourceBundle.getStringBank("S", "STORAGE_POLICY"));
        setTreeIcon(ImageManager.getInstance().getIcon("devicesNodeIcon"));
    }

    @Override
    public void loadChildren() {
        loadFromServer();
    }

    /**
     * Asks the server for the storage policy list; the reply arrives in update.
     */
    @Override
    public void loadFromServer() {
        RuntimeContext.setRequestStatusMessage();
        // Registers this node as the observer, so the reply arrives in update, where the end
        // message resets the status message set above.
        CommCellRuntimeContext.instance(getContext()).getGUIServer().getDeviceList(0, this);
    }

    /**
     * Empties the node and loads the list again.
     */
    @Override
    public void refresh(Object params) {
        BaseFrame.instance().setFullBusyCursor();
        reloadChildren();
        BaseFrame.instance().resetFullBusyCursor();
    }

    /**
     * The standard storage policies, the ones a backup can be sent to.
     */
    public Vector getStandardDevices() {
        populate();
        Vector devices = new Vector();
        // Children that are not DeviceNode, or whose type is anything other than STANDARD_TYPE,
        // are left out; a device whose type item never arrived keeps the default and counts as
        // standard.
        for (int i = 0; i < getLogicalChildCount(); i++) {
            CommNetTreeNode node = getLogicalChildAt(i);
            if (node instanceof DeviceNode && ((DeviceNode) node).isStandard())
                devices.addElement(node);
        }
        return devices;
    }

    /**
     * Type 9 carries the policies: item 2231 opens one (id, name), 8298 gives its type and 2052
     * closes it. Type 8 ends the reply.
     */
    public void update(Observable messageQueue, Object message) {
        GUIMessageIterator iterator = (GUIMessageIterator) message;
        switch (iterator.getType()) {
        case 9:
            try {
                // Set by each 2231 item; an 8298 item with no open record falls to the last branch
                // and is skipped, and a record is added only when its 2052 item arrives.
                DeviceNode device = null;
                while (iterator.next()) {
                    int type = iterator.getItemType();
                    if (type == 2231) {
                        IdNameItem idName = iterator.getIdNameItem();
                        device = new DeviceNode(idName);
                    } else if (type == 8298 && device != null) {
                        device.setType(iterator.readInt());
                    } else if (type == 2052) {
                        // A child with the same id and name is kept and the new node dropped, so a
                        // repeated reply adds no duplicate row.
                        if (device != null && getChildOfIdName(device.getId(), device.toString()) == null)
                            add(device);
                        device = null;
                    } else {
                        iterator.skip(iterator.getItemSize());
                    }
                }
            } catch (Exception e) {
                // A failed read is logged and ends this message; records added earlier stay.
                Object[] value = { e };
                Logger.instance().println(value);
            }
            break;
        case 8:
            releaseLock();
            notifyAllExplorers(-1);
            RuntimeContext.resetStatusMessage();
            break;
        default:
            break;
        }
    }

    @Override
    public String[] getPopupStrings() {
        return new String[] { Utilities.EXPLORE };
    }
}
