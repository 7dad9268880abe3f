/*
 * Rebuilds its children on each loadFromServer call from the list that GUIServer.getSrmVolumes
 * returns for this client. The list is read in pairs. The first item of a pair gives the device
 * name, with its size in the id. The second gives the file system type, with the used space in the
 * id. The Windows or Unix mode only picks the first column header, so set it before loading.
 */
package telnerex.srm.clients.devices;

import telnerex.cte.component.dock.IContext;
import telnerex.cte.net.IdNameItem;
import telnerex.i18n.CVResourceBundle;
import telnerex.net.GUIServer;
import telnerex.srm.utils.AbstractSrmTreeNode;
import telnerex.srm.utils.SrmResourceBundle;
import telnerex.srm.utils.SrmSummaryPanel;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.treenode.CommNetTreeNode;

import java.util.List;

/**
 * The storage devices of an SRM client: one child per volume (Windows) or file system (Unix) that
 * the last data collection found, with its file system, size, used and free space.
 */
public class StorageDevicesRootNode extends AbstractSrmTreeNode {

	private static final long serialVersionUID = 0L;

	/**
	 * Used to reach the GUI server and returned by getContext.
	 */
	private final IContext context;
	private final int clientID;
	private boolean unixMode;
	
	public StorageDevicesRootNode(IContext ctx, int srmClientID) {
		// The title comes from the SRM resource bundle.
		super(SrmResourceBundle.getString("srm.devices.root.title"), true);
		this.context = ctx;
		this.clientID = srmClientID;
		// The node's own title becomes its first property.
		properties.addElement(toString());
	}

	@Override
	protected SrmSummaryPanel createSummaryPanel() {

		return null;
	}

	public void useWindowsMode() {
		unixMode = false;
	}

	public void useUnixMode() {
		unixMode = true;
	}

	@Override
	public void loadFromServer() {
		// Clearing children and headers first keeps repeated loads from adding duplicates.
		removeAllChildren();
		columnNames.clear();
		columnNames.addElement(CVResourceBundle.getStringBank("SrmS", unixMode ? "FileSystem" : "Volume"));
		columnNames.addElement(CVResourceBundle.getStringBank("SrmS", "FileSystemType"));
		columnNames.addElement(CVResourceBundle.getStringBank("SrmS", "SizeMB"));
		columnNames.addElement(CVResourceBundle.getStringBank("SrmS", "UsedMB"));
		columnNames.addElement(CVResourceBundle.getStringBank("SrmS", "FreePercent"));
		// Assumes the runtime's GUI server is a GUIServer instance; the cast fails otherwise.
		List<IdNameItem> items = ((GUIServer) CommCellRuntimeContext.instance(context).getGUIServer()).getSrmVolumes(clientID);
		// The loop stops while i + 1 is still in range, so an odd trailing item is skipped and an
		// empty list adds no children.
		for (int i = 0; i + 1 < items.size(); i += 2) {
			int size = items.get(i).getId();
			int used = items.get(i + 1).getId();
			CommNetTreeNode volume = new CommNetTreeNode(items.get(i).getName(), false);
			volume.getProperties().addElement(items.get(i).getName());
			volume.getProperties().addElement(items.get(i + 1).getName());
			volume.getProperties().addElement(Integer.toString(size));
			volume.getProperties().addElement(Integer.toString(used));
			// Free percent truncates: size 500 with 125 used gives 375 * 100 / 500 = 75. A size of
			// 0 leaves the cell blank rather than dividing by zero.
			volume.getProperties().addElement(size == 0 ? "" : Integer.toString((size - used) * 100 / size));
			add(volume);
		}
		// Explorers are notified once, after all children are added.
		notifyAllExplorers(-1);
	}

	@Override
	protected void loadSummaryPage() {
		
		
	}

	public int getClientID() {

		return clientID;
	}

	@Override
	public IContext getContext() {

		return context;
	}
}
